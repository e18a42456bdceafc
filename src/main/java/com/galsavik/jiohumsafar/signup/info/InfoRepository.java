/*
 * Creates the Retrofit service for the info screen from the shared client, using the application
 * context.
 */
package com.galsavik.jiohumsafar.signup.info;

import android.app.Application;

import com.galsavik.jiohumsafar.webservices.MVVMRetrofitClient;
import com.galsavik.jiohumsafar.webservices.MVVMRetrofitService;

public class InfoRepository {

    public MVVMRetrofitService retrofitService;

    public InfoRepository(Application application){
        retrofitService = MVVMRetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(MVVMRetrofitService.class);
    }
}
