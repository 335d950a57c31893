/*
 * Butter Knife binder: the constructor fills the fragment's field from the inflated view, and
 * unbind clears it, once.
 */
package pl.valritix.fishapp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

/**
 * Binds the annotated views of NotificationFragment from the inflated layout. The view is
 * required, so a missing id throws while binding.
 */
public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a RecyclerView; the message names the
    // field.
    target.notificationRecycler = Utils.findRequiredViewAsType(source, R.id.notification_recycler, "field 'notificationRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the view hierarchy be collected while the fragment lives on.
    target.notificationRecycler = null;
  }
}
