/*
 * Connects the five @BindView fields of CatchCommentFragment to views in an inflated layout, and
 * clears them again later. The constructor looks up each id in source and assigns the cast view to
 * the matching field. unbind sets every field to null and drops the target.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.ExpandedListView;
import pl.valritix.fishapp.view.component.MLRoundedImageView;

public class CatchCommentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here is how a second unbind is detected.
   */
  private CatchCommentFragment target;

  @UiThread
  public CatchCommentFragment_ViewBinding(CatchCommentFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type; the string only
    // names the field in that error message.
    target.likeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_comments_likelist_text, "field 'likeTextView'", TextView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", ImageView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.comment_user_imageview, "field 'userImage'", MLRoundedImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.comment_list_view, "field 'listView'", ExpandedListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchCommentFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of the fragment's bound fields, such as refreshList
    // touching listView, needs the view to exist again.
    target.likeTextView = null;
    target.commentButton = null;
    target.commentEdit = null;
    target.userImage = null;
    target.listView = null;
  }
}
