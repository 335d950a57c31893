/*
 * Stand-in for Applozic's Contact (chat SDK, not served): a chat partner's id, name and picture.
 */
package com.applozic.mobicommons.people.contact;

public class Contact {

    private String userId;
    private String fullName;
    private String imageURL;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
}
