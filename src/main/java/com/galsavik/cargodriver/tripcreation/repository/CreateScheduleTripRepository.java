/*
 * Wraps two Retrofit services for the schedule-trip flow. retrofitService is built from the
 * application context through CargoDriverApiUtils and serves the app backend, always with a header
 * map from the caller. gRetrofitService comes from GApiUtils and serves the maps directions and
 * distance matrix calls. Each method passes its arguments on unchanged and returns the service's
 * Single, so schedulers, error handling and retries are left to the subscriber. Construction is
 * the only place the fields are set here, but both are public and can be replaced from outside.
 */
package com.galsavik.cargodriver.tripcreation.repository;

import android.app.Application;
import android.content.Context;

import com.galsavik.cargodriver.model.createtrip.CreateTripNewRequest;
import com.galsavik.cargodriver.model.createtrip.SearchBookingRequest;
import com.galsavik.cargodriver.model.createtrip.SearchBookingResponse;
import com.galsavik.cargodriver.model.createtrip.addmarket_driver.AddMarketDriverRequest;
import com.galsavik.cargodriver.model.createtrip.addmarket_driver.AddMarketDriverResponse;
import com.galsavik.cargodriver.model.createtrip.createnow.CreateTripNowStartDateResponse;
import com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info.DriverSimConsentInfoRequest;
import com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info.DriverSimConsentInfoResponse;
import com.galsavik.cargodriver.model.createtrip.fr_config.FRConfigRequest;
import com.galsavik.cargodriver.model.createtrip.fr_config.FRConfigResponse;
import com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.cargodriver.model.createtrip.getdrivers.GetAvailableDriversRequest;
import com.galsavik.cargodriver.model.createtrip.getdrivers.GetAvailableDriversResponse;
import com.galsavik.cargodriver.model.createtrip.response.MultiTouchpointTripResponse;
import com.galsavik.cargodriver.model.distance_matrix.DrivingDurationResponse;
import com.galsavik.cargodriver.model.geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.cargodriver.model.geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeRequestNew;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeResponseNew;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsRequest;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsResponse;
import com.galsavik.cargodriver.model.unassigndeviceids.UnAssignDeviceIdsRequest;
import com.galsavik.cargodriver.model.unassigndeviceids.UnAssignDeviceIdsResponse;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.cargodriver.webservices.GApiUtils;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;

import io.reactivex.Single;

import java.util.Map;

/**
 * The calls of the schedule-trip screen. Each returns a Single that does no network work until it
 * is subscribed.
 */
public class CreateScheduleTripRepository {

    /**
     * Backend service; every method below except the driving distance and route polyline calls
     * goes through it, with the header map passed along untouched.
     */
    public CargoDriverRetrofitService retrofitService;
    /**
     * Maps web service from GApiUtils.getPlaceIDRetrofitService; within this class only
     * callCallDrivingDistanceCall and callCreateTripOverviewPolylinePoints use it.
     */
    public GRetrofitService gRetrofitService;

    public CreateScheduleTripRepository(Application application) {
        // Taken from the Application so the context handed to the service factory lives as long as
        // the process, not a single screen.
        Context context = application.getApplicationContext();
        retrofitService = CargoDriverApiUtils.getRetrofitService(context);
        gRetrofitService = GApiUtils.getPlaceIDRetrofitService();
    }

    public Single<FRConfigResponse> callFRConfigRequestCall(FRConfigRequest request, Map<String, String> headers) {
        // Forwards the FR config request and headers as given; the request is not checked for null
        // here.
        return retrofitService.handleGetFRConfigRequestCall(request, headers);
    }

    public Single<DrivingDurationResponse> callCallDrivingDistanceCall(String source, String destination) {
        // Units are fixed to imperial, and the key is fetched from DecodeApiKey on each call,
        // unlike callCreateTripOverviewPolylinePoints where the caller supplies it; source and
        // destination become the origins and destinations query values.
        return gRetrofitService.getCallDrivingDistanceAPI("imperial", source, destination, DecodeApiKey.getSplitedDecodedApiKey());
    }

    public Single<GetTrackTypeSettingsResponse> callTruckTypeGlobalSettingsRequestCall(GetTrackTypeSettingsRequest request, Map<String, String> headers) {
        // The reply's status is a boxed Integer and may be null, so a subscriber should check it
        // before unboxing.
        return retrofitService.handleTruckTypeGlobalSettingsRequestCall(request, headers);
    }

    public Single<GetCargoVehiclesResponse> callGetCargoVehiclesRequestCall(GetCargoVehiclesRequest request, Map<String, String> headers) {
        return retrofitService.handleGetCargoVehiclesRequestCall(request, headers);
    }

    public Single<DriverSimConsentInfoResponse> callGetDriverSimConsentInfoRequestCall(DriverSimConsentInfoRequest request, Map<String, String> headers) {
        return retrofitService.handleDriverSimConsentInfoRequestCall(request, headers);
    }

    public Single<SearchBookingResponse> callGetSearchbookingRequestCall(SearchBookingRequest request, Map<String, String> headers) {
        return retrofitService.handleSearchbookingRequestCall(request, headers);
    }

    public Single<GoodsTypeResponseNew> callGetGoodsTypeRequestCall(GoodsTypeRequestNew request, Map<String, String> headers) {
        return retrofitService.handleGoodsTypeRequestCall(request, headers);
    }

    public Single<GetAvailableDriversResponse> callGetSecondaryAvailableDriversRequestCall(GetAvailableDriversRequest request, Map<String, String> headers) {
        // Calls the service's secondary available drivers method, using the same
        // GetAvailableDriversRequest type that the request name suggests.
        return retrofitService.handleGetSecondaryAvailableDriversRequestCall(request, headers);
    }

    public Single<UnAssignDeviceIdsResponse> callGetUnAssignDeviceIdsRequestCall(UnAssignDeviceIdsRequest request, Map<String, String> headers) {
        // The reply's data is a list of Data entries and is null when the key is missing from the
        // JSON.
        return retrofitService.handleGetUnAssignDeviceIdsRequestCall(request, headers);
    }

    public Single<AddMarketDriverResponse> callAddMarketDriverRequestCall(AddMarketDriverRequest request, Map<String, String> headers) {
        return retrofitService.handleAddMarketDriverRequestCall(request, headers);
    }

    public Single<CreateTripNowStartDateResponse> callStartDateRequestCall(Map<String, String> headers) {
        // Takes no request object; only the header map is sent with this call.
        return retrofitService.handleStartDateRequestCall(headers);
    }

    /** The view model hands the travel mode and the API key after the two ends. */
    public Single<PolylinePointsResponse> callCreateTripOverviewPolylinePoints(String origin, String destination, String mode, String apiKey) {
        // No key is fetched here: the apiKey the caller gives fills the key query value, and mode
        // is sent exactly as passed.
        return gRetrofitService.getCreateTripRoutePolylinePoints(origin, destination, mode, apiKey);
    }

    public Single<GetGeofenceMasterAssignedResponse> callGeoFenceApiRequestCall(GetGeofenceMasterAssignedRequest request, Map<String, String> headers) {
        // Returns GetGeofenceMasterAssignedResponse, whose Geofence entries are in the driver
        // model package.
        return retrofitService.handleGeoFenceApiRequestCall(request, headers);
    }

    public Single<MultiTouchpointTripResponse> callCreateMultiCargoTripRequestCall(CreateTripNewRequest request, Map<String, String> headers) {
        // Sends the CreateTripNewRequest to the backend's multi cargo trip method and yields a
        // MultiTouchpointTripResponse for the subscriber.
        return retrofitService.handleCreateMultiCargoTriptRequestCall(request, headers);
    }
}
