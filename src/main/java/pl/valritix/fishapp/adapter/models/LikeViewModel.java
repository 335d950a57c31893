/*
 * Row model for a user in a likes list. It builds UserInfo from the profile and marks the user as
 * followed when either the profile says so or the caller passes followedByTeam. setFollowed
 * updates the flag and raises a change notification with a fixed id so that bound views refresh.
 * onAddClick forwards to the optional listener.
 */
package pl.valritix.fishapp.adapter.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import android.view.View.OnClickListener;

import lombok.Getter;
import lombok.Setter;
import pl.valritix.fishapp.entity.SmallProfileExtended;
import pl.valritix.fishapp.view.component.models.UserInfo;

public class LikeViewModel extends BaseObservable {

    @Getter
    private UserInfo userInfo;

    @Setter
    private OnClickListener onAddClickListener;

    @Bindable
    private boolean followed;


    public LikeViewModel(SmallProfileExtended model, boolean followedByTeam) {
        this.userInfo = UserInfo.build(model);
        this.followed = model.isFollowed() || followedByTeam;
    }

    public boolean getFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        notifyPropertyChanged(167);
    }


    public void onAddClick(View view) {
        if (onAddClickListener != null) {
            onAddClickListener.onClick(view);
        }
    }

}
