package com.telvavik.sdk;

import androidx.annotation.NonNull;

/**
 * Parameters required to obtain an API key from the server.
 */
public class ApiCredentials extends ApiCredentialsBase {
    /**
     * Private so instances come only from Builder.build(). Values are read from the builder once,
     * here, so later builder changes do not affect an instance already built.
     */
    private ApiCredentials(@NonNull Builder builder) {
        super(builder.accountId, builder.password, builder.emailId, builder.serviceId);
    }

    /**
     * {@link ApiCredentials} builder.
     */
    public static class Builder {
        /**
         * String fields start as empty strings, never null. serviceId stays 0 when setServiceId is
         * never called.
         */
        private String accountId = "";
        private String password = "";
        private String emailId = "";
        private int serviceId;

        /**
         * Set account ID.
         */
        public Builder setAccountId(@NonNull String accountId) {
            this.accountId = accountId;
            return this;
        }

        /**
         * Set account password.
         */
        public Builder setPassword(@NonNull String password) {
            this.password = password;
            return this;
        }

        /**
         * Set account email address.
         */
        public Builder setEmailId(@NonNull String emailId) {
            this.emailId = emailId;
            return this;
        }

        /**
         * Set service ID.
         */
        public Builder setServiceId(int serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        /**
         * Build {@link ApiCredentials} instance.
         */
        @NonNull
        public ApiCredentials build() {
            return new ApiCredentials(this);
        }
    }
}
