/*
 * Room entity with an int primary key taken as given; FishName-style replacement applies when the
 * same id is inserted again.
 */
package pl.valritix.fishapp.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Fishing method of the dictionary, shown in sortOrder.
 */
@Entity
@Getter
@Setter
public class Method {

    @PrimaryKey
    private int id;
    private String name;
    private int sortOrder;
}
