/*
 * Bundles a list of mail strings with an fbToken and a googleToken, all set once through the
 * constructor.
 */
package pl.valritix.fishapp.entity;

import java.util.List;

public class ContactListRequest {
    private List<String> mails;
    private String fbToken;
    private String googleToken;
    public ContactListRequest(List<String> mails, String fbToken, String googleToken) {
        this.mails = mails;
        this.fbToken = fbToken;
        this.googleToken = googleToken;
    }
}
