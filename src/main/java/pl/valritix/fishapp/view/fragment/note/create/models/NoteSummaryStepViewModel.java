/*
 * Backs the note summary step. The photo URL, YouTube link and publish-button availability are
 * bindable, and each of their setters notifies observers. The description uses a plain Lombok
 * setter that sends no notification. Publish and copy-from-clipboard clicks are forwarded to
 * callbacks that must be set afterward.
 */
package pl.valritix.fishapp.view.fragment.note.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import lombok.Getter;
import lombok.Setter;

public class NoteSummaryStepViewModel extends BaseObservable {
  @Getter
  @Setter
  private String description;
  @Getter
  @Bindable
  private String photoUrl;
  private View.OnClickListener onPublishClick;
  private View.OnClickListener copyFromClipboardListener;
  /**
   * Starts true, so a bound publish button is enabled until setPublishButtonAvailable(false) is
   * called.
   */
  @Getter
  @Bindable
  private boolean publishButtonAvailable = true;
  @Getter
  @Bindable
  private String youtube;

  public void setPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
    notifyPropertyChanged(147);
  }

  public void setPublishButtonAvailable(boolean publishButtonAvailable) {
    this.publishButtonAvailable = publishButtonAvailable;
    notifyPropertyChanged(77);
  }

  public void setYoutube(String youtube) {
    this.youtube = youtube;
    notifyPropertyChanged(133);
  }

  public void setCopyFromClipboardListener(View.OnClickListener copyFromClipboardListener) {
    this.copyFromClipboardListener = copyFromClipboardListener;
  }

  /**
   * Ignored until setOnPublishClick has supplied a callback; onCopyClick behaves the same with its
   * own listener.
   */
  public void onPublishClick(View view) {
    if (onPublishClick != null) {
      onPublishClick.onClick(view);
    }
  }

  public void onCopyClick(View view) {
    if (copyFromClipboardListener != null) {
      copyFromClipboardListener.onClick(view);
    }
  }

  public void setOnPublishClick(View.OnClickListener onPublishClick) {
    this.onPublishClick = onPublishClick;
  }


}
