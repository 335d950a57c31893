/*
 * A dialog fragment that opens a time picker preset to the current hour and minute, in 24-hour or
 * 12-hour mode according to the device setting. The chosen time goes to the listener stored by
 * setListener. That listener must be set before the dialog is created, because onCreateDialog
 * passes the field's value at that moment.
 */
package pl.valritix.fishapp.view.component;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment {

    /**
     * Given directly to the TimePickerDialog, so a listener set after the dialog exists is not
     * seen by that dialog.
     */
    private TimePickerDialog.OnTimeSetListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), listener, hour, minute,
                DateFormat.is24HourFormat(getActivity()));
    }

    /**
     * The dialog reports to the listener it was built with, not through this method. Here a time
     * is only forwarded when this is called, and the call is ignored while no listener is set.
     */
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if(listener !=null){
            listener.onTimeSet(view, hourOfDay, minute);
        }
    }

    public void setListener(TimePickerDialog.OnTimeSetListener listener) {
        this.listener = listener;
    }
}
