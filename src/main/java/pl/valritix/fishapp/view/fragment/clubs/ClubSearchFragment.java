/*
 * Searches clubs by typed text and lists the matches. The constructor sets the title and toolbar
 * type. onCreateView inflates the binding, binds the view fields with ButterKnife and sets up the
 * adapter. It then watches the search field: the cancel button shows for any text, and a request
 * is sent once there are at least 3 characters. sendSearchRequest records the newest call, and its
 * callback ignores replies from older calls, replaces the stored results and hands them to the
 * adapter. Failures show a toast only while the fragment has an activity.
 */
package pl.valritix.fishapp.view.fragment.clubs;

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
import pl.valritix.fishapp.adapter.clubs.ClubListAdapter;
import pl.valritix.fishapp.databinding.FragmentFriendSearchNewBinding;
import pl.valritix.fishapp.entity.ClubListItem;
import pl.valritix.fishapp.entity.SearchRequest;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubSearchFragment extends AbstractFragment {

    private ClubListAdapter clubListAdapter;
    /**
     * These three fields are filled by ButterKnife.bind in onCreateView and are null until then.
     */
    @BindView(R.id.user_list_recycler_view)
    protected RecyclerView userRecycler;
    @BindView(R.id.friend_search_edit)
    protected EditText searchEdit;
    @BindView(R.id.friend_search_search_cancel_btn)
    protected ImageView cancelBtn;

    /**
     * Kept on the fragment instead of the view, so initAdapters can show earlier results again
     * when the view is recreated.
     */
    private List<ClubListItem> searchResults = new ArrayList<>();
    /**
     * The newest request sent; onResponse drops any reply whose call is not this one.
     */
    private Call<List<ClubListItem>> searchCall;

    /**
     * The title and toolbar type are set on AbstractFragment's fields before any view exists.
     */
    public ClubSearchFragment() {
        this.titleStringId = R.string.screen_title_search_club;
        this.toolbarType = ToolbarType.SIMPLE_BACK;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFriendSearchNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_search_new, container, false);
        final SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.menu_clubs);
        // showSoftwareKeyboard(false) runs when back is clicked, before the return proceeds.
        simpleBarViewModel.setOnBackClickBeforeReturn(view -> showSoftwareKeyboard(false));
        binding.setSimpleBarViewModel(simpleBarViewModel);
        View root = binding.getRoot();
        // Binding must come before initAdapters and before the listeners below, because they all
        // use the bound fields.
        mUnbinder = ButterKnife.bind(this, root);
        initAdapters();
        searchEdit.setHint(R.string.hint_search_club);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String current = s.toString();
                cancelBtn.setVisibility(current.length() > 0 ? View.VISIBLE : View.GONE);
                // Typing "ab" sends nothing and "abc" sends a request. Clearing the field sends
                // nothing either, so the last results stay listed.
                if (current.length() >= 3) {
                    sendSearchRequest(current);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this button and sends no
                // request because the length is 0.
                searchEdit.setText("");
            }
        });
        return root;
    }

    private void initAdapters() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        clubListAdapter = new ClubListAdapter(0, getCommandListener());

        userRecycler.setLayoutManager(layoutManager);
        userRecycler.setAdapter(clubListAdapter);

        // Puts results from an earlier view back into the new adapter.
        if (searchResults != null && searchResults.size() > 0) {
            clubListAdapter.setItems(searchResults);
        }
    }

    private void sendSearchRequest(String searchString) {
        // Every qualifying keystroke sends its own request, and replies may arrive out of order,
        // so only the reply to the latest request is shown.
        Call<List<ClubListItem>> searchResponse = RestClient.getClubApi().searchClub(new SearchRequest(searchString));
        searchCall = searchResponse;
        searchResponse.enqueue(new Callback<List<ClubListItem>>() {
            @Override
            public void onResponse(Call<List<ClubListItem>> call, Response<List<ClubListItem>> response) {
                if (call != searchCall) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    final List<ClubListItem> list = response.body();
                    // The old results are replaced instead of added to, so an empty reply list
                    // empties the screen.
                    searchResults.clear();
                    searchResults.addAll(list);
                    clubListAdapter.setItems(searchResults);
                } else {
                    // A non-success status or a null body is handled as a failure and shows the
                    // same toast.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<List<ClubListItem>> call, Throwable t) {
                // The reply can arrive after the fragment has left its activity, and a toast needs
                // a context.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), R.string.error_search_friends_no_one_found, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
