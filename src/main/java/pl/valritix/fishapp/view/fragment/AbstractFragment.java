/*
 * Base for the app's screens. It keeps each instance across configuration changes and joins the
 * options menu. On every resume it sets the status bar colour and asks the host activity's toolbar
 * controller to show the toolbar type, title and shadow flag that subclasses put in the protected
 * fields. The dialog, toast and progress helpers first check isAdded, so they do nothing once the
 * fragment is detached; one progress dialog is created or reused by showProgressBar and dismissed
 * by hideProgressBar. Navigation, info dialogs and toolbar calls go through the host activity cast
 * to CommandListener.
 */
package pl.valritix.fishapp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.libraries.places.api.Places;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.NetworkUtil;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

/**
 * App specific subclass of {@link Fragment}.
 */
public abstract class AbstractFragment extends Fragment {
    /**
     * Set by subclasses that bind views with ButterKnife; it stays null for those that don't, and
     * onDestroyView allows for that.
     */
    protected Unbinder mUnbinder;
    /**
     * The single progress dialog on screen, or null; showProgressBar, hideProgressBar and
     * showErrorMessage all use it.
     */
    private MaterialDialog materialProgress;
    /**
     * When false, onResume leaves the toolbar as it is; switchToolbar is not affected.
     */
    private boolean toolbarSwitchEnabled = true;
    protected ToolbarType toolbarType = ToolbarType.STANDARD;
    /**
     * A value of 0 means no resource title; updateToolbar looks it up only when it is above 0 and
     * titleString is empty.
     */
    protected int titleStringId = 0;
    protected String titleString = "";
    protected boolean showShadowOnMenu = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps this instance, and so its fields such as the progress dialog and subclass data,
        // when the activity is recreated on a configuration change.
        this.setRetainInstance(true);
    }

    @Deprecated
    public CommandListener getCommandListener() {
        // Throws ClassCastException if the host activity does not implement CommandListener.
        return (CommandListener) getActivity();
    }

    /**
     * Check if network is available
     *
     * @return true if device is online (aka network is available), false otherwise
     */
    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(getContext());
    }


    /**
     * Show error information for a user
     *
     * @param stringError string resource id with error information
     */
    public void showErrorMessage(int stringError) {
        showErrorMessage(getString(stringError));
    }

    /**
     * Show error information for a user
     *
     * @param errorString error information
     */
    public void showErrorMessage(String errorString) {
        if (isAdded()) {
            // Dismisses any running progress dialog first, so the spinner does not stay open
            // behind the error.
            hideProgressBar();
            new MaterialDialog.Builder(getContext())
                    .title(R.string.warning)
                    .content(errorString)
                    .positiveText(R.string.ok)
                    .show();
        }
    }

    public void showInfoMessage(int stringInfo) {
        showInfoMessage(getString(stringInfo));
    }

    public void showInfoMessage(String infoString) {
        if (isAdded()) {
            new MaterialDialog.Builder(getContext())
                    .content(infoString)
                    .positiveText(R.string.ok)
                    .show();
        }
    }

    public void showInfoToast(int stringInfo) {
        showInfoToast(getString(stringInfo));
    }

    public void showInfoToast(String infoString) {
        if (isAdded()) {
            Toast.makeText(this.getContext(), infoString, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This method reverts directly to activity
     *
     * @param stringRes resource
     */
    public void showInfoMessageByResId(int stringRes) {
        getCommandListener().showInfoMessage(stringRes);
    }

    public void showDownloadErrorMessage() {
        showErrorMessage(R.string.error_download_error);
    }

    public void showDownloadErrorMessageToast() {
        FragmentActivity activity = getActivity();
        if (isAdded() && activity != null) {
            showInfoToast(R.string.error_download_error);
        }
    }

    /**
     * Show progress bar with "Please wait" message
     */
    public void showProgressBar() {
        showProgressBar(R.string.please_wait);
    }

    public void showProgressBar(int barMessage) {
        if (isAdded()) {
            // Built once and kept; later calls show the same dialog again and only swap its text.
            // For example, showProgressBar() then showProgressBar(otherId) leaves one dialog
            // showing the new message.
            if (materialProgress == null) {
                materialProgress = new MaterialDialog.Builder(getActivity())
                        .content(barMessage)
                        .progress(true, 0)
                        .show();
            } else {
                materialProgress.show();
                materialProgress.setContent(barMessage);
            }
        }
    }

    /**
     * Hide progress bar
     */
    public void hideProgressBar() {
        if (isAdded() && materialProgress != null) {
            materialProgress.dismiss();
            // Cleared so the next showProgressBar builds a new dialog.
            materialProgress = null;
        }
    }

    public void showInfoDialog(int message) {
        getCommandListener().showInfoDialog(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets every subclass receive the options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public abstract View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState);

    /**
     * Open user profile
     *
     * @param userUUID unique user identifier - part of profile request
     */
    public void openProfile(String userUUID) {
        Bundle arguments = new Bundle();
        // The profile id goes into the new fragment's arguments under the key USER_UUID, and the
        // host activity performs the switch.
        arguments.putString("USER_UUID", userUUID);

        Fragment userFragment = new UserViewFragment();
        userFragment.setArguments(arguments);

        getCommandListener().switchFragment(userFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subclasses override shouldBarTransparent to get the translucent colour. It is set on
        // each resume because all fragments of the activity share the window.
        if (shouldBarTransparent()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.black_transparent));
        } else {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
        }
        // Runs after the colour, so each fragment sets its own toolbar again when it returns to
        // the front.
        updateToolbar();
    }

    protected boolean shouldBarTransparent() {
        return false;
    }

    protected void updateToolbar() {
        if (toolbarSwitchEnabled) {
            // titleString wins when it is non-empty; otherwise the resource id is used. For
            // example, an empty titleString with titleStringId R.string.menu_shop gives that
            // string, and both unset give an empty title.
            String toolbarTitle = titleString;
            if (TextUtils.isEmpty(toolbarTitle)) {
                if (titleStringId > 0) {
                    toolbarTitle = getString(titleStringId);
                }
            }
            getCommandListener().getToolbarController().switchToolbar(toolbarType, toolbarTitle, showShadowOnMenu);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

    }

    /***
     * Option for changing toolbar current state
     * */
    protected void switchToolbar(ToolbarType toolbarType, String title) {
        // Applies the given type and title at once without changing the fields updateToolbar
        // reads, so the next resume brings back the field values.
        getCommandListener().getToolbarController().switchToolbar(toolbarType, title, showShadowOnMenu);
    }

    public void setToolbarSwitchEnabled(boolean enabled) {
        this.toolbarSwitchEnabled = enabled;
    }

    protected void showSoftwareKeyboard(boolean visible) {
        Activity activity = getActivity();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, since the window token comes from the focused view.
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected String parseYoutube(@Nullable String value) {
        if (value == null) {
            return null;
        }
        // Takes the text after the last slash, or failing that after the last '='. A separator at
        // index 0 or at the very end is ignored. For example, "youtu.be/abc" gives "abc", "v=abc"
        // gives "abc", and "abc" is returned unchanged. The slash rule is checked first, so any
        // value with a usable slash is cut there.
        int lastIndexOfSlash = value.lastIndexOf("/");
        if (lastIndexOfSlash > 0 && lastIndexOfSlash + 1 < value.length()) {
            return value.substring(lastIndexOfSlash + 1);
        }
        int lastIndexOfEqual = value.lastIndexOf("=");
        if (lastIndexOfEqual > 0 && lastIndexOfEqual + 1 < value.length()) {
            return value.substring(lastIndexOfEqual + 1);
        }
        return value;
    }

    protected void initGooglePlaces() {
        try {
            // Reads the API key from the application's manifest meta-data.
            ApplicationInfo app = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            // Places is initialised once per process; later calls skip this step.
            if (!Places.isInitialized()) {
                String apiKey = bundle.getString("com.google.android.geo.API_KEY");
                Places.initialize(getActivity().getApplicationContext(), apiKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }
}
