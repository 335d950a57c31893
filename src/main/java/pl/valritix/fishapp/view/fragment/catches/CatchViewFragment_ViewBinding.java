/*
 * Ties two views of a CatchViewFragment layout to its fields: the weather component as a plain
 * View and the map as a MapView. The constructor looks each one up by id and fails when a required
 * view is missing. unbind nulls both fields so the fragment no longer holds them.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import pl.valritix.fishapp.R;

public class CatchViewFragment_ViewBinding implements Unbinder {
  private CatchViewFragment target;

  @UiThread
  public CatchViewFragment_ViewBinding(CatchViewFragment target, View source) {
    this.target = target;

    target.weatherComponent = Utils.findRequiredView(source, R.id.catch_view_weather_component, "field 'weatherComponent'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchViewFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weatherComponent = null;
    target.mapView = null;
  }
}
