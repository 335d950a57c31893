/*
 * Base for models that report REST outcomes through a single listener, which subclasses forward
 * results and failures to; it stays null until a caller sets it.
 */
package pl.valritix.fishapp.model;

import pl.valritix.fishapp.sync.rest.RestCallListener;

public abstract class AbstractModel {

    protected RestCallListener restCallListener;

    public RestCallListener getRestCallListener() {
        return restCallListener;
    }

    public void setRestCallListener(RestCallListener restCallListener) {
        this.restCallListener = restCallListener;
    }
}
