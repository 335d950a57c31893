/*
 * ButterKnife binder that fills the five @BindView fields of CatchCreateLocationFragment from a
 * view tree and clears them again. The constructor looks up each view by id in source, checks its
 * type and writes it into the fragment; unbind sets the same fields to null and can run only once.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class CatchCreateLocationFragment_ViewBinding implements Unbinder {
  private CatchCreateLocationFragment target;

  @UiThread
  public CatchCreateLocationFragment_ViewBinding(CatchCreateLocationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.visibilitySpinner = Utils.findRequiredViewAsType(source, R.id.create_catch_location_visibility, "field 'visibilitySpinner'", MaterialSpinner.class);
    target.sateliteButton = Utils.findRequiredViewAsType(source, R.id.map_satelite_switch_button, "field 'sateliteButton'", FloatingActionButton.class);
    target.gpsButton = Utils.findRequiredViewAsType(source, R.id.map_gps_button, "field 'gpsButton'", FloatingActionButton.class);
    target.rankIcon = Utils.findRequiredViewAsType(source, R.id.create_catch_location_rank_icon, "field 'rankIcon'", ImageView.class);
    target.facebookSwitch = Utils.findRequiredViewAsType(source, R.id.create_catch_facebook_switch, "field 'facebookSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchCreateLocationFragment target = this.target;
    // target is cleared by the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visibilitySpinner = null;
    target.sateliteButton = null;
    target.gpsButton = null;
    target.rankIcon = null;
    target.facebookSwitch = null;
  }
}
