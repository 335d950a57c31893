/*
 * Robolectric tests of push messages, the notification list and the chat entry points. A push is
 * delivered by building the messaging service and calling onMessageReceived directly. The results
 * are then read from three places: NotificationUtil's local store, the shadow NotificationManager,
 * and the header bar's icons, compared by their drawable resource ids. Header lookups depend on
 * bar order: the chat icon layout is header_bell_button itself, and the bell layout is its next
 * sibling. The club test sets up a club and a join request over REST before the app starts, then
 * logs in through the login screen.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.conversation.database.MessageDatabaseService;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.entity.Notification;
import pl.valritix.fishapp.pushnotification.FcmListenerService;
import pl.valritix.fishapp.util.NotificationUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.NotificationFragment;
import pl.valritix.fishapp.view.fragment.catches.ActivityFragment;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

/** J57-J62: push notifications, the notification list and the chat. */
public class NotificationsChatTest extends AppTestBase {

    /**
     * Profile of the logged-in user; usernick is set too.
     */
    private static final String PROFILE = "{\"firstName\":\"Ann\",\"surname\":\"Lee\",\"usernick\":\"ann\"}";

    @Test
    public void j57_pushIsStoredBroadcastAndShown() {
        loginAsSeededUser(PROFILE);
        // Right after login nothing is unread, so the bell shows its plain icon.
        assertEquals(R.drawable.ic_bell, bellIcon());

        // addUser returns the new user's uuid, which becomes the sender in the push data.
        push(invitationFrom(FishBackend.addUser("bob@example.com", "secret2", "{\"firstName\":\"Bob\"}"), "Bob"));

        List<Notification> stored = NotificationUtil.getAllNotifications();
        assertEquals(1, stored.size());
        assertEquals("Bob", stored.get(0).getName());
        // One unread message switches the bell to its dotted icon.
        assertEquals(1, NotificationUtil.unreadCount());
        assertEquals(R.drawable.ic_bell_dot, bellIcon());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted system notification must mention the sender's name in its title.
        android.app.Notification shown = Shadows.shadowOf(nm).getAllNotifications().get(0);
        assertTrue(String.valueOf(Shadows.shadowOf(shown).getContentTitle()), Shadows.shadowOf(shown).getContentTitle().toString().contains("Bob"));
    }

    @Test
    public void j58_j59_bellListsNotificationsResetsBadgeAndOpensTarget() {
        loginAsSeededUser(PROFILE);
        String bob = FishBackend.addUser("bob@example.com", "secret2", "{\"firstName\":\"Bob\"}");
        push(invitationFrom(bob, "Bob"));

        // Both header icons must be fully on screen before the bell is tapped.
        assertTrue("chat icon on screen", wholeOnScreen(current().getView().findViewById(R.id.header_bell_button)));
        assertTrue("bell on screen", wholeOnScreen(bellLayout()));
        bellLayout().performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof NotificationFragment);
        // Opening the list marks every stored message as read.
        assertEquals(0, NotificationUtil.unreadCount());
        RecyclerView list = current().getView().findViewById(R.id.notification_recycler);
        // A RecyclerView creates no rows until it is measured and laid out, so it gets a fixed
        // 480×1600 box first.
        layout(list);
        assertEquals(1, list.getChildCount());
        assertTrue(texts(list.getChildAt(0)), texts(list.getChildAt(0)).contains("Bob"));

        // J59: the row opens the inviting user's profile
        list.getChildAt(0).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof UserViewFragment);
        // The profile opens on the sender's uuid, passed under USER_UUID.
        assertEquals(bob, current().getArguments().getString("USER_UUID"));

        // Two back presses return from the profile to the list and then to the activity screen;
        // the bell is plain because everything was read.
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
        assertEquals(R.drawable.ic_bell, bellIcon());
    }

    @Test
    public void j60_j62_chatInboxLogsInAndUnreadBadgeFollowsChatPushes() {
        loginAsSeededUser(PROFILE);
        // 300 ms lets the chat login started at app start finish.
        idle(300);
        // J62: the start logs the user into the chat
        assertEquals(LoginService.getProfile().getUuid(), MobiComUserPreference.getInstance(activity).getUserId());
        assertTrue(MobiComUserPreference.getInstance(activity).isRegistered());
        assertEquals(R.drawable.ic_notification, chatIcon());

        // The chat message travels in a data entry whose key the service hands to the chat
        // library, not to the app's own notifications.
        RemoteMessage chatPush = new RemoteMessage.Builder("fishapp@fcm")
                .addData("APPLOZIC_01", "{\"userId\":\"bob\",\"message\":\"Hi Ann\"}").build();
        push(chatPush);
        idle(300);
        // The chat's unread count comes from the chat library's message database, and the chat
        // icon follows it.
        assertEquals(1, new MessageDatabaseService(activity).getTotalUnreadCount());
        assertEquals(R.drawable.ic_notification_dot, chatIcon());

        // J60: the chat icon opens the inbox
        current().getView().findViewById(R.id.header_bell_button).performClick();
        idle(300);
        Intent inbox = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), inbox.getComponent().getClassName());
        // No userId extra means the inbox opens, not a one-to-one conversation.
        assertEquals(null, inbox.getStringExtra("userId"));
    }

    @Test
    public void j61_otherProfileStartsOneToOneChat() {
        loginAsSeededUser(PROFILE);
        String bob = FishBackend.addUser("bob@example.com", "secret2", "{\"firstName\":\"Bob\",\"surname\":\"Ray\"}");
        push(invitationFrom(bob, "Bob"));
        bellLayout().performClick();
        idle();
        RecyclerView list = current().getView().findViewById(R.id.notification_recycler);
        layout(list);
        list.getChildAt(0).performClick();
        idle(300);

        // The profile header is the first row of the profile's recycler.
        RecyclerView profile = current().getView().findViewById(R.id.catches_recycler_view);
        layout(profile);
        View chat = find(profile.getChildAt(0), RuntimeEnvironment.getApplication().getString(R.string.lbl_chat));
        ((View) chat.getParent()).performClick();
        idle(300);
        Intent conversation = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), conversation.getComponent().getClassName());
        assertEquals(bob, conversation.getStringExtra("userId"));
        // The display name joins the first name and the surname: "Bob" and "Ray" give "Bob Ray".
        assertEquals("Bob Ray", conversation.getStringExtra("displayName"));
    }

    @Test
    public void clubJoinRequestFromNotificationIsAcceptedOnceThenOutOfDate() throws Exception {
        // The users are added directly and the club and request are created before launchMain, so
        // the app starts with a pending request.
        FishBackend.addUser(EMAIL, PASSWORD, PROFILE);
        String bob = FishBackend.addUser("bob@example.com", "secret2", "{\"firstName\":\"Bob\"}");
        http("POST", "/api/clubs/club", token(EMAIL, PASSWORD), "{\"uuid\":\"c0ffee00c0ffee00c0ffee00c0ffee00\",\"name\":\"Pike Club\"}");
        // The second user's join request is posted with an empty JSON body and that user's own
        // token.
        http("POST", "/api/clubs/club/c0ffee00c0ffee00c0ffee00c0ffee00/requests", token("bob@example.com", "secret2"), "{}");
        launchMain();
        navigate(R.id.action_global_loginFragment);
        type(R.id.login_email_edit, EMAIL);
        type(R.id.login_password_edit, PASSWORD);
        click(R.id.login_button);
        RemoteMessage request = new RemoteMessage.Builder("fishapp@fcm").addData("type", "9").addData("uuid", bob)
                .addData("name", "Bob").addData("stamp", "20240501120000").build();
        // The same message is pushed twice and stored twice, so the list shows two rows.
        push(request);
        push(request);
        bellLayout().performClick();
        idle();
        RecyclerView list = current().getView().findViewById(R.id.notification_recycler);
        layout(list);
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).performClick();
        idle();
        // The positive button of the row's dialog accepts the request; afterwards one stored
        // message is removed.
        positive();
        assertEquals(1, NotificationUtil.getAllNotifications().size());
        // After acceptance the second user's profile lists the club's uuid.
        assertTrue(http("GET", "/api/profiles/profile/" + bob, token("bob@example.com", "secret2"), null).contains("c0ffee00c0ffee00c0ffee00c0ffee00"));
        layout(list);
        assertEquals(1, list.getChildCount());

        // the same request again: the server refuses, the message is out of date and stays
        list.getChildAt(0).performClick();
        idle();
        positive();
        com.afollestad.materialdialogs.MaterialDialog error = (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
        // The refusal is shown as the content of the newest dialog.
        assertEquals(activity.getString(R.string.this_message_is_out_of_date), error.getContentView().getText().toString());
        assertEquals(1, NotificationUtil.getAllNotifications().size());
    }

    // ---- helpers ----

    private void positive() {
        // The newest dialog must be a MaterialDialog, or the cast throws.
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        idle();
    }

    private static String token(String email, String password) throws Exception {
        return new com.google.gson.JsonParser().parse(http("POST", "/api/auth/token", null,
                "grant_type=password&username=" + email + "&password=" + password)).getAsJsonObject().get("access_token").getAsString();
    }

    /**
     * Unlike the form used elsewhere, the body is optional here: a null body sends nothing, which
     * suits GET.
     */
    private static String http(String method, String path, String token, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(FishBackend.baseUrl() + "/FishApp-backend" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", token == null ? "application/x-www-form-urlencoded" : "application/json");
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        assertTrue(path + " " + c.getResponseCode(), c.getResponseCode() < 300);
        try (java.util.Scanner s = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    private static RemoteMessage invitationFrom(String uuid, String name) {
        // Type "1" messages carry the sender's uuid and name, and every one has the same fixed
        // stamp.
        return new RemoteMessage.Builder("fishapp@fcm").addData("type", "1").addData("uuid", uuid)
                .addData("name", name).addData("stamp", "20240501120000").build();
    }

    /** Firebase hands the message to the app's messaging service. */
    private void push(RemoteMessage message) {
        // A new service is built for each message, so no instance state carries over between
        // pushes; idle() then runs the work it posted.
        FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();
        service.onMessageReceived(message);
        idle();
    }

    private View bellLayout() {
        View chat = current().getView().findViewById(R.id.header_bell_button);
        ViewGroup bar = (ViewGroup) chat.getParent();
        // The bell is found as the child right after the chat button in the same bar, so it
        // depends on child order.
        return bar.getChildAt(bar.indexOfChild(chat) + 1);
    }

    private int bellIcon() {
        return iconOf((ViewGroup) bellLayout());
    }

    private int chatIcon() {
        return iconOf((ViewGroup) current().getView().findViewById(R.id.header_bell_button));
    }

    private static int iconOf(ViewGroup layout) {
        // The icon is the first child of the layout and must be an ImageView with a drawable set.
        Drawable d = ((ImageView) layout.getChildAt(0)).getDrawable();
        assertNotNull(d);
        // The shadow reports the resource id the drawable was loaded from, which is compared with
        // R.drawable values.
        return Shadows.shadowOf(d).getCreatedFromResId();
    }

    private static void layout(View v) {
        // Exact specs fix the size at 480×1600 no matter what the parent is.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 1600);
    }

    private static View find(View v, String text) {
        // A depth-first search returns the first TextView in pre-order whose text equals the given
        // string, or null; contentEquals also matches styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        // All TextView texts in pre-order, joined with "|", serve both as the containment check
        // and as the failure message.
        return String.join("|", out);
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
