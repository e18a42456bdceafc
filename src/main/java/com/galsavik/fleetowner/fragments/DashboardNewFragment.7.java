package com.galsavik.fleetowner.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.dashboard.DashBoardDrivingBhehaviourAlertsListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashBoardVehicleAlertsListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardGeoFenceStatusListAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.cargo_trips_count.CargoTripsCountRequest;
import com.galsavik.fleetowner.models.cargo_trips_count.CargoTripsCountResponse;
import com.galsavik.fleetowner.models.cargo_trips_count.Gps;
import com.galsavik.fleetowner.models.cargo_trips_count.Sim;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrakingStatusData;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard screen that fills the vehicle alert, driving behaviour, geofence status and cargo trip
 * sections. Each section is gated by a switch read through DatabaseHelper and shows a shimmer
 * until it is resolved.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener
{
    public Context mcontext;

    public LinearLayout ll_vehicle_alerts, ll_driving_behaviour_alerts, ll_geofencesatus;
    public RecyclerView rv_vehicle_alerts, rv_driving_behaviour_alerts, rv_geofencestatus_alerts;
    public TextView vehicleAlerts, drivingBehaviourAlerts, geoFenceStatus;
    public DashBoardVehicleAlertsListAdapter dashBoardVehicleAlertsListAdapter;
    public DashBoardDrivingBhehaviourAlertsListAdapter dashBoardDrivingBhehaviourAlertsListAdapter;
    public DashboardGeoFenceStatusListAdapter dashboardGeoFenceStatusListAdapter;
    /**
     * The alert lists start empty rather than null, so adds work before any response arrives.
     */
    public List<VehicleAlertsCountVo> dashBoardVehileAlertsList = new ArrayList<>();
    public List<VehicleAlertsCountVo> dashBoardDrivingBehaviourAlertsList = new ArrayList<>();
    public ShimmerFrameLayout sl_vehicle_alerts, sl_driving_behaviour_alerts, sl_geofencestatus_alerts;
    public RetrofitService retrofitService;
    public List<VehicleAlertsCountVo> dashboardGeofenceStatusAlertsList = new ArrayList<>();
    public List<VehicleAlertsCountVo> noDatadashboardGeofenceStatusAlertsList = new ArrayList<>();

    /**
     * movingList and stoppedList hold at most one asset per driver mobile.
     * handleSimTrakingVehicleList enforces this by skipping mobiles already present.
     */
    public ArrayList<Assetlist> movingList = new ArrayList<>();
    public ArrayList<Assetlist> stoppedList = new ArrayList<>();

    public List<Assetlist> assetList = new ArrayList<>();

    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "",
            clientIDStr = "", adminUsernameStr = "";
    public String roleId = "", userEntityList = "";
    public boolean
            getGeofenceApiInsideFlage = false, cargoTripsCountsApiFlage = false,
            getGeofenceApiFlage = false;
    public String geofenceInsideParam = "", geofenceOutSideParam = "",
            nogoZoneParam = "", nostoppageZoneParam = "";

    public VehicleListResponse vehicleListResponse;

    // Marks the first asset whose driver mobile matches a tracked SIM as moving or stopped
    // and counts each driver mobile only once per status.
    public final void handleSimTrakingVehicleList(List<SimTrakingStatusData> response) {
        // The stored asset list is replaced only when the vehicle response has at least one asset.
        // An empty vehicle response leaves the previous assetList in place.
        if (vehicleListResponse != null) {
            if (vehicleListResponse.getAssetlist().size() > 0)
                assetList = vehicleListResponse.getAssetlist();
        }

        if (response != null && response.size() > 0) {
            if (assetList != null && assetList.size() > 0) {
                // For each tracked SIM entry, the inner loop stops at the first asset whose driver
                // mobile matches. Later assets sharing that mobile keep their old live status.
                for (int i = 0; i < response.size(); i++) {
                    String numberToCheck = response.get(i).getMobile();
                    String movingStatus = response.get(i).getStatus();
                    boolean matchFoundFlag = false;

                    for (int j = 0; j < assetList.size(); j++) {

                        String compareNumber = assetList.get(j).getDrivermobileno();

                        if (numberToCheck != null && compareNumber != null && numberToCheck.equals(compareNumber)) {
                            matchFoundFlag = true;
                            // The status match is exact and case-sensitive. Any value other than
                            // "moving" or "stopped" still counts as a match and ends the inner
                            // search, but it leaves the asset's live status unchanged.
                            if (movingStatus.equals("moving")) {
                                assetList.get(j).setLiveStatus("Moving");

                                // movingList persists across calls and is not cleared here, so a
                                // mobile already listed is skipped. movingVehicleCount is
                                // incremented only together with an add to movingList.
                                boolean alreadyGotDataForMovingFlag = false;

                                if (movingList.size() > 0) {
                                    for (int a = 0; a < movingList.size(); a++) {
                                        if (movingList.get(a).getDrivermobileno().equals(compareNumber)) {
                                            alreadyGotDataForMovingFlag = true;
                                            break;
                                        }
                                    }
                                }
                                if (!alreadyGotDataForMovingFlag) {
                                    movingVehicleCount = movingVehicleCount + 1;
                                    movingList.add(assetList.get(j));
                                }
                            }
                            if (movingStatus.equals("stopped")) {
                                assetList.get(j).setLiveStatus("Stopped");

                                // stoppedList is handled the same way as movingList: a mobile
                                // already listed is skipped, and stoppedVehicleCount rises only
                                // with an add.
                                boolean alreadyGotDataForMovingFlag = false;

                                if (stoppedList.size() > 0) {
                                    for (int a = 0; a < stoppedList.size(); a++) {
                                        if (stoppedList.get(a).getDrivermobileno().equals(compareNumber)) {
                                            alreadyGotDataForMovingFlag = true;
                                            break;
                                        }
                                    }
                                }
                                if (!alreadyGotDataForMovingFlag) {
                                    stoppedVehicleCount = stoppedVehicleCount + 1;
                                    stoppedList.add(assetList.get(j));
                                }
                            }
                        }
                        if (matchFoundFlag)
                            break;
                    }
                }
            }
            // The view is refreshed whenever the SIM response is non-empty, even if no asset
            // matched or assetList was empty.
            assignDataToView();
        }
    }

    public final void callCargoTripsCounts() {

        long from = Helper.getStartOfDayInMillis();
        long to = Helper.getEndOfDayInMillis();
        String fromString, toString;

        // "hh" with "a" is a 12-hour clock with an AM/PM marker, so the end of day 23:59:59 is
        // sent as "… 11:59:59 PM" and midnight as "… 12:00:00 AM". The marker text and the time
        // zone follow the device defaults. The long from the helper is boxed, and DateFormat
        // formats a Number as epoch milliseconds.
        Format formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        fromString = formatter.format(from);
        toString = formatter.format(to);

        CargoTripsCountRequest request = new CargoTripsCountRequest();
        request.setClientid(clientIDStr);
        request.setAdminid(adminUsernameStr);
        request.setUserid(userIDStr);
        request.setRoleid(roleId);
        request.setTripassigntype(1);
        request.setUserEntityList(userEntityList);
        request.setMno(mobileNoStr);
        request.setUpdateddate(Helper.getDate(System.currentTimeMillis()));
        request.setTo_date(toString);
        request.setFrom_date(fromString);

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Content-Type", "application/json");
        // The header map carries the bearer token. An empty accessTokenStr is sent as "Bearer "
        // with nothing after it.
        hashMap.put("Authorization", "Bearer " + accessTokenStr);
        hashMap.put("tokenuserid", userIDStr);

        // The request is asynchronous. Retrofit on Android delivers the callback on the main
        // thread, so the view updates below run there. Every non-success path resets both the GPS
        // and SIM cargo entries and dismisses the progress dialog. The success path hands off to
        // updateCargoTripsCounts, which does not dismiss it.
        retrofitService.handleCargoTripsCountRequestCall(request, hashMap).enqueue(new Callback<CargoTripsCountResponse>() {
            @Override
            public void onResponse(Call<CargoTripsCountResponse> call, Response<CargoTripsCountResponse> response) {
                CargoTripsCountResponse countResponse = response.body();
                if (countResponse != null) {
                    // This checks the status field in the body, not the HTTP code. A non-2xx HTTP
                    // reply gives a null body and lands in the outer else.
                    if (countResponse.getStatus() == 200) {
                        if (countResponse.getData() != null) {
                            updateCargoTripsCounts(countResponse.getData());
                        } else {
                            noDataCargoTripGPS();
                            noDataCargoTripSIM();
                            dismissProgressDialog();
                        }
                    } else {
                        noDataCargoTripGPS();
                        noDataCargoTripSIM();
                        dismissProgressDialog();
                    }
                } else {
                    noDataCargoTripGPS();
                    noDataCargoTripSIM();
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<CargoTripsCountResponse> call, Throwable t) {
                noDataCargoTripGPS();
                noDataCargoTripSIM();
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }


    /**
     * Needs a non-null total. If it is missing, or anything throws (including a null allData),
     * both cargo entries fall back to their no-data handlers. cargoTripsCountsApiFlage is set only
     * on the path with a total.
     */
    public final void updateCargoTripsCounts(com.galsavik.fleetowner.models.cargo_trips_count.Data allData) {
        try {
            if (allData.getTotal() != null) {

                Sim simData = allData.getSim();

                if (!isLiteSimUser || isLiteSimUser) {
                    Gps gpsData = allData.getGps();
                    if (gpsData != null) {
                        // When this switch is off, the GPS entry is neither added nor reset. The
                        // no-data handler runs only when the GPS object itself is null.
                        if (DatabaseHelper.getEnableStatus(mcontext, "5f464292-bf04-11ec-936b-00ff55a98899")) {
                            addDataTripStatus(gpsData.getOngoing(), "Cargo - GPS", R.drawable.fleet_owner_ic_gps_ongoing_trips);
                        }
                    } else {
                        noDataCargoTripGPS();
                    }

                    if (simData != null) {
                        if (DatabaseHelper.getEnableStatus(mcontext, "d10b55ef-bf04-11ec-936b-00ff55a98899")) {
                            addDataTripStatus(simData.getOngoing(), "Cargo - SIM", R.drawable.fleet_owner_ic_gps_ongoing_trips);
                        }
                    } else {
                        noDataCargoTripSIM();
                    }
                }
                cargoTripsCountsApiFlage = true;
                addTripStatusRecycleView();
            } else {
                noDataCargoTripGPS();
                noDataCargoTripSIM();
            }
        } catch (Exception e) {
            noDataCargoTripGPS();
            noDataCargoTripSIM();
            e.printStackTrace();
        }
    }

    public int movingVehicleCount = 0;
    public int stoppedVehicleCount = 0;
    public boolean isLiteSimUser = false;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 must match the code used when the picker was started. Both extras are
        // passed through, and the select type comes first.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String tripType = data.getStringExtra("TRIP_TYPE");
                String tripSelectType = data.getStringExtra("TRIP_SELECT_TYPE");
                navigateToCargoTripSummaryActivity(tripSelectType, tripType);
            }
        }
    }

    /**
     * There are three outcomes. Enabled with data: the shimmer stops and the section shows.
     * Enabled with no data: the section and title are hidden, the shimmer is not stopped here, and
     * the adapter is still rebuilt. Disabled: the shimmer and section are hidden.
     */
    public final void addVehicleAlertsRecycleView() {
        if (DatabaseHelper.getEnableStatus(getActivity(), "eb588d0c-cffb-11eb-8c65-005056af269b")) {
            if (dashBoardVehileAlertsList != null && dashBoardVehileAlertsList.size() > 0) {
                sl_vehicle_alerts.stopShimmer();
                sl_vehicle_alerts.setVisibility(View.GONE);
                ll_vehicle_alerts.setVisibility(View.VISIBLE);
                vehicleAlertDataRecyclerview();
                vehicleAlerts.setVisibility(View.VISIBLE);
            } else {
                ll_vehicle_alerts.setVisibility(View.GONE);
                vehicleAlertDataRecyclerview();
                vehicleAlerts.setVisibility(View.GONE);
            }
        } else {
            sl_vehicle_alerts.stopShimmer();
            sl_vehicle_alerts.setVisibility(View.GONE);
            ll_vehicle_alerts.setVisibility(View.GONE);
        }
    }

    public final void vehicleAlertDataRecyclerview() {
        // Each call builds a new three-column grid and a new adapter over the same list. Seven
        // alerts, for example, lay out as rows of 3, 3 and 1.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv_vehicle_alerts.setLayoutManager(mLayoutManager);
        dashBoardVehicleAlertsListAdapter = new DashBoardVehicleAlertsListAdapter(dashBoardVehileAlertsList, vehicaleAlertsInterface, true);
        rv_vehicle_alerts.setAdapter(dashBoardVehicleAlertsListAdapter);
        dashBoardVehicleAlertsListAdapter.notifyDataSetChanged();
    }

    /**
     * Adding an alert whose name already exists, ignoring case, removes the old entry and appends
     * the new one, so an updated alert moves to the end of the grid. An exception during the
     * removal pass, such as a null name, is only logged, and the new entry is still added.
     */
    public final void addDataVehicleAlerts(int vehicleAlertsCount, String vehicleAlertsName, int imageResource) {
        VehicleAlertsCountVo vehicalTrackingCount = new VehicleAlertsCountVo();
        vehicalTrackingCount.setVehicleAlertsCount(vehicleAlertsCount);
        vehicalTrackingCount.setVehicleAlertsName(vehicleAlertsName);
        vehicalTrackingCount.setIcon(imageResource);
        try {
            if (dashBoardVehileAlertsList != null && dashBoardVehileAlertsList.size() > 0) {
                for (int i = 0; i<dashBoardVehileAlertsList.size(); i++){
                    if(dashBoardVehileAlertsList.get(i).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName)){
                        dashBoardVehileAlertsList.remove(i);
                    }
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        dashBoardVehileAlertsList.add(vehicalTrackingCount);
    }

    /**
     * Same three outcomes as the vehicle alerts section, gated by its own switch.
     */
    public final void addDrivingBehaviourAlertsRecycleView() {
        if (DatabaseHelper.getEnableStatus(mcontext, "f985fe4c-cffb-11eb-8c65-005056af269b")) {
            if (dashBoardDrivingBehaviourAlertsList != null && dashBoardDrivingBehaviourAlertsList.size() > 0) {
                sl_driving_behaviour_alerts.stopShimmer();
                sl_driving_behaviour_alerts.setVisibility(View.GONE);
                ll_driving_behaviour_alerts.setVisibility(View.VISIBLE);
                drivingBehaviourAlertsDataRecycleView();
                drivingBehaviourAlerts.setVisibility(View.VISIBLE);
            } else {
                ll_driving_behaviour_alerts.setVisibility(View.GONE);
                drivingBehaviourAlertsDataRecycleView();
                drivingBehaviourAlerts.setVisibility(View.GONE);
            }
        } else {
            sl_driving_behaviour_alerts.stopShimmer();
            sl_driving_behaviour_alerts.setVisibility(View.GONE);
            ll_driving_behaviour_alerts.setVisibility(View.GONE);
        }
    }

    public final void drivingBehaviourAlertsDataRecycleView() {
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv_driving_behaviour_alerts.setLayoutManager(mLayoutManager);
        dashBoardDrivingBhehaviourAlertsListAdapter = new DashBoardDrivingBhehaviourAlertsListAdapter(dashBoardDrivingBehaviourAlertsList, drivingBhehaviourAlertsInterface, true);
        rv_driving_behaviour_alerts.setAdapter(dashBoardDrivingBhehaviourAlertsListAdapter);
        dashBoardDrivingBhehaviourAlertsListAdapter.notifyDataSetChanged();
    }

    /**
     * Driving behaviour alerts follow the same replace-by-name-then-append rule as vehicle alerts.
     */
    public final void addDataDrivingBehaviourAlerts(int vehicleAlertsCount, String vehicleAlertsName, int imageResource) {
        VehicleAlertsCountVo vehicalTrackingCount = new VehicleAlertsCountVo();
        vehicalTrackingCount.setVehicleAlertsCount(vehicleAlertsCount);
        vehicalTrackingCount.setVehicleAlertsName(vehicleAlertsName);
        vehicalTrackingCount.setIcon(imageResource);
        try {
            if (dashBoardDrivingBehaviourAlertsList != null && dashBoardDrivingBehaviourAlertsList.size() > 0) {
                for (int i = 0; i<dashBoardDrivingBehaviourAlertsList.size(); i++){
                    if(dashBoardDrivingBehaviourAlertsList.get(i).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName)){
                        dashBoardDrivingBehaviourAlertsList.remove(i);
                    }
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        dashBoardDrivingBehaviourAlertsList.add(vehicalTrackingCount);
    }

    public final void addGeofenceStatusAlertsRecycleView() {
        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "b011bf59-cffb-11eb-8c65-005056af269b")) {
                // The fetched geofence list is shown only after both the geofence and
                // inside-geofence flags are set. Both flags are reset here, so the next call takes
                // the placeholder branch until both are set again.
                if (getGeofenceApiFlage && getGeofenceApiInsideFlage) {

                    getGeofenceApiFlage = false;
                    getGeofenceApiInsideFlage = false;
                    // Clearing the placeholders here keeps them out of the next placeholder pass
                    // once real data has been shown.
                    noDatadashboardGeofenceStatusAlertsList.clear();

                    if (dashboardGeofenceStatusAlertsList != null && dashboardGeofenceStatusAlertsList.size() > 0) {
                        sl_geofencestatus_alerts.stopShimmer();
                        sl_geofencestatus_alerts.setVisibility(View.GONE);
                        ll_geofencesatus.setVisibility(View.VISIBLE);
                        geoFenceStatus.setVisibility(View.VISIBLE);
                        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
                        rv_geofencestatus_alerts.setLayoutManager(mLayoutManager);
                        dashboardGeoFenceStatusListAdapter = new DashboardGeoFenceStatusListAdapter(dashboardGeofenceStatusAlertsList, geofenceStatusInterface, true);
                        rv_geofencestatus_alerts.setAdapter(dashboardGeoFenceStatusListAdapter);
                        dashboardGeoFenceStatusListAdapter.notifyDataSetChanged();
                    } else {
                        geoFenceStatus.setVisibility(View.GONE);
                        ll_geofencesatus.setVisibility(View.GONE);
                    }
                } else {
                    // Placeholder branch: each zone gets a zero-count entry only when its switch
                    // is enabled and its parameter equals "1", ignoring case. The placeholder list
                    // is cleared only in the branch above, so entries added here accumulate across
                    // calls.
                    if (DatabaseHelper.getEnableStatus(mcontext, "b05cfef8-bee8-11ec-936b-00ff55a98899")) {
                        if (nogoZoneParam.equalsIgnoreCase("1"))
                            noaddDataGeofenceStatusAlerts(0, "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
                    }

                    if (DatabaseHelper.getEnableStatus(mcontext, "b3b61a4d-bee8-11ec-936b-00ff55a98899")) {
                        if (nostoppageZoneParam.equalsIgnoreCase("1"))
                            noaddDataGeofenceStatusAlerts(0, "No Stoppage", R.drawable.fleet_owner_ic_nostoppagezone_violation);
                    }

                    if (DatabaseHelper.getEnableStatus(mcontext, "a7287ba6-bee8-11ec-936b-00ff55a98899")) {
                        if (geofenceInsideParam.equalsIgnoreCase("1"))
                            noaddDataGeofenceStatusAlerts(0, "Inside", R.drawable.fleet_owner_ic_inside);
                    }

                    if (DatabaseHelper.getEnableStatus(mcontext, "ac82b5d8-bee8-11ec-936b-00ff55a98899")) {
                        if (geofenceOutSideParam.equalsIgnoreCase("1"))
                            noaddDataGeofenceStatusAlerts(0, "Outside", R.drawable.fleet_owner_ic_outside);
                    }

                    if (noDatadashboardGeofenceStatusAlertsList != null && noDatadashboardGeofenceStatusAlertsList.size() > 0) {
                        ll_geofencesatus.setVisibility(View.VISIBLE);
                        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
                        rv_geofencestatus_alerts.setLayoutManager(mLayoutManager);
                        dashboardGeoFenceStatusListAdapter = new DashboardGeoFenceStatusListAdapter(noDatadashboardGeofenceStatusAlertsList, geofenceStatusInterface, true);
                        rv_geofencestatus_alerts.setAdapter(dashboardGeoFenceStatusListAdapter);
                        dashboardGeoFenceStatusListAdapter.notifyDataSetChanged();
                    } else {
                        ll_geofencesatus.setVisibility(View.GONE);
                    }
                }
            } else {
                sl_geofencestatus_alerts.stopShimmer();
                sl_geofencestatus_alerts.setVisibility(View.GONE);
                ll_geofencesatus.setVisibility(View.GONE);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Appends without checking for an existing name, unlike addDataGeofenceStatusAlerts.
     */
    public final void noaddDataGeofenceStatusAlerts(int vehicleAlertsCount, String vehicleAlertsName, int imageResource) {

        VehicleAlertsCountVo vehicalTrackingCount = new VehicleAlertsCountVo();
        vehicalTrackingCount.setVehicleAlertsCount(vehicleAlertsCount);
        vehicalTrackingCount.setVehicleAlertsName(vehicleAlertsName);
        vehicalTrackingCount.setIcon(imageResource);
        noDatadashboardGeofenceStatusAlertsList.add(vehicalTrackingCount);
    }

    /**
     * Geofence alerts follow the same replace-by-name-then-append rule as vehicle alerts.
     */
    public final void addDataGeofenceStatusAlerts(int vehicleAlertsCount, String vehicleAlertsName, int imageResource) {
        VehicleAlertsCountVo vehicalTrackingCount = new VehicleAlertsCountVo();
        vehicalTrackingCount.setVehicleAlertsCount(vehicleAlertsCount);
        vehicalTrackingCount.setVehicleAlertsName(vehicleAlertsName);
        vehicalTrackingCount.setIcon(imageResource);
        try {
            if (dashboardGeofenceStatusAlertsList != null && dashboardGeofenceStatusAlertsList.size() > 0) {
                for (int i = 0; i<dashboardGeofenceStatusAlertsList.size(); i++){
                    if(dashboardGeofenceStatusAlertsList.get(i).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName)){
                        dashboardGeofenceStatusAlertsList.remove(i);
                    }
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        dashboardGeofenceStatusAlertsList.add(vehicalTrackingCount);
    }

}
