/*
 * Builds a Retrofit instance for a given base URL. It uses lenient Gson parsing and the RxJava2
 * adapter so service methods can return Single. Requests go through an OkHttp client with long
 * timeouts.
 */
package com.galsavik.cargodriver.locService.retrofit;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All the retrofit api use this class
 */
public class RetrofitClient {
    /**
     * Overwritten on every call, so it holds only the most recently built instance.
     */
    public static Retrofit retrofit;

    public static Retrofit getRetrofitInstance(String BASE_URL, Context context) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Connect and read are allowed 2 minutes each, and write 3 minutes.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES);

        OkHttpClient client1 = httpClient.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client1)
                .build();

        return retrofit;
    }
}
