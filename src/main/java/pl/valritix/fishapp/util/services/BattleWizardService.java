/*
 * Deprecated wizard that posts a battle kept in static state, uploading its photos first when they
 * were edited. Callers set the battle through setBattle and the flag through setPhotoEdited or
 * init before calling submit on an instance. submit fills photosToSend and sendNextRequest uploads
 * its head; each successful upload removes that head and calls sendNextRequest again until the
 * list is empty and the battle is created. The battle and the flag are static and shared by every
 * instance, while the queue and the fragment belong to one instance.
 */
package pl.valritix.fishapp.util.services;

import android.support.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.model.FileModel;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class BattleWizardService {
    private static Battle battle;
    private static boolean isPhotoEdited;
    private List<String> photosToSend;
    private AbstractFragment creatorFragment;

    public static void init(){
        isPhotoEdited = false;
    }

    public static void setPhotoEdited(boolean isPhotoEdited){
        BattleWizardService.isPhotoEdited = isPhotoEdited;
    }

    public static Battle getBattle() {
        return battle;
    }

    public static void setBattle(Battle mBattle) {
        battle = mBattle;
    }

    public BattleWizardService(AbstractFragment fragment){
        this.creatorFragment = fragment;
    }

    public void submit(OperationResultListener listener){
        photosToSend = new ArrayList<>();
        if(isPhotoEdited){
            // The small photo is uploaded first, then the full one; both are queued whenever the
            // flag is set.
            photosToSend.add(battle.getSmallPhoto());
            photosToSend.add(battle.getPhoto());
        }

        sendNextRequest(listener);
    }

    private void sendNextRequest(OperationResultListener operationResultListener) {
        if(photosToSend!=null &&  photosToSend.size()>0){
            FileModel fileModel = new FileModel();
            File file = FileUtil.getFile(photosToSend.get(0));
            Callback<ResponseBody> createUpdateCallback = createResponseBodyCallback(operationResultListener);
            // Uploads are made under the uuid of the profile returned by LoginService.
            fileModel.uploadImage(LoginService.getProfile().getUuid(), file, createUpdateCallback);
        } else {
            Callback<ResponseBody> createBattleCallback = reateResponseBodyCallback(operationResultListener);
            RestClient.getBattlesApi().createBattle(battle).enqueue(createBattleCallback);
        }
    }

    @NonNull
    private Callback<ResponseBody> reateResponseBodyCallback(OperationResultListener operationResultListener) {
        return new Callback<ResponseBody>(){
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    operationResultListener.onSuccess();
                }else  {
                    // A non-2xx reply is passed on as a Throwable without a message, so onError
                    // receives null.
                    Throwable throwable = new Throwable();
                    onFailure(call, throwable);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                operationResultListener.onError(t.getMessage());
            }
        };
    }

    @NonNull
    private Callback<ResponseBody> createResponseBodyCallback(OperationResultListener operationResultListener){
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    // The head is removed only after its upload succeeds, so the list shrinks by
                    // one per round and the next call sends the following photo.
                    if(photosToSend!=null && photosToSend.size()>0) {
                        photosToSend.remove(0);
                    }
                    sendNextRequest(operationResultListener);
                } else {
                    Throwable throwable = new Throwable();
                    onFailure(call, throwable);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Upload errors are shown on creatorFragment with a fixed message; the
                // OperationResultListener is not called.
                creatorFragment.showErrorMessage(creatorFragment.getString(R.string.error_profile_create_upload_photo));
            }
        };
    }
}
