/*
 * Wraps a Retrofit-built RetrofitService so callers can request the profile endpoint as an RxJava
 * Single, passing a request body and a header map.
 */
package com.galsavik.fleetowner.respository;

import android.app.Application;

import com.galsavik.fleetowner.models.profile.ProfileRequest;
import com.galsavik.fleetowner.models.profile.ProfileResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class DisplayRepository {

    public RetrofitService retrofitService;

    public DisplayRepository(Application application){
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    /**
     * The Single is returned straight from the service; no threading, caching or error handling is
     * added here.
     */
    public Single<ProfileResponse> profileAPiCall(ProfileRequest profileRequest, Map<String, String> headerMap){
        return retrofitService.handleProfileRequestCall(profileRequest,headerMap);
    }
}
