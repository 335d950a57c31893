/*
 * Shows FriendProposal entries with the shared UserViewHolder. Data comes in through setData, and
 * the command listener is taken from the owning fragment on every bind.
 */
package pl.valritix.fishapp.adapter.users;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

/**
 * Read-only adapter for a user's friends; a tap on a photo opens that friend's profile.
 */
public class FriendListAdapter extends RecyclerView.Adapter<UserViewHolder> {

    /**
     * Null until setData is called.
     */
    private List<FriendProposal> items;
    /**
     * Owning fragment. It is asked for its command listener each time a row is bound, so the row
     * always uses the fragment's current listener.
     */
    private AbstractFragment fragment;

    public FriendListAdapter(AbstractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_list_friend, viewGroup, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder userViewHolder, int position) {
        // The row has no buttons, so no button listener is given.
        userViewHolder.onBind(items.get(position), null, fragment.getCommandListener());
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData gives a non-null list, which also keeps onBindViewHolder from
        // reading a null list.
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the whole list and redraws every row; a null list shows no rows.
     */
    public void setData(List<FriendProposal> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
