/*
 * Drives the team create and edit screen, and initTeam must run before the other methods because
 * it creates or adopts the Team and fills the name, description, logo and background views. Each
 * image loads from a local file named by its UUID when that file exists. Otherwise a download
 * starts, and onCallResult shows the file once its UUID comes back, matching it against the stored
 * logo or background UUID. createTeam checks the text fields and copies them and the activity's
 * current team members into the team. discardTeam clears those members and returns to the teams
 * list.
 */
package pl.valritix.fishapp.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Team;
import pl.valritix.fishapp.model.FileModel;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.fragment.friends.FriendsMasterFragment;

public class CreateTeamController extends AbstractController implements RestCallListener {

    private static final String TAG = "CreateTeamController";
    private View contentView;

    private FileModel fileModel;
    private Team team;

    private final EditText mEditTextTeamName;
    private final EditText mEditTextTeamDescription;

    private String logoUuid;
    private String backgroundUuid;
    private Context context;

    private boolean isEditMode = false;

    private ImageView teamLogoImageView;
    private ImageView teamBackgroundImageView;

    public CreateTeamController(View contentView, EditText mEditTextTeamName, EditText mEditTextTeamDescription, CommandListener commandListener) {
        this.contentView = contentView;
        this.commandListener = commandListener;
        // The listener must be an Activity, since it is cast here and later to MainActivity.
        context = (Activity) this.commandListener;
        fileModel = new FileModel();
        this.mEditTextTeamName = mEditTextTeamName;
        this.mEditTextTeamDescription = mEditTextTeamDescription;
        teamLogoImageView = (ImageView) contentView.findViewById(R.id.image_view_team);
        teamBackgroundImageView = (ImageView) contentView.findViewById(R.id.image_view_team_background_image);

    }

    /**
     * A null team starts a new empty team; a non-null one switches to edit mode and is shown as
     * given.
     */
    public void initTeam(Team team) {
        if (team == null) {
            this.team = new Team();
        } else {
            isEditMode = true;
            this.team = team;
        }
        initImages(this);
        fillTextView();
    }

    private void fillTextView() {

        mEditTextTeamName.setText(team.getName());
        mEditTextTeamDescription.setText(team.getDescription());
    }

    private void initImages(RestCallListener listener) {

        // Kept in fields so onCallResult can tell which view a finished download belongs to.
        logoUuid = team.getLogoUuid();
        syncPhoto(logoUuid, teamLogoImageView);

        backgroundUuid = team.getBackgroundPhotoUuid();
        syncPhoto(backgroundUuid, teamBackgroundImageView);

    }

    private void syncPhoto(String uuid, ImageView imageView) {

        // A null UUID leaves the view untouched.
        if (uuid != null) {

            File file = FileUtil.getFile(uuid);
            if (file.exists()) {
                Picasso.get().load(file)
                        .fit()
                        .centerCrop()
                        .into(imageView);
            } else {
                // This controller is the listener, so the result arrives in onCallResult carrying
                // the downloaded file's UUID.
                new FileModel().downloadImageAndSave(MyApp.getContext(), uuid, LoginService.getProfile().getUuid(), this);
            }

        }
    }



    /**
     * Only records the UUID on the team; the image view is not changed here.
     */
    public void setTeamLogoImageBitmap(String uuid) {
        this.team.setLogoUuid(uuid);
    }

    public void setTeamBackgroundImageBitmap(String uuid) {
        this.team.setBackgroundPhotoUuid(uuid);
    }

    @Override
    public void onCallResult(RestCallType type, Object responseData) {
        switch (type) {
            case FILE_DOWNLOAD:
                String fileUuid = (String) responseData;
                // A UUID matching neither stored value is ignored, and if logo and background
                // share a UUID only the logo view is updated.
                if (fileUuid != null) {

                    if (fileUuid.equals(logoUuid)) {
                        File file = FileUtil.getFile(logoUuid);
                        Picasso.get().load(file)
                                .fit()
                                .centerCrop()
                                .centerCrop()
                                .centerCrop()
                                .into(teamLogoImageView);
                    } else if (fileUuid.equals(backgroundUuid)) {
                        File file = FileUtil.getFile(backgroundUuid);
                        Picasso.get().load(file).fit().centerCrop().centerCrop().centerCrop()
                                .into(teamBackgroundImageView);

                    }
                }
                break;
        }
    }

    @Override
    public void onCallFailure(RestCallType type, String message) {
        commandListener.showErrorMessage(message);
    }

    public void createTeam(EditText mTeamNameEditText, EditText mTeamDescriptionEditText, RecyclerView mRecycleViewTeamMembers) {

        // An empty name or description stops here with an error, but whitespace-only text passes
        // this check.
        if (mTeamNameEditText.getText().toString().equals("") || mTeamDescriptionEditText.getText().toString().equals("")) {
            commandListener.showErrorMessage(context.getString(R.string.create_team_fill_data_err));
            return;
        }

        team.setName(mTeamNameEditText.getText().toString());
        team.setDescription(mTeamDescriptionEditText.getText().toString());
        // Members come from MainActivity's shared list, so the listener must be a MainActivity.
        team.setMembers(((MainActivity) commandListener).getCurrentTeamMembers());

        commandListener.showProgressBar();

    }

    public void discardTeam() {
        ((MainActivity)commandListener).setCurrentTeamMembers(null);
        loadTeamsFragment();
    }

    public void loadTeamsFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("users_fragment_type", 2); //2 for teams
        FriendsMasterFragment mcrfrag = new FriendsMasterFragment();
        mcrfrag.setArguments(bundle);
        // The current fragment is cleaned up before the teams list replaces it.
        commandListener.switchFragmentWithCleanup(mcrfrag, Command.CleanupType.BEFORE_SWITCH);
    }
}
