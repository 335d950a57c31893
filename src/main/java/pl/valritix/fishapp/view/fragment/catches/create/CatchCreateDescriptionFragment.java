/*
 * Specialises the shared description editor for catches, reading the starting text from the
 * activity-scoped CatchCreateVM and writing the result back to it. Because the model is fetched
 * from the activity, the text outlives this fragment being popped and stays visible to other
 * fragments of the same activity.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.CreateDescriptionFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateVM;

public class CatchCreateDescriptionFragment extends CreateDescriptionFragment {

    @Override
    protected void onButtonClick(View view) {
        // The description is saved before hiding the keyboard and popping back, so the previous
        // destination finds the new text in the shared model.
        CatchCreateVM model =  ViewModelProviders.of(getActivity()).get(CatchCreateVM.class);
        model.setDescription(getDescriptionText());
        showSoftwareKeyboard(false);
        Navigation.findNavController(view).popBackStack();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.catch_description);
    }

    @Override
    protected String getHint() {
        return getString(R.string.catch_create_add_description_hint);
    }

    @Override
    protected String getDescriptionFromVM() {
        CatchCreateVM model =  ViewModelProviders.of(getActivity()).get(CatchCreateVM.class);
        return model.getDescription();
    }
}
