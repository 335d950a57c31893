/*
 * Extends the binding of LoginRegisterFragment. super binds the inherited views first. This class
 * then binds the terms text and connects the email button to registerWithEmail. unbind clears its
 * own field and click listener before handing over to the parent's unbind.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class RegisterSelectionFragment_ViewBinding extends LoginRegisterFragment_ViewBinding {
  private RegisterSelectionFragment target;

  /**
   * Keeps the email button so unbind can remove its click listener.
   */
  private View view2131362958;

  @UiThread
  public RegisterSelectionFragment_ViewBinding(final RegisterSelectionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.acceptTermsText = Utils.findRequiredViewAsType(source, R.id.register_accept_terms_and_conditions, "field 'acceptTermsText'", TextView.class);
    view2131362958 = Utils.findRequiredView(source, R.id.register_with_email_btn, "method 'registerWithEmail'");
    // The debouncing listener drops further clicks until the current one is processed, so a double
    // tap does not navigate twice.
    view2131362958.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.registerWithEmail(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptTermsText = null;

    view2131362958.setOnClickListener(null);
    view2131362958 = null;

    // The parent unbind runs last, after this class's own references are cleared.
    super.unbind();
  }
}
