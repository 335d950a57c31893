/*
 * Room entity read and written by FishNameDao_Impl through these Lombok accessors; a reinserted id
 * replaces the row.
 */
package pl.valritix.fishapp.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Species name in the synchronized language, keyed by the MainFish id.
 */
@Entity
@Getter
@Setter
public class FishName {

    @PrimaryKey
    private int id;
    private String name;
}
