/*
 * Shows the note photo from a local file and lets the user continue to the description step only
 * once the note has a photo; otherwise an error message is shown. Views are looked up by id in the
 * bound layout and wired before init loads the image.
 */
package pl.valritix.fishapp.view.fragment.note.create;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentNoteCreateSecondStepBinding;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public class NoteCreateSecondStepFragment extends NoteCreateAbstractFragment {
    private Button nextButton;
    protected ImageView photoImageView;

    @Override
    public View onCreateNoteView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentNoteCreateSecondStepBinding fragmentNoteCreateSecondStepBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_note_create_second_step,
                container,
                false);
        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.frame_picture);
        fragmentNoteCreateSecondStepBinding.setSimpleBarViewModel(simpleBarViewModel);

        // Looked up in the inflated root before init, which needs photoImageView to be set.
        photoImageView = fragmentNoteCreateSecondStepBinding.getRoot().findViewById(R.id.component_photo_image);
        nextButton = fragmentNoteCreateSecondStepBinding.getRoot().findViewById(R.id.next_button);

        nextButton.setOnClickListener(this::submit);

        init();
        return fragmentNoteCreateSecondStepBinding.getRoot();
    }

    protected void init() {
        // Skips loading when the view or the photo is missing, or when FileUtil finds no file for
        // the stored photo.
        if (photoImageView != null && noteCreationModel.getNote().getPhoto() != null) {
            File file = FileUtil.getFile(noteCreationModel.getNote().getPhoto());
            if (file != null) {
                Picasso.get().load(file).into(photoImageView);
            }
        }
    }

    protected void submit(final View view) {
        // With no photo the user stays on this step and sees an error through the command
        // listener.
        if (noteCreationModel.getNote().getPhoto() == null) {
            getCommandListener().showErrorMessage(getString(R.string.pleas_add_note_photo));
        } else {
            // Otherwise the model is put into a new bundle and passed on to the description step.
            Bundle bundle = createNewBundle(noteCreationModel);
            Navigation.findNavController(getView()).navigate(R.id.action_to_noteCreateDescriptionFragment, bundle);
        }
    }
}
