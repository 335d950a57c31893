/*
 * Holds like and comment counts with their liked and commented flags for a bound view, and
 * forwards like and comment taps to listeners. The comment listener is fixed in the constructor
 * while the like listener can be set later. The getters are bindable, and the two setters below
 * change a count and its flag together and then notify two property ids, so bound views refresh
 * only through those setters.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class CatchModelBase extends BaseObservable {

    public View.OnClickListener getOnLikeClickedListener() {
        return onLikeClickedListener;
    }

    public void setOnLikeClickedListener(View.OnClickListener onLikeClickedListener) {
        this.onLikeClickedListener = onLikeClickedListener;
    }

    private View.OnClickListener onLikeClickedListener;
    private View.OnClickListener onCommentClickedListener;

    private int likeCount;
    private int commandCount;
    private boolean isLiked;
    private boolean isCommented;

    public CatchModelBase(View.OnClickListener onCommentClickedListener) {
        this.onCommentClickedListener = onCommentClickedListener;
    }

    public View.OnClickListener getOnCommentClickedListener() {
        return onCommentClickedListener;
    }

    @Bindable
    public boolean getIsLiked() {
        return isLiked;
    }

    @Bindable
    public boolean getIsCommented() {
        return isCommented;
    }

    @Bindable
    public int getLikeCount() {
        return likeCount;
    }

    @Bindable
    public int getCommandCount() {
        return commandCount;
    }

    /**
     * Count and flag are passed together, e.g. setLike(5, true) after the user likes, so the shown
     * number and state are replaced in one call.
     */
    public void setLike(int likeCount, boolean isLiked) {
        this.likeCount = likeCount;
        this.isLiked = isLiked;
        // generated data binding property ids
        notifyPropertyChanged(9);
        notifyPropertyChanged(111);
    }

    public void setComment(int commandCount, boolean isCommented) {
        this.commandCount = commandCount;
        this.isCommented = isCommented;
        // generated data binding property ids
        notifyPropertyChanged(92);
        notifyPropertyChanged(15);
    }

    /**
     * Does nothing when no listener is set, which is the case until setOnLikeClickedListener is
     * called.
     */
    public void onClickLike(View v) {
        if (onLikeClickedListener != null) {
            onLikeClickedListener.onClick(v);
        }
    }

    /**
     * A null listener given to the constructor likewise makes comment taps do nothing.
     */
    public void onClickComment(View v) {
        if (onCommentClickedListener != null) {
            onCommentClickedListener.onClick(v);
        }
    }
}
