/*
 * Stand-in for Applozic's User (chat SDK, not served): the chat account the app logs in with.
 */
package com.applozic.mobicomkit.api.account.user;

public class User {

    public enum AuthenticationType {
        CLIENT, APPLOZIC, FACEBOOK
    }

    private String userId;
    private String email;
    private String password;
    private String displayName;
    private String contactNumber;
    private String imageLink;
    private Short authenticationTypeId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * There is no getter for this or for authenticationTypeId, unlike the real User; both values
     * are stored and never read.
     */
    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setAuthenticationTypeId(Short authenticationTypeId) {
        this.authenticationTypeId = authenticationTypeId;
    }
}
