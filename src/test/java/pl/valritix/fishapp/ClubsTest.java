package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.clubs.ClubSearchFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubViewFragment;
import pl.valritix.fishapp.view.fragment.teams.TeamCreateFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubsMasterFragment;

/** J40-J46: clubs. */
public class ClubsTest extends AppTestBase {

    private static final String ME = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";
    private static final String BOB_MAIL = "bob@example.com";
    private static final String CLUB = "c1c1c1c1c1c1c1c1c1c1c1c1c1c1c1c1";

    /** Bob (Polish) founds the club "Pike Hunters"; returns Bob's uuid. */
    private String seedBobsClub() throws Exception {
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        String bob = FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
        http("POST", "/clubs/club", token(BOB_MAIL), "{\"uuid\":\"" + CLUB + "\",\"name\":\"Pike Hunters\",\"description\":\"We fish pike\"}");
        return bob;
    }

    /** Robolectric installs no content providers: start Picasso's as the platform would. */
    @Before
    public void startPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void j40_browseClubsFromTheDrawerAndOpenOne() throws Exception {
        seedBobsClub();
        http("POST", "/clubs/club/" + CLUB + "/follow", token(EMAIL), null);
        loginAsSeededUser(ME_JSON);

        drawer(R.id.nav_clubs);
        assertTrue(String.valueOf(current()), current() instanceof ClubsMasterFragment);
        View row = rowWithText(current().getView(), "Pike Hunters");
        assertNotNull("followed club listed", row);

        row.performClick();
        waitFor(() -> current() instanceof ClubViewFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubViewFragment);
        assertNotNull(findText(current().getView(), "We fish pike"));
    }

    @Test
    public void j41_searchClubsFromThreeCharacters() throws Exception {
        seedBobsClub();
        loginAsSeededUser(ME_JSON);
        drawer(R.id.nav_clubs);
        barButtonBefore(R.id.additional1).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubSearchFragment);

        type(R.id.friend_search_edit, "Pi");
        idle();
        assertNull("two characters send no search", rowWithText(current().getView(), "Pike Hunters"));
        type(R.id.friend_search_edit, "pik");
        waitFor(() -> rowWithText(current().getView(), "Pike Hunters") != null);
        assertNotNull(rowWithText(current().getView(), "Pike Hunters"));
    }

    @Test
    public void j42_viewAClubWithItsCatches() throws Exception {
        seedBobsClub();
        http("POST", "/catches/catch", token(BOB_MAIL), "{\"uuid\":\"cafe0000cafe0000cafe0000cafe0000\",\"description\":\"Club pike\",\"visibility\":0,"
                + "\"stampUser\":20240501063000,\"length\":80.0,\"weight\":4.2}");
        loginAsSeededUser(ME_JSON);
        openClubFromCountryTab();

        View root = current().getView();
        assertNotNull(findText(root, "Pike Hunters"));
        assertNotNull(findText(root, "We fish pike"));
        waitFor(() -> {
            scrollToEnd(current().getView());
            return rowWithText(current().getView(), "Share") != null;
        });
        View catchRow = rowWithText(current().getView(), "Share");
        assertNotNull("club catch in the feed", catchRow);
        assertNotNull(findText(catchRow, "Bob Ray"));
    }

    @Test
    public void j43_followThenAskToJoin() throws Exception {
        seedBobsClub();
        loginAsSeededUser(ME_JSON);
        openClubFromCountryTab();

        findText(current().getView(), "Follow").performClick();
        waitFor(() -> findText(current().getView(), "Join") != null);
        assertTrue(http("GET", "/clubs/club/" + CLUB, token(EMAIL), null).get("isFollowing").getAsBoolean());

        findText(current().getView(), "Join").performClick();
        idle();
        waitFor(() -> requests().contains(ME));
        assertTrue(requests().contains(ME));

        // asking twice: the server answers 409 and the screen says so
        findText(current().getView(), "Join").performClick();
        waitFor(() -> latestDialogText().contains(activity.getString(R.string.error_club_request_already_sent)));
        assertTrue(latestDialogText(), latestDialogText().contains(activity.getString(R.string.error_club_request_already_sent)));
    }

    @Test
    public void j43_memberLeavesAndFollowerUnfollows() throws Exception {
        seedBobsClub();
        http("POST", "/clubs/club/" + CLUB + "/follow", token(EMAIL), null);
        http("POST", "/clubs/club/" + CLUB + "/requests", token(EMAIL), null);
        loginAsSeededUser(ME_JSON);
        openClubFromCountryTab();
        clubMenu("Unfollow club");
        waitFor(() -> !http("GET", "/clubs/club/" + CLUB, token(EMAIL), null).get("isFollowing").getAsBoolean());
        assertFalse(http("GET", "/clubs/club/" + CLUB, token(EMAIL), null).get("isFollowing").getAsBoolean());

        http("POST", "/clubs/club/" + CLUB + "/requests/" + ME + "/accept", token(BOB_MAIL), null);
        activity.onBackPressed();
        idle();
        openClubFromCountryTab();
        clubMenu("Leave club");
        waitFor(() -> current() instanceof ClubsMasterFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubsMasterFragment);
        assertEquals(1, http("GET", "/clubs/club/" + CLUB, token(EMAIL), null).get("numberOfMembers").getAsInt());
    }

    @Test
    public void j44_createAClub() throws Exception {
        loginAsSeededUser(ME_JSON);
        drawer(R.id.nav_clubs);
        ((View) current().getView().findViewById(R.id.additional1)).performClick();
        idle();
        chooseDialogItem("New club");
        assertTrue(String.valueOf(current()), current() instanceof TeamCreateFragment);

        // rules: a name and a founding date are required
        findText(current().getView(), activity.getString(R.string.lbl_create)).performClick();
        idle();
        assertTrue(latestDialogText(), latestDialogText().contains(activity.getString(R.string.error_club_name_not_empty)));
        ((EditText) first(current().getView(), EditText.class)).setText("Carp Kings");
        findText(current().getView(), activity.getString(R.string.lbl_create)).performClick();
        idle();
        assertTrue(latestDialogText(), latestDialogText().contains(activity.getString(R.string.error_club_date_select)));

        for (View v : all(current().getView())) {
            if (v instanceof TextView && activity.getString(R.string.lbl_founded).equals(String.valueOf(((TextView) v).getHint()))) v.performClick();
        }
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2015, 4, 20);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        findText(current().getView(), activity.getString(R.string.lbl_create)).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).isShown()
                && latestDialogText().contains(activity.getString(R.string.club_created_info)));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubViewFragment);

        List<JsonObject> clubs = FishBackend.stored("clubs");
        assertEquals(1, clubs.size());
        assertEquals("Carp Kings", clubs.get(0).get("name").getAsString());
        assertEquals(ME, clubs.get(0).get("capitanUuid").getAsString());
        assertTrue(clubs.get(0).get("stamp").getAsString(), clubs.get(0).get("stamp").getAsString().startsWith("20150520"));
        assertEquals("Carp Kings", LoginService.getProfile().getTeam());
    }

    // ---- helpers ----

    private List<String> requests() throws Exception {
        List<String> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : httpArray("GET", "/clubs/club/" + CLUB + "/requests", token(BOB_MAIL))) {
            out.add(e.getAsJsonObject().get("userUuid").getAsString());
        }
        return out;
    }

    /** As the user does: drawer, clubs, the country tab (the user's country), tap the club. */
    private void openClubFromCountryTab() throws Exception {
        if (!(current() instanceof ClubsMasterFragment)) drawer(R.id.nav_clubs);
        waitFor(() -> rowWithText(current().getView(), "Pike Hunters") != null);
        rowWithText(current().getView(), "Pike Hunters").performClick();
        waitFor(() -> current() instanceof ClubViewFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubViewFragment);
    }

    private static void scrollToEnd(View root) {
        for (View v : all(root)) {
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
            }
        }
    }

    private void clubMenu(String item) {
        ((ViewGroup) current().getView().findViewById(R.id.back_button)).getChildAt(0).performClick();
        idle();
        chooseDialogItem(item);
    }

    /** The bar's button just before the one with this id (the bar's second additional button). */
    private View barButtonBefore(int id) {
        View v = current().getView().findViewById(id);
        ViewGroup parent = (ViewGroup) v.getParent();
        return parent.getChildAt(parent.indexOfChild(v) - 1);
    }

    private void chooseDialogItem(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 2000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) row = list.getChildAt(i);
        }
        assertNotNull("dialog item " + text, row);
        row.performClick();
        idle();
    }

    private static String latestDialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof MaterialDialog) || !d.isShowing() || ((MaterialDialog) d).getContentView() == null) return "";
        return String.valueOf(((MaterialDialog) d).getContentView().getText());
    }

    private static View first(View root, Class<?> type) {
        for (View v : all(root)) {
            if (type.isInstance(v)) return v;
        }
        return null;
    }

    /** Idles the main looper until the condition holds (the backend answers on other threads). */
    private void waitFor(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) return;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    private void drawer(int itemId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** The recycler row (direct child of a RecyclerView) that shows the text. */
    private static View rowWithText(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) v;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (findText(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static TextView findText(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        }
        return null;
    }

    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int j = 0; j < g.getChildCount(); j++) out.add(g.getChildAt(j));
            }
        }
        return out;
    }

    private static String token(String mail) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/api/auth/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + URLEncoder.encode(mail, "UTF-8") + "&password=" + PASSWORD).getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(read(c)).getAsJsonObject().get("access_token").getAsString();
    }

    private static com.google.gson.JsonArray httpArray(String method, String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/api" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "bearer " + token);
        return new JsonParser().parse(read(c)).getAsJsonArray();
    }

    private static JsonObject http(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/api" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        String body = read(c);
        assertTrue(method + " " + path + ": " + c.getResponseCode() + " " + body, c.getResponseCode() < 300);
        return body.isEmpty() || !body.startsWith("{") ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
    }

    private static String read(HttpURLConnection c) throws Exception {
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) in.transferTo(out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}

