/*
 * Holds the state of a club create-or-edit form as a Serializable object, with flags for whether
 * the club is new and whether a new logo or background was picked. The two factory methods build
 * it and also clear or fill the description in the TeamCreateVM, which is shared by all fragments
 * of the given activity.
 */
package pl.valritix.fishapp.view.fragment.teams.models;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;

import java.io.Serializable;

import pl.valritix.fishapp.entity.Club;

public class TeamCreateModel implements Serializable {

    private Club club;

    private boolean isNew;

    private boolean isNewPhoto;

    private boolean isNewBackground;


    public TeamCreateModel() {
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * Starts a new club: clears the shared description, marks the model new and makes an empty
     * Club whose captain is userUuid.
     */
    public static TeamCreateModel createNewBattleModel(String userUuid, FragmentActivity activity) {
        TeamCreateVM teamCreateVM = ViewModelProviders.of(activity).get(TeamCreateVM.class);
        teamCreateVM.setDescription(null);
        TeamCreateModel createModel = new TeamCreateModel();
        createModel.setNew(true);
        Club club = new Club();
        club.setCapitanUuid(userUuid);
        createModel.setClub(club);
        return createModel;
    }

    /**
     * Edits the given club, which must be non-null; its description fills the shared view model
     * and its captain is overwritten with userUuid.
     */
    public static TeamCreateModel createNewBattleModel(String userUuid, FragmentActivity activity, Club club) {
        TeamCreateVM teamCreateVM = ViewModelProviders.of(activity).get(TeamCreateVM.class);
        teamCreateVM.setDescription(club.getDescription());
        TeamCreateModel createModel = new TeamCreateModel();
        createModel.setNew(false);
        club.setCapitanUuid(userUuid);
        createModel.setClub(club);
        return createModel;
    }

    public boolean isNewPhoto() {
        return isNewPhoto;
    }

    public void setNewPhoto(boolean newPhoto) {
        isNewPhoto = newPhoto;
    }

    public boolean isNewBackground() {
        return isNewBackground;
    }

    public void setNewBackground(boolean newBackground) {
        isNewBackground = newBackground;
    }
}
