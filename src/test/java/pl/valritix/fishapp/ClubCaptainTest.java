package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.Config;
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

import pl.valritix.fishapp.adapter.models.LeaderViewModel;
import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.databinding.ItemClubMembersBinding;
import pl.valritix.fishapp.view.fragment.clubs.ClubCapitanMembersFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubFollowersFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubMembersFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubViewFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubsMasterFragment;

/** J45: the captain's join requests, members and deleting the club; J46: the club's leaderboard and followers. A tall screen shows every row. */
@Config(qualifiers = "h1200dp")
public class ClubCaptainTest extends AppTestBase {

    private static final String ME = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";
    private static final String BOB_MAIL = "bob@example.com";
    private static final String CAL_MAIL = "cal@example.com";
    private static final String CLUB = "c1c1c1c1c1c1c1c1c1c1c1c1c1c1c1c1";

    @Before
    public void startPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class, "pl.valritix.fishapp.com.squareup.picasso");
    }

    /** Ann captains "Pike Hunters"; Bob and Cal ask to join. Returns Bob's uuid. */
    private String seedClubWithRequests() throws Exception {
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        String bob = FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
        FishBackend.addUser(CAL_MAIL, PASSWORD, "{\"firstName\":\"Cal\",\"surname\":\"Fox\",\"country\":\"PL\"}");
        http("POST", "/clubs/club", token(EMAIL), "{\"uuid\":\"" + CLUB + "\",\"name\":\"Pike Hunters\",\"description\":\"We fish pike\"}");
        http("POST", "/clubs/club/" + CLUB + "/requests", token(BOB_MAIL), null);
        http("POST", "/clubs/club/" + CLUB + "/requests", token(CAL_MAIL), null);
        return bob;
    }

    @Test
    public void j45_captainAcceptsRejectsRemovesAndDeletesTheClub() throws Exception {
        seedClubWithRequests();
        loginAsSeededUser(ME_JSON);
        openClub();

        clubMenu("Join requests");
        assertTrue(String.valueOf(current()), current() instanceof ClubCapitanMembersFragment);
        waitFor(() -> rowWithText(recycler(R.id.user_list_recycler_view), "Cal Fox") != null);
        row(R.id.user_list_recycler_view, "Bob Ray").onClickAdd(rowWithText(recycler(R.id.user_list_recycler_view), "Bob Ray"));
        waitFor(() -> rowWithText(recycler(R.id.user_list_recycler_view), "Bob Ray") == null);
        assertEquals(1, requestCount());
        row(R.id.user_list_recycler_view, "Cal Fox").onClickDelete(rowWithText(recycler(R.id.user_list_recycler_view), "Cal Fox"));
        waitFor(() -> rowWithText(recycler(R.id.user_list_recycler_view), "Cal Fox") == null);
        assertEquals(0, requestCount());
        assertEquals(2, club().get("numberOfMembers").getAsInt());

        // the accepted member shows in the members list; the captain removes him
        waitFor(() -> rowWithText(recycler(R.id.battle_users_recycler), "Bob Ray") != null);
        row(R.id.battle_users_recycler, "Bob Ray").onClickDelete(rowWithText(recycler(R.id.battle_users_recycler), "Bob Ray"));
        idle();
        confirm();
        waitFor(() -> club().get("numberOfMembers").getAsInt() == 1);
        assertEquals(1, club().get("numberOfMembers").getAsInt());
        waitFor(() -> rowWithText(recycler(R.id.battle_users_recycler), "Bob Ray") == null);
        assertTrue(rowWithText(recycler(R.id.battle_users_recycler), "Bob Ray") == null);

        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubViewFragment);
        clubMenu("Delete club");
        confirm();
        waitFor(() -> current() instanceof ClubsMasterFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubsMasterFragment);
        assertTrue(FishBackend.stored("clubs").isEmpty());
    }

    @Test
    public void j45_captainHandsTheClubToAMember() throws Exception {
        String bob = seedClubWithRequests();
        http("POST", "/clubs/club/" + CLUB + "/requests/" + bob + "/accept", token(EMAIL), null);
        loginAsSeededUser(ME_JSON);
        openClub();

        clubMenu("Change captain");
        waitFor(() -> rowWithText(current().getView(), "Bob Ray") != null);
        View row = rowWithText(current().getView(), "Bob Ray");
        ((ItemClubMembersBinding) DataBindingUtil.getBinding(row)).getLeaderViewModel().onClickChangeCapitan(row);
        confirm();
        confirm();
        waitFor(() -> current() instanceof ClubsMasterFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubsMasterFragment);
        assertEquals(bob, club().get("capitanUuid").getAsString());
    }

    @Test
    public void j46_memberSeesTheLeaderboardAndFollowers() throws Exception {
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
        FishBackend.addUser(CAL_MAIL, PASSWORD, "{\"firstName\":\"Cal\",\"surname\":\"Fox\",\"country\":\"PL\"}");
        http("POST", "/clubs/club", token(BOB_MAIL), "{\"uuid\":\"" + CLUB + "\",\"name\":\"Pike Hunters\",\"description\":\"We fish pike\"}");
        http("POST", "/clubs/club/" + CLUB + "/requests", token(EMAIL), null);
        http("POST", "/clubs/club/" + CLUB + "/requests/" + ME + "/accept", token(BOB_MAIL), null);
        http("POST", "/clubs/club/" + CLUB + "/follow", token(CAL_MAIL), null);
        loginAsSeededUser(ME_JSON);
        openClub();

        clubHeader().onClickMembers(current().getView());
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubMembersFragment);
        waitFor(() -> rowWithText(current().getView(), "Ann Lee") != null);
        assertNotNull(rowWithText(current().getView(), "Bob Ray"));
        assertNotNull(rowWithText(current().getView(), "Ann Lee"));

        activity.onBackPressed();
        idle();
        clubHeader().onClickFollowers(current().getView());
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubFollowersFragment);
        waitFor(() -> rowWithText(current().getView(), "Cal Fox") != null);
        assertNotNull(rowWithText(current().getView(), "Cal Fox"));
    }

    /** The club view's header row, as its layout binds the members/followers/posts links. */
    private pl.valritix.fishapp.view.fragment.clubs.models.ClubViewModel clubHeader() throws Exception {
        waitFor(() -> ((RecyclerView) recycler(R.id.catches_recycler_view)).getChildCount() > 0);
        View first = ((RecyclerView) recycler(R.id.catches_recycler_view)).getChildAt(0);
        return ((pl.valritix.fishapp.databinding.ItemClubFirstBinding) DataBindingUtil.getBinding(first)).getClubViewModel();
    }

    // ---- helpers ----

    private JsonObject club() throws Exception {
        return http("GET", "/clubs/club/" + CLUB, token(EMAIL), null);
    }

    private int requestCount() throws Exception {
        return httpArray("GET", "/clubs/club/" + CLUB + "/requests", token(EMAIL)).size();
    }

    private View recycler(int id) {
        return current().getView().findViewById(id);
    }

    /** The row's view model, as the row's layout binds its buttons to it. */
    private LeaderViewModel row(int recyclerId, String name) {
        View row = rowWithText(recycler(recyclerId), name);
        assertNotNull("row " + name, row);
        ItemClubMembersBinding binding = DataBindingUtil.getBinding(row);
        return binding.getLeaderViewModel();
    }

    private void confirm() {
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    private void openClub() throws Exception {
        if (!(current() instanceof ClubsMasterFragment)) drawer(R.id.nav_clubs);
        waitFor(() -> rowWithText(current().getView(), "Pike Hunters") != null);
        rowWithText(current().getView(), "Pike Hunters").performClick();
        waitFor(() -> current() instanceof ClubViewFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubViewFragment);
    }


    private void clubMenu(String item) {
        ((ViewGroup) current().getView().findViewById(R.id.back_button)).getChildAt(0).performClick();
        idle();
        chooseDialogItem(item);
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

