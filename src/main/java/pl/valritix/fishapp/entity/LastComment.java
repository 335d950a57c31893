/*
 * Read-only serializable holder of a comment's text and its author's name and uuid; with no
 * setters, fields stay null unless filled by deserialization or reflection.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

public class LastComment implements Serializable {
  private String text;
  private String authorName;
  private String authorUuid;

  public String getText() {
    return text;
  }

  public String getAuthorName() {
    return authorName;
  }

  public String getAuthorUuid() {
    return authorUuid;
  }
}
