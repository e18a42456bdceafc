/*
 * Shows a grid of SIM-tracked geofence alert tiles for Inside, Outside, No-Go Zone and Accident
 * Prone Zone, each with a count fetched from its own Retrofit endpoint. A refresh clears the tile
 * list and fires the four count calls. It is started by the five-minute timer begun in onResume,
 * the swipe gesture or the sync icon. Each callback adds a tile holding the response count, or a
 * zero tile on any failure, and then rebuilds the grid. A tile appears only when its keyed
 * DatabaseHelper enable check passes and its default-alert parameter from the Paper cache equals
 * "1". Tapping a tile with a positive count opens the details activity with that category's list;
 * the accident-prone list is fetched at tap time.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallDefaultAlertsServiceComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.commons.utils.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.GeoFenceStatusListAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.interfaces.GeofenceStatussInterface;
import com.galsavik.fleetowner.models.accidentprozone.GeofenceSimTrackAccidentProneZoneCountResponse;
import com.galsavik.fleetowner.models.accidentprozone.details.Data;
import com.galsavik.fleetowner.models.accidentprozone.details.GeofenceSimAccientProneZoneDataResponse;
import com.galsavik.fleetowner.models.asset_alerts.nogozonealerts.Details;
import com.galsavik.fleetowner.models.simtrack_geofence.SimTrackGeofenceInsideCountRequest;
import com.galsavik.fleetowner.models.simtrack_geofence.SimTrackGeofenceInsideCountResponse;
import com.galsavik.fleetowner.models.simtrack_geofence_outside.SimTrackGeofenceOutSideRequest;
import com.galsavik.fleetowner.models.simtrack_geofence_outside.SimTrackGeofenceOutSideResponse;
import com.galsavik.fleetowner.models.simtrack_nogozone.SimTrackGeofenceNogozoneCountRequest;
import com.galsavik.fleetowner.models.simtrack_nogozone.SimTrackGeofenceNogozoneCountResponse;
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

public class SimTrackGeofenceStatusActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Backing list for the grid adapter. It is cleared at the start of every refresh and refilled
     * one tile at a time by addDataVehicleAlerts, which replaces an existing tile of the same name
     * instead of adding a second one.
     */
    private ArrayList<VehicleAlertsCountVo> geofenceStatusAlertsAllList;
    private Context mcontext;
    private RecyclerView rv_vehicle_alerts;
    private ImageButton backIB;
    private SwipeRefreshLayout swipeRefreshLayout;
    private GeoFenceStatusListAdapter geoFenceStatusListAdapter;
    private ImageView empty_iv, syncIV;
    private RetrofitService retrofitService;
    private GifProgressDialog progressDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Session values read once in onCreate by getSharedPrefs and not re-read on resume. They go
     * into every request body or query and into the headers of every call.
     */
    private String accessTokenStr = "", userIDStr = "", clientIDStr = "", adminUsernameStr = "", roleId = "";
    private TextView empty_tv, empty_description_tv;
    /**
     * Created during construction on the main thread, so it is bound to the main looper and the
     * refresh runnable runs there.
     */
    private Handler handler = new Handler();
    /**
     * Holds the runnable from the most recent onResume. It is the one autoRefreshDataStop removes.
     */
    private Runnable periodicUpdate;
    /**
     * The detail lists here keep the details behind the last successful count for each category,
     * so a tile tap can forward them to the details screen. Each starts empty until a response
     * replaces it.
     */
    private List<com.galsavik.fleetowner.models.simtrack_geofence.Details> simTrackGeofenceInsideCountResponseList = null;
    private List<com.galsavik.fleetowner.models.simtrack_geofence_outside.Details> simTrackGeofenceOutsideCountResponseList = null;
    private List<com.galsavik.fleetowner.models.simtrack_nogozone.Details> simTrackGeofenceNogozoneCountResponseList = null;
    private List<Data> simTrackGeofenceProneZoneResponseList = null;
    CommonRetrofitService commonRetrofitService;
    List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();
    /**
     * Default-alert parameter values for the four categories. A category's tile is added only when
     * its value equals "1", ignoring case. They start empty, so no tile is shown until
     * getDefaultAlertData finds a matching cache entry.
     */
    private String geofenceInsideParam = "", geofenceOutSideParam = "", accidentProneZoneParam = "", nogoZoneParam = "";
    private List<Details> noGoZoneList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simtrack_geofence_status);
        mcontext = this;
        // Must run before initViews, because initViews sends the default-alerts request whose
        // headers and body use the token and IDs read here.
        getSharedPrefs();
        initViews();
        CustomGoogleAnalyticsHelper.sendEvent(this, "SIM-Geofence Status View",
                "SIM-Geofence Status View", "SIM-Geofence Status View");

    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop, onDestroy, onStart, onRestart and onPause all remove the timer. Only onResume
        // starts it, so polling runs only between onResume and onPause.
        autoRefreshDataStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoRefreshDataStop();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a fresh timer on each resume; the first round runs immediately and does not wait
        // five minutes.
        autoRefreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
        autoRefreshDataStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        autoRefreshDataStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        autoRefreshDataStop();
    }

    /**
     * Builds a self-rescheduling runnable. Each run refreshes all four counts when online and then
     * queues itself again on the same handler.
     */
    private void autoRefreshData() {
        // Repeat every 5 minutes
        int refreshInterval = 5 * 60 * 1000;
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                try {
                    // When offline the calls are skipped but the runnable still reschedules, so
                    // polling picks up again once connectivity returns.
                    if (InternetHelper.isConnectedToInternet(mcontext)) {
                        // Clearing first removes last round's tiles. A category whose call is
                        // still pending has no tile until its callback adds one.
                        geofenceStatusAlertsAllList.clear();
                        // The Inside call goes first because it reloads the default-alert
                        // parameters synchronously, before its request is queued. All four
                        // callbacks therefore read the updated values.
                        callGetSimTrackGeofenceInsideDashboardCountAlertsApi();
                        callGetSimTrackGeofenceOutsideDashboardCountAlertsApi();
                        callGetSimTrackGeofenceNogozoneCountAlertsApi();
                        callGetSimTrackGeofenceAccidentProneZoneCountAlertsApi();
                    }
                    // Sits inside the try, so an exception thrown by one of the calls above skips
                    // the reschedule and ends polling until the next onResume.
                    handler.postDelayed(periodicUpdate, refreshInterval);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // post queues the first run right away on the main looper.
        handler.post(periodicUpdate);
    }


    private void autoRefreshDataStop() {
        // The null check covers pause and stop events that arrive before onResume has created any
        // runnable.
        if (handler != null && periodicUpdate != null) {
            handler.removeCallbacks(periodicUpdate);
        }
    }


    /**
     * Wires the network services, the Paper store, the views and the refresh listeners. It creates
     * the tile and detail lists before onResume can start the first refresh that uses them.
     */
    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        // Paper must be initialised before getDefaultAlertData calls Paper.book().
        Paper.init(mcontext);
        // Sent once per activity creation. Its headers use the session fields loaded by
        // getSharedPrefs.
        callDefaultAlets();
        rv_vehicle_alerts = (RecyclerView) findViewById(R.id.rv_vehicle_alerts);
        empty_iv = (ImageView) findViewById(R.id.empty_iv);
        empty_tv = (TextView) findViewById(R.id.empty_tv);
        empty_description_tv = (TextView) findViewById(R.id.empty_description_tv);
        backIB = findViewById(R.id.back_ib);
        syncIV = findViewById(R.id.iv_sync);
        geofenceStatusAlertsAllList = new ArrayList<>();
        backIB.setOnClickListener(this);
        syncIV.setOnClickListener(this);
        simTrackGeofenceInsideCountResponseList = new ArrayList<>();
        simTrackGeofenceOutsideCountResponseList = new ArrayList<>();
        simTrackGeofenceNogozoneCountResponseList = new ArrayList<>();
        simTrackGeofenceProneZoneResponseList = new ArrayList<>();

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.vehiclestatusSwipeRefreshLayout);
        // The swipe gesture runs the same four calls as the timer but without the connectivity
        // check. Only the Inside callback turns the spinner off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh() {

                geofenceStatusAlertsAllList.clear();
                callGetSimTrackGeofenceInsideDashboardCountAlertsApi();
                callGetSimTrackGeofenceOutsideDashboardCountAlertsApi();
                callGetSimTrackGeofenceNogozoneCountAlertsApi();
                callGetSimTrackGeofenceAccidentProneZoneCountAlertsApi();
            }
        });
    }

    /**
     * Shown by the Inside and Accident Prone Zone count calls and by the accident detail fetch. It
     * is hidden by whichever callback finishes, so it can disappear before the other calls return.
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

    /**
     * Reads the login session from a private preferences file. A missing key yields an empty
     * string rather than null, so the later string concatenations and setters never receive null
     * from here.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. Sync repeats the refresh sequence without a connectivity check.
        if (v.getId() == R.id.back_ib) {
            finish();
        } else if (v.getId() == R.id.iv_sync) {
            geofenceStatusAlertsAllList.clear();
            callGetSimTrackGeofenceInsideDashboardCountAlertsApi();
            callGetSimTrackGeofenceOutsideDashboardCountAlertsApi();
            callGetSimTrackGeofenceNogozoneCountAlertsApi();
            callGetSimTrackGeofenceAccidentProneZoneCountAlertsApi();
        }
    }

    /**
     * Rebuilds the grid from scratch, with a new three-column GridLayoutManager and a new adapter
     * over the shared list. Every count callback calls it, so one refresh rebuilds the grid up to
     * four times as responses arrive.
     */
    private void addRecycleView() {
        // Top-level gate keyed by a fixed id. When it is off, the grid stays hidden and the
        // hello_blank_fragment string is shown, whatever the list holds.
        if (DatabaseHelper.getEnableStatus(this, "07d4f80e-d8c1-11eb-8c65-005056af269b")) {
            if (geofenceStatusAlertsAllList != null && geofenceStatusAlertsAllList.size() > 0) {
                empty_description_tv.setVisibility(View.GONE);
                empty_iv.setVisibility(View.GONE);
                empty_tv.setVisibility(View.GONE);
                rv_vehicle_alerts.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager notificationLayoutManager = new GridLayoutManager(this, 3);
                rv_vehicle_alerts.setLayoutManager(notificationLayoutManager);
                geoFenceStatusListAdapter = new GeoFenceStatusListAdapter(geofenceStatusAlertsAllList, geofenceAlertsInterface, true);
                rv_vehicle_alerts.setAdapter(geoFenceStatusListAdapter);
                geoFenceStatusListAdapter.notifyDataSetChanged();
            } else {
                // The list is empty, for example right after a refresh cleared it or when every
                // category's parameter is off. The empty state shows "No Data Available".
                rv_vehicle_alerts.setVisibility(View.GONE);
                empty_description_tv.setText("No Data Available");
                empty_tv.setText("");
                empty_iv.setVisibility(View.VISIBLE);
                empty_description_tv.setVisibility(View.VISIBLE);
                empty_tv.setVisibility(View.VISIBLE);
            }
        } else {
            rv_vehicle_alerts.setVisibility(View.GONE);
            empty_description_tv.setText(R.string.hello_blank_fragment);
            empty_tv.setText("");
            empty_iv.setVisibility(View.VISIBLE);
            empty_description_tv.setVisibility(View.VISIBLE);
            empty_tv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds a tile, removes any existing tile with the same name (case ignored) and appends the
     * new one. A refreshed tile therefore moves to the end: [Inside, Outside] plus a new Inside
     * becomes [Outside, Inside]. The screen order follows the order in which responses arrive.
     */
    private void addDataVehicleAlerts(int count, String text, int icon) {
        VehicleAlertsCountVo vehicleAlertsCountVo = new VehicleAlertsCountVo();
        vehicleAlertsCountVo.setVehicleAlertsCount(count);
        vehicleAlertsCountVo.setVehicleAlertsName(text);
        vehicleAlertsCountVo.setIcon(icon);
        try {
            if (geofenceStatusAlertsAllList != null && geofenceStatusAlertsAllList.size() > 0) {
                for (int i = 0; i < geofenceStatusAlertsAllList.size(); i++) {
                    if (geofenceStatusAlertsAllList.get(i).getVehicleAlertsName().equalsIgnoreCase(text)) {
                        geofenceStatusAlertsAllList.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        geofenceStatusAlertsAllList.add(vehicleAlertsCountVo);

    }


    /**
     * Fetches the Inside count. The tile count is the size of the returned details list, and that
     * list is kept for the tile tap.
     */
    private void callGetSimTrackGeofenceInsideDashboardCountAlertsApi() {
        showProgressDialog();
        SimTrackGeofenceInsideCountRequest inWardVehicleCountRequest = new SimTrackGeofenceInsideCountRequest();
        inWardVehicleCountRequest.setClientid(clientIDStr);
        inWardVehicleCountRequest.setLoginid(userIDStr);
        inWardVehicleCountRequest.setAdminid(adminUsernameStr);
        inWardVehicleCountRequest.setRoleid(roleId);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        // Reloads the four parameter values from the Paper cache. This runs before the request is
        // queued, and it is the only place they are refreshed.
        getDefaultAlertData();
        retrofitService.handGetSimTrackGeofenceInsideDashboardCountCall(inWardVehicleCountRequest, headers).enqueue(new Callback<SimTrackGeofenceInsideCountResponse>() {
            @Override
            public void onResponse(Call<SimTrackGeofenceInsideCountResponse> call, Response<SimTrackGeofenceInsideCountResponse> response) {
                try {

                    // This callback alone stops the swipe spinner, whatever the other three calls
                    // return.
                    swipeRefreshLayout.setRefreshing(false);
                    dismissProgressDialog();
                    SimTrackGeofenceInsideCountResponse simTrackGeofenceInsideCountResponse = response.body();
                    if (simTrackGeofenceInsideCountResponse != null) {

                        if (simTrackGeofenceInsideCountResponse.getStatus() == 200) {
                            // A 200 status with null or empty details is handled like a failure
                            // and produces a zero-count Inside tile.
                            if (simTrackGeofenceInsideCountResponse.getDetails() != null && simTrackGeofenceInsideCountResponse.getDetails().size() > 0) {
                                if (DatabaseHelper.getEnableStatus(mcontext, "298e48dd-bef6-11ec-936b-00ff55a98899")) {
                                    if (geofenceInsideParam.equalsIgnoreCase("1")) {
                                        simTrackGeofenceInsideCountResponseList.clear();

                                        // Replaces the held list with the response's list. Its
                                        // size, for example 7 entries, becomes the tile count 7.
                                        simTrackGeofenceInsideCountResponseList = simTrackGeofenceInsideCountResponse.getDetails();
                                        addDataVehicleAlerts(simTrackGeofenceInsideCountResponseList.size(), "Inside", R.drawable.fleet_owner_ic_inside);
                                    }

                                }
                                // Runs even when the category is gated off, so the grid still
                                // shows the other categories' tiles.
                                addRecycleView();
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
                    swipeRefreshLayout.setRefreshing(false);
                    dismissProgressDialog();
                    simtrackingGeofenceInsideStatus();
                }
            }

            @Override
            public void onFailure(Call<SimTrackGeofenceInsideCountResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                dismissProgressDialog();
                simtrackingGeofenceInsideStatus();
                t.printStackTrace();
            }
        });
    }


    /**
     * Fetches the Outside count. It does not show the progress dialog itself, but its failure path
     * hides the dialog.
     */
    private void callGetSimTrackGeofenceOutsideDashboardCountAlertsApi() {
        SimTrackGeofenceOutSideRequest geofenceDashboardSimTrackOutSideCountRequest = new SimTrackGeofenceOutSideRequest();
        geofenceDashboardSimTrackOutSideCountRequest.setClientid(clientIDStr);
        geofenceDashboardSimTrackOutSideCountRequest.setLoginid(userIDStr);
        geofenceDashboardSimTrackOutSideCountRequest.setAdminid(adminUsernameStr);
        geofenceDashboardSimTrackOutSideCountRequest.setRoleid(roleId);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.handGetSimTrackGeofenceOutsideDashboardCountCall(geofenceDashboardSimTrackOutSideCountRequest, headers).enqueue(new Callback<SimTrackGeofenceOutSideResponse>() {
            @Override
            public void onResponse(Call<SimTrackGeofenceOutSideResponse> call, Response<SimTrackGeofenceOutSideResponse> response) {
                try {
                    SimTrackGeofenceOutSideResponse simTrackGeofenceOutSideResponse = response.body();
                    if (simTrackGeofenceOutSideResponse != null) {
                        if (simTrackGeofenceOutSideResponse.getStatus() == 200) {
                            // A null or empty details list leads to a zero-count Outside tile
                            // through the fallback helper.
                            if (simTrackGeofenceOutSideResponse.getDetails() != null && simTrackGeofenceOutSideResponse.getDetails().size() > 0) {
                                if (DatabaseHelper.getEnableStatus(mcontext, "2d98b387-bef6-11ec-936b-00ff55a98899")) {
                                    if (geofenceOutSideParam.equalsIgnoreCase("1")) {
                                        simTrackGeofenceOutsideCountResponseList.clear();
                                        // Keeps the response list for the Outside tap. The count
                                        // is the number of entries.
                                        simTrackGeofenceOutsideCountResponseList = simTrackGeofenceOutSideResponse.getDetails();
                                        addDataVehicleAlerts(simTrackGeofenceOutSideResponse.getDetails().size(), "Outside", R.drawable.fleet_owner_ic_outside);
                                    }
                                }
                                addRecycleView();
                            } else {
                                simtrackingGeofenceOutSideStatus();
                            }


                        } else {
                            simtrackingGeofenceOutSideStatus();
                        }
                    } else {
                        simtrackingGeofenceOutSideStatus();
                    }
                } catch (Exception e) {
                    simtrackingGeofenceOutSideStatus();
                }
            }

            @Override
            public void onFailure(Call<SimTrackGeofenceOutSideResponse> call, Throwable t) {
                dismissProgressDialog();
                simtrackingGeofenceOutSideStatus();
                t.printStackTrace();
            }
        });

    }


    /**
     * Fetches the No-Go Zone count in the same way as the Outside call, with its own gate key and
     * parameter.
     */
    private void callGetSimTrackGeofenceNogozoneCountAlertsApi() {
        SimTrackGeofenceNogozoneCountRequest simTrackGeofenceNogozoneCountRequest = new SimTrackGeofenceNogozoneCountRequest();
        simTrackGeofenceNogozoneCountRequest.setClientid(clientIDStr);
        simTrackGeofenceNogozoneCountRequest.setLoginid(userIDStr);
        simTrackGeofenceNogozoneCountRequest.setAdminid(adminUsernameStr);
        simTrackGeofenceNogozoneCountRequest.setRoleid(roleId);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.handGetSimTrackGeofenceNogozoneCountCall(simTrackGeofenceNogozoneCountRequest, headers).enqueue(new Callback<SimTrackGeofenceNogozoneCountResponse>() {
            @Override
            public void onResponse(Call<SimTrackGeofenceNogozoneCountResponse> call, Response<SimTrackGeofenceNogozoneCountResponse> response) {
                try {
                    SimTrackGeofenceNogozoneCountResponse simTrackGeofenceNogozoneCountResponse = response.body();
                    if (simTrackGeofenceNogozoneCountResponse != null) {
                        if (simTrackGeofenceNogozoneCountResponse.getStatus() == 200) {
                            if (simTrackGeofenceNogozoneCountResponse.getDetails() != null && simTrackGeofenceNogozoneCountResponse.getDetails().size() > 0) {
                                if (DatabaseHelper.getEnableStatus(mcontext, "3167243e-bef6-11ec-936b-00ff55a98899")) {

                                    if (nogoZoneParam.equalsIgnoreCase("1")) {
                                        simTrackGeofenceNogozoneCountResponseList.clear();
                                        // Keeps the list for the No-Go Zone tap. Its size becomes
                                        // the tile count.
                                        simTrackGeofenceNogozoneCountResponseList = simTrackGeofenceNogozoneCountResponse.getDetails();
                                        addDataVehicleAlerts(simTrackGeofenceNogozoneCountResponse.getDetails().size(), "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);

                                    }
                                }
                                addRecycleView();
                            } else {
                                simtrackingGeofenceNoGoZoneStatus();
                            }
                        } else {
                            simtrackingGeofenceNoGoZoneStatus();
                        }
                    } else {
                        simtrackingGeofenceNoGoZoneStatus();
                    }
                } catch (Exception e) {
                    simtrackingGeofenceNoGoZoneStatus();
                }
            }

            @Override
            public void onFailure(Call<SimTrackGeofenceNogozoneCountResponse> call, Throwable t) {
                dismissProgressDialog();
                simtrackingGeofenceNoGoZoneStatus();
                t.printStackTrace();
            }
        });

    }

    /**
     * Fetches the Accident Prone Zone count through query-style arguments rather than a request
     * body. Only the count is kept; the detail list is fetched later, on tap.
     */
    private void callGetSimTrackGeofenceAccidentProneZoneCountAlertsApi() {
        showProgressDialog();
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "ACCIDENT_PRONE_ZONE", headers).enqueue(new Callback<GeofenceSimTrackAccidentProneZoneCountResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Response<GeofenceSimTrackAccidentProneZoneCountResponse> response) {
                GeofenceSimTrackAccidentProneZoneCountResponse geofenceSimTrackAccidentProneZoneCountResponse = response.body();
                dismissProgressDialog();
                if (geofenceSimTrackAccidentProneZoneCountResponse != null) {
                    if (geofenceSimTrackAccidentProneZoneCountResponse.getStatus() == 200) {
                        // Unlike the other three, only a null details object counts as a failure
                        // here. No list size is checked.
                        if (geofenceSimTrackAccidentProneZoneCountResponse.getDetails() != null) {
                            if (DatabaseHelper.getEnableStatus(mcontext, "3599ab66-bef6-11ec-936b-00ff55a98899")) {

                                if (accidentProneZoneParam.equalsIgnoreCase("1")) {

                                    // The count comes from the details object's getSim value, not
                                    // from a list size.
                                    addDataVehicleAlerts(geofenceSimTrackAccidentProneZoneCountResponse.getDetails().getSim(), "Accident Prone Zone", R.drawable.fleet_owner_accident_prone);
                                }
                            }
                            addRecycleView();
                        } else {
                            simtrackingGeofenceAccidenatProneZoneStatus();
                        }
                    } else {
                        simtrackingGeofenceAccidenatProneZoneStatus();
                    }
                } else {
                    simtrackingGeofenceAccidenatProneZoneStatus();
                }

            }


            @Override
            public void onFailure(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Throwable t) {
                simtrackingGeofenceAccidenatProneZoneStatus();
                dismissProgressDialog();
                t.printStackTrace();
            }
        });

    }

    /**
     * Runs when the Accident Prone Zone tile is tapped. It fetches the detail list with fixed
     * arguments and opens the details screen only when that list is non-empty.
     */
    private void callGetSimTrackGeofenceAccidentProneZoneDataAlertsApi() {
        showProgressDialog();
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountDataCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "1000", "1", "ACCIDENT_PRONE_ZONE", "sim", "", headers).enqueue(new Callback<GeofenceSimAccientProneZoneDataResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimAccientProneZoneDataResponse> call, Response<GeofenceSimAccientProneZoneDataResponse> response) {
                try {
                    GeofenceSimAccientProneZoneDataResponse geofenceSimAccientProneZoneDataResponse = response.body();
                    dismissProgressDialog();
                    if (geofenceSimAccientProneZoneDataResponse != null) {
                        if (geofenceSimAccientProneZoneDataResponse.getStatus() == 200) {
                            // Empty data ends here without navigating and without a toast; only
                            // the dialog is hidden.
                            if (geofenceSimAccientProneZoneDataResponse.getDetails() != null && geofenceSimAccientProneZoneDataResponse.getDetails().getData().size() > 0) {
                                // Stored in the field, then sent under the accident-prone extra
                                // key. TYPE and V_TYPE tell the details screen which category and
                                // source it holds.
                                simTrackGeofenceProneZoneResponseList = geofenceSimAccientProneZoneDataResponse.getDetails().getData();
                                Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                                intent.putParcelableArrayListExtra("ACCIDENT_PRONE_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) simTrackGeofenceProneZoneResponseList);
                                intent.putExtra("TYPE", "Accident Prone Zone");
                                intent.putExtra("V_TYPE", "SIM");
                                startActivity(intent);
                            }
                        } else {
                            // For a non-200 status, the server's own message is shown.
                            CustomToast.showLongToastMessage(mcontext, geofenceSimAccientProneZoneDataResponse.getMessage());
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    e.getMessage();
                }

            }

            @Override
            public void onFailure(Call<GeofenceSimAccientProneZoneDataResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // The failure toast text is built by the shared helper from the error message and
                // the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    /**
     * Fallback for any failed Inside response: adds a zero-count tile under the same gate and
     * parameter as the success path, then rebuilds the grid.
     */
    private void simtrackingGeofenceInsideStatus() {

        if (DatabaseHelper.getEnableStatus(mcontext, "298e48dd-bef6-11ec-936b-00ff55a98899")) {

            if (geofenceInsideParam.equalsIgnoreCase("1")) {

                addDataVehicleAlerts(0, "Inside", R.drawable.fleet_owner_ic_inside);
            }
        }
        addRecycleView();
    }

    /**
     * Zero-count fallback for Outside, using the Outside gate key and parameter.
     */
    private void simtrackingGeofenceOutSideStatus() {

        if (DatabaseHelper.getEnableStatus(mcontext, "2d98b387-bef6-11ec-936b-00ff55a98899")) {

            if (geofenceOutSideParam.equalsIgnoreCase("1")) {

                addDataVehicleAlerts(0, "Outside", R.drawable.fleet_owner_ic_outside);
            }
        }
        addRecycleView();
    }

    /**
     * Zero-count fallback for No-Go Zone, using the No-Go Zone gate key and parameter.
     */
    private void simtrackingGeofenceNoGoZoneStatus() {

        if (DatabaseHelper.getEnableStatus(mcontext, "3167243e-bef6-11ec-936b-00ff55a98899")) {

            if (nogoZoneParam.equalsIgnoreCase("1")) {

                addDataVehicleAlerts(0, "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
            }
        }
        addRecycleView();
    }

    /**
     * Zero-count fallback for Accident Prone Zone, using the Accident Prone Zone gate key and
     * parameter.
     */
    private void simtrackingGeofenceAccidenatProneZoneStatus() {

        if (DatabaseHelper.getEnableStatus(mcontext, "3599ab66-bef6-11ec-936b-00ff55a98899")) {
            if (accidentProneZoneParam.equalsIgnoreCase("1")) {

                addDataVehicleAlerts(0, "Accident Prone Zone", R.drawable.fleet_owner_accident_prone);
            }
        }
        addRecycleView();
    }

    /**
     * Tile tap handler passed to the adapter. It matches on the tile name, ignoring case, so these
     * strings must equal the names given to addDataVehicleAlerts. Taps on zero-count tiles do
     * nothing, which also covers every fallback tile.
     */
    GeofenceStatussInterface geofenceAlertsInterface = new GeofenceStatussInterface() {
        @Override
        public void getGeofenceStatusAlertDetails(VehicleAlertsCountVo object) {

            if (object.getVehicleAlertsName().equalsIgnoreCase("Outside")) {
                if (object.getVehicleAlertsCount() > 0) {
                    Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                    // Forwards the list kept by the last successful Outside response under its own
                    // extra key.
                    intent.putParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) simTrackGeofenceOutsideCountResponseList);
                    intent.putExtra("TYPE", "Outside");
                    intent.putExtra("V_TYPE", "SIM");
                    startActivity(intent);
                }
            } else if (object.getVehicleAlertsName().equalsIgnoreCase("Inside")) {
                if (object.getVehicleAlertsCount() > 0) {
                    Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                    intent.putParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) simTrackGeofenceInsideCountResponseList);
                    intent.putExtra("TYPE", "Inside");
                    intent.putExtra("V_TYPE", "SIM");
                    startActivity(intent);
                }
            } else if (object.getVehicleAlertsName().equalsIgnoreCase("No-Go Zone")) {
                if (object.getVehicleAlertsCount() > 0) {
                    Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                    intent.putParcelableArrayListExtra("NO_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) simTrackGeofenceNogozoneCountResponseList);
                    intent.putExtra("TYPE", "No-Go Zone");
                    intent.putExtra("V_TYPE", "SIM");

                    startActivity(intent);
                }
            } else if (object.getVehicleAlertsName().equalsIgnoreCase("Accident Prone Zone")) {
                if (object.getVehicleAlertsCount() > 0) {
                    // Accident-prone details are not held in advance, so the tap starts a network
                    // fetch instead of opening the screen directly.
                    callGetSimTrackGeofenceAccidentProneZoneDataAlertsApi();
                }
            }

        }
    };


    /**
     * Sends the default-alerts request with only the client id in the body. Handling of the result
     * is left to the shared helper, and any exception raised here is only logged.
     */
    private void callDefaultAlets() {
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            DefaultAlertsRequest defaultAlertsRequest = new DefaultAlertsRequest();
            defaultAlertsRequest.setClientid(clientIDStr);
            CallDefaultAlertsServiceComman.defaultAlert(defaultAlertsRequest, headers, commonRetrofitService, mcontext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cached default-alert entries and copies each known name's parameter value into its
     * field. With entries GEOFENCE_ENTRY_DETECTED set to "1" and NO_GO_ZONE set to "0", Inside
     * tiles are allowed and No-Go Zone tiles are not. A category with no entry keeps its earlier
     * value.
     */
    private void getDefaultAlertData() {
        try {
            defaultAlertsDataList = Paper.book().read("DEFAULT_ALERTS");
            // A null or empty cache leaves all four parameters unchanged. When a name appears
            // twice, the later entry wins because the loop overwrites the field.
            if (defaultAlertsDataList != null && defaultAlertsDataList.size() > 0) {
                for (int i = 0; i < defaultAlertsDataList.size(); i++) {
                    if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_ENTRY_DETECTED")) {
                        geofenceInsideParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_EXIT_DETECTED")) {
                        geofenceOutSideParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ACCIDENT_PRONE_ZONE")) {
                        accidentProneZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_GO_ZONE")) {
                        nogoZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
