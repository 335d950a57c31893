/*
 * Connects the map step fragment to the views of its inflated layout with ButterKnife. The
 * constructor looks up seven views by id and writes them into the fragment's fields, and unbind
 * later clears them. The constructor must run on the UI thread after the layout exists, and unbind
 * can succeed only once per binding.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class CatchCreateMapStepFragment_ViewBinding implements Unbinder {
  private CatchCreateMapStepFragment target;

  /**
   * Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * type there, makes construction throw instead of leaving a field null. The quoted field name
   * appears in that error.
   */
  @UiThread
  public CatchCreateMapStepFragment_ViewBinding(CatchCreateMapStepFragment target, View source) {
    this.target = target;

    target.sateliteButton = Utils
        .findRequiredViewAsType(source, R.id.map_satelite_switch_button, "field 'sateliteButton'",
            FloatingActionButton.class);
    target.gpsButton = Utils
        .findRequiredViewAsType(source, R.id.map_gps_button, "field 'gpsButton'",
            FloatingActionButton.class);
    target.promptCancelBtn = Utils
        .findRequiredViewAsType(source, R.id.create_catch_prompt_cancel_btn,
            "field 'promptCancelBtn'", ImageView.class);
    // The prompt layout is kept as a plain View, so no type check is made for it.
    target.promptLayout = Utils
        .findRequiredView(source, R.id.create_catch_prompt_layout, "field 'promptLayout'");
    target.confirmLocation = Utils
        .findRequiredViewAsType(source, R.id.confirm_location, "field 'confirmLocation'",
            Button.class);
    target.visibilitySpinner = Utils
        .findRequiredViewAsType(source, R.id.visibilitysspinner, "field 'visibilitySpinner'",
            Spinner.class);
    target.spinnerArrow = Utils
        .findRequiredViewAsType(source, R.id.visibilitysspinnericon, "field 'spinnerArrow'",
            ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchCreateMapStepFragment target = this.target;
    // A second unbind finds target already null and throws, so a double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sateliteButton = null;
    target.gpsButton = null;
    target.promptCancelBtn = null;
    target.promptLayout = null;
    target.confirmLocation = null;
    target.visibilitySpinner = null;
    target.spinnerArrow = null;
  }
}
