/*
 * Lists the friends of the user whose uuid was passed to getUserFriendFragment. The list view and
 * title text come from AbstractUserListFragment, whose onCreateView must run first. Then the
 * adapter is attached and the friends request is sent at once. fetchData sends the same request
 * again, and both paths end in one shared callback. That callback stores the reply and toggles the
 * empty-list title.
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
import pl.valritix.fishapp.adapter.users.FriendListAdapter;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.fragment.FetchableFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendsFragment extends AbstractUserListFragment implements FetchableFragment {
    private List<FriendProposal> invitations;
    private FriendListAdapter userListAdapter;
    private String userUuid;
    private boolean amI;

    /**
     * The uuid and flag are set on fields directly, not through an arguments bundle; userUuid is
     * what getUserFriends is queried with.
     */
    public static FriendsFragment getUserFriendFragment(String uuid, boolean isItMe) {
        FriendsFragment instance = new FriendsFragment();
        instance.userUuid = uuid;
        instance.amI = isItMe;
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        initAdapters();

        // The request is sent each time the view is created; a later fetchData sends another, and
        // whichever reply arrives last sets the list.
        RestClient.getClient().getUserFriends(userUuid).enqueue(getInvitationsCallback);

        return rootView;
    }

    private void initAdapters() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        userListAdapter = new FriendListAdapter(this);

        userRecycler.setLayoutManager(layoutManager);
        userRecycler.setAdapter(userListAdapter);

        if (invitations != null && invitations.size() > 0) {
            userListAdapter.setData(invitations);
        }
    }

    /**
     * Kept as a field so onCreateView and fetchData share one callback; being a field initializer,
     * it exists before either can run.
     */
    private Callback<List<FriendProposal>> getInvitationsCallback = new Callback<List<FriendProposal>>() {
        @Override
        public void onResponse(Call<List<FriendProposal>> call, Response<List<FriendProposal>> response) {
            // Any non-2xx reply is treated as a failure and shows the download-error toast.
            if (!response.isSuccessful()) {
                onFailure(call, new Throwable());
                return;
            }

            // A successful reply may still have a null body; the title check below then treats it
            // like an empty list.
            invitations = response.body();
            userListAdapter.setData(invitations);

            // With no friends, the title is reused to show the no-friends message; with one or
            // more, it is hidden.
            if (listTitleText != null) {
                if (invitations != null && !invitations.isEmpty()) {
                    listTitleText.setVisibility(View.GONE);
                } else {
                    listTitleText.setText(R.string.friends_title_no_friends_found);
                    listTitleText.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onFailure(Call<List<FriendProposal>> call, Throwable t) {
            showDownloadErrorMessageToast();
        }
    };

    @Override
    public void fetchData() {
        RestClient.getClient().getUserFriends(userUuid).enqueue(getInvitationsCallback);
    }
}
