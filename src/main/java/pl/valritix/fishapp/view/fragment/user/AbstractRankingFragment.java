/*
 * Base for the ranking tabs: it inflates a list of ranking rows, starts a fetch as soon as the
 * fragment attaches and fills the adapter from a shared Retrofit callback. Subclasses override
 * fetchData to call their own endpoint with currentPage, RANKING_PAGINATION and the method id from
 * the stored ranking filter, then enqueue getRankingCallback. The instance is retained, so items
 * fetched earlier are put back into a new adapter when the view is rebuilt.
 */
package pl.valritix.fishapp.view.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.users.UserRankingAdapter;
import pl.valritix.fishapp.entity.RankingDrawerFilter;
import pl.valritix.fishapp.entity.UserRankingItem;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class AbstractRankingFragment extends AbstractFragment implements FetchableFragment {

    /**
     * Page size sent with each request, paired with currentPage as the page index.
     */
    protected int RANKING_PAGINATION = 100;

    protected int currentPage = 0;

    @BindView(R.id.user_ranking_list_normal)
    protected RecyclerView rankingRecycler;

    protected List<UserRankingItem> rankingItems;

    protected
    UserRankingAdapter rankingAdapter;

    /**
     * These fields, inherited from AbstractFragment, set up the toolbar for this screen before it
     * is shown.
     */
    public AbstractRankingFragment() {
        toolbarType = ToolbarType.RANKING;
        titleStringId = R.string.menu_ranking;
        showShadowOnMenu = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_ranking, container, false);
        // Binding must come before initAdapters, which uses the bound rankingRecycler.
        mUnbinder = ButterKnife.bind(this, view);
        initAdapters();
        // Keeps this instance when the activity is recreated, so rankingItems survive and
        // initAdapters can refill the new adapter.
        setRetainInstance(true);
        return view;
    }

    /**
     * Both paths hide the progress bar first; a non-2xx response is passed to onFailure with a new
     * Throwable, so the error toast is shown from one place.
     */
    protected
    Callback<List<UserRankingItem>>
            getRankingCallback

            = new Callback<List<UserRankingItem>>() {

        @Override
        public void onResponse(Call<List<UserRankingItem>> call, Response<List<UserRankingItem>> response) {
            progressBarOff();
            if (response.isSuccessful()) {
                rankingItems = response.body();
                rankingAdapter.setData(rankingItems);
            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<List<UserRankingItem>> call, Throwable t) {
            progressBarOff();
            showDownloadErrorMessageToast();
        }
    };

    protected void initAdapters() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rankingAdapter = new UserRankingAdapter(this);
        rankingRecycler.setLayoutManager(llm);
        rankingRecycler.setAdapter(rankingAdapter);

        // Refills only when earlier data exists; otherwise the adapter waits for the callback.
        if (rankingItems != null && rankingItems.size() > 0)
            rankingAdapter.setData(rankingItems);
    }

    private void progressBarOff() {
        CommandListener commandListener = getCommandListener();
        if (commandListener != null) commandListener.hideProgressBar();
    }
    /**
     * Returns null when no ranking filter is stored, and subclasses pass that null straight into
     * the request.
     */
    protected Integer getMethodIdFromFilter() {
        RankingDrawerFilter currentRankingFilter = SharedPreferencesManager.getCurrentRankingFilter(getContext());
        if(currentRankingFilter != null){
            return currentRankingFilter.getMethodId();
        }else{
            return null;
        }
    }

    /**
     * Fetching starts on attach, before onCreateView, so a subclass's fetchData can run before its
     * views and view-set state exist.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        showProgress();
        fetchData();
    }

    public void showProgress(){
        getCommandListener().showProgressBar();
    }

    @Override
    public void fetchData() {
    }
}
