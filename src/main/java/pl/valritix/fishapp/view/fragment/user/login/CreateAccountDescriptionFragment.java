/*
 * Adapts the shared description editor to account creation. It reads the starting text from the
 * activity-scoped CreateAccountVM, writes the confirmed text back to it and returns to the
 * previous screen.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.CreateDescriptionFragment;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountVM;

public class CreateAccountDescriptionFragment extends CreateDescriptionFragment {

    @Override
    protected void onButtonClick(View view)
    {
        // The text goes into the same view model that CreateAccountBaseFragment seeds, so it stays
        // available after this screen closes.
        CreateAccountVM createAccountVM = ViewModelProviders.of(getActivity()).get(CreateAccountVM.class);
        createAccountVM.setDescription(getDescriptionText());
        // Hides the keyboard before popping, so it does not stay open over the previous screen.
        showSoftwareKeyboard(false);


        // Returns without a result; the previous screen sees the new text only through the view
        // model.
        Navigation.findNavController(view).popBackStack();
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.register_description_label);
    }

    /**
     * Uses the same label as the title for the input hint.
     */
    @Override
    protected String getHint()
    {
        return getString(R.string.register_description_label);
    }

    /**
     * Relies on getActivity being non-null, because it is passed straight to
     * ViewModelProviders.of.
     */
    @Override
    protected String getDescriptionFromVM()
    {
        return ViewModelProviders.of(getActivity()).get(CreateAccountVM.class).getDescription();
    }
}
