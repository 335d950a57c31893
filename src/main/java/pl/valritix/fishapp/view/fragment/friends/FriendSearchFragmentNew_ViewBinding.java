/*
 * Connects a FriendSearchFragmentNew to its inflated layout. The constructor looks up the
 * recycler, edit text and cancel button by id and writes them into the fragment's protected
 * fields. unbind nulls those fields again and may be called only once.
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

public class FriendSearchFragmentNew_ViewBinding implements Unbinder {
  private FriendSearchFragmentNew target;

  @UiThread
  public FriendSearchFragmentNew_ViewBinding(FriendSearchFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is only used in that error message.
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.user_list_recycler_view, "field 'userRecycler'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.friend_search_edit, "field 'searchEdit'", EditText.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.friend_search_search_cancel_btn, "field 'cancelBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendSearchFragmentNew target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRecycler = null;
    target.searchEdit = null;
    target.cancelBtn = null;
  }
}
