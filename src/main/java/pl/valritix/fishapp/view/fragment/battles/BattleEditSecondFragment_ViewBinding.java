/*
 * Connects the fragment's view fields to the views with matching IDs in an inflated layout, and
 * disconnects them again through unbind.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class BattleEditSecondFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private BattleEditSecondFragment target;

  /**
   * Each lookup searches the given root view by ID and casts the result to the expected type. The
   * quoted text names the field so that a missing or mismatched view can be reported.
   */
  @UiThread
  public BattleEditSecondFragment_ViewBinding(BattleEditSecondFragment target, View source) {
    this.target = target;

    target.locationEdit = Utils.findRequiredViewAsType(source, R.id.battle_create_location_text, "field 'locationEdit'", EditText.class);
    target.startNowButton = Utils.findRequiredViewAsType(source, R.id.create_battle_start_date_button_now, "field 'startNowButton'", Button.class);
    target.startDateButton = Utils.findRequiredViewAsType(source, R.id.create_battle_start_date_button_date, "field 'startDateButton'", Button.class);
    target.startTimeButton = Utils.findRequiredViewAsType(source, R.id.create_battle_start_button_time, "field 'startTimeButton'", Button.class);
    target.endDateButton = Utils.findRequiredViewAsType(source, R.id.create_battle_end_button_date, "field 'endDateButton'", Button.class);
    target.endTimeButton = Utils.findRequiredViewAsType(source, R.id.create_battle_end_button_time, "field 'endTimeButton'", Button.class);
    target.rewardSwitch = Utils.findRequiredViewAsType(source, R.id.battle_create_reward_switch, "field 'rewardSwitch'", SwitchCompat.class);
    target.rewardEdit = Utils.findRequiredViewAsType(source, R.id.battle_create_reward_text, "field 'rewardEdit'", EditText.class);
    target.rewardLabel = Utils.findRequiredViewAsType(source, R.id.battle_create_reward_label, "field 'rewardLabel'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so a second call finds it null and throws instead of
   * running twice. Nulling the fields means the fragment keeps no view references after its views
   * are gone. A subclass that overrides this method must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    BattleEditSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationEdit = null;
    target.startNowButton = null;
    target.startDateButton = null;
    target.startTimeButton = null;
    target.endDateButton = null;
    target.endTimeButton = null;
    target.rewardSwitch = null;
    target.rewardEdit = null;
    target.rewardLabel = null;
  }
}
