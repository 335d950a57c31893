/*
 * Backs the top menu of a note view. The name and club are fixed at construction. showTitles is a
 * bindable flag that starts false. Return, share and options taps are forwarded to listeners
 * passed to the constructor, and any of them may be null.
 */
package pl.valritix.fishapp.view.fragment.note.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import lombok.Getter;

public class NoteViewMenuModel extends BaseObservable {
  @Getter
  private String name;
  @Getter
  private String club;
  private boolean showTitles;
  private final View.OnClickListener onReturnClickedListener;
  private final View.OnClickListener onOptionsClickedListener;
  private final View.OnClickListener onShareClickedListener;

  /**
   * The share listener comes before the options listener in the parameters, which is the reverse
   * of the field order, so callers must pass them in this order.
   */
  public NoteViewMenuModel(String text, String clubName, View.OnClickListener onReturnClickedListener,
                           View.OnClickListener onShareClickedListener, View.OnClickListener onOptionsClickedListener) {
    name = text;
    club = clubName;
    showTitles = false;
    this.onReturnClickedListener = onReturnClickedListener;
    this.onOptionsClickedListener = onOptionsClickedListener;
    this.onShareClickedListener = onShareClickedListener;
  }

  public void setShowTitles(boolean val) {
    // Notifies observers only on a real change, so repeated calls with the same value cause no
    // rebinding.
    if (val != showTitles) {
      showTitles = val;
      notifyPropertyChanged(132);
    }
  }

  @Bindable
  public boolean getShowTitles() {
    return showTitles;
  }

  public void onClickRetrun(View view){
    if(onReturnClickedListener!=null)
      onReturnClickedListener.onClick(view);
  }

  public void onClickOption(View view){
    if(onOptionsClickedListener!=null)
      onOptionsClickedListener.onClick(view);
  }
  public void onClickShare(View view){
    if(onShareClickedListener!=null)
      onShareClickedListener.onClick(view);
  }

}
