package com.galsavik.commons.utils.sslcert;

import okhttp3.OkHttpClient;

/**
 * The "unpin" environment: a client with no pinned certificate, which checks the server's
 * certificate and host name against the platform's default trust.
 */
public class SSLNewTLS {

    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        return new OkHttpClient.Builder();
    }
}
