/*
 * Connects the four view fields of the first wizard step to views in its inflated layout, and
 * releases them in unbind.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class BattleEditStartFragment_ViewBinding implements Unbinder {
  private BattleEditStartFragment target;

  @UiThread
  public BattleEditStartFragment_ViewBinding(BattleEditStartFragment target, View source) {
    // Every lookup is required. The quoted name identifies the field if its view is absent or of
    // another type.
    this.target = target;

    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.battle_create_name_text, "field 'nameEdit'", EditText.class);
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.battle_create_upload_photo_btn, "field 'uploadBtn'", Button.class);
    target.photoImage = Utils.findRequiredViewAsType(source, R.id.battle_create_photo_image, "field 'photoImage'", ImageView.class);
    target.rulesEdit = Utils.findRequiredViewAsType(source, R.id.battle_create_rules_edit, "field 'rulesEdit'", EditText.class);
  }

  /**
   * Clearing the target first makes a second call throw. Nulling the fields stops the fragment
   * from holding views after they are destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    BattleEditStartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.uploadBtn = null;
    target.photoImage = null;
    target.rulesEdit = null;
  }
}
