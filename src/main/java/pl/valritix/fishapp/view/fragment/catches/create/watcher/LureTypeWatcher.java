/*
 * Turns a clicked entry of the "lure-bait-category" dictionary into its id and stores that id as
 * the catch's bait type.
 */
package pl.valritix.fishapp.view.fragment.catches.create.watcher;

import pl.valritix.fishapp.entity.Catch;

public class LureTypeWatcher extends AbstractOnItemClickListenerWatcher {

    public LureTypeWatcher(WatcherListener invokeChangeListener, Catch mCatch) {
        super(invokeChangeListener, mCatch);
    }

    @Override
    void putValueToCatch(int id) {
        mCatch.setBaitTypeId(id);
    }

    @Override
    String getDictionaryName() {
        return "lure-bait-category";
    }
}
