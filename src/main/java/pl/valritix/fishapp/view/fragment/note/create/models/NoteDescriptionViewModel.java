/*
 * Backs the note description step. The description is bindable and its setter notifies observers.
 * Three optional click callbacks are stored through setters and forwarded by the layout-facing
 * handlers.
 */
package pl.valritix.fishapp.view.fragment.note.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import lombok.Getter;
import lombok.Setter;

public class NoteDescriptionViewModel extends BaseObservable {

  private View.OnClickListener onNextClick;
  private View.OnClickListener onBackClick;
  private View.OnClickListener onForwardClick;
  @Getter
  @Bindable
  private String description;
  /**
   * Starts false, and its Lombok setter sends no change notification, unlike setDescription.
   */
  @Setter
  @Getter
  private boolean isForwardButton = false;

  public void setDescription(String description) {
    this.description = description;
    notifyPropertyChanged(139);
  }

  public void setOnNextClick(View.OnClickListener onNextClick) {
    this.onNextClick = onNextClick;
  }

  public void setOnBackClick(View.OnClickListener onBackClick) {
    this.onBackClick = onBackClick;
  }

  public void setOnForwardClick(View.OnClickListener onForwardClick) {
    this.onForwardClick = onForwardClick;
  }

  public void onClickBack(View view) {
    if (onBackClick != null) {
      onBackClick.onClick(view);
    }
  }

  /**
   * Forwards to the onNextClick callback. Each handler here does nothing if its callback was never
   * set, so clicks before wiring are ignored.
   */
  public void onSaveClick(View view) {
    if (onNextClick != null) {
      onNextClick.onClick(view);
    }
  }

  public void onForwardClick(View view) {
    if (onForwardClick != null) {
      onForwardClick.onClick(view);
    }
  }

}
