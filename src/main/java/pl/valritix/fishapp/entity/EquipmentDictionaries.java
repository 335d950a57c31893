/*
 * Groups four equipment dictionary groups (rod, reel, line, bait); Lombok generates a builder and
 * accessors.
 */
package pl.valritix.fishapp.entity;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class EquipmentDictionaries {
    private EquipmentDictionaryGroup fishingRod;
    private EquipmentDictionaryGroup reel;
    private EquipmentDictionaryGroup fishingLine;
    private EquipmentDictionaryGroup bait;
}
