/*
 * Builds the social action panel on another user's profile screen. The layout depends on the
 * viewer's relation to that user: not a friend, friend, or invited. The constructor reads
 * friendType from the profile and initView inflates the matching layout into the container.
 * inflate must be called afterwards to wire that layout's buttons, because each init method looks
 * up ids inside the view that initView created. Accepting an invitation changes friendType to
 * FRIEND and reruns initView then inflate, rebuilding the panel in place; the other buttons start
 * REST calls, dialogs, chat or fragment switches through the hosting fragment.
 */
package pl.valritix.fishapp.view.component;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.applozic.mobicommons.commons.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.battles.BattleListAdapter;
import pl.valritix.fishapp.adapter.enums.FriendsOperationEnum;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.adapter.listeners.FriendsOperationOnClickListener;
import pl.valritix.fishapp.callback.FriendInviteAcceptCallback;
import pl.valritix.fishapp.entity.BattleListItem;
import pl.valritix.fishapp.entity.FriendItem;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.enums.FriendInviteAcceptContext;
import pl.valritix.fishapp.enums.FriendType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Chat;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.friends.FriendsFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class UserViewSocialComponent {
    private AbstractFragment fragment;
    private LinearLayout socialContainer;

    private Profile profile;

    private View view;

    /**
     * Holds a FriendType order value and selects both the layout and the button wiring. Any value
     * not matching one of the three types leaves view null, and inflate then does nothing.
     */
    private int friendType = 0;

    private BattleListAdapter battleListAdapter;
    private MaterialDialog materialDialog;
    private LinearLayoutManager mLayoutManager;

    /**
     * Replaced by the response body of the managed-battles request before it is handed to the
     * adapter.
     */
    private List<BattleListItem> battles = new ArrayList<>();

    /**
     * The profile must not be null, since its friend type is read here. The layout is inflated
     * immediately, but buttons have no listeners until inflate is called.
     */
    public UserViewSocialComponent(AbstractFragment f, LinearLayout socialContainer, Profile profile){
        fragment = f;
        this.profile = profile;
        friendType = profile.getFriendType();
        this.socialContainer = socialContainer;
        initView();
    }

    /**
     * Uses the same three friend-type branches as initView, so each init method finds the ids of
     * the layout initView chose.
     */
    public void inflate(){
        if(friendType == FriendType.NOT_FRIEND.getOrderValue()){
            initNotFriend();
        }else if(friendType == FriendType.FRIEND.getOrderValue()){
            initFriend();
        }else if(friendType == FriendType.INVITED.getOrderValue()){
            initInvitedFriend();
        }
    }

    /**
     * Clears every child of the container before adding the new layout, so calling this again
     * replaces the panel rather than stacking a second one.
     */
    private void initView() {

        int viewId;
        if(friendType == FriendType.NOT_FRIEND.getOrderValue()){
            viewId = R.layout.component_user_view_not_friends;
        }else if(friendType == FriendType.FRIEND.getOrderValue()){
            viewId = R.layout.component_user_view_friends;
        }else if(friendType == FriendType.INVITED.getOrderValue()){
            viewId = R.layout.component_user_view_invited;
        }else{
            return;
        }

        socialContainer.removeAllViews();
        // Inflated with no parent, so the layout params are built by hand below: full width,
        // content height and 15dp margins on every side.
        view = fragment.getActivity().getLayoutInflater().inflate(viewId, null);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        int margin = Utils.dpToPx(15);

        lparams.setMargins(margin, margin, margin, Utils.dpToPx(15));

        view.setLayoutParams(lparams);

        socialContainer.addView(view);
    }


    private void initFriend() {
        // Invite-to-battle button. It shows a progress bar, fetches the viewer's managed battles
        // starting at 0 with the size from Constants, and shows either a battle list dialog or a
        // "none found" notice.
        view.findViewById(R.id.user_view_friend_invite_to_battle_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final CommandListener commandListener = fragment.getCommandListener();
                commandListener.showProgressBar();

                RestClient.getBattlesApi().getMyManagedBattles(0, Constants.BATTLE_MANAGED_PAGINATION_OFFSET).enqueue(new Callback<List<BattleListItem>>() {
                    @Override
                    public void onResponse(Call<List<BattleListItem>> call, Response<List<BattleListItem>> response) {
                        if (response.isSuccessful()) {
                            // Results are only shown while the inflated panel still exists.
                            if(view != null) {
                                commandListener.hideProgressBar();
                                battles = response.body();
                                if (battles.size() > 0) {
                                    mLayoutManager = new LinearLayoutManager(fragment.getActivity());
                                    // Each battle row is built with the viewed profile's uuid, so
                                    // an invitation made from the list targets this user.
                                    battleListAdapter = new BattleListAdapter(profile.getUuid(), 100, fragment.getActivity(), battles);

                                    materialDialog = new MaterialDialog.Builder(fragment.getActivity())
                                            .title(R.string.battle_catches_title)
                                            .adapter(battleListAdapter, mLayoutManager)
                                            .positiveText(R.string.battle_catches_close)
                                            .show();
                                    // The adapter gets the dialog that shows it, which was created
                                    // after the adapter itself.
                                    battleListAdapter.setMaterialDialog(materialDialog);

                                    // The scroll listener only logs; no further pages are
                                    // requested.
                                    EndlessScrollListener scrollListener = new EndlessScrollListener() {
                                        @Override
                                        public void onLoadMore() {
                                            Log.d("ENDLESSSCROLL", "EndlessscrollReload");
                                        }
                                    };
                                    materialDialog.getRecyclerView().setOnScrollListener(scrollListener);

                                } else {
                                    new MaterialDialog.Builder(fragment.getActivity())
                                            .title(R.string.dialog_title_information)
                                            .content(R.string.error_user_view_battle_invite_no_found)
                                            .positiveText(R.string.ok)
                                            .show();
                                }
                            }
                        } else {
                            // A non-success status is sent down the failure path with an empty
                            // Throwable, so both cases hide the progress bar and show the same
                            // download error.
                            onFailure(call, new Throwable());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<BattleListItem>> call, Throwable t) {
                        t.printStackTrace();
                        commandListener.hideProgressBar();
                        commandListener.showErrorMessage(R.string.error_cannot_download_catches);
                    }
                });


            }
        });

        // Friends button. It opens a popup menu, and any item chosen switches to the friends list
        // of the viewed profile.
        final View inviteBtn = view.findViewById(R.id.user_view_friend_friends_btn);
        inviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu menu = new PopupMenu(fragment.getContext(), inviteBtn);
                MenuInflater menuInflater = menu.getMenuInflater();
                menuInflater.inflate(R.menu.user_view_friend_btn_options, menu.getMenu());
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        String profileId = LoginService.getProfile().getUuid();
                        // True when the viewed profile is the logged-in user, which
                        // FriendsFragment receives as its flag.
                        boolean isMyFriendsFriends = profileId.equals(profile.getUuid());
                        fragment.getCommandListener().switchFragment(FriendsFragment.getUserFriendFragment(profile.getUuid(), isMyFriendsFriends));
                        // Returning false reports that the click was not consumed.
                        return false;
                    }
                });
                menu.show();
            }
        });

        // Opens a one-to-one chat with the viewed profile.
        view.findViewById(R.id.user_view_friend_chat_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Chat.startOneToOneChat(fragment.getContext(), UserViewSocialComponent.this.profile);
            }
        });
    }

    /**
     * Accept sends the acceptance for the viewed user's uuid. Decline only hides the panel and
     * sends no request.
     */
    private void initInvitedFriend() {
        Button acceptButton = view.findViewById(R.id.user_view_invite_accept_btn);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RestClient.getClient().acceptFriendInvitation(profile.getUuid()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // socialContainer is assigned once in the constructor and never cleared,
                        // so the fragment's attachment is checked as well.
                        if(socialContainer != null && fragment.isAdded()) {
                            fragment.showInfoMessage(fragment.getString(R.string.success_user_invited));
                            // The friend type is updated first, then initView swaps in the friend
                            // layout and inflate wires its buttons. Reversing the last two calls
                            // would wire the old, removed layout.
                            friendType = FriendType.FRIEND.getOrderValue();
                            initView();
                            inflate();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if(socialContainer != null && fragment.isAdded()) {
                            fragment.showErrorMessage(fragment.getString(R.string.error_while_accepting_user_invitation));
                        }
                    }
                });
            }
        });

        Button declineBtn = view.findViewById(R.id.user_view_invite_decline_btn);
        declineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(socialContainer != null) {
                    socialContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Wires the invite and chat buttons for a user who is not yet a friend. The invite result is
     * handled by a callback tied to the ranking context.
     */
    private void initNotFriend() {
        final FriendInviteAcceptCallback mInviteAcceptCallback = new FriendInviteAcceptCallback(fragment, FriendInviteAcceptContext.CONTEXT_RANKING);

        // A FriendItem carrying only the viewed user's uuid, the single field this operation is
        // given.
        FriendItem itemAdapter = new FriendItem();
        itemAdapter.setUuid(profile.getUuid());

        final FriendItem friendItem = itemAdapter;

        LinearLayout inviteBtn = view.findViewById(R.id.user_view_not_friend_invite_btn);
        inviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The friend request is only sent from the callback given to showQuestionDialog,
                // that is, after the confirmation dialog.
                fragment.getCommandListener().showQuestionDialog(R.string.dialog_invite_user_title, R.string.add_to_friend_confirmation, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The listener is built on demand and run at once with the originally
                        // clicked button as its view.
                        new FriendsOperationOnClickListener(fragment.getActivity(), FriendsOperationEnum.FRIEND_ADD, friendItem, mInviteAcceptCallback).onClick(v);
                    }
                });
            }
        });

        LinearLayout chatBtn = view.findViewById(R.id.user_view_not_friend_chat_btn);
        chatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Chat.startOneToOneChat(fragment.getContext(), UserViewSocialComponent.this.profile);
            }
        });
    }
}
