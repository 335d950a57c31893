/*
 * The app's start on this machine (not a test): Robolectric is the host. Starts the replacement
 * backend, points the app at it, launches SplashActivity, follows it to MainActivity's first
 * screen, writes target/start.png and prints which screen shows.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
package pl.valritix.fishapp.backend;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String base = FishBackend.start();
        RestClient.setBaseUrl(base);
        System.out.println("backend: " + base);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                next = Shadows.shadowOf(splash).getNextStartedActivity();
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            View root = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 320), Math.max(root.getHeight(), 480), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + (shown == null ? "none" : shown.getClass().getSimpleName()) + " (target/start.png)");
        } finally {
            FishBackend.stop();
        }
    }
}
