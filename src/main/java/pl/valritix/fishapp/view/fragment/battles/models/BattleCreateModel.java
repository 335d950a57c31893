/*
 * Holds the state of the battle being created or edited, in Serializable form so it can travel in
 * a Bundle between screens. Because of this Battle must also be serializable, or writing the model
 * fails. createNewBattleModel gives the starting state for a new battle.
 */
package pl.valritix.fishapp.view.fragment.battles.models;

import java.io.Serializable;

import pl.valritix.fishapp.entity.Battle;

public class BattleCreateModel implements Serializable {

    private Battle battle;
    private boolean isNew;
    private boolean addToFacebook;
    /**
     * Left false by createNewBattleModel, so a new battle starts with no new photo.
     */
    private boolean isNewPhoto;

    public Battle getBattle() {
        return battle;
    }

    public void setBattle(Battle battle) {
        this.battle = battle;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isAddToFacebook() {
        return addToFacebook;
    }

    public void setAddToFacebook(boolean addToFacebook) {
        this.addToFacebook = addToFacebook;
    }

    /**
     * The new model has isNew and addToFacebook set to true, and its Battle has the given owner
     * and reward set to true, for example createNewBattleModel(uuid) gives a reward battle owned
     * by uuid.
     */
    public static BattleCreateModel createNewBattleModel(String userUuid) {
        BattleCreateModel battleCreateModel = new BattleCreateModel();
        battleCreateModel.setNew(true);
        battleCreateModel.setAddToFacebook(true);
        Battle battle = new Battle();
        battle.setOwnerUuid(userUuid);
        battleCreateModel.setBattle(battle);

        battle.setReward(true);

        return battleCreateModel;
    }

    public boolean isNewPhoto() {
        return isNewPhoto;
    }

    public void setNewPhoto(boolean isNewPhoto) {
        this.isNewPhoto = isNewPhoto;
    }
}
