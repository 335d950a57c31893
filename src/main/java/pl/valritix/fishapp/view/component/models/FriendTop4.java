/*
 * Observable model for data binding: each bound property has a getter marked Bindable and a setter
 * that stores the value and notifies its property id, so bound views re-read it.
 */
package pl.valritix.fishapp.view.component.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import android.view.View.OnClickListener;

import lombok.Setter;

/**
 * One of the four friend slots on a profile: name, team, photo and a tap action. The slot stays
 * hidden until showElement is set.
 */
public class FriendTop4 extends BaseObservable {

    private boolean showElement = false;
    private String name;
    private String team;
    private String photoUrl;

    /**
     * Plain setter with no notification: onClick reads the field at tap time, so a new listener
     * takes effect without a rebind.
     */
    @Setter
    private OnClickListener onClickListener;

    @Bindable
    public boolean getShowElement() {
        return showElement;
    }

    /**
     * The id passed must match this property's binding id; a wrong id leaves views bound to this
     * property stale.
     */
    public void setShowElement(boolean showElement) {
        this.showElement = showElement;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(128);
    }

    @Bindable
    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        notifyPropertyChanged(147);
    }

    public void onClick(View view) {
        // With no listener set, a tap does nothing.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
