/*
 * Binds the name fragment's text field for ButterKnife and clears it on unbind; it is a root
 * binding with no parent binding to call.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class KitCreateNameFragment_ViewBinding implements Unbinder {
  private KitCreateNameFragment target;

  @UiThread
  public KitCreateNameFragment_ViewBinding(KitCreateNameFragment target, View source) {
    this.target = target;

    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.kit_create_name_text, "field 'nameEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitCreateNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
  }
}
