/*
 * Shows a grid of driving-behaviour alert tiles with counts and opens a detail screen when a tile
 * with a positive count is tapped. It reloads on resume, then every five minutes, on
 * pull-to-refresh, and from the menu icon. Each reload in syncSelectionType starts three
 * independent request chains: derived alert counts (after a lookup of derived alert type names),
 * the unauthorised distance total, and six per-event counts. Each chain's callback appends its
 * tiles to the shared drivingBehaviourAlertsAllList, sets its done flag and asks
 * addRecycleViewIfReady to render. A tile appears only when its DatabaseHelper enable key is on
 * and its switch, read by getDefaultAlertData from the Paper entry "DEFAULT_ALERTS", equals "1".
 * Taps are routed by tile label, so the labels used when adding tiles must match those tested in
 * vehicaleAlertsInterface.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.galsavik.fleetowner.adapters.DrivingBhehaviourAlertsListAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.interfaces.DrivingBhehaviourAlertsInterface;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsRequest;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsResponse;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountRequest;
import com.galsavik.fleetowner.models.derived_alert_details.GetDerivedAlertRequest;
import com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse.ContinuceDriverResponse;
import com.galsavik.fleetowner.models.derived_alert_details.geofencespeedesponse.GeofencespeedResponse;
import com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse.NightDriverResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnathorisedDistanceCountResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnathorisedDistanceResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnauthorisedDistnaceCountRequest;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnauthorisedDistnaceDetailsRequest;
import com.galsavik.fleetowner.models.detention_alerts.DetentionAlertResponse;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.harman_alerts.count.HarmanAlertCountResponse;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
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
 * Acts as its own click listener for the back button and the menu icon; the menu icon starts a
 * full reload rather than opening a menu.
 */
public class FleetOwnerDrivingBhehaviourActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView rv_vehicle_alerts;
    private ImageView empty_iv, menuIV;
    private ImageButton backIB;
    private TextView empty_tv, empty_description_tv;
    /**
     * Two groups of values share this line. The login scope (token, user, client, admin name,
     * role, assigned entities) is filled by getSharedPrefs and sent with every request. The
     * derived alert type names are copied by callDrievedApi from the lookup response, in the
     * server's own spelling. All start as empty strings.
     */
    private String detentionAlertStr = "", accessTokenStr = "", userIDStr = "", clientIDStr = "", adminUsernameStr = "", continuousDrivingStr = "", geofenceSpeedViolationStr = "", longIdlingStr = "", longStoppageStr = "", nightDrivingStr = "", routeDeviationStr = "", suddenStoppageStr = "", noGoZoneStr = "", noStoppageZoneStr = "", immobilizerStr = "", userEntityList = "", roleId = "";
    /**
     * Counts from the derived alert counts response. They feed both the numbers on four tiles and
     * the above-zero checks that decide whether tapping those tiles fetches details. A failed
     * refresh does not reset them, so the previous successful values, or 0 before any, are shown.
     */
    private int detentionAlertCount = 0, nightDrivingValue = 0, geofenceSpeedViolationValue = 0, continuousDrivingValue = 0;
    /**
     * A Handler made without a looper binds to the thread running field initialisers, which for an
     * activity is the main thread, so periodicUpdate runs there and may touch views and start
     * requests.
     */
    private Handler handler = new Handler();
    /**
     * Holds the current self-rescheduling task so that autoRefreshDataStop can remove exactly that
     * task from the handler.
     */
    private Runnable periodicUpdate;
    /**
     * Shown as each request starts and hidden through dismissProgressDialog; no count of open
     * requests is kept.
     */
    private GifProgressDialog progressDialog;
    private Context mcontext;
    private DrivingBhehaviourAlertsListAdapter drivingBhehaviourAlertsListAdapter;
    private SharedPreferences sharedPreferences;
    private RetrofitService retrofitService;
    /**
     * Unauthorised distance total kept as a double; it is shown rounded to two decimals, and only
     * a value above zero makes its tile fetch details when tapped.
     */
    private double unauthorisedDistanceCount = 0;
    /**
     * List behind the grid, replaced at each sync. All three chains append to the same list, so
     * the order in which their responses arrive decides the order of tiles on screen.
     */
    private ArrayList<VehicleAlertsCountVo> drivingBehaviourAlertsAllList = null;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One done flag per chain: vehicle alerts (the six per-event counts), unauthorised distance,
     * and derived alerts. Each is set by that chain's view-building step and all three are cleared
     * together in addRecycleView once every chain has reported.
     */
    private boolean progresscallAssetVehicleAlertsApi = false, progressFlagecallDrievedApi = false, progresscallUnauthorisedDrivingCountApi = false;
    /**
     * Last list read from Paper storage by getDefaultAlertData.
     */
    List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();
    /**
     * Per-alert switches filled by getDefaultAlertData. A tile is added only when its switch
     * equals "1", compared ignoring case; the initial empty value, or a name absent from the
     * stored defaults, keeps that tile hidden.
     */
    String trafficLightViolationParam = "", seatBeltComplianceParam = "", driverDistractionParam = "", driverFatigueParam = "", panicButtonPressParam = "", harshBreakingParam = "", rapidAccelarationParam = "", sharpTurnParam = "",
            continuousDrivingParam = "", geofenceSpeedViolationParam = "", longIdleParam = "", longStoppageParam = "", nightDrivingParam = "",
            routeDeviationParam = "", suddenStoppageParam = "", nogoZoneParam = "", noStoppageZoneParam = "", detentionParam = "", unAuthorisedDistanceParam = "";

    /**
     * Counts for the six per-event tiles, set from the third count chain and clamped so they are
     * never below zero. They are what gotoAlertDetails receives when one of those tiles is tapped.
     */
    private int seatBeltComplianceCount = 0;
    private int driverDistractionCount = 0;
    private int driverFatigueCount = 0;
    private int harshBrakingCount = 0;
    private int rapidAccelerationCount = 0;
    private int sharpTurnCount = 0;
    /**
     * Identifier list returned with the six per-event counts and passed unchanged to
     * AlertDetailsActivity under "PDID". Each successful response replaces it rather than merging
     * into it.
     */
    private ArrayList<String> processedPdIds = new ArrayList<>();
    /**
     * Used only by callDefaultAlets.
     */
    CommonRetrofitService commonRetrofitService;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_driving_bhehaviour);
        mcontext = this;
        // Order matters here: both services and Paper must be ready, and getSharedPrefs must run,
        // before any request builds its headers. The first load is not started here but by
        // onResume, which always follows onCreate.
        retrofitService = ApiUtils.getRetrofitService(this);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        Paper.init(mcontext);
        getSharedPrefs();
        // The dialog is created once and reused by every request during the activity's life.
        progressDialog = new GifProgressDialog(this);
        initViews();
        // Sends one analytics event per activity creation, not per resume or reload.
        CustomGoogleAnalyticsHelper.sendEvent(this, "Driving Behavior Alerts","Driving Behavior Alerts","Driving Behavior Alerts");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here as well as in onPause means the loop cannot outlive the visible screen.
        autoRefreshDataStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoRefreshDataStop();
        // Hides the dialog so it is not left showing after the activity is gone.
        dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground starts an immediate reload followed by one every five
        // minutes, until onPause cancels it.
        autoRefreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removes any task still pending; because onResume always follows onStart, the loop is
        // started again there with a fresh Runnable.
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
        // Pausing cancels the loop, so no timed refresh runs while the screen is not in front.
        autoRefreshDataStop();
    }

    /**
     * Builds a new self-rescheduling Runnable and posts it at once, so the first sync runs
     * immediately. Each run syncs only when the device reports a connection, then reposts itself
     * 300000 ms, five minutes, later. An offline run still reposts, so the loop keeps going until
     * removed. An exception thrown before the repost is logged and ends the loop until the next
     * onResume.
     */
    private void autoRefreshData() {
       Helper.calledJHSWorker();
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                try {
                    // When offline the sync is skipped, but the run still reaches the repost that
                    // follows.
                    if (InternetHelper.isConnectedToInternet(mcontext)) {
                        syncSelectionType();
                    }
                    // Schedule the next repetition
                    handler.postDelayed(periodicUpdate, 300000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Schedule the first repetition
        handler.post(periodicUpdate);
    }


    /**
     * Removes the pending run of the current task. It can be called before any loop has started,
     * because periodicUpdate is checked for null first.
     */
    private void autoRefreshDataStop() {
        if (handler != null && periodicUpdate != null) {
            handler.removeCallbacks(periodicUpdate);
        }
    }

    /**
     * Binds the views and wires the reload triggers other than the timer. Back closes the screen,
     * and the menu icon and pull-to-refresh both rerun syncSelectionType. The pull-to-refresh
     * spinner is stopped only by the callbacks of the per-event count chain.
     */
    private void initViews() {
        rv_vehicle_alerts = (RecyclerView) findViewById(R.id.rv_vehicle_alerts);
        empty_iv = (ImageView) findViewById(R.id.empty_iv);
        empty_tv = (TextView) findViewById(R.id.empty_tv);
        empty_description_tv = (TextView) findViewById(R.id.empty_description_tv);
        menuIV = (ImageView) findViewById(R.id.iv_menu);
        backIB = (ImageButton) findViewById(R.id.back_ib);
        backIB.setOnClickListener(this);
        menuIV.setOnClickListener(this);
        // The same layout holds the grid and the empty-state views that addRecycleView swaps
        // between.
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.drivingbhehaviourSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @RequiresApi(api = 26)
            @Override
            public void onRefresh() {
                // Reload all alert counts on pull-to-refresh.
                syncSelectionType();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_ib) {
            finish();
        } else if (v.getId() == R.id.iv_menu) {
            // The menu icon starts the same full reload as pull-to-refresh, including the progress
            // dialog.
            syncSelectionType();
        }
    }

    /**
     * Fetches the first page, up to 1000 records, of geofence speed violations for the given type.
     * When any records come back it opens GeofenceSpeedViolationAlertsDetailsActivity with them.
     * It is called only from a tile tap, and only when geofenceSpeedViolationValue is above zero.
     */
    private void callGeofenceSpeedViolationAlertDetailsApi(String type) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequest = new GetDerivedAlertRequest();
        getDerivedAlertRequest.setAlerttype(type);
        getDerivedAlertRequest.setLoginid(userIDStr);
        getDerivedAlertRequest.setClientid(clientIDStr);
        getDerivedAlertRequest.setRoleid(roleId);
        getDerivedAlertRequest.setAdminid(adminUsernameStr);
        getDerivedAlertRequest.setPageNo(1);
        getDerivedAlertRequest.setSize("1000");
        // The assigned entity list limits the records to the same scope used when the counts were
        // requested.
        getDerivedAlertRequest.setUserEntityList(userEntityList);

        // Every request here sends the same three headers: a JSON content type, the bearer token
        // from shared preferences, and the user id again as tokenuserid.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<GeofencespeedResponse> alerttype = retrofitService.getGeofenceSpeedViolationApi(getDerivedAlertRequest, headers);
        // Retrofit on Android runs the call off the main thread and delivers these callbacks on
        // the main thread, so they may show toasts and start activities directly.
        alerttype.enqueue(new Callback<GeofencespeedResponse>() {
            @Override
            public void onResponse(Call<GeofencespeedResponse> call, Response<GeofencespeedResponse> response) {
                try {
                    GeofencespeedResponse getMessageResponse = response.body();
                    if (getMessageResponse != null) {
                        if (getMessageResponse.getStatus() == 200) {
                            // An empty or missing data list opens nothing and shows no message;
                            // the dialog is still hidden below.
                            if (getMessageResponse.getDetails().getData() != null && getMessageResponse.getDetails().getData().size() > 0) {
                                Intent intent = new Intent(mcontext, GeofenceSpeedViolationAlertsDetailsActivity.class);
                                // The list is passed as parcelables under "ALERT_DETAILS_OBJ_STR",
                                // and the cast expects the parsed list to be an ArrayList. TYPE
                                // carries the title text for the detail screen.
                                intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) getMessageResponse.getDetails().getData());
                                intent.putExtra("TYPE", "Geofence Speed Violation");
                                startActivity(intent);
                            }
                        } else if (getMessageResponse.getStatus() != 401) {

                            CustomToast.showLongToastMessage(mcontext, getMessageResponse.getMessage());
                        }

                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                    // The dialog is hidden after the branches. The catch also hides it, for
                    // example when getDetails() returns null and reading getData() throws.
                    dismissProgressDialog();
                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<GeofencespeedResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // ApiFailedExceptionHandling turns the exception text and the request URL into the
                // message shown to the user.
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);
            }
        });
    }

    /**
     * Same request, headers and status rules as the geofence detail call, but opening
     * NightDriveAlertDetailsActivity. Here the dialog is hidden first, before the body is read.
     */
    private void callNightDriveAlertDetailsApi(String type) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequest = new GetDerivedAlertRequest();
        getDerivedAlertRequest.setAlerttype(type);
        getDerivedAlertRequest.setLoginid(userIDStr);
        getDerivedAlertRequest.setClientid(clientIDStr);
        getDerivedAlertRequest.setRoleid(roleId);
        getDerivedAlertRequest.setAdminid(adminUsernameStr);
        getDerivedAlertRequest.setPageNo(1);
        getDerivedAlertRequest.setSize("1000");
        getDerivedAlertRequest.setUserEntityList(userEntityList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<NightDriverResponse> alerttype = retrofitService.getNightDrivertiApi(getDerivedAlertRequest, headers);
        alerttype.enqueue(new Callback<NightDriverResponse>() {
            @Override
            public void onResponse(Call<NightDriverResponse> call, Response<NightDriverResponse> response) {

                try {
                    dismissProgressDialog();
                    NightDriverResponse getMessageResponse = response.body();
                    if (getMessageResponse != null) {
                        if (getMessageResponse.getStatus() == 200) {
                            if (getMessageResponse.getDetails().getData() != null && getMessageResponse.getDetails().getData().size() > 0) {
                                Intent intent = new Intent(mcontext, NightDriveAlertDetailsActivity.class);
                                intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) getMessageResponse.getDetails().getData());
                                intent.putExtra("TYPE", "Night Driving");
                                startActivity(intent);
                            }
                        } else if (getMessageResponse.getStatus() != 401) {

                            CustomToast.showLongToastMessage(mcontext, getMessageResponse.getMessage());
                        }

                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    // The dialog was already hidden at the top of the try, so the catch only logs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NightDriverResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);
            }
        });
    }

    /**
     * Same pattern again for continuous driving, opening ContinuousRunningAlertDetailsActivity
     * with the title "Continuous Driving".
     */
    private void callContinuesAlertDetailsApi(String type) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequest = new GetDerivedAlertRequest();
        getDerivedAlertRequest.setAlerttype(type);
        getDerivedAlertRequest.setLoginid(userIDStr);
        getDerivedAlertRequest.setClientid(clientIDStr);
        getDerivedAlertRequest.setRoleid(roleId);
        getDerivedAlertRequest.setAdminid(adminUsernameStr);
        getDerivedAlertRequest.setPageNo(1);
        getDerivedAlertRequest.setSize("1000");
        getDerivedAlertRequest.setUserEntityList(userEntityList);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<ContinuceDriverResponse> alerttype = retrofitService.getContinuceeAlertApi(getDerivedAlertRequest, headers);
        alerttype.enqueue(new Callback<ContinuceDriverResponse>() {
            @Override
            public void onResponse(Call<ContinuceDriverResponse> call, Response<ContinuceDriverResponse> response) {
                try {
                    dismissProgressDialog();
                    ContinuceDriverResponse getMessageResponse = response.body();
                    if (getMessageResponse != null) {
                        if (getMessageResponse.getStatus() == 200) {
                            if (getMessageResponse.getDetails().getData() != null && getMessageResponse.getDetails().getData().size() > 0) {
                                Intent intent = new Intent(mcontext, ContinuousRunningAlertDetailsActivity.class);
                                intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) getMessageResponse.getDetails().getData());
                                intent.putExtra("TYPE", "Continuous Driving");
                                startActivity(intent);
                            }
                        } else if (getMessageResponse.getStatus() != 401) {

                            CustomToast.showLongToastMessage(mcontext, getMessageResponse.getMessage());
                        }

                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<ContinuceDriverResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);
            }
        });

    }

    /**
     * Opens AlertDetailsActivity for one of the six per-event tiles. type is the tile label and
     * alertAlert the upper-case alert code, and processedPdIds comes from the latest per-event
     * count response. A count of zero or less opens nothing, repeating the check the tap handler
     * already made. "FODB_ALERTS" tells the detail screen which kind of caller opened it.
     */
    private void gotoAlertDetails(String type, int noOfAlerts, String alertAlert) {
        if (noOfAlerts > 0) {
            Intent intent = new Intent(mcontext, AlertDetailsActivity.class);
            intent.putExtra("TYPE", type);
            intent.putExtra("ALERT_NAME", alertAlert);
            intent.putStringArrayListExtra("PDID", processedPdIds);
            intent.putExtra("TYPE_ALERT", "FODB_ALERTS");
            startActivity(intent);

        }
    }

    /**
     * Replaces any tile whose label matches, ignoring case, with a fresh entry holding the new
     * count and icon. Repeated view-building within one sync therefore updates numbers rather than
     * duplicating tiles. Example: with "Harsh braking" at 3 in the list, a call with 5 removes
     * that entry and appends a new one with 5, moving the tile to the end of the grid.
     */
    private void addDataVehicleAlerts(int vehicleAlertsCount, String vehicleAlertsName, int vehicleAlertsICn) {
        VehicleAlertsCountVo vehicleAlertsCountVo = new VehicleAlertsCountVo();
        vehicleAlertsCountVo.setVehicleAlertsCount(vehicleAlertsCount);
        vehicleAlertsCountVo.setVehicleAlertsName(vehicleAlertsName);
        vehicleAlertsCountVo.setIcon(vehicleAlertsICn);
        try {
            if (drivingBehaviourAlertsAllList != null && drivingBehaviourAlertsAllList.size() > 0) {
                for (int i = 0; i < drivingBehaviourAlertsAllList.size(); i++) {
                    if (drivingBehaviourAlertsAllList.get(i).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName)) {
                        drivingBehaviourAlertsAllList.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // AppConstants.containsName is consulted before adding, and this method adds at most one
        // entry per call.
        if (!AppConstants.containsName(drivingBehaviourAlertsAllList, vehicleAlertsCountVo.getVehicleAlertsName())) {
            drivingBehaviourAlertsAllList.add(vehicleAlertsCountVo);
        }
    }

    /**
     * Reads the login scope once per activity creation. A missing key becomes an empty string,
     * which is then sent as-is in the headers and request bodies.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");
    }

    private void callDrievedTypes() {
        showProgressDialog();
        List<String> type = new ArrayList<>();
        // A single fixed type id is the only lookup group requested; callDrievedApi reads only the
        // first data entry of the response.
        type.add("e4f06c2f-7c1a-11eb-8e2b-005056af269b");
        GetDrivedTypeRequest getDrivedTypeRequest = new GetDrivedTypeRequest();
        getDrivedTypeRequest.setType(type);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        Call<GetDrivedTypeResponse> getDrivedTypeResponseCall = retrofitService.getTypeCall(getDrivedTypeRequest, headers);
        getDrivedTypeResponseCall.enqueue(new Callback<GetDrivedTypeResponse>() {
            @Override
            public void onResponse(Call<GetDrivedTypeResponse> call, Response<GetDrivedTypeResponse> response) {
                try {
                    GetDrivedTypeResponse getDrivedTypeResponse = response.body();
                    if (getDrivedTypeResponse != null) {
                        if (getDrivedTypeResponse.getStatus() == 200) {
                            // callDrievedApi runs inside this try, so an exception while it reads
                            // the lookup, such as an empty data list, lands in the catch below and
                            // still completes the chain.
                            callDrievedApi(getDrivedTypeResponse);
                        } else {
                            // Any non-200 status skips the counts request without a toast and
                            // completes the chain with the stored counts.
                            assiendDrievedView();
                        }
                    } else {
                        assiendDrievedView();
                        // Only an empty body shows a toast here.
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    assiendDrievedView();
                }
            }

            @Override
            public void onFailure(Call<GetDrivedTypeResponse> call, Throwable t) {
                // On network failure the chain still completes, so the grid is not left waiting
                // for this chain.
                assiendDrievedView();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);
            }
        });
    }

    /**
     * Second step of the derived chain. It turns the lookup values into the list of alert types to
     * count, requests their counts, and always finishes through assiendDrievedView, whether the
     * request succeeds, fails or throws.
     */
    private void callDrievedApi(GetDrivedTypeResponse getDrivedTypeResponse) {
        List<String> alerType = new ArrayList<>();

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        // Each lookup value is compared against known names ignoring case, but stored and sent in
        // the server's spelling; unknown names are skipped. Example: values "night_driving",
        // "SPEED" and "DETENTION" give alerType ["night_driving", "DETENTION"] and set
        // nightDrivingStr and detentionAlertStr.
        for (int i = 0; i < getDrivedTypeResponse.getData().get(0).getLvdata().size(); i++) {
            if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("CONTINUOUS_DRIVING")) {
                continuousDrivingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(continuousDrivingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION")) {
                geofenceSpeedViolationStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(geofenceSpeedViolationStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("LONG_IDLING")) {
                longIdlingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(longIdlingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("LONG_STOPPAGE")) {
                longStoppageStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(longStoppageStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NIGHT_DRIVING")) {
                nightDrivingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(nightDrivingStr);

            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("ROUTE_DEVIATION")) {
                routeDeviationStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(routeDeviationStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("SUDDEN_STOPPAGE")) {
                suddenStoppageStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(suddenStoppageStr);

            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NO_GO_ZONE")) {
                noGoZoneStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(noGoZoneStr);

            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("Immobilizer")) {
                immobilizerStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(immobilizerStr);

            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NO_STOPPAGE_ZONE")) {
                noStoppageZoneStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(noStoppageZoneStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("DETENTION")) {
                detentionAlertStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                alerType.add(detentionAlertStr);
            }
        }

        // The counts request carries the gathered type names together with the same login scope
        // used by the detail calls.
        DerivedAlertCountsRequest getDrivedTypeRequest = new DerivedAlertCountsRequest();
        getDrivedTypeRequest.setAlerttype(alerType);
        getDrivedTypeRequest.setClientid(clientIDStr);
        getDrivedTypeRequest.setAdminid(adminUsernameStr);
        getDrivedTypeRequest.setLoginid(userIDStr);
        getDrivedTypeRequest.setRoleid(roleId);
        getDrivedTypeRequest.setUserEntityList(userEntityList);
        Call<DerivedAlertCountsResponse> invertHandlerCountsResponseCall = retrofitService.getDerivedAlertCountsCallApi(getDrivedTypeRequest, headers);
        invertHandlerCountsResponseCall.enqueue(new Callback<DerivedAlertCountsResponse>() {
            @Override
            public void onResponse(Call<DerivedAlertCountsResponse> call, Response<DerivedAlertCountsResponse> response) {
                try {
                    DerivedAlertCountsResponse derivedAlertCountsResponse = response.body();
                    if (derivedAlertCountsResponse != null) {
                        if (derivedAlertCountsResponse.getStatus() == 200) {
                            // The switches are reread before the counts are copied and the tiles
                            // are built, so assiendDrievedView checks the latest stored defaults.
                            getDefaultAlertData();
                            // Four counts are copied from the response; they replace the values
                            // from the previous refresh.
                            continuousDrivingValue = derivedAlertCountsResponse.getDerivedalertcounts().getContinuousDriving();
                            geofenceSpeedViolationValue = derivedAlertCountsResponse.getDerivedalertcounts().getGeofenceSpeedViolation();
                            nightDrivingValue = derivedAlertCountsResponse.getDerivedalertcounts().getNightDriving();
                            detentionAlertCount = derivedAlertCountsResponse.getDerivedalertcounts().getDetentionAlert();
                            assiendDrievedView();
                        } else if (derivedAlertCountsResponse.getStatus() != 401) {
                            assiendDrievedView();
                            CustomToast.showLongToastMessage(mcontext, derivedAlertCountsResponse.getMessage());
                        } else {
                            assiendDrievedView();
                        }
                    } else {
                        assiendDrievedView();
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    // A body missing getDerivedalertcounts() throws on read and is handled here
                    // like any other failure, using the stored counts.
                    assiendDrievedView();
                }
            }

            @Override
            public void onFailure(Call<DerivedAlertCountsResponse> call, Throwable t) {
                assiendDrievedView();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);
            }
        });
    }


    /**
     * Starts a full reload. callDefaultAlets is started first; the callbacks later read the
     * "DEFAULT_ALERTS" Paper entry through getDefaultAlertData. The list is replaced before the
     * three count chains start, so each of them appends to the new list. The chains run
     * independently and their responses can arrive in any order.
     */
    private void syncSelectionType() {
        callDefaultAlets();
        // Creating a new list rather than clearing the old one leaves the adapter on screen
        // holding the previous tiles until addRecycleView installs a new adapter over the new
        // list.
        drivingBehaviourAlertsAllList = new ArrayList<>();
        drivingBehaviourAlertsAllList.clear();
        callDrievedTypes();
        callUnauthorisedDrivingCountApi();
        callHarmanAlertsCountApi();
    }


    /**
     * No count is kept: several requests call this while in flight, and every call acts on the
     * same dialog instance. Exceptions are only logged.
     */
    public void showProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses hide on the dialog; it is called both from request callbacks and from onDestroy.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches unauthorised distance records and opens UnauthorisedDistanceAlertDetailsActivity
     * when any come back. Unlike the derived detail calls, the request carries no alert type or
     * assigned entity list, and its page is set through setPage.
     */
    private void callUnauthorisedDrivingDetailsApi(String type) {
        showProgressDialog();
        UnauthorisedDistnaceDetailsRequest unauthorisedDistnaceDetailsRequest = new UnauthorisedDistnaceDetailsRequest();
        unauthorisedDistnaceDetailsRequest.setAdminid(adminUsernameStr);
        unauthorisedDistnaceDetailsRequest.setLoginid(userIDStr);
        unauthorisedDistnaceDetailsRequest.setClientid(clientIDStr);
        unauthorisedDistnaceDetailsRequest.setRoleid(roleId);
        // Only the first page of up to 1000 records is requested; no further pages are fetched.
        unauthorisedDistnaceDetailsRequest.setSize("1000");
        unauthorisedDistnaceDetailsRequest.setPage(1);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<UnathorisedDistanceResponse> unathorisedDistanceResponseCall = retrofitService.getUnathorisedDistanceCallApi(unauthorisedDistnaceDetailsRequest, headers);
        unathorisedDistanceResponseCall.enqueue(new Callback<UnathorisedDistanceResponse>() {
            @Override
            public void onResponse(Call<UnathorisedDistanceResponse> call, Response<UnathorisedDistanceResponse> response) {
                try {
                    dismissProgressDialog();
                    UnathorisedDistanceResponse odometerResponse = response.body();
                    if (odometerResponse != null) {
                        if (odometerResponse.getStatus() == 200) {
                            // Here the records are read straight from getDetails() rather than
                            // from a nested data field.
                            if (odometerResponse.getDetails() != null && odometerResponse.getDetails().size() > 0) {
                                Intent intent = new Intent(mcontext, UnauthorisedDistanceAlertDetailsActivity.class);
                                intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) odometerResponse.getDetails());
                                intent.putExtra("TYPE", "Unauthorised Distance");
                                startActivity(intent);
                            }
                        } else {
                            // Any non-200 status, 401 included, shows the server's message.
                            CustomToast.showLongToastMessage(mcontext, odometerResponse.getMessage());
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    // The dialog was hidden at the top of the try, so this second hide has no
                    // further effect.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<UnathorisedDistanceResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);
            }
        });

    }

    /**
     * Second count chain. On status 200 with counts present, the total is stored. When its enable
     * key is on and its switch is "1", a positive total becomes a tile rounded to two places, and
     * a zero or negative total goes to the zero-tile path. Every other outcome also goes through
     * assigendUnthorizedDistanceView, so the chain always reports done.
     */
    private void callUnauthorisedDrivingCountApi() {
        showProgressDialog();
        UnauthorisedDistnaceCountRequest unauthorisedDistnaceDetailsRequest = new UnauthorisedDistnaceCountRequest();
        // Here the admin name goes into setAdminemailid rather than setAdminid as in the other
        // requests.
        unauthorisedDistnaceDetailsRequest.setAdminemailid(adminUsernameStr);
        unauthorisedDistnaceDetailsRequest.setLoginid(userIDStr);
        unauthorisedDistnaceDetailsRequest.setClientid(clientIDStr);
        unauthorisedDistnaceDetailsRequest.setRoleid(roleId);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<UnathorisedDistanceCountResponse> unathorisedDistanceCountResponseCall = retrofitService.getUnathorisedDistanceCountCallApi(unauthorisedDistnaceDetailsRequest, headers);
        unathorisedDistanceCountResponseCall.enqueue(new Callback<UnathorisedDistanceCountResponse>() {
            @Override
            public void onResponse(Call<UnathorisedDistanceCountResponse> call, Response<UnathorisedDistanceCountResponse> response) {
                UnathorisedDistanceCountResponse odometerResponse = response.body();
                // The switches, including unAuthorisedDistanceParam, are reread before any tile
                // decision in this callback.
                getDefaultAlertData();
                if (odometerResponse != null) {
                    if (odometerResponse.getStatus() == 200) {
                        if (odometerResponse.getDerivedAlertCounts() != null) {
                            unauthorisedDistanceCount = odometerResponse.getDerivedAlertCounts().getUnauthorisedDitance();

                            // When the enable key is off, neither a tile nor a zero tile is added,
                            // but the chain is still marked done below.
                            if (DatabaseHelper.getEnableStatus(FleetOwnerDrivingBhehaviourActivity.this, "3200caa0-bf07-11ec-936b-00ff55a98899")){
                                if (unauthorisedDistanceCount > 0) {

                                    try {
                                        double uthauDstnc = unauthorisedDistanceCount;
                                        // Rounds to two decimals: 12.3456 times 100 is 1234.56,
                                        // Math.round gives 1235, and dividing by 100 gives 12.35.
                                        double newdistance = (double) Math.round(uthauDstnc * 100) / 100;

                                        if (DatabaseHelper.getEnableStatus(FleetOwnerDrivingBhehaviourActivity.this, "3200caa0-bf07-11ec-936b-00ff55a98899") && unAuthorisedDistanceParam.equalsIgnoreCase("1")) {
                                            // A positive total is added only when the switch is
                                            // "1"; otherwise no tile is added for it.
                                            addUnthorizedDistanceDataVehicleAlerts(newdistance, "Unauthorised Distance (kms)", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_unauthorised_distance);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // If building the tile throws, the zero tile is offered
                                        // instead; the chain is then marked done a second time
                                        // below, which has no further effect.
                                        assigendUnthorizedDistanceView(0);
                                    }

                                } else {
                                    // A total of zero or less still shows a tile, through the
                                    // zero-tile path, when the switch allows.
                                    assigendUnthorizedDistanceView(0);
                                }
                            }
                            // Marks this part done whether or not a tile was added. Rendering
                            // happens once the list holds at least one entry or all parts are done.
                            progresscallUnauthorisedDrivingCountApi = true;
                            addRecycleViewIfReady();
                        } else {
                            // A 200 response with no counts object is treated like a failure.
                            assigendUnthorizedDistanceView(0);
                        }
                    } else {
                        assigendUnthorizedDistanceView(0);
                    }
                } else {
                    assigendUnthorizedDistanceView(0);
                }
            }

            @Override
            public void onFailure(Call<UnathorisedDistanceCountResponse> call, Throwable t) {
                // On network failure the zero tile is offered and the chain is marked done before
                // the toast, so the grid can still render.
                assigendUnthorizedDistanceView(0);
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);
            }
        });

    }

    /**
     * Same detail-call pattern, opening DetentionAlertsDetailsActivity. Here any non-200 status,
     * 401 included, shows a toast, and the dialog is hidden only at the end of the try block.
     */
    private void callDetentionAlertDetailsApi(String type) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequest = new GetDerivedAlertRequest();
        getDerivedAlertRequest.setAlerttype(type);
        getDerivedAlertRequest.setLoginid(userIDStr);
        getDerivedAlertRequest.setClientid(clientIDStr);
        getDerivedAlertRequest.setRoleid(roleId);
        getDerivedAlertRequest.setAdminid(adminUsernameStr);
        getDerivedAlertRequest.setPageNo(1);
        getDerivedAlertRequest.setSize("1000");
        getDerivedAlertRequest.setUserEntityList(userEntityList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<DetentionAlertResponse> alerttype = retrofitService.getDetentionAlertApi(getDerivedAlertRequest, headers);
        alerttype.enqueue(new Callback<DetentionAlertResponse>() {
            @Override
            public void onResponse(Call<DetentionAlertResponse> call, Response<DetentionAlertResponse> response) {

                try {
                    DetentionAlertResponse getMessageResponse = response.body();
                    if (getMessageResponse != null) {
                        if (getMessageResponse.getStatus() == 200) {
                            if (getMessageResponse.getDetails().getData() != null && getMessageResponse.getDetails().getData().size() > 0) {
                                Intent intent = new Intent(mcontext, DetentionAlertsDetailsActivity.class);
                                intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) getMessageResponse.getDetails().getData());
                                intent.putExtra("TYPE", "Detention Alert");
                                startActivity(intent);
                            }
                        } else {
                            // Any status other than 200 shows the server's message.
                            CustomToast.showLongToastMessage(mcontext, getMessageResponse.getMessage());
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    // The catch only logs; the dialog is hidden only on the normal path above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DetentionAlertResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);
            }
        });


    }

    /**
     * Renders once the list holds at least one entry or all three parts have reported.
     */
    private void addRecycleViewIfReady() {
        // Example: if the derived chain finishes first with two tiles, the grid renders at once
        // with them, and each later chain re-renders with its tiles added. With every switch off
        // the list stays empty, so nothing renders until the third chain reports, and then the
        // empty state is shown.
        if ((drivingBehaviourAlertsAllList != null && drivingBehaviourAlertsAllList.size() > 0) || (progresscallAssetVehicleAlertsApi && progresscallUnauthorisedDrivingCountApi && progressFlagecallDrievedApi)) {
            addRecycleView();
        }
    }

    /**
     * Rebuilds the grid from scratch on every call, with a new three-column layout manager and a
     * new adapter over the shared list. The dialog is hidden and the flags cleared only when all
     * three chains have reported, which also readies the flags for the next sync. Earlier partial
     * renders leave the dialog showing.
     */
    private void addRecycleView() {
        if (progresscallAssetVehicleAlertsApi && progresscallUnauthorisedDrivingCountApi && progressFlagecallDrievedApi) {
            dismissProgressDialog();
            progresscallAssetVehicleAlertsApi = false;
            progresscallUnauthorisedDrivingCountApi = false;
            progressFlagecallDrievedApi = false;
        }
        // A separate enable key gates the whole screen. When it is off the grid is hidden and the
        // hello_blank_fragment string is shown instead, whatever the list holds.
        if (DatabaseHelper.getEnableStatus(this, "f985fe4c-cffb-11eb-8c65-005056af269b")) {
            if (drivingBehaviourAlertsAllList != null && drivingBehaviourAlertsAllList.size() > 0) {
                empty_description_tv.setVisibility(View.GONE);
                empty_iv.setVisibility(View.GONE);
                empty_tv.setVisibility(View.GONE);
                rv_vehicle_alerts.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                rv_vehicle_alerts.setLayoutManager(layoutManager);
                // The adapter receives the shared list and the tap handler below, so taps on any
                // tile come back to vehicaleAlertsInterface.
                drivingBhehaviourAlertsListAdapter = new DrivingBhehaviourAlertsListAdapter(drivingBehaviourAlertsAllList, vehicaleAlertsInterface, true);
                rv_vehicle_alerts.setAdapter(drivingBhehaviourAlertsListAdapter);
                drivingBhehaviourAlertsListAdapter.notifyDataSetChanged();
            } else {
                rv_vehicle_alerts.setVisibility(View.GONE);
                // Enabled screen with no tiles: the grid is hidden and the empty-state image and
                // "No Data Available" text are shown.
                empty_description_tv.setText("No Data Available");
                empty_tv.setText("");
                empty_iv.setVisibility(View.VISIBLE);
                empty_description_tv.setVisibility(View.VISIBLE);
                empty_tv.setVisibility(View.VISIBLE);
            }
        } else {
            rv_vehicle_alerts.setVisibility(View.GONE);
            empty_description_tv.setText(com.galsavik.fleetowner.R.string.hello_blank_fragment);
            empty_tv.setText("");
            empty_iv.setVisibility(View.VISIBLE);
            empty_description_tv.setVisibility(View.VISIBLE);
            empty_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tap handler given to every adapter instance. Taps are routed by the tile label, compared
     * ignoring case, so these strings must match the labels used when tiles are added. The six
     * per-event tiles open AlertDetailsActivity with counts already held in memory, while the
     * derived and unauthorised tiles first fetch their detail records over the network. Tiles with
     * a zero count, the label "SOS", or any other label do nothing.
     */
    DrivingBhehaviourAlertsInterface vehicaleAlertsInterface = new DrivingBhehaviourAlertsInterface() {

        @Override
        public void getDrivingBhehaviourAlertDetails(VehicleAlertsCountVo vehicleAlertsCountVo) {
            if (!vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("SOS")) {
                // The first six labels match those added by assigendVehicleAlertsView; each passes
                // its stored count and its upper-case alert code.
                if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Harsh braking")) {

                    if (harshBrakingCount > 0) {
                        gotoAlertDetails("Harsh braking", harshBrakingCount, "HARSH_BRAKING");
                    }
                } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Rapid Acceleration")) {
                    if (rapidAccelerationCount > 0) {

                        gotoAlertDetails("Rapid Acceleration", rapidAccelerationCount, "RAPID_ACCELERATION");
                    }

                } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Sharp Turn")) {
                    if (sharpTurnCount > 0) {

                        gotoAlertDetails("Sharp Turn", sharpTurnCount, "SHARP_TURN");
                    }
                } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Seat Belt Compliance")) {
                    if (seatBeltComplianceCount > 0) {

                        gotoAlertDetails("Seat Belt Compliance", seatBeltComplianceCount, "SEAT_BELT_COMPLIANCE");
                    }
                } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Driver Fatigue")) {
                    if (driverFatigueCount >0) {

                        gotoAlertDetails("Driver Fatigue", driverFatigueCount, "DRIVER_FATIGUE");
                    }

                } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Driver Distraction")) {
                    if (driverDistractionCount > 0) {

                        gotoAlertDetails("Driver Distraction", driverDistractionCount, "DRIVER_DISTRACTION");
                    }

                } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Night Drive Alert")) {
                    // The derived tiles use the counts from the derived chain, and each fetch is
                    // sent with the upper-case alert type the server counted.
                    if (nightDrivingValue > 0) {
                        callNightDriveAlertDetailsApi("NIGHT_DRIVING");
                    }
                } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Continuous Driving")) {
                    if (continuousDrivingValue > 0) {
                        callContinuesAlertDetailsApi("CONTINUOUS_DRIVING");
                    }
                } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Geofence Speed Violation")) {
                    if (geofenceSpeedViolationValue > 0) {
                        callGeofenceSpeedViolationAlertDetailsApi("GEOFENCE_SPEED_VIOLATION");
                    }
                } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Unauthorised Distance (kms)")) {
                    // The unauthorised tile checks the raw double total, so any value above zero,
                    // for example 0.004, opens the detail fetch even though its tile showed 0.0.
                    if (unauthorisedDistanceCount > 0) {

                        callUnauthorisedDrivingDetailsApi("UNAUTHORISED_DISTANCE");
                    }
                } else if (vehicleAlertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Detention Alerts")) {
                    if (detentionAlertCount > 0) {
                        callDetentionAlertDetailsApi("DETENTION");
                    }
                }
            }
        }
    };

    /**
     * Zero-tile path for the unauthorised chain. When the enable key is on and the switch is "1"
     * it adds a tile showing 0, then marks the chain done and tries to render.
     */
    private void assigendUnthorizedDistanceView(int count) {


        if (DatabaseHelper.getEnableStatus(this, "3200caa0-bf07-11ec-936b-00ff55a98899") && unAuthorisedDistanceParam.equalsIgnoreCase("1")) {
            addUnthorizedDistanceDataVehicleAlerts(0, "Unauthorised Distance (kms)", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_unauthorised_distance);
        }
        // The chain is marked done whether or not a tile was added.
        progresscallUnauthorisedDrivingCountApi = true;
        addRecycleViewIfReady();

    }

    /**
     * Adds the four derived tiles from the stored counts, each only when its enable key is on and
     * its switch is "1", then marks the derived chain done. It runs on every outcome of the chain.
     * On failure paths this chain does not reread the switches, so the tiles depend on values
     * another chain has already read.
     */
    private void assiendDrievedView() {
        if (DatabaseHelper.getEnableStatus(this, "3a8b046c-bf07-11ec-936b-00ff55a98899") && continuousDrivingParam.equalsIgnoreCase("1")) {
            // Each call goes through addDataVehicleAlerts, which replaces a tile of the same
            // label, so rerunning this within one sync does not duplicate tiles.
            addDataVehicleAlerts(continuousDrivingValue, "Continuous Driving", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_continuousrunning);
        }
        if (DatabaseHelper.getEnableStatus(this, "37154031-bf07-11ec-936b-00ff55a98899") && geofenceSpeedViolationParam.equalsIgnoreCase("1")) {
            addDataVehicleAlerts(geofenceSpeedViolationValue, "Geofence Speed Violation", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_geofencespeedviolation);
        }
        if (DatabaseHelper.getEnableStatus(this, "3de6b0d3-bf07-11ec-936b-00ff55a98899") && nightDrivingParam.equalsIgnoreCase("1")) {
            addDataVehicleAlerts(nightDrivingValue, "Night Drive Alert", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_nightdrivealert);
        }
        if (DatabaseHelper.getEnableStatus(this, "2f5e70a6-bf07-11ec-936b-00ff55a98899") && detentionParam.equalsIgnoreCase("1")) {
            addDataVehicleAlerts(detentionAlertCount, "Detention Alerts", com.galsavik.fleetowner.R.drawable.fleetowner_ic_detention);
        }
        // Set after all four tiles are added, so a render triggered below already includes them.
        progressFlagecallDrievedApi = true;
        addRecycleViewIfReady();
    }

    /**
     * Final step of the per-event chain. It rereads the switches, then adds one tile for each of
     * the six events whose enable key is on and whose switch is "1". A count below 1 is shown as
     * 0, and the chain is marked done at the end.
     */
    private void assigendVehicleAlertsView() {


        // The switches are reread here, so this chain never depends on another chain having read
        // them first.
        getDefaultAlertData();


        // Example: a harsh braking count of 4 gives a tile showing 4, while 0 still gives a tile,
        // showing 0, as long as the key and the switch allow it.
        if (DatabaseHelper.getEnableStatus(this, "69c62c26-bf07-11ec-936b-00ff55a98899") && harshBreakingParam.equalsIgnoreCase("1")) {
            if (harshBrakingCount > 0) {
                addDataVehicleAlerts(harshBrakingCount, "Harsh braking", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_harshbreaking);
            } else {
                addDataVehicleAlerts(0, "Harsh braking", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_harshbreaking);
            }
        }
        if (DatabaseHelper.getEnableStatus(this, "65f24213-bf07-11ec-936b-00ff55a98899") && rapidAccelarationParam.equalsIgnoreCase("1")) {
            if (rapidAccelerationCount > 0) {
                addDataVehicleAlerts(rapidAccelerationCount, "Rapid Acceleration", com.galsavik.fleetowner.R.drawable.fleetowner_ic_rapid_acceleration);
            } else {
                addDataVehicleAlerts(0, "Rapid Acceleration", com.galsavik.fleetowner.R.drawable.fleetowner_ic_rapid_acceleration);
            }

        }
        if (DatabaseHelper.getEnableStatus(this, "6327fa1a-bf07-11ec-936b-00ff55a98899") && sharpTurnParam.equalsIgnoreCase("1")) {
            if (sharpTurnCount > 0) {
                addDataVehicleAlerts(sharpTurnCount, "Sharp Turn", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_sharpturn);
            } else {
                addDataVehicleAlerts(0, "Sharp Turn", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_sharpturn);
            }

        }
        if (DatabaseHelper.getEnableStatus(this, "520a8536-bf07-11ec-936b-00ff55a98899") && seatBeltComplianceParam.equalsIgnoreCase("1")) {
            if (seatBeltComplianceCount > 0) {
                addDataVehicleAlerts(seatBeltComplianceCount, "Seat Belt Compliance", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_seatbeltcomplaince);
            } else {
                addDataVehicleAlerts(0, "Seat Belt Compliance", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_seatbeltcomplaince);
            }
        }
        if (DatabaseHelper.getEnableStatus(this, "4b54e4a4-bf07-11ec-936b-00ff55a98899") && driverDistractionParam.equalsIgnoreCase("1")) {
            if (driverDistractionCount > 0) {
                addDataVehicleAlerts(driverDistractionCount, "Driver Distraction", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_driver_distraction);
            } else {
                addDataVehicleAlerts(0, "Driver Distraction", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_driver_distraction);
            }

        }
        if (DatabaseHelper.getEnableStatus(this, "44357370-bf07-11ec-936b-00ff55a98899") && driverFatigueParam.equalsIgnoreCase("1")) {
            if (driverFatigueCount > 0) {
                addDataVehicleAlerts(driverFatigueCount, "Driver Fatigue", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_driver_fatigue);
            } else {
                addDataVehicleAlerts(0, "Driver Fatigue", com.galsavik.fleetowner.R.drawable.fleet_owner_ic_driver_fatigue);
            }

        }

        // Set after all six tiles are added, so the render triggered next already includes them.
        progresscallAssetVehicleAlertsApi = true;
        addRecycleViewIfReady();

    }

    /**
     * Adds the unauthorised distance tile with its total stored as text rather than in the integer
     * count used by the other tiles. Unlike addDataVehicleAlerts, it does not remove an existing
     * tile of the same label; it adds only when containsName reports the label absent.
     */
    private void addUnthorizedDistanceDataVehicleAlerts(double unuthorisedDistanceCount, String vehicleAlertsName, int vehicleAlertsICn) {
        VehicleAlertsCountVo vehicleAlertsCountVo = new VehicleAlertsCountVo();
        // String.valueOf on a double keeps a decimal point, so 12.35 becomes "12.35" and the zero
        // tile becomes "0.0".
        vehicleAlertsCountVo.setUnthoriedCount(String.valueOf(unuthorisedDistanceCount));
        vehicleAlertsCountVo.setVehicleAlertsName(vehicleAlertsName);
        vehicleAlertsCountVo.setIcon(vehicleAlertsICn);
        if (!AppConstants.containsName(drivingBehaviourAlertsAllList, vehicleAlertsCountVo.getVehicleAlertsName())) {
            drivingBehaviourAlertsAllList.add(vehicleAlertsCountVo);
        }
    }

    /**
     * Sends the client id, with the usual headers, to CallDefaultAlertsServiceComman.defaultAlert,
     * which runs the request itself. Nothing here waits for its result, and an exception while
     * starting it is only logged.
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
     * Reads the "DEFAULT_ALERTS" list from Paper storage and copies each entry's paramvalue into
     * the switch field whose name matches, ignoring case. A null or empty list changes nothing. A
     * name that is absent leaves its field at its previous value rather than resetting it.
     * Example: entries HARSH_BRAKING with "1" and SHARP_TURN with "0" turn the harsh braking
     * tile's switch on and the sharp turn tile's switch off.
     */
    private void getDefaultAlertData() {
        try {
            // Paper returns null when the key has never been written, which the check below treats
            // like an empty list.
            defaultAlertsDataList = Paper.book().read("DEFAULT_ALERTS");
            if (defaultAlertsDataList != null && defaultAlertsDataList.size() > 0) {
                for (int i = 0; i < defaultAlertsDataList.size(); i++) {
                    if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TRAFFIC_LIGHT_VIOLATION")) {
                        trafficLightViolationParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SEAT_BELT_COMPLIANCE")) {
                        seatBeltComplianceParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DRIVER_DISTRACTION")) {
                        driverDistractionParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DRIVER_FATIGUE")) {
                        driverFatigueParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("PANIC_BUTTON_PRESS")) {
                        panicButtonPressParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("HARSH_BRAKING")) {
                        harshBreakingParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("RAPID_ACCELERATION")) {
                        rapidAccelarationParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SHARP_TURN")) {
                        sharpTurnParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("CONTINUOUS_DRIVING")) {
                        continuousDrivingParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION")) {
                        geofenceSpeedViolationParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LONG_IDLING")) {
                        longIdleParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LONG_STOPPAGE")) {
                        longStoppageParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NIGHT_DRIVING")) {
                        nightDrivingParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ROUTE_DEVIATION")) {
                        routeDeviationParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SUDDEN_STOPPAGE")) {
                        suddenStoppageParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_GO_ZONE")) {
                        nogoZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_STOPPAGE_ZONE")) {
                        noStoppageZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DETENTION")) {
                        detentionParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("UNAUTHORISED_DISTANCE")) {
                        unAuthorisedDistanceParam = defaultAlertsDataList.get(i).getParamvalue();
                    }
                }
            }
        } catch (Exception e) {
            // An exception part-way, such as a null name, leaves the fields set so far and skips
            // the rest.
            e.printStackTrace();
        }
    }

    /**
     * Third count chain. It loads the six per-event counts and the processed id list, clamping
     * each count to zero or above, so -2 becomes 0. On success, on a non-200 status, on an empty
     * body, on network failure, and when building the call throws, assigendVehicleAlertsView runs
     * and the chain reports done. On status 200 without elements, the counts keep their previous
     * values.
     */
    private void callHarmanAlertsCountApi() {
        try {
            VehicleAndDeviceStatusCountRequest vehicleAlertsCountRequest = new VehicleAndDeviceStatusCountRequest();
            vehicleAlertsCountRequest.setAdminid(adminUsernameStr);
            vehicleAlertsCountRequest.setLoginid(userIDStr);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            Call<HarmanAlertCountResponse> vehicleAlertsCountResponseCall = retrofitService.handleHarmanAlertsCountAPIRequestCall(vehicleAlertsCountRequest, headers);
            vehicleAlertsCountResponseCall.enqueue(new Callback<HarmanAlertCountResponse>() {
                @Override
                public void onResponse(Call<HarmanAlertCountResponse> allalertsCountResponseCall, Response<HarmanAlertCountResponse> response) {
                    // This chain's callbacks are the only place the pull-to-refresh spinner is
                    // stopped.
                    swipeRefreshLayout.setRefreshing(false);
                    HarmanAlertCountResponse allalertsCountResponse = response.body();
                    if (allalertsCountResponse != null && allalertsCountResponse.getStatus() == 200) {
                        if (allalertsCountResponse.getElements() != null && allalertsCountResponse.getElements().getResponse() != null) {
                            com.galsavik.fleetowner.models.harman_alerts.count.Response allalerts = allalertsCountResponse.getElements().getResponse();
                            // Replaced, not merged, so tapping a per-event tile always sends the
                            // latest list.
                            processedPdIds = allalerts.getProcessedPdIds();
                            if (allalerts.getSeatBeltCompliance() > 0) {
                                seatBeltComplianceCount = allalerts.getSeatBeltCompliance();
                            } else {
                                seatBeltComplianceCount = 0;
                            }
                            if (allalerts.getDriverDistraction() > 0) {
                                driverDistractionCount = allalerts.getDriverDistraction();
                            } else {
                                driverDistractionCount = 0;
                            }
                            if (allalerts.getDriverFatigue() > 0) {
                                driverFatigueCount = allalerts.getDriverFatigue();
                            } else {
                                driverFatigueCount = 0;
                            }
                            if (allalerts.getHarshBraking() > 0) {
                                harshBrakingCount = allalerts.getHarshBraking();
                            } else {
                                harshBrakingCount = 0;
                            }
                            if (allalerts.getRapidAcceleration() > 0) {
                                rapidAccelerationCount = allalerts.getRapidAcceleration();
                            } else {
                                rapidAccelerationCount = 0;
                            }
                            if (allalerts.getSharpTurn() > 0) {
                                sharpTurnCount = allalerts.getSharpTurn();
                            } else {
                                sharpTurnCount = 0;
                            }
                        }
                    }
                    // Runs after the counts are updated, whether or not the body was usable, so
                    // the chain always reaches its done flag.
                    assigendVehicleAlertsView();

                }

                @Override
                public void onFailure(Call<HarmanAlertCountResponse> call, Throwable t) {
                    swipeRefreshLayout.setRefreshing(false);
                    t.printStackTrace();
                    // On network failure the tiles are built from the counts of the previous
                    // successful refresh, 0 before any, and no toast is shown.
                    assigendVehicleAlertsView();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Also covers an exception while building or enqueueing the request, so the grid does
            // not wait on this chain.
            assigendVehicleAlertsView();
        }
    }
}
