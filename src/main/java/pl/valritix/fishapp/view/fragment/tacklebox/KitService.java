/*
 * Process-wide static values for a catch-mode flag and a kit position, readable and writable from
 * anywhere; they start as false and 0 and keep their values until the process ends.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

@Deprecated
public class KitService {

    private static boolean catchMode;
    private static int kitPosition;

    public static boolean isCatchMode() {
        return catchMode;
    }

    public static void setCatchMode(boolean catchMode) {
        KitService.catchMode = catchMode;
    }

    public static void setKitPosition(int kitPosition) {
        KitService.kitPosition = kitPosition;
    }

    public static int getKitPosition() {
        return kitPosition;
    }
}
