/*
 * Callback contract with the same shape as Activity.onActivityResult, so plain objects can receive
 * forwarded results.
 */
package pl.valritix.fishapp.login;

import android.content.Intent;

public interface ResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
