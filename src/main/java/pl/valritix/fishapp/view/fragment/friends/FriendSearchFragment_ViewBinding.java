/*
 * Connects a FriendSearchFragment to its layout. It writes the recycler, edit text and cancel
 * button found by id into that fragment's fields, and unbind clears them. The ids match those of
 * the newer search screen, so both fragments expect the same view ids in their layouts.
 */
package pl.valritix.fishapp.view.fragment.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class FriendSearchFragment_ViewBinding implements Unbinder {
  private FriendSearchFragment target;

  @UiThread
  public FriendSearchFragment_ViewBinding(FriendSearchFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of the wrong type, naming the field in
    // the message.
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.user_list_recycler_view, "field 'userRecycler'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.friend_search_edit, "field 'searchEdit'", EditText.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.friend_search_search_cancel_btn, "field 'cancelBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendSearchFragment target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind call fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRecycler = null;
    target.searchEdit = null;
    target.cancelBtn = null;
  }
}
