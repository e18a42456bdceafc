package com.telvavik.sdk;

/**
 * Provides a newly obtained API key and additional information about the call.
 */
class ObtainApiKeyResult extends ObtainApiKeyResultBase {
    public ObtainApiKeyResult(String apiKey, int errorCode, String errorMessage, String newAccountAuthenticationToken) {
        // A negative errorCode means success. So isSuccess is true for -1 and false for 0 or any
        // positive code.
        super(apiKey, errorCode, errorMessage, newAccountAuthenticationToken);
    }

    /** Returns {@code true} if the API key has been successfully obtained from the server. */
    public boolean isSuccess() { return this.errorCode < 0; }
}
