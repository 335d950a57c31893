/*
 * Links the agreement checkboxes and the send button of an inflated view to a
 * PrivacyPolicyFragment's fields, and clears them on unbind.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class PrivacyPolicyFragment_ViewBinding implements Unbinder {
  private PrivacyPolicyFragment target;

  @UiThread
  public PrivacyPolicyFragment_ViewBinding(PrivacyPolicyFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong widget type. All three ids
    // must therefore be in the layout passed in as source.
    target.firstCheck = Utils.findRequiredViewAsType(source, R.id.checkbox_first_agreement, "field 'firstCheck'", CheckBox.class);
    target.secondCheck = Utils.findRequiredViewAsType(source, R.id.checkbox_second_agreement, "field 'secondCheck'", CheckBox.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyFragment target = this.target;
    // Unbinding twice raises IllegalStateException. The target reference is cleared first, so any
    // later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstCheck = null;
    target.secondCheck = null;
    target.sendButton = null;
  }
}
