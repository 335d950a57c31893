/*
 * Data-binding model for the battle invite screen that passes the save tap to a listener the
 * fragment supplies.
 */
package pl.valritix.fishapp.view.fragment.battles.models;

import android.view.View;

public class BattleInviteViewModel {

    private View.OnClickListener onSavceClickedListener;

    public void setOnSavceClickedListener(View.OnClickListener onSavceClickedListener) {
        this.onSavceClickedListener = onSavceClickedListener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void onClickSave(View view) {
        if (onSavceClickedListener != null) {
            onSavceClickedListener.onClick(view);
        }
    }
}
