/*
 * Exposes one call that fetches the geofences tied to a vehicle. A RetrofitService is created from
 * the shared client at construction, and the method passes the request and headers straight to it,
 * returning a Single that has not been subscribed.
 */
package com.galsavik.fleetowner.assigned_geofence.repository;

import android.app.Application;

import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceDetailsRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceDetailsResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class FleetOwnerAssignedGeofenceRepository {

    public RetrofitService retrofitService;

    public FleetOwnerAssignedGeofenceRepository(Application application) {
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    /**
     * No work happens here; the HTTP call runs when the returned Single is subscribed, on whatever
     * scheduler the caller picks.
     */
    public Single<VehiclewiseGeofenceDetailsResponse> handleVehiclewiseGeofenceDetailsRequestCall(VehiclewiseGeofenceDetailsRequest request, Map<String, String> getHeaderMap) {
        return retrofitService.handleVehiclewiseGeofenceDetailstCall(request, getHeaderMap);
    }
}
