/*
 * Builds the displayed state of a single note from a Note entity: author info, description, like
 * and comment state, and whether a YouTube section is shown. Like and comment state go through
 * setLike and setComment from CatchModelBase. The photo URL and image-load progress flag are
 * bindable and filled in later by callers, and each setter notifies observers. Comment taps go to
 * the listener given to the constructor.
 */
package pl.valritix.fishapp.view.fragment.note.models;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import lombok.Getter;
import pl.valritix.fishapp.entity.Note;
import pl.valritix.fishapp.entity.SmallProfile;
import pl.valritix.fishapp.view.component.models.UserInfo;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase;

public class NoteViewModel extends CatchModelBase {
  @Getter
  private UserInfo userInfo;
  @Getter
  private String description;
  private final View.OnClickListener onCommentClickedListener;
  private String notePhotoUrl;

  /**
   * Starts true, so any bound progress indicator shows until a caller sets it false.
   */
  private boolean showImageLoadProgress= true;
  private boolean isVideo;

  public NoteViewModel(Note note, View.OnClickListener onCommentClickedListener) {
    super(onCommentClickedListener);
    this.onCommentClickedListener = onCommentClickedListener;
    // A null note leaves description and userInfo null and isVideo false, and like and comment
    // state are not set here. A note without a profile likewise leaves userInfo null.
    if (note != null) {
      SmallProfile smallProfile = note.getProfile();
      if (smallProfile != null) {
        userInfo = UserInfo.build(smallProfile);
      }

      description = note.getDescription();

      setLike(note.getLikesCount(), note.getIsLiked());
      setComment(note.getCommentsCount(), note.getIsCommented());
      // Any non-empty YouTube URL turns the section on. A null or empty URL makes
      // getShowYoutubeSection return false.
      isVideo = !TextUtils.isEmpty(note.getYoutubeUrl());
    }
  }

  @Override
  public View.OnClickListener getOnCommentClickedListener() {
    return onCommentClickedListener;
  }

  @Bindable
  public String getNotePhotoUrl() {
    return notePhotoUrl;
  }

  public void setNotePhotoUrl(String notePhotoUrl) {
    this.notePhotoUrl = notePhotoUrl;
    notifyPropertyChanged(40);
  }

  @Bindable
  public boolean getShowImageLoadProgress() {
    return showImageLoadProgress;
  }

  public void setShowImageLoadProgress(boolean showImageLoadProgress) {
    this.showImageLoadProgress = showImageLoadProgress;
    notifyPropertyChanged(154);
  }

  @Bindable
  public boolean getShowYoutubeSection() {
    return isVideo;
  }

  @Override
  public void onClickComment(View view) {
    if (onCommentClickedListener != null) {
      onCommentClickedListener.onClick(view);
    }
  }

}
