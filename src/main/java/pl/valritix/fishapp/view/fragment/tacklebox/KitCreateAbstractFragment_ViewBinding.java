/*
 * Connects the two ButterKnife-bound views of KitCreateAbstractFragment to the inflated layout,
 * and clears them again on unbind.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class KitCreateAbstractFragment_ViewBinding implements Unbinder {
  private KitCreateAbstractFragment target;

  @UiThread
  public KitCreateAbstractFragment_ViewBinding(KitCreateAbstractFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that error.
    target.brandSpinner = Utils.findRequiredViewAsType(source, R.id.kit_create_brand_spinner, "field 'brandSpinner'", MaterialSpinner.class);
    target.modelEdit = Utils.findRequiredViewAsType(source, R.id.kit_create_model_edit, "field 'modelEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitCreateAbstractFragment target = this.target;
    // A second unbind call throws instead of clearing twice. target is nulled first, so the
    // binding holds no reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandSpinner = null;
    target.modelEdit = null;
  }
}
