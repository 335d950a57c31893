/*
 * Shared base for the catch creation watchers. It keeps the listener and the Catch they edit, and
 * invokeChangeListener tells the listener about an edit, skipping the call when the listener is
 * null.
 */
package pl.valritix.fishapp.view.fragment.catches.create.watcher;

import pl.valritix.fishapp.entity.Catch;

public abstract class AbstractWatcher {
    protected final WatcherListener watcherListener;
    protected final Catch mCatch;

    protected AbstractWatcher(WatcherListener watcherListener, Catch mCatch) {
        this.watcherListener = watcherListener;
        this.mCatch = mCatch;
    }

    protected void invokeChangeListener() {
        if (null != watcherListener) {
            watcherListener.onChange();
        }
    }
}
