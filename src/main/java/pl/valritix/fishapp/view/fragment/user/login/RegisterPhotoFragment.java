/*
 * Shows the photo step of the profile wizard, either while creating an account or while editing an
 * existing profile. Both modes read and write the profile held by ProfileWizardService. An
 * embedded PhotoFragment starts from that profile's photo. Choosing an image opens the crop screen
 * and marks the photo as edited. Each resume loads the stored photo file into the round image view
 * and reinstalls the toolbar handlers: cancel asks before clearing the back stack, and publish
 * calls submit.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.ProfileWizardService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.PhotoFragment;

public class RegisterPhotoFragment extends AbstractFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView; onResume draws the saved photo file into it.
     */
    @BindView(R.id.profile_image)
    CircleImageView imageView;

    private PhotoFragment photoFragment;

    /**
     * Builds the edit variant, with a different toolbar and title. It initialises the wizard,
     * switches it to edit mode and seeds it with the logged-in profile, in that order. This
     * ensures that onCreateView and onResume later read that profile, not a new one.
     */
    public static RegisterPhotoFragment getEditableFragment() {
        RegisterPhotoFragment photoFragment = new RegisterPhotoFragment();
        photoFragment.toolbarType = ToolbarType.SINGLE_SCREEN_EDIT;
        photoFragment.titleStringId = R.string.register_data_edit_screen_title;
        Profile profile = LoginService.getProfile();
        ProfileWizardService.init();
        ProfileWizardService.setEditMode();
        ProfileWizardService.setProfile(profile);
        return photoFragment;
    }

    /**
     * Default setup is the account-creation variant with the final-step toolbar;
     * getEditableFragment overwrites both values after construction.
     */
    public RegisterPhotoFragment() {
        toolbarType = ToolbarType.CREATE_VIEW_FINAL;
        titleStringId = R.string.register_profile_title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.new_fragment_profile_edit_photo,
                container,
                false);

        mUnbinder = ButterKnife.bind(this, view);

        // ProfileWizardService.getProfile() must return a profile by now, because getPhoto is
        // called on it without the null check that onResume uses.
        photoFragment = PhotoFragment.getInstance(
                ProfileWizardService.getProfile().getPhoto(),
                1,
                new PhotoFragment.PhotoFragmentListener() {
                    @Override
                    public void onChoosedUri(Uri uri) {
                        // The chosen URI travels to the crop screen in the bundle from
                        // RegisterCropFragment.createNewBundle. Navigation is resolved from this
                        // fragment's root view. The edited flag is set only after navigate has
                        // been called.
                        Bundle bundle = RegisterCropFragment.createNewBundle(uri);

                        NavController navController = Navigation.findNavController(getView());
                        navController.navigate(R.id.action_to_register_crop_photo_fragment, bundle);
                        ProfileWizardService.setPhotoEdited(true);
                    }
                }
        );

        // replace swaps out any earlier PhotoFragment in the container, tagged with its class
        // name. Because it is kept off the back stack, pressing back does not remove the embedded
        // picker.
        getChildFragmentManager().beginTransaction().replace(
                R.id.catch_photo_layout, photoFragment,
                photoFragment.getClass().getName()).disallowAddToBackStack().commit();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Profile profile = ProfileWizardService.getProfile();
        // With no profile or an empty photo path nothing is loaded and the layout's default image
        // stays. fit plus centerCrop scales the file to fill the view's bounds.
        if (profile != null && !TextUtils.isEmpty(profile.getPhoto())) {
            File file = FileUtil.getFile(profile.getPhoto());
            Picasso.get().load(file).fit().centerCrop().into(imageView);
        }

        // Handlers are set on every resume, so they are in place each time this screen returns to
        // the foreground.
        getCommandListener().getToolbarController().setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommandListener().showQuestionDialog(
                        R.string.dialog_cancel_registration_title,
                        R.string.discard_cancel_registration_info,
                        R.string.dialog_button_discard,
                        R.string.dialog_button_cancel,
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The callback handed to the question dialog clears the back stack
                                // through the command listener.
                                getCommandListener().cleanupBackstack();
                            }
                        });
            }
        });
        getCommandListener().getToolbarController().setPublishButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
    }

}
