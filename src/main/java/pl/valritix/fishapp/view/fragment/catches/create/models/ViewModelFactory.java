/*
 * Static helpers that pass their arguments directly to the ItemCatchModel and CatchViewModel
 * constructors and add no logic of their own.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.view.View;

import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.CommentInfo;
import pl.valritix.fishapp.entity.LikeInfo;

public class ViewModelFactory {

    /**
     * The arguments are forwarded in the same order they are received, so callers must follow the
     * constructor's parameter order.
     */
    public static ItemCatchModel createItemCatchModel(CatchNote catchNote, View.OnClickListener onPhotoClickListener, View.OnClickListener onCommentLog, CommentInfo commentInfo, LikeInfo likeInfo, View.OnClickListener onLikeClicked) {
        return new ItemCatchModel(catchNote, onPhotoClickListener, onCommentLog, commentInfo, likeInfo, onLikeClicked);
    }

    public static  CatchViewModel createCatchViewModel(Catch catchX, View.OnClickListener onPhotoClickListener){
        return new CatchViewModel(catchX,onPhotoClickListener);
    }
}
