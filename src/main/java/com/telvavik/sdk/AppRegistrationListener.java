package com.telvavik.sdk;

/**
 * Class to receive app registration status.
 */
public abstract class AppRegistrationListener {
    /**
     * Called when app registration does not succeed.
     *
     * @param errorCode Error code.
     * @param errorMessage Error message.
     */
    public abstract void onRegistrationFailed(int errorCode, String errorMessage);

    /**
     * Called when app registration succeeds.
     *
     * @param apiRegistrationId Registration ID.
     */
    public abstract void onRegistrationSucceeded(String apiRegistrationId);
}
