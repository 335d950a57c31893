/*
 * Exercises the profile, settings, diary and rate-the-app flows for Ann, who logs in through the
 * real login screen against the in-process FishBackend. Test data goes in through api, which talks
 * to the backend over HTTP with a token from token, as another client would. Results are read back
 * both from the backend's stored collections (account, settings) and from the app's LoginService
 * and SharedPreferencesManager, so each change is checked on both sides. login comes before any UI
 * step because it waits for the home screen and for the settings fetched at login. Catches are
 * spread over YEAR and YEAR - 1, so year filters have something to separate.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.SmallProfile;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.fragment.FishingDiaryFragment;
import pl.valritix.fishapp.view.fragment.SettingsFragment;
import pl.valritix.fishapp.view.fragment.catches.ActivityFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;
import pl.valritix.fishapp.view.fragment.user.login.CreateAccountFragment;

/** J10-J16 (profile and settings) and J63 (rate the app). */
public class ProfileSettingsTest extends AppTestBase {

    /**
     * Ann's profile; birthDate uses the same 14-digit number form as the stampUser values addCatch
     * builds.
     */
    private static final String ANN = "{\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\",\"gender\":\"K\","
            + "\"birthDate\":19850201000000,\"favouriteMethodId\":1}";
    /**
     * Read from the clock when the class loads, so catch stamps and diary dates follow the year
     * the tests run in.
     */
    private static final int YEAR = LocalDate.now().getYear();

    // ---- helpers ------------------------------------------------------------------------------

    /** Taps the own photo in the drawer header, which opens the own profile. */
    private void openOwnProfile() {
        // Child 0 of the drawer's header view is the own photo.
        NavigationView nav = current().getView().findViewById(R.id.nav_view);
        ((ViewGroup) nav.getHeaderView(0)).getChildAt(0).performClick();
        idle();
    }

    /** The diary from the own profile's header. */
    private void openDiary() {
        // The diary link is a TextView in the profile header at adapter position 0; it is found by
        // its exact label and clicked directly.
        RecyclerView list = current().getView().findViewById(R.id.catches_recycler_view);
        withText(list.findViewHolderForAdapterPosition(0).itemView, activity.getString(R.string.lbl_fishing_diary)).performClick();
        idle();
    }

    /** Ann's account as the backend stores it. */
    private static JsonObject account() {
        // Scans every stored account for the one whose mail equals EMAIL; accounts without a mail
        // field are skipped.
        for (JsonObject a : FishBackend.stored("accounts")) {
            if (a.has("mail") && EMAIL.equals(a.get("mail").getAsString())) return a;
        }
        // Failing with an AssertionError here gives a clear message instead of a
        // NullPointerException later in the caller.
        throw new AssertionError("no account");
    }

    private static JsonObject settings() {
        // The settings object inside Ann's stored account, where the app's settings requests end
        // up.
        return account().getAsJsonObject("settings");
    }

    /** Ann logs in through the login screen and waits for the home screen (slow machines answer late). */
    private void login() {
        loginAsSeededUser(ANN);
        // Up to 50 rounds of idle(100); after that the assert fails and reports the fragment
        // actually shown.
        for (int i = 0; i < 50 && !(current() instanceof ActivityFragment); i++) idle(100);
        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
        // the settings the login asked for (SA getSettings) are in before the user changes any
        for (int i = 0; i < 50 && SharedPreferencesManager.getSettings() == null; i++) idle(100);
        assertNotNull(SharedPreferencesManager.getSettings());
    }

    /** One call to the backend's API, as another client would make it. */
    private static String api(String method, String path, String token, String body, String type) throws Exception {
        // Paths are relative to the API root, so "/auth/token" goes to baseUrl followed by
        // "/FishApp-backend/api/auth/token".
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/api" + path).openConnection();
        c.setRequestMethod(method);
        // A null token makes an unauthenticated call, such as the token request itself.
        if (token != null) c.setRequestProperty("Authorization", "bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status of 300 or more fails the test with the path and code, so a refused seed
        // request cannot pass unnoticed.
        assertTrue(path + " " + c.getResponseCode(), c.getResponseCode() < 300);
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so the first token is the whole
            // body; an empty body gives "".
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    private static String token(String email) throws Exception {
        // Password grant sent as a form body; the access_token of the JSON answer is what api
        // takes as its token.
        String answer = api("POST", "/auth/token", null, "grant_type=password&username=" + email + "&password=" + PASSWORD,
                "application/x-www-form-urlencoded");
        return new JsonParser().parse(answer).getAsJsonObject().get("access_token").getAsString();
    }

    private static void addCatch(String token, int year, int day, double weight) throws Exception {
        // For day 5 the stamp is the digits of year followed by 0105120000: the year, 01, the day
        // padded to two digits, then 120000.
        String stamp = String.format("%d01%02d120000", year, day);
        // Every catch has species 1 and length 40.0; only weight and stamp vary, and those are
        // what the diary totals and year filters read.
        api("POST", "/catches/catch", token, "{\"speciesId\":1,\"length\":40.0,\"weight\":" + weight
                + ",\"visibility\":0,\"stampUser\":" + stamp + "}", "application/json");
    }

    private static View withText(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches, but only
        // an exact match counts.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        // Depth-first: the first match in child order wins, and null means no TextView under root
        // shows that text.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String latestDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof MaterialDialog) {
            MaterialDialog m = (MaterialDialog) d;
            // Gives null when the latest dialog is not a MaterialDialog or has no content view, so
            // an assertEquals against an expected message then fails.
            return m.getContentView() != null ? String.valueOf(m.getContentView().getText()) : null;
        }
        return null;
    }

    private String text(int id) {
        // Reads a TextView of the current fragment's view as a String.
        return String.valueOf(((TextView) current().getView().findViewById(id)).getText());
    }

    // ---- J10 view a profile -------------------------------------------------------------------

    @Test
    public void j10_viewProfileWithCatchesTopFriendsAndChart() throws Exception {
        // Bob needs an account so he can invite Ann and become the friend shown in her profile
        // header.
        FishBackend.addUser("bob@example.com", PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\"}");
        login();
        String ann = token(EMAIL);
        // Bob's profile id is picked from the stored profiles by first name, since addUser's
        // return value is not kept here.
        String bobUuid = FishBackend.stored("profiles").stream().filter(p -> "Bob".equals(p.get("firstName").getAsString()))
                .findFirst().get().get("_id").getAsString();
        String annUuid = LoginService.getProfile().getUuid();
        // Bob invites Ann and Ann accepts with her own token, making them friends before the
        // profile opens.
        api("POST", "/friends/invitations/" + annUuid, token("bob@example.com"), "{}", "application/json");
        api("POST", "/friends/invitations/" + bobUuid + "/accept", ann, "{}", "application/json");
        // Eleven catches this year and one last year, twelve in all.
        for (int day = 1; day <= 11; day++) addCatch(ann, YEAR, day, 1.5);
        addCatch(ann, YEAR - 1, 1, 2.0);

        openOwnProfile();
        assertTrue(String.valueOf(current()), current() instanceof UserViewFragment);
        RecyclerView list = current().getView().findViewById(R.id.catches_recycler_view);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(withText(header, "Ann Lee"));
        assertNotNull("top 4 friends", withText(header, "Bob Ray"));
        // The chart counts only the year it shows, this year, so 11.
        assertEquals("11", ((TextView) header.findViewById(R.id.chart_total_count_text)).getText().toString());
        // One header row plus the first 10 catches; the rest arrive only when the list is scrolled
        // to its end.
        assertEquals(1 + 10, list.getAdapter().getItemCount());

        // Scrolling to the last row loads the next page, so all 12 catches from both years follow
        // the header.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertEquals(1 + 12, list.getAdapter().getItemCount());

        MaterialSpinner years = header.findViewById(R.id.chart_year_spinner);
        // Position 1 of the year spinner is the other year, whose single catch gives a total of 1.
        years.getOnItemClickListener().onItemClick(null, null, 1, 1);
        idle();
        assertEquals("1", ((TextView) header.findViewById(R.id.chart_total_count_text)).getText().toString());
    }

    // ---- J11 edit own profile -----------------------------------------------------------------

    @Test
    public void j11_editOwnProfile() {
        login();
        openOwnProfile();
        // The menu button is the first child of the back_button container.
        View menu = ((ViewGroup) current().getView().findViewById(R.id.back_button)).getChildAt(0);
        menu.performClick();
        MaterialDialog options = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = options.getRecyclerView();
        // The options list has no child rows until it is measured and laid out; MeasureSpec 0 is
        // UNSPECIFIED, and the layout gives it 500 by 1000, so the first item exists to be
        // clicked.
        items.measure(0, 0);
        items.layout(0, 0, 500, 1000);
        // The first option opens the profile form, CreateAccountFragment, filled with Ann's data.
        items.getChildAt(0).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof CreateAccountFragment);

        // The surname field is found by its current text "Lee" and changed to Lee-Smith before
        // saving.
        View form = current().getView();
        ((TextView) withText(form, "Lee")).setText("Lee-Smith");
        withText(form, activity.getString(R.string.save)).performClick();
        idle();
        // The backend holds only Ann's profile, so index 0 is hers.
        assertEquals("Lee-Smith", FishBackend.stored("profiles").get(0).get("surname").getAsString());
        assertTrue(String.valueOf(current()), current() instanceof UserViewFragment);
        RecyclerView list = current().getView().findViewById(R.id.catches_recycler_view);
        // Back on the profile, the header shows the new full name.
        assertNotNull(withText(list.findViewHolderForAdapterPosition(0).itemView, "Ann Lee-Smith"));
    }

    // ---- J12 change password ------------------------------------------------------------------

    @Test
    public void j12_changePassword() {
        login();
        openDrawerItem(R.id.nav_settings);
        assertTrue(String.valueOf(current()), current() instanceof SettingsFragment);
        type(R.id.settings_password_first, "newSecret");
        type(R.id.settings_password_second, "newSecret");
        // Both fields match, so the save goes through: the new password must reach the backend
        // account and the password LoginService keeps for its own requests.
        click(R.id.settings_password_btn);
        assertEquals("newSecret", account().get("password").getAsString());
        assertEquals("newSecret", LoginService.getAuthPassword());
    }

    @Test
    public void passwordMustBeGivenTwiceTheSameAndNotEmpty() {
        login();
        openDrawerItem(R.id.nav_settings);
        // With both fields empty, the empty-password error is shown.
        click(R.id.settings_password_btn);
        assertEquals(activity.getString(R.string.password_cannot_be_empty), latestDialogText());
        type(R.id.settings_password_first, "newSecret");
        // A difference only in the case of the last letter still counts as not equal.
        type(R.id.settings_password_second, "newSecreT");
        click(R.id.settings_password_btn);
        assertEquals(activity.getString(R.string.password_not_equals_repeated), latestDialogText());
        // Neither failed attempt changes the password on either side.
        assertEquals(PASSWORD, account().get("password").getAsString());
        assertEquals(PASSWORD, LoginService.getAuthPassword());
    }

    // ---- J13 notification preferences ---------------------------------------------------------

    @Test
    public void j13_notificationToggles() {
        login();
        openDrawerItem(R.id.nav_settings);
        LinearLayout rows = current().getView().findViewById(R.id.settings_notifications_container);
        // Eight rows, in the same order as keys below.
        assertEquals(8, rows.getChildCount());
        String[] keys = {"friendCatch", "friendInvitation", "battleInvite", "battleStartEnd", "battleCatch",
                "catchComment", "myclubCatch", "followedClubCatch"};
        // Switches off rows 0, 2, 4 and 6, each of which must start checked.
        for (int i = 0; i < 8; i += 2) {
            SwitchCompat toggle = rows.getChildAt(i).findViewById(R.id.item_setting_notification_switch);
            assertTrue(toggle.isChecked());
            toggle.performClick();
            idle();
        }
        // The stored object holds false for each toggled key and no entry at all for the four
        // untouched ones.
        JsonObject stored = settings().getAsJsonObject("notoficationSettings");
        for (int i = 0; i < 8; i++) {
            if (i % 2 == 0) {
                assertFalse(keys[i], stored.get(keys[i]).getAsBoolean());
                // The app's own copy of the settings must agree with the backend for each toggled
                // key.
                assertFalse(keys[i], readNotification(keys[i]));
            } else {
                assertNull(keys[i], stored.get(keys[i]));
            }
        }
    }

    private static boolean readNotification(String key) {
        // Serialises the app's notification settings with Gson and reads key from the resulting
        // tree, so key must match the field name Gson writes.
        return new com.google.gson.Gson().toJsonTree(LoginService.getSettings().getNotoficationSettings())
                .getAsJsonObject().get(key).getAsBoolean();
    }

    // ---- J14 privacy and units ----------------------------------------------------------------

    @Test
    public void j14_privacyAndUnits() throws Exception {
        login();
        openDrawerItem(R.id.nav_settings);
        // tapped as a user does: RadioGroup.check would also report the unchecked button, whose
        // privacy request (0) may reach the server after the chosen one
        current().getView().findViewById(R.id.settings_privacy_radio_only_me).performClick();
        // idle lets the privacy request go out before the unit spinners send theirs.
        idle();
        MaterialSpinner weight = current().getView().findViewById(R.id.settings_units_weight_spinner);
        // Position 0 of each units spinner is chosen; the backend and the app must then hold 46
        // for weight and 48 for length.
        weight.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
        MaterialSpinner length = current().getView().findViewById(R.id.settings_units_length_spinner);
        length.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
        // Polls until privacyControls reads 2, the value the only-me button must produce, because
        // the stored value is whatever the last request to arrive set.
        await(() -> settings().has("privacyControls") && settings().get("privacyControls").getAsInt() == 2);
        assertEquals(2, settings().get("privacyControls").getAsInt());
        assertEquals(46, settings().get("weightUnit").getAsInt());
        assertEquals(48, settings().get("measureUnit").getAsInt());
        assertEquals(2, LoginService.getSettings().getPrivacyControls());
        assertEquals(46, LoginService.getSettings().getWeightUnit());
        assertEquals(48, LoginService.getSettings().getMeasureUnit());
        // The version label is the app_ver string followed by " 1.0.1".
        assertEquals(activity.getString(R.string.app_ver) + " 1.0.1", text(R.id.version));

        click(R.id.settings_regulations);
        // The regulations button starts a browser intent whose data is the
        // settings_regulation_link string.
        Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.settings_regulation_link), browser.getDataString());
    }

    // ---- J15 link Facebook to an e-mail account -----------------------------------------------

    @Test
    public void j15_linkFacebookToEmailAccount() throws Exception {
        login();
        openDrawerItem(R.id.nav_settings);
        // The sync block is shown while the e-mail account has no Facebook link.
        assertEquals(View.VISIBLE, current().getView().findViewById(R.id.setting_sync_layout).getVisibility());
        click(R.id.settings_sync_fb_button);
        // facebookSignsIn completes the Facebook login that the button started.
        facebookSignsIn("fb-ann", "fb-token");
        assertEquals("fb-ann", account().get("fbId").getAsString());
        assertTrue(LoginService.getSettings().isFbSync());
        // After linking, fbId is stored, the app's settings report synced, and the sync block is
        // hidden.
        assertEquals(View.GONE, current().getView().findViewById(R.id.setting_sync_layout).getVisibility());
    }

    @Test
    public void facebookAccountOfAnotherUserIsAlreadyLinked() throws Exception {
        // Creates another account through the Facebook login endpoint with fb_id fb-taken before
        // Ann logs in, so that id is already taken when she tries to link it.
        api("POST", "/auth/v3/newfblogin", null, "{\"fb_id\":\"fb-taken\"}", "application/json");
        login();
        openDrawerItem(R.id.nav_settings);
        click(R.id.settings_sync_fb_button);
        facebookSignsIn("fb-taken", "fb-token");
        // The backend refuses the link, and the app shows the already-exists error.
        assertEquals(activity.getString(R.string.error_settings_facebook_sync_already_exists), latestDialogText());
        // Every dialog shown so far must be closed or free of the please_wait text, so no progress
        // dialog is left up after the error.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue("\"Please wait\" gone", !d.isShowing() || shownText(d.getWindow().getDecorView(), activity.getString(R.string.please_wait)) == null);
        }
        // Ann's account gets no fbId and the app's settings stay unsynced.
        assertNull(account().get("fbId"));
        assertFalse(LoginService.getSettings().isFbSync());
    }

    /**
     * Facebook's sign-in screen (FacebookActivity, started by LoginManager for the fragment) answers
     * with a token for userId: its result goes back through the fragment's onActivityResult.
     */
    private void facebookSignsIn(String userId, String token) throws Exception {
        // The request LoginManager started, which must target FacebookActivity.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        // The login request the SDK put into the intent; the result must be built for this same
        // request.
        Parcelable request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // A token for userId granting public_profile and email, under the app id FacebookSdk is
        // configured with.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), userId,
                Arrays.asList("public_profile", "email"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // LoginClient.Result.createTokenResult is looked up by name and made accessible, so the
        // test can build the result object FacebookActivity would hand back.
        Method createTokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        createTokenResult.setAccessible(true);
        // The result goes under the extra key the SDK's login fragment reads, and receiveResult
        // delivers RESULT_OK to the caller that started the intent.
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) createTokenResult.invoke(null, request, accessToken));
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        // idle(300) gives the link request to the backend time to complete.
        idle(300);
    }

    // ---- J16 fishing diary --------------------------------------------------------------------

    @Test
    public void j16_fishingDiary() throws Exception {
        login();
        String ann = token(EMAIL);
        // Weights 1.5 and 2.25 this year plus 4.0 last year give the total 7.75.
        addCatch(ann, YEAR, 1, 1.5);
        addCatch(ann, YEAR, 2, 2.25);
        addCatch(ann, YEAR - 1, 1, 4.0);
        openOwnProfile();
        openDiary();
        assertTrue(String.valueOf(current()), current() instanceof FishingDiaryFragment);
        assertEquals("3", text(R.id.total_size));
        // Only the start is compared, since the shown weight can carry more text after the number.
        assertTrue(text(R.id.total_weight), text(R.id.total_weight).startsWith("7.75"));
        assertEquals(3, ((ListView) current().getView().findViewById(R.id.diary_listview)).getAdapter().getCount());

        // From 01-01-YEAR on, last year's 4.0 drops out: 2 catches weighing 1.5 + 2.25 = 3.75.
        type(R.id.text_diary_from_date, String.format("01-01-%d", YEAR));
        click(R.id.diary_button_ok);
        assertEquals("2", text(R.id.total_size));
        assertTrue(text(R.id.total_weight), text(R.id.total_weight).startsWith("3.75"));
    }

    @Test
    public void diaryRefusesEndDateBeforeStartDate() throws Exception {
        login();
        addCatch(token(EMAIL), YEAR, 1, 1.5);
        openOwnProfile();
        openDiary();
        assertEquals("1", text(R.id.total_size));
        type(R.id.text_diary_from_date, String.format("02-01-%d", YEAR));
        // An end date before the start date must be refused with the validation error, and the
        // earlier total of 1 must stay.
        type(R.id.text_diary_to_date, String.format("01-01-%d", YEAR));
        click(R.id.diary_button_ok);
        assertEquals(activity.getString(R.string.error_diary_date_validation), latestDialogText());
        assertEquals("1", text(R.id.total_size));
        // With start and end both 02-01-YEAR the one catch, stamped on day 1, lies outside the
        // range, so the count is 0 and the empty-state info shows.
        type(R.id.text_diary_to_date, String.format("02-01-%d", YEAR));
        click(R.id.diary_button_ok);
        assertEquals("same day counts as a whole day", "0", text(R.id.total_size));
        assertEquals(View.VISIBLE, current().getView().findViewById(R.id.no_catches_available_info).getVisibility());
    }

    @Test
    public void j16_leaveTheDiaryBeforeAFailedAnswer() throws Exception {
        login();
        openOwnProfile();
        openDiary();
        // the server is gone: the user asks again and goes back before the call fails
        FishBackend.stop();
        // The request is sent after the server has stopped, and back is pressed before idle lets
        // its failure run.
        current().getView().findViewById(R.id.diary_button_ok).performClick();
        activity.onBackPressed();
        idle();
        // Whatever the failed answer does once idle runs it, the app must not be left on the
        // diary.
        assertFalse(String.valueOf(current()), current() instanceof FishingDiaryFragment);
    }

    // ---- J63 rate the app ---------------------------------------------------------------------

    @Test
    public void j63_rateTheAppOnceAndOpenStoreForFiveStars() throws Exception {
        login();
        // Ann's uuid, so the catch built below is her own.
        String me = LoginService.getProfile().getUuid();
        // A catch built locally and passed in the bundle, so the catch view opens without the
        // backend holding it.
        Catch shown = Catch.builder().uuid("c1").userUuid(me).profile(new SmallProfile(me, "Ann", "Lee", null, 1)).build();
        Navigation.findNavController(activity, R.id.nav_host_fragment)
                .navigate(R.id.action_to_catchView, CatchViewFragment.createNewBundle(shown, false, true));
        idle();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.raiting_do_you_like), Shadows.shadowOf(rating).getTitle().toString());
        // Five stars followed by the positive button: the app records the answer and sends the
        // user to the store.
        findRatingBar(rating.getWindow().getDecorView()).setRating(5);
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The backend keeps the answer as the only record of its abuses collection; its type and
        // elementUuid are checked below.
        List<JsonObject> abuses = FishBackend.stored("abuses");
        assertEquals(1, abuses.size());
        assertEquals(5, abuses.get(0).get("type").getAsInt());
        assertEquals("5", abuses.get(0).get("elementUuid").getAsString());
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        // The store intent's data ends with details?id= followed by the app's package name.
        assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=" + activity.getPackageName()));

        // Clearing the recorded dialogs means a null latest dialog proves that showRatingDialog
        // showed nothing the second time.
        ShadowDialog.reset();
        activity.showRatingDialog();
        assertNull("asked only once", ShadowDialog.getLatestDialog());
    }

    private static RatingBar findRatingBar(View root) {
        // Depth-first search for the first RatingBar under root; returns null if the tree has
        // none.
        if (root instanceof RatingBar) return (RatingBar) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RatingBar found = findRatingBar(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
