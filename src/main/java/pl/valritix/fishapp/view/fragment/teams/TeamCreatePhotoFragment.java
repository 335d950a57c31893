/*
 * Handles the team-creation step where the user picks or changes either the logo or the background
 * photo, chosen by a flag in the arguments. teamCreateModel, inherited from
 * TeamCreateBaseFragment, carries the club being built. onCreateView binds a title bar model and a
 * step model, starts an asynchronous load of any existing photo URL and embeds a PhotoFragment.
 * Picking a photo navigates to the crop step with its Uri, and the step model's action navigates
 * back to the team form with the model.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentTeamCreatePhotoBinding;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.PhotoFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel;
import pl.valritix.fishapp.view.fragment.teams.models.TeamCreateModel;

public class TeamCreatePhotoFragment extends TeamCreateBaseFragment {

    private static final String TAG = "skill-TeamPhoto";
    protected static final String LOGO_PHOTO_PARAM = "logo_photo";

    private CatchCreationFirstStepViewModel catchCreationFirstStepViewModel;
    private PhotoFragment photoFragment;
    /**
     * True for the logo and false for the background photo; it defaults to false when no arguments
     * are given.
     */
    private boolean isLogoPhoto;

    /**
     * Adds the photo flag to the base bundle; for example, createBundle(model, true) opens this
     * step for the logo.
     */
    public static Bundle createBundle(TeamCreateModel model, boolean isLogoPhoto) {
        Bundle bundle = TeamCreateBaseFragment.createBundle(model);
        bundle.putBoolean(LOGO_PHOTO_PARAM, isLogoPhoto);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            isLogoPhoto = args.getBoolean(LOGO_PHOTO_PARAM, false);
        }

        FragmentTeamCreatePhotoBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_team_create_photo, container, false);

        SimpleBarViewModel barViewModel = new SimpleBarViewModel(R.string.club_create_photo_screen_title);

        // True when the selected slot already holds a photo ID; for example, a logo step for a
        // club with a background photo but no logo gives false.
        boolean photoExists = isLogoPhoto ? teamCreateModel.getClub().getPhoto() != null : teamCreateModel.getClub().getBgPhoto() != null;
        // The return action rebuilds the bundle from the model alone, so the team form does not
        // receive the photo flag.
        catchCreationFirstStepViewModel = new CatchCreationFirstStepViewModel(v -> {
            Bundle newArgs = TeamCreateBaseFragment.createBundle(teamCreateModel);

            NavController navController = Navigation.findNavController(getView());
            navController.navigate(R.id.action_to_teamCreateFragment, newArgs);
        }, photoExists);

        binding.setSimpleBarViewModel(barViewModel);
        binding.setCatchCreationModel(catchCreationFirstStepViewModel);

        // The step model is assigned above, before loading starts, so the success callback has a
        // target for the URL.
        loadPhoto();

        init();
        return binding.getRoot();
    }

    /**
     * Does nothing when the selected slot has no photo ID; otherwise it syncs the image on the IO
     * scheduler and delivers the URL on the main thread.
     */
    private void loadPhoto() {
        String photoUuid = getPhotoUuid();
        if (photoUuid != null) {
            ImageUtil.syncImageAndNotify(teamCreateModel.getClub().getPhotoOwner(), photoUuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String photoUrl) {
                            Log.d(TAG, "Set photo " + photoUrl);
                            // Both checks guard the update, so a null URL leaves the step model
                            // unchanged.
                            if (photoUrl != null && catchCreationFirstStepViewModel != null) {
                                catchCreationFirstStepViewModel.setCatchPhotoUrl(photoUrl);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged, so the step simply shows no existing photo.
                            Log.e("error", String.valueOf(e.getMessage()), e);
                        }
                    });
        }
    }

    /**
     * Shared by loadPhoto and init, so the loaded photo and the PhotoFragment always refer to the
     * same slot.
     */
    private String getPhotoUuid() {
        return isLogoPhoto ? teamCreateModel.getClub().getPhoto() : teamCreateModel.getClub().getBgPhoto();
    }


    protected void init() {
        // The crop step receives the model, the picked Uri as a string and the flag, so it knows
        // which slot the cropped image belongs to.
        photoFragment = PhotoFragment.getInstance(getPhotoUuid(), 2, uri -> {
            Bundle bundle = TeamCreateCropFragment.createBundle(teamCreateModel, uri.toString(), this.isLogoPhoto);
            NavController navController = Navigation.findNavController(getView());
            navController.navigate(R.id.action_to_teamCreateCropFragment, bundle);
        });

        FragmentManager fm = this.getChildFragmentManager();
        // Replacing under the class-name tag swaps out any existing child rather than stacking a
        // second one, and keeping it off the back stack stops Back from only removing the picker.
        fm.beginTransaction()
                .replace(R.id.catch_photo_layout, photoFragment, photoFragment.getClass().getName())
                .disallowAddToBackStack()
                .commit();
    }

}
