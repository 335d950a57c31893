/*
 * Holds the parts of a ranking calculation as five long counters. Each starts at 0 and is set
 * separately, and getTotal recomputes their sum on every call.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

public class RankingCalculationResult implements Serializable {
    private long additionalOfAllCatchField = 0;
    private long photoAndBrandOfBait = 0;
    private long tackleBox = 0;
    private long visibility = 0;

    private long socialPoints = 0;

    public long getPhotoAndBrandOfBait() {
        return photoAndBrandOfBait;
    }

    public void setPhotoAndBrandOfBait(long photoAndBrandOfBaits) {
        this.photoAndBrandOfBait = photoAndBrandOfBaits;
    }

    public void setAdditionalOfAllCatchField(long additionalOfAllCatchFields) {
        this.additionalOfAllCatchField = additionalOfAllCatchFields;
    }

    public long getAdditionalOfAllCatchField() {
        return additionalOfAllCatchField;
    }

    public long getTackleBox() {
        return tackleBox;
    }

    public void setTackleBox(long tackleBox) {
        this.tackleBox = tackleBox;
    }

    public long getVisibility() {
        return visibility;
    }

    public void setVisibility(long visibility) {
        this.visibility = visibility;
    }

    /**
     * Adds all five parts, socialPoints included; for example 10, 5, 3, 2 and 0 give 20. This is
     * plain long arithmetic, so an overflowing sum wraps around rather than throwing.
     */
    public long getTotal() {
        return additionalOfAllCatchField + photoAndBrandOfBait + tackleBox + visibility + socialPoints;
    }

    public long getSocialPoints() {
        return socialPoints;
    }

    public void setSocialPoints(long socialPoints) {
        this.socialPoints = socialPoints;
    }
}
