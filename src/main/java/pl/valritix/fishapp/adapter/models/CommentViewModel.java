/*
 * Wraps a Comment for data binding. The constructor copies the author's fields into a UserInfo and
 * keeps the caller's preformatted date string and the comment text. It also stores a click
 * listener, which onClickInfo forwards to. Every value is set once at construction, so nothing
 * here raises change notifications.
 */
package pl.valritix.fishapp.adapter.models;

import android.databinding.BaseObservable;
import android.view.View;
import android.view.View.OnClickListener;

import lombok.Getter;
import pl.valritix.fishapp.entity.Comment;
import pl.valritix.fishapp.view.component.models.UserInfo;

public class CommentViewModel extends BaseObservable {

    @Getter
    private UserInfo userInfo;
    @Getter
    private String date;
    @Getter
    private String content;
    private OnClickListener onInfoClickedListener;

    /**
     * The date arrives already formatted by the caller. The team label comes from
     * UserInfo.createTeamName, given the club and the favourite method id.
     */
    public CommentViewModel(Comment comment, String date, OnClickListener onInfoClickedListener){

        userInfo = UserInfo.builder()
                .photoUuid(comment.getPhoto())
                .userUuid(comment.getUserUuid())
                .surName(comment.getSurname())
                .firstName(comment.getFirstName())
                .team(UserInfo.createTeamName(comment.getClub(), comment.getFavouriteMethodId()))
                .favouriteMethodId(comment.getFavouriteMethodId())
                .build();

        this.date = date;
        this.content = comment.getContent();

        this.onInfoClickedListener = onInfoClickedListener;

    }

    public void onClickInfo(View view){
        if (onInfoClickedListener != null) {
            onInfoClickedListener.onClick(view);
        }
    }
}
