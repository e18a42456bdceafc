/*
 * Groups the live and ongoing alert reads. The constructor sets up three Retrofit services: the
 * webservices RetrofitService through RetrofitClient, and two Harman interfaces from
 * HarmanRetrofitClient pointed at HARMAN_BASE_URL. Each call method forwards its request and
 * header map to retrofitService and returns the unsubscribed Single, so no network work starts
 * until the caller subscribes.
 */
package com.galsavik.fleetowner.alerts.repository;

import android.app.Application;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.models.getreportsalerts.GetDerivedReportResponse;
import com.galsavik.fleetowner.models.getreportsalerts.GetReportDerivedAlertsRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse;
import com.galsavik.fleetowner.models.harman_alerts.geofence.GeofenceAlertResponse;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitClient;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitService;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;

import io.reactivex.Single;

import java.util.Map;

public class FleetOwnerOngoingLiveAlertsRepository {

    /**
     * This RetrofitService comes from com.galsavik.fleetowner.webservices, not from the network package
     * that FleetOwnerAlertsRepository imports. The two types are separate.
     */
    public RetrofitService retrofitService;
    public HarmanRetrofitService harmanRetrofitService;
    public HarmanTokenRetrofitService harmanTokenRetrofitService;

    public FleetOwnerOngoingLiveAlertsRepository(Application application) {
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
        // getClient is called twice with the same URL and context. Each create builds a proxy for
        // its own interface, so the two Harman fields are separate objects.
        harmanRetrofitService = HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL, application.getApplicationContext())
                .create(HarmanRetrofitService.class);
        harmanTokenRetrofitService = HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL, application.getApplicationContext())
                .create(HarmanTokenRetrofitService.class);
    }

    /**
     * Call1 and Call2 take the same request and both yield HarmanAlertResponse, but they reach
     * different service methods, New1 and New2. Choosing the wrong one reads the other endpoint.
     */
    public Single<HarmanAlertResponse> handleReadAlertAPIRequestCall1(HarmanAlertRequest harmanAlertRequest, Map<String, String> headersMap) {
        return retrofitService.handleReadAlertAPIRequestCallNew1(harmanAlertRequest, headersMap);
    }

    public Single<HarmanAlertResponse> handleReadAlertAPIRequestCall2(HarmanAlertRequest harmanAlertRequest, Map<String, String> headersMap) {
        return retrofitService.handleReadAlertAPIRequestCallNew2(harmanAlertRequest, headersMap);
    }

    /**
     * Takes the same request type as the two methods above, but the reply is parsed as
     * GeofenceAlertResponse through handleGeofenceBeachReadAlertAPIRequestCall.
     */
    public Single<GeofenceAlertResponse> handleReadAlertAPIRequestCall3(HarmanAlertRequest harmanAlertRequest, Map<String, String> headersMap) {
        return retrofitService.handleGeofenceBeachReadAlertAPIRequestCall(harmanAlertRequest, headersMap);
    }
    /**
     * Takes its own request type and returns the derived-report response.
     */
    public Single<GetDerivedReportResponse> handleGetDerivedReportAlertsRequestCall(GetReportDerivedAlertsRequest getReportDerivedAlertsRequest, Map<String, String> headersMap) {
        return retrofitService.handleGetDerivedReportAlertsRequestCallNew(getReportDerivedAlertsRequest, headersMap);
    }
}
