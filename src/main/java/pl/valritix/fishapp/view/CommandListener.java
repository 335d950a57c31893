/*
 * Declares the operations a host offers to the fragments it shows: error and info messages,
 * progress bars, info and question dialogs, fragment switching and back stack trimming, drawer
 * state, keyboard and fullscreen control, permission subscriptions, toolbar access and a network
 * check. Fragments pass Command.Event values through onFragmentEvent to signal steps such as going
 * back, logout or registration success, and the host decides how to react.
 */
package pl.valritix.fishapp.view;

import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.valritix.fishapp.controller.ToolbarController;
import pl.valritix.fishapp.permissions.PermissionListener;

public interface CommandListener {

    void showErrorMessage(int messageId);

    void showErrorMessage(String message);

    void showInfoMessage(int messageId);

    void showInfoMessage(String message);

    /**
     * The int overloads of the message and dialog methods below take string resource ids, and the
     * String overloads take literal text.
     */
    void switchFragment(Fragment fragment);

    @Deprecated
    void switchFragmentWithCleanup(Fragment fragment, Command.CleanupType type);

    void onFragmentEvent(Command.Event eventName);

    void showProgressBar();

    void showProgressBar(int messageId);

    void showRatingDialog();

    void hideProgressBar();

    void showQuestionDialog(int titleId, int messageId, int okTitleId, int cancelTitleId, MaterialDialog.SingleButtonCallback okCallback);

    void showInfoDialog(int titleId, int messageId, MaterialDialog.SingleButtonCallback okCallback);

    void showInfoDialog(int messageId);

    void showInfoDialog(String title);

    void showQuestionDialog(int messageId, int okTitleId, MaterialDialog.SingleButtonCallback okCallback);

    void hideKeyboard();

    boolean isDrawerOpen();

    boolean isDrawerSliding();

    void switchFullscreen(boolean fullscreen);

    void subscribePermissions(PermissionListener listener);

    ToolbarController getToolbarController();

    boolean isNetworkAvailable();

    void cleanupBackstack();

    /**
     * Takes the number of back stack entries to pop, while popBackstackToSpecificFragment pops
     * back to the entry with the given tag.
     */
    void popFragmentsFromBackstack(int toRemoveCounter);

    void popBackstackToSpecificFragment(String tagName);
}
