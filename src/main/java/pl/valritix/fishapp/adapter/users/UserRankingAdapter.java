/*
 * Shows UserRankingItem rows, all with one layout, binding each to the fragment's command
 * listener. Positions map straight to list indexes through itemId, which also supplies the item
 * id, and setData swaps the list and redraws it.
 */
package pl.valritix.fishapp.adapter.users;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.UserRankingItem;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class UserRankingAdapter extends RecyclerView.Adapter<UserRankingViewHolder> {

    private List<UserRankingItem> items;
    private AbstractFragment fragment;

    public UserRankingAdapter(AbstractFragment abstractFragment) {
        this.fragment = abstractFragment;
    }

    @Override
    public UserRankingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_user_ranking, viewGroup, false);
        return new UserRankingViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return itemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type lets any holder be recycled for any row, unlike InviteListAdapter and
        // RowAdapter, which return the position.
        return 0;
    }

    @Override
    public void onBindViewHolder(UserRankingViewHolder viewHolder, int position) {
        viewHolder.onBind(items.get(itemId(position)), fragment.getCommandListener());
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, counts as empty.
        return items == null ? 0 : items.size();
    }

    public void setData(List<UserRankingItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * This is an identity mapping. getItemId and onBindViewHolder both go through it, so changing
     * it changes the id and the bound item together.
     */
    private int itemId(int position) {
        return position;
    }
}
