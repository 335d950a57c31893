/*
 * Lombok supplies the getters and setters, while setAgreement is written out to take a Boolean.
 * Java serialization writes every field, so Profile and both social login types must be
 * serializable as well, or putting the model in a Bundle fails.
 */
package pl.valritix.fishapp.view.fragment.user.login.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import pl.valritix.fishapp.entity.NewFacebookLoginV3;
import pl.valritix.fishapp.entity.NewGoogleLoginV3;
import pl.valritix.fishapp.entity.Profile;

/**
 * Serializable so it can travel in a Bundle between the account creation steps: the profile being
 * created or edited, the password, the social login data and token, and which photos are new.
 */
@Getter
@Setter
public class CreateAccountModel implements Serializable {

    private Profile profile;
    private boolean isNew;
    private boolean agreement;
    private String password;
    private boolean socialLogin;
    private NewFacebookLoginV3 fb;
    private NewGoogleLoginV3 newGoogleLoginV3;
    private String token;
    private boolean newPhoto;
    private boolean newBackgroundPhoto;

    /**
     * A profile that never stored the agreement counts as not agreed.
     */
    public void setAgreement(Boolean agreement) {
        // For example, null and FALSE both store false, and only TRUE stores true.
        this.agreement = Boolean.TRUE.equals(agreement);
    }
}
