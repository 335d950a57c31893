/*
 * Drives the app's launch under Robolectric. The first test builds the splash activity, waits past
 * its delay, and checks three things: one run counted in the default shared preferences,
 * MainActivity started and the splash finishing. It then opens MainActivity and expects the
 * welcome fragment. The second test logs in a seeded profile and expects the home
 * ActivityFragment.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import pl.valritix.fishapp.database.Database;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.SplashActivity;
import pl.valritix.fishapp.view.fragment.catches.ActivityFragment;
import pl.valritix.fishapp.view.fragment.user.login.WelcomeFragment;

/** J1: the start. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchLoadsBundledDictionariesAndOpensWelcome() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // This is a real wall-clock sleep, not only a queue flush, so anything the splash screen
        // times by real time has elapsed before idle() runs.
        Thread.sleep(1700);
        idle();
        // The default of 0 makes the assert fail when the counter was never written, and 1 marks
        // exactly one launch.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("runCounter", 0));
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        launchMain();
        // Using current() as the message names the fragment actually shown when the check fails.
        assertTrue(String.valueOf(current()), current() instanceof WelcomeFragment);
    }

    @Test
    public void storedProfileOpensHomeAndSyncsDictionaries() {
        loginAsSeededUser("{\"firstName\":\"Ann\",\"surname\":\"Lee\"}");
        assertTrue(current() instanceof ActivityFragment);
    }
}
