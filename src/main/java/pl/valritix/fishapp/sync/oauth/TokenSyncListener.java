package pl.valritix.fishapp.sync.oauth;

/**
 * Token Sync Listener
 */

public interface TokenSyncListener {
    /**
     * Exactly one of these two methods is called for each sync attempt.
     */
    void onTokenSyncSuccess();
    void onTokenSyncFailure();
}
