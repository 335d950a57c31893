/*
 * Lombok-generated accessors and builder wrap a single string identifier value.
 */
package pl.valritix.fishapp.entity;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class IdIn {
  private String id;
}
