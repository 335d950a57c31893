/*
 * Runs once at process start. It stores the application context in a static field, then starts
 * Firebase, the Facebook SDK, the preference helper and the local database, in that order.
 */
package pl.valritix.fishapp;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import pl.valritix.fishapp.database.Database;
import pl.valritix.fishapp.util.PreferenceUtil;

/**
 * Holds the application context for static helpers, opens the local database and the preference
 * helper before any screen starts, and keeps one analytics tracker.
 */
public class MyApp extends Application {

    private static final String TRACKING_ID = "GA_TRACKING_ID";

    private static Context context;

    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(context);
        // The instance is not kept; only what its constructor does with the context matters.
        new PreferenceUtil(context);
        new Database(context).open();
    }

    public static Context getContext() {
        return context;
    }

    public synchronized Tracker getDefaultTracker() {
        // Created on the first call; synchronized so that two threads asking at once still get a
        // single tracker.
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
        }
        return mTracker;
    }
}
