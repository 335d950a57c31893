/*
 * Hosts an image cropper for one step of catch creation and writes the cropped result back into
 * the shared creation model before moving on. onCreateCatchView reads an image Uri and a
 * photo-type string from its arguments, inflates the bound layout with a titled bar, restores
 * saved fields and only then calls init, so uri and photoType are set before init uses them. init
 * embeds the cropper as a child fragment with a listener; when a crop finishes, the listener
 * stores the photos on the model and navigates to either the bait step or the second step,
 * depending on photoType.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateCropBinding;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.CropImageFragment;

public class CatchCreateCropFragment extends CatchCreateAbstractFragment {
    /**
     * Argument keys read in onCreateCatchView; ARG_PHOTO_TYPE is expected to hold CATCH_PHOTO or
     * BAIT_PHOTO.
     */
    public static final String ARG_URI = "arg_uri";
    public static final String ARG_PHOTO_TYPE = "arg_photo_type";
    public static final String CATCH_PHOTO = "catch_photo";
    public static final String BAIT_PHOTO = "bait_photo";


    /**
     * Defaults to CATCH, so a missing or unrecognised photo-type argument crops the catch photo.
     */
    private PhotoType photoType = PhotoType.CATCH;
    /**
     * Stays null when the arguments lack ARG_URI, in which case init hands the cropper a null Uri
     * string.
     */
    public Uri uri;

    enum PhotoType {
        CATCH, BAIT
    }


    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String uri = bundle.getString(ARG_URI);
            if (uri != null) {
                this.uri = Uri.parse(uri);
            }
            String photoTypeArg = bundle.getString(ARG_PHOTO_TYPE);
            // For example, an argument of "bait_photo" fails this test and matches the next one,
            // giving BAIT; an unknown string matches neither and keeps the default CATCH.
            if (photoTypeArg != null && CATCH_PHOTO.equals(photoTypeArg)) {
                photoType = PhotoType.CATCH;
            } else if (photoTypeArg != null && BAIT_PHOTO.equals(photoTypeArg)) {
                photoType = PhotoType.BAIT;
            }
        }

        FragmentCatchCreateCropBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_create_crop, container, false);
        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.frame_picture));

        // Runs before init so that any fields restored from savedInstanceState are already in
        // place when init builds the crop listener.
        restoreSavedFields(savedInstanceState);


        init();

        return binding.getRoot();
    }

    @Override
    protected void init() {
        CropImageFragment cropFragment = new CropImageFragment();
        // The cropper reports four variants of the image; the bait branch keeps only photo, while
        // the catch branch keeps all four.
        CropImageFragment.OnCropImageListener listener = (view, photo, smallPhoto, webPhoto, originalPhoto)-> {
            // For a bait crop, the code sets the bait-edited flag and the bait photo, then builds
            // a fresh bundle from the updated model so the bait step receives the change.
            if(photoType.equals(PhotoType.BAIT)) {
                catchCreationModel.setBaitPhotoEdited(true);
                catchCreationModel.getACatch().setBaitPhoto(photo);
                Bundle bundle = CatchCreateAbstractFragment.createNewBundle(catchCreationModel);
                NavController controller = Navigation.findNavController(view);
                controller.navigate(R.id.action_to_catchCreateBait, bundle);
            } else {
                // For a catch crop, the code marks the photo as edited and replaces every catch
                // photo variant before going to the second step with a bundle built from the
                // model.
                catchCreationModel.setPhotoEdited(true);
                catchCreationModel.getACatch().setWebPhoto(webPhoto);
                catchCreationModel.getACatch().setPhoto(photo);
                catchCreationModel.getACatch().setSmallPhoto(smallPhoto);
                catchCreationModel.getACatch().setOriginalPhoto(originalPhoto);
                Bundle bundle = CatchCreateAbstractFragment.createNewBundle(catchCreationModel);
                NavController controller = Navigation.findNavController(view);
                controller.navigate(R.id.action_to_secondStep, bundle);

            }
        };
        cropFragment.setCropImageListener(listener);
        // The Uri is turned back into a string, or null when none was given, for the cropper's own
        // arguments.
        cropFragment.setArguments(CropImageFragment.createNewBundle(2, uri != null ? uri.toString() : null));
        // replace swaps out any cropper already in photo_layout instead of stacking another, and
        // disallowAddToBackStack keeps Back from undoing the swap.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.photo_layout, cropFragment, cropFragment.getClass().getName()).disallowAddToBackStack().commit();

    }

}
