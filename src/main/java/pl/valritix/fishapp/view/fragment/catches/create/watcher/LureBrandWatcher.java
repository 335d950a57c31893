/*
 * Turns a clicked entry of the "lure-bait-type" dictionary into its id and stores that id on the
 * catch through setBaitSavageGear.
 */
package pl.valritix.fishapp.view.fragment.catches.create.watcher;

import pl.valritix.fishapp.entity.Catch;

public class LureBrandWatcher extends AbstractOnItemClickListenerWatcher {

    public LureBrandWatcher(WatcherListener invokeChangeListener, Catch mCatch) {
        super(invokeChangeListener, mCatch);
    }

    @Override
    void putValueToCatch(int id) {
        mCatch.setBaitSavageGear(id);
    }

    @Override
    String getDictionaryName() {
        return "lure-bait-type";
    }
}
