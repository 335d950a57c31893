/*
 * Binds the reel fragment's size field and type spinner on top of the abstract kit fragment's
 * binding, and clears them before the parent's fields on unbind.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class KitCreateReelFragment_ViewBinding extends KitCreateAbstractFragment_ViewBinding {
  private KitCreateReelFragment target;

  @UiThread
  public KitCreateReelFragment_ViewBinding(KitCreateReelFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, and the error
    // names the field.
    target.sizeEdit = Utils.findRequiredViewAsType(source, R.id.kit_create_reel_size_value, "field 'sizeEdit'", EditText.class);
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.kit_create_reel_type_spinner, "field 'typeSpinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    KitCreateReelFragment target = this.target;
    // A repeated unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeEdit = null;
    target.typeSpinner = null;

    super.unbind();
  }
}
