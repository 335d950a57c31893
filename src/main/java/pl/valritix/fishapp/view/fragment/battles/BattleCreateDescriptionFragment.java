/*
 * Edits the battle's rules text. The initial text comes from BattleCreateVM and is written back on
 * the button click, after which the screen pops back. The view model is scoped to the activity, so
 * the screen returned to can read the same text.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.CreateDescriptionFragment;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateVM;

public class BattleCreateDescriptionFragment extends CreateDescriptionFragment {

    @Override
    protected void onButtonClick(View v) {
        BattleCreateVM battleCreateViewModel = ViewModelProviders.of(getActivity()).get(BattleCreateVM.class);
        // Saved before popBackStack, so the text is already stored when the previous screen
        // resumes.
        battleCreateViewModel.setDescription(getDescriptionText());
        // The keyboard is hidden before leaving, so it does not stay open over the previous
        // screen.
        showSoftwareKeyboard(false);
        NavController navController = Navigation.findNavController(v);
        navController.popBackStack();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.battle_rules_title);
    }

    @Override
    protected String getDescriptionFromVM() {
        BattleCreateVM createVM = ViewModelProviders.of(getActivity()).get(BattleCreateVM.class);
        return createVM.getDescription();
    }

    @Override
    protected String getHint() {
        return getString(R.string.write_something);
    }
}
