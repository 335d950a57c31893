/*
 * Data-binding model for the set button of the create-battle method picker, which passes the click
 * to a listener the fragment supplies.
 */
package pl.valritix.fishapp.view.fragment.battles.models;

import android.view.View;

public class BattleCreateMethodModelView {

    private View.OnClickListener onSetClickedListener;

    public View.OnClickListener getOnSetClickedListener() {
        return onSetClickedListener;
    }

    public void setOnSetClickedListener(View.OnClickListener onSetClickedListener) {
        this.onSetClickedListener = onSetClickedListener;
    }

    /**
     * Does nothing when no listener has been set, so binding may happen before the fragment sets
     * it.
     */
    public void onClickSet(View view) {
        if (onSetClickedListener != null) {
            onSetClickedListener.onClick(view);
        }
    }
}
