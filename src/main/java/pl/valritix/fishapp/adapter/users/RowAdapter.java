/*
 * Lists FriendItem rows whose buttons and statistics depend on one UsersInfoViewType fixed at
 * construction. It is built through noCallbackAdapter and the chained with... setters, which store
 * REST callbacks that are handed unchanged to every row. setMembershipUuid stores a uuid that each
 * bound row receives through setBattleOrTeamUuid. Each bind copies this shared state into the
 * RowViewHolder before calling its onBind.
 */
package pl.valritix.fishapp.adapter.users;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.enums.UsersInfoViewType;
import pl.valritix.fishapp.entity.FriendItem;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Callback;

public class RowAdapter extends RecyclerView.Adapter<RowViewHolder> {

    private List<FriendItem> mAllData;
    private UsersInfoViewType mViewType;
    private Callback<ResponseBody> mInviteAcceptCallback;
    private Callback<ResponseBody> mRemoveRejectCallback;
    private String mMembershipUuid;
    private AbstractFragment mFragment;

    /**
     * Starts with both callbacks null. Chain withInviteAcceptCallback and withRemoveRejectCallback
     * to supply them; each returns this.
     */
    public static RowAdapter noCallbackAdapter(UsersInfoViewType viewType, AbstractFragment fragment) {
        return new RowAdapter(viewType, fragment);
    }

    private RowAdapter(UsersInfoViewType viewType, AbstractFragment fragment) {
        mViewType = viewType;
        mFragment = fragment;
    }

    public RowAdapter withInviteAcceptCallback(Callback<ResponseBody> inviteAcceptCallback) {
        mInviteAcceptCallback = inviteAcceptCallback;
        return this;
    }

    public RowAdapter withRemoveRejectCallback(Callback<ResponseBody> removeRejectCallback) {
        mRemoveRejectCallback = removeRejectCallback;
        return this;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_user, viewGroup, false);
        // Every holder gets the adapter's view type, so one adapter shows only one kind of row.
        return new RowViewHolder(view, mViewType);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type keeps a holder tied to one position when recycled.
        return position;
    }

    @Override
    public void onBindViewHolder(RowViewHolder userViewHolder, int position) {
        // Only position 0 is marked first, and other positions leave the flag unchanged.
        // RowViewHolder reads it in VIEW_TEAM_MEMBERS to show the captain icon.
        if (position == 0) {
            userViewHolder.setIsFirst(true);
        }
        // Must be set before onBind, which reads it while building membership click listeners.
        // setMembershipUuid does not refresh the list, so call it before setData.
        userViewHolder.setBattleOrTeamUuid(mMembershipUuid);
        userViewHolder.onBind(mFragment, mAllData.get(position), mInviteAcceptCallback, mRemoveRejectCallback);
    }

    @Override
    public int getItemCount() {
        return mAllData == null ? 0 : mAllData.size();
    }

    public void setData(List<FriendItem> items) {
        mAllData = items;
        this.notifyDataSetChanged();
    }

    public void setMembershipUuid(String membershipUuid) {
        this.mMembershipUuid = membershipUuid;
    }
}
