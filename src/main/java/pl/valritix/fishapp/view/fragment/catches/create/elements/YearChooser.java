/*
 * Shows a dialog with a year `NumberPicker` bound through data binding to a `YearChooserModel`. OK
 * dismisses the dialog and reports the model's year to the listener; Cancel only dismisses.
 */
package pl.valritix.fishapp.view.fragment.catches.create.elements;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import java.util.Calendar;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.DialogYearBinding;
import pl.valritix.fishapp.view.fragment.catches.create.elements.models.YearChooserModel;

public class YearChooser {


    /**
     * A `selectedYear` of 0 means none was given. In that case the model starts at the current
     * year minus 18: if the current year is Y, it starts at Y-18.
     */
    public static final void showYearDialog(Context context, int selectedYear, ChooserListener listener) {
        Dialog dialog = new Dialog(context);
        DialogYearBinding dialogYearBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_year, null, false);
        dialog.setContentView(dialogYearBinding.getRoot());
        YearChooserModel yearChooserModel = new YearChooserModel();

        if(selectedYear > 0) {
            yearChooserModel.setSelectedYear(selectedYear);
        }

        dialogYearBinding.setYearChooserModel(yearChooserModel);

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        yearChooserModel.setSelectedYear(selectedYear == 0 ? currentYear - 18 : selectedYear);

        NumberPicker np = (NumberPicker) dialogYearBinding.getRoot().findViewById(R.id.numberPicker);
        // Limits the picker to between 100 and 10 years before the current one. With current year
        // Y, that is Y-100 to Y-10, which contains the Y-18 default.
        np.setMaxValue(currentYear - 10);
        np.setMinValue(currentYear - 100);

        // Dismisses first, then reports the year the model holds when OK is pressed; no listener
        // means nothing is reported.
        yearChooserModel.setOnOkClickedListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onChoosedYear(yearChooserModel.getSelectedYear());
            }
        });

        yearChooserModel.setOnCancelClickedListener(view -> {
            dialog.dismiss();
        });

        dialog.show();

    }


    public interface ChooserListener {

        void onChoosedYear(int year);

    }
}
