package pl.valritix.fishapp.adapter.listeners;

/**
 * Signals that a comment was added, passing no details.
 */
public interface CommentAddListener {
    void onCommentAdded();
}
