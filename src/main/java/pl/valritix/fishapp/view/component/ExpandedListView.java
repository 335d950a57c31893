/*
 * Overrides only the height measure; the three constructors pass straight through to ListView.
 */
package pl.valritix.fishapp.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that measures itself tall enough for all its rows, so it can sit inside a scrolling
 * parent and show every row without scrolling on its own.
 */
public class ExpandedListView extends ListView {

    public ExpandedListView(Context context) {
        super(context);
    }

    public ExpandedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a MeasureSpec can carry, as an upper bound: the list measures all rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Width stays as the parent gave it. With AT_MOST, ListView adds up every row's height, so
        // it gets a view for each row at measure time and the cost grows with the row count.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
