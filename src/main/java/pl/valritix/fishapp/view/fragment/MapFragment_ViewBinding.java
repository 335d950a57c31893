/*
 * Connects MapFragment's view fields to widgets in the inflated layout, and later clears them. The
 * constructor looks up each id under the source view and assigns the field directly, so the fields
 * can be used only between construction and unbind. unbind drops the fragment reference first and
 * then nulls every field that the constructor set. Calling unbind a second time throws.
 */
package pl.valritix.fishapp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class MapFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind. A null value marks the binding as already
   * cleared.
   */
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted field name is used only in that error message. If a lookup fails
    // partway through, the fields assigned before it stay set.
    target.mapOptionsBtn = Utils.findRequiredViewAsType(source, R.id.map_satelite_switch_button, "field 'mapOptionsBtn'", FloatingActionButton.class);
    target.gpsButton = Utils.findRequiredViewAsType(source, R.id.map_gps_button, "field 'gpsButton'", FloatingActionButton.class);
    // mapFilterLayout is bound as a plain View, so no class check is made for it.
    target.mapFilterLayout = Utils.findRequiredView(source, R.id.map_filter_layout, "field 'mapFilterLayout'");
    target.mapFilterCloseBtn = Utils.findRequiredViewAsType(source, R.id.map_filter_close_btn, "field 'mapFilterCloseBtn'", ImageView.class);
    target.mapFilterSateliteBtn = Utils.findRequiredViewAsType(source, R.id.map_filter_satelite_btn, "field 'mapFilterSateliteBtn'", Button.class);
    target.mapFilterTerrainBtn = Utils.findRequiredViewAsType(source, R.id.map_filter_terrain_btn, "field 'mapFilterTerrainBtn'", Button.class);
    target.userSwitch = Utils.findRequiredViewAsType(source, R.id.map_filter_user_switch, "field 'userSwitch'", SwitchCompat.class);
    target.shopSwitch = Utils.findRequiredViewAsType(source, R.id.map_filter_shop_switch, "field 'shopSwitch'", SwitchCompat.class);
    target.licencesSwitch = Utils.findRequiredViewAsType(source, R.id.map_filter_license_switch, "field 'licencesSwitch'", SwitchCompat.class);
    target.boatSwitch = Utils.findRequiredViewAsType(source, R.id.map_filter_boat_switch, "field 'boatSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later unbind hits the guard above
    // instead of running again.
    this.target = null;

    // Nulling the fields lets the old view tree be collected once the fragment's view is
    // destroyed, while the fragment object itself lives on.
    target.mapOptionsBtn = null;
    target.gpsButton = null;
    target.mapFilterLayout = null;
    target.mapFilterCloseBtn = null;
    target.mapFilterSateliteBtn = null;
    target.mapFilterTerrainBtn = null;
    target.userSwitch = null;
    target.shopSwitch = null;
    target.licencesSwitch = null;
    target.boatSwitch = null;
  }
}
