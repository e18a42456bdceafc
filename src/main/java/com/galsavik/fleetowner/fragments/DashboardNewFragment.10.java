package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galsavik.commons.utils.CallDefaultAlertsServiceComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.commons.utils.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.dashboard.DashboardSimTrackGeoFenceStatusListAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.simtrack_geofence_outside.SimTrackGeofenceOutSideRequest;
import com.galsavik.fleetowner.models.simtrack_geofence_outside.SimTrackGeofenceOutSideResponse;
import com.galsavik.fleetowner.models.simtrack_nogozone.SimTrackGeofenceNogozoneCountRequest;
import com.galsavik.fleetowner.models.simtrack_nogozone.SimTrackGeofenceNogozoneCountResponse;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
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
 * Dashboard screen that loads alert settings and shows geofence status tiles (outside and no-go
 * zone) in a grid. Tiles appear only when the matching feature key is enabled and the loaded alert
 * parameter is "1".
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {
    public Context mcontext;
    public RetrofitService retrofitService;
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String clientIDStr = "";
    public String adminUsernameStr = "";
    public DashboardSimTrackGeoFenceStatusListAdapter dashboardSimTrackGeoFenceStatusListAdapter;

    public String roleId = "";
    public List<VehicleAlertsCountVo> dashboardSimGeofenceStatusAlertsList = new ArrayList<>();
    public TextView simGeoFenceStatus;
    public LinearLayout ll_sim_geofencesatus;
    public RecyclerView rv_sim_geofencestatus_alerts;
    /**
     * Stays null until a first successful outside-geofence response with details. It is replaced,
     * not merged, on each later one.
     */
    public List<com.galsavik.fleetowner.models.simtrack_geofence_outside.Details> simTrackGeofenceOutsideCountResponseList = null;

    /**
     * Stays null until a first successful no-go zone response with details. It is replaced on each
     * later one.
     */
    public List<com.galsavik.fleetowner.models.simtrack_nogozone.Details> simTrackGeofenceNogozoneCountResponseList = null;
    public ShimmerFrameLayout sl_sim_track_geofencestatus_alerts;
    public List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();

    /**
     * Each field below stays "" until getDefaultAlertData copies the stored value for the key
     * named beside it. The geofence callbacks treat "1" as enabled.
     */
    public String accidentParam = ""; //ACCIDENT_DETECTION
    public String overSpeedParam = ""; //OVERSPEEDING
    public String collisionWarningParam = ""; //COLLISION_WARNING
    public String dtcParam = ""; //DTC
    public String ignitionAlertParam = ""; //IGNITION_ALERT
    public String lowBatteryParam = ""; //LOW_BATTERY
    public String powerDisconnectParam = ""; //POWER_DISCONNECT
    public String dongleRemovalParam = ""; //DONGLE_REMOVAL
    public String trafficLightViolationParam = ""; //TRAFFIC_LIGHT_VIOLATION
    public String seatBeltComplianceParam = ""; //SEAT_BELT_COMPLIANCE
    public String driverDistractionParam = ""; //DRIVER_DISTRACTION
    public String driverFatigueParam = ""; //DRIVER_FATIGUE
    public String panicButtonPressParam = ""; //PANIC_BUTTON_PRESS
    public String harshBreakingParam = ""; //HARSH_BRAKING
    public String rapidAccelarationParam = ""; //RAPID_ACCELERATION
    public String sharpTurnParam = ""; //SHARP_TURN
    public String towingAlertsParam = ""; //TowAlert
    public String geofenceInsideParam = ""; //GEOFENCE_ENTRY_DETECTED
    public String geofenceOutSideParam = ""; //GEOFENCE_EXIT_DETECTED
    public String accidentProneZoneParam = ""; //ACCIDENT_PRONE_ZONE
    public String nogoZoneParam = ""; //NO_GO_ZONE
    public String nostoppageZoneParam = ""; //NO_STOPPAGE_ZONE
    public String longIdleParam = ""; //LONG_IDLING
    public String lonStpageParam = ""; //LONG_STOPPAGE
    public String nightDrivingParam = ""; //NIGHT_DRIVING
    public String detentionParam = ""; //DETENTION
    public String unAuthorisedDistanceParam = ""; //UNAUTHORISED_DISTANCE
    public String routeDeviationParam = ""; //ROUTE_DEVIATION
    public String suddenStoppageParam = ""; //SUDDEN_STOPPAGE
    public String nostoappageZoneParam = ""; //NO_STOPPAGE_ZONE
    public String trackingInterruptedParam = ""; //TRACKING_INTERRUPTED
    public String staBreachParam = ""; //STA_BREACH
    public String unTrackedParam = ""; //UNTRACKED
    public String ssudParam = ""; //SSUD
    public String routeViolationParam = ""; //ROUTE_VIOLATION
    public String geofenceBreachParam = ""; //GeoFenceBreach
    public String continuousDrivingParam = ""; //CONTINUOUS_DRIVING
    public String geofenceSpeedViolationParam = ""; //GEOFENCE_SPEED_VIOLATION
    public CommonRetrofitService commonRetrofitService;

    /**
     * Rebuilds the geofence status grid from dashboardSimGeofenceStatusAlertsList and sets the
     * visibility of the section, title and shimmer. Exceptions are logged only.
     */
    public final void addSimtrackGeofenceStatusAlertsRecycleView() {
        try {
            // The whole section depends on this feature key. When it is disabled, the shimmer is
            // stopped and the section hidden without building the grid.
            if (DatabaseHelper.getEnableStatus(mcontext, "07d4f80e-d8c1-11eb-8c65-005056af269b")) {
                ll_sim_geofencesatus.setVisibility(View.VISIBLE);
                // Shimmer is stopped and the section shown only when at least one tile exists. A
                // null or empty list hides the section and title but leaves the shimmer call
                // untouched.
                if (dashboardSimGeofenceStatusAlertsList != null && dashboardSimGeofenceStatusAlertsList.size() > 0) {
                    sl_sim_track_geofencestatus_alerts.stopShimmer();
                    sl_sim_track_geofencestatus_alerts.setVisibility(View.GONE);
                    simGeoFenceStatus.setVisibility(View.VISIBLE);
                    ll_sim_geofencesatus.setVisibility(View.VISIBLE);

                } else {
                    ll_sim_geofencesatus.setVisibility(View.GONE);
                    simGeoFenceStatus.setVisibility(View.GONE);
                }
                // A new three-column layout manager and adapter are created on every call, so
                // repeated callbacks replace the previous adapter instead of updating it.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                rv_sim_geofencestatus_alerts.setLayoutManager(gridLayoutManager);
                dashboardSimTrackGeoFenceStatusListAdapter = new DashboardSimTrackGeoFenceStatusListAdapter(dashboardSimGeofenceStatusAlertsList, simTrackGeofenceStatussInterface, true);
                rv_sim_geofencestatus_alerts.setAdapter(dashboardSimTrackGeoFenceStatusListAdapter);
                dashboardSimTrackGeoFenceStatusListAdapter.notifyDataSetChanged();
            } else {
                sl_sim_track_geofencestatus_alerts.stopShimmer();
                sl_sim_track_geofencestatus_alerts.setVisibility(View.GONE);
                ll_sim_geofencesatus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public final void callGetSimTrackGeofenceOutsideDashboardCountAlertsApi() {
        SimTrackGeofenceOutSideRequest simTrackGeofenceOutSideRequest = new SimTrackGeofenceOutSideRequest();
        simTrackGeofenceOutSideRequest.setClientid(clientIDStr);
        simTrackGeofenceOutSideRequest.setLoginid(userIDStr);
        simTrackGeofenceOutSideRequest.setAdminid(adminUsernameStr);
        simTrackGeofenceOutSideRequest.setRoleid(roleId);
        Map<String, String> params = new HashMap<String, String>();
        params.put("Content-Type", "application/json");
        // The token is sent with a "Bearer " prefix. If accessTokenStr is still "", the header is
        // just "Bearer ".
        params.put("Authorization", "Bearer " + accessTokenStr);
        params.put("tokenuserid", userIDStr);
        retrofitService.handGetSimTrackGeofenceOutsideDashboardCountCall(simTrackGeofenceOutSideRequest, params).enqueue(new Callback<SimTrackGeofenceOutSideResponse>() {
            @Override
            public void onResponse(Call<SimTrackGeofenceOutSideResponse> call, Response<SimTrackGeofenceOutSideResponse> response) {
                try {
                    SimTrackGeofenceOutSideResponse simTrackGeofenceOutSideResponse = response.body();
                    // The status checked here is the body's own status field, not the HTTP code. A
                    // null body, a status other than 200, no details, or any exception while
                    // handling all fall back to simtrackingGeofenceOutSideStatus().
                    if (simTrackGeofenceOutSideResponse != null && simTrackGeofenceOutSideResponse.getStatus() == 200) {
                        if (simTrackGeofenceOutSideResponse.getDetails() != null && simTrackGeofenceOutSideResponse.getDetails().size() > 0) {
                            if (DatabaseHelper.getEnableStatus(mcontext, "2d98b387-bef6-11ec-936b-00ff55a98899")) {
                                // Both gates must pass before the tile is added: the feature key
                                // must be enabled and the loaded parameter must equal "1" (case
                                // ignored). The parameter starts as "", so getDefaultAlertData
                                // must have run first or the tile is never added.
                                if (geofenceOutSideParam.equalsIgnoreCase("1")) {
                                    // The previous list is emptied before the field points at the
                                    // new details, so any holder of the old reference sees it
                                    // empty rather than stale.
                                    if (simTrackGeofenceOutsideCountResponseList != null) {
                                        simTrackGeofenceOutsideCountResponseList.clear();
                                    }
                                    simTrackGeofenceOutsideCountResponseList = simTrackGeofenceOutSideResponse.getDetails();
                                    // The tile count is the number of detail entries, not a value
                                    // from the response. For example, 4 entries give an "Outside"
                                    // tile showing 4.
                                    addSimTrackGeofenceStatusAlerts(simTrackGeofenceOutSideResponse.getDetails().size(), "Outside", R.drawable.fleet_owner_ic_outside);
                                }
                            }
                            // Runs even when a gate above rejects the tile, so the section's
                            // visibility still follows the current contents of the shared alerts
                            // list.
                            addSimtrackGeofenceStatusAlertsRecycleView();
                        } else {
                            simtrackingGeofenceOutSideStatus();
                        }
                    } else
                        simtrackingGeofenceOutSideStatus();
                } catch (Exception e) {
                    // Exceptions thrown while applying the response take the same fallback as a
                    // bad response, so the dashboard never stays half-updated without it.
                    simtrackingGeofenceOutSideStatus();
                }
            }

            @Override
            public void onFailure(Call<SimTrackGeofenceOutSideResponse> call, Throwable t) {
                // A transport failure also takes the fallback before the error is logged.
                simtrackingGeofenceOutSideStatus();
                t.printStackTrace();
            }
        });
    }

    public final void callGetSimTrackGeofenceNogozoneCountAlertsApi() {
        SimTrackGeofenceNogozoneCountRequest simTrackGeofenceNogozoneCountRequest = new SimTrackGeofenceNogozoneCountRequest();
        simTrackGeofenceNogozoneCountRequest.setClientid(clientIDStr);
        simTrackGeofenceNogozoneCountRequest.setLoginid(userIDStr);
        simTrackGeofenceNogozoneCountRequest.setAdminid(adminUsernameStr);
        simTrackGeofenceNogozoneCountRequest.setRoleid(roleId);
        Map<String, String> params = new HashMap<String, String>();
        params.put("Content-Type", "application/json");
        params.put("Authorization", "Bearer " + accessTokenStr);
        params.put("tokenuserid", userIDStr);
        retrofitService.handGetSimTrackGeofenceNogozoneCountCall(simTrackGeofenceNogozoneCountRequest, params).enqueue(new Callback<SimTrackGeofenceNogozoneCountResponse>() {
            @Override
            public void onResponse(Call<SimTrackGeofenceNogozoneCountResponse> call, Response<SimTrackGeofenceNogozoneCountResponse> response) {
                try {
                    SimTrackGeofenceNogozoneCountResponse simTrackGeofenceNogozoneCountResponse = response.body();
                    // The body's status field must be 200 and details must be non-empty. Every
                    // other outcome, including exceptions, falls back to
                    // simtrackingGeofenceNoGoZoneStatus().
                    if (simTrackGeofenceNogozoneCountResponse != null && simTrackGeofenceNogozoneCountResponse.getStatus() == 200) {
                        if (simTrackGeofenceNogozoneCountResponse.getDetails() != null && simTrackGeofenceNogozoneCountResponse.getDetails().size() > 0) {
                            if (DatabaseHelper.getEnableStatus(mcontext, "3167243e-bef6-11ec-936b-00ff55a98899")) {
                                // Same rule as the outside tile: feature key enabled and
                                // nogoZoneParam equal to "1". An empty parameter, meaning not yet
                                // loaded, silently skips the tile.
                                if (nogoZoneParam.equalsIgnoreCase("1")) {
                                    if (simTrackGeofenceNogozoneCountResponseList != null) {
                                        simTrackGeofenceNogozoneCountResponseList.clear();
                                    }
                                    simTrackGeofenceNogozoneCountResponseList = simTrackGeofenceNogozoneCountResponse.getDetails();
                                    // The count is the size of the details list. For example, 2
                                    // entries give a "No-Go Zone" tile showing 2.
                                    addSimTrackGeofenceStatusAlerts(simTrackGeofenceNogozoneCountResponse.getDetails().size(), "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
                                }
                            }
                            // The outside and no-go callbacks both append to one list and each
                            // rebuilds the grid, so whichever response arrives last decides the
                            // final adapter. Both tiles are in it if both were added.
                            addSimtrackGeofenceStatusAlertsRecycleView();
                        } else {
                            simtrackingGeofenceNoGoZoneStatus();
                        }
                    } else
                        simtrackingGeofenceNoGoZoneStatus();
                } catch (Exception e) {
                    // The fallback is shared with the bad-response branches.
                    simtrackingGeofenceNoGoZoneStatus();
                }
            }

            @Override
            public void onFailure(Call<SimTrackGeofenceNogozoneCountResponse> call, Throwable t) {
                simtrackingGeofenceNoGoZoneStatus();
                t.printStackTrace();
            }
        });
    }

    /**
     * Only the client id goes in the request body. Credentials travel in the header map built just
     * above. Any exception is logged and swallowed.
     */
    public final void callDefaultAlets(){
        try{
            Map<String, String> params = new HashMap<String, String>();
            params.put("Content-Type", "application/json");
            params.put("Authorization", "Bearer " + accessTokenStr);
            params.put("tokenuserid", userIDStr);
            DefaultAlertsRequest defaultAlertsRequest = new DefaultAlertsRequest();
            defaultAlertsRequest.setClientid(clientIDStr);
            CallDefaultAlertsServiceComman.defaultAlert
                    (defaultAlertsRequest,params,commonRetrofitService,mcontext);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void getDefaultAlertData(){
        try{
            // Read from the Paper store under "DEFAULT_ALERTS". A null or empty result leaves
            // every parameter field unchanged.
            defaultAlertsDataList = Paper.book().read("DEFAULT_ALERTS");
            if(defaultAlertsDataList!=null && defaultAlertsDataList.size()>0) {
                for(int i=0; i<defaultAlertsDataList.size(); i++) {

                    // For each entry, only the first branch whose name matches runs. If the list
                    // repeats a name, the later entry overwrites the earlier value. Names with no
                    // branch are ignored.
                    if(defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ACCIDENT_DETECTION"))
                        accidentParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("OVERSPEEDING"))
                        overSpeedParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("COLLISION_WARNING"))
                        collisionWarningParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DTC"))
                        dtcParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("IGNITION_ALERT"))
                        ignitionAlertParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LOW_BATTERY"))
                        lowBatteryParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("POWER_DISCONNECT"))
                        powerDisconnectParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DONGLE_REMOVAL"))
                        dongleRemovalParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TRAFFIC_LIGHT_VIOLATION"))
                        trafficLightViolationParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SEAT_BELT_COMPLIANCE"))
                        seatBeltComplianceParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DRIVER_DISTRACTION"))
                        driverDistractionParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DRIVER_FATIGUE"))
                        driverFatigueParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("PANIC_BUTTON_PRESS"))
                        panicButtonPressParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("HARSH_BRAKING"))
                        harshBreakingParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("RAPID_ACCELERATION"))
                        rapidAccelarationParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SHARP_TURN"))
                        sharpTurnParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TowAlert"))
                        towingAlertsParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_ENTRY_DETECTED"))
                        geofenceInsideParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_EXIT_DETECTED"))
                        geofenceOutSideParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ACCIDENT_PRONE_ZONE"))
                        accidentProneZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_GO_ZONE"))
                        nogoZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_STOPPAGE_ZONE"))
                        nostoppageZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LONG_IDLING"))
                        longIdleParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LONG_STOPPAGE"))
                        lonStpageParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NIGHT_DRIVING"))
                        nightDrivingParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ROUTE_DEVIATION"))
                        routeDeviationParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SUDDEN_STOPPAGE"))
                        suddenStoppageParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_GO_ZONE"))
                        nogoZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_STOPPAGE_ZONE"))
                        nostoappageZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TRACKING_INTERRUPTED"))
                        trackingInterruptedParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("STA_BREACH"))
                        staBreachParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("UNTRACKED"))
                        unTrackedParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SSUD"))
                        ssudParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ROUTE_VIOLATION"))
                        routeViolationParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GeoFenceBreach"))
                        geofenceBreachParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("CONTINUOUS_DRIVING"))
                        continuousDrivingParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION"))
                        geofenceSpeedViolationParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DETENTION"))
                        detentionParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("UNAUTHORISED_DISTANCE"))
                        unAuthorisedDistanceParam = defaultAlertsDataList.get(i).getParamvalue();


                }
            }
        }catch (Exception e){
            // If an entry has a null name, the exception ends the loop here. Fields for later
            // entries keep their previous values.
            e.printStackTrace();
        }
    }

}
