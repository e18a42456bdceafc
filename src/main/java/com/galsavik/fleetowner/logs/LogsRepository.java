/*
 * Builds two Retrofit service proxies from the application context and exposes thin call methods.
 * Each method passes a request body and a header map straight to RetrofitService and returns its
 * Single. The methods add no caching, threading or error handling of their own; subscribing and
 * scheduling are left to the caller. Both proxies are created in the constructor, so each new
 * repository calls create again.
 */
package com.galsavik.fleetowner.logs;

import android.app.Application;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.IgnitionLogsAlertDataReq;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.IgnitionLogsAlertDataResponse;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleRequest;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleResponse;
import com.galsavik.fleetowner.models.onboard_vehicle_geofence_details.OnboardVehicleGeofenceDetailsReq;
import com.galsavik.fleetowner.models.onboard_vehicle_geofence_details.OnboardVehicleGeofenceDetailsRes;
import com.galsavik.fleetowner.models.trip_history.TripHistoryRequest;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponse;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitClient;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitService;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;
import retrofit2.Retrofit;

import java.util.Map;

public class LogsRepository {

    public RetrofitService retrofitService;
    public HarmanRetrofitService harmanRetrofitService;


    /**
     * Uses the application context for both clients rather than any activity context; the second
     * client targets BaseApiUtils.HARMAN_BASE_URL.
     */
    public LogsRepository(Application application) {
        Retrofit retrofit =
                RetrofitClient.getRetrofitInstance(application.getApplicationContext());
        retrofitService = retrofit.create(RetrofitService.class);
        Retrofit harmanRetrofitClient = HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL, application.getApplicationContext());
        harmanRetrofitService = harmanRetrofitClient.create(HarmanRetrofitService.class);
    }

    /**
     * Does no work beyond obtaining the Single; the caller decides when to subscribe to it and on
     * which scheduler.
     */
    public Single<OnboardVehicleGeofenceDetailsRes> callOnboardVehicleGeofenceDetails(OnboardVehicleGeofenceDetailsReq req, Map<String, String> map) {
        return retrofitService.handleOnboardVehicleGeofenceDetailsCall(req, map);
    }

    public Single<IgnitionLogsAlertDataResponse> callIgnitionLogsAlertData(IgnitionLogsAlertDataReq req, Map<String, String> map) {
        return retrofitService.handleIgnitionLogsAlertData(req, map);
    }

    public Single<NetradyneVehicleResponse> callGetNetradyneVehicleCall(NetradyneVehicleRequest request, Map<String, String> headers) {
        return retrofitService.handlegetNetradyneVehicleCall(request,headers);
    }

    public Single<DefaultAlertsResponse> callDefaultAlerts(DefaultAlertsRequest request, Map<String, String> headers) {
        return retrofitService.getDefaultAlerts(request,headers);
    }

    /**
     * Takes the headers before the request body, the reverse of the other methods, and forwards
     * them in that order.
     */
    public Single<TripHistotyResponse> harmanTripHistoryAPIRequestCall(Map<String, String> headers, TripHistoryRequest tripHistoryRequest) {
        return retrofitService.handleHarmanTripHistoryAPIRequestCall(headers,tripHistoryRequest);
    }


}
