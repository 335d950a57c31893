/*
 * Holds a Facebook id, a token and client credentials in private fields that have no getters.
 */
package pl.valritix.fishapp.entity;

public class FacebookTokenRequest {
    private  String fb_id;
    private String token;
    private String client_id;
    private  String client_secret;

    /**
     * client_secret comes before client_id here, the reverse of the field order, so callers must
     * pass them in this order.
     */
    public FacebookTokenRequest(String fb_id, String token, String client_secret, String client_id) {
        this.fb_id = fb_id;
        this.token = token;
        this.client_id=client_id;
        this.client_secret=client_secret;
    }
}
