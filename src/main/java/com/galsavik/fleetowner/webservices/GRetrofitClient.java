/*
 * Lazily builds and caches one Retrofit instance for the map endpoints, using Gson for JSON bodies
 * and an RxJava 2 adapter so interface methods may return Single as well as Call. The HTTP client
 * allows only modern TLS, waits up to two minutes per phase and resolves names through system DNS.
 */
package com.galsavik.fleetowner.webservices;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GRetrofitClient {
    /**
     * Shared by every caller once set; it stays in place for the life of the process.
     */
    public static Retrofit retrofit;

    /**
     * The base URL matters only on the first call; later calls return the cached instance and
     * ignore their argument.
     */
    public static Retrofit getGClient(String baseUrl) {
        if (retrofit == null) {
            OkHttpClient okHttpClient;

            okHttpClient = new OkHttpClient.Builder()
                    .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS))
                    .connectTimeout(2L, TimeUnit.MINUTES)
                    .readTimeout(2L, TimeUnit.MINUTES)
                    .writeTimeout(2L, TimeUnit.MINUTES)
                    .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
                    .dns(Dns.SYSTEM)
                    .build();

            retrofit = new retrofit2.Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
