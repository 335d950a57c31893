/*
 * Builds the main activity screen: it inflates a bound layout, wires an ActivityModel with
 * notification, chat, add-catch and add-post handlers, and adds a drawer header bound to a
 * MenuHeaderModel made from the logged-in profile. Drawer menu items are routed to navigation
 * actions or to the host CommandListener. Activity-scoped NotificationVM data drives the two bell
 * icons on the model. Views are looked up in onCreateView and used in onActivityCreated, where the
 * pager gets a single catch list page. The static createNewCatch counts the user's recent catches
 * to choose the long or short creation path, and shows a dialog instead when offline.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.ViewPagerAdapter;
import pl.valritix.fishapp.controller.MenuController;
import pl.valritix.fishapp.databinding.FragmentActivityBindingImpl;
import pl.valritix.fishapp.databinding.NavigationDrawerHeaderBindingImpl;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Chat;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.NetworkUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.NotificationVM;
import pl.valritix.fishapp.view.component.models.UserInfo;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.create.CatchCreateFirstStepFragment;
import pl.valritix.fishapp.view.fragment.catches.models.ActivityModel;
import pl.valritix.fishapp.view.fragment.catches.models.MenuHeaderModel;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateFirstStepFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.TackleboxViewFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.models.KitCreateVM;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;
import pl.valritix.fishapp.view.fragment.user.login.LoginFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment to display activity (catch) lists.
 */
public class ActivityFragment extends AbstractFragment {

    private static final String TAG = "skill-ActivityFr";

    /**
     * Found in onCreateView and given its adapter in onActivityCreated, so that order of calls is
     * required.
     */
    private ViewPager viewPager;

    private ViewPagerAdapter viewPagerAdapter;

    private ActivityListFragment listFragment;

    private DrawerLayout drawer;

    private ImageView drawerToggleButton;

    /**
     * Created in onCreateView; the bell switch methods check it for null because LiveData could in
     * principle deliver before it exists.
     */
    private ActivityModel activityModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivityBindingImpl fragmentActivityBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity, container, false);
        View view = fragmentActivityBinding.getRoot();
        // Inflated against navView for layout params but not attached; addHeaderView below adds it
        // to the drawer.
        final NavigationDrawerHeaderBindingImpl drawerHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.navigation_drawer_header, fragmentActivityBinding.navView, false);


        // The first handler navigates from this fragment's root view; the second logs in to chat
        // as the current user with the clicked view's context.
        activityModel = new ActivityModel(
                v -> Navigation.findNavController(getView()).navigate(R.id.action_to_notificationFragment),
                v -> Chat.loginAsCurrentUser(v.getContext()));

        // Casts the host activity to CommandListener when clicked, so the host must implement that
        // interface.
        activityModel.setOnClickAddCatchListener(v -> MenuController.createNewCatch(MainActivity.getInstance(), (CommandListener) getActivity(), view));
        activityModel.setOnClickAddPostListener(v -> {
            Bundle bundle = NoteCreateFirstStepFragment.createNewBundle();
            Navigation.findNavController(v).navigate(R.id.action_to_noteCreateFirstStepFragment, bundle);
        });

        fragmentActivityBinding.setActivityModel(activityModel);
        fragmentActivityBinding.navView.addHeaderView(drawerHeaderBinding.getRoot());
        MenuHeaderModel menuHeaderModel = createMenuHeaderModel();
        drawerHeaderBinding.setHeaderModel(menuHeaderModel);

        drawer = (DrawerLayout) view.findViewById(R.id.drawer_layout);

        drawerToggleButton = (ImageView) view.findViewById(R.id.menu_toggle_button);
        drawerToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open drawer
                drawer.openDrawer(GravityCompat.START);
            }
        });
        NavigationView navigationView = (NavigationView) view.findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(createNavigationListener());
        // A null tint list makes menu icons draw in their own colours instead of being tinted.
        navigationView.setItemIconTintList(null);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);

        // Scoped to the activity, so other fragments of the same activity share these counts; the
        // observers stop when this fragment's lifecycle ends.
        NotificationVM notificationVM = ViewModelProviders.of(getActivity()).get(NotificationVM.class);
        notificationVM.getUnradMessages().observe(this, r -> switchMessageBell(r));
        notificationVM.getUnradApplozicMessages().observe(this, r -> switchApplozicMessageBell(r));

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createListCatches();
    }

    /**
     * The adapter is built once and kept in the field, so when the view is recreated the same list
     * page is reattached to the new pager instead of being built again.
     */
    private void createListCatches() {
        if (viewPagerAdapter == null) {
            Log.d(TAG, "viewPagerAdapter is null");
            // Needs a logged-in profile here, since getProfile() is dereferenced without a check.
            listFragment = ActivityListFragment.getInstance(LoginService.getProfile().getUuid());

            // The child fragment manager is used because the list page is nested inside this
            // fragment.
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPagerAdapter.addFragment(listFragment, getString(R.string.tab_title_catches_all));
        }
        viewPager.setAdapter(viewPagerAdapter);
    }

    private MenuHeaderModel createMenuHeaderModel() {
        Profile profile = LoginService.getProfile();
        // Stays -1 when there is no profile or no country; getIdentifier returns 0 when no raw
        // resource has the lowercased name, so a country of "PL" looks for "pl".
        int flagResId = -1;
        if (profile != null && !TextUtils.isEmpty(profile.getCountry())) {
            flagResId = getResources().getIdentifier(profile.getCountry().toLowerCase(), "raw", getContext().getPackageName());
        }

        final Profile currentProfile = profile;

        // The team name is only built when a profile is present; otherwise it is null.
        MenuHeaderModel menuHeaderModel = new MenuHeaderModel(profile, profile != null ? UserInfo.createTeamName(profile.getTeam(), profile.getFavouriteMethodId()) : null, flagResId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a profile the header click does nothing; otherwise the drawer closes
                // before navigating to that user's view.
                if (currentProfile != null) {
                    drawer.closeDrawer(GravityCompat.START);
                    Bundle bundle = UserViewFragment.createNewBundle(currentProfile.getUuid());
                    Navigation.findNavController(getView()).navigate(R.id.action_global_userViewFragment, bundle);
                }

            }
        });
        if (currentProfile != null) {
            String photoUuid = currentProfile.getPhoto();
            // The photo sync is asynchronous: the model is returned and bound now, and the
            // listener fills in the file name later.
            if (photoUuid != null) {
                ImageUtil.syncImageAndNotify(currentProfile.getUuid(), photoUuid, new ProfilePhotoRestCallListener(menuHeaderModel));
            }
        }
        return menuHeaderModel;
    }

    private NavigationView.OnNavigationItemSelectedListener createNavigationListener() {
        // Each selection closes the drawer first and returns true, so the item is shown as
        // selected; ids not in the switch only show a toast.
        return item -> {
            int id = item.getItemId();
            drawer.closeDrawer(GravityCompat.START);
            CommandListener listener = (CommandListener) getActivity();

            switch (id) {
                case R.id.nav_activity:
                    Navigation.findNavController(getView()).navigate(R.id.action_global_activityFragment);
                    break;
                case R.id.nav_clubs:
                    Navigation.findNavController(getView()).navigate(R.id.action_global_clubsMasterFragment);
                    break;
                case R.id.nav_discover:
                    Navigation.findNavController(getView()).navigate(R.id.action_global_mapFragment);
                    break;
                case R.id.nav_log_in:
                    // Login is the one item routed through the host CommandListener rather than
                    // the navigation controller.
                    listener.switchFragmentWithCleanup(new LoginFragment(), Command.CleanupType.BEFORE_SWITCH);
                    break;
                case R.id.nav_ranking:
                    Navigation.findNavController(getView()).navigate(R.id.action_to_rankingMasterFragment);
                    break;
                case R.id.nav_settings:
                    Navigation.findNavController(getView()).navigate(R.id.action_to_settingsFragment);
                    break;
                case R.id.nav_tacklebox:
                    KitCreateVM viewModel = ViewModelProviders.of(getActivity()).get(KitCreateVM.class);
                    // Clears equipment in the activity-scoped KitCreateVM so the tacklebox opens
                    // without items left from earlier use; the profile is dereferenced without a
                    // check.
                    viewModel.cleanEquipment();
                    Profile profile = LoginService.getProfile();
                    Bundle arg = TackleboxViewFragment.createNewBundle(profile.getTacklebox(), true, true, profile.getShopId());
                    Navigation.findNavController(getView()).navigate(R.id.action_to_tackleboxViewFragment, arg);
                    break;
                default:
                    Toast.makeText(getActivity(), R.string.error_action_not_serviced_yet, Toast.LENGTH_SHORT).show();
            }
            return true;

        };
    }

    /**
     * Online, it requests the user's catches with arguments 0 and 6 and decides on the count
     * returned: 6 gives the LONG path, exactly 5 gives SHORT with its last flag true, 3 gives
     * SHORT with it false.
     */
    public static void createNewCatch(MainActivity activity, CommandListener listener) {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            //get actual users catches count
            final Callback<List<Catch>> callback = new Callback<List<Catch>>() {
                @Override
                public void onResponse(Call<List<Catch>> call, Response<List<Catch>> response) {
                    if (response.isSuccessful()) {
                        if (response.body().size() > 5) {
                            listener.switchFragmentWithCleanup(CatchCreateFirstStepFragment.getInstance(null, CatchCreationPathType.LONG, false, false), Command.CleanupType.BEFORE_SWITCH);
                        } else {
                            listener.switchFragmentWithCleanup(CatchCreateFirstStepFragment.getInstance(null, CatchCreationPathType.SHORT, false, response.body().size() == 5 ? true : false), Command.CleanupType.BEFORE_SWITCH);
                        }
                    } else {
                        // An unsuccessful HTTP response is sent through onFailure, so it also ends
                        // on the LONG path.
                        onFailure(call, new Throwable());
                    }
                }

                @Override
                public void onFailure(Call<List<Catch>> call, Throwable t) {
                    listener.switchFragmentWithCleanup(CatchCreateFirstStepFragment.getInstance(null, CatchCreationPathType.LONG, false, false), Command.CleanupType.BEFORE_SWITCH);
                }
            };
            // Runs asynchronously, so the fragment switch happens in the callback and not when
            // this method returns.
            RestClient.getClient().getMyCatches(0, 6).enqueue(callback);
        } else {
            catchOffline(listener);
        }
    }

    private static void catchOffline(CommandListener listener) {
        // The OFFLINE path is opened only from the dialog's button callback, not straight away.
        final MaterialDialog.SingleButtonCallback callback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                listener.switchFragmentWithCleanup(CatchCreateFirstStepFragment.getInstance(null, CatchCreationPathType.OFFLINE, false, false), Command.CleanupType.BEFORE_SWITCH);
            }
        };
        listener.showInfoDialog(R.string.title_not_connected, R.string.not_connected_message_body, callback);
    }

    private void switchMessageBell(long messageCount) {
        if (activityModel != null) {
            // Zero shows the plain bell; any other count, even a negative one, shows the dotted
            // bell.
            if (messageCount == 0) {
                activityModel.setBellResId(R.drawable.ic_bell);
            } else {
                activityModel.setBellResId(R.drawable.ic_bell_dot);
            }
        }
    }

    private void switchApplozicMessageBell(boolean hasUnreadMessages) {
        if (activityModel != null) {
            if (hasUnreadMessages) {
                activityModel.setMessageResId(R.drawable.ic_notification_dot);
            } else {
                activityModel.setMessageResId(R.drawable.ic_notification);
            }
        }
    }

    /**
     * Inner class bound to the header model it was given, so a late result updates that same bound
     * model.
     */
    class ProfilePhotoRestCallListener implements RestCallListener {

        private final MenuHeaderModel menuHeaderModel;

        ProfilePhotoRestCallListener(MenuHeaderModel menuHeaderModel) {
            this.menuHeaderModel = menuHeaderModel;
        }

        @Override
        public void onCallResult(RestCallType type, Object data) {
            // The result is treated as a file name; null leaves the header photo unchanged, as
            // does a failure.
            String fileName = (String) data;
            if (fileName != null) {
                menuHeaderModel.setUserPhotoFileName(fileName);
            }
        }

        @Override
        public void onCallFailure(RestCallType type, String errorMessage) {
            //do nothing
        }
    }
}
