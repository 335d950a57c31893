/*
 * Each value stays null until its screen sets it. favouriteMethodId is an Integer, so a method
 * that was never picked reads as null rather than 0. Nothing notifies on change, so readers must
 * fetch values themselves.
 */
package pl.valritix.fishapp.view.fragment.user.login.models;

import android.arch.lifecycle.ViewModel;

import lombok.Getter;
import lombok.Setter;

/**
 * Activity-scoped store for the account creation steps: values picked on the gender, country,
 * method and description screens, read back by the account form.
 */
public class CreateAccountVM extends ViewModel {

    @Getter @Setter private String gender;
    @Getter @Setter private String country;
    @Getter @Setter private Integer favouriteMethodId;
    @Getter @Setter private String description;
}
