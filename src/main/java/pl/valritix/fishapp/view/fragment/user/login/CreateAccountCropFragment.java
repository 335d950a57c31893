/*
 * Lets the user crop a picture for either the profile photo or the background during account
 * creation or editing. The arguments carry the CreateAccountModel, a flag saying which picture is
 * being cropped, and an optional source URI. onCreateView reads them, then init places a
 * CropImageFragment inside the layout. When cropping finishes, the listener writes the photo into
 * the model's profile, sets the matching new-photo flag and navigates to the account screen with
 * the updated model.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentBattleCreateCropBinding;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.CropImageFragment;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountModel;

public class CreateAccountCropFragment extends CreateAccountBaseFragment {
    /**
     * Bundle key for the background flag; when it is absent the value is read as false, meaning
     * the profile photo is cropped.
     */
    protected static final String PROFILE_CREATE_PHOTO_PARAM = "profile_create_photo_param";
    private boolean background;
    public static final String ARG_URI = "arg_uri";
    /**
     * Stays null when no URI argument is given, and the crop fragment is then created with a null
     * URI.
     */
    public Uri uri;


    /**
     * Adds the two crop entries to the base bundle, so onCreate still restores createAccountModel
     * from the same arguments.
     */
    public static Bundle createBundle(CreateAccountModel createAccountModel, boolean isBackground, String uri) {
        Bundle bundle = CreateAccountBaseFragment.createBundle(createAccountModel);
        bundle.putBoolean(PROFILE_CREATE_PHOTO_PARAM, isBackground); // add isBackground
        bundle.putString(ARG_URI, uri);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (getArguments() != null) {
            String uri = getArguments().getString(ARG_URI);
            if(null != uri)
            {
                this.uri = Uri.parse(uri);
            }
            background = getArguments().getBoolean(PROFILE_CREATE_PHOTO_PARAM, false); // get isBackground
        }

        FragmentBattleCreateCropBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battle_create_crop, container, false);

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.frame_picture);
        binding.setSimpleBarViewModel(simpleBarViewModel);

        // init reads background and uri, so the arguments must be read above before it is called.
        init();
        return binding.getRoot();
    }



    protected void init() {
        CreateAccountCropFragment self = this;

        // Runs once cropping finishes. It needs createAccountModel and its profile to be non-null,
        // which holds only when the arguments were built from a model that has a profile.
        CropImageFragment.OnCropImageListener cropListener = (view, photo, smallPhoto, webPhoto, originalPhoto) -> {

            // A background crop keeps only the main photo, while a profile crop also keeps the
            // small and web versions that the crop fragment hands back.
            if (self.background) {
                self.createAccountModel.setNewBackgroundPhoto(true);
                self.createAccountModel.getProfile().setBkPhoto(photo);
            } else {
                self.createAccountModel.setNewPhoto(true);
                self.createAccountModel.getProfile().setPhoto(photo);
                self.createAccountModel.getProfile().setSmallPhoto(smallPhoto);

                self.createAccountModel.getProfile().setWebPhoto(webPhoto);
            }

            // Sends the whole model forward, so the account screen gets the new photo and its flag
            // from the arguments.
            Bundle bundle = CreateAccountBaseFragment.createBundle(self.createAccountModel);
            Navigation.findNavController(self.getView()).navigate(R.id.action_to_createAccountFragment, bundle);
        };

        CropImageFragment fragmentRight = new CropImageFragment();
        fragmentRight.setCropImageListener(cropListener);

        // crop mode: 5 for the background photo, 2 for the profile photo
        int mode = (self.background ? 5 : 2);

        fragmentRight.setArguments(CropImageFragment.createNewBundle(mode, null != self.uri ? self.uri.toString() : null));
        // The replacement is not recorded on the child back stack, so Back does not undo it.
        self.getChildFragmentManager().beginTransaction().replace(R.id.photo_layout, fragmentRight, fragmentRight.getClass().getName()).disallowAddToBackStack().commit();
    }
}
