/*
 * Species record with id, name, salt-water flag, sort order and default method; Lombok adds
 * accessors and a builder.
 */
package pl.valritix.fishapp.entity;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Species {
    private int id;
    private String name;
    private boolean isSaltWater;
    private int sortOrder;
    private int defaultMethod;
}
