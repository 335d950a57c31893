/*
 * Shows a user's profile as a header row followed by a paged list of that user's catches, plus an
 * options menu whose entries depend on how the viewer relates to that user. The fragment gets the
 * profile either straight from its arguments or by uuid from the REST client. It then hands the
 * profile to the inner CatchesListHandler, which owns the RecyclerView adapter, the catch items
 * and the paging state. The adapter creates the header lazily through onCreateViewHolder, so
 * fetchInitialData can run both when the profile arrives and when the header appears. The first
 * page loads from whichever call sees both a profile and a header while the item list is empty.
 * Menu actions call the REST client and, on success, refresh the friend type and follow state from
 * the server.
 */
package pl.valritix.fishapp.view.fragment.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.catches.FeedAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.databinding.FragmentUserViewBinding;
import pl.valritix.fishapp.databinding.ItemUserFirstBinding;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.enums.FriendType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.MaterialDesignUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.user.login.CreateAccountBaseFragment;
import pl.valritix.fishapp.view.fragment.user.models.UserMainViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserViewFragment extends AbstractFragment {

    /**
     * Argument key for a serialized Profile. When it is present, it takes precedence over
     * "USER_UUID" and no profile request is made.
     */
    public static final String BUNDLE_USER_PROFILE = "USER_PROFILE";
    private static final String TAG = "skill-UserView";

    /**
     * Null until the arguments or loadProfile supply it. The menu, the callbacks and
     * reloadProfileForFriendType all read this one field, and the handler holds the same Profile
     * reference.
     */
    Profile profile;
    private CatchesListHandler catchesListHandler;
    private RecyclerView catchesRecycler;

    /**
     * Reply to the isSocialLogin request started from menu case 3. It opens account editing and
     * passes true to createEditBundle only on HTTP 200; any other status passes false.
     */
    private Callback<ResponseBody> profileEditCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (getView() == null) {
                return;
            }
            Bundle bundle = response.code() == 200
                    ? CreateAccountBaseFragment.createEditBundle(getActivity(), profile, true)
                    : CreateAccountBaseFragment.createEditBundle(getActivity(), profile, false);
            // If the fragment's view has gone by the time the reply arrives, nothing is opened.
            Navigation.findNavController(getView()).navigate(R.id.action_to_createAccountFragment, bundle);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            getCommandListener().showErrorMessage(R.string.error_problem_during_unfollowing_user);
        }
    };

    /**
     * On success, it clears the follow flag locally before the server reload, so the next menu
     * shows non-follower options even if the reload fails. A non-successful status goes through
     * onFailure, so both paths show the same error.
     */
    private Callback<ResponseBody> unfollowProfileCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                getCommandListener().showInfoMessage(R.string.success_user_unfollowing);
                profile.setFollowed(false);
                reloadProfileForFriendType();
            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            getCommandListener().showErrorMessage(R.string.error_problem_during_unfollowing_user);
        }
    };

    /**
     * The handler is created before the arguments are read, because initData needs both
     * catchesListHandler and catchesRecycler. With no arguments or an empty uuid, the screen stays
     * without a profile and with an empty list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_view, container, false);
        UserMainViewModel userMainViewModel = new UserMainViewModel();
        userMainViewModel.setShowMenu(true);
        userMainViewModel.setOnMenuClickedListener(this::onMenuClick);
        binding.setUserMainViewModel(userMainViewModel);
        View v = binding.getRoot();

        catchesRecycler = v.findViewById(R.id.catches_recycler_view);
        catchesListHandler = new CatchesListHandler(catchesRecycler);

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(BUNDLE_USER_PROFILE)) {
                profile = (Profile) arguments.getSerializable(BUNDLE_USER_PROFILE);
                initData(profile);
            } else {
                String uuid = arguments.getString("USER_UUID");
                if (!TextUtils.isEmpty(uuid)) {
                    loadProfile(uuid);
                }
            }
        }

        return v;
    }

    /**
     * The "USER_UUID" literal must match the key that onCreateView reads.
     */
    public static Bundle createNewBundle(String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_UUID", uuid);
        return bundle;
    }

    /**
     * The profile is stored with putSerializable under BUNDLE_USER_PROFILE, so onCreateView uses
     * it directly without a request.
     */
    public static Bundle createNewBundle(Profile profile) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_USER_PROFILE, profile);
        return bundle;
    }

    /**
     * Asynchronous. When response.body() is null, initData(null) stores null and binds nothing.
     */
    private void loadProfile(String uuid) {
        RestClient.getClient().getUser(uuid).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                profile = response.body();
                initData(profile);
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {

            }
        });
    }

    /**
     * Scrolls back to the top after handing over the profile, so a newly loaded profile starts at
     * its header. The cast relies on the LinearLayoutManager set in initRecyclerView.
     */
    private void initData(Profile profile) {
        catchesListHandler.fetchInitialData(profile);
        ((LinearLayoutManager) catchesRecycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    /**
     * Needs a non-null profile for its uuid. The followers count only updates the header. Friend
     * type and follow state are copied into the shared profile so that the next onMenuClick picks
     * the matching option arrays.
     */
    void reloadProfileForFriendType() {
        RestClient.getClient().getUser(profile.getUuid()).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                Profile responseProfile = response.body();
                if (responseProfile == null) {
                    return;
                }
                // Assumes the header view holder has been created. Without it, this call throws.
                catchesListHandler.reloadFriendType(responseProfile.getFriendType(),
                        responseProfile.getIsFollowed(), responseProfile.getFollowersCount());
                UserViewFragment.this.profile.setFriendType(responseProfile.getFriendType());
                UserViewFragment.this.profile.setFollowed(responseProfile.getIsFollowed());
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {

            }
        });
    }

    /**
     * The follower check runs first and the friend or owner checks override it. For example, a
     * followed profile whose friend type equals FRIEND gets the friend arrays, not the follower
     * ones. Each option array and its id array must have the same length and order.
     */
    private void onMenuClick(View view) {
        int optionArray = R.array.profile_options;
        int intArray = R.array.profile_options_int_array;
        if (profile != null) {
            if (profile.getIsFollowed()) {
                optionArray = R.array.profile_options_followers;
                intArray = R.array.profile_options_int_array_followers;
            }
            if (profile.getFriendType() == FriendType.FRIEND.getOrderValue()) {
                optionArray = R.array.profile_options_friend;
                intArray = R.array.profile_options_int_array_friend;
            } else if (profile.getFriendType() == FriendType.ME.getOrderValue()) {
                optionArray = R.array.profile_options_owner;
                intArray = R.array.profile_options_int_array_owner;
            }
        }
        // With no profile yet, the generic options are shown, and picking one does nothing.
        new MaterialDialog.Builder(view.getContext())
                .title(R.string.user_option_title)
                .items(optionArray)
                .itemsIds(intArray)
                .itemsColor(view.getContext().getResources().getColor(R.color.colorAccent))
                .negativeText(R.string.dialog_close)
                .itemsCallback((dialog, itemView, which, text) -> {
                    if (profile == null) {
                        return;
                    }
                    // item ids come from the profile_options_int_array* resources
                    switch (itemView.getId()) {
                        // Reports this user through the shared abuse dialog; no local state
                        // changes.
                        case 0:
                            MaterialDesignUtil.showAbuseDialog(getActivity(), Constants.ABUSE_TYPE_USER, profile.getUuid(),
                                    null, R.string.success_report_user, R.string.error_report_user);
                            break;
                        // The reply is handled by unfollowProfileCallback.
                        case 1:
                            RestClient.getClient().unfollowProfile(profile.getUuid()).enqueue(unfollowProfileCallback);
                            break;
                        // On HTTP 200, it sets the friend type to 0 locally and then reloads from
                        // the server; any other status or failure only shows an error.
                        case 2:
                            RestClient.getClient().removeFriend(profile.getUuid()).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    if (response.code() == 200) {
                                        showInfoMessage(getString(R.string.success_user_view_remove_friend));
                                        profile.setFriendType(0);
                                        reloadProfileForFriendType();
                                    } else {
                                        showErrorMessage(getString(R.string.error_while_removing_friend));
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    showErrorMessage(getString(R.string.error_while_removing_friend));
                                }
                            });
                            break;
                        // Account editing starts with a social-login check, and
                        // profileEditCallback navigates with the result.
                        case 3:
                            RestClient.getClient().isSocialLogin().enqueue(profileEditCallback);
                            break;
                        default:
                            break;
                    }
                }).show();
    }

    /**
     * Returns true for this screen; AbstractFragment decides how it is used.
     */
    @Override
    protected boolean shouldBarTransparent() {
        return true;
    }

    /**
     * Keeps the paging state for the catch list. currentPage counts the pages received, the page
     * size is 10, loading blocks overlapping requests, and moreCatchesOnBackend turns false once a
     * page shorter than 10 arrives.
     */
    private class CatchesListHandler {

        private RecyclerView recyclerView;
        private FeedAdapter listAdapter;
        /**
         * Increases only after a page has been appended, so a failed request is retried with the
         * same page number on the next scroll.
         */
        private int currentPage = 0;
        private boolean loading = false;
        private EndlessScrollListener endlessScrollListener;
        private boolean moreCatchesOnBackend = true;
        /**
         * Appended to in place, followed by notifyDataSetChanged; it is the same list the adapter
         * was constructed with.
         */
        private List<CatchNote> items = new ArrayList<>();
        private Profile profile;
        private UserFirstElementViewHolder userFirstElementViewHolder;

        /**
         * Registers onCreateViewHolder as the header factory, so no header exists until the
         * adapter asks for one.
         */
        public CatchesListHandler(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            listAdapter = new FeedAdapter(items, getCommandListener(), false, true, getContext());
            listAdapter.setFirstElement(this::onCreateViewHolder);
            initRecyclerView(recyclerView, listAdapter);
        }

        /**
         * Stores the new header, then reruns fetchInitialData with the stored profile, so a
         * profile that arrived before the header is bound now.
         */
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            ItemUserFirstBinding itemUserFirstBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_user_first, parent, false);
            View inflate = itemUserFirstBinding.getRoot();
            userFirstElementViewHolder = new UserFirstElementViewHolder(inflate, itemUserFirstBinding);
            fetchInitialData(profile);
            return userFirstElementViewHolder;
        }

        public void reloadFriendType(int friendType, boolean isFollowed, int followerCount) {
            userFirstElementViewHolder.reloadFriendType(friendType, isFollowed, followerCount);
        }

        /**
         * Example: the first page returns 10 items, so currentPage goes from 0 to 1 and more pages
         * are still expected. A next page of 4 items sets moreCatchesOnBackend to false and
         * currentPage to 2, after which loadNextDataFromApi requests nothing more.
         */
        private Callback<List<CatchNote>> clubCallBack = new Callback<List<CatchNote>>() {
            @Override
            public void onResponse(Call<List<CatchNote>> call, Response<List<CatchNote>> response) {
                if (response.isSuccessful()) {
                    if (recyclerView != null) {
                        // Loading is cleared before the items are appended, so a scroll during the
                        // update may request the next page.
                        setLoading(false);
                        if (response.body().size() < 10) {
                            moreCatchesOnBackend = false;
                        }

                        if (listAdapter != null) {
                            items.addAll(response.body());
                            listAdapter.notifyDataSetChanged();
                            currentPage++;
                        }
                    }
                } else {
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<List<CatchNote>> call, Throwable e) {
                e.printStackTrace();
                setLoading(false);
            }
        };

        /**
         * The scroll listener's onLoadMore is the only trigger for pages after the first.
         * setOnScrollListener replaces any earlier listener, and exceptions here are printed and
         * swallowed.
         */
        private void initRecyclerView(RecyclerView recyclerView, FeedAdapter listAdapter) {
            try {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(listAdapter);
                recyclerView.invalidate();
                endlessScrollListener = new EndlessScrollListener() {
                    @Override
                    public void onLoadMore() {
                        loadNextDataFromApi();
                    }
                };
                recyclerView.setOnScrollListener(endlessScrollListener);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        private void loadNextDataFromApi() {
            // All three guards must pass. Setting loading before enqueue makes repeated scroll
            // events ignored until the reply arrives.
            if (profile != null && moreCatchesOnBackend && !loading) {
                Call<List<CatchNote>> call = getCall();
                if (call != null) {
                    setLoading(true);
                    call.enqueue(clubCallBack);
                }
            }
        }

        /**
         * If the header has not been created yet, only the profile is stored, and the rest runs
         * once the header is created.
         */
        private void fetchInitialData(Profile profile) {
            this.profile = profile;
            if (userFirstElementViewHolder != null) {
                if (profile != null) {
                    // The header is told whether this profile belongs to the logged-in user by
                    // comparing uuids.
                    String myUuid = LoginService.getProfile().getUuid();
                    userFirstElementViewHolder.bindData(profile, getActivity(), myUuid.equals(profile.getUuid()));
                    // The first page is requested only while the list is empty, so the second call
                    // of fetchInitialData does not load it again.
                    if (items.isEmpty()) {
                        loadNextDataFromApi();
                    }
                }
                // The friends listener is set even when the profile is null, whenever a header
                // exists.
                userFirstElementViewHolder.setFriendsChangeListener(() -> reloadProfileForFriendType());
            }
        }

        /**
         * Keeps the flag and the progress bar in step. Without a command listener, only the flag
         * changes.
         */
        private void setLoading(boolean loading) {
            this.loading = loading;
            if (getCommandListener() != null) {
                if (loading) {
                    getCommandListener().showProgressBar();
                } else {
                    getCommandListener().hideProgressBar();
                }
            }
        }

        private Call<List<CatchNote>> getCall() {
            // The page size of 10 must match the check for fewer than 10 items in clubCallBack, or
            // paging stops early or never stops.
            return RestClient.getClient().getUserCatches(profile.getUuid(), currentPage, 10);
        }

    }
}
