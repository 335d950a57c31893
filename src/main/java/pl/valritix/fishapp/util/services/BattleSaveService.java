/*
 * Saves a new battle by uploading its photos one at a time and then posting the battle, reporting
 * the result to a SaveResultListener. save builds the photo queue, each PhotoCallbackListener
 * carries the photos still to send and starts the next upload once its own succeeds, and the last
 * one calls insertBattle. A failed upload ends the chain with an error, so the battle is posted
 * only after every queued photo was accepted.
 */
package pl.valritix.fishapp.util.services;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.model.FileModel;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BattleSaveService {


    public static void save(SaveResultListener listener, BattleCreateModel mModel){
        List<String> photos = new ArrayList<>();
        // Photos are queued only when the model marks a new photo, small before full, and null
        // paths are skipped.
        if(mModel.isNewPhoto()){
            String smallPhoto = mModel.getBattle().getSmallPhoto();
            if(smallPhoto!=null) {
                photos.add(smallPhoto);
            }

            String photo = mModel.getBattle().getPhoto();
            if(photo!=null){
                photos.add(photo);
            }
        }

        // The first path is taken off a copy and uploaded while the rest travel with its listener.
        // With [small, full], small is sent and the listener holds [full]; its success sends full
        // with an empty list, and that success posts the battle.
        if(photos.size()>0){
            List<String> photosToSend = new ArrayList<>(photos);
            String toSend = photosToSend.remove(0);
            PhotoCallbackListener<ResponseBody> photoCallbackListener = new PhotoCallbackListener<>(listener, mModel, photosToSend);
            new FileModel().uploadImage(FileUtil.getFile(toSend), photoCallbackListener);
        } else {
            insertBattle(listener, mModel);
        }
    }

    private static void insertBattle(SaveResultListener saveResultListener, BattleCreateModel mModel) {
        Callback<ResponseBody> createBattleCallback = createResponseBodyCallback(saveResultListener);
        RestClient.getBattlesApi().createBattle(mModel.getBattle()).enqueue(createBattleCallback);
    }

    @NonNull
    private static Callback<ResponseBody> createResponseBodyCallback(SaveResultListener saveResultListener) {
        return new Callback<ResponseBody>(){
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    saveResultListener.onSaved(true, null);
                } else {
                    // A non-2xx reply becomes a Throwable without a message, so the listener gets
                    // false with a null message.
                    Throwable throwable = new Throwable();
                    onFailure(call, throwable);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                saveResultListener.onSaved(false, t.getMessage());
            }
        };
    }

    static class PhotoCallbackListener<T> implements Callback<T>{

        final SaveResultListener saveResultListener;
        final BattleCreateModel battleCreateModel;
        /**
         * Paths left after the one this listener waits for; never modified, since onResponse
         * removes from a copy.
         */
        final List<String> photosToSend;

        public PhotoCallbackListener(SaveResultListener saveResultListener, BattleCreateModel mModel, List<String> photos) {
            this.saveResultListener = saveResultListener;
            this.battleCreateModel = mModel;
            this.photosToSend = photos;


        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A rejected upload stops here; otherwise moves on to the next photo or the battle insert.
            if(!response.isSuccessful()){
                onFailure(call, new Throwable());
                return;
            }
            if(photosToSend.size()>0){
                List<String> photosToSend = new ArrayList<>(this.photosToSend);
                String toSend = photosToSend.remove(0);
                PhotoCallbackListener<ResponseBody> photoCallbackListener = new PhotoCallbackListener<>(saveResultListener, battleCreateModel, photosToSend);
                new FileModel().uploadImage(FileUtil.getFile(toSend), photoCallbackListener);
            } else {
                insertBattle(saveResultListener, battleCreateModel);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // The cause is dropped and the listener gets the same fixed text for every upload
            // failure.
            saveResultListener.onSaved(false, "Photo sending error");
        }
    }

    public interface SaveResultListener{
        void onSaved(boolean isSuccessful, String message);
    }
}
