/*
 * Thin data source for the stop-type lookup. It builds the RetrofitService once from the shared
 * Retrofit instance and returns the service's Single for a request and header map, leaving
 * threading and subscription to the caller.
 */
package com.galsavik.cargodriver.customedialog.poi;

import android.app.Application;

import com.galsavik.cargodriver.model.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.cargodriver.model.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.cargodriver.webservices.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class CargoDriverPoiRepository {

    public RetrofitService retrofitService;

    public CargoDriverPoiRepository(Application application) {
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    public Single<GetDrivedTypeResponse> callGetStopTypeCall(GetDrivedTypeRequest request,Map<String, String> map) {
        return retrofitService.getTypeCall(request,map);
    }
}
