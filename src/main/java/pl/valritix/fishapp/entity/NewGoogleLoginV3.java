/*
 * Serializable Lombok data class with a toBuilder-enabled builder holding mail and token.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder(toBuilder = true)
public class NewGoogleLoginV3 implements Serializable {

  private String mail;
  private String token;

}
