/*
 * Builds the catch link from a uuid and wraps it into a click listener that opens the system share
 * sheet.
 */
package pl.valritix.fishapp.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import pl.valritix.fishapp.R;

/**
 * Link to a catch in the form MainActivity opens (fishapp://catchLog/<uuid>), and a share action
 * for it.
 */
public class ShareUtil {

    private static final String CATCH_LINK = "fishapp://catchLog/%s";

    public static String getLink(String catchUuid) {
        // String.format writes a null uuid as the text null, so the link is never null.
        return String.format(CATCH_LINK, catchUuid);
    }

    public static View.OnClickListener getShareOnClickListener(String catchUuid, Activity activity) {
        return (view) -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getLink(catchUuid));
            sendIntent.setType("text/plain");
            // The chooser appears on every share, even when a default app for plain text exists.
            activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_catch_window_title)));
        };
    }
}
