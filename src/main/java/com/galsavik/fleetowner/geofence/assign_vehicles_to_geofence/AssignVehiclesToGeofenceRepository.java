/*
 * Wraps the Retrofit service interfaces used by the assign-vehicles-to-geofence screen and hands
 * each request object and header map straight to one service method, returning the RxJava Single
 * unchanged. The services are built once in the constructor from the application context. No
 * threading, caching or error handling happens here, so callers choose schedulers and subscribe
 * themselves. Because the Singles come from Retrofit, the HTTP request runs when a caller
 * subscribes, not when these methods return.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence;

import android.app.Application;
import android.content.Context;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm.AssignVehiclesToGeofenceRequest;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm.AssignVehiclesToGeofenceResponse;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsRequest;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsResponse;
import com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.InsertAssignedGeofenceRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitClient;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitService;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class AssignVehiclesToGeofenceRepository {


    /**
     * Client for the main backend; every method in this class calls through this one.
     */
    public RetrofitService retrofitService;

    /**
     * Built from BaseApiUtils.HARMAN_BASE_URL with its own client factory rather than
     * RetrofitClient.
     */
    public HarmanRetrofitService harmanRetrofitService;

    /**
     * Takes the application context from the Application, so the clients are tied to the
     * application rather than to any one screen.
     */
    public AssignVehiclesToGeofenceRepository(Application application) {
        Context context = application.getApplicationContext();
        retrofitService = RetrofitClient.getRetrofitInstance(context).create(RetrofitService.class);
        harmanRetrofitService = HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL, context).create(HarmanRetrofitService.class);
    }

    public Single<CommonApiResponse> callInsertAssignedGeofenceAPiCall(InsertAssignedGeofenceRequest insertAssignedGeofenceRequest, Map<String, String> headers) {
        return retrofitService.handleInsertAssingedGeofencesRequestCall(insertAssignedGeofenceRequest, headers);
    }

    public Single<AssignedUnassignedAssetsResponse> callAssignUnAssignVehicleListAPiCall(AssignedUnassignedAssetsRequest assignedUnassignedAssetsRequest, Map<String, String> headers) {
        return retrofitService.handleGetAssignedUnassignedAssetsListRequestCall(assignedUnassignedAssetsRequest, headers);
    }

    public Single<VehicleListResponse> callVehicleListAPIRequestCall(VehicleListRequest vehicleListRequest, Map<String, String> headers) {
        return retrofitService.handleVehicleListAPIRequestCall(vehicleListRequest, headers);
    }

    /**
     * Sends the whole list as one request body through retrofitService; the view model always
     * passes a list holding exactly one request.
     */
    public Single<AssignVehiclesToGeofenceResponse> callHarmanAssignVehiclesToGeofence(List<AssignVehiclesToGeofenceRequest> requests, Map<String, String> headers) {
        return retrofitService.assignVehicleToGeofence(requests, headers);
    }

    /**
     * Takes a GetVSSDataRequest but returns the dashboard GetVehiclesDataResponse type, which the
     * view model publishes as vehicle status.
     */
    public Single<GetVehiclesDataResponse> callGetVSSDataRequestCall(GetVSSDataRequest getVSSDataRequest, Map<String, String> headers) {
        return retrofitService.handleGetVSSDatatCall(getVSSDataRequest, headers);
    }
}
