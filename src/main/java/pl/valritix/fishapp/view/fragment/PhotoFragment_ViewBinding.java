/*
 * Binds PhotoFragment's gallery and camera tap targets from the inflated layout. Both are bound as
 * plain Views, so no class check is made, and both ids must be present. unbind clears the two
 * fields. A second unbind throws, because the target is nulled on the first call.
 */
package pl.valritix.fishapp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  @UiThread
  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    target.addPhotoGalleryView = Utils.findRequiredView(source, R.id.component_photo_add_gallery, "field 'addPhotoGalleryView'");
    target.addPhotoCameraView = Utils.findRequiredView(source, R.id.component_photo_add_camera, "field 'addPhotoCameraView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no references into the view tree that was released.
    target.addPhotoGalleryView = null;
    target.addPhotoCameraView = null;
  }
}
