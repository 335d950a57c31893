/*
 * Check box that carries the DictItem it represents, so click handlers can read it back through
 * getItem; the one-argument constructor leaves the item null.
 */
package pl.valritix.fishapp.view.component;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;

import pl.valritix.fishapp.entity.DictItem;

public class NotificationCheckBox extends AppCompatCheckBox {
    private DictItem item;

    public NotificationCheckBox(Context context) {
        super(context);
    }

    public NotificationCheckBox(Context context, DictItem dictItem) {
        super(context);
        this.item = dictItem;
    }

    public DictItem getItem() {
        return item;
    }
}
