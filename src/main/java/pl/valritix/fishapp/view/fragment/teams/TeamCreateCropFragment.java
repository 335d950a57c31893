/*
 * Hosts an image-cropping step for a team being created and writes the crop result back into the
 * team model before returning to the team form. createBundle packs the model with an image path
 * and a logo flag, and onCreateView reads them back into fields before it calls init. init places
 * a CropImageFragment in photo_layout with a listener. When cropping finishes, that listener
 * stores either the logo images or the background image on the club, then navigates to the team
 * creation screen with a bundle rebuilt from the updated model.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentBattleCreateCropBinding;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.CropImageFragment;
import pl.valritix.fishapp.view.fragment.teams.models.TeamCreateModel;

public class TeamCreateCropFragment extends TeamCreateBaseFragment {

    /**
     * The path is stored as a plain string and only turned into a Uri in onCreateView.
     */
    public static final String ARG_URI = "arg_uri";
    protected static final String LOGO_PHOTO_PARAM = "logo_photo";
    /**
     * Stays null when the arguments carry no path, and init then passes null on to the crop
     * fragment.
     */
    public Uri uri;
    /**
     * Defaults to false when the key is absent, so a bundle without the flag runs in background
     * mode.
     */
    private boolean isLogoPhoto;

    /**
     * Starts from the base bundle so the team model travels together with the path and the flag.
     */
    public static Bundle createBundle(TeamCreateModel teamCreateModel, String imagePath, boolean isLogo) {
        Bundle bundle = TeamCreateBaseFragment.createBundle(teamCreateModel);
        bundle.putString(ARG_URI, imagePath);
        bundle.putBoolean(LOGO_PHOTO_PARAM, isLogo);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // With no arguments, neither field is touched and both keep their current values.
        Bundle args = getArguments();
        if (args != null) {
            String uriPath = args.getString(ARG_URI);
            if(uriPath != null) {
                uri = Uri.parse(uriPath);
            }
            isLogoPhoto = args.getBoolean(LOGO_PHOTO_PARAM, false);
        }

        FragmentBattleCreateCropBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_battle_create_crop, container, false);
        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.frame_picture));

        // Must run after the arguments are read, because init picks the crop mode and source from
        // isLogoPhoto and uri.
        init();
        return binding.getRoot();
    }

    protected void init() {
        // A logo keeps both the full and the small image and records the current profile as photo
        // owner; a background keeps only the large web photo.
        CropImageFragment.OnCropImageListener listener = (view, photo, smallPhoto, webPhoto, originalPhoto) -> {
            if(isLogoPhoto) {
                teamCreateModel.setNewPhoto(true);
                teamCreateModel.getClub().setPhoto(photo);
                teamCreateModel.getClub().setSmallPhoto(smallPhoto);
                teamCreateModel.getClub().setPhotoOwner(LoginService.getProfile().getUuid());
            }
            else {
                teamCreateModel.setNewBackground(true);
                teamCreateModel.getClub().setBgPhoto(webPhoto);
            }

            // The bundle is rebuilt from the model after the update, so the team form receives the
            // new photo fields and flags.
            Bundle args = TeamCreateBaseFragment.createBundle(teamCreateModel);
            // getView() is read when the crop completes, so this fragment's view must still exist
            // at that moment.
            NavController navController = Navigation.findNavController(getView());
            navController.navigate(R.id.action_to_teamCreateFragment, args);
        };
        // A new crop fragment is built on every init call.
        CropImageFragment mPhotoFragment = new CropImageFragment();
        mPhotoFragment.setCropImageListener(listener);
        // crop mode: 2 for the team logo, 5 for the background picture
        mPhotoFragment.setArguments(CropImageFragment.createNewBundle(
                isLogoPhoto ? 2 : 5,
                uri != null ? uri.toString() : null));
        // replace keeps at most one crop fragment in photo_layout, and the transaction stays off
        // the back stack, so Back does not just remove the child.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.photo_layout, mPhotoFragment, mPhotoFragment.getClass().getName())
                .disallowAddToBackStack()
                .commit();
    }
}
