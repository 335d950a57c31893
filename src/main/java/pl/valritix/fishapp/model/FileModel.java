/*
 * Uploads images as multipart form parts and downloads photos into internal storage. The three
 * upload builders share one naming step, which cuts a name containing ".jpg" at its first dot.
 * They differ in client and auth: the registration API with a token header, the main client with a
 * user uuid and a callback, or the main client returning an RxJava Observable.
 * downloadImageAndSave fetches a photo on a background thread, saves it and reports back on the
 * main thread, and getRemoteUrl builds the same folder-plus-name photo address from a file name.
 */
package pl.valritix.fishapp.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pl.valritix.fishapp.sync.oauth.Util;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.services.LoginService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileModel {

    private final static String TAG = FileModel.class.getSimpleName();
    private final static Logger LOGGER = Logger.getLogger(FileModel.class.getName());

    /**
     * Default handler for uploadImage(File, String). It reads and discards a successful body and
     * closes an error body, so the response is released either way; outcomes reach only the log.
     */
    private final Callback<ResponseBody> uploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                ResponseBody responseBody = response.body();
                Log.d(TAG, "upload file response code: " + response.code());
                if (response.isSuccessful()) {
                    responseBody.string();
                } else if (response.errorBody() != null) {
                    response.errorBody().close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
        }
    };

    /**
     * Base for photo addresses; it always passes through RestClient.url before use.
     */
    public static final String BASE_PHOTO_URL = "https://static.angler-photos.example:8443/FishApp-backend/api/photos/";

    /**
     * Does nothing, and never calls the callback, when no profile is logged in.
     */
    public void uploadImage(File file, Callback<ResponseBody> callback) {
        if (LoginService.getProfile() != null) {
            uploadImage(LoginService.getProfile().getUuid(), file, callback);
        }
    }

    public void uploadImageForNewProfile(String userUuid, File file, Callback<ResponseBody> callback) {

        String fileName = file.getName();

        // "IMG_12.jpg" becomes "IMG_12", and "a.b.jpg" becomes "a" because only the first
        // dot-separated segment is kept; names without ".jpg" are used whole.
        if (file.getName().contains(".jpg")) {
            String[] split = fileName.split("\\.");
            if (split.length > 0) {
                fileName = split[0];
            }
        }

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(MediaType.parse("image/*"), file));
        Log.d(TAG, "uploadImage token: " + userUuid + " filename: " + fileName);
        // Authenticates through a header that Util.createTokenHeaderParam builds from the uuid,
        // whereas the other variants pass the uuid directly to the main client.
        Call<ResponseBody> call = RestClient.getRegisterApi().uploadFile(filePart, Util.createTokenHeaderParam(userUuid));
        call.enqueue(callback);
    }

    @Deprecated
    public void uploadImage(String userUuid, File file, Callback<ResponseBody> callback) {
        String fileName = file.getName();

        if (file.getName().contains(".jpg")) {
            String[] split = fileName.split("\\.");
            if (split.length > 0) {
                fileName = split[0];
            }
        }

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(MediaType.parse("image/*"), file));
        Log.d(TAG, "uploadImage user: " + userUuid + " filename: " + fileName);
        Call<ResponseBody> call = RestClient.getClient().uploadFile(filePart, userUuid);
        call.enqueue(callback);
    }

    /**
     * Same request as uploadImage(String, File, Callback), but returned to the caller; Retrofit's
     * Rx adapter sends it when the Observable is subscribed to.
     */
    public Observable<Response<ResponseBody>> uploadImageObserver(String userUuid, File file) {
        String fileName = file.getName();

        if (file.getName().contains(".jpg")) {
            String[] split = fileName.split("\\.");
            if (split.length > 0) {
                fileName = split[0];
            }
        }

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(MediaType.parse("image/*"), file));
        Log.d(TAG, "uploadImage user: " + userUuid + " filename: " + fileName);
        return RestClient.getClient().uploadFileObserver(filePart, userUuid);
    }

    /**
     * Uploads for the logged-in profile, with uploadCallback as the handler.
     */
    public void uploadImage(File file, String fileName) {
        uploadImage(file, uploadCallback);
    }

    /**
     * Decodes the stream into a Bitmap, saves it under fileName with 480 passed to
     * saveImageToInternalStorage, then posts FILE_DOWNLOAD with the file name. Any exception is
     * only printed, so on failure the listener hears nothing.
     */
    public void downloadImageAndSave(Context context, String fileName, String dirName, final RestCallListener restCallListener) {
        // With dirName "ab12" and fileName "ab12x.jpg", the address is the base followed by
        // "ab12/ab12x.jpg".
        String urlString = RestClient.url(BASE_PHOTO_URL) + dirName + "/" + fileName;
        // Built on the calling thread from the main looper, so the posted listener callback runs
        // on the UI thread.
        Handler mainHandler = new Handler(context.getMainLooper());

        // A new cached thread pool is created for each call.
        Executors.newCachedThreadPool().execute(new Runnable() {
            InputStream inputStream = null;

            @Override
            public void run() {
                try {
                    URL url = new URL(urlString);
                    final Bitmap bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                    FileUtil.saveImageToInternalStorage(bitmap, fileName, (float) 480);

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (restCallListener != null) {
                                restCallListener.onCallResult(RestCallType.FILE_DOWNLOAD, fileName);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * The folder is the first four characters of the name: "ab12x.jpg" maps to the base followed
     * by "ab12/ab12x.jpg". Names shorter than four characters throw
     * StringIndexOutOfBoundsException.
     */
    public static String getRemoteUrl(String fileName) {
        String fileNamePrefix = fileName.substring(0, 4);
        return RestClient.url(BASE_PHOTO_URL) +  fileNamePrefix + "/" + fileName;
    }

}
