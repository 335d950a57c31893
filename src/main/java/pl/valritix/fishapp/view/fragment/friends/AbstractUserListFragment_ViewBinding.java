/*
 * ButterKnife binding for AbstractUserListFragment. The constructor finds the header text and the
 * recycler view in the inflated view and writes them into the fragment's fields, failing if either
 * id is missing or has the wrong type. unbind sets both fields back to null.
 */
package pl.valritix.fishapp.view.fragment.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class AbstractUserListFragment_ViewBinding implements Unbinder {
  private AbstractUserListFragment target;

  @UiThread
  public AbstractUserListFragment_ViewBinding(AbstractUserListFragment target, View source) {
    this.target = target;

    target.listTitleText = Utils.findRequiredViewAsType(source, R.id.user_list_header_title, "field 'listTitleText'", TextView.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.user_list_recycler_view, "field 'userRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractUserListFragment target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTitleText = null;
    target.userRecycler = null;
  }
}
