/*
 * Edits the note description and, after a non-empty check, writes it into the shared model and
 * navigates to the summary step. The back button pops the navigation stack without passing the
 * model back.
 */
package pl.valritix.fishapp.view.fragment.note.create;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentNoteCreateDescriptionStepBinding;
import pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel;

public class NoteCreateDescriptionFragment extends NoteCreateAbstractFragment {
    private NoteDescriptionViewModel noteDescriptionViewModel;

    @Override
    public View onCreateNoteView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentNoteCreateDescriptionStepBinding fragmentNoteCreateDescriptionStepBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_note_create_description_step,
                container,
                false);
        noteDescriptionViewModel = new NoteDescriptionViewModel();
        fragmentNoteCreateDescriptionStepBinding.setNoteDescriptionViewModel(noteDescriptionViewModel);
        // Prefills the field from the model, so returning to this step or editing an existing note
        // shows the earlier text.
        noteDescriptionViewModel.setDescription(noteCreationModel.getNote().getDescription());
        noteDescriptionViewModel.setOnBackClick(onboardingView -> {
            Navigation.findNavController(onboardingView).popBackStack();
        });

        noteDescriptionViewModel.setOnNextClick(this::onNextButtonClick);

        // Only for notes being edited, a forward button appears that runs the same
        // check-and-continue handler as Next.
        if (noteCreationModel.isEdited()) {
            noteDescriptionViewModel.setForwardButton(true);
            noteDescriptionViewModel.setOnForwardClick(this::onNextButtonClick);
        }
        return fragmentNoteCreateDescriptionStepBinding.getRoot();
    }

    private void onNextButtonClick(final View view) {
        // Empty or null text stops here with a message and leaves the model unchanged.
        if (TextUtils.isEmpty(noteDescriptionViewModel.getDescription())) {
            showInfoMessage(R.string.please_add_post_descr);
            return;
        }
        // The description is copied into the note before the bundle is built, since the next step
        // reads the model from that bundle.
        noteCreationModel.getNote().setDescription(noteDescriptionViewModel.getDescription());
        showSoftwareKeyboard(false);

        Bundle bundle = createNewBundle(noteCreationModel);
        Navigation.findNavController(view).navigate(R.id.action_to_noteCreateSummaryStepFragment, bundle);
    }
}
