/*
 * Global ranking tab: it requests the ranking across all users for the current page and filter
 * method.
 */
package pl.valritix.fishapp.view.fragment.user;

import java.util.List;

import pl.valritix.fishapp.entity.UserRankingItem;
import pl.valritix.fishapp.sync.rest.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlobalRankingFragment extends AbstractRankingFragment {

    /**
     * This private field hides the inherited getRankingCallback, so fetchData here enqueues this
     * one instead: on success it stores the list and gives it to the adapter, and on any failure,
     * including a non-2xx response, it shows the download-error toast.
     */
    private Callback<List<UserRankingItem>> getRankingCallback

            = new Callback<List<UserRankingItem>>() {

        @Override
        public void onResponse(Call<List<UserRankingItem>> call, Response<List<UserRankingItem>> response) {
            if (response.isSuccessful()) {
                rankingItems = response.body();
                rankingAdapter.setData(rankingItems);

            } else {
                onFailure(call, new Throwable());
            }

        }

        @Override
        public void onFailure(Call<List<UserRankingItem>> call, Throwable t) {
            showDownloadErrorMessageToast();
        }
    };

    @Override
    public void fetchData() {
        RestClient.getClient()
                .getGlobalRanking(currentPage, RANKING_PAGINATION, getMethodIdFromFilter()).enqueue(getRankingCallback);
    }
}
