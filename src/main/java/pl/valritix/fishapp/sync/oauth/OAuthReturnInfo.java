/*
 * Two string constants, CREATED and DUPLICATE, each equal to its name.
 */
package pl.valritix.fishapp.sync.oauth;

/**
 * OAuth Return Info
 */

public class OAuthReturnInfo {
    public static final String CREATED = "CREATED";

    public static final String DUPLICATE = "DUPLICATE";
}
