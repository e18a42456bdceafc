package com.galsavik.commons.utils.webservice;

import android.content.Context;

import com.galsavik.commons.utils.BaseApiUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommanApiUtils {

    private static Retrofit retrofit;

    /**
     * A client without the token interceptor: the calls made through it carry their own headers.
     */
    public static CommanRetrofitService getRetrofitService(Context context) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseApiUtils.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(CommanRetrofitService.class);
    }
}
