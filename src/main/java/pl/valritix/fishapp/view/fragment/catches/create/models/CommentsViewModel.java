/*
 * Holds one like listener and forwards like clicks to it, ignoring them while the listener is
 * null; the class is not observable, so it never notifies views.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.view.View;

public class CommentsViewModel {

    private View.OnClickListener onLikeClickedListener;

    public CommentsViewModel(View.OnClickListener onLikeClickedListener) {
        this.onLikeClickedListener = onLikeClickedListener;
    }

    public void onClickLike(View view) {
        if (onLikeClickedListener != null)
            onLikeClickedListener.onClick(view);
    }
}
