/*
 * Fills one user row with the nickname, ranking points, a profile photo fetched asynchronously,
 * and a set of add and remove buttons chosen by the UsersInfoViewType. The constructor finds the
 * views once and, for the battle participant types, reveals the statistics block. onBind makes the
 * row open the profile, requests the photo with this holder as RestCallListener, and attaches
 * FriendsOperationOnClickListener instances. Each listener carries the operation, the item, the
 * membership uuid where needed, and the adapter's callbacks. The photo arrives later through
 * onCallResult, which loads the file into the rounded image and hides the progress bar.
 * setBattleOrTeamUuid and setIsFirst must be called before onBind because onBind reads those
 * fields.
 */
package pl.valritix.fishapp.adapter.users;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.enums.FriendsOperationEnum;
import pl.valritix.fishapp.adapter.enums.UsersInfoViewType;
import pl.valritix.fishapp.adapter.listeners.FriendsOperationOnClickListener;
import pl.valritix.fishapp.entity.FriendItem;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.ViewUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Callback;

public class RowViewHolder extends RecyclerView.ViewHolder implements RestCallListener {

    private View mView;
    private UsersInfoViewType mViewType;
    private MLRoundedImageView userImage;
    private ProgressBar imageProgressBar;
    private TextView username;
    private TextView rankingPoints;
    private ImageView addButton;
    private ImageView removeButton;
    private Callback<ResponseBody> mInviteAcceptCallback;
    private Callback<ResponseBody> mRemoveRejectCallback;
    private ImageView floatingAddButton;
    private ImageView floatingRemoveButton;
    private String mMembershipUuid;

    private TextView mNumberOfCatches;
    private TextView mTotalFishSize;
    private TextView mTotalFishWeight;
    private TextView mBiggestFish;
    private TextView mHeaviestFish;

    private boolean isFirst = false;

    public RowViewHolder(View itemView, UsersInfoViewType viewType) {
        super(itemView);
        mViewType = UsersInfoViewType.VIEW_USERS_RANKING;

        mView = itemView;
        mViewType = viewType;
        userImage = (MLRoundedImageView) itemView.findViewById(R.id.ranking_user_image);
        imageProgressBar  = (ProgressBar) itemView.findViewById(R.id.ranking_user_image_progress);
        username = (TextView) itemView.findViewById(R.id.text_username);
        rankingPoints = (TextView) itemView.findViewById(R.id.text_ranking_points);
        addButton = (ImageView) itemView.findViewById(R.id.image_add_user);
        removeButton = (ImageView) itemView.findViewById(R.id.image_remove_user);
        floatingAddButton = (ImageView) itemView.findViewById(R.id.floating_image_add_user);
        floatingRemoveButton = (ImageView) itemView.findViewById(R.id.floating_image_remove_user);

        // Only the two battle participant types look up the statistics TextViews, so those fields
        // stay null for every other type.
        if (mViewType == UsersInfoViewType.VIEW_BATTLE_PARTICIPANTS || mViewType == UsersInfoViewType.VIEW_BATTLE_PARTICIPANTS_ADMIN) {
            itemView.findViewById(R.id.layout_user_battle_statistics).setVisibility(View.VISIBLE);
            mNumberOfCatches = (TextView) itemView.findViewById(R.id.text_number_of_catches);
            mTotalFishSize = (TextView) itemView.findViewById(R.id.text_total_fish_size);
            mTotalFishWeight = (TextView) itemView.findViewById(R.id.text_total_fish_weight);
            mBiggestFish = (TextView) itemView.findViewById(R.id.text_biggest_fish);
            mHeaviestFish = (TextView) itemView.findViewById(R.id.text_heaviest_fish);
        }
    }

    @Override
    public void onCallResult(RestCallType callType, Object result) {
        // The result is read as a local file path. A null path leaves the progress bar showing and
        // the image unchanged.
        String filePath = (String) result;
        if (filePath != null) {
            File fileForProperRotation = FileUtil.getFile(filePath);
            // fit() with centerCrop() scales the picture to the image view's measured size and
            // crops the overflow.
            Picasso.get().load(fileForProperRotation).fit().centerCrop().into(userImage);
            imageProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCallFailure(RestCallType callType, String error) {
        // Failures are only logged, and the progress bar stays visible.
        Log.e("PHOTO NOT LOADED !!", error);
    }

    public void setBattleOrTeamUuid(String battleOrTeamUuid) {
        mMembershipUuid = battleOrTeamUuid;
    }

    public void onBind(final AbstractFragment fragment, final FriendItem friendItemTemp, Callback<ResponseBody> inviteAcceptCallback, Callback<ResponseBody> removeRejectCallback) {
        final FriendItem friendItem = friendItemTemp;
        mInviteAcceptCallback = inviteAcceptCallback;
        mRemoveRejectCallback = removeRejectCallback;

        // The listener is replaced on every bind, so a recycled row opens the profile of the item
        // it now shows.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.openProfile(friendItem.getUuid());
            }
        });

        String photoUuid = friendItem.getPhotoUuid();
        // Passes the user's uuid and photo uuid. The outcome is delivered to this holder's
        // onCallResult or onCallFailure.
        ImageUtil.syncImageAndNotify(friendItem.getUuid(), photoUuid, this);

        username.setText(friendItem.getUsernick());

        // A NullPointerException here, such as from a null activity, is caught and printed so the
        // rest of the row still binds.
        try {
            rankingPoints.setText(fragment.getActivity().getString(R.string.ranking_view_item_points_prefix) + Long.toString(friendItem.getRanking()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Each case decides which buttons show and which operation each one sends. The membership
        // uuid is passed only to battle, team and join-request operations.
        switch (mViewType) {
            case VIEW_USERS_RANKING:
                addButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.FRIEND_ADD, friendItem, mInviteAcceptCallback));
                break;
            case VIEW_BATTLE_TOP_PARTICIPANTS:
            case VIEW_BATTLE_PARTICIPANTS:
                addButton.setVisibility(View.GONE);
                removeButton.setVisibility(View.GONE);
                break;
            case VIEW_BATTLE_PARTICIPANTS_ADMIN:
                addButton.setVisibility(View.GONE);
                removeButton.setVisibility(View.VISIBLE);
                removeButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.BATTLE_PARTICIPANT_REMOVE, friendItem, mMembershipUuid, mRemoveRejectCallback));
                break;
            // There is no break here. Friends rows hide the add button, then fall through to share
            // the invitations setup, where isInvitation selects the FRIEND_* operations.
            case VIEW_USERS_FRIENDS:
                addButton.setVisibility(View.GONE);
            case VIEW_USERS_INVITATIONS:
                removeButton.setVisibility(View.VISIBLE);
                // For VIEW_USERS_INVITATIONS this yields INVITATION_ACCEPT and INVITATION_REMOVE.
                // For VIEW_USERS_FRIENDS it yields FRIEND_ADD and FRIEND_REMOVE.
                boolean isInvitation = mViewType == UsersInfoViewType.VIEW_USERS_INVITATIONS;
                FriendsOperationEnum addOperationType = isInvitation ? FriendsOperationEnum.INVITATION_ACCEPT : FriendsOperationEnum.FRIEND_ADD;
                FriendsOperationEnum removeOperationType = isInvitation ? FriendsOperationEnum.INVITATION_REMOVE : FriendsOperationEnum.FRIEND_REMOVE;
                addButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), addOperationType, friendItem, mInviteAcceptCallback));
                removeButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), removeOperationType, friendItem, mRemoveRejectCallback));
                break;
            case VIEW_USERS_SEARCH_FRIENDS:
                addButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.FRIEND_ADD, friendItem, mInviteAcceptCallback));
                removeButton.setVisibility(View.GONE);
                break;
            case VIEW_USERS_SEARCH_FRIENDS_BATTLE:
                addButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.BATTLE_PARTICIPANT_INVITE, friendItem, mMembershipUuid, mInviteAcceptCallback));
                removeButton.setVisibility(View.GONE);
                break;
            case VIEW_USERS_SEARCH_TEAM_MEMBERS:
                addButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.TEAM_MEMBER_ADD, friendItem, mMembershipUuid, mInviteAcceptCallback));
                removeButton.setVisibility(View.GONE);
                break;
            case VIEW_TEAM_JOIN_REQUESTS:
                addButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.TEAM_JOIN_REQUEST_ACCEPT, friendItem, mMembershipUuid, mInviteAcceptCallback));
                removeButton.setVisibility(View.VISIBLE);
                removeButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.TEAM_JOIN_REQUEST_REJECT, friendItem, mMembershipUuid, mRemoveRejectCallback));
                break;
            case VIEW_BATTLE_JOIN_REQUESTS:
                addButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.BATTLE_JOIN_REQUEST_ACCEPT, friendItem, mMembershipUuid, mInviteAcceptCallback));
                removeButton.setVisibility(View.VISIBLE);
                removeButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.BATTLE_JOIN_REQUEST_REJECT, friendItem, mMembershipUuid, mRemoveRejectCallback));
                break;
            case VIEW_TEAM_MEMBERS_CAPTAIN:
                // Rows for other members get the floating make-captain and remove buttons. The
                // logged-in user's own row instead shows a non-clickable captain icon in the
                // remove button's place.
                if (!friendItem.getUuid().equals(LoginService.getProfile().getUuid())) {
                    addButton.setVisibility(View.GONE);
                    removeButton.setVisibility(View.GONE);

                    floatingAddButton.setVisibility(View.VISIBLE);
                    floatingAddButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.TEAM_MEMBER_MAKE_CAPTAIN, friendItem, mMembershipUuid, mInviteAcceptCallback));
                    floatingRemoveButton.setVisibility(View.VISIBLE);
                    floatingRemoveButton.setOnClickListener(new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.TEAM_MEMBER_REMOVE, friendItem, mMembershipUuid, mRemoveRejectCallback));
                } else {
                    addButton.setVisibility(View.GONE);
                    ViewUtil.changeImageViewSource(fragment.getContext(), removeButton, R.drawable.ic_team_captain);
                    removeButton.setVisibility(View.VISIBLE);
                    removeButton.setClickable(false);
                    removeButton.setActivated(false);
                }
                break;
            case VIEW_TEAM_MEMBERS:
                addButton.setVisibility(View.GONE);
                removeButton.setVisibility(View.GONE);
                // RowAdapter sets isFirst for position 0, so the first member row shows the
                // non-clickable captain icon.
                if (isFirst) {
                    ViewUtil.changeImageViewSource(fragment.getContext(), removeButton, R.drawable.ic_team_captain);
                    removeButton.setVisibility(View.VISIBLE);
                    removeButton.setClickable(false);
                    removeButton.setActivated(false);
                }
                break;
            case VIEW_TEAM_MEMBERS_CAPTAIN_NEW_TEAM:
                addButton.setVisibility(View.GONE);
                removeButton.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch, so logged-out users see neither add nor remove whatever the view
        // type. The floating buttons are not affected.
        if (!LoginService.isLoggedIn()) {
            addButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
        }
    }

    /**
     * RowAdapter calls this only with true, for position 0, and before onBind.
     */
    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }
}
