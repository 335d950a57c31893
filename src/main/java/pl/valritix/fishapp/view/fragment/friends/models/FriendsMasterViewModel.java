/*
 * Holds a single observable flag for the friends screen. The setter notifies data binding on every
 * call, even with an unchanged value, and the field starts false.
 */
package pl.valritix.fishapp.view.fragment.friends.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Whether the friends screen shows its tab names; only the own profile has more than one tab.
 */
public class FriendsMasterViewModel extends BaseObservable {

    private boolean showTabsNames;

    @Bindable
    public boolean getShowTabsNames() {
        return showTabsNames;
    }

    public void setShowTabsNames(boolean showTabsNames) {
        this.showTabsNames = showTabsNames;
        notifyPropertyChanged(19);
    }
}
