/*
 * Creates the Retrofit service from the application-wide client and exposes the stop-type lookup
 * as a Single that its caller subscribes to.
 */
package com.galsavik.fleetowner.dialogs.poi;

import android.app.Application;

import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class PoiRepository {

    public RetrofitService retrofitService;


    public PoiRepository(Application application) {
        // The application context keeps this repository from holding an activity.
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    /**
     * This is used to get the stop type list
     */
    public Single<GetDrivedTypeResponse> callGetStopTypeCall(GetDrivedTypeRequest request,Map<String,String> headers) {
        // Returns the Single without subscribing; the caller chooses schedulers.
        return retrofitService.getTypeCall(request,headers);
    }


}
