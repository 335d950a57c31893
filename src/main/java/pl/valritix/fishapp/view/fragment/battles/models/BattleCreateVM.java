/*
 * Holds create-battle form choices in an architecture ViewModel, which outlives configuration
 * changes of its owner, so the values stay through rotation. It has plain getters and setters with
 * no change notification and no checks.
 */
package pl.valritix.fishapp.view.fragment.battles.models;

import android.arch.lifecycle.ViewModel;

import java.util.Set;

public class BattleCreateVM extends ViewModel {

    private String description;
    /**
     * Stores the caller's set by reference and can be null until it is set.
     */
    private Set<Integer> selectedMethods;
    /**
     * Both ints start at 0 until set, and the meaning of each value is up to the code that sets
     * it.
     */
    private int victoryBy;
    private int visibility;
    private String rewardDescription;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Set<Integer> getSelectedMethods() {
        return selectedMethods;
    }

    public void setSelectedMethods(Set<Integer> selectedMethods) {
        this.selectedMethods = selectedMethods;
    }

    public int getVictoryBy() {
        return victoryBy;
    }

    public void setVictoryBy(int victoryBy) {
        this.victoryBy = victoryBy;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }
}
