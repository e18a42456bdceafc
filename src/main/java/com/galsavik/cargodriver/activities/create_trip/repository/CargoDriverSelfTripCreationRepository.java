/*
 * Puts two Retrofit services behind one object. The trip-creation view model uses it to ask the
 * app's backend for stops, vehicles, truck-type settings and trip creation, and a separate places
 * service for driving distance and route polylines. Each method only builds and returns an RxJava
 * Single; with Retrofit's Rx adapter nothing is sent until the caller subscribes. Threading, error
 * handling and disposal are left to the caller. Backend methods take the caller's header map,
 * while the two places methods add none.
 */
package com.galsavik.cargodriver.activities.create_trip.repository;

import android.app.Application;
import android.content.Context;

import com.galsavik.cargodriver.model.createtrip.CreateTripNewRequest;
import com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.cargodriver.model.createtrip.response.MultiTouchpointTripResponse;
import com.galsavik.cargodriver.model.distance_matrix.DrivingDurationResponse;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsRequest;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsResponse;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsRequest;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsResponse;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.cargodriver.webservices.GApiUtils;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;

import io.reactivex.Single;

import java.util.Map;

public class CargoDriverSelfTripCreationRepository {

    public CargoDriverRetrofitService retrofitService;
    public GRetrofitService placeIDRetrofitService;

    public CargoDriverSelfTripCreationRepository(Application application) {
        Context context = application.getApplicationContext();
        // Both services are created once here and reused by every call made through this
        // repository instance.
        retrofitService = RetrofitClient.getRetrofitInstance(context).create(CargoDriverRetrofitService.class);
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
    }

    public Single<DrivingDurationResponse> callCallDrivingDistanceCall(String source, String destination) {
        // The unit system is fixed to imperial, and the key is fetched from DecodeApiKey on every
        // call rather than supplied by the caller. Source and destination pass through unchanged.
        return placeIDRetrofitService.getCallDrivingDistanceAPI("imperial", source, destination, DecodeApiKey.getSplitedDecodedApiKey());
    }

    public Single<DriverGetStopsResponse> callStopsDataListApi(DriverGetStopsRequest request, Map<String, String> header){
        return retrofitService.callStopsListApi(request, header);
    }

    public Single<GetCargoVehiclesResponse> callGetCargoVehiclesRequestCall(GetCargoVehiclesRequest request, Map<String, String> header){
        return retrofitService.handleGetCargoVehiclesRequestCall(request, header);
    }

    public Single<GetTrackTypeSettingsResponse> callTruckTypeGlobalSettingsRequestCall(GetTrackTypeSettingsRequest request, Map<String, String> header){
        return retrofitService.handleTruckTypeGlobalSettingsRequestCall(request, header);
    }

    public Single<PolylinePointsResponse> callCreateTripOverviewPolylinePoints(String originLat_originLong, String destinationLat_destinationLong, String waypoints, String avoidOption) {
        // All four strings, including waypoints and the avoid option, are forwarded unchanged, and
        // no key or headers are added at this layer.
        return placeIDRetrofitService.getCreateTripOverviewPolylinePoints(originLat_originLong, destinationLat_destinationLong, waypoints, avoidOption);
    }

    public Single<MultiTouchpointTripResponse> callDriverSelfTripCreateRequestCall(CreateTripNewRequest request, Map<String, String> header) {
        return retrofitService.handleCreateMultiCargoTriptRequestCall(request, header);
    }
}
