/*
 * Keeps entered equipment values keyed by field name in a HashMap held by a ViewModel, so they
 * outlive configuration changes. Putting an existing key overwrites its value, and looking up an
 * absent key returns null.
 */
package pl.valritix.fishapp.view.fragment.tacklebox.models;

import android.arch.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

public class KitCreateVM extends ViewModel {
    private Map<String, String> equipmentMap = new HashMap<>();


    public void cleanEquipment() {
        equipmentMap.clear();
    }

    public boolean isEmpty() {
        return equipmentMap.isEmpty();
    }

    public void putEquipment(String fieldName, String value) {
        equipmentMap.put(fieldName, value);
    }

    public void removeEquipment(String fieldName) {
        equipmentMap.remove(fieldName);
    }

    public String getEquipment(String value) {
        return equipmentMap.get(value);
    }

}
