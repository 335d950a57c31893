/*
 * Serializable note record; Lombok supplies accessors, equality and a builder, and toBuilder
 * copies an existing note so single fields can be changed.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.joda.time.LocalDateTime;

// Basic model for notes
@Data
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class NewNote implements Serializable
{
    private String uuid;
    private String userUuid;
    private String photo;
    private String smallPhoto;
    private String webPhoto;
    private String language;
    /**
     * Both this and stamp are Joda LocalDateTime values, so they carry no time zone.
     */
    private LocalDateTime stampCreation;
    private LocalDateTime stamp;
    private String description;
    private int visibility;
    private String country;
    private String youtubeUrl;
}
