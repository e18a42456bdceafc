/*
 * Declares the paged trip-history lookup for a device.
 */
package com.galsavik.fleetowner.webservices;

import com.galsavik.fleetowner.models.playback_tripanalysis.TripanalysisResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HarmanTokenRetrofitService {

    /**
     * The device ID fills the {pdid} path segment, the page number and size go in the query, and
     * all auth headers must be in the supplied map because the client adds none.
     */
    @GET("tripanalysis/b2b/device/latlongs/{pdid}")
    Call<TripanalysisResponse> handleTripHistoryAPIRequestCall(@Path("pdid") String pdid, @Query("jhsTripId") String jhsTripId, @Query("page") int pageNo, @Query("size") int size, @HeaderMap Map<String, String> headerMap);
}
