/*
 * Wraps the vehicle-profile network endpoints as methods that return RxJava Single values without
 * subscribing to them. The constructor builds three service proxies once from the application
 * context. After that, every method except callPolylinePoints forwards its request object and the
 * caller's header map unchanged to retrofitService. callPolylinePoints goes to
 * placeIDRetrofitService and passes an API key instead of headers. Because the methods never
 * subscribe, the caller decides threading, retries and disposal. The only state is the three
 * service references.
 */
package com.galsavik.fleetowner.vehicle_profile;

import android.app.Application;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdRequest;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdResponse;
import com.galsavik.fleetowner.models.delete_vehicle.check_trips_exist.CheckCargoTripsRequest;
import com.galsavik.fleetowner.models.delete_vehicle.check_trips_exist.CheckCargoTripsResponse;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.models.get_sim_alerts.GetSimAlertsRequest;
import com.galsavik.fleetowner.models.get_sim_alerts.GetSimAlertsResponse;
import com.galsavik.fleetowner.models.get_vehicle_by_fleetid.GetVehicleByFleetIdRequest;
import com.galsavik.fleetowner.models.getreportsalerts.GetReportDerivedAlertsRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusRequest;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusResponse;
import com.galsavik.fleetowner.models.lookup_document_types.LookUpDocumentTypesRequest;
import com.galsavik.fleetowner.models.lookup_document_types.LookUpDocumentTypesResponse;
import com.galsavik.fleetowner.models.my_fleet.MyFleetResponse;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterResponse;
import com.galsavik.fleetowner.models.sim_tracking.device_unregister.DeviceUnRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.device_unregister.DeviceUnRegisterResponse;
import com.galsavik.fleetowner.models.sim_tracking.deviceactivate.DeviceActivateRequest;
import com.galsavik.fleetowner.models.sim_tracking.deviceactivate.DeviceActivateResponse;
import com.galsavik.fleetowner.models.sim_tracking.devicedeactivate.DeviceDeActivateRequest;
import com.galsavik.fleetowner.models.sim_tracking.devicedeactivate.DeviceDeActivateResponse;
import com.galsavik.fleetowner.models.sim_tracking_livedata.SimTrackingLiveDataRequest;
import com.galsavik.fleetowner.models.sim_tracking_livedata.SimTrackingLiveDataResponse;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.trip_count.TripCountRequest;
import com.galsavik.fleetowner.models.trip_count.TripCountResponse;
import com.galsavik.fleetowner.models.update_vehicle_status.UpdateVehicleStatusReq;
import com.galsavik.fleetowner.models.vehicle_derivedalertscounts.GetVehicleDerivedAlertsCountsResponse;
import com.galsavik.fleetowner.models.vehicle_distance_report.DistanceReportRequest;
import com.galsavik.fleetowner.models.vehicle_distance_report.DistanceReportResponse;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceCountRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceCountResponse;
import com.galsavik.fleetowner.webservices.network.GApiUtils;
import com.galsavik.fleetowner.webservices.network.GRetrofitService;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitClient;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitService;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class VehicleProfileRepository {

    /**
     * Proxy built from the shared RetrofitClient instance; every request method except
     * callPolylinePoints routes through it.
     */
    public RetrofitService retrofitService;
    /**
     * Proxy built from its own client with a separate base URL constant taken from BaseApiUtils.
     */
    public HarmanRetrofitService harmanRetrofitService;
    /**
     * Proxy obtained from GApiUtils; callPolylinePoints is the only method that calls it.
     */
    public GRetrofitService placeIDRetrofitService;

    /**
     * Builds all three proxies eagerly, so the repository is usable as soon as it is constructed.
     * It passes getApplicationContext() so the clients are tied to the application's lifetime and
     * not to a screen's.
     */
    public VehicleProfileRepository(Application application){

        retrofitService = RetrofitClient.
                getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
        harmanRetrofitService = HarmanRetrofitClient.
                getClient(BaseApiUtils.HARMAN_BASE_URL, application.getApplicationContext()).create(HarmanRetrofitService.class);
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
    }

    /**
     * The header map is passed through as given, so the caller must already have put the
     * authorization headers in it; the same holds for every retrofitService method below.
     */
    public Single<TripDetailsByIdResponse> callTripDetails(TripDetailsByIdRequest tripDetailsByIdRequest, Map<String,String> headers){

        return retrofitService.handleTripDetailsByIDRequestCall(tripDetailsByIdRequest, headers);
    }
    /**
     * The response type is the same MyFleetResponse model used for the fleet list, not a model
     * specific to this request.
     */
    public Single<MyFleetResponse> callGetVehicleByFleetIdApi(GetVehicleByFleetIdRequest getVehicleByFleetIdRequest, Map<String,String> headers){

        return retrofitService.handleGetVehicleByFleetIdCall(getVehicleByFleetIdRequest, headers);
    }

    public Single<TripCountResponse> callTripCount(TripCountRequest tripCountRequest, Map<String,String> headers){
        return retrofitService.handleTripCount(tripCountRequest, headers);
    }

   /**
    * Returns the Single untouched; nothing is sent until the caller subscribes.
    */
   public Single<DistanceReportResponse> callVehicleDistanceReport(DistanceReportRequest distanceReportRequest, Map<String,String> headers) {
        return retrofitService.handleDistanceReportRequestCall(distanceReportRequest, headers);
    }

    public Single<VehiclewiseGeofenceCountResponse> callVehiclewiseGeofenceCount(VehiclewiseGeofenceCountRequest vehiclewiseGeofenceCountRequest, Map<String, String> headers) {
        return retrofitService.handleVehiclewiseGeofenceCount(vehiclewiseGeofenceCountRequest, headers);

    }

    /**
     * Returns the derived-alert counts model even though the request type comes from the
     * report-alerts package.
     */
    public Single<GetVehicleDerivedAlertsCountsResponse> callDrievedNewApi(GetReportDerivedAlertsRequest getReportDerivedAlertsRequest, Map<String, String> headers) {
        return retrofitService.handleGetVehicleDerivedReportAlertsRequestCall(getReportDerivedAlertsRequest, headers);
    }


    public Single<GetSimAlertsResponse> callSimvehicleAlertsApi(GetSimAlertsRequest getSimAlertsRequest, Map<String, String> headers) {
        return retrofitService.handleGetSimAlertsRequestCall(getSimAlertsRequest, headers);
    }
    /**
     * Goes through retrofitService, not harmanRetrofitService, so it uses the main client's base
     * URL.
     */
    public Single<LiveVehicleStatusResponse> callHarmanLiveVehicleStatusAPI(LiveVehicleStatusRequest liveVehicleStatusRequest, Map<String, String> headers)
    {
        return retrofitService.handleHarmanLiveVehicleStatusAPIRequestCall(liveVehicleStatusRequest, headers);

    }

    /**
     * phoneNumber is handed to the service as its own argument, ahead of the request body, rather
     * than inside simTrackingReportRequest.
     */
    public Single<SimTrackingLiveDataResponse> callGetSimtrackLivedataApi(String phoneNumber, SimTrackingLiveDataRequest simTrackingReportRequest, Map<String, String> headers) {
        return retrofitService.handleSimtrackLivedataCall(phoneNumber, simTrackingReportRequest, headers);
    }

    /**
     * Forwards to the service's read-alert call through the main client.
     */
    public Single<HarmanAlertResponse> callHarmanAlertsApi(HarmanAlertRequest harmanAlertRequest, Map<String, String> headers) {

        return retrofitService.handleReadAlertAPIRequestCall(harmanAlertRequest, headers);
    }

    /**
     * Register, unregister, activate and deactivate each map one-to-one onto the service method of
     * the same name, with no checks or ordering enforced here.
     */
    public Single<DeviceRegisterResponse> handleDeviceRegisterCall(DeviceRegisterRequest deviceRegisterRequest, Map<String, String> headers) {
        return retrofitService.handleDeviceRegisterCall(deviceRegisterRequest, headers);
    }

    public Single<DeviceUnRegisterResponse> handleDeviceUnRegisterCall(DeviceUnRegisterRequest deviceUnRegisterRequest, Map<String, String> headers) {
        return retrofitService.handleDeviceUnRegisterCall(deviceUnRegisterRequest, headers);
    }
    /**
     * Forwards to the service call that returns document types for upload, despite the
     * lookup-style name.
     */
    public Single<LookUpDocumentTypesResponse> handleLookupApiCall(LookUpDocumentTypesRequest lookUpDocumentTypesRequest, Map<String, String> headers) {
        return retrofitService.handleUploadDocumentTypesGettingRequestCall(lookUpDocumentTypesRequest, headers);
    }

    public Single<DeviceActivateResponse> handleDeviceActivateCall(DeviceActivateRequest deviceActivateRequest, Map<String,String> headers){
        return retrofitService.handleDeviceActivateCall(deviceActivateRequest,headers);
    }

    public Single<DeviceDeActivateResponse> handleDeviceDeActivateCall(DeviceDeActivateRequest deviceDeActivateRequest, Map<String,String> headers){
        return retrofitService.handleDeviceDeActivateCall(deviceDeActivateRequest,headers);
    }

    /**
     * Passes the request straight through; the caller reads the CheckCargoTripsResponse it emits.
     */
    public Single<CheckCargoTripsResponse> handlecheckingOnGoingCargoTripsCall(CheckCargoTripsRequest checkCargoTripsRequest, Map<String, String> headers) {
        return retrofitService.handlecheckingOnGoingCargoTripsCall(checkCargoTripsRequest, headers);
    }

    /**
     * Emits the generic CommonApiResponse model from the geofence package instead of a dedicated
     * status-update response.
     */
    public Single<CommonApiResponse> updateVehicleStatus(UpdateVehicleStatusReq updateVehicleStatusReq, Map<String, String> headers) {
        return retrofitService.updateVehicleFleetStatus(updateVehicleStatusReq, headers);
    }

    /**
     * The start, finish and waypoint strings and the key go to the service as separate arguments;
     * no header map is sent on this call.
     */
    public Single<PolylinePointsResponse> callPolylinePoints(String startLatitudeLongitude, String finishLatitudeLongitude, String waypoints, String apiKey) {
        return placeIDRetrofitService.getOverviewPolylinePoints(startLatitudeLongitude, finishLatitudeLongitude, waypoints, apiKey);
    }
}
