/*
 * Periodically reports the device's last known location for the logged-in user. Each
 * `PositionLogger` instance starts its own `Timer`, and every tick calls the static
 * `sendPosition`, which can also be called directly.
 */
package pl.valritix.fishapp.util.services;

import android.location.Location;

import java.util.Timer;
import java.util.TimerTask;

import pl.valritix.fishapp.model.ProfileModel;

public class PositionLogger {
    /**
     * 60 × 5 = 300 seconds, i.e. five minutes between reports.
     */
    private static final int SECONDS_INTERVAL = 60*5;

    public PositionLogger() {
        TimerTask timerTask = new PositionLoggerTask();
        Timer timer = new Timer();
        // The first report runs after 5 000 ms, then every 300 000 ms, on the `Timer`'s own
        // background thread.
        timer.schedule(timerTask, 1000 * 5, 1000 * SECONDS_INTERVAL);
    }

    private class PositionLoggerTask extends TimerTask {
        @Override
        public void run() {
            PositionLogger.sendPosition();
        }
    }

    /**
     * Sends only when a profile exists, a location is known, and the user is logged in. Otherwise
     * the tick is skipped silently.
     */
    public static void sendPosition() {
        Location location = LocationService.getLastKnownLocation();
        if (LoginService.getProfile() != null && location != null && LoginService.isLoggedIn())
            ProfileModel.logPosition(location);
    }
}
