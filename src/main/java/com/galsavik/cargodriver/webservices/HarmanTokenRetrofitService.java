/*
 * Retrofit Call methods for the telematics service: MQTT credentials, live vehicle status, trip
 * history and bell alerts. Path values are URL-encoded into the templates, and each method's
 * HeaderMap is added as request headers.
 */
package com.galsavik.cargodriver.webservices;

import com.galsavik.cargodriver.model.harman_alerts.HarmanAlertRequest;
import com.galsavik.cargodriver.model.harman_alerts.HarmanBellAlertResponse;
import com.galsavik.cargodriver.model.harman_alerts.geofence.GeofenceAlertResponse;
import com.galsavik.cargodriver.model.harman_live_vehicle_status.LiveVehicleStatusResponse;
import com.galsavik.cargodriver.model.mqtt_credentials.GetMQTTCredentialsResponse;
import com.galsavik.cargodriver.model.trip_history.TripHistoryRequest;
import com.galsavik.cargodriver.model.trip_history.TripHistotyResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The driver's vehicle telematics calls, on BaseApiUtils.HARMAN_BASE_URL.
 */
public interface HarmanTokenRetrofitService {

    /**
     * Both path values are required; Retrofit throws when building the request if either is null.
     */
    @GET("mqtt/v1/credentials/{adminid}/{pdid}")
    Call<GetMQTTCredentialsResponse> handleCargoHarmanMQTTCredentialsAPIRequestCall(@Path("adminid") String adminid, @Path("pdid") String pdid, @HeaderMap Map<String, String> headers);

    /**
     * Live status for one pdid, which fills the single path segment; headers come from the
     * caller's map.
     */
    @GET("vehicle/v1/livestatus/{pdid}")
    Call<LiveVehicleStatusResponse> handleHarmanLiveVehicleStatusAPIRequestCallDriver(@Path("pdid") String pdid, @HeaderMap Map<String, String> headers);

    /**
     * A POST: the filter travels in the TripHistoryRequest body, and the reply pages its elements
     * through Page.
     */
    @POST("tripanalysis/b2b/trips/{username}")
    Call<TripHistotyResponse> handleHarmanTripHistoryAPIRequestCall(@Path("username") String userName, @HeaderMap Map<String, String> headers, @Body TripHistoryRequest tripHistoryRequest);

    @POST("alerts/v1/bell")
    Call<HarmanBellAlertResponse> handleReadAlertBellNotificationRequestCall(@Body HarmanAlertRequest harmanAlertRequest, @HeaderMap Map<String, String> headers);

    /**
     * Same body type as the plain bell call, but the geofence path returns GeofenceAlertResponse.
     */
    @POST("alerts/v1/bell/geofence")
    Call<GeofenceAlertResponse> handleReadAlertBellNotificationGeofenceRequestCall(@Body HarmanAlertRequest harmanAlertRequest, @HeaderMap Map<String, String> headers);
}
