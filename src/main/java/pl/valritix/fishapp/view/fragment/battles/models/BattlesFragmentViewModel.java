/*
 * Keeps three drawable resource ids for a data-bound layout, and each setter announces its change
 * through notifyPropertyChanged so bound image views swap the icon at once; ongoingIcon starts on
 * the up icon while endedIcon and futureIcon both start on the down icon.
 */
package pl.valritix.fishapp.view.fragment.battles.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.DrawableRes;

import pl.valritix.fishapp.R;

public class BattlesFragmentViewModel extends BaseObservable {
    @Bindable
    @DrawableRes
    private int endedIcon = R.drawable.battle_down_icon;

    @Bindable
    @DrawableRes
    private int ongoingIcon = R.drawable.battle_up_icon;

    @Bindable
    @DrawableRes
    private int futureIcon = R.drawable.battle_down_icon;


    public int getEndedIcon() {
        return endedIcon;
    }

    public void setEndedIcon(int endedIcon) {
        this.endedIcon = endedIcon;
        notifyPropertyChanged(175);
    }

    public int getOngoingIcon() {
        return ongoingIcon;
    }

    public void setOngoingIcon(int ongoingIcon) {
        this.ongoingIcon = ongoingIcon;
        notifyPropertyChanged(38);
    }

    public int getFutureIcon() {
        return futureIcon;
    }

    public void setFutureIcon(int futureIcon) {
        this.futureIcon = futureIcon;
        notifyPropertyChanged(155);
    }
}
