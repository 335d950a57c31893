/*
 * Item click handler that holds a list of fishing kits. On a click it reads the clicked view's
 * text, compares each kit's name with it, then notifies the listener.
 */
package pl.valritix.fishapp.view.fragment.catches.create.watcher;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.FishingKit;

@Deprecated
public class TackleBoxWatcher extends AbstractWatcher implements AdapterView.OnItemClickListener {

    private final List<FishingKit> fishingKits;

    /**
     * fishingKits must be non-null, and so must each kit's name, because onItemClick iterates the
     * list and calls equals on each name.
     */
    public TackleBoxWatcher(WatcherListener watcherListener, Catch mCatch, List<FishingKit> fishingKits) {
        super(watcherListener, mCatch);
        this.fishingKits = fishingKits;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selectedText = ((AppCompatTextView) view).getText().toString();

        for (FishingKit fishingKit : fishingKits) {
            fishingKit.getName().equals(selectedText);
        }

        invokeChangeListener();
    }
}
