/*
 * Turns an auto-complete text field into a read-only chooser: init removes typing and opens the
 * list on click, enoughToFilter keeps every item listed, and setSelection lets code pick an item
 * by position.
 */
package pl.valritix.fishapp.view.component;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Drop-down chooser shown as a text field: a tap opens the list of the adapter's items, and the
 * chosen item's text becomes the field's text (read back with getText()). The text cannot be typed
 * and the list is never filtered, so the positions passed to the item click listener are adapter
 * positions.
 */
public class MaterialSpinner extends AppCompatAutoCompleteTextView {

    public MaterialSpinner(Context context) {
        super(context);
        // Every constructor runs init, so views built from XML and from code behave alike.
        init();
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // No key listener: no keyboard and no typing; the view stays clickable to open the list.
        setKeyListener(null);
        setClickable(true);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before setAdapter does nothing.
                if (getAdapter() != null) {
                    showDropDown();
                }
            }
        });
    }

    /**
     * Also blocks the filtering that setText inside setSelection would otherwise start.
     */
    @Override
    public boolean enoughToFilter() {
        return false;
    }

    /**
     * Selects the adapter item at position and shows its text; a position outside the adapter
     * leaves the text as it is. (Replaces EditText's cursor placement, which a chooser has no use
     * for.)
     */
    @Override
    public void setSelection(int position) {
        // Example: with 3 items, setSelection(1) shows item 1's text, while -1 or 3 is ignored.
        // The text comes from convertSelectionToString, the same conversion used for clicked
        // items.
        ListAdapter adapter = getAdapter();
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            setText(convertSelectionToString(adapter.getItem(position)));
        }
    }
}
