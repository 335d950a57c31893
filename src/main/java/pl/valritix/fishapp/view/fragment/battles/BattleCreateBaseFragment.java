/*
 * Supplies each battle creation step with the shared BattleCreateModel. The caller builds the
 * step's arguments with createBundle, and onCreate reads the model back before the subclass builds
 * its view.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.os.Bundle;

import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateModel;

/**
 * Base for the battle creation steps. The battle being created travels between the steps in the
 * arguments as a serializable BattleCreateModel.
 */
public abstract class BattleCreateBaseFragment extends AbstractFragment {
    protected static final String BATTLE_CREATE_MODEL_PARAM = "battle_create_model_param";

    protected BattleCreateModel battleCreateModel;

    public static Bundle createBundle(BattleCreateModel battleCreateModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BATTLE_CREATE_MODEL_PARAM, battleCreateModel);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // With no arguments, or without the model key, battleCreateModel stays null, so a step
        // opened without createBundle has no model to work on.
        if (arguments != null && arguments.containsKey(BATTLE_CREATE_MODEL_PARAM)) {
            battleCreateModel = (BattleCreateModel) arguments.get(BATTLE_CREATE_MODEL_PARAM);
        }
    }
}
