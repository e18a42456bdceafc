package com.telvavik.sdk;

/**
 * Provides a newly obtained API key and additional information about the call.
 */
class ObtainApiKeyResultBase {
    /** A newly obtained API key. */
    final String apiKey;

    /** Call completion status; a negative value means success. */
    final int errorCode;

    /** An error text message in case of a failure. */
    final String errorMessage;

    /** A newly obtained account authentication token. */
    final String newAccountAuthenticationToken;

    /**
     * Fields are assigned once here and never change. Check errorCode before using apiKey, because
     * 0 and positive values count as failures.
     */
    public ObtainApiKeyResultBase(String apiKey, int errorCode, String errorMessage, String newAccountAuthenticationToken) {
        this.apiKey = apiKey;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.newAccountAuthenticationToken = newAccountAuthenticationToken;
    }

    /**
     * The getters return the stored values as given, with no defaults for null.
     */
    public String getApiKey() { return apiKey; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public String getNewAccountAuthenticationToken() { return newAccountAuthenticationToken; }

    @Override
    public String toString() {
        return "ObtainApiKeyResultBase{" +
                "apiKey=" + apiKey +
                ",errorCode=" + errorCode +
                ",errorMessage=" + errorMessage +
                ",newAccountAuthenticationToken=" + newAccountAuthenticationToken +
                "}";
    }
}
