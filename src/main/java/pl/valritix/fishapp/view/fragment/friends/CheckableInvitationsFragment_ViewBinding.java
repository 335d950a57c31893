/*
 * ButterKnife binding for CheckableInvitationsFragment. The constructor finds the header text, the
 * recycler view and the next button in the inflated view and stores them in the fragment's fields,
 * failing on a missing id or wrong view type. unbind nulls all three fields and throws if called a
 * second time.
 */
package pl.valritix.fishapp.view.fragment.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class CheckableInvitationsFragment_ViewBinding implements Unbinder {
  private CheckableInvitationsFragment target;

  @UiThread
  public CheckableInvitationsFragment_ViewBinding(CheckableInvitationsFragment target,
      View source) {
    this.target = target;

    target.listTitleText = Utils.findRequiredViewAsType(source, R.id.user_list_header_title, "field 'listTitleText'", TextView.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.user_list_recycler_view, "field 'userRecycler'", RecyclerView.class);
    // The button must exist before onCreateView attaches its click listener.
    target.button = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckableInvitationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTitleText = null;
    target.userRecycler = null;
    target.button = null;
  }
}
