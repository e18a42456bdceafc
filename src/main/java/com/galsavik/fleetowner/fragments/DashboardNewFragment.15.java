package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.DeviceConnectivityStatus;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.DeviceStatus;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.trip_history.IgnitionCycleTripsStatusCountResponse;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardNewFragment extends Fragment implements View.OnClickListener {
    
    public LinearLayout ll_devicepower_dervice_status;
    public TextView deviceStatus;
    public Context mcontext;
    public ArrayList<String> allPdidsList = new ArrayList<>();
    public List<Assetlist> assetList = new ArrayList<>();
    public ShimmerFrameLayout sl_device_status;

    public VehicleListResponse vehicleListResponse;
    public RetrofitService retrofitService;
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", adminUsernameStr = "";
    public boolean vehicleAssetApiFlage = false;
    public String pdidStrMA = "";
    public String powerDisconnectParam = "";
    public String dongleRemovalParam = "";

    public int movingVehicleCount = 0, idleVehicleCount = 0, stoppedVehicleCount = 0,
            notReportingVehicleCount = 0, connectionLostVehicleCount = 0, totalDeviceCount = 0,
            provisionedDeviceCount = 0;
    public ArrayList<String> ignitionprocessedPdIds = new ArrayList<>();

    public MenuDetails menuDetailsTrips = new MenuDetails();

    public VehicleAndDeviceStatusCountResponse vehicleAndDeviceStatusCountResponse = new VehicleAndDeviceStatusCountResponse();

    public List<String> provisionedPdIdsList = new ArrayList<>(), activePdIdsList = new ArrayList<>(),
            inActivePdIdsList = new ArrayList<>(), deviceStatusPdids = new ArrayList<>();

    public List<String> movingPdIdList = new ArrayList<>(), IdlePdIdList = new ArrayList<>(),
            stoppedPdIdList = new ArrayList<>(), notReportingPdIdList = new ArrayList<>(),
            connectionLostPdIdList = new ArrayList<>();

    public final void callIgnitionTripsCountApi() {
        try {
            VehicleAndDeviceStatusCountRequest vehicleAndDeviceStatusCountRequest = new VehicleAndDeviceStatusCountRequest();
            vehicleAndDeviceStatusCountRequest.setAdminid(adminUsernameStr);
            vehicleAndDeviceStatusCountRequest.setLoginid(userIDStr);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            retrofitService.handleIgnitionCycleTripsStatusCountRequestCall(vehicleAndDeviceStatusCountRequest, headers)
                    .enqueue(new Callback<IgnitionCycleTripsStatusCountResponse>() {
                        @Override
                        public void onResponse(Call<IgnitionCycleTripsStatusCountResponse> call, Response<IgnitionCycleTripsStatusCountResponse> response) {
                            IgnitionCycleTripsStatusCountResponse ignitionCycleTripsStatusCountResponse = response.body();
                            // Set on every response, including a null body or a non-200 status,
                            // but not when the call fails.
                            vehicleAssetApiFlage = true;
                            if (ignitionCycleTripsStatusCountResponse != null && ignitionCycleTripsStatusCountResponse.getStatus() == 200) {
                                ignitionprocessedPdIds.clear();
                                Paper.book().delete("IGNITION_PDID");
                                // The field now refers to the response's list; the clear() above
                                // only emptied the previous list. The new list is persisted under
                                // "IGNITION_PDID".
                                ignitionprocessedPdIds = (ignitionCycleTripsStatusCountResponse.getElements().getProcessedPdIds()); // Processed PDid
                                Paper.book().write("IGNITION_PDID", ignitionprocessedPdIds);

                                // The ongoing count arrives as a string and must parse as an int.
                                // A null or empty value falls back to noDataCargoTripIgnition.
                                if (ignitionCycleTripsStatusCountResponse.getElements() != null && ignitionCycleTripsStatusCountResponse.getElements().getOngoing() != null && !ignitionCycleTripsStatusCountResponse.getElements().getOngoing().isEmpty())
                                    addDataTripStatus(Integer.parseInt(ignitionCycleTripsStatusCountResponse.getElements().getOngoing()), "Ignition Trip", R.drawable.fleet_owner_ic_ignition_ongoing_trips);
                                else
                                    noDataCargoTripIgnition();
                            } else {
                                noDataCargoTripIgnition();
                            }
                            // Runs after both the success and the no-data branch, but not from
                            // onFailure.
                            addTripStatusRecycleView();
                        }

                        @Override
                        public void onFailure(Call<IgnitionCycleTripsStatusCountResponse> call, Throwable t) {
                            t.printStackTrace();
                            noDataCargoTripIgnition();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            noDataCargoTripIgnition();
        }
    }

    /**
     * The parameter hides the field of the same name, so everything below reads the argument
     * passed in. Success leaves pdidStrMA holding the last non-empty id in the order the lists are
     * appended: moving, idle, stopped, not reporting, connection lost, not installed, then under
     * maintenance. If no id qualifies, pdidStrMA keeps its earlier value.
     */
    public final void getPdIdsDataAPIHere(VehicleAndDeviceStatusCountResponse vehicleAndDeviceStatusCountResponse) {
        try {
            List<String> pdids = new ArrayList<>();
            if (vehicleAndDeviceStatusCountResponse != null && vehicleAndDeviceStatusCountResponse.getData() != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus() != null) {
                DeviceConnectivityStatus deviceConnectivityStatus = vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus();
                if (deviceConnectivityStatus != null) {
                    pdids.clear();
                    // Only each group's id list is null-checked; the group objects from
                    // getMoving() through getNotInstalled() must be present. A missing group
                    // throws, the catch below absorbs it and pdidStrMA is left unchanged.
                    if (deviceConnectivityStatus.getMoving().getPdids() != null && deviceConnectivityStatus.getMoving().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getMoving().getPdids());

                    if (deviceConnectivityStatus.getIdle().getPdids() != null && deviceConnectivityStatus.getIdle().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getIdle().getPdids());

                    if (deviceConnectivityStatus.getStopped().getPdids() != null && deviceConnectivityStatus.getStopped().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getStopped().getPdids());

                    if (deviceConnectivityStatus.getNotReporting().getPdids() != null && deviceConnectivityStatus.getNotReporting().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getNotReporting().getPdids());

                    if (deviceConnectivityStatus.getConnectionLost().getPdids() != null && deviceConnectivityStatus.getConnectionLost().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getConnectionLost().getPdids());

                    if (deviceConnectivityStatus.getNotInstalled().getPdids() != null && deviceConnectivityStatus.getNotInstalled().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getNotInstalled().getPdids());
                    // Add the under-maintenance pdids as well
                    if (vehicleListResponse != null && vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0) {
                        List<String> undermaintenanceFilteredPdidList = new ArrayList<>();
                        undermaintenanceFilteredPdidList.clear();
                        for (int i = 0; i < vehicleListResponse.getUndermaintenancelist().size(); i++)
                            undermaintenanceFilteredPdidList.add(vehicleListResponse.getUndermaintenancelist().get(i).getPdid());

                        pdids.addAll(undermaintenanceFilteredPdidList);
                    }

                    // Worked example: moving is [A], idle is [] and under maintenance is [M1, M2],
                    // so pdids is [A, M1, M2] and pdidStrMA ends as "M2". Under-maintenance ids
                    // win whenever any are present.
                    if (pdids.size() > 0) {
                        for (int k = 0; k < pdids.size(); k++) {
                            if (pdids.get(k) != null && !pdids.get(k).isEmpty())
                                pdidStrMA = pdids.get(k);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void getMenuData() {
        try {
            // A missing "menuDetailsList" gives null, and the loop then throws into the catch,
            // leaving menuDetailsTrips unchanged. Every title containing "Trips" rereads the same
            // stored entry.
            List<MenuDetails> menuDetailsList = (List<MenuDetails>) Paper.book().read("menuDetailsList");
            for (MenuDetails menuDetails : menuDetailsList) {
                if (menuDetails.getTitle().contains("Trips"))
                    menuDetailsTrips = (MenuDetails) Paper.book().read("0cc34d60-070c-11eb-922d-005056af269b");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The widget is visible only when either enable flag is on and at least one parameter equals
     * "1", ignoring case. Both parameters start empty, so it stays hidden until they are set.
     */
    public final void checkDeviceStatusWidget() {
        if (DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b") || DatabaseHelper.getEnableStatus(mcontext, "fc668d34-bf07-11ec-936b-00ff55a98899")) {
            if (powerDisconnectParam.equalsIgnoreCase("1") || dongleRemovalParam.equalsIgnoreCase("1"))
                ll_devicepower_dervice_status.setVisibility(View.VISIBLE);
            else
                ll_devicepower_dervice_status.setVisibility(View.GONE);
        } else
            ll_devicepower_dervice_status.setVisibility(View.GONE);

    }

    public final void callAssetVehicleListApi() {
        try {
            VehicleListRequest vehicleListRequest = new VehicleListRequest();
            // Client id and enterprise code must be decimal integers. Otherwise parseInt throws,
            // the catch below absorbs it, nothing is sent and the views are not updated.
            vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
            vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            vehicleListRequest.setMno(mobileNoStr);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            retrofitService.handleVehicleListAPIRequestCall(vehicleListRequest, headers).enqueue(new Callback<VehicleListResponse>() {
                @Override
                public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                    try {
                        // body() is null for non-2xx responses; getAssetVehicleData tolerates a
                        // null response.
                        vehicleListResponse = response.body();
                        getAssetVehicleData();
                    } catch (Exception e) {
                        // Error paths still stop the shimmer and call assignDataToView, so the
                        // widget shows whatever counts it already has.
                        sl_device_status.stopShimmer();
                        sl_device_status.setVisibility(View.GONE);
                        assignDataToView();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                    sl_device_status.stopShimmer();
                    sl_device_status.setVisibility(View.GONE);
                    assignDataToView();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void callAssetVehicleListLocalDb() {
        // The cached response is preferred. The API is called only when nothing is cached or the
        // cached text parses to null. Malformed JSON makes fromJson throw, and this method has no
        // catch.
        String vehicleListResponseStr = (String) (Paper.book().read("vehicleListResponse"));

        if (vehicleListResponseStr != null && !vehicleListResponseStr.isEmpty()) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            Type type = new TypeToken<VehicleListResponse>() {
            }.getType();
            vehicleListResponse = gson.fromJson(vehicleListResponseStr, type);
            if (vehicleListResponse != null) {
                getAssetVehicleData();
            } else {
                callAssetVehicleListApi();
            }
        } else
            callAssetVehicleListApi();

    }

    public final void getAssetVehicleData() {
        try {
            // checkAssetData runs first because it reloads allPdidsList, which the maintenance
            // subtraction further down depends on.
            checkAssetData(vehicleListResponse);
            List<String> provisionedPdIdsCountList = new ArrayList<>();
            if (vehicleListResponse != null) {
                // Any non-null body is cached, whatever its status, under three keys. Data loaded
                // from the cache is written back unchanged.
                Paper.book().delete("vehicleListResponse");
                Paper.book().delete("ASSET_LIST");
                Paper.book().delete("UNDER_MAINTENANCE_LIST");
                Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));
            }
            if (vehicleListResponse != null && vehicleListResponse.getStatus() == 200) {
                if (vehicleListResponse.getAssetlist().size() > 0) {
                    callSimTrakingStatusApi();
                    int totalDeviceCountInsideApi = 0;
                    // For total device and provisioned device
                    if (vehicleAndDeviceStatusCountResponse != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus() != null) {
                        provisionedPdIdsList.clear();
                        activePdIdsList.clear();
                        inActivePdIdsList.clear();
                        deviceStatusPdids.clear();
                        DeviceStatus deviceStatus = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus();
                        // These assignments replace the lists with the response's own lists, so
                        // the clear() calls above only empty the previous objects.
                        // deviceStatusPdids is active, then inactive, then provisioned; addAll
                        // throws if any of them is null.
                        provisionedPdIdsList = deviceStatus.getProvisioned().getPdids();
                        activePdIdsList = deviceStatus.getActive().getPdids();
                        inActivePdIdsList = deviceStatus.getInactive().getPdids();
                        deviceStatusPdids.addAll(activePdIdsList);
                        deviceStatusPdids.addAll(inActivePdIdsList);
                        deviceStatusPdids.addAll(provisionedPdIdsList);
                        if (provisionedPdIdsList != null && deviceStatusPdids != null && provisionedPdIdsList.size() > 0 && deviceStatusPdids.size() > 0) {
                            // An asset adds at most one entry to each count because both inner
                            // loops break on the first case-insensitive match. Example: assets a1,
                            // a2, a3 with provisioned [A1] and active [A2] give
                            // provisionedPdIdsCountList [A1] and totalDeviceCountInsideApi 2.
                            for (int k = 0; k < vehicleListResponse.getAssetlist().size(); k++) {
                                for (int j = 0; j < provisionedPdIdsList.size(); j++) {
                                    if (vehicleListResponse.getAssetlist().get(k).getPdid() != null && !vehicleListResponse.getAssetlist().get(k).getPdid().isEmpty())
                                        if (vehicleListResponse.getAssetlist().get(k).getPdid().equalsIgnoreCase(provisionedPdIdsList.get(j))) {
                                            provisionedPdIdsCountList.add(provisionedPdIdsList.get(j));
                                            break;
                                        }
                                }
                                for (int m = 0; m < deviceStatusPdids.size(); m++) {
                                    if (vehicleListResponse.getAssetlist().get(k).getPdid() != null && !vehicleListResponse.getAssetlist().get(k).getPdid().isEmpty())
                                        if (vehicleListResponse.getAssetlist().get(k).getPdid().equalsIgnoreCase(deviceStatusPdids.get(m))) {
                                            totalDeviceCountInsideApi += 1;
                                            break;
                                        }
                                }
                            }

                            // Under-maintenance vehicles count towards the devices too
                            if (vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0)
                                for (int k = 0; k < vehicleListResponse.getUndermaintenancelist().size(); k++) {
                                    for (int j = 0; j < provisionedPdIdsList.size(); j++) {
                                        if (vehicleListResponse.getUndermaintenancelist().get(k).getPdid() != null && !vehicleListResponse.getUndermaintenancelist().get(k).getPdid().isEmpty())
                                            if (vehicleListResponse.getUndermaintenancelist().get(k).getPdid().equalsIgnoreCase(provisionedPdIdsList.get(j))) {
                                                provisionedPdIdsCountList.add(provisionedPdIdsList.get(j));
                                                break;
                                            }
                                    }
                                    for (int m = 0; m < deviceStatusPdids.size(); m++) {
                                        if (vehicleListResponse.getUndermaintenancelist().get(k).getPdid() != null && !vehicleListResponse.getUndermaintenancelist().get(k).getPdid().isEmpty())
                                            if (vehicleListResponse.getUndermaintenancelist().get(k).getPdid().equalsIgnoreCase(deviceStatusPdids.get(m))) {
                                                totalDeviceCountInsideApi += 1;
                                                break;
                                            }
                                    }
                                }
                        }

                        // provisionedDeviceCount changes only when at least one asset matched, so
                        // zero matches keeps the previous value.
                        if (provisionedPdIdsCountList.size() > 0 && provisionedDeviceCount != provisionedPdIdsCountList.size()) {
                            provisionedDeviceCount = provisionedPdIdsCountList.size();
                        }
                    }
                    // Set whenever the asset list is non-empty, even when device status was
                    // missing, in which case the total becomes 0.
                    totalDeviceCount = totalDeviceCountInsideApi;
                }

                // Each under-maintenance id found in allPdidsList is subtracted once from every
                // status list containing it. Matching here uses contains, which is case-sensitive,
                // unlike the equalsIgnoreCase matching above. Counts are not floored at zero and
                // are not recomputed here, so a second pass subtracts again. Example: moving 5 and
                // one maintenance vehicle in movingPdIdList gives 4.
                if (allPdidsList != null && allPdidsList.size() > 0 && vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0) {
                    // Take under-maintenance vehicles out of the moving, idle, stopped, not reporting and connection lost counts
                    for (int j = 0; j < vehicleListResponse.getUndermaintenancelist().size(); j++) {
                        if (allPdidsList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid())) {
                            if (movingPdIdList != null && movingPdIdList.size() > 0) {
                                if (movingPdIdList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid()))
                                    movingVehicleCount = movingVehicleCount - 1;

                            }

                            if (IdlePdIdList != null && IdlePdIdList.size() > 0) {
                                if (IdlePdIdList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid()))
                                    idleVehicleCount = idleVehicleCount - 1;
                            }

                            if (stoppedPdIdList != null && stoppedPdIdList.size() > 0) {
                                if (stoppedPdIdList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid()))
                                    stoppedVehicleCount = stoppedVehicleCount - 1;
                            }

                            if (notReportingPdIdList != null && notReportingPdIdList.size() > 0) {
                                if (notReportingPdIdList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid()))
                                    notReportingVehicleCount = notReportingVehicleCount - 1;
                            }

                            if (connectionLostPdIdList != null && connectionLostPdIdList.size() > 0) {
                                if (connectionLostPdIdList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid()))
                                    connectionLostVehicleCount = connectionLostVehicleCount - 1;

                            }
                        }
                    }
                }

            }
            // On success the data is assigned before the shimmer is hidden.
            assignDataToView();
            sl_device_status.stopShimmer();
            sl_device_status.setVisibility(View.GONE);
        } catch (Exception e) {
            sl_device_status.stopShimmer();
            sl_device_status.setVisibility(View.GONE);
            assignDataToView();
            e.printStackTrace();
        }
    }

    /**
     * There are three branches. A non-empty asset list reloads allPdidsList from "pdids", which is
     * null if that key is absent, and navigates only when pdidStrMA is set. An empty or null asset
     * list navigates with the assetList field regardless of pdidStrMA. A null response navigates
     * only when pdidStrMA is set. The status list passed is always new and empty.
     */
    public final void checkAssetData(VehicleListResponse vehicleListResponse) {
        try {
            if (vehicleListResponse != null) {
                if (vehicleListResponse.getAssetlist() != null && vehicleListResponse.getAssetlist().size() > 0) {
                    allPdidsList = (ArrayList<String>) Paper.book().read("pdids");
                    // This is true only when pdidStrMA is non-null and non-empty.
                    if (!(pdidStrMA == null || (pdidStrMA != null && pdidStrMA.isEmpty()))) {
                        List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
                        navigateToServiceActivity(vehicleListResponse.getAssetlist(), vehiclesystemstatusList, allPdidsList, pdidStrMA);
                    }
                } else {
                    List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
                    navigateToServiceActivity(assetList, vehiclesystemstatusList, allPdidsList, pdidStrMA);
                }
            } else {
                if (!(pdidStrMA == null || (pdidStrMA != null && pdidStrMA.isEmpty()))) {
                    List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
                    navigateToServiceActivity(assetList, vehiclesystemstatusList, allPdidsList, pdidStrMA);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
