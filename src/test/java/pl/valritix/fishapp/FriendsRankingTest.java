package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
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
import pl.valritix.fishapp.view.fragment.friends.FriendSearchFragmentNew;
import pl.valritix.fishapp.view.fragment.friends.FriendsMasterFragment;
import pl.valritix.fishapp.view.fragment.user.RankingMasterFragment;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

/** J47-J50: friends, invitations, people search, rankings. */
public class FriendsRankingTest extends AppTestBase {

    private static final String ME = "bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";
    private static final String BOB_MAIL = "bob@example.com";
    private static final String CARL_MAIL = "carl@example.com";

    /** Robolectric installs no content providers: start Picasso's as the platform would. */
    @Before
    public void startPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private String bob;
    private String carl;

    private void seedPeople() {
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        bob = FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
        carl = FishBackend.addUser(CARL_MAIL, PASSWORD, "{\"firstName\":\"Carl\",\"surname\":\"Nox\",\"country\":\"DE\"}");
    }

    @Test
    public void j47_friendsListAndAcceptAnInvitation() throws Exception {
        seedPeople();
        http("POST", "/friends/invitations/" + ME, token(BOB_MAIL), null);
        http("POST", "/friends/invitations/" + bob + "/accept", token(EMAIL), null);
        http("POST", "/friends/invitations/" + ME, token(CARL_MAIL), null);
        loginAsSeededUser(ME_JSON);
        openOwnFriends();

        assertNotNull("friend listed", rowWithText(current().getView(), "Bob Ray"));
        ((TabLayout) current().getView().findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> rowWithText(current().getView(), "Carl Nox") != null);
        View invitation = rowWithText(current().getView(), "Carl Nox");
        assertNotNull("invitation listed", invitation);
        invitation.findViewById(R.id.item_user_add_button).performClick();
        waitFor(() -> friendsOf(EMAIL).contains(carl));
        assertTrue(friendsOf(EMAIL).contains(carl));
        assertEquals(0, httpArray("GET", "/friends/invitations", token(EMAIL)).size());
    }

    @Test
    public void j49_searchPeopleAndInvite() throws Exception {
        seedPeople();
        loginAsSeededUser(ME_JSON);
        openOwnFriends();
        current().getView().findViewById(R.id.additional1).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof FriendSearchFragmentNew);

        type(R.id.friend_search_edit, "Bo");
        idle();
        assertNull(rowWithText(current().getView(), "Bob Ray"));
        type(R.id.friend_search_edit, "Bob");
        waitFor(() -> rowWithText(current().getView(), "Bob Ray") != null);
        rowWithText(current().getView(), "Bob Ray").findViewById(R.id.item_user_add_button).performClick();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> httpArray("GET", "/friends/invitations", token(BOB_MAIL)).size() > 0);
        JsonElement invited = httpArray("GET", "/friends/invitations", token(BOB_MAIL)).get(0);
        assertEquals(ME, invited.getAsJsonObject().get("userUuid").getAsString());
    }

    @Test
    public void j50_rankingsFromTheDrawerOpenAProfile() throws Exception {
        seedPeople();
        http("POST", "/catches/catch", token(CARL_MAIL), "{\"uuid\":\"ca000000ca000000ca000000ca000000\",\"visibility\":0,\"stampUser\":20240501063000,\"rankingCalc\":10,\"methodId\":1}");
        http("POST", "/catches/catch", token(BOB_MAIL), "{\"uuid\":\"b0000000b0000000b0000000b0000000\",\"visibility\":0,\"stampUser\":20240501063000,\"rankingCalc\":50,\"methodId\":2}");
        loginAsSeededUser(ME_JSON);

        drawer(R.id.nav_ranking);
        assertTrue(String.valueOf(current()), current() instanceof RankingMasterFragment);
        waitFor(() -> rowWithText(current().getView(), "Carl Nox") != null);
        RecyclerView global = (RecyclerView) rowWithText(current().getView(), "Carl Nox").getParent();
        assertNotNull("Bob leads", findText(global.getChildAt(0), "Bob Ray"));
        assertNotNull(findText(global.getChildAt(1), "Carl Nox"));

        global.getChildAt(0).findViewById(R.id.item_element).performClick();
        waitFor(() -> current() instanceof UserViewFragment);
        assertTrue(String.valueOf(current()), current() instanceof UserViewFragment);
    }

    // ---- helpers ----

    /** Drawer header photo -> own profile -> its "friends" button. */
    private void openOwnFriends() throws Exception {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        ((ViewGroup) nav.getHeaderView(0)).getChildAt(0).performClick();
        waitFor(() -> current() instanceof UserViewFragment && findText(current().getView(), activity.getString(R.string.friends)) != null);
        View v = findText(current().getView(), activity.getString(R.string.friends));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        waitFor(() -> current() instanceof FriendsMasterFragment);
        assertTrue(String.valueOf(current()), current() instanceof FriendsMasterFragment);
        idle();
    }

    private List<String> friendsOf(String mail) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement e : httpArray("GET", "/friends", token(mail))) out.add(e.getAsJsonObject().get("userUuid").getAsString());
        return out;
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
        Shadows.shadowOf(Looper.getMainLooper()).idle();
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

    private static String latestDialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof MaterialDialog) || !d.isShowing() || ((MaterialDialog) d).getContentView() == null) return "";
        return String.valueOf(((MaterialDialog) d).getContentView().getText());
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
