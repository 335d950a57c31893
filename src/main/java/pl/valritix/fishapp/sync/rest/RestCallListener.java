/*
 * Receives each REST call's result or error message, tagged by call type.
 */
package pl.valritix.fishapp.sync.rest;

public interface RestCallListener {

    void onCallResult(RestCallType restCallType, Object result);

    void onCallFailure(RestCallType restCallType, String errorMsg);
}
