/*
 * ViewModel that caches per-note comment and like info, keyed by note id, plus a set of contact
 * numbers already seen. It also holds a flag telling whether the notes list should be cleared.
 * Because it is a ViewModel, this state survives configuration changes of the owning activity.
 * clean() empties the two maps and the set but leaves the flag unchanged.
 */
package pl.valritix.fishapp.view.activity.vm;

import android.arch.lifecycle.ViewModel;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import pl.valritix.fishapp.entity.CommentInfo;
import pl.valritix.fishapp.entity.LikeInfo;

public class ActivityVM extends ViewModel {

    private static final String TAG = "skill-ActivityVM";
    private boolean shouldCleanNotesList = false;
    private Map<String, CommentInfo> commentInfoMap = new HashMap<>();
    private Map<String, LikeInfo> likeInfoMap = new HashMap<>();
    private Set<String> knownContact = new HashSet<>();

    public boolean isShouldCleanNotesList() {
        return shouldCleanNotesList;
    }

    public void setShouldCleanNotesList(boolean shouldCleanNotesList) {
        this.shouldCleanNotesList = shouldCleanNotesList;
    }


    /**
     * A later call for the same note id replaces the earlier info. The like overload below works
     * the same way on its own map.
     */
    public void add(CommentInfo info, String noteId) {
        Log.d(TAG, "Is commented by : " + info.getIsCommented());
        this.commentInfoMap.put(noteId, info);
    }

    /**
     * Returns null for a note id that was never added or that clean() has removed.
     */
    public CommentInfo getCommentInfo(String noteId) {
        return commentInfoMap.get(noteId);
    }

    public void add(LikeInfo info, String noteId) {
        likeInfoMap.put(noteId, info);
    }

    public LikeInfo getLikeInfo(String noteId) {
        return likeInfoMap.get(noteId);
    }

    public void clean() {
        commentInfoMap.clear();
        likeInfoMap.clear();
        knownContact.clear();
    }

    /**
     * Exact string match, so the same number written in two formats counts as two different
     * contacts.
     */
    public boolean isKnown(String number) {
        return this.knownContact.contains(number);
    }

    public void addToKnown(String number) {
        this.knownContact.add(number);
    }
}
