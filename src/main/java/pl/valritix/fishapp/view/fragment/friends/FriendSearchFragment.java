/*
 * Friend search screen. Typing three or more characters sends a search request, and the results
 * appear in a vertical list. A separate horizontal people-may-know row is filled by its own
 * adapter. One results list is cleared and refilled on each reply, so the list adapter always
 * receives the same list object. Only the reply to the most recent request is applied. fetchData,
 * from FetchableFragment, asks the proposal adapter to load its proposals.
 */
package pl.valritix.fishapp.view.fragment.friends;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.PeopleMayKnowAdapter;
import pl.valritix.fishapp.adapter.users.FriendSearchListAdapter;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.entity.SearchRequest;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment used for performing friend search
 */
public class FriendSearchFragment extends AbstractFragment implements FetchableFragment
{
    /**
     * The container view of the people-may-know row, handed to its adapter.
     */
    private View proposalViews;
    private PeopleMayKnowAdapter proposalAdapter;
    private FriendSearchListAdapter userListAdapter;

    /**
     * Kept across view rebuilds; initAdapters shows it again if it holds results.
     */
    private List<FriendProposal> searchResults = new ArrayList<>();
    /**
     * The most recent search call; replies to any other call are ignored.
     */
    private Call<List<FriendProposal>> searchCall;


    @BindView(R.id.user_list_recycler_view)
    protected RecyclerView userRecycler;

    /**
     * Not bound by ButterKnife; it is set in onCreateView through findViewById.
     */
    protected RecyclerView mayKnowRecyclerView;

    @BindView(R.id.friend_search_edit)
    protected EditText searchEdit;

    @BindView(R.id.friend_search_search_cancel_btn)
    protected ImageView cancelBtn;

    public FriendSearchFragment()
    {
        toolbarType = ToolbarType.FRIENDS;
        titleStringId = R.string.menu_friends;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_friend_search, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        proposalViews = view.findViewById(R.id.catch_wall_people_may_know_component);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.people_may_know_recycler_view);

        mayKnowRecyclerView = recyclerView;

        // Horizontal layout for the people-may-know row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);
        proposalAdapter = new PeopleMayKnowAdapter(proposalViews, getContext());
        mayKnowRecyclerView.setAdapter(proposalAdapter);

        initAdapters();

        // Listen for changes on friend edit text
        searchEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Send search request to backend once at least 3 characters are typed
                String stringToSearch = s.toString();

                // Each change at three or more characters sends a new request, so typing abcd
                // sends one for abc and one for abcd. Shorter text sends nothing and leaves the
                // earlier results shown.
                if (stringToSearch.length() >= 3)
                {
                    sendSearchRequest(stringToSearch);
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The empty text reaches afterTextChanged but is below the length limit, so no
                // request is sent and the old results stay.
                searchEdit.setText("");
            }
        });

        return view;
    }

    /**
     * The method for initializing <code>RecyclerViews</code>
     */
    private void initAdapters()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        userListAdapter = new FriendSearchListAdapter(this);

        // Put recyclerView components
        userRecycler.setLayoutManager(layoutManager);
        userRecycler.setAdapter(userListAdapter);

        // The same searchResults list object is given to the adapter here and after every reply.
        if (searchResults != null && searchResults.size() > 0)
        {
            // We already have search result list to display
            userListAdapter.setData(searchResults);
        }
    }

    /**
     * The method sending search request to server
     *
     * @param searchParamText The string to search
     */
    private void sendSearchRequest(String searchParamText)
    {
        SearchRequest searchRequest = new SearchRequest(searchParamText);
        // Replies may arrive out of order, so only the reply to the latest request is shown.
        searchCall = RestClient.getClient().searchFriends(searchRequest);
        searchCall.enqueue(new Callback<List<FriendProposal>>()
        {
            @Override
            public void onResponse(Call<List<FriendProposal>> call, Response<List<FriendProposal>> response)
            {
                // Example: after typing abc and then abcd, searchCall holds the abcd call. A late
                // abc reply fails this test and is dropped.
                if (call != searchCall)
                {
                    return;
                }
                // A successful reply with a null body is treated as a failure.
                if (response.isSuccessful() && response.body() != null)
                {
                    // This local list shadows the field, so the field is accessed through
                    // FriendSearchFragment.this.
                    List<FriendProposal> searchResults = response.body();

                    // Do not create new adapter, just edit the list
                    FriendSearchFragment.this.searchResults.clear();
                    FriendSearchFragment.this.searchResults.addAll(searchResults);

                    userListAdapter.setData(FriendSearchFragment.this.searchResults);
                }
                else
                {
                    // Error statuses share the failure toast; an empty successful reply only
                    // empties the list.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<List<FriendProposal>> call, Throwable t)
            {
                // Skipped once the fragment is detached and has no context.
                if (getContext() != null)
                {
                    Toast.makeText(getContext(), R.string.error_search_friends_no_one_found, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getFriendProposals()
    {
        // Null before onCreateView has run; the call is skipped then.
        if (proposalAdapter != null)
            proposalAdapter.getFriendProposals();
    }

    @Override
    public void fetchData()
    {
        // Reloads only the people-may-know row; the search results stay unchanged.
        getFriendProposals();
    }
}
