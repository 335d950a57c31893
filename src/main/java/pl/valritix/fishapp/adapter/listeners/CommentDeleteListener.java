package pl.valritix.fishapp.adapter.listeners;

/**
 * Receives the list position of the comment that was deleted.
 */
public interface CommentDeleteListener {
    void onCommentDeleted(int commentPosition);
}
