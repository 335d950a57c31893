/*
 * A placeholder row for the ranking list: onBind takes the same arguments as the full holder but
 * binds nothing, so the layout shows unchanged.
 */
package pl.valritix.fishapp.adapter.users;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import pl.valritix.fishapp.entity.UserRankingItem;
import pl.valritix.fishapp.view.CommandListener;

public class UserRankingViewHolderEmpty extends  RecyclerView.ViewHolder {

    public UserRankingViewHolderEmpty(View itemView) {
        super(itemView);
    }

    public void onBind(UserRankingItem userRanking, CommandListener listener) {
    }
}
