/*
 * Immutable holder for the account ID, password, email and service ID used to request an API key.
 * ApiCredentials.Builder fills it, and toString hides the password.
 */
package com.telvavik.sdk;

/**
 * Parameters required to obtain an API key from the server.
 */
class ApiCredentialsBase {
    /** Account ID. */
    final String accountId;

    /** Account password. */
    final String password;

    /** Account email address. */
    final String emailId;

    /** Service ID. */
    final int serviceId;

    /**
     * Stores each value as given, with no checks; the builder passes empty strings and a zero
     * service ID for anything the caller did not set.
     */
    public ApiCredentialsBase(
            String accountId,
            String password,
            String emailId,
            int serviceId
    ) {
        this.accountId = accountId;
        this.password = password;
        this.emailId = emailId;
        this.serviceId = serviceId;
    }

    public String getAccountId() { return accountId; }
    public String getPassword() { return password; }
    public String getEmailId() { return emailId; }
    public int getServiceId() { return serviceId; }

    @Override
    public String toString() {
        // Any non-null password prints as four asterisks, so neither its length nor its content
        // appears; the other fields print as they are.
        return "ApiCredentialsBase{" +
                "accountId=" + accountId +
                ",password=" + (password == null ? "null" : "****") +
                ",emailId=" + emailId +
                ",serviceId=" + serviceId +
                "}";
    }
}
