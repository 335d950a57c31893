/*
 * Bait-description step: the text is prefilled from the activity-scoped CatchCreateVM, and on
 * confirm it is written back there, the keyboard is hidden and the back stack is popped, so
 * CatchCreateBaitFragment's fillDescription reads the new text.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.CreateDescriptionFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateVM;

public class CatchCreateBaitDescriptionFragment extends CreateDescriptionFragment {
    @Override
    protected void onButtonClick(View v) {
        // Scoped to the activity, so the bait step shares this instance after the pop.
        ViewModelProviders.of(getActivity()).get(CatchCreateVM.class).setBaitDescription(getDescriptionText());
        showSoftwareKeyboard(false);
        Navigation.findNavController(v).popBackStack();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.create_catch_description);
    }

    @Override
    protected String getHint() {
        return getString(R.string.catch_create_bait_add_description_hint);
    }

    @Override
    protected String getDescriptionFromVM() {
        return ViewModelProviders.of(getActivity()).get(CatchCreateVM.class).getBaitDescription();
    }

}
