/*
 * Connects a WelcomeFragment to its layout with ButterKnife. The constructor finds the login text
 * and the get-started button in the source view, stores the text view in the fragment, and routes
 * their clicks to goToLogin and getStarted. unbind reverses each step and may run only once per
 * binding.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  private View welcomeLoginTextView;

  private View getStartedButtonView;

  @UiThread
  public WelcomeFragment_ViewBinding(WelcomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.welcome_login_text, "field 'welcomeLoginText' and method 'goToLogin'");
    target.welcomeLoginText = Utils.castView(view, R.id.welcome_login_text, "field 'welcomeLoginText'", TextView.class);
    welcomeLoginTextView = view;
    // A debouncing listener filters rapid repeated clicks, so a double tap normally triggers
    // goToLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin(p0);
      }
    });
    // This button is not stored in the fragment; only its view is kept here so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.welcome_get_started_btn, "method 'getStarted'");
    getStartedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStarted(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes a second unbind call fail at the null check
    // above.
    this.target = null;

    target.welcomeLoginText = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous click handlers.
    welcomeLoginTextView.setOnClickListener(null);
    welcomeLoginTextView = null;
    getStartedButtonView.setOnClickListener(null);
    getStartedButtonView = null;
  }
}
