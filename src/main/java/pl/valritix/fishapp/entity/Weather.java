/*
 * Weather readings with Lombok getters, and setters for all but id and sun. sun is set only by the
 * six-argument constructor. The no-argument constructor leaves every value at zero.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Weather implements Serializable {

    /**
     * Transient, so Java serialization and Gson skip it, and with no setter it stays 0 here.
     */
    @Setter(AccessLevel.NONE)
    private transient int id;
    @Setter(AccessLevel.NONE)
    private int sun;
    private int moonPhase;
    private double temperature;
    private double airPressure;
    private double windBearing;
    private double windSpeed;

    public Weather(int sun, int moonPhase, double temperature, double airPressure, double windBearing, double windSpeed) {
        this.sun = sun;
        this.moonPhase = moonPhase;
        this.temperature = temperature;
        this.airPressure = airPressure;
        this.windBearing = windBearing;
        this.windSpeed = windSpeed;
    }
}
