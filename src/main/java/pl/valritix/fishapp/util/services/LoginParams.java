/*
 * Login and password set once through the constructor; no getters.
 */
package pl.valritix.fishapp.util.services;

import lombok.AllArgsConstructor;

/**
 * Request body of the plain login call.
 */
@AllArgsConstructor
public class LoginParams {
    private String login;
    private String password;
}
