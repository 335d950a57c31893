/*
 * Serializable Lombok data class with a copying builder for a mail and token pair.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder(toBuilder = true)
public class NewLoginGV3 implements Serializable {

  private String mail;
  private String token;

}
