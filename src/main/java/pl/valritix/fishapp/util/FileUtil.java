/*
 * Stores JPEG images under a fixed subfolder of the app cache directory, reads them back, and
 * loads text or images from raw resources and absolute paths. Every cache-based method builds the
 * same path, the given name plus ".jpg" inside that subfolder, so a name saved by
 * saveImageToInternalStorage is the key later used by loadImageFromInternalStorage, getFile and
 * getFullPathAndName. Those methods reach the cache folder through the static context, so
 * setContext must be called before any of them. readRawResource, getBitmapFromFile and
 * getRawResourceByName do not use the static context.
 */
package pl.valritix.fishapp.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

import pl.valritix.fishapp.R;

public class FileUtil {

    private static final String TAG = "FileUtil";
    /**
     * Shared by every cache-path method through getCacheDir. It stays null until setContext runs,
     * and dereferencing it then throws a NullPointerException.
     */
    private static Context context;
    private static final String JPG_EXTENSION = ".jpg";
    /**
     * Name of the subfolder created under both the cache and files directories. Image files are
     * placed here rather than directly in the cache root.
     */
    private static final String IMAGE_DIR = "FishOn";


    /**
     * Allows to set a context for all static methods
     */
    public static void setContext(Context context) {
        FileUtil.context = context;
    }

    /**
     * Reads a text file from raw resources saved in /res/raw according to given resource id
     *
     * @param path id of the raw resource
     * @return String with read loaded text
     */
    public static String readRawResource(Context context, int path) {
        // Starts empty, so if reading fails before the first line, the empty string is returned.
        String result = "";

        try {
            InputStream is = context.getResources().openRawResource(path);
            BufferedReader breader = new BufferedReader(new InputStreamReader(is));

            while (breader.ready()) {
                // Appends a space after every line, including the last one. For example, lines "a"
                // and "b" become "a b ".
                result += breader.readLine() + " ";
            }

            breader.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // If an IOException occurs partway, the text read so far is returned rather than an error.
        return result;
    }

    /**
     * Loads file as bitmap from absolute path
     *
     * @param fname file name with included absolute path
     * @return Bitmap image
     */
    public static Bitmap getBitmapFromFile(String fname) {

        // Returns null when no file exists at the path, so callers must handle a missing image.
        File imgFile = new File(fname);
        if (imgFile.exists()) {
            return BitmapFactory.decodeFile(imgFile.getAbsolutePath());
        }

        return null;
    }

    /**
     * Returns java.io.File from file created using given filename
     *
     * @param filename filename
     * @return File
     */
    public static File saveImageToInternalStorage(Bitmap bitmap, String filename, double mPixelsSide) {

        // The ".jpg" suffix is added here, so callers pass only the bare name, such as a uuid.
        String fullFilename = filename + JPG_EXTENSION;
        File cacheDir = getCacheDir();
        File imageFile = new File(cacheDir, fullFilename);

        FileOutputStream fos = null;
        try {
            // Downscales so the longer side is at most mPixelsSide before anything is written to
            // disk.
            Bitmap resizedBitmap = getScaledBitmap(bitmap, mPixelsSide);
            fos = new FileOutputStream(imageFile);

            // Writes JPEG at quality 80, whatever format the source bitmap came from.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            // The stream is closed in finally, so it is released even when scaling or compressing
            // throws.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Log.d(TAG, "filename: " + imageFile.getName());

        // The File is returned even if writing failed, because exceptions are only printed.
        // Callers cannot tell from the result whether the file now holds an image.
        return imageFile;
    }

    public static Bitmap getScaledBitmap(Bitmap bitmap, double mPixelsSide) {
        // Only the longer side is compared with the limit, so the aspect ratio is kept.
        int biggerSide = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
        // A side of 4000 and a limit of 1000 give a scale of 4, which is inverted to 0.25. A
        // 4000x3000 bitmap then becomes 1000x750.
        double scale = biggerSide / mPixelsSide;
        if (scale > 1) {
            scale = 1 / scale;
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
        }

        // When the image already fits (scale ≤ 1), the same bitmap object is returned unchanged.
        return bitmap;
    }

    public static Bitmap loadImageFromInternalStorage(String filename) {

        String fullFilename = filename + JPG_EXTENSION;
        Bitmap b = null;
        File imageFile = null;

        try {

            File cacheDir = getCacheDir();
            imageFile = new File(cacheDir, fullFilename);
            // A missing file is caught below and yields null, which syncImageAndNotify relies on
            // to decide whether to download.
            FileInputStream fis = new FileInputStream(imageFile);
            b = BitmapFactory.decodeStream(fis);


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return b;
    }

    public static int getRawResourceByName(String name) {
        try {
            // Looks up a public static int field of the generated R.raw class by its exact name.
            // Passing null to getInt works because the field is static.
            Field idField = R.raw.class.getField(name);
            return idField.getInt(null);
        } catch (Exception e) {
            Log.e("MyTag", "Failure to get drawable id.", e);
        }
        // Returns -1 for any lookup failure, such as an unknown name.
        return -1;
    }

    /**
     * Only builds the File object and does not check whether the file exists. ImageUtil.syncImage
     * calls exists() on the result itself.
     */
    public static File getFile(String filename) {

        String fullFilename = filename + JPG_EXTENSION;
        File cacheDir = getCacheDir();
        return new File(cacheDir, fullFilename);
    }

    /**
     * Yields the same path as getFile but as a String, joined with an explicit "/".
     */
    public static String getFullPathAndName(String filename) {

        String fullFilename = filename + JPG_EXTENSION;
        return getCacheDir().getAbsolutePath() + "/" + fullFilename;
    }

    private static File getFileDirectory() {
        ContextWrapper cw = new ContextWrapper(context);

        File file = new File(context.getFilesDir(), IMAGE_DIR);
        if (!file.exists()) {
            if (!file.mkdir()) {
                Log.e(TAG, "Cannot create Directory!");
            }
        }

        return file;
    }

    private static File getCacheDir() {
        ContextWrapper cw = new ContextWrapper(context);

        // Creates the subfolder on first use. A failed mkdir is only logged, and the File is still
        // returned.
        File file = new File(context.getCacheDir(), IMAGE_DIR);
        if (!file.exists()) {
            if (!file.mkdir()) {
                Log.e(TAG, "Cannot create Cache Directory!");
            }
        }

        return file;
    }


}
