package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DashboardHomeListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardTripStatusListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardVehicleStatustAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard screen with trip, vehicle and device status grids. Every section and tile is gated by
 * DatabaseHelper.getEnableStatus on a fixed id. mcontext must be set before any of these methods
 * run.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {
    public LinearLayout ll_tripstatus, ll_vehicle_status, ll_device_status,ll_device_status_remove,ll_dashboard_error;
    public RecyclerView rv_tripstatus, rv_vehicle_status, rv_device_status;
    public ShimmerFrameLayout sl_device_status, sl_tripstatus, sl_vehicle_status;
    public ArrayList<VehicleAlertsCountVo> vehicleStatusAllList,deviceStatusAllList;
    public DashboardHomeListAdapter dashboardHomeListAdapter;
    public DashboardTripStatusListAdapter dashboardTripStatusListAdapter;
    public DashboardVehicleStatustAdapter dashboardVehicleStatusAdapter;
    public List<VehicleAlertsCountVo> dashBoardVehileAlertsList = new ArrayList<VehicleAlertsCountVo>(); // Vehicle Alerts Counts list
    public List<VehicleAlertsCountVo> dashBoardDrivingBehaviourAlertsList = new ArrayList<VehicleAlertsCountVo>(); // Driving Behaviour Counts list
    public List<VehicleAlertsCountVo> dashBoardTripStatusList = new ArrayList<VehicleAlertsCountVo>(); // Trips Alerts Counts list
    public List<VehicleAlertsCountVo> dashboardGeofenceStatusAlertsList = new ArrayList<VehicleAlertsCountVo>(); // Geo fence alert
    /**
     * Set by noDataCargoTripGPS and noDataCargoTripSIM, while vehicleAssetApiFlage is set by
     * noDataCargoTripIgnition. addTripStatusRecycleView needs both to be true.
     */
    public boolean cargoTripsCountsApiFlage = false;
    public boolean vehicleAssetApiFlage = false;
    public Context mcontext;
    public List<VehicleAlertsCountVo> dashboardSimGeofenceStatusAlertsList = new ArrayList<VehicleAlertsCountVo>();
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView empty_description_tv;
    public ImageView empty_iv;
    public String dongleRemovalParam = "";
    // For Vehicle status
    public int movingVehicleCount = 0;
    public int idleVehicleCount = 0;
    public int stoppedVehicleCount = 0;
    public int notReportingVehicleCount = 0;
    public int notInstalledVehicleCount = 0;
    public int underMaintenance = 0;
    public  int totalDeviceCount=0;
    public  int activeDeviceCount=0;
    public  int inactiveDeviceCount=0;
    public  int provisionedDeviceCount=0;
    public boolean isLiteSimUser = false;
    public final void addVehicleStatusRecycleView() {
        // When this feature id is disabled, the shimmer is stopped and the whole section is
        // hidden, whatever the list holds.
        if (DatabaseHelper.getEnableStatus(mcontext, "707a9800-cffb-11eb-8c65-005056af269b")) {

            if (vehicleStatusAllList != null && vehicleStatusAllList.size() > 0) {
                // Stop Shimmer
                sl_vehicle_status.stopShimmer();
                sl_vehicle_status.setVisibility(View.GONE);
                ll_vehicle_status.setVisibility(View.VISIBLE);
                // Each render builds a new three-column layout manager and a new adapter over the
                // current list.
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                rv_vehicle_status.setLayoutManager(manager);
                dashboardVehicleStatusAdapter = new DashboardVehicleStatustAdapter(vehicleStatusAllList,dashboardVehicleStatusStatusInterface);
                rv_vehicle_status.setAdapter(dashboardVehicleStatusAdapter);
                dashboardVehicleStatusAdapter.notifyDataSetChanged();
            }else {
                ll_vehicle_status.setVisibility(View.GONE);
            }
        }else {
            // Stop Shimmer
            sl_vehicle_status.stopShimmer();
            sl_vehicle_status.setVisibility(View.GONE);
            ll_vehicle_status.setVisibility(View.GONE);
        }
    }


    public final void addTripStatusRecycleView() {

        // The trip section is kept if any one of the three trip types is enabled. Each trip tile
        // is still gated by its own id where it is added.
        if (DatabaseHelper.getEnableStatus(mcontext, "5f464292-bf04-11ec-936b-00ff55a98899") || DatabaseHelper.getEnableStatus(mcontext, "d10b55ef-bf04-11ec-936b-00ff55a98899")
                || DatabaseHelper.getEnableStatus(mcontext, "eee3333b-bf03-11ec-936b-00ff55a98899")) {
            // The trip section renders only after both the cargo flag and the ignition flag are
            // set. Both flags are then reset, so the next full render again waits for both.
            if (vehicleAssetApiFlage && cargoTripsCountsApiFlage) {
                vehicleAssetApiFlage = false;
                cargoTripsCountsApiFlage = false;
                if (dashBoardTripStatusList != null && dashBoardTripStatusList.size() > 0) {
                    // Stop Shimmer
                    sl_tripstatus.stopShimmer();
                    sl_tripstatus.setVisibility(View.GONE);
                    ll_tripstatus.setVisibility(View.VISIBLE);
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                    rv_tripstatus.setLayoutManager(manager);
                    dashboardTripStatusListAdapter = new DashboardTripStatusListAdapter(dashBoardTripStatusList,dashboardTripStatusInterface,true);
                    rv_tripstatus.setAdapter(dashboardTripStatusListAdapter);
                    dashboardTripStatusListAdapter.notifyDataSetChanged();

                } else {
                    ll_tripstatus.setVisibility(View.GONE);
                }
            } else if (dashboardTripStatusListAdapter != null) {
                dashboardTripStatusListAdapter.notifyDataSetChanged();
            }
        } else {
            sl_tripstatus.stopShimmer();
            sl_tripstatus.setVisibility(View.GONE);
            ll_tripstatus.setVisibility(View.GONE);
        }
    }
    /**
     * Adds or replaces one trip-status tile keyed by its name. The list is not rendered until
     * addTripStatusRecycleView runs.
     */
    public final void addDataTripStatus(int count, String name, int icon) {
        VehicleAlertsCountVo showAlertsVo = new VehicleAlertsCountVo();
        showAlertsVo.setVehicleAlertsCount(count);
        showAlertsVo.setVehicleAlertsName(name);
        showAlertsVo.setIcon(icon);
        // Names are matched ignoring case, so "Cargo - GPS" and "CARGO - GPS" count as one tile.
        // Any exception here is only logged, and the new entry is still appended.
        try {
            // Replace any existing entry with the same name
            if (dashBoardTripStatusList != null && dashBoardTripStatusList.size() > 0) {
                for (int iterator = 0; iterator < dashBoardTripStatusList.size(); iterator++) {
                    if (dashBoardTripStatusList.get(iterator).getVehicleAlertsName().equalsIgnoreCase(name)) {
                        dashBoardTripStatusList.remove(iterator);
                    }
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // The new entry always goes to the end, so a replaced tile moves to the last grid
        // position.
        dashBoardTripStatusList.add(showAlertsVo);

    }
    /**
     * Appends without checking for an existing tile of the same name. vehicleStatusAllList must
     * already be assigned, and callers clear it before rebuilding.
     */
    public final void addDataStatus(int count, String name, int icon) {
        VehicleAlertsCountVo showAlertsVo = new VehicleAlertsCountVo();
        showAlertsVo.setVehicleAlertsCount(count);
        showAlertsVo.setVehicleAlertsName(name);
        showAlertsVo.setIcon(icon);
        vehicleStatusAllList.add(showAlertsVo);

    }

    /**
     * Same rule as addDataStatus, applied to deviceStatusAllList.
     */
    public final void addDeviceDataStatus(int count, String name, int icon) {
        VehicleAlertsCountVo showAlertsVo = new VehicleAlertsCountVo();
        showAlertsVo.setVehicleAlertsCount(count);
        showAlertsVo.setVehicleAlertsName(name);
        showAlertsVo.setIcon(icon);
        deviceStatusAllList.add(showAlertsVo);

    }
    public final void adddeviceStatusRecycleView() {
        if (DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b")) {

            if (deviceStatusAllList != null && deviceStatusAllList.size() > 0) {
                // Only the value "1", ignoring case, shows the removal row. The empty default and
                // any other value hide it.
                if(dongleRemovalParam.equalsIgnoreCase("1")){
                    ll_device_status_remove.setVisibility(View.VISIBLE);
                }else{
                    ll_device_status_remove.setVisibility(View.GONE);
                }


                ll_device_status.setVisibility(View.VISIBLE);
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                rv_device_status.setLayoutManager(manager);
                dashboardHomeListAdapter = new DashboardHomeListAdapter(deviceStatusAllList, dashboardSeeAllStatusInterface);
                rv_device_status.setAdapter(dashboardHomeListAdapter);
                dashboardHomeListAdapter.notifyDataSetChanged();

            }else {
                ll_device_status.setVisibility(View.GONE);
            }
        }else {
            // Stop Shimmer
            sl_device_status.stopShimmer();
            sl_device_status.setVisibility(View.GONE);
            ll_device_status.setVisibility(View.GONE);
            ll_device_status_remove.setVisibility(View.GONE);
        }
    }
    /**
     * vehicleStatusAllList and deviceStatusAllList must be assigned before this runs. The trip
     * view is refreshed afterwards. With either flag unset, that refresh only notifies an existing
     * adapter.
     */
    public final void clearArrayListAdpter() {
        /**
         * vehicle Alerts
         * Driving Behaviour
         * Trip Status
         * Geo fence Alerts
         * Sim Geofence
         **/
        dashboardSimGeofenceStatusAlertsList.clear();
        dashBoardTripStatusList.clear();
        dashboardGeofenceStatusAlertsList.clear();
        dashBoardDrivingBehaviourAlertsList.clear();
        dashBoardVehileAlertsList.clear();
        vehicleStatusAllList.clear();
        deviceStatusAllList.clear();
        addTripStatusRecycleView();

    }
    /**
     * Adds a zero-count GPS cargo tile when that trip type is enabled, then marks the cargo side
     * as reported even if the tile was not added.
     */
    public final void noDataCargoTripGPS() {
        if (!isLiteSimUser || isLiteSimUser) {
            if (DatabaseHelper.getEnableStatus(mcontext, "5f464292-bf04-11ec-936b-00ff55a98899")) {
                addDataTripStatus(0, "Cargo - GPS", R.drawable.fleet_owner_ic_gps_ongoing_trips);
            }
            cargoTripsCountsApiFlage = true;
            addTripStatusRecycleView();
        }
    }
    /**
     * Sets the same cargo flag as the GPS case, so either cargo call satisfies that half of the
     * gate.
     */
    public final void noDataCargoTripSIM() {

        if (DatabaseHelper.getEnableStatus(mcontext, "d10b55ef-bf04-11ec-936b-00ff55a98899")) {
            addDataTripStatus(0, "Cargo - SIM", R.drawable.fleet_owner_ic_gps_ongoing_trips);
        }
        cargoTripsCountsApiFlage = true;
        addTripStatusRecycleView();
    }
    /**
     * This is the only method here that sets vehicleAssetApiFlage, so the trip grid cannot render
     * until it has run.
     */
    public final void noDataCargoTripIgnition() {

        if (DatabaseHelper.getEnableStatus(mcontext, "eee3333b-bf03-11ec-936b-00ff55a98899")) {
            addDataTripStatus(0, "Ignition Trip", R.drawable.fleet_owner_ic_ignition_ongoing_trips);
        }
        vehicleAssetApiFlage = true;
        addTripStatusRecycleView();

    }
    /**
     * Rebuilds both status grids from the count fields. Tiles appear in the order they are added,
     * each only if its id is enabled. The vehicle grid is rendered before the device list is
     * built.
     */
    public final void assignDataToView() {

        deviceStatusAllList.clear();
        vehicleStatusAllList.clear();

        if (movingVehicleCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "7b50ab6e-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(movingVehicleCount, "Moving", R.drawable.fleet_owner_ic_green_moving);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "7b50ab6e-bee1-11ec-936b-00ff55a98899")) {
              addDataStatus(0, "Moving", R.drawable.fleet_owner_ic_green_moving);
            }
        }
        if (idleVehicleCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "7e8212e2-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(idleVehicleCount, "Idle", R.drawable.fleet_owner_ic_yellow_idle);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "7e8212e2-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "Idle", R.drawable.fleet_owner_ic_yellow_idle);
            }
        }
        if (stoppedVehicleCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "81d8510b-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(stoppedVehicleCount, "Stopped", R.drawable.fleet_owner_ic_red_stopped);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "81d8510b-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "Stopped", R.drawable.fleet_owner_ic_red_stopped);
            }
        }
        if (notReportingVehicleCount > 0) {
            if (DatabaseHelper.getEnableStatus(mcontext, "857f259e-bee1-11ec-936b-00ff55a98899")) {
            addDataStatus(notReportingVehicleCount, "Not Reporting", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "857f259e-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "Not Reporting", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        }
        if (underMaintenance > 0) {
            if (DatabaseHelper.getEnableStatus(mcontext, "89069b9b-bee1-11ec-936b-00ff55a98899")){
            addDataStatus(underMaintenance, "Under Maintenance", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "89069b9b-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "Under Maintenance", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        }
        if (notInstalledVehicleCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "8d402c6a-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(notInstalledVehicleCount, "Not Installed", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "8d402c6a-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "Not Installed", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        }
        // The total sums the raw counts. For example, 5 moving, 2 idle, 3 stopped, 1 not
        // reporting, 0 under maintenance and 4 not installed give 15. A count of zero or less
        // shows its own tile as 0 but still enters this sum as it is.
        int countVehicle = movingVehicleCount + idleVehicleCount + stoppedVehicleCount + notReportingVehicleCount + underMaintenance + notInstalledVehicleCount;
        if (countVehicle > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "9a357b94-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(countVehicle, "All Vehicles", R.drawable.fleet_owner_ic_blue_all_vehicles);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "9a357b94-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "All Vehicles", R.drawable.fleet_owner_ic_blue_all_vehicles);
            }
        }

        addVehicleStatusRecycleView();

        //for Device status
        if (totalDeviceCount > 0) {
            if (DatabaseHelper.getEnableStatus(mcontext, "64310147-bee6-11ec-936b-00ff55a98899")) {

                addDeviceDataStatus(totalDeviceCount, "Total", R.drawable.fleet_owner_ic_device_status_total);
            }
        } else {

            if (DatabaseHelper.getEnableStatus(mcontext, "64310147-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(0, "Total", R.drawable.fleet_owner_ic_device_status_total);
            }
        }
        if (activeDeviceCount > 0) {
            if (DatabaseHelper.getEnableStatus(mcontext, "675606ab-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(activeDeviceCount, "Active", R.drawable.fleet_owner_ic_device_status_active);
            }

        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "675606ab-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(0, "Active", R.drawable.fleet_owner_ic_device_status_active);
            }
        }

        if (inactiveDeviceCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "6af389a6-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(inactiveDeviceCount, "Inactive", R.drawable.fleet_owner_ic_device_status_incactive);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "6af389a6-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(0, "Inactive", R.drawable.fleet_owner_ic_device_status_incactive);
            }
        }
        if (provisionedDeviceCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "6e7917db-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(provisionedDeviceCount, "Provisioned", R.drawable.fleet_owner_ic_device_status_provisioned);
            }
        } else {

            if (DatabaseHelper.getEnableStatus(mcontext, "6e7917db-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(0, "Provisioned", R.drawable.fleet_owner_ic_device_status_provisioned);
            }
        }


        //for Device status
        adddeviceStatusRecycleView();

    }

    /**
     * The dashboard content stays visible if any listed feature id is enabled. Only when all of
     * them are disabled does the error panel with its string resource replace it.
     */
    public final void hideDisableFucters() {
        if (DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b") || DatabaseHelper.getEnableStatus(mcontext, "707a9800-cffb-11eb-8c65-005056af269b")
                || DatabaseHelper.getEnableStatus(mcontext, "5f464292-bf04-11ec-936b-00ff55a98899") || DatabaseHelper.getEnableStatus(mcontext, "d10b55ef-bf04-11ec-936b-00ff55a98899") ||
                DatabaseHelper.getEnableStatus(mcontext, "eee3333b-bf03-11ec-936b-00ff55a98899")
                || DatabaseHelper.getEnableStatus(mcontext, "b011bf59-cffb-11eb-8c65-005056af269b")
                || DatabaseHelper.getEnableStatus(mcontext, "f985fe4c-cffb-11eb-8c65-005056af269b") || DatabaseHelper.getEnableStatus(getActivity(), "eb588d0c-cffb-11eb-8c65-005056af269b")
                || DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b") || DatabaseHelper.getEnableStatus(mcontext, "fc668d34-bf07-11ec-936b-00ff55a98899")) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            ll_dashboard_error.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            ll_dashboard_error.setVisibility(View.VISIBLE);
            empty_description_tv.setVisibility(View.VISIBLE);
            empty_iv.setVisibility(View.VISIBLE);
            empty_description_tv.setText(R.string.hello_blank_fragment);
        }


    }

}
