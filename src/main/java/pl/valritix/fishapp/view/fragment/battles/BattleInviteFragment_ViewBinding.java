/*
 * Connects the user recycler, search bar, search edit text and clear icon of BattleInviteFragment
 * by id and type, and unbind sets them back to null. BattleInviteFragment keeps the binding as
 * mUnbinder.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class BattleInviteFragment_ViewBinding implements Unbinder {
  private BattleInviteFragment target;

  @UiThread
  public BattleInviteFragment_ViewBinding(BattleInviteFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing, so both modes need all four views in the layout,
    // even though friends mode hides the search ones.
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.user_list_recycler_view, "field 'userRecycler'", RecyclerView.class);
    target.searchRelative = Utils.findRequiredViewAsType(source, R.id.friend_search_bar, "field 'searchRelative'", RelativeLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.friend_search_edit, "field 'searchEdit'", EditText.class);
    target.clearEdit = Utils.findRequiredViewAsType(source, R.id.friend_search_search_cancel_btn, "field 'clearEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BattleInviteFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRecycler = null;
    target.searchRelative = null;
    target.searchEdit = null;
    target.clearEdit = null;
  }
}
