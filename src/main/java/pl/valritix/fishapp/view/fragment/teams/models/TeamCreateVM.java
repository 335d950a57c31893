/*
 * Holds a single string with no change notification. It is null until first set, and a reader sees
 * an edit only when it calls getDescription again.
 */
package pl.valritix.fishapp.view.fragment.teams.models;

import android.arch.lifecycle.ViewModel;

/**
 * Activity-scoped store for the team creation steps: the description written on its own screen
 * and read back by the team form.
 */
public class TeamCreateVM extends ViewModel {

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
