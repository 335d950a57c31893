/*
 * Drives the older create-or-edit screen for a team: it inflates the layout, binds its views
 * through ButterKnife and hands the name, description and member views to a CreateTeamController,
 * which does the create, discard and initialise work. Calling setTeam before the view is built
 * switches the screen to edit mode. onActivityCreated then gives the controller its listener and
 * the current team, and onResume refills the member list from the host MainActivity.
 * onActivityResult sends a chosen photo to either the logo or the background image view and
 * reports the result to the controller.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.enums.UsersInfoViewType;
import pl.valritix.fishapp.adapter.users.RowAdapter;
import pl.valritix.fishapp.controller.CreateTeamController;
import pl.valritix.fishapp.entity.Team;
import pl.valritix.fishapp.util.Command;
import pl.valritix.fishapp.util.PhotoResultService;
import pl.valritix.fishapp.util.PhotoUtil;
import pl.valritix.fishapp.util.ViewUtil;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

/**
 * Fragments implements Team creation process
 *
 * @see Team
 */
@Deprecated
public class TeamCreateFragmentOld extends AbstractFragment {

    //photo picker request codes
    private static final int TEAM_PHOTO_PICKER_REQUEST = 51;

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by the
     * binding's unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.button_team_delete)
    AppCompatButton mDeleteButton;
    @BindView(R.id.button_team_discard)
    AppCompatButton mDiscardButton;
    @BindView(R.id.image_view_team)
    ImageView mImageViewTeam;
    @BindView(R.id.image_view_team_background_image)
    ImageView mImageViewTeamBackground;
    @BindView(R.id.edit_text_team_name)
    EditText mEditTextTeamName;
    @BindView(R.id.edit_text_team_description)
    EditText mEditTextTeamDescription;
    @BindView(R.id.recycler_view_team_members)
    RecyclerView mRecyclerViewTeamMembers;

    /**
     * Team being edited; it stays null in create mode because setTeam is the only place that
     * assigns it.
     */
    private Team mCurrentTeam;

    /**
     * Supplies the fallback photo path in onActivityResult when the returned intent carries no
     * Uri.
     */
    private PhotoUtil photoUtil = new PhotoUtil();
    /**
     * Created in onCreateView, so the click handlers and lifecycle callbacks below need the view
     * to have been created first.
     */
    private CreateTeamController createTeamController;

    /**
     * Read only once, in onCreateView, to decide whether the delete button is visible.
     */
    private boolean mIsEditMode = false;

    /**
     * Button click callback. Creates {@link Team}.
     */
    @OnClick(R.id.button_team_save)
    void teamSave() {
        // The keyboard is hidden before the controller reads the fields, so it does not stay over
        // the screen after saving.
        ViewUtil.hideKeyboardFromFragment(getActivity(), getView());
        // create Team
        createTeamController.createTeam(mEditTextTeamName, mEditTextTeamDescription,
                mRecyclerViewTeamMembers);
    }

    /**
     * Button click callback. Discards
     * {@link Team}.
     */
    @OnClick(R.id.button_team_discard)
    void teamDiscard() {
        createTeamController.discardTeam();
    }

    /**
     * Button click callback. Shows a confirmation dialog for deleting
     * {@link Team}.
     */
    @OnClick(R.id.button_team_delete)
    void teamDelete() {

        // The command runs only when the user confirms the dialog, and it does nothing if no team
        // has been set.
        ViewUtil.showConfirmationDialog(getCommandListener(), R.string.dialog_title_information,
                R.string.dialog_message_team_delete, R.string.dialog_button_delete, R.string.dialog_button_cancel,
                new Command() {
                    @Override
                    public void execute() {
                        if (mCurrentTeam != null) {
                            getCommandListener().showProgressBar();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_team, container, false);
        // Inject the view via butterknife
        mUnbinder = ButterKnife.bind(this, v);

        // Delete button is shown only in edit mode
        mDeleteButton.setVisibility(!mIsEditMode ? View.GONE : View.VISIBLE);
        // Built after bind, so the EditText fields passed here are already non-null.
        createTeamController = new CreateTeamController(v, mEditTextTeamName,
                mEditTextTeamDescription, getCommandListener());
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host activity to implement CommandListener; any other activity
        // throws ClassCastException here.
        createTeamController.setListener((CommandListener) getActivity());
        // Passes null in create mode, because mCurrentTeam is only set through setTeam.
        createTeamController.initTeam(getCurrentTeam());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, leaving both images as they were.
        if (resultCode == Activity.RESULT_OK) {
            try {
                Uri imageUri;
                // With no returned Uri, the result is taken to be the file path prepared in
                // photoUtil, as when a camera writes to a given location.
                if (data != null && data.getData() != null)
                    imageUri = data.getData();
                else
                    imageUri = Uri.parse(photoUtil.getResultPhotoPath());

                // Only request code 51 is treated as the logo; any other code with RESULT_OK goes
                // to the background image.
                if (requestCode == TEAM_PHOTO_PICKER_REQUEST) {
                    // get results
                    PhotoResultService photoResultService = new PhotoResultService(getContext(),
                            mImageViewTeam, imageUri);
                    // PhotoResultService is given the target image view and the Uri, and the
                    // string it returns is what the controller stores for the logo.
                    String photoMessage = photoResultService.serveResult();

                    // set logo image
                    createTeamController.setTeamLogoImageBitmap(photoMessage);
                } else {
                    // get results
                    PhotoResultService photoResultService = new PhotoResultService(getContext(),
                            mImageViewTeamBackground, imageUri);
                    String photoMessage = photoResultService.serveResult();

                    // set background image
                    createTeamController.setTeamBackgroundImageBitmap(photoMessage);
                }

            } catch (Exception e) {
                // Any failure in parsing or serving the photo is printed and dropped, so the
                // fragment keeps running without the new image.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilling on every resume shows member changes made in MainActivity while this screen
        // was in the background.
        fillMembersList();
    }

    private void fillMembersList() {
        // A new layout manager and adapter are created on each resume, replacing the previous ones
        // rather than updating them.
        mRecyclerViewTeamMembers.setLayoutManager(new LinearLayoutManager(getContext()));

        RowAdapter rowAdapter = RowAdapter.noCallbackAdapter(UsersInfoViewType.VIEW_TEAM_MEMBERS_CAPTAIN_NEW_TEAM, this);
        // The cast requires the host to be MainActivity, which owns the member list shown here.
        rowAdapter.setData(((MainActivity) getActivity()).getCurrentTeamMembers());

        mRecyclerViewTeamMembers.setAdapter(rowAdapter);
    }

    @OnClick(R.id.add_team_photo_button)
    void addTeamPhoto() {
    }

    @OnClick(R.id.add_team_background_photo_button)
    void addTeamBackgroundPhoto() {
    }

    /**
     * Sets {@link Team}. Initializes edit mode.
     */
    public void setTeam(Team team) {
        // Must be called before onCreateView for the delete button to appear, because the
        // edit-mode flag is only read there.
        mCurrentTeam = team;
        mIsEditMode = true;
    }

    /**
     * Returns null until setTeam has been called.
     */
    public Team getCurrentTeam() {
        return mCurrentTeam;
    }
}
