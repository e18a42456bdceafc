package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.LongIdleAlertDetailsActivity;
import com.galsavik.fleetowner.activities.LongStoppageAlertDetailsActivity;
import com.galsavik.fleetowner.activities.RouteDeviationAlertDetailsActivity;
import com.galsavik.fleetowner.activities.RouteViolationAlertDetailsActivity;
import com.galsavik.fleetowner.activities.SuddenStopageAlertDetailsActivity;
import com.galsavik.fleetowner.activities.TrackingInterruptedAlertDetailsActivity;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.derived_alert_details.GetDerivedAlertRequest;
import com.galsavik.fleetowner.models.derived_alert_details.long_idle.LongIdlingResponse;
import com.galsavik.fleetowner.models.derived_alert_details.long_stoppage.LongStoppageResponse;
import com.galsavik.fleetowner.models.derived_alert_details.route_deviation.RouteDeviationResponse;
import com.galsavik.fleetowner.models.derived_alert_details.route_vilation.RouteViolationResponse;
import com.galsavik.fleetowner.models.derived_alert_details.sudden_stoppage.SuddenStoppageResponse;
import com.galsavik.fleetowner.models.derived_alert_details.tracking_interrupted.TrackingInterruptedResponse;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard fragment that builds the vehicle-alert tiles and opens the detail screen for a chosen
 * derived alert. The session strings and per-alert flags and counts are public fields set from
 * outside. Every call here reads whatever they hold at the moment it runs.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {
    public Context mcontext;
    /**
     * The empty defaults keep the equalsIgnoreCase checks below from throwing before the fields
     * are filled. An unset flag reads as off and adds no tile.
     */
    public String accessTokenStr="", userIDStr = "", clientIDStr = "", adminUsernameStr = "", roleId = "",userEntityList="";
    public String longIdleParam = "" , lonStpageParam = "" , routeDeviationParam= "";
    public String  suddenStoppageParam= "" , trackingInterruptedParam= "", staBreachParam= "";
    public String unTrackedParam = "" , ssudParam = "";
    public String routeViolationParam= "";
    public RetrofitService retrofitService;
    /**
     * Counts start at 0. Whatever value a field holds when assignedVehicleAlertsDataView runs is
     * the number passed for that tile.
     */
    public int routeDeviationCountValueStr = 0,  routeViolationCountValueStr = 0, longIdleCountValueStr = 0, longStoppageCountValueStr = 0;
    public int suddenStoppageCountValueStr = 0, trackingInterruptedCountValueStr = 0, staBreachCountValueStr = 0;
    public int  unTrackedCountValueStr = 0, ssudCountValueStr = 0;

    // An alert tile is added only when its alert type is enabled and its parameter flag is "1".
    public final void assignedVehicleAlertsDataView() {
        try {

            // A tile needs both conditions: the alert type must be enabled for this id in
            // DatabaseHelper, and its parameter flag must be exactly "1". The blocks run in this
            // order, so addDataVehicleAlerts is called in the same order. If any flag field is
            // null, the exception goes to the catch below and the later tiles and
            // addVehicleAlertsRecycleView are skipped.
            if (DatabaseHelper.getEnableStatus(mcontext, "480e466c-bf06-11ec-936b-00ff55a98899")) {
                // Case does not matter for a digit, so only the string "1" switches the tile on.
                // "true", " 1" or "01" leave it off.
                if (longIdleParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(longIdleCountValueStr, "Long Idle", R.drawable.fleet_owner_ic_long_idle);
                }
            }

            if (DatabaseHelper.getEnableStatus(mcontext, "448dc556-bf06-11ec-936b-00ff55a98899")) {
                if (lonStpageParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(longStoppageCountValueStr, "Long Stoppage", R.drawable.fleetowner_ic_long_stoppage);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "4dddf670-bf06-11ec-936b-00ff55a98899")) {
                if (routeDeviationParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(routeDeviationCountValueStr, "Route Deviation", R.drawable.fleet_owner_ic_route_deviation);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "4af21295-bf06-11ec-936b-00ff55a98899")) {
                if (routeViolationParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(routeViolationCountValueStr, "Route Violation", R.drawable.fleet_owner_ic_route_violation);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "414fc90e-bf06-11ec-936b-00ff55a98899")) {
                if (suddenStoppageParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(suddenStoppageCountValueStr, "Sudden Stoppage", R.drawable.fleetowner_ic_sudden_stoppage);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "3cfe074b-bf06-11ec-936b-00ff55a98899")) {
                if (trackingInterruptedParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(trackingInterruptedCountValueStr, "Tracking Intterrupted", R.drawable.fleet_owner_ic_tracking_interrupted);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "ee7ec8b8-0f31-11ed-ba14-000c295d0053")) {
                if (staBreachParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(staBreachCountValueStr, "STA Breach", R.drawable.ic_sta_breach);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "1215c81a-1a24-11ed-801f-e0d55e89f0bd")) {
                if (unTrackedParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(unTrackedCountValueStr, "Untracked", R.drawable.ic_untracked);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "23685e40-2f6c-11ed-90f9-e0d55e89f0bd")) {
                if (ssudParam.equalsIgnoreCase("1")) {
                    // The tile labelled Unauthorised Halt is driven by ssudParam and
                    // ssudCountValueStr.
                    addDataVehicleAlerts(ssudCountValueStr  , "Unauthorised Halt", R.drawable.ic_ssud);
                }
            }

            // Runs once, after every addDataVehicleAlerts call, and only if none of the checks
            // above threw.
            addVehicleAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests only page 1 with size "1000", so at most that many records reach the detail screen.
     * The message parameter is sent as the alert type, and the response is also checked against
     * it.
     */
    public final void callDrievedRouteDevationAlertDetailsApi(final String message) {
        // Shown before the asynchronous call. Both onResponse and onFailure dismiss it.
        showProgressDialog();

        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        // The access token goes in as a bearer token. An empty accessTokenStr still sends the
        // header, as the bare prefix "Bearer ".
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<RouteDeviationResponse> call = retrofitService.getDerivedRouteDevivationApi(request,headers);
        // enqueue returns at once. Retrofit on Android runs the callbacks on the main thread,
        // which is why startActivity and the toasts can run inside them.
        call.enqueue(new Callback<RouteDeviationResponse>() {
            @Override
            public void onResponse(Call<RouteDeviationResponse> call, Response<RouteDeviationResponse> response) {
                // Any exception in this block is dropped without a log or toast. That includes a
                // null getDetails() and a failed cast of the data list.
                try {
                    // Dismissed first, so the dialog closes even when the body cannot be used.
                    dismissProgressDialog();
                    // Retrofit returns a null body for non-2xx HTTP responses. In that case
                    // nothing is shown and no toast appears.
                    RouteDeviationResponse responseRouteDeviation = response.body();
                    if (responseRouteDeviation != null) {
                        // This is the status field inside the response body, not the HTTP code.
                        if (responseRouteDeviation.getStatus() == 200) {
                            // A 200 response opens the screen only if message is "ROUTE_DEVIATION"
                            // (any case). Any other alert type gets no screen and no toast.
                            if (message.equalsIgnoreCase("ROUTE_DEVIATION")) {
                                if (responseRouteDeviation.getDetails().getData() != null) {
                                    // A null or empty list ends the call with nothing shown.
                                    if (responseRouteDeviation.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, RouteDeviationAlertDetailsActivity.class);
                                        // putParcelableArrayListExtra needs an ArrayList of
                                        // Parcelable items. The list returned by getData() must be
                                        // both, or the cast or the extra fails.
                                        ArrayList arrayListStr = (ArrayList) responseRouteDeviation.getDetails().getData();
                                        // The detail screen receives the list under
                                        // "ALERT_DETAILS_OBJ_STR" and the label under "TYPE". The
                                        // other detail calls use the same two keys.
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Route Deviation");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            // A body status of 401 produces no toast here. Every other non-200
                            // status shows the server message.
                            if (responseRouteDeviation.getStatus() != 401) {
                                CustomToast.showLongToastMessage(mcontext,responseRouteDeviation.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<RouteDeviationResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // Reached on network or conversion failure, with no response body. The toast text
                // is built from the throwable message and the request URL.
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * Same request and headers as the route deviation call. It differs in the endpoint, the
     * expected type "ROUTE_VIOLATION" and the target activity.
     */
    public final void callDrievedRouteVilationAlertDetailsApi(final String message) {
        showProgressDialog();

        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<RouteViolationResponse> call = retrofitService.getDerivedRouteVilationApi(request,headers);
        call.enqueue(new Callback<RouteViolationResponse>() {
            @Override
            public void onResponse(Call<RouteViolationResponse> call, Response<RouteViolationResponse> response) {
                try {
                    dismissProgressDialog();
                    RouteViolationResponse responseRouteViolation = response.body();
                    if (responseRouteViolation != null) {
                        if (responseRouteViolation.getStatus() == 200) {
                            if (message.equalsIgnoreCase("ROUTE_VIOLATION")) {
                                if (responseRouteViolation.getDetails().getData() != null) {
                                    if (responseRouteViolation.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, RouteViolationAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseRouteViolation.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Route Violation");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            // Here every non-200 body status shows the server message, 401
                            // included.
                            CustomToast.showLongToastMessage(mcontext,responseRouteViolation.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RouteViolationResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * Same flow as the route deviation call, for the "LONG_IDLING" type and
     * LongIdleAlertDetailsActivity.
     */
    public final void callDrievedLongIdelingAlertDetailsApi(final String message) {
        showProgressDialog();

        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<LongIdlingResponse> call = retrofitService.getDerivedLongIdleApi(request,headers);
        call.enqueue(new Callback<LongIdlingResponse>() {
            @Override
            public void onResponse(Call<LongIdlingResponse> call, Response<LongIdlingResponse> response) {
                try {
                    dismissProgressDialog();
                    LongIdlingResponse responseLongIdleAlert = response.body();
                    if (responseLongIdleAlert != null) {
                        if (responseLongIdleAlert.getStatus() == 200) {
                            if (message.equalsIgnoreCase("LONG_IDLING")) {
                                if (responseLongIdleAlert.getDetails().getData() != null) {
                                    if (responseLongIdleAlert.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, LongIdleAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseLongIdleAlert.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Long Idle");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            // A 401 body status produces no toast, the same as for route
                            // deviation.
                            if (responseLongIdleAlert.getStatus() != 401) {
                                CustomToast.showLongToastMessage(mcontext,responseLongIdleAlert.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LongIdlingResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * Same flow for the "LONG_STOPPAGE" type and LongStoppageAlertDetailsActivity.
     */
    public final void callDrievedLongStoppageAlertDetailsApi(final String message) {
        showProgressDialog();

        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<LongStoppageResponse> call = retrofitService.getDerivedLongstoppageApi(request,headers);
        call.enqueue(new Callback<LongStoppageResponse>() {
            @Override
            public void onResponse(Call<LongStoppageResponse> call, Response<LongStoppageResponse> response) {
                try {
                    dismissProgressDialog();
                    LongStoppageResponse responseLongStoppageAlert = response.body();
                    if (responseLongStoppageAlert != null) {
                        if (responseLongStoppageAlert.getStatus() == 200) {
                            if (message.equalsIgnoreCase("LONG_STOPPAGE")) {
                                if (responseLongStoppageAlert.getDetails().getData() != null) {
                                    if (responseLongStoppageAlert.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, LongStoppageAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseLongStoppageAlert.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Long Stoppage");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            // A 401 body status produces no toast, the same as for route
                            // deviation.
                            if (responseLongStoppageAlert.getStatus() != 401) {
                                CustomToast.showLongToastMessage(mcontext,responseLongStoppageAlert.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LongStoppageResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * Same flow for the "SUDDEN_STOPPAGE" type and SuddenStopageAlertDetailsActivity.
     */
    public final void callDrievedSuddenStoppageDetailsApi(final String message) {
        showProgressDialog();

        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<SuddenStoppageResponse> call = retrofitService.getDerivedSuddenStoppageApi(request,headers);
        call.enqueue(new Callback<SuddenStoppageResponse>() {
            @Override
            public void onResponse(Call<SuddenStoppageResponse> call, Response<SuddenStoppageResponse> response) {
                try {
                    dismissProgressDialog();
                    SuddenStoppageResponse responseSuddenStoppageAlert = response.body();
                    if (responseSuddenStoppageAlert != null) {
                        if (responseSuddenStoppageAlert.getStatus() == 200) {
                            if (message.equalsIgnoreCase("SUDDEN_STOPPAGE")) {
                                if (responseSuddenStoppageAlert.getDetails().getData() != null) {
                                    if (responseSuddenStoppageAlert.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, SuddenStopageAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseSuddenStoppageAlert.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Sudden Stoppage");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            // Every non-200 body status shows the server message, 401 included.
                            CustomToast.showLongToastMessage(mcontext,responseSuddenStoppageAlert.getMessage());
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SuddenStoppageResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * This call does not show the progress dialog before enqueueing. Its callbacks still call
     * dismissProgressDialog. Otherwise the request matches the other detail calls, for the
     * "TRACKING_INTERRUPTED" type.
     */
    public final void callTrackingInterruptedAlertDetailsApi(final String message) {


        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<TrackingInterruptedResponse> call = retrofitService.getTrackingInterruptedAlertCallApi(request,headers);
        call.enqueue(new Callback<TrackingInterruptedResponse>() {
            @Override
            public void onResponse(Call<TrackingInterruptedResponse> call, Response<TrackingInterruptedResponse> response) {
                try {
                    dismissProgressDialog();
                    TrackingInterruptedResponse responseTrackingInterruptedAlert = response.body();
                    if (responseTrackingInterruptedAlert != null) {
                        if (responseTrackingInterruptedAlert.getStatus() == 200) {
                            if (message.equalsIgnoreCase("TRACKING_INTERRUPTED")) {
                                if (responseTrackingInterruptedAlert.getDetails().getData() != null) {
                                    if (responseTrackingInterruptedAlert.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, TrackingInterruptedAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseTrackingInterruptedAlert.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Tracking Interrupted");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            // Every non-200 body status shows the server message, 401 included.
                            CustomToast.showLongToastMessage(mcontext,responseTrackingInterruptedAlert.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // An exception after the first dismiss calls dismissProgressDialog a second
                    // time. Nothing is logged.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<TrackingInterruptedResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }
}
