/*
 * Describes the map lookups as relative paths on the map base URL: place details by ID, route
 * polylines with or without waypoints, and driving distance. Each takes its API key as a query
 * parameter and leaves parsing to the Gson converter.
 */
package com.galsavik.fleetowner.webservices;

import com.galsavik.fleetowner.models.distance_matrix.DrivingDurationResponse;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * where all the API end points are defined
 * 1 API endpoint = 1 abstract method
 */
public interface GRetrofitService {

    /**
     * Callback-style lookup; the next method hits the same path but returns an RxJava Single
     * instead.
     */
    @GET("place/details/json")
    Call<PlaceIDResponse> getPlaceIDLocation(@Query("placeid") String placeID, @Query("key") String key);

    @GET("place/details/json")
    Single<PlaceIDResponse> getPlaceIDLocationMVVM(@Query("placeid") String placeID, @Query("key") String key);

    /**
     * Origin and destination are passed as given, and Retrofit URL-encodes them, so a "lat,lng"
     * pair has its comma encoded.
     */
    @GET("directions/json")
    Call<PolylinePointsResponse> getOverviewPolylinePoints(@Query("origin") String fromLatLong, @Query("destination") String toLatLong, @Query("mode") String mode, @Query("key") String key);

    /**
     * Same path as the previous method with a waypoints parameter added; a null value is left out
     * of the query string by Retrofit.
     */
    @GET("directions/json")
    Call<PolylinePointsResponse> getOverviewPolylineWayPoints(@Query("origin") String fromLatLong, @Query("destination") String toLatLong, @Query("waypoints") String lastPingLatLong, @Query("mode") String mode, @Query("key") String key);

    /**
     * The units value is sent as given alongside the origin and destination lists.
     */
    @GET("distancematrix/json")
    Call<DrivingDurationResponse> getDrivingDistance(@Query("units") String units, @Query("origins") String fromLatLong, @Query("destinations") String toLatLong, @Query("key") String key);
}
