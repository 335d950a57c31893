/*
 * Enumerates map marker categories; getType returns the constant's own name, e.g. USER_FRIEND.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

public enum MapDisplayType implements Serializable {
  CATCH,
  USER_PUBLIC,
  USER_FRIEND,
  USER_FRIEND_STEALTH,
  USER_STEALTH,
  USER_ME;

  public String getType() {
    return name();
  }

}
