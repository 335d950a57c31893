/*
 * A spinner whose adapter holds String items, with a helper that selects an item by its text.
 */
package pl.valritix.fishapp.view.component;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

public class CountriesSpinner extends AppCompatSpinner{

    public CountriesSpinner(Context context) {
        super(context);
    }

    public CountriesSpinner(Context context, int mode) {
        super(context, mode);
    }

    public CountriesSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountriesSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountriesSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    /**
     * Scans the items in order and selects the first one equal to the value. No match, including a
     * null value, leaves the current selection as it is. Each item is cast to String, so the
     * adapter must hold strings.
     */
    public void selectSpinnerItem(String value) {
        for (int i = 0; i < getCount(); i++) {
            String item = (String) getItemAtPosition(i);
            if (item.equals(value)) {
                setSelection(i);
                return;
            }
        }
    }
}
