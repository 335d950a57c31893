package pl.valritix.fishapp.entity;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * Slownik sprzetu wedkarskiego.
 * <p>
 * Zawiera znacznik czasu, jezyk oraz tresc slownika.
 */
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@Setter
@Getter
@Data
@Builder
public class EquipmentDictionary {

    /**
     * Builder leaves timeStamp at zero and language and dictionary null unless set.
     */
    private long timeStamp;
    private String language;
    /**
     * The dictionary content is held as a single string.
     */
    private String dictionary;

}
