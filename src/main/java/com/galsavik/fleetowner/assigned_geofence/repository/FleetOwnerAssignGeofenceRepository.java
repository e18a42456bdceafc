/*
 * Wraps the two geofence endpoints used by the assign screen behind one object. The constructor
 * builds a RetrofitService from the shared client, and each method forwards its request body and
 * header map unchanged, returning the Single that the service gives. Nothing is sent until a
 * caller subscribes, and the caller chooses the threads.
 */
package com.galsavik.fleetowner.assigned_geofence.repository;

import android.app.Application;

import com.galsavik.fleetowner.models.vehiclewisegeofence.GeofencesAssignVehicleRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.GeofencesAssignVehicleResponse;
import com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned.UnassignedGeofenceRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned.UnassignedGeofenceResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class FleetOwnerAssignGeofenceRepository {

    public RetrofitService retrofitService;

    public FleetOwnerAssignGeofenceRepository(Application application) {
        // Uses the application context so the service keeps no reference to the activity that
        // created the repository.
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    /**
     * The returned Single is cold: each subscription makes its own HTTP call, so subscribing twice
     * sends the request twice.
     */
    public Single<UnassignedGeofenceResponse> handleUnassignedGeofenceRequestCall(UnassignedGeofenceRequest request, Map<String, String> getHeaderMap) {
        return retrofitService.handleUnassignedGeofenceCall(request, getHeaderMap);
    }

    public Single<GeofencesAssignVehicleResponse> handleAssignGeofenceRequestCall(GeofencesAssignVehicleRequest request, Map<String, String> getHeaderMap) {
        return retrofitService.handleAssignedGeofenceCall(request, getHeaderMap);
    }

}
