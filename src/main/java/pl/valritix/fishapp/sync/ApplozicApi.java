package pl.valritix.fishapp.sync;

/**
 * Retrofit contract for the chat service's REST API; the app makes no call through it yet.
 */
public interface ApplozicApi {
}
