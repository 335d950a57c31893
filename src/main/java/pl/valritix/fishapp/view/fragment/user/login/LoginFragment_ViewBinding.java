/*
 * Fills and clears LoginFragment's view fields from an inflated view. The parent binding is built
 * first, then each field is looked up by id and checked against its type. unbind nulls those
 * fields and then lets the parent clear its own. ButterKnife.bind(this, view) in LoginFragment
 * finds this class by the target's class name, and the returned unbinder is kept in mUnbinder.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class LoginFragment_ViewBinding extends LoginRegisterFragment_ViewBinding {
  /**
   * Null after unbind; this is what makes a second unbind throw.
   */
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    // The parent constructor runs before these lookups, so the base class's bindings are done
    // against the same view first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type. The quoted field name is only used in that message.
    target.emailText = Utils.findRequiredViewAsType(source, R.id.login_email_edit, "field 'emailText'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.login_password_edit, "field 'passwordText'", EditText.class);
    target.fbLayout = Utils.findRequiredViewAsType(source, R.id.facebook_button_layout, "field 'fbLayout'", RelativeLayout.class);
    target.googleLayout = Utils.findRequiredViewAsType(source, R.id.google_button_layout, "field 'googleLayout'", RelativeLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", LinearLayout.class);
    target.forgotButton = Utils.findRequiredViewAsType(source, R.id.login_forgot_button, "field 'forgotButton'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailText = null;
    target.passwordText = null;
    target.fbLayout = null;
    target.googleLayout = null;
    target.emailLayout = null;
    target.forgotButton = null;
    target.loginButton = null;

    // The subclass fields are cleared before the parent's, the reverse of the binding order.
    super.unbind();
  }
}
