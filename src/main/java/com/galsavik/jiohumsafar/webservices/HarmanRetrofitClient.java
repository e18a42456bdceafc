/*
 * Lazily builds one Retrofit instance and keeps it in a static field. The instance converts JSON
 * with Gson and uses an OkHttp client limited to MODERN_TLS, with two-minute connect, read and
 * write timeouts.
 */
package com.galsavik.jiohumsafar.webservices;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HarmanRetrofitClient {

  public static Retrofit retrofit;

  /**
   * baseUrl matters only on the first call. Once retrofit is set, every later call returns that
   * same instance, whatever URL it passes.
   */
  public static Retrofit getClient(String baseUrl) {
    if (retrofit == null) {

      OkHttpClient okHttpClient = new OkHttpClient.Builder()
              .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS))
              .connectTimeout(2, TimeUnit.MINUTES)
              .readTimeout(2, TimeUnit.MINUTES)
              .writeTimeout(2, TimeUnit.MINUTES)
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
