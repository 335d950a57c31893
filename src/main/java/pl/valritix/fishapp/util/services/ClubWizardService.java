/*
 * Uploads a club's edited photos one at a time and then creates or updates the club through the
 * REST club API. Static fields hold the club and its edit flags, so wizard screens can fill them
 * in before a service instance built for the creator fragment calls submit. Submit builds a queue
 * of photo paths, and sendNextRequest uploads the head of the queue. The upload callback removes
 * that head and calls sendNextRequest again until the queue is empty, and then the club itself is
 * sent.
 */
package pl.valritix.fishapp.util.services;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.model.FileModel;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubsMasterFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Manages Club and it's creation/update
 */
@Deprecated
public class ClubWizardService {
    /**
     * These fields are static, so every instance and screen shares one club and one set of flags
     * until init or the setters change them.
     */
    private static Club club;
    private static boolean isPhotoEdited, isBkPhotoEdited;
    private static boolean editMode;
    private AbstractFragment creatorFragment;
    private List<String> photosToSend;

    Callback<ResponseBody> photoUploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                if (photosToSend != null && photosToSend.size() > 0) {
                    // The head is removed only after a successful upload, so the next call to
                    // sendNextRequest moves on to the following path.
                    photosToSend.remove(0);
                }
                sendNextRequest();
            } else {
                // A non-success response goes to onFailure, which shows an error and ends the
                // chain with the failed path still queued.
                onFailure(call, new Throwable());
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            creatorFragment.showErrorMessage(creatorFragment.getString(R.string.error_profile_create_upload_photo));
        }
    };

    private Callback<ResponseBody> clubSentFeedback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // Only in edit mode, and only while the fragment has an activity, does success
                // switch to the clubs list; in create mode nothing happens here.
                if (creatorFragment.getActivity() != null && editMode) {
                    creatorFragment.getCommandListener().switchFragmentWithCleanup(new ClubsMasterFragment(), Command.CleanupType.BEFORE_SWITCH);
                }
            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            if (creatorFragment.getCommandListener() != null) {
                creatorFragment.getCommandListener().showErrorMessage(R.string.error_create_club);
            }
        }
    };

    /**
     * Clears the club and both photo flags but leaves editMode unchanged.
     */
    public static void init(){
        club = null;
        isPhotoEdited = false;
        isBkPhotoEdited = false;
    }

    public static void setPhotoEdited(boolean photoEdited) {
        isPhotoEdited = photoEdited;
    }

    public static void setBackgroundPhotoEdited(boolean backgroundPhotoEdited) {
        isBkPhotoEdited = backgroundPhotoEdited;
    }

    public static void setEditMode(boolean mode) {
        editMode = mode;
    }

    public static boolean isEditMode() {
        return editMode;
    }

    public static boolean isPhotoEdited() {
        return isPhotoEdited;
    }

    public static boolean isBackgroundPhotoEdited() {
        return isBkPhotoEdited;
    }

    public static Club getClub() {
        return club;
    }

    public static void setClub(Club club) {
        ClubWizardService.club = club;
    }

    public ClubWizardService(AbstractFragment creatorFragment) {
        this.creatorFragment = creatorFragment;
    }

    /**
     * The club must be set before this call, because the final request always reads it. With both
     * flags set, the queue holds small photo, photo, then background photo, so three uploads run
     * before the club request.
     */
    public void submit(){
        photosToSend = new ArrayList<>();
        if (isPhotoEdited){
            photosToSend.add(club.getSmallPhoto());
            photosToSend.add(club.getPhoto());
        }
        if (isBkPhotoEdited){
            photosToSend.add(club.getBgPhoto());
        }
        sendNextRequest();
    }

    private void sendNextRequest() {
        if (photosToSend != null && photosToSend.size() > 0) {
            FileModel fileModel = new FileModel();
            File f = FileUtil.getFile(photosToSend.get(0));
            fileModel.uploadImage(LoginService.getProfile().getUuid(), f, photoUploadCallback);
        } else {
            // All photos sent, we can send club
            if (editMode) {
                RestClient.getClubApi().updateMyClub(club).enqueue(clubSentFeedback);
            } else {
                // The creation stamp is set only when creating; an update sends the club as it is.
                club.setCreationStamp(DateTime.now().toLocalDateTime());
                RestClient.getClubApi().createClub(club).enqueue(clubSentFeedback);
            }
        }
    }

}
