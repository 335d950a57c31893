/*
 * Hosts a child crop screen for the image picked in the first step and, once cropping finishes,
 * stores the resulting photos in the shared note model and moves on to the second step. The source
 * image arrives as a string under ARG_URI in the same arguments bundle that holds the model.
 */
package pl.valritix.fishapp.view.fragment.note.create;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentNoteCreateCropBinding;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.CropImageFragment;

public class NoteCreateCropFragment extends NoteCreateAbstractFragment {

    /**
     * Matches the literal key the first step uses when it adds the picked image to the bundle.
     */
    public static final String ARG_URI = "arg_uri";
    public Uri uri;

    @Override
    public View onCreateNoteView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Parsed before init runs because init passes the URI to the crop child; without the key,
        // uri stays null and the child receives null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String uriStr = getArguments().getString(ARG_URI);
            if (uriStr != null) {
                uri = Uri.parse(uriStr);
            }
        }
        final FragmentNoteCreateCropBinding fragmentNoteCreateCropBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_note_create_crop,
                container,
                false);

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.frame_picture);
        fragmentNoteCreateCropBinding.setSimpleBarViewModel(simpleBarViewModel);

        init();

        return fragmentNoteCreateCropBinding.getRoot();
    }

    protected void init() {
        // Runs when cropping completes: marks the photo as edited, copies the photo, small and web
        // variants into the note, and navigates with a fresh bundle so the next step gets the
        // updated model.
        CropImageFragment.OnCropImageListener listener = (view, photo, smallPhoto, webPhoto, originalPhoto) -> {
            noteCreationModel.setPhotoEdited(true);
            noteCreationModel.getNote().setWebPhoto(webPhoto);
            noteCreationModel.getNote().setPhoto(photo);
            noteCreationModel.getNote().setSmallPhoto(smallPhoto);
            Bundle bundle = createNewBundle(noteCreationModel);
            Navigation.findNavController(view).navigate(R.id.action_to_noteCreateSecondStepFragment, bundle);
        };

        CropImageFragment cropImageFragment = new CropImageFragment();
        cropImageFragment.setCropImageListener(listener);
        cropImageFragment.setArguments(CropImageFragment.createNewBundle(2, uri != null ? uri.toString() : null));

        // Replacing with the class name as tag swaps out any earlier crop child in photo_layout,
        // and disallowAddToBackStack keeps Back from popping only the child.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.photo_layout,
                        cropImageFragment,
                        cropImageFragment.getClass().getName())
                .disallowAddToBackStack()
                .commit();
    }
}
