/*
 * Holds one note's data as a serializable value; Lombok's @Data generates its accessors, equals,
 * hashCode and toString, and @Builder provides construction.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Note implements Serializable {
    private String uuid;
    private String userUuid;
    private String photo;
    private String smallPhoto;
    private String language;
    private Long stampCreation;
    private Long stamp;
    private String description;
    private int commentsCount;
    private int likesCount;
    private Boolean isLiked;
    private Boolean isCommented;
    /**
     * Plain int; NoteVisibility's getValue returns 0, 1 or 2 for its three constants.
     */
    private int visibility;
    private SmallProfile profile;
    private String youtubeUrl;
}
