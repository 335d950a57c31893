/*
 * Builds a display model of a user from a SmallProfile. The team label comes from the team name,
 * or, when that is absent, from the name of the favourite method looked up in the dictionary.
 */
package pl.valritix.fishapp.view.component.models;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import lombok.Builder;
import lombok.Data;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.SmallProfile;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;

@Data
@Builder
public class UserInfo {
    private String firstName;
    private String surName;
    private String team;
    private String photoUuid;
    private String userUuid;
    private View.OnClickListener onImageClickListener;
    private View view;
    private Integer favouriteMethodId;

    /**
     * The click listener and view are left null here, and team goes through createTeamName, so it
     * is never null.
     */
    public static UserInfo build(SmallProfile smallProfile) {
        return UserInfo.builder()
                .userUuid(smallProfile.getUuid())
                .firstName(smallProfile.getFirstName())
                .surName(smallProfile.getSurname())
                .photoUuid(smallProfile.getPhoto())
                .team(createTeamName(smallProfile.getTeamName(), smallProfile.getFavouriteMethodId()))
                .favouriteMethodId(smallProfile.getFavouriteMethodId())
                .build();
    }

    // Falls back to the name of the favourite method when no team name is set
    public static String createTeamName(String teamName, Integer methodId) {
        if (teamName == null && methodId != null) {
            // Looks up the DictionaryVM scoped to the MainActivity instance, so that activity must
            // exist; an unknown id returns no method and teamName stays null.
            Method method = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class).getMethod(methodId);
            if (method != null) {
                teamName = method.getName();
            }
        }
        // Gives empty text when no name was found, for example with a null team name and a null
        // method id.
        return teamName != null ? teamName : "";
    }
}
