/*
 * Supplies the shared Retrofit instance for the backend at BaseApiUtils.BASE_URL, built once and
 * returned by every later call. Requests pass through a TokenInterceptor, responses are parsed by
 * a lenient Gson, and service methods can return RxJava 2 types. Each call also replaces the
 * static context and initialises Paper with it.
 */
package com.galsavik.fleetowner.webservices.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.commons.utils.TokenInterceptor;

import io.paperdb.Paper;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static Retrofit retrofit;

    public static Context mcontext;

    public static Retrofit getRetrofitInstance(Context mcon) {
        mcontext = mcon;
        Paper.init(mcontext);
        SharedPreferences preferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        preferences.edit();

        // Built only on the first call, so the TokenInterceptor is constructed with the context
        // passed then, even though mcontext changes on later calls.
        if (retrofit == null) {
            // Lenient parsing accepts some malformed JSON that a strict Gson would reject.
            Gson gson = new GsonBuilder()
                    .setLenient().create();
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES)
                    .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES)).dns(Dns.SYSTEM)
                    .addInterceptor(new TokenInterceptor(mcontext))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseApiUtils.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();


        }

        return retrofit;
    }
}
