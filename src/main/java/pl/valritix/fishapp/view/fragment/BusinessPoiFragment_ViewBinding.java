/*
 * Connects BusinessPoiFragment's annotated view fields to the views of an inflated layout and
 * later releases them. The constructor looks up each view by id in the given root and assigns it
 * to the fragment. unbind clears the same fields after the view is destroyed;
 * AbstractFragment.onDestroyView triggers it through mUnbinder.
 */
package pl.valritix.fishapp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class BusinessPoiFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BusinessPoiFragment target;

  @UiThread
  public BusinessPoiFragment_ViewBinding(BusinessPoiFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name is used in that error.
    target.nameTitleText = Utils.findRequiredViewAsType(source, R.id.business_name_title, "field 'nameTitleText'", TextView.class);
    target.hoursValueText = Utils.findRequiredViewAsType(source, R.id.business_openingHours_value, "field 'hoursValueText'", TextView.class);
    target.hoursSatValueText = Utils.findRequiredViewAsType(source, R.id.business_oHSaturday_value, "field 'hoursSatValueText'", TextView.class);
    target.hoursSunValueText = Utils.findRequiredViewAsType(source, R.id.business_oHSunday_value, "field 'hoursSunValueText'", TextView.class);
    target.cityValueText = Utils.findRequiredViewAsType(source, R.id.business_city_value, "field 'cityValueText'", TextView.class);
    target.streetValueText = Utils.findRequiredViewAsType(source, R.id.business_street_value, "field 'streetValueText'", TextView.class);
    target.shortNameValueText = Utils.findRequiredViewAsType(source, R.id.business_short_name_value, "field 'shortNameValueText'", TextView.class);
    target.phoneValueText = Utils.findRequiredViewAsType(source, R.id.business_contact_phone_value, "field 'phoneValueText'", TextView.class);
    target.webValueText = Utils.findRequiredViewAsType(source, R.id.business_contact_www_value, "field 'webValueText'", TextView.class);
    target.phoneButton = Utils.findRequiredViewAsType(source, R.id.business_phone_button, "field 'phoneButton'", Button.class);
    target.mapButton = Utils.findRequiredViewAsType(source, R.id.business_map_button, "field 'mapButton'", Button.class);
    target.wwwButton = Utils.findRequiredViewAsType(source, R.id.business_www_button, "field 'wwwButton'", Button.class);
    // A plain View is enough here, so no type check is made.
    target.phoneLayout = Utils.findRequiredView(source, R.id.business_phone_layout, "field 'phoneLayout'");
    target.onlyCashValue = Utils.findRequiredViewAsType(source, R.id.business_only_cash_value, "field 'onlyCashValue'", TextView.class);
    target.paymentLogo = Utils.findRequiredViewAsType(source, R.id.business_payment_logo, "field 'paymentLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPoiFragment target = this.target;
    // A second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, which matters
    // because the fragment instance is kept across configuration changes.
    target.nameTitleText = null;
    target.hoursValueText = null;
    target.hoursSatValueText = null;
    target.hoursSunValueText = null;
    target.cityValueText = null;
    target.streetValueText = null;
    target.shortNameValueText = null;
    target.phoneValueText = null;
    target.webValueText = null;
    target.phoneButton = null;
    target.mapButton = null;
    target.wwwButton = null;
    target.phoneLayout = null;
    target.onlyCashValue = null;
    target.paymentLogo = null;
  }
}
