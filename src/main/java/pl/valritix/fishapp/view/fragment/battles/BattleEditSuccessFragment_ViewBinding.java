/*
 * Connects the views of the battle-created layout to fields of BattleEditSuccessFragment and later
 * releases them. The constructor finds each view by id inside the given root and checks it against
 * the expected widget type. unbind sets the same fields back to null, so the fragment no longer
 * holds the views, and a binding object can be unbound only once.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class BattleEditSuccessFragment_ViewBinding implements Unbinder {
  private BattleEditSuccessFragment target;

  @UiThread
  public BattleEditSuccessFragment_ViewBinding(BattleEditSuccessFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the quoted field, if the id is missing or the
    // view has another type, so a mismatched layout fails as soon as binding starts.
    target.battleImageView = Utils.findRequiredViewAsType(source, R.id.battle_created_image, "field 'battleImageView'", ImageView.class);
    target.visibilityText = Utils.findRequiredViewAsType(source, R.id.battle_created_visibility_text, "field 'visibilityText'", TextView.class);
    target.visibilityDescriptionText = Utils.findRequiredViewAsType(source, R.id.battle_created_visibility_description_text, "field 'visibilityDescriptionText'", TextView.class);
    target.battleNameText = Utils.findRequiredViewAsType(source, R.id.battle_created_name, "field 'battleNameText'", TextView.class);
    target.viewBattleBtn = Utils.findRequiredViewAsType(source, R.id.battle_created_view_battle_btn, "field 'viewBattleBtn'", Button.class);
    // This field receives a RelativeLayout rather than a Button; the Button itself goes into
    // inviteBtn on the next line.
    target.inviteToBattleBtn = Utils.findRequiredViewAsType(source, R.id.battle_created_invite_btn_layout, "field 'inviteToBattleBtn'", RelativeLayout.class);
    target.inviteBtn = Utils.findRequiredViewAsType(source, R.id.battle_created_invite_btn, "field 'inviteBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BattleEditSuccessFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.battleImageView = null;
    target.visibilityText = null;
    target.visibilityDescriptionText = null;
    target.battleNameText = null;
    target.viewBattleBtn = null;
    target.inviteToBattleBtn = null;
    target.inviteBtn = null;
  }
}
