/*
 * Shows a splash screen for about 1.5 seconds and then opens MainActivity. On the first run only,
 * it also loads bundled dictionary data. onCreate increments a persistent run counter. onResume
 * starts a sleeper thread that posts a message tagged with itself to the handler, and onPause
 * interrupts that thread and clears the field. The handler acts only on a message from the current
 * thread, so a pause before the delay ends cancels navigation, and the next resume starts a new
 * countdown.
 */
package pl.valritix.fishapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.sync.adapter.DictSync;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.services.LoginService;

public class SplashActivity extends AppCompatActivity {
    String INITIALIZED_KEY = "DICTIONARIES_INITIALIZED";
    TextView loginText;
    Button registerBtn;
    Thread splashThread;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message from a thread already replaced or cleared by onPause is dropped. This also
            // covers an interrupted sleep, whose exception is swallowed before it still sends its
            // message.
            if (msg.obj != splashThread) return;
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            boolean initialized = sp.getBoolean(INITIALIZED_KEY, false);
            // The flag is set only after postSynchronize returns, so if parsing or syncing throws,
            // the flag stays false and the import runs again on the next launch.
            if (!initialized){
                String jsonDict = FileUtil.readRawResource(getApplicationContext(), R.raw.dictionaries);
                DictModel.postSynchronize(new Gson().fromJson(jsonDict, DictSync.class));

                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean(INITIALIZED_KEY, true);
                editor.apply();
            }

            openLoginScreen();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);


		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Starts at 0 on a fresh install, so the first launch stores 1. commit() writes
        // synchronously, unlike the apply() used in the handler.
        int runCounter = sharedPreferences.getInt("runCounter", 0);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("runCounter", runCounter + 1);
        editor.commit();

    }

    @Override
    protected void onResume() {
        super.onResume();

        LoginService.getAuthToken();
        LoginService.getRefreshToken();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    try {
                        Thread.sleep(1500);
                    } catch (Exception ex) {
                    }
                }
                handler.sendMessage(handler.obtainMessage(0, Thread.currentThread()));
            }
        };

        // The thread is stored before it starts, so its first message always matches splashThread
        // unless onPause runs first.
        splashThread = new Thread(runnable);
        splashThread.start();


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (splashThread != null) {
            splashThread.interrupt();
            splashThread = null;
        }
    }

    /**
     * finish() takes the splash screen off the back stack, so pressing back from MainActivity does
     * not return here.
     */
    private void openLoginScreen() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
    }
}
