/*
 * Holds the client secret that TokenRefresher and TokenSynchronizer send with each token request.
 */
package pl.valritix.fishapp.sync.oauth;

/**
 * Credentials
 */
public class Credentials {
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
}
