/*
 * Ties the title TextView of a ClubPhotoFragment layout to its titleTextView field. The
 * constructor finds the view by id and type and fails when it is absent. unbind nulls the field
 * and the target, and throws if it is called a second time.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class ClubPhotoFragment_ViewBinding implements Unbinder {
  private ClubPhotoFragment target;

  @UiThread
  public ClubPhotoFragment_ViewBinding(ClubPhotoFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.battle_photo_title_text, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
