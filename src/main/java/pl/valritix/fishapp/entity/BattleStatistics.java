/*
 * Battle totals read from JSON through Gson, whose SerializedName keys map snake_case names onto
 * these fields. Counts and measures start at 0 or 0.0, so keys missing from the JSON keep those
 * defaults, while both catch uuids stay null. Setters let callers change each value after parsing.
 */
package pl.valritix.fishapp.entity;

import com.google.gson.annotations.SerializedName;

public class BattleStatistics {

    /**
     * Boxed types let an explicit JSON null be stored as null, so callers that unbox these values
     * must handle that case.
     */
    @SerializedName("number_of_participants")
    private Integer numberOfParticipants = 0;
    /**
     * The JSON key here is catch_count, not a name that matches the field.
     */
    @SerializedName("catch_count")
    private Integer numberOfCatches = 0;
    @SerializedName("total_fish_size")
    private Double totalFishSize = 0.0;
    @SerializedName("total_fish_weight")
    private Double totalFishWeight = 0.0;
    /**
     * The two *_catch_uuid keys hold catch identifiers as strings, alongside the biggest_fish and
     * heaviest_fish measures below.
     */
    @SerializedName("biggest_fish_catch_uuid")
    private String biggestFishCatchUuid;
    @SerializedName("heaviest_fish_catch_uuid")
    private String heaviestFishCatchUuid;
    @SerializedName("biggest_fish")
    private Double biggestFish = 0.0;
    @SerializedName("heaviest_fish")
    private Double heaviestFish = 0.0;

    public Integer getNumberOfParticipants() {
        return numberOfParticipants;
    }

    /**
     * Setters accept null, which replaces the 0 default.
     */
    public void setNumberOfParticipants(Integer numberOfParticipants) {
        this.numberOfParticipants = numberOfParticipants;
    }

    public Integer getNumberOfCatches() {
        return numberOfCatches;
    }

    public void setNumberOfCatches(Integer numberOfCatches) {
        this.numberOfCatches = numberOfCatches;
    }

    public Double getTotalFishSize() {
        return totalFishSize;
    }

    public void setTotalFishSize(Double totalFishSize) {
        this.totalFishSize = totalFishSize;
    }

    public Double getTotalFishWeight() {
        return totalFishWeight;
    }

    public void setTotalFishWeight(Double totalFishWeight) {
        this.totalFishWeight = totalFishWeight;
    }

    public String getBiggestFishCatchUuid() {
        return biggestFishCatchUuid;
    }

    public void setBiggestFishCatchUuid(String biggestFishCatchUuid) {
        this.biggestFishCatchUuid = biggestFishCatchUuid;
    }

    public String getHeaviestFishCatchUuid() {
        return heaviestFishCatchUuid;
    }

    public void setHeaviestFishCatchUuid(String heaviestFishCatchUuid) {
        this.heaviestFishCatchUuid = heaviestFishCatchUuid;
    }

    public Double getBiggestFish() {
        return biggestFish;
    }

    public void setBiggestFish(Double biggestFish) {
        this.biggestFish = biggestFish;
    }

    public Double getHeaviestFish() {
        return heaviestFish;
    }

    public void setHeaviestFish(Double heaviestFish) {
        this.heaviestFish = heaviestFish;
    }
}
