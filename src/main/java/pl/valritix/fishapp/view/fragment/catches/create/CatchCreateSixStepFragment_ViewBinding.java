/*
 * Binds the four lure and kit views of the six step fragment from its layout by id with
 * ButterKnife, and clears them again in unbind.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class CatchCreateSixStepFragment_ViewBinding implements Unbinder {
  private CatchCreateSixStepFragment target;

  /**
   * Every lookup is required, so a missing id or a view of another type makes construction throw.
   */
  @UiThread
  public CatchCreateSixStepFragment_ViewBinding(CatchCreateSixStepFragment target, View source) {
    this.target = target;

    target.lureTypeSpinner = Utils
        .findRequiredViewAsType(source, R.id.create_catch_lure_type, "field 'lureTypeSpinner'",
            MaterialSpinner.class);
    target.lureBrandSpinner = Utils
        .findRequiredViewAsType(source, R.id.create_catch_lure_brand, "field 'lureBrandSpinner'",
            MaterialSpinner.class);
    target.kitSpinner = Utils
        .findRequiredViewAsType(source, R.id.create_catch_kit_type, "field 'kitSpinner'",
            MaterialSpinner.class);
    target.addFishingKitButton = Utils
        .findRequiredViewAsType(source, R.id.add_fishing_kit, "field 'addFishingKitButton'",
            Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchCreateSixStepFragment target = this.target;
    // target is cleared first, so a second unbind throws. The fields are then nulled so the
    // fragment stops holding its old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lureTypeSpinner = null;
    target.lureBrandSpinner = null;
    target.kitSpinner = null;
    target.addFishingKitButton = null;
  }
}
