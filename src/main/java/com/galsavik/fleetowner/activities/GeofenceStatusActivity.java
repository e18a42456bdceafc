/*
 * Shows a grid of geofence status tiles (Inside, Outside, No-Go Zone, No Stoppage Zone, Accident
 * Prone Zone) with counts from several asynchronous Retrofit calls, plus a per-geofence fleet
 * count list that the user narrows through a selection screen. Login values read from shared
 * preferences feed every request body and header, so they must be loaded before any call is made.
 * Count callbacks add tiles to one shared list through addDataVehicleAlerts and then redraw
 * through addRecycleView, which hides the progress dialog only after two completion flags are both
 * set. Each tile appears only when its DatabaseHelper key is enabled and its cached default-alert
 * switch equals "1". Tapping a tile whose count is above zero fetches that category's rows and
 * opens a detail activity. onResume starts a repeating refresh, and the other lifecycle callbacks
 * cancel it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.galsavik.fleetowner.adapters.GeofenceWiseFleetCountSelectionAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashBoardGeofenceWiseFleetCountListAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.interfaces.GeofenceStatussInterface;
import com.galsavik.fleetowner.interfaces.GeofenceWiseFleetCountInterface;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsRequest;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsResponse;
import com.galsavik.fleetowner.models.accidentprozone.GeofenceSimTrackAccidentProneZoneCountResponse;
import com.galsavik.fleetowner.models.accidentprozone.details.Data;
import com.galsavik.fleetowner.models.accidentprozone.details.GeofenceSimAccientProneZoneDataResponse;
import com.galsavik.fleetowner.models.asset_alerts.AssetAlertList;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard.GeofenceDashboardCountRequest;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard.GeofenceDashboardCountResponse;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse;
import com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsRequest;
import com.galsavik.fleetowner.models.asset_alerts.nogozonealerts.Details;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GeofenceWiseCountRequest;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GeofenceWiseCountResponse;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Insidecount;
import com.galsavik.fleetowner.models.derived_alert_details.DerivedAlertCountsDetailsResponse;
import com.galsavik.fleetowner.models.derived_alert_details.GetDerivedAlertRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeofenceStatusActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Login values copied from shared preferences in getSharedPrefs. Each defaults to an empty
     * string when its key is absent and is sent unchanged in request bodies and in the
     * Authorization and tokenuserid headers.
     */
    private String accessTokenStr = "";
    private String userIDStr = "";
    private String mobileNoStr = "";
    private String clientIDStr = "";
    private String enterpriseCodeStr = "";
    private ImageButton backIB;
    private RecyclerView rv_vehicle_alerts;
    private GeoFenceStatusListAdapter geoFenceStatusListAdapter;
    private ArrayList<VehicleAlertsCountVo> geofenceStatusAlertsAllList;
    private SharedPreferences sharedPreferences;
    private ImageView empty_iv, syncIV;
    private TextView empty_tv;
    private TextView empty_description_tv;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set from the launching intent by getIntentValues. The inside figure is then replaced by the
     * size of the parcelled inside list, or by "0" when that list is missing or empty.
     */
    private String inside_count_str = " ";
    /**
     * Created empty in getIntentValues. The detail callbacks copy live status from it only when it
     * holds entries.
     */
    private ArrayList<Assetlist> allVehiclesList;
    private String outside_count_str = " ";
    /**
     * Rebuilt by each detail call. Whichever of insideList and outsideList matches the requested
     * status is filled and sent to the detail activity.
     */
    private List<AssetAlertList> outsideList;
    private ArrayList<AssetAlertList> insideList;
    private String adminUsernameStr = "";
    private GifProgressDialog progressDialog;
    private String roleId = "";
    private String continuousDrivingStr = "";
    private String geofenceSpeedViolationStr = "";
    private String longIdlingStr = "";
    private String longStoppageStr = "";
    private String nightDrivingStr = "";
    private String routeDeviationStr = "";
    private String routeViolationStr = "";
    private String suddenStoppageStr = "";
    private String noGoZoneStr = "";
    private String noStoppageZoneStr = "";
    private String immobilizerStr = "";
    private String accidentProneZoneStr = "";
    private List<Details> noGoZoneList;
    private RetrofitService retrofitService;
    CommonRetrofitService commonRetrofitService;
    private String userEntityList = "";
    private Context mcontext;
    /**
     * Latest counts behind the tiles. They keep their previous value when a later call fails,
     * except that a non-200 dashboard count reply zeroes inside and outside. A tap on a tile opens
     * details only while its count is above zero.
     */
    private int outSideCount = 0;
    private int insideCount = 0;
    private int noGoZoneValue = 0;
    private int noStoppageZoneValue = 0;
    private int accidentProneZoneValue = 0;
    /**
     * Created while the activity object is built on the main thread, so it posts to the main
     * looper. The refresh runnable and the UI updates it triggers run there.
     */
    private Handler handler = new Handler();
    /**
     * Replaced by a new Runnable on every onResume. autoRefreshDataStop removes only the one held
     * here, which is the one most recently posted.
     */
    private Runnable periodicUpdate;
    /**
     * Completion flags for the two halves of a load. progresscallDrievedTypes is set by both the
     * derived-alert path and the accident-prone path; the second flag is set by the inside/outside
     * path. addRecycleView hides the dialog and resets both flags only once both are true.
     */
    private boolean progresscallDrievedTypes = false;
    private boolean progresscallGetGeofenceDashboardCountAlertsApi = false;
    private List<Data> simTrackGeofenceProneZoneResponseList = null;
    /**
     * Cached default-alert entries read from the Paper key DEFAULT_ALERTS. getDefaultAlertData
     * reloads them before tiles are rebuilt.
     */
    List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();
    /**
     * Per-tile switches taken from the cached default alerts. A tile is added only when its switch
     * equals "1", ignoring case. The initial empty string therefore hides the tile until the cache
     * supplies a value.
     */
    private String geofenceInsideParam = "";
    private String geofenceOutSideParam = "";
    private String accidentProneZoneParam = "";
    private String nogoZoneParam = "";
    private String nostoppageZoneParam = "";

    private TextView geofenceFleetCountTv;
    private TextView goTv;
    private TextView geofenceWiseCountTv;
    private RecyclerView rvFleetwiseGeofence;
    private DashBoardGeofenceWiseFleetCountListAdapter dashBoardGeofenceWiseFleetCountListAdapter;
    private RelativeLayout rl_geofence_fleetcount;
    private CardView cvGeofenceList;
    /**
     * Geofences shown to, and returned by, the selection screen, each carrying an isSelected mark.
     * parseAlertData replaces the whole list.
     */
    private ArrayList<Geofence> geofenceFleetCountList = new ArrayList<>();
    /**
     * Unchanged copy of the last assigned-geofence list. It refills geofenceFleetCountList when
     * that list is empty before the selection screen opens.
     */
    ArrayList<Geofence> originalAlertgeofenceFleetCountList = new ArrayList<>();
    ArrayList<Geofence> selectedgeofenceFleetCountList = new ArrayList<>();
    /**
     * Name-and-ID entries sent as the body of the geofence-wise count request. On load they are
     * built from every assigned geofence; after a selection, only from the selected ones.
     */
    List<com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Geofence> geofenceFleetCountReqList = new ArrayList<>();
    /**
     * Per-geofence inside counts from the last count reply, bound to rvFleetwiseGeofence.
     */
    List<Insidecount> geofenceFleetInsidecountsList = new ArrayList<>();
    private TextView geofence_empty_tv;
    /**
     * Set once a selection result arrives, so onResume stops reloading the assigned list, which
     * would overwrite the user's selection. Nothing in this class sets it back to false.
     */
    private boolean isFleetGeofenceCall = false;
    /**
     * Decides whether callGeofenceWiseCountdApi shows the progress dialog. It is set just before a
     * user-triggered count and cleared when that call finishes in any way.
     */
    private boolean isShowProgress = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geofence_status);
        mcontext = this;
        // mcontext must be assigned first because getSharedPrefs reads preferences through it. The
        // preference values must be loaded before initViews, because callDefaultAlets builds its
        // headers from the token and user ID.
        getSharedPrefs();
        getIntentValues();
        initViews();

        // Records one analytics view event each time the activity is created.
        CustomGoogleAnalyticsHelper.sendEvent(GeofenceStatusActivity.this, "Geofence Status View", "Geofence Status View", "Geofence Status View");

    }

    /**
     * Every lifecycle callback except onCreate and onResume cancels the refresh loop, so counts
     * are polled only while the screen is in the foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        autoRefreshDataStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoRefreshDataStop();
        // Hides any dialog that a pending call left showing when the activity is destroyed.
        dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped once a selection has come back through onActivityResult, which runs before
        // onResume. This keeps the selected geofences and their counts on screen.
        if (!isFleetGeofenceCall) {
            callGetGeofenceMasterAssignedApi();
        }
        // Each resume starts a new cycle with an immediate load. onPause has already removed the
        // previous runnable, so only one cycle is pending at a time.
        autoRefreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a first start nothing has been posted yet, so this removal has no effect. On later
        // starts onPause has already removed the runnable.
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

    // Reloads all counts now and then every five minutes while connected.
    private void autoRefreshData() {
        // The runnable clears the tile list first so that each category is rebuilt from fresh
        // replies. It then re-reads the default-alert switches and starts the three count calls.
        // Tiles reappear in whatever order the replies arrive.
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                try {
                    // When offline, nothing is requested and the current tiles stay as they are,
                    // but the next run is still scheduled.
                    if (InternetHelper.isConnectedToInternet(mcontext)) {
                        geofenceStatusAlertsAllList.clear();
                        getDefaultAlertData();
                        callDrievedTypes();
                        callGetGeofenceDashboardCountAlertsApi();
                        callGetGeofenceAccidentProneZoneCountAlertsApi();
                    }
                    // 300000 ms is 5 × 60 × 1000, which is five minutes.
                    handler.postDelayed(periodicUpdate, 300000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // post runs the first load on the next pass of the main loop rather than after a delay.
        handler.post(periodicUpdate);
    }

    /**
     * The null checks cover onStart and onStop being reached before this instance has created any
     * runnable.
     */
    private void autoRefreshDataStop() {
        if (handler != null && periodicUpdate != null) {
            handler.removeCallbacks(periodicUpdate);
        }
    }

    /**
     * Sets up the network services and Paper before anything reads the cache, requests a refresh
     * of the default-alert settings, binds views and click listeners, and wires pull-to-refresh.
     */
    private void initViews() {
        progressDialog = new GifProgressDialog(GeofenceStatusActivity.this);
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        // Paper must be initialised before getDefaultAlertData calls Paper.book() during the first
        // refresh.
        Paper.init(mcontext);
        callDefaultAlets();

        rv_vehicle_alerts = (RecyclerView) findViewById(R.id.rv_vehicle_alerts);
        empty_iv = (ImageView) findViewById(R.id.empty_iv);
        empty_tv = (TextView) findViewById(R.id.empty_tv);
        empty_description_tv = (TextView) findViewById(R.id.empty_description_tv);
        backIB = (ImageButton) findViewById(R.id.back_ib);
        syncIV = (ImageView) findViewById(R.id.iv_sync);
        geofenceFleetCountTv = findViewById(R.id.tv_geofence_fleetcount);
        goTv = findViewById(R.id.tv_go);
        geofenceWiseCountTv = findViewById(R.id.geofence_wise_fleetcount_tv);
        rvFleetwiseGeofence = findViewById(R.id.rv_fleetwise_geofence);
        rl_geofence_fleetcount = findViewById(R.id.rl_geofence_fleetcount);
        cvGeofenceList = findViewById(R.id.cv_geofence_list);
        geofence_empty_tv = findViewById(R.id.geofence_empty_tv);

        // The tile list must exist before onResume posts the first refresh, which calls clear() on
        // it.
        geofenceStatusAlertsAllList = new ArrayList<>();
        backIB.setOnClickListener(this);
        syncIV.setOnClickListener(this);
        goTv.setOnClickListener(this);
        rl_geofence_fleetcount.setOnClickListener(this);
        simTrackGeofenceProneZoneResponseList = new ArrayList<>();
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.vehiclestatusSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads everything the screen shows, including the assigned
                // geofences and the default-alert settings. The spinner is stopped in the
                // dashboard count callback, whether the call succeeds or fails.
                geofenceStatusAlertsAllList.clear();
                callGetGeofenceMasterAssignedApi();
                callDefaultAlets();
                callDrievedTypes();
                callGetGeofenceDashboardCountAlertsApi();
                callGetGeofenceAccidentProneZoneCountAlertsApi();
            }
        });
    }

    /**
     * First step of the derived-alert chain. It fetches lookup values for one fixed type, and then
     * callDrievedApi asks for counts of the recognised names. Every failure path still renders the
     * no-go and no-stoppage tiles with their current counts.
     */
    private void callDrievedTypes() {
        this.showProgressDialog();
        List<String> listDrievedType = new ArrayList<>();

        // A single fixed lookup type identifier, sent as the request's type list.
        listDrievedType.add("e4f06c2f-7c1a-11eb-8e2b-005056af269b");

        GetDrivedTypeRequest getDrivedTypeRequest = new GetDrivedTypeRequest();
        getDrivedTypeRequest.setType(listDrievedType);
        Map<String, String> lstHeaders = new HashMap<>();
        lstHeaders.put("Content-Type", "application/json");
        lstHeaders.put("Authorization", "Bearer " + accessTokenStr);
        lstHeaders.put("tokenuserid", userIDStr);
        Call<GetDrivedTypeResponse> call = retrofitService.getTypeCall(getDrivedTypeRequest, lstHeaders);
        call.enqueue(new Callback<GetDrivedTypeResponse>() {
            @Override
            public void onResponse(Call<GetDrivedTypeResponse> call, Response<GetDrivedTypeResponse> response) {
                try {

                    GetDrivedTypeResponse getDrivedTypeResponse = response.body();

                    if (getDrivedTypeResponse != null) {

                        if (getDrivedTypeResponse.getStatus() == 200) {
                            // The switches are reloaded before counts arrive, so
                            // asseindDrievedView gates tiles on the current cached settings.
                            getDefaultAlertData();

                            callDrievedApi(getDrivedTypeResponse);
                        } else {
                            // A non-200 reply skips the count call but still marks this path
                            // complete, so the progress dialog can be hidden.
                            asseindDrievedView();
                        }
                    } else {
                        asseindDrievedView();
                        CustomToast.showLongToastMessage(
                                mcontext, "Something went wrong");
                    }
                } catch (
                        Exception e) {
                    asseindDrievedView();
                }
            }

            @Override
            public void onFailure(Call<GetDrivedTypeResponse> call, Throwable e) {
                asseindDrievedView();
                e.printStackTrace();
                CustomToast.showLongToastMessage(
                        mcontext,
                        ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
            }
        });


    }

    /**
     * Fetches the overall inside and outside fleet counts. Every outcome redraws the tiles and
     * sets the dashboard-count completion flag.
     */
    public void callGetGeofenceDashboardCountAlertsApi() {
        this.showProgressDialog();
        final GeofenceDashboardCountRequest geofenceDashboardCountRequest = new GeofenceDashboardCountRequest();
        geofenceDashboardCountRequest.setAdminid(adminUsernameStr);
        // Integer.parseInt throws NumberFormatException when the stored client ID or enterprise
        // code is empty or not numeric. This happens before enqueue, so no callback runs and the
        // exception reaches the caller.
        geofenceDashboardCountRequest.setClientid(Integer.parseInt(clientIDStr));
        geofenceDashboardCountRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        geofenceDashboardCountRequest.setMno(mobileNoStr);
        geofenceDashboardCountRequest.setRoleid(roleId);
        geofenceDashboardCountRequest.setLoginid(userIDStr);

        Map<String, String> lstHeaders = new HashMap<>();
        lstHeaders.put("Content-Type", "application/json");
        lstHeaders.put("Authorization", "Bearer " + accessTokenStr);
        lstHeaders.put("tokenuserid", userIDStr);

        Call<GeofenceDashboardCountResponse> call = retrofitService.handGetGeofenceDashboardCountCall(geofenceDashboardCountRequest, lstHeaders);
        call.enqueue(new Callback<GeofenceDashboardCountResponse>() {
            @Override
            public void onResponse(Call<GeofenceDashboardCountResponse> call, Response<GeofenceDashboardCountResponse> response) {
                try {
                    // The switches are read again before the inside and outside tiles are gated.
                    getDefaultAlertData();
                    // Ends the pull-to-refresh spinner for any reply that arrives. onFailure ends
                    // it too.
                    swipeRefreshLayout.setRefreshing(false);
                    GeofenceDashboardCountResponse geofenceDashboardCountResponse = response.body();

                    if (geofenceDashboardCountResponse != null && geofenceDashboardCountResponse.getStatus() == 200) {
                        if (geofenceDashboardCountResponse.getGeofencedetails() != null) {
                            insideCount = geofenceDashboardCountResponse.getGeofencedetails().getInsidecount();
                            outSideCount = geofenceDashboardCountResponse.getGeofencedetails().getOutsidecount();
                            // Both the DatabaseHelper key and the cached switch must allow a tile.
                            // Otherwise no tile is added, and any old one was already removed by
                            // the list clear that comes before a refresh.
                            if (DatabaseHelper.getEnableStatus(GeofenceStatusActivity.this, "a7287ba6-bee8-11ec-936b-00ff55a98899") && geofenceInsideParam.equalsIgnoreCase("1")) {
                                addDataVehicleAlerts(insideCount, "Inside", R.drawable.fleet_owner_ic_inside);
                            }

                            if (DatabaseHelper.getEnableStatus(GeofenceStatusActivity.this, "ac82b5d8-bee8-11ec-936b-00ff55a98899") && geofenceOutSideParam.equalsIgnoreCase("1")) {
                                addDataVehicleAlerts(outSideCount, "Outside", R.drawable.fleet_owner_ic_outside);
                            }

                        } else {
                            // A 200 reply without details renders the tiles using the counts from
                            // the previous load.
                            errorGeofenceStatusInside();
                        }
                    } else {
                        // A null body or a non-200 status zeroes both counts, so the tiles show 0
                        // and tapping them does nothing.
                        insideCount = 0;
                        outSideCount = 0;
                        errorGeofenceStatusInside();
                    }
                    // Set after the success path so that addRecycleView can pair it with the
                    // derived or accident-prone flag. The error branches also set it inside
                    // errorGeofenceStatusInside.
                    progresscallGetGeofenceDashboardCountAlertsApi = true;
                    addRecycleView();
                } catch (Exception e) {
                    errorGeofenceStatusInside();
                }
            }

            @Override
            public void onFailure(Call<GeofenceDashboardCountResponse> call, Throwable e) {
                swipeRefreshLayout.setRefreshing(false);
                errorGeofenceStatusInside();
                e.printStackTrace();
                CustomToast.showLongToastMessage(
                        mcontext,
                        ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Shared by every call that shows a spinner. When several calls start together, the dialog is
     * shown several times but is hidden by whichever path reaches a hide first.
     */
    public void showProgressDialog() {
        if (null != progressDialog) {
            progressDialog.show();
        }
    }

    /**
     * Calls hide() on the instance held in progressDialog, and the next show() uses that same
     * instance.
     */
    public void dismissProgressDialog() {
        if (null != progressDialog) {
            progressDialog.hide();
        }
    }

    /**
     * Picks the lookup values the screen knows from the first data entry, stores each one in its
     * own field, and requests counts for exactly those names. Only the no-go and no-stoppage
     * counts are read from the reply.
     */
    private void callDrievedApi(GetDrivedTypeResponse getDrivedTypeResponse) {

        List<String> temp = new ArrayList<>();
        Map<String, String> lstHeaders = new HashMap<>();
        lstHeaders.put("Content-Type", "application/json");
        lstHeaders.put("Authorization", "Bearer " + accessTokenStr);
        lstHeaders.put("tokenuserid", userIDStr);

        // getData().get(0) throws when the data list is empty; the caller's catch then renders the
        // tiles without a count call. Matching ignores case, but the stored value keeps the
        // server's spelling. Example: lookup values NO_GO_ZONE, LONG_IDLING and OTHER give an
        // alert-type list of NO_GO_ZONE and LONG_IDLING, and OTHER is dropped.
        for (int i = 0; i < getDrivedTypeResponse.getData().get(0).getLvdata().size(); i++) {
            if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("CONTINUOUS_DRIVING")) {
                continuousDrivingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(continuousDrivingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION")) {
                geofenceSpeedViolationStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(geofenceSpeedViolationStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("LONG_IDLING")) {
                longIdlingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(longIdlingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("LONG_STOPPAGE")) {
                longStoppageStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(longStoppageStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NIGHT_DRIVING")) {
                nightDrivingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(nightDrivingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("ROUTE_DEVIATION")) {
                routeDeviationStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(routeDeviationStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("SUDDEN_STOPPAGE")) {
                suddenStoppageStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(suddenStoppageStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NO_GO_ZONE")) {
                noGoZoneStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(noGoZoneStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("Immobilizer")) {
                immobilizerStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(immobilizerStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NO_STOPPAGE_ZONE")) {
                noStoppageZoneStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(noStoppageZoneStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("ACCIDENT_PRONE_ZONE")) {
                accidentProneZoneStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                temp.add(accidentProneZoneStr);
            }
        }

        // The request carries the matched names plus the login identifiers and assigned entities
        // from preferences. An empty name list is still sent.
        final DerivedAlertCountsRequest derivedAlertCountsRequest = new DerivedAlertCountsRequest();
        derivedAlertCountsRequest.setAlerttype(temp);
        derivedAlertCountsRequest.setClientid(clientIDStr);
        derivedAlertCountsRequest.setAdminid(adminUsernameStr);
        derivedAlertCountsRequest.setLoginid(userIDStr);
        derivedAlertCountsRequest.setRoleid(roleId);
        derivedAlertCountsRequest.setUserEntityList(userEntityList);

        Call<DerivedAlertCountsResponse> callDerivedAlertCounts = retrofitService.getDerivedAlertCountsCallApi(derivedAlertCountsRequest, lstHeaders);
        callDerivedAlertCounts.enqueue(new Callback<DerivedAlertCountsResponse>() {
            @Override
            public void onResponse(Call<DerivedAlertCountsResponse> call, Response<DerivedAlertCountsResponse> response) {

                try {
                    DerivedAlertCountsResponse derivedAlertCountsResponse = response.body();

                    if (derivedAlertCountsResponse != null) {

                        // On 200, both counts are overwritten before the tiles are redrawn. A 200
                        // reply without a counts object throws, and the catch redraws with the old
                        // counts.
                        if (derivedAlertCountsResponse.getStatus() == 200) {
                            noGoZoneValue = derivedAlertCountsResponse.getDerivedalertcounts().getNoGoZone();
                            noStoppageZoneValue = derivedAlertCountsResponse.getDerivedalertcounts().getNoStoppageZone();
                            asseindDrievedView();
                        } else if (derivedAlertCountsResponse.getStatus() != 401) {
                            asseindDrievedView();
                            CustomToast.showLongToastMessage(mcontext, derivedAlertCountsResponse.getMessage());
                        }
                    } else {

                        asseindDrievedView();
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }

                } catch (Exception e) {
                    asseindDrievedView();
                }
            }

            @Override
            public void onFailure(Call<DerivedAlertCountsResponse> call, Throwable e) {
                asseindDrievedView();
                e.printStackTrace();
                CustomToast.showLongToastMessage(
                        mcontext,
                        ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Reads login values from the app's private preferences file. Any missing key yields an empty
     * string, which makes the Integer.parseInt calls on the client ID or enterprise code throw
     * later.
     */
    private void getSharedPrefs() {
        sharedPreferences = this.mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");

    }

    /**
     * Reads the counts and the inside list passed by the launching screen. Any exception is shown
     * as a toast and onCreate continues.
     */
    public void getIntentValues() {
        try {

            allVehiclesList = new ArrayList<>();
            Intent intent = getIntent();

            inside_count_str = intent.getStringExtra("INSIDE_COUNT_STR");
            outside_count_str = intent.getStringExtra("OUTSIDE_COUNT_STR");

            insideList = intent.getParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR");

            // Example: a parcelled list of four alerts sets inside_count_str to "4". A missing or
            // empty list gives "0", overriding the INSIDE_COUNT_STR extra.
            if (insideList != null) {
                if (insideList.size() > 0) {
                    inside_count_str = String.valueOf(insideList.size());
                } else {
                    inside_count_str = "0";
                }
            } else {

                inside_count_str = "0";
            }

        } catch (Exception e) {
            CustomToast.showLongToastMessage(mcontext, e.getMessage());
        }
    }

    /**
     * Dispatches clicks by view ID for the back button, manual sync, the Go button and the
     * geofence selector.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_ib) {
            finish();
        } else if (v.getId() == R.id.iv_sync) {
            // Manual sync clears the tiles and repeats the three count calls. Unlike
            // pull-to-refresh, it reloads neither the assigned geofences nor the default alerts.
            geofenceStatusAlertsAllList.clear();
            callDrievedTypes();
            callGetGeofenceDashboardCountAlertsApi();
            callGetGeofenceAccidentProneZoneCountAlertsApi();
        } else if (v.getId() == R.id.tv_go) {
            // Needs at least one geofence in the request list. Setting isShowProgress makes this
            // user-triggered count show and then hide the dialog.
            if (geofenceFleetCountReqList != null && geofenceFleetCountReqList.size() > 0) {
                isShowProgress = true;
                callGeofenceWiseCountdApi(true);
            } else {
                CustomToast.showLongToastMessage(mcontext, "Please select geofence");
            }
        } else if (v.getId() == R.id.rl_geofence_fleetcount) {
            // An empty working list is refilled from the untouched copy, so the selection screen
            // gets the assigned geofences whenever any exist.
            if (geofenceFleetCountList != null && geofenceFleetCountList.size() == 0) {
                geofenceFleetCountList.addAll(originalAlertgeofenceFleetCountList);
            }
            Bundle alertVo = new Bundle();
            if (geofenceFleetCountList != null && geofenceFleetCountList.size() > 0) {
                alertVo.putParcelableArrayList("data", geofenceFleetCountList);
                Intent intent = new Intent(mcontext, GeofenceFleetCountSelectionActivity.class);
                // Opened for a result with request code 9. onActivityResult reacts only to result
                // code 21 and does not check the request code.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(alertVo);
                startActivityForResult(intent, 9);
            } else {
                CustomToast.showLongToastMessage(mcontext, "No data available");
            }
        }
    }


    /**
     * Fetches the vehicles currently inside geofences for the Inside tile and opens the detail
     * screen with them. Entry coordinates and entry time come from each row's geofence object, and
     * rows without data are skipped. No dialog is shown, and an empty result opens nothing.
     */
    public void callGetGeofenceInsideDashboardDetails(String message) {

        com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardCountRequest getGeofenceDashboardDetailsRequest = new com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardCountRequest();
        getGeofenceDashboardDetailsRequest.setAdminid(adminUsernameStr);
        getGeofenceDashboardDetailsRequest.setClientid(Integer.parseInt(clientIDStr));
        getGeofenceDashboardDetailsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        getGeofenceDashboardDetailsRequest.setMno(mobileNoStr);
        getGeofenceDashboardDetailsRequest.setGeofencests(message);
        getGeofenceDashboardDetailsRequest.setRoleid(roleId);

        Map<String, String> lstHeaders = new HashMap<>();
        lstHeaders.put("Content-Type", "application/json");
        lstHeaders.put("Authorization", "Bearer " + accessTokenStr);
        lstHeaders.put("tokenuserid", userIDStr);

        Call<GeofenceDashboardDetailsResponse> call = retrofitService.handleGetGeofenceInsideDashboardDetailsCall(getGeofenceDashboardDetailsRequest, lstHeaders);
        call.enqueue(new Callback<GeofenceDashboardDetailsResponse>() {
            @Override
            public void onResponse(Call<GeofenceDashboardDetailsResponse> call, Response<GeofenceDashboardDetailsResponse> response) {
                try {
                    GeofenceDashboardDetailsResponse geofenceDashboardDetailsResponse = response.body();

                    if (geofenceDashboardDetailsResponse != null) {

                        if (geofenceDashboardDetailsResponse.getStatus() == 200) {
                            if (geofenceDashboardDetailsResponse.getDetails() != null && geofenceDashboardDetailsResponse.getDetails().size() > 0) {

                                // Both lists are recreated so that a detail screen never receives
                                // rows from an earlier call.
                                insideList = new ArrayList<>();
                                outsideList = new ArrayList<>();
                                for (com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.Details details : geofenceDashboardDetailsResponse.getDetails()) {
                                    if (details.getData() != null) {
                                        AssetAlertList model = new AssetAlertList();
                                        model.setVehicleName(details.getData().getVehiclename());
                                        model.setVehicleRegNo(details.getData().getVehicleregno());
                                        if (details.getData().getDriver() != null) {
                                            model.setDriverMno(details.getData().getDriver().getContact());
                                            model.setDriverName(details.getData().getDriver().getName());

                                        }
                                        if (details.getData().getGeofences() != null) {
                                            model.setGeofenceName(details.getData().getGeofences().getName());
                                            // Double.parseDouble throws on a null or non-numeric
                                            // coordinate. The catch below then drops the whole
                                            // reply and no screen opens.
                                            model.setLatitude(Double.parseDouble(details.getData().getGeofences().getEntrylat()));
                                            model.setLongitude(Double.parseDouble(details.getData().getGeofences().getEntrylon()));
                                        }

                                        // The status string passed in decides the bucket. INSIDE
                                        // uses the entry time; any other non-empty value uses the
                                        // exit time and goes to outsideList.
                                        if (message != null && !message.isEmpty()) {
                                            if (message.equalsIgnoreCase("INSIDE")) {
                                                // Timestamps arrive as millisecond strings and are
                                                // formatted by convertmillsToDateTime.
                                                model.setCreatedDate(convertmillsToDateTime(details.getData().getGeofences().getEntryts()));
                                                insideList.add(model);
                                            } else {
                                                model.setCreatedDate(convertmillsToDateTime(details.getData().getGeofences().getExitts()));
                                                outsideList.add(model);
                                            }
                                        }


                                    }
                                }
                                if (message != null && !message.isEmpty()) {
                                    if (message.equalsIgnoreCase("INSIDE")) {
                                        // Live status is copied onto the alerts from vehicles
                                        // reporting Moving, Idle, Stopped or Not Reporting. The
                                        // loop runs only when allVehiclesList has entries.
                                        if (allVehiclesList.size() > 0) {
                                            for (AssetAlertList assetAlertList : insideList) {

                                                for (int j = 0; j < allVehiclesList.size(); j++) {
                                                    if (allVehiclesList.get(j).getLiveStatus() != null) {
                                                        if (!allVehiclesList.get(j).getLiveStatus().isEmpty() && (allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Moving") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Idle") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Stopped") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Not Reporting"))) {
                                                            if (allVehiclesList.get(j).getRegno().equalsIgnoreCase(assetAlertList.getVehicleRegNo())) {
                                                                assetAlertList.setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                                            } else {
                                                                assetAlertList.setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        Intent intent = new Intent(GeofenceStatusActivity.this, GeofenceStatusAlertDetailsActivity.class);
                                        intent.putParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR", insideList);
                                        intent.putExtra("TYPE", "Inside");
                                        startActivity(intent);
                                    } else if (message.equalsIgnoreCase("OUTSIDE")) {


                                        if (allVehiclesList.size() > 0) {
                                            for (AssetAlertList assetAlertList : outsideList) {
                                                for (int j = 0; j < allVehiclesList.size(); j++) {
                                                    if (allVehiclesList.get(j).getLiveStatus() != null) {
                                                        if (!allVehiclesList.get(j).getLiveStatus().isEmpty() && (allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Moving") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Idle") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Stopped") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Not Reporting"))) {
                                                            if (allVehiclesList.get(j).getRegno().equalsIgnoreCase(assetAlertList.getVehicleRegNo())) {
                                                                assetAlertList.setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                                            } else {
                                                                assetAlertList.setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }


                                        Intent intent = new Intent(GeofenceStatusActivity.this, GeofenceStatusAlertDetailsActivity.class);
                                        // outsideList is declared as a List, so it is cast to
                                        // ArrayList for putParcelableArrayListExtra. Above, it is
                                        // created as an ArrayList.
                                        intent.putParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) outsideList);
                                        intent.putExtra("TYPE", "Outside");
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GeofenceDashboardDetailsResponse> call, Throwable e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(
                        mcontext,
                        ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Fetches the detail rows for a derived alert type and opens the detail screen with that
     * type's own extra key and title. It requests page 1 with a size of 50.
     */
    private void callDrievedAlertDetailsApi(String alertType) {
        this.showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequest = new GetDerivedAlertRequest();
        getDerivedAlertRequest.setAlerttype(alertType);
        getDerivedAlertRequest.setLoginid(userIDStr);
        getDerivedAlertRequest.setClientid(clientIDStr);
        getDerivedAlertRequest.setRoleid(roleId);
        getDerivedAlertRequest.setAdminid(adminUsernameStr);
        getDerivedAlertRequest.setPageNo(1);
        getDerivedAlertRequest.setSize("50");
        getDerivedAlertRequest.setUserEntityList(userEntityList);

        Map<String, String> lstHeaders = new HashMap<>();
        lstHeaders.put("Content-Type", "application/json");
        lstHeaders.put("Authorization", "Bearer " + accessTokenStr);
        lstHeaders.put("tokenuserid", userIDStr);

        Call<DerivedAlertCountsDetailsResponse> callDerivedAlertDetails = retrofitService.getDerivedAlertCallApi(getDerivedAlertRequest, lstHeaders);
        callDerivedAlertDetails.enqueue(new Callback<DerivedAlertCountsDetailsResponse>() {
            @Override
            public void onResponse(Call<DerivedAlertCountsDetailsResponse> call, Response<DerivedAlertCountsDetailsResponse> response) {

                try {
                    // The dialog shown above is hidden before parsing, so it goes away on every
                    // reply, including error replies.
                    dismissProgressDialog();
                    DerivedAlertCountsDetailsResponse derivedAlertCountsDetailsResponse = response.body();

                    if (derivedAlertCountsDetailsResponse != null) {

                        if (derivedAlertCountsDetailsResponse.getStatus() == 200) {
                            // The tile handler passes NO_GO_ZONE or NO_STOPPAGE_ZONE here. A type
                            // outside the three handled names opens nothing.
                            if (alertType != null && !alertType.isEmpty()) {
                                if (alertType.equalsIgnoreCase("NO_GO_ZONE")) {
                                    Intent intent = new Intent(GeofenceStatusActivity.this, GeofenceStatusAlertDetailsActivity.class);
                                    // The cast needs getDetails().getData() to be an ArrayList. A
                                    // null details object throws, and the catch below only hides
                                    // the dialog.
                                    intent.putParcelableArrayListExtra("NO_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) derivedAlertCountsDetailsResponse.getDetails().getData());
                                    intent.putExtra("TYPE", "No-Go Zone");
                                    startActivity(intent);
                                } else if (alertType.equalsIgnoreCase("NO_STOPPAGE_ZONE")) {
                                    Intent intent = new Intent(GeofenceStatusActivity.this, GeofenceStatusAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("NO_STOPPAGE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) derivedAlertCountsDetailsResponse.getDetails().getData());
                                    intent.putExtra("TYPE", "No Stoppage Zone");
                                    startActivity(intent);
                                } else if (alertType.equalsIgnoreCase("ACCIDENT_PRONE_ZONE")) {
                                    Intent intent = new Intent(GeofenceStatusActivity.this, GeofenceStatusAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("ACCIDENT_PRONE_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) derivedAlertCountsDetailsResponse.getDetails().getData());
                                    intent.putExtra("TYPE", "Accident Prone Zone");
                                    startActivity(intent);
                                }
                            }

                        } else if (derivedAlertCountsDetailsResponse.getStatus() != 401) {
                            CustomToast.showLongToastMessage(mcontext, derivedAlertCountsDetailsResponse.getMessage());
                        }
                    } else {

                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }

                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<DerivedAlertCountsDetailsResponse> call, Throwable e) {
                dismissProgressDialog();
                e.printStackTrace();
                CustomToast.showLongToastMessage(
                        mcontext,
                        ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Fetches geofence entry and exit rows for the Outside tile and opens the detail screen.
     * Unlike the inside call, coordinates come from the row's exit point, and the time is chosen
     * by status.
     */
    public void callGetGeofenceDashboardDetails(String message) {
        final GeofenceDashboardDetailsRequest geofenceDashboardDetailsRequest = new GeofenceDashboardDetailsRequest();
        geofenceDashboardDetailsRequest.setAdminid(adminUsernameStr);
        geofenceDashboardDetailsRequest.setClientid(Integer.parseInt(clientIDStr));
        geofenceDashboardDetailsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        geofenceDashboardDetailsRequest.setMno(mobileNoStr);
        geofenceDashboardDetailsRequest.setGeofencests(message);
        geofenceDashboardDetailsRequest.setRoleid(roleId);

        Map<String, String> lstHeaders = new HashMap<>();
        lstHeaders.put("Content-Type", "application/json");
        lstHeaders.put("Authorization", "Bearer " + accessTokenStr);
        lstHeaders.put("tokenuserid", userIDStr);


        Call<com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsResponse> call = retrofitService.handleGetGeofenceDashboardDetailsCall(geofenceDashboardDetailsRequest, lstHeaders);
        call.enqueue(new Callback<com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsResponse>() {
            @Override
            public void onResponse(Call<com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsResponse> call, Response<com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsResponse> response) {
                try {
                    com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsResponse geofenceDashboardDetailsResponse = response.body();

                    if (geofenceDashboardDetailsResponse != null) {

                        if (geofenceDashboardDetailsResponse.getStatus() == 200) {
                            if (geofenceDashboardDetailsResponse.getDetails() != null && geofenceDashboardDetailsResponse.getDetails().size() > 0) {

                                insideList = new ArrayList<>();
                                outsideList = new ArrayList<>();
                                for (com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.Details details : geofenceDashboardDetailsResponse.getDetails()) {
                                    if (details.getData() != null) {
                                        AssetAlertList model = new AssetAlertList();
                                        // The server's created date is set first, but the
                                        // formatted entry or exit time below replaces it whenever
                                        // no exception occurs.
                                        model.setCreatedDate(details.getData().getCreateddate());
                                        model.setGeofenceName(details.getData().getGeofencename());
                                        model.setVehicleName(details.getData().getVehiclename());
                                        model.setVehicleRegNo(details.getData().getVehicleregno());
                                        if (details.getData().getDriver() != null) {
                                            model.setDriverMno(details.getData().getDriver().getContact());
                                            model.setDriverName(details.getData().getDriver().getName());

                                        }
                                        if (details.getData().getExit() != null) {
                                            // Coordinates are parsed only when a non-empty exit
                                            // latitude exists. The longitude is parsed alongside
                                            // it without a check of its own.
                                            if (details.getData().getExit().getLatitude() != null && !details.getData().getExit().getLatitude().isEmpty()) {
                                                model.setLatitude(Double.parseDouble(details.getData().getExit().getLatitude()));
                                                model.setLongitude(Double.parseDouble(details.getData().getExit().getLongitude()));
                                            }
                                            if (message.equalsIgnoreCase("INSIDE")) {
                                                model.setCreatedDate(convertmillsToDateTime(details.getData().getEntry().getTime()));
                                            } else {
                                                model.setCreatedDate(convertmillsToDateTime(details.getData().getExit().getTime()));
                                            }
                                        }

                                        // INSIDE formats the entry time, and any other status
                                        // formats the exit time. A row missing the chosen point
                                        // throws, and the catch drops the whole reply.
                                        if (message.equalsIgnoreCase("INSIDE")) {
                                            model.setCreatedDate(convertmillsToDateTime(details.getData().getEntry().getTime()));
                                        } else {
                                            model.setCreatedDate(convertmillsToDateTime(details.getData().getExit().getTime()));
                                        }

                                        if (message != null && !message.isEmpty()) {
                                            if (message.equalsIgnoreCase("INSIDE")) {
                                                insideList.add(model);
                                            } else {
                                                outsideList.add(model);
                                            }
                                        }


                                    }
                                }
                                if (message != null && !message.isEmpty()) {
                                    if (message.equalsIgnoreCase("INSIDE")) {


                                        if (allVehiclesList.size() > 0) {
                                            for (AssetAlertList assetAlertList : insideList) {
                                                for (int j = 0; j < allVehiclesList.size(); j++) {
                                                    if (allVehiclesList.get(j).getLiveStatus() != null) {
                                                        if (!allVehiclesList.get(j).getLiveStatus().isEmpty() && (allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Moving") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Idle") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Stopped") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Not Reporting"))) {
                                                            if (allVehiclesList.get(j).getRegno().equalsIgnoreCase(assetAlertList.getVehicleRegNo())) {
                                                                assetAlertList.setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                                            } else {
                                                                assetAlertList.setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }


                                        Intent intent = new Intent(GeofenceStatusActivity.this, GeofenceStatusAlertDetailsActivity.class);
                                        intent.putParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR", insideList);
                                        intent.putExtra("TYPE", "Inside");
                                        startActivity(intent);
                                    } else if (message.equalsIgnoreCase("OUTSIDE")) {

                                        if (allVehiclesList.size() > 0) {
                                            for (AssetAlertList assetAlertList : outsideList) {
                                                for (int j = 0; j < allVehiclesList.size(); j++) {
                                                    if (allVehiclesList.get(j).getLiveStatus() != null) {
                                                        if (!allVehiclesList.get(j).getLiveStatus().isEmpty() && (allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Moving") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Idle") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Stopped") || allVehiclesList.get(j).getLiveStatus().equalsIgnoreCase("Not Reporting"))) {
                                                            if (allVehiclesList.get(j).getRegno().equalsIgnoreCase(assetAlertList.getVehicleRegNo())) {
                                                                assetAlertList.setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                                            } else {
                                                                assetAlertList.setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        Intent intent = new Intent(GeofenceStatusActivity.this, GeofenceStatusAlertDetailsActivity.class);
                                        intent.putParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) outsideList);
                                        intent.putExtra("TYPE", "Outside");
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsResponse> call, Throwable e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(
                        mcontext,
                        ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Formats a millisecond epoch string in the device's default time zone and locale.
     * Long.parseLong throws NumberFormatException on null, empty or non-numeric input. The pattern
     * uses a 12-hour clock with an AM/PM marker, so 13:05 is written as 01:05 with PM.
     */
    private String convertmillsToDateTime(String milliseconds) {
        long output = Long.parseLong(milliseconds);
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(output);
        return formatter.format(calendar.getTime());
    }

    /**
     * Redraws the tile grid from geofenceStatusAlertsAllList and hides the dialog once both halves
     * of the load have reported. Example: the accident-prone count returns first and sets
     * progresscallDrievedTypes. When the dashboard count then sets its flag, this call hides the
     * dialog and clears both flags. A later derived-alert reply redraws without touching the
     * dialog.
     */
    private void addRecycleView() {
        if (progresscallDrievedTypes && progresscallGetGeofenceDashboardCountAlertsApi) {
            dismissProgressDialog();
            progresscallDrievedTypes = false;
            progresscallGetGeofenceDashboardCountAlertsApi = false;
        }
        // A separate DatabaseHelper key enables the whole grid. When it is disabled, the empty
        // state shows a string resource instead of the tiles.
        if (DatabaseHelper.getEnableStatus(GeofenceStatusActivity.this, "b011bf59-cffb-11eb-8c65-005056af269b")) {
            if (geofenceStatusAlertsAllList != null && geofenceStatusAlertsAllList.size() > 0) {
                empty_description_tv.setVisibility(View.GONE);
                empty_iv.setVisibility(View.GONE);
                empty_tv.setVisibility(View.GONE);
                rv_vehicle_alerts.setVisibility(View.VISIBLE);
                // Each redraw creates a new three-column layout manager and adapter, so the
                // adapter always wraps the current list object.
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mcontext, 3);
                rv_vehicle_alerts.setLayoutManager(mLayoutManager);
                geoFenceStatusListAdapter = new GeoFenceStatusListAdapter(geofenceStatusAlertsAllList, geofenceAlertsInterface, true);
                rv_vehicle_alerts.setAdapter(geoFenceStatusListAdapter);
                geoFenceStatusListAdapter.notifyDataSetChanged();

            } else {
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
     * Tile taps are matched, ignoring case, by the name given in addDataVehicleAlerts. Details
     * open only while the matching count is above zero. Inside and Outside use different detail
     * calls, and Accident Prone Zone uses the data call rather than callDrievedAlertDetailsApi.
     */
    GeofenceStatussInterface geofenceAlertsInterface = new GeofenceStatussInterface() {
        @Override
        public void getGeofenceStatusAlertDetails(VehicleAlertsCountVo alertsCountVo) {
            if (alertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Outside")) {
                if (outSideCount > 0) {
                    callGetGeofenceDashboardDetails("OUTSIDE");
                }
            } else if (alertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Inside")) {
                if (insideCount > 0) {
                    callGetGeofenceInsideDashboardDetails("INSIDE");
                }
            } else if (alertsCountVo.getVehicleAlertsName().equalsIgnoreCase("No-Go Zone")) {
                if (noGoZoneValue > 0) {
                    callDrievedAlertDetailsApi("NO_GO_ZONE");
                }
            } else if (alertsCountVo.getVehicleAlertsName().equalsIgnoreCase("No Stoppage Zone")) {
                if (noStoppageZoneValue > 0) {
                    callDrievedAlertDetailsApi("NO_STOPPAGE_ZONE");
                }
            } else if (alertsCountVo.getVehicleAlertsName().equalsIgnoreCase("Accident Prone Zone")) {
                if (accidentProneZoneValue > 0) {
                    callGetGeofenceAccidentProneZoneDataAlertsApi();
                }
            }
        }
    };

    // Replaces any existing tile with the same name before adding the new one.
    private void addDataVehicleAlerts(int count, String name, int icon) {
        VehicleAlertsCountVo alertsCountVo = new VehicleAlertsCountVo();
        alertsCountVo.setVehicleAlertsCount(count);
        alertsCountVo.setVehicleAlertsName(name);
        alertsCountVo.setIcon(icon);
        try {
            // Names are compared ignoring case. Every tile enters the list through this method and
            // the list is otherwise only cleared, so it holds at most one tile per name and a
            // newer count replaces an older one. New tiles go to the end, so tile order follows
            // reply order.
            if (geofenceStatusAlertsAllList != null && geofenceStatusAlertsAllList.size() > 0) {
                for (int i = 0; i < geofenceStatusAlertsAllList.size(); i++) {
                    if (geofenceStatusAlertsAllList.get(i).getVehicleAlertsName().equalsIgnoreCase(name)) {
                        geofenceStatusAlertsAllList.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        geofenceStatusAlertsAllList.add(alertsCountVo);
    }

    /**
     * Adds the no-go and no-stoppage tiles with the current counts, which stay 0 until a derived
     * count reply succeeds. It then marks the derived path complete and redraws. It is called on
     * success and on every error path of the derived chain except a 401 count reply.
     */
    private void asseindDrievedView() {
        if (DatabaseHelper.getEnableStatus(GeofenceStatusActivity.this, "b05cfef8-bee8-11ec-936b-00ff55a98899") && nogoZoneParam.equalsIgnoreCase("1")) {
            addDataVehicleAlerts(noGoZoneValue, "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
        }

        if (DatabaseHelper.getEnableStatus(GeofenceStatusActivity.this, "b3b61a4d-bee8-11ec-936b-00ff55a98899") && nostoppageZoneParam.equalsIgnoreCase("1")) {
            addDataVehicleAlerts(noStoppageZoneValue, "No Stoppage Zone", R.drawable.fleet_owner_ic_nostoppagezone_violation);
        }
        progresscallDrievedTypes = true;
        addRecycleView();
    }

    /**
     * Inside/outside counterpart of asseindDrievedView. It adds the two tiles with the current
     * counts under the same gating as the success path, marks the dashboard-count path complete,
     * and redraws.
     */
    private void errorGeofenceStatusInside() {
        if (DatabaseHelper.getEnableStatus(GeofenceStatusActivity.this, "a7287ba6-bee8-11ec-936b-00ff55a98899") && geofenceInsideParam.equalsIgnoreCase("1")) {
            addDataVehicleAlerts(insideCount, "Inside", R.drawable.fleet_owner_ic_inside);
        }

        if (DatabaseHelper.getEnableStatus(GeofenceStatusActivity.this, "ac82b5d8-bee8-11ec-936b-00ff55a98899") && geofenceOutSideParam.equalsIgnoreCase("1")) {
            addDataVehicleAlerts(outSideCount, "Outside", R.drawable.fleet_owner_ic_outside);
        }

        progresscallGetGeofenceDashboardCountAlertsApi = true;
        addRecycleView();
    }

    /**
     * Fetches the accident-prone zone count. Unlike the other count calls, it hides the dialog as
     * soon as its reply arrives, even while other calls are still pending.
     */
    private void callGetGeofenceAccidentProneZoneCountAlertsApi() {
        showProgressDialog();

        Map<String, String> lstHeaders = new HashMap<>();
        lstHeaders.put("Content-Type", "application/json");
        lstHeaders.put("Authorization", "Bearer " + accessTokenStr);
        lstHeaders.put("tokenuserid", userIDStr);
        // The identifiers and the fixed type name are passed as separate arguments rather than in
        // a request body object.
        Call<GeofenceSimTrackAccidentProneZoneCountResponse> getGeofenceSimTrackAccidentProneZoneCountResponseCall = retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "ACCIDENT_PRONE_ZONE", lstHeaders);
        getGeofenceSimTrackAccidentProneZoneCountResponseCall.enqueue(new Callback<GeofenceSimTrackAccidentProneZoneCountResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Response<GeofenceSimTrackAccidentProneZoneCountResponse> response) {
                GeofenceSimTrackAccidentProneZoneCountResponse geofenceSimTrackAccidentProneZoneCountResponse = response.body();
                dismissProgressDialog();
                if (geofenceSimTrackAccidentProneZoneCountResponse != null) {
                    if (geofenceSimTrackAccidentProneZoneCountResponse.getStatus() == 200) {
                        // A 200 reply with null details neither updates the count nor redraws.
                        if (geofenceSimTrackAccidentProneZoneCountResponse.getDetails() != null) {
                            // The count is stored only when both this DatabaseHelper key and the
                            // cached switch allow it; otherwise accidentProneZoneValue keeps its
                            // previous value. This key is different from the one that gates the
                            // tile itself.
                            if (DatabaseHelper.getEnableStatus(GeofenceStatusActivity.this, "3599ab66-bef6-11ec-936b-00ff55a98899") && accidentProneZoneParam.equalsIgnoreCase("1")) {
                                // Only the gps figure in the details is used as the tile count.
                                accidentProneZoneValue = geofenceSimTrackAccidentProneZoneCountResponse.getDetails().getGps();
                            }
                            asseindAccidentProneZonedView();
                        }
                    } else {
                        asseindAccidentProneZonedView();
                    }
                } else {
                    asseindAccidentProneZonedView();
                }
            }

            @Override
            public void onFailure(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Throwable t) {
                asseindAccidentProneZonedView();
                dismissProgressDialog();
                t.printStackTrace();
            }
        });


    }

    /**
     * Adds the accident-prone tile when its own key and switch allow it. It then sets
     * progresscallDrievedTypes, the same flag the derived chain uses, so either path can pair with
     * the dashboard count to hide the dialog.
     */
    private void asseindAccidentProneZonedView() {

        if (DatabaseHelper.getEnableStatus(GeofenceStatusActivity.this, "b6dd3518-bee8-11ec-936b-00ff55a98899") && accidentProneZoneParam.equalsIgnoreCase("1")) {
            addDataVehicleAlerts(accidentProneZoneValue, "Accident Prone Zone", R.drawable.fleet_owner_accident_prone);
        }
        progresscallDrievedTypes = true;
        addRecycleView();
    }

    /**
     * Fetches accident-prone zone rows when the tile is tapped and opens the sim-track detail
     * screen with V_TYPE set to GPS. The call passes fixed literal arguments alongside the login
     * identifiers. A reply with no rows opens nothing and shows no message.
     */
    private void callGetGeofenceAccidentProneZoneDataAlertsApi() {
        showProgressDialog();

        Map<String, String> lstHeaders = new HashMap<>();
        lstHeaders.put("Content-Type", "application/json");
        lstHeaders.put("Authorization", "Bearer " + accessTokenStr);
        lstHeaders.put("tokenuserid", userIDStr);
        Call<GeofenceSimAccientProneZoneDataResponse> getGeofenceSimTrackAccidentProneZoneDataResponseCall = retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountDataCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "1000", "1", "ACCIDENT_PRONE_ZONE", "gps", "", lstHeaders);
        getGeofenceSimTrackAccidentProneZoneDataResponseCall.enqueue(new Callback<GeofenceSimAccientProneZoneDataResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimAccientProneZoneDataResponse> call, Response<GeofenceSimAccientProneZoneDataResponse> response) {
                try {
                    GeofenceSimAccientProneZoneDataResponse geofenceSimTrackAccidentProneZoneDataResponse = response.body();
                    dismissProgressDialog();
                    if (geofenceSimTrackAccidentProneZoneDataResponse != null) {
                        if (geofenceSimTrackAccidentProneZoneDataResponse.getStatus() == 200) {
                            if (geofenceSimTrackAccidentProneZoneDataResponse.getDetails() != null) {
                                // getData() is dereferenced without a null check. A null list
                                // throws, and the catch only hides the dialog.
                                if (geofenceSimTrackAccidentProneZoneDataResponse.getDetails().getData().size() > 0) {
                                    // The reply's list replaces the field, and that same list is
                                    // handed to the detail screen.
                                    simTrackGeofenceProneZoneResponseList = geofenceSimTrackAccidentProneZoneDataResponse.getDetails().getData();
                                    if (simTrackGeofenceProneZoneResponseList != null) {

                                        Intent intent = new Intent(GeofenceStatusActivity.this, GeofenceSimTrackStatusAlertDetailsActivity.class);
                                        intent.putParcelableArrayListExtra("ACCIDENT_PRONE_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) simTrackGeofenceProneZoneResponseList);
                                        intent.putExtra("TYPE", "Accident Prone Zone");
                                        intent.putExtra("V_TYPE", "GPS");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(
                                    mcontext, geofenceSimTrackAccidentProneZoneDataResponse.getMessage());
                        }
                    } else {
                        CustomToast.showLongToastMessage(
                                mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    String error = e.getMessage();
                }
            }

            @Override
            public void onFailure(Call<GeofenceSimAccientProneZoneDataResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(
                        mcontext,
                        ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });


    }

    /**
     * Asks the shared helper CallDefaultAlertsServiceComman to fetch this client's default alerts
     * with the usual headers. Any exception is only printed.
     */
    private void callDefaultAlets() {
        try {
            Map<String, String> lstHeaders = new HashMap<>();
            lstHeaders.put("Content-Type", "application/json");
            lstHeaders.put("Authorization", "Bearer " + accessTokenStr);
            lstHeaders.put("tokenuserid", userIDStr);
            DefaultAlertsRequest defaultAlertsRequest = new DefaultAlertsRequest();
            defaultAlertsRequest.setClientid(clientIDStr);

            CallDefaultAlertsServiceComman.defaultAlert(defaultAlertsRequest, lstHeaders, commonRetrofitService, mcontext);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads the cached default alert settings that decide which tiles are shown.
    private void getDefaultAlertData() {
        try {
            defaultAlertsDataList = Paper.book().read("DEFAULT_ALERTS");
            // A null or empty list leaves the switches as they were. Entries are scanned in order,
            // so a later entry with the same name wins. An exception, such as one from a null
            // name, stops the scan and keeps the switches set so far.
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
                    } else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_STOPPAGE_ZONE")) {
                        nostoppageZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the geofences assigned to this user. On 200 it rebuilds the request list, the working
     * list and its untouched copy, and labels the selector. When there is more than one geofence,
     * it also requests per-geofence counts.
     */
    private void callGetGeofenceMasterAssignedApi() {
        final GetGeofenceMasterAssignedRequest requestEntity = new GetGeofenceMasterAssignedRequest();
        requestEntity.setClientID(clientIDStr);
        requestEntity.setLoginID(userIDStr);

        Map<String, String> lstHeaders = new HashMap<>();
        lstHeaders.put("Content-Type", "application/json");
        lstHeaders.put("Authorization", "Bearer " + accessTokenStr);
        lstHeaders.put("tokenuserid", userIDStr);


        Call<GetGeofenceMasterAssignedResponse> call = retrofitService.handleGetGeofenceListRequestCall(requestEntity, lstHeaders);
        call.enqueue(new Callback<GetGeofenceMasterAssignedResponse>() {
            @Override
            public void onResponse(Call<GetGeofenceMasterAssignedResponse> call, Response<GetGeofenceMasterAssignedResponse> response) {
                try {
                    GetGeofenceMasterAssignedResponse getGeofenceMasterAssignedResponse = response.body();
                    if (getGeofenceMasterAssignedResponse != null) {
                        if (getGeofenceMasterAssignedResponse.getStatus() == 200) {
                            // All three lists are cleared even when the reply has no geofences,
                            // which leaves the Go button with nothing to send.
                            geofenceFleetCountReqList.clear();
                            geofenceFleetCountList.clear();
                            originalAlertgeofenceFleetCountList.clear();

                            if (getGeofenceMasterAssignedResponse.getGeofence() != null && getGeofenceMasterAssignedResponse.getGeofence().size() > 0) {
                                for (int i = 0; i < getGeofenceMasterAssignedResponse.getGeofence().size(); i++) {
                                    com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Geofence vehicle = new com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Geofence();
                                    vehicle.setGeofencename(getGeofenceMasterAssignedResponse.getGeofence().get(i).getGeofenceName());
                                    vehicle.setJiogeofenceid(getGeofenceMasterAssignedResponse.getGeofence().get(i).getJioGeofenceID());
                                    geofenceFleetCountReqList.add(vehicle);
                                }
                                // The same geofence objects are added to both lists, so a change
                                // to an object's fields shows in both.
                                geofenceFleetCountList.addAll(getGeofenceMasterAssignedResponse.getGeofence());
                                originalAlertgeofenceFleetCountList.addAll(getGeofenceMasterAssignedResponse.getGeofence());
                            }
                            if (geofenceFleetCountList != null && geofenceFleetCountList.size() > 0) {
                                if (geofenceFleetCountList.size() > 1) {
                                    int geofenceSize = geofenceFleetCountList.size() - 1;
                                    // Example: three geofences named North, South and Depot give
                                    // the label North +2.
                                    String geofeceCount = geofenceFleetCountList.get(0).getGeofenceName() + " +" + geofenceSize;
                                    geofenceFleetCountTv.setText(geofeceCount);
                                    // An automatic count for all assigned geofences, shown without
                                    // the dialog unless isShowProgress is already set. With
                                    // exactly one geofence, only the label is set and no count is
                                    // requested.
                                    callGeofenceWiseCountdApi(false);
                                } else {
                                    String geofeceCount = geofenceFleetCountList.get(0).getGeofenceName();
                                    geofenceFleetCountTv.setText(geofeceCount);
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, getGeofenceMasterAssignedResponse.getMessage());
                        }
                    } else {

                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GetGeofenceMasterAssignedResponse> call, Throwable e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(
                        mcontext,
                        ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Posts the geofence-wise count request for the entries in geofenceFleetCountReqList, then
     * fills the summary line and the per-geofence list. The dialog is shown only when
     * isShowProgress is already set, and every outcome clears that flag and hides the dialog it
     * showed.
     */
    private void callGeofenceWiseCountdApi(boolean isProgressRequired) {
        if (isShowProgress) {
            this.showProgressDialog();
        }
        final GeofenceWiseCountRequest geofenceWiseCountRequest = new GeofenceWiseCountRequest();
        geofenceWiseCountRequest.setAdminid(adminUsernameStr);
        geofenceWiseCountRequest.setLoginid(userIDStr);
        geofenceWiseCountRequest.setClientid(clientIDStr);
        geofenceWiseCountRequest.setGeofence(geofenceFleetCountReqList);

        final Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Authorization", "Bearer " + accessTokenStr);
        header.put("tokenuserid", userIDStr);

        Call<GeofenceWiseCountResponse> call = retrofitService.handleGeofenceWiseCountRequestCall(geofenceWiseCountRequest, header);

        call.enqueue(new Callback<GeofenceWiseCountResponse>() {
            @Override
            public void onResponse(Call<GeofenceWiseCountResponse> call, Response<GeofenceWiseCountResponse> response) {
                try {
                    GeofenceWiseCountResponse geofenceWiseCountResponse = response.body();

                    if (geofenceWiseCountResponse != null) {
                        if (geofenceWiseCountResponse.getStatus() == 200) {
                            if (geofenceWiseCountResponse.getGeofencedetails() != null) {
                                geofenceFleetInsidecountsList.clear();

                                // Example: 40 in total and 7 outside give Total Fleet 40 | Outside
                                // Geofence 7.
                                String totalfleet = "Total Fleet " + geofenceWiseCountResponse.getGeofencedetails().getTotalfleet();
                                String outSidecount = " | " + "Outside Geofence " + geofenceWiseCountResponse.getGeofencedetails().getOutsidecount();
                                geofenceWiseCountTv.setText(totalfleet + outSidecount);
                                if (geofenceWiseCountResponse.getGeofencedetails().getInsidecount() != null && geofenceWiseCountResponse.getGeofencedetails().getInsidecount().size() > 0) {
                                    cvGeofenceList.setVisibility(View.VISIBLE);
                                    // The field now refers to the reply's list, so a later clear()
                                    // empties that list object.
                                    geofenceFleetInsidecountsList = geofenceWiseCountResponse.getGeofencedetails().getInsidecount();
                                } else {
                                    cvGeofenceList.setVisibility(View.GONE);
                                }
                                // The adapter is rebuilt even when no inside counts arrived, so
                                // rows from an earlier selection disappear.
                                geofenceFleetWiseDataRecyclerview();

                                if (geofenceFleetInsidecountsList.size() == 0) {
                                    geofence_empty_tv.setVisibility(View.VISIBLE);
                                    geofence_empty_tv.setText("Geofence data not available");
                                } else {
                                    geofence_empty_tv.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            // A non-200 reply leaves the summary line and the list from the
                            // previous count in place.
                            CustomToast.showLongToastMessage(mcontext, geofenceWiseCountResponse.getMessage());
                        }
                    } else {

                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                    if (isShowProgress) {
                        isShowProgress = false;
                        dismissProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isShowProgress) {
                        isShowProgress = false;
                        dismissProgressDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<GeofenceWiseCountResponse> call, Throwable e) {
                if (isShowProgress) {
                    isShowProgress = false;
                    dismissProgressDialog();
                }
                e.printStackTrace();
                CustomToast.showLongToastMessage(
                        mcontext,
                        ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Binds the current geofenceFleetInsidecountsList to a fresh vertical adapter. It is also used
     * after a reset to show an empty list.
     */
    private void geofenceFleetWiseDataRecyclerview() {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
            rvFleetwiseGeofence.setLayoutManager(mLayoutManager);
            dashBoardGeofenceWiseFleetCountListAdapter = new DashBoardGeofenceWiseFleetCountListAdapter(geofenceFleetInsidecountsList, geofenceWiseFleetCountInterface, true);
            rvFleetwiseGeofence.setAdapter(dashBoardGeofenceWiseFleetCountListAdapter);
            dashBoardGeofenceWiseFleetCountListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tap on a per-geofence row opens the count details screen with the whole working geofence
     * list and puts the row's getX value under GEOFENCE.
     */
    GeofenceWiseFleetCountInterface geofenceWiseFleetCountInterface = new GeofenceWiseFleetCountInterface() {
        @Override
        public void getGeofenceWiseFleetCountInterfaceDetails(Insidecount insidecount) {
            if (insidecount != null) {
                try {
                    Intent i = new Intent(mcontext, FleetOwnerGeofenceWiseCountDetailsActivity.class);
                    i.putParcelableArrayListExtra("FLEET_DATA", geofenceFleetCountList);
                    i.putExtra("GEOFENCE", insidecount.getX());
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 21 with data is handled. This runs before onResume, so setting
        // isFleetGeofenceCall first stops onResume from reloading the list and overwriting the
        // returned selection.
        if (resultCode == 21) {
            if (data != null) {
                isFleetGeofenceCall = true;
                parseAlertData(data);
            }
        }
    }

    /**
     * Applies a selection returned by the selection screen. The working list is replaced, the
     * request list is rebuilt from entries marked selected, the label is updated, and counts are
     * requested for the selection.
     */
    private void parseAlertData(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            try {
                // getParcelableArrayList returns null when the key is absent. In that case the
                // request list is not rebuilt and keeps its previous entries.
                geofenceFleetCountList = bundle.getParcelableArrayList("data");
                if (geofenceFleetCountList != null && geofenceFleetCountList.size() > 0) {
                    // Example: five returned geofences with two marked selected leave exactly two
                    // entries in the request list.
                    geofenceFleetCountReqList.clear();
                    selectedgeofenceFleetCountList = new ArrayList<>();
                    for (int i = 0; i < geofenceFleetCountList.size(); i++) {
                        if (geofenceFleetCountList.get(i).isSelected()) {
                            selectedgeofenceFleetCountList.add(geofenceFleetCountList.get(i));
                            com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Geofence geofence = new com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Geofence();
                            geofence.setGeofencename(geofenceFleetCountList.get(i).getGeofenceName());
                            geofence.setJiogeofenceid(geofenceFleetCountList.get(i).getJioGeofenceID());
                            geofenceFleetCountReqList.add(geofence);
                        }
                    }
                }
                // A null selectedName makes equalsIgnoreCase throw, and the catch then skips the
                // count request.
                String alertselected = bundle.getString("selectedName");
                geofenceFleetCountTv.setText(alertselected);

                // The label Select Geofence means nothing is chosen. The card is hidden, the lists
                // and the adapter's shared all-selected flag are reset, and the empty list is
                // bound again.
                if (alertselected.equalsIgnoreCase("Select Geofence")) {
                    cvGeofenceList.setVisibility(View.GONE);
                    resetAlertData();
                    geofenceFleetCountTv.setText("Select Geofence");
                    geofenceWiseCountTv.setText("");
                    geofenceFleetWiseDataRecyclerview();

                }

                // isShowProgress is not set here, so this count runs without the dialog unless the
                // flag is already set.
                if (geofenceFleetCountReqList != null && geofenceFleetCountReqList.size() > 0) {
                    callGeofenceWiseCountdApi(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the count rows, the selection and the request list together, leaving the Go button
     * with nothing to send.
     */
    private void resetAlertData() {
        try {
            geofenceFleetInsidecountsList.clear();
            selectedgeofenceFleetCountList.clear();
            geofenceFleetCountReqList.clear();
            // isAllSelected is a static field on the selection adapter, so this reset is seen by
            // any later use of that adapter in the process.
            GeofenceWiseFleetCountSelectionAdapter.isAllSelected = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
