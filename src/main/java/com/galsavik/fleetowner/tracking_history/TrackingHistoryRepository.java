/*
 * Wraps the network calls for the tracking history screen. The constructor builds the Retrofit
 * services once from the application context. Each method returns an RxJava Single that the caller
 * subscribes to when it wants the request to run.
 */
package com.galsavik.fleetowner.tracking_history;

import android.app.Application;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.trip_history.TripHistoryRequest;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponse;
import com.galsavik.fleetowner.webservices.network.GApiUtils;
import com.galsavik.fleetowner.webservices.network.GRetrofitService;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitClient;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitService;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class TrackingHistoryRepository {
    public RetrofitService retrofitService;
    public HarmanRetrofitService harmanRetrofitService;
    public GRetrofitService placeIDRetrofitService;

    public TrackingHistoryRepository(Application application) {
        // The application context is used rather than a shorter-lived one, and the same context is
        // passed to the Harman client.
        this.retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
        this.harmanRetrofitService = HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL, application.getApplicationContext()).create(HarmanRetrofitService.class);
        this.placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
    }

    public Single<TripHistotyResponse> harmanTripHistoryAPIRequestCall(Map<String, String> map, TripHistoryRequest tripHistoryRequest) {
        // The trip history request goes through the main RetrofitService, with the map passed in
        // as the first argument.
        return retrofitService.handleHarmanTripHistoryAPIRequestCall(
                map,
                tripHistoryRequest);
    }

    public Single<PolylinePointsResponse> callPolylinePoints(String destination, String origin, String mode, String apiKey){
        // Polyline points for a route come from the place-ID service, and the caller supplies the
        // API key.
        return placeIDRetrofitService.getOverviewPolylinePoints(destination, origin, mode,apiKey);
    }
}
