/*
 * Bindable model for one member row. Plain lombok setters hold position, name, method, points and
 * the captain flag. photoUrl and the three button-visibility flags have hand-written setters that
 * raise a change notification, so views that are already bound refresh when these values change.
 * Four optional click listeners are forwarded by the matching onClick methods, and each does
 * nothing when its listener is unset. In the club request adapter, the photo URL is set
 * asynchronously after the model is bound.
 */
package pl.valritix.fishapp.adapter.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import android.view.View.OnClickListener;

import lombok.Getter;
import lombok.Setter;

public class LeaderViewModel extends BaseObservable {

    @Getter
    @Setter
    private String position;

    @Getter
    @Setter
    private String name;

    @Getter
    @Setter
    private String method;

    @Getter
    @Setter
    private String points;

    @Setter
    private OnClickListener onDeleteClickedListener;

    @Setter
    private OnClickListener onChangeCapitanClickedListener;

    @Setter
    private OnClickListener onAddClickedListener;

    @Setter
    private OnClickListener onPhotoClickedListener;

    @Getter
    @Bindable
    private String photoUrl;

    /**
     * Starts false and is read through the hand-written getCapitan. Setting it raises no change
     * notification.
     */
    @Setter
    private boolean capitan = false;

    private boolean showDeleteButton = false;

    private boolean showChangeCapitanButton = false;

    private boolean showAddButton = false;


    /**
     * Unlike the lombok setters above, this one calls notifyPropertyChanged with a fixed numeric
     * id. That lets a view already bound to this model pick up a photo URL that arrives later.
     */
    public void setPhotoUrl(String url) {
        photoUrl = url;
        notifyPropertyChanged(147);
    }

    public boolean getCapitan() {
        return capitan;
    }

    @Bindable
    public boolean getShowDeleteButton() {
        return showDeleteButton;
    }

    /**
     * Each visibility setter raises its own fixed id. All three flags start false, so the buttons
     * stay hidden until a caller turns them on.
     */
    public void setShowDeleteButton(boolean showDeleteButton) {
        this.showDeleteButton = showDeleteButton;
        notifyPropertyChanged(18);
    }

    public void onClickDelete(View view) {
        if (onDeleteClickedListener != null) {
            onDeleteClickedListener.onClick(view);
        }
    }

    public void onClickChangeCapitan(View view) {
        if (onChangeCapitanClickedListener != null) {
            onChangeCapitanClickedListener.onClick(view);
        }
    }

    @Bindable
    public boolean getShowChangeCapitanButton() {
        return showChangeCapitanButton;
    }

    public void setShowChangeCapitanButton(boolean showChangeCapitanButton) {
        this.showChangeCapitanButton = showChangeCapitanButton;
        notifyPropertyChanged(8);
    }

    @Bindable
    public boolean getShowAddButton() {
        return showAddButton;
    }

    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
        notifyPropertyChanged(52);
    }

    public void onClickAdd(View view) {
        if (onAddClickedListener != null) {
            onAddClickedListener.onClick(view);
        }
    }

    public void onClickPhoto(View view) {
        if (onPhotoClickedListener != null) {
            onPhotoClickedListener.onClick(view);
        }
    }
}
