/*
 * Starts the offline catch upload whenever any broadcast arrives while a network is available and
 * a user is logged in.
 */
package pl.valritix.fishapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.valritix.fishapp.util.NetworkUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.OfflineCatchesSendWizzardService;

/**
 * When the network comes back, sends the catches that were saved offline.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both conditions must hold; otherwise the broadcast is ignored and nothing is retried.
        if (NetworkUtil.isNetworkAvailable(context) && LoginService.isLoggedIn()) {
            OfflineCatchesSendWizzardService.run();
        }
    }
}
