/*
 * Supplies each team creation step with the shared TeamCreateModel. createBundle packs the model
 * for navigation, and onCreate unpacks it into teamCreateModel before the subclass builds its
 * view.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.os.Bundle;

import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.teams.models.TeamCreateModel;

/**
 * Base for the team creation steps. The club being created or edited travels between the steps in
 * the arguments as a serializable TeamCreateModel.
 */
public abstract class TeamCreateBaseFragment extends AbstractFragment {
    protected static final String TEAM_CREATE_MODEL_PARAM = "team_create_model_param";

    protected TeamCreateModel teamCreateModel;

    public static Bundle createBundle(TeamCreateModel teamCreateModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TEAM_CREATE_MODEL_PARAM, teamCreateModel);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // A step started without that bundle leaves teamCreateModel null and has nothing to read.
        if (arguments != null && arguments.containsKey(TEAM_CREATE_MODEL_PARAM)) {
            teamCreateModel = (TeamCreateModel) arguments.get(TEAM_CREATE_MODEL_PARAM);
        }
    }
}
