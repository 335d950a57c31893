/*
 * Data binding reads these values through the getters. The setters for the team name, the count
 * and the member flag notify nothing, so these must be set before the model is bound for the
 * layout to show them.
 */
package pl.valritix.fishapp.view.fragment.clubs.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Header of the club member, follower, request and post lists: the club name and the count. Only
 * the switch between the member and request list notifies the layout.
 */
public class ClubMembersViewModel extends BaseObservable {

    private String teamName;
    private int membersCount;
    /**
     * True for the member list; the followers screen turns it off.
     */
    private boolean isMemberList = true;
    /**
     * Starts false, so a new header is not in request mode until setRequestList(true) is called.
     */
    private boolean isRequestList;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public boolean getIsMemberList() {
        return isMemberList;
    }

    public void setIsMemberList(boolean isMemberList) {
        this.isMemberList = isMemberList;
    }

    @Bindable
    public boolean getIsRequestList() {
        return isRequestList;
    }

    public void setRequestList(boolean requestList) {
        this.isRequestList = requestList;
        // Tells bound layouts that a property changed, by its numeric id. It fires on every call,
        // even when the value is the same.
        notifyPropertyChanged(36);
    }
}
