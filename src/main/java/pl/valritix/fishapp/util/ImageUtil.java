/*
 * Loads, orients, checks and transforms images, and keeps remote images in sync with the local
 * cache. The sync methods look for a cached file by uuid through FileUtil. If it is absent, they
 * start a FileModel download and later display or report the uuid that the listener receives. The
 * bitmap helpers (circular crop, overlay, resize) are pure functions that return new bitmaps for
 * views and map markers.
 */
package pl.valritix.fishapp.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.model.FileModel;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;

public class ImageUtil {

    private final static String TAG = "skill-ImageUtil";

    /**
     * Upper bound, in pixels, for either side of an image decoded by getCorrectlyOrientedImage.
     * Larger images are subsampled.
     */
    private static final int MAX_IMAGE_DIMENSION = 1000;


    public static int getOrientation(Context context, Uri photoUri) {
        // Reads the ORIENTATION column from the content provider for this image.
        Cursor cursor = context.getContentResolver().query(photoUri, new String[] {MediaStore.Images.ImageColumns.ORIENTATION }, null, null, null);

        // Returns -1 unless exactly one row comes back. That value is treated as "no rotation" by
        // getCorrectlyOrientedImage, because only orientation > 0 triggers rotating.
        if (cursor == null || cursor.getCount() != 1) {
            return -1;
        }

        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    /**
     * Decodes the image in two passes and then rotates it upright. The first pass reads only the
     * dimensions, the second decodes pixels, subsampled if too large.
     */
    public static Bitmap getCorrectlyOrientedImage(Context context, Uri photoUri) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(photoUri);

        BitmapFactory.Options dbo = new BitmapFactory.Options();
        dbo.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in, and no pixel
        // memory is allocated.
        BitmapFactory.decodeStream(input, null, dbo);
        input.close();

        int rotatedWidth, rotatedHeight;
        int orientation = getOrientation(context, photoUri);

        // For a 90 or 270 degree rotation, the stored width and height are swapped, so the size
        // limit is checked against the dimensions as displayed.
        if (orientation == 90 || orientation == 270) {
            rotatedWidth = dbo.outHeight;
            rotatedHeight = dbo.outWidth;
        } else {
            rotatedWidth = dbo.outWidth;
            rotatedHeight = dbo.outHeight;
        }

        // The first stream was consumed by the bounds pass, so a fresh stream is opened for the
        // real decode.
        InputStream in = context.getContentResolver().openInputStream(photoUri);
        Bitmap bitmap;

        if (rotatedWidth > MAX_IMAGE_DIMENSION || rotatedHeight > MAX_IMAGE_DIMENSION) {
            float widthRatio = ((float)rotatedWidth) / ((float)MAX_IMAGE_DIMENSION);
            float heightRatio = ((float)rotatedHeight) / ((float)MAX_IMAGE_DIMENSION);
            float maxRatio = Math.max(widthRatio, heightRatio);

            // Create the bitmap from the stream, subsampled
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The sample size is the larger ratio truncated to an int. For 2500x1800, the ratios
            // are 2.5 and 1.8, so the sample size is 2, and each side is decoded at roughly half
            // size.
            options.inSampleSize = (int) maxRatio;
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } else {
            bitmap = BitmapFactory.decodeStream(in);
        }

        in.close();


        // Rotation is skipped for 0 and for the -1 returned when orientation is unknown.
        if (orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);

            // createBitmap with the matrix returns a new rotated bitmap, with filtering turned on.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        }

        return bitmap;
    }

    public static String getMimeType(Context context, Uri photoUri) {

        String mimeType = null;
        Cursor cursor = context.getContentResolver().query(photoUri, new String[]{MediaStore.Images.ImageColumns.MIME_TYPE}, null, null, null);
        // Only the first row is read. Null is returned when the cursor is null or empty.
        if (cursor != null && cursor.moveToNext()) {
            mimeType = cursor.getString(0);

        }

        return mimeType;
    }


    public static boolean isImageTypeAllowed(String mimeType) {

        String[] allowedMimeTypes = {"image/jpeg", "image/png", "image/gif"};

        for(String type: allowedMimeTypes) {
            // Exact, case-sensitive match against the three types. Calling equals on the constant
            // means a null mimeType just yields false.
            if(type.equals(mimeType)) {
                return true;
            }

        }

        return false;
    }


    /**
     * Shows the image for uuid in imgView, loading it from the cache if present and otherwise
     * downloading it first. The progress bar is hidden when an image is shown, on failure, and
     * when uuid is null.
     */
    public static void syncImage(String userUuid, String uuid, ImageView imgView, ProgressBar progressBar, RestCallListener listener) {
        if(uuid != null) {
            File imgFile = FileUtil.getFile(uuid);

            if(imgFile.exists()){

                Picasso.get()
                        .load(imgFile)
                        .fit()
                        .centerCrop()
                        .into(imgView);

                progressBar.setVisibility(View.GONE);

            }else{
                // A default listener is created only when the caller passed none. A
                // caller-supplied listener then takes over displaying the image and hiding the
                // progress bar.
                if(listener == null) {
                    listener = new RestCallListener() {
                        @Override
                        public void onCallResult(RestCallType type, Object result) {
                            // The downloaded uuid is taken from the callback result, and the file
                            // is looked up again by that value.
                            String uuid = (String) result;
                            File imgFile = FileUtil.getFile(uuid);
                            Picasso.get()
                                    .load(imgFile)
                                    .fit()
                                    .centerCrop()
                                    .into(imgView);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCallFailure(RestCallType type, String message) {
                            progressBar.setVisibility(View.GONE);
                        }
                    };
                }

                FileModel fileModel = new FileModel();
                fileModel.downloadImageAndSave(MyApp.getContext(), uuid, userUuid, listener);
                // The bar is shown after the download call, so it appears while the image is being
                // fetched.
                progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            // A null uuid clears any previous image so a reused view does not show stale content.
            imgView.setImageDrawable(null);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the overload above, but without a progress bar. The default listener does
     * nothing on failure, so the view simply stays as it was.
     */
    public static void syncImage(String userUuid, String uuid, ImageView imgView, RestCallListener listener) {
        if(uuid != null) {
            File imgFile = FileUtil.getFile(uuid);

            if(imgFile.exists()){
                Picasso.get()
                        .load(imgFile)
                        .fit()
                        .centerCrop()
                        .into(imgView);

            }else{
                if(listener == null) {
                    listener = new RestCallListener() {
                        @Override
                        public void onCallResult(RestCallType type, Object result) {
                            String uuid = (String) result;
                            File imgFile = FileUtil.getFile(uuid);
                            Picasso.get()
                                    .load(imgFile)
                                    .fit()
                                    .centerCrop()
                                    .into(imgView);
                        }

                        @Override
                        public void onCallFailure(RestCallType type, String message) {

                        }
                    };
                }

                FileModel fileModel = new FileModel();
                fileModel.downloadImageAndSave(MyApp.getContext(), uuid, userUuid, listener);
            }
        } else {
            imgView.setImageDrawable(null);
        }
    }

    public static void syncImageAndNotify(String userUuid, String uuid, RestCallListener listener) {
        if(uuid != null) {
            // Decodes the whole cached bitmap only to test whether the file exists and is
            // readable. A non-null result counts as cached.
            Bitmap imgObj = FileUtil.loadImageFromInternalStorage(uuid);

            if(imgObj != null){
                Log.d(TAG, "Image: " + uuid + "is in memory. Width: " + imgObj.getWidth() + " Height" + imgObj.getHeight());
                // On a cache hit, the listener is called directly with FILE_DOWNLOAD and the uuid,
                // the same shape a completed download reports. The listener must therefore be
                // non-null here.
                listener.onCallResult(RestCallType.FILE_DOWNLOAD, uuid);
            }else{
                FileModel fileModel = new FileModel();
                fileModel.downloadImageAndSave(MyApp.getContext(), uuid, userUuid, listener);
            }
        }
    }

    /**
     * Wraps the same cache-or-download check in a Single that emits the uuid once it is available
     * locally.
     */
    public static Single<String> syncImageAndNotify(final String userUuid, final String uuid) {

        return new Single<String>() {

            @Override
            protected void subscribeActual(final SingleObserver<? super String> observer) {

                // A no-op disposable is handed over, so disposing the subscription does not cancel
                // a running download.
                observer.onSubscribe(Disposables.empty());
                if(uuid != null) {
                    Bitmap imgObj = FileUtil.loadImageFromInternalStorage(uuid);

                    if (imgObj != null) {
                        observer.onSuccess(uuid);
                    } else {
                        FileModel fileModel = new FileModel();
                        fileModel.downloadImageAndSave(MyApp.getContext(), uuid, userUuid, new RestCallListener() {
                            @Override
                            public void onCallResult(RestCallType type, Object result) {
                                // Emits the value delivered by FileModel, cast to String, rather
                                // than the uuid that was requested.
                                observer.onSuccess((String)result);
                            }

                            @Override
                            public void onCallFailure(RestCallType type, String message) {
                                // Any download failure is reported as a plain Throwable with no
                                // message, so the failure text from the callback is not passed on.
                                observer.onError(new Throwable());
                            }
                        });
                    }
                }
            }
        };

    }

    /**
     * Produces a square ARGB bitmap whose side is the shorter edge of the input, showing the
     * input's top-left square clipped to a circle.
     */
    public static Bitmap getCircularBitmap(Bitmap bitmap) {
        Bitmap output;

        if (bitmap.getWidth() > bitmap.getHeight()) {
            output = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(output);

        final int color  = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        float r;

        if (bitmap.getWidth() > bitmap.getHeight()) {
            // The radius is half the shorter side, computed with integer division. For a 200x100
            // input, the output is 100x100 and r is 50.
            r = bitmap.getHeight() / 2;
        } else {
            r = bitmap.getWidth() / 2;
        }

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawCircle(r, r, r, paint);
        // SRC_IN keeps the drawn bitmap's pixels only where the circle was painted, so everything
        // outside the circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Draws img2 centred over img1, shifted down by imgHeight1 pixels. The result has img1's size
     * and config.
     */
    public static Bitmap combineImages(Bitmap img1, Bitmap img2, float imgHeight1) {
        Bitmap result;
        int width, height;

        int widthImg1 = img1.getWidth();
        int heightImg1 = img1.getHeight();
        int widthImg2 = img2.getWidth();
        int heightImg2 = img2.getHeight();

        width = widthImg1;
        height = heightImg1;

        result = Bitmap.createBitmap(width, height, img1.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(img1, new Matrix(), null);
        // For a 100x100 img1, a 40x20 img2 and an offset of 10, img2 is drawn at x = 50 - 20 = 30
        // and y = 50 - 10 + 10 = 50.
        canvas.drawBitmap(img2, (float) ((widthImg1*0.5)-(widthImg2*0.5)), (float) ((heightImg1*0.5)-(heightImg2*0.5))+imgHeight1, null);

        return result;
    }

    public static Bitmap getResizedBitmap(Bitmap bmp, int newWidth, int newHeight) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        // The width and height scales are independent, so the aspect ratio is not kept. For
        // example, 200x100 resized to 100x100 uses scales 0.5 and 1.0.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // Create matrix
        Matrix matrix = new Matrix();

        // Resize the magnitude
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, false);
    }

}
