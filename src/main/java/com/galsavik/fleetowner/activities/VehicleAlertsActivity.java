/*
 * Shows a three-column grid of alert tiles, one per enabled alert kind with its current count, and
 * opens a details screen for a kind when its tile is tapped. A refresh clears the tile list and
 * starts two request chains that run independently. It runs when the activity resumes and every
 * five minutes after that, and also on swipe-down or a tap on the menu icon. One chain fetches
 * lookup types and then derived alert counts; the other fetches device alert counts. The callbacks
 * feed three tile builders, which gate each tile on a feature key and on a default-alert switch
 * read from Paper storage, then merge it into the shared list by name. Three flags, one per
 * builder, decide when the progress dialog is hidden, and credentials from shared preferences are
 * sent on every request.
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
import com.galsavik.fleetowner.adapters.VehicleAlertsListAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.interfaces.VehicaleAlertsInterface;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsRequest;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsResponse;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountRequest;
import com.galsavik.fleetowner.models.derived_alert_details.GetDerivedAlertRequest;
import com.galsavik.fleetowner.models.derived_alert_details.long_idle.LongIdlingResponse;
import com.galsavik.fleetowner.models.derived_alert_details.long_stoppage.LongStoppageResponse;
import com.galsavik.fleetowner.models.derived_alert_details.route_deviation.RouteDeviationResponse;
import com.galsavik.fleetowner.models.derived_alert_details.route_vilation.RouteViolationResponse;
import com.galsavik.fleetowner.models.derived_alert_details.sudden_stoppage.SuddenStoppageResponse;
import com.galsavik.fleetowner.models.derived_alert_details.tracking_interrupted.TrackingInterruptedResponse;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.harman_alerts.count.HarmanAlertCountResponse;
import com.galsavik.fleetowner.models.ssud.SSUDResponse;
import com.galsavik.fleetowner.models.sta_breach.STABreachResponse;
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
 * Acts as its own click listener for the back button and the menu icon; tile taps arrive
 * separately through vehicaleAlertsInterface.
 */
public class VehicleAlertsActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageButton backIB;
    private RecyclerView rv_vehicle_alerts;
    private ImageView empty_iv, menuIV;
    private GifProgressDialog progressDialog;
    private TextView empty_tv, empty_description_tv;
    /**
     * Tiles shown in the grid. syncSelectionType replaces it with an empty list at the start of
     * every cycle, and the builders then add to that same list object. It is null until the first
     * sync, which is why the builders test for null before rendering.
     */
    private List<VehicleAlertsCountVo> vehicleAlertsAllList = null;
    /**
     * Lookup values returned by the type call. callDrievedApi stores each matched value here in
     * the server's own casing and also sends it in the derived count request's alert type list.
     */
    private String trackingIntrptStr = "", accessTokenStr = "", userIDStr = "", clientIDStr = "", adminUsernameStr = "",
            roleId = "", continuousDrivingStr = "", geofenceSpeedViolationStr = "", longIdlingStr = "",
            longStoppageStr = "", nightDrivingStr = "", routeDeviationStr = "",
            routeViolationStr = "", suddenStoppageStr = "", noGoZoneStr = "", immobilizerStr = "", userEntityList = "";
    /**
     * Derived alert counts from the last derived-count response with status 200. Despite the
     * suffix they are ints, and they start at 0, so tiles built before any such response show
     * zero.
     */
    private int routeDeviationCountValueStr = 0, routeViolationCountValueStr = 0, longIdleCountValueStr = 0,
            longStoppageCountValueStr = 0, suddenStoppageCountValueStr = 0, trackingInterruptedCountValueStr = 0;
    /**
     * Its spinner is stopped only by the device alert count callbacks, whichever trigger started
     * the sync.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the runnable currently scheduled for auto refresh. autoRefreshDataStop removes
     * callbacks by this reference, so it must always point at the runnable that was last posted.
     */
    private Runnable periodicUpdate;
    private SharedPreferences sharedPreferences;
    private Context mcontext;
    /**
     * Created during field initialisation, when the activity is built on the main thread, so the
     * periodic runnable runs on the main thread and may touch views and start requests.
     */
    private Handler handler = new Handler();
    /**
     * Completion flags, one for each tile builder. The derived builder sets the first, the device
     * builder sets the third and the geofence builder sets the second. addRecycleView clears all
     * three at once when it sees them all set.
     */
    private boolean progresscallDrievedTypes = false, progresscallGeoFenceBreachApi = false, progresscallAssetVehicleAlertsApi = false;
    /**
     * Lookup values for three further derived kinds, filled and used the same way as the fields
     * above.
     */
    private String staBreach = "", unTracked = "", ssud = "";
    /**
     * Counts for those three kinds, taken from the same derived-count response.
     */
    private int staBreachCountValueStr = 0, unTrackedCountValueStr = 0, ssudCountValueStr = 0;
    private VehicleAlertsListAdapter vehicleAlertsListAdapter;
    /**
     * Last list read from the DEFAULT_ALERTS Paper key. It is kept only as the source that
     * getDefaultAlertData copies switches from.
     */
    List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();
    /**
     * Per-kind default alert switches copied from storage by getDefaultAlertData. A tile is built
     * only when its switch equals "1", ignoring case. They start empty, so no tile passes until a
     * read finds stored data.
     */
    String accidentParam = "", overSpeedParam = "", collisionWarningParam = "", dtcParam = "", ignitionAlertParam = "",
            lowBatteryParam = "", powerDisconnectParam = "", dongleRemovalParam = "",
            towingParam = "", continuousDrivingParam = "", geofenceSpeedViolationParam = "",
            longIdleParam = "", lonStpageParam = "", nightDrivingParam = "", routeDeviationParam = "",
            suddenStoppageParam = "", nogoZoneParam = "", nostoappageZoneParam = "", trackingInterruptedParam = "",
            staBreachParam = "", unTrackedParam = "", ssudParam = "", routeViolationParam = "",
            geofenceBreachParam = "";
    /**
     * Service for this screen's own endpoints. The common service below is used only to request
     * the default alert settings.
     */
    private RetrofitService retrofitService;
    CommonRetrofitService commonRetrofitService;

    /**
     * Device alert counts from the device count call. Any zero or negative value is stored as 0.
     * The tap handler opens details for these kinds only when the matching count is above zero.
     */
    private int accidenetDetentionCount = 0, overspeedingCount = 0, collisionWarningCount = 0,
            dtcCount = 0, ignitionAlertCount = 0, lowBatteryCount = 0, towalertCount = 0,
            geofenceCount = 0,deviceLowBatteryCount=0;
    /**
     * Ids returned with the device alert counts. They are passed unchanged as the PDID extra to
     * the device and geofence details screens, and the list is empty until the first full count
     * response arrives.
     */
    private ArrayList<String> processedPdIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_alerts);
        mcontext = this;
        // Both services are created before any request can be started. Nothing is loaded here; the
        // first sync is posted from onResume.
        retrofitService = ApiUtils.getRetrofitService(this);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        // Paper must be initialised before getDefaultAlertData reads the DEFAULT_ALERTS book in
        // any callback.
        Paper.init(mcontext);
        initViews();
        // Credentials are read only here. A value changed elsewhere is picked up only when the
        // activity is created again.
        getSharedPrefs();
        // Created after the views. showProgressDialog and dismissProgressDialog both check for
        // null, so a call before this line does nothing.
        progressDialog = new GifProgressDialog(VehicleAlertsActivity.this);

        CustomGoogleAnalyticsHelper.sendEvent(this, "Vehicle Alerts", "Vehicle Alerts", "Vehicle Alerts");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending refresh so that no new cycle starts while the activity is not
        // visible.
        autoRefreshDataStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the cancel in case onStop was not the last callback to run before destruction.
        autoRefreshDataStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Helper.calledJHSWorker();

        // Posts a new refresh runnable, which syncs at once. Coming back to this screen therefore
        // always reloads the tiles immediately and restarts the five-minute timer.
        autoRefreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Drops any runnable that is still scheduled. A new cycle is started only by onResume,
        // which follows this call.
        autoRefreshDataStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Same cancel as onStart; the cycle restarts in the onResume that follows.
        autoRefreshDataStop();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the onResume call: every resume posts a fresh runnable, and every pause
        // removes the current one.
        autoRefreshDataStop();
    }

    /**
     * Replaces periodicUpdate with a fresh runnable and posts it at once. The runnable syncs only
     * when the device is online and then posts itself again after 300000 ms, which is 5 minutes,
     * whether or not it synced. When offline, the first tick does nothing, and the next attempt
     * comes five minutes later.
     */
    private void autoRefreshData() {

        periodicUpdate = new Runnable() {
            public void run() {
                try {
                    if (InternetHelper.isConnectedToInternet(mcontext)) {
                        // Of the sync triggers, only this periodic one shows the progress dialog
                        // first. The tile builders hide it again through addRecycleView once all
                        // three have finished.
                        showProgressDialog();
                        syncSelectionType();
                    }
                    // Posting again from inside run keeps the cycle going. If an exception is
                    // thrown before this line, the catch logs it and nothing is posted, so the
                    // cycle resumes only on the next onResume.
                    handler.postDelayed(periodicUpdate, 300000L); // 5 minutes
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        handler.post(periodicUpdate);
    }

    private void autoRefreshDataStop() {
        // Does nothing when no runnable has been created yet, as in onStart before the first
        // onResume.
        if (handler != null && periodicUpdate != null)
            handler.removeCallbacks(periodicUpdate);
    }

    /**
     * First step of the derived chain: asks for lookup values under one fixed type key. On status
     * 200 it hands the response to callDrievedApi. A null body, another status, an exception or a
     * network failure instead rebuilds the derived tiles from the counts already held, so
     * progresscallDrievedTypes is still set in that cycle.
     */
    private void callDrievedTypes() {

        List<String> typeStr = new ArrayList<>();
        // Fixed lookup type key. The first entry of the response's data list carries the derived
        // alert kinds that callDrievedApi filters.
        typeStr.add("e4f06c2f-7c1a-11eb-8e2b-005056af269b");
        GetDrivedTypeRequest getDrivedTypeRequest = new GetDrivedTypeRequest();
        getDrivedTypeRequest.setType(typeStr);
        Map<String, String> headers = new HashMap<>();
        // The same three headers are sent on every request in this activity: a JSON content type,
        // the stored access token in the Bearer scheme, and the user id as tokenuserid.
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.getTypeCall(getDrivedTypeRequest, headers).enqueue(new Callback<GetDrivedTypeResponse>() {
            @Override
            public void onResponse(Call<GetDrivedTypeResponse> call, Response<GetDrivedTypeResponse> response) {
                try {
                    GetDrivedTypeResponse driverRideHistoryResponse = response.body();
                    if (driverRideHistoryResponse != null) {
                        // Any status other than 200 rebuilds the tiles without showing a message.
                        // A null body rebuilds them and also shows the generic toast.
                        if (driverRideHistoryResponse.getStatus() == 200) {
                            callDrievedApi(driverRideHistoryResponse);
                        } else {
                            assignedVehicleDataView();
                        }
                    } else {
                        assignedVehicleDataView();
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    // callDrievedApi runs inside this try. An exception while it reads the lookup
                    // list, for example an empty data list, lands here as well, and the tiles are
                    // still built.
                    assignedVehicleDataView();
                }

            }

            @Override
            public void onFailure(Call<GetDrivedTypeResponse> call, Throwable t) {
                assignedVehicleDataView();
                t.printStackTrace();
                // The failure text is produced by the shared handler from the exception message
                // and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Builds the derived count request from the lookup values of the first data entry, keeping
     * only those that match a known kind ignoring case. Example: lookup values LONG_IDLING, FOO
     * and ssud give the alert type list [LONG_IDLING, ssud], sent in the server's casing. When the
     * response has status 200, its counts replace the stored derived counts and
     * assignedVehicleDataView rebuilds those tiles.
     */
    private void callDrievedApi(GetDrivedTypeResponse driverRideHistoryResponse) {
        List<String> typeStr = new ArrayList<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        // Walks every lookup value of the first entry. A value that matches none of the branches
        // is skipped and never sent to the server.
        for (int i = 0; i < driverRideHistoryResponse.getData().get(0).getLvdata().size(); i++) {

            if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("CONTINUOUS_DRIVING")) {
                continuousDrivingStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(continuousDrivingStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION")) {
                geofenceSpeedViolationStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(geofenceSpeedViolationStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("LONG_IDLING")) {
                longIdlingStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(longIdlingStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("LONG_STOPPAGE")) {
                longStoppageStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(longStoppageStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("NIGHT_DRIVING")) {
                nightDrivingStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(nightDrivingStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("ROUTE_DEVIATION")) {
                routeDeviationStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(routeDeviationStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("ROUTE_VIOLATION")) {
                routeViolationStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(routeViolationStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("SUDDEN_STOPPAGE")) {
                suddenStoppageStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(suddenStoppageStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("NO_GO_ZONE")) {
                noGoZoneStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(noGoZoneStr);
            }
            else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("Immobilizer")) {
                immobilizerStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(immobilizerStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("NO_STOPPAGE_ZONE")) {
                noGoZoneStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(noGoZoneStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("TRACKING_INTERRUPTED")) {
                trackingIntrptStr = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(trackingIntrptStr);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("STA_BREACH")) {
                staBreach = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(staBreach);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("UNTRACKED")) {
                unTracked = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(unTracked);
            } else if (driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval()
                    .equalsIgnoreCase("SSUD")) {
                ssud = driverRideHistoryResponse.getData().get(0).getLvdata().get(i).getLkpval();
                typeStr.add(ssud);
            }
        }
        // The request carries the filtered type list together with the client, admin, login and
        // role ids and the assigned entity list from preferences.
        DerivedAlertCountsRequest derivedAlertCountsRequest = new DerivedAlertCountsRequest();
        derivedAlertCountsRequest.setAlerttype(typeStr);
        derivedAlertCountsRequest.setClientid(clientIDStr);
        derivedAlertCountsRequest.setAdminid(adminUsernameStr);
        derivedAlertCountsRequest.setLoginid(userIDStr);
        derivedAlertCountsRequest.setRoleid(roleId);
        derivedAlertCountsRequest.setUserEntityList(userEntityList);
        retrofitService.getDerivedAlertCountsCallApi(derivedAlertCountsRequest, headers).enqueue(new Callback<DerivedAlertCountsResponse>() {
            @Override
            public void onResponse(Call<DerivedAlertCountsResponse> call, Response<DerivedAlertCountsResponse> response) {
                try {
                    // Reads the default switches from Paper before any branch. The builder calls
                    // below then use current switches even when the count request failed at the
                    // HTTP level.
                    getDefaultAlertData();

                    if (response.isSuccessful()) {
                        DerivedAlertCountsResponse derivedAlertCountsResponse = response.body();
                        if (derivedAlertCountsResponse != null) {
                            // Counts are replaced only on status 200. Every other branch rebuilds
                            // the tiles with the counts from the previous cycle.
                            if (derivedAlertCountsResponse.getStatus() == 200) {
                                // Each count is copied as the server sent it, with no clamping,
                                // unlike the device counts.
                                longIdleCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getLongIdling();
                                longStoppageCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getLongStoppage();
                                routeDeviationCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getRouteDeviation();
                                routeViolationCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getRouteViolation();
                                suddenStoppageCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getSuddenStoppage();
                                trackingInterruptedCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getTrckingInterrupted();
                                staBreachCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getSTA_BREACH();
                                unTrackedCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getUNTRACKED();
                                ssudCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getSSUD();
                                assignedVehicleDataView();
                            } else {
                                // A 401 status shows nothing and calls no builder in this
                                // response. Any other status rebuilds the tiles and shows the
                                // server's message.
                                if (derivedAlertCountsResponse.getStatus() != 401) {
                                    assignedVehicleDataView();
                                    CustomToast.showLongToastMessage(mcontext, derivedAlertCountsResponse.getMessage());
                                }
                            }
                        } else {
                            assignedVehicleDataView();
                            CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                        }
                    } else {
                        // An HTTP error code rebuilds the tiles from the old counts without a
                        // message.
                        assignedVehicleDataView();
                    }
                } catch (Exception e) {
                    // Exceptions while reading the counts, such as a missing counts object, still
                    // lead to a tile rebuild.
                    assignedVehicleDataView();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<DerivedAlertCountsResponse> call, Throwable t) {
                // On a network failure the tiles are rebuilt first, so the grid updates even
                // though a toast follows.
                assignedVehicleDataView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Combines the three builder flags. The builders also use it to render an empty grid when
     * every builder has finished without adding any tile.
     */
    private boolean allTileBuildersDone() {
        return progresscallDrievedTypes && progresscallGeoFenceBreachApi && progresscallAssetVehicleAlertsApi;
    }

    /**
     * Renders the tile list. It shows the grid when the alert-grid feature key is enabled and the
     * list is not empty, and the empty state otherwise.
     */
    private void addRecycleView() {
        // All three flags must be true before the progress dialog is dismissed. Each flag is set
        // by one tile builder: assignedVehicleDataView, assigedvehicleDataView and
        // assigendGeoFenceView. A builder that finds the list still empty sets its flag and
        // reaches this check only when it is the last of the three. The flags are cleared
        // together so the next cycle starts from false.
        if (allTileBuildersDone()) {
            // Hiding the dialog only here lets the first builders to finish render tiles while the
            // dialog stays up until the last one is done.
            dismissProgressDialog();

            progresscallDrievedTypes = false;
            progresscallGeoFenceBreachApi = false;
            progresscallAssetVehicleAlertsApi = false;

        }

        // Feature key for the alert grid as a whole. When it is disabled, the empty state shows a
        // string resource instead of "No Data Available", whatever the list holds.
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "eb588d0c-cffb-11eb-8c65-005056af269b")) {
            if (vehicleAlertsAllList != null && vehicleAlertsAllList.size() > 0) {
                empty_description_tv.setVisibility(View.GONE);
                empty_iv.setVisibility(View.GONE);
                empty_tv.setVisibility(View.GONE);
                rv_vehicle_alerts.setVisibility(View.VISIBLE);
                // Three tiles per row; for example, 10 tiles fill rows of 3, 3, 3 and 1. A new
                // layout manager and a new adapter are set on every call, so the grid is rebuilt
                // from scratch each time a builder renders, up to three times per cycle.
                GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
                rv_vehicle_alerts.setLayoutManager(linearLayoutManager);
                // The adapter gets the same list object that the builders keep adding to. Taps on
                // tiles come back through vehicaleAlertsInterface.
                vehicleAlertsListAdapter = new VehicleAlertsListAdapter(vehicleAlertsAllList, vehicaleAlertsInterface, true);
                rv_vehicle_alerts.setAdapter(vehicleAlertsListAdapter);
                vehicleAlertsListAdapter.notifyDataSetChanged();
            } else {
                // The empty state is chosen when the list is null or has no tiles after a builder
                // decided to render.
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

    private void initViews() {
        rv_vehicle_alerts = findViewById(R.id.rv_vehicle_alerts);
        swipeRefreshLayout = findViewById(R.id.vehiclealeartSwipeRefreshLayout);
        empty_iv = findViewById(R.id.empty_iv);
        empty_tv = findViewById(R.id.empty_tv);
        empty_description_tv = findViewById(R.id.empty_description_tv);
        backIB = findViewById(R.id.back_ib);
        menuIV = findViewById(R.id.iv_menu);
        // The activity itself handles both clicks in onClick.
        backIB.setOnClickListener(this);
        menuIV.setOnClickListener(this);
        // Swipe-down starts a sync without showing the progress dialog. Its spinner is stopped by
        // the device alert count callback.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onRefresh() {
                syncSelectionType();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen. The menu icon acts as a manual refresh, the same as a
        // swipe-down.
        if (view.getId() == R.id.back_ib) {
            finish();
        } else if (view.getId() == R.id.iv_menu) {
            syncSelectionType();
        }
    }

    /**
     * Tile tap handler. It routes by the tile's display name, compared ignoring case, so each name
     * here must match the one its builder gave the tile. Most branches require both the tile's own
     * count and the matching field to be above zero. Device alert kinds open a details screen
     * directly, while derived kinds first fetch their record list and open a kind-specific screen
     * only when that list is not empty.
     */
    VehicaleAlertsInterface vehicaleAlertsInterface = new VehicaleAlertsInterface() {
        @Override
        public void getVehicleAlertDetails(VehicleAlertsCountVo vo) {
            if (vo.getVehicleAlertsName().equalsIgnoreCase("Accident")) {
                // There is no tile-count check here, but gotoAlertDetails still does nothing for a
                // zero count. The third argument is the alert key sent as the ALERT_NAME extra.
                gotoAlertDetails("Accident", accidenetDetentionCount,"ACCIDENT_DETECTION");
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Collision Warning")) {
                // The tile count and the field normally agree, since the builder creates the tile
                // from that field. Checking both keeps a tap from opening anything when either one
                // is zero.
                if (vo.getVehicleAlertsCount() > 0)
                    if (collisionWarningCount > 0) {
                        gotoAlertDetails("Collision Warning", collisionWarningCount,"COLLISION_WARNING");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Over Speeding")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (overspeedingCount > 0) {
                        gotoAlertDetails("Over Speeding", overspeedingCount,"OVERSPEEDING");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("DTC")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (dtcCount > 0) {
                        // The screen title is "Dtc" here, while the tile is named "DTC". Only the
                        // ALERT_NAME key must match the server's name.
                        gotoAlertDetails("Dtc", dtcCount,"DTC");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Tracker Status")) {
                // no details screen for tracker status
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Low Battery")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (lowBatteryCount > 0) {
                        gotoAlertDetails("Low Battery", lowBatteryCount,"LOW_BATTERY");
                    }
            }else if (vo.getVehicleAlertsName().equalsIgnoreCase("Device Low Battery")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (deviceLowBatteryCount > 0) {
                        // Device Low Battery has its own count field and alert key, separate from
                        // Low Battery.
                        gotoAlertDetails("Device Low Battery",deviceLowBatteryCount,"DEVICE_LOW_BATTERY");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Ignition Status")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (ignitionAlertCount > 0) {
                        gotoAlertDetails("Ignition Status", ignitionAlertCount,"IGNITION_ALERT");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Towing")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (towalertCount > 0) {
                        // TowAlert is the same key that getDefaultAlertData uses for the towing
                        // switch.
                        gotoAlertDetails("Towing", towalertCount,"TowAlert");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Geofence")) {
                // Guarded by its own try, so a failure while opening the geofence screen is only
                // logged.
                try {
                    if (vo.getVehicleAlertsCount() > 0)
                        if (geofenceCount > 0) {
                            gotoGeofenceAlertDetails("Geofence", geofenceCount);
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Route Deviation")) {
                // Derived kinds fetch their full record list on tap rather than reusing anything
                // cached, so each tap costs one request.
                if (vo.getVehicleAlertsCount() > 0)
                    if (routeDeviationCountValueStr > 0) {
                        callDrievedRouteDevationAlertDetailsApi("ROUTE_DEVIATION");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Route Violation")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (routeViolationCountValueStr > 0) {
                        callDrievedRouteVilationAlertDetailsApi("ROUTE_VIOLATION");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Long Idle")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (longIdleCountValueStr > 0) {
                        callDrievedLongIdelingAlertDetailsApi("LONG_IDLING");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Long Stoppage")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (longStoppageCountValueStr > 0) {
                        callDrievedLongStoppageAlertDetailsApi("LONG_STOPPAGE");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Sudden Stoppage")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (suddenStoppageCountValueStr > 0) {
                        callDrievedSuddenStoppageDetailsApi("SUDDEN_STOPPAGE");
                    }

            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Tracking Intterrupted")) {
                if (vo.getVehicleAlertsCount() > 0)
                    if (trackingInterruptedCountValueStr > 0) {
                        callTrackingInterruptedAlertDetailsApi("TRACKING_INTERRUPTED");
                    }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("STA Breach")) {
                // STA Breach, Unauthorised Halt and Untracked check only the tile's own count
                // before fetching.
                if (vo.getVehicleAlertsCount() > 0) {
                    callSTABreachAlertDetailsApi("STA_BREACH");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Unauthorised Halt")) {
                if (vo.getVehicleAlertsCount() > 0) {
                    callAlSSUDertDetailsApi("SSUD");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Untracked")) {
                // Untracked records come from the same endpoint as STA Breach.
                // callSTABreachAlertDetailsApi picks the screen title from this type string.
                if (vo.getVehicleAlertsCount() > 0)
                    callSTABreachAlertDetailsApi("UNTRACKED");
            }
        }
    };


    /**
     * Fetches the first page of Sudden Stoppage records, up to 1000, and opens the Sudden Stoppage
     * details screen with them when the list is not empty. The dialog is shown before the request
     * and hidden first in both callbacks.
     */
    private void callDrievedSuddenStoppageDetailsApi(String type) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequest = new GetDerivedAlertRequest();
        getDerivedAlertRequest.setAlerttype(type);
        getDerivedAlertRequest.setLoginid(userIDStr);
        getDerivedAlertRequest.setClientid(clientIDStr);
        getDerivedAlertRequest.setRoleid(roleId);
        getDerivedAlertRequest.setAdminid(adminUsernameStr);
        // Only page 1 is requested, so records past the first 1000 are not passed to the details
        // screen. The size is sent as a string while the page number is an int.
        getDerivedAlertRequest.setPageNo(1);
        getDerivedAlertRequest.setSize("1000");
        getDerivedAlertRequest.setUserEntityList(userEntityList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.getDerivedSuddenStoppageApi(getDerivedAlertRequest, headers).enqueue(new Callback<SuddenStoppageResponse>() {
            @Override
            public void onResponse(Call<SuddenStoppageResponse> call, Response<SuddenStoppageResponse> response) {
                try {
                    dismissProgressDialog();
                    SuddenStoppageResponse driverRideHistoryResponse = response.body();
                    if (driverRideHistoryResponse != null) {
                        if (driverRideHistoryResponse.getStatus() == 200) {
                            // The only caller passes SUDDEN_STOPPAGE, so this check passes. A null
                            // or empty list opens nothing and shows no message.
                            if (type.equalsIgnoreCase("SUDDEN_STOPPAGE"))
                                if (driverRideHistoryResponse.getDetails().getData() != null && driverRideHistoryResponse.getDetails().getData().size() > 0) {
                                    Intent intent = new Intent(mcontext, SuddenStopageAlertDetailsActivity.class);
                                    // The cast needs the parsed list to be an ArrayList of
                                    // Parcelable records. If it is not, the catch below logs the
                                    // exception and no screen opens.
                                    intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) driverRideHistoryResponse.getDetails().getData());
                                    intent.putExtra("TYPE", "Sudden Stoppage");
                                    startActivity(intent);
                                }
                        } else {
                            // Non-200 statuses, including 401, show the server's message.
                            CustomToast.showLongToastMessage(mcontext, driverRideHistoryResponse.getMessage());
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<SuddenStoppageResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // The dialog was hidden first, so a toast after a failure never sits under a
                // visible progress dialog.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Same flow as the sudden stoppage call, for ROUTE_VIOLATION. It opens the route violation
     * details screen titled Route Violation.
     */
    private void callDrievedRouteVilationAlertDetailsApi(String type) {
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
        retrofitService.getDerivedRouteVilationApi(getDerivedAlertRequest, headers).enqueue(new Callback<RouteViolationResponse>() {
            @Override
            public void onResponse(Call<RouteViolationResponse> call, Response<RouteViolationResponse> response) {
                try {
                    dismissProgressDialog();
                    RouteViolationResponse driverRideHistoryResponse = response.body();
                    if (driverRideHistoryResponse != null) {
                        if (driverRideHistoryResponse.getStatus() == 200) {
                            if (type.equalsIgnoreCase("ROUTE_VIOLATION"))
                                if (driverRideHistoryResponse.getDetails().getData() != null && driverRideHistoryResponse.getDetails().getData().size() > 0) {
                                    Intent intent = new Intent(mcontext, RouteViolationAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) driverRideHistoryResponse.getDetails().getData());
                                    intent.putExtra("TYPE", "Route Violation");
                                    startActivity(intent);
                                }
                        } else {
                            // Unlike the route deviation, long stoppage and long idle calls, a 401
                            // status here also shows its message.
                            CustomToast.showLongToastMessage(mcontext, driverRideHistoryResponse.getMessage());
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RouteViolationResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Same flow as the other derived detail calls, for ROUTE_DEVIATION. The one difference in
     * handling is that a 401 status shows no message.
     */
    private void callDrievedRouteDevationAlertDetailsApi(String type) {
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
        retrofitService.getDerivedRouteDevivationApi(getDerivedAlertRequest, headers).enqueue(new Callback<RouteDeviationResponse>() {
            @Override
            public void onResponse(Call<RouteDeviationResponse> call, Response<RouteDeviationResponse> response) {
                try {
                    dismissProgressDialog();
                    RouteDeviationResponse driverRideHistoryResponse = response.body();
                    if (driverRideHistoryResponse != null) {
                        if (driverRideHistoryResponse.getStatus() == 200) {
                            if (type.equalsIgnoreCase("ROUTE_DEVIATION"))
                                if (driverRideHistoryResponse.getDetails().getData() != null && driverRideHistoryResponse.getDetails().getData().size() > 0) {
                                    Intent intent = new Intent(mcontext, RouteDeviationAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) driverRideHistoryResponse.getDetails().getData());
                                    intent.putExtra("TYPE", "Route Deviation");
                                    startActivity(intent);
                                }
                        } else {
                            // A 401 status leaves the screen unchanged and silent. Every other
                            // error status shows the server's message.
                            if (driverRideHistoryResponse.getStatus() != 401) {
                                CustomToast.showLongToastMessage(mcontext, driverRideHistoryResponse.getMessage());
                            }

                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RouteDeviationResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * Same flow for LONG_STOPPAGE, opening the long stoppage details screen. As with route
     * deviation, a 401 status shows no message.
     */
    private void callDrievedLongStoppageAlertDetailsApi(String type) {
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
        retrofitService.getDerivedLongstoppageApi(getDerivedAlertRequest, headers).enqueue(new Callback<LongStoppageResponse>() {
            @Override
            public void onResponse(Call<LongStoppageResponse> call, Response<LongStoppageResponse> response) {
                try {
                    dismissProgressDialog();
                    LongStoppageResponse driverRideHistoryResponse = response.body();
                    if (driverRideHistoryResponse != null) {
                        if (driverRideHistoryResponse.getStatus() == 200) {
                            if (type.equalsIgnoreCase("LONG_STOPPAGE"))
                                if (driverRideHistoryResponse.getDetails().getData() != null && driverRideHistoryResponse.getDetails().getData().size() > 0) {
                                    Intent intent = new Intent(mcontext, LongStoppageAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) driverRideHistoryResponse.getDetails().getData());
                                    intent.putExtra("TYPE", "Long Stoppage");
                                    startActivity(intent);
                                }
                        } else {
                            if (driverRideHistoryResponse.getStatus() != 401) {
                                CustomToast.showLongToastMessage(mcontext, driverRideHistoryResponse.getMessage());
                            }

                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<LongStoppageResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Same flow for LONG_IDLING, opening the long idle details screen. A 401 status again shows no
     * message.
     */
    private void callDrievedLongIdelingAlertDetailsApi(String type) {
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
        retrofitService.getDerivedLongIdleApi(getDerivedAlertRequest, headers).enqueue(new Callback<LongIdlingResponse>() {
            @Override
            public void onResponse(Call<LongIdlingResponse> call, Response<LongIdlingResponse> response) {
                try {
                    dismissProgressDialog();
                    LongIdlingResponse driverRideHistoryResponse = response.body();
                    if (driverRideHistoryResponse != null) {
                        if (driverRideHistoryResponse.getStatus() == 200) {
                            if (type.equalsIgnoreCase("LONG_IDLING"))
                                if (driverRideHistoryResponse.getDetails().getData() != null && driverRideHistoryResponse.getDetails().getData().size() > 0) {
                                    Intent intent = new Intent(mcontext, LongIdleAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) driverRideHistoryResponse.getDetails().getData());
                                    intent.putExtra("TYPE", "Long Idle");
                                    startActivity(intent);
                                }
                        } else {
                            if (driverRideHistoryResponse.getStatus() != 401) {
                                CustomToast.showLongToastMessage(mcontext, driverRideHistoryResponse.getMessage());
                            }
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<LongIdlingResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Puts one tile into vehicleAlertsAllList. Any existing tile whose name equals the new one
     * ignoring case is removed, then the new tile is appended unless AppConstants.containsName
     * still finds the name. Example: a list holding Long Idle at 3, called with Long Idle and 5,
     * ends with Long Idle at 5, moved to the end of the list.
     */
    private void addDataVehicleAlerts(int vehicleCount, String vehicleSubCatName,
                                      int image) {
        VehicleAlertsCountVo vehicleAlertsVo = new VehicleAlertsCountVo();
        vehicleAlertsVo.setVehicleAlertsCount(vehicleCount);
        vehicleAlertsVo.setVehicleAlertsName(vehicleSubCatName);
        vehicleAlertsVo.setIcon(image);
        try {
            // The try guards only the removal loop. The check and the add below still run if the
            // loop throws.
            if (vehicleAlertsAllList != null && vehicleAlertsAllList.size() > 0) {
                for (int i = 0; i < vehicleAlertsAllList.size(); i++) {
                    if (vehicleAlertsAllList.get(i).getVehicleAlertsName().equalsIgnoreCase(vehicleSubCatName)) {
                        vehicleAlertsAllList.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The add expects vehicleAlertsAllList to be set. syncSelectionType sets it before either
        // request chain starts.
        if (!AppConstants.containsName(vehicleAlertsAllList, vehicleAlertsVo.getVehicleAlertsName())) {
            vehicleAlertsAllList.add(vehicleAlertsVo);
        }
    }

    /**
     * Opens the shared details screen for a device alert kind. It passes the display title, the
     * alert key, the processed ids from the last count response and a fixed source marker. A zero
     * or negative count does nothing.
     */
    private void gotoAlertDetails(String alertName, int count,String alertParam) {
        if (count > 0) {
            Intent alertsIntent = new Intent(mcontext, AlertDetailsActivity.class);
            alertsIntent.putExtra("TYPE", alertName);
            alertsIntent.putExtra("ALERT_NAME",alertParam);
            // Passes the list held at the moment of the tap, which is the one from the most recent
            // full count response.
            alertsIntent.putStringArrayListExtra("PDID", processedPdIds);
            alertsIntent.putExtra("TYPE_ALERT", "FODB_ALERTS");
            startActivity(alertsIntent);
        }
    }

    /**
     * Uses the same extras as gotoAlertDetails, with the alert key fixed to GeoFenceBreach, and
     * opens the geofence details screen instead.
     */
    private void gotoGeofenceAlertDetails(String alertName, int count) {
        if (count > 0) {
            try {
                Intent alertsIntent = new Intent(mcontext, GeofenceAlertsDetailsActivity.class);
                alertsIntent.putExtra("TYPE", alertName);
                alertsIntent.putExtra("ALERT_NAME","GeoFenceBreach");
                alertsIntent.putExtra("TYPE_ALERT", "FODB_ALERTS");
                alertsIntent.putStringArrayListExtra("PDID", processedPdIds);
                startActivity(alertsIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads the logged-in session values used in every request header and body. A key that was
     * never stored reads as the empty default, and requests are still sent with that value.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");

    }

    /**
     * Starts one refresh cycle. Retrofit runs the callbacks later on the main thread, in whatever
     * order the responses arrive. The derived chain and the device count call each fill their part
     * of the fresh list. Because the list is replaced before either chain starts, tiles from the
     * previous cycle are dropped rather than merged.
     */
    private void syncSelectionType() {
        // Started first. Its result is handled inside the shared helper, while the builders take
        // their switches from Paper storage in getDefaultAlertData.
        callDefaultAlets();
        vehicleAlertsAllList = new ArrayList<>();
        vehicleAlertsAllList.clear();
        // The derived chain and the device count call run independently, so one of them can finish
        // and render before the other has replied.
        callDrievedTypes();
        callHarmanAlertsCountApi();
    }

    /**
     * Any exception from show is caught and logged, so the sync that follows still starts.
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
     * Hides the dialog only when its check method reports true. Any exception is caught and not
     * rethrown.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog.check()) {
                    progressDialog.hide();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    /**
     * Same record fetch for TRACKING_INTERRUPTED, opening the tracking interrupted details screen.
     * Unlike the derived calls above, it does not show the dialog first. It still hides it in
     * every path, and an exception while handling the response hides it again and shows the
     * generic message.
     */
    private void callTrackingInterruptedAlertDetailsApi(String type) {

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
        retrofitService.getTrackingInterruptedAlertCallApi(getDerivedAlertRequest, headers).enqueue(new Callback<TrackingInterruptedResponse>() {
            @Override
            public void onResponse(Call<TrackingInterruptedResponse> call, Response<TrackingInterruptedResponse> response) {
                try {
                    dismissProgressDialog();
                    TrackingInterruptedResponse driverRideHistoryResponse = response.body();
                    if (driverRideHistoryResponse != null) {
                        if (driverRideHistoryResponse.getStatus() == 200) {
                            if (type.equalsIgnoreCase("TRACKING_INTERRUPTED"))
                                if (driverRideHistoryResponse.getDetails().getData() != null && driverRideHistoryResponse.getDetails().getData().size() > 0) {
                                    Intent intent = new Intent(mcontext, TrackingInterruptedAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) driverRideHistoryResponse.getDetails().getData());
                                    intent.putExtra("TYPE", "Tracking Interrupted");
                                    startActivity(intent);
                                }
                        } else {
                            // Every non-200 status, including 401, shows the server's message
                            // here.
                            CustomToast.showLongToastMessage(mcontext, driverRideHistoryResponse.getMessage());
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }


                } catch (Exception e) {
                    dismissProgressDialog();
                    e.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }

            }

            @Override
            public void onFailure(Call<TrackingInterruptedResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Serves two tile kinds through one endpoint. STA_BREACH and UNTRACKED both open the STA
     * breach details screen, titled STA Breach or Untracked according to the type string. The
     * outer try covers building and queuing the request, the inner try covers handling the
     * response, and neither shows the dialog first.
     */
    private void callSTABreachAlertDetailsApi(String type) {

        try {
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
            retrofitService.getSTABreachAlertCallApi(getDerivedAlertRequest, headers).enqueue(new Callback<STABreachResponse>() {
                @Override
                public void onResponse(Call<STABreachResponse> call, Response<STABreachResponse> response) {
                    try {
                        dismissProgressDialog();
                        STABreachResponse driverRideHistoryResponse = response.body();
                        if (driverRideHistoryResponse != null) {
                            if (driverRideHistoryResponse.getStatus() == 200) {
                                // Any other type string opens nothing, even on status 200 with
                                // data.
                                if (type.equalsIgnoreCase("STA_BREACH")) {
                                    if (driverRideHistoryResponse.getDetails().getData() != null && driverRideHistoryResponse.getDetails().getData().size() > 0) {
                                        Intent intent = new Intent(mcontext, STABreachAlertDetailsActivity.class);
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) driverRideHistoryResponse.getDetails().getData());
                                        intent.putExtra("TYPE", "STA Breach");
                                        startActivity(intent);
                                    }
                                } else if (type.equalsIgnoreCase("UNTRACKED")) {
                                    // This branch tests only the size. A null list throws inside
                                    // the try, which hides the dialog and shows the generic
                                    // message.
                                    if (driverRideHistoryResponse.getDetails().getData().size() > 0) {
                                        Intent intent = new Intent(mcontext, STABreachAlertDetailsActivity.class);
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) driverRideHistoryResponse.getDetails().getData());
                                        intent.putExtra("TYPE", "Untracked");
                                        startActivity(intent);
                                    }
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, driverRideHistoryResponse.getMessage());
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                        }


                    } catch (Exception e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }

                }

                @Override
                public void onFailure(Call<STABreachResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches SSUD records and opens the SSUD details screen titled Unauthorised Halt when the
     * list is not empty. Error handling matches callSTABreachAlertDetailsApi: the server's message
     * on a non-200 status and a generic message on a null body or an exception.
     */
    private void callAlSSUDertDetailsApi(String type) {
        try {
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
            retrofitService.getSSUAlertCallApi(getDerivedAlertRequest, headers).enqueue(new Callback<SSUDResponse>() {
                @Override
                public void onResponse(Call<SSUDResponse> call, Response<SSUDResponse> response) {
                    try {
                        dismissProgressDialog();
                        SSUDResponse driverRideHistoryResponse = response.body();
                        if (driverRideHistoryResponse != null) {
                            if (driverRideHistoryResponse.getStatus() == 200) {
                                if (type.equalsIgnoreCase("SSUD")) {
                                    if (driverRideHistoryResponse.getDetails().getData() != null && driverRideHistoryResponse.getDetails().getData().size() > 0) {
                                        Intent intent = new Intent(mcontext, SSUDAlertDetailsActivity.class);
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) driverRideHistoryResponse.getDetails().getData());
                                        intent.putExtra("TYPE", "Unauthorised Halt");
                                        startActivity(intent);
                                    }
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, driverRideHistoryResponse.getMessage());
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                        }


                    } catch (Exception e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }

                }

                @Override
                public void onFailure(Call<SSUDResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the nine derived-alert tiles from the stored derived counts. Each tile needs its
     * feature key enabled in the local database and its default switch equal to "1"; a tile that
     * passes shows its count even when that count is zero. Afterwards it marks its own flag and
     * renders.
     */
    private void assignedVehicleDataView() {
        // Example: an enabled key, a longIdleParam of "1" and a longIdleCountValueStr of 4 add a
        // Long Idle tile showing 4. A switch of "0" leaves that tile out of the list for this
        // cycle.
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "480e466c-bf06-11ec-936b-00ff55a98899"))
            if (longIdleParam.equalsIgnoreCase("1"))
                addDataVehicleAlerts(longIdleCountValueStr, "Long Idle", R.drawable.fleet_owner_ic_long_idle);
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "448dc556-bf06-11ec-936b-00ff55a98899"))
            if (lonStpageParam.equalsIgnoreCase("1"))
                addDataVehicleAlerts(longStoppageCountValueStr, "Long Stoppage", R.drawable.fleetowner_ic_long_stoppage);
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "4dddf670-bf06-11ec-936b-00ff55a98899"))
            if (routeDeviationParam.equalsIgnoreCase("1"))
                addDataVehicleAlerts(routeDeviationCountValueStr, "Route Deviation", R.drawable.fleet_owner_ic_route_deviation);
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "4af21295-bf06-11ec-936b-00ff55a98899"))
            if (routeViolationParam.equalsIgnoreCase("1"))
                addDataVehicleAlerts(routeViolationCountValueStr, "Route Violation", R.drawable.fleet_owner_ic_route_violation);
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "414fc90e-bf06-11ec-936b-00ff55a98899"))
            if (suddenStoppageParam.equalsIgnoreCase("1"))
                addDataVehicleAlerts(suddenStoppageCountValueStr, "Sudden Stoppage", R.drawable.fleetowner_ic_sudden_stoppage);
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "3cfe074b-bf06-11ec-936b-00ff55a98899"))
            if (trackingInterruptedParam.equalsIgnoreCase("1"))
                addDataVehicleAlerts(trackingInterruptedCountValueStr, "Tracking Intterrupted", R.drawable.fleet_owner_ic_tracking_interrupted);
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "ee7ec8b8-0f31-11ed-ba14-000c295d0053"))
            if (staBreachParam.equalsIgnoreCase("1"))
                addDataVehicleAlerts(staBreachCountValueStr, "STA Breach", R.drawable.ic_sta_breach);
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "1215c81a-1a24-11ed-801f-e0d55e89f0bd"))
            if (unTrackedParam.equalsIgnoreCase("1"))
                addDataVehicleAlerts(unTrackedCountValueStr, "Untracked", R.drawable.ic_untracked);
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "23685e40-2f6c-11ed-90f9-e0d55e89f0bd"))
            if (ssudParam.equalsIgnoreCase("1"))
                addDataVehicleAlerts(ssudCountValueStr, "Unauthorised Halt", R.drawable.ic_ssud);
        // Set even when no tile was added. A cycle where every derived kind is disabled can still
        // close the dialog once the other two builders finish.
        progresscallDrievedTypes = true;
        // If nothing was added, the grid is left as it was until all three builders are done.
        if (vehicleAlertsAllList != null && (vehicleAlertsAllList.size() > 0 || allTileBuildersDone()))
            addRecycleView();
    }

    /**
     * Rebuilds the eight device-alert tiles from the counts of the last device count response,
     * reading the default switches from Paper first. Each kind passes the same two gates as the
     * derived tiles, and every kind that passes is added, with 0 when its count is not above zero.
     * It runs after the device count call, successful or not.
     */
    private void assigedvehicleDataView() {
        // The switches are read here because this builder can run before the derived chain has
        // read them in this cycle.
        getDefaultAlertData();
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "66637423-bf06-11ec-936b-00ff55a98899"))
            if (collisionWarningParam.equalsIgnoreCase("1"))
               if(collisionWarningCount>0) {
                   // The else branch adds the same tile with 0, so a kind that passes both gates
                   // always appears, even with nothing to report.
                   addDataVehicleAlerts(collisionWarningCount, "Collision Warning", R.drawable.fleet_owner_ic_collison_warming);
                }
               else
                   addDataVehicleAlerts(0, "Collision Warning", R.drawable.fleet_owner_ic_collison_warming);

        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "632ed4d2-bf06-11ec-936b-00ff55a98899"))
            if (overSpeedParam.equalsIgnoreCase("1")){
                if(overspeedingCount>0)
                    addDataVehicleAlerts(overspeedingCount, "Over Speeding", R.drawable.fleet_owner_ic_over_speeding);
                else
                    addDataVehicleAlerts(0, "Over Speeding", R.drawable.fleet_owner_ic_over_speeding);

            }

        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "6a4bcd18-bf06-11ec-936b-00ff55a98899"))
            if (accidentParam.equalsIgnoreCase("1"))
            {
                if(accidenetDetentionCount>0)
                    addDataVehicleAlerts(accidenetDetentionCount, "Accident", R.drawable.fleet_owner_ic_accident);
                else
                addDataVehicleAlerts(0, "Accident", R.drawable.fleet_owner_ic_accident);
            }
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "60146415-bf06-11ec-936b-00ff55a98899"))
            if (dtcParam.equalsIgnoreCase("1")){
                if(dtcCount>0) {
                    addDataVehicleAlerts(dtcCount, "DTC", R.drawable.fleet_owner_ic_dtc);
                }
                else
                    addDataVehicleAlerts(0, "DTC", R.drawable.fleet_owner_ic_dtc);
            }

        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "5818804f-bf06-11ec-936b-00ff55a98899"))
            if (ignitionAlertParam.equalsIgnoreCase("1")){
                if(ignitionAlertCount>0) {
                    addDataVehicleAlerts(ignitionAlertCount, "Ignition Status", R.drawable.fleet_owner_ic_ignition_status);
                }
                else
                    addDataVehicleAlerts(0, "Ignition Status", R.drawable.fleet_owner_ic_ignition_status);

            }
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "5cc52804-bf06-11ec-936b-00ff55a98899"))
            if (lowBatteryParam.equalsIgnoreCase("1")) {
                if(lowBatteryCount>0) {
                    addDataVehicleAlerts(lowBatteryCount, "Low Battery", R.drawable.fleet_owner_ic_lowbatter);
                }
                else
                {
                    addDataVehicleAlerts(0, "Low Battery", R.drawable.fleet_owner_ic_lowbatter);
                }
            }
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "545b1211-cc92-11ee-8076-000c29a442fb"))
            if (lowBatteryParam.equalsIgnoreCase("1")) {
                if(deviceLowBatteryCount>0) {
                    addDataVehicleAlerts(deviceLowBatteryCount, "Device Low Battery", R.drawable.fleet_owner_ic_device_low_battery_alert);
                }
                else
                {
                    addDataVehicleAlerts(0, "Device Low Battery", R.drawable.fleet_owner_ic_device_low_battery_alert);
                }
            }
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "544f3a0d-bf06-11ec-936b-00ff55a98899"))
            if (towingParam.equalsIgnoreCase("1")){
                if(towalertCount>0) {
                    addDataVehicleAlerts(towalertCount, "Towing", R.drawable.fleet_owner_ic_towing);
                }
                else
                    addDataVehicleAlerts(0, "Towing", R.drawable.fleet_owner_ic_towing);

            }
        // Marks the device builder done. It renders now when it added a tile or when it is the
        // last of the three builders to finish.
        progresscallAssetVehicleAlertsApi = true;
        if (vehicleAlertsAllList != null && (vehicleAlertsAllList.size() > 0 || allTileBuildersDone()))
            addRecycleView();
    }

    /**
     * Adds the geofence tile from geofenceCount when its feature key is enabled and the
     * GeoFenceBreach switch is "1", then marks the geofence flag done. It runs right after
     * assigedvehicleDataView, so the switches it reads were refreshed a moment before.
     */
    private void assigendGeoFenceView() {
        if (DatabaseHelper.getEnableStatus(VehicleAlertsActivity.this, "50ffaef6-bf06-11ec-936b-00ff55a98899"))
            if (geofenceBreachParam.equalsIgnoreCase("1")) {
                if(geofenceCount>0)
                    addDataVehicleAlerts(geofenceCount, "Geofence", R.drawable.fleet_owner_ic_geofence);
                else
                    addDataVehicleAlerts(0, "Geofence", R.drawable.fleet_owner_ic_geofence);

            }
        // Set whether or not the geofence tile was added, so this builder never holds up the
        // dialog.
        progresscallGeoFenceBreachApi = true;
        if (vehicleAlertsAllList != null && (vehicleAlertsAllList.size() > 0 || allTileBuildersDone()))
            addRecycleView();
    }

    /**
     * Requests the client's default alert settings through the shared helper, passing the common
     * service and this context. Results and errors are handled inside the helper. An exception
     * while starting the call is logged, and the rest of the sync still runs.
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
     * Copies each stored default alert's param value into the matching switch field, matching by
     * name ignoring case. Unknown names are skipped. A switch with no stored entry keeps the value
     * from its last read, because no field is reset. Example: stored entries OVERSPEEDING with 1
     * and DTC with 0 set overSpeedParam to 1 and dtcParam to 0.
     */
    private void getDefaultAlertData() {
        try {
            // When nothing is stored under this key, the read gives null and every switch keeps
            // its previous value.
            defaultAlertsDataList = Paper.book().read("DEFAULT_ALERTS");
            if (defaultAlertsDataList != null && defaultAlertsDataList.size() > 0) {
                for (int i = 0; i < defaultAlertsDataList.size(); i++) {
                    // A stored entry with a null name throws here. The catch below logs it, and
                    // later entries in the list are not read.
                    if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ACCIDENT_DETECTION")) {
                        accidentParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("OVERSPEEDING")) {
                        overSpeedParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("COLLISION_WARNING")) {
                        collisionWarningParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DTC")) {
                        dtcParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("IGNITION_ALERT")) {
                        ignitionAlertParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LOW_BATTERY")) {
                        lowBatteryParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("POWER_DISCONNECT")) {
                        powerDisconnectParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DONGLE_REMOVAL")) {
                        dongleRemovalParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TowAlert")) {
                        towingParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("CONTINUOUS_DRIVING")) {
                        continuousDrivingParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION")) {
                        geofenceSpeedViolationParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LONG_IDLING")) {
                        longIdleParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LONG_STOPPAGE")) {
                        lonStpageParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NIGHT_DRIVING")) {
                        nightDrivingParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ROUTE_DEVIATION")) {
                        routeDeviationParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SUDDEN_STOPPAGE")) {
                        suddenStoppageParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_GO_ZONE")) {
                        nogoZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_STOPPAGE_ZONE")) {
                        nostoappageZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TRACKING_INTERRUPTED")) {
                        trackingInterruptedParam = defaultAlertsDataList.get(i).getParamvalue();
                    }
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("STA_BREACH")) {
                        staBreachParam = defaultAlertsDataList.get(i).getParamvalue();
                    }

                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("UNTRACKED")) {
                        unTrackedParam = defaultAlertsDataList.get(i).getParamvalue();
                    }

                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SSUD")) {
                        ssudParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ROUTE_VIOLATION")) {
                        routeViolationParam = defaultAlertsDataList.get(i).getParamvalue();
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GeoFenceBreach")) {
                        geofenceBreachParam = defaultAlertsDataList.get(i).getParamvalue();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches per-kind device alert counts for this admin and login, stores them with non-positive
     * values as 0, and keeps the processed ids for the details screens. Success, a bad status, a
     * null body, a network failure and an exception while starting the call all end by running the
     * device and geofence builders, so their two flags are set.
     */
    private void callHarmanAlertsCountApi() {
        try {
            VehicleAndDeviceStatusCountRequest vehicleAndDeviceStatusCountRequest = new VehicleAndDeviceStatusCountRequest();
            vehicleAndDeviceStatusCountRequest.setAdminid(adminUsernameStr);
            vehicleAndDeviceStatusCountRequest.setLoginid(userIDStr);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            retrofitService.handleHarmanAlertsCountAPIRequestCall(vehicleAndDeviceStatusCountRequest,
                    headers).enqueue(new Callback<HarmanAlertCountResponse>() {
                @Override
                public void onResponse(Call<HarmanAlertCountResponse> call, Response<HarmanAlertCountResponse> response) {
                    // Stops the swipe spinner whatever the response holds. This callback and
                    // onFailure are the only places that stop it.
                    swipeRefreshLayout.setRefreshing(false);
                    HarmanAlertCountResponse vehicleAndDeviceStatusResponse = response.body();
                    if (vehicleAndDeviceStatusResponse != null) {
                        if (vehicleAndDeviceStatusResponse.getStatus() == 200) {
                            if (vehicleAndDeviceStatusResponse.getElements() != null) {
                                if (vehicleAndDeviceStatusResponse.getElements().getResponse() != null) {
                                    com.galsavik.fleetowner.models.harman_alerts.count.Response response1 = vehicleAndDeviceStatusResponse.getElements().getResponse();
                                    // Replaced on each full response. When the body, its status or
                                    // its elements are missing, the ids from the last full
                                    // response are kept.
                                    processedPdIds = response1.getProcessedPdIds();
                                    // Example: accidentDetection 3 is stored as 3, while 0 or -1
                                    // are stored as 0, so the counts used by the tiles and the tap
                                    // checks are never negative.
                                    if (response1.getAccidentDetection() > 0) {
                                        accidenetDetentionCount = response1.getAccidentDetection();
                                    } else {
                                        accidenetDetentionCount = 0;
                                    }
                                    if (response1.getOverspeeding() > 0) {
                                        overspeedingCount = response1.getOverspeeding();
                                    } else {
                                        overspeedingCount = 0;
                                    }

                                    if (response1.getCollisionWarning() > 0) {
                                        collisionWarningCount = response1.getCollisionWarning();
                                    } else {
                                        collisionWarningCount = 0;
                                    }
                                    if (response1.getDtc() > 0) {
                                        dtcCount = response1.getDtc();
                                    } else {
                                        dtcCount = 0;
                                    }
                                    if (response1.getIgnitionAlert() > 0) {
                                        ignitionAlertCount = response1.getIgnitionAlert();
                                    } else {
                                        ignitionAlertCount = 0;
                                    }
                                    if (response1.getLowBattery() > 0) {
                                        lowBatteryCount = response1.getLowBattery();
                                    } else {
                                        lowBatteryCount = 0;
                                    }
                                    if (response1.getDeviceLowBattery() > 0) {
                                        deviceLowBatteryCount=response1.getDeviceLowBattery();
                                    } else {
                                        deviceLowBatteryCount = 0;
                                    }

                                    if (response1.getTowalert() > 0) {
                                        towalertCount = response1.getTowalert();
                                    } else {
                                        towalertCount = 0;
                                    }

                                    if (response1.getGeofencebreach() > 0) {
                                        geofenceCount = response1.getGeofencebreach();
                                    } else {
                                        geofenceCount = 0;
                                    }
                                }
                            }
                        }
                    }
                    // Counts not updated above keep their previous values, so a bad status or a
                    // null body still shows the last known counts.
                    assigedvehicleDataView();
                    assigendGeoFenceView();
                }

                @Override
                public void onFailure(Call<HarmanAlertCountResponse> call, Throwable t) {
                    swipeRefreshLayout.setRefreshing(false);
                    t.printStackTrace();
                    // The network failure path shows no toast. It only logs the error and rebuilds
                    // the tiles from the old counts.
                    assigedvehicleDataView();
                    assigendGeoFenceView();
                }
            });
        } catch (Exception e) {
            // Building or queuing the request failed. The tiles are still built from the old
            // counts, but this path does not stop the swipe spinner.
            e.printStackTrace();
            assigedvehicleDataView();
            assigendGeoFenceView();
        }

    }
}
