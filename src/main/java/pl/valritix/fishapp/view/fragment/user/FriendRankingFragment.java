/*
 * Friends ranking tab: fetchData requests the friends ranking for the current page and filter
 * method, and the inherited callback handles the reply.
 */
package pl.valritix.fishapp.view.fragment.user;

import pl.valritix.fishapp.sync.rest.RestClient;

public class FriendRankingFragment extends AbstractRankingFragment {

        @Override
    public void fetchData() {
        RestClient.getClient()
                .getFriendsRanking(currentPage, RANKING_PAGINATION,
                        getMethodIdFromFilter()).enqueue(getRankingCallback);
    }
}
