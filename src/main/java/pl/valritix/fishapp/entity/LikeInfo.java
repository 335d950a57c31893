/*
 * Lombok data and builder class pairing a like count with a nullable liked flag.
 */
package pl.valritix.fishapp.entity;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class LikeInfo {
  private int likesCount;
  private Boolean isLiked;
}
