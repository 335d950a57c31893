/*
 * Edits the reward description of the battle being created. It reuses CreateDescriptionFragment
 * and supplies the title, the hint, and the activity-scoped BattleCreateVM as the source and
 * target of the text.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.CreateDescriptionFragment;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateVM;

public class BattleCreateRewardDescriptionFragment extends CreateDescriptionFragment {

    @Override
    protected void onButtonClick(View view) {
        ViewModelProviders.of(getActivity()).get(BattleCreateVM.class).setRewardDescription(getDescriptionText());
        showSoftwareKeyboard(false);
        Navigation.findNavController(view).popBackStack();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.reward_description);
    }

    @Override
    protected String getDescriptionFromVM() {

        return ViewModelProviders.of(getActivity()).get(BattleCreateVM.class).getRewardDescription();

    }

    @Override
    protected String getHint() {
        return getString(R.string.write_something);
    }
}
