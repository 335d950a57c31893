/*
 * Robolectric tests that drive the catch screens end to end against the in-process FishBackend. A
 * catch is posted through the backend API, found in the home feed and opened. The tests then check
 * its weather, bait and equipment, delete it, or edit it through the create wizard. The offline
 * test cuts the network, records a catch into the local offline table, then restores the network
 * and waits for the catch to be sent. Each test seeds dictionaries before logging in, calls idle()
 * after each click, and checks both the fragment shown (by simple class name) and what the backend
 * stored.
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
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;

/** J20-J22: viewing, editing and deleting a catch, and recording one offline. */
public class CatchViewEditTest extends AppTestBase {

    /**
     * Profile JSON for the seeded user; every test here logs in with it.
     */
    private static final String ANN = "{\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";
    /**
     * The catch openSeededCatch posts through the API. Its baitBrandId "9" matches the key of the
     * bait dictionaries seeded in j21, and fishingRodBrandName is expected verbatim on screen. The
     * weather block supplies the temperature, pressure, moon phase and wind bearing asserted in
     * j21. Its uuid c1 is what the edit test expects to survive the update.
     */
    private static final String CATCH = "{\"uuid\":\"c1\",\"speciesId\":1,\"length\":44,\"weight\":1.5,\"visibility\":0,"
            + "\"stampUser\":20240501120000,\"cords\":{\"latitude\":52.5,\"longitude\":13.25},"
            + "\"baitBrandId\":\"9\",\"baitTypeName\":\"Spinner\",\"fishingRodBrandName\":\"Shimano\","
            + "\"weather\":{\"sun\":1,\"moonPhase\":3,\"temperature\":12.5,\"airPressure\":1013.9,\"windBearing\":100,\"windSpeed\":7}}";

    @Test
    public void j21_viewACatchWithWeatherMoonBaitAndEquipment() throws Exception {
        // The bait dictionaries are put before openSeededCatch logs in. The link dictionary maps
        // key 9 to a string that itself holds a JSON array with a single shop link.
        FishBackend.putDictionary("baitDictionary", null, "{\"9\":\"Mepps\"}");
        FishBackend.putDictionary("baitLink", null, "{\"9\":\"[{\\\"name\\\":\\\"Bait Shop\\\",\\\"link\\\":\\\"http://bait.example/9\\\"}]\"}");
        View view = openSeededCatch();
        View weather = view.findViewById(R.id.catch_view_weather_component);
        // The stored 12.5 is shown with the degree-Celsius sign appended and no space.
        assertEquals("12.5\u2103", text(weather, R.id.weather_temperature_value));
        // The stored 1013.9 is expected as "1013 hPa": the fraction is dropped, not rounded up to
        // 1014.
        assertEquals("1013 hPa", text(weather, R.id.weather_pressure_value));
        assertEquals(activity.getString(R.string.moon3), text(weather, R.id.weather_moon_phase_value));
        // The test expects bearing 100 to be shown as the windSouthWest string.
        assertEquals(activity.getString(R.string.windSouthWest), text(weather, R.id.weather_wind_direction_value));
        assertNotNull(withText(view, "Mepps"));
        assertNotNull(withText(view, "Shimano"));
        // The catch has cords, so the map view is expected to be visible.
        assertEquals(View.VISIBLE, view.findViewById(R.id.mapView).getVisibility());
        // one bait link: the buy button opens it straight in the browser
        ((View) view.findViewById(R.id.buy_bait).getParent()).performClick();
        // Returns the intent the activity started; if nothing was started it is null and the next
        // line throws.
        android.content.Intent browser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://bait.example/9", browser.getDataString());
    }

    @Test
    public void j22_deleteOwnCatchFromTheCatchViewMenu() throws Exception {
        View view = openSeededCatch();
        // options() reaches the menu button through the binding, since the button has no id.
        options(view).performClick();
        idle();
        // The item is chosen by index, so reordering the menu makes this pick another action.
        chooseItem(1); // Delete
        // The latest dialog shown is taken as the delete confirmation that the menu choice opened.
        com.afollestad.materialdialogs.MaterialDialog confirm = (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_delete_catch_title), confirm.getTitleView().getText().toString());
        // Before confirming, the catch is still stored, so choosing the menu item alone deletes
        // nothing.
        assertEquals(1, FishBackend.stored("catches").size());
        confirm.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        idle();
        assertEquals(0, FishBackend.stored("catches").size());
        // After deletion the app returns to the home ActivityFragment; the fragment's toString
        // becomes the failure message.
        assertTrue(String.valueOf(current()), current() instanceof pl.valritix.fishapp.view.fragment.catches.ActivityFragment);
    }

    @Test
    public void j22_editOwnCatchThroughTheWizard() throws Exception {
        // Species id 5 differs from the seeded catch's speciesId 1, so the saved speciesId proves
        // the edit went through. mainFish's methodId 1 matches the single method seeded two lines
        // down.
        FishBackend.putDictionary("mainFish", null, "{\"dict\":[{\"id\":5,\"name\":\"pike\",\"sort\":1,\"seafish\":false,\"methodId\":1,\"predator\":true}]}");
        FishBackend.putDictionary("fishName", null, "{\"dict\":[{\"id\":5,\"name\":\"Pike\"}]}");
        FishBackend.putDictionary("method", null, "{\"dict\":[{\"id\":1,\"name\":\"Spinning\",\"sort\":1}]}");
        View view = openSeededCatch();
        options(view).performClick();
        idle();
        chooseItem(0); // Edit
        // The edit opens the wizard at its first step. That step is left by invoking the forward
        // action of its bound SimpleBarViewModel directly.
        step("CatchCreateFirstStepFragment");
        ((pl.valritix.fishapp.databinding.FragmentCatchCreateFirstStepBinding) android.databinding.DataBindingUtil.getBinding(current().getView()))
                .getSimpleBarViewModel().onForwardClick(current().getView());
        idle();
        step("CatchCreateMapStepFragment");
        // The map step is passed only by confirming; no new location is picked.
        current().getView().findViewById(R.id.confirm_location).performClick();
        idle();
        step("CatchCreateFishSpeciesStepFragment");
        RecyclerView species = current().getView().findViewById(R.id.items_list_recycler_view);
        // The list is laid out first because findViewHolderForAdapterPosition returns null for
        // rows that are not laid out. Position 0 is Pike, the only species seeded.
        layOutScreen(species);
        species.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        step("CatchCreateSizeStepFragment");
        // The length changes from 44 to 61; the polling loop below waits for this value in the
        // backend.
        type(R.id.create_catch_length_value, "61");
        click(R.id.next_button);
        step("CatchCreateBaitFragment"); // the LONG path
        click(R.id.next_button);
        step("CatchCreateEquipmentStepFragment");
        // The equipment step's next control is found by its label text (a substring match in
        // withText), not by id.
        withText(current().getView(), activity.getString(R.string.lbl_next)).performClick();
        idle();
        step("CatchCreateSummaryStepFragment");
        // an edited catch is not shared to Facebook again
        assertFalse(((CompoundButton) current().getView().findViewById(R.id.create_catch_facebook_switch)).isChecked());
        withText(current().getView(), activity.getString(R.string.toolbar_publish)).performClick();
        // Publishing completes asynchronously, so the loop keeps calling idle() until the stored
        // length reads 61 or 15 seconds pass. On a timeout, the assertions below report the
        // failure.
        for (long end = System.currentTimeMillis() + 15000; FishBackend.stored("catches").get(0).get("length").getAsDouble() != 61
                && System.currentTimeMillis() < end; ) {
            idle();
        }
        // FA updateCatchSingle: the same catch, changed in place
        assertEquals(1, FishBackend.stored("catches").size());
        com.google.gson.JsonObject saved = FishBackend.stored("catches").get(0);
        assertEquals("c1", saved.get("uuid").getAsString());
        assertEquals(61.0, saved.get("length").getAsDouble(), 0.01);
        // 5 is the id of the Pike chosen in the species step.
        assertEquals(5, saved.get("speciesId").getAsInt());
    }

    @Test
    public void j20_recordACatchOfflineAndSendItWhenBackOnline() throws Exception {
        // Only species dictionaries are seeded; this path goes from the size step straight to the
        // summary.
        FishBackend.putDictionary("mainFish", null, "{\"dict\":[{\"id\":5,\"name\":\"pike\",\"sort\":1,\"seafish\":false,\"methodId\":1,\"predator\":true}]}");
        FishBackend.putDictionary("fishName", null, "{\"dict\":[{\"id\":5,\"name\":\"Pike\"}]}");
        loginAsSeededUser(ANN);
        idle(500);
        // The current network info is kept in online so it can be restored later. Setting the
        // active network to null makes the app see no connection.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // "Add catch" while offline first shows the "not connected" dialog answered below.
        feedList().getView().findViewById(R.id.layout_add_catch).performClick();
        idle();
        // "not connected" -> OK -> the OFFLINE path
        ((com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        idle();
        step("CatchCreateFirstStepFragment");
        Fragment photo = current().getChildFragmentManager().findFragmentById(R.id.catch_photo_layout);
        photo.getView().findViewById(R.id.component_photo_add_gallery).performClick();
        // The picker intent the app started for a result is answered with a generated JPEG, as if
        // the user chose that file.
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(jpeg())));
        idle();
        step("CatchCreateCropFragment");
        Fragment crop = current().getChildFragmentManager().findFragmentById(R.id.photo_layout);
        crop.getView().findViewById(R.id.set_button).performClick();
        idle();
        step("CatchCreateSecondStepFragment");
        current().getView().findViewById(R.id.next_button).performClick();
        idle();
        step("CatchCreateFishSpeciesStepFragment"); // no map step offline
        RecyclerView species = current().getView().findViewById(R.id.items_list_recycler_view);
        layOutScreen(species);
        species.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        step("CatchCreateSizeStepFragment");
        // 48 is the length later expected in the catch that gets sent.
        type(R.id.create_catch_length_value, "48");
        click(R.id.next_button);
        step("CatchCreateSummaryStepFragment");
        withText(current().getView(), activity.getString(R.string.toolbar_publish)).performClick();
        idle();
        // Every dialog ever shown must be either closed or no longer showing the "please wait"
        // text, so a progress dialog left open after saving offline fails here.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertTrue("\"Please wait\" gone", !d.isShowing() || shownText(d.getWindow().getDecorView(), activity.getString(R.string.please_wait)) == null);
        }
        // kept in SQL table offlinecatch, nothing sent
        assertEquals(1, pl.valritix.fishapp.database.CatchOfflineDB.getAllNotifications().size());
        assertEquals(0, FishBackend.stored("catches").size());
        // back online: ConnectivityReceiver -> OfflineCatchesSendWizzardService sends it
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        // Restoring the network info does not notify the app by itself, so the connectivity
        // broadcast is sent by hand.
        activity.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        // Polls for up to 15 seconds until the backend holds the catch.
        for (long end = System.currentTimeMillis() + 15000; FishBackend.stored("catches").isEmpty() && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertEquals(1, FishBackend.stored("catches").size());
        com.google.gson.JsonObject sent = FishBackend.stored("catches").get(0);
        assertEquals(5, sent.get("speciesId").getAsInt());
        assertEquals(48.0, sent.get("length").getAsDouble(), 0.01);
        // The gallery photo was kept while offline and sent along with the catch.
        assertNotNull(sent.get("photo"));
        // Once the catch is sent, its offline row is removed and the table is empty again.
        assertEquals(0, pl.valritix.fishapp.database.CatchOfflineDB.getAllNotifications().size());
    }

    /**
     * Writes a 64x48 solid green JPEG at quality 90 to fish.jpg in the cache dir, overwriting any
     * earlier file. No GPS tags are written here.
     */
    private java.io.File jpeg() throws Exception {
        java.io.File file = new java.io.File(activity.getCacheDir(), "fish.jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.GREEN);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    // ---- helpers ------------------------------------------------------------------------

    private View openSeededCatch() throws Exception {
        // Logs in, posts CATCH with the user's token, refreshes the feed and opens the catch
        // through the first Button of the first row. Returns the catch view's root. Anything a
        // test seeds must be in place before this is called.
        loginAsSeededUser(ANN);
        backendCall("POST", "/catches/catch", LoginService.getAuthToken(), CATCH);
        View root = feedList().getView();
        // The refresh is needed because the catch was posted after the feed loaded.
        pullToRefresh(root);
        RecyclerView feed = root.findViewById(R.id.catch_wall_list);
        layOutScreen(feed);
        // firstOfType takes the row's first Button; if the row layout gains an earlier Button, a
        // different action is clicked.
        firstOfType(feed.findViewHolderForAdapterPosition(0).itemView, Button.class).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof CatchViewFragment);
        return current().getView();
    }

    /** The catch view's options button: it has no id, data binding wires it (bound view 5). */
    private static View options(View root) throws Exception {
        // If the root carries no binding, getBinding returns null and the next line throws
        // NullPointerException.
        android.databinding.ViewDataBinding binding = android.databinding.DataBindingUtil.getBinding(root);
        // The generated field name encodes the view's place in the layout. A layout change can
        // rename or move it, and getDeclaredField then throws NoSuchFieldException. setAccessible
        // lets the field be read whatever its modifier.
        java.lang.reflect.Field f = binding.getClass().getDeclaredField("mboundView5");
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    private void chooseItem(int position) {
        // These are the items of the latest MaterialDialog's list; the position counts from 0.
        RecyclerView items = ((com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getRecyclerView();
        layOutScreen(items);
        // A position that is not laid out yields a null holder and a NullPointerException here.
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private void step(String name) {
        // Compares the current fragment's simple class name, so renaming a wizard fragment class
        // breaks these checks even if the flow is unchanged.
        assertEquals(name, current().getClass().getSimpleName());
    }

    /**
     * A missing id gives NullPointerException, and a view that is not a TextView gives
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View withText(View v, String text) {
        // Depth-first search that visits children in order and returns the first TextView whose
        // text contains the string. Because this is a substring match, a longer label also
        // qualifies. Returns null when nothing matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

}
