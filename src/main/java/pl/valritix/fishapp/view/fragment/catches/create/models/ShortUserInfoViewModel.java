/*
 * Holds the data for a compact user header: a display name, a team name, a photo reference and an
 * optional click handler for the photo. The constructor copies these from a UserInfo, and a null
 * UserInfo leaves all of them null. Only the photo URL is observable: its setter raises a data
 * binding change with id 96, so bound views read it again.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import pl.valritix.fishapp.view.component.models.UserInfo;

public class ShortUserInfoViewModel extends BaseObservable {

    private String userPhotoUrl;
    private String userNick;
    private String teamName = null;
    private View.OnClickListener onClickUserPhoto;

    public String getUserNick() {
        return userNick;
    }

    public ShortUserInfoViewModel(UserInfo userInfo) {
        if (userInfo != null) {
            // The name is built as first name, a space, then surname, so "A" and "B" give "A B"; a
            // null part appears as the text "null" under Java string concatenation.
            this.userNick = userInfo.getFirstName() + " " + userInfo.getSurName();
            // With no team, the team name stays null so showTeam hides the team line.
            this.teamName = userInfo.getTeam();
            this.userPhotoUrl = userInfo.getPhotoUuid();
        }
    }

    public String getTeamName() {
        return teamName;
    }

    public View.OnClickListener getOnClickUserPhoto() {
        return onClickUserPhoto;
    }

    /**
     * This is true only for a non-null, non-empty team name, so a team of only spaces still counts
     * as shown.
     */
    public boolean showTeam() {
        return teamName != null && !teamName.isEmpty();
    }

    @Bindable
    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    /**
     * Replacing the photo after construction refreshes bound views through the change notification
     * below; the other fields raise none.
     */
    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
        this.notifyPropertyChanged(96);

    }

    /**
     * Called from the layout; it forwards the click to the listener given to setOnClickUserPhoto
     * and does nothing while none is set.
     */
    public void onClickUserPhoto(View view) {
        if (onClickUserPhoto != null) {
            onClickUserPhoto.onClick(view);
        }
    }

    public void setOnClickUserPhoto(View.OnClickListener onClickUserPhoto) {
        this.onClickUserPhoto = onClickUserPhoto;
    }


}
