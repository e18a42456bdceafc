package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.accidentprozone.details.Data;
import com.galsavik.fleetowner.models.simtrack_geofence.Details;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;
import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard screen made of status and alert sections. Each section's visibility is set once in
 * initViews, and the fragment itself handles clicks for the section headers and rows.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {

    public List<Details> simTrackGeofenceInsideCountResponseList = null;


    /**
     * Per-alert switches read by the visibility checks in initViews. Only the exact text "1" turns
     * one on; the initial "" counts as off, so any section whose switches are never filled stays
     * hidden.
     */
    public String accidentParam = "", overSpeedParam = "",
            collisionWarningParam = "", dtcParam = "", ignitionAlertParam = "",
            lowBatteryParam = "", powerDisconnectParam = "", dongleRemovalParam = "",
            seatBeltComplianceParam = "", driverDistractionParam = "", driverFatigueParam = "",
            harshBreakingParam = "", rapidAccelarationParam = "", sharpTurnParam = "",
            towingAlertsParam = "", geofenceInsideParam = "", geofenceOutSideParam = "",
            nogoZoneParam = "", nostoppageZoneParam = "", longIdleParam = "", lonStpageParam = "",
            nightDrivingParam = "", detentionParam = "", unAuthorisedDistanceParam = "",
            routeDeviationParam = "",suddenStoppageParam = "",trackingInterruptedParam ="",
                staBreachParam ="",unTrackedParam = "",ssudParam = "", routeViolationParam = "",
            geofenceBreachParam = "";

    public TextView simGeoFenceStatus;

    public ShimmerFrameLayout sl_tripstatus;
    public ShimmerFrameLayout sl_vehicle_status;
    public ShimmerFrameLayout sl_device_status;
    public ShimmerFrameLayout sl_geofencestatus_alerts;
    public ShimmerFrameLayout sl_sim_track_geofencestatus_alerts;
    public ShimmerFrameLayout sl_vehicle_alerts;
    public ShimmerFrameLayout sl_driving_behaviour_alerts;

    public LinearLayout devicePowerDisconnectLL, devicePowerConnectLL;
    /**
     * These two feed only the driving behaviour check, alongside the switches declared above.
     */
    public String continuousDrivingParam = "", geofenceSpeedViolationParam = "";


    public Context mcontext;
    public TextView devicePowerConCountTv, devicePowerDisConCountTv;
    public CommonRetrofitService commonRetrofitService;
    public RetrofitService retrofitService;
    public HarmanTokenRetrofitService harmantokenretrofitservice;
    public GifProgressDialog progressDialog;
    public TextView deviceStatusRemovedCountTv;
    public List<com.galsavik.fleetowner.models.simtrack_geofence_outside.Details> simTrackGeofenceOutsideCountResponseList = null;
    public List<com.galsavik.fleetowner.models.simtrack_nogozone.Details> simTrackGeofenceNogozoneCountResponseList = null;
    public List<Data> simTrackGeofenceProneZoneResponseList = null;
    public AccessRights tripsCURD;
    public MenuDetails menuDetailsTrips = new MenuDetails();
    public LinearLayout deviceStatusRemovedLL;
    public TextView empty_description_tv;
    public ImageView empty_iv;

    public ArrayList<VehicleAlertsCountVo> vehicleStatusAllList;
    public ArrayList<VehicleAlertsCountVo> deviceStatusAllList;

    public RecyclerView rv_vehicle_status;
    public RecyclerView rv_device_status;
    public RecyclerView rv_vehicle_alerts;
    public RecyclerView rv_driving_behaviour_alerts;
    public RecyclerView rv_geofencestatus_alerts;
    public RecyclerView rv_sim_geofencestatus_alerts;
    public RecyclerView rv_tripstatus;

    public LinearLayout ll_vehicle_alerts;
    public LinearLayout ll_driving_behaviour_alerts;
    public LinearLayout ll_geofencesatus;
    public LinearLayout ll_sim_geofencesatus;
    public LinearLayout ll_tripstatus;
    public LinearLayout ll_vehicle_status;
    public LinearLayout ll_device_status;
    public LinearLayout ll_device_status_remove;
    public LinearLayout ll_device_power;
    public LinearLayout ll_devicepower_dervice_status;
    public LinearLayout ll_dashboard_error;
    public LinearLayout addTripLL;

    public TextView vehicleStatus;
    public TextView deviceStatus;
    public TextView geoFenceStatus;
    public TextView vehicleAlerts;
    public TextView drivingBehaviourAlerts;
    public TextView tripstatusAlertsTV;
    public View device_powerconnect_view;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Builds the view references and sets which dashboard sections are visible. Each section needs
     * its enable key to be on in DatabaseHelper and at least one matching *Param equal to "1".
     * mcontext is passed to the service factories and the key lookups, so it should be set before
     * this runs.
     */
    public final void initViews(View view) {

        // Paper returns null when this key was never written. The add-trip check below treats null
        // as having no create right.
        tripsCURD = (AccessRights) Paper.book().read("MultiCargoTripsCURD");


        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);

        // Must stay ahead of the visibility checks below, which read the *Param fields. Moving it
        // after them would make every check see the default "" and hide the sections.
        getSharedPrefs();

        progressDialog = new GifProgressDialog(getActivity());
        vehicleStatusAllList = new ArrayList<VehicleAlertsCountVo>();
        deviceStatusAllList = new ArrayList<VehicleAlertsCountVo>();


        rv_vehicle_status = view.findViewById(R.id.rv_vehicle_status);
        rv_device_status = view.findViewById(R.id.rv_device_status);
        rv_vehicle_alerts = view.findViewById(R.id.rv_vehicle_alerts);
        rv_driving_behaviour_alerts = view.findViewById(R.id.rv_driving_behaviour_alerts);
        rv_geofencestatus_alerts = view.findViewById(R.id.rv_geofencestatus_alerts);
        rv_tripstatus = view.findViewById(R.id.rv_tripstatus);
        ll_vehicle_alerts = view.findViewById(R.id.ll_vehicle_alerts);
        ll_driving_behaviour_alerts = view.findViewById(R.id.ll_driving_behaviour_alerts);
        ll_geofencesatus = view.findViewById(R.id.ll_geofencesatus);
        ll_tripstatus = view.findViewById(R.id.ll_tripstatus);
        ll_vehicle_status = view.findViewById(R.id.ll_vehicle_status);
        ll_device_status = view.findViewById(R.id.ll_device_status);
        ll_device_status_remove = view.findViewById(R.id.ll_device_status_remove);
        ll_device_power = view.findViewById(R.id.ll_device_power);
        ll_devicepower_dervice_status = view.findViewById(R.id.ll_devicepower_dervice_status);
        ll_dashboard_error = view.findViewById(R.id.ll_dashboard_error);

        empty_description_tv = view.findViewById(R.id.empty_description_tv);
        empty_iv = view.findViewById(R.id.empty_iv);


        //sim track geofence status
        ll_sim_geofencesatus = view.findViewById(R.id.ll_sim_track_geofencesatus);
        simGeoFenceStatus = view.findViewById(R.id.tv_sim_track_geoFence_status);
        rv_sim_geofencestatus_alerts = view.findViewById(R.id.rv_sim_track_geofencestatus_alerts);

        sl_tripstatus = view.findViewById(R.id.sl_tripstatus);
        sl_vehicle_status = view.findViewById(R.id.sl_vehicle_status);
        sl_device_status = view.findViewById(R.id.sl_device_status);
        sl_geofencestatus_alerts = view.findViewById(R.id.sl_geofencestatus_alerts);
        sl_sim_track_geofencestatus_alerts = view.findViewById(R.id.sl_sim_track_geofencestatus_alerts);
        sl_vehicle_alerts = view.findViewById(R.id.sl_vehicle_alerts);
        sl_driving_behaviour_alerts = view.findViewById(R.id.sl_driving_behaviour_alerts);


        ll_dashboard_error.setVisibility(View.GONE);

        vehicleStatus = view.findViewById(R.id.tv_vehicle_status);
        deviceStatus = view.findViewById(R.id.tv_deviceStatus);
        geoFenceStatus = view.findViewById(R.id.tv_geoFence_status);
        vehicleAlerts = view.findViewById(R.id.tv_vehicle_alerts_status);
        drivingBehaviourAlerts = view.findViewById(R.id.tv_driving_behaviour_alerts);
        tripstatusAlertsTV = view.findViewById(R.id.tv_tripstatus_alerts);
        deviceStatusRemovedLL = view.findViewById(R.id.ll_devicestatus_removed);
        addTripLL = view.findViewById(R.id.ll_add_trip);
        swipeRefreshLayout = view.findViewById(R.id.dashBoardSwipeRefreshLayout);
        devicePowerConCountTv = view.findViewById(R.id.tv_devicepower_connected_count);
        devicePowerDisConCountTv = view.findViewById(R.id.tv_devicepower_disconnected_count);
        devicePowerDisconnectLL = view.findViewById(R.id.ll_devicepower_disconnected);
        devicePowerConnectLL = view.findViewById(R.id.ll_devicepower_connected);
        deviceStatusRemovedCountTv = view.findViewById(R.id.tv_devicestatus_removed_count);
        device_powerconnect_view = view.findViewById(R.id.device_powerconnect_view);

        // Replaced with empty lists, so after initViews these fields are never null.
        simTrackGeofenceInsideCountResponseList = new ArrayList<>();
        simTrackGeofenceOutsideCountResponseList = new ArrayList<>();
        simTrackGeofenceNogozoneCountResponseList = new ArrayList<>();
        simTrackGeofenceProneZoneResponseList = new ArrayList<>();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // This annotation only informs lint. It does not stop the listener from running on
            // older API levels.
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh() {
                callApis("LocalDb");
                // The spinner is cleared as soon as callApis returns.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        vehicleStatus.setOnClickListener(this);
        deviceStatus.setOnClickListener(this);
        geoFenceStatus.setOnClickListener(this);
        vehicleAlerts.setOnClickListener(this);
        drivingBehaviourAlerts.setOnClickListener(this);
        tripstatusAlertsTV.setOnClickListener(this);
        addTripLL.setOnClickListener(this);
        deviceStatusRemovedLL.setOnClickListener(this);
        devicePowerDisconnectLL.setOnClickListener(this);
        devicePowerConnectLL.setOnClickListener(this);
        simGeoFenceStatus.setOnClickListener(this);


        // Kept before the trip check below, which reads menuDetailsTrips. It starts as a fresh
        // MenuDetails and is not otherwise touched in this method.
        getMenuData();


        if (menuDetailsTrips.getStatus()) {
            ll_tripstatus.setVisibility(View.VISIBLE);
        } else {
            ll_tripstatus.setVisibility(View.GONE);

        }


        //Check permission for adding trips

        if (tripsCURD != null && tripsCURD.getFcreate() == 1) {
            addTripLL.setClickable(true);
            addTripLL.setBackgroundColor(getResources().getColor(R.color.fleetownerColorPrimary));

        } else {
            addTripLL.setClickable(false);
            addTripLL.setBackgroundColor(getResources().getColor(R.color.fleetowner_color_primary_trans));

        }


        // This check alone passes getActivity() where the others pass mcontext. If the fragment is
        // not attached, getActivity() returns null.
        if (DatabaseHelper.getEnableStatus(getActivity(), "eb588d0c-cffb-11eb-8c65-005056af269b")) {

            if (accidentParam.equalsIgnoreCase("1") || collisionWarningParam.equalsIgnoreCase("1") ||
                    overSpeedParam.equalsIgnoreCase("1") || dtcParam.equalsIgnoreCase("1") ||
                    lowBatteryParam.equalsIgnoreCase("1") || ignitionAlertParam.equalsIgnoreCase("1") ||
                    towingAlertsParam.equalsIgnoreCase("1") || geofenceBreachParam.equalsIgnoreCase("1") ||
                    routeDeviationParam.equalsIgnoreCase("1") || routeViolationParam.equalsIgnoreCase("1") ||
                    longIdleParam.equalsIgnoreCase("1") || lonStpageParam.equalsIgnoreCase("1") ||
                    suddenStoppageParam.equalsIgnoreCase("1") || trackingInterruptedParam.equalsIgnoreCase("1") ||
                    staBreachParam.equalsIgnoreCase("1") || unTrackedParam.equalsIgnoreCase("1") ||
                    ssudParam.equalsIgnoreCase("1")) {

                ll_vehicle_alerts.setVisibility(View.VISIBLE);
            } else {
                ll_vehicle_alerts.setVisibility(View.GONE);
            }
        } else {
            ll_vehicle_alerts.setVisibility(View.GONE);
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "f985fe4c-cffb-11eb-8c65-005056af269b")) {
            if (harshBreakingParam.equalsIgnoreCase("1") || rapidAccelarationParam.equalsIgnoreCase("1") ||
                    sharpTurnParam.equalsIgnoreCase("1") || seatBeltComplianceParam.equalsIgnoreCase("1") ||
                    driverDistractionParam.equalsIgnoreCase("1") || driverFatigueParam.equalsIgnoreCase("1") ||
                    nightDrivingParam.equalsIgnoreCase("1") ||
                    continuousDrivingParam.equalsIgnoreCase("1") ||
                    geofenceSpeedViolationParam.equalsIgnoreCase("1") ||
                    unAuthorisedDistanceParam.equalsIgnoreCase("1") ||
                    detentionParam.equalsIgnoreCase("1")) {
                ll_driving_behaviour_alerts.setVisibility(View.VISIBLE);

            } else {
                ll_driving_behaviour_alerts.setVisibility(View.GONE);

            }
        } else {
            ll_driving_behaviour_alerts.setVisibility(View.GONE);
        }

        //geofence
        if (DatabaseHelper.getEnableStatus(mcontext, "b05cfef8-bee8-11ec-936b-00ff55a98899") ||
                DatabaseHelper.getEnableStatus(mcontext, "b3b61a4d-bee8-11ec-936b-00ff55a98899") ||
                DatabaseHelper.getEnableStatus(mcontext, "a7287ba6-bee8-11ec-936b-00ff55a98899") ||
                DatabaseHelper.getEnableStatus(mcontext, "ac82b5d8-bee8-11ec-936b-00ff55a98899")) {
            if (nogoZoneParam.equalsIgnoreCase("1") || nostoppageZoneParam.equalsIgnoreCase("1") ||
                    geofenceInsideParam.equalsIgnoreCase("1") || geofenceOutSideParam.equalsIgnoreCase("1")) {
                ll_geofencesatus.setVisibility(View.VISIBLE);

            } else {
                ll_geofencesatus.setVisibility(View.GONE);

            }
        } else {
            ll_geofencesatus.setVisibility(View.GONE);
        }
        //device power
        if (DatabaseHelper.getEnableStatus(mcontext, "fc668d34-bf07-11ec-936b-00ff55a98899")) {
            if (powerDisconnectParam.equalsIgnoreCase("1")) {
                ll_device_power.setVisibility(View.VISIBLE);
                // Overridden just below. The divider ends up following the connected row's
                // visibility.
                device_powerconnect_view.setVisibility(View.VISIBLE);
                if (DatabaseHelper.getEnableStatus(mcontext, "1642f63a-bf08-11ec-936b-00ff55a98899")) {
                    devicePowerConnectLL.setVisibility(View.VISIBLE);
                    device_powerconnect_view.setVisibility(View.VISIBLE);
                } else {
                    devicePowerConnectLL.setVisibility(View.GONE);
                    device_powerconnect_view.setVisibility(View.GONE);
                }
                if (DatabaseHelper.getEnableStatus(mcontext, "19d3e6fe-bf08-11ec-936b-00ff55a98899")) {
                    devicePowerDisconnectLL.setVisibility(View.VISIBLE);
                } else {
                    devicePowerDisconnectLL.setVisibility(View.GONE);
                }

            } else {
                ll_device_power.setVisibility(View.GONE);
            }
        } else {
            ll_device_power.setVisibility(View.GONE);
        }

        //device status
        checkDeviceStatusWidget();
        // The removed-device row needs two keys plus dongleRemovalParam. Without all three it is
        // GONE, so the VISIBLE set just below only stands when the inner key is also on.
        if (DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b") &&
                dongleRemovalParam.equalsIgnoreCase("1")) {

            ll_device_status_remove.setVisibility(View.VISIBLE);
            if (DatabaseHelper.getEnableStatus(mcontext, "72025cf5-bee6-11ec-936b-00ff55a98899")) {
                ll_device_status_remove.setVisibility(View.VISIBLE);
            } else {
                ll_device_status_remove.setVisibility(View.GONE);

            }
        } else {
            ll_device_status_remove.setVisibility(View.GONE);
        }


        //sim track geofence status
        if (DatabaseHelper.getEnableStatus(mcontext, "07d4f80e-d8c1-11eb-8c65-005056af269b")) {
            if (nogoZoneParam.equalsIgnoreCase("1") || nostoppageZoneParam.equalsIgnoreCase("1") ||
                    geofenceInsideParam.equalsIgnoreCase("1") || geofenceOutSideParam.equalsIgnoreCase("1")) {
                ll_sim_geofencesatus.setVisibility(View.VISIBLE);

            } else {
                ll_sim_geofencesatus.setVisibility(View.GONE);
            }
        } else {
            ll_sim_geofencesatus.setVisibility(View.GONE);
        }


        // Runs after every visibility decision above, so nothing in this method overwrites what it
        // changes.
        hideDisableFucters();
    }

}
