/*
 * Turns a profile, a club name and a flag resource id into display values for a menu header, and
 * passes header clicks to a supplied listener. All values are fixed at construction except the
 * user photo file name, the only property whose setter notifies observers.
 */
package pl.valritix.fishapp.view.fragment.catches.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import pl.valritix.fishapp.entity.Profile;

public class MenuHeaderModel extends BaseObservable implements View.OnClickListener {

    private String userName;
    private String clubName;
    private String globalPositionRanking;
    private String countryPositionRanking;
    private String points;
    private String userPhotoFileName;
    private int flag;
    private View.OnClickListener onClickListener;

    public String getUserName() {
        return userName;
    }

    public String getClubName() {
        return clubName;
    }

    public int getFlag() {
        return flag;
    }

    public String getGlobalPositionRanking() {
        return globalPositionRanking;
    }

    public String getCountryPositionRanking() {
        return countryPositionRanking;
    }

    public String getPoints() {
        return points;
    }

    /**
     * With a null profile the name, club and ranking strings all stay null, even when clubName is
     * given; numbers become decimal strings, so a global ranking of 12 yields "12" and points of
     * 3400 yield "3400".
     */
    public MenuHeaderModel(Profile profile, String clubName, int flagId, View.OnClickListener listener) {
        if (profile != null) {
            this.userName = profile.getUsernick();
            this.clubName = clubName;
            this.globalPositionRanking = Integer.toString(profile.getGlobalRanking());
            this.countryPositionRanking = Integer.toString(profile.getCountryRanking());
            this.points = Long.toString(profile.getRanking());
        }
        // A zero or negative id leaves flag at its default of 0.
        if (flagId > 0) {
            this.flag = flagId;
        }
        this.onClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    @Bindable
    public String getUserPhotoFileName() {
        return userPhotoFileName;
    }

    public void setUserPhotoFileName(String userPhotoFileName) {
        this.userPhotoFileName = userPhotoFileName;
        notifyPropertyChanged(152);
    }
}
