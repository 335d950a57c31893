/*
 * Lets the user choose a profile background photo inside the profile wizard, then submit the
 * wizard. The shared state is the profile held by ProfileWizardService. preapareWizzardFragment
 * fills it from LoginService in edit mode. The embedded PhotoFragment's callback writes the chosen
 * path into it, onResume shows it, and submit checks it before calling ProfileWizardService.submit
 * and popping back. The toolbar's cancel button asks for confirmation before clearing the back
 * stack.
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
import android.widget.Button;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.PhotoResultService;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.ProfileWizardService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.PhotoFragment;

public class RegisterBkPhotoFragment extends AbstractFragment {

  @BindView(R.id.profile_edit_background_photo)
  ImageView imageView;

  @BindView(R.id.ok_button)
  Button okButton;

  /**
   * Held so that the callback and the child transaction both refer to the same picker instance.
   */
  private PhotoFragment photoFragment;

  /**
   * onCreateView reads ProfileWizardService.getProfile() without a null check. The wizard profile
   * must therefore be set, for example by this method, before this fragment's view is created.
   */
  public static void preapareWizzardFragment() {
    Profile profile = LoginService.getProfile();
    ProfileWizardService.init();
    ProfileWizardService.setEditMode();
    ProfileWizardService.setProfile(profile);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.new_fragment_profile_edit_bk_photo, container, false);
    mUnbinder = ButterKnife.bind(this, root);

    // The current background path is passed to the picker as its starting value, together with the
    // constant 5 as the method expects.
    photoFragment = PhotoFragment.getInstance(ProfileWizardService.getProfile().getBkPhoto(), 5, new PhotoFragment.PhotoFragmentListener() {
      @Override
      public void onChoosedUri(Uri uri) {
        // The edited flag is set before processing. It stays true even if serveResult throws and
        // the path is not updated.
        ProfileWizardService.setBackgroundPhotoEdited(true);
        PhotoResultService photoResultService = new PhotoResultService(getContext(),imageView,uri);
        try {
          String path = photoResultService.serveResult();
          ProfileWizardService.getProfile().setBkPhoto(path);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    });

    // The picker is added as a child fragment with no back-stack entry, so pressing Back leaves
    // this screen instead of just removing the picker.
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.replace(R.id.catch_photo_layout, photoFragment, photoFragment.getClass().getName())
      .disallowAddToBackStack().commit();

    okButton.setOnClickListener(view -> submit(view));

    return root;
  }

  @Override
  public void onResume() {
    super.onResume();

    Profile profile = ProfileWizardService.getProfile();
    // If the profile is null or its path is empty, the image view is left as it is. Otherwise the
    // path is resolved to a file and loaded to fill the view, cropped to its bounds.
    if (profile != null && !TextUtils.isEmpty(profile.getBkPhoto())){
      File file = FileUtil.getFile(profile.getBkPhoto());
      Picasso.get().load(file).fit().centerCrop().into(imageView);
    }

    // The cancel listener is set again on every resume, so it is installed each time this screen
    // comes back to the foreground.
    getCommandListener().getToolbarController().setCancelButtonListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getCommandListener().showQuestionDialog(R.string.dialog_cancel_registration_title, R.string.discard_cancel_registration_info,
          R.string.dialog_button_discard, R.string.dialog_button_cancel, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
              // Confirming discards the registration in progress by clearing the back stack.
              getCommandListener().cleanupBackstack();
            }
          });
      }
    });
  }

  private void submit(View view){
    // A null or zero-length background path stops submission with an error, and nothing is sent.
    if (TextUtils.isEmpty(ProfileWizardService.getProfile().getBkPhoto())){
      getCommandListener().showErrorMessage(R.string.error_register_photo_empty);
      return;
    }

    new ProfileWizardService(this).submit();

    // The screen pops as soon as submit() returns.
    Navigation.findNavController(view).popBackStack();

  }
}
