package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.simtrack_geofence.Details;
import com.galsavik.fleetowner.models.simtrack_geofence.SimTrackGeofenceInsideCountRequest;
import com.galsavik.fleetowner.models.simtrack_geofence.SimTrackGeofenceInsideCountResponse;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardNewFragment extends Fragment implements View.OnClickListener {



    public Context mcontext;


    /**
     * These are empty until assigned, and they are sent as-is in the request and headers.
     */
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String clientIDStr = "";
    public String adminUsernameStr = "";
    public String roleId = "";
    /**
     * Counts used by errorGeofenceStatusInside. They stay 0 unless assigned elsewhere.
     */
    public int outSideCount = 0;
    public int insideCount = 0;


    /**
     * Set once the inside/outside geofence list has been built, including on the fallback path.
     */
    public boolean getGeofenceApiInsideFlage = false;

    public boolean getGeofenceApiFlage = false;
    public boolean vehicleBehaviourFlages = false;
    public List<VehicleAlertsCountVo> dashboardSimGeofenceStatusAlertsList = new ArrayList<>();
    /**
     * Null until the first response that has details and the Inside alert enabled.
     */
    public List<Details> simTrackGeofenceInsideCountResponseList=null;

    /**
     * A parameter enables its alert only when it equals "1", ignoring case. Empty or any other
     * value hides it.
     */
    public String accidentParam = "";
    public String overSpeedParam = "";
    public String collisionWarningParam = "";
    public String dtcParam = "";
    public String ignitionAlertParam = "";
    public String lowBatteryParam = "";
    public String powerDisconnectParam = "";
    public String dongleRemovalParam = "";
    public String seatBeltComplianceParam = "";
    public String driverDistractionParam = "";
    public String driverFatigueParam = "";
    public String harshBreakingParam = "";
    public String rapidAccelarationParam = "";
    public String sharpTurnParam = "";
    public String towingAlertsParam = "";
    public String geofenceInsideParam = "";
    public String geofenceOutSideParam = "";
    public String nogoZoneParam = "";
    public String nostoppageZoneParam = "";


    /**
     * A count of 0 or less is shown as 0.
     */
    public int accidenetDetentionCount = 0;
    public int overspeedingCount = 0;
    public int collisionWarningCount = 0;
    public int dtcCount = 0;
    public int ignitionAlertCount = 0;
    public int lowBatteryCount = 0;
    public int towalertCount = 0;
    public int dongleRemovalCount = 0;
    public int powerDisconnectCount = 0;
    public int powerConnectCount = 0;
    public int seatBeltComplianceCount = 0;
    public int driverDistractionCount = 0;
    public int driverFatigueCount = 0;
    public int harshBrakingCount = 0;
    public int rapidAccelerationCount = 0;
    public int sharpTurnCount = 0;
    public int deviceLowBatteryCount = 0;


    public RetrofitService retrofitService;

    public LinearLayout devicePowerConnectLL, devicePowerDisconnectLL, ll_device_power, ll_device_status_remove;
    public View device_powerconnect_view;
    public TextView devicePowerConCountTv, devicePowerDisConCountTv,
            deviceStatusRemovedCountTv;


    public final void assigedvehicleDataView() {
        // Each alert needs both a local enable status and its parameter equal to "1", ignoring
        // case. When the count is zero or negative, the entry is still added, with 0.
        if (DatabaseHelper.getEnableStatus(mcontext, "6a4bcd18-bf06-11ec-936b-00ff55a98899") && accidentParam.equalsIgnoreCase("1")) {
            if (accidenetDetentionCount > 0) {
                addDataVehicleAlerts(accidenetDetentionCount, "Accident", R.drawable.fleet_owner_ic_accident);
            } else {
                addDataVehicleAlerts(0, "Accident", R.drawable.fleet_owner_ic_accident);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "66637423-bf06-11ec-936b-00ff55a98899") && collisionWarningParam.equalsIgnoreCase("1")) {
            if (collisionWarningCount > 0) {
                addDataVehicleAlerts(collisionWarningCount, "Collision Warning"
                        , R.drawable.fleet_owner_ic_collison_warming);
            } else {
                addDataVehicleAlerts(0, "Collision Warning",
                        R.drawable.fleet_owner_ic_collison_warming);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "632ed4d2-bf06-11ec-936b-00ff55a98899") && overSpeedParam.equalsIgnoreCase("1")) {
            if (overspeedingCount > 0) {
                addDataVehicleAlerts(overspeedingCount, "Over Speeding", R.drawable.fleet_owner_ic_over_speeding);
            } else {
                addDataVehicleAlerts(0, "Over Speeding", R.drawable.fleet_owner_ic_over_speeding);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "60146415-bf06-11ec-936b-00ff55a98899") && dtcParam.equalsIgnoreCase("1")) {
            if (dtcCount > 0) {
                addDataVehicleAlerts(dtcCount, "DTC", R.drawable.fleet_owner_ic_dtc);
            } else {
                addDataVehicleAlerts(0, "DTC", R.drawable.fleet_owner_ic_dtc);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "5818804f-bf06-11ec-936b-00ff55a98899") && ignitionAlertParam.equalsIgnoreCase("1")) {
            if (ignitionAlertCount > 0) {
                addDataVehicleAlerts(ignitionAlertCount, "Ignition Status", R.drawable.fleet_owner_ic_ignition_status);
            } else {
                addDataVehicleAlerts(0, "Ignition Status", R.drawable.fleet_owner_ic_ignition_status);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "5cc52804-bf06-11ec-936b-00ff55a98899") && lowBatteryParam.equalsIgnoreCase("1")) {
            if (lowBatteryCount > 0) {
                addDataVehicleAlerts(lowBatteryCount, "Low Battery", R.drawable.fleet_owner_ic_lowbatter);
            } else {
                addDataVehicleAlerts(0, "Low Battery", R.drawable.fleet_owner_ic_lowbatter);
            }
        }

        // This alert is switched by lowBatteryParam, the same flag as "Low Battery", so both
        // disappear together when that flag is not "1".
        if (DatabaseHelper.getEnableStatus(mcontext, "545b1211-cc92-11ee-8076-000c29a442fb") && lowBatteryParam.equalsIgnoreCase("1")) {
            if (deviceLowBatteryCount > 0) {
                addDataVehicleAlerts(deviceLowBatteryCount, "Device Low Battery", R.drawable.fleet_owner_ic_lowbatter);
            } else {
                addDataVehicleAlerts(0, "Device Low Battery", R.drawable.fleet_owner_ic_lowbatter);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "544f3a0d-bf06-11ec-936b-00ff55a98899") && towingAlertsParam.equalsIgnoreCase("1")) {
            if (towalertCount > 0) {
                addDataVehicleAlerts(towalertCount, "Towing", R.drawable.fleet_owner_ic_towing);
            } else {
                addDataVehicleAlerts(0, "Towing", R.drawable.fleet_owner_ic_towing);
            }
        }

        // The power block needs its own enable status and powerDisconnectParam. Each row inside is
        // then hidden separately when its own status is off. Nothing here makes a row visible
        // again once it has been hidden.
        if (DatabaseHelper.getEnableStatus(mcontext, "fc668d34-bf07-11ec-936b-00ff55a98899")) {
            if (powerDisconnectParam.equalsIgnoreCase("1")) {
                ll_device_power.setVisibility(View.VISIBLE);
                device_powerconnect_view.setVisibility(View.VISIBLE);
                if (DatabaseHelper.getEnableStatus(mcontext, "1642f63a-bf08-11ec-936b-00ff55a98899")) {
                    // Concatenating with "" gives the same text as String.valueOf.
                    devicePowerConCountTv.setText(powerConnectCount + "");
                } else {
                    devicePowerConnectLL.setVisibility(View.GONE);
                    device_powerconnect_view.setVisibility(View.GONE);
                }
                if (DatabaseHelper.getEnableStatus(mcontext, "19d3e6fe-bf08-11ec-936b-00ff55a98899")) {
                    devicePowerDisConCountTv.setText(String.valueOf(powerDisconnectCount));
                } else {
                    devicePowerDisconnectLL.setVisibility(View.GONE);
                }
            } else {
                ll_device_power.setVisibility(View.GONE);
            }
        } else {
            ll_device_power.setVisibility(View.GONE);
        }

        // The removal block is shown first and then hidden again when the count's own enable
        // status is off. Either way it ends up GONE unless both checks pass.
        if (DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b") && dongleRemovalParam.equalsIgnoreCase("1")) {
            ll_device_status_remove.setVisibility(View.VISIBLE);
            if (DatabaseHelper.getEnableStatus(mcontext, "72025cf5-bee6-11ec-936b-00ff55a98899")) {
                deviceStatusRemovedCountTv.setText(String.valueOf(dongleRemovalCount));
            } else {
                ll_device_status_remove.setVisibility(View.GONE);
            }
        } else {
            ll_device_status_remove.setVisibility(View.GONE);
        }
        // This runs after all the device-status visibilities above are settled.
        checkDeviceStatusWidget();

        // The flag is set before the list is rendered. The driving-behaviour method sets the same
        // flag.
        vehicleBehaviourFlages = true;
        addVehicleAlertsRecycleView();
    }


    /**
     * Same gating as the vehicle alerts: local enable status plus parameter "1". A non-positive
     * count shows as 0.
     */
    public void assigedDrivingBehaviourAlertsView() {
        if (DatabaseHelper.getEnableStatus(mcontext, "69c62c26-bf07-11ec-936b-00ff55a98899") && harshBreakingParam.equalsIgnoreCase("1")) {
            if (harshBrakingCount > 0) {
                addDataDrivingBehaviourAlerts(harshBrakingCount, "Harsh braking", R.drawable.fleet_owner_ic_harshbreaking);
            } else {
                addDataDrivingBehaviourAlerts(0, "Harsh braking", R.drawable.fleet_owner_ic_harshbreaking);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "65f24213-bf07-11ec-936b-00ff55a98899") && rapidAccelarationParam.equalsIgnoreCase("1")) {
            if (rapidAccelerationCount > 0) {
                addDataDrivingBehaviourAlerts(rapidAccelerationCount, "Rapid Acceleration", R.drawable.fleet_owner_ic_rapidacceleration);
            } else {
                addDataDrivingBehaviourAlerts(0, "Rapid Acceleration", R.drawable.fleet_owner_ic_rapidacceleration);
            }
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "6327fa1a-bf07-11ec-936b-00ff55a98899") && sharpTurnParam.equalsIgnoreCase("1")) {
            if (sharpTurnCount > 0) {
                addDataDrivingBehaviourAlerts(sharpTurnCount, "Sharp Turn", R.drawable.fleet_owner_ic_sharpturn);
            } else {
                addDataDrivingBehaviourAlerts(0, "Sharp Turn", R.drawable.fleet_owner_ic_sharpturn);
            }
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "520a8536-bf07-11ec-936b-00ff55a98899") && seatBeltComplianceParam.equalsIgnoreCase("1")) {
            if (seatBeltComplianceCount > 0) {
                addDataDrivingBehaviourAlerts(seatBeltComplianceCount, "Seat Belt Compliance", R.drawable.fleet_owner_ic_seatbeltcomplaince);
            } else {
                addDataDrivingBehaviourAlerts(0, "Seat Belt Compliance", R.drawable.fleet_owner_ic_seatbeltcomplaince);
            }
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "4b54e4a4-bf07-11ec-936b-00ff55a98899") && driverDistractionParam.equalsIgnoreCase("1")) {
            if (driverDistractionCount > 0) {
                addDataDrivingBehaviourAlerts(driverDistractionCount, "Driver Distraction", R.drawable.fleet_owner_ic_driver_distraction);
            } else {
                addDataDrivingBehaviourAlerts(0, "Driver Distraction", R.drawable.fleet_owner_ic_driver_distraction);
            }
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "44357370-bf07-11ec-936b-00ff55a98899") && driverFatigueParam.equalsIgnoreCase("1")) {
            if (driverFatigueCount > 0) {
                addDataDrivingBehaviourAlerts(driverFatigueCount, "Driver Fatigue", R.drawable.fleet_owner_ic_driver_fatigue);
            } else {
                addDataDrivingBehaviourAlerts(0, "Driver Fatigue", R.drawable.fleet_owner_ic_driver_fatigue);
            }
        }
        // The flag is set before rendering, as in assigedvehicleDataView.
        vehicleBehaviourFlages = true;
        addDrivingBehaviourAlertsRecycleView();
    }

    /**
     * This is the fallback used when geofence violation data is unavailable: enabled zones are
     * listed with count 0. The flag is set before rendering.
     */
    public final void errorGeofenceStatus() {
        if (DatabaseHelper.getEnableStatus(mcontext, "b05cfef8-bee8-11ec-936b-00ff55a98899") && nogoZoneParam.equalsIgnoreCase("1")) {
            addDataGeofenceStatusAlerts(0, "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "b3b61a4d-bee8-11ec-936b-00ff55a98899") && nostoppageZoneParam.equalsIgnoreCase("1")) {
            addDataGeofenceStatusAlerts(0, "No Stoppage Zone", R.drawable.fleet_owner_ic_nostoppagezone_violation);
        }
        getGeofenceApiFlage = true;
        addGeofenceStatusAlertsRecycleView();

    }

    /**
     * Unlike the violation fallback, this uses the stored insideCount and outSideCount fields,
     * which default to 0.
     */
    public final void errorGeofenceStatusInside() {
        if (DatabaseHelper.getEnableStatus(mcontext, "a7287ba6-bee8-11ec-936b-00ff55a98899") && geofenceInsideParam.equalsIgnoreCase("1")) {
            addDataGeofenceStatusAlerts(insideCount, "Inside", R.drawable.fleet_owner_ic_inside);
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "ac82b5d8-bee8-11ec-936b-00ff55a98899") && geofenceOutSideParam.equalsIgnoreCase("1")) {
            addDataGeofenceStatusAlerts(outSideCount, "Outside", R.drawable.fleet_owner_ic_outside);
        }
        getGeofenceApiInsideFlage = true;
        addGeofenceStatusAlertsRecycleView();
    }

    public final void navigateToServiceActivity(List<Assetlist> vehicleDetailsList
            , List<Vehiclesystemstatus> assetLatestStatusLis, ArrayList<String> assetIds, String assetid) {
        // The host activity must be FleetOwnerMainActivity. A failed cast, or a null activity
        // after detaching, is caught. The message is read but discarded, so the navigation is
        // dropped without any log.
        try {
            ((FleetOwnerMainActivity) getActivity()).callCommanServiceApi(vehicleDetailsList, assetLatestStatusLis, assetIds, assetid);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    //Get SimTrack Geofence Inside Dashboard Count Alerts Api Call
    public final void callGetSimTrackGeofenceInsideDashboardCountAlertsApi() {
        SimTrackGeofenceInsideCountRequest mSimTrackGeofenceInsideCountRequest = new SimTrackGeofenceInsideCountRequest();
        mSimTrackGeofenceInsideCountRequest.setClientid(clientIDStr);
        mSimTrackGeofenceInsideCountRequest.setLoginid(userIDStr);
        mSimTrackGeofenceInsideCountRequest.setAdminid(adminUsernameStr);
        mSimTrackGeofenceInsideCountRequest.setRoleid(roleId);
        Map<String, String> headerMap = new HashMap<>();
        // accessTokenStr and userIDStr must be set before this call; otherwise empty values are
        // sent.
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<SimTrackGeofenceInsideCountResponse> call;
        call = retrofitService.handGetSimTrackGeofenceInsideDashboardCountCall(mSimTrackGeofenceInsideCountRequest, headerMap);
        // The call is asynchronous. On Android, Retrofit delivers these callbacks on the main
        // thread by default.
        call.enqueue(new Callback<SimTrackGeofenceInsideCountResponse>() {
            @Override
            public void onResponse(Call<SimTrackGeofenceInsideCountResponse> call,
                                   Response<SimTrackGeofenceInsideCountResponse> response) {
                try {
                    // This runs first on every HTTP response, whether or not the body turns out
                    // usable. Only onFailure skips it.
                    getDefaultAlertData();

                    SimTrackGeofenceInsideCountResponse mSimTrackGeofenceInsideCountResponse = response.body();
                    if (mSimTrackGeofenceInsideCountResponse != null) {
                        // This checks the status field inside the body, not the HTTP code.
                        // Retrofit returns a null body for non-2xx HTTP responses, which the null
                        // branch above handles.
                        if (mSimTrackGeofenceInsideCountResponse.getStatus() == 200) {
                            // A null or empty details list falls back to showing zero.
                            if ((mSimTrackGeofenceInsideCountResponse.getDetails() != null) && (mSimTrackGeofenceInsideCountResponse.getDetails().size() > 0)) {
                                if (DatabaseHelper.getEnableStatus(mcontext, "298e48dd-bef6-11ec-936b-00ff55a98899") && geofenceInsideParam.equalsIgnoreCase("1")) {
                                    // Clearing the old list before replacing the reference also
                                    // empties it for anything else still holding that list. After
                                    // this, the field points at the response's own details list.
                                    if (simTrackGeofenceInsideCountResponseList != null) {
                                        simTrackGeofenceInsideCountResponseList.clear();
                                    }
                                    simTrackGeofenceInsideCountResponseList= mSimTrackGeofenceInsideCountResponse.getDetails();
                                    // The count shown is the number of detail entries, not a value
                                    // inside them. For example, three entries show "Inside" with
                                    // 3.
                                    addSimTrackGeofenceStatusAlerts(mSimTrackGeofenceInsideCountResponse.getDetails().size(),
                                            "Inside", R.drawable.fleet_owner_ic_inside);
                                }
                                // The list is re-rendered even when the Inside entry is switched
                                // off.
                                addSimtrackGeofenceStatusAlertsRecycleView();
                            } else {
                                simtrackingGeofenceInsideStatus();
                            }
                        } else {
                            simtrackingGeofenceInsideStatus();
                        }
                    } else {
                        simtrackingGeofenceInsideStatus();
                    }

                } catch (Exception e) {
                    // Any exception while reading the body also falls back to a zero Inside entry.
                    simtrackingGeofenceInsideStatus();
                }
            }

            @Override
            public void onFailure(Call<SimTrackGeofenceInsideCountResponse> call, Throwable t) {
                // Network or conversion failures show the same zero fallback as an empty result.
                simtrackingGeofenceInsideStatus();
                t.printStackTrace();
            }
        });
    }

    /**
     * The Inside entry is added with 0 only when enabled, but the list is rendered either way.
     */
    public final void simtrackingGeofenceInsideStatus() {
        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "298e48dd-bef6-11ec-936b-00ff55a98899") && geofenceInsideParam.equalsIgnoreCase("1")) {
                addSimTrackGeofenceStatusAlerts(0, "Inside", R.drawable.fleet_owner_ic_inside);
            }
            addSimtrackGeofenceStatusAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for Outside, using its own enable status and geofenceOutSideParam.
     */
    public final void simtrackingGeofenceOutSideStatus() {
        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "2d98b387-bef6-11ec-936b-00ff55a98899") && geofenceOutSideParam.equalsIgnoreCase("1")) {
                addSimTrackGeofenceStatusAlerts(0, "Outside", R.drawable.fleet_owner_ic_outside);
            }
            addSimtrackGeofenceStatusAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for No-Go Zone, gated by nogoZoneParam.
     */
    public final void simtrackingGeofenceNoGoZoneStatus() {
        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "3167243e-bef6-11ec-936b-00ff55a98899") && nogoZoneParam.equalsIgnoreCase("1")) {
                addSimTrackGeofenceStatusAlerts(0, "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
            }
            addSimtrackGeofenceStatusAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Add Dashboard Alerts Data, replacing any entry with the same name
    public final void addSimTrackGeofenceStatusAlerts(int insideCount, String vehicleAlertsName, int icon) {
        try {
            VehicleAlertsCountVo mVehicleAlertsCount = new VehicleAlertsCountVo();
            mVehicleAlertsCount.setVehicleAlertsCount(insideCount);
            mVehicleAlertsCount.setVehicleAlertsName(vehicleAlertsName);
            mVehicleAlertsCount.setIcon(icon);
            try {
                // Entries are replaced rather than duplicated, so repeated calls for one name keep
                // a single row.
                if ((dashboardSimGeofenceStatusAlertsList != null) && (dashboardSimGeofenceStatusAlertsList.size() > 0)) {
                    for (int j = 0; j < dashboardSimGeofenceStatusAlertsList.size(); j++) {
                        if (dashboardSimGeofenceStatusAlertsList.get(j).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName))
                            dashboardSimGeofenceStatusAlertsList.remove(j);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The new entry is always appended, so a replaced name moves to the end of the list.
            dashboardSimGeofenceStatusAlertsList.add(mVehicleAlertsCount);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
