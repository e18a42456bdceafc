/*
 * Wraps the alert endpoints of the network-package RetrofitService for fetching alerts, default
 * alerts and unassigned-entity lists, and for adding an alert setting. The constructor builds the
 * service once from the application context. Each method passes its request body and string map
 * straight through. It returns the Retrofit Single unsubscribed, so the caller decides when the
 * request runs and on which scheduler.
 */
package com.galsavik.fleetowner.alerts.repository;

import android.app.Application;

import com.galsavik.fleetowner.alerts.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.alerts.model.GetAlertsRequest;
import com.galsavik.fleetowner.alerts.model.GetAlertsResponse;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleRequest;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleResponse;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleVehicleResponse;
import com.galsavik.fleetowner.models.add_alert.AddAlertSettingRequest;
import com.galsavik.fleetowner.models.add_alert.AddAlertSettingResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class FleetOwnerAlertsRepository {

    /**
     * The field is public and non-final, so outside code can replace it after construction, and
     * every call method reads it at the moment of the call.
     */
    public RetrofitService retrofitService;

    public FleetOwnerAlertsRepository(Application application) {
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    /**
     * The map named getAlertResponse goes in as the second argument of getAlerts. That is the same
     * position where the other methods pass headers.
     */
    public Single<GetAlertsResponse> callGettAlerts(GetAlertsRequest getAlertsRequest, Map<String, String> getAlertResponse) {
        return retrofitService.getAlerts(getAlertsRequest, getAlertResponse);
    }

    public Single<DefaultAlertsResponse> callDefaultAlerts(DefaultAlertsRequest getAlertsRequest, Map<String, String> getAlertResponse) {
        return retrofitService.getDefaultAlerts(getAlertsRequest, getAlertResponse);
    }

    /**
     * Both unassigned-entity calls take the same request type. This one parses the reply as
     * UnAssignEntitybyRoleVehicleResponse, which holds VehicleUnAssignEntities, and the one below
     * parses it as UnAssignEntitybyRoleResponse.
     */
    public Single<UnAssignEntitybyRoleVehicleResponse> callVehicleUnAssgnEntityDataCall(UnAssignEntitybyRoleRequest unAssignEntitybyRoleRequest, Map<String, String> headers) {
        return retrofitService.getVehicleUnAssignEntityListDetails(unAssignEntitybyRoleRequest,headers);
    }

    public Single<UnAssignEntitybyRoleResponse> callUnAssgnEntityDataCall(UnAssignEntitybyRoleRequest unAssignEntitybyRoleRequest, Map<String, String> headers) {
        return retrofitService.getUnAssignEntityListDetails(unAssignEntitybyRoleRequest,headers);
    }

    public Single<AddAlertSettingResponse> callAddAlert(AddAlertSettingRequest addAlertRequest, Map<String, String> headers) {
        return retrofitService.addAlert(addAlertRequest,headers);
    }

}
