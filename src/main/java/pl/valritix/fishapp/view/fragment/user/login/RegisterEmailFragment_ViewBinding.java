/*
 * Attaches a RegisterEmailFragment to its inflated view. The constructor finds the email field,
 * password field and OK button in the source view and stores them on the fragment. unbind sets
 * those fields to null again and may be called only once per binding.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class RegisterEmailFragment_ViewBinding implements Unbinder {
  private RegisterEmailFragment target;

  @UiThread
  public RegisterEmailFragment_ViewBinding(RegisterEmailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.emailText = Utils.findRequiredViewAsType(source, R.id.register_email_edit, "field 'emailText'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.register_password_edit, "field 'passwordText'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterEmailFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailText = null;
    target.passwordText = null;
    target.button = null;
  }
}
