/*
 * A spinner whose adapter holds DictItem objects. Items are selected by dictionary id instead of
 * by position, and the current choice is read back as a DictItem.
 */
package pl.valritix.fishapp.view.component;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

import pl.valritix.fishapp.entity.DictItem;

/**
 * Dictionary item lists
 */
public class DictItemSpinner extends AppCompatSpinner{

    public DictItemSpinner(Context context) {
        super(context);
    }

    public DictItemSpinner(Context context, int mode) {
        super(context, mode);
    }

    public DictItemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DictItemSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DictItemSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    /**
     * Próbuje zaznaczyc spinner z obiektem slownikowym
     * @param id id obiektu dictItem
     */
    public void selectSpinnerItem(int id) {
        // This is a linear scan that selects the first item whose id matches. When no item
        // matches, the selection is left unchanged. Every item is cast to DictItem, so the adapter
        // must hold only those.
        for (int i = 0; i < getCount(); i++) {
            DictItem item = (DictItem) getItemAtPosition(i);
            if (item.getId() == id) {
                setSelection(i);
                return;
            }
        }
    }

    /**
     * With no selection the position is negative, and AdapterView then returns null, so callers
     * can receive null.
     */
    public DictItem getCurrentSelection() {
        return (DictItem) getItemAtPosition(getSelectedItemPosition());
    }
}
