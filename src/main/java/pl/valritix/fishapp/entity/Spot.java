/*
 * Spot record with uuid, name, sea flag and a SpotFish set; Lombok adds accessors and a builder.
 */
package pl.valritix.fishapp.entity;

import java.util.Set;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Spot {
    private String uuid;
    private String name;
    private boolean sea;
    private Set<SpotFish> fish;
}
