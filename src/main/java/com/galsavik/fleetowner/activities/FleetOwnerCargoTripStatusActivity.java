/*
 * Shows today's trip counts as a grid of tiles grouped under section headers, and returns the
 * tapped tile's choice to the launching activity as a result. Each refresh runs on resume, on
 * swipe and every five minutes after that. It clears the shared tile list and starts two
 * independent calls: cargo trip counts, split into GPS and SIM sections, and ignition trip counts.
 * Each reply, or its zero-count fallback, appends its section, sets its completion flag and
 * redraws the grid. Per-ID enable flags from the local database decide which sections and tiles
 * appear.
 */
package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.TrippStatusListAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.interfaces.TripListItem;
import com.galsavik.fleetowner.interfaces.TripStatusInterface;
import com.galsavik.fleetowner.models.cargo_trips_count.CargoTripsCountRequest;
import com.galsavik.fleetowner.models.cargo_trips_count.CargoTripsCountResponse;
import com.galsavik.fleetowner.models.cargo_trips_count.Data;
import com.galsavik.fleetowner.models.cargo_trips_count.Gps;
import com.galsavik.fleetowner.models.cargo_trips_count.Sim;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountRequest;
import com.galsavik.fleetowner.models.trip_history.IgnitionCycleTripsStatusCountResponse;
import com.galsavik.fleetowner.models.vehiclealerts.TripStatusCount;
import com.galsavik.fleetowner.models.vehiclealerts.TripStatusHeader;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only for the back button; tile taps arrive through the
 * TripStatusInterface field instead.
 */
public class FleetOwnerCargoTripStatusActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mcontext;
    private RetrofitService retrofitService;
    private HarmanTokenRetrofitService harmanTokenRetrofitService;
    private SharedPreferences sharedPreferences;
    private RecyclerView rv_vehicle_alerts;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TrippStatusListAdapter trippStatusListAdapter;
    /**
     * Session values loaded in getSharedPrefs, each defaulting to an empty string when its key is
     * absent; they fill the request bodies and the Authorization and tokenuserid headers of both
     * calls.
     */
    private String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", userEntityList = "",
            adminUsernameStr = "", roleId = "", harmanAccessTokenStr = "";
    /**
     * Replaced in getIntentValues by the PdidsList extra, which leaves it null when the launching
     * intent carries no such extra.
     */
    private ArrayList<String> pdidsList = new ArrayList<>();
    private GifProgressDialog progressDialog;
    /**
     * Built with the no-argument constructor while the activity object is created, so it posts
     * onto the main thread's looper; it drives the periodic refresh.
     */
    private Handler handler = new Handler();
    /**
     * The currently scheduled refresh task; autoRefreshData removes the old one before replacing
     * it, so only one chain of delayed posts is pending.
     */
    private Runnable periodicUpdate;
    private ImageButton backIB;
    private ImageView empty_iv;
    private TextView empty_tv, empty_description_tv;
    /**
     * Shared list of headers and count tiles that both API callbacks append to. It stays null
     * until initViews runs, so the refresh task must not run before onCreate finishes. Its section
     * order follows whichever reply arrives first.
     */
    private List<TripListItem> tripstatusAllList = null;
    /**
     * Completion flags for the ignition half and the cargo half. Both must be true before the
     * progress dialog is hidden, and they are reset at the start of each refresh and again once
     * the dialog closes.
     */
    private boolean progresscallIgnitionOngoingTripDetailsApiCall = false, progresscallDrievedTypes = false;
    /**
     * Raw count strings from the last ignition reply, set to "0" when the server sends a null or
     * empty value.
     */
    private String ignitionOngoingTripsCout = "0", ignitionCompletedTripsCout = "0";
    /**
     * Read from shared preferences, defaulting to false.
     */
    boolean isLiteSimUser = false;
    /**
     * Incremented on every refresh. Each request captures the value when it is sent, and its
     * callback returns early if the value has moved on. This keeps a slow reply from an older
     * refresh out of the freshly cleared list.
     */
    private int refreshGeneration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_cargotrips_alerts);
        mcontext = this;
        // Order matters: getSharedPrefs needs mcontext set above, and initListeners needs the back
        // button that initViews looks up.
        this.getIntentValues();
        this.getSharedPrefs();
        this.initViews();
        this.initListeners();
        // Records an analytics event for opening this screen.
        CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerCargoTripStatusActivity.this, "Trip Status View", "Trip Status View", "Trip Status View");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending post ends the five-minute chain; otherwise the runnable would keep
        // firing after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(periodicUpdate);
        }

        if (retrofitService != null) {
            retrofitService = null;
        }

        // Hides the dialog before the reference is dropped, so it is not left on screen over the
        // finishing window.
        dismissProgressDialog();
        progressDialog = null;
        mcontext = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the refresh at once, so coming back to the screen fetches fresh
        // counts and restarts the five-minute timer.
        autoRefreshData();
    }

    private void autoRefreshData() {
        // stop the previous periodic refresh so only one stays scheduled
        if (periodicUpdate != null) {
            handler.removeCallbacks(periodicUpdate);
        }
        // Each run clears the list, bumps the generation and resets both completion flags, in that
        // order. It then fires the two calls, whose replies may come back in either order.
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                try {
                        // When offline nothing is cleared or requested, so the previous tiles stay
                        // on screen, but the next run is still scheduled below.
                        if (InternetHelper.isConnectedToInternet(mcontext)) {
                            tripstatusAllList.clear();
                            refreshGeneration++;
                            progresscallDrievedTypes = false;
                            progresscallIgnitionOngoingTripDetailsApiCall = false;
                            if (isLiteSimUser) {
                                callCargoTripsCounts();
                                callIgnitionTripsCountApi();
                            } else {
                                callCargoTripsCounts();
                                callIgnitionTripsCountApi();
                            }
                        }
                    // Reschedules this run 300000 ms, five minutes, later. An exception thrown
                    // earlier in the run skips this post, which stops the chain until the next
                    // resume or swipe.
                    handler.postDelayed(periodicUpdate, 300000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        // The first run is posted with no delay rather than called inline, so it runs after the
        // current lifecycle or refresh callback has returned.
        handler.post(periodicUpdate);
    }

    /**
     * Intent Values
     */
    private void getIntentValues() {
        // Yields null when the launching intent has no PdidsList extra.
        pdidsList = getIntent().getStringArrayListExtra("PdidsList");
    }

    private void initViews() {
        rv_vehicle_alerts = findViewById(R.id.rv_vehicle_alerts);
        swipeRefreshLayout = findViewById(R.id.dashBoardSwipeRefreshLayout);
        // Both service clients are built once here and reused by every refresh.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmanTokenRetrofitService = HarmanTokenApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);
        tripstatusAllList = new ArrayList<>();
        empty_iv = findViewById(R.id.empty_iv);
        empty_tv = findViewById(R.id.empty_tv);
        empty_description_tv = findViewById(R.id.empty_description_tv);
        // Empty-state views start hidden; addRecycleView shows them only when the list is empty at
        // render time.
        empty_iv.setVisibility(View.GONE);
        empty_tv.setVisibility(View.GONE);
        empty_description_tv.setVisibility(View.GONE);
        backIB = findViewById(R.id.back_ib);
        // A swipe restarts the whole refresh cycle. The spinner is switched off at once because
        // the progress dialog shows the loading state instead.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh() {
                syncSelectionType();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Public entry point that restarts the refresh and its five-minute timer.
     */
    public void syncSelectionType() {
        autoRefreshData();
    }


    private void initListeners() {
        backIB.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_ib) {
            onBackPressed();
        }
    }

    /**
     * Routes tile taps from the adapter. The header ID stored on the tile picks the channel and
     * the tile label picks the trip type code returned. For example, an Upcoming tile under the
     * SIM section returns SIM with code 51. Any other header and label pair does nothing.
     */
    TripStatusInterface vehicaleAlertsInterface = new TripStatusInterface() {
        @Override
        public void getTripStatus(TripStatusCount tripStatusCount) {
            // Matches the same ID that updateCargoTripsCounts and updateCargoTripsError pass as
            // headerId when building the GPS tiles; the SIM and ignition branches below work the
            // same way.
            if (tripStatusCount.getHeaderID().equalsIgnoreCase("5f464292-bf04-11ec-936b-00ff55a98899")) {
                if (tripStatusCount.getVehicleAlertsName().equalsIgnoreCase("Ongoing")) {
                    navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.GPS.toString(), "54");
                } else if (tripStatusCount.getVehicleAlertsName().equalsIgnoreCase("Upcoming")) {
                    navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.GPS.toString(), "51");
                } else if (tripStatusCount.getVehicleAlertsName().equalsIgnoreCase("Completed")) {
                    navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.GPS.toString(), "57");
                } else if (tripStatusCount.getVehicleAlertsName().equalsIgnoreCase("Cancelled")) {
                    navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.GPS.toString(), "58");
                }
            } else if (tripStatusCount.getHeaderID().equalsIgnoreCase("d10b55ef-bf04-11ec-936b-00ff55a98899")) {
                if (tripStatusCount.getVehicleAlertsName().equalsIgnoreCase("Ongoing")) {
                    navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.SIM.toString(), "54");
                } else if (tripStatusCount.getVehicleAlertsName().equalsIgnoreCase("Upcoming")) {
                    navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.SIM.toString(), "51");
                } else if (tripStatusCount.getVehicleAlertsName().equalsIgnoreCase("Completed")) {
                    navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.SIM.toString(), "57");
                } else if (tripStatusCount.getVehicleAlertsName().equalsIgnoreCase("Cancelled")) {
                    navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.SIM.toString(), "58");
                }
            } else if (tripStatusCount.getHeaderID().equalsIgnoreCase("eee3333b-bf03-11ec-936b-00ff55a98899")) {
                // The ignition section only builds Ongoing and Completed tiles, and its result
                // carries no channel.
                if (tripStatusCount.getVehicleAlertsName().equalsIgnoreCase("Completed")) {
                    navigateToIgnitionTripSummaryActivity("57");
                } else if (tripStatusCount.getVehicleAlertsName().equalsIgnoreCase("Ongoing")) {
                    navigateToIgnitionTripSummaryActivity("54");
                }
            }
        }
    };


    /**
     * Puts the code into the result with an empty TRIP_SELECT_TYPE and finishes, so the result
     * goes back to whichever activity started this one for a result.
     */
    private void navigateToIgnitionTripSummaryActivity(String tripType) {
        Intent intent = new Intent();
        intent.putExtra("TRIP_TYPE", tripType);
        intent.putExtra("TRIP_SELECT_TYPE", "");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Same result shape as the ignition path, but with the channel name taken from
     * AppConstants.TripSelectType.
     */
    private void navigateToCargoTripSummaryActivity(String selectType, String tripType) {
        Intent intent = new Intent();
        intent.putExtra("TRIP_TYPE", tripType);
        intent.putExtra("TRIP_SELECT_TYPE", selectType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void getSharedPrefs() {
        // Reads everything from one private preferences file; missing keys fall back to an empty
        // string or false.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");
        isLiteSimUser = sharedPreferences.getBoolean("FLEET_LITE_SIM_USER_LOGGED_IN", false);
    }

    /**
     * Requests today's cargo trip counts for the logged-in client, admin and user. Every outcome
     * appends the GPS and SIM sections, either with real counts or with zeros.
     */
    private void callCargoTripsCounts() {
        showProgressDialog();
        // Captured so the callbacks can tell whether a newer refresh has started since this
        // request was sent.
        final int generation = refreshGeneration;
        long startOfDay = Helper.getStartOfDayInMillis();
        long endOfDay = Helper.getEndOfDayInMillis();
        // Twelve-hour pattern with an AM/PM marker in the default locale. The start-of-day time
        // therefore formats with hour 12 and AM, as 12:00:00 AM after the date, and the end of day
        // as 11:59:59 PM.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        String fromDate = sdf.format(startOfDay);
        String todate = sdf.format(endOfDay);

        CargoTripsCountRequest cargoTripsCountRequest = new CargoTripsCountRequest();
        cargoTripsCountRequest.setClientid(clientIDStr);
        cargoTripsCountRequest.setAdminid(adminUsernameStr);
        cargoTripsCountRequest.setUserid(userIDStr);
        cargoTripsCountRequest.setTripassigntype(1);
        String updatedDate = Helper.getDate(System.currentTimeMillis());
        cargoTripsCountRequest.setMno(mobileNoStr);
        cargoTripsCountRequest.setUpdateddate(updatedDate);
        cargoTripsCountRequest.setTo_date(todate);
        cargoTripsCountRequest.setFrom_date(fromDate);
        cargoTripsCountRequest.setRoleid(roleId);
        cargoTripsCountRequest.setUserEntityList(userEntityList);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<CargoTripsCountResponse> call = retrofitService.handleCargoTripsCountRequestCall(cargoTripsCountRequest, headerMap);
        call.enqueue(new Callback<CargoTripsCountResponse>() {
            @Override
            public void onResponse(Call<CargoTripsCountResponse> call, Response<CargoTripsCountResponse> response) {
                // A stale reply from an earlier refresh: the list has already been cleared for a
                // newer round, so the reply is dropped.
                if (generation != refreshGeneration) {
                    return;
                }
                CargoTripsCountResponse cargoTripsCountResponse = response.body();
                // A missing body, which Retrofit also gives for non-2xx HTTP replies, a non-200
                // status or missing data all fall back to the zero-count layout, so the sections
                // still appear.
                if (cargoTripsCountResponse != null) {
                    if (cargoTripsCountResponse.getStatus() == 200) {
                        if (cargoTripsCountResponse.getData() != null) {
                            updateCargoTripsCounts(cargoTripsCountResponse.getData());
                        } else {
                            updateCargoTripsError();
                        }
                    } else {
                        updateCargoTripsError();
                    }
                } else {
                    updateCargoTripsError();
                }
            }

            @Override
            public void onFailure(Call<CargoTripsCountResponse> call, Throwable t) {
                if (generation != refreshGeneration) {
                    return;
                }
                // Draws zero-count tiles first, then logs the error and shows a long toast built
                // from the error text and the request URL.
                updateCargoTripsError();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Appends the GPS section, then the SIM section, from the reply data. Each section needs its
     * own enable flag. Inside it, Ongoing, Completed and Cancelled each need a further flag, while
     * Upcoming, filled from the scheduled count, is always added. For example, GPS enabled with
     * only the Completed flag gives header, Completed, Upcoming.
     */
    private void updateCargoTripsCounts(Data data) {
        try {
            Gps gps;
            if (!isLiteSimUser || isLiteSimUser) {
                if (data.getGps() != null) {
                    gps = data.getGps();
                    if (gps != null && DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "5f464292-bf04-11ec-936b-00ff55a98899")) {
                        addDataHeaderAlerts("Cargo Trips - GPS");
                        if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "02ac6381-c524-11ec-bfaa-e0d55ebaff47")) {
                            addDataVehicleAlerts(gps.getOngoing(), "Ongoing", R.drawable.fleet_owner_ic_gps_ongoing_trips, "5f464292-bf04-11ec-936b-00ff55a98899");
                        }
                        if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "feb99901-c523-11ec-bfaa-e0d55ebaff47")) {
                            addDataVehicleAlerts(gps.getCompleted(), "Completed", R.drawable.fleet_owner_ic_gps_completed_trips, "5f464292-bf04-11ec-936b-00ff55a98899");
                        }
                        if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "0697d368-c524-11ec-bfaa-e0d55ebaff47")) {
                            addDataVehicleAlerts(gps.getCancelled(), "Cancelled", R.drawable.fleet_owner_ic_gps_cancelled_trips, "5f464292-bf04-11ec-936b-00ff55a98899");
                        }
                        addDataVehicleAlerts(gps.getScheduled(), "Upcoming", R.drawable.fleet_owner_ic_gps_upcoming_trips, "5f464292-bf04-11ec-936b-00ff55a98899");
                    }
                }
            }
            // The SIM section is checked on its own, so either section can appear without the
            // other.
            Sim sim;
            if (data.getSim() != null) {
                sim = data.getSim();
                if (sim != null && DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "d10b55ef-bf04-11ec-936b-00ff55a98899")) {
                    addDataHeaderAlerts("Cargo Trips - SIM");
                    if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "8d2cd9f7-c524-11ec-bfaa-e0d55ebaff47")) {
                        addDataVehicleAlerts(sim.getOngoing(), "Ongoing", R.drawable.fleet_owner_ic_sim_ongoing_trips, "d10b55ef-bf04-11ec-936b-00ff55a98899");
                    }
                    if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "88d71858-c524-11ec-bfaa-e0d55ebaff47")) {
                        addDataVehicleAlerts(sim.getCompleted(), "Completed", R.drawable.fleet_owner_ic_sim_completed_trips, "d10b55ef-bf04-11ec-936b-00ff55a98899");
                    }
                    if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "91ce6426-c524-11ec-bfaa-e0d55ebaff47")) {
                        addDataVehicleAlerts(sim.getCancelled(), "Cancelled", R.drawable.fleet_owner_ic_sim_cancelled_trips, "d10b55ef-bf04-11ec-936b-00ff55a98899");
                    }
                    addDataVehicleAlerts(sim.getScheduled(), "Upcoming", R.drawable.fleet_owner_ic_sim_upcoming_trips, "d10b55ef-bf04-11ec-936b-00ff55a98899");
                }
            }
            // Marks the cargo half done before rendering, so the dialog can close here if the
            // ignition half already finished.
            progresscallDrievedTypes = true;
            addRecycleView();
        } catch (Exception ex) {
            addRecycleView();
            ex.printStackTrace();
        }
    }

    /**
     * will show progress dialog
     */
    public void showProgressDialog() {
        // progressDialog is set to null in onDestroy, so this guard covers replies that arrive
        // after the activity is gone.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * will dismiss progress dialog
     */
    public void dismissProgressDialog() {
        // Calls hide, not dismiss, on the shared dialog instance that later refreshes show again.
        if (progressDialog != null)
            progressDialog.hide();
    }

    /**
     * Appends a section title entry to the shared list; position in the list decides placement, so
     * it must go in before that section's tiles.
     */
    private void addDataHeaderAlerts(String text) {
        TripStatusHeader tripStatusHeader = new TripStatusHeader();
        tripStatusHeader.setHeader(text);
        tripstatusAllList.add(tripStatusHeader);
    }

    /**
     * Appends one count tile. headerId ties the tile to its section so getTripStatus can route a
     * tap, and the int icon argument is a drawable resource ID stored on the tile.
     */
    private void addDataVehicleAlerts(int count, String text, int sosImageDarkGreen, String headerId) {
        TripStatusCount tripStatusCount = new TripStatusCount();
        tripStatusCount.setVehicleAlertsCount(count);
        tripStatusCount.setVehicleAlertsName(text);
        tripStatusCount.setHeaderID(headerId);
        tripStatusCount.setIcon(sosImageDarkGreen);
        tripstatusAllList.add(tripStatusCount);
    }

    /**
     * Called after each of the two replies, so the grid is drawn twice per refresh: first with one
     * half's sections, then with both. A new adapter and layout manager are built each time over
     * the same shared list.
     */
    private void addRecycleView() {
        // Only the second of the two completions finds both flags true; it hides the dialog and
        // resets the flags for the next round.
        if (progresscallDrievedTypes && progresscallIgnitionOngoingTripDetailsApiCall) {
            dismissProgressDialog();
            progresscallDrievedTypes = false;
            progresscallIgnitionOngoingTripDetailsApiCall = false;
        }
        if (tripstatusAllList != null && tripstatusAllList.size() > 0) {
            empty_description_tv.setVisibility(View.GONE);
            empty_iv.setVisibility(View.GONE);
            empty_tv.setVisibility(View.GONE);
            rv_vehicle_alerts.setVisibility(View.VISIBLE);
            trippStatusListAdapter = new TrippStatusListAdapter(tripstatusAllList, vehicaleAlertsInterface);
            // Three columns. With the span lookup, a header fills its own row and tiles sit three
            // to a row, so a section of four tiles takes two rows below its header.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // headers (view type 1) span the full row
                    return trippStatusListAdapter.getItemViewType(position) == 1 ? 3 : 1;
                }
            });

            rv_vehicle_alerts.setLayoutManager(gridLayoutManager);
            rv_vehicle_alerts.setAdapter(trippStatusListAdapter);
            trippStatusListAdapter.notifyDataSetChanged();
        } else {
            rv_vehicle_alerts.setVisibility(View.GONE);
            empty_description_tv.setText("No Data Available");
            empty_tv.setText("");
            empty_iv.setVisibility(View.VISIBLE);
            empty_description_tv.setVisibility(View.VISIBLE);
            empty_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the same GPS and SIM layout as updateCargoTripsCounts, gated by the same enable
     * flags, but with every count at zero. A failed call therefore still shows which tiles exist.
     */
    private void updateCargoTripsError() {
        if (!isLiteSimUser || isLiteSimUser) {
            if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "5f464292-bf04-11ec-936b-00ff55a98899")) {
                addDataHeaderAlerts("Cargo Trips - GPS");
                if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "02ac6381-c524-11ec-bfaa-e0d55ebaff47")) {
                    addDataVehicleAlerts(0, "Ongoing", R.drawable.fleet_owner_ic_gps_ongoing_trips, "5f464292-bf04-11ec-936b-00ff55a98899");
                }
                if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "feb99901-c523-11ec-bfaa-e0d55ebaff47")) {
                    addDataVehicleAlerts(0, "Completed", R.drawable.fleet_owner_ic_gps_completed_trips, "5f464292-bf04-11ec-936b-00ff55a98899");
                }
                if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "0697d368-c524-11ec-bfaa-e0d55ebaff47")) {
                    addDataVehicleAlerts(0, "Cancelled", R.drawable.fleet_owner_ic_gps_cancelled_trips, "5f464292-bf04-11ec-936b-00ff55a98899");
                }
                addDataVehicleAlerts(0, "Upcoming", R.drawable.fleet_owner_ic_gps_upcoming_trips, "5f464292-bf04-11ec-936b-00ff55a98899");
            }
        }
        if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "d10b55ef-bf04-11ec-936b-00ff55a98899")) {
            addDataHeaderAlerts("Cargo Trips - SIM");
            if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "8d2cd9f7-c524-11ec-bfaa-e0d55ebaff47")) {
                addDataVehicleAlerts(0, "Ongoing", R.drawable.fleet_owner_ic_sim_ongoing_trips, "d10b55ef-bf04-11ec-936b-00ff55a98899");
            }
            if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "88d71858-c524-11ec-bfaa-e0d55ebaff47")) {
                addDataVehicleAlerts(0, "Completed", R.drawable.fleet_owner_ic_sim_completed_trips, "d10b55ef-bf04-11ec-936b-00ff55a98899");
            }
            if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "91ce6426-c524-11ec-bfaa-e0d55ebaff47")) {
                addDataVehicleAlerts(0, "Cancelled", R.drawable.fleet_owner_ic_sim_cancelled_trips, "d10b55ef-bf04-11ec-936b-00ff55a98899");
            }
            addDataVehicleAlerts(0, "Upcoming", R.drawable.fleet_owner_ic_sim_upcoming_trips, "d10b55ef-bf04-11ec-936b-00ff55a98899");
        }
        // Counts as completion for the cargo half, so the dialog can still close after a failure.
        progresscallDrievedTypes = true;
        addRecycleView();
    }

    /**
     * Requests ignition trip counts for the admin and login IDs, with the same auth headers as the
     * cargo call. Every failure path it handles falls back to zero counts, so the ignition section
     * is still added and its completion flag set.
     */
    private void callIgnitionTripsCountApi() {
        try {

            final int generation = refreshGeneration;
            VehicleAndDeviceStatusCountRequest vehicleAndDeviceStatusCountRequest = new VehicleAndDeviceStatusCountRequest();
            vehicleAndDeviceStatusCountRequest.setAdminid(adminUsernameStr);
            vehicleAndDeviceStatusCountRequest.setLoginid(userIDStr);

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", userIDStr);
            Call<IgnitionCycleTripsStatusCountResponse> call = retrofitService.handleIgnitionCycleTripsStatusCountRequestCall(vehicleAndDeviceStatusCountRequest, headerMap);
            call.enqueue(new Callback<IgnitionCycleTripsStatusCountResponse>() {
                @Override
                public void onResponse(Call<IgnitionCycleTripsStatusCountResponse> call, Response<IgnitionCycleTripsStatusCountResponse> response) {
                    if (generation != refreshGeneration) {
                        return;
                    }
                    IgnitionCycleTripsStatusCountResponse ignitionCycleTripsStatusCountResponse = response.body();
                    if (ignitionCycleTripsStatusCountResponse != null) {
                        if (ignitionCycleTripsStatusCountResponse.getStatus() == 200) {
                            if (ignitionCycleTripsStatusCountResponse.getElements() != null) {
                                // Counts arrive as strings, and a null or empty value becomes "0"
                                // before parsing. For example, an empty ongoing value with
                                // completed "7" gives tiles of 0 and 7.
                                if (ignitionCycleTripsStatusCountResponse.getElements().getOngoing() != null && !ignitionCycleTripsStatusCountResponse.getElements().getOngoing().isEmpty()) {
                                    ignitionOngoingTripsCout = ignitionCycleTripsStatusCountResponse.getElements().getOngoing();
                                } else {
                                    ignitionOngoingTripsCout = "0";
                                }
                                if (ignitionCycleTripsStatusCountResponse.getElements().getCompleted() != null && !ignitionCycleTripsStatusCountResponse.getElements().getCompleted().isEmpty()) {
                                    ignitionCompletedTripsCout = ignitionCycleTripsStatusCountResponse.getElements().getCompleted();
                                } else {
                                    ignitionCompletedTripsCout = "0";
                                }
                                // Completed goes first, then ongoing, matching the parameter order
                                // of addIgnitionTripsMethod.
                                addIgnitionTripsMethod(Integer.parseInt(ignitionCompletedTripsCout), Integer.parseInt(ignitionOngoingTripsCout));
                            } else {
                                addIgnitionTripsMethod(0, 0);
                            }
                        } else {
                            addIgnitionTripsMethod(0, 0);
                        }
                    } else {
                        addIgnitionTripsMethod(0, 0);
                    }
                }

                @Override
                public void onFailure(Call<IgnitionCycleTripsStatusCountResponse> call, Throwable t) {
                    if (generation != refreshGeneration) {
                        return;
                    }
                    t.printStackTrace();
                    addIgnitionTripsMethod(0, 0);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            addIgnitionTripsMethod(0, 0);
        }
    }

    /**
     * Appends the Ignition Trips header with its Ongoing tile, then the Completed tile. All of it
     * needs the section flag, and each tile needs its own flag. Unlike the cargo sections, no tile
     * is added unconditionally, so an enabled section with both tile flags off shows only its
     * header.
     */
    private void addIgnitionTripsMethod(int completedCount, int ongoingCount) {
        if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "eee3333b-bf03-11ec-936b-00ff55a98899")) {
            addDataHeaderAlerts("Ignition Trips");
            if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "350e94f3-c525-11ec-bfaa-e0d55ebaff47")) {
                addDataVehicleAlerts(ongoingCount, "Ongoing", R.drawable.fleet_owner_ic_ignition_ongoing_trips, "eee3333b-bf03-11ec-936b-00ff55a98899");
            }
        }
        if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "eee3333b-bf03-11ec-936b-00ff55a98899")) {
            if (DatabaseHelper.getEnableStatus(FleetOwnerCargoTripStatusActivity.this, "2f6b1e4d-c525-11ec-bfaa-e0d55ebaff47")) {
                addDataVehicleAlerts(completedCount, "Completed", R.drawable.fleet_owner_ic_ignition_completed_trips, "eee3333b-bf03-11ec-936b-00ff55a98899");
            }
        }
        // Marks the ignition half done whatever the outcome, then redraws; the dialog closes only
        // if the cargo half has also finished.
        progresscallIgnitionOngoingTripDetailsApiCall = true;
        addRecycleView();
    }

}
