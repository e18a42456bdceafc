package com.telvavik.sdk;

/**
 * Class to receive API key expiration notifications.
 */
public abstract class ApiKeyExpiredListener {
    /**
     * Called when an API key of {@code type} expires.
     *
     * @param type API key type.
     */
    public abstract void onApiKeyExpired(final ApiKeyType type);
}
