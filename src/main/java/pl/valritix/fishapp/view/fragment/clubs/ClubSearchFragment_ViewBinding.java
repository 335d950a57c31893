/*
 * Connects ClubSearchFragment's three view fields to their views and clears them again. The
 * constructor looks up each id under the given root and casts it, and ButterKnife's
 * findRequiredViewAsType throws when a required view is missing. unbind nulls the fields and can
 * succeed only once.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class ClubSearchFragment_ViewBinding implements Unbinder {
  private ClubSearchFragment target;

  @UiThread
  public ClubSearchFragment_ViewBinding(ClubSearchFragment target, View source) {
    this.target = target;

    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.user_list_recycler_view, "field 'userRecycler'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.friend_search_edit, "field 'searchEdit'", EditText.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.friend_search_search_cancel_btn, "field 'cancelBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSearchFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRecycler = null;
    target.searchEdit = null;
    target.cancelBtn = null;
  }
}
