/*
 * Drives the note screens end to end against the in-process FishBackend. openAnnsPost seeds a
 * user, uploads a photo file and posts a note through the backend's HTTP endpoints, then logs in
 * through the UI and taps the first feed row to reach NoteViewFragment. From there one test
 * deletes the note through the options menu and a confirmation dialog, and the other walks the
 * create steps in edit mode and publishes. Each UI action is followed by idle() so queued work and
 * navigation settle before current() or the backend's stored collections are read. The helpers
 * fetch data bindings from the shown fragment and lay out RecyclerViews by hand so their rows
 * exist.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.databinding.FragmentNoteCreateDescriptionStepBinding;
import pl.valritix.fishapp.databinding.FragmentNoteCreateFirstStepBinding;
import pl.valritix.fishapp.databinding.FragmentNoteCreateSummaryStepBinding;
import pl.valritix.fishapp.databinding.FragmentNoteViewBinding;
import pl.valritix.fishapp.entity.Note;
import pl.valritix.fishapp.view.fragment.catches.ActivityFragment;
import pl.valritix.fishapp.view.fragment.note.NoteViewFragment;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateDescriptionFragment;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateFirstStepFragment;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateSummaryStepFragment;

/** J30, J31: posts (notes): open one from the feed, edit it through the create steps, delete it. */
public class PostsTest extends AppTestBase {

    /**
     * ME is both the _id inside ME_JSON and the owner passed to upload, so the uploaded photo
     * belongs to the same profile that logs in.
     */
    private static final String ME = "11111111111111111111111111111111";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\"}";
    /**
     * A fixed note uuid lets the tests match both the feed's fragment argument and the stored
     * backend record against it.
     */
    private static final String NOTE = "a0ffee00c0ffee00c0ffee00c0ffee00";

    /** Ann has written a post with a photo before; she logs in and opens it from her feed. */
    private void openAnnsPost() throws Exception {
        // Order matters: the user must exist before backendToken(EMAIL) can authorize the note
        // POST, and the photo file must be uploaded before the note names it.
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        // The file name given here is the same string the note's "photo" field refers to.
        upload(ME, "n0ffee00c0ffee00c0ffee00c0ffee00");
        backendCall("POST", "/notes/note", backendToken(EMAIL), "{\"uuid\":\"" + NOTE + "\",\"description\":\"Opening day on the lake\","
                + "\"photo\":\"n0ffee00c0ffee00c0ffee00c0ffee00\",\"visibility\":0,\"stamp\":20240501063000}");
        // Login happens only after seeding, so the feed loaded on login already holds the note.
        loginAsSeededUser(ME_JSON);
        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
        // feedRow forces a layout pass so row 0 has a view holder; its first Button opens the
        // note.
        firstOfType(feedRow(0), Button.class).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof NoteViewFragment);
        // The note reaches NoteViewFragment as a Serializable argument under "note"; matching its
        // uuid proves the tapped row was the seeded note.
        assertEquals(NOTE, ((Note) current().getArguments().getSerializable("note")).getUuid());
    }

    @Test
    public void j31_viewAPostAndDeleteIt() throws Exception {
        openAnnsPost();
        // binding() takes its type from the assignment, so a different layout on the current
        // fragment fails here with ClassCastException.
        FragmentNoteViewBinding view = binding();
        assertEquals("Opening day on the lake", view.getNoteViewModel().getDescription());
        // This opens the note's options list dialog; chooseItem(1) picks the second entry and the
        // positive button confirms the deletion.
        view.getNoteViewMenuModel().onClickOption(view.getRoot());
        idle();
        chooseItem(1);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // Only one note was seeded, so an empty "notes" collection shows the delete reached the
        // backend.
        assertEquals(0, FishBackend.stored("notes").size());
        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
    }

    @Test
    public void j30_editAPostThroughTheCreateSteps() throws Exception {
        openAnnsPost();
        FragmentNoteViewBinding view = binding();
        view.getNoteViewMenuModel().onClickOption(view.getRoot());
        idle();
        // Entry 0 of the same options list reuses the create flow, starting at the photo step.
        chooseItem(0);
        assertTrue(String.valueOf(current()), current() instanceof NoteCreateFirstStepFragment);
        FragmentNoteCreateFirstStepBinding photoStep = binding();
        // Going forward without picking a new photo leaves the seeded photo in place.
        photoStep.getSimpleBarViewModel().onForwardClick(photoStep.getRoot());
        idle();
        assertTrue(String.valueOf(current()), current() instanceof NoteCreateDescriptionFragment);
        FragmentNoteCreateDescriptionStepBinding description = binding();
        // The description step is prefilled from the note being edited rather than starting empty.
        assertEquals("Opening day on the lake", description.getNoteDescriptionViewModel().getDescription());
        description.getNoteDescriptionViewModel().setDescription("Opening day: three perch");
        description.getNoteDescriptionViewModel().onForwardClick(description.getRoot());
        idle();
        assertTrue(String.valueOf(current()), current() instanceof NoteCreateSummaryStepFragment);
        FragmentNoteCreateSummaryStepBinding summary = binding();
        // Publishing in edit mode must update the existing record: the checks expect the same
        // uuid, the new description, still exactly one note, and a return to the note view.
        summary.getNoteSummaryStepViewModel().onPublishClick(summary.getRoot());
        idle();
        JsonObject stored = FishBackend.stored("notes").get(0);
        assertEquals(NOTE, stored.get("uuid").getAsString());
        assertEquals("Opening day: three perch", stored.get("description").getAsString());
        assertEquals(1, FishBackend.stored("notes").size());
        assertTrue(String.valueOf(current()), current() instanceof NoteViewFragment);
    }

    // ---- helpers --------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T binding() {
        // Returns the binding attached to the fragment's root view; if none is attached the result
        // is null and the caller fails on first use.
        return (T) DataBindingUtil.getBinding(current().getView());
    }

    private View feedRow(int index) {
        RecyclerView list = current().getView().getRootView().findViewById(R.id.catch_wall_list);
        // The list is measured and laid out by hand with a tall exact size so the adapter binds
        // its rows; without this pass findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** Taps the item at position in the shown list dialog. */
    private void chooseItem(int position) {
        // The latest dialog is the options list just opened by onClickOption.
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // Same reason as in feedRow: an exact 480x800 layout makes the dialog's item rows exist
        // before one is tapped.
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 480, 800);
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the item's callback, which may open a confirmation dialog or navigate, run before
        // the caller continues.
        idle();
    }

    /** Uploads a small PNG as the user's photo file name. */
    private static void upload(String owner, String name) throws Exception {
        // A 4x4 bitmap compressed to PNG gives a small but valid image body for the upload.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The photo goes straight to the backend's file endpoint with the owner as a query
        // parameter, bypassing the app.
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/file/upload?user=" + owner).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The boundary "xx" declared here must match the "--xx" delimiters written below; the body
        // holds a single part named "file".
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=xx");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--xx\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(png.toByteArray());
            // "--xx--" closes the multipart body; try-with-resources closes the stream before the
            // response code is read.
            out.write("\r\n--xx--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // Any status of 300 or above fails, with the backend's answer as the message.
        assertTrue(backendRead(c), c.getResponseCode() < 300);
    }
}
