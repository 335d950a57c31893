/*
 * Pairs each of four equipment groups with each of three dictionary sub-types, giving twelve
 * constants, and precomputes for each a lowercase collection name built from that pair. The group
 * and sub-type types come from EquipmentDictionaryService. Callers read the pair back through
 * getGroup and getSubType, and the derived name through getCollectionName.
 */
package pl.valritix.fishapp.enums;

import pl.valritix.fishapp.service.EquipmentDictionaryService;
import pl.valritix.fishapp.service.EquipmentDictionaryService.DictionaryGroup;
import pl.valritix.fishapp.service.EquipmentDictionaryService.DictionarySubType;

public enum EquipmentDictionaryType {

    FishingRodStructure(DictionaryGroup.FishingRod, DictionarySubType.Structure),
    FishingRodDictionary(DictionaryGroup.FishingRod, DictionarySubType.Dictionary),
    FishingRodLink(DictionaryGroup.FishingRod, DictionarySubType.Link),
    ReelStructure(DictionaryGroup.Reel, DictionarySubType.Structure),
    ReelDictionary(DictionaryGroup.Reel, DictionarySubType.Dictionary),
    ReelLink(DictionaryGroup.Reel, DictionarySubType.Link),
    FishingLineStructure(DictionaryGroup.FishingLine, DictionarySubType.Structure),
    FishingLineDictionary(DictionaryGroup.FishingLine, DictionarySubType.Dictionary),
    FishingLineLink(DictionaryGroup.FishingLine, DictionarySubType.Link),
    BaitStructure(DictionaryGroup.Bait, DictionarySubType.Structure),
    BaitDictionary(DictionaryGroup.Bait, DictionarySubType.Dictionary),
    BaitLink(DictionaryGroup.Bait, DictionarySubType.Link);

    private final EquipmentDictionaryService.DictionaryGroup group;
    private final EquipmentDictionaryService.DictionarySubType type;
    /**
     * Derived once in the constructor and never reassigned, so it always matches the group and
     * sub-type of its constant.
     */
    private final String collection;

    EquipmentDictionaryType(EquipmentDictionaryService.DictionaryGroup group, EquipmentDictionaryService.DictionarySubType type) {
        this.group = group;
        this.type = type;

        // Concatenates the group name and the sub-type name, then lowercases the whole string; if
        // they returned "Reel" and "Link", the result would be "reellink".
        this.collection = (group.getGroupName() + type.getSubType()).toLowerCase();
    }

    public EquipmentDictionaryService.DictionaryGroup getGroup() {
        return group;
    }

    public EquipmentDictionaryService.DictionarySubType getSubType() {
        return type;
    }

    public String getCollectionName() {
        return collection;
    }
}
