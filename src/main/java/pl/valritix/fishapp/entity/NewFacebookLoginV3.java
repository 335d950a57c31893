/*
 * Serializable Lombok data class with a copying builder holding a facebook id and token.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder(toBuilder = true)
public class NewFacebookLoginV3 implements Serializable {
  private String fb_id;
  private String token;
}
