package com.telvavik.sdk;

/**
 * Class to receive status of an API key obtaining with account authentication token.
 */
public interface ObtainApiKeyWithAccountAuthenticationTokenListener {
    /**
     * Called when an API key was successfully obtained.
     *
     * @param apiKey Newly obtained API key.
     * @param newAccountAuthenticationToken A newly obtained account authentication token.
     */
    void onApiKeyObtained(String apiKey, String newAccountAuthenticationToken);

    /**
     * Called when an API key could not be obtained.
     *
     * @param errorCode Error code.
     * @param errorMessage Error message.
     */
    void onObtainApiKeyFailed(int errorCode, String errorMessage);
}
