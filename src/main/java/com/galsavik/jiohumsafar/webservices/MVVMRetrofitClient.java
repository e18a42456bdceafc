/*
 * Builds one Retrofit lazily on the first call and returns that same instance afterwards. Only the
 * first caller's Context reaches the TokenInterceptor.
 */
package com.galsavik.jiohumsafar.webservices;

import android.content.Context;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.commons.utils.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit behind MVVMRetrofitService (sign-up and device onboarding): same server and token
 * handling as RetrofitClient's default branch, with the RxJava2 adapter for its Single results.
 */
public class MVVMRetrofitClient {
    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance(Context context) {
        // Every call after the first skips this block, so a later Context or a changed BASE_URL
        // has no effect.
        if (retrofit == null) {
            // Connect, read and write each time out after two minutes, and the interceptor runs on
            // every request.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .addInterceptor(new TokenInterceptor(context))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseApiUtils.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }
}
