/*
 * Links the background ImageView and the OK button of an inflated view to a
 * RegisterBkPhotoFragment's fields, and clears them on unbind.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class RegisterBkPhotoFragment_ViewBinding implements Unbinder {
  private RegisterBkPhotoFragment target;

  @UiThread
  public RegisterBkPhotoFragment_ViewBinding(RegisterBkPhotoFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not an ImageView. The same holds for
    // the button on the next line.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_edit_background_photo, "field 'imageView'", ImageView.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterBkPhotoFragment target = this.target;
    // A repeated unbind is rejected. Clearing the target first lets this check catch a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.okButton = null;
  }
}
