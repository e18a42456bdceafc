/*
 * Retrofit interface whose relative paths resolve against GApiUtils' base URL for place details,
 * directions and distance matrix. Call methods run when the caller executes or enqueues them,
 * while Single methods start the request on subscription, as with the two
 * CreateScheduleTripRepository uses. Retrofit leaves out any query parameter whose value is null.
 */
package com.galsavik.cargodriver.webservices;

import com.galsavik.cargodriver.model.distance_matrix.DrivingDurationResponse;
import com.galsavik.cargodriver.model.drivercreatetrip.WaypointsOrderResponse;
import com.galsavik.cargodriver.model.place_id.PlaceIDResponse;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;

import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The maps web API calls of the driver screens, on GApiUtils' base URL.
 */
public interface GRetrofitService {

    @GET("place/details/json")
    Call<PlaceIDResponse> getPlaceIDLocation(@Query("placeid") String placeID, @Query("key") String key);

    /**
     * Directions with the key and mode given by the caller; origin and destination are sent as
     * given.
     */
    @GET("directions/json")
    Call<PolylinePointsResponse> getOverviewPolylinePoints(@Query("origin") String fromLatLong, @Query("destination") String toLatLong, @Query("mode") String mode, @Query("key") String key);

    /**
     * Like getOverviewPolylinePoints, with a waypoints value added between destination and mode.
     */
    @GET("directions/json")
    Call<PolylinePointsResponse> getOverviewPolylineWayPoints(@Query("origin") String fromLatLong, @Query("destination") String toLatLong, @Query("waypoints") String waypoints, @Query("mode") String mode, @Query("key") String key);

    /**
     * Takes no key or mode parameter; only origin, destination, waypoints and avoid go into the
     * query.
     */
    @GET("directions/json")
    Single<PolylinePointsResponse> getCreateTripOverviewPolylinePoints(@Query("origin") String fromLatLong, @Query("destination") String toLatLong, @Query("waypoints") String waypoints, @Query("avoid") String avoid);

    /**
     * The Single form CreateScheduleTripRepository uses for route polylines, with no waypoints.
     */
    @GET("directions/json")
    Single<PolylinePointsResponse> getCreateTripRoutePolylinePoints(@Query("origin") String fromLatLong, @Query("destination") String toLatLong, @Query("mode") String mode, @Query("key") String key);

    /**
     * Same directions endpoint, parsed into WaypointsOrderResponse rather than
     * PolylinePointsResponse.
     */
    @GET("directions/json")
    Call<WaypointsOrderResponse> getRoutePositionPolylineWayPoints(@Query("origin") String fromLatLong, @Query("destination") String toLatLong, @Query("waypoints") String waypoints, @Query("key") String key);

    @GET("distancematrix/json")
    Call<DrivingDurationResponse> getCallDrivingDistance(@Query("units") String units, @Query("origins") String fromLatLong, @Query("destinations") String toLatLong, @Query("key") String key);

    /**
     * Single twin of getCallDrivingDistance with identical parameters; the repository passes
     * imperial as units.
     */
    @GET("distancematrix/json")
    Single<DrivingDurationResponse> getCallDrivingDistanceAPI(@Query("units") String units, @Query("origins") String fromLatLong, @Query("destinations") String toLatLong, @Query("key") String key);

    /**
     * Sends mode where the other two distance matrix calls send units.
     */
    @GET("distancematrix/json")
    Call<DrivingDurationResponse> getDrivingDistanceMatrix(@Query("mode") String mode, @Query("origins") String fromLatLong, @Query("destinations") String toLatLong, @Query("key") String key);
}
