/*
 * Base for the Retrofit callbacks in this package: each subclass turns a finished call into a
 * success or failure report on one shared RestCallListener, tagged with a RestCallType.
 */
package pl.valritix.fishapp.sync.callback;

import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;

/**
 * Base class for REST callback
 */
public abstract class AbstractCallback {

    /**
     * May be null; in that case both report methods drop the result without any other effect.
     */
    protected final RestCallListener restCallListener;

    public AbstractCallback(RestCallListener restCallListener) {
        this.restCallListener = restCallListener;
    }

    protected void reportSuccess(RestCallType callType, Object data) {
        if (null != restCallListener) {
            restCallListener.onCallResult(callType, data);
        }
    }

    protected void reportFailure(RestCallType callType, String message) {
        if (null != restCallListener) {
            restCallListener.onCallFailure(callType, message);
        }
    }
}
