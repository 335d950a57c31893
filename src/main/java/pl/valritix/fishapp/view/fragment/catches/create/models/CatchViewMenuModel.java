/*
 * Observable model for the menu bar over a catch view. It holds a name and a club fixed at
 * construction, a showTitles flag that can change later, and three click listeners supplied by the
 * creator. Layout click events call the onClick methods, which pass the clicked view to the
 * matching listener; a null listener makes that button do nothing.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class CatchViewMenuModel extends BaseObservable {

    private String name;
    private String club;
    private boolean showTitles;

    public String getName() {
        return name;
    }

    public String getClub() {
        return club;
    }

    /**
     * Titles start hidden, and any of the three listeners may be null.
     */
    public CatchViewMenuModel(String name, String club, View.OnClickListener onReturnClickedListener, View.OnClickListener onShareClickedListener, View.OnClickListener onOptionsClickedListener) {
        this.name = name;
        this.club = club;
        this.showTitles = false;
        this.onReturnClickedListener = onReturnClickedListener;
        this.onShareClickedListener = onShareClickedListener;
        this.onOptionsClickedListener = onOptionsClickedListener;

    }

    @Bindable
    public boolean getShowTitles() {
        return showTitles;
    }

    /**
     * Notifies observers only when the value really changes, so repeated calls with the same flag
     * trigger no rebinding.
     */
    public void setShowTitles(boolean showTitles) {
        if (showTitles != this.showTitles) {
            this.showTitles = showTitles;
            notifyPropertyChanged(132);
        }
    }

    private View.OnClickListener onReturnClickedListener;
    private View.OnClickListener onShareClickedListener;
    private View.OnClickListener onOptionsClickedListener;

    /**
     * Forwards the same View it receives, so the listener can tell which widget was tapped.
     */
    public void onClickRetrun(View view) {
        if (onReturnClickedListener != null)
            onReturnClickedListener.onClick(view);
    }

    public void onClickShare(View view) {
        if (onShareClickedListener != null)
            onShareClickedListener.onClick(view);
    }

    public void onClickOption(View view) {
        if (onOptionsClickedListener != null)
            onOptionsClickedListener.onClick(view);
    }
}
