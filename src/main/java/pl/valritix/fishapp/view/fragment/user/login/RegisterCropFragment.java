/*
 * Hosts a CropImageFragment that crops the image at the URI given in the fragment's arguments.
 * When cropping finishes, the resulting photo paths are stored in ProfileWizardService's profile
 * and the wizard is submitted. onCreateView first restores uri from the bundle made by
 * createNewBundle, then inflates the layout and calls init, which embeds the cropper as a child
 * fragment.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateCropBinding;
import pl.valritix.fishapp.util.services.ProfileWizardService;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.CropImageFragment;

public class RegisterCropFragment extends AbstractFragment {

  /**
   * The bundle key shared by createNewBundle and onCreateView.
   */
  public static final String ARG_URI = "arg_uri";

  /**
   * Only the ordinal of BAIT is used, as the type number passed to the cropper.
   */
  enum PhotoType {CATCH, BAIT};
  public Uri uri;

  @NonNull
  protected static Bundle createNewBundle(Uri uri) {
    Bundle bundle = new Bundle();
    bundle.putString(ARG_URI, uri.toString());
    return bundle;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // If the arguments or the key are missing, uri stays null, and init then passes null to the
    // cropper as the URI string.
    Bundle arg = getArguments();
    if (arg != null) {
      String uriParam = arg.getString(ARG_URI);
      if (uriParam != null) {
        uri = Uri.parse(uriParam);
      }
    }

    FragmentCatchCreateCropBinding binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_catch_create_crop, container, false);
    binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.frame_picture));
    // init must come after the argument parsing above, because it reads uri.
    init();
    return binding.getRoot();
  }

  protected void init() {
    RegisterCropFragment fragment = this;

    // The photo-edited flag and all three paths are written before the check below. A rejected
    // photo still leaves them in the shared profile.
    CropImageFragment.OnCropImageListener listener = (view, photo, smallPhoto, webPhoto, originalPhoto) -> {
      ProfileWizardService.setPhotoEdited(true);
      ProfileWizardService.getProfile().setWebPhoto(webPhoto);
      ProfileWizardService.getProfile().setPhoto(photo);
      ProfileWizardService.getProfile().setSmallPhoto(smallPhoto);

      // An empty main photo path shows an error and skips submission. Only the main path is
      // checked, not the small or web paths.
      if (TextUtils.isEmpty(ProfileWizardService.getProfile().getPhoto())) {
        fragment.getCommandListener().showErrorMessage(R.string.error_register_photo_empty);
        return;
      }
      new ProfileWizardService(fragment).submit();
    };

    CropImageFragment cropImageFragment = new CropImageFragment();
    cropImageFragment.setCropImageListener(listener);
    // The crop type passed is BAIT's ordinal, so reordering PhotoType changes the number sent.
    cropImageFragment.setArguments(CropImageFragment.createNewBundle(
      PhotoType.BAIT.ordinal(),
      uri != null ? uri.toString() : null));
    getChildFragmentManager().beginTransaction()
      .replace(R.id.photo_layout, cropImageFragment, cropImageFragment.getClass().getName())
      .disallowAddToBackStack().commit();
  }
}
