/*
 * Binds RegisterPhotoFragment's round profile image from the inflated layout and sets it to null
 * on unbind. A second unbind throws IllegalStateException.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.valritix.fishapp.R;

public class RegisterPhotoFragment_ViewBinding implements Unbinder {
  private RegisterPhotoFragment target;

  @UiThread
  public RegisterPhotoFragment_ViewBinding(RegisterPhotoFragment target, View source) {
    this.target = target;

    // Throws, naming field 'imageView', if profile_image is missing or is not a CircleImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'imageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
