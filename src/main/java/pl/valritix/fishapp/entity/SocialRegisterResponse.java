/*
 * Deprecated, read-only holder for a token, a refresh token, an info text and a lifetime. It has
 * no setters, so values arrive only through deserialization.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

@Deprecated
public class SocialRegisterResponse implements Serializable {

    private String token;
    private String refreshToken;
    private String newFBLoginResultsInfo;
    private long lifeTime;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getLifeTime() {
        return lifeTime;
    }

    public String getInfo() {
        return newFBLoginResultsInfo;
    }

}
