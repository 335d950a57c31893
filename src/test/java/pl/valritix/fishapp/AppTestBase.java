package pl.valritix.fishapp;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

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

    protected static final String EMAIL = "angler@example.com";
    protected static final String PASSWORD = "secret1";

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startBackend() throws Exception {
        freshProcess();
        RestClient.setBaseUrl(FishBackend.start());
    }

    /** Robolectric keeps static fields between tests; a new process would start without them. */
    private static void freshProcess() throws Exception {
        Object[][] fields = {{"profile", null}, {"loggedIn", false}, {"authToken", null},
                {"refreshToken", null}, {"firebaseToken", null}, {"loggedType", -1}, {"activity", null}};
        for (Object[] f : fields) {
            java.lang.reflect.Field field = LoginService.class.getDeclaredField((String) f[0]);
            field.setAccessible(true);
            field.set(null, f[1]);
        }
    }

    @After
    public void stopBackend() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        FishBackend.stop();
    }

    /** Runs the main looper until the background calls (Retrofit, threads) have answered. */
    protected void idle() {
        idle(150);
    }

    protected void idle(int quietMillis) {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() < end) {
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
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** The fragment the nav host shows now. */
    protected Fragment current() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                ? host.getChildFragmentManager().getPrimaryNavigationFragment()
                : host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
    }

    protected void navigate(int actionId) {
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(actionId);
        idle();
    }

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
        FishBackend.addUser(EMAIL, PASSWORD, profileJson);
        launchMain();
        navigate(R.id.action_global_loginFragment);
        type(R.id.login_email_edit, EMAIL);
        type(R.id.login_password_edit, PASSWORD);
        click(R.id.login_button);
    }
}
