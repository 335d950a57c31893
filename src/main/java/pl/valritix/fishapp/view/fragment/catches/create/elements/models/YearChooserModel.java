/*
 * Observable model for the year dialog layout. It holds the selected year and forwards the
 * layout's OK and Cancel clicks to listeners that the caller sets. Each click method does nothing
 * when its listener is unset.
 */
package pl.valritix.fishapp.view.fragment.catches.create.elements.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class YearChooserModel extends BaseObservable {

    private View.OnClickListener onOkClickedListener;
    private View.OnClickListener onCancelClickedListener;

    @Bindable
    private int selectedYear;

    public int getSelectedYear() {
        return selectedYear;
    }

    public void setOnOkClickedListener(View.OnClickListener listener) {
        this.onOkClickedListener = listener;
    }


    public void setOnCancelClickedListener(View.OnClickListener onCancelClickedListener) {
        this.onCancelClickedListener = onCancelClickedListener;
    }

    /**
     * Every set sends a property change, so bound views re-read the year.
     */
    public void setSelectedYear(int selectedYear) {
        this.selectedYear = selectedYear;
        // binding property id of selectedYear
        notifyPropertyChanged(17);
    }

    /**
     * Forwards the click view to the caller's listener.
     */
    public void onClickOk(View view) {
        if (onOkClickedListener != null) {
            onOkClickedListener.onClick(view);
        }
    }

    public void onClickCancel(View view) {
        if (onCancelClickedListener != null) {
            onCancelClickedListener.onClick(view);
        }
    }
}
