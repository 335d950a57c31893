/*
 * Builds the settings screen: it inflates a data-bound layout, binds views with ButterKnife, and
 * in onCreateView sets the initial state of the controls from the cached Settings returned by
 * LoginService before attaching listeners. Each user change (password, privacy radio, unit
 * spinners, notification switches, account linking) sends a request through
 * RestClient.getSettingsApi(). The matching Callback field writes the new value back into Settings
 * with LoginService.setSettings, and only on a successful response. The callbacks read fields such
 * as password, selectedPrivacy, selectedWeightId, selectedLengthId and each holder's isChecked
 * when the response arrives, so those fields are the state shared between request and callback.
 * Facebook linking depends on onActivityResult passing results to the CallbackManager created on
 * the button click.
 */
package pl.valritix.fishapp.view.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentSettingsBinding;
import pl.valritix.fishapp.entity.NewFacebookLogin;
import pl.valritix.fishapp.entity.NewGoogleLogin;
import pl.valritix.fishapp.entity.NotificationType;
import pl.valritix.fishapp.entity.Settings;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.TokenService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends AbstractFragment {

    @BindView(R.id.version)
    TextView versionText;

    @BindView(R.id.settings_logout)
    protected RelativeLayout logoutBtn;

    @BindView(R.id.settings_sync_fb_button)
    Button facebookSyncBtn;
    @BindView(R.id.settings_sync_google_button)
    Button googleSyncBtn;
    /**
     * Created anew on each Facebook button click and kept so onActivityResult can hand it the
     * login result; it stays null until the first click, which is why onActivityResult checks it.
     */
    private CallbackManager callbackManager;

    /**
     * Paired by index with expandViews below: the i-th header toggles the i-th expandable section,
     * so both id lists must keep the same order and length.
     */
    @BindViews({
            R.id.settings_password_header, R.id.settings_units_header, R.id.settings_notifications_header, R.id.settings_privacy_header, R.id.settings_sync_header
    })
    protected List<RelativeLayout> headers;
    @BindViews({
            R.id.settings_password_expandable, R.id.settings_units_expandable, R.id.settings_notifications_expandable, R.id.settings_privacy_expandable, R.id.settings_sync_expandable
    })
    protected List<ExpandableLinearLayout> expandViews;

    @BindView(R.id.settings_password_btn)
    Button passwordBtn;
    @BindView(R.id.settings_password_first)
    EditText passwordEdit;
    @BindView(R.id.settings_password_second)
    EditText passwordRepeatEdit;

    /**
     * Kept as a field rather than a local because passwordCallback reads it after a successful
     * response to store it with LoginService.setNewPassword.
     */
    private String password;

    @BindView(R.id.settings_units_length_spinner)
    MaterialSpinner lengthSpinner;
    @BindView(R.id.settings_units_weight_spinner)
    MaterialSpinner weightSpinner;

    @BindView(R.id.settings_notifications_container)
    LinearLayout notificationContainer;
    /**
     * Built once per fragment instance, guarded by the null check in onCreateView. On a later
     * onCreateView the same holders inflate new row views, seeded from their current isChecked
     * rather than from Settings.
     */
    private List<NotificationRowHolder> notificationRows;
    /**
     * The one section currently open, or null; initExpandSegment uses it so that at most one
     * section is expanded at a time.
     */
    private ExpandableLinearLayout currentExpandedView;
    @BindView(R.id.settings_regulations)
    protected RelativeLayout regulationsBtn;

    /**
     * The single key of every request body map built here, whether the value is a String, an
     * Integer or a Boolean.
     */
    private final String KEY_VALUE = "value";
    private final int OPTION_FB = 1;
    private final int OPTION_GOOGLE = 2;
    private boolean isFirstExpand = true;

    @BindView(R.id.settings_privacy_radio_group)
    protected RadioGroup visibilityRadio;

    @BindView(R.id.setting_sync_layout)
    protected LinearLayout syncLayout;

    @BindView(R.id.setting_password_layout)
    protected LinearLayout passLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through DataBindingUtil so its SimpleBarViewModel can be set.
        // ButterKnife then binds to this same root, and every view access below depends on those
        // bindings.
        FragmentSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.menu_settings));
        View root = binding.getRoot();
        mUnbinder = ButterKnife.bind(this, root);
        setVersions();
        // Clears focus inside each section and wires its header. Index i is used in both lists, so
        // this depends on headers and expandViews having equal size.
        if (headers != null) {
            for (int i = 0; i < headers.size(); i++) {
                expandViews.get(i).clearFocus();
                initExpandSegment(headers.get(i), expandViews.get(i));
            }
        }

        // The cached settings set the initial state of every section below; no server request is
        // made to read them.
        Settings settings = LoginService.getSettings();

        // The password section is hidden when Settings reports isPassword() as false.
        if(!settings.isPassword()){
            passLayout.setVisibility(View.GONE);
        }

        // The account-linking section is hidden once either account is linked, or whenever
        // LoginService.getLoggedType() is anything other than 1.
        if(settings.isFbSync() || settings.isGpsync() || LoginService.getLoggedType() != 1){
            syncLayout.setVisibility(View.GONE);
        }

        /**SETTING PASSWORD**/
        passwordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                password = passwordEdit.getText().toString();
                String repeatedPassword = passwordRepeatEdit.getText().toString();
                // The empty check comes first, so two empty fields show the empty-password error
                // instead of passing the equality test; only a non-empty, matching pair reaches
                // the network.
                if (TextUtils.isEmpty(password)) {
                    showErrorMessage(getString(R.string.password_cannot_be_empty));
                } else if (!password.equals(repeatedPassword)) {
                    showErrorMessage(getString(R.string.password_not_equals_repeated));
                } else {
                    // The body is the one-entry map {value: password}. The call runs
                    // asynchronously and passwordCallback handles its result.
                    HashMap<String, String> map = new HashMap<>();
                    map.put(KEY_VALUE, password);
                    Call<ResponseBody> call = RestClient.getSettingsApi().setPassword(map);
                    call.enqueue(passwordCallback);
                }
            }
        });
        /**SETTING NOTIFICATION**/
        if (notificationRows == null) {
            // The eight rows are added in this order, which is also their order on screen; each
            // takes its starting state from the matching flag of Settings.SettingNotification.
            notificationRows = new ArrayList<>();
            Settings.SettingNotification settingNotification = LoginService.getSettings().getNotoficationSettings();
            notificationRows.add(new NotificationRowHolder(NotificationType.FRIEND_CATCH, R.string.setting_notification_friend_catch, settingNotification.isFriendCatch()));
            notificationRows.add(new NotificationRowHolder(NotificationType.FRIEND_INVITATION, R.string.setting_notification_friend_invitation, settingNotification.isFriendInvitation()));
            notificationRows.add(new NotificationRowHolder(NotificationType.BATTLE_INVITE, R.string.setting_notification_battle_invitation, settingNotification.isBattleInvite()));
            notificationRows.add(new NotificationRowHolder(NotificationType.BATTLE_START, R.string.setting_notification_battle_start_end, settingNotification.isBattleStartEnd()));
            notificationRows.add(new NotificationRowHolder(NotificationType.BATTLE_CATCH, R.string.setting_notification_battle_catch, settingNotification.isBattleCatch()));
            notificationRows.add(new NotificationRowHolder(NotificationType.CATCH_COMMENT, R.string.setting_notification_catch_comment, settingNotification.isCatchComment()));
            notificationRows.add(new NotificationRowHolder(NotificationType.MY_CLUB_CATCH, R.string.setting_notification_club_catch, settingNotification.isMyclubCatch()));
            notificationRows.add(new NotificationRowHolder(NotificationType.FOLLOW_CLUB_CATCH, R.string.setting_notification_follow_club_catch, settingNotification.isFollowedClubCatch()));
        }


        // Each holder inflates a fresh row view here, and this loop is the only place rows enter
        // the container.
        for (NotificationRowHolder notyRow : notificationRows) {
            notificationContainer.addView(notyRow.getNotificationRow());
        }


        /**VISIBILITY OPTIONS**/
        selectedPrivacy = settings.getPrivacyControls();
        // Values 0, 1 and 2 check the public, friends and only-me buttons; any other value leaves
        // the group as the layout defines it.
        if (settings.getPrivacyControls() == 0){
            visibilityRadio.check(R.id.settings_privacy_radio_public);
        }else if(settings.getPrivacyControls() == 1){
            visibilityRadio.check(R.id.settings_privacy_radio_friends);
        }else if(settings.getPrivacyControls() == 2){
            visibilityRadio.check(R.id.settings_privacy_radio_only_me);
        }

        // The listener is attached after the initial check() call. If it were attached before,
        // restoring the saved value would itself trigger onCheckedChanged and send a privacy
        // request.
        visibilityRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // An id outside the three buttons keeps the previous selectedPrivacy, so the
                // request resends that value; privacyCallback later saves whatever selectedPrivacy
                // holds when the response arrives.
                HashMap<String, Integer> params = new HashMap<>();
                if(i == R.id.settings_privacy_radio_public){
                    selectedPrivacy = 0;
                }else if(i == R.id.settings_privacy_radio_friends){
                    selectedPrivacy = 1;
                }else if(i == R.id.settings_privacy_radio_only_me){
                    selectedPrivacy = 2;
                }
                params.put(KEY_VALUE, selectedPrivacy);
                RestClient.getSettingsApi().setPrivacyControl(params).enqueue(privacyCallback);
            }
        });

        /*UNITS*/
        selectedWeightId = settings.getWeightUnit();
        selectedLengthId = settings.getMeasureUnit();

        // WEIGHT SPINNER settings
        List<String> listItemsWeight = new ArrayList<>();
        // Adapter positions map to the ids sent to the server: position 0 (pound) sends 46 and
        // position 1 (kilogram) sends 47. These two add calls must stay in that order for the
        // mapping below to hold.
        listItemsWeight.add(getString(R.string.setting_unit_weight_pound));
        listItemsWeight.add(getString(R.string.setting_unit_weight_kilogram));
        ArrayAdapter<String> itemsWeightAdapter = new ArrayAdapter<>(getContext(), R.layout.item_simple_list_dropdown, listItemsWeight);
        weightSpinner.setAdapter(itemsWeightAdapter);
        weightSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // A position other than 0 or 1 leaves selectedWeightId unchanged, and that value
                // is sent again.
                if(i == 0){
                    selectedWeightId = 46;
                }
                if(i == 1){
                    selectedWeightId = 47;
                }
                HashMap<String, Integer> params = new HashMap<>();
                params.put(KEY_VALUE, selectedWeightId);
                RestClient.getSettingsApi().setWeightUnit(params).enqueue(weightCallback);
            }
        });
        // Only the stored value 46 shows the pound label; every other value, including the zero
        // default, shows kilogram.
        if(selectedWeightId == 46){
            weightSpinner.setText(R.string.setting_unit_weight_pound);
        }else{
            weightSpinner.setText(R.string.setting_unit_weight_kilogram);
        }

        //LENGTH SPINNER SETTINGS
        List<String> listItemsLength = new ArrayList<>();
        // The same layout as the weight spinner: position 0 (inch) sends 48 and position 1
        // (centimeter) sends 49.
        listItemsLength.add(getString(R.string.setting_unit_length_inch));
        listItemsLength.add(getString(R.string.setting_unit_length_centimeter));
        ArrayAdapter<String> itemsLengthAdapter = new ArrayAdapter<>(getContext(), R.layout.item_simple_list_dropdown, listItemsLength);
        lengthSpinner.setAdapter(itemsLengthAdapter);

        lengthSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(i == 0){
                    selectedLengthId = 48;
                }
                if(i == 1){
                    selectedLengthId = 49;
                }
                HashMap<String, Integer> params = new HashMap<>();
                params.put(KEY_VALUE, selectedLengthId);
                RestClient.getSettingsApi().setLengthUnit(params).enqueue(lengthCallback);
            }
        });
        // Only 48 shows inch; any other stored value shows centimeter.
        if(selectedLengthId == 48){
            lengthSpinner.setText(R.string.setting_unit_length_inch);
        }else{
            lengthSpinner.setText(R.string.setting_unit_length_centimeter);
        }


        // width of spinners
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth()/2;
        lengthSpinner.setDropDownWidth(width);
        weightSpinner.setDropDownWidth(width);

        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout is not handled here; it is passed as an event to the command listener.
                getCommandListener().onFragmentEvent(Command.Event.ON_PROFILE_LOGOUT);
            }
        });

        regulationsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the link from the string resource through an ACTION_VIEW intent;
                // startActivity needs some installed activity that can view that Uri.
                String url = getString(R.string.settings_regulation_link);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        facebookSyncBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click replaces the previous CallbackManager. onActivityResult forwards to
                // whichever manager was created last, which is the one passed to
                // getFacebookLoginParams on that click.
                callbackManager = CallbackManager.Factory.create();
                TokenService ts = new TokenService(getActivity());
                ts.getFacebookLoginParams(SettingsFragment.this, callbackManager, new TokenService.FacebookTokenListener() {
                    @Override
                    public void onFacebookTokenReceived(String userId, String accessToken) {
                        // The progress bar is shown only after a token arrives. The request
                        // carries a NewFacebookLogin built from the user id and access token, and
                        // facebookSyncCallback handles the reply.
                        if (getCommandListener() != null) {
                            getCommandListener().showProgressBar();
                        }
                        NewFacebookLogin body = new NewFacebookLogin(null, userId, accessToken);
                        Call<ResponseBody> call = RestClient.getSettingsApi().joinFacebookAccount(body);
                        call.enqueue(facebookSyncCallback);
                    }

                    @Override
                    public void onFacebookTokenFailed() {
                        // A failed token step only shows an error; no request is sent and the
                        // progress bar was not shown for Facebook.
                        showErrorMessage(getString(R.string.error_while_logging_by_facebook));
                    }
                });
            }
        });

        googleSyncBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TokenService ts = new TokenService(getActivity());
                // Unlike Facebook, progress is shown before the token request starts. It is hidden
                // in onGoogleTokenFailed or by googleSyncCallback; a received token calls
                // showProgressBar again before posting NewGoogleLogin.
                getCommandListener().showProgressBar();
                ts.getGoogleLoginParams(new TokenService.GoogleTokenListener() {
                    @Override
                    public void onGoogleTokenReceived(String userId, String accessToken) {
                        if (getCommandListener() != null) {
                            getCommandListener().showProgressBar();
                        }
                        NewGoogleLogin body = new NewGoogleLogin(null, userId, accessToken);
                        Call<ResponseBody> call = RestClient.getSettingsApi().joinGoogleAccount(body);
                        call.enqueue(googleSyncCallback);
                    }

                    @Override
                    public void onGoogleTokenFailed() {
                        getCommandListener().hideProgressBar();
                        showErrorMessage(getString(R.string.error_while_logging_by_google));
                    }
                });
            }
        });

        return root;
    }



    /**
     * Sets version name and version code in the version label of the Settings screen
     */

    private void setVersions() {
        if (versionText != null) {
                try {
                    // Reads this application's own package info; a NameNotFoundException only
                    // prints the stack trace and leaves the label unchanged.
                    PackageInfo pInfo = getActivity().getApplicationContext().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                    int verCode = pInfo.versionCode;
                    String versName = pInfo.versionName;
                    // The label is the app_ver text, a space, then versionName and versionCode
                    // joined by a dot, e.g. name 1.4 and code 12 give "<app_ver> 1.4.12".
                    versionText.setText(getResources().getString(R.string.app_ver) + " " + versName + "." + verCode);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
    }

    /**
     * Accordion behaviour. With nothing open, clicking A expands A and makes it current. Clicking
     * B then collapses A and expands B. Clicking B again collapses it and resets the current
     * section to null.
     */
    private void initExpandSegment(RelativeLayout header, final ExpandableLinearLayout expandView) {
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentExpandedView == expandView) {
                    expandView.collapse();
                    currentExpandedView = null;
                } else {
                    if (currentExpandedView != null) {
                        currentExpandedView.collapse();
                    }
                    expandView.expand();
                    currentExpandedView = expandView;
                }
            }
        });
    }

    /**
     * Ties one NotificationType to its label and switch. isChecked holds the last state accepted
     * while online, and both sendRequest and notificationCallback dispatch on notificationType to
     * reach the matching endpoint and flag.
     */
    private class NotificationRowHolder {
        private final NotificationType notificationType;
        private final int stringResId;
        private boolean isChecked;
        private SwitchCompat switchView;
        private TextView textView;

        NotificationRowHolder(NotificationType type, int res, boolean checked) {
            this.notificationType = type;
            this.stringResId = res;
            this.isChecked = checked;
        }

        private View getNotificationRow() {
            // The row is inflated with no parent because onCreateView attaches it afterwards with
            // addView.
            View mainView = getLayoutInflater().inflate(R.layout.item_with_switch, null);
            textView = (TextView) mainView.findViewById(R.id.item_setting_notification_text);
            textView.setText(stringResId);
            switchView = (SwitchCompat) mainView.findViewById(R.id.item_setting_notification_switch);
            // The switch is set before its listener is attached, so restoring the initial state
            // does not send a request.
            switchView.setChecked(isChecked);
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // When offline, the method returns before updating isChecked, so the holder
                    // keeps its previous value and no request goes out. The switch itself stays
                    // where the user moved it.
                    if (!isNetworkAvailable()) {
                        getCommandListener().showErrorMessage(R.string.error_no_network);
                        return;
                    }
                    isChecked = b;
                    sendRequest(b);
                }
            });
            return mainView;
        }

        private void sendRequest(boolean state) {
            HashMap<String, Boolean> params = new HashMap<>();
            params.put(KEY_VALUE, state);
            Call<ResponseBody> call;
            // Each type has its own endpoint, all taking the same {value: state} body; any type
            // not listed returns without sending anything.
            switch (notificationType) {
                case FRIEND_CATCH:
                    call = RestClient.getSettingsApi().setFriendCatchNotification(params);
                    break;
                case FRIEND_INVITATION:
                    call = RestClient.getSettingsApi().setFriendInvitationNotification(params);
                    break;
                case BATTLE_CATCH:
                    call = RestClient.getSettingsApi().setBattleCatchNotification(params);
                    break;
                case BATTLE_INVITE:
                    call = RestClient.getSettingsApi().setBattleInviteNorification(params);
                    break;
                case FOLLOW_CLUB_CATCH:
                    call = RestClient.getSettingsApi().setFollowedClubCatchNotification(params);
                    break;
                case MY_CLUB_CATCH:
                    call = RestClient.getSettingsApi().setClubCatchNotification(params);
                    break;
                case CATCH_COMMENT:
                    call = RestClient.getSettingsApi().setCatchCommentNotification(params);
                    break;
                case BATTLE_START:
                    call = RestClient.getSettingsApi().setBattleStartEndNotification(params);
                    break;
                default:
                    return;
            }
            call.enqueue(notificationCallback);
        }

        private Callback<ResponseBody> notificationCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-successful responses are ignored here, and failures only print the stack
                // trace. On success, isChecked, read when the response arrives, is written into
                // the matching flag and the whole Settings object is saved back.
                if (response.isSuccessful()) {
                    Settings settings = LoginService.getSettings();
                    Settings.SettingNotification notification = settings.getNotoficationSettings();
                    switch (notificationType) {
                        case FRIEND_CATCH:
                            notification.setFriendCatch(isChecked);
                            break;
                        case FRIEND_INVITATION:
                            notification.setFriendInvitation(isChecked);
                            break;
                        case BATTLE_CATCH:
                            notification.setBattleCatch(isChecked);
                            break;
                        case BATTLE_INVITE:
                            notification.setBattleInvite(isChecked);
                            break;
                        case FOLLOW_CLUB_CATCH:
                            notification.setFollowedClubCatch(isChecked);
                            break;
                        case MY_CLUB_CATCH:
                            notification.setMyclubCatch(isChecked);
                            break;
                        case CATCH_COMMENT:
                            notification.setCatchComment(isChecked);
                            break;
                        case BATTLE_START:
                            notification.setBattleStartEnd(isChecked);
                            break;
                        default:
                            break;
                    }
                    LoginService.setSettings(settings);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        };
    }

    /**
     * The last chosen privacy, length and weight values. Their callbacks read them when the
     * response arrives rather than capturing them with the request.
     */
    private int selectedPrivacy;
    private int selectedLengthId;
    private int selectedWeightId;

    private Callback<ResponseBody> deleteAccountCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // On success, the account is marked deleted and then logged out, through the command
            // listener's logout event when one is present or through LoginService.logOut
            // otherwise.
            if (response.isSuccessful()) {
                LoginService.markAccountDeleted();
                if (getCommandListener() != null) {
                    getCommandListener().onFragmentEvent(Command.Event.ON_PROFILE_LOGOUT);
                } else {
                    LoginService.logOut();
                }
            } else {
                // An error status goes through onFailure to print a trace, then shows the
                // delete-account error if a listener is present.
                onFailure(call, new Throwable());
                if (getCommandListener() != null) {
                    getCommandListener().showErrorMessage(R.string.error_settings_delete_account);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
        }
    };

    /**
     * Change privacy settings (All, friends etc.)
     */
    private Callback<ResponseBody> privacyCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Only a successful response updates the cached privacy value; on error the radio
            // keeps showing the new choice while Settings keeps the old one.
            if (response.isSuccessful()) {
                Settings settings = LoginService.getSettings();
                settings.setPrivacyControls(selectedPrivacy);
                LoginService.setSettings(settings);

            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
        }
    };

    /**
     * Change password callback
     */
        private Callback<ResponseBody> passwordCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // On success the new password is stored and a confirmation is shown. An error status
            // is passed to onFailure, so a rejected request and a network failure show the same
            // error.
            if (response.isSuccessful()) {
                LoginService.setNewPassword(password);
                getCommandListener().showInfoMessage(R.string.change_password_success_info);
            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            getCommandListener().showErrorMessage(R.string.change_password_not_changed_err);
        }
    };

    private Callback<ResponseBody> weightCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Saves the weight id sent with the request, as long as selectedWeightId has not
            // changed again in the meantime.
            if (response.isSuccessful()){
                Settings settings = LoginService.getSettings();
                settings.setWeightUnit(selectedWeightId);
                LoginService.setSettings(settings);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
        }
    };

    private Callback<ResponseBody> lengthCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Mirrors weightCallback for the measure unit, saving selectedLengthId on success.
            if(response.isSuccessful()){
                Settings settings = LoginService.getSettings();
                settings.setMeasureUnit(selectedLengthId);
                LoginService.setSettings(settings);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
        }
    };

    private Callback<ResponseBody> facebookSyncCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Setting fbSync to true makes the condition in onCreateView hide the linking section
            // on later visits. Hiding it now, the success message and hiding progress all happen
            // only while syncLayout is non-null.
            if (response.isSuccessful()){
                Settings settings = LoginService.getSettings();
                settings.setFbSync(true);
                LoginService.setSettings(settings);
                if(syncLayout != null){
                    syncLayout.setVisibility(View.GONE);
                    showInfoMessage(getString(R.string.success_setting_facebook_sync));
                    getCommandListener().hideProgressBar();
                }
            }else if(response.code() == 400) {
                showErrorMessage(getString(R.string.error_settings_facebook_sync_already_exists));
                getCommandListener().hideProgressBar();
            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            showErrorMessage(getString(R.string.error_settings_facebook_sync));
            getCommandListener().hideProgressBar();
        }
    };

    private Callback<ResponseBody> googleSyncCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Same flow as facebookSyncCallback, but it sets gpsync and uses the Google messages.
            if (response.isSuccessful()){
                Settings settings = LoginService.getSettings();
                settings.setGpsync(true);
                LoginService.setSettings(settings);
                if (syncLayout != null){
                    syncLayout.setVisibility(View.GONE);
                    showInfoMessage(getString(R.string.success_setting_google_sync));
                    getCommandListener().hideProgressBar();
                }
            }else if(response.code() == 400){
                showErrorMessage(getString(R.string.error_settings_google_sync_already_exists));
                getCommandListener().hideProgressBar();
            }else{
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            showErrorMessage(getString(R.string.error_settings_google_sync));
            getCommandListener().hideProgressBar();
        }
    };

    /**
     * Facebook login results come back through this fragment's activity result, so they are
     * forwarded to the CallbackManager from the last Facebook button click, if there has been one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
