/*
 * Lists users who can be invited to a battle, in one of two modes picked by a factory method.
 * Friends mode hides the search bar and loads the whole friend list when fetchData is called.
 * Invite mode sends a search request each time the edited text is at least three characters long.
 * Both requests share one callback that copies the results into searchResults and gives them to
 * InviteCheckableListAdapter, and a parent reads the checked user UUIDs through getCheckedUuid.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.users.InviteCheckableListAdapter;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.entity.SearchRequest;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BattleInviteFragment extends AbstractFragment implements FetchableFragment {
    /**
     * The mode values are kept in the arguments under ARG_FRAGMENT_TYPE; any value other than
     * TYPE_FRIENDS behaves as invite mode.
     */
    private static final int TYPE_FRIENDS = 0;
    private static final int TYPE_INVITE = 1;
    private static final String ARG_FRAGMENT_TYPE = "fragment_type";

    @BindView(R.id.user_list_recycler_view)
    protected RecyclerView userRecycler;
    @BindView(R.id.friend_search_bar)
    protected RelativeLayout searchRelative;
    @BindView(R.id.friend_search_edit)
    protected EditText searchEdit;
    @BindView(R.id.friend_search_search_cancel_btn)
    protected ImageView clearEdit;


    private InviteCheckableListAdapter userListAdapter;
    /**
     * searchResults lives as long as the fragment instance, so initAdapters can refill a rebuilt
     * view with the last results.
     */
    private List<FriendProposal> searchResults = new ArrayList<>();
    private View proposalViews;
    /**
     * Holds the most recent search call; friendsCallback uses it to drop responses from older
     * searches.
     */
    private Call<List<FriendProposal>> searchCall;

    /**
     * Set through the factory methods and restored from the arguments when the fragment is
     * recreated by the system.
     */
    private int fragmentType = TYPE_FRIENDS;

    /**
     * Both factories set the field for immediate use and write the same value into the arguments,
     * which onCreate reads back after re-creation.
     */
    public static BattleInviteFragment getFriendFragment() {
        BattleInviteFragment fragment = new BattleInviteFragment();
        fragment.fragmentType = TYPE_FRIENDS;
        Bundle args = new Bundle();
        args.putInt(ARG_FRAGMENT_TYPE, TYPE_FRIENDS);
        fragment.setArguments(args);
        return fragment;
    }

    public static BattleInviteFragment getInviteFragment() {
        BattleInviteFragment fragment = new BattleInviteFragment();
        fragment.fragmentType = TYPE_INVITE;
        Bundle args = new Bundle();
        args.putInt(ARG_FRAGMENT_TYPE, TYPE_INVITE);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is missing, the value already in the field is kept.
            fragmentType = getArguments().getInt(ARG_FRAGMENT_TYPE, fragmentType);
        }
    }


    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_search, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        proposalViews = view.findViewById(R.id.catch_wall_people_may_know_component);
        // The shared search layout has a people-you-may-know component, which this screen always
        // hides.
        proposalViews.setVisibility(View.GONE);
        initAdapters();

        if (fragmentType == TYPE_FRIENDS) {
            searchEdit.setVisibility(View.GONE);
            searchRelative.setVisibility(View.GONE);
        } else {
            // Clearing the text triggers afterTextChanged with length 0, which sends no request,
            // so the list keeps showing the last results.
            clearEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchEdit.setText("");
                }
            });
            searchEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String name = s.toString();
                    // Typing "a", "ab" and then "abc" sends one request, for "abc"; typing "d"
                    // after that sends another for "abcd". Earlier calls are not cancelled.
                    if (name.length() >= 3) {
                        sendSearchRequest(name);
                    }
                }

            });
        }
        return view;
    }

    private void initAdapters() {
        LinearLayoutManager layoutManagerVertical = new LinearLayoutManager(getContext());
        this.userListAdapter = new InviteCheckableListAdapter(this, true);
        this.userRecycler.setLayoutManager(layoutManagerVertical);
        this.userRecycler.setAdapter(userListAdapter);
        if (this.searchResults != null && searchResults.size() > 0) {
            userListAdapter.setData(this.searchResults);
        }
        // The cast assumes the recycler's parent uses margin layout params; only the top margin of
        // 10 pixels is set.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) userRecycler.getLayoutParams();
        params.setMargins(0, 10, 0, 0);
        userRecycler.setLayoutParams(params);
    }

    private void sendSearchRequest(String name) {
        SearchRequest request = new SearchRequest(name);
        Call<List<FriendProposal>> call = RestClient.getBattlesApi().searchFriends(request);
        // Recording the call before enqueuing makes sure a response can never arrive before
        // searchCall identifies it.
        searchCall = call;
        call.enqueue(friendsCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar's action text to the invite label each time the fragment resumes.
        getCommandListener().getToolbarController().setPublishText(R.string.battle_invite_btn_invite);
    }

    // === Fetchable implentation

    @Override
    public void fetchData() {
        // In invite mode fetchData does nothing; results come only from searches.
        if (fragmentType == TYPE_FRIENDS) {
            Call<List<FriendProposal>> call = RestClient.getClient().getAllFriends();
            call.enqueue(friendsCallback);
        }

    }

    private Callback<List<FriendProposal>> friendsCallback = new Callback<List<FriendProposal>>() {
        @Override
        public void onResponse(Call<List<FriendProposal>> call, Response<List<FriendProposal>> response) {
            // In friends mode searchCall stays null, so every response is accepted; in invite mode
            // only the latest search's response is shown.
            if (searchCall != null && call != searchCall) {
                return;
            }
            if (response.isSuccessful() && response.body() != null) {
                List<FriendProposal> friends = response.body();
                searchResults.clear();
                searchResults.addAll(friends);
                userListAdapter.setData(searchResults);
            } else if (response.code() == 409) {
                getCommandListener().showErrorMessage(R.string.error_battle_invite_already_invited);
            } else {
                // Any other failed status goes to onFailure with an empty Throwable, so it shows
                // the same download-error toast as a network failure.
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<List<FriendProposal>> call, Throwable t) {
            showDownloadErrorMessageToast();
        }
    };

    /**
     * The public no-argument constructor lets the system re-create the fragment; it sets the
     * toolbar type and title that AbstractFragment uses.
     */
    public BattleInviteFragment() {
        toolbarType = ToolbarType.SINGLE_SCREEN_EDIT;
        titleStringId = R.string.screen_title_battle_invitations;

    }

    /**
     * Returns the adapter's own list when it has one, otherwise a new empty list, so callers never
     * get null.
     */
    public List<String> getCheckedUuid() {
        if (userListAdapter != null && userListAdapter.getCheckedUuids() != null) {
            return userListAdapter.getCheckedUuids();
        }
        return new ArrayList<>();
    }
}
