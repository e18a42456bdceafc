package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.AlertDetailsActivity;
import com.galsavik.fleetowner.activities.CreateTripMain;
import com.galsavik.fleetowner.activities.DeviceStatusActivity;
import com.galsavik.fleetowner.activities.FleetOwnerCargoTripStatusActivity;
import com.galsavik.fleetowner.activities.FleetOwnerDrivingBhehaviourActivity;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.GeofenceStatusActivity;
import com.galsavik.fleetowner.activities.GeofenceStatusAlertDetailsActivity;
import com.galsavik.fleetowner.activities.SimTrackGeofenceStatusActivity;
import com.galsavik.fleetowner.activities.VehicleAlertsActivity;
import com.galsavik.fleetowner.models.asset_alerts.AssetAlertList;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardCountRequest;
import com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsRequest;
import com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard screen whose click handler picks a target screen by view id. The public fields are
 * read when a click happens, so each intent carries the counts and lists as they are at that
 * moment.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {


    public ArrayList<String> pdidsList = new ArrayList<>();
    public Context mcontext;
    public RetrofitService retrofitService;

    public ArrayList<Assetlist> allVehiclesList = new ArrayList<Assetlist>();
    public ArrayList<Assetlist> dongleRemovalList = new ArrayList<Assetlist>();
    public List<AssetAlertList> outsideList = new ArrayList<AssetAlertList>();
    public List<AssetAlertList> insideList = new ArrayList<AssetAlertList>();

    public String accessTokenStr = "";
    public String userIDStr = "";
    public String mobileNoStr = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String adminUsernameStr = "";
    public String roleId = "";
    public int totalDeviceCount = 0;
    public int activeDeviceCount = 0;
    public int inactiveDeviceCount = 0;
    public int provisionedDeviceCount = 0;
    public int dongleRemovalCount = 0;
    public int powerDisconnectCount = 0;
    public int powerConnectCount = 0;
    public ArrayList<String> processedPdIds = new ArrayList<String>();
    public ArrayList<String> ignitionprocessedPdIds = new ArrayList<String>();
    public AccessRights tripsCURD;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.Id2.ll_add_trip) {
            // Trip creation opens only when access rights are present and the create flag is
            // exactly 1. Otherwise the click does nothing.
            if(tripsCURD != null && tripsCURD.getFcreate() == 1) {
                Intent intent = new Intent(getActivity(), CreateTripMain.class);
                intent.putExtra("NAVIGATION_TYPE", "1");
                startActivity(intent);
            }
        } else if (id == R.Id2.ll_devicestatus_removed) {
            gotoAlertDetails("Removed", dongleRemovalCount,"DONGLE_REMOVAL");
        } else if (id == R.Id2.tv_sim_track_geoFence_status) {
            Intent intentSimTrackGeofence = new Intent(mcontext, SimTrackGeofenceStatusActivity.class);
            startActivity(intentSimTrackGeofence);
        } else if (id == R.Id2.tv_geoFence_status) {
            Intent intentGeofence = new Intent(mcontext, GeofenceStatusActivity.class);
            List<AssetAlertList> listEmpty = new ArrayList<>();
            List<AssetAlertList> listAvailable = new ArrayList<>();
            // Alerts with a null or empty created date go to listEmpty, so the comparator below
            // only ever sees non-empty date strings.
            if (outsideList != null && !outsideList.isEmpty()) {
                for (int i = 0; i < outsideList.size(); i++) {
                    if (outsideList.get(i).getCreatedDate() != null) {
                        if (!outsideList.get(i).getCreatedDate().isEmpty()) {
                            listAvailable.add(outsideList.get(i));
                        } else {
                            listEmpty.add(outsideList.get(i));
                        }
                    } else {
                        listEmpty.add(outsideList.get(i));
                    }
                }
            }

            // Alerts with a date come first, newest first; those without a date follow.
            if(outsideList != null) {
                Collections.sort(listAvailable, new Comparator<AssetAlertList>() {
                    // The pattern uses hh with an a marker, so strings must be on a 12-hour clock
                    // with an AM/PM suffix. Each comparator gets its own SimpleDateFormat
                    // instance, because that class keeps mutable parse state.
                    private DateFormat f = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");

                    @Override
                    public int compare(final AssetAlertList object1, final AssetAlertList object2) {
                        try {
                            // Arguments are swapped (object2 before object1), which is what puts
                            // the newest date first.
                            return f.parse(object2.getCreatedDate()).compareTo(f.parse(object1.getCreatedDate()));

                        } catch (ParseException e) {
                            // An unparseable date aborts the sort with an unchecked exception.
                            // This branch has no catch around it.
                            throw new IllegalArgumentException(e);
                        }
                    }
                });
                // The field is reordered in place rather than replaced, so the new order stays for
                // later clicks. The same list object is then put into the intent.
                outsideList.clear();
                outsideList.addAll(listAvailable);
                outsideList.addAll(listEmpty);
            }

            // This cast only holds while the field still refers to an ArrayList. The callbacks
            // below only clear and add to it and never reassign it, which keeps that true.
            intentGeofence.putParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) outsideList);

            intentGeofence.putParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) insideList);
            startActivity(intentGeofence);
        } else if (id == R.Id2.tv_vehicle_status) {
            navigateToVehicleStatusActivity("allvehicle");
        } else if (id == R.Id2.tv_tripstatus_alerts) {
            Intent intent = new Intent(getActivity(), FleetOwnerCargoTripStatusActivity.class);
            intent.putStringArrayListExtra("PdidsList", pdidsList);
            // Request code 4 identifies this launch when a result comes back.
            startActivityForResult(intent, 4);
        } else if (id == R.Id2.tv_vehicle_alerts_status) {
            Intent alertintent = new Intent(mcontext, VehicleAlertsActivity.class);
            startActivity(alertintent);
        } else if (id == R.Id2.tv_driving_behaviour_alerts) {
            Intent drivingBehaviourIntent = new Intent(mcontext, FleetOwnerDrivingBhehaviourActivity.class);
            startActivity(drivingBehaviourIntent);
        } else if (id == R.Id2.ll_devicepower_disconnected) {
            // The power tiles open nothing while their count is zero. Both tiles send the same
            // processedPdIds list and differ only in TYPE and ALERT_NAME.
            if (powerDisconnectCount > 0) {
                CustomGoogleAnalyticsHelper.sendEvent(getContext(), "DevicePowerView", "DevicePowerView", "DevicePowerView");
                Intent powerDisconnectedActivity = new Intent(mcontext, AlertDetailsActivity.class);
                powerDisconnectedActivity.putExtra("TYPE", "DisConnected");
                powerDisconnectedActivity.putExtra("ALERT_NAME", "POWER_DISCONNECT");
                powerDisconnectedActivity.putStringArrayListExtra("PDID", processedPdIds);
                startActivity(powerDisconnectedActivity);
            }
        } else if (id == R.Id2.ll_devicepower_connected) {
            if (powerConnectCount > 0) {
                CustomGoogleAnalyticsHelper.sendEvent(getContext(), "DevicePowerView", "DevicePowerView", "DevicePowerView");
                Intent powerconnectedActivity = new Intent(mcontext, AlertDetailsActivity.class);
                powerconnectedActivity.putExtra("ALERT_NAME", "POWERCONNECT");
                powerconnectedActivity.putExtra("TYPE", "Connected");
                powerconnectedActivity.putStringArrayListExtra("PDID", processedPdIds);
                startActivity(powerconnectedActivity);
            }
        } else if (id == R.Id2.tv_deviceStatus) {
            // Any exception while building or starting the intent is swallowed, and the screen
            // stays where it is.
            try {
                Intent i = new Intent(mcontext, DeviceStatusActivity.class);
                // Negative counts are sent as 0. totalCount is passed as is without that clamp.
                if (activeDeviceCount > 0) {
                    i.putExtra("connectedCount", activeDeviceCount);
                } else {
                    i.putExtra("connectedCount", 0);
                }
                if (inactiveDeviceCount > 0) {
                    i.putExtra("disConnectedCount", inactiveDeviceCount);
                } else {
                    i.putExtra("disConnectedCount", 0);
                }
                if (provisionedDeviceCount > 0) {
                    i.putExtra("provisionedCount", provisionedDeviceCount);
                } else {
                    i.putExtra("provisionedCount", 0);
                }
                // removedCount comes from the size of dongleRemovalList, not from
                // dongleRemovalCount. The two can differ.
                if (dongleRemovalList != null) {
                    i.putExtra("removedCount", dongleRemovalList.size());
                } else {
                    i.putExtra("removedCount", 0);
                }
                i.putExtra("totalCount", totalDeviceCount);
                startActivity(i);
            } catch (Exception e) {

            }
        }
    }


    /**
     * Requires the host activity to be a FleetOwnerMainActivity that is still attached. Otherwise
     * the cast or the call fails.
     */
    public final void navigateToCargoTripSummaryActivity(String Title, String mFetchAllAlerts) {
        ((FleetOwnerMainActivity) getActivity()).FragmentMethod(Title, mFetchAllAlerts, new ArrayList<String>());
    }

    /**
     * Sends an empty title and the ignition pd id list, where the cargo variant sends an empty
     * list.
     */
    public final void navigateToIgnitionTripSummaryActivity(String mFetchAllAlerts) {
        ((FleetOwnerMainActivity) getActivity()).FragmentMethod("", mFetchAllAlerts, ignitionprocessedPdIds);
    }

    /**
     * Fetches geofence dashboard details for geofenceStr and, on success, opens the matching
     * detail screen. clientIDStr and enterpriseCodeStr must hold decimal integers. With their
     * initial empty values, parseInt throws here on the caller's thread before any request is
     * made.
     */
    public void callGetGeofenceDashboardDetails(String geofenceStr) {

        GeofenceDashboardDetailsRequest geofenceDashboardDetailsRequest = new GeofenceDashboardDetailsRequest();
        geofenceDashboardDetailsRequest.setAdminid(adminUsernameStr);
        geofenceDashboardDetailsRequest.setClientid(Integer.parseInt(clientIDStr));
        geofenceDashboardDetailsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        geofenceDashboardDetailsRequest.setMno(mobileNoStr);
        geofenceDashboardDetailsRequest.setGeofencests(geofenceStr);
        geofenceDashboardDetailsRequest.setRoleid(roleId);
        Map headerMap = new HashMap();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        Call<GeofenceDashboardDetailsResponse> geofenceAlertCall = retrofitService.handleGetGeofenceDashboardDetailsCall(geofenceDashboardDetailsRequest, headerMap);
        // A final copy lets the anonymous callback capture the value.
        final String finalgeofenceStr = geofenceStr;
        // The request runs asynchronously, so the lists are rebuilt only when the callback
        // arrives, not when this method returns.
        geofenceAlertCall.enqueue(new Callback<GeofenceDashboardDetailsResponse>() {
            @Override
            public void onResponse(Call<GeofenceDashboardDetailsResponse> call, Response<GeofenceDashboardDetailsResponse> response) {
                // Any exception while handling the body is swallowed. By then the lists may
                // already be cleared or partly filled, and no screen opens.
                try {
                    GeofenceDashboardDetailsResponse geofenceAlertResponse = (GeofenceDashboardDetailsResponse) response.body();
                    if (geofenceAlertResponse != null) {
                        // Success is judged by the status field inside the body, not by the HTTP
                        // code.
                        if (geofenceAlertResponse.getStatus() == 200) {
                            // A null or empty details list leaves both lists untouched and opens
                            // nothing.
                            if (geofenceAlertResponse.getDetails() != null && !geofenceAlertResponse.getDetails().isEmpty()) {
                                // Both lists are cleared although only one is refilled, so the
                                // other is left empty after every successful call.
                                outsideList.clear();
                                insideList.clear();
                                for (int i = 0; i < geofenceAlertResponse.getDetails().size(); i++) {
                                    AssetAlertList assetAlertList = new AssetAlertList();
                                    com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.Details details = geofenceAlertResponse.getDetails().get(i);
                                    // Entries without data are skipped entirely.
                                    if (details.getData() != null) {
                                        assetAlertList.setGeofenceName(details.getData().getGeofencename());
                                        assetAlertList.setVehicleName(details.getData().getVehiclename());
                                        assetAlertList.setVehicleRegNo(details.getData().getVehicleregno());
                                        if (details.getData().getDriver() != null) {
                                            assetAlertList.setDriverMno(details.getData().getDriver().getContact());
                                            assetAlertList.setDriverName(details.getData().getDriver().getName());
                                        }
                                        if(details.getData().getExit() != null) {
                                            // Only latitude is checked. When it is present,
                                            // longitude is parsed as well.
                                            if(details.getData().getExit().getLatitude() != null && !details.getData().getExit().getLatitude().isEmpty()) {
                                                assetAlertList.setLatitude(Double.parseDouble(details.getData().getExit().getLatitude()));
                                                assetAlertList.setLongitude(Double.parseDouble(details.getData().getExit().getLongitude()));

                                            }
                                        }
                                        // With a null or empty geofenceStr, entries are built but
                                        // added to neither list.
                                        if (finalgeofenceStr != null && !finalgeofenceStr.isEmpty()) {

                                            // Matching is case-insensitive. Inside alerts are
                                            // dated by entry time, all others by exit time.
                                            if (finalgeofenceStr.equalsIgnoreCase("INSIDE")) {

                                                if(details.getData().getEntry().getTime() != null) {
                                                    if (!details.getData().getEntry().getTime().isEmpty()) {
                                                        assetAlertList.setCreatedDate(convertmillsToDateTime(details.getData().getEntry().getTime()));
                                                    }
                                                }
                                                insideList.add(assetAlertList);

                                            } else {

                                                    if(details.getData().getExit().getTime() != null) {
                                                        if (!details.getData().getExit().getTime().isEmpty()) {
                                                            assetAlertList.setCreatedDate(convertmillsToDateTime(details.getData().getExit().getTime()));
                                                        }
                                                    }
                                                    outsideList.add(assetAlertList);


                                            }
                                        }
                                    }
                                }
                                if (finalgeofenceStr != null && !finalgeofenceStr.isEmpty()) {
                                    if (finalgeofenceStr.equalsIgnoreCase("INSIDE")) {
                                        Intent insideAlertDetails = new Intent(mcontext,GeofenceStatusAlertDetailsActivity.class);
                                        insideAlertDetails.putParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) insideList);
                                        insideAlertDetails.putExtra("TYPE","Inside");
                                        startActivity(insideAlertDetails);

                                    } else if (finalgeofenceStr.equalsIgnoreCase("OUTSIDE")) {
                                        // Only the four status values listed are copied onto alert
                                        // entries. Vehicles with other or empty statuses leave the
                                        // entries unchanged.
                                        if(allVehiclesList.size() > 0) {
                                            for (AssetAlertList assetlist: outsideList) {
                                                for (int i = 0 ; i < allVehiclesList.size(); i++){
                                                    if(allVehiclesList.get(i).getLiveStatus() != null && !allVehiclesList.get(i).getLiveStatus().isEmpty()) {
                                                        if (allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Moving") || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Idle")
                                                                || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Stopped") || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Not Reporting")) {
                                                            if (allVehiclesList.get(i).getRegno().equalsIgnoreCase(assetlist.getVehicleRegNo())) {
                                                                assetlist.setLiveStatus(allVehiclesList.get(i).getLiveStatus());
                                                            } else {
                                                                assetlist.setLiveStatus(allVehiclesList.get(i).getLiveStatus());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        Intent outsideAlertDetails = new Intent(mcontext,GeofenceStatusAlertDetailsActivity.class);
                                        outsideAlertDetails.putParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) outsideList);
                                        outsideAlertDetails.putExtra("TYPE","Outside");
                                        startActivity(outsideAlertDetails);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                }
            }

            @Override
            public void onFailure(Call<GeofenceDashboardDetailsResponse> call, Throwable t) {
                // A failed call is only logged, and the screen stays as it is.
                t.printStackTrace();

            }
        });
    }

    /**
     * Same flow as callGetGeofenceDashboardDetails, but against the count endpoint and its own
     * response model. The same integer parsing precondition applies.
     */
    public void callGetGeofenceInsideDashboardDetails(String geofenceStr) {

        GeofenceDashboardCountRequest geofenceDashboardDetailsRequest = new GeofenceDashboardCountRequest();
        geofenceDashboardDetailsRequest.setAdminid(adminUsernameStr);
        geofenceDashboardDetailsRequest.setClientid(Integer.parseInt(clientIDStr));
        geofenceDashboardDetailsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        geofenceDashboardDetailsRequest.setMno(mobileNoStr);
        geofenceDashboardDetailsRequest.setGeofencests(geofenceStr);
        geofenceDashboardDetailsRequest.setRoleid(roleId);
        Map headerMap = new HashMap();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        Call<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse> geofenceAlertCall = retrofitService.handleGetGeofenceInsideDashboardDetailsCall(geofenceDashboardDetailsRequest, headerMap);
        final String finalgeofenceStr = geofenceStr;
        geofenceAlertCall.enqueue(new Callback<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse>() {
            @Override
            public void onResponse(Call<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse> call, Response<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse> response) {
                try {
                    com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse geofenceAlertResponse = response.body();
                    if (geofenceAlertResponse != null) {
                        if (geofenceAlertResponse.getStatus() == 200) {
                            if (geofenceAlertResponse.getDetails() != null && !geofenceAlertResponse.getDetails().isEmpty()) {
                                outsideList.clear();
                                insideList.clear();
                                for (int i = 0; i < geofenceAlertResponse.getDetails().size(); i++) {
                                    AssetAlertList assetAlertList = new AssetAlertList();
                                    com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.Details details = geofenceAlertResponse.getDetails().get(i);
                                    // Entries without data are skipped.
                                    if (details.getData() != null) {
                                        assetAlertList.setVehicleName(details.getData().getVehiclename());
                                        assetAlertList.setVehicleRegNo(details.getData().getVehicleregno());
                                        if (details.getData().getDriver() != null) {
                                            assetAlertList.setDriverMno(details.getData().getDriver().getContact());
                                            assetAlertList.setDriverName(details.getData().getDriver().getName());
                                        }
                                        if(details.getData().getGeofences() != null) {
                                            // geofenceStr must be non-null here. This line
                                            // dereferences it before the null check further down,
                                            // so a null throws, the catch swallows it, and nothing
                                            // opens.
                                            if(finalgeofenceStr.equalsIgnoreCase("INSIDE")) {
                                                // Inside alerts are dated by entry timestamp, all
                                                // others by exit timestamp.
                                                assetAlertList.setCreatedDate(convertmillsToDateTime(details.getData().getGeofences().getEntryts()));
                                            } else {
                                                assetAlertList.setCreatedDate(convertmillsToDateTime(details.getData().getGeofences().getExitts()));
                                            }
                                            assetAlertList.setGeofenceName(details.getData().getGeofences().getName());
                                            // Entry coordinates are used for both inside and
                                            // outside alerts. Both must be parseable numbers, or
                                            // the catch ends the whole callback.
                                            assetAlertList.setLatitude(Double.parseDouble(details.getData().getGeofences().getEntrylat()));
                                            assetAlertList.setLongitude(Double.parseDouble(details.getData().getGeofences().getEntrylon()));
                                        }
                                        // With an empty geofenceStr, entries are built but added
                                        // to neither list.
                                        if (finalgeofenceStr != null && !finalgeofenceStr.isEmpty()) {

                                            if (finalgeofenceStr.equalsIgnoreCase("INSIDE")) {
                                                insideList.add(assetAlertList);
                                            } else {
                                                outsideList.add(assetAlertList);
                                            }
                                        }
                                    }
                                }
                                if (finalgeofenceStr != null && !finalgeofenceStr.isEmpty()) {
                                    if (finalgeofenceStr.equalsIgnoreCase("INSIDE")) {
                                        // Live status is filled in only for inside alerts in this
                                        // variant, and only from the four statuses listed.
                                        if(allVehiclesList.size() > 0) {
                                            for (AssetAlertList assetlist: insideList) {
                                                for (int i = 0 ; i < allVehiclesList.size(); i++){
                                                    if(allVehiclesList.get(i).getLiveStatus() != null  && !allVehiclesList.get(i).getLiveStatus().isEmpty()) {
                                                        if (allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Moving") || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Idle")
                                                                || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Stopped") || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Not Reporting")) {
                                                            if (allVehiclesList.get(i).getRegno().equalsIgnoreCase(assetlist.getVehicleRegNo())) {
                                                                assetlist.setLiveStatus(allVehiclesList.get(i).getLiveStatus());
                                                            } else {
                                                                assetlist.setLiveStatus(allVehiclesList.get(i).getLiveStatus());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        Intent insideAlertDetails = new Intent(mcontext,GeofenceStatusAlertDetailsActivity.class);
                                        insideAlertDetails.putParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) insideList);
                                        insideAlertDetails.putExtra("TYPE","Inside");
                                        startActivity(insideAlertDetails);

                                    } else if (finalgeofenceStr.equalsIgnoreCase("OUTSIDE")) {

                                        Intent outsideAlertDetails = new Intent(mcontext,GeofenceStatusAlertDetailsActivity.class);
                                        outsideAlertDetails.putParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) outsideList);
                                        outsideAlertDetails.putExtra("TYPE","Outside");
                                        startActivity(outsideAlertDetails);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                }
            }

            @Override
            public void onFailure(Call<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse> call, Throwable t) {
                // A failed call is only logged.
                t.printStackTrace();

            }
        });
    }
}
