/*
 * Holds a mail, token, client id and secret, set only through the constructor.
 */
package pl.valritix.fishapp.entity;

public class GoogleTokenRequest {

    private String mail;
    private String token;
    private String client_id;
    private String client_secret;

    /**
     * The secret comes before the client id in the parameter list.
     */
    public GoogleTokenRequest(String mail, String token, String client_secret, String client_id){
        this.mail = mail;
        this.token = token;
        this.client_id = client_id;
        this.client_secret = client_secret;
    }

}
