/*
 * Drives the account screens end to end with Robolectric against FishBackend, a backend the tests
 * reach over HTTP and whose stored rows they read back. Each test uses helpers inherited from
 * AppTestBase (launchMain, click, type, navigate, current, idle, loginAsSeededUser), acts on real
 * views, and then checks four things: which fragment is shown, the text of the latest
 * MaterialDialog, the LoginService session, and the stored preferences. The Facebook and Google
 * sign-in screens are never shown; the tests answer the activity results those screens would send
 * with tokens built in the test. The helpers at the end find form controls by their order in the
 * layout, so reordering the form's fields or buttons breaks these tests.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.util.LocaleUtil;
import pl.valritix.fishapp.util.PreferenceUtil;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.SettingsFragment;
import pl.valritix.fishapp.view.fragment.catches.ActivityFragment;
import pl.valritix.fishapp.view.fragment.friends.CheckableInvitationsFragment;
import pl.valritix.fishapp.view.fragment.user.login.CreateAccountFragment;
import pl.valritix.fishapp.view.fragment.user.login.LoginFragment;
import pl.valritix.fishapp.view.fragment.user.login.PrivacyPolicyFragment;
import pl.valritix.fishapp.view.fragment.user.login.RegisterSelectionFragment;
import pl.valritix.fishapp.view.fragment.user.login.WelcomeFragment;

/** J2-J9: welcome, registration, login, forgotten password, the session and logging out. */
public class AccountTest extends AppTestBase {

    /**
     * A dictionary reply with one method, id 1 named Spinning, stored under "method" so the method
     * picker has a single row. pick(3, 0) taps that row, and the saved profile is then expected to
     * have favouriteMethodId 1.
     */
    private static final String SPINNING = "{\"dict\":[{\"id\":1,\"name\":\"Spinning\",\"sort\":1}]}";

    @Test
    public void j2_welcomeAndTermsLeadToRegisterSelection() {
        // The first screen after launch must be the welcome screen.
        launchMain();
        assertTrue(current() instanceof WelcomeFragment);
        click(R.id.welcome_get_started_btn);
        assertTrue(current() instanceof PrivacyPolicyFragment);

        // the first agreement is required: without it the screen stays and says so
        click(R.id.send_btn);
        assertTrue(current() instanceof PrivacyPolicyFragment);
        // dialogText also asserts that a dialog is showing, so this fails if the refusal gives no
        // dialog at all.
        assertEquals(activity.getString(R.string.you_have_to), dialogText());

        ((CheckBox) current().getView().findViewById(R.id.checkbox_first_agreement)).setChecked(true);
        ((CheckBox) current().getView().findViewById(R.id.checkbox_second_agreement)).setChecked(true);
        click(R.id.send_btn);
        assertTrue(current() instanceof RegisterSelectionFragment);
        // Both boxes are ticked here, so this checks only that a true AGREEMENT arrives, not which
        // box produces it.
        assertTrue(current().getArguments().getBoolean("AGREEMENT"));
    }

    @Test
    public void j5_loginWithEmailAndPassword() {
        // The JSON is the seeded profile, and its first name comes back through LoginService
        // below.
        loginAsSeededUser("{\"firstName\":\"Ann\",\"surname\":\"Lee\"}");
        assertTrue(current() instanceof ActivityFragment);
        assertTrue(LoginService.isLoggedIn());
        assertEquals("Ann", LoginService.getProfile().getFirstName());
        assertEquals(LoginService.LOGGED_TYPE_EMAIL, LoginService.getLoggedType());
        // The login name is kept in preferences under logged_user_login.
        assertEquals(EMAIL, PreferenceUtil.getString("logged_user_login"));
        assertNotNull(LoginService.getAuthToken());
    }

    @Test
    public void j5_wrongPasswordOrBadInputStaysOnLogin() {
        // The third argument is passed as null when the user is added.
        FishBackend.addUser(EMAIL, PASSWORD, null);
        launchMain();
        navigate(R.id.action_global_loginFragment);

        // The checks run in order, each read from the dialog text: first a malformed address, then
        // an empty password, and last a well-formed pair with the wrong password, which gets the
        // authorization failure.
        type(R.id.login_email_edit, "not-an-email");
        type(R.id.login_password_edit, PASSWORD);
        click(R.id.login_button);
        assertEquals(activity.getString(R.string.errorEmail), dialogText());

        type(R.id.login_email_edit, EMAIL);
        type(R.id.login_password_edit, "");
        click(R.id.login_button);
        assertEquals(activity.getString(R.string.password_cannot_be_empty), dialogText());

        type(R.id.login_password_edit, "wrong");
        click(R.id.login_button);
        assertEquals(activity.getString(R.string.authorization_failed), dialogText());
        assertTrue(current() instanceof LoginFragment);
        assertFalse(LoginService.isLoggedIn());
        // After the refusal, the stored password reads as an empty string.
        assertEquals("", PreferenceUtil.getString("logged_user_password"));
    }

    @Test
    public void j3_registerWithEmail() {
        // Registration needs the method dictionary, or the method picker has no row to tap.
        FishBackend.putDictionary("method", null, SPINNING);
        openEmailRegistration();
        fillForm("new@example.com", "pass12", "Eve", "Stone");

        // The second argument is a row position in the picker list; for gender, row 1 gives the
        // female value checked below.
        pick(1, 1);   // gender: female
        // The country list is sorted, so the index of PL is looked up rather than fixed.
        pick(2, LocaleUtil.getSortedCountryCodes().indexOf("PL"));   // country
        pick(3, 0);   // method: Spinning (id 1)
        buttons().get(0).performClick();   // birth year: the year chooser's default
        idle();
        // Presses the second button found in the year dialog's view tree to accept the chosen
        // year.
        dialogButton(ShadowDialog.getLatestDialog(), 1).performClick();
        idle();
        // The buttons show what was picked, so these texts confirm that the picks reached the
        // form.
        assertEquals(activity.getString(R.string.gender_female), buttons().get(1).getText().toString());
        assertEquals("Spinning", buttons().get(3).getText().toString());

        // The last button is save; after it the app is expected to land on the invitations list.
        buttons().get(buttons().size() - 1).performClick();
        idle(400);

        // current() is the failure message, so a wrong screen is named in the report.
        assertTrue(String.valueOf(current()), current() instanceof CheckableInvitationsFragment);
        JsonObject account = only(FishBackend.stored("accounts"));
        assertEquals("new@example.com", account.get("mail").getAsString());
        assertEquals("pass12", account.get("password").getAsString());
        JsonObject profile = only(FishBackend.stored("profiles"));
        assertEquals("Eve", profile.get("firstName").getAsString());
        assertEquals("Stone", profile.get("surname").getAsString());
        // For the female choice the profile stores the gender code K.
        assertEquals("K", profile.get("gender").getAsString());
        assertEquals("PL", profile.get("country").getAsString());
        assertEquals(1, profile.get("favouriteMethodId").getAsInt());
        assertTrue(profile.get("agreement").getAsBoolean());
        assertTrue(profile.has("smallPhoto"));   // the default avatar was uploaded
        assertTrue(LoginService.isLoggedIn());
        assertEquals(LoginService.LOGGED_TYPE_EMAIL, LoginService.getLoggedType());
    }

    @Test
    public void j3_registerRejectsMissingFieldsAndTakenEmail() {
        // The seeded user makes EMAIL a taken address for the final step.
        FishBackend.addUser(EMAIL, PASSWORD, null);
        FishBackend.putDictionary("method", null, SPINNING);
        openEmailRegistration();
        fillForm(EMAIL, "pass12", "Eve", "Stone");
        // Save is pressed with one more field filled each time. The messages show that the form
        // checks the country first, then the birth year, then the method.
        Button create = buttons().get(buttons().size() - 1);

        create.performClick();   // no country chosen
        idle();
        assertEquals(activity.getString(R.string.country_field_cannot), dialogText());

        pick(2, 0);
        // Fetched again after the pick, since returning from the picker may give the form a new
        // view.
        create = buttons().get(buttons().size() - 1);
        create.performClick();   // no birth year
        idle();
        assertEquals(activity.getString(R.string.date_of_birth_cannot), dialogText());

        // The birth year is set through its dialog, as in the full registration test.
        buttons().get(0).performClick();
        idle();
        dialogButton(ShadowDialog.getLatestDialog(), 1).performClick();
        create.performClick();   // no method
        idle();
        assertEquals(activity.getString(R.string.method_field_cannot), dialogText());

        // with a method the address is sent: it is taken (409)
        pick(3, 0);
        buttons().get(buttons().size() - 1).performClick();
        idle();
        assertEquals(activity.getString(R.string.error_settings_email_already_exists), dialogText());
        assertTrue(current() instanceof CreateAccountFragment);
        // Only the seeded account is stored, so the refused address created no second row.
        assertEquals(1, FishBackend.stored("accounts").size());
        assertFalse(LoginService.isLoggedIn());
    }

    @Test
    public void j4_registerWithFacebook() throws Exception {
        FishBackend.putDictionary("method", null, SPINNING);
        // Stops on the register selection screen with the terms accepted.
        openRegisterSelection();
        click(R.id.register_with_facebook_btn);
        // facebookSignsIn answers the Facebook screen that the button started, with user id
        // fb-100.
        facebookSignsIn("fb-100", "fb-token");

        // the temporary profile opens the form for a social login: no password
        assertTrue(String.valueOf(current()), current() instanceof CreateAccountFragment);
        assertEquals(View.GONE, views(current().getView(), EditText.class).get(1).getVisibility());
        // The empty string still fills the hidden password field, so the next two values land on
        // first name and surname.
        fillForm("fb@example.com", "", "Tom", "Pike");
        pick(2, LocaleUtil.getSortedCountryCodes().indexOf("PL"));
        pick(3, 0);
        buttons().get(0).performClick();
        idle();
        dialogButton(ShadowDialog.getLatestDialog(), 1).performClick();
        buttons().get(buttons().size() - 1).performClick();
        idle(400);

        assertTrue(String.valueOf(current()), current() instanceof CheckableInvitationsFragment);
        JsonObject account = only(FishBackend.stored("accounts"));
        // The stored account carries the Facebook id instead of a mail and password.
        assertEquals("fb-100", account.get("fbId").getAsString());
        JsonObject profile = only(FishBackend.stored("profiles"));
        assertEquals("Tom", profile.get("firstName").getAsString());
        assertEquals("fb@example.com", profile.get("email").getAsString());
        assertTrue(profile.get("agreement").getAsBoolean());
        assertEquals(LoginService.LOGGED_TYPE_FACEBOOK, LoginService.getLoggedType());
        assertEquals("fb-100", LoginService.getFacebookId());
        assertNotNull(LoginService.getAuthToken());   // the bearer token came from the Facebook grant
    }

    @Test
    public void j6_loginWithFacebook() throws Exception {
        // Creates the Facebook account and its profile through the API before the app starts.
        seedFacebookUser("fb-200", "Tom");
        launchMain();
        click(R.id.welcome_login_text);
        assertTrue(current() instanceof LoginFragment);
        click(R.id.register_with_facebook_btn);
        // Signs in with the seeded id, so the backend knows this account.
        facebookSignsIn("fb-200", "fb-token");

        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
        assertEquals("Tom", LoginService.getProfile().getFirstName());
        assertEquals(LoginService.LOGGED_TYPE_FACEBOOK, LoginService.getLoggedType());
        assertNotNull(LoginService.getAuthToken());   // from OA getFbToken
    }

    @Test
    public void facebookCheckRefusesUnknownLoginAndSecondRegistration() throws Exception {
        seedFacebookUser("fb-200", "Tom");
        launchMain();
        click(R.id.welcome_login_text);
        click(R.id.register_with_facebook_btn);
        facebookSignsIn("fb-unknown", "fb-token");
        assertEquals(activity.getString(R.string.you_have_not_registered_using_facebook), dialogText());
        assertTrue(current() instanceof LoginFragment);
        assertFalse(LoginService.isLoggedIn());
        assertEquals(LoginService.LOGGED_TYPE_NONE, LoginService.getLoggedType());

        // Back from login returns to the welcome screen it was opened from.
        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof WelcomeFragment);
        click(R.id.welcome_get_started_btn);
        ((CheckBox) current().getView().findViewById(R.id.checkbox_first_agreement)).setChecked(true);
        click(R.id.send_btn);
        click(R.id.register_with_facebook_btn);
        facebookSignsIn("fb-200", "fb-token");   // 409: this Facebook account exists
        assertEquals(activity.getString(R.string.error_settings_facebook_sync_already_exists), dialogText());
        assertTrue(current() instanceof RegisterSelectionFragment);
        // Still only the seeded account.
        assertEquals(1, FishBackend.stored("accounts").size());
    }

    @Test
    public void j7_forgotPassword() {
        FishBackend.addUser(EMAIL, PASSWORD, null);
        launchMain();
        click(R.id.welcome_login_text);
        // A known login gets the success dialog.
        askForNewPassword(EMAIL);
        assertEquals(activity.getString(R.string.forgot_password_dialog_success_info), dialogText());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof WelcomeFragment);
    }

    @Test
    public void j7_forgotPasswordNeedsAKnownLogin() {
        FishBackend.addUser(EMAIL, PASSWORD, null);
        launchMain();
        click(R.id.welcome_login_text);
        // An empty login gets its own message.
        askForNewPassword("");
        assertEquals(activity.getString(R.string.forgot_password_login_not_empty_err), dialogText());
        // An unknown login gets the backend's 400 and the does-not-exist message; the screen stays
        // on login both times.
        askForNewPassword("nobody@example.com");   // 400
        assertEquals(activity.getString(R.string.login_fragment_user_doesnt_exist_err), dialogText());
        assertTrue(current() instanceof LoginFragment);
    }

    @Test
    public void j8_expiredTokenIsRefreshed() {
        loginAsSeededUser("{\"firstName\":\"Ann\"}");
        String access = LoginService.getAuthToken();
        String refresh = LoginService.getRefreshToken();
        // With expireTokens(false), the refresh grant still succeeds, as the checks below show: a
        // new access token, the same refresh token, and no error toast.
        FishBackend.expireTokens(false);

        pullToRefreshFeed();   // FA getActivities: 401, refresh grant, again with the new token
        // No error toast means the feed request went through after the retry.
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.error_cannot_download_catches)));
        assertNotEquals(access, LoginService.getAuthToken());
        assertEquals(refresh, LoginService.getRefreshToken());   // the refresh grant keeps it
        assertTrue(LoginService.isLoggedIn());
    }

    @Test
    public void j8_withoutAValidRefreshTokenTheAppSignsInAgain() {
        loginAsSeededUser("{\"firstName\":\"Ann\"}");
        String access = LoginService.getAuthToken();
        String refresh = LoginService.getRefreshToken();
        // With expireTokens(true), the refresh grant is refused as well, so both tokens change
        // after the password grant.
        FishBackend.expireTokens(true);

        pullToRefreshFeed();   // 401, refresh grant refused (400), password grant
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.error_cannot_download_catches)));
        assertNotEquals(access, LoginService.getAuthToken());
        assertNotEquals(refresh, LoginService.getRefreshToken());
        assertTrue(LoginService.isLoggedIn());
    }

    @Test
    public void j9_logOutFromSettings() {
        loginAsSeededUser("{\"firstName\":\"Ann\"}");
        NavigationView nav = current().getView().findViewById(R.id.nav_view);
        // Opens settings by firing the drawer's menu item directly instead of tapping a view.
        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        idle();
        assertTrue(String.valueOf(current()), current() instanceof SettingsFragment);

        click(R.id.settings_logout);
        assertTrue(String.valueOf(current()), current() instanceof WelcomeFragment);
        assertFalse(LoginService.isLoggedIn());
        assertNull(LoginService.getProfile());
        assertEquals(LoginService.LOGGED_TYPE_NONE, LoginService.getLoggedType());
        assertEquals("", PreferenceUtil.getString("logged_user_password"));
        // Also checks the copy kept by SharedPreferencesManager, not only LoginService.
        assertNull(SharedPreferencesManager.getCurrentProfile(activity));
    }

    @Test
    public void j6_loginWithGoogle() throws Exception {
        // The token in the newgpluslogin reply authorises the profile creation that follows.
        String token = new com.google.gson.JsonParser().parse(post("/auth/v3/newgpluslogin", "{\"mail\":\"g@example.com\"}", null))
                .getAsJsonObject().get("token").getAsString();
        post("/me/createnewprofile", "{\"firstName\":\"Gil\"}", token);
        launchMain();
        click(R.id.welcome_login_text);
        click(R.id.register_with_google_btn);

        // Google's sign-in screen answers to MainActivity, whose ResultManager hands it to TokenService
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The built account carries the id token and the e-mail that the session is expected to
        // keep.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"1\",\"tokenId\":\"g-token\",\"email\":\"g@example.com\","
                + "\"expirationTime\":\"9999999999\",\"grantedScopes\":[\"email\"],\"obfuscatedIdentifier\":\"1\"}");
        // The result intent carries the account and a success status.
        Intent data = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Delivers the result as the answer to the exact intent the app started.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle(300);

        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
        assertEquals("Gil", LoginService.getProfile().getFirstName());
        assertEquals(LoginService.LOGGED_TYPE_GOOGLE, LoginService.getLoggedType());
        assertEquals("g@example.com", LoginService.getGoogleMail());
        assertNotNull(LoginService.getAuthToken());   // from OA getGoogleToken
    }

    @Test
    public void j6_cancelledGoogleSignInSaysSoAndFreesTheScreen() throws Exception {
        launchMain();
        click(R.id.welcome_login_text);
        click(R.id.register_with_google_btn);

        // the user backs out of Google's sign-in screen
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The cancel comes with a status object and no account.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(12501)));
        idle(300);

        Dialog shown = ShadowDialog.getLatestDialog();
        // Checks both the dialog type and that it is still showing, so a dialog that was dismissed
        // fails the test.
        assertTrue(String.valueOf(shown), shown instanceof MaterialDialog && shown.isShowing());
        assertEquals(activity.getString(R.string.error_while_logging_by_google), String.valueOf(((MaterialDialog) shown).getContentView().getText()));
        assertNull(LoginService.getProfile());
    }

    // ---- helpers ----

    /** An account made as the app makes one after a Facebook sign-in (RA sendNewFacebookLogin, RA sendProfile). */
    private static void seedFacebookUser(String fbId, String firstName) throws Exception {
        // The token field of the reply authorises the profile request that follows.
        String token = new com.google.gson.JsonParser().parse(post("/auth/v3/newfblogin", "{\"fb_id\":\"" + fbId + "\"}", null))
                .getAsJsonObject().get("token").getAsString();
        post("/me/createnewprofile", "{\"firstName\":\"" + firstName + "\",\"country\":\"PL\"}", token);
    }

    /**
     * Sends a JSON POST straight to the backend, without the app, adding a bearer token when one
     * is given. Any status of 300 or more fails the test with the path as the message, and the
     * body comes back as UTF-8 text.
     */
    private static String post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/api" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "bearer " + token);
        }
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertTrue(path, c.getResponseCode() < 300);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The forgotten-password dialog of the login screen, sent with login typed in. */
    private void askForNewPassword(String login) {
        click(R.id.login_forgot_button);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Replaces whatever an earlier call typed, so repeated calls send only the new login.
        dialog.getInputEditText().setText(login);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /** The home feed's pull to refresh, through the listener the feed set on its SwipeRefreshLayout. */
    private void pullToRefreshFeed() {
        SwipeRefreshLayout swipe = current().getView().findViewById(R.id.swipeRefreshLayout);
        try {
            // The listener is read from the private mListener field by reflection and called
            // directly, so no swipe gesture is needed. If the field is missing, the test fails
            // with an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Waits for the refresh requests, including any token retry, before the caller checks the
        // result.
        idle(300);
    }


    /** Welcome -> terms (both boxes, the second travels as "agreement") -> register selection. */
    private void openRegisterSelection() {
        launchMain();
        click(R.id.welcome_get_started_btn);
        ((CheckBox) current().getView().findViewById(R.id.checkbox_first_agreement)).setChecked(true);
        ((CheckBox) current().getView().findViewById(R.id.checkbox_second_agreement)).setChecked(true);
        click(R.id.send_btn);
    }

    /**
     * Ends on the email form and asserts that it is shown.
     */
    private void openEmailRegistration() {
        openRegisterSelection();
        click(R.id.register_with_email_btn);
        assertTrue(String.valueOf(current()), current() instanceof CreateAccountFragment);
    }

    /** The form's text fields in layout order: e-mail, password, first name, surname. */
    private void fillForm(String... values) {
        // The values fill the first values.length fields in order. Pass an empty string to fill a
        // field without shifting the rest; more values than fields throws
        // IndexOutOfBoundsException.
        List<EditText> edits = views(current().getView(), EditText.class);
        for (int i = 0; i < values.length; i++) {
            edits.get(i).setText(values[i]);
        }
    }

    /** The form's buttons in layout order: birth year, gender, country, method, description, save. */
    private List<Button> buttons() {
        // Collected fresh on each call, so after navigation the list reflects the form now shown.
        return views(current().getView(), Button.class);
    }

    /** Opens the form's sub-screen behind button index and taps the row at position in its list. */
    private void pick(int button, int position) {
        buttons().get(button).performClick();
        idle();
        RecyclerView recycler = current().getView().findViewById(R.id.items_list_recycler_view);
        // Measures and lays out the list at a fixed 1080 by 1920 so it creates its rows. Without
        // this pass, findViewHolderForAdapterPosition finds no holder and returns null, and the
        // same happens for a row that falls outside that area.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // The picker must hand control back to the form. If the tap does not close it, the test
        // fails here.
        assertTrue(String.valueOf(current()), current() instanceof CreateAccountFragment);
    }

    /**
     * Facebook's sign-in screen (FacebookActivity, started by LoginManager for the fragment) answers
     * with a token for userId: its result goes back through the fragment's onActivityResult.
     */
    private void facebookSignsIn(String userId, String token) throws Exception {
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // Fails right away when the next started activity is not Facebook's.
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request that the SDK put into the launch intent is needed to build a result it will
        // accept.
        Parcelable request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), userId,
                Arrays.asList("public_profile", "email"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult is looked up by reflection with the request's own runtime class as its
        // parameter type, and access is forced before the call.
        Method createTokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        createTokenResult.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) createTokenResult.invoke(null, request, accessToken));
        // Delivers the built result as the answer to the same intent that was started.
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle(300);
    }

    private static Button dialogButton(Dialog dialog, int index) {
        // The index counts Buttons depth-first through the dialog window's view tree.
        return views(dialog.getWindow().getDecorView(), Button.class).get(index);
    }

    /**
     * Walks the tree depth-first, adding each parent before its children, so the list follows
     * layout order, and the root is included when it matches. For example, a LinearLayout holding
     * an EditText and a FrameLayout with another EditText gives the two fields in that order.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static JsonObject only(List<JsonObject> rows) {
        // Exactly one row must be stored; zero or several rows fail the test.
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    private static String dialogText() {
        // The latest dialog must exist, be showing, and be a MaterialDialog; any other dialog type
        // throws ClassCastException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue(dialog.isShowing());
        return String.valueOf(((MaterialDialog) dialog).getContentView().getText());
    }
}
