/*
 * Connects SettingsFragment's fields to the widgets in its inflated layout and clears them on
 * unbind. The constructor assigns fourteen single views plus two lists, one of section headers and
 * one of expandable bodies. Both lists are built over the same five sections in the same order.
 * Between construction and unbind every field is non-null. unbind removes the fragment reference,
 * then nulls all sixteen fields, and a repeated call throws.
 */
package pl.valritix.fishapp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * This is null only after unbind, which is how a second unbind is detected.
   */
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a wrong widget class throws here with the quoted
    // field name in the message, and any fields assigned before that point stay set.
    target.notificationContainer = Utils.findRequiredViewAsType(source, R.id.settings_notifications_container, "field 'notificationContainer'", LinearLayout.class);
    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.settings_logout, "field 'logoutBtn'", RelativeLayout.class);
    target.regulationsBtn = Utils.findRequiredViewAsType(source, R.id.settings_regulations, "field 'regulationsBtn'", RelativeLayout.class);
    target.visibilityRadio = Utils.findRequiredViewAsType(source, R.id.settings_privacy_radio_group, "field 'visibilityRadio'", RadioGroup.class);
    target.passLayout = Utils.findRequiredViewAsType(source, R.id.setting_password_layout, "field 'passLayout'", LinearLayout.class);
    target.syncLayout = Utils.findRequiredViewAsType(source, R.id.setting_sync_layout, "field 'syncLayout'", LinearLayout.class);
    // Both unit spinners are bound as the project's own MaterialSpinner class, so the layout must
    // use that class and not a platform Spinner.
    target.lengthSpinner = Utils.findRequiredViewAsType(source, R.id.settings_units_length_spinner, "field 'lengthSpinner'", MaterialSpinner.class);
    target.weightSpinner = Utils.findRequiredViewAsType(source, R.id.settings_units_weight_spinner, "field 'weightSpinner'", MaterialSpinner.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.settings_password_first, "field 'passwordEdit'", EditText.class);
    target.passwordRepeatEdit = Utils.findRequiredViewAsType(source, R.id.settings_password_second, "field 'passwordRepeatEdit'", EditText.class);
    target.passwordBtn = Utils.findRequiredViewAsType(source, R.id.settings_password_btn, "field 'passwordBtn'", Button.class);
    target.googleSyncBtn = Utils.findRequiredViewAsType(source, R.id.settings_sync_google_button, "field 'googleSyncBtn'", Button.class);
    target.facebookSyncBtn = Utils.findRequiredViewAsType(source, R.id.settings_sync_fb_button, "field 'facebookSyncBtn'", Button.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionText'", TextView.class);
    // Utils.listOf builds the headers list in a fixed order: password, units, notifications,
    // privacy, sync. Each entry is a RelativeLayout, and the quoted name is shared by every entry,
    // so an error message will not say which header failed.
    target.headers = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.settings_password_header, "field 'headers'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.settings_units_header, "field 'headers'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.settings_notifications_header, "field 'headers'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.settings_privacy_header, "field 'headers'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.settings_sync_header, "field 'headers'", RelativeLayout.class));
    // These expandables follow the same section order as the headers: password, units,
    // notifications, privacy, sync. As a result, headers.get(i) and expandViews.get(i) always name
    // the same section; for example, index 2 is notifications in both lists. Reordering either
    // list without the other breaks that match.
    target.expandViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.settings_password_expandable, "field 'expandViews'", ExpandableLinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.settings_units_expandable, "field 'expandViews'", ExpandableLinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.settings_notifications_expandable, "field 'expandViews'", ExpandableLinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.settings_privacy_expandable, "field 'expandViews'", ExpandableLinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.settings_sync_expandable, "field 'expandViews'", ExpandableLinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call reaches the guard above and
    // never clears twice.
    this.target = null;

    target.notificationContainer = null;
    target.logoutBtn = null;
    target.regulationsBtn = null;
    target.visibilityRadio = null;
    target.passLayout = null;
    target.syncLayout = null;
    target.lengthSpinner = null;
    target.weightSpinner = null;
    target.passwordEdit = null;
    target.passwordRepeatEdit = null;
    target.passwordBtn = null;
    target.googleSyncBtn = null;
    target.facebookSyncBtn = null;
    target.versionText = null;
    // The lists themselves are dropped rather than emptied, so the fragment can no longer reach
    // the old header and expandable views.
    target.headers = null;
    target.expandViews = null;
  }
}
