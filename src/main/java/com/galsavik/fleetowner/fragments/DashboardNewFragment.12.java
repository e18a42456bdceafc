package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.ContinuousRunningAlertDetailsActivity;
import com.galsavik.fleetowner.activities.DetentionAlertsDetailsActivity;
import com.galsavik.fleetowner.activities.GeofenceAlertsDetailsActivity;
import com.galsavik.fleetowner.activities.GeofenceSpeedViolationAlertsDetailsActivity;
import com.galsavik.fleetowner.activities.SSUDAlertDetailsActivity;
import com.galsavik.fleetowner.activities.STABreachAlertDetailsActivity;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.derived_alert_details.GetDerivedAlertRequest;
import com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse.ContinuceDriverResponse;
import com.galsavik.fleetowner.models.derived_alert_details.geofencespeedesponse.GeofencespeedResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnathorisedDistanceCountResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnauthorisedDistnaceCountRequest;
import com.galsavik.fleetowner.models.detention_alerts.DetentionAlertResponse;
import com.galsavik.fleetowner.models.harman_alerts.geofence.Elements;
import com.galsavik.fleetowner.models.ssud.SSUDResponse;
import com.galsavik.fleetowner.models.sta_breach.STABreachResponse;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard fragment that builds the alert count rows and opens a detail screen for each alert
 * type. It sends the user, client, role, admin and entity fields with every request, and all of
 * them start as empty strings.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {
    public List<VehicleAlertsCountVo> dashBoardDrivingBehaviourAlertsList = new ArrayList<>();
    public Context mcontext;
    public String accessTokenStr = "", userIDStr = "", clientIDStr = "", adminUsernameStr = "";
    public String roleId = "", userEntityList = "";
    public String nightDrivingParam = "", detentionParam = "", unAuthorisedDistanceParam = "";
    public String geofenceBreachParam = "", continuousDrivingParam = "", geofenceSpeedViolationParam = "";
    public int detentionAlertCount = 0;
    public int nightDrivingValue = 0, geofenceSpeedViolationValue = 0, continuousDrivingValue = 0;
    public double unauthorisedDistanceCount = 0.0;
    public int geofenceCount = 0;

    /**
     * Sent as the PDID extra when the geofence detail screen opens.
     */
    public ArrayList<String> processedPdIds= new ArrayList<>();

    public RetrofitService retrofitService;
    public final void callSTABreachAlertDetailsApi(final String message) {
        try {
            GetDerivedAlertRequest getDerivedAlertRequestObj = new GetDerivedAlertRequest();
            getDerivedAlertRequestObj.setAlerttype(message);
            getDerivedAlertRequestObj.setLoginid(userIDStr);
            getDerivedAlertRequestObj.setClientid(clientIDStr);
            getDerivedAlertRequestObj.setRoleid(roleId);
            getDerivedAlertRequestObj.setAdminid(adminUsernameStr);
            // Only page 1 with up to "1000" records is requested. Nothing here asks for later
            // pages.
            getDerivedAlertRequestObj.setPageNo(1);
            getDerivedAlertRequestObj.setSize("1000");
            getDerivedAlertRequestObj.setUserEntityList(userEntityList);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            // The bearer token and tokenuserid both come from the fragment fields. An unset token
            // sends just "Bearer ".
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            retrofitService.getSTABreachAlertCallApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<STABreachResponse>() {
                @Override
                public void onResponse(Call<STABreachResponse> call, Response<STABreachResponse> response) {
                    try {
                        // The dialog is dismissed before the body is read, so it closes even when
                        // parsing throws. This method never shows the dialog itself; it only
                        // dismisses it.
                        dismissProgressDialog();
                        STABreachResponse stabreachResponseObj = response.body();
                        if (stabreachResponseObj != null) {
                            if (stabreachResponseObj.getStatus() == 200) {
                                // The alert type is matched case-insensitively. Only STA_BREACH
                                // and UNTRACKED open the detail screen; any other type with status
                                // 200 does nothing.
                                if (message.equalsIgnoreCase("STA_BREACH")) {
                                    if (stabreachResponseObj.getDetails().getData() != null && stabreachResponseObj.getDetails().getData().size() > 0) {
                                        Intent i = new Intent(mcontext, STABreachAlertDetailsActivity.class);
                                        // The cast works only if getData() returns an ArrayList of
                                        // Parcelable items. Any other list type throws, and the
                                        // catch below only dismisses the dialog.
                                        i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) stabreachResponseObj.getDetails().getData());
                                        i.putExtra("TYPE", "STA Breach");
                                        // The list travels under ALERT_DETAILS_OBJ_STR and the
                                        // screen label under TYPE. An empty or null list opens
                                        // nothing.
                                        startActivity(i);
                                    }
                                } else if (message.equalsIgnoreCase("UNTRACKED")) {
                                    if (stabreachResponseObj.getDetails().getData().size() > 0) {
                                        Intent i = new Intent(mcontext, STABreachAlertDetailsActivity.class);
                                        i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR",
                                                (ArrayList<? extends Parcelable>) stabreachResponseObj.getDetails().getData());
                                        i.putExtra("TYPE", "Untracked");
                                        startActivity(i);
                                    }
                                }
                            } else {
                                // A non-200 status shows the server message. A null body shows
                                // nothing at all.
                                CustomToast.showLongToastMessage(mcontext, stabreachResponseObj.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<STABreachResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    // The failure toast is built from the throwable message together with the
                    // request URL.
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
        }
    }

    public final void callAlSSUDertDetailsApi(final String message) {
        try {
            GetDerivedAlertRequest getDerivedAlertRequestObj = new GetDerivedAlertRequest();
            getDerivedAlertRequestObj.setAlerttype(message);
            getDerivedAlertRequestObj.setLoginid(userIDStr);
            getDerivedAlertRequestObj.setClientid(clientIDStr);
            getDerivedAlertRequestObj.setRoleid(roleId);
            getDerivedAlertRequestObj.setAdminid(adminUsernameStr);
            getDerivedAlertRequestObj.setPageNo(1);
            getDerivedAlertRequestObj.setSize("1000");
            getDerivedAlertRequestObj.setUserEntityList(userEntityList);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            retrofitService.getSSUAlertCallApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<SSUDResponse>() {
                @Override
                public void onResponse(Call<SSUDResponse> call, Response<SSUDResponse> response) {
                    try {
                        dismissProgressDialog();
                        SSUDResponse ssudResponseObj = response.body();
                        if (ssudResponseObj != null) {
                            if (ssudResponseObj.getStatus() == 200) {
                                // Only the SSUD type opens a screen. It is labelled "Unauthorised
                                // Halt".
                                if (message.equalsIgnoreCase("SSUD")) {
                                    if (ssudResponseObj.getDetails().getData() != null && ssudResponseObj.getDetails().getData().size() > 0) {
                                        Intent i = new Intent(mcontext, SSUDAlertDetailsActivity.class);
                                        i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR",
                                                (ArrayList<? extends Parcelable>) ssudResponseObj.getDetails().getData());
                                        i.putExtra("TYPE", "Unauthorised Halt");
                                        startActivity(i);
                                    }

                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, ssudResponseObj.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<SSUDResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                  CustomToast.showLongToastMessage(mcontext,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void assigendGeoFenceView() {
        try {
            // The Geofence row needs both an enabled key and geofenceBreachParam equal to "1". A
            // count of 0 or below is shown as 0.
            if (DatabaseHelper.getEnableStatus(mcontext, "50ffaef6-bf06-11ec-936b-00ff55a98899") && geofenceBreachParam.equalsIgnoreCase("1")) {
                if (geofenceCount > 0) {
                    addDataVehicleAlerts(geofenceCount, "Geofence", R.drawable.fleet_owner_ic_geofence);
                } else {
                    addDataVehicleAlerts(0, "Geofence", R.drawable.fleet_owner_ic_geofence);
                }
            }
            // The vehicle alerts list is refreshed even when no Geofence row was added.
            addVehicleAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    public final void gotoGeofenceAlertDetails(String message,List<Elements> pdIds,int size) {
        // Nothing opens unless size is positive. The PDID extra carries the processedPdIds field,
        // so it must be filled before this call.
        if (size > 0) {
            try {
                Intent i = new Intent(mcontext, GeofenceAlertsDetailsActivity.class);
                i.putExtra("TYPE", message);
                i.putExtra("ALERT_NAME", "GeoFenceBreach");
                i.putExtra("TYPE_ALERT", "FODB_ALERTS");
                i.putStringArrayListExtra("PDID", processedPdIds);
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each row below needs its key enabled and its param equal to "1". A count of zero still adds
     * the row. Rows are handled in this order: continuous, geofence speed, night, detention.
     */
    public final void assiendDerievedDrivingBehaviourAlertsView() {
        try {
            //Continuous Driving
            if (DatabaseHelper.getEnableStatus(mcontext, "3a8b046c-bf07-11ec-936b-00ff55a98899") && continuousDrivingParam.equalsIgnoreCase("1")) {
                addDataDrivingBehaviourAlerts(continuousDrivingValue, "Continuous Driving", R.drawable.fleet_owner_ic_continuousrunning);
            }

            //Geofence Speed Violation
            if (DatabaseHelper.getEnableStatus(mcontext, "37154031-bf07-11ec-936b-00ff55a98899") && geofenceSpeedViolationParam.equalsIgnoreCase("1")) {
                addDataDrivingBehaviourAlerts(geofenceSpeedViolationValue, "Geofence Speed Violation", R.drawable.fleet_owner_ic_geofencespeedviolation);
            }

            //Night Drive Alert
            if (DatabaseHelper.getEnableStatus(mcontext, "3de6b0d3-bf07-11ec-936b-00ff55a98899") && nightDrivingParam.equalsIgnoreCase("1")) {
                addDataDrivingBehaviourAlerts(nightDrivingValue, "Night Drive Alert", R.drawable.fleet_owner_ic_nightdrivealert);
            }

            //Detention Alerts
            if (DatabaseHelper.getEnableStatus(mcontext, "2f5e70a6-bf07-11ec-936b-00ff55a98899") && detentionParam.equalsIgnoreCase("1")) {
                addDataDrivingBehaviourAlerts(detentionAlertCount, "Detention Alerts", R.drawable.fleetowner_ic_detention);
            }

            // The list is refreshed even when none of the rows above were added.
            addDrivingBehaviourAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the STA breach and SSUD calls, this one shows the dialog itself and has no outer try,
     * so an exception while building the request reaches the caller.
     */
    public final void callContinuesAlertDetailsApi(final String message) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequestObj = new GetDerivedAlertRequest();
        getDerivedAlertRequestObj.setAlerttype(message);
        getDerivedAlertRequestObj.setLoginid(userIDStr);
        getDerivedAlertRequestObj.setClientid(clientIDStr);
        getDerivedAlertRequestObj.setRoleid(roleId);
        getDerivedAlertRequestObj.setAdminid(adminUsernameStr);
        getDerivedAlertRequestObj.setPageNo(1);
        getDerivedAlertRequestObj.setSize("1000");
        getDerivedAlertRequestObj.setUserEntityList(userEntityList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.getContinuceeAlertApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<ContinuceDriverResponse>() {
            @Override
            public void onResponse(Call<ContinuceDriverResponse> call, Response<ContinuceDriverResponse> response) {
                try {
                    // The dialog is dismissed first, so a parse exception cannot leave it showing.
                    dismissProgressDialog();
                    ContinuceDriverResponse continuousResponseObj = response.body();
                    if (continuousResponseObj != null) {
                        if (continuousResponseObj.getStatus() == 200) {
                            if (continuousResponseObj.getDetails().getData() != null && continuousResponseObj.getDetails().getData().size() > 0) {
                                Intent i = new Intent(mcontext, ContinuousRunningAlertDetailsActivity.class);
                                i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) continuousResponseObj.getDetails().getData());
                                i.putExtra("TYPE", "Continuous Driving");
                                startActivity(i);
                            }
                        } else if (continuousResponseObj.getStatus() != 401) {
                            CustomToast.showLongToastMessage(mcontext, continuousResponseObj.getMessage());
                        }
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<ContinuceDriverResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    public final void callGeofenceSpeedViolationAlertDetailsApi(final String message) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequestObj = new GetDerivedAlertRequest();
        getDerivedAlertRequestObj.setAlerttype(message);
        getDerivedAlertRequestObj.setLoginid(userIDStr);
        getDerivedAlertRequestObj.setClientid(clientIDStr);
        getDerivedAlertRequestObj.setRoleid(roleId);
        getDerivedAlertRequestObj.setAdminid(adminUsernameStr);
        getDerivedAlertRequestObj.setPageNo(1);
        getDerivedAlertRequestObj.setSize("1000");
        getDerivedAlertRequestObj.setUserEntityList(userEntityList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.getGeofenceSpeedViolationApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<GeofencespeedResponse>() {
            @Override
            public void onResponse(Call<GeofencespeedResponse> call, Response<GeofencespeedResponse> response) {
                try {
                    GeofencespeedResponse geofenceSpeedResponseObj = response.body();
                    if (geofenceSpeedResponseObj != null) {
                        if (geofenceSpeedResponseObj.getStatus() == 200) {
                            if (geofenceSpeedResponseObj.getDetails().getData() != null && geofenceSpeedResponseObj.getDetails().getData().size() > 0) {
                                Intent i = new Intent(mcontext, GeofenceSpeedViolationAlertsDetailsActivity.class);
                                i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR",
                                        (ArrayList<? extends Parcelable>) geofenceSpeedResponseObj.getDetails().getData());
                                i.putExtra("TYPE", "Geofence Speed Violation");
                                startActivity(i);
                            }
                        } else if (geofenceSpeedResponseObj.getStatus() != 401) {
                            CustomToast.showLongToastMessage(mcontext, geofenceSpeedResponseObj.getMessage());
                        }
                    }
                    // In this handler the dialog closes only after startActivity. The catch also
                    // dismisses it, so an exception still closes it.
                    dismissProgressDialog();
                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<GeofencespeedResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
             CustomToast.showLongToastMessage(mcontext,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    public final void callDetentionAlertDetailsApi(final String message) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequestObj = new GetDerivedAlertRequest();
        getDerivedAlertRequestObj.setAlerttype(message);
        getDerivedAlertRequestObj.setLoginid(userIDStr);
        getDerivedAlertRequestObj.setClientid(clientIDStr);
        getDerivedAlertRequestObj.setRoleid(roleId);
        getDerivedAlertRequestObj.setAdminid(adminUsernameStr);
        getDerivedAlertRequestObj.setPageNo(1);
        getDerivedAlertRequestObj.setSize("1000");
        getDerivedAlertRequestObj.setUserEntityList(userEntityList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.getDetentionAlertApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<DetentionAlertResponse>() {
            @Override
            public void onResponse(Call<DetentionAlertResponse> call, Response<DetentionAlertResponse> response) {
                try {
                    DetentionAlertResponse detentionResponseObj = response.body();
                    if (detentionResponseObj != null) {
                        if (detentionResponseObj.getStatus() == 200) {
                            if (detentionResponseObj.getDetails().getData() != null && detentionResponseObj.getDetails().getData().size() > 0) {
                                new Gson().toJson(detentionResponseObj.getDetails().getData());
                                Intent i = new Intent(mcontext, DetentionAlertsDetailsActivity.class);
                                i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR",
                                        (ArrayList<? extends Parcelable>) detentionResponseObj.getDetails().getData());
                                i.putExtra("TYPE", "Detention Alert");
                                startActivity(i);
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, detentionResponseObj.getMessage());
                        }
                    }
                    // The dialog is dismissed after the detail screen has started.
                    dismissProgressDialog();

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DetentionAlertResponse> call, Throwable t) {
               dismissProgressDialog();
               t.printStackTrace();
               CustomToast.showLongToastMessage(mcontext,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));

            }
        });
    }

    /**
     * No progress dialog is shown for this count request. The admin id is sent as adminemailid
     * rather than adminid.
     */
    public final void callUnauthorisedDrivingCountApi() {



        UnauthorisedDistnaceCountRequest getDerivedAlertRequestObj = new UnauthorisedDistnaceCountRequest();
        getDerivedAlertRequestObj.setAdminemailid(adminUsernameStr);
        getDerivedAlertRequestObj.setLoginid(userIDStr);
        getDerivedAlertRequestObj.setClientid(clientIDStr);
        getDerivedAlertRequestObj.setRoleid(roleId);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        retrofitService.getUnathorisedDistanceCountCallApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<UnathorisedDistanceCountResponse>() {
            @Override
            public void onResponse(Call<UnathorisedDistanceCountResponse> call, Response<UnathorisedDistanceCountResponse> response) {
                try {
                    UnathorisedDistanceCountResponse unauthorisedDistanceResponseObj = response.body();
                    // Runs for every response, including a null body or a non-200 status, before
                    // anything else is checked. It does not run in onFailure.
                    getDefaultAlertData();
                    if (unauthorisedDistanceResponseObj != null) {
                        if (unauthorisedDistanceResponseObj.getStatus() == 200) {
                            if (unauthorisedDistanceResponseObj.getDerivedAlertCounts() != null) {
                                // This value is kept in the field even when the key is disabled
                                // and no row is built.
                                unauthorisedDistanceCount = unauthorisedDistanceResponseObj.getDerivedAlertCounts().getUnauthorisedDitance();
                                // When this key is enabled but the distance is 0 or less, the zero
                                // view is assigned whatever unAuthorisedDistanceParam holds. The
                                // row with a real distance also needs the param to be "1".
                                if (DatabaseHelper.getEnableStatus(mcontext, "3200caa0-bf07-11ec-936b-00ff55a98899")) {
                                    if (unauthorisedDistanceCount > 0) {
                                        try {
                                            // Rounds to two decimals: 7.456 becomes 745.6, rounds
                                            // to 746, and is divided back to 7.46. This rounded
                                            // value is what the row shows.
                                            double finaldisAmount = Math.round(unauthorisedDistanceCount * 100.0) / 100.0;
                                            if (DatabaseHelper.getEnableStatus(mcontext, "3200caa0-bf07-11ec-936b-00ff55a98899") && unAuthorisedDistanceParam.equalsIgnoreCase("1")) {
                                                addUnthorizedDistanceDataVehicleAlerts(finaldisAmount, "Unauthorised Distance (kms)", R.drawable.fleet_owner_ic_unauthorised_distance);
                                            }
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                            // If rounding or adding the row throws, the distance
                                            // is shown as 0 instead.
                                            assigendUnthorizedDistanceView(0);
                                        }
                                    } else {
                                        assigendUnthorizedDistanceView(0);
                                    }
                                }
                                // The driving behaviour rows are rebuilt only when the counts
                                // object is present. Every other outcome, including onFailure,
                                // takes the zero distance path instead.
                                assiendDerievedDrivingBehaviourAlertsView();
                            }else {
                                assigendUnthorizedDistanceView(0);
                            }
                        } else {
                            assigendUnthorizedDistanceView(0);
                        }
                    }else {
                        assigendUnthorizedDistanceView(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UnathorisedDistanceCountResponse> call, Throwable t) {
                // A network failure shows a zero distance before the toast appears.
                assigendUnthorizedDistanceView(0);
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Replaces any row with the same name, so that a repeated count response updates the row in
     * place rather than adding a second one.
     */
    public final void addUnthorizedDistanceDataVehicleAlerts(double responseString, String vehicleAlertsName, int icon) {
        try {
            VehicleAlertsCountVo vehicleAlertsCountVoObj = new VehicleAlertsCountVo();
            // The distance is stored as text from String.valueOf(double), so 7.46 gives "7.46" and
            // 5.0 gives "5.0".
            vehicleAlertsCountVoObj.setUnthoriedCount(String.valueOf(responseString));
            vehicleAlertsCountVoObj.setVehicleAlertsName(vehicleAlertsName);
            vehicleAlertsCountVoObj.setIcon(icon);
            try {
                if (dashBoardDrivingBehaviourAlertsList != null && dashBoardDrivingBehaviourAlertsList.size() > 0) {
                    for (int i = 0; i < dashBoardDrivingBehaviourAlertsList.size(); i++) {
                        if (dashBoardDrivingBehaviourAlertsList.get(i).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName)) {
                            dashBoardDrivingBehaviourAlertsList.remove(i);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The new row is added only when no entry with this name is left in the list.
            boolean isAlreadyPresent = AppConstants.containsName(dashBoardDrivingBehaviourAlertsList, vehicleAlertsCountVoObj.getVehicleAlertsName());
            if (!isAlreadyPresent) {
                dashBoardDrivingBehaviourAlertsList.add(vehicleAlertsCountVoObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
