/*
 * Saves a note by first uploading its edited photos one at a time and then inserting or updating
 * it on the server. The outcome is reported once through SaveResultListener. Each upload gets its
 * own PhotoCallbackListener holding the paths still to send. On success that listener copies the
 * remaining list, takes its first path and uploads it with a new listener; when nothing remains,
 * it hands over to insertOrUpdateNote. Any upload failure stops the chain and reports false.
 */
package pl.valritix.fishapp.util.services;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.model.FileModel;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteService {


    /**
     * Example: with the photo edited the queue is [web, small, photo]. web is uploaded with a
     * listener holding [small, photo], then small with [photo], then photo with [], and then the
     * note is sent. With no edited photo the note is sent directly.
     */
    public static void save(final CatchSaveSerivce.SaveResultListener saveResultListener, final NoteCreationModel noteCreationModel) {
        final List<String> photosToSend = new ArrayList<>();

        if (noteCreationModel.isPhotoEdited()) {
            photosToSend.add(noteCreationModel.getNote().getWebPhoto());
            photosToSend.add(noteCreationModel.getNote().getSmallPhoto());
            photosToSend.add(noteCreationModel.getNote().getPhoto());
        }

        if (photosToSend.size() > 0) {
            List<String> agregatedPhotos = new ArrayList<>(photosToSend);
            String firstPhoto = agregatedPhotos.remove(0);

            PhotoCallbackListener<ResponseBody> photoCallbackListener = new PhotoCallbackListener<>(saveResultListener,
                    noteCreationModel, agregatedPhotos);
            FileModel fileModel = new FileModel();
            File f = FileUtil.getFile(firstPhoto);
            fileModel.uploadImage(f, photoCallbackListener);
        } else {
            insertOrUpdateNote(saveResultListener, noteCreationModel);
        }
    }

    private static void insertOrUpdateNote(final CatchSaveSerivce.SaveResultListener saveResultListener,
                                           final NoteCreationModel noteCreationModel) {
        // The creation stamp is reset on every save, both insert and update, while the stamp is
        // set only on insert.
        noteCreationModel.getNote().setStampCreation(new LocalDateTime());


        Single<ResponseBody> observable;
        if (!noteCreationModel.isEdited()) {
            noteCreationModel.getNote().setStamp(new LocalDateTime());
            observable = RestClient.getClient().insertNote(noteCreationModel.getNote());
        } else {
            observable = RestClient.getClient().updateNote(noteCreationModel.getNote());
        }
        // The request runs on the io scheduler and the listener is called on the main thread, so
        // it can update the UI.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ResponseBody body) {
                        // On success the body text is passed as the message. If reading it fails,
                        // the message stays "" but success is still reported.
                        if (body != null) {
                            String responseText = "";
                            try {
                                responseText = body.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            saveResultListener.onSaved(true, responseText);
                        } else {
                            // A null body counts as a failure, with a localized message taken
                            // through MainActivity's instance.
                            saveResultListener.onSaved(false, MainActivity.getInstance().getString(R.string.error_cannot_complete_post_changes));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        saveResultListener.onSaved(false, MainActivity.getInstance().getString(R.string.error_cannot_complete_post_changes));
                    }
                });
    }

    /**
     * One instance per upload. It never changes its own list; it copies the list before removing
     * the head.
     */
    static class PhotoCallbackListener<T> implements Callback<T> {
        final CatchSaveSerivce.SaveResultListener saveResultListener;
        final NoteCreationModel noteCreationModel;
        final List<String> photosToSend;


        public PhotoCallbackListener(CatchSaveSerivce.SaveResultListener saveResultListener,
                                     NoteCreationModel noteCreationModel,
                                     List<String> photosToSend) {
            this.saveResultListener = saveResultListener;
            this.noteCreationModel = noteCreationModel;
            this.photosToSend = photosToSend;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.isSuccessful()) {
                if (photosToSend.size() > 0) {
                    List<String> agregatedPhotos = new ArrayList<>(photosToSend);
                    String firstPhoto = agregatedPhotos.remove(0);

                    PhotoCallbackListener<ResponseBody> photoCallbackListener = new PhotoCallbackListener<>(saveResultListener,
                            noteCreationModel, agregatedPhotos);
                    FileModel fileModel = new FileModel();
                    File f = FileUtil.getFile(firstPhoto);
                    fileModel.uploadImage(f, photoCallbackListener);
                } else {
                    insertOrUpdateNote(saveResultListener, noteCreationModel);
                }
            } else {
                // A non-2xx upload stops the chain and reports a fixed English message instead of
                // a localized one.
                saveResultListener.onSaved(false, "Photo sending error");
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            saveResultListener.onSaved(false, "Photo sending error");
        }
    }
}
