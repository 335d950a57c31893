/*
 * Covers the tacklebox: listing, viewing, creating, editing and deleting fishing kits, the
 * kit-name rules, and the dictionary sync after login. The sync is checked both in the SQL-backed
 * DictModel and in the Room DictionaryDatabase. Dictionaries are put into FishBackend before login
 * so the app fetches them, and kits are seeded over HTTP by seedKit before loginSeeded, so they
 * are part of what the app loads. Screens are driven through views found by id or by their
 * position in a depth-first walk of the view tree (buttons, findFirst, texts), and every write is
 * checked in the backend's stored kits. Lists are measured and laid out by hand, since their rows
 * exist only after layout.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.database.Database;
import pl.valritix.fishapp.db.DictionaryDatabase;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.view.fragment.catches.create.CatchCreateEquiptmentListFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.FishingKitViewFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.KitCreateFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.TackleboxViewFragment;

/** J51-J53: tacklebox, kits and the dictionary syncs. */
public class TackleboxDictTest extends AppTestBase {

    private static final String PROFILE = "{\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";

    @Test
    public void j51_viewTackleboxAndKitWithBuyLink() throws Exception {
        // In the PL rod dictionary, brand 7 is named Shimano.
        FishBackend.putDictionary("fishingRodDictionary", "PL", "{\"7\":\"Shimano\"}");
        // The link dictionary maps brand 7 to a JSON string holding an array of shops, each with a
        // name and a link.
        FishBackend.putDictionary("fishingRodLink", "PL", "{\"7\":\"[{\\\"name\\\":\\\"Shop\\\",\\\"link\\\":\\\"http://shop.example/rod\\\"}]\"}");
        FishBackend.addUser(EMAIL, PASSWORD, PROFILE);
        // The kit's own brand name is "Rod?", so a row showing Shimano proves the name is looked
        // up in the dictionary by fishingRodBrandId.
        seedKit("{\"uuid\":\"0123456789abcdef0123456789abcdef\",\"name\":\"Pike set\",\"fishingRodBrandId\":\"7\",\"fishingRodBrandName\":\"Rod?\"}");
        loginSeeded();

        openDrawerItem(R.id.nav_tacklebox);
        assertTrue(String.valueOf(current()), current() instanceof TackleboxViewFragment);
        ListView list = current().getView().findViewById(R.id.kit_list_listview);
        assertEquals(1, list.getAdapter().getCount());
        View row = firstRow(list);
        // texts joins every TextView's text with '|', so both names may appear anywhere in the
        // row.
        assertTrue(texts(row), texts(row).contains("Pike set") && texts(row).contains("Shimano"));

        ((View) row.findViewById(R.id.item_fishing_kit_name).getParent()).performClick();
        idle();
        // Tapping the parent of the name view, the row's clickable area, opened the kit view,
        // which also shows the dictionary name.
        assertTrue(String.valueOf(current()), current() instanceof FishingKitViewFragment);
        assertTrue(texts(current().getView()), texts(current().getView()).contains("Shimano"));

        ((View) current().getView().findViewById(R.id.buy_rod).getParent()).performClick();
        idle();
        // Tapping the buy_rod area starts a view intent for the link stored under brand 7.
        Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://shop.example/rod", browser.getDataString());
    }

    @Test
    public void j51_leaveTheKitBeforeItsDeleteIsAnswered() throws Exception {
        FishBackend.addUser(EMAIL, PASSWORD, PROFILE);
        seedKit("{\"uuid\":\"0123456789abcdef0123456789abcdef\",\"name\":\"Pike set\"}");
        loginSeeded();
        openDrawerItem(R.id.nav_tacklebox);
        ((View) firstRow(current().getView().findViewById(R.id.kit_list_listview)).findViewById(R.id.item_fishing_kit_name).getParent()).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof FishingKitViewFragment);

        // the owner deletes the kit from the bar's menu and goes back at once
        click(R.id.additional1);
        // The menu's rows exist only after measuring and laying out at exact sizes; row 1 is the
        // Delete entry, whose texts read "Delete|".
        RecyclerView items = ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 480, 800);
        assertEquals("Delete|", texts(items.findViewHolderForAdapterPosition(1).itemView));
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Back is pressed before idle, so the delete's answer is handled after the kit view has
        // been left.
        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof TackleboxViewFragment);
        // The delete still completes: the backend holds no kit and the profile kept by
        // LoginService lists none.
        assertTrue(FishBackend.stored("kits").isEmpty());
        assertTrue(pl.valritix.fishapp.util.services.LoginService.getProfile().getTacklebox().getFishingKits().isEmpty());
    }

    @Test
    public void j52_createEditDeleteKitWithRoomDictionary() throws Exception {
        // The structure maps brand 7 to type 3 and type 3 to model 11, and the dictionary names
        // them Shimano, Spinning and Catana, so each pick opens the next level.
        FishBackend.putDictionary("fishingRodStructure", "PL", "{\"7\":{\"3\":[\"11\"]}}");
        FishBackend.putDictionary("fishingRodDictionary", "PL", "{\"7\":\"Shimano\",\"3\":\"Spinning\",\"11\":\"Catana\"}");
        loginAsSeededUser(PROFILE);
        // idle(400) lets the work started by login run, including the dictionary sync that j53
        // checks.
        idle(400);

        openNewKitForm();
        findFirst(current().getView(), EditText.class).setText("Pike set");
        // Buttons 3, 4 and 5 open the brand, type and model choosers, counted in the depth-first
        // order buttons returns.
        pick(3, "Shimano");
        pick(4, "Spinning");
        pick(5, "Catana");
        assertTrue(texts(current().getView()), texts(current().getView()).contains("Catana"));
        // Button 10 saves the kit.
        buttons(current().getView()).get(10).performClick();
        idle();
        List<JsonObject> kits = FishBackend.stored("kits");
        assertEquals(1, kits.size());
        assertEquals("Pike set", kits.get(0).get("name").getAsString());
        // The kit stores the brand by its id 7 but the model by its name, Catana.
        assertEquals("7", kits.get(0).get("fishingRodBrandId").getAsString());
        assertEquals("Catana", kits.get(0).get("fishingRodModelName").getAsString());
        // The success dialog's positive button leads back to the tacklebox.
        okDialog();
        assertTrue(String.valueOf(current()), current() instanceof TackleboxViewFragment);

        // edit from the kit view
        ListView list = current().getView().findViewById(R.id.kit_list_listview);
        ((View) firstRow(list).findViewById(R.id.item_fishing_kit_name).getParent()).performClick();
        idle();
        // Button 0 of the kit view opens the kit form for editing.
        buttons(current().getView()).get(0).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof KitCreateFragment);
        findFirst(current().getView(), EditText.class).setText("Zander set");
        buttons(current().getView()).get(10).performClick();
        idle();
        assertEquals("Zander set", FishBackend.stored("kits").get(0).get("name").getAsString());
        okDialog();

        // delete from the edit screen
        buttons(current().getView()).get(0).performClick();
        idle();
        buttons(current().getView()).get(9).performClick();
        idle();
        okDialog();
        assertTrue(FishBackend.stored("kits").isEmpty());
        assertTrue(String.valueOf(current()), current() instanceof TackleboxViewFragment);
        // With no kits left, the list has no adapter at all rather than an empty one.
        assertNull(((ListView) current().getView().findViewById(R.id.kit_list_listview)).getAdapter());
    }

    @Test
    public void j52_emptyRodDictionaryOpensAnEmptyChooser() throws Exception {
        // An empty structure gives the rod brand chooser nothing to offer.
        FishBackend.putDictionary("fishingRodStructure", "PL", "{}");
        loginAsSeededUser(PROFILE);
        idle(400);

        // the user starts a new kit and taps the rod brand picker
        openNewKitForm();
        // Button 3 is the rod brand picker.
        buttons(current().getView()).get(3).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof CatchCreateEquiptmentListFragment);
        RecyclerView rv = activity.findViewById(R.id.items_list_recycler_view);
        assertNotNull("chooser list", rv);
        // The chooser opens anyway, with no rows.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void kitNameRulesRejectEmptyDuplicateAndTooLongNames() throws Exception {
        FishBackend.addUser(EMAIL, PASSWORD, PROFILE);
        seedKit("{\"uuid\":\"0123456789abcdef0123456789abcdef\",\"name\":\"Pike set\"}");
        loginSeeded();
        openDrawerItem(R.id.nav_tacklebox);
        // The floating add button opens the new kit form.
        findFirst(current().getView(), FloatingActionButton.class).performClick();
        idle();

        // The three cases are an empty name, a duplicate that differs from "Pike set" only in case
        // and surrounding spaces, and an 81-character name.
        String[][] cases = {{"", activity.getString(R.string.error_tacklebox_name_not_empty)},
                {" pike SET ", activity.getString(R.string.error_fishing_kit_name_already_used)},
                {new String(new char[81]).replace('\0', 'a'), activity.getString(R.string.error_tacklebox_name_more_then_20)}};
        for (String[] c : cases) {
            // Each case types the name into the first EditText and saves with button 10; the error
            // dialog is dismissed before the next case.
            findFirst(current().getView(), EditText.class).setText(c[0]);
            buttons(current().getView()).get(10).performClick();
            idle();
            com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals(c[1], dialog.getContentView().getText().toString());
            dialog.dismiss();
        }
        // No case saved a kit: only the seeded one remains and the form is still open.
        assertEquals(1, FishBackend.stored("kits").size());
        assertTrue(current() instanceof KitCreateFragment);
    }

    @Test
    public void j53_dictionariesSyncIntoSqlAndRoom() throws Exception {
        // A dictionary tree in which the weight-unit folder of the units dict holds items 46 (lbs)
        // and 47 (kg).
        FishBackend.putDictionary("dicts", null, "[{\"id\":1,\"nick\":\"units\",\"label\":\"Units\",\"dict_folder\":"
                + "[{\"nick\":\"weight-unit\",\"label\":\"Weight\",\"sort\":1,\"dict_item\":[{\"id\":46,\"label\":\"lbs\",\"sort\":1},{\"id\":47,\"label\":\"kg\",\"sort\":2}]}]}]");
        FishBackend.putDictionary("mainFish", null, "{\"dict\":[{\"id\":5,\"name\":\"pike\",\"sort\":1,\"seafish\":false,\"methodId\":1,\"predator\":true}]}");
        FishBackend.putDictionary("fishName", null, "{\"dict\":[{\"id\":5,\"name\":\"Pike\"}]}");
        FishBackend.putDictionary("method", null, "{\"dict\":[{\"id\":1,\"name\":\"Spinning\",\"sort\":1}]}");
        FishBackend.putDictionary("reelDictionary", "PL", "{\"9\":\"Daiwa\"}");
        loginAsSeededUser(PROFILE);
        idle(500);

        // DictModel reads the SQL side: the weight-unit folder lists both items, and item 47 keeps
        // its label.
        List<String> units = new DictModel().getStringItemsOfFolder("weight-unit");
        assertEquals(2, units.size());
        assertEquals("kg", DictModel.getDictItemLabel(47));

        DictionaryDatabase room = activity.getDictionaryDatabase();
        Object[] read = new Object[5];
        // The Room reads run on a separate thread and hand their results back through read; join
        // makes them visible to the asserts below.
        Thread reader = new Thread(() -> {
            read[0] = room.getMainFishDao().findAll().size();
            read[1] = room.getFishNameDao().findAll().get(0).getName();
            read[2] = room.getMethodDao().findAll().get(0).getName();
            // Equipment dictionaries and their sync times are keyed by the lower-cased name,
            // reeldictionary for reelDictionary.
            read[3] = room.getEquipmentDao().get("reeldictionary").getDictionary();
            read[4] = room.getSychrnoizationTimeDao().get("reeldictionary").getLanguage();
        });
        reader.start();
        reader.join();
        assertEquals(1, read[0]);
        assertEquals("Pike", read[1]);
        assertEquals("Spinning", read[2]);
        assertTrue(String.valueOf(read[3]), String.valueOf(read[3]).contains("Daiwa"));
        // The sync-time row records the language, PL, that the reel dictionary was fetched in.
        assertEquals("PL", read[4]);
    }

    // ---- helpers ----

    private void loginSeeded() {
        // Logs in through the login screen without adding an account, so the test must already
        // have added it with addUser, and seeded any kits, before calling this.
        launchMain();
        navigate(R.id.action_global_loginFragment);
        type(R.id.login_email_edit, EMAIL);
        type(R.id.login_password_edit, PASSWORD);
        click(R.id.login_button);
        // idle(400) lets the login and what it starts complete.
        idle(400);
    }

    /** Taps a part button of the kit screen, then the named row of the chooser that opens. */
    /** Tacklebox from the drawer, then its "add" button: the new kit form. */
    private void openNewKitForm() {
        openDrawerItem(R.id.nav_tacklebox);
        findFirst(current().getView(), FloatingActionButton.class).performClick();
        idle();
        // The add button must land on KitCreateFragment.
        assertTrue(String.valueOf(current()), current() instanceof KitCreateFragment);
    }

    /**
     * Taps the button at buttonIndex, then clicks the first chooser row whose texts contain name,
     * or fails with an AssertionError that lists the rows.
     */
    private void pick(int buttonIndex, String name) {
        buttons(current().getView()).get(buttonIndex).performClick();
        idle();
        // The chooser list is looked up in the whole activity.
        RecyclerView rv = activity.findViewById(R.id.items_list_recycler_view);
        assertNotNull("chooser list", rv);
        // Rows exist only after measure and layout, so only rows that fit in 480 by 800 can be
        // picked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(name)) {
                rv.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + texts(rv));
    }

    private static View firstRow(ListView list) {
        // Laying the list out at 480 by 800 makes the ListView build its visible rows; child 0 is
        // then the first row, or null for an empty list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    private void okDialog() {
        // Presses the positive button of the latest dialog, which must be a MaterialDialog.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((com.afollestad.materialdialogs.MaterialDialog) dialog).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        idle();
    }

    /**
     * All Buttons under root in depth-first pre-order; callers index into this list, so a change
     * to the layout shifts their indexes.
     */
    private static List<Button> buttons(View root) {
        List<Button> out = new ArrayList<>();
        collect(root, Button.class, out);
        return out;
    }

    /**
     * First view of the given type in depth-first order; an empty result throws
     * IndexOutOfBoundsException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T findFirst(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out.get(0);
    }

    /**
     * Pre-order walk: a matching parent is added before its children.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add((T) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /**
     * Texts of every TextView under v, each followed by '|', so a lone "Delete" gives "Delete|";
     * Button and EditText extend TextView, so their texts count too.
     */
    private static String texts(View v) {
        List<TextView> out = new ArrayList<>();
        collect(v, TextView.class, out);
        StringBuilder sb = new StringBuilder();
        for (TextView t : out) sb.append(t.getText()).append('|');
        return sb.toString();
    }

    /** Stores a kit for the seeded user through the backend's own API. */
    private static void seedKit(String kitJson) throws Exception {
        // With a null token, http sends the credentials as a form body; the access_token from the
        // answer authorises the kit request.
        String token = new com.google.gson.JsonParser().parse(http("POST", "/api/auth/token", null,
                "grant_type=password&username=" + EMAIL + "&password=" + PASSWORD)).getAsJsonObject().get("access_token").getAsString();
        http("POST", "/api/fishingkits/fishingkit", token, kitJson);
    }

    private static String http(String method, String path, String token, String body) throws Exception {
        // The paths carry "/api" themselves, so only "/FishApp-backend" is prefixed.
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend" + path).openConnection();
        c.setRequestMethod(method);
        // A body is always written, so every caller passes one.
        c.setDoOutput(true);
        // Content-Type follows the token: form encoding for the token request, JSON for calls made
        // with a token.
        c.setRequestProperty("Content-Type", token == null ? "application/x-www-form-urlencoded" : "application/json");
        if (token != null) c.setRequestProperty("Authorization", "bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // A status of 300 or more fails the test with the path and code.
        assertTrue(path + " " + c.getResponseCode(), c.getResponseCode() < 300);
        // With the \A delimiter the whole body is one token; an empty body gives "".
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
