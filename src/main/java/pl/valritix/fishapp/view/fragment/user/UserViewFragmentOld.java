/*
 * Shows a user's profile screen with name, description, photos, rankings, record fish, a yearly
 * catch chart and buttons to the user's tacklebox, ended battles and catches. The profile either
 * comes in through getInstance or is fetched by the uuid in the arguments through
 * ProfileModel.syncUser, which reports back to onCallResult with GET_USER. inflateView then fills
 * the bound views and requests both photos; each downloaded file comes back to onCallResult as
 * FILE_DOWNLOAD and is matched against photoUuid and backgroundPhotoUuid. inflateView must set
 * viewType and profile before its trailing calls to inflateMenu, inflateSocialComponent,
 * inflateChart and inflateBottomButtons, because those read them. Chart totals come from a
 * separate REST call per year, cached in catchChartData.
 */
package pl.valritix.fishapp.view.fragment.user;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.BarChart;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.battles.BattleListAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.databinding.FragmentUserViewBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.BattleListItem;
import pl.valritix.fishapp.entity.CatchChartData;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.enums.CatchWallViewTypeEnum;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.model.ProfileModel;
import pl.valritix.fishapp.sync.callback.INestedFragmentFetchCallback;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.MaterialDesignUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.OnShowImageClick;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.component.UserViewBattleComponent;
import pl.valritix.fishapp.view.component.UserViewSocialComponent;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.FeedFragment;
import pl.valritix.fishapp.view.fragment.friends.FriendsFragment;
import pl.valritix.fishapp.view.fragment.friends.FriendsMasterFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.TackleboxViewFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.models.KitCreateVM;
import pl.valritix.fishapp.view.fragment.user.login.RegisterDataFragment;
import pl.valritix.fishapp.view.fragment.user.login.RegisterPhotoFragment;
import pl.valritix.fishapp.view.fragment.user.models.UserViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserViewFragmentOld extends AbstractFragment implements RestCallListener, Callback<ResponseBody>, INestedFragmentFetchCallback{

    private static final String TAG = "UserViewFragmentOld";

    @BindView(R.id.user_view_edit_btn)
    ImageView editProfileBtn;
    @BindView(R.id.user_view_edit_photo_button)
    ImageView editPhotoBtn;
    @BindView(R.id.user_view_name_text)
    TextView nameTextView;
    @BindView(R.id.user_view_description)
    TextView descriptionText;
    @BindView(R.id.user_view_description_more_btn)
    TextView moreDescriptionBtn;
    @BindView(R.id.user_view_friend_count)
    TextView friendsCountText;
    @BindView(R.id.user_view_country_flag)
    ImageView flagImage;
    @BindView(R.id.user_view_available_layout)
    RelativeLayout availableLayout;
    @BindView(R.id.user_view_country_text)
    TextView countryText;
    @BindView(R.id.user_view_team_text)
    TextView clubText;
    @BindView(R.id.user_view_longest_fish)
    TextView longestFishText;
    @BindView(R.id.user_view_heaviest_fish)
    TextView heaviestFishText;
    @BindView(R.id.user_view_favourite_method)
    TextView favouriteTechniqueText;
    @BindView(R.id.user_view_country_rank)
    TextView countryRankText;
    @BindView(R.id.user_view_global_rank)
    TextView globalRankText;
    @BindView(R.id.user_view_tacklebox_layout)
    View tackleBoxBtn;
    @BindView(R.id.user_view_battles_layout)
    View participatedBattlesBtn;
    @BindView(R.id.user_view_fishing_diary_layout)
    View fishingDiaryBtn;
    @BindView(R.id.user_view_catches_layout)
    View catchesBtn;
    @BindView(R.id.user_view_catches_text)
    TextView catchesBtnText;

    @BindView(R.id.user_view_chart_layout)
    LinearLayout chartLayout;
    @BindView(R.id.user_view_bar_chart)
    BarChart chartView;
    @BindView(R.id.chart_total_count_text)
    TextView chartTotalCatchText;
    @BindView(R.id.chart_year_spinner)
    MaterialSpinner chartYearSpinner;

    @BindView(R.id.user_view_photo_img)
    MLRoundedImageView profileImage;
    @BindView(R.id.user_view_photo_available)
    MLRoundedImageView availableProfileImage;

    @BindView(R.id.user_view_social_container)
    LinearLayout socialContainer;

    @BindView(R.id.user_view_background_img)
    ImageView backgroundImage;

    /**
     * Set by inflateView to MYSELF or NOT_FRIEND; inflateSocialComponent reads it to decide
     * whether to build the social component.
     */
    private int viewType;
    private final int MYSELF = 0;
    private final int NOT_FRIEND = 1;
    /**
     * Both photo uuids are saved before the image sync starts, so that onCallResult can tell which
     * ImageView a downloaded file belongs to.
     */
    private String photoUuid;
    private String backgroundPhotoUuid;
    private UserViewModel userViewModel;
    private View contentView;
    private String userUuid;
    private Profile profile;
    private boolean firstEntry = true;
    /**
     * Zero means no year has been chosen yet; onCreateView replaces it with the current year.
     */
    private int selectedYear = 0;
    /**
     * The last chart response; inflateChart reuses it instead of sending a new request.
     */
    private CatchChartData catchChartData;

    /**
     * These values are compared with the id of the item view chosen in the options dialog, and
     * those ids come from the int array passed to itemsIds, so the two must agree.
     */
    private final int OPTION_REMOVE_FROM_FRIEND = 0;
    private final int OPTION_SEE_FRIENDS = 1;
    private final int OPTION_REPORT_ABUSE = 2;

    @BindView(R.id.battle_component)
    View battlesView;
    private String teamName;

    private CommandListener commandListener;

    /**
     * Replaced by the response body each time the ended-battles request succeeds.
     */
    private List<BattleListItem> battles = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private MaterialDialog materialDialog;

    //BattleList
    private BattleListAdapter battleListAdapter;
    private RecyclerView recyclerView;

    /**
     * Sets the toolbar type and the default title; inflateView later switches the title when the
     * profile turns out to be the logged-in user's own.
     */
    public UserViewFragmentOld()
    {
        toolbarType = ToolbarType.USER_VIEW;
        titleStringId = R.string.title_user_view_fragment;
    }

    /**
     * The profile is stored on the field, and only its uuid goes into the arguments. After the
     * system recreates the fragment, profile is null, so onCreateView fetches it by that uuid.
     */
    @Deprecated
    public static UserViewFragmentOld getInstance(Profile profile)
    {
        UserViewFragmentOld fragment = new UserViewFragmentOld();
        fragment.profile = profile;
        fragment.setArguments( createNewBundle( profile.getUuid() ) );
        return fragment;
    }

    /**
     * The "USER_UUID" key is what onCreateView reads back; the catches button builds a bundle for
     * FeedFragment with the same key.
     */
    public static Bundle createNewBundle(String userUuid)
    {
        Bundle bundle = new Bundle();
        bundle.putString("USER_UUID", userUuid);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The binding's root view is the content view; ButterKnife binds to it right after, so
        // every @BindView field is set before it is used below.
        FragmentUserViewBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_user_view, container, false);
        this.userViewModel = new UserViewModel();
        contentView = binding.getRoot();
        mUnbinder = ButterKnife.bind(this, contentView );

        // With no profile set on the field, the screen fills in asynchronously once syncUser
        // answers; otherwise it fills in at once from the given profile.
        if( profile == null )
        {
            userUuid = getArguments().getString("USER_UUID");
            initProfile( userUuid );
        }
        else
        {
            userUuid = profile.getUuid();
            inflateView( profile );
        }

        // Builds the spinner choices as the current year and the three years before it, newest
        // first; with a current year Y the list is Y, Y-1, Y-2, Y-3.
        final List<String> items = new ArrayList<>();
        int year = new LocalDateTime().getYear();
        // selectedYear keeps a value it already has, so the spinner text shows that year again
        // when the view is rebuilt.
        if( selectedYear == 0 ) selectedYear = year;
        for( int i = 0; i < 4; i++)
        {
            items.add( String.valueOf(year) );
            year--;
        }

        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.item_simple_list_dropdown, items);
        chartYearSpinner.setAdapter(arrayAdapter);

        chartYearSpinner.setText( String.valueOf(selectedYear) );

        // position indexes the same items list that backs the adapter, so the chosen string is the
        // year that is sent to callChartData.
        chartYearSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String years = items.get(position);
            callChartData( years );
            }
        });

        return contentView;
    }

    /**
     * Passes this user's uuid to the friends screen through its own bundle factory and navigates
     * with the navigation controller of this fragment's view.
     */
    private void showFriends(View view)
    {
        Bundle bundle = FriendsMasterFragment.createNewBundle(userUuid);
        Navigation.findNavController(getView()).navigate(R.id.action_to_friendsMasterFragment, bundle);
    }

    /**
     * The request is asynchronous with this fragment as listener; its result arrives in
     * onCallResult as GET_USER, or in onCallFailure. userUuid is stored because callChartData and
     * showFriends read it.
     */
    public void initProfile(String userUuid)
    {
        ProfileModel profileModel = new ProfileModel(getContext());
        profileModel.syncUser( userUuid, this );

        this.userUuid = userUuid;
    }

    /**
     * The activity has to implement CommandListener, or the cast throws.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        commandListener = (CommandListener) getActivity();
        // When the shown profile is the logged-in user's own, it is swapped for the profile held
        // by LoginService and the screen is filled again, so changes made on the edit screens show
        // up on return.
        if( profile != null &&
                LoginService.getProfile() != null &&
                LoginService.getProfile().getUuid().equals(profile.getUuid()))
        {
            profile = LoginService.getProfile();
            inflateView( profile );
        }
    }

    /**
     * Fills every profile view from the given profile and stores it on the field. It runs from
     * onCreateView, from onResume and from the GET_USER callback, so it can run more than once for
     * the same view.
     */
    public void inflateView( Profile profile )
    {
        // Runs first so the navigation drawer is refreshed when the profile belongs to the
        // logged-in user.
        updateLogedUserProfile(profile);
        this.profile = profile;
        if( profile.getCountry() != null && !profile.getCountry().isEmpty() )
        {
            // A Locale made from only a country code gives the country's display name in the
            // device language.
            Locale obj = new Locale("", profile.getCountry());
            String countryDisplayName = obj.getDisplayCountry();
            countryText.setText( countryDisplayName );
        }


        // The full name is shown only when both first name and surname are present; if either is
        // empty, the nick is shown instead.
        if( TextUtils.isEmpty(profile.getFirstName()) || TextUtils.isEmpty(profile.getSurname()) ) {
            nameTextView.setText(profile.getUsernick());
        }
        else nameTextView.setText(profile.getFirstName() + " " + profile.getSurname());


        // With no description, the "more" button is hidden together with the text, since there is
        // nothing to expand.
        if( TextUtils.isEmpty(profile.getDescription()) ) {
            descriptionText.setVisibility(View.GONE);
            moreDescriptionBtn.setVisibility(View.GONE);
        }
        else descriptionText.setText( profile.getDescription() );

        backgroundPhotoUuid = profile.getBkPhoto();
        photoUuid = profile.getPhoto();

        // Each call reports back to onCallResult as FILE_DOWNLOAD with the file's uuid, which is
        // then compared with the two fields set just above.
        ImageUtil.syncImageAndNotify(profile.getUuid(), photoUuid, this);
        ImageUtil.syncImageAndNotify(profile.getUuid(), backgroundPhotoUuid, this);

        UserViewBattleComponent userViewBattleComponent = new UserViewBattleComponent(this, battlesView);
        userViewBattleComponent.inflateView(profile);

        // On the user's own profile the edit buttons open editable registration screens; on anyone
        // else's they are hidden. Both branches set viewType and the toolbar title.
        if( isMyProfile(profile) )
        {
            editProfileBtn.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    RegisterDataFragment fragment = RegisterDataFragment.getEditableFragment();
                    getCommandListener().switchFragment( fragment );
                }
            });

            editPhotoBtn.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    RegisterPhotoFragment fragment = RegisterPhotoFragment.getEditableFragment();
                    getCommandListener().switchFragment( fragment );
                }
            });

            viewType = MYSELF;
            titleStringId = R.string.title_user_my_view_fragment;
            updateToolbar();
        }
        else
        {
            editProfileBtn.setVisibility(View.GONE);
            editPhotoBtn.setVisibility(View.GONE);

            viewType = NOT_FRIEND;
            titleStringId = R.string.title_user_view_fragment;
            updateToolbar();
        }

        // Only positive ids are looked up in the dictionary; if the dictionary has no such method,
        // the text is left as it is.
        if( profile.getFavouriteMethodId() > 0 )
        {
            Method method = ViewModelProviders.of(getActivity()).get(DictionaryVM.class).getMethod(profile.getFavouriteMethodId());
            if( method != null )
                favouriteTechniqueText.setText( method.getName());
        }

        // For an offline user the status ring behind the photo is painted as a plain white oval
        // and the availability layout is hidden.
        if( !profile.isOnline() )
        {
            GradientDrawable gradientDrawableGrey = new GradientDrawable();
            gradientDrawableGrey.setShape(GradientDrawable.OVAL);
            gradientDrawableGrey.setColor(Color.WHITE);
            availableProfileImage.setBackgroundDrawable(gradientDrawableGrey);
            availableLayout.setVisibility(View.GONE);
        }

        String countryCode = profile.getCountry();
        if( !TextUtils.isEmpty(countryCode) )
        {
            // The flag is a raw resource named after the lower-cased country code; getIdentifier
            // returns 0 when no such resource exists, and then the flag image is left unchanged.
            int resId= getResources().getIdentifier(countryCode.toLowerCase() , "raw", getContext().getPackageName());
            if( resId > 0 ) flagImage.setImageResource( resId );
        }

        // Rankings and friend count are numbers, so they are turned into strings here; passing an
        // int to setText would be read as a resource id.
        countryRankText.setText( String.valueOf(profile.getCountryRanking()) );
        globalRankText.setText( String.valueOf(profile.getGlobalRanking()) );
        friendsCountText.setText( String.valueOf(profile.getFriendCount()));

        String longestFish = UnitUtil.getDisplayLengthTextWithUnit(profile.getLongestFish());
        DictionaryVM dictionaryVM = ViewModelProviders.of(getActivity()).get(DictionaryVM.class);
        Species species = dictionaryVM.getSpecies(profile.getLongestFishSpeciesId());

        if( species != null )
        {
            // A species name longer than 22 characters is cut to its first 21; a 25-character name
            // becomes 21 characters, while a name of exactly 22 is kept whole. The species name is
            // then put in front of the length, separated by a comma.
            String longestFishSpeciesName = (species.getName().length() > 22) ? species.getName().substring(0,21) : species.getName();
            longestFish = longestFishSpeciesName + ", " + longestFish;
        }
        longestFishText.setText(longestFish);


        String heaviestFish = UnitUtil.getDisplayWeightTextWithUnit(profile.getHeaviestFish());
        Species heavisetSpecies = dictionaryVM.getSpecies(profile.getHeaviestFishSpeciesId());
        if( heavisetSpecies != null )
        {
            // The heaviest-fish species name is shortened by the same rule and put in front of the
            // weight the same way.
            String heaviestFishSpeciesName = (heavisetSpecies.getName().length() > 22) ? heavisetSpecies.getName().substring(0,21) : heavisetSpecies.getName();
            heaviestFish = heaviestFishSpeciesName + ", " + heaviestFish;
        }

        heaviestFishText.setText(heaviestFish);
        // The club text is hidden when the profile has no team.
        if( !TextUtils.isEmpty(profile.getTeam()) )
        {
            clubText.setText( profile.getTeam() );
        }
        else
        {
            clubText.setVisibility(View.GONE);
        }

        // These calls come last because they depend on profile and viewType, which are set above.
        inflateMenu();
        inflateSocialComponent();
        inflateChart();
        inflateBottomButtons();
    }

    /**
     * Returns false when nobody is logged in, and true only when the logged-in uuid matches this
     * profile's uuid.
     */
    private boolean isMyProfile(Profile profile) {
        Profile loginProfile = LoginService.getProfile();
        return loginProfile != null && loginProfile.getUuid().equals(profile.getUuid());
    }

    /**
     * Shows the all-time total from the cached chart data; without a cache it requests data for
     * the current year, and that callback fills in the same text.
     */
    private void inflateChart()
    {
        if(catchChartData != null)
        {
            String text = getString(R.string.user_view_chart_all_time_semicolon) + String.valueOf(catchChartData.getTotal());
            chartTotalCatchText.setText( text );
        }
        else {
            String year = String.valueOf( new LocalDateTime().getYear() );
            callChartData( year );
        }
    }

    /**
     * Asynchronous request for one user's chart data for one year, keyed by the userUuid field.
     */
    private void callChartData( String year )
        {
            RestClient
                    .getClient()
                    .getCatchChartData(userUuid, year )
                    .enqueue( new Callback<CatchChartData>() {
                        @Override
                        public void onResponse(Call<CatchChartData> call, Response<CatchChartData> response) {
                            // A non-success status is treated like a network failure by passing a
                            // new Throwable to onFailure.
                            if( response.isSuccessful() )
                            {
                                catchChartData = response.body();
                                // The views may already be unbound when the response arrives, so
                                // the text is only set while chartView is still bound.
                                if( chartView != null && catchChartData != null )
                                {
                                    String text = getString(R.string.user_view_chart_all_time_semicolon) + String.valueOf(catchChartData.getTotal());
                                    chartTotalCatchText.setText( text );
                                }
                            }
                            else onFailure(call, new Throwable());
                        }

                        @Override
                        public void onFailure(Call<CatchChartData> call, Throwable t) {
                            t.printStackTrace();
                            // Returns without doing anything if the views were unbound or the
                            // fragment has left its context; otherwise it shows a toast and hides
                            // the whole chart section.
                            if( chartLayout == null || getContext() == null ) return;
                            Toast.makeText(getContext(), R.string.error_user_view_chart_download, Toast.LENGTH_SHORT).show();
                            chartLayout.setVisibility(View.GONE);
                        }
                    });
        }



    /**
     * Chooses the option labels and ids by friend type: 0 gives the not-friend set, 1 the friend
     * set and 3 the own-profile set, and any other value falls back to the not-friend set.
     */
    private void inflateMenu()
    {
        int options;
        int optionsIds;
        switch (profile.getFriendType())
        {
            case 0 : {
                options = R.array.user_view_not_friend_array;
                optionsIds = R.array.user_view_not_friend_int_array;
                break;
            }
            case 1 : {
                options = R.array.user_view_friend_array;
                optionsIds = R.array.user_view_friend_int_array;
                break;
            }
            case 3 : {
                options = R.array.user_view_myself_array;
                optionsIds = R.array.user_view_myself_int_array;
                break;
            }
            default:{
                options = R.array.user_view_not_friend_array;
                optionsIds = R.array.user_view_not_friend_int_array;
                break;
            }
        }

        // The dialog is built anew on every click of the toolbar's more button, using the label
        // and id arrays chosen above.
        getCommandListener().getToolbarController().setMoreButtonListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.user_option_title)
                        .items( options )
                        .itemsIds( optionsIds )
                        .typeface(Typeface.create("sans-serif-medium", Typeface.NORMAL), Typeface.createFromAsset( contentView.getContext().getAssets(), "font/sourcesanspro_semibold.ttf"))
                        .itemsColor(getResources().getColor(R.color.colorAccent))
                        .itemsCallback(new MaterialDialog.ListCallback()
                        {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                // The branch is picked by the item view's id and not by its
                                // position, so the option constants stay valid whatever order the
                                // arrays list them in.
                                switch (itemView.getId()) {
                                    case OPTION_REMOVE_FROM_FRIEND: {
                                        RestClient
                                                .getClient()
                                                .removeFriend( profile.getUuid() )
                                                .enqueue(new Callback<ResponseBody>()
                                                {
                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call,Response<ResponseBody> response)
                                                    {
                                                        // onResponse runs for any HTTP status the server
                                                        // returns; only a failed call reaches the error
                                                        // message below.
                                                        showInfoMessage(getString(R.string.success_user_view_remove_friend));
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t)
                                                    {
                                                        showErrorMessage(getString(R.string.error_while_removing_friend));
                                                    }
                                                });
                                        break;
                                    }
                                    case OPTION_REPORT_ABUSE: {
                                        MaterialDesignUtil.showAbuseDialog(getActivity(), Constants.ABUSE_TYPE_USER, profile.getUuid(), null, R.string.success_report_user, R.string.error_report_user);
                                        break;
                                    }
                                    case OPTION_SEE_FRIENDS: {
                                        // Needs a logged-in profile. The friends screen is told
                                        // whether the list being shown is the viewer's own.
                                        String myProfileUuid = LoginService.getProfile().getUuid();
                                        CommandListener listener = getCommandListener();
                                        listener.switchFragment(FriendsFragment.getUserFriendFragment(profile.getUuid(), myProfileUuid.equals(profile.getUuid())));
                                        break;
                                    }
                                }
                            }
                        })
                        .show();
            }
        });

        // Expands the description: hides the button, allows up to 20 lines and sets 10dp top and
        // bottom margins. The dp value is converted by screen density, so at a density of 2.0 it
        // becomes 20 pixels.
        moreDescriptionBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int width = moreDescriptionBtn.getWidth();
                moreDescriptionBtn.setVisibility(View.GONE);
                descriptionText.setMaxLines(20);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                LinearLayout.MarginLayoutParams layoutParams = (LinearLayout.MarginLayoutParams) descriptionText.getLayoutParams();
                layoutParams.setMargins(0,padding,0, padding);
                descriptionText.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * The social component is built only for other users' profiles.
     */
    private void inflateSocialComponent()
    {
        if( viewType == MYSELF )
        {
            return;
        }

        UserViewSocialComponent socialComponent = new UserViewSocialComponent(this, socialContainer, profile);
        socialComponent.inflate();
    }

    /**
     * Sets up the tacklebox, ended-battles and catches buttons; reads profile, so it runs from
     * inflateView after the profile is stored.
     */
    private void inflateBottomButtons()
    {
        tackleBoxBtn.setOnClickListener(( view ) -> {
            // The KitCreateVM is scoped to the activity and shared with other screens, so its
            // equipment is cleared before another tacklebox is opened.
            ViewModelProviders
                    .of(UserViewFragmentOld.this.getActivity())
                    .get( KitCreateVM.class )
                    .cleanEquipment();

            String myProfileUuid = LoginService.getProfile().getUuid();

            // The tacklebox screen is told whether this tacklebox belongs to the logged-in user,
            // and receives the profile's shop id.
            Bundle bundle = TackleboxViewFragment.createNewBundle( profile.getTacklebox(), myProfileUuid.equals(profile.getUuid()),false, profile.getShopId());

            Navigation.findNavController(UserViewFragmentOld.this.getView()).navigate(R.id.action_to_tackleboxViewFragment, bundle);
        });
        participatedBattlesBtn.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The progress bar is hidden again on every path: on success here, and in
                // onFailure for errors and non-success statuses.
                showProgressBar();
                RestClient
                        .getBattlesApi()
                        .getUserEndedBattles( profile.getUuid() )
                        .enqueue(new Callback<List<BattleListItem>>() {
                            @Override
                            public void onResponse(Call<List<BattleListItem>> call, Response<List<BattleListItem>> response) {

                                if( response.isSuccessful() )
                                {
                                    hideProgressBar();
                                    battles = response.body();

                                    // The dialog opens only when at least one ended battle came
                                    // back; an empty list shows an error message instead.
                                    if (battles.size() > 0 ) {
                                        //Popup with the list of the user's ended battles
                                        mLayoutManager = new LinearLayoutManager(getContext());
                                        battleListAdapter = new BattleListAdapter(100,getContext(),battles);
                                        materialDialog = new MaterialDialog.Builder(getContext())
                                                .title(R.string.battle_catches_title)
                                                .adapter(battleListAdapter, mLayoutManager)
                                                .positiveText(R.string.battle_catches_close)
                                                .show();
                                        // The adapter is given the dialog after show(), because
                                        // the dialog instance exists only once it has been built.
                                        battleListAdapter.setMaterialDialog(materialDialog);

                                        EndlessScrollListener listener = new EndlessScrollListener() {

                                            @Override
                                            public void onLoadMore() {

                                                Log.d("ENDLESSSCROLL", "EndlessscrollReload" );
                                            }
                                        };
                                        // The scroll listener is attached to the RecyclerView
                                        // inside the dialog, not to the recyclerView field.
                                        RecyclerView battleMDRecyclerView = materialDialog.getRecyclerView();
                                        battleMDRecyclerView.setOnScrollListener( listener);

                                    } else {

                                        showErrorMessage(R.string.error_user_view_battle_invite_no_found);

                                    }

                                }
                                else onFailure(call, new Throwable());

                            }

                            @Override
                            public void onFailure(Call<List<BattleListItem>> call, Throwable t) {
                                t.printStackTrace();
                                hideProgressBar();
                                showErrorMessage(R.string.error_cannot_download_catches);
                            }
                        });


            }
        });

        // Needs a logged-in profile; when the profile is someone else's, the catches button gets
        // the label for another user's catches.
        if( ! LoginService.getProfile().getUuid().equals(profile.getUuid()) )
        {
            catchesBtnText.setText( R.string.user_view_catches_btn_other );
        }

        catchesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("USER_UUID", profile.getUuid());

                // The bundle set here carries the user's uuid under the "USER_UUID" key for the
                // feed of another user's catches.
                FeedFragment fragment = FeedFragment.getInstance(CatchWallViewTypeEnum.VIEW_OTHER_USER,null);
                fragment.setArguments( bundle );
                getCommandListener().switchFragment( fragment );
            }
        });

    }

    /**
     * Callback for the profile sync and the image syncs. GET_USER carries a Profile, and
     * FILE_DOWNLOAD carries the uuid of the downloaded file. Any exception, such as a failed cast
     * or a view used after unbinding, is caught and printed.
     */
    @Override
    public void onCallResult(RestCallType type, Object response) {
        try {
            switch (type) {

                case GET_USER:
                    inflateView((Profile) response);
                break;
                case FILE_DOWNLOAD:
                    String fileUuid = (String) response;
                    if(fileUuid != null)
                    {
                        File file = FileUtil.getFile(fileUuid);
                        // Only the profile photo gets a click listener that opens the full image;
                        // the background is just loaded.
                        if( fileUuid.equals(photoUuid) )
                        {
                            profileImage.setOnClickListener(new OnShowImageClick(getActivity(), file));
                            Picasso.get().load(file).fit().centerCrop().into(profileImage);
                        }
                        else if( fileUuid.equals(backgroundPhotoUuid) )
                        {
                            Picasso.get().load(file).fit().centerCrop().into(backgroundImage);
                        }
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isAdded guards the message, since a failed response can arrive after the fragment has been
     * detached.
     */
    @Override
    public void onCallFailure(RestCallType type, String message) {
        if( isAdded() ) showErrorMessage(R.string.error_user_view_cannot_download_profile);
    }

    /**
     * Handles friend-request responses: a success status or 301 counts as sent, 400 means a
     * request was already sent, and anything else goes to onFailure with a null throwable, which
     * onFailure ignores.
     */
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
    {
        if( response.isSuccessful() || response.code() == 301 ) showInfoMessage(getString(R.string.message_invitation_friend_request_sent));
        else if( response.code() == 400 ) showInfoMessage(getString(R.string.message_error_invitation_friend_request_already_sent));
        else onFailure(call, null);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        showInfoMessage(getString(R.string.message_error_sending_query));
    }

    @Override
    public void nestedFragmentCallback() {

    }

    /**
     * Assumes a logged-in profile exists; when the uuids match, it asks the activity to refresh
     * the drawer.
     */
    private void updateLogedUserProfile( Profile profile )
    {
        if( profile.getUuid().equals(LoginService.getProfile().getUuid()))
        {
            getCommandListener().onFragmentEvent(Command.Event.UPDATE_DRAWER);
        }
    }

}
