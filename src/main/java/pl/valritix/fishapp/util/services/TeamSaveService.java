/*
 * Saves a team by uploading its new photos one at a time, then creating or updating the club over
 * REST, then recording the club in the stored login profile. Uploads are chained: each upload's
 * callback starts the next one, and only the callback of the last successful upload calls
 * insertUpdateTeam. A failed upload or request stops the chain and reports failure to the
 * SaveResultListener. On success, the listener is told only after the profile has been saved.
 */
package pl.valritix.fishapp.util.services;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.model.FileModel;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.view.fragment.teams.models.TeamCreateModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamSaveService {

    /**
     * Paths are queued in a fixed order: small photo, main photo, then background. Null paths are
     * skipped. For example, with a new photo and a new background and all three paths set, three
     * uploads run in that order.
     */
    public static void save(SaveResultListener listener, TeamCreateModel teamCreateModel) {
        List<String> listPhoto = new ArrayList<>();

        if (teamCreateModel.isNewPhoto()) {
            String smallPhoto = teamCreateModel.getClub().getSmallPhoto();
            if (smallPhoto != null) listPhoto.add(smallPhoto);
            String photo = teamCreateModel.getClub().getPhoto();
            if (photo != null) listPhoto.add(photo);
        }
        if (teamCreateModel.isNewBackground()) {
            String bgPhoto = teamCreateModel.getClub().getBgPhoto();
            if (bgPhoto != null) listPhoto.add(bgPhoto);
        }

        if(listPhoto.size() > 0) {
            FileModel fileModel = new FileModel();
            List<String> photosList = new ArrayList<>(listPhoto);
            // The first path is uploaded now, and the remaining paths go to its callback, which
            // continues the chain.
            String firstFile = photosList.remove(0);
            PhotoCallbackListener<ResponseBody> photoCallbackListener = new PhotoCallbackListener<>(listener, teamCreateModel, photosList);
            fileModel.uploadImage(FileUtil.getFile(firstFile), photoCallbackListener);
        }
        else {
            // With no new photos, or only null paths, the club is saved straight away.
            insertUpdateTeam(listener, teamCreateModel);
        }
    }

    private static void insertUpdateTeam(SaveResultListener saveResultListener, TeamCreateModel teamCreateModel) {
        Callback<ResponseBody> callback = createResponseBodyCallback(saveResultListener, teamCreateModel.getClub());
        // An existing club is updated as it is. A new club first gets its creation stamp set to
        // the current local time and is then posted.
        if (!teamCreateModel.isNew()) {
            Call<ResponseBody> update = RestClient.getClubApi().updateMyClub(teamCreateModel.getClub());
            update.enqueue(callback);
        } else {
            LocalDateTime now = DateTime.now().toLocalDateTime();
            teamCreateModel.getClub().setCreationStamp(now);
            Call<ResponseBody> post = RestClient.getClubApi().createClub(teamCreateModel.getClub());
            post.enqueue(callback);
        }
    }

    @NonNull
    private static Callback<ResponseBody> createResponseBodyCallback(SaveResultListener saveResultListener, Club club) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On success the profile's team name and uuid are taken from the club that was
                // sent, not from the response body. A non-success HTTP status is routed to
                // onFailure with a message-less Throwable, so the listener receives a null
                // message.
                if (response.isSuccessful()) {
                    LoginService.getProfile().setTeam(club.getName());
                    LoginService.getProfile().setTeamUuid(club.getUuid());
                    LoginService.saveProfile();
                    saveResultListener.onSaved(true, null);
                } else
                    onFailure(call, new Throwable());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                saveResultListener.onSaved(false, t.getMessage());
            }
        };
    }

    /**
     * Each instance holds only the paths still waiting to be uploaded. Every successful step
     * passes a copy without the head, so the list shrinks by one until it is empty and the club is
     * saved. Any failure sends the fixed "Photo sending error" message, so no further photos are
     * sent and the club is never saved.
     */
    static class PhotoCallbackListener<T> implements Callback<T> {
        final SaveResultListener saveResultListener;
        final TeamCreateModel teamCreateModel;
        final List<String> photosToSend;

        public PhotoCallbackListener(SaveResultListener saveResultListener, TeamCreateModel teamCreateModel, List<String> photosToSend) {
            this.saveResultListener = saveResultListener;
            this.teamCreateModel = teamCreateModel;
            this.photosToSend = photosToSend;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (!response.isSuccessful()) {
                onFailure(call, new Throwable());
                return;
            }
            if (photosToSend.size() > 0) {
                FileModel fileModel = new FileModel();
                List<String> next = new ArrayList<>(photosToSend);
                String firstFile = next.remove(0);
                PhotoCallbackListener<ResponseBody> photoCallbackListener = new PhotoCallbackListener<>(saveResultListener, teamCreateModel, next);
                fileModel.uploadImage(FileUtil.getFile(firstFile), photoCallbackListener);
            } else {
                TeamSaveService.insertUpdateTeam(saveResultListener, teamCreateModel);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            saveResultListener.onSaved(false, "Photo sending error");
        }
    }

    /**
     * On success, message is null.
     */
    public interface SaveResultListener {
        void onSaved(boolean success, String message);
    }

}
