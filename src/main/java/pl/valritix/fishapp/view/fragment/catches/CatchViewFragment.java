/*
 * Shows one catch in full detail. The catch and its flags come from the argument bundle and feed a
 * CatchViewModel that is bound to the layout. That model is then filled with equipment names,
 * photos, species and method names, weather and an optional YouTube video. Likes are sent through
 * the REST client, and the returned state is stored in the activity-scoped ActivityVM, which later
 * view rebuilds read to refresh comment counts. A MapView appears only for catches with
 * coordinates and is driven by the lifecycle callbacks through isMapOn. An options dialog and buy
 * buttons lead to editing, deleting, reporting or shop links.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.listeners.CatchLikeCallbacks;
import pl.valritix.fishapp.databinding.FragmentCatchViewBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.BuyLink;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.CommentInfo;
import pl.valritix.fishapp.entity.MapDisplayType;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.LinksUtil;
import pl.valritix.fishapp.util.MapUtil;
import pl.valritix.fishapp.util.MaterialDesignUtil;
import pl.valritix.fishapp.util.ShareUtil;
import pl.valritix.fishapp.util.ViewUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.vm.ActivityVM;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.activity.vm.EquipmentDictionaryVM;
import pl.valritix.fishapp.view.component.WeatherComponentWrapper;
import pl.valritix.fishapp.view.component.models.UserInfo;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.MapFragment;
import pl.valritix.fishapp.view.fragment.catches.create.CatchCreateFirstStepFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewMenuModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.ViewModelFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatchViewFragment extends AbstractFragment implements OnMapReadyCallback {
    /**
     * Argument keys written by createNewBundle and read in onCreateView; ARG_OFFLINE is also the
     * key for the flag kept in onSaveInstanceState.
     */
    private static final String ARG_SHOW_RATING_DIALOG = "show_rating_dialog";
    private static final String ARG_OFFLINE = "offline_mode";
    private static final String ARG_CATCH = "catch";
    private static final String TAG = "skill-CatchViewF";
    /**
     * Key of the nested bundle that holds the MapView's own saved state between
     * onSaveInstanceState and mapView.onCreate.
     */
    private final static String MAP_VIEW_BUNDLE_KEY = "CatchMapViewBundleKey";
    /**
     * When true, onCreateView asks the command listener to show the rating dialog, and the edit
     * option seeds its creation model with this value.
     */
    boolean showRatingDialog = false;
    /**
     * Catch being shown; deserialized from the arguments and updated in place with the like count
     * and flag returned by the server.
     */
    private Catch mCatch;
    @BindView(R.id.catch_view_weather_component)
    protected View weatherComponent;
    @BindView(R.id.mapView)
    protected MapView mapView;
    private GoogleMap gmap;
    /**
     * In offline mode the options dialog is never opened; the flag is saved and restored so it
     * survives recreation.
     */
    private boolean isOffline = false;
    private CatchViewModel catchViewModel;
    /**
     * Option ids compared with the id of the selected dialog item view; the ids come from the int
     * array resources given to the dialog.
     */
    private final int OPTION_EDIT = 0;
    private final int OPTION_SHARE = 1;
    private final int OPTION_REMOVE = 2;
    private final int OPTION_REPORT = 3;
    /**
     * Cleared at the end of the first onCreateView, so cached comment info from ActivityVM is
     * applied only when this fragment instance rebuilds its view.
     */
    private boolean isFirstStart = true;
    private YouTubePlayer youTubePlayer;

    public CatchViewFragment() {
        // Picks the share toolbar variant for the base fragment.
        this.toolbarType = ToolbarType.CATCH_SHARE;
    }

    @Deprecated
    public static CatchViewFragment getInstance(Catch aCatch) {
        // Online view with no rating dialog.
        return getInstance(aCatch, false, false);
    }

    @Deprecated
    public static CatchViewFragment getInstance(Catch aCatch, boolean isOffline, boolean showRatingDialog) {
        // Builds the fragment with the same bundle that navigation-based callers get from
        // createNewBundle.
        CatchViewFragment fragment = new CatchViewFragment();
        Bundle bundle = createNewBundle(aCatch, isOffline, showRatingDialog);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle createNewBundle(Catch aCatch, boolean isOffline, boolean showRatingDialog) {
        // The catch is stored with putSerializable, so Catch must be Serializable for the bundle
        // to survive process recreation.
        Bundle args = new Bundle();
        args.putBoolean(ARG_OFFLINE, isOffline);
        args.putSerializable(ARG_CATCH, aCatch);
        args.putBoolean(ARG_SHOW_RATING_DIALOG, showRatingDialog);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments give the initial state; a saved offline flag then overrides the argument
        // value.
        Bundle args = getArguments();
        if (args != null) {
            isOffline = args.getBoolean(ARG_OFFLINE, false);
            showRatingDialog = args.getBoolean(ARG_SHOW_RATING_DIALOG, false);
            mCatch = (Catch) args.getSerializable(ARG_CATCH);
        }
        if (savedInstanceState != null) {
            isOffline = savedInstanceState.getBoolean(ARG_OFFLINE, false);
        }

        FragmentCatchViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_view, container, false);

        View view = binding.getRoot();
        // With neither a catch nor arguments the layout is returned with nothing bound.
        if (mCatch == null && getArguments() == null) {
            return view;
        }
        // Captured so the listeners read the fragment's current mCatch and view when they run.
        CatchViewFragment fragment = this;
        View.OnClickListener onCommentClickListener = view1 -> {
            Navigation.findNavController(view1).navigate(R.id.action_global_catchCommentFragment, CatchCommentFragment.createNewBundle(fragment.mCatch));
        };

        // ActivityVM is scoped to the activity, so like and comment info stored here outlives this
        // fragment's view.
        ActivityVM activityVM = ViewModelProviders.of(getActivity()).get(ActivityVM.class);
        catchViewModel = ViewModelFactory.createCatchViewModel(mCatch, onCommentClickListener);
        // Toggles the like: a liked catch sends deleteLike, otherwise insertLike. Both callbacks
        // copy the server's count and flag into mCatch and store the result in ActivityVM under
        // the catch uuid, so other screens can see the change.
        catchViewModel.setOnLikeClickedListener(view2 -> {
            if (mCatch.isLiked()) {
                RestClient.getClient().deleteLike(mCatch.getUuid()).enqueue(new CatchLikeCallbacks.DeleteLikeCallback(catchViewModel, getContext(), likeInfo -> {
                    mCatch.setLikesCount(likeInfo.getLikesCount());
                    mCatch.setLiked(likeInfo.getIsLiked());
                    activityVM.add(likeInfo, mCatch.getUuid());
                }));
            } else {
                RestClient.getClient().insertLike(mCatch.getUuid()).enqueue(new CatchLikeCallbacks.InsertLikeCallback(catchViewModel, getContext(), likeInfo -> {
                    mCatch.setLikesCount(likeInfo.getLikesCount());
                    mCatch.setLiked(likeInfo.getIsLiked());
                    activityVM.add(likeInfo, mCatch.getUuid());
                }));
            }
        });
        // On a view rebuild, the comment count and flag cached in ActivityVM for this catch
        // replace the values built from the catch; nothing changes when no entry is cached.
        if (!isFirstStart) {
            CommentInfo commentInfo = activityVM.getCommentInfo(mCatch.getUuid());
            if (commentInfo != null) {
                catchViewModel.setComment(commentInfo.getCommentsCount(), commentInfo.getIsCommented());
            }
        }
        // The location button opens the full map screen only for catches that have coordinates.
        catchViewModel.setOnLocationButtonClick(view1 -> {
            if (mCatch.getCoords() != null) {
                Navigation.findNavController(fragment.getView()).navigate(R.id.action_global_mapFragment, MapFragment.createNewBundle(mCatch));
            }
        });
        binding.setCatchViewModel(catchViewModel);
        // Display name is the author's first name and surname joined by one space.
        String username = mCatch.getProfile().getFirstName() + " " + mCatch.getProfile().getSurname();
        String teamName = mCatch.getProfile().getTeamName();

        // The menu model carries the back, share and options listeners; the options listener
        // captures the profile logged in at this moment, not at click time.
        CatchViewMenuModel menuModel = new CatchViewMenuModel(username, UserInfo.createTeamName(teamName, mCatch.getProfile().getFavouriteMethodId()), getReturnOnClickListener(), getShareOnClickListener(), getMenuOnClickListener(LoginService.getProfile()));
        binding.setCatchViewMenuModel(menuModel);
        updateEquipment(catchViewModel, mCatch);
        // Prefers the original photo and uses the regular photo only when no original is set.
        if (mCatch.getOriginalPhoto() != null) {
            syncPhoto(mCatch.getOriginalPhoto(), catchViewModel);
        } else {
            syncPhoto(mCatch.getPhoto(), catchViewModel);
        }
        loadFishNameMethodName(mCatch, catchViewModel);
        syncBaitPhoto(mCatch.getBaitPhoto(), catchViewModel);

        // ButterKnife binds weatherComponent and mapView here, so the weather and map steps below
        // must come after this call.
        mUnbinder = ButterKnife.bind(this, view);
        WeatherComponentWrapper weatherComponentWrapper = new WeatherComponentWrapper(weatherComponent);
        weatherComponentWrapper.inflateView(mCatch.getWeather());

        if (showRatingDialog) {
            getCommandListener().showRatingDialog();
        }
        // A MapView needs onCreate with its saved bundle before getMapAsync. Catches without
        // coordinates hide it instead, which makes isMapOn false so every lifecycle forward below
        // is skipped.
        if (mCatch.getCoords() != null) {
            Bundle mapViewBundle = savedInstanceState != null ? savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY) : null;
            mapView.onCreate(mapViewBundle);
            mapView.getMapAsync(this);
        } else {
            mapView.setVisibility(View.GONE);
        }
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        AppBarLayout abl = view.findViewById(R.id.app_bar_layout);
        CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar);
        // Toolbar titles are blanked and the collapsing title is turned off; the titles are shown
        // through menuModel instead.
        toolbar.setTitle("");
        toolbar.setSubtitle("");
        collapsingToolbarLayout.setTitleEnabled(false);
        abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Holds the total scroll range from the first offset event; the check below reads the
            // live range rather than this value.
            int mScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mScrollRange == -1) {
                    mScrollRange = appBarLayout.getTotalScrollRange();
                }
                // Titles appear only when the bar is fully collapsed: an offset of -300 with a
                // total scroll range of 300 sums to 0, while -150 sums to 150 and hides them.
                if (verticalOffset + appBarLayout.getTotalScrollRange() == 0) {
                    menuModel.setShowTitles(true);
                } else {
                    menuModel.setShowTitles(false);
                }
            }
        });
        // Marks that the first view creation is done, so later rebuilds apply cached comment info.
        isFirstStart = false;
        // Runs last, after the layout holding the youtube_fragment container has been inflated.
        loadYoutubeSection(mCatch);
        return view;
    }

    /**
     * For a non-empty YouTube URL, puts a player fragment into the youtube_fragment container and
     * initializes it. On success a fresh player is kept and cues the video, which loads it without
     * starting playback; a restored player keeps its own state.
     */
    private void loadYoutubeSection(Catch mCatch) {
        if (!TextUtils.isEmpty(mCatch.getYoutubeUrl())) {
            YouTubePlayerSupportFragment youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.youtube_fragment, youTubePlayerFragment).commit();
            youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                    if (!wasRestored) {
                        youTubePlayer = player;
                        youTubePlayer.cueVideo(mCatch.getYoutubeUrl());
                    }
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                }
            });
        }
    }

    @Override
    public void onResume() {
        // The MapView has to receive each lifecycle event from the host; these forwards run only
        // while the map is on.
        super.onResume();
        if (isMapOn()) {
            mapView.onResume();
        }
    }

    private View.OnClickListener getShareOnClickListener() {
        return ShareUtil.getShareOnClickListener(mCatch.getUuid(), getActivity());
    }

    private View.OnClickListener getReturnOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).popBackStack();
            }
        };
    }

    /**
     * Nothing happens without a logged-in profile or in offline mode. The author of the catch gets
     * the myself item arrays and anyone else the somebody arrays; each int array gives the item
     * ids that the callback matches against the OPTION constants.
     */
    private View.OnClickListener getMenuOnClickListener(Profile profile) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (profile != null) {
                    int arrayResId;
                    int intArrayResId;
                    if (isCatchAuthor(profile)) {
                        arrayResId = R.array.catch_view_myself_array;
                        intArrayResId = R.array.catch_view_myself_int_array;
                    } else {
                        arrayResId = R.array.catch_view_somebody_array;
                        intArrayResId = R.array.catch_view_somebody_int_array;
                    }
                    if (isOffline) {
                        return;
                    }
                    new MaterialDialog.Builder(activity)
                            .title(R.string.user_option_title)
                            .items(arrayResId)
                            .itemsIds(intArrayResId)
                            .itemsColor(activity.getResources().getColor(R.color.colorAccent))
                            .negativeText(R.string.dialog_close)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    switch (view.getId()) {
                                        case OPTION_EDIT:
                                            // Editing reuses the long catch creation flow: the
                                            // model is seeded with this catch, marked as edited,
                                            // and has its rating dialog turned off.
                                            CatchCreationModel model = CatchCreationModel.createNew(showRatingDialog, CatchCreationPathType.LONG);
                                            model.setACatch(mCatch);
                                            model.setShowRatingDialog(false);
                                            model.setEdited(true);
                                            Bundle args = CatchCreateFirstStepFragment.createNewBundle(model);
                                            Navigation.findNavController(v).navigate(R.id.action_to_catchCreate, args);
                                            break;
                                        case OPTION_REMOVE:
                                            // Deletion runs only after the user confirms with the
                                            // remove button in the question dialog.
                                            getCommandListener().showQuestionDialog(R.string.dialog_delete_catch_title, R.string.delete_catch_confirmation, R.string.dialog_button_remove, R.string.dialog_button_cancel, new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    deleteCatch();
                                                }
                                            });
                                            break;
                                        case OPTION_REPORT:
                                            // Sends an abuse report for this catch, with separate
                                            // messages for success and error.
                                            MaterialDesignUtil.showAbuseDialog(activity, Constants.ABUSE_TYPE_CATCH, mCatch.getUuid(), null, R.string.success_report_catch, R.string.error_report_catch);
                                            break;
                                        case OPTION_SHARE:
                                            break;
                                    }
                                }
                            })
                            .show();
                }
            }
        };
    }

    private boolean isCatchAuthor(Profile profile) {
        // Authorship is decided by comparing the logged-in profile uuid with the catch's user
        // uuid.
        return profile.getUuid().equals(mCatch.getUserUuid());
    }

    /**
     * A successful HTTP response navigates back to the activity feed. An error status or a
     * network-level failure shows the error message.
     */
    private void deleteCatch() {
        RestClient.getClient().deleteCatch(mCatch.getUuid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The response can arrive after the fragment has left its activity or lost its
                // view; navigation needs the view, so the callback stops in either case.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                if (!response.isSuccessful()) {
                    showErrorMessage(R.string.error_couldnt_delete_catch);
                    return;
                }
                // A successful delete leaves this screen for the activity feed.
                Navigation.findNavController(getView()).navigate(R.id.action_with_clean_to_activityFragment);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Only the activity is checked here, because showing the error message needs no
                // view.
                if (getActivity() == null) {
                    return;
                }
                showErrorMessage(R.string.error_couldnt_delete_catch);
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the offline flag and the MapView state in a nested bundle, created when absent,
        // which onCreateView passes back to mapView.onCreate.
        super.onSaveInstanceState(outState);
        outState.putBoolean(ARG_OFFLINE, isOffline);
        Bundle mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle);
        }
        // The nested bundle is saved even when the map is off; it then stays empty.
        if (isMapOn()) {
            mapView.onSaveInstanceState(mapViewBundle);
        }
    }

    public boolean isShowRatingDialog() {
        // Reports whether this instance was created with the rating dialog request.
        return showRatingDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isMapOn()) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isMapOn()) {
            mapView.onStop();
        }
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment, the reverse of onResume where the fragment
        // resumes first.
        if (isMapOn()) {
            mapView.onPause();
        }
        super.onPause();
    }

    /**
     * The map counts as on only while it is bound and visible; it is hidden for catches without
     * coordinates and null after onDestroyView.
     */
    private boolean isMapOn() {
        return mapView != null && mapView.getVisibility() != View.GONE;
    }

    @Override
    public void onDestroy() {
        // onDestroyView has already destroyed the map and nulled mapView, so this check is false
        // there and the map is not destroyed twice.
        if (isMapOn()) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (isMapOn()) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.gmap = googleMap;
        this.gmap.setMinZoomPreference(12.0f);
        if (mCatch != null && mCatch.getCoords() != null) {
            MapUtil.addMarker(ViewUtil.getRankDrawableId(mCatch.getIntRankingCalc(), mCatch.getVisibility(), true), mCatch.getCoords(), false, this.gmap, getContext(), MapDisplayType.CATCH, mCatch.getDescription() != null ? mCatch.getDescription() : "");
            LatLng locationLatLng = new LatLng(mCatch.getCoords().getLatitude(), mCatch.getCoords().getLongitude());
            this.gmap.moveCamera(CameraUpdateFactory.newLatLng(locationLatLng));
        }
        CatchViewFragment fragment = this;
        // Returning true consumes the tap, so the map's default marker handling does not run and
        // the tap only opens the full map screen.
        googleMap.setOnMarkerClickListener(marker -> {
            if (mCatch.getCoords() != null) {
                Navigation.findNavController(fragment.getView()).navigate(R.id.action_global_mapFragment, MapFragment.createNewBundle(mCatch));
            }
            return true;
        });
    }

    /**
     * Null URLs are skipped. The image sync runs on the io scheduler and its result arrives on the
     * main thread, where a non-null value hides the load progress and sets the catch photo URL.
     */
    private void syncPhoto(String anUrl, CatchViewModel catchViewModel) {
        if (anUrl != null) {
            ImageUtil.syncImageAndNotify(mCatch.getUserUuid(), anUrl).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(String value) {
                    if (value != null && catchViewModel != null) {
                        catchViewModel.setShowImageLoadProgress(false);
                        catchViewModel.setCatchPhotoUrl(value);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A null message is logged as the text "null".
                    Log.e("error", String.valueOf(e.getMessage()));
                }
            });
        }
    }

    /**
     * Ids of zero or less mean no species or method, so no lookup runs; a missing dictionary entry
     * leaves that name unset.
     */
    private void loadFishNameMethodName(final Catch aCatch, final CatchViewModel catchViewModel) {
        // dictionary lookups run off the main thread
        Thread thread = new Thread(() -> {
            DictionaryVM viewModel = ViewModelProviders.of(getActivity()).get(DictionaryVM.class);
            if (aCatch.getSpeciesId() > 0) {
                Species species = viewModel.getSpecies(mCatch.getSpeciesId());
                if (species != null) {
                    catchViewModel.setFishName(species.getName());
                }
            }
            if (aCatch.getMethodId() > 0) {
                Method method = viewModel.getMethod(aCatch.getMethodId());
                if (method != null) {
                    catchViewModel.setMethodName(method.getName());
                }
            }
        });
        thread.start();
    }

    /**
     * Follows the same flow as syncPhoto but sets only the bait photo URL and leaves the progress
     * flag unchanged.
     */
    private void syncBaitPhoto(String baitPhotoUrl, CatchViewModel catchViewModel) {
        if (baitPhotoUrl != null) {
            ImageUtil.syncImageAndNotify(mCatch.getUserUuid(), baitPhotoUrl).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(String value) {
                    if (value != null && catchViewModel != null) {
                        catchViewModel.setBaitPhotoUrl(value);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("error", String.valueOf(e.getMessage()));
                }
            });
        }
    }

    /**
     * Handles rods, lines, reels and baits in turn. Each item resolves its brand, type and model
     * names through the dictionary, with the names stored on the catch as fallback. It fetches buy
     * links for that item and the catch's shop, tells the view model whether any link exists, and
     * wires the buy button to buy with the resolved names.
     */
    private void updateEquipment(CatchViewModel viewModel, Catch aCatch) {
        EquipmentDictionaryVM dictionaryVM = ViewModelProviders.of(getActivity()).get(EquipmentDictionaryVM.class);
        final String rodBrandName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.FishingRodDictionary, aCatch.getFishingRodBrandId(), aCatch.getFishingRodBrandName());
        final String rodTypeName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.FishingRodDictionary, aCatch.getFishingRodTypeId(), aCatch.getFishingRodTypeName());
        final String rodModelName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.FishingRodDictionary, aCatch.getFishingRodModelId(), aCatch.getFishingRodModelName());
        final BuyLink[] rodLinks = dictionaryVM.getLink(EquipmentDictionaryType.FishingRodLink, aCatch.getFishingRodBrandId(), "15", aCatch.getFishingRodTypeId(), aCatch.getFishingRodModelId(), aCatch.getShopId());
        // An empty link array passes false, so the view model knows there is no buy option for the
        // rod.
        viewModel.updateFishingRod(rodBrandName, rodTypeName, rodModelName, rodLinks.length > 0);
        CatchViewFragment fragment = this;
        // The listener captures the names and links resolved now; later dictionary changes do not
        // reach it.
        viewModel.setOnRodBuyClickedListener(view -> fragment.buy(rodLinks, EquipmentDictionaryType.FishingRodLink, rodBrandName, rodTypeName, rodModelName));

        final String lineBrandName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.FishingLineDictionary, aCatch.getFishingLineBrandId(), aCatch.getFishingLineBrandName());
        final String lineTypeName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.FishingLineDictionary, aCatch.getFishingLineTypeId(), aCatch.getFishingLineTypeName());
        final String lineModelName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.FishingLineDictionary, aCatch.getFishingLineModelId(), aCatch.getFishingLineModelName());
        final BuyLink[] lineLinks = dictionaryVM.getLink(EquipmentDictionaryType.FishingLineLink, aCatch.getFishingLineBrandId(), "17", aCatch.getFishingLineTypeId(), aCatch.getFishingLineModelId(), aCatch.getShopId());
        viewModel.updateFishingLine(lineBrandName, lineTypeName, lineModelName, lineLinks.length > 0);
        viewModel.setOnLineBuyClickedListener(view -> fragment.buy(lineLinks, EquipmentDictionaryType.FishingLineLink, lineBrandName, lineTypeName, lineModelName));

        final String reelBrandName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.ReelDictionary, aCatch.getReelBrandId(), aCatch.getReelBrandName());
        final String reelTypeName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.ReelDictionary, aCatch.getReelTypeId(), aCatch.getReelTypeName());
        final String reelModelName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.ReelDictionary, aCatch.getReelModelId(), aCatch.getReelModelName());
        final BuyLink[] reelLinks = dictionaryVM.getLink(EquipmentDictionaryType.ReelLink, aCatch.getReelBrandId(), "14", aCatch.getReelTypeId(), aCatch.getReelModelId(), aCatch.getShopId());
        viewModel.updateReel(reelBrandName, reelTypeName, reelModelName, reelLinks.length > 0);
        viewModel.setOnReelBuyClickedListener(view -> fragment.buy(reelLinks, EquipmentDictionaryType.ReelLink, reelBrandName, reelTypeName, reelModelName));

        final String baitBrandName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.BaitDictionary, aCatch.getBaitBrandId(), aCatch.getBaitBrandName());
        final String baitTypeName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.BaitDictionary, aCatch.getBaitTypeNameId(), aCatch.getBaitTypeName());
        final String baitModelName = getNameFromDictionary(dictionaryVM, EquipmentDictionaryType.BaitDictionary, aCatch.getBaitModelId(), aCatch.getBaitModelName());
        final BuyLink[] baitLinks = dictionaryVM.getLink(EquipmentDictionaryType.BaitLink, aCatch.getBaitBrandId(), "16", aCatch.getBaitTypeNameId(), aCatch.getBaitModelId(), aCatch.getShopId());
        viewModel.updateBait(baitBrandName, baitTypeName, baitModelName, baitLinks.length > 0);
        viewModel.setOnBaitBuyClickedListener(view -> fragment.buy(baitLinks, EquipmentDictionaryType.BaitLink, baitBrandName, baitTypeName, baitModelName));
    }

    /**
     * Returns the dictionary translation when the id is set and known, and otherwise the fallback.
     * For example, a null id returns fallbackName with no lookup, and an unknown id with fallback
     * "X" returns "X".
     */
    private String getNameFromDictionary(EquipmentDictionaryVM vM, EquipmentDictionaryType type, String equipmentId, String fallbackName) {
        if (equipmentId != null) {
            String nameById = vM.getTranslation(type, equipmentId);
            if (nameById != null) {
                return nameById;
            }
        }
        return fallbackName;
    }

    /**
     * One link with a non-empty web link is normalized by LinksUtil.parseLink and opened with
     * ACTION_VIEW. Two or more links go to BuyFragment so the user can choose. An empty array does
     * nothing.
     */
    private void buy(BuyLink[] buyLinks, EquipmentDictionaryType type, String brandName, String typeName, String modelName) {
        Log.d(TAG, "links: " + buyLinks);
        if (buyLinks.length > 0) {
            if (buyLinks.length == 1) {
                String rawLink = buyLinks[0].getWebLink();
                if (!TextUtils.isEmpty(rawLink)) {
                    String link = LinksUtil.parseLink(rawLink);
                    Log.d(TAG, "links: " + link);
                    Intent buyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    try {
                        startActivity(buyIntent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this link.
                    }
                }
            }
            // This check is separate from the single-link case, so exactly one of the two branches
            // runs for any non-empty array.
            if (buyLinks.length > 1) {
                Bundle bundle = BuyFragment.createNewBundle(type, buyLinks, brandName, typeName, modelName);
                Navigation.findNavController(getView()).navigate(R.id.action_with_clean_to_buyFragment, bundle);
            }
            Log.d(TAG, "links size: " + buyLinks.length);
        }
    }

    @Override
    protected boolean shouldBarTransparent() {
        return true;
    }

    @Override
    public void onDestroyView() {
        if (isMapOn()) {
            if (gmap != null) {
                gmap.clear();
            }
            if (mapView != null) {
                mapView.onDestroy();
            }
            mapView = null;
        }
        super.onDestroyView();
    }
}
