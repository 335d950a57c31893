/*
 * Reports whether an asynchronous operation succeeded; the callers shown always pass an empty
 * string to `onError`.
 */
package pl.valritix.fishapp.util.services;

@Deprecated
public interface OperationResultListener {
    void onSuccess();
    void onError(String info);
}
