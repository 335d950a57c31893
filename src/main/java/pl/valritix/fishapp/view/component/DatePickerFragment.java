/*
 * A dialog fragment that opens a date picker on today's date and reports the chosen date to a
 * listener set from outside.
 */
package pl.valritix.fishapp.view.component;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment{

    private DatePickerDialog.OnDateSetListener listener;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The listener is handed straight to the dialog, so setListener must be called before the
        // dialog is created or the picked date goes nowhere.
        return new DatePickerDialog(getActivity(), listener, year, month, day);
    }

    /**
     * Forwards a date to the listener when one is set and does nothing otherwise.
     */
    public void onDateSet(DatePicker view, int year, int month, int day) {
       if(listener != null){
           listener.onDateSet(view, year, month, day);
       }
    }

        public void setListener(DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }
    }
