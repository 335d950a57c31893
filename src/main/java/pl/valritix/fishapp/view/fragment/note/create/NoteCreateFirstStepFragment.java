/*
 * First step of note creation: shows the current note photo if there is one, embeds a photo
 * picker, and offers a way on to the description step. Picking an image sends the model and the
 * image URI to the crop step; the Next listener, and the forward button when an existing note is
 * edited, go straight to the description step with the model as it stands. The stored photo is
 * resolved to a local path off the main thread and pushed into the view model once ready.
 */
package pl.valritix.fishapp.view.fragment.note.create;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import pl.valritix.fishapp.databinding.FragmentNoteCreateFirstStepBinding;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.PhotoFragment;
import pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationFirstStepViewModel;

public class NoteCreateFirstStepFragment extends NoteCreateAbstractFragment {
    private static final String TAG = "skill-NoteCreatFirs";

    private PhotoFragment photoFragment;
    private NoteCreationFirstStepViewModel noteCreationFirstStepViewModel;

    @Override
    public View onCreateNoteView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentNoteCreateFirstStepBinding fragmentNoteCreateFirstStepBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_note_create_first_step,
                container,
                false);
        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.note_photo);
        // Edited notes get a forward shortcut in the bar; new notes start with it hidden.
        if (noteCreationModel.isEdited()) {
            simpleBarViewModel.setForwardButton(true);
            simpleBarViewModel.setOnForwardClick(getOnNextListener());
        }

        // The second argument tells the view model whether a photo already exists; it is built
        // before loadPhoto because the async callback writes the path into this instance.
        noteCreationFirstStepViewModel = new NoteCreationFirstStepViewModel(getOnNextListener(),
                noteCreationModel.getNote().getPhoto() != null);
        Log.d(TAG, "Is photo: " + (noteCreationModel.getNote().getPhoto() != null));
        fragmentNoteCreateFirstStepBinding.setSimpleBarViewModel(simpleBarViewModel);
        fragmentNoteCreateFirstStepBinding.setNoteCreationFirstStepViewModel(noteCreationFirstStepViewModel);
        loadPhoto();
        init();
        return fragmentNoteCreateFirstStepBinding.getRoot();
    }

    @NonNull
    private View.OnClickListener getOnNextListener() {
        // A new bundle is made on each click, so it holds the model as it is at click time;
        // navigation uses the fragment's root view, not the clicked view.
        return view -> {
            Bundle bundle = createNewBundle(noteCreationModel);
            Navigation.findNavController(getView()).navigate(R.id.action_to_noteCreateDescriptionFragment, bundle);
        };
    }

    private void loadPhoto() {
        if (noteCreationModel.getNote().getPhoto() != null) {
            // syncImageAndNotify runs on the io scheduler and its result is delivered on the main
            // thread, where the view model may be updated; with no photo, nothing is loaded.
            ImageUtil.syncImageAndNotify(noteCreationModel.getNote().getUserUuid(), noteCreationModel.getNote().getPhoto())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(String path) {
                            Log.d(TAG, "Set photo " + path);
                            noteCreationFirstStepViewModel.setNotePhotoUrl(path);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only logged and the photo URL is left as it was.
                            Log.e("error", String.valueOf(e.getMessage()), e);
                        }
                    });
        }
    }

    protected void init() {
        // The picker gets the current photo and a callback; on a pick, the bundle carries the
        // model plus the URI under the key the crop step reads, then navigation goes to the crop
        // step. A null URI is left out, so the crop step then has nothing to parse.
        photoFragment = PhotoFragment.getInstance(noteCreationModel.getNote().getPhoto(),
                2,
                uri -> {
                    Bundle bundle = createNewBundle(noteCreationModel);
                    if (uri != null) {
                        bundle.putString("arg_uri", uri.toString());
                    }
                    bundle.putString("arg_photo_type", "catch_photo");
                    Navigation.findNavController(getView()).navigate(R.id.action_to_noteCreateCropFragment, bundle);
                });

        // Replaces any earlier picker in note_photo_layout, tagged by class name, outside the back
        // stack.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.note_photo_layout,
                        photoFragment,
                        photoFragment.getClass().getName())
                .disallowAddToBackStack()
                .commit();
    }
}
