/*
 * Holds the state for the first screen of note creation. It keeps a bindable photo URL whose
 * setter notifies observers, a fixed isPicture flag, and an optional picture-click callback that
 * the layout invokes through onClickPicture.
 */
package pl.valritix.fishapp.view.fragment.note.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import lombok.Getter;

public class NoteCreationFirstStepViewModel extends BaseObservable {
  private final View.OnClickListener onPictureClickedListener;
  @Getter
  private final boolean isPicture;

  private String notePhotoUrl;

  public NoteCreationFirstStepViewModel(View.OnClickListener onPictureClickedListener, boolean isPicture) {
    this.onPictureClickedListener = onPictureClickedListener;
    this.isPicture = isPicture;
  }

  @Bindable
  public String getNotePhotoUrl() {
    return notePhotoUrl;
  }

  /**
   * Each call notifies observers, even when the URL has not changed, so bound views re-read the
   * photo.
   */
  public void setNotePhotoUrl(String notePhotoUrl) {
    this.notePhotoUrl = notePhotoUrl;
    notifyPropertyChanged(40);
  }

  /**
   * Does nothing when the listener passed to the constructor was null.
   */
  public void onClickPicture(View view) {
    if (onPictureClickedListener != null) {
      onPictureClickedListener.onClick(view);
    }
  }
}
