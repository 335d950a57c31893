package pl.valritix.fishapp.sync.oauth;

public class Util {

    /**
     * Creates the bearer token header value
     */
    public static String createTokenHeaderParam(String token) {
        return "bearer " + token;
    }
}
