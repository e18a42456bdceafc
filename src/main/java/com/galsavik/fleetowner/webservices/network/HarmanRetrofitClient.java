/*
 * Keeps one process-wide Retrofit instance, built lazily on the first getClient call with long
 * timeouts, Gson parsing and RxJava 2 call adapters. Every call also stores the given context in a
 * static field and initialises Paper storage with it before returning the shared instance.
 */
package com.galsavik.fleetowner.webservices.network;

import android.content.Context;
import android.content.SharedPreferences;

import io.paperdb.Paper;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HarmanRetrofitClient {
    public static Retrofit retrofit;

    public static Context mcontext;

    public static Retrofit getClient(String BASE_URL, Context mcon) {
        mcontext = mcon;
        Paper.init(mcontext);
        SharedPreferences preferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);

        preferences.edit();
        // Only the first call builds the client, so only its BASE_URL takes effect; later calls
        // return that same instance whatever URL they pass.
        if (retrofit == null) {
            // Connects may wait 2 minutes and reads or writes 3; the pool keeps at most 5 idle
            // connections for 5 minutes.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES)
                    .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
                    .dns(Dns.SYSTEM)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
