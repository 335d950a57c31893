/*
 * Runs the final step of note creation: it shows the draft's photo, description and YouTube link,
 * lets the user pick a visibility, and publishes. onCreateNoteView binds a SimpleBarViewModel and
 * a NoteSummaryStepViewModel seeded from the shared draft in noteCreationModel, and wires the
 * publish, clipboard and visibility handlers. Publishing calls NoteService.save with a callback.
 * On success it marks the notes list for cleaning in the activity's ActivityVM and opens the note
 * view with a locally assembled note; on failure it re-enables publishing and shows a network
 * error. The visibility dialog writes the chosen value into the draft and refreshes the label.
 */
package pl.valritix.fishapp.view.fragment.note.create;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SimpleAdapter;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentNoteCreateSummaryStepBinding;
import pl.valritix.fishapp.entity.Note;
import pl.valritix.fishapp.entity.NoteVisibility;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.SmallProfile;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.NoteService;
import pl.valritix.fishapp.view.activity.vm.ActivityVM;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.note.NoteViewFragment;
import pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel;

public class NoteCreateSummaryStepFragment extends NoteCreateAbstractFragment {

    /**
     * Keys for each dialog row map; they only need to match the from-array given to SimpleAdapter,
     * and are never shown.
     */
    private static final String CUSTOM_ADAPTER_TEXT = "customAda[terText";
    private static final String CUSTOM_ADAPTER_IMAGE = "customAdapterImage";
    /**
     * Label showing the draft's visibility; it is assigned in onCreateNoteView, so
     * updateVisibility must not run before that.
     */
    protected Button visibilityText;
    private NoteSummaryStepViewModel summaryStepViewModel;

    /**
     * Only selects the title string resource for this step.
     */
    public NoteCreateSummaryStepFragment() {
        titleStringId = R.string.create_catch_summary_title;
    }

    @Override
    public View onCreateNoteView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentNoteCreateSummaryStepBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_note_create_summary_step, container, false);

        final SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.summary_and_description);
        simpleBarViewModel.setCancelButton(true);
        NoteCreateSummaryStepFragment f = this;
        // Cancel only navigates to the activity fragment; the lambda does not save the draft.
        simpleBarViewModel.setOnCancelClick(v -> Navigation.findNavController(v).navigate(R.id.action_to_activityFragment));

        binding.setSimpleBarViewModel(simpleBarViewModel);

        summaryStepViewModel = new NoteSummaryStepViewModel();
        // Seeded from the draft so that earlier input reappears on this step.
        summaryStepViewModel.setDescription(noteCreationModel.getNote().getDescription());
        summaryStepViewModel.setYoutube(noteCreationModel.getNote().getYoutubeUrl());
        summaryStepViewModel.setOnPublishClick(f::submit);
        // Method references let the view model invoke these handlers with the clicked view.
        summaryStepViewModel.setCopyFromClipboardListener(this::copyFromClipboard);

        initPhoto();
        binding.setNoteSummaryStepViewModel(summaryStepViewModel);

        View view = binding.getRoot();

        visibilityText = view.findViewById(R.id.create_note_visibility_text);
        visibilityText.setOnClickListener(v -> f.visibilitySelection());
        // Must come after the findViewById above, because updateVisibility writes into
        // visibilityText.
        updateVisibility();

        return view;
    }

    /**
     * Sets the photo URL only when the draft has a non-empty one; otherwise the view model keeps
     * its default.
     */
    private void initPhoto() {
        if (!TextUtils.isEmpty(noteCreationModel.getNote().getPhoto()))
            summaryStepViewModel.setPhotoUrl(noteCreationModel.getNote().getPhoto());
    }

    protected void submit(View view) {
        // Before saving, only the YouTube value is copied back into the draft, passed through
        // parseYoutube.
        noteCreationModel.getNote().setYoutubeUrl(parseYoutube(summaryStepViewModel.getYoutube()));

        // Disabled before the request so repeated taps cannot start a second save; it is
        // re-enabled only on failure.
        summaryStepViewModel.setPublishButtonAvailable(false);
        getCommandListener().showProgressBar();
        NoteCreateSummaryStepFragment f = this;
        NoteService.save((result, response) -> {
            f.getCommandListener().hideProgressBar();
            if (result) {
                // Flags on the activity-scoped ActivityVM that the notes list should be cleaned,
                // since a new note now exists.
                ViewModelProviders.of(f.getActivity()).get(ActivityVM.class).setShouldCleanNotesList(true);
                // The response string from a successful save is used as the new note's uuid.
                f.showNote(view, response);
            } else {
                f.summaryStepViewModel.setPublishButtonAvailable(true);
                // The dialog's click handler does nothing; the user retries with the re-enabled
                // publish button.
                f.getCommandListener().showInfoDialog(R.string.network_connection_error,
                        R.string.network_connection_error_try,
                        (dialog, which) -> {
                        });
            }
        }, noteCreationModel);
    }

    /**
     * Passes the whole note through NoteViewFragment's bundle rather than the uuid alone.
     */
    public void showNote(View view, String uuid) {
        Navigation.findNavController(view)
                .navigate(R.id.action_to_noteViewFragment,
                        NoteViewFragment.createNewBundle(createNoteForShow(uuid)));
    }

    /**
     * Builds the note from local data: the uuid returned by the save, the draft's fields, and the
     * logged-in profile reduced to a SmallProfile. Comments and likes are zero, and liked and
     * commented are false, as fits a note that was just created.
     */
    private Note createNoteForShow(String uuid) {
        Profile profile = LoginService.getProfile();
        SmallProfile smallProfile = new SmallProfile(profile.getUuid(), profile.getFirstName(), profile.getSurname(), profile.getPhoto(), profile.getFavouriteMethodId());
        return Note.builder()
                .uuid(uuid)
                .photo(noteCreationModel.getNote().getPhoto())
                .userUuid(profile.getUuid())
                .smallPhoto(noteCreationModel.getNote().getSmallPhoto())
                .language(noteCreationModel.getNote().getLanguage())
                .description(noteCreationModel.getNote().getDescription())
                .commentsCount(0)
                .likesCount(0)
                .isLiked(false)
                .isCommented(false)
                .youtubeUrl(noteCreationModel.getNote().getYoutubeUrl())
                .profile(smallProfile)
                .build();
    }

    private void updateVisibility() {
        // Stays empty when the visibility is none of 0, 1 or 2; a value of 3, for example, gives a
        // blank label.
        String text = "";
        switch (noteCreationModel.getNote().getVisibility()) {
            case 0:
                text = getString(R.string.note_public);
                break;
            case 1:
                text = getString(R.string.firends_only);
                break;
            case 2:
                text = getString(R.string.team_only);
                break;
        }
        visibilityText.setText(text);
    }

    /**
     * Rows are added in the order public, friends, team, and the click handler relies on that
     * order, so index 1 means friends.
     */
    private void visibilitySelection() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.note_type));
        List<Map<String, Object>> data = new ArrayList<>();

        Map<String, Object> item = new HashMap<>();
        item.put(CUSTOM_ADAPTER_IMAGE, R.drawable.ic_world);
        item.put(CUSTOM_ADAPTER_TEXT, getString(R.string.note_public));
        data.add(item);
        item = new HashMap<>();
        item.put(CUSTOM_ADAPTER_IMAGE, R.drawable.ic_friend_visibility);
        item.put(CUSTOM_ADAPTER_TEXT, getString(R.string.firends_only));
        data.add(item);
        item = new HashMap<>();
        item.put(CUSTOM_ADAPTER_IMAGE, R.drawable.ic_menu_clubs_old);
        item.put(CUSTOM_ADAPTER_TEXT, getString(R.string.team_only));
        data.add(item);

        NoteCreateSummaryStepFragment f = this;
        // SimpleAdapter puts each map's CUSTOM_ADAPTER_IMAGE value into visibility_image and its
        // CUSTOM_ADAPTER_TEXT value into description.
        builder.setAdapter(new SimpleAdapter(getContext(), data, R.layout.activity_visibility_list_row,
                        new String[]{CUSTOM_ADAPTER_IMAGE, CUSTOM_ADAPTER_TEXT},
                        new int[]{R.id.visibility_image, R.id.description}),
                (dialog, i) -> {
                    switch (i) {
                        case 0:
                            f.noteCreationModel.getNote().setVisibility(NoteVisibility.VISIBILITY_PUBLIC.getValue());
                            break;
                        case 1:
                            f.noteCreationModel.getNote().setVisibility(NoteVisibility.VISIBILITY_FRIENDS.getValue());
                            break;
                        case 2:
                            f.noteCreationModel.getNote().setVisibility(NoteVisibility.VISIBILITY_TEAM.getValue());
                            break;
                    }
                    // Runs after every pick so that the label shows the new value.
                    updateVisibility();
                });
        // Not cancelable, so the dialog closes only when a row is chosen.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    protected void copyFromClipboard(View view) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Does nothing when the clipboard holds no primary clip.
        if (clipboard.hasPrimaryClip()) {
            // Only plain text is pasted into the YouTube field
            ClipDescription description = clipboard.getPrimaryClipDescription();
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // Only the first clip item is used, and it replaces the current YouTube text.
                summaryStepViewModel.setYoutube(String.valueOf(clip.getItemAt(0).getText()));
            }
        }
    }
}
