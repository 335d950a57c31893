/*
 * Runs the whole app under Robolectric for end-to-end tests. Before each test it resets
 * LoginService's static session fields, registers Picasso's provider, starts the in-process
 * FishBackend and points RestClient at it. After each test it drives the activity down and stops
 * the backend. Tests launch MainActivity and then drive it through the nav controller, typed text
 * and clicks. The looper is paused and the backend answers on other threads, so each action is
 * followed by idle() or await(), which pump the main looper until the responses land. The static
 * backend* helpers reach the same backend over plain HTTP to seed data and to check stored state
 * apart from the UI.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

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
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;

/**
 * Runs the app as it starts: the replacement backend on 127.0.0.1, RestClient pointed at it,
 * MainActivity launched as SplashActivity opens it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    /**
     * loginAsSeededUser registers and types these credentials. backendToken always sends PASSWORD,
     * so every user that is seeded for it must use this password.
     */
    protected static final String EMAIL = "angler@example.com";
    protected static final String PASSWORD = "secret1";

    /**
     * Both stay null until launchMain runs, and stopBackend only drives the lifecycle down when
     * controller is set.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startBackend() throws Exception {
        // Must come before the backend and the activity start, so LoginService holds no login left
        // over from an earlier test in the same JVM.
        freshProcess();
        Robolectric.setupContentProvider(PicassoProvider.class, "pl.valritix.fishapp.com.squareup.picasso");
        // FishBackend.start returns the base URL that RestClient then uses for every call. It must
        // run before launchMain so the app's first requests reach this backend.
        RestClient.setBaseUrl(FishBackend.start());
    }

    /** Robolectric keeps static fields between tests; a new process would start without them. */
    private static void freshProcess() throws Exception {
        // Each pair is a static field name of LoginService and the value it is reset to. A name
        // that no longer exists makes getDeclaredField throw, which fails every test at setup.
        Object[][] fields = {{"profile", null}, {"loggedIn", false}, {"authToken", null},
                {"refreshToken", null}, {"firebaseToken", null}, {"loggedType", -1}, {"activity", null}};
        for (Object[] f : fields) {
            java.lang.reflect.Field field = LoginService.class.getDeclaredField((String) f[0]);
            field.setAccessible(true);
            // A null target makes Field.set write the static field.
            field.set(null, f[1]);
        }
    }

    @After
    public void stopBackend() {
        if (controller != null) {
            // Pausing, stopping and destroying in that order lets the activity run its teardown
            // callbacks while the backend is still up.
            controller.pause().stop().destroy();
        }
        FishBackend.stop();
    }

    /** Runs the main looper until the background calls (Retrofit, threads) have answered. */
    protected void idle() {
        idle(150);
    }

    /**
     * Drains the main looper every 10 ms. The quiet timer restarts whenever a pass found pending
     * work, and the method returns once the looper has stayed idle for more than quietMillis. It
     * also returns after 20 s overall, or on interruption, and in neither case does it fail the
     * test. For example, with the default 150, a Retrofit callback posted 100 ms after the last
     * work resets the timer, so the method waits another 150 ms of silence.
     */
    protected void idle(int quietMillis) {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() < end) {
            // Idleness is read before draining, so ran records whether this pass actually executed
            // any task.
            boolean ran = !Shadows.shadowOf(Looper.getMainLooper()).isIdle();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (ran) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > quietMillis) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected MainActivity launchMain() {
        // setup() takes the activity through create, start, resume and visible; the idle that
        // follows lets the startup network calls answer.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** The fragment the nav host shows now. */
    protected Fragment current() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Prefers the primary navigation fragment and otherwise falls back to the most recently
        // added child. If the nav host has no children, get(-1) throws.
        return host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                ? host.getChildFragmentManager().getPrimaryNavigationFragment()
                : host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
    }

    protected void navigate(int actionId) {
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(actionId);
        idle();
    }

    /**
     * Does not idle. The cast fails if the id is no EditText, and findViewById gives null if the
     * id is not in the current fragment's view.
     */
    protected void type(int id, String text) {
        ((EditText) current().getView().findViewById(id)).setText(text);
    }

    protected void click(int id) {
        View view = current().getView().findViewById(id);
        view.performClick();
        idle();
    }

    /** A seeded account logs in through the login screen, as J5 does. */
    protected void loginAsSeededUser(String profileJson) {
        // The user must exist before launchMain so that the login request finds it. The login's
        // outcome is not checked here; callers assert on what follows.
        FishBackend.addUser(EMAIL, PASSWORD, profileJson);
        launchMain();
        navigate(R.id.action_global_loginFragment);
        type(R.id.login_email_edit, EMAIL);
        type(R.id.login_password_edit, PASSWORD);
        click(R.id.login_button);
    }

    /** Taps an item of the home screen's drawer, as the user does. */
    protected void openDrawerItem(int itemId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Runs the menu item's action directly, without opening the drawer.
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Idles the main looper until the condition holds (the backend answers on other threads). */
    protected void await(AwaitCondition condition) throws Exception {
        // Pumps the looper and then tests the condition every 20 ms, for at most 10 s. The
        // do-while checks the condition at least once. On timeout it returns without failing, so
        // the caller's next assertion is what reports the failure.
        long end = System.currentTimeMillis() + 10000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) return;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    protected interface AwaitCondition {
        boolean holds() throws Exception;
    }

    /** The root and every view under it, breadth first. */
    protected static List<View> viewsUnder(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        // The list grows while it is walked. Index i reads it as a queue, so appended children are
        // visited after every view of the current depth, which gives breadth-first order without a
        // separate queue.
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int j = 0; j < g.getChildCount(); j++) out.add(g.getChildAt(j));
            }
        }
        return out;
    }

    /** Whether the whole view shows inside the window, as a user sees it, at no less than its least height. */
    protected static boolean wholeOnScreen(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        // getGlobalVisibleRect clips to the window, so a visible rect equal to the view's own size
        // means no part is cut off. A view partly scrolled away yields a smaller rect and fails.
        return v.isShown() && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight()
                && v.getHeight() >= v.getMinimumHeight();
    }

    /** The shown TextView under root whose text is exactly the given text, or null. */
    protected static TextView shownText(View root, String text) {
        for (View v : viewsUnder(root)) {
            // contentEquals compares characters with any CharSequence, spanned text included. A
            // matching view that is not shown, for example one under a hidden ancestor, is skipped
            // and the search goes on.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        }
        return null;
    }

    /** The recycler row (direct child of a RecyclerView) that shows the text. */
    protected static View rowShowing(View root, String text) {
        // Only rows currently attached to a RecyclerView are searched. Rows that were never laid
        // out, or are scrolled off, are not found, so layOutScreen may be needed first.
        for (View v : viewsUnder(root)) {
            if (v instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) v;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (shownText(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** An access token for a seeded user (password PASSWORD), by the password grant. */
    protected static String backendToken(String mail) throws Exception {
        // Sends a form-encoded password grant in which only the mail is URL-encoded. If the
        // backend refuses, the error body read by backendRead carries no access_token and this
        // call throws instead of returning a token.
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/api/auth/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + URLEncoder.encode(mail, "UTF-8") + "&password=" + PASSWORD).getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(backendRead(c)).getAsJsonObject().get("access_token").getAsString();
    }

    /** Calls the backend API; the answer must be a success (below 300); a body that is no object gives an empty one. */
    protected static JsonObject backendCall(String method, String path, String token, String json) throws Exception {
        // A maxCode of 299 makes the assert fail on any 3xx, 4xx or 5xx answer. Arrays and empty
        // bodies come back as an empty object.
        JsonElement e = backendCall(method, path, token, json, 299);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Calls the backend API; answers up to maxCode are required (0: any answer). A null token sends no Authorization. */
    protected static JsonElement backendCall(String method, String path, String token, String json, int maxCode) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/api" + path).openConnection();
        c.setRequestMethod(method);
        // The scheme is sent in lower case as "bearer".
        if (token != null) c.setRequestProperty("Authorization", "bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The body is read before the assertion so that a failure message includes the server's
        // error text.
        String body = backendRead(c);
        assertTrue(method + " " + path + ": " + c.getResponseCode() + " " + body, maxCode == 0 || c.getResponseCode() <= maxCode);
        // A body that starts with neither { nor [, such as an empty or plain-text one, becomes an
        // empty JsonArray. So a bodiless success still gives callers "[]" for toString and no
        // parse error.
        return body.startsWith("{") || body.startsWith("[") ? new JsonParser().parse(body) : new JsonArray();
    }

    /** Calls the backend API and returns its answer as an array. */
    protected static JsonArray backendArray(String method, String path, String token) throws Exception {
        // Always sends Authorization and checks no status. A body that is not an array makes
        // getAsJsonArray throw.
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/api" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "bearer " + token);
        return new JsonParser().parse(backendRead(c)).getAsJsonArray();
    }

    /** The body of the answer (or of the error answer), as text. */
    protected static String backendRead(HttpURLConnection c) throws Exception {
        // For codes of 400 or more the body is on getErrorStream, and getInputStream would throw
        // IOException.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // getErrorStream may return null when there is no body, and then the result is an empty
        // string.
        if (in != null) in.transferTo(out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The home feed's list fragment inside the fragment shown now. */
    protected pl.valritix.fishapp.view.fragment.catches.ActivityListFragment feedList() {
        // Only the current fragment's direct child fragments are searched.
        for (Fragment f : current().getChildFragmentManager().getFragments()) {
            if (f instanceof pl.valritix.fishapp.view.fragment.catches.ActivityListFragment) {
                return (pl.valritix.fishapp.view.fragment.catches.ActivityListFragment) f;
            }
        }
        throw new AssertionError("no feed list");
    }

    /** Pulls to refresh as the user's swipe would: through the layout's own refresh listener. */
    protected void pullToRefresh(View root) throws Exception {
        android.support.v4.widget.SwipeRefreshLayout swipe = root.findViewById(R.id.swipeRefreshLayout);
        // mListener is SwipeRefreshLayout's private field. Calling it reaches the same listener a
        // swipe would, with no touch simulated. If no listener was set, the call throws
        // NullPointerException.
        java.lang.reflect.Field f = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        idle();
    }

    /** Measures and lays out a view at screen size, so its lists create their rows. */
    protected static void layOutScreen(View v) {
        // Exact specs of 480 by 800. A RecyclerView that never gets a measure and layout pass
        // creates no child rows, which is what the row searches need.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T firstOfType(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = firstOfType(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
