/*
 * Lazily builds and caches a plain Retrofit instance for the handshake host, with Gson conversion,
 * two-minute timeouts and system DNS.
 */
package com.galsavik.fleetowner.webservices;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitJioAutoBazzarHandshakeClient {
    public static Retrofit retrofit;
    /**
     * The environment argument is never read; only the first call's base URL takes effect.
     */
    public static Retrofit getClientAutoBazzar(String baseUrl, String env) {
        if (retrofit == null) {
            OkHttpClient okHttpClient;

            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(2L, TimeUnit.MINUTES)
                    .readTimeout(2L, TimeUnit.MINUTES)
                    .writeTimeout(2L, TimeUnit.MINUTES)
                    .connectionPool(new ConnectionPool(5, 5L, TimeUnit.MINUTES))
                    .dns(Dns.SYSTEM)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
