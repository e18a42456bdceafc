/*
 * Gives callers the geofence dashboard details endpoint as an RxJava Single. The constructor
 * builds its own RetrofitService from the shared client, and each request is forwarded unchanged.
 */
package com.galsavik.fleetowner.respository;

import android.app.Application;

import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GetGeofenceDashboardDetailsRequest;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GetGeofenceDashboardDetailsResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class FleetOwnerGeofenceWiseCountRepository {

    public RetrofitService retrofitService;

    public FleetOwnerGeofenceWiseCountRepository(Application application){
        // Only the application context is handed to the client, so nothing here ties the service
        // to a short-lived activity.
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    /**
     * The request object and header map go to the service untouched; nothing here checks for null
     * or missing headers.
     */
    public Single<GetGeofenceDashboardDetailsResponse> callGetGeofenceDashboardDetails(GetGeofenceDashboardDetailsRequest getGeofenceDashboardDetailsRequest, Map<String, String> headerMap){
        return retrofitService.handleGetGeofenceDashboardDetailsRequestCall(getGeofenceDashboardDetailsRequest,headerMap);
    }
}
