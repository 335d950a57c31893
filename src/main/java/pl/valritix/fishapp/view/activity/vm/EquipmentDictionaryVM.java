/*
 * ViewModel that holds eight string maps, a translation map and a link map for each of rods,
 * lines, reels and baits, selected by EquipmentDictionaryType. loadDictionary parses a flat JSON
 * object into a new map and replaces the selected one. getTranslation and getNameFromDictionary
 * read single keys. getLink builds a dash-joined key from up to four values, falls back to shorter
 * prefixes, then parses the matched value as a JSON array of shop links and filters it by shop id.
 */
package pl.valritix.fishapp.view.activity.vm;

import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.valritix.fishapp.entity.BuyLink;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.util.LinksUtil;

public class EquipmentDictionaryVM extends ViewModel {

    private Map<String, String> fishingRodDictionary = new HashMap<>();
    private Map<String, String> fishingRodLinks = new HashMap<>();
    private Map<String, String> fishingLineDictionary = new HashMap<>();
    private Map<String, String> fishingLineLinks = new HashMap<>();
    private Map<String, String> reelDictionary = new HashMap<>();
    private Map<String, String> reelLinks = new HashMap<>();
    private Map<String, String> baitDictionary = new HashMap<>();
    private Map<String, String> baitLinks = new HashMap<>();

    public String getTranslation(EquipmentDictionaryType type, String key) {
        // A type with no case in the switch below gives a null map, so the lookup returns null
        // instead of throwing.
        Map<String, String> dict = getDictionary(type);
        if (dict != null)
            return dict.get(key);
        else
            return null;
    }

    @Nullable
    private Map<String, String> getDictionary(EquipmentDictionaryType type) {
        Map<String, String> dict;
        switch (type) {
            case FishingRodDictionary:
                dict = this.fishingRodDictionary;
                break;
            case FishingRodLink:
                dict = this.fishingRodLinks;
                break;
            case FishingLineDictionary:
                dict = this.fishingLineDictionary;
                break;
            case FishingLineLink:
                dict = this.fishingLineLinks;
                break;
            case ReelDictionary:
                dict = this.reelDictionary;
                break;
            case ReelLink:
                dict = this.reelLinks;
                break;
            case BaitDictionary:
                dict = this.baitDictionary;
                break;
            case BaitLink:
                dict = this.baitLinks;
                break;
            default:
                dict = null;
        }
        return dict;
    }

    // Tries the most specific key first, then falls back to shorter key prefixes.
    private String getLink(EquipmentDictionaryType type, String firstValue, String secondValue, String thirdValue, String forthValue) {
        // Only a leading run of non-null values is used. With values "A", "B", null, "D", the keys
        // tried are "A-B" and then "A", and "D" is ignored. A null first value returns null
        // without any lookup.
        String key = null;
        Map<String, String> dict = getDictionary(type);
        if (firstValue != null) {
            if (secondValue != null) {
                if (thirdValue != null) {
                    if (forthValue != null) {
                        key = firstValue + "-" + secondValue + "-" + thirdValue + "-" + forthValue;
                        String result = dict.get(key);
                        if (result != null)
                            return result;
                    }
                    key = firstValue + "-" + secondValue + "-" + thirdValue;
                    String result = dict.get(key);
                    if (result != null)
                        return result;
                }
                key = firstValue + "-" + secondValue;
                String result = dict.get(key);
                if (result != null)
                    return result;
            }
            key = firstValue;
            String result = dict.get(key);
            if (result != null)
                return result;
        }
        return null;
    }

    /**
     * An array such as [{"name":"X","link":"...","shopid":"7"}] yields one BuyLink when shopId is
     * "7", null or empty. A different non-empty shopId drops it. Entries without a shopid always
     * pass. Entries whose parsed link is empty are skipped.
     */
    public BuyLink[] getLink(EquipmentDictionaryType type, String firstKey, String secondKey, String thirdKey, String forthKey, String shopId) {
        String result = getLink(type, firstKey, secondKey, thirdKey, forthKey);

        // No key matched at any prefix length, and an empty array is returned rather than null.
        if (result == null)
            return new BuyLink[0];

        List<BuyLink> links = new ArrayList<>();

        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                // The cast assumes every array element is an object. A missing "link" or "name"
                // raises a JSONException, which ends the loop, and the links gathered before that
                // element are still returned.
                JSONObject l = (JSONObject) array.get(i);
                String linkShopId = null;
                if (l.has("shopid")) {
                    linkShopId = l.getString("shopid");
                }
                String link = LinksUtil.parseLink(l.getString("link"));
                if (TextUtils.isEmpty(link)) continue;
                if (TextUtils.isEmpty(linkShopId) || TextUtils.isEmpty(shopId) || linkShopId.equals(shopId))
                    links.add(BuyLink.builder()
                            .shopName(l.getString("name"))
                            .shopId(linkShopId)
                            .webLink(link)
                            .build());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return links.toArray(new BuyLink[0]);
    }

    public void loadDictionary(EquipmentDictionaryType type, String json) throws JSONException {
        // A null JSON string keeps the currently loaded map for this type.
        if (json == null) return;
        JSONObject obj = new JSONObject(json);
        Map<String, String> dictionary = new HashMap<>();
        JSONArray keys = obj.names();
        // names() is null for an empty JSON object
        for (int i = 0; keys != null && i < keys.length(); i++) {
            String key = null;
            try {
                key = keys.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A key that could not be read is skipped, so one bad key does not drop the rest of
            // the dictionary.
            if (key != null) {
                String value = obj.getString(key);
                if (value != null)
                    dictionary.put(key, value);
            }
        }
        // The new map replaces the old one instead of being merged, so keys missing from this JSON
        // disappear.
        switch (type) {
            case FishingRodDictionary:
                this.fishingRodDictionary = dictionary;
                break;
            case FishingRodLink:
                this.fishingRodLinks = dictionary;
                break;
            case FishingLineDictionary:
                this.fishingLineDictionary = dictionary;
                break;
            case FishingLineLink:
                this.fishingLineLinks = dictionary;
                break;
            case ReelDictionary:
                this.reelDictionary = dictionary;
                break;
            case ReelLink:
                this.reelLinks = dictionary;
                break;
            case BaitDictionary:
                this.baitDictionary = dictionary;
                break;
            case BaitLink:
                this.baitLinks = dictionary;
                break;
        }
    }

    /**
     * Falls back to defaultName when the id is null, the type has no map, or the key has no
     * translation.
     */
    public String getNameFromDictionary(EquipmentDictionaryType type, String equipmentId, String defaultName) {
        if(equipmentId != null) {
            String translation = getTranslation(type, equipmentId);
            if(translation != null) {
                return translation;
            }
        }
        return defaultName;
    }
}
