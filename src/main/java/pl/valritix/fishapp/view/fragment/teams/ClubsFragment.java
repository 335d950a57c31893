/*
 * Shows a paged club list in one of three modes: followed clubs, friends' clubs, or clubs of a
 * chosen country. getData picks the endpoint for the mode and sends the page request. A shared
 * callback appends each page to clubList and the adapter. The endless scroll listener then asks
 * for the next page until a short page arrives. Paging state (currentPage, loading,
 * moreDataOnBackend) and currentCall are shared; resetAndFetchData restarts from page 0, and
 * responses from superseded calls are ignored. Country mode adds a spinner whose selection
 * restarts the list. Followed mode can also show a card for the user's own club and reloads on
 * each later resume.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.clubs.ClubListAdapter;
import pl.valritix.fishapp.adapter.clubs.ClubViewHolder;
import pl.valritix.fishapp.adapter.enums.ClubViewType;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.entity.ClubListItem;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.LocaleUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubsFragment extends AbstractFragment implements FetchableFragment {

    /**
     * Mirrors everything appended to the adapter; it outlives the view, so initAdapters can refill
     * a recreated list without a request.
     */
    public List<ClubListItem> clubList = new ArrayList<>();
    @BindView(R.id.fragment_club_list_recycler)
    RecyclerView clubRecycler;
    @BindView(R.id.fragment_club_list_my_club_layout)
    RelativeLayout myClubLayout;
    @BindView(R.id.fragment_club_my_club_item)
    View myClubItemView;
    @BindView(R.id.fragment_club_my_club_clickable)
    LinearLayout myClubItemClickable;
    protected ClubListAdapter clubListAdapter;
    /**
     * Set after the first non-empty page and used by fetchData to skip a repeat download.
     */
    boolean firstDataDownload = false;
    /**
     * Index of the next page to request; it advances only after a non-empty page.
     */
    private int currentPage = 0;
    /**
     * Blocks scroll-triggered requests while one is in flight.
     */
    private boolean loading = false;
    /**
     * Cleared when a page comes back shorter than the page size, which stops further scroll
     * loading.
     */
    private boolean moreDataOnBackend = true;
    private ClubListItem myClub;
    private ClubViewType clubViewType;
    private EndlessScrollListener endlessScrollListener;
    /**
     * True until the first onResume finishes, so that resume does not trigger a reload.
     */
    private boolean isAfterCrate = true;
    /**
     * Only the callbacks whose call is this exact object are processed; every getData replaces it.
     */
    private Call<List<ClubListItem>> currentCall;
    private static final String ARG_CLUB_VIEW_TYPE = "clubViewType";

    @BindView(R.id.spinner_relative)
    protected RelativeLayout spinnerRelative;

    @BindView(R.id.user_ranking_country_spinner)
    protected Spinner countrySpinner;

    @BindView(R.id.dropdown)
    protected ImageView imageView;

    private String currentCountry;
    private List<String> countries;
    private List<String> countriesCodes;

    /**
     * Configures the toolbar through fields inherited from AbstractFragment.
     */
    public ClubsFragment() {
        toolbarType = ToolbarType.BACK_AND_BELL;
        titleStringId = R.string.menu_clubs;
        showShadowOnMenu = false;
    }

    /**
     * clubViewType is set through this factory and saved in arguments, so getData's switch can
     * rely on it after the fragment is recreated.
     */
    public static Fragment getInstance(ClubViewType clubViewType) {
        ClubsFragment clubsFragment = new ClubsFragment();
        clubsFragment.clubViewType = clubViewType;
        Bundle args = new Bundle();
        args.putSerializable(ARG_CLUB_VIEW_TYPE, clubViewType);
        clubsFragment.setArguments(args);
        return clubsFragment;
    }

    /**
     * A value set by getInstance takes priority; the arguments are read only when the field is
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (clubViewType == null && getArguments() != null) {
            clubViewType = (ClubViewType) getArguments().getSerializable(ARG_CLUB_VIEW_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views must be bound before initAdapters and inflateMyClub, because both use the bound
        // fields.
        View v = inflater.inflate(R.layout.fragment_club_list, container, false);
        mUnbinder = ButterKnife.bind(this, v);

        initAdapters();

        inflateMyClub();

        if (clubViewType == ClubViewType.CLUB_COUNTRY) {
            spinnerRelative.setVisibility(View.VISIBLE);
            // countriesCodes must be filled before CountryAdapter is attached, since getCount and
            // getView read it.
            countriesCodes = LocaleUtil.getSortedCountryCodes();
            int init = 0;
            // Chooses the starting country: the profile country first, otherwise the device
            // locale; an unknown code falls back to position 0. A country kept from an earlier
            // view is selected again.
            if (currentCountry == null && LoginService.getProfile() != null && LoginService.getProfile().getCountry() != null) {
                currentCountry = LoginService.getProfile().getCountry();
                init = countriesCodes.indexOf(currentCountry);
                if (init < 0) {
                    init = 0;
                }
            } else if (currentCountry == null) {
                currentCountry = Locale.getDefault().getCountry();
                init = countriesCodes.indexOf(currentCountry);
                if (init < 0) {
                    init = 0;
                }
            } else {
                init = Math.max(countriesCodes.indexOf(currentCountry), 0);
            }

            CountryAdapter countryAdapter = new CountryAdapter();
            countrySpinner.setAdapter(countryAdapter);
            // Each selection replaces currentCountry and restarts the list from page 0 for that
            // country.
            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    currentCountry = countriesCodes.get(i);
                    resetAndFetchData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            countrySpinner.setSelection(init);
            // Tapping the dropdown arrow opens the spinner as if it had been tapped directly.
            imageView.setOnClickListener(view -> countrySpinner.performClick());

            if (currentCountry == null) {
                currentCountry = Locale.getDefault().getCountry();
                if (LoginService.getProfile() != null) {
                    currentCountry = LoginService.getProfile().getCountry();
                }
                countriesCodes = LocaleUtil.getSortedCountryCodes();
                countries = new ArrayList<>();
                for (String countryCode : countriesCodes) {
                    Locale loc = new Locale("", countryCode);
                    countries.add(loc.getDisplayCountry());
                }
            }
        }

        return v;
    }

    /**
     * Entry point for endless scrolling; it does nothing once the server has signalled the end or
     * while a request is running.
     */
    private void loadNextDataFromApi() {

        if (!moreDataOnBackend) {
            return;
        }
        if (loading) {
            return;
        }

        setLoading(true);
        getData();
    }

    /**
     * Clears local data, adapter and scroll listener before fetching page 0. Replacing currentCall
     * makes any older response be ignored.
     */
    public void resetAndFetchData() {
        currentPage = 0;
        loading = false;
        moreDataOnBackend = true;
        clubList.clear();
        clubListAdapter.resetData();
        endlessScrollListener.resetData();
        getData();
    }

    /**
     * The flag is always stored; the progress bar is toggled only when a command listener is
     * attached.
     */
    private void setLoading(boolean loading) {
        this.loading = loading;
        if (getCommandListener() == null) {
            return;
        }
        if (loading) {
            getCommandListener().showProgressBar();
        } else {
            getCommandListener().hideProgressBar();
        }
    }

    /**
     * The scroll listener calls loadNextDataFromApi. If clubList already holds items from before
     * the view was recreated, they are shown again at once.
     */
    protected void initAdapters() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        clubListAdapter = new ClubListAdapter(0, getCommandListener());

        clubRecycler.setLayoutManager(linearLayoutManager);
        clubRecycler.setAdapter(clubListAdapter);

        endlessScrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                loadNextDataFromApi();
            }
        };

        clubRecycler.setOnScrollListener(endlessScrollListener);

        if (clubList != null && clubList.size() > 0) {
            clubListAdapter.setItems(clubList);
        }
    }

    /**
     * Runs only once a club is set, the view is bound, and the mode is followed. It is called from
     * both onCreateView and setMyClub, so whichever runs later draws the card.
     */
    private void inflateMyClub() {
        if (myClub == null || myClubLayout == null || clubViewType != ClubViewType.CLUB_FOLLOWED) {
            return;
        }
        myClubLayout.setVisibility(View.VISIBLE);

        myClubItemClickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the full club before navigating; a failed request, an unsuccessful
                // status or an empty body all show the same error.
                RestClient.getClubApi().getClub(myClub.getUuid()).enqueue(new Callback<Club>() {
                    @Override
                    public void onResponse(Call<Club> call, Response<Club> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            onFailure(call, new Throwable());
                            return;
                        }
                        Bundle bundle = ClubViewFragment.createNewBundle(response.body(), false);
                        Navigation
                                .findNavController(getActivity(), R.id.nav_host_fragment)
                                .navigate(R.id.action_to_clubViewFragment, bundle);
                    }

                    @Override
                    public void onFailure(Call<Club> call, Throwable t) {
                        t.printStackTrace();
                        getCommandListener().showErrorMessage(R.string.error_cannot_fetch_club_data);
                    }
                });
            }
        });

        // Fills the card's views with the club list item itself, separate from the recycler's
        // holders.
        new ClubViewHolder(myClubItemView, true).inflateItem(myClub);
    }

    public void setMyClub(ClubListItem club) {
        myClub = club;
        inflateMyClub();
    }

    /**
     * Skips the fetch once data has arrived and the list is non-empty, or in followed mode, where
     * onResume reloads instead.
     */
    @Override
    public void fetchData() {
        if (firstDataDownload && (clubList.size() != 0 || clubViewType == ClubViewType.CLUB_FOLLOWED)) {
            return;
        }
        getData();

    }

    /**
     * Shows progress, picks the endpoint from clubViewType, and queues the shared callback for the
     * current page.
     */
    private void getData() {
        setLoading(true);
        switch (clubViewType) {
            case CLUB_FOLLOWED:
                // Pages of 15 clubs; the short-page check in clubListCallback uses the same size.
                currentCall = RestClient.getClubApi().getMyFollowedClubs(currentPage, Constants.CLUB_PAGINATION_OFFSET);
                break;
            case CLUB_FRIENDS:
                currentCall = RestClient.getClubApi().getMyFriendClubs(currentPage, Constants.CLUB_PAGINATION_OFFSET);
                break;
            case CLUB_COUNTRY:
                currentCall = RestClient.getClubApi().getMyCountryClub(currentCountry, currentPage, Constants.CLUB_PAGINATION_OFFSET);
                break;
        }
        // currentCall is assigned before enqueue, so the callback's identity check compares
        // against this request.
        currentCall.enqueue(clubListCallback);
    }

    private Callback<List<ClubListItem>> clubListCallback = new Callback<List<ClubListItem>>() {
        @Override
        public void onResponse(Call<List<ClubListItem>> call, Response<List<ClubListItem>> response) {
            // Drops responses from calls replaced by a reset or a country change, so an old page
            // cannot mix into the new list.
            if (call != currentCall) {
                return;
            }
            if (!response.isSuccessful()) {
                onFailure(call, new Throwable());
                return;
            }

            List<ClubListItem> itemList = response.body();

            // Loading is cleared before the empty check, so an empty page still hides the progress
            // bar.
            setLoading(false);

            if (itemList == null || itemList.size() == 0) {
                return;
            }

            if (clubListAdapter != null) {
                // For example, a page of 9 items when the page size is larger marks the end, and
                // no more scroll loads follow.
                if (itemList.size() < Constants.CLUB_PAGINATION_OFFSET) {
                    moreDataOnBackend = false;
                }
                // The first page clears the adapter and scroll listener, so items shown before a
                // reset are not kept beside the new page.
                if (currentPage == 0) {
                    clubListAdapter.resetData();
                    endlessScrollListener.resetData();
                }
                clubList.addAll(itemList);
                clubListAdapter.addClubs(itemList);
                firstDataDownload = true;
                currentPage++;
            }
        }

        @Override
        public void onFailure(Call<List<ClubListItem>> call, Throwable t) {
            // Stale failures are ignored too, so a cancelled or superseded request shows no toast.
            if (call != currentCall) {
                return;
            }
            t.printStackTrace();
            Toast.makeText(MyApp.getContext(), R.string.error_club_list_cannot_download, Toast.LENGTH_SHORT).show();
            setLoading(false);
        }
    };

    /**
     * Spinner rows built from countriesCodes. Each row shows the locale's display name and a flag
     * found as a raw resource named by the lowercased code, so "PL" looks up "pl".
     */
    class CountryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return countriesCodes.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            String countryCode = countriesCodes.get(i);
            Locale loc = new Locale("", countryCode);
            // A new row is inflated on every call, and the recycled convertView is not reused.
            convertView = getLayoutInflater().inflate(R.layout.item_country_spinner, viewGroup, false);
            ((TextView) convertView.findViewById(R.id.textView)).setText(loc.getDisplayCountry());

            ImageView flag = convertView.findViewById(R.id.flagImage);
            int id = flag.getResources().getIdentifier(countryCode.toLowerCase(), "raw", flag.getContext().getPackageName());

            flag.setImageResource(id);

            return convertView;
        }
    }

    /**
     * In followed mode, coming back to the screen reloads from page 0, except on the first resume
     * after creation and while a request is already running.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isAfterCrate && clubViewType == ClubViewType.CLUB_FOLLOWED && !loading) {
            resetAndFetchData();
        }
        isAfterCrate = false;
    }
}
