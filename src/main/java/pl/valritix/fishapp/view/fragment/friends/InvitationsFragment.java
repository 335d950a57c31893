/*
 * Lists the friend invitations in the invitations tab. Unlike the friends list, creating the view
 * sends no request; data arrives only when fetchData is called by the hosting pager. The reply is
 * cached in a field, so a rebuilt view can show it again straight away. The constructor sets the
 * toolbar type and title id inherited from the parent fragment.
 */
package pl.valritix.fishapp.view.fragment.friends;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.users.InviteListAdapter;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.fragment.FetchableFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitationsFragment extends AbstractUserListFragment implements FetchableFragment {
    private List<FriendProposal> invitations;
    private InviteListAdapter userListAdapter;

    public InvitationsFragment() {
        super();
        this.toolbarType = ToolbarType.FRIENDS;
        this.titleStringId = R.string.menu_friends;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The parent creates the view and its list fields; initAdapters depends on userRecycler
        // being set by this call.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        initAdapters();

        return rootView;
    }

    private void initAdapters() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        userListAdapter = new InviteListAdapter(this);

        userRecycler.setLayoutManager(layoutManager);
        userRecycler.setAdapter(userListAdapter);

        // Invitations from an earlier fetch are shown again at once when the view is recreated,
        // before any new request returns.
        if (invitations != null && invitations.size() > 0) {
            userListAdapter.setData(invitations);
        }
    }

    private Callback<List<FriendProposal>> getInvitationsCallback = new Callback<List<FriendProposal>>() {
        @Override
        public void onResponse(Call<List<FriendProposal>> call, Response<List<FriendProposal>> response) {
            // A non-2xx reply is turned into a failure so the same download-error toast is shown
            // for HTTP and network errors.
            if (!response.isSuccessful()) {
                onFailure(call, new Throwable());
                return;
            }

            // The body is stored before being shown, so a later initAdapters can reuse it; a
            // successful reply with no body stores null.
            invitations = response.body();
            userListAdapter.setData(invitations);
        }

        @Override
        public void onFailure(Call<List<FriendProposal>> call, Throwable t) {
            showDownloadErrorMessageToast();
        }
    };

    @Override
    public void fetchData() {
        // getInvitations is called without a user id, unlike the friends request, so this tab does
        // not depend on any uuid argument.
        RestClient.getClient().getInvitations().enqueue(getInvitationsCallback);
    }
}
