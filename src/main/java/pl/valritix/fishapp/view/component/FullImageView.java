/*
 * Image view that adds no behaviour to AppCompatImageView; its three constructors pass their
 * arguments straight to the superclass, including the ones used when inflating from layout XML.
 */
package pl.valritix.fishapp.view.component;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class FullImageView extends AppCompatImageView {
    public FullImageView(Context context) {
        super(context);
    }

    public FullImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
