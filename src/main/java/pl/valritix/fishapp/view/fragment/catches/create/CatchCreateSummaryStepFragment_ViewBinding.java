/*
 * Binds the summary fragment's four ButterKnife fields by looking each view up by id in the
 * inflated layout, and clears them again on unbind. The binding object keeps the fragment only
 * between those two calls.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class CatchCreateSummaryStepFragment_ViewBinding implements Unbinder {
  private CatchCreateSummaryStepFragment target;

  @UiThread
  public CatchCreateSummaryStepFragment_ViewBinding(CatchCreateSummaryStepFragment target,
      View source) {
    // The target is kept so that unbind can null the same fields later.
    this.target = target;

    // Each lookup throws when the view is missing or has the wrong type, naming the field in the
    // message.
    target.dateButton = Utils.findRequiredViewAsType(source, R.id.create_catch_date_button_date, "field 'dateButton'", Button.class);
    target.timeButton = Utils.findRequiredViewAsType(source, R.id.create_catch_date_button_time, "field 'timeButton'", Button.class);
    target.visibilityText = Utils.findRequiredViewAsType(source, R.id.create_catch_visibility_text, "field 'visibilityText'", Button.class);
    target.facebookRelativeLayout = Utils.findRequiredViewAsType(source, R.id.show_on_facebook_section, "field 'facebookRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchCreateSummaryStepFragment target = this.target;
    // A second unbind fails, because the target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateButton = null;
    target.timeButton = null;
    target.visibilityText = null;
    target.facebookRelativeLayout = null;
  }
}
