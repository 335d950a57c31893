/*
 * Stand-in for Applozic's RegistrationResponse (chat SDK, not served): the answer of a login or
 * push-token registration against the local chat store.
 */
package com.applozic.mobicomkit.api.account.register;

/**
 * Only the message is kept; the SDK's response has more fields.
 */
public class RegistrationResponse {

    private final String message;

    public RegistrationResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
