/*
 * Binds the five view fields of CatchCreateInfoFragment by id from a root view, and sets them to
 * null again on unbind.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class CatchCreateInfoFragment_ViewBinding implements Unbinder {
  private CatchCreateInfoFragment target;

  @UiThread
  public CatchCreateInfoFragment_ViewBinding(CatchCreateInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has the wrong type, and the
    // quoted field name appears in its error message.
    target.methodLRecycler = Utils.findRequiredViewAsType(source, R.id.create_catch_method_recycler_view, "field 'methodLRecycler'", RecyclerView.class);
    target.nowButton = Utils.findRequiredViewAsType(source, R.id.create_catch_date_button_now, "field 'nowButton'", Button.class);
    target.dateButton = Utils.findRequiredViewAsType(source, R.id.create_catch_date_button_date, "field 'dateButton'", Button.class);
    target.timeButton = Utils.findRequiredViewAsType(source, R.id.create_catch_date_button_time, "field 'timeButton'", Button.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.create_catch_description_edit, "field 'descriptionText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchCreateInfoFragment target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.methodLRecycler = null;
    target.nowButton = null;
    target.dateButton = null;
    target.timeButton = null;
    target.descriptionText = null;
  }
}
