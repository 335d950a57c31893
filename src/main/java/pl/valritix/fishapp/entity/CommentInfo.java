/*
 * Comment count plus a nullable commented flag; Lombok generates accessors and a builder.
 */
package pl.valritix.fishapp.entity;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CommentInfo {
    private int commentsCount;
    private Boolean isCommented;
}
