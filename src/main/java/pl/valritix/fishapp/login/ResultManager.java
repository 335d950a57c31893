/*
 * Fans out activity results to registered listeners: the caller forwards its onActivityResult
 * here, and the same three arguments go to each listener in registration order.
 */
package pl.valritix.fishapp.login;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ResultManager {

    /**
     * Duplicates are allowed, so a listener added twice is called twice; removeListener drops only
     * the first matching entry.
     */
    List<ResultListener> resultListeners = new ArrayList<>();

    public boolean addListener(ResultListener listener) {
        return resultListeners.add(listener);
    }

    public boolean removeListener(Object o) {
        return resultListeners.remove(o);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ResultListener resultListener : resultListeners) {
            resultListener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
