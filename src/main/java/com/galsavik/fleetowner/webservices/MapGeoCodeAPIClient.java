/*
 * Builds one Retrofit instance on first use and returns that same instance on every call after.
 * Its base URL is the shared maps API root plus "geocode/", it uses one-minute connect and read
 * timeouts, and Gson converts the bodies.
 */
package com.galsavik.fleetowner.webservices;

import com.galsavik.commons.utils.BaseApiUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the maps geocoding API; RetrofitService's getGeoCallApi ("json?") resolves
 * against it.
 */
public class MapGeoCodeAPIClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // The client is built only on the first call, so later calls reuse its base URL and
        // timeouts for the rest of the process.
        if (retrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(1L, TimeUnit.MINUTES)
                    .readTimeout(1L, TimeUnit.MINUTES)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseApiUtils.MAPS_API_URL + "geocode/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
