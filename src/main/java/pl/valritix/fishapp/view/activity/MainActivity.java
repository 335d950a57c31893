/*
 * Hosts the app's single screen: it wires the navigation drawer, toolbar, navigation graph and
 * broadcast receivers, then picks a start destination from the stored login profile. It exposes
 * itself through a static instance and a static RestClient. It implements CommandListener so
 * fragments can ask one place for dialogs, toasts, progress, fullscreen, drawer updates and
 * back-stack operations. Unread counts flow from NotificationUtil and the chat message database
 * into NotificationVM, refreshed by receivers registered in onCreate and onResume. Dictionary rows
 * are read from DictionaryDatabase on plain threads into DictionaryVM and EquipmentDictionaryVM,
 * after login and again as callbacks once the dictionary services finish synchronizing.
 */
package pl.valritix.fishapp.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.applozic.mobicomkit.api.conversation.database.MessageDatabaseService;
import com.facebook.CallbackManager;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;

import pl.valritix.fishapp.ConnectivityReceiver;
import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.controller.MenuController;
import pl.valritix.fishapp.controller.ToolbarController;
import pl.valritix.fishapp.db.DictionaryDatabase;
import pl.valritix.fishapp.db.entity.Equipment;
import pl.valritix.fishapp.entity.Abuse;
import pl.valritix.fishapp.entity.FriendItem;
import pl.valritix.fishapp.entity.Notification;
import pl.valritix.fishapp.entity.NotificationType;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.login.ResultManager;
import pl.valritix.fishapp.model.CatchModel;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.permissions.PermissionListener;
import pl.valritix.fishapp.service.EquipmentDictionaryService;
import pl.valritix.fishapp.service.FishDictionaryService;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Chat;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.FragmentUtil;
import pl.valritix.fishapp.util.NetworkUtil;
import pl.valritix.fishapp.util.NotificationUtil;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.util.services.LocationService;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.PositionLogger;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.activity.vm.EquipmentDictionaryVM;
import pl.valritix.fishapp.view.activity.vm.NotificationVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts both as the command sink for fragments and as the listener for the app rating dialog; of
 * the rating callbacks at the end of the class, only the positive button does any work.
 */
public class MainActivity extends AppCompatActivity implements CommandListener, RatingDialogListener {
    static {
        // Runs once when the class loads, before any instance inflates a layout, so vector
        // drawables referenced from resources can be used through the compat delegate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Key in this activity's private preferences marking that the rating dialog was already
     * offered; once it is true, showRatingDialog never shows the dialog again.
     */
    private static final String WAS_RATING_DIALOG_PARAM = "wasRatingDialog";

    public static final String RUN_COUNTER_PARAM = "runCounter";
    private ToolbarController toolbarController;
    private NavigationView navigationView;
    private DrawerLayout drawer;
    /**
     * Lazily built progress dialog shared by showProgressBar; hideProgressBar dismisses it and
     * resets it to null, so the next request builds a fresh one.
     */
    MaterialDialog materialProgress;
    private boolean isMenuVisible = false;
    /**
     * Mirrors the drawer listener: set by every slide callback and cleared only when the drawer
     * finishes opening or closing.
     */
    private boolean isDrawerSliding = false;
    /**
     * True while the drawer is fully open; onBackPressed reads it to close the drawer instead of
     * leaving the screen.
     */
    private boolean isDrawerOpen = false;
    private ImageView drawerTogleButton;
    /**
     * Created anew in every onResume and unregistered in onPause, so while the activity is in the
     * foreground exactly one chat receiver instance is registered.
     */
    private BroadcastReceiver mReceiverApplozic;
    /**
     * Receives every activity result forwarded by onActivityResult; it is created in onCreate
     * after the launching intent has been handled.
     */
    private ResultManager resultManager;
    /**
     * Registered in onCreate and unregistered in onDestroy; it only refreshes the notification
     * unread count.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Holds a single subscriber; a new subscription replaces the previous one rather than adding
     * to it.
     */
    private PermissionListener permissionListener;
    private DictionaryDatabase dictionaryDatabase;
    /**
     * Set from outside through setCallbackManager; when present it receives each activity result
     * after resultManager.
     */
    private CallbackManager callbackManager;
    private MenuController menuController;


    /**
     * Team list kept across screens; getCurrentTeamMembers replaces null with an empty list, so
     * readers need no null check.
     */
    private List<FriendItem> currentTeamMembers;

    private NotificationVM notificationVM;

    /**
     * Most recently created instance, assigned at the start of onCreate; showRatingDialog passes
     * this instance to the dialog builder.
     */
    private static MainActivity mainActivity;

    /**
     * Static, so one client is shared by all instances; each onCreate replaces it and onRestart
     * resets it on a background thread.
     */
    private static RestClient restClient;

    /**
     * Title view inside the custom toolbar layout; setTitle writes here instead of to the platform
     * title.
     */
    private TextView mMenuTitle;

    /**
     * Returns null until the first onCreate has run.
     */
    public static MainActivity getInstance() {
        return mainActivity;
    }

    public ResultManager getResultManager() {
        return resultManager;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before any other setup, so getInstance already returns this activity while the
        // remaining steps of onCreate run.
        mainActivity = this;
        restClient = new RestClient();

        if (SharedPreferencesManager.onUpdateProperites(this)) {
            showInfoDialog(R.string.update_info);
        }

        // The profile is loaded here, before the navigation decision at the end of onCreate reads
        // it through LoginService.getProfile.
        LoginService.loadProfile(this);
        LoginService.checkFirebaseToken(this);

        FileUtil.setContext(this);
        // Kept for the whole activity life and released in onDestroy through destroyInstance;
        // every dictionary loader below reads through getDictionaryDatabase.
        dictionaryDatabase = DictionaryDatabase.getDatabase(getApplicationContext());

        // The layout must be set before the findViewById calls that follow; the toolbar controller
        // and drawer lookups depend on it.
        setContentView(R.layout.activity_main);
        toolbarController = new ToolbarController(this);

        mMenuTitle = findViewById(R.id.title);

        drawer = findViewById(R.id.drawer_layout);

        // Without a drawer in the layout, the listener, toggle button, menu controller and
        // navigation view are all skipped; showTopMenu and HIDE_DRAWER check for null before
        // touching them.
        if (drawer != null) {
            drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    // Fires on every animation step, including opens and closes started from code,
                    // until the opened or closed callback clears it.
                    isDrawerSliding = true;
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    isDrawerSliding = false;
                    isDrawerOpen = true;
                    // Any focused input loses its soft keyboard once the drawer is fully open.
                    hideKeyboard();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    isDrawerSliding = false;
                    isDrawerOpen = false;
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });

            drawerTogleButton = findViewById(R.id.menu_toggle_button);
            drawerTogleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chooses close or open from isMenuVisible, not from the listener-tracked
                    // isDrawerOpen.
                    if (isMenuVisible) {
                        drawer.closeDrawer(Gravity.START);
                    } else {
                        drawer.openDrawer(Gravity.START);
                    }
                }
            });
        }


        if (drawer != null) {
            // The controller handles navigation item selections and receives this activity as its
            // listener.
            menuController = new MenuController(this, drawer);
            menuController.setListener(this);

            navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(menuController);
            // A null tint list keeps the menu icons in their own colors instead of the theme tint.
            navigationView.setItemIconTintList(null);
        }

        // Routes a deep link or notification that started the activity; onNewIntent runs the same
        // routine for later intents.
        if (getIntent() != null) {
            serviceIntent(getIntent());
        }

        resultManager = new ResultManager();

        // Scoped to this activity, so fragments that obtain NotificationVM from the same activity
        // share this unread state.
        notificationVM = ViewModelProviders.of(this).get(NotificationVM.class);

        // Seeds the model only when there is something unread; a zero count leaves the model's
        // initial value untouched.
        long unreadCount = NotificationUtil.unreadCount();
        if (unreadCount > 0) {
            notificationVM.setUnreadMessages(unreadCount);
        }

        // Only ACTION_MAIN broadcasts carrying intent_notification set to true trigger a recount;
        // all others are ignored.
        IntentFilter homePage = new IntentFilter(Intent.ACTION_MAIN);

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isNotification = intent.getBooleanExtra("intent_notification", false);
                if (isNotification) {
                    // Recounts from storage instead of using a value from the broadcast, so the
                    // model holds the stored total, including zero.
                    long unreadCount = NotificationUtil.unreadCount();
                    notificationVM.setUnreadMessages(unreadCount);
                }
            }
        };

        registerReceiver(mReceiver, homePage);

        // Starts location tracking and chat only while LoginService reports a logged-in session.
        listenForLocationAndChat();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, filter);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        Profile profile = LoginService.getProfile();

        // A stored profile leads to analytics, dictionary loading and the activity screen. Without
        // one, logged type 0 starts the method dictionary sync and opens the welcome screen, and
        // any other type opens the login screen.
        if (profile != null) {
            sendGoogleAnalitics(profile);
            afterLogin();
            navController.navigate(R.id.action_global_activityFragment);
        } else {
            if (LoginService.getLoggedType() == 0) {
                EquipmentDictionaryService.synchronizeMethod(this::loadMethodDictionary);
                navController.navigate(R.id.action_global_welcomeFragment);
            } else {
                navController.navigate(R.id.action_global_loginFragment);
            }
        }
    }

    /**
     * Tags the default tracker with the profile uuid as user id, then sends one UX sign-in event;
     * the uid stays set on the tracker for its later hits.
     */
    private void sendGoogleAnalitics(Profile profile) {
        MyApp application = (MyApp) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.set("&uid", profile.getUuid());

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("UX")
                .setAction("User Sign In")
                .build());
    }

    /**
     * Public so other code can start location and chat again; it does nothing while logged out.
     */
    public void listenForLocationAndChat() {
        if (LoginService.isLoggedIn()) {
            LocationService.start(this);
            Chat.loginAndListenWithoutProgress(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The reset runs on AsyncTask's shared executor, off the main thread; the null check
        // guards the static client.
        AsyncTask.execute(() -> {
            if (restClient != null) {
                restClient.reset();
            }
        });
    }

    /**
     * Same check as listenForLocationAndChat, but starts only location tracking, without the chat
     * login.
     */
    public void checkPositionLogger() {
        if (LoginService.isLoggedIn()) {
            LocationService.start(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Dictionary synchronization runs on every start while online; when offline only a short
        // toast appears, and nothing retries until the next start.
        if (isNetworkAvailable()) {
            new DictModel().synchronizeDict();
        } else {
            showInfoMessage(getString(R.string.error_no_network));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the drawer menu for the current login state each time the activity returns to
        // the foreground.
        onFragmentEvent(Command.Event.UPDATE_DRAWER);
        PositionLogger.sendPosition();
        IntentFilter filter = new IntentFilter("android.intent.action.MAINAPPLOZIC");
        // A fresh receiver is made on each resume to pair with the unregister in onPause.
        mReceiverApplozic = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Counts unread chat messages in the database and adds one when the broadcast
                // flags a new message, for example 0 stored plus a flagged message gives 1,
                // turning the indicator on.
                int counter = new MessageDatabaseService(context).getTotalUnreadCount();
                boolean isNotification = intent.getBooleanExtra("intent_notification_new_message", false);
                if (isNotification) {
                    counter++;
                }
                notificationVM.setUnreadapplozicMessages(counter > 0);
            }
        };

        registerReceiver(mReceiverApplozic, filter);

        // Sets the chat indicator right away on resume instead of waiting for the first broadcast.
        if (notificationVM != null) {
            int counter = new MessageDatabaseService(this).getTotalUnreadCount();
            notificationVM.setUnreadapplozicMessages(counter > 0);
        }
    }

    @Override
    protected void onPause() {
        // Undoes the registration made in onResume; the field is null only if onResume has never
        // run.
        if (mReceiverApplozic != null) {
            unregisterReceiver(mReceiverApplozic);
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does the default back
        // handling run.
        if (isDrawerOpen) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(getApplicationContext());
    }

    @Override
    public boolean isDrawerSliding() {
        return isDrawerSliding;
    }

    @Override
    public boolean isDrawerOpen() {
        return isDrawerOpen;
    }

    @Override
    public ToolbarController getToolbarController() {
        return toolbarController;
    }

    /**
     * Removes the ACTION_MAIN receiver and releases the dictionary database held since onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        DictionaryDatabase.destroyInstance();
    }

    @Override
    public void onFragmentEvent(Command.Event event) {
        switch (event) {
            case HIDE_DRAWER:
                if (drawer != null) {
                    drawer.closeDrawer(Gravity.START);
                    // Cleared at once instead of waiting for onDrawerClosed, which fires only
                    // after the close animation ends.
                    isDrawerOpen = false;
                }
                break;
            case ON_PROFILE_LOGOUT:
                NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
                // Logging out first means the logged type read next is the state LoginService
                // keeps after logout; type 0 follows the same welcome path as onCreate.
                LoginService.logOut();

                if (LoginService.getLoggedType() == 0) {
                    EquipmentDictionaryService.synchronizeMethod(this::loadMethodDictionary);
                    navController.navigate(R.id.action_global_welcomeFragment);
                } else {
                    navController.navigate(R.id.action_global_loginFragment);
                }
                break;
            case ON_BACK_PRESSED:
                onBackPressed();
                break;
            case ON_FRIEND_INVITATIONS_FINISHED:
                FragmentUtil.cleanupBackstack(getSupportFragmentManager());
                throw new RuntimeException("not allowed");
            case UPDATE_DRAWER:
                showTopMenu();
                break;
            case TEST_UPDATE_DRAWER:
                // Forces the logged-out menu whatever the current profile is.
                navigationView.getMenu().clear();
                navigationView.inflateMenu(R.menu.navigation_drawer_menu_not_logged);
                break;
        }
    }

    /**
     * Clears before inflating because NavigationView.inflateMenu adds to the existing items;
     * without the clear each resume would duplicate the entries.
     */
    private void showTopMenu() {
        if (navigationView != null) {
            Profile profile = LoginService.getProfile();
            if (profile != null) {
                navigationView.getMenu().clear();
                navigationView.inflateMenu(R.menu.activity_main_drawer);
            } else {
                navigationView.getMenu().clear();
                navigationView.inflateMenu(R.menu.navigation_drawer_menu_not_logged);
            }
        }
    }

    @Override
    public void hideKeyboard() {
        // Needs the focused view's window token; with no focused view the keyboard is left as it
        // is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void switchFragment(Fragment fragment) {
        hideKeyboard();
        throw new RuntimeException("not allowed");
    }

    @Override
    public void popFragmentsFromBackstack(int fragmentsToPop) {
        // Back-stack operations are handed to FragmentUtil with this activity's support fragment
        // manager.
        FragmentUtil.popFragmentsFromBackStack(getSupportFragmentManager(), fragmentsToPop);
    }

    @Override
    public void popBackstackToSpecificFragment(String fragment) {
        FragmentUtil.popToSpecificFragment(getSupportFragmentManager(), fragment);
    }

    @Override
    public void cleanupBackstack() {
        FragmentUtil.cleanupBackstack(getSupportFragmentManager());
    }

    @Override
    public void switchFragmentWithCleanup(Fragment fragment, Command.CleanupType cleanupType) {
        hideKeyboard();
        FragmentUtil.cleanupBackstack(getSupportFragmentManager());
        if (cleanupType == Command.CleanupType.AFTER_SWITCH) {
            throw new RuntimeException("not allowed");
        }
        throw new RuntimeException("not allowed");
    }

    @Override
    public void showErrorMessage(String message) {
        // The instance versions dismiss any progress dialog before showing the warning; the static
        // versions only show it.
        hideProgressBar();
        showErrorMessage(this, message);
    }

    public static void showErrorMessage(Context context, String message) {
        new MaterialDialog.Builder(context)
                .title(R.string.warning)
                .content(message)
                .positiveText(R.string.ok)
                .show();
    }


    @Override
    public void showErrorMessage(int resId) {
        hideProgressBar();
        showErrorMessage(this, resId);
    }

    public static void showErrorMessage(Context context, int resId) {
        showErrorMessage(context, context.getString(resId));
    }

    @Override
    public void showInfoMessage(String message) {
        showInfoMessage(this, message);
    }

    @Override
    public void showInfoMessage(int resId) {
        showInfoMessage(this, resId);
    }

    public static void showInfoMessage(Context context, int resId) {
        showInfoMessage(context, context.getString(resId));
    }

    /**
     * Null messages are ignored, so callers can pass text that may be missing without checking it
     * first.
     */
    public static void showInfoMessage(Context context, String message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showInfoDialog(String content) {
        showInfoDialog(this, content);
    }

    /**
     * Shows a dialog with content and a single OK button and no title.
     */
    public static void showInfoDialog(Context context, String content) {
        new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(R.string.ok)
                .show();
    }

    @Override
    public void showInfoDialog(int resId) {
        showInfoDialog(getString(resId));
    }

    public static void showInfoDialog(Context context, int messageId) {
        showInfoDialog(context, context.getString(messageId));
    }

    @Override
    public void showQuestionDialog(int title, int content, MaterialDialog.SingleButtonCallback callback) {
        // Uses the shared confirm and cancel labels as the button texts.
        showQuestionDialog(title, content, R.string.dialog_button_confirm, R.string.dialog_button_cancel, callback);
    }


    @Override
    public void showInfoDialog(int title, int content, MaterialDialog.SingleButtonCallback callback) {
        // Only the OK button runs the callback, and touching outside the dialog does not dismiss
        // it.
        new MaterialDialog.Builder(this)
                .title(title)
                .content(content)
                .positiveText(R.string.ok)
                .onPositive(callback)
                .canceledOnTouchOutside(false)
                .show();
    }


    @Override
    public void showQuestionDialog(int title, int content, int positiveText, int negativeText, MaterialDialog.SingleButtonCallback callback) {
        showQuestionDialog(this, title, content, positiveText, negativeText, callback);
    }

    public static void showQuestionDialog(Context context, int title, int content, MaterialDialog.SingleButtonCallback callback) {
        showQuestionDialog(context, title, content, R.string.dialog_button_confirm, R.string.dialog_button_cancel, callback);
    }

    public static void showQuestionDialog(Context context, int title, int content, int positiveText, int negativeText, MaterialDialog.SingleButtonCallback callback) {
        // Only the positive button gets the callback; the negative button just closes the dialog.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(callback)
                .show();
    }

    @Override
    public void switchFullscreen(boolean wantFullscreen) {
        // The fullscreen and force-not-fullscreen flags are swapped as a pair so the two are never
        // set together, and the custom toolbar is hidden or shown to match.
        if (wantFullscreen) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getToolbarController().setToolbarGone(true);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getToolbarController().setToolbarGone(false);
        }
    }

    @Override
    public void showRatingDialog() {
        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        // Shows the dialog at most once while this activity's preferences persist. The flag is
        // committed synchronously before the dialog opens, so dismissing it or ending the process
        // does not bring it back.
        boolean wasRatingDialog = sharedPreferences.getBoolean(WAS_RATING_DIALOG_PARAM, false);

        if (!wasRatingDialog) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(WAS_RATING_DIALOG_PARAM, true);
            editor.commit();

            // The five note descriptions map to ratings one to five, and four stars are
            // preselected.
            final AppRatingDialog.Builder builder = new AppRatingDialog.Builder()
                    .setPositiveButtonText(getString(R.string.raiting_send))
                    .setNegativeButtonText(getString(R.string.raiting_cancel))
                    .setNoteDescriptions(Arrays.asList(getString(R.string.raiting_very_bad), getString(R.string.raiting_not_good), getString(R.string.raiting_quite_ok), getString(R.string.raiting_very_good), getString(R.string.raiting_excelent)))
                    .setDefaultRating(4)
                    .setTitle(getString(R.string.raiting_do_you_like))
                    .setDescription(getString(R.string.raiting_let_us_known))
                    .setHint(getString(R.string.raiting_please_write_your))
                    .setCommentBackgroundColor(R.color.separatorColor);

            builder.create(getInstance()).show();
        }
    }

    @Override
    public void showProgressBar() {
        showProgressBar(R.string.please_wait);
    }

    @Override
    public void showProgressBar(int resId) {
        // Reuses an existing dialog by showing it again and swapping its text; otherwise it builds
        // an indeterminate one, since progress(true, 0) means indeterminate with no maximum.
        if (materialProgress == null) {
            materialProgress = new MaterialDialog.Builder(this)
                    .content(resId)
                    .progress(true, 0)
                    .show();
        } else {
            materialProgress.show();
            materialProgress.setContent(resId);
        }
    }

    @Override
    public void hideProgressBar() {
        // Dropping the reference after dismiss makes the next showProgressBar build a new dialog
        // instead of reusing the dismissed one.
        if (materialProgress != null) {
            materialProgress.dismiss();
            materialProgress = null;
        }
    }

    @Override
    public void subscribePermissions(PermissionListener listener) {
        // Replaces any earlier listener; permission results go only to the latest subscriber.
        permissionListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every result reaches the subscribed listener first; request code 450 is then also
        // handled here, whatever the listener did.
        if (permissionListener != null) {
            permissionListener.onRequestPermissionResult(requestCode, permissions, grantResults);
        }

        if (requestCode == 450) {
            //ok to zezwolenie na odbieranie pozycji
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new PositionLogger();
                LocationService.start(this);
            }
        }
    }

    public CallbackManager getCallbackManager() {
        return this.callbackManager;
    }

    public void setCallbackManager(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents that arrive while the activity exists go through the same routing as the
        // launching intent.
        serviceIntent(intent);
    }

    private void serviceIntent(Intent intent) {
        if (intent.getData() != null && "fishapp".equals(intent.getData().getScheme()) && "catchLog".equals(intent.getData().getHost())) {
            String uuid = intent.getData().getPath().replaceAll("/", "");
            new CatchModel().syncCatchAndGoToViewFragment(uuid, this);
        } else if (intent.getStringExtra("BUNDLE_NOTIFICATION") != null) {
            Notification notification = Notification.fromJson(intent.getExtras().getString("BUNDLE_NOTIFICATION"));

            // An accepted club join request copies the team name and uuid from the notification
            // into the cached profile before navigation, so the target screen already sees the new
            // team.
            if (NotificationType.valueOf(notification.getType()) == NotificationType.REQUEST_TO_JOIN_CLUB_ACCEPTED
                    && LoginService.getProfile() != null) {
                LoginService.getProfile().setTeam(notification.getName());
                LoginService.getProfile().setTeamUuid(notification.getUuid());
            }

            NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            NotificationUtil.navigateToProperFragment(notification, navController, new NotificationUtil.NotificationServiceListener() {
                @Override
                public void onNotificationServices() {
                    // Called back by NotificationUtil after routing, and it resets the unread
                    // notification count to zero.
                    notificationVM.setUnreadMessages(0l);
                }
            });
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // super is not called, so only the toolbar text view changes, and calls made before the
        // view exists have no effect.
        if (mMenuTitle != null) {
            mMenuTitle.setText(title);
        }
    }

    public void setCurrentTeamMembers(final List<FriendItem> friends) {
        // Stores the caller's list reference as it is, so later changes the caller makes to that
        // list are visible through the getter.
        this.currentTeamMembers = friends;
    }

    public List<FriendItem> getCurrentTeamMembers() {
        if (currentTeamMembers == null) {
            currentTeamMembers = new ArrayList<>();
        }

        return currentTeamMembers;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to ResultManager first, then to the CallbackManager when one is set;
        // resultManager is created in onCreate, before any result can arrive.
        resultManager.onActivityResult(requestCode, resultCode, data);

        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPositiveButtonClicked(int rating, String abuseMessage) {
        // Sends the rating and the note as a report of type ABUSE_TYPE_RATING with the rating as
        // text, for example 5 becomes "5"; both the response and any failure are ignored.
        Abuse abuse = new Abuse(Constants.ABUSE_TYPE_RATING, rating + "", abuseMessage);
        Call<ResponseBody> call = RestClient.getClient().reportAbuse(abuse);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        // Ratings of four and five open the store page, first through the market scheme and, when
        // no app handles that, through the web address.
        if (rating > 3) {
            String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
    }

    @Override
    public void onNegativeButtonClicked() {
    }

    @Override
    public void onNeutralButtonClicked() {
    }

    public DictionaryDatabase getDictionaryDatabase() {
        return this.dictionaryDatabase;
    }

    /**
     * Loads whatever dictionaries are already stored, then starts synchronization. Each sync
     * callback reloads only what it refreshed: species, a single equipment type or the methods.
     * Chat login runs again only while logged in.
     */
    public void afterLogin() {
        loadDictionaries();
        loadEquipmentDictionaries();
        FishDictionaryService.synchronize(this::loadSpeciesDictionary);

        EquipmentDictionaryService.synchronize((type) -> {
            loadEquipmentDictionaries(type);
        }, this::loadMethodDictionary);

        if (LoginService.isLoggedIn()) {
            Chat.loginAndListenWithoutProgress(this);
        }
    }

    /**
     * One background thread reads all eight equipment types in a fixed order: rod, line, reel and
     * bait, each dictionary followed by its link entry.
     */
    public void loadEquipmentDictionaries() {
        DictionaryDatabase oDB = this.getDictionaryDatabase();
        // The database and view model are fetched before the thread starts, so the thread itself
        // only reads rows and feeds the model.
        EquipmentDictionaryVM vm = ViewModelProviders.of(this).get(EquipmentDictionaryVM.class);
        new Thread(() -> {
            EquipmentDictionaryType[] types = new EquipmentDictionaryType[]{
                    EquipmentDictionaryType.FishingRodDictionary,
                    EquipmentDictionaryType.FishingRodLink,
                    EquipmentDictionaryType.FishingLineDictionary,
                    EquipmentDictionaryType.FishingLineLink,
                    EquipmentDictionaryType.ReelDictionary,
                    EquipmentDictionaryType.ReelLink,
                    EquipmentDictionaryType.BaitDictionary,
                    EquipmentDictionaryType.BaitLink,
            };

            for (EquipmentDictionaryType type : types) {
                loadEquipmentDictionaries(oDB, vm, type);
            }
        }).start();
    }

    /**
     * Loads methods and then species on a single thread, in that order.
     */
    public void loadDictionaries() {
        DictionaryDatabase oDB = this.getDictionaryDatabase();

        DictionaryVM vm = ViewModelProviders.of(this).get(DictionaryVM.class);
        new Thread(() -> {
            vm.loadMethods(oDB);
            vm.loadSpecies(oDB);
        }).start();
    }

    /**
     * Reloads one equipment type on its own thread; afterLogin uses it as the per-type callback of
     * the equipment sync.
     */
    public void loadEquipmentDictionaries(EquipmentDictionaryType type) {
        DictionaryDatabase oDB = this.getDictionaryDatabase();
        EquipmentDictionaryVM vm = ViewModelProviders.of(this).get(EquipmentDictionaryVM.class);

        new Thread(() -> {
            loadEquipmentDictionaries(oDB, vm, type);
        }).start();
    }

    /**
     * Runs on a worker thread. It looks up the stored row by the type's collection name and skips
     * types with nothing stored. A JSON parse error is printed and leaves that type unloaded
     * without stopping the other types in the loop.
     */
    private void loadEquipmentDictionaries(DictionaryDatabase oDB, EquipmentDictionaryVM vm, EquipmentDictionaryType type) {
        Equipment dictionaryStr = oDB.getEquipmentDao().get(type.getCollectionName());

        if (dictionaryStr != null) {
            try {
                vm.loadDictionary(type, dictionaryStr.getDictionary());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads only the methods, used as the callback of the method dictionary sync.
     */
    public void loadMethodDictionary() {
        DictionaryDatabase oDB = this.getDictionaryDatabase();

        DictionaryVM vm = ViewModelProviders.of(this).get(DictionaryVM.class);
        new Thread(() -> {
            vm.loadMethods(oDB);
        }).start();
    }

    /**
     * Reloads only the species, used as the callback of the fish dictionary sync.
     */
    public void loadSpeciesDictionary() {
        DictionaryDatabase oDB = this.getDictionaryDatabase();

        DictionaryVM vm = ViewModelProviders.of(this).get(DictionaryVM.class);
        new Thread(() -> {
            vm.loadSpecies(oDB);
        }).start();
    }

    /**
     * Returns the static client, which every instance shares and each onCreate replaces.
     */
    public RestClient getRestClient() {
        return restClient;
    }
}
