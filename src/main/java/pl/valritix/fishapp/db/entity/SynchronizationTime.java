/*
 * Room entity with a text primary key; the NonNull marker lets Room declare the id column NOT
 * NULL, and timeStamp holds a number written as a string.
 */
package pl.valritix.fishapp.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

/**
 * Last server timestamp of one dictionary (id = its collection name) and the language or country
 * it was fetched for.
 */
@Entity
@Getter
@Setter
public class SynchronizationTime {

    @PrimaryKey
    @NonNull
    private String id;
    private String timeStamp;
    private String language;
}
