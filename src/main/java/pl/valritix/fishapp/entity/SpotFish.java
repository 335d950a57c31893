/*
 * Holds a fish id with its sort order, built through the Lombok builder, with equality and
 * accessors from @Data.
 */
package pl.valritix.fishapp.entity;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class SpotFish {

    private Integer fishId;
    private Integer sortOrder;
}
