/*
 * Keeps an ordered list of fishing kits that callers add to, replace by uuid, remove by position
 * and check for name clashes. The list is shared, not copied: the constructor adopts the caller's
 * list and the getter returns it live.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tacklebox implements Serializable {

    private List<FishingKit> fishingKits = new ArrayList<>();

    public Tacklebox() {
    }

    /**
     * A null argument keeps the empty default list; otherwise later changes here and in the
     * caller's list affect each other.
     */
    public Tacklebox(List<FishingKit> fishingKits) {
        if (fishingKits != null) {
            this.fishingKits = fishingKits;
            for (int i = 0; i < this.fishingKits.size(); i++) {
                FishingKit fishingKit = this.fishingKits.get(i);
            }
        }
    }

    public void addFishingKit(FishingKit fishingKit) {
        int kitPosition = fishingKits.size();
        fishingKits.add(fishingKit);
    }

    /**
     * The loop does not stop at the first match, so the last kit with an equal uuid is replaced;
     * no match leaves the list unchanged.
     */
    public void updateFishingKit(FishingKit fishingKit) {
        int kitPosition = -1;

        for (int i = 0; i < fishingKits.size(); i++) {
            if (fishingKit.getUuid().equals(fishingKits.get(i).getUuid())) {
                kitPosition = i;
            }
        }
        if (kitPosition >= 0) {
            fishingKits.set(kitPosition, fishingKit);
        }
    }

    /**
     * Removes by index, so List.remove throws IndexOutOfBoundsException for a position outside the
     * list.
     */
    public void removeFishingKit(int fishingKitPosition) {
        fishingKits.remove(fishingKitPosition);
    }

    /**
     * Trims and lowercases both names, so " Pike " matches "pike".
     */
    public boolean isKitNameAlreadyUsed(String kitName) {
        for (int i = 0; i < fishingKits.size(); i++) {
            if (fishingKits.get(i).getName().trim().toLowerCase().equals(kitName.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public void clearKits() {
        fishingKits.clear();
    }

    public boolean isEmpty() {
        return fishingKits.isEmpty();
    }

    public List<FishingKit> getFishingKits() {
        return fishingKits;
    }
}
