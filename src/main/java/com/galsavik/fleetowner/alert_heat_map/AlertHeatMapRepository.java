/*
 * Gives the alert heat map code access to four backend calls through a RetrofitService built from
 * the shared RetrofitClient instance. Each method forwards its request object and map unchanged to
 * one service method and returns that method's RxJava Single. No subscription happens here, so
 * callers decide when each request runs and on which threads.
 */
package com.galsavik.fleetowner.alert_heat_map;

import android.app.Application;

import com.galsavik.fleetowner.alerts.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.models.get_alert_heat_map_data.GetalertsHeatMapDataReq;
import com.galsavik.fleetowner.models.get_alert_heat_map_data.GetalertsHeatMapDataResponse;
import com.galsavik.fleetowner.models.get_market_vehicles.MarketVehiclesReq;
import com.galsavik.fleetowner.models.get_market_vehicles.MarketVehiclesResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;
import retrofit2.Retrofit;

import java.util.Map;

public class AlertHeatMapRepository {
    public RetrofitService retrofitService;

    public AlertHeatMapRepository(Application application) {
        // The application context is used so the client is not tied to a shorter-lived component.
        Retrofit mRetrofit = RetrofitClient.getRetrofitInstance(application.getApplicationContext());
        retrofitService = mRetrofit.create(RetrofitService.class);
    }

    /**
     * reqMap goes through as the service's second argument without being read or copied here.
     */
    public Single<GetalertsHeatMapDataResponse> callGetHeatMapDataCall(GetalertsHeatMapDataReq getalertsHeatMapDataReq, Map<String, String> reqMap) {
        return retrofitService.handleGetalertsHeatMapData(getalertsHeatMapDataReq, reqMap);
    }

    public Single<DefaultAlertsResponse> callDefaultAlertTypesRequestCall(DefaultAlertsRequest defaultAlertsRequest, Map<String, String> reqMap) {
        return retrofitService.getDefaultAlerts(defaultAlertsRequest, reqMap);
    }
    public Single<MarketVehiclesResponse> callGetMarketVehiclesRequestCall(MarketVehiclesReq marketVehiclesReq, Map<String, String> reqMap) {
        return retrofitService.handleGetMarketVehiclesApi(marketVehiclesReq, reqMap);
    }
    /**
     * The same forwarding pattern applies here; this map is simply named headerMap.
     */
    public Single<VehicleListResponse> callVehicleListAPIRequestCall(VehicleListRequest request, Map<String, String> headerMap){
        return retrofitService.handleVehicleListAPIRequestCall(request, headerMap);
    }
}
