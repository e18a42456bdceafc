package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsRequest;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsResponse;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard.GeofenceDashboardCountRequest;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard.GeofenceDashboardCountResponse;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusRequest;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusResponse;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard fragment that requests alert counts and geofence counts for the logged-in user. The
 * session fields are copied into request headers and bodies. The count fields are filled in by
 * Retrofit callbacks, which fire after each call has been enqueued.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {


    //retrofit services
    public RetrofitService retrofitService;
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String mobileNoStr = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String adminUsernameStr = "";
    public String roleId = "";
    public String continuousDrivingStr = "";
    public String geofenceSpeedViolationStr = "";
    public String longIdlingStr = "";
    public String longStoppageStr = "";
    public String nightDrivingStr = "";
    public String routeDeviationStr = "";
    public String routeViolationStr = "";
    public String suddenStoppageStr = "";
    public String noGoZoneStr = "";
    public String immobilizerStr = "";
    public String userEntityList = "";
    public String trackingIntrptStr = "";
    public String staBreach = "";
    public String unTracked = "";
    public String ssud = "";
    public String detentionAlertStr = "";

    /**
     * These are the last counts received, and they stay 0 until a response sets them.
     */
    public int outSideCount = 0, insideCount = 0;
    public boolean getGeofenceApiInsideFlage = false, getGeofenceApiFlage = false;
    public String geofenceInsideParam = "", geofenceOutSideParam = "", nogoZoneParam = "", nostoppageZoneParam = "";
    public int routeDeviationCountValueStr = 0, routeViolationCountValueStr = 0, longIdleCountValueStr = 0,
            longStoppageCountValueStr = 0, suddenStoppageCountValueStr = 0, trackingInterruptedCountValueStr = 0,
            staBreachCountValueStr = 0, unTrackedCountValueStr = 0, ssudCountValueStr = 0, detentionAlertCount = 0,
            nightDrivingValue = 0, geofenceSpeedViolationValue = 0;
    public int continuousDrivingValue = 0;
    public Context mcontext;
    public boolean offlineProgessbar = true;
    public GifProgressDialog progressDialog;

    /**
     * Reads only the first entry of getData(), so the response must carry at least one entry or
     * get(0) throws before any request is sent. Each lkpval is matched case-insensitively against
     * the known alert types, and the server's own spelling is what gets stored and sent. Values
     * matching no branch are dropped, and a repeated value is added to the list again.
     */
    public final void callDrievedApi(GetDrivedTypeResponse getDrivedTypeResponse) {
        List<String> list = new ArrayList<>();
        Map<String, String> headerValuesMap = new HashMap<>();
        headerValuesMap.put("Content-Type", "application/json");
        headerValuesMap.put("Authorization", "Bearer " + accessTokenStr);
        // Every call in this class sends these three headers. The token and user id are read from
        // the fields at call time, so they must be set before any call is made.
        headerValuesMap.put("tokenuserid", userIDStr);

        //add values in the list
        for (int i = 0; i < getDrivedTypeResponse.getData().get(0).getLvdata().size(); i++) {
            if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("CONTINUOUS_DRIVING")) {
                continuousDrivingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(continuousDrivingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION")) {
                geofenceSpeedViolationStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(geofenceSpeedViolationStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("LONG_IDLING")) {
                longIdlingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(longIdlingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("LONG_STOPPAGE")) {
                longStoppageStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(longStoppageStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NIGHT_DRIVING")) {
                nightDrivingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(nightDrivingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("ROUTE_DEVIATION")) {
                routeDeviationStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(routeDeviationStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("SUDDEN_STOPPAGE ")) {
                suddenStoppageStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(suddenStoppageStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NO_GO_ZONE")) {
                noGoZoneStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(noGoZoneStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("Immobilizer")) {
                immobilizerStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(immobilizerStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("ROUTE_VIOLATION")) {
                routeViolationStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(routeViolationStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NO_STOPPAGE_ZONE")) {
                noGoZoneStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(noGoZoneStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("TRACKING_INTERRUPTED")) {
                trackingIntrptStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(trackingIntrptStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("STA_BREACH")) {
                staBreach = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(staBreach);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("UNTRACKED")) {
                unTracked = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(unTracked);

            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("SSUD")) {
                ssud = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(ssud);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("DETENTION")) {
                detentionAlertStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(detentionAlertStr);
            }

        }


        // If no lkpval matched, the request is still sent with an empty alert-type list.
        DerivedAlertCountsRequest derivedAlertCountsRequest = new DerivedAlertCountsRequest();
        derivedAlertCountsRequest.setAlerttype(list);
        derivedAlertCountsRequest.setClientid(clientIDStr);
        derivedAlertCountsRequest.setAdminid(adminUsernameStr);
        derivedAlertCountsRequest.setLoginid(userIDStr);
        derivedAlertCountsRequest.setRoleid(roleId);
        derivedAlertCountsRequest.setUserEntityList(userEntityList);


        Call<DerivedAlertCountsResponse> derivedAlertCountsResponseCall = retrofitService.getDerivedAlertCountsCallApi(derivedAlertCountsRequest, headerValuesMap);
        derivedAlertCountsResponseCall.enqueue(new Callback<DerivedAlertCountsResponse>() {
            @Override
            public void onResponse(@NonNull Call<DerivedAlertCountsResponse> call, @NonNull Response<DerivedAlertCountsResponse> response) {
                try {
                    DerivedAlertCountsResponse derivedAlertCountsResponse = response.body();

                    if (derivedAlertCountsResponse != null) {
                        if (derivedAlertCountsResponse.getStatus() == 200) {

                            // Each zone row is added only when its DatabaseHelper enable status is
                            // true and its param is exactly "1", ignoring case. With the param
                            // left at its default "", the row is skipped.
                            if (DatabaseHelper.getEnableStatus(mcontext, "b05cfef8-bee8-11ec-936b-00ff55a98899") && nogoZoneParam.equalsIgnoreCase("1")) {
                                addDataGeofenceStatusAlerts(derivedAlertCountsResponse.getDerivedalertcounts().getNoGoZone(), "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
                            }
                            if (DatabaseHelper.getEnableStatus(mcontext, "b3b61a4d-bee8-11ec-936b-00ff55a98899") && nostoppageZoneParam.equalsIgnoreCase("1")) {
                                addDataGeofenceStatusAlerts(derivedAlertCountsResponse.getDerivedalertcounts().getNoStoppageZone(), "No Stoppage Zone", R.drawable.fleet_owner_ic_nostoppagezone_violation);
                            }
                            // These assignments overwrite the counts from any earlier call.
                            // Nothing is added to the old values.
                            longIdleCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getLongIdling();
                            longStoppageCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getLongStoppage();
                            routeDeviationCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getRouteDeviation();
                            routeViolationCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getRouteViolation();
                            suddenStoppageCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getSuddenStoppage();
                            trackingInterruptedCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getTrckingInterrupted();
                            staBreachCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getSTA_BREACH();
                            unTrackedCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getUNTRACKED();
                            ssudCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getSSUD();
                            continuousDrivingValue = derivedAlertCountsResponse.getDerivedalertcounts().getContinuousDriving();
                            geofenceSpeedViolationValue = derivedAlertCountsResponse.getDerivedalertcounts().getGeofenceSpeedViolation();
                            nightDrivingValue = derivedAlertCountsResponse.getDerivedalertcounts().getNightDriving();
                            detentionAlertCount = derivedAlertCountsResponse.getDerivedalertcounts().getDetentionAlert();

                            assignedVehicleAlertsDataView();
                            assiendDerievedDrivingBehaviourAlertsView();

                            // Both geofence responses set their own flag and then call
                            // addGeofenceStatusAlertsRecycleView, so this code does not depend on
                            // which response arrives first.
                            getGeofenceApiFlage = true;
                            addGeofenceStatusAlertsRecycleView();


                        } else if (derivedAlertCountsResponse.getStatus() == 401) {
                            // nothing is shown for 401
                        } else {
                            // For other statuses the views are redrawn from the counts stored
                            // earlier, because this response updates none of them. Those counts
                            // are 0 if no call has succeeded yet.
                            assignedVehicleAlertsDataView();
                            assiendDerievedDrivingBehaviourAlertsView();
                            errorGeofenceStatus();
                            CustomToast.showLongToastMessage(mcontext, derivedAlertCountsResponse.getMessage());
                        }

                    } else {
                        assiendDerievedDrivingBehaviourAlertsView();
                        assignedVehicleAlertsDataView();
                        errorGeofenceStatus();
                    }
                } catch (Exception e) {
                    assigedvehicleDataView();
                    errorGeofenceStatus();
                }


            }

            // This is the only path in this method that dismisses the progress dialog.
            @Override
            public void onFailure(@NonNull Call<DerivedAlertCountsResponse> call, @NonNull Throwable t) {
                errorGeofenceStatus();
                dismissProgressDialog();
                t.printStackTrace();

            }
        });

    }

    /**
     * clientIDStr and enterpriseCodeStr are parsed as ints on the calling thread. They default to
     * "", so both must hold decimal numbers before this is called, or NumberFormatException is
     * thrown and no request goes out.
     */
    public final void callGetGeofenceDashboardCountAlertsApi() {
        GeofenceDashboardCountRequest getGeofenceDashboardCountRequest = new GeofenceDashboardCountRequest();
        getGeofenceDashboardCountRequest.setAdminid(adminUsernameStr);
        getGeofenceDashboardCountRequest.setClientid(Integer.parseInt(clientIDStr));
        getGeofenceDashboardCountRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        getGeofenceDashboardCountRequest.setMno(mobileNoStr);
        getGeofenceDashboardCountRequest.setRoleid(roleId);
        getGeofenceDashboardCountRequest.setLoginid(userIDStr);

        Map<String, String> getAllAlertDataresponseCall = new HashMap<>();
        getAllAlertDataresponseCall.put("Content-Type", "application/json");
        getAllAlertDataresponseCall.put("Authorization", "Bearer " + accessTokenStr);
        getAllAlertDataresponseCall.put("tokenuserid", userIDStr);


        Call<GeofenceDashboardCountResponse> getGeofenceDashboardCountCall = retrofitService.handGetGeofenceDashboardCountCall(getGeofenceDashboardCountRequest, getAllAlertDataresponseCall);
        getGeofenceDashboardCountCall.enqueue(new Callback<GeofenceDashboardCountResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeofenceDashboardCountResponse> call, @NonNull Response<GeofenceDashboardCountResponse> response) {
                try {
                    // Runs on every response, before the body is checked, so it happens whether or
                    // not the counts below arrive.
                    getDefaultAlertData();
                    GeofenceDashboardCountResponse getGeofenceDashboardCountResponse = response.body();
                    // The status is the field in the body, not the HTTP code, so a null body is
                    // treated like a failed status.
                    if (getGeofenceDashboardCountResponse != null && getGeofenceDashboardCountResponse.getStatus() == 200) {
                        if (getGeofenceDashboardCountResponse.getGeofencedetails() != null) {
                            insideCount = getGeofenceDashboardCountResponse.getGeofencedetails().getInsidecount();
                            outSideCount = getGeofenceDashboardCountResponse.getGeofencedetails().getOutsidecount();
                            if (DatabaseHelper.getEnableStatus(mcontext, "a7287ba6-bee8-11ec-936b-00ff55a98899") && geofenceInsideParam.equalsIgnoreCase("1")) {
                                addDataGeofenceStatusAlerts(insideCount, "Inside", R.drawable.fleet_owner_ic_inside);
                            }

                            if (DatabaseHelper.getEnableStatus(mcontext, "ac82b5d8-bee8-11ec-936b-00ff55a98899") && geofenceOutSideParam.equalsIgnoreCase("1")) {
                                addDataGeofenceStatusAlerts(outSideCount, "Outside", R.drawable.fleet_owner_ic_outside);
                            }
                            getGeofenceApiInsideFlage = true;
                            addGeofenceStatusAlertsRecycleView();
                        } else {
                            errorGeofenceStatusInside();

                        }

                    } else {
                        // A failed status resets both counts to 0. A 200 status with null
                        // geofencedetails keeps whatever counts were stored before.
                        insideCount = 0;
                        outSideCount = 0;
                        errorGeofenceStatusInside();
                    }
                } catch (Exception e) {
                    errorGeofenceStatusInside();

                }

            }

            @Override
            public void onFailure(@NonNull Call<GeofenceDashboardCountResponse> call, @NonNull Throwable t) {
                errorGeofenceStatusInside();
                t.printStackTrace();
            }
        });
    }

    /**
     * Both dialog helpers do nothing until progressDialog has been assigned.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }


    /**
     * Converts a time in milliseconds to a date-time string.
     *
     * @param timeStr time in milliseconds to be converted
     * @return the converted date-time
     */
    public final String convertmillsToDateTime(String timeStr) {
        // timeStr must be a decimal count of milliseconds since the epoch, or parseLong throws
        // NumberFormatException.
        long time = Long.parseLong(timeStr);

        // Uses a 12-hour clock with an AM/PM marker, in the device's default time zone and locale.
        // For example, "0" gives "01-01-1970 12:00:00 AM" when the zone is UTC. A new formatter is
        // made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return sdf.format(calendar.getTime());

    }

    /**
     * Sends only the client id and admin id. The result is handed to handleSimTrakingVehicleList
     * only when the status is 200 and the list is non-empty.
     */
    public final void callSimTrakingStatusApi() {
        SimTrackingStatusRequest simTrackingStatusRequest = new SimTrackingStatusRequest();
        simTrackingStatusRequest.setClientid(clientIDStr);
        simTrackingStatusRequest.setAdminId(adminUsernameStr);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        Call<SimTrackingStatusResponse> simTrackingStatusResponseCall = retrofitService.handleGetSimTrackingStatusCall(simTrackingStatusRequest, headers);
        simTrackingStatusResponseCall.enqueue(new Callback<SimTrackingStatusResponse>() {
            @Override
            public void onResponse(@NonNull Call<SimTrackingStatusResponse> call, @NonNull Response<SimTrackingStatusResponse> response) {
                try {
                    SimTrackingStatusResponse simTrackingStatusResponse = response.body();
                    if (simTrackingStatusResponse != null) {
                        if (simTrackingStatusResponse.getStatus() == 200) {
                            if (simTrackingStatusResponse.getData() != null && simTrackingStatusResponse.getData().size() > 0) {
                                handleSimTrakingVehicleList(simTrackingStatusResponse.getData());
                                // With status 200, the dialog is dismissed only when the list is
                                // non-empty and offlineProgessbar is true. Otherwise this callback
                                // does not touch it.
                                if (offlineProgessbar) {
                                    dismissProgressDialog();
                                }

                            }

                        } else {
                            dismissProgressDialog();
                        }
                    } else {
                        dismissProgressDialog();
                    }
                } catch (Exception e) {
                    // An exception here is only printed, and the dialog is left as it was.
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(@NonNull Call<SimTrackingStatusResponse> call, @NonNull Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }

}
