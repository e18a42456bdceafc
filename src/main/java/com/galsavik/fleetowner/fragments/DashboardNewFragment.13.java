package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.GeofenceSimTrackStatusAlertDetailsActivity;
import com.galsavik.fleetowner.activities.UnauthorisedDistanceAlertDetailsActivity;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.accidentprozone.GeofenceSimTrackAccidentProneZoneCountResponse;
import com.galsavik.fleetowner.models.accidentprozone.details.Data;
import com.galsavik.fleetowner.models.accidentprozone.details.GeofenceSimAccientProneZoneDataResponse;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.DeviceConnectivityStatus;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnathorisedDistanceResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnauthorisedDistnaceDetailsRequest;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds the dashboard's alert tiles and opens the alert detail screens. All network calls are
 * queued with Retrofit enqueue, so their results arrive later through callbacks and update the
 * public fields and views shown here.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {

    public RetrofitService retrofitService;
    public ArrayList<String> allPdidsList = new ArrayList<>();
    public String accessTokenStr = "", userIDStr = "", clientIDStr = "", adminUsernameStr = "";
    public String roleId = "";
    public Context mcontext;
    public String accidentProneZoneParam = "";
    public String unAuthorisedDistanceParam = "";
    public int accidentProneZoneValue = 0;
    public List<Data> simTrackGeofenceProneZoneResponseList = null;

    /**
     * Per-state vehicle counts from the connectivity block. Each is set to 0 when its state is
     * missing or its count is not positive.
     */
    public int movingVehicleCount = 0, idleVehicleCount = 0, stoppedVehicleCount = 0, notReportingVehicleCount = 0,
            connectionLostVehicleCount = 0, notInstalledVehicleCount = 0;
    public int totalDeviceCount = 0, activeDeviceCount = 0, inactiveDeviceCount = 0, provisionedDeviceCount = 0;
    public VehicleAndDeviceStatusCountResponse vehicleAndDeviceStatusCountResponse = new VehicleAndDeviceStatusCountResponse();

    /**
     * Pdid lists per connectivity state. Each is replaced by the list object from the parsed
     * response, not copied into.
     */
    public List<String> movingPdIdList = new ArrayList<>();
    public List<String> IdlePdIdList = new ArrayList<>();
    public List<String> stoppedPdIdList = new ArrayList<>();
    public List<String> notReportingPdIdList = new ArrayList<>();
    public List<String> connectionLostPdIdList = new ArrayList<>();

    /**
     * The tile needs both the enable flag for this id and unAuthorisedDistanceParam equal to "1".
     * The derived driving behaviour view is built either way, so later sections still appear when
     * this tile is off.
     */
    public final void assigendUnthorizedDistanceView(int alertCount) {

        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "3200caa0-bf07-11ec-936b-00ff55a98899")) {
                if (unAuthorisedDistanceParam.equalsIgnoreCase("1")) {
                    addUnthorizedDistanceDataVehicleAlerts(0.0,"Unauthorised Distance (kms)", R.drawable.fleet_owner_ic_unauthorised_distance);
                }
            }
            assiendDerievedDrivingBehaviourAlertsView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void callUnauthorisedDrivingDetailsApi(String chartType) {

        showProgressDialog();

        UnauthorisedDistnaceDetailsRequest unauthorisedDistnaceDetailsRequest = new UnauthorisedDistnaceDetailsRequest();
        unauthorisedDistnaceDetailsRequest.setAdminid(adminUsernameStr);
        unauthorisedDistnaceDetailsRequest.setLoginid(userIDStr);
        unauthorisedDistnaceDetailsRequest.setClientid(clientIDStr);
        unauthorisedDistnaceDetailsRequest.setRoleid(roleId);
        // Only page 1 with up to 1000 records is requested, and no further pages are fetched.
        unauthorisedDistnaceDetailsRequest.setSize("1000");
        unauthorisedDistnaceDetailsRequest.setPage(1);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        // Every call sends the same three headers: a JSON content type, the access token with the
        // "Bearer " prefix and the user id.
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<UnathorisedDistanceResponse> unathorisedDistanceResponseCall = retrofitService.getUnathorisedDistanceCallApi(unauthorisedDistnaceDetailsRequest, headerMap);
        unathorisedDistanceResponseCall.enqueue(new Callback<UnathorisedDistanceResponse>() {
            @Override
            public void onResponse(Call<UnathorisedDistanceResponse> call, Response<UnathorisedDistanceResponse> response) {
                try {
                    // Dismissing before reading the body closes the dialog even if a later step
                    // throws; the catch dismisses again for that case.
                    dismissProgressDialog();
                    UnathorisedDistanceResponse unathorisedDistanceResponse = response.body();
                    // A null body gives no toast and opens nothing, so the user sees only the
                    // dialog close.
                    if (unathorisedDistanceResponse != null) {
                        if (unathorisedDistanceResponse.getStatus() == 200) {
                            // Status 200 with an empty list opens no screen and shows no message.
                            if (unathorisedDistanceResponse.getDetails() != null && unathorisedDistanceResponse.getDetails().size() > 0) {
                                Intent intentDetails = new Intent(mcontext, UnauthorisedDistanceAlertDetailsActivity.class);
                                // The cast needs getDetails() to be an ArrayList of Parcelable
                                // items at runtime. Otherwise the ClassCastException lands in the
                                // catch below, which only dismisses the dialog.
                                intentDetails.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) unathorisedDistanceResponse.getDetails());
                                intentDetails.putExtra("TYPE", "Unauthorised Distance");
                                startActivity(intentDetails);
                            }
                        } else {
                            // A non-200 status shows the server's own message; a null message
                            // gives an empty toast at most.
                            CustomToast.showLongToastMessage(mcontext, unathorisedDistanceResponse.getMessage());
                        }
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<UnathorisedDistanceResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // onFailure covers transport errors such as no network. The message is built from
                // the error text and the request URL.
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);

            }
        });

    }

    public final void callGetGeofenceAccidentProneZoneCountAlertsApi() {

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<GeofenceSimTrackAccidentProneZoneCountResponse> geofenceSimTrackAccidentProneZoneCountResponseCall = retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "ACCIDENT_PRONE_ZONE", headerMap);
        geofenceSimTrackAccidentProneZoneCountResponseCall.enqueue(new Callback<GeofenceSimTrackAccidentProneZoneCountResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Response<GeofenceSimTrackAccidentProneZoneCountResponse> response) {
                try {
                    GeofenceSimTrackAccidentProneZoneCountResponse geofenceSimTrackAccidentProneZoneCountResponse = response.body();
                    // This call does not show a dialog itself but dismisses one, closing any
                    // dialog another request left open.
                    dismissProgressDialog();

                    if (geofenceSimTrackAccidentProneZoneCountResponse != null) {
                        // Status 200 with null details calls neither branch, so the geofence list
                        // is not rebuilt in that case. Every other outcome, including onFailure,
                        // ends in asseindAccidentProneZonedView.
                        if (geofenceSimTrackAccidentProneZoneCountResponse.getStatus() == 200) {
                            if (geofenceSimTrackAccidentProneZoneCountResponse.getDetails() != null) {
                                // The stored count is gated by this enable id, while the tile in
                                // asseindAccidentProneZonedView is gated by a different one. With
                                // only the tile flag on, the tile shows the last stored value,
                                // which starts at 0.
                                if (DatabaseHelper.getEnableStatus(mcontext, "3599ab66-bef6-11ec-936b-00ff55a98899")) {
                                    if (accidentProneZoneParam.equalsIgnoreCase("1")) {
                                        // This GPS count and the SIM count at getSim() come from
                                        // the same endpoint and zone type and are split only by
                                        // which getter is read.
                                        accidentProneZoneValue = geofenceSimTrackAccidentProneZoneCountResponse.getDetails().getGps();
                                    }
                                }
                                asseindAccidentProneZonedView();
                            }
                        } else {
                            asseindAccidentProneZonedView();
                        }
                    } else {
                        asseindAccidentProneZonedView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Throwable t) {
                // The tile and list are built before the dialog is dismissed, so the dashboard
                // still shows the accident prone zone tile with its last count.
                asseindAccidentProneZonedView();
                dismissProgressDialog();
                t.printStackTrace();

            }
        });

    }

    /**
     * Reads accidentProneZoneValue as left by the last count call. After a failed call it keeps
     * its previous value instead of being reset.
     */
    public final void asseindAccidentProneZonedView() {

        if (DatabaseHelper.getEnableStatus(mcontext, "b6dd3518-bee8-11ec-936b-00ff55a98899")) {
            if (accidentProneZoneParam.equalsIgnoreCase("1")) {
                addDataGeofenceStatusAlerts(accidentProneZoneValue, "Accident Prone Zone", R.drawable.fleet_owner_accident_prone);
            }
        }
        // The recycler view is built whether or not the tile was added, so other geofence tiles
        // still show when this one is disabled.
        addGeofenceStatusAlertsRecycleView();
    }

    public final void callGetGeofenceAccidentProneZoneDataAlertsApi() {

        showProgressDialog();

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        // Size "1000" and page "1" give one page of at most 1000 zone records. "gps" selects the
        // GPS records, as "sim" does in the SIM variant.
        Call<GeofenceSimAccientProneZoneDataResponse> geofenceSimAccientProneZoneDataResponseCall = retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountDataCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "1000", "1", "ACCIDENT_PRONE_ZONE", "gps", "", headerMap);
        geofenceSimAccientProneZoneDataResponseCall.enqueue(new Callback<GeofenceSimAccientProneZoneDataResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimAccientProneZoneDataResponse> call, Response<GeofenceSimAccientProneZoneDataResponse> response) {

                try {
                    GeofenceSimAccientProneZoneDataResponse geofenceSimAccientProneZoneDataResponse = response.body();
                    dismissProgressDialog();
                    if (geofenceSimAccientProneZoneDataResponse != null) {
                        if (geofenceSimAccientProneZoneDataResponse.getStatus() == 200) {
                            // getData() is read without a null check, so a null list throws here
                            // and ends in the catch with no message.
                            if (geofenceSimAccientProneZoneDataResponse.getDetails() != null && geofenceSimAccientProneZoneDataResponse.getDetails().getData().size() > 0) {
                                simTrackGeofenceProneZoneResponseList = geofenceSimAccientProneZoneDataResponse.getDetails().getData();
                                if (simTrackGeofenceProneZoneResponseList != null) {
                                    Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("ACCIDENT_PRONE_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) simTrackGeofenceProneZoneResponseList);
                                    intent.putExtra("TYPE", "Accident Prone Zone");
                                    // V_TYPE "GPS" is sent only from this GPS variant. The SIM
                                    // variant leaves it unset, so the details screen gets null for
                                    // that extra.
                                    intent.putExtra("V_TYPE", "GPS");
                                    startActivity(intent);
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, geofenceSimAccientProneZoneDataResponse.getMessage());
                        }
                    }
                } catch (Exception ex) {
                    dismissProgressDialog();
                    String msg = ex.getMessage();
                }
            }

            @Override
            public void onFailure(Call<GeofenceSimAccientProneZoneDataResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);

            }
        });

    }

    public final void callGetSimTrackGeofenceAccidentProneZoneCountAlertsApi() {

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<GeofenceSimTrackAccidentProneZoneCountResponse> geofenceSimTrackAccidentProneZoneCountResponseCall = retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "ACCIDENT_PRONE_ZONE", headerMap);
        geofenceSimTrackAccidentProneZoneCountResponseCall.enqueue(new Callback<GeofenceSimTrackAccidentProneZoneCountResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Response<GeofenceSimTrackAccidentProneZoneCountResponse> response) {
                try {
                    GeofenceSimTrackAccidentProneZoneCountResponse geofenceSimTrackAccidentProneZoneCountResponse = response.body();
                    dismissProgressDialog();

                    if (geofenceSimTrackAccidentProneZoneCountResponse != null) {
                        // Status 200 with null details builds nothing, while every other outcome
                        // falls back to a zero tile through
                        // simtrackingGeofenceAccidenatProneZoneStatus.
                        if (geofenceSimTrackAccidentProneZoneCountResponse.getStatus() == 200) {
                            if (geofenceSimTrackAccidentProneZoneCountResponse.getDetails() != null) {
                                if (DatabaseHelper.getEnableStatus(mcontext, "3599ab66-bef6-11ec-936b-00ff55a98899")) {
                                    if (accidentProneZoneParam.equalsIgnoreCase("1")) {
                                        addSimTrackGeofenceStatusAlerts(geofenceSimTrackAccidentProneZoneCountResponse.getDetails().getSim(), "Accident Prone Zone", R.drawable.fleet_owner_accident_prone);
                                    }
                                }
                                addSimtrackGeofenceStatusAlertsRecycleView();
                            }
                        } else {
                            simtrackingGeofenceAccidenatProneZoneStatus();
                        }
                    } else {
                        simtrackingGeofenceAccidenatProneZoneStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Throwable t) {
                // A failed SIM count still adds the tile with 0, in line with the non-200 and null
                // body paths.
                simtrackingGeofenceAccidenatProneZoneStatus();
                dismissProgressDialog();
                t.printStackTrace();

            }
        });
    }

    /**
     * This is the fallback that keeps the SIM accident prone zone tile visible with a count of 0
     * when no count is available. It uses the same enable id and param check as the success path.
     */
    public final void simtrackingGeofenceAccidenatProneZoneStatus() {

        if (DatabaseHelper.getEnableStatus(mcontext, "3599ab66-bef6-11ec-936b-00ff55a98899")) {
            if (accidentProneZoneParam.equalsIgnoreCase("1")) {
                addSimTrackGeofenceStatusAlerts(0, "Accident Prone Zone", R.drawable.fleet_owner_accident_prone);
            }
        }
        addSimtrackGeofenceStatusAlertsRecycleView();

    }

    public final void callGetSimTrackGeofenceAccidentProneZoneDataAlertsApi() {

        showProgressDialog();

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<GeofenceSimAccientProneZoneDataResponse> geofenceSimAccientProneZoneDataResponseCall = retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountDataCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "1000", "1", "ACCIDENT_PRONE_ZONE", "sim", "", headerMap);
        geofenceSimAccientProneZoneDataResponseCall.enqueue(new Callback<GeofenceSimAccientProneZoneDataResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimAccientProneZoneDataResponse> call, Response<GeofenceSimAccientProneZoneDataResponse> response) {

                try {

                    GeofenceSimAccientProneZoneDataResponse geofenceSimAccientProneZoneDataResponse = response.body();
                    dismissProgressDialog();
                    if (geofenceSimAccientProneZoneDataResponse != null) {
                        if (geofenceSimAccientProneZoneDataResponse.getStatus() == 200) {
                            if (geofenceSimAccientProneZoneDataResponse.getDetails() != null && geofenceSimAccientProneZoneDataResponse.getDetails().getData().size() > 0) {
                                simTrackGeofenceProneZoneResponseList = geofenceSimAccientProneZoneDataResponse.getDetails().getData();
                                Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                                intent.putParcelableArrayListExtra("ACCIDENT_PRONE_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) simTrackGeofenceProneZoneResponseList);
                                intent.putExtra("TYPE", "Accident Prone Zone");
                                // This SIM variant opens the same details screen as the GPS one
                                // but without V_TYPE.
                                startActivity(intent);
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, geofenceSimAccientProneZoneDataResponse.getMessage());
                        }
                    }

                } catch (Exception ex) {
                    dismissProgressDialog();
                    String msg = ex.getMessage();
                }
            }

            @Override
            public void onFailure(Call<GeofenceSimAccientProneZoneDataResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);

            }
        });
    }


    /**
     * "LocalDb" tries the counts cached in Paper first. A missing, empty, non-200 or data-less
     * cache falls back to callVehicleDeviceCountApi.
     */
    public final void dashboarAssetHarmanApiCalll(String assetListTypeStr) {
        try {
            if (assetListTypeStr.equalsIgnoreCase("LocalDb")) {
                String vehicleDeviceCountResponseJsonStr = Paper.book().read("vehicleDeviceCountResponse");
                // This replaces the whole list with the stored one and can be null when nothing is
                // stored under "pdids".
                allPdidsList = Paper.book().read("pdids");
                if (vehicleDeviceCountResponseJsonStr != null && !vehicleDeviceCountResponseJsonStr.isEmpty()) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();
                    java.lang.reflect.Type type = new TypeToken<VehicleAndDeviceStatusCountResponse>() {
                    }.getType();
                    vehicleAndDeviceStatusCountResponse = gson.fromJson(vehicleDeviceCountResponseJsonStr, type);
                    if (vehicleAndDeviceStatusCountResponse != null && vehicleAndDeviceStatusCountResponse.getStatus() == 200) {
                        // The pdid handling runs before the data block is checked, so it runs even
                        // when getData() is null.
                        getPdIdsDataAPIHere(vehicleAndDeviceStatusCountResponse);
                        if (vehicleAndDeviceStatusCountResponse.getData() != null) {
                            //Device Connectivity
                            if (vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus() != null) {
                                DeviceConnectivityStatus deviceConnectivityStatus = vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus();
                                //Moving data
                                if (deviceConnectivityStatus.getMoving() != null && deviceConnectivityStatus.getMoving().getCount() > 0) {
                                    movingVehicleCount = deviceConnectivityStatus.getMoving().getCount();
                                    // Clearing first empties the list object the field held until
                                    // now, so anything else still holding that reference sees it
                                    // empty. The field is then pointed at the response's own list
                                    // rather than a copy, so the next clear() empties that
                                    // response list.
                                    movingPdIdList.clear();
                                    movingPdIdList = deviceConnectivityStatus.getMoving().getPdids();
                                } else {
                                    movingPdIdList.clear();
                                    movingVehicleCount = 0;
                                }
                                //Idle data
                                if (deviceConnectivityStatus.getIdle() != null && deviceConnectivityStatus.getIdle().getCount() > 0) {
                                    idleVehicleCount = deviceConnectivityStatus.getIdle().getCount();
                                    IdlePdIdList.clear();
                                    IdlePdIdList = deviceConnectivityStatus.getIdle().getPdids();
                                } else {
                                    IdlePdIdList.clear();
                                    idleVehicleCount = 0;
                                }
                                //Stopped data
                                if (deviceConnectivityStatus.getStopped() != null && deviceConnectivityStatus.getStopped().getCount() > 0) {
                                    stoppedVehicleCount = deviceConnectivityStatus.getStopped().getCount();
                                    stoppedPdIdList.clear();
                                    stoppedPdIdList = deviceConnectivityStatus.getStopped().getPdids();
                                } else {
                                    stoppedPdIdList.clear();
                                    stoppedVehicleCount = 0;
                                }
                                //Not Reporting data
                                if (deviceConnectivityStatus.getNotReporting() != null && deviceConnectivityStatus.getNotReporting().getCount() > 0) {
                                    notReportingVehicleCount = deviceConnectivityStatus.getNotReporting().getCount();
                                    notReportingPdIdList.clear();
                                    notReportingPdIdList = deviceConnectivityStatus.getNotReporting().getPdids();
                                } else {
                                    notReportingPdIdList.clear();
                                    notReportingVehicleCount = 0;
                                }
                                //Connection Lost data
                                if (deviceConnectivityStatus.getConnectionLost() != null && deviceConnectivityStatus.getConnectionLost().getCount() > 0) {
                                    connectionLostVehicleCount = deviceConnectivityStatus.getConnectionLost().getCount();
                                    connectionLostPdIdList.clear();
                                    connectionLostPdIdList = deviceConnectivityStatus.getConnectionLost().getPdids();
                                } else {
                                    connectionLostPdIdList.clear();
                                    connectionLostVehicleCount = 0;
                                }
                                //Not Installed data
                                if (deviceConnectivityStatus.getNotInstalled() != null && deviceConnectivityStatus.getNotInstalled().getCount() > 0) {
                                    notInstalledVehicleCount = deviceConnectivityStatus.getNotInstalled().getCount();
                                } else {
                                    notInstalledVehicleCount = 0;
                                }
                            }
                            //Device Status
                            if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus() != null) {
                                // Only the total is zeroed here; each of the three counts below is
                                // set on both branches.
                                totalDeviceCount = 0;
                                //Active data
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive() != null
                                        && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive().getCount() > 0) {
                                    activeDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive().getCount();
                                } else {
                                    activeDeviceCount = 0;
                                }
                                //Inactive data
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive() != null
                                        && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive().getCount() > 0) {
                                    inactiveDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive().getCount();
                                } else {
                                    inactiveDeviceCount = 0;
                                }
                                //Provisioned data
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned() != null
                                        && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned().getCount() > 0) {
                                    provisionedDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned().getCount();
                                } else {
                                    provisionedDeviceCount = 0;
                                }

                                //call asset list data
                                callAssetVehicleListLocalDb();
                            }

                        } else {
                            // The fallback passes the original type string on, so the count API
                            // receives "LocalDb" on these paths.
                            callVehicleDeviceCountApi(assetListTypeStr);
                        }
                    } else {
                        callVehicleDeviceCountApi(assetListTypeStr);
                    }
                } else {
                    callVehicleDeviceCountApi(assetListTypeStr);
                }
                // This runs on every LocalDb path, including the fallbacks to the network call.
                // The view is filled from the cached counts, or from whatever the fields held
                // before, before any network reply arrives.
                assignDataToView();
            } else {
                // Any type other than "LocalDb" goes straight to the network and does not call
                // assignDataToView here.
                callVehicleDeviceCountApi(assetListTypeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
