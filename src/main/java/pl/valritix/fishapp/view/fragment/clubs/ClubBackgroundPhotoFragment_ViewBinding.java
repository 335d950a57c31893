/*
 * Connects the background photo fragment's title and preview fields to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class ClubBackgroundPhotoFragment_ViewBinding implements Unbinder {
  private ClubBackgroundPhotoFragment target;

  @UiThread
  public ClubBackgroundPhotoFragment_ViewBinding(ClubBackgroundPhotoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_edit_background_photo, "field 'imageView'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.background_photo_fragment_title, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubBackgroundPhotoFragment target = this.target;
    // A second unbind throws, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleText = null;
  }
}
