/*
 * Declares two GET requests against the maps base URL, each returning an RxJava Single that emits
 * the parsed response once or an error.
 */
package com.galsavik.fleetowner.webservices.network;

import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GRetrofitService {

    /*
    Fetches place details for a place id
     */

    @GET("place/details/json")
    Single<PlaceIDResponse> getPlaceIDLocation(@Query("placeid") String placeId, @Query("key") String apiKey);

    /**
     * Sends origin, destination, travel mode and key as query parameters to directions/json and
     * parses the reply into a PolylinePointsResponse.
     */
    @GET("directions/json")
    Single<PolylinePointsResponse> getOverviewPolylinePoints(@Query("origin") String origin, @Query("destination") String destination,
                             @Query("mode") String mode, @Query("key") String apiKey);
}
