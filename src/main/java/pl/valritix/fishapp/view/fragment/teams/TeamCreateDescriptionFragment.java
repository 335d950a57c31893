/*
 * Edits the description of the team being created, reading and writing the text through the
 * activity-scoped TeamCreateVM. Because that view model belongs to the activity, the text outlives
 * this screen, and the team form reads it back when it rebuilds its view.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.CreateDescriptionFragment;
import pl.valritix.fishapp.view.fragment.teams.models.TeamCreateVM;

public class TeamCreateDescriptionFragment extends CreateDescriptionFragment {
    @Override
    protected void onButtonClick(View view) {
        // Scoping to the activity is required: a view model owned by this fragment would vanish on
        // popBackStack along with the text.
        TeamCreateVM teamCreateVM = ViewModelProviders.of(getActivity()).get(TeamCreateVM.class);
        teamCreateVM.setDescription(getDescriptionText());
        showSoftwareKeyboard(false);
        // Popping instead of navigating forward returns to the existing team form, whose
        // onCreateView then picks up the new description.
        Navigation.findNavController(view).popBackStack();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.create_catch_description);
    }

    @Override
    protected String getDescriptionFromVM() {
        // Supplies the starting text, so the editor opens with whatever was saved last.
        TeamCreateVM teamCreateVM = ViewModelProviders.of(getActivity()).get(TeamCreateVM.class);
        return teamCreateVM.getDescription();
    }

    @Override
    protected String getHint() {
        return getString(R.string.write_something);
    }
}
