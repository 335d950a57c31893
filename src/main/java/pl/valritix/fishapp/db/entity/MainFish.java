/*
 * Room maps each field to a column. The int id is the primary key and is not generated, so server
 * ids are stored as given and a repeated id replaces the row.
 */
package pl.valritix.fishapp.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * One species of the dictionary; its name in the device language is kept in FishName under the
 * same id.
 */
@Entity
@Getter
@Setter
public class MainFish {

    @PrimaryKey
    private int id;
    private int sortOrder;
    private String name;
    private boolean seafish;
    private int methodId;
    private boolean predator;
    private String latinName;
}
