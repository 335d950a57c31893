/*
 * Room table row keyed by the pair of dictionaryType and language, holding one dictionary string;
 * Lombok generates the getters and setters.
 */
package pl.valritix.fishapp.db.entity;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

@Entity(primaryKeys = {"dictionaryType", "language"})
@Getter
@Setter
public class Equipment {

    @NonNull
    private String dictionaryType;
    @NonNull
    private String language;
    private String dictionary;
}
