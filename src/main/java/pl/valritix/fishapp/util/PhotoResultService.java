/*
 * Turns a picked or captured photo into a locally stored image. serveBitmapResult loads the bitmap
 * from the content Uri and rotates it upright. A save method then writes it to internal storage
 * under a fresh UUID name, optionally uploads it and shows it in the ImageView. The context,
 * ImageView and Uri are fixed at construction, and serveResult chains loading, saving at 480.0 and
 * uploading. Orientation comes from EXIF, with the MediaStore orientation column as the fallback.
 */
package pl.valritix.fishapp.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

import pl.valritix.fishapp.model.FileModel;

public class PhotoResultService {
    private final Context context;
    /**
     * May be null, in which case the save methods skip the preview.
     */
    private final ImageView imageView;
    private final Uri imageUri;

    public PhotoResultService(Context context, ImageView imageView, Uri imageUri) {
        this.context = context;
        this.imageView = imageView;
        this.imageUri = imageUri;
    }

    /**
     * Returns the generated file name. The upload goes into a directory named after the name's
     * first four characters, e.g. a name starting "3f2a" uploads under "3f2a". The preview is
     * loaded from the saved file, fitted and center-cropped to the view.
     */
    public String saveBitmapToMemoryAndUpload(double maxBitmapQuality, Bitmap bitmap) {
        String fileName = StringUtil.generateUuid();

        File file = FileUtil.saveImageToInternalStorage(bitmap, fileName, maxBitmapQuality);

        String dir = fileName.substring(0, 4);
        FileModel fileModel = new FileModel();
        fileModel.uploadImage(file, dir);

        if (imageView != null) {
            Picasso.get().load(file)
                    .fit().centerCrop()
                    .centerCrop()
                    .into(imageView);
        }

        return fileName;
    }

    public String saveBitmapToMemory(double maxBitmapQuality, Bitmap bitmap) {
        String fileName = StringUtil.generateUuid();
        File file = FileUtil.saveImageToInternalStorage(bitmap, fileName, maxBitmapQuality);
        if (imageView != null) {
            Picasso.get().load(file)
                    .fit().centerCrop()
                    .centerCrop()
                    .into(imageView);
        }
        return fileName;
    }

    /**
     * Static variant that neither uploads nor previews; only the returned name locates the file.
     */
    public static String saveBitmap(double maxBitmapQuality, Bitmap bitmap) {
        String fileName = StringUtil.generateUuid();
        FileUtil.saveImageToInternalStorage(bitmap, fileName, maxBitmapQuality);
        return fileName;
    }

    public String serveResult() throws IOException {
        Bitmap bitmapResult = serveBitmapResult();
        return saveBitmapToMemoryAndUpload(480.0, bitmapResult);
    }

    /**
     * Only a positive angle triggers a rotation. createBitmap with the matrix returns a new
     * bitmap, so a 4000x3000 photo rotated by 90 becomes 3000x4000, with filtering on.
     */
    public Bitmap serveBitmapResult() throws IOException {
        ContentResolver cr = context.getContentResolver();
        Bitmap orig = MediaStore.Images.Media.getBitmap(cr, imageUri);
        int orientation = getOrientation(context, imageUri);
        Bitmap bitmap = orig;
        if (orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            bitmap = Bitmap.createBitmap(orig, 0, 0, orig.getWidth(), orig.getHeight(),
                    matrix, true);
        }
        return bitmap;
    }

    /**
     * ExifInterface opens the Uri's path as a file. An EXIF value of 0, meaning the tag is absent,
     * or any exception sends the lookup to MediaStore instead.
     */
    public static int getOrientation(Context context, Uri photoUri) {
        try {
            ExifInterface exif = new ExifInterface(photoUri.getPath());
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            if(exifOrientation == 0) {
                return getRotationFromMediaStore(context, photoUri);
            }else {
                return exifToDegrees(exifOrientation);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getRotationFromMediaStore(context, photoUri);
        }
    }


    /**
     * Returns the ORIENTATION column of the first row, or 0 when the query gives no cursor or no
     * rows.
     */
    public static int getRotationFromMediaStore(Context context, Uri imageUri) {
        String[] columns = {MediaStore.Images.Media.DATA,
                MediaStore.Images.ImageColumns.ORIENTATION};
        Cursor cursor = context.getContentResolver().query(imageUri, columns, null, null, null);
        if (cursor == null) return 0;
        try {
            if (!cursor.moveToFirst()) return 0;

            // A missing column gives index -1, and then 0 is returned.
            int orientationColumnIndex = cursor.getColumnIndex(columns[1]);
            if (orientationColumnIndex < 0) return 0;
            return cursor.getInt(orientationColumnIndex);
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps the three rotation EXIF codes to degrees. Normal, flipped and transposed codes all give
     * 0, so no rotation is applied for them.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) { return 90; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {  return 180; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {  return 270; }
        return 0;
    }

}
