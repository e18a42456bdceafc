/*
 * Builds the app's RetrofitService from the shared Retrofit that RetrofitClient returns; the
 * "prod" name passed here selects RetrofitClient's default branch.
 */
package com.galsavik.jiohumsafar.webservices;

import android.content.Context;

import com.galsavik.commons.utils.BaseApiUtils;

public class ApiUtils {
    public static RetrofitService getRetrofitService(Context context) {
        return RetrofitClient
                .getClient(BaseApiUtils.BASE_URL, "prod", context)
                .create(RetrofitService.class);
    }
}
