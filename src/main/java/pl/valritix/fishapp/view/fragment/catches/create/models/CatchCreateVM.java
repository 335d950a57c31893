/*
 * Keeps the choices made during catch creation in a lifecycle ViewModel: a method id that stays -1
 * until set, description and bait text starting empty, a tackle box name, and equipment values
 * under string keys.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.arch.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Pseudo VM class used for storing catch creation process data.
 */
public class CatchCreateVM extends ViewModel {

    @Getter @Setter private int chooseMethodId = -1 ;
    @Getter @Setter private String  description = "";
    @Getter @Setter private String baitDescription = "";

    @Getter @Setter private String tackleBoxName;

    /**
     * Keyed by caller-chosen strings; putting a key again replaces its value, and getEquipment
     * gives null for a key never put or already removed.
     */
    private Map<String, String> equipmentMap = new HashMap<>();

    public CatchCreateVM() {
    }

    public void cleanEquipment(){
        equipmentMap.clear();
    }

    public void putEquipment(String key, String value) {
        equipmentMap.put(key, value);
    }

    public void removeEquipment(String key) {
        equipmentMap.remove(key);
    }

    public String getEquipment(String key){
        return equipmentMap.get(key);
    }
}
