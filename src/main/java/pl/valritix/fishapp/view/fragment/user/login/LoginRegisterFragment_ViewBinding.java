/*
 * Links the two social-registration buttons of an inflated view to a LoginRegisterFragment's
 * fields, and sets those fields back to null on unbind.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class LoginRegisterFragment_ViewBinding implements Unbinder {
  private LoginRegisterFragment target;

  @UiThread
  public LoginRegisterFragment_ViewBinding(LoginRegisterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a Button, so the
    // layout must contain both ids.
    target.fbButton = Utils.findRequiredViewAsType(source, R.id.register_with_facebook_btn, "field 'fbButton'", Button.class);
    target.googleButton = Utils.findRequiredViewAsType(source, R.id.register_with_google_btn, "field 'googleButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRegisterFragment target = this.target;
    // A second unbind fails at once. The target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbButton = null;
    target.googleButton = null;
  }
}
