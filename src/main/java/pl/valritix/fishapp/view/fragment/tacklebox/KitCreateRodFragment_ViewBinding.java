/*
 * Binds the rod fragment's two weight fields, length unit label, length field and action spinner
 * on top of the abstract kit fragment's binding. The parent's fields are bound first in the
 * constructor and cleared last in unbind.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class KitCreateRodFragment_ViewBinding extends KitCreateAbstractFragment_ViewBinding {
  private KitCreateRodFragment target;

  @UiThread
  public KitCreateRodFragment_ViewBinding(KitCreateRodFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each view must exist in the inflated layout with the given type, or findRequiredViewAsType
    // throws with the quoted field name.
    target.weightValueMinEdit = Utils.findRequiredViewAsType(source, R.id.kit_create_rod_weight_min_value, "field 'weightValueMinEdit'", EditText.class);
    target.weightValueMaxEdit = Utils.findRequiredViewAsType(source, R.id.kit_create_rod_weight_max_value, "field 'weightValueMaxEdit'", EditText.class);
    target.lengthUnitLabel = Utils.findRequiredViewAsType(source, R.id.kit_create_rod_length_unit, "field 'lengthUnitLabel'", TextView.class);
    target.lengthValueText = Utils.findRequiredViewAsType(source, R.id.kit_create_rod_length_value, "field 'lengthValueText'", EditText.class);
    target.actionSpinner = Utils.findRequiredViewAsType(source, R.id.kit_create_rod_action_spinner, "field 'actionSpinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    KitCreateRodFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightValueMinEdit = null;
    target.weightValueMaxEdit = null;
    target.lengthUnitLabel = null;
    target.lengthValueText = null;
    target.actionSpinner = null;

    super.unbind();
  }
}
