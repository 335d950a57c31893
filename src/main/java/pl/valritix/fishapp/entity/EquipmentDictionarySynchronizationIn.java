/*
 * Carries one Long for each of the structure, dictionary and link parts of four equipment kinds,
 * plus Method and a country string; Lombok generates the accessors and the builder.
 */
package pl.valritix.fishapp.entity;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Data
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@Builder
@Setter
@Getter
public class EquipmentDictionarySynchronizationIn {


    /**
     * Boxed Long fields can be null, unlike the primitive timeStamp in EquipmentDictionary, so
     * readers must check for null before unboxing.
     */
    private Long FishingRodStructure;
    private Long FishingRodDictionary;
    private Long FishingRodLink;
    private Long ReelStructure;
    private Long ReelDictionary;
    private Long ReelLink;
    private Long FishingLineStructure;
    private Long FishingLineDictionary;
    private Long FishingLineLink;
    private Long BaitStructure;
    private Long BaitDictionary;
    private Long BaitLink;
    private Long Method;
    private String country;


}
