/*
 * Data layer that builds Retrofit service interfaces in its constructor and exposes two
 * cargo-driver calls as RxJava Singles. Each call passes the request body and header map straight
 * to the service and returns its Single, leaving scheduling and subscription to the caller. Two
 * more services and a route-list LiveData are created alongside; the shown methods use only
 * retrofitService.
 */
package com.galsavik.cargodriver.activities.weddingpoi;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverGetRouteListResponse;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverGetRoutesRequest;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsRequest;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsResponse;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.webservices.network.GApiUtils;
import com.galsavik.fleetowner.webservices.network.GRetrofitService;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitClient;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitService;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;

import io.reactivex.Single;

import java.util.Map;

public class POIRepository {

    public CargoDriverRetrofitService retrofitService;                  //interface (list of functions required with resp)
    public HarmanRetrofitService harmanRetrofitService;                  //interface (list of functions required with resp)
    public GRetrofitService placeIDRetrofitService;                  //interface (list of functions required with resp)

    public MutableLiveData<DriverGetRouteListResponse> driverGetRouteListResponseMutableLiveData = new MutableLiveData<>();


    /**
     * The application context is used so the services do not keep a reference to an activity.
     */
    public POIRepository(Application application) {
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(CargoDriverRetrofitService.class);
        harmanRetrofitService = HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL, application.getApplicationContext()).create(HarmanRetrofitService.class);
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
    }

    /**
     * With Retrofit's RxJava adapter the HTTP call is made on subscription, so each subscription
     * sends a new request.
     */
    public Single<DriverGetRouteListResponse> callDriverRouteApiCall(DriverGetRoutesRequest postData, Map<String, String> headers) {
        return retrofitService.callDriverRouteApiCall(postData, headers);
    }

    /**
     * Same pass-through for the stops list; the caller supplies the headers, including any
     * authorization.
     */
    public Single<DriverGetStopsResponse> callStopsListApi(DriverGetStopsRequest driverGetStopsRequest,  Map<String, String> headers) {
        return retrofitService.callStopsListApi(driverGetStopsRequest, headers);
    }
}
