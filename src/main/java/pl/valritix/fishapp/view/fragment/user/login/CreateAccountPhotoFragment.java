/*
 * Photo step of account creation, used for either the profile photo or the background photo
 * depending on a boolean in the arguments. The account model, createAccountModel, and the base
 * createBundle come from CreateAccountBaseFragment. onCreateView reads the flag, builds the bar
 * and photo view models, starts loading any stored photo, and then init embeds a PhotoFragment.
 * Loading runs on an IO thread and reports on the main thread, where the URL is pushed into the
 * view model if it is still present. When PhotoFragment reports a new picture, newPhoto moves on
 * to the crop step, and the confirm handler returns to the create-account screen; both pass the
 * model and the flag in a bundle.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentAccountCreatePhotoBinding;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.PhotoFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountModel;

public class CreateAccountPhotoFragment extends CreateAccountBaseFragment {

    /**
     * Argument key for the mode flag; read back with default false when absent.
     */
    protected static final String PROFILE_CREATE_PHOTO_PARAM = "profile_create_photo_param";

    /**
     * false selects the profile photo and true the background photo; it stays false when there are
     * no arguments.
     */
    private boolean background;

    private PhotoFragment photoFragment;
    private CatchCreationFirstStepViewModel catchCreationFirstStepViewModel;

    /**
     * Builds the base bundle for the model first and then adds the flag, so the receiving fragment
     * gets both in one bundle.
     */
    public static Bundle createBundle(CreateAccountModel cm, boolean background) {
        Bundle bundle = createBundle(cm);
        bundle.putBoolean(PROFILE_CREATE_PHOTO_PARAM, background);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            background = getArguments().getBoolean(PROFILE_CREATE_PHOTO_PARAM, false);
        }

        FragmentAccountCreatePhotoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_create_photo, container, false);
        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.add_photo);
        // Computed from the stored photo before the small-photo check below can clear it.
        boolean hasPhoto = background ? createAccountModel.getProfile().getBkPhoto() != null : createAccountModel.getProfile().getPhoto() != null;
        // The handler runs on a later tap, so it calls getView() then and sends the current model
        // and mode back to the create-account screen.
        catchCreationFirstStepViewModel = new CatchCreationFirstStepViewModel(view -> {
            Bundle bundle = CreateAccountPhotoFragment.createBundle(createAccountModel, background);
            Navigation.findNavController(getView()).navigate(R.id.action_to_createAccountFragment, bundle);
        }, hasPhoto);
        binding.setSimpleBarViewModel(simpleBarViewModel);
        binding.setCatchCreationModel(catchCreationFirstStepViewModel);
        // Starts before the small-photo check below, so it uses the photo value as it was on
        // entry.
        loadPhoto();
        if(!background && createAccountModel.getProfile().getSmallPhoto() == null) {
            createAccountModel.getProfile().setPhoto(null); // profile must have smallphoto
        }
        init();

        return binding.getRoot();
    }

    private void loadPhoto() {
        // The field read depends on the mode: getBkPhoto() in background mode, getPhoto()
        // otherwise.
        String string = background ? createAccountModel.getProfile().getBkPhoto() : createAccountModel.getProfile().getPhoto();

        // Nothing stored for this mode means there is nothing to load, and the view model keeps no
        // URL.
        if (string == null) {
            return;
        }

        // The sync call runs on an IO thread and its result is delivered on the main thread, so
        // setting the URL on the view model happens on the UI thread.
        ImageUtil.syncImageAndNotify(createAccountModel.getProfile().getUuid(), string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String >() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String photoUrl) {
                        // A null result is ignored and leaves the current display unchanged.
                        if (photoUrl == null) {
                            return;
                        }

                        // Checked because the result arrives later and the field is only set in
                        // onCreateView.
                        if(CreateAccountPhotoFragment.this.catchCreationFirstStepViewModel != null) {
                            catchCreationFirstStepViewModel.setCatchPhotoUrl(photoUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the step stays usable without the preview.
                        Log.e("error", String.valueOf(e.getMessage()));
                    }
                });
    }

    protected void init() {

        // getPhoto() is read in both modes; PhotoFragment tells them apart only by type.
        String oldPhoto = createAccountModel.getProfile().getPhoto();
        // 2 = background photo, 1 = profile photo
        int type = 1;
        if (background) {
            type = 2;
        }
        // this::newPhoto is the callback PhotoFragment uses to report the chosen picture.
        photoFragment = PhotoFragment.getInstance(oldPhoto, type, this::newPhoto);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The child is tagged with its class name, and disallowAddToBackStack means this replace
        // cannot be added to the back stack, so Back does not undo it.
        fragmentTransaction.replace(R.id.catch_photo_layout, photoFragment, photoFragment.getClass().getName())
                .disallowAddToBackStack()
                .commit();
    }

    /**
     * The Uri is passed as a string so it fits in the bundle along with the model and mode for the
     * crop step.
     */
    private void newPhoto(Uri photoUri) {
        Bundle bundle = CreateAccountCropFragment.createBundle(createAccountModel, background, photoUri.toString());
        Navigation.findNavController(getView()).navigate(R.id.action_to_createAccountCropFragment, bundle);
    }
}
