package com.telvavik.sdk;

/**
 * Class to receive status of an API key obtaining with credentials.
 */
public interface ObtainApiKeyWithCredentialsListener {
    /**
     * Called when an API key was successfully obtained.
     *
     * @param apiKey Newly obtained API key.
     */
    void onApiKeyObtained(String apiKey);

    /**
     * Called when an API key could not be obtained.
     *
     * @param errorCode Error code.
     * @param errorMessage Error message.
     */
    void onObtainApiKeyFailed(int errorCode, String errorMessage);
}
