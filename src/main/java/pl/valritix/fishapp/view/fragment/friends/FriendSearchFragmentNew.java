/*
 * Shows a search box above a list of friend proposals, and searches while the user types.
 * onCreateView inflates the layout through data binding and binds the view fields with
 * ButterKnife. Only after that does it build the adapter and attach the text and cancel listeners,
 * because both read those fields. Each edit of three or more characters enqueues a REST search and
 * stores the call in searchCall. A reply is applied only if its call is still the stored one. It
 * then refills the shared searchResults list, which is handed to the adapter.
 */
package pl.valritix.fishapp.view.fragment.friends;

import android.databinding.DataBindingUtil;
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
import pl.valritix.fishapp.adapter.users.FriendSearchListAdapter;
import pl.valritix.fishapp.databinding.FragmentFriendSearchNewBinding;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.entity.SearchRequest;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendSearchFragmentNew extends AbstractFragment implements FetchableFragment {

    @BindView(R.id.user_list_recycler_view)
    protected RecyclerView userRecycler;
    @BindView(R.id.friend_search_edit)
    protected EditText searchEdit;
    @BindView(R.id.friend_search_search_cancel_btn)
    protected ImageView cancelBtn;
    private FriendSearchListAdapter userListAdapter;
    /**
     * The list lives on the fragment, not the view, so initAdapters can hand any earlier results
     * to a fresh adapter when the view is rebuilt.
     */
    private List<FriendProposal> searchResults = new ArrayList<>();
    /**
     * Holds the most recently enqueued search; onResponse compares against it by identity to tell
     * the latest request from older ones.
     */
    private Call<List<FriendProposal>> searchCall;

    public FriendSearchFragmentNew() {
        this.toolbarType = ToolbarType.FRIENDS_SEARCH;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFriendSearchNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_search_new, container, false);

        SimpleBarViewModel viewModel = new SimpleBarViewModel(R.string.friends);
        viewModel.setOnBackClickBeforeReturn((view) -> {
            showSoftwareKeyboard(false);
        });

        View rootView = binding.getRoot();

        binding.setSimpleBarViewModel(viewModel);

        // The unbinder is kept in the inherited mUnbinder field; binding must precede initAdapters
        // and the listeners, which would otherwise see null views.
        mUnbinder = ButterKnife.bind(this, rootView);

        initAdapters();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phrase = s.toString();
                // Short phrases send nothing and leave the list as it was; for example, typing
                // "ab" after "abc" keeps the "abc" results on screen.
                if (phrase.length()<3) return;
                sendSearchRequest(phrase);
            }
        });

        // Clearing the text fires afterTextChanged with an empty phrase of length 0, which returns
        // early, so the old results stay listed.
        cancelBtn.setOnClickListener(v -> {
            searchEdit.setText("");
        });

        return rootView;
    }

    private void initAdapters() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        userListAdapter = new FriendSearchListAdapter(this);

        userRecycler.setLayoutManager(layoutManager);
        userRecycler.setAdapter(userListAdapter);

        // searchResults is created with the field and never reassigned, so in practice only the
        // emptiness test matters here.
        if (searchResults != null && searchResults.size() > 0) {
            userListAdapter.setData(searchResults);
        }
    }

    private void sendSearchRequest(String phrase) {
        // Replies may arrive out of order, so only the reply to the latest request is shown.
        searchCall = RestClient.getClient().searchFriends(new SearchRequest(phrase));
        searchCall.enqueue(new Callback<List<FriendProposal>>() {
            @Override
            public void onResponse(Call<List<FriendProposal>> call, Response<List<FriendProposal>> response) {
                // If "abc" and then "abcd" are typed, searchCall already points to the "abcd" call
                // when the "abc" reply arrives, so that reply is dropped; the older call is not
                // cancelled, only ignored.
                if (call != searchCall) return;
                // An HTTP error or an empty body is routed to onFailure, so the user sees the same
                // no-one-found toast as for a network error.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new Throwable());
                    return;
                }
                List<FriendProposal> result = response.body();
                // The same list instance is cleared and refilled rather than replaced, so the
                // adapter is given the one list object every time.
                searchResults.clear();
                searchResults.addAll(result);
                userListAdapter.setData(searchResults);
            }

            @Override
            public void onFailure(Call<List<FriendProposal>> call, Throwable t) {
                // A reply can arrive after the fragment is detached, when there is no context to
                // build a toast with.
                if (getContext() == null) return;
                Toast.makeText(getContext(), R.string.error_search_friends_no_one_found, Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Required by FetchableFragment but empty; this screen loads data only in response to typing.
     */
    @Override
    public void fetchData() {

    }
}
