/*
 * Reads a three-level equipment JSON dictionary and turns each level into arrays of id/name items
 * for choosers. The keys of the top object are brands, the keys of a brand's object are types, and
 * a type's array holds model ids. The JSON is parsed once in the constructor, and each getter
 * walks down from that shared object, passing ids through EquipmentDictionaryVM to get display
 * names. Asking for types needs a brand, and asking for models needs a brand and a type; a null,
 * missing or wrongly shaped level gives an empty array.
 */
package pl.valritix.fishapp.view.component.models;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lombok.Data;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.service.EquipmentDictionaryService;
import pl.valritix.fishapp.view.activity.vm.EquipmentDictionaryVM;

@Data
public class EquipmentChooserData implements Serializable {

    /**
     * One chooser entry: id is the raw JSON key or array value, and name is its translation or
     * else the id itself.
     */
    @Data
    public static class Item implements Serializable{
        String name;
        String id;
    }

    private final EquipmentDictionaryService.DictionaryGroup dictionaryGroup;
    final JSONObject equipmentJson;

    /**
     * Throws JSONException if json is not a valid object, so a bad string fails here and not later
     * in the getters.
     */
    public EquipmentChooserData(String json, EquipmentDictionaryService.DictionaryGroup dictionaryGroup) throws JSONException {
        this.equipmentJson = new JSONObject(json);
        this.dictionaryGroup = dictionaryGroup;
    }

    public Item[] getBrands(EquipmentDictionaryType type, EquipmentDictionaryVM equipmentDictionaryVM) {
        return getItems(equipmentJson, type, equipmentDictionaryVM);
    }

    @NonNull
    private Item[] getItems(JSONObject object, EquipmentDictionaryType type, EquipmentDictionaryVM equipmentDictionaryVM) {
        // names() returns null for an object with no keys, which yields an empty array here.
        JSONArray names = object.names();
        if (names == null) {
            return new Item[0];
        }
        return getItemsFromArray(names, type, equipmentDictionaryVM);
    }

    /**
     * Shared by every level: an element that can't be read as a string is skipped, and name falls
     * back to the id, so id "x" with no translation gives name "x".
     */
    private Item[] getItemsFromArray(JSONArray array, EquipmentDictionaryType type, EquipmentDictionaryVM equipmentDictionaryVM) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            String id = null;
            try {
                id = array.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (id != null) {
                Item item = new Item();
                item.setId(id);
                String name = equipmentDictionaryVM.getTranslation(type, id);
                item.setName(name != null ? name : id);
                items.add(item);
            }
        }
        return items.toArray(new Item[items.size()]);
    }

    public Item[] getTypes(String brand, EquipmentDictionaryType type, EquipmentDictionaryVM equipmentDictionaryVM) {
        if (brand == null) {
            return new Item[0];
        }
        try {
            // getJSONObject throws when the brand key is absent or its value is not an object;
            // both cases end in the empty array below.
            return getItems(equipmentJson.getJSONObject(brand), type, equipmentDictionaryVM);
        } catch (JSONException e) {
            e.printStackTrace();
            return new Item[0];
        }
    }

    public Item[] getModels(String brand, String type, EquipmentDictionaryType equipmentType, EquipmentDictionaryVM equipmentDictionaryVM) {
        if (brand == null || type == null) {
            return new Item[0];
        }
        try {
            // Two lookups: brand must map to an object and type within it to an array of model
            // ids, and a failure in either lands in the catch.
            return getItemsFromArray(equipmentJson.getJSONObject(brand).getJSONArray(type), equipmentType, equipmentDictionaryVM);
        } catch (JSONException e) {
            e.printStackTrace();
            return new Item[0];
        }
    }
}
