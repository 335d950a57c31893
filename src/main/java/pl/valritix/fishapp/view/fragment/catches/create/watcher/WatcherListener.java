/*
 * Callback the catch creation watchers call after each change they apply.
 */
package pl.valritix.fishapp.view.fragment.catches.create.watcher;

public interface WatcherListener {
    void onChange();
}
