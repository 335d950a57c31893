/*
 * Stand-in for Applozic's mobicommons Utils (chat SDK, not served): the dp to pixel helper the
 * app uses.
 */
package com.applozic.mobicommons.commons.core.utils;

import android.content.res.Resources;

public class Utils {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
