/*
 * The photo step of creating a battle. It works on battleCreateModel, inherited from
 * BattleCreateBaseFragment. On view creation it binds a step model, starts syncing any existing
 * photo, and embeds a PhotoFragment as a child. Picking an image in the child navigates to the
 * crop screen, and the step's next action navigates to the main battle create screen. In both
 * cases a bundle built from the current model state is passed along. The step model is shared
 * between onCreateView and the asynchronous sync callback, which updates its photo URL when the
 * sync finishes.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import pl.valritix.fishapp.databinding.FragmentBattleCreatePhotoBinding;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.PhotoFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel;

public class BattleCreatePhotoFragment extends BattleCreateBaseFragment {

    private static final String TAG = "skill-BattlePhoto";
    /**
     * Assigned before loadPhoto runs, so the sync callback finds it set. The callback still checks
     * it for null before writing the photo URL.
     */
    private CatchCreationFirstStepViewModel catchCreationFirstStepViewModel;
    private PhotoFragment photoFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        FragmentBattleCreatePhotoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battle_create_photo, container, false);

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.add_fish_photo_title);

        // without a small photo the battle photo is dropped
        if(battleCreateModel.getBattle().getSmallPhoto() == null){
            battleCreateModel.getBattle().setPhoto(null);
        }

        // The boolean passed in tells the step model whether a photo is already set. It is read
        // after the small-photo check above.
        catchCreationFirstStepViewModel =
                new CatchCreationFirstStepViewModel(v -> {
                    // The bundle is built when the click happens, so it carries the model as it
                    // stands after any photo changes, not as it was at creation.
                    Bundle bundle = BattleCreateBaseFragment.createBundle(battleCreateModel);
                    // Looks up the NavController from the fragment's current root view, which
                    // exists while the user can click.
                    NavController navController = Navigation.findNavController(getView());
                    navController.navigate(R.id.action_to_battleCreateFragment, bundle);

                }, battleCreateModel.getBattle().getPhoto() != null);


        binding.setSimpleBarViewModel(simpleBarViewModel);
        binding.setCatchCreationModel(catchCreationFirstStepViewModel);


        // The sync is started after the small-photo check, so a dropped photo is not synced.
        loadPhoto();

        // Embeds the photo picker after the bindings and sync are set up.
        init();

        return binding.getRoot();
    }

    /**
     * Does nothing when the battle has no photo. Otherwise it syncs the image for the owner uuid
     * and the photo value, and reports the resulting string.
     */
    private void loadPhoto() {
        String photo = battleCreateModel.getBattle().getPhoto();
        if (photo != null) {

            // The sync is subscribed on the io scheduler, and results are observed on the main
            // thread so the bound view model is updated on the UI thread.
            ImageUtil.syncImageAndNotify(battleCreateModel.getBattle().getOwnerUuid(), photo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String photo) {
                            Log.d(TAG, "Set photo " + photo);
                            if (photo != null && catchCreationFirstStepViewModel != null) {
                                catchCreationFirstStepViewModel.setCatchPhotoUrl(photo);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("error", String.valueOf(e.getMessage()));
                        }
                    });
        }
    }

    /**
     * Builds a PhotoFragment from the battle's current photo, the constant 2, and a callback. The
     * callback receives the chosen image uri and opens the crop screen with it. The child is then
     * placed into the photo container.
     */
    protected void init() {
        photoFragment = PhotoFragment.getInstance(battleCreateModel.getBattle().getPhoto(), 2, (uri) -> {
            // The uri is passed as a string next to the serialized model, so the crop screen gets
            // both the image and the battle being edited.
            Bundle bundle = BattleCreateCropFragment.createBundle(battleCreateModel, uri.toString());
            NavController navController = Navigation.findNavController(getView());
            navController.navigate(R.id.action_to_battleCreateCropFragment, bundle);
        });


        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        // The child is tagged with its class name. With disallowAddToBackStack, Back does not undo
        // the embedding. Replace swaps out any earlier PhotoFragment in the container.
        fragmentTransaction.replace(R.id.catch_photo_layout, photoFragment, photoFragment.getClass().getName()).disallowAddToBackStack().commit();
    }

}
