/*
 * Bundles three EquipmentDictionary values, each with its own time stamp, language and text, under
 * the names structure, dictionary and link.
 */
package pl.valritix.fishapp.entity;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@Setter
@Getter
@Data
@Builder
public class EquipmentDictionaryGroup {

    EquipmentDictionary structure;
    EquipmentDictionary dictionary;
    EquipmentDictionary link;

}
