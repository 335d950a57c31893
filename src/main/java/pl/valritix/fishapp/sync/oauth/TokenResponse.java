/*
 * Holds the two tokens from the token endpoint's JSON; the annotations map the snake_case keys
 * onto the fields.
 */
package pl.valritix.fishapp.sync.oauth;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * OAuth2 token endpoint answer.
 */
@Getter
public class TokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
}
