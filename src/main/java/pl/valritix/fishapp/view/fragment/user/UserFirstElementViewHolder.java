/*
 * Fills the header row of a user-profile list from a Profile, pushing values into a UserViewModel
 * and four FriendTop4 models that the data binding renders. bindData sets the profile, starts
 * asynchronous photo loads, reads dictionary names, country data and the catch chart, and requests
 * the profile's top four friends, whose results land in the FriendTop4 slots through Top4Callback.
 * It also registers every click handler, and the handlers read the profile field it stores.
 * Follow, invite, accept and reject each send one REST request at a time, guarded by pending
 * flags, and on success they call reloadProfileNotify so the owner can react through the
 * FriendsChangeListener.
 */
package pl.valritix.fishapp.view.fragment.user;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.BarChart;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.battles.BattleListAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.databinding.ItemUserFirstBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.Badges;
import pl.valritix.fishapp.entity.BattleListItem;
import pl.valritix.fishapp.entity.CatchChartData;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.entity.UserRankingItem;
import pl.valritix.fishapp.enums.FriendType;
import pl.valritix.fishapp.sync.api.fishapp.FishappRestApi;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Chat;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.ChartComponent;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.component.models.FriendTop4;
import pl.valritix.fishapp.view.fragment.clubs.ClubViewFragment;
import pl.valritix.fishapp.view.fragment.friends.FriendsMasterFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.TackleboxViewFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.models.KitCreateVM;
import pl.valritix.fishapp.view.fragment.user.models.UserViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFirstElementViewHolder extends RecyclerView.ViewHolder {


    /**
     * Four year strings, newest first, built once in the constructor; the spinner adapter shows
     * them and the item-click listener looks a year up by its position here.
     */
    final List<String> years = new ArrayList<>();

    /**
     * Implemented by the owner of this holder; reloadProfileNotify calls it after a successful
     * follow, invitation, accept or reject.
     */
    public interface FriendsChangeListener {
        void wasChanged();
    }
    private boolean isMyProfile;
    /**
     * One view model per holder, handed to the binding once in the constructor; each bindData call
     * overwrites its fields rather than replacing the object.
     */
    private UserViewModel userViewModel = new UserViewModel();
    /**
     * Slots for friends 1 to 4, filled in index order by Top4Callback; a slot not reached keeps
     * whatever it held before.
     */
    private FriendTop4 friendTop40 = new FriendTop4();
    private FriendTop4 friendTop41 = new FriendTop4();
    private FriendTop4 friendTop42 = new FriendTop4();
    private FriendTop4 friendTop43 = new FriendTop4();
    /**
     * Set by bindData; the click handlers and chart download read it, several of them without a
     * null check.
     */
    private Profile profile;

    /**
     * Each flag blocks a second request of its kind until the callback clears it. Accept and
     * reject share isAcceptRejectPending, so only one of the two can be in flight.
     */
    private boolean isFollowPending;
    private boolean isAddFriendsPending;
    private boolean isAcceptRejectPending;

    private final ItemUserFirstBinding binding;

    /**
     * Hidden when the chart download fails.
     */
    private LinearLayout chartLayout;
    private FriendsChangeListener friendsChangeListener;



    /**
     * Binds the view models before keeping the binding, then looks up the chart views by id so
     * callChartData and inflateChart can use them.
     */
    public UserFirstElementViewHolder(@NonNull View itemView, ItemUserFirstBinding binding) {
        super(itemView);
        binding.setUserViewModel(userViewModel);
        binding.setFriendTop40(friendTop40);
        binding.setFriendTop41(friendTop41);
        binding.setFriendTop42(friendTop42);
        binding.setFriendTop43(friendTop43);
        this.binding = binding;
        this.chartView = itemView.findViewById(R.id.user_view_bar_chart);
        this.chartTotalCatchText = itemView.findViewById(R.id.chart_total_count_text);
        this.chartYearSpinner = itemView.findViewById(R.id.chart_year_spinner);
        this.chartLayout = itemView.findViewById(R.id.user_view_chart_layout);


        // selectedYear is still 0 here, so it always becomes the current year. In year Y the loop
        // below yields Y, Y-1, Y-2, Y-3.
        int year = new LocalDateTime().getYear();
        if (selectedYear == 0) {
            selectedYear = year;
        }

        for (int i = 0; i < 4; i++) {
            years.add(String.valueOf(year));
            year--;
        }

        // The adapter uses MainActivity.getInstance() as its context; the spinner text starts at
        // selectedYear, the current year.
        chartYearSpinner.setAdapter(new ArrayAdapter<>(MainActivity.getInstance(),
                R.layout.item_simple_list_dropdown, years));
        chartYearSpinner.setText(String.valueOf(selectedYear));
    }

    /**
     * Binds a profile into the view models; isMyProfile is stored and forwarded to the view model.
     */
    public void bindData(Profile profile, FragmentActivity activity, boolean isMyProfile) {
        this.isMyProfile = isMyProfile;
        userViewModel.setIsMyProfile(isMyProfile);
        this.profile = profile;

        // Background photo and avatar load independently and asynchronously; the boolean picks
        // which view-model field the result goes to.
        loadPhoto(profile.getBkPhoto(), profile.getUuid(), true);

        loadPhoto(profile.getPhoto(), profile.getUuid(), false);

        userViewModel.setIsOnline(profile.isOnline());

        // Null names become empty strings so the text never shows "null"; with both names null the
        // result is a single space.
        String firstName = profile.getFirstName() != null ? profile.getFirstName() : "";
        String lastName = profile.getSurname() != null ? profile.getSurname() : "";
        userViewModel.setName(firstName + " " + lastName);

        userViewModel.setClubName(profile.getTeam());

        // The dictionary lookups, country data and the year listener need the activity. With a
        // null activity these fields keep the values from this holder's previous bind, and the
        // spinner keeps any earlier listener.
        if (activity != null) {
            DictionaryVM dictionaryVM = ViewModelProviders.of(activity).get(DictionaryVM.class);
            loadMethodName(profile, dictionaryVM);
            loadLongestFish(profile, dictionaryVM);
            loadHeaviestFish(profile, dictionaryVM);
            loadTechnique(profile, dictionaryVM);
            loadCountryData(profile.getCountry(), activity);

            // Picks the year by position in years and downloads that year's chart; selectedYear is
            // not updated by a pick.
            chartYearSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                    String year = years.get(position);
                    callChartData(year);
                }
            });
        }

        // The user counts as a friend only when the friend type equals FRIEND's order value;
        // pending invitations do not.
        boolean isFriend = profile.getFriendType() == FriendType.FRIEND.getOrderValue();
        userViewModel.setIsFriend(isFriend);
        userViewModel.setOnFriendsClickedListener(this::onClickFriends);
        userViewModel.setOnAddToBattleClickedListener(this::onClickAddToBattle);
        userViewModel.setOnChatClickedListener(this::onClickChat);
        userViewModel.setFriendsCount(profile.getFriendCount());

        userViewModel.setFollowersCount(profile.getFollowersCount());

        // Tacklebox
        userViewModel.setTackleboxCount(profile.getTackleboxCount());

        userViewModel.setGlobalRanking(profile.getGlobalRanking());

        // Redraws from catchChartData when a chart is cached, otherwise downloads the current
        // year's chart.
        inflateChart();
        userViewModel.setOnDiaryClickedListener(this::onDiaryClick);

        // With no badges the battle counts keep their previous values.
        Badges badges = profile.getBadges();
        if (badges != null) {
            userViewModel.setBattlesCount(badges.getBadgesblack());
            userViewModel.setGoldBattles(badges.getBadgesgold());
            userViewModel.setSilverBattles(badges.getBadgessilver());
            userViewModel.setBronzeBattles(badges.getBadgesbronze());
        }
        userViewModel.setOnBattlesClickedListener(this::onBattlesClick);


        userViewModel.setOnTackleboxClickedListener(this::onTackleboxClick);
        userViewModel.setTeamName(profile.getTeam() != null ? profile.getTeam() : "");
        userViewModel.setOnTeamClickedListener(this::onTeamClick);

        userViewModel.setDescription(profile.getDescription());

        // Takes the same friend type, followed flag and follower count triple that
        // reloadFriendType and the accept, reject and follow callbacks pass.
        userViewModel.setProfileType(profile.getFriendType(), profile.getIsFollowed(), profile.getFollowersCount());
        userViewModel.setOnFollowClickedListener(this::onClickFollow);
        userViewModel.setOnAddToFriendsClickedListener(this::onClickAddToFriends);
        userViewModel.setOnAcceptClickedListener(this::onClickAccept);
        userViewModel.setOnRejectClickedListener(this::onClickReject);

        // Asynchronous; Top4Callback writes the results into the four FriendTop4 slots when the
        // response arrives.
        FishappRestApi restClient = RestClient.getClient();
        restClient.getUserTop4friend(profile.getUuid()).enqueue(new Top4Callback());
    }

    /**
     * Updates both the stored profile and the view model, so later handlers that read profile,
     * such as follow, accept and reject, start from the new values.
     */
    public void reloadFriendType(int newFriendType, boolean followed, int followersCount) {
        profile.setFriendType(newFriendType);
        profile.setFollowed(followed);
        profile.setFollowersCount(followersCount);
        userViewModel.setProfileType(newFriendType, followed, followersCount);
    }


    /**
     * Requires an id above zero, while loadMethodName accepts any non-null id; both read the
     * favourite method but fill different view-model fields.
     */
    private void loadTechnique(Profile profile, DictionaryVM dictionaryVM) {
        if (profile.getFavouriteMethodId() != null && profile.getFavouriteMethodId() > 0) {
            Method method = dictionaryVM.getMethod(profile.getFavouriteMethodId());
            if (method != null) {
                userViewModel.setTechnique(method.getName());
            }
        }
    }

    /**
     * Builds "species, weight" text, or just the formatted weight when the species id is not found
     * in the dictionary.
     */
    private void loadHeaviestFish(Profile profile, DictionaryVM dictionaryVM) {
        String fishText = UnitUtil.getDisplayWeightTextWithUnit(profile.getHeaviestFish());
        Species species = dictionaryVM.getSpecies(profile.getHeaviestFishSpeciesId());
        if (species != null) {
            // Names longer than 22 characters are cut to their first 21: a 22-character name stays
            // whole, while a 25-character name becomes 21 characters.
            String speciesName = species.getName().length() > 22 ? species.getName().substring(0, 21) : species.getName();
            fishText = speciesName + ", " + fishText;
        }
        userViewModel.setHeaviestFish(fishText);
    }

    private void loadLongestFish(Profile profile, DictionaryVM dictionaryVM) {
        String fishText = UnitUtil.getDisplayLengthTextWithUnit(profile.getLongestFish());
        // Same pattern as loadHeaviestFish, using the length formatter and the longest-fish
        // species id.
        Species species = dictionaryVM.getSpecies(profile.getLongestFishSpeciesId());
        if (species != null) {
            String speciesName = species.getName().length() > 22 ? species.getName().substring(0, 21) : species.getName();
            fishText = speciesName + ", " + fishText;
        }
        userViewModel.setLongestFish(fishText);
    }

    /**
     * The lowercased country code serves as both a raw resource name, for the flag, and the region
     * of a Locale, for the display name. The country ranking is set even when the country is
     * empty, read from the profile field that bindData stored just before.
     */
    private void loadCountryData(String country, FragmentActivity activity) {
        if (!TextUtils.isEmpty(country)) {
            String isoCode = country.toLowerCase();
            int resourceId = activity.getResources().getIdentifier(isoCode, "raw", activity.getPackageName());
            // getIdentifier returns 0 when no raw resource has that name; the flag is then left as
            // it was.
            if (resourceId > 0) {
                userViewModel.setFlagResId(resourceId);
            }
            // An empty language with the code as region makes getDisplayName return the country's
            // name in the device's default locale; a colon is appended for display.
            Locale loc = new Locale("", isoCode);
            String countryName = loc.getDisplayName() + ":";
            userViewModel.setCountryName(countryName);
        }
        userViewModel.setCountryRanking(profile.getCountryRanking());
    }


    /**
     * Sets the method name whenever the favourite method id is non-null and the dictionary knows
     * it; an unknown id leaves the field unchanged.
     */
    private void loadMethodName(Profile profile, DictionaryVM dictionaryVM) {
        if (profile.getFavouriteMethodId() != null) {
            Method fishingMethod = dictionaryVM.getMethod(profile.getFavouriteMethodId());
            if (fishingMethod != null) {
                userViewModel.setMethodName(fishingMethod.getName());
            }

        }
    }


    /**
     * A null photo starts no request. Otherwise the image sync runs on the io scheduler and
     * delivers its URL on the main thread, where the view model may be touched.
     */
    private void loadPhoto(String photo, String uuid, boolean isBackgroundPhoto) {
        if (photo!=null) {
            ImageUtil.syncImageAndNotify(uuid, photo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String photoUrl) {
                            // A null URL leaves the current photo in place.
                            if (photoUrl != null && userViewModel!=null) {
                                if (isBackgroundPhoto) {
                                    userViewModel.setBgPhotoUrl(photoUrl);
                                } else {
                                    userViewModel.setPhotoUrl(photoUrl);
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only logged; the photo field keeps its old value.
                            Log.e("error", String.valueOf(e.getMessage()));
                        }
                    });
        }
    }

    /**
     * Opens the friends screen for the shown profile; with no profile bound nothing happens.
     */
    private void onClickFriends(View view)
    {
        if (profile != null)
        {
            Bundle bundle = FriendsMasterFragment.createNewBundle(profile.getUuid());
            Navigation.findNavController(view).navigate(R.id.action_to_friendsMasterFragment, bundle);
        }
    }

    /**
     * Shows the progress bar and fetches the first page, starting at 0, of battles the logged-in
     * user manages, so the shown user can be added to one of them.
     */
    private void onClickAddToBattle(View v)
    {
        if (profile == null)return;
        MainActivity commandListener = MainActivity.getInstance();
        commandListener.showProgressBar();
        RestClient.getBattlesApi().getMyManagedBattles(0, Constants.BATTLE_MANAGED_PAGINATION_OFFSET)
                .enqueue(new Callback<List<BattleListItem>>() {
                    @Override
                    public void onResponse(Call<List<BattleListItem>> call, Response<List<BattleListItem>> response) {
                        // A non-successful response is sent through onFailure with an empty
                        // Throwable so the progress bar is hidden and the error message shown.
                        if (response.isSuccessful()) {
                            if (v != null) {
                                commandListener.hideProgressBar();
                                List<BattleListItem> listItems = response.body();
                                // An empty list shows an information dialog instead of the battle
                                // list.
                                if (listItems.size() > 0) {

                                    LinearLayoutManager layoutManager = new LinearLayoutManager(commandListener);
                                    // The adapter gets the shown profile's uuid; it receives the
                                    // dialog through setMaterialDialog only after show() has
                                    // returned it.
                                    BattleListAdapter adapter = new BattleListAdapter(profile.getUuid(), 100, commandListener, listItems);
                                    MaterialDialog dialog = new MaterialDialog.Builder(commandListener)
                                            .title(R.string.battle_catches_title)
                                            .adapter(adapter, layoutManager)
                                            .positiveText(R.string.battle_catches_close)
                                            .show();
                                    adapter.setMaterialDialog(dialog);
                                    EndlessScrollListener endlessscrollListener = new EndlessScrollListener() {
                                        @Override
                                        public void onLoadMore() {
                                            Log.d("ENDLESSSCROLL", "EndlessscrollReload");
                                        }
                                    };
                                    // The scroll listener only logs in onLoadMore; it requests no
                                    // further page.
                                    dialog.getRecyclerView().setOnScrollListener(endlessscrollListener);

                                } else {
                                    new MaterialDialog.Builder(commandListener)
                                            .title(R.string.dialog_title_information)
                                            .content(R.string.error_user_view_battle_invite_no_found)
                                            .positiveText(R.string.ok)
                                            .show();
                                }
                            }

                        } else
                            onFailure(call, new Throwable());
                    }

                    @Override
                    public void onFailure(Call<List<BattleListItem>> call, Throwable t) {
                        t.printStackTrace();
                        commandListener.hideProgressBar();
                        commandListener.showErrorMessage(R.string.error_cannot_download_catches);
                    }
                });

    }

    /**
     * Compares the shown profile's uuid with the logged-in user's: on one's own profile it logs
     * into chat as the current user, otherwise it starts a one-to-one chat with the shown user.
     */
    private void onClickChat(View view) {

        if(profile!=null)
        {
            Profile myProfile = LoginService.getProfile();
            if (profile.getUuid().equals(myProfile.getUuid())) {
                Chat.loginAsCurrentUser(view.getContext());
            } else {
                Chat.startOneToOneChat(MainActivity.getInstance(), profile);
            }
        }
    }

    /**
     * Downloads the chart for the bound profile and the given year string. A successful body is
     * cached in catchChartData, which inflateChart later draws from; a failure shows a toast and
     * hides the whole chart layout.
     */
    private void callChartData(String selectedYear) {
        FishappRestApi restClient = RestClient.getClient();
        restClient.getCatchChartData(profile.getUuid(), selectedYear).enqueue(new Callback<CatchChartData>() {
            @Override
            public void onResponse(Call<CatchChartData> call, Response<CatchChartData> response) {
                if (response.isSuccessful()) {
                    catchChartData = response.body();
                    // A successful response with no body still replaces the cache, setting it to
                    // null, but leaves the drawn chart untouched.
                    if (chartView != null && catchChartData != null) {
                        chartTotalCatchText.setText(String.valueOf(catchChartData.getTotal()));
                        ChartComponent.inflateChart(MainActivity.getInstance(), chartView, catchChartData);
                    }
                } else
                    onFailure(call, new Throwable());
            }

            @Override
            public void onFailure(Call<CatchChartData> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(MainActivity.getInstance(), R.string.error_user_view_chart_download, Toast.LENGTH_SHORT).show();
                chartLayout.setVisibility(View.GONE);
            }
        });
    }

    private BarChart chartView;
    /**
     * Last downloaded chart; inflateChart draws from it instead of downloading again.
     */
    private CatchChartData catchChartData;
    private TextView chartTotalCatchText;
    private MaterialSpinner chartYearSpinner;
    /**
     * Only the constructor assigns this, so it always holds the year the holder was created in.
     */
    private int selectedYear;
    private void inflateChart() {
        if (catchChartData != null) {
            // Despite its name, this holds the total catch count that goes into the total text,
            // not a year.
            String year = String.valueOf(catchChartData.getTotal());
            chartTotalCatchText.setText(year);
            ChartComponent.inflateChart(MainActivity.getInstance(), chartView, catchChartData);
        } else {
            // Downloads the current year, matching the spinner's initial text.
            int firstYear = new LocalDateTime().getYear();
            String firstYearString = String.valueOf(firstYear);
            callChartData(firstYearString);
        }
    }

    /**
     * Opens the fishing diary, passing the shown profile's uuid under the "USER_UUID" key.
     */
    private void onDiaryClick(View view)
    {
        Bundle bundle = new Bundle();
        bundle.putString("USER_UUID",profile.getUuid());
        Navigation.findNavController(view).navigate(R.id.action_to_fishingDiaryFragment, bundle);
    }

    /**
     * Fetches the shown user's ended battles and lists them in a dialog; unlike
     * onClickAddToBattle, the adapter gets no uuid and an empty list shows an error message rather
     * than an information dialog.
     */
    public void onBattlesClick(View v) {
        MainActivity.getInstance().showProgressBar();
        RestClient.getBattlesApi().getUserEndedBattles(profile.getUuid())
                .enqueue(new Callback<List<BattleListItem>>() {
                    @Override
                    public void onResponse(Call<List<BattleListItem>> call, Response<List<BattleListItem>> response) {
                        // The progress bar is hidden on success here and in onFailure otherwise,
                        // so it never stays visible after a reply.
                        if (response.isSuccessful()) {
                            MainActivity.getInstance().hideProgressBar();
                            List<BattleListItem> listItems = response.body();
                            if (listItems.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.getInstance());
                                BattleListAdapter adapter = new BattleListAdapter(100, v.getContext(), listItems);
                                MaterialDialog dialog = new MaterialDialog.Builder(v.getContext())
                                        .title(R.string.users_battles)
                                        .adapter(adapter, layoutManager)
                                        .positiveText(R.string.battle_catches_close)
                                        .show();
                                adapter.setMaterialDialog(dialog);
                                EndlessScrollListener endlessscrollListener = new EndlessScrollListener() {
                                    @Override
                                    public void onLoadMore() {
                                        Log.d("ENDLESSSCROLL", "EndlessscrollReload");
                                    }
                                };
                                dialog.getRecyclerView().setOnScrollListener(endlessscrollListener);

                            } else {
                                MainActivity.getInstance().showErrorMessage(R.string.error_user_view_battle_invite_no_found);
                            }

                        } else
                            onFailure(call, new Throwable());
                    }

                    @Override
                    public void onFailure(Call<List<BattleListItem>> call, Throwable t) {
                        t.printStackTrace();
                        MainActivity.getInstance().hideProgressBar();
                        MainActivity.getInstance().showErrorMessage(R.string.error_cannot_download_catches);
                    }
                });
    }



    /**
     * Clears the equipment in the activity-scoped KitCreateVM before opening the tacklebox screen.
     * The tacklebox is editable only when the shown profile's uuid equals the logged-in user's.
     */
    private void onTackleboxClick(View v)
    {

        KitCreateVM model = ViewModelProviders.of(MainActivity.getInstance()).get(KitCreateVM.class);
        model.cleanEquipment();
        Profile loggedProfile = LoginService.getProfile();
        boolean isEditable = loggedProfile.getUuid().equals(profile.getUuid()) ? true : false;
        Bundle bundle = TackleboxViewFragment.createNewBundle(profile.getTacklebox(), isEditable, false, profile.getShopId());
        Navigation.findNavController(v).navigate(R.id.action_to_tackleboxViewFragment, bundle);
    }

    /**
     * Does nothing without a team uuid; otherwise downloads the club and opens its screen.
     */
    private void onTeamClick(View v)
    {

        if (profile.getTeamUuid()!=null) {
            RestClient.getClubApi().getClub(profile.getTeamUuid()).enqueue(new Callback<Club>() {
                @Override
                public void onResponse(Call<Club> call, Response<Club> response) {
                    if ((response.isSuccessful())&&(response.body() != null)) {
                        Bundle bundle = ClubViewFragment.createNewBundle(response.body(), false);
                        // findNavController throws IllegalStateException when the view has no
                        // NavController, for example once it is detached; that case is logged and
                        // the click ignored.
                        try {
                            Navigation.findNavController(v).navigate(R.id.action_to_clubViewFragment, bundle);
                        } catch (IllegalStateException ex) {
                            // skip
                            ex.printStackTrace();
                        }
                    }
                    else
                        onFailure(call, new Throwable());

                }

                @Override
                public void onFailure(Call<Club> call, Throwable t) {
                    t.printStackTrace();
                    MainActivity.getInstance().showErrorMessage(R.string.error_cannot_fetch_club_data);
                }
            });
        }
    }

    /**
     * Only status 201 counts as success. The view model then shows followed with the count plus
     * one, for example 10 followers becomes 11, but the profile field keeps its old values;
     * reloadFriendType is what updates it.
     */
    private void onClickFollow(View v) {

        if (!isFollowPending) {
            isFollowPending = true;
            RestClient.getClient().followUser(profile.getUuid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 201) {
                        isFollowPending = false;
                        userViewModel.setProfileType(profile.getFriendType(), true, profile.getFollowersCount() + 1);
                        reloadProfileNotify();
                    } else {
                        isFollowPending = false;
                        MainActivity.showErrorMessage(v.getContext(), R.string.message_error_sending_query);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    isFollowPending = false;
                    MainActivity.showErrorMessage(v.getContext(), R.string.message_error_sending_query);
                }
            });
        }
    }

    /**
     * Sends a friend invitation: 201 notifies the listener and confirms; 409 reports that an
     * invitation was already sent; any other status or a network failure shows a generic error.
     */
    private void onClickAddToFriends(View v) {
        if (!isAddFriendsPending) {
            isAddFriendsPending = true;
            RestClient.getClient().addInvitation(profile.getUuid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 201) {
                        isAddFriendsPending = false;

                        reloadProfileNotify();
                        MainActivity.showInfoDialog(v.getContext(), R.string.message_invitation_friend_request_sent);
                    } else if (response.code() == 409) {
                        isAddFriendsPending = false;
                        MainActivity.showErrorMessage(v.getContext(), R.string.invitation_already_sent);
                    } else {
                        isAddFriendsPending = false;
                        MainActivity.showErrorMessage(v.getContext(), R.string.message_error_sending_query);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    isAddFriendsPending = false;
                    MainActivity.showErrorMessage(v.getContext(), R.string.message_error_sending_query);
                }
            });
        }

    }

    /**
     * Accepts the shown user's invitation; on 201 the view model switches to FRIEND with the
     * follow state and count unchanged. The shared flag is cleared on every outcome.
     */
    private void onClickAccept(View v) {
        if (!isAcceptRejectPending) {
            isAcceptRejectPending = true;
            RestClient.getClient().acceptFriendInvitation(profile.getUuid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 201) {
                        userViewModel.setProfileType(FriendType.FRIEND.getOrderValue(), profile.getIsFollowed(), profile.getFollowersCount());
                        reloadProfileNotify();
                    } else {
                        MainActivity.showErrorMessage(v.getContext(), R.string.error_while_accepting_user_invitation);
                    }
                    isAcceptRejectPending = false;
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    MainActivity.showErrorMessage(v.getContext(), R.string.error_while_accepting_user_invitation);
                    isAcceptRejectPending = false;
                }
            });
        }
    }

    /**
     * Removes the invitation. Success here is status 200, not the 201 the other actions expect,
     * and it switches the view model to NOT_FRIEND.
     */
    private void onClickReject(View v) {
        if (!isAcceptRejectPending) {
            isAcceptRejectPending = true;
            RestClient.getClient().removeInvitation(profile.getUuid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        userViewModel.setProfileType(FriendType.NOT_FRIEND.getOrderValue(), profile.getIsFollowed(), profile.getFollowersCount());
                        reloadProfileNotify();
                    } else {
                        MainActivity.showErrorMessage(v.getContext(), R.string.error_while_rejecting_user_invitation);
                    }
                    isAcceptRejectPending = false;
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    MainActivity.showErrorMessage(v.getContext(), R.string.error_while_rejecting_user_invitation);
                    isAcceptRejectPending = false;
                }
            });
        }

    }

    public void setFriendsChangeListener(FriendsChangeListener friendsChangeListener) {
        this.friendsChangeListener = friendsChangeListener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    void reloadProfileNotify() {
        if (friendsChangeListener != null) {
            friendsChangeListener.wasChanged();
        }
    }

    /**
     * Handles only status 200 and fills the slots in order: three friends fill slots 0 to 2 and
     * leave slot 3 as it was, and items beyond the fourth are ignored. Failures are ignored too.
     */
    private class Top4Callback implements Callback<List<UserRankingItem>> {

        @Override
        public void onResponse(Call<List<UserRankingItem>> call, Response<List<UserRankingItem>> response) {
            if (response.code() == 200) {
                List<UserRankingItem> friends = response.body();
                if (friends.size() > 0)
                {
                    new FriendTop4Containter(friendTop40, friends.get(0));
                }

                if (friends.size() > 1)
                {
                    new FriendTop4Containter(friendTop41, friends.get(1));
                }

                if (friends.size() > 2)
                {
                    new FriendTop4Containter(friendTop42, friends.get(2));
                }

                if (friends.size() > 3)
                {
                    new FriendTop4Containter(friendTop43, friends.get(3));
                }
            }
        }

        @Override
        public void onFailure(Call<List<UserRankingItem>> call, Throwable t) {

        }
    }


    /**
     * All the work happens in the constructor: it shows the slot, sets the name and the team line,
     * starts the photo sync with this object as the listener, and makes a click open that friend's
     * profile.
     */
    private class FriendTop4Containter implements RestCallListener {
        private final FriendTop4 friendTop4;
        private final UserRankingItem userRankingItem;
        FriendTop4Containter(FriendTop4 friendTop4, UserRankingItem userRankingItem)
        {
            this.friendTop4  = friendTop4;
            this.userRankingItem = userRankingItem;
            friendTop4.setShowElement(true);
            friendTop4.setName(userRankingItem.getDisplayName());
            // The team name wins; without it the favourite method name is used, and with neither
            // the team text keeps its previous value.
            if (userRankingItem.getTeamName()!=null)
            {
                friendTop4.setTeam(userRankingItem.getTeamName());
            }else{
                if (userRankingItem.getMethodId()!=null)
                {
                    friendTop4.setTeam(intMethodName(userRankingItem.getMethodId()));
                }
            }

            ImageUtil.syncImageAndNotify(userRankingItem.getUuid(), userRankingItem.getPhoto(), this);
            friendTop4.setOnClickListener(view -> {
                Bundle bundle = UserViewFragment.createNewBundle(userRankingItem.getUuid());
                Navigation.findNavController(view).navigate(R.id.action_to_userViewFragment, bundle);
            });
        }

        /**
         * Returns null for a null or non-positive id or a method the activity-scoped DictionaryVM
         * does not know.
         */
        private String intMethodName(Integer intMethodId)
        {
            if (intMethodId != null && intMethodId > 0) {
                DictionaryVM vm = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);
                Method method = vm.getMethod(intMethodId);
                if (method != null)
                {
                    return method.getName();
                }

            }
            return null;
        }
        @Override
        public void onCallResult(RestCallType type, Object urlPhoto) {
            String url = (String) urlPhoto;
            friendTop4.setPhotoUrl(url);
        }

        @Override
        public void onCallFailure(RestCallType type, String errorMessage) {
            // nothing
        }


    }


}
