/*
 * Binds RegisterDataFragment's view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id in the source view and assigns the typed result to the
 * fragment's protected field. ButterKnife.bind returns this object, which the fragment keeps as
 * its Unbinder. unbind may run only once: it drops its reference to the fragment and then nulls
 * each bound field.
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
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class RegisterDataFragment_ViewBinding implements Unbinder {
  private RegisterDataFragment target;

  @UiThread
  public RegisterDataFragment_ViewBinding(RegisterDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when an id is missing or
    // has another type, so the layout must contain all eight views.
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.register_firstname_edit, "field 'firstNameText'", EditText.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.register_lastname_edit, "field 'lastNameText'", EditText.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.register_description, "field 'descriptionText'", EditText.class);
    target.birthDateText = Utils.findRequiredViewAsType(source, R.id.register_birthdate_spinner, "field 'birthDateText'", EditText.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.register_gender_spinner, "field 'genderSpinner'", MaterialSpinner.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.register_country_spinner, "field 'countrySpinner'", MaterialSpinner.class);
    target.methodSpinner = Utils.findRequiredViewAsType(source, R.id.register_method_spinner, "field 'methodSpinner'", MaterialSpinner.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterDataFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameText = null;
    target.lastNameText = null;
    target.descriptionText = null;
    target.birthDateText = null;
    target.genderSpinner = null;
    target.countrySpinner = null;
    target.methodSpinner = null;
    target.button = null;
  }
}
