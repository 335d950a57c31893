/*
 * Base for the note-creation step screens: it restores a shared NoteCreationModel, lets subclasses
 * build their views, and packs the model into argument bundles for the next step. Each step
 * navigates with a bundle made by createNewBundle, so the next fragment finds the model under
 * NOTE_CREATION_PARAM in its arguments, and saved instance state holding the same key replaces
 * that value. Subclasses read noteCreationModel inside onCreateNoteView, so it has to be set by
 * arguments or saved state before the view is built.
 */
package pl.valritix.fishapp.view.fragment.note.create;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import pl.valritix.fishapp.entity.NewNote;
import pl.valritix.fishapp.entity.NoteVisibility;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationModel;

public abstract class NoteCreateAbstractFragment extends AbstractFragment {
    /**
     * Single key under which the model travels, used for both argument bundles and saved-state
     * bundles.
     */
    protected static final String NOTE_CREATION_PARAM = "note_creation_param";
    /**
     * State carried through all steps; subclasses read and change it, then hand it on through
     * createNewBundle.
     */
    protected NoteCreationModel noteCreationModel;

    public NoteCreateAbstractFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(NOTE_CREATION_PARAM)) {
            noteCreationModel = (NoteCreationModel) bundle.get(NOTE_CREATION_PARAM);
        }

        // Checked after the arguments so a saved model wins: opened with model A in the arguments
        // and recreated with model B saved, the fragment ends up holding B.
        if (savedInstanceState != null && savedInstanceState.containsKey(NOTE_CREATION_PARAM)) {
            noteCreationModel = (NoteCreationModel) savedInstanceState.get(NOTE_CREATION_PARAM);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read again here so the model comes from the saved state given to this callback before
        // the subclass builds its view.
        if (savedInstanceState != null && savedInstanceState.containsKey(NOTE_CREATION_PARAM)) {
            noteCreationModel = (NoteCreationModel) savedInstanceState.get(NOTE_CREATION_PARAM);
        }

        return onCreateNoteView(inflater, container, savedInstanceState);
    }

    public abstract View onCreateNoteView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @NonNull
    public static Bundle createNewBundle(NoteCreationModel noteCreationModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(NOTE_CREATION_PARAM, noteCreationModel);
        return bundle;
    }

    @NonNull
    public static Bundle createNewBundle() {
        NewNote newNote = NewNote.builder()
                .visibility(NoteVisibility.VISIBILITY_PUBLIC.getValue())
                .build();

        NoteCreationModel noteCreationModel = NoteCreationModel.builder()
                .note(newNote)
                .isPhotoEdited(false)
                .isEdited(false)
                .build();

        return createNewBundle(noteCreationModel);
    }

    @Override
    protected void showSoftwareKeyboard(boolean showKeyboard) {
        // Hides the soft keyboard from the window of the currently focused view; nothing happens
        // when no view has focus or the input service is unavailable.
        Activity activity = getActivity();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
