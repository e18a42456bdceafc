/*
 * Lazily builds and caches a Retrofit instance for the trip-history service, with Gson conversion
 * and two-minute connect, read and write timeouts. It adds no interceptor, so requests carry only
 * the headers each call supplies.
 */
package com.galsavik.fleetowner.webservices;

import android.content.Context;
import android.content.SharedPreferences;

import io.paperdb.Paper;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HarmanTokenRetrofitClient {
    public static Retrofit retrofit;
    /**
     * The context and base URL are used only while the cache is empty; once built, the same
     * instance is returned for any arguments.
     */
    public static Retrofit getClient(String baseUrl, Context context){
        if (retrofit==null){
            // Paper storage is initialised here before the first client is built.
            Paper.init(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            OkHttpClient okHttpClient;

            // Timeouts are two minutes each; the pool keeps up to 5 idle connections for 5
            // minutes.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(2L, TimeUnit.MINUTES)
                    .readTimeout(2L, TimeUnit.MINUTES)
                    .writeTimeout(2L, TimeUnit.MINUTES)
                    .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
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
