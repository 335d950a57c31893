/*
 * Robolectric tests for the home feed and for recording a catch through the create wizard, run
 * against the in-process FishBackend. The feed test seeds twelve catches through the API and
 * checks the empty state, the people proposals and paging, then opens the newest catch. The wizard
 * tests share toSpeciesStep and toSizeStep, which walk from the home "add catch" button through a
 * gallery photo whose EXIF holds a location, then the crop, map and species steps. Every test
 * calls seedDictionaries before login, so the species list offers Pike (id 5), which the stored
 * catch is checked against.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;


import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.catches.ActivityFragment;
import pl.valritix.fishapp.view.fragment.catches.ActivityListFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;

/** J17, J19-J22: the home feed and recording, viewing, editing and deleting a catch. */
public class CatchesTest extends AppTestBase {

    private static final String ANN = "{\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";

    @Test
    public void j17_homeFeedPagesRefreshesProposesPeopleAndOpensACatch() throws Exception {
        // Bob shares Ann's country PL and is the only other user, so the proposal list holds
        // exactly one person.
        FishBackend.addUser("bob@example.com", "pw12345", "{\"firstName\":\"Bob\",\"surname\":\"Nowak\",\"country\":\"PL\"}");
        loginAsSeededUser(ANN);
        // Login lands on the home ActivityFragment, whose feed list fragment is read next.
        assertTrue(current() instanceof ActivityFragment);
        ActivityListFragment list = feedList();
        View root = list.getView();
        // empty feed: the empty layout and "people you may know" (Bob, same country)
        assertEquals(View.VISIBLE, root.findViewById(R.id.catch_wall_empty_list_layout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.catch_wall_people_may_know_component).getVisibility());
        RecyclerView people = root.findViewById(R.id.people_may_know_recycler_view);
        assertEquals(1, people.getAdapter().getItemCount());

        for (int i = 1; i <= 12; i++) {
            // Twelve catches c1 to c12 with length 30 + i. The stampUser value grows with i, which
            // is zero-padded to two digits so every string has the same width, so c12 is the
            // newest.
            backendCall("POST", "/catches/catch", LoginService.getAuthToken(), "{\"uuid\":\"c" + i + "\",\"speciesId\":1,\"length\":" + (30 + i)
                    + ",\"weight\":1.5,\"visibility\":0,\"stampUser\":202405" + String.format("%02d", i) + "120000}");
        }
        // pull to refresh: page 0 of 10, newest first, plus the proposal strip
        pullToRefresh(root);
        RecyclerView feed = root.findViewById(R.id.catch_wall_list);
        assertEquals(View.GONE, root.findViewById(R.id.catch_wall_empty_list_layout).getVisibility());
        // isShown is false when the view or any of its ancestors is hidden.
        assertFalse("no proposals over a full feed", root.findViewById(R.id.catch_wall_people_may_know_component).isShown());
        // 10 catches of page 0 plus 1 proposal row gives 11.
        assertEquals(11, feed.getAdapter().getItemCount());
        // scrolling to the end loads page 1 (2 more)
        feed.scrollToPosition(10);
        layOutScreen(feed);
        idle();
        assertEquals(13, feed.getAdapter().getItemCount());

        // tap the newest catch: FA getCatch -> catch view
        feed.scrollToPosition(0);
        layOutScreen(feed);
        firstOfType(feed.findViewHolderForAdapterPosition(0).itemView, Button.class).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof CatchViewFragment);
        // The catch view receives the Catch entity as a Serializable argument under the key
        // "catch".
        assertEquals("c12", ((pl.valritix.fishapp.entity.Catch) current().getArguments().getSerializable("catch")).getUuid());
    }

    @Test
    public void j19_recordACatchThroughTheWizard() throws Exception {
        seedDictionaries();
        loginAsSeededUser(ANN);
        idle(500);
        // toSizeStep picks species 5; the 55 and 2.5 typed next are checked against the stored
        // catch below.
        toSizeStep();
        type(R.id.create_catch_length_value, "55");
        type(R.id.create_catch_weight_value, "2.5");
        click(R.id.next_button);
        step("CatchCreateSummaryStepFragment");
        // The switch is toggled before publishing so no Facebook post is made, unlike the edit
        // test, which expects it already off.
        click(R.id.create_catch_facebook_switch); // no Facebook post
        View publish = shownText(current().getView(), activity.getString(R.string.toolbar_publish));
        // Publish must lie wholly on screen, not only exist in the view tree, before it is
        // clicked.
        assertTrue("Publish on screen", wholeOnScreen(publish));
        publish.performClick();
        // Upload and save run asynchronously, so the test polls for up to 15 seconds until the
        // congratulation dialog shows see_your_catch.
        for (long end = System.currentTimeMillis() + 15000; shownDialogView(R.id.see_your_catch) == null && System.currentTimeMillis() < end; ) {
            idle();
        }
        // uploads, weather, moon, FA insertCatchSingle: the backend holds the catch with its photo
        java.util.List<com.google.gson.JsonObject> stored = FishBackend.stored("catches");
        assertEquals(1, stored.size());
        com.google.gson.JsonObject saved = stored.get(0);
        assertEquals(5, saved.get("speciesId").getAsInt());
        assertEquals(55.0, saved.get("length").getAsDouble(), 0.01);
        assertEquals(2.5, saved.get("weight").getAsDouble(), 0.01);
        // 52.5 and 13.25 come from the EXIF tags written by jpegWithGps and accepted on the map
        // step.
        assertEquals(52.5, saved.getAsJsonObject("cords").get("latitude").getAsDouble(), 0.01);
        assertEquals(13.25, saved.getAsJsonObject("cords").get("longitude").getAsDouble(), 0.01);
        assertNotNull(saved.get("photo"));
        assertTrue(saved.has("weather"));
        // congratulation -> "see your catch" -> catch view
        View seeYourCatch = shownDialogView(R.id.see_your_catch);
        assertNotNull(seeYourCatch);
        seeYourCatch.performClick();
        idle();
        step("CatchViewFragment");
    }

    @Test
    public void j19_speciesListAfterRestartWithUnchangedDictionaries() throws Exception {
        seedDictionaries();
        loginAsSeededUser(ANN);
        idle(500);
        // the app starts again; the dictionary sync finds nothing newer
        controller.pause().stop().destroy();
        launchMain();
        idle(500);
        toSpeciesStep();
        View list = current().getView().findViewById(R.id.items_list_recycler_view);
        layOutScreen(list);
        // Pike must still be listed, so the dictionary loaded before the restart has to serve the
        // species step.
        assertNotNull("Pike in the species list", rowShowing(list, "Pike"));
    }

    @Test
    public void j19_weightInPounds() throws Exception {
        seedDictionaries();
        loginAsSeededUser(ANN);
        idle(500);
        // the user picks pounds in the settings, then records a 60 lbs catch
        openDrawerItem(R.id.nav_settings);
        ((pl.valritix.fishapp.view.component.MaterialSpinner) current().getView().findViewById(R.id.settings_units_weight_spinner))
                .getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
        // After choosing item 0, the stored weight unit is expected to be 46.
        assertEquals(46, LoginService.getSettings().getWeightUnit());
        // Returns to the home screen, where toSizeStep starts.
        activity.onBackPressed();
        idle();
        toSizeStep();
        type(R.id.create_catch_length_value, "40");
        // The test only checks that the size step accepts 60 in the chosen unit and moves on to
        // the summary.
        type(R.id.create_catch_weight_value, "60");
        click(R.id.next_button);
        step("CatchCreateSummaryStepFragment");
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the view with this id from the first dialog that is both showing and contains it.
     * Dismissed dialogs are skipped even if they still hold the view. Returns null when none
     * qualifies.
     */
    private static View shownDialogView(int id) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        }
        return null;
    }

    private void seedDictionaries() {
        // Species 5, named pike here and Pike in the name dictionary, with methodId 1 matching the
        // single method seeded below.
        FishBackend.putDictionary("mainFish", null, "{\"dict\":[{\"id\":5,\"name\":\"pike\",\"sort\":1,\"seafish\":false,\"methodId\":1,\"predator\":true}]}");
        FishBackend.putDictionary("fishName", null, "{\"dict\":[{\"id\":5,\"name\":\"Pike\"}]}");
        FishBackend.putDictionary("method", null, "{\"dict\":[{\"id\":1,\"name\":\"Spinning\",\"sort\":1}]}");
    }

    /** From the home screen, "add catch" with a photo from the gallery, up to the species step. */
    private void toSpeciesStep() throws Exception {
        // home "add catch": FA getMyCatches(0, 6) -> 0 catches -> SHORT path, photo step
        View home = feedList().getView();
        // On the home screen this opens the wizard at its photo step.
        home.findViewById(R.id.layout_add_catch).performClick();
        idle();
        step("CatchCreateFirstStepFragment");
        // the gallery answers with a JPEG that carries GPS EXIF (52.5 N, 13.25 E)
        Fragment photo = current().getChildFragmentManager().findFragmentById(R.id.catch_photo_layout);
        // This makes the app start a picker for a result, which the next lines answer with
        // jpegWithGps as the chosen file.
        photo.getView().findViewById(R.id.component_photo_add_gallery).performClick();
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(jpegWithGps())));
        idle();
        // After the pick, the crop step opens; set_button inside its child photo fragment accepts
        // the crop.
        step("CatchCreateCropFragment");
        Fragment crop = current().getChildFragmentManager().findFragmentById(R.id.photo_layout);
        crop.getView().findViewById(R.id.set_button).performClick();
        idle();
        step("CatchCreateSecondStepFragment");
        current().getView().findViewById(R.id.next_button).performClick();
        idle();
        // Online, the map step follows the second step; the offline test in CatchViewEditTest goes
        // straight to species.
        step("CatchCreateMapStepFragment");
        current().getView().findViewById(R.id.confirm_location).performClick();
        idle();
        step("CatchCreateFishSpeciesStepFragment");
    }

    /** Up to the species step, then the first species, up to the size step. */
    private void toSizeStep() throws Exception {
        toSpeciesStep();
        RecyclerView species = current().getView().findViewById(R.id.items_list_recycler_view);
        layOutScreen(species);
        // Position 0 is the only species seeded, Pike with id 5.
        species.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        step("CatchCreateSizeStepFragment");
    }

    private void step(String name) {
        // Compares the current fragment's simple class name, so renaming a step class breaks the
        // walk.
        assertEquals(name, current().getClass().getSimpleName());
    }

    /**
     * Writes the same 64x48 green JPEG as CatchViewEditTest, then adds GPS tags as EXIF degree,
     * minute and second rationals. 52/1,30/1,0/1 gives 52 + 30/60 = 52.5 and 13/1,15/1,0/1 gives
     * 13 + 15/60 = 13.25. The N and E refs keep both values positive. saveAttributes rewrites the
     * file with the tags.
     */
    private java.io.File jpegWithGps() throws Exception {
        java.io.File file = new java.io.File(activity.getCacheDir(), "fish.jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.GREEN);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        android.media.ExifInterface exif = new android.media.ExifInterface(file.getAbsolutePath());
        exif.setAttribute(android.media.ExifInterface.TAG_GPS_LATITUDE, "52/1,30/1,0/1");
        exif.setAttribute(android.media.ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        exif.setAttribute(android.media.ExifInterface.TAG_GPS_LONGITUDE, "13/1,15/1,0/1");
        exif.setAttribute(android.media.ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        exif.saveAttributes();
        return file;
    }

    // ---- helpers ------------------------------------------------------------------------

    /** Calls the backend as the logged-in user (seeding through its API). */
}
