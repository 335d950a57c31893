/*
 * Connects the five view fields of ClubEditStartFragment to the views with matching ids inside the
 * given root. Utils.findRequiredViewAsType receives each field's name for its error text. unbind
 * clears all of those fields again.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

/**
 * @noinspection ALL
 */
public class ClubEditStartFragment_ViewBinding implements Unbinder {
  private ClubEditStartFragment target;

  @UiThread
  public ClubEditStartFragment_ViewBinding(ClubEditStartFragment target, View source) {
    this.target = target;

    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.create_club_name, "field 'nameEdit'", EditText.class);
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.create_club_upload_photo_btn, "field 'uploadBtn'", Button.class);
    target.photoImage = Utils.findRequiredViewAsType(source, R.id.create_club_photo_image, "field 'photoImage'", ImageView.class);
    target.descriptionEdit = Utils.findRequiredViewAsType(source, R.id.create_club_description, "field 'descriptionEdit'", EditText.class);
    target.dateButton = Utils.findRequiredViewAsType(source, R.id.create_club_date, "field 'dateButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubEditStartFragment target = this.target;
    // Clearing target before nulling the fields makes unbind single-use: a second call finds null
    // and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.uploadBtn = null;
    target.photoImage = null;
    target.descriptionEdit = null;
    target.dateButton = null;
  }
}
