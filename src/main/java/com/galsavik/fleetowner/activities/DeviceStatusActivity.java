/*
 * Shows a grid of device-status tiles (Total, Active, Inactive, Provisioned) with counts, and
 * opens a details screen when a tile with a positive count is tapped. Counts start from intent
 * extras and are then recomputed from a status-count response cached with Paper, plus a vehicle
 * list fetched over Retrofit. A swipe refresh first fetches fresh status counts and then chains to
 * the vehicle list call, and both responses are written back to Paper storage. Each network path
 * ends by rebuilding the tiles through assignDataToViews and stopping either the progress dialog
 * or the refresh spinner, chosen by isRefresh. Which tiles appear depends on per-key enable flags
 * read from DatabaseHelper.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DashboardSeeAllListAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.interfaces.DashboardSeeAllStatusInterface;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.DeviceStatus;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.webservices.ApiUtils;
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
 * Acts as its own click listener for the back button and as the refresh listener for the swipe
 * layout, both wired in initViews and initListeners.
 */
public class DeviceStatusActivity extends AppCompatActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Counts shown on the tiles: connectedCount feeds Active, disConnectedCount feeds Inactive,
     * provisionedCount feeds Provisioned and totalCount feeds Total; they are written by
     * getIntentValues and by both network callbacks.
     */
    private int
            connectedCount = 0,
            disConnectedCount = 0,
            provisionedCount = 0,
            totalCount = 0,
            removedCount = 0;

    private ImageView
            backIB,
            empty_iv;


    private TextView
            empty_tv,
            empty_description_tv;

    private SharedPreferences sharedPreferences;

    private RetrofitService retrofitService;

    private GifProgressDialog progressDialog;

    /**
     * Per-status asset lists handed to gotoDeviceStatusAlerts by the tile click handler, one list
     * per tile name.
     */
    private ArrayList<Assetlist>
            connectedList = new ArrayList<>(),
            disconnectedList = new ArrayList<>(),
            provisionedList = new ArrayList<>(),
            deviceStatusTotalList = new ArrayList<>(),
            dongleRemovalList = new ArrayList<>();

    private VehicleListResponse vehicleListResponse;

    private String
            accessTokenStr = "",
            userIDStr = "",
            mobileNoStr = "",
            clientIDStr = "",
            enterpriseCodeStr = "",
            adminUsernameStr = "";

    private DeviceStatusActivity mcontext;

    /**
     * Latest status-count response. It starts as an empty instance, is replaced by the
     * Paper-cached copy in getIntentValues, and is replaced by each response body in
     * callVehicleDeviceCountApi, which may be null when the body is null.
     */
    VehicleAndDeviceStatusCountResponse vehicleAndDeviceStatusCountResponse = new VehicleAndDeviceStatusCountResponse();

    private RecyclerView rv_vehicle_alerts;

    /**
     * Backing list of tile models shared with the grid adapter; it is created in initViews, so
     * initViews must run before any method that adds tiles.
     */
    private ArrayList<VehicleAlertsCountVo> deviceStatusAllList;
    private DashboardSeeAllListAdapter dashboardSeeAllListAdapter;

    private SwipeRefreshLayout vehiclestatusSwipeRefreshLayout;

    private List<String>
            provisionedPdIdsList = new ArrayList<>();

    /**
     * False until the first swipe refresh and never reset afterwards; while false, the vehicle
     * list call shows and hides the progress dialog, and once true it stops the swipe spinner
     * instead.
     */
    private boolean isRefresh = false;

    /**
     * pdid lists taken from the status response; deviceStatusPdids is rebuilt on every successful
     * vehicle list response as the union of the active, inactive and provisioned lists, in that
     * order.
     */
    private List<String>
            activePdIdsList = new ArrayList<>(),
            inActivePdIdsList = new ArrayList<>(),
            deviceStatusPdids = new ArrayList<>();

    /**
     * The order of the setup calls matters: mcontext must be set before the preferences and Paper
     * are used, and initViews must run before getIntentValues, because that method reads Paper,
     * may start a network call that uses retrofitService and progressDialog, and adds tiles to
     * deviceStatusAllList.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleetowner_device_status);
        mcontext = DeviceStatusActivity.this;
        getSharedPrefs();
        initViews();
        getIntentValues();
        initListeners();
        // Clears the tiles that getIntentValues just added and rebuilds them from the same counts,
        // so the grid holds one tile per enabled key.
        assignDataToViews();
        //it is used for logging Device Status View information into  google analytics
        CustomGoogleAnalyticsHelper.sendEvent(DeviceStatusActivity.this,"Device Status View","Device Status View","Device Status View");
    }

    /**
     * Rebuilds the grid from the current counts, adding one tile for each key that DatabaseHelper
     * reports as enabled. For example, if only the Active and Inactive keys are enabled, the grid
     * ends with two tiles. addRecycleView runs only through addDataDeviceStatus, so when no key is
     * enabled the views keep whatever they last showed.
     */
    private void assignDataToViews() {
        deviceStatusAllList.clear();
        if (DatabaseHelper.getEnableStatus(DeviceStatusActivity.this, "64310147-bee6-11ec-936b-00ff55a98899")) {
            addDataDeviceStatus(totalCount, "Total", R.drawable.fleet_owner_ic_device_status_total);
        }
        if (DatabaseHelper.getEnableStatus(DeviceStatusActivity.this, "675606ab-bee6-11ec-936b-00ff55a98899")) {
            addDataDeviceStatus(connectedCount, "Active", R.drawable.fleet_owner_ic_device_status_active);
        }
        if (DatabaseHelper.getEnableStatus(DeviceStatusActivity.this, "6af389a6-bee6-11ec-936b-00ff55a98899")) {
            addDataDeviceStatus(disConnectedCount, "Inactive", R.drawable.fleet_owner_ic_device_status_incactive);
        }
        if (DatabaseHelper.getEnableStatus(DeviceStatusActivity.this, "6e7917db-bee6-11ec-936b-00ff55a98899")) {
            addDataDeviceStatus(provisionedCount, "Provisioned", R.drawable.fleet_owner_ic_device_status_provisioned);
        }
    }

    /**
     * Connected, disconnected and removed counts come from intent extras, with a default of 0 when
     * absent, while total and provisioned always start at 0. Any exception, such as malformed
     * cached JSON, is printed, and the tile additions after that point are skipped.
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            disConnectedCount = intent.getIntExtra("disConnectedCount", 0);
            connectedCount = intent.getIntExtra("connectedCount", 0);
            totalCount = 0;
            provisionedCount = 0;
            removedCount = intent.getIntExtra("removedCount", 0);
            // Paper returns null for a key that was never written, which happens before the first
            // successful status call; in that case no vehicle list call is made from here.
            String vehicleDeviceCountResponse = Paper.book().read("vehicleDeviceCountResponse");
            if (vehicleDeviceCountResponse!=null && !vehicleDeviceCountResponse.isEmpty()){
                // The TypeToken gives Gson the target type for turning the cached JSON back into a
                // response object.
                vehicleAndDeviceStatusCountResponse = new GsonBuilder().serializeNulls().create().fromJson(vehicleDeviceCountResponse, new TypeToken<VehicleAndDeviceStatusCountResponse>() {
                }.getType());
                // The cached counts are not copied into the count fields here; Total and
                // Provisioned stay 0 until the asynchronous vehicle list callback recomputes them.
                callAssetVehicleListApi();
            }
            // These tiles are added right away with the counts known at this moment; the vehicle
            // list callback rebuilds them later.
            if (DatabaseHelper.getEnableStatus(DeviceStatusActivity.this, "64310147-bee6-11ec-936b-00ff55a98899")) {
                addDataDeviceStatus(totalCount, "Total", R.drawable.fleet_owner_ic_device_status_total);
            }
            if (DatabaseHelper.getEnableStatus(DeviceStatusActivity.this, "675606ab-bee6-11ec-936b-00ff55a98899")) {
                addDataDeviceStatus(connectedCount, "Active", R.drawable.fleet_owner_ic_device_status_active);
            }
            if (DatabaseHelper.getEnableStatus(DeviceStatusActivity.this, "6af389a6-bee6-11ec-936b-00ff55a98899")) {
                addDataDeviceStatus(disConnectedCount, "Inactive", R.drawable.fleet_owner_ic_device_status_incactive);
            }
            if (DatabaseHelper.getEnableStatus(DeviceStatusActivity.this, "6e7917db-bee6-11ec-936b-00ff55a98899")) {
                addDataDeviceStatus(provisionedCount, "Provisioned", R.drawable.fleet_owner_ic_device_status_provisioned);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void initViews() {
        // Paper must be initialised before any Paper.book() call, and getIntentValues relies on
        // that.
        Paper.init(mcontext);
        deviceStatusAllList = new ArrayList<>();
        // The single dialog instance is reused by showProgressDialog and dismissProgressDialog.
        progressDialog = new GifProgressDialog(this);
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        rv_vehicle_alerts = (RecyclerView) findViewById(R.id.rv_vehicle_alerts);
        empty_iv = (ImageView) findViewById(R.id.empty_iv);
        empty_tv = (TextView) findViewById(R.id.empty_tv);
        empty_description_tv = (TextView) findViewById(R.id.empty_description_tv);
        vehiclestatusSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.vehiclestatusSwipeRefreshLayout);
        vehiclestatusSwipeRefreshLayout.setOnRefreshListener(this);
        backIB = (ImageView) findViewById(R.id.back_ib);
    }

    /**
     * Every value defaults to an empty string when its key is missing. clientIDStr and
     * enterpriseCodeStr must hold decimal integers, because callAssetVehicleListApi parses them
     * with Integer.parseInt, which throws NumberFormatException otherwise.
     */
    private void getSharedPrefs() {
        //GET SHARED PREFERENCES VALUES
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
    }

    private void initListeners() {
        backIB.setOnClickListener(this);
    }

    /**
     * With at least one tile, it hides the empty-state views and binds a fresh three-column grid
     * and a fresh adapter on every call. With no tiles, it shows the empty-state image and the "No
     * Data Available" text instead.
     */
    private void addRecycleView() {
        if (deviceStatusAllList != null && deviceStatusAllList.size() > 0) {
            empty_description_tv.setVisibility(View.GONE);
            empty_iv.setVisibility(View.GONE);
            empty_tv.setVisibility(View.GONE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            rv_vehicle_alerts.setLayoutManager(layoutManager);
            dashboardSeeAllListAdapter = new DashboardSeeAllListAdapter(deviceStatusAllList, dashboardSeeAllStatusInterface);
            rv_vehicle_alerts.setAdapter(dashboardSeeAllListAdapter);
            dashboardSeeAllListAdapter.notifyDataSetChanged();
        } else {
            empty_description_tv.setText("No Data Available");
            empty_tv.setText("");
            empty_iv.setVisibility(View.VISIBLE);
            empty_description_tv.setVisibility(View.VISIBLE);
            empty_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes a tapped tile by its name, ignoring case. Each branch opens details only when its
     * count is positive, so a tile showing 0 does nothing; the Removed branch checks the list size
     * rather than a count field.
     */
    DashboardSeeAllStatusInterface dashboardSeeAllStatusInterface = new DashboardSeeAllStatusInterface() {
        @Override
        public void getGeofenceStatusAlertDetails(VehicleAlertsCountVo vehicleAlertsCountVo) {
            if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Active")) {
                if (connectedCount > 0) {
                    gotoDeviceStatusAlerts(connectedList, "Active");
                }
            } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Inactive")) {
                if (disConnectedCount > 0) {
                    gotoDeviceStatusAlerts(disconnectedList, "Inactive");
                }
            } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Provisioned")) {
                if (provisionedCount > 0) {
                    gotoDeviceStatusAlerts(provisionedList, "Provisioned");
                }
            } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Total")) {
                if (totalCount > 0) {
                    gotoDeviceStatusAlerts(deviceStatusTotalList, "Total");
                }
            } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Removed")) {
                if (dongleRemovalList.size() > 0) {
                    gotoDeviceStatusAlerts(dongleRemovalList, "Removed");
                }
            }
        }
    };

    /**
     * Only the title reaches DeviceStatusDetailsActivity, as the TYPE extra.
     */
    private void gotoDeviceStatusAlerts(ArrayList<Assetlist> mList, String title) {
        Intent intent = new Intent(mcontext, DeviceStatusDetailsActivity.class);
        intent.putExtra("TYPE", title);
        startActivity(intent);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_ib) {
            onBackPressed();
        }
    }

    /**
     * The null check covers calls made before initViews has created the dialog.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    public void refreshList() {
        // Tiles are cleared up front and, when online, rebuilt only after the status call returns.
        // Offline, a toast is shown, no call is made and the tiles are rebuilt from held counts.
        deviceStatusAllList.clear();
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            // Set before the call so that both chained callbacks stop the swipe spinner rather
            // than the progress dialog.
            this.isRefresh = true;
            callVehicleDeviceCountApi();
        } else {
            CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            assignDataToViews();
            vehiclestatusSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Replaces any existing tile with the same name, ignoring case, then appends the new one and
     * rebinds the grid. For example, adding "Active" when an Active tile already exists leaves one
     * Active tile, now at the end, so tile order follows the order of the most recent additions.
     */
    private void addDataDeviceStatus(int alertsCount, String alertsName, int alertsImageIcon) {
        VehicleAlertsCountVo prVo = new VehicleAlertsCountVo();
        prVo.setVehicleAlertsCount(alertsCount);
        prVo.setVehicleAlertsName(alertsName);
        prVo.setIcon(alertsImageIcon);
        // Removal is wrapped so that an exception, such as a null tile name, still lets the new
        // tile be added.
        try {
            if (deviceStatusAllList != null && deviceStatusAllList.size() > 0) {
                for (int i = 0; i < deviceStatusAllList.size(); i++) {
                    if (deviceStatusAllList.get(i).getVehicleAlertsName().equalsIgnoreCase(alertsName)) {
                        deviceStatusAllList.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        deviceStatusAllList.add(prVo);
        addRecycleView();
    }

    /**
     * Posts the admin and login ids with a bearer token header. The success path needs a non-null
     * body with status 200: it caches the response, refreshes the counts and chains to
     * callAssetVehicleListApi, which rebuilds the tiles. Every other outcome rebuilds the tiles
     * from the counts already held and stops the spinner.
     */
    private void callVehicleDeviceCountApi() {
        try {
            VehicleAndDeviceStatusCountRequest vehicleAndDeviceStatusCountRequest = new VehicleAndDeviceStatusCountRequest();
            vehicleAndDeviceStatusCountRequest.setAdminid(adminUsernameStr);
            vehicleAndDeviceStatusCountRequest.setLoginid(userIDStr);
            Map<String, String> customHeaders = new HashMap<>();
            customHeaders.put("Content-Type", "application/json");
            customHeaders.put("Authorization", "Bearer " + accessTokenStr);
            customHeaders.put("tokenuserid", userIDStr);

            Call<VehicleAndDeviceStatusCountResponse> vehicleDeviceCountCall = retrofitService.handleVehicleDeviceCoutAPIRequestCall(
                    vehicleAndDeviceStatusCountRequest,
                    customHeaders
            );
            vehicleDeviceCountCall.enqueue(new Callback<VehicleAndDeviceStatusCountResponse>() {
                @Override
                public void onResponse(Call<VehicleAndDeviceStatusCountResponse> call, Response<VehicleAndDeviceStatusCountResponse> response) {
                    vehicleAndDeviceStatusCountResponse = response.body();
                    if (vehicleAndDeviceStatusCountResponse != null && vehicleAndDeviceStatusCountResponse.getStatus() == 200) {
                        // Replaces the cached JSON that getIntentValues reads on the next launch.
                        Paper.book().delete("vehicleDeviceCountResponse");
                        Paper.book().write("vehicleDeviceCountResponse",new Gson().toJson(vehicleAndDeviceStatusCountResponse));
                        if (vehicleAndDeviceStatusCountResponse.getData() != null) {
                            if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus() != null) {
                                // This server total is provisional; callAssetVehicleListApi
                                // overwrites totalCount whenever the vehicle list holds at least
                                // one asset.
                                totalCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getTotal();
                                // A missing category or a count of zero or less becomes 0. For
                                // example, an inactive count of -1 shows as 0.
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive() != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive().getCount() > 0) {
                                    connectedCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive().getCount();
                                } else {
                                    connectedCount = 0;
                                }
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive() != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive().getCount() > 0) {
                                    disConnectedCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive().getCount();
                                } else {
                                    disConnectedCount = 0;
                                }
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned() != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned().getCount() > 0) {
                                    provisionedCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned().getCount();
                                } else {
                                    provisionedCount = 0;
                                }
                            }
                            // The tiles are not rebuilt here; the chained call rebuilds them and
                            // stops the spinner when it finishes.
                            callAssetVehicleListApi();
                        } else {
                            vehiclestatusSwipeRefreshLayout.setRefreshing(false);
                            assignDataToViews();
                        }
                    } else {
                        vehiclestatusSwipeRefreshLayout.setRefreshing(false);
                        assignDataToViews();
                    }
                }

                @Override
                public void onFailure(Call<VehicleAndDeviceStatusCountResponse> call, Throwable t) {
                    t.printStackTrace();
                    assignDataToViews();
                    vehiclestatusSwipeRefreshLayout.setRefreshing(false);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            assignDataToViews();
            vehiclestatusSwipeRefreshLayout.setRefreshing(false);

        }
    }

    private void callAssetVehicleListApi() {
       // Only the initial load from getIntentValues shows the blocking dialog; refreshes rely on
       // the swipe spinner.
       if (!isRefresh){
           showProgressDialog();
       }
        VehicleListRequest vehicleListRequest = new VehicleListRequest();
        // These parses run outside any try block in this method, so a non-numeric stored id throws
        // to the caller.
        vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
        vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        vehicleListRequest.setMno(mobileNoStr);
        //Api service Call
        Map<String, String> customHeaders = new HashMap<>();
        customHeaders.put("Content-Type", "application/json");
        customHeaders.put("Authorization", "Bearer " + accessTokenStr);
        customHeaders.put("tokenuserid", userIDStr);
        Call<VehicleListResponse> vehicleListCall = retrofitService.handleVehicleListAPIRequestCall(
                vehicleListRequest,
                customHeaders
        );
        vehicleListCall.enqueue(new Callback<VehicleListResponse>() {
            @Override
            public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                try {
                    vehicleListResponse = response.body();
                    if (vehicleListResponse != null) {
                        // All three Paper keys are replaced whenever a body arrives, even when its
                        // status is not 200.
                        Paper.book().delete("vehicleListResponse");
                        Paper.book().delete("ASSET_LIST");
                        Paper.book().delete("UNDER_MAINTENANCE_LIST");
                        Paper.book().write("vehicleListResponse",new Gson().toJson(vehicleListResponse));
                        Paper.book().write("ASSET_LIST",new Gson().toJson(vehicleListResponse.getAssetlist()));
                        Paper.book().write("UNDER_MAINTENANCE_LIST",new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));
                        if (vehicleListResponse.getStatus() == 200) {
                            int tempTotal=0;
                            // An empty asset list skips the recount, so totalCount and
                            // provisionedCount keep the values set by the status call.
                            if (vehicleListResponse.getAssetlist().size() > 0) {
                                List<String> provisionedMatchedPdids = new ArrayList<>();
                                if (vehicleAndDeviceStatusCountResponse!=null && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus()!=null){
                                    provisionedPdIdsList.clear();
                                    activePdIdsList.clear();
                                    inActivePdIdsList.clear();
                                    deviceStatusPdids.clear();
                                    DeviceStatus deviceStatus = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus();
                                    // The fields now point at the response's own lists, so the
                                    // clear calls above only empty the lists held from the
                                    // previous pass.
                                    provisionedPdIdsList = deviceStatus.getProvisioned() != null ? deviceStatus.getProvisioned().getPdids() : new ArrayList<String>();
                                    activePdIdsList = deviceStatus.getActive() != null ? deviceStatus.getActive().getPdids() : new ArrayList<String>();
                                    inActivePdIdsList = deviceStatus.getInactive() != null ? deviceStatus.getInactive().getPdids() : new ArrayList<String>();
                                    deviceStatusPdids.addAll(activePdIdsList);
                                    deviceStatusPdids.addAll(inActivePdIdsList);
                                    deviceStatusPdids.addAll(provisionedPdIdsList);
                                    // Matching runs only when the server reports at least one
                                    // device pdid. Otherwise tempTotal stays 0.
                                    if (provisionedPdIdsList != null && deviceStatusPdids != null && deviceStatusPdids.size() > 0) {
                                        // Two independent scans run for each asset. The first
                                        // records a match against the provisioned pdids, and the
                                        // second counts the asset toward the total if its pdid is
                                        // in the union. Each break stops at the first match, so
                                        // one asset adds at most one to each result, while two
                                        // assets sharing a pdid each count.
                                        for (int i = 0; i < vehicleListResponse.getAssetlist().size(); i++) {
                                            for (int j = 0; j < provisionedPdIdsList.size(); j++) {
                                                if (vehicleListResponse.getAssetlist().get(i).getPdid() != null && !vehicleListResponse.getAssetlist().get(i).getPdid().isEmpty() && vehicleListResponse.getAssetlist().get(i).getPdid().equalsIgnoreCase(provisionedPdIdsList.get(j))) {
                                                    provisionedMatchedPdids.add(provisionedPdIdsList.get(j));
                                                    break;
                                                }
                                            }
                                            for (int k = 0; k < deviceStatusPdids.size(); k++) {
                                                if (vehicleListResponse.getAssetlist().get(i).getPdid() != null && !vehicleListResponse.getAssetlist().get(i).getPdid().isEmpty() && vehicleListResponse.getAssetlist().get(i).getPdid().equalsIgnoreCase(deviceStatusPdids.get(k))) {
                                                    tempTotal = tempTotal + 1;
                                                    break;
                                                }
                                            }
                                        }
                                        // Vehicles under maintenance are matched the same way and
                                        // add to the same total and the same provisioned matches.
                                        if (vehicleListResponse.getUndermaintenancelist()!=null && vehicleListResponse.getUndermaintenancelist().size()>0){
                                            for (int i = 0; i < vehicleListResponse.getUndermaintenancelist().size(); i++) {
                                                for (int j = 0; j < provisionedPdIdsList.size(); j++) {
                                                    if (vehicleListResponse.getUndermaintenancelist().get(i).getPdid() != null && !vehicleListResponse.getUndermaintenancelist().get(i).getPdid().isEmpty() && vehicleListResponse.getUndermaintenancelist().get(i).getPdid().equalsIgnoreCase(provisionedPdIdsList.get(j))) {
                                                        provisionedMatchedPdids.add(provisionedPdIdsList.get(j));
                                                        break;
                                                    }
                                                }
                                                for (int k = 0; k < deviceStatusPdids.size(); k++) {
                                                    if (vehicleListResponse.getUndermaintenancelist().get(i).getPdid() != null && !vehicleListResponse.getUndermaintenancelist().get(i).getPdid().isEmpty() && vehicleListResponse.getUndermaintenancelist().get(i).getPdid().equalsIgnoreCase(deviceStatusPdids.get(k))) {
                                                        tempTotal = tempTotal + 1;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The total is replaced by a count of listed vehicles, from the
                                // asset list plus the under-maintenance list, whose pdid appears
                                // in any of the active, inactive or provisioned pdid lists. The
                                // comparison ignores case. Example: assets A, B, C with status
                                // pdids "a" and "C" gives 2. If the status lists are missing, the
                                // total becomes 0.
                                totalCount = tempTotal;
                                // The provisioned count is replaced only when at least one listed
                                // vehicle matched. For example, a server count of 5 with 3 matches
                                // shows 3, while zero matches keeps the server's 5.
                                if (provisionedMatchedPdids.size()>0 && provisionedCount != provisionedMatchedPdids.size()){
                                    provisionedCount = provisionedMatchedPdids.size();
                                }
                            }
                        }
                    }
                    // Rebuilds the tiles on every path through the try block, including a non-200
                    // status and a null body.
                    assignDataToViews();
                } catch (Exception e) {
                    // A parse or lookup exception still stops the active indicator and rebuilds
                    // the tiles; the block after the try also runs, so the indicator is stopped on
                    // both paths.
                    if (!isRefresh){
                        dismissProgressDialog();
                    }else {
                        vehiclestatusSwipeRefreshLayout.setRefreshing(false);
                    }
                    assignDataToViews();
                    e.printStackTrace();
                }
                // Runs after both the normal path and the caught exception, picking the indicator
                // that matches how this call was started.
                if (!isRefresh){
                    dismissProgressDialog();
                }else {
                    vehiclestatusSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                // On a network failure, the indicator is stopped and the tiles are rebuilt from
                // the counts already held.
                if (!isRefresh){
                    dismissProgressDialog();
                }else {
                    vehiclestatusSwipeRefreshLayout.setRefreshing(false);
                }
                assignDataToViews();
                t.printStackTrace();
            }
        });
    }

}
