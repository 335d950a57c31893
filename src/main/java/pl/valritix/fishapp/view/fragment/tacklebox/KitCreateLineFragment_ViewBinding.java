/*
 * Binds and clears the line fragment's four views for ButterKnife, layered on the abstract kit
 * fragment's binding, so the parent's fields are bound first and cleared last.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class KitCreateLineFragment_ViewBinding extends KitCreateAbstractFragment_ViewBinding {
  private KitCreateLineFragment target;

  @UiThread
  public KitCreateLineFragment_ViewBinding(KitCreateLineFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the inflated layout lacks the id or the view has another
    // type; the quoted field name goes into that error.
    target.brandSpinner = Utils.findRequiredViewAsType(source, R.id.kit_create_brand_spinner, "field 'brandSpinner'", MaterialSpinner.class);
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.kit_create_type_spinner, "field 'typeSpinner'", MaterialSpinner.class);
    target.colorSpinner = Utils.findRequiredViewAsType(source, R.id.kit_create_color_spinner, "field 'colorSpinner'", MaterialSpinner.class);
    target.diameterEdit = Utils.findRequiredViewAsType(source, R.id.kit_create_line_diameter_value, "field 'diameterEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    KitCreateLineFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandSpinner = null;
    target.typeSpinner = null;
    target.colorSpinner = null;
    target.diameterEdit = null;

    super.unbind();
  }
}
