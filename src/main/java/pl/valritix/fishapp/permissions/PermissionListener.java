/*
 * Callback contract for delivering a permission request's outcome to an implementer.
 */
package pl.valritix.fishapp.permissions;

public interface PermissionListener {
    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);
}
