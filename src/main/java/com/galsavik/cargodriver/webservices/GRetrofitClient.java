/*
 * Lazily builds one shared Retrofit with Gson conversion, RxJava2 adapters and two-minute
 * timeouts, then returns it to every caller. Only the first call's base URL is used; later calls
 * get the cached instance whatever URL they pass.
 */
package com.galsavik.cargodriver.webservices;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GRetrofitClient {

    public static Retrofit retrofit;

    public static Retrofit getGClient(String baseUrl) {


        if (retrofit == null) {

            // Each timeout applies to its own phase, so one whole call can take longer than two
            // minutes.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create()) //Converts the http response to Pojo Object
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//Calls an adapter to support RxJava.
                    .client(client)
                    .build();
        }
        return retrofit;
    }
}
