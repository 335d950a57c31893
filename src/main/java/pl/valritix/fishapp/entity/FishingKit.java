/*
 * Holds one fishing kit as a serializable value: a uuid and name, plus brand, type and model for
 * the rod, reel and line, each kept as both an id and a display name.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Builder(toBuilder = true)
@Data
public class FishingKit implements Serializable {
    private String uuid;
    private String name;

    private String fishingRodBrandId;
    private String fishingRodTypeId;
    private String fishingRodModelId;

    private String fishingRodBrandName;
    private String fishingRodTypeName;
    private String fishingRodModelName;

    private String reelBrandId;
    private String reelTypeId;
    private String reelModelId;

    private String reelBrandName;
    private String reelTypeName;
    private String reelModelName;

    private String fishingLineBrandId;
    private String fishingLineTypeId;
    private String fishingLineModelId;

    private String fishingLineBrandName;
    private String fishingLineTypeName;
    private String fishingLineModelName;
}
