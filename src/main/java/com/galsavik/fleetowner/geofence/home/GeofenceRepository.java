/*
 * Wraps the app's Retrofit service interfaces behind one class so callers get each geofence,
 * vehicle, trip-history and place-lookup request as an RxJava Single. The constructor builds the
 * clients once and every method forwards its arguments unchanged, so nothing is sent until the
 * caller subscribes. The caller also chooses the subscribe and observe threads. Except for the
 * place lookup, every method takes the header map from the caller, so tokens and user ids are
 * never read here.
 */
package com.galsavik.fleetowner.geofence.home;

import android.app.Application;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.fleetowner.models.device_triphistory.DeviceTripHistoryRequest;
import com.galsavik.fleetowner.models.device_triphistory.DeviceTripHistoryResponse;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsRequest;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsResponse;
import com.galsavik.fleetowner.models.geofence.create.CreateGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.delete.DeleteGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.delete.JMDeleteGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdRequest;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdResponse;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusRequest;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusResponse;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.webservices.network.GApiUtils;
import com.galsavik.fleetowner.webservices.network.GRetrofitService;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitClient;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitService;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Holds no request state of its own; the three service fields are built in the constructor and may
 * be shared by every call on the same instance.
 */
public class GeofenceRepository {

    /**
     * Backs every method below except callGetPlaceIdLocation, including
     * callHarmanLiveVehicleStatusAPI.
     */
    public RetrofitService retrofitService;
    /**
     * Comes from GApiUtils rather than from a client built here, and is used only by
     * callGetPlaceIdLocation.
     */
    public GRetrofitService placeIDRetrofitService;
    public HarmanRetrofitService harmanRetrofitService;

    /**
     * Passes the application context, not the given object itself, to the client factories, so the
     * clients cannot keep a shorter-lived context alive.
     */
    public GeofenceRepository(Application context) {
        // Retrofit initialisation.
        this.retrofitService = RetrofitClient.getRetrofitInstance(context.getApplicationContext()).create(RetrofitService.class);
        // Built against BaseApiUtils.HARMAN_BASE_URL, a separate base URL from the client on the
        // previous line.
        this.harmanRetrofitService = HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL, context.getApplicationContext()).create(HarmanRetrofitService.class);
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();

    }

    /**
     * Circle and polygon creation take the same request and response types and differ only in the
     * service method, so the request's fields must already match the chosen shape.
     */
    public Single<CommonApiResponse> callCreateCircleGeofenceAPiCall(CreateGeofenceRequest request, Map<String, String> headers) {
        return retrofitService.handleCreateCircleGeofenceReqCall(request, headers);
    }

    public Single<CommonApiResponse> callCreatePolygonGeofenceAPiCall(CreateGeofenceRequest request, Map<String, String> headers) {
        return retrofitService.handleCreatePolygonGeofenceReqCall(request, headers);
    }

    /**
     * Returns the same CommonApiResponse type as the two create calls, so callers read the status
     * and message the same way.
     */
    public Single<CommonApiResponse> callDeleteGeofenceAPiCall(DeleteGeofenceRequest request, Map<String, String> headers) {
        return retrofitService.handleDeleteGeofenceRequestCall(request, headers);
    }

    public Single<GetGeofenceMasterAssignedResponse> callGetGeofenceListAPiCall(GetGeofenceMasterAssignedRequest request, Map<String, String> headers) {
        return retrofitService.handleGetGeofenceListRequestCall(request, headers);
    }

    /**
     * Fetches the key from DecodeApiKey on each call and sends it with the place id; no caller
     * headers are used for this request.
     */
    public Single<PlaceIDResponse> callGetPlaceIdLocation(String placeId) {
        return placeIDRetrofitService.getPlaceIDLocation(placeId, DecodeApiKey.getSplitedDecodedApiKey());
    }

    /**
     * Sends a whole list of requests in one call and gets back a single JioGeofenceIdResponse for
     * all of them.
     */
    public Single<JioGeofenceIdResponse> callGetJioGeofenceId(List<JioGeofenceIdRequest> request, Map<String, String> headers){
        return retrofitService.requestJioGeofenceId(request, headers);
    }

    /**
     * Uses the JMDeleteGeofenceRequest type rather than DeleteGeofenceRequest, yet returns the
     * same response type as callGetJioGeofenceId.
     */
    public Single<JioGeofenceIdResponse> callDeleteJioGeofenceId(JMDeleteGeofenceRequest request, Map<String, String> headers){
        return retrofitService.requestDeleteJioGeofenceId(request, headers);
    }

    public Single<GetCargoVehiclesResponse> callCargoVehiclesAPiCall(GetCargoVehiclesRequest request, Map<String, String> headers) {
        return retrofitService.handleCargoVehiclesRequestCall(request, headers);
    }

    /**
     * Goes through retrofitService, not harmanRetrofitService, so the headers must be the ones
     * that service expects.
     */
    public Single<LiveVehicleStatusResponse> callHarmanLiveVehicleStatusAPI(LiveVehicleStatusRequest request, Map<String, String> headers) {
        return retrofitService.handleHarmanLiveVehicleStatusAPIRequestCall(request, headers);
    }


    public Single<DeviceTripHistoryResponse> callTripHistoryStatusAPI(DeviceTripHistoryRequest request, Map<String, String> headers) {
        return retrofitService.handletripHistoryAPIRequestCall(request, headers);
    }

    /**
     * Gets the list of assigned and unassigned assets in one response; splitting it into the two
     * groups is left to the caller.
     */
    public Single<AssignedUnassignedAssetsResponse> callAssignUnAssignVehicleListAPiCall(AssignedUnassignedAssetsRequest request, Map<String, String> headers) {
        return retrofitService.handleGetAssignedUnassignedAssetsListRequestCall(request, headers);
    }

}
