/*
 * Read-only wrapper around a list of extended small profiles; the list has no setter.
 */
package pl.valritix.fishapp.entity;

import java.util.List;

public class LikeListResponse {
  private List<SmallProfileExtended> likes;

  public List<SmallProfileExtended> getLikes() {
    return likes;
  }
}
