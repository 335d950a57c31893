package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.view.fragment.catches.ActivityFragment;
import pl.valritix.fishapp.view.fragment.friends.CheckableInvitationsFragment;

/** J48: find friends after registration. A tall screen shows every row. */
@Config(qualifiers = "h1200dp")
public class FindFriendsTest extends AppTestBase {

    private static final String ME = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";
    private static final String BOB_MAIL = "bob@example.com";
    private static final String CAL_MAIL = "cal@example.com";

    @Before
    public void startPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class, "pl.valritix.fishapp.com.squareup.picasso");
    }

    @Test
    public void j48_findFriendsInviteOneHideAnother() throws Exception {
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        String bob = FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
        String cal = FishBackend.addUser(CAL_MAIL, PASSWORD, "{\"firstName\":\"Cal\",\"surname\":\"Fox\",\"country\":\"PL\"}");
        // Ann's address book, as an earlier sync sent it
        http("POST", "/me/mycontactmails", token(EMAIL), "{\"mails\":[\"" + BOB_MAIL + "\",\"" + CAL_MAIL + "\"]}");
        loginAsSeededUser(ME_JSON);

        // the screen registration opens when done
        navigate(R.id.action_to_checkableInvitationsFragment);
        assertTrue(String.valueOf(current()), current() instanceof CheckableInvitationsFragment);
        MaterialDialog sync = (MaterialDialog) ShadowDialog.getLatestDialog();
        for (View v : all(laidOut(sync.getRecyclerView()))) {
            if (v instanceof CheckBox) v.performClick(); // no contacts, Facebook or Google this time
        }
        sync.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> rowWithText(current().getView(), "Cal Fox") != null);

        rowWithText(current().getView(), "Cal Fox").findViewById(R.id.item_user_remove_button).performClick();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> rowWithText(current().getView(), "Cal Fox") == null);
        assertFalse(proposals().contains(cal));

        rowWithText(current().getView(), "Bob Ray").findViewById(R.id.item_user_add_button).performClick();
        click(R.id.next_button);
        waitFor(() -> current() instanceof ActivityFragment);
        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
        List<String> bobsInvitations = new ArrayList<>();
        for (JsonElement e : httpArray("GET", "/friends/invitations", token(BOB_MAIL))) {
            bobsInvitations.add(e.getAsJsonObject().get("userUuid").getAsString());
        }
        assertEquals(List.of(ME), bobsInvitations);
        assertEquals(0, httpArray("GET", "/friends/invitations", token(CAL_MAIL)).size());
    }

    // ---- helpers ----

    private List<String> proposals() throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement e : httpArray("GET", "/friends/peopleyoumayknow", token(EMAIL))) {
            out.add(e.getAsJsonObject().get("userUuid").getAsString());
        }
        return out;
    }

    private static View laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 2000);
        return list;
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

