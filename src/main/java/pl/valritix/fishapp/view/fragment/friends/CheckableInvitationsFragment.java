/*
 * Lets a new user choose suggested friends and invite them. With no proposals loaded yet, a dialog
 * that cannot be dismissed asks which sources to use: device contacts, Facebook, Google.
 * getFriendProposals then handles the chosen sources one at a time. Each asynchronous step (token
 * login, permission request, contacts loader) clears its flag first and calls getFriendProposals
 * again when it ends. With no flags left, sendFriendSyncRequest uploads the gathered emails and
 * tokens and loads proposals into the checkable list. The next button invites the checked users
 * and moves to the activity screen once the server replies.
 */
package pl.valritix.fishapp.view.fragment.friends;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.FriendSyncOptionAdapter;
import pl.valritix.fishapp.adapter.users.InviteCheckableListAdapter;
import pl.valritix.fishapp.entity.ContactListRequest;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.entity.UuidListRequest;
import pl.valritix.fishapp.permissions.PermissionListener;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.TokenService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment used to send invitations to users found with the private contact list
 * or social media connections.
 */
public class CheckableInvitationsFragment extends AbstractFragment implements PermissionListener, LoaderManager.LoaderCallbacks<Cursor>
{

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionResult.
     */
    private int READ_CONTACTS_REQUEST_CODE = 1;
    /**
     * Becomes true once the contact upload gets any HTTP reply. From then on getFriendProposals
     * returns at once, so the sync runs at most once per fragment instance.
     */
    public boolean contactsSentToBackend = false;
    /**
     * The three source flags come from the sync dialog. Each flag is reset to false before its
     * step starts, so re-entering getFriendProposals moves on to the next source.
     */
    private boolean getPrivateContacts = false;
    private boolean getFacebookFriends = false;
    private boolean getGoogleFriends = false;

    /**
     * Filled by onLoadFinished. Empty when contacts were not chosen or permission was denied, and
     * sent in that state.
     */
    private List<String> emailList = new ArrayList<>();
    /**
     * Created only when a fresh Facebook login is needed; onActivityResult forwards results to it
     * while it is not null.
     */
    private CallbackManager callbackManager;
    /**
     * Each token stays null when its source was not chosen or its login failed.
     */
    private String fbtoken, googleToken;

    /**
     * Last proposals received; when non-empty, initAdapters shows them instead of the sync dialog.
     */
    private List<FriendProposal> invitations;
    private InviteCheckableListAdapter userListAdapter;

    private TokenService tokenService;
    MaterialDialog materialDialog;

    @BindView(R.id.user_list_header_title)
    protected TextView listTitleText;

    @BindView(R.id.user_list_recycler_view)
    protected RecyclerView userRecycler;

    @BindView(R.id.next_button)
    protected Button button;


    public CheckableInvitationsFragment()
    {
        titleStringId = R.string.register_invitation_fragment_title;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_checkable_invitation, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // Initialization
        if (!isNetworkAvailable())
        {
            getCommandListener().showInfoMessage(getString(R.string.error_no_network));
        }

        listTitleText.setText(R.string.register_invitation_list_title);

        // initAdapters may open the dialog before tokenService exists. That works because
        // tokenService is only used after the dialog's OK click.
        initAdapters();
        tokenService = new TokenService(getActivity());

        button.setOnClickListener(view1 -> {
            // Whatever is checked is sent, even an empty list.
            List<String> checkedUuids = userListAdapter.getCheckedUuids();
            UuidListRequest uuidListRequest = new UuidListRequest(checkedUuids);
            RestClient.getClient().sendManyInvitations(uuidListRequest).enqueue(new Callback<ResponseBody>()
            {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    // The reply can arrive after the fragment has left its activity; nothing is
                    // done then.
                    if (getActivity() == null)
                        return;
                    // Any HTTP reply, whatever its status code, leads to the activity screen; only
                    // a transport failure shows the error message.
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(
                            R.id.action_global_activityFragment);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
                    if (getActivity() == null)
                        return;
                    showErrorMessage(getString(R.string.error_send_group_invitations));
                }
            });
        });

        return view;
    }

    /**
     * The method for initializing <code>RecyclerViews</code>
     * If friend proposals have already loaded, the friend list will be displayed
     * Otherwise user will be able to choose the sources of friend proposals
     */
    private void initAdapters()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // The adapter is created fresh on every view creation, so the same field-held invitations
        // must be pushed into it again.
        userListAdapter = new InviteCheckableListAdapter(this, false);

        // Put recyclerView components
        userRecycler.setLayoutManager(layoutManager);
        userRecycler.setAdapter(userListAdapter);

        // The fragment instance keeps invitations when only its view is rebuilt. So the dialog
        // appears only if nothing was loaded or the last load returned an empty list.
        if (invitations != null && invitations.size() > 0)
        {
            // We already have invitation list to display
            userListAdapter.setData(invitations);
        }
        else
        {
            // We have to display first, friend sync dialog
            FriendSyncOptionAdapter syncOptionAdapter = new FriendSyncOptionAdapter(getCommandListener());

            // Cancelable and outside-touch are both off, so the OK button is the only way to close
            // the dialog and start the sync.
            materialDialog = new MaterialDialog.Builder(getActivity())
                    .title(R.string.friend_sync_dialog_title)
                    .content(R.string.friend_sync_dialog_content)
                    .adapter(syncOptionAdapter, null)
                    .onPositive(new MaterialDialog.SingleButtonCallback()
                    {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                        {
                            // The choices are copied into the flags before getFriendProposals
                            // reads them.
                            getPrivateContacts = syncOptionAdapter.isContactListChecked();
                            getFacebookFriends = syncOptionAdapter.isFacebookChecked();
                            getGoogleFriends = syncOptionAdapter.isGoogleChecked();
                            dialog.dismiss();
                            getFriendProposals();
                        }
                    })
                    .positiveText(R.string.ok)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .show();
        }
    }

    /**
     * A crucial method for deciding whether to get permissions for contact list,
     * to get social media auth tokens, send user's contact list to backend and
     * finally to get invitations to display.
     * <p>
     * When social login tokens finished loading, or denied by user, getFriendProposals()
     * auto calls again.
     * When the contact list has been loaded into the emailList field,
     * getFriendProposals() auto calls again as well.
     */
    private void getFriendProposals()
    {
        // Guard for the re-entrant calls from token, permission and loader callbacks that arrive
        // after the upload already succeeded.
        if (contactsSentToBackend)
            return;

        // If user has toggled facebook check
        if (getFacebookFriends)
        {

            // Cleared before the login starts, so the callback's re-entry skips Facebook and goes
            // on to Google or contacts.
            getFacebookFriends = false;

            // Use the token already stored in LoginService, if any
            if (TextUtils.isEmpty(LoginService.getFacebookToken()))
            {
                // A new manager per login; the login result reaches it through onActivityResult.
                callbackManager = CallbackManager.Factory.create();

                // get facebook access token
                tokenService.getFacebookLoginParams(this, callbackManager, new TokenService.FacebookTokenListener()
                {
                    @Override
                    public void onFacebookTokenReceived(String userId, String token)
                    {
                        fbtoken = token;
                        getFriendProposals();
                    }

                    @Override
                    public void onFacebookTokenFailed()
                    {
                        // On failure fbtoken stays null and the chain simply continues without it.
                        getFriendProposals();
                    }
                });

                // Stop here; the listener above resumes the chain when the login ends.
                return;
            }
            else
            {
                fbtoken = LoginService.getFacebookToken();
            }
        }

        // If user has toggled google check
        if (getGoogleFriends)
        {
            // Same pattern as Facebook: cleared first so the callback's re-entry skips this block.
            getGoogleFriends = false;

            // Use the token already stored in LoginService, if any
            if (TextUtils.isEmpty(LoginService.getGoogleToken()))
            {
                // get google access token
                tokenService.getGoogleLoginParams(new TokenService.GoogleTokenListener()
                {
                    @Override
                    public void onGoogleTokenReceived(String userId, String token)
                    {
                        googleToken = token;
                        getFriendProposals();
                    }

                    @Override
                    public void onGoogleTokenFailed()
                    {
                        getFriendProposals();
                    }
                });
                // Stop here; the Google listener resumes the chain.
                return;
            }
            else
            {
                googleToken = LoginService.getGoogleToken();
            }
        }

        // If user has toggled contact list check
        if (getPrivateContacts)
        {
            // Cleared before the permission or loader step, so the loader's re-entry reaches
            // sendFriendSyncRequest. If the activity is gone, contacts are skipped and the sync is
            // sent right away.
            getPrivateContacts = false;

            if (getActivity() != null)
            {
                getCommandListener().showProgressBar(R.string.friend_sync_progress_txt);

                // Check for required permission
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                {
                    // Request required permission
                    getCommandListener().subscribePermissions(this);
                    // The answer comes back through onRequestPermissionResult, which starts the
                    // loader or continues without contacts.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_CONTACTS}, READ_CONTACTS_REQUEST_CODE);
                    return;
                }
                else
                {
                    // Loader id 0 is restarted rather than initialised, so a fresh query runs;
                    // onLoadFinished then fills emailList and re-enters.
                    getLoaderManager().restartLoader(0, null, this);
                    return;
                }
            }
        }

        // Send friend sync request to backend
        sendFriendSyncRequest();
    }

    /**
     * Sends the contact list and social tokens to backend, then requests the friend proposals.
     */
    private void sendFriendSyncRequest()
    {
        // The progress bar is hidden only by the proposal callback or by this request's failure.
        getCommandListener().showProgressBar(R.string.friend_sync_progress_txt);

        // Send contact list and social tokens( if any ) to backend
        ContactListRequest contactListRequest = new ContactListRequest(emailList, fbtoken, googleToken);
        // emailList may be empty and either token null; the request carries whatever was gathered.
        RestClient.getClient().setContactMails(contactListRequest).enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                // Set on any HTTP reply, not only success. After that the proposal list is
                // requested.
                contactsSentToBackend = true;
                RestClient.getClient().getFriendProposals().enqueue(getInvitationsCallback);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                // After a transport failure contactsSentToBackend stays false and nothing retries
                // the upload.
                t.printStackTrace();
                if (getCommandListener() != null)
                {
                    getCommandListener().hideProgressBar();
                }
            }
        });
    }

    /**
     * Shared callback for the proposal list; it touches UI only while the command listener is
     * still there.
     */
    private Callback<List<FriendProposal>> getInvitationsCallback = new Callback<List<FriendProposal>>()
    {
        @Override
        public void onResponse(Call<List<FriendProposal>> call, Response<List<FriendProposal>> response)
        {
            if (response.isSuccessful())
            {
                if (getCommandListener() == null)
                {
                    // Happens when callback returns when fragment on other page
                    return;
                }

                // Stored in the field so initAdapters can show it again if the view is rebuilt.
                invitations = response.body();

                if (invitations != null && invitations.size() > 0)
                {
                    userListAdapter.setData(invitations);
                }
                else
                {
                    // An empty or null body counts as no offers, not as an error.
                    getCommandListener().
                            showInfoMessage(R.string.sync_friend_no_offers_info);
                }

                getCommandListener().hideProgressBar();
            }
            else
            {
                // Non-2xx replies go through the same path as transport failures.
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<List<FriendProposal>> call, Throwable t)
        {
            showDownloadErrorMessageToast();
            if (getCommandListener() != null)
                getCommandListener().hideProgressBar();
        }
    };

    /**
     * Does nothing beyond the base class.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (requestCode == READ_CONTACTS_REQUEST_CODE)
        {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Granted: run the contacts query; onLoadFinished continues the chain.
                getLoaderManager().restartLoader(0, null, this);
            }
            else
            {
                // No permission granted
                getPrivateContacts = false;
                // Denied or cancelled: with the flag cleared, re-entry sends the sync without
                // contact emails.
                getFriendProposals();
            }
        }
    }

    //// Get contacts from local contact list
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        // We need just email entities
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Email.DATA};

        // Queries only the email address column and filters out null and empty values in the
        // selection.
        return new CursorLoader(getActivity(), ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection,
                ContactsContract.CommonDataKinds.Email.DATA + " IS NOT NULL AND " + ContactsContract.CommonDataKinds.Email.DATA + " != " + "\"\" ",
                null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor email)
    {
        // A closed cursor is skipped without calling getFriendProposals, so the chain waits for a
        // later delivery.
        if (email.isClosed())
            return;

        // Each row is appended to emailList; duplicate addresses are kept.
        while (email.moveToNext())
        {
            String emailAddress = email.getString(email.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
            emailList.add(emailAddress);
        }

        // The cursor is closed here after reading; the chain then re-enters and, with
        // getPrivateContacts already false, sends the sync.
        email.close();
        getFriendProposals();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the Facebook login result on when a login was started from this fragment.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
