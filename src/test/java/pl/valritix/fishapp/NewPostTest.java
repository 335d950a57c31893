/*
 * Tests the multi-step post creation started from the home add-post button. The gallery is faked
 * through ShadowActivity: the picker's ACTION_PICK intent is answered with a file Uri to a JPEG
 * written into the cache dir, or with a cancel. From there the flow goes through crop, the second
 * step, the description, and the summary with its Publish action. The backend's stored notes and
 * photos are then checked, along with the note the app shows afterwards. Native graphics mode
 * makes Bitmap compress and decode produce and read real JPEG data.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.databinding.FragmentNoteCreateDescriptionStepBinding;
import pl.valritix.fishapp.databinding.FragmentNoteCreateFirstStepBinding;
import pl.valritix.fishapp.databinding.FragmentNoteViewBinding;
import pl.valritix.fishapp.entity.Note;
import pl.valritix.fishapp.view.fragment.CropImageFragment;
import pl.valritix.fishapp.view.fragment.PhotoFragment;
import pl.valritix.fishapp.view.fragment.note.NoteViewFragment;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateCropFragment;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateDescriptionFragment;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateFirstStepFragment;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateSecondStepFragment;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateSummaryStepFragment;

/** J30: a new post from the home "add post" button, with a photo picked from the gallery. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real JPEG bytes, as a gallery holds them
public class NewPostTest extends AppTestBase {

    /**
     * The user's _id in the profile; it is expected back as the note's userUuid and is used as the
     * owner segment of photo URLs.
     */
    private static final String ME = "22222222222222222222222222222222";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Bob\",\"surname\":\"Ray\"}";

    @Test
    public void j30_createAPostWithAGalleryPhoto() throws Exception {
        loginAsSeededUser(ME_JSON);
        click(R.id.layout_add_note);
        assertTrue(String.valueOf(current()), current() instanceof NoteCreateFirstStepFragment);
        pickFromGallery(Activity.RESULT_OK);
        assertTrue(String.valueOf(current()), current() instanceof NoteCreateCropFragment);

        // The crop view is a child fragment tagged with its class name, and its set button
        // confirms the crop.
        Fragment crop = current().getChildFragmentManager().findFragmentByTag(CropImageFragment.class.getName());
        crop.getView().findViewById(R.id.set_button).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof NoteCreateSecondStepFragment);
        click(R.id.next_button);
        assertTrue(String.valueOf(current()), current() instanceof NoteCreateDescriptionFragment);

        FragmentNoteCreateDescriptionStepBinding description = binding();
        // The description is set through the view model rather than typed, and saving goes through
        // onSaveClick with the root view.
        description.getNoteDescriptionViewModel().setDescription("First pike of the year");
        description.getNoteDescriptionViewModel().onSaveClick(description.getRoot());
        idle();
        assertTrue(String.valueOf(current()), current() instanceof NoteCreateSummaryStepFragment);
        // The summary bar's title and its Publish action must lie fully on screen, not just exist
        // in the tree.
        assertTrue("bar title", wholeOnScreen(shownText(current().getView(), activity.getString(R.string.summary_and_description))));
        View publish = shownText(current().getView(), activity.getString(R.string.toolbar_publish));
        assertTrue("Publish on screen", wholeOnScreen(publish));
        publish.performClick();
        idle();

        // Exactly one note must exist, so a double publish would fail here.
        assertEquals(1, FishBackend.stored("notes").size());
        JsonObject note = FishBackend.stored("notes").get(0);
        assertEquals("First pike of the year", note.get("description").getAsString());
        assertEquals(ME, note.get("userUuid").getAsString());
        // the three sizes cut from the picked photo were uploaded as images under the names the note holds
        for (String size : new String[]{"photo", "smallPhoto", "webPhoto"}) {
            // photo() decodes the downloaded bytes, so a null result means the upload is missing
            // or is not a readable image.
            assertNotNull(size, photo(ME, note.get(size).getAsString()));
        }

        assertTrue(String.valueOf(current()), current() instanceof NoteViewFragment);
        // The note view gets the published note as a Serializable argument under "note", and it
        // must carry the same photo name the backend stored.
        Note shown = (Note) current().getArguments().getSerializable("note");
        assertEquals(note.get("photo").getAsString(), shown.getPhoto());
        FragmentNoteViewBinding view = binding();
        assertEquals("First pike of the year", view.getNoteViewModel().getDescription());
    }

    /** A new post cannot skip the photo, a cancelled pick goes nowhere, and an empty description is refused. */
    @Test
    public void j30_newPostNeedsAPhotoAndADescription() throws Exception {
        loginAsSeededUser(ME_JSON);
        click(R.id.layout_add_note);
        FragmentNoteCreateFirstStepBinding photoStep = binding();
        // The forward action is off until a photo has been chosen.
        assertFalse(photoStep.getSimpleBarViewModel().isForwardButton());
        // A cancelled pick sends no data and leaves the flow on the first step.
        pickFromGallery(Activity.RESULT_CANCELED);
        assertTrue(String.valueOf(current()), current() instanceof NoteCreateFirstStepFragment);

        pickFromGallery(Activity.RESULT_OK);
        Fragment crop = current().getChildFragmentManager().findFragmentByTag(CropImageFragment.class.getName());
        crop.getView().findViewById(R.id.set_button).performClick();
        idle();
        click(R.id.next_button);
        FragmentNoteCreateDescriptionStepBinding description = binding();
        // An empty description is saved, yet the flow stays on the description step and nothing
        // reaches the backend.
        description.getNoteDescriptionViewModel().setDescription("");
        description.getNoteDescriptionViewModel().onSaveClick(description.getRoot());
        idle();
        assertTrue(String.valueOf(current()), current() instanceof NoteCreateDescriptionFragment);
        assertEquals(0, FishBackend.stored("notes").size());
    }

    // ---- helpers --------------------------------------------------------------------------

    /** The picker fragment starts the gallery; the gallery answers with the photo's Uri (or is cancelled). */
    private void pickFromGallery(int result) throws Exception {
        // The picker is a child fragment of the current step, looked up by its class-name tag.
        PhotoFragment picker = (PhotoFragment) current().getChildFragmentManager()
                .findFragmentByTag(PhotoFragment.class.getName());
        picker.getView().findViewById(R.id.component_photo_add_gallery).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Reading the next started-for-result intent also consumes it, so each pick sees only its
        // own intent.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // On RESULT_OK the result carries an 800×600 JPEG Uri; on a cancel the data is null.
        shadow.receiveResult(pick, result, result == Activity.RESULT_OK ? new Intent().setData(jpegInGallery(800, 600)) : null);
        idle();
    }

    /** A JPEG as a gallery app hands it on: a file Uri the app can open. */
    private Uri jpegInGallery(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid fill makes the bitmap a valid image with known content.
        bitmap.eraseColor(Color.rgb(30, 120, 60));
        // The same file name is used on every call, so a later pick overwrites the earlier file.
        File file = new File(activity.getCacheDir(), "IMG_0001.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; the assert makes a failed compress stop the test here.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out));
        }
        return Uri.fromFile(file);
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T binding() {
        // T is inferred from the caller's variable, so asking for the wrong binding type fails
        // with a ClassCastException at the assignment.
        return (T) DataBindingUtil.getBinding(current().getView());
    }

    private static Bitmap photo(String owner, String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/api/photos/"
                + owner + "/" + name).openConnection();
        // The photo is fetched with a token for the base test account's EMAIL, and only a 200 is
        // accepted.
        c.setRequestProperty("Authorization", "bearer " + backendToken(EMAIL));
        assertEquals(200, c.getResponseCode());
        byte[] bytes = read(c);
        // decodeByteArray returns null for bytes that are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static byte[] read(HttpURLConnection c) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            // transferTo copies the whole response body before the stream is closed.
            in.transferTo(out);
        }
        return out.toByteArray();
    }
}
