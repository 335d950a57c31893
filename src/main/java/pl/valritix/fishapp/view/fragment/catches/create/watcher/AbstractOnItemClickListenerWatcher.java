/*
 * Base for list item click handlers in catch creation. On a click it reads the clicked view's
 * text, looks up the dictionary item id for that text in the dictionary named by
 * getDictionaryName, stores the id through putValueToCatch, then notifies the watcher listener.
 */
package pl.valritix.fishapp.view.fragment.catches.create.watcher;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.AdapterView;

import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.model.DictModel;

public abstract class AbstractOnItemClickListenerWatcher extends AbstractWatcher implements
        AdapterView.OnItemClickListener {

    protected AbstractOnItemClickListenerWatcher(WatcherListener watcherListener, Catch mCatch) {
        super(watcherListener, mCatch);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked row view must be an AppCompatTextView; any other view type fails this cast.
        String selectedText = ((AppCompatTextView) view).getText().toString();

        int itemId = new DictModel().getDictItemIdFromName(selectedText, getDictionaryName());

        putValueToCatch(itemId);
        invokeChangeListener();
    }

    abstract String getDictionaryName();

    abstract void putValueToCatch(int id);
}
