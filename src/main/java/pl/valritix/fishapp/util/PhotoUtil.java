/*
 * Lets a fragment get an image in one of two ways: by picking one from the gallery, or by having a
 * camera app write a new photo into the app's private images directory. displayPhotoDialog is the
 * main entry point. It stores the activity, fragment and request code in fields, then shows a
 * two-item dialog that leads either to the gallery intent or to the camera path. The camera path
 * first checks the CAMERA permission. If the permission is missing, it requests it and, when the
 * activity is a CommandListener, subscribes this object so onRequestPermissionResult can continue
 * by calling takeScreenshot. Results arrive in the fragment under actionType, and for camera shots
 * the target path is kept in resultPhotoPath.
 */
package pl.valritix.fishapp.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.permissions.PermissionListener;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class PhotoUtil implements PermissionListener {
    private AbstractFragment fragment;
    private Activity activity;
    /**
     * Request code passed to startActivityForResult. It stays 0 until displayPhotoDialog sets it,
     * so getGalleryPhoto and getCameraPhoto reuse whatever code the last dialog stored.
     */
    private int actionType;

    private String resultPhotoPath;

    /**
     * Request code for the CAMERA permission request; onRequestPermissionResult ignores results
     * that carry any other code.
     */
    private int CAMERA_REQUEST_CODE = 1;

    /**
     * Leaves fragment and activity null, so displayPhotoDialog must run before any method that
     * starts an intent or checks permissions.
     */
    public PhotoUtil() {
    }

    public PhotoUtil(Activity activity, AbstractFragment fragment) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public void getGalleryPhoto() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        fragment.startActivityForResult(photoPickerIntent, actionType);
    }

    public void getCameraPhoto() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA},
                    CAMERA_REQUEST_CODE);
            if (activity instanceof CommandListener) {
                ((CommandListener) activity).subscribePermissions(this);
            }
        } else {
            takeScreenshot();
        }
    }


    public String getResultPhotoPath() {
        return resultPhotoPath;
    }

    public void setResultPhotoPath(String resultPhotoPath) {
        this.resultPhotoPath = resultPhotoPath;
    }

    private void takeScreenshot() {
        Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intentPicture.resolveActivity(activity.getPackageManager()) != null) {

            File appDir = new File(activity.getFilesDir(), "images");
            // Each capture gets a fresh random file name under filesDir/images, so earlier photos
            // are not overwritten.
            File photo = new File(appDir, UUID.randomUUID() + ".jpg");
            try {
                // mkdirs creates the images directory on first use, and createNewFile makes the
                // empty file that the camera app will fill.
                appDir.mkdirs();
                photo.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The path is stored before launching so the fragment can read it through
            // getResultPhotoPath once the result comes back; the "file:" prefix makes it a
            // file-scheme URI string.
            resultPhotoPath = "file:" + photo.getAbsolutePath();
            // FileProvider turns the private file into a content URI; the authority must match the
            // app's configured FileProvider, or getUriForFile throws.
            Uri photoUri = FileProvider.getUriForFile(
                    activity, "pl.valritix.fishapp.fileprovider", photo);
            // The camera app runs in another process and cannot reach filesDir, so its resolved
            // package is granted read and write access to the URI, both explicitly here and
            // through the intent flags below.
            activity.grantUriPermission(intentPicture.resolveActivity(activity.getPackageManager())
                    .getPackageName(), photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intentPicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            fragment.startActivityForResult(intentPicture, actionType);

        }
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == CAMERA_REQUEST_CODE &&
                grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            takeScreenshot();

        }
    }


    public void displayPhotoDialog(String title, final int actionType, final Activity activity, final AbstractFragment fragment) {
        // Fields are set first because takeScreenshot and onRequestPermissionResult read the
        // fields, not these parameters.
        this.actionType = actionType;
        this.fragment = fragment;
        this.activity = activity;
        final CharSequence items[] = {activity.getString(R.string.photo_add_dialog_gallery),
                activity.getString(R.string.photo_add_dialog_picture)};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        // Item 0 is the gallery entry and item 1 the camera entry, matching the order of the items
        // array above.
        builder.setItems(items, (dialog, item) -> {
            if (item == 0) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                photoPickerIntent.setType("image/*");
                fragment.startActivityForResult(photoPickerIntent, actionType);
            } else if (item == 1) {
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA},
                            CAMERA_REQUEST_CODE);
                    if (activity instanceof CommandListener) {
                        ((CommandListener) activity).subscribePermissions(this);
                    }
                } else {
                    takeScreenshot();
                }
            }
        });
        builder.show();
    }

}
