/*
 * Latitude and longitude pair read from backend JSON; being Serializable, it can travel inside
 * Bundles and Intents.
 */
package pl.valritix.fishapp.sync.adapter;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * A position in degrees, as the backend sends it on catches and map items.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class Coords implements Serializable {
    private double latitude;
    private double longitude;
}
