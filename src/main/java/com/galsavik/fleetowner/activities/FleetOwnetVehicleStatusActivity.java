/*
 * Shows the fleet's vehicles for one live status, picked by the header text that arrives in the
 * TYPE extra, and keeps that list current through a five-minute refresh loop, pull-to-refresh and
 * a sync button. A load either rebuilds the last vehicle list reply from the Paper cache or calls
 * the vehicle list API. It then fetches live device status for the cached pdids and sorts every
 * asset into moving, stopped, idle, not reporting, connection lost or not installed lists, and
 * merges driver SIM tracking on top. setDataToAdapter joins the lists into allVehiclesList and
 * passes the chosen one to handlingRecyclerview. Search text and vehicle types picked in a filter
 * screen narrow the rows, and a tapped row opens a details or live tracking screen with the asset
 * sent as JSON.
 */
package com.galsavik.fleetowner.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.VehicleTrackingListAdapter;
import com.galsavik.fleetowner.interfaces.VehicleTrackingInterface;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.fr_config.SendFrRequest;
import com.galsavik.fleetowner.models.fr_config.SendFrRequestResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.FilterVehicleTypelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusRequest;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrakingStatusData;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.vehicle_profile.FleetOwnerVehicleDetailsActivity;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each load replaces the status lists with new ArrayList objects. activeVehicleList and the
 * vehicle type lists last for the whole activity, and the adapter is built once from
 * activeVehicleList, so later loads only refill that list. Retrofit's enqueue delivers callbacks
 * on the Android main thread, which is why the callbacks below touch views and the shared lists
 * directly.
 */
public class FleetOwnetVehicleStatusActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to the activity itself as the first step of onCreate; every service, dialog, toast and
     * Intent here is built with it.
     */
    private Context mcontext;
    /**
     * Shown when a load starts and hidden only at the end of the load chain, in setDataToAdapter,
     * a live status branch or a SIM tracking callback, so one indicator spans several network
     * calls.
     */
    GifProgressDialog progressDialog;
    private ImageView backImg;
    private TextView headerTv;
    private EditText searchET;
    public ImageView emptyIV;
    private TextView emptyTV;
    boolean isRefresh = true;
    /**
     * Set from the cached menu by getMenuData and read only when the adapter is created, so a
     * change after that point has no effect on this screen.
     */
    boolean tripMenuStatus = false;
    ArrayList<Assetlist> list;
    /**
     * Replaced with a new list by updateUnderMaintenanceList on every load, and shortened by
     * registration number when SIM tracking reports one of its vehicles as moving or stopped.
     */
    ArrayList<Assetlist> underMaintenanceList = new ArrayList<>();
    /**
     * The rows on screen. It is the list handed to the adapter when the adapter is made, and
     * afterwards it is cleared and refilled, never reassigned.
     */
    List<Assetlist> activeVehicleList = new ArrayList<>();
    /**
     * Overwritten by getIntentValues with the TYPE extra; the same text becomes the header and, in
     * syncSelectionType, selects which status list a load shows.
     */
    String vehicleSelectionTypeStr = " ";
    public RecyclerView vehicleRV;
    /**
     * Layout manager state applied when the adapter is first attached, so any saved scroll
     * position is restored once.
     */
    public Parcelable recyclerViewState;
    /**
     * The refresh runnable. Each run posts the next one, so a single queued copy is the whole loop
     * and removing it from handler stops the loop.
     */
    Runnable periodicUpdate;
    /**
     * Created by the first handlingRecyclerview call that has rows; every search and type filter
     * goes through this one adapter, and its vehicleSize after filtering drives the empty view.
     */
    VehicleTrackingListAdapter vehicleTrackingListAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView syncIV, filterIV;
    private SharedPreferences sharedPreferences;
    /**
     * Session values read once from shared preferences by getSharedPrefs, each falling back to the
     * empty string when the key is absent; startDateStr and endDateStr instead hold a formatted
     * date range.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", startDateStr = "", endDateStr = "", userNameStr = "";
    RetrofitService retrofitService;
    HarmanTokenRetrofitService harmantokenretrofitservice;
    /**
     * adminUsernameStr is sent as the admin id in the SIM tracking, live status and FR requests;
     * it reads the same preference key as userNameStr.
     */
    String harmanAccessTokenStr = "", adminUsernameStr = "";
    /**
     * The last vehicle list reply, taken from the network or rebuilt from the cache;
     * updateUnderMaintenanceList reads its under-maintenance entries.
     */
    VehicleListResponse vehicleListResponse;
    List<Assetlist> assetList;
    /**
     * Built with the looper of the thread that constructs the activity, which is the main thread,
     * so periodicUpdate and the sync it starts run on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * The per-status lists stay null until the first classification, and handleVehicleList
     * replaces each with a new empty list at the start of every call, so nothing carries over from
     * one load to the next.
     */
    ArrayList<Assetlist> movingList;
    ArrayList<Assetlist> stoppedList;
    ArrayList<Assetlist> notReportedList;
    ArrayList<Assetlist> connectionLostList;
    ArrayList<Assetlist> idleList;
    /**
     * Rebuilt by setDataToAdapter as the concatenation of the other status lists; it is also the
     * fallback view for any unknown status key.
     */
    ArrayList<Assetlist> allVehiclesList;
    ArrayList<Assetlist> notInstalledList;
    /**
     * Collects the asset type of every row during the first adapter creation, repeats kept, as
     * input for the distinct type set.
     */
    ArrayList<String> vehicleTypeNamelist = new ArrayList<>();
    /**
     * The distinct vehicle types with their selected flags, sent to the filter screen; its order
     * lines up index by index with selectedVehicleTypeList.
     */
    ArrayList<FilterVehicleTypelist> newVehicleTypeList = new ArrayList<>();
    /**
     * The types last chosen in the filter screen. Because the field is static it is shared by
     * every instance of this activity and outlives it, so a new instance starts with the previous
     * choice until a pull-to-refresh clears it.
     */
    public static ArrayList<FilterVehicleTypelist> newSelectFiltersVehicleTypeList = new ArrayList<>();
    /**
     * Selection flags from the last filter reply, read by index when the filter screen is opened
     * again; clearSelectedFilter keeps its size and order equal to newVehicleTypeList.
     */
    ArrayList<FilterVehicleTypelist> selectedVehicleTypeList = new ArrayList<>();
    /**
     * The FROM extra, forwarded unchanged to the details screen.
     */
    private String from = "";
    /**
     * The pdids read from the Paper key pdids just before each live status request.
     */
    private List<String> allPdidsList = new ArrayList<>();
    private MenuDetails menuDetailsTrips = new MenuDetails();
    /**
     * The order of calls matters: the services, progress dialog and Paper must exist before
     * getMenuData reads the cache and before any load; getMenuData must run before any adapter is
     * built so tripMenuStatus is ready; initView must bind the views before
     * recyclerViewCallingHere writes the header; and autoRefreshData comes last because it posts
     * the first load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_ownet_vehicle_status);
        mcontext=this;
        retrofitService = ApiUtils.getRetrofitService(this);
        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);
        Paper.init(mcontext);
        getMenuData();
        getSharedPrefs();
        initView();
        getIntentValues();
        recyclerViewCallingHere();
        autoRefreshData();

    }

    @Override
    public void onStop() {
        super.onStop();
        // The refresh loop is stopped in onPause, onStop and onDestroy, and onResume starts it
        // again.
        autoRefreshDataStop();
    }

    /**
     * Drops any queued refresh so the handler never starts a sync for a destroyed activity; when
     * onPause or onStop already removed it, this removal finds nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        autoRefreshDataStop();
    }

    /**
     * Posts the refresh runnable for an immediate run. Removing it first keeps at most one copy
     * queued: if the copy posted in onCreate is still waiting, it is replaced here, so a first
     * launch leads to one sync rather than two.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (periodicUpdate != null) {
            handler.removeCallbacks(periodicUpdate);
            handler.post(periodicUpdate);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        autoRefreshDataStop();
    }

    /**
     * Builds the runnable once and posts it, so the first sync runs after onCreate returns. Each
     * run syncs with source LocalDb, which reads the cache and falls back to the network when no
     * usable reply is cached, and then schedules the next run; while offline the sync is skipped
     * but the next run is still scheduled.
     */
    private void autoRefreshData(){
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                // An exception thrown by the sync skips the postDelayed below, which ends the loop
                // until onResume posts the runnable again.
                try {
                    // Because of this check, the timed loop never reaches the offline toast inside
                    // syncSelectionType.
                    if (InternetHelper.isConnectedToInternet(mcontext)) {
                        syncSelectionType("LocalDb");
                    }
                    handler.postDelayed(periodicUpdate, 300000); //300000= 5 min
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        handler.post(periodicUpdate);
    }

    /**
     * Drops the queued run of periodicUpdate, which ends the loop because only a run schedules the
     * next one. It does nothing when the handler or the runnable has not been built yet.
     */
    private void autoRefreshDataStop(){
        if(handler != null) {
            if(periodicUpdate != null) {
                handler.removeCallbacks(periodicUpdate);
            }
        }
    }

    /**
     * Copies the session values into fields once per onCreate, so a change made to these
     * preferences later is not seen until the activity is created again.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        // The range comes from Helper as epoch milliseconds; DateFormat.format accepts the boxed
        // Long as a time value. The pattern uses a 12-hour clock with an AM/PM marker, so a time
        // of 13:05:00 prints as 01:05:00 PM.
        try {
            long startMillis = Helper.getLast60DaysStartOfDayInMillis();
            long endMillis = Helper.getLast60DaysEndOfDayInMillis();
            // SimpleDateFormat built this way uses the device's default locale and time zone, so
            // the clock time and the AM/PM text follow the device settings.
            Format formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
            startDateStr = formatter.format(startMillis);
            endDateStr = formatter.format(endMillis);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows assetList through the single adapter. The first call with a non-empty list creates the
     * adapter, restores the saved scroll state and builds the vehicle type filter entries; each
     * later call copies the new rows into activeVehicleList and reapplies the search text. A first
     * call with an empty list creates nothing, so the next call takes the first-call path again.
     * Exceptions are printed and not rethrown.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void handlingRecyclerview(List<Assetlist> assetList) {
        try {
            if (vehicleTrackingListAdapter != null) {
                // The rows are replaced in place, even when the current list is empty.
                if (activeVehicleList != null) {
                    activeVehicleList.clear();
                    activeVehicleList.addAll(assetList);
                    vehicleTrackingListAdapter.notifyDataSetChanged();
                    // Refilling brings back every row of the new list, so any text already in the
                    // search box is applied again.
                    if (!searchET.getText().toString().isEmpty()) {
                        vehicleTrackingListAdapter.filter(searchET.getText().toString());
                    }
                }
            } else {
                activeVehicleList.addAll(assetList);
                if (activeVehicleList.size() > 0) {
                    // tripMenuStatus is read only here, so getMenuData must have run before the
                    // first non-empty load; later menu changes never reach this adapter.
                    vehicleTrackingListAdapter = new VehicleTrackingListAdapter(activeVehicleList, vehicleTrackingInterface, tripMenuStatus);
                    vehicleRV.setAdapter(vehicleTrackingListAdapter);
                    vehicleTrackingListAdapter.notifyDataSetChanged();
                    // requireNonNull turns a missing layout manager into an exception caught
                    // below; initView sets a LinearLayoutManager during onCreate, before any load
                    // can arrive here.
                    Objects.requireNonNull(vehicleRV.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
                    // The type names come only from this first non-empty list, so a type that
                    // first appears in a later load never gets a filter entry.
                    for (int i = 0; i < assetList.size(); i++) {
                        vehicleTypeNamelist.add(assetList.get(i).getAssettype());
                    }
                    // HashSet drops repeated names and gives no fixed order: asset types Truck,
                    // Bus, Truck yield two entries, Truck and Bus, in whatever order the set
                    // returns. Each entry starts unselected, and the same object goes into both
                    // newVehicleTypeList and selectedVehicleTypeList, so their indexes agree.
                    Set<String> distinctTagIds = new HashSet<>(vehicleTypeNamelist);
                    if (distinctTagIds.size() > 0) {
                        String[] array = distinctTagIds.toArray(new String[distinctTagIds.size()]);
                        for (int i = 0; i < distinctTagIds.size(); i++) {
                            FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(array[i], false);
                            newVehicleTypeList.add(filterVehicleTypelist);
                            selectedVehicleTypeList.add(filterVehicleTypelist);
                        }
                    }
                }
            }
            //empty checking
            if (activeVehicleList.size() > 0) {
                hideEmpty();
            } else {
                showEmpty("No Result found");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showEmpty swaps the list for the empty image and message, and hideEmpty reverses it; both
     * only change view visibility and text, leaving the list data alone.
     */
    public void showEmpty(String errorMsg) {
        vehicleRV.setVisibility(View.GONE);
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(errorMsg);
    }

    public void hideEmpty() {
        vehicleRV.setVisibility(View.VISIBLE);
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

    /**
     * Binds the views and wires the click, refresh and text listeners. Other methods read
     * searchET, headerTv, vehicleRV and the empty views without null checks, so this must run
     * before any of them.
     */
    public void initView() {
        vehicleRV = findViewById(R.id.rv_vehicle);
        vehicleRV.setLayoutManager(new LinearLayoutManager(mcontext));
        vehicleRV.setHasFixedSize(false);
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        headerTv = findViewById(R.id.tv_heading);
        searchET = findViewById(R.id.et_search);
        backImg = findViewById(R.id.back_ib);
        backImg.setOnClickListener(this);
        syncIV = findViewById(R.id.iv_sync);
        syncIV.setOnClickListener(this);
        filterIV = findViewById(R.id.iv_filter);
        filterIV.setOnClickListener(this);
        swipeRefreshLayout = findViewById(R.id.allvehicleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh() {
                // A pull always loads from the network, unlike the timed refresh that tries the
                // cache first. The spinner is stopped at once, while the load itself runs on, so
                // the progress dialog is the only sign of the request after that.
                syncSelectionType("Api");
                swipeRefreshLayout.setRefreshing(false);
                // The selection flags and the static chosen-filter list are both reset, so the
                // search box filters by text alone.
                newSelectFiltersVehicleTypeList.clear();
                clearSelectedFilter();
            }
        });

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Does nothing until the adapter exists. When types have been chosen in the filter
                // screen, text and types are applied together; otherwise text alone. Either way
                // the adapter's vehicleSize, read after filtering, picks the list or the No Result
                // found view, so with Bus chosen only rows the adapter keeps for both text and
                // type count.
                if (vehicleTrackingListAdapter != null) {
                    if (newSelectFiltersVehicleTypeList.size() > 0) {
                        vehicleTrackingListAdapter.filterWithText(charSequence.toString(), newSelectFiltersVehicleTypeList);
                        if (vehicleTrackingListAdapter.vehicleSize > 0) {
                            hideEmpty();
                        } else {
                            showEmpty("No Result found");
                        }
                    } else {
                        vehicleTrackingListAdapter.filter(charSequence.toString());
                        if (vehicleTrackingListAdapter.vehicleSize > 0) {
                            hideEmpty();
                        } else {
                            showEmpty("No Result found");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Marks every vehicle type unselected by replacing each entry with a new unselected copy and
     * rebuilding selectedVehicleTypeList from those same copies, so both lists end with equal size
     * and order. Before any types exist it does nothing. It changes neither the static
     * chosen-types list nor the adapter's current filter.
     */
    public void clearSelectedFilter() {
        if (newVehicleTypeList != null) {
            if (newVehicleTypeList.size() > 0) {
                selectedVehicleTypeList.clear();
                for (int i = 0; i < newVehicleTypeList.size(); i++) {
                    FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(newVehicleTypeList.get(i).getVehicleType(), false);
                    newVehicleTypeList.set(i, filterVehicleTypelist);
                    selectedVehicleTypeList.add(filterVehicleTypelist);
                }
            }
        }
    }

    /**
     * getStringExtra returns null for an absent extra, so both fields can be null after this;
     * recyclerViewCallingHere checks the header value before setting it.
     */
    public void getIntentValues() {
        Intent intent = getIntent();
        vehicleSelectionTypeStr = intent.getStringExtra("TYPE");
        from = intent.getStringExtra("FROM");
    }

    /**
     * Shows the first non-empty list in a fixed priority order: moving, stopped, idle, not
     * reporting, connection lost, not installed, under maintenance, all vehicles, then list. When
     * onCreate calls this, no load has run yet, so the status lists are null, underMaintenanceList
     * is empty and only the search and header steps below can take effect.
     */
    public void recyclerViewCallingHere() {
        if (movingList != null && movingList.size() > 0) {
            handlingRecyclerview(movingList);
        } else if (stoppedList != null && stoppedList.size() > 0) {
            handlingRecyclerview(stoppedList);
        } else if (idleList != null && idleList.size() > 0) {
            handlingRecyclerview(idleList);
        } else if (notReportedList != null && notReportedList.size() > 0) {
            handlingRecyclerview(notReportedList);
        } else if (connectionLostList != null && connectionLostList.size() > 0) {
            handlingRecyclerview(connectionLostList);
        } else if (notInstalledList != null && notInstalledList.size() > 0) {
            handlingRecyclerview(notInstalledList);
        } else if (underMaintenanceList != null && underMaintenanceList.size() > 0) {
            handlingRecyclerview(underMaintenanceList);
        } else if (allVehiclesList != null && allVehiclesList.size() > 0) {
            handlingRecyclerview(allVehiclesList);
        } else if (list != null && list.size() > 0) {
            handlingRecyclerview(list);
        }
        // Applies any search text already in the box; skipped while no adapter exists.
        if (!searchET.getText().toString().isEmpty()) {
            if (vehicleTrackingListAdapter != null) {
                vehicleTrackingListAdapter.filter(searchET.getText().toString());
            }
        }
        // The header shows the TYPE text exactly as received, the same text syncSelectionType
        // later matches ignoring case.
        if (vehicleSelectionTypeStr != null) {
            headerTv.setText(vehicleSelectionTypeStr);
        }

    }

    /**
     * Handed to the adapter when it is created; the adapter uses it to report row taps, call
     * requests and FR requests back to this activity.
     */
    VehicleTrackingInterface vehicleTrackingInterface = new VehicleTrackingInterface() {
        @Override
        public void getVehicleTracking(Assetlist vehicleObj) {
            // Chooses the next screen: a row with a booking id opens details with that id, a row
            // without one but with both coordinates non-zero opens live tracking, and any other
            // row opens details without a booking id. For example lat 12.97 with lng 0.0 fails the
            // test and opens details, since 0.0 marks a missing coordinate throughout this
            // activity.
            if (vehicleObj.getBookingId() != null) {
                // The whole asset travels as a Gson JSON string, and several of its fields are
                // also sent as separate extras.
                String vehicleObjStr = new Gson().toJson(vehicleObj);
                Intent intent = new Intent(mcontext, FleetOwnerVehicleDetailsActivity.class);
                intent.putExtra("VEHICLE_DETAILS_OBJ_STR", vehicleObjStr);
                intent.putExtra("FROM", from);
                intent.putExtra("VEHICLE_DETAILS_BOOKING_ID", vehicleObj.getBookingId());
                intent.putExtra("VEHICLE_DETAILS_VEHICLE_STATUS", vehicleObj.getLiveStatus());
                intent.putExtra("VEHICLE_DETAILS_PDID", vehicleObj.getPdid());
                intent.putExtra("SIM_TRACKING_STATUS", vehicleObj.getSimtrackstatus());
                intent.putExtra("REG_STR", vehicleObj.getRegno());
                intent.putExtra("TAG_STR", vehicleObj.getAssetname());
                intent.putExtra("DESTINATION_DRIVER_NAME_STR", vehicleObj.getDrivername());
                intent.putExtra("DESTINATION_DRIVER_PHONE_STR", vehicleObj.getDrivermobileno());
                // Concatenating with the empty string makes these extras strings in every case; a
                // null name or contact arrives as the four-letter text null.
                intent.putExtra("CONTRACTOR_NAME_STR", "" + vehicleObj.getContractorName());
                intent.putExtra("CONTRACTOR_PHONE_STR", "" + vehicleObj.getContractorContact());
                startActivity(intent);
                isRefresh = true;
            } else {
                if (vehicleObj.getLatitude() != 0.0 && vehicleObj.getLongitude() != 0.0) {
                    String vehicleObjStr = new Gson().toJson(vehicleObj);
                    Intent intent = new Intent(mcontext, VehicleLiveTrackingActivity.class);
                    intent.putExtra("VEHICLE_TRACKING_OBJ_STR", vehicleObjStr);
                    intent.putExtra("IS_GO_LIVE", true);
                    startActivity(intent);
                    isRefresh = true;
                    return;
                } else {
                    String vehicleObjStr = new Gson().toJson(vehicleObj);
                    Intent intent = new Intent(mcontext, FleetOwnerVehicleDetailsActivity.class);
                    intent.putExtra("VEHICLE_DETAILS_OBJ_STR", vehicleObjStr);
                    intent.putExtra("FROM", from);
                    intent.putExtra("VEHICLE_DETAILS_VEHICLE_STATUS", vehicleObj.getLiveStatus());
                    intent.putExtra("VEHICLE_DETAILS_PDID", vehicleObj.getPdid());
                    intent.putExtra("SIM_TRACKING_STATUS", vehicleObj.getSimtrackstatus());
                    intent.putExtra("REG_STR", vehicleObj.getRegno());
                    intent.putExtra("TAG_STR", vehicleObj.getAssetname());
                    intent.putExtra("DESTINATION_DRIVER_NAME_STR", vehicleObj.getDrivername());
                    intent.putExtra("DESTINATION_DRIVER_PHONE_STR", vehicleObj.getDrivermobileno());
                    intent.putExtra("CONTRACTOR_NAME_STR", "" + vehicleObj.getContractorName());
                    intent.putExtra("CONTRACTOR_PHONE_STR", "" + vehicleObj.getContractorContact());
                    startActivity(intent);
                    isRefresh = true;
                    return;
                }
            }
        }

        @Override
        public void getVehicleType(FilterVehicleTypelist filterVehicleTypelist, int position) {
        }

        @Override
        public void getMobileNumber(String mobNoStr, String driverNameStr) {
            // Builds a CallAlertDialog from the driver's number and name with this activity as
            // context; the object is not kept.
            new CallAlertDialog(mobNoStr, driverNameStr, mcontext);
        }

        @Override
        public void getsendFrRequest(String driverMno) {
            // A null or empty number opens no dialog; sendFrRequest checks the number once more
            // before anything is sent.
            if (driverMno != null) {
                if (!driverMno.isEmpty()) {
                    sendFrRequest(driverMno);
                }
            }
        }
    };

    /**
     * Back closes the screen, sync reloads from the network just like a pull, and filter opens the
     * type filter screen after a 100 ms delay through a new Handler on the main thread.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_ib) {
            finish();
        } else if (view.getId() == R.id.iv_sync) {
            syncSelectionType("Api");
        } else if (view.getId() == R.id.iv_filter) {
            new Handler().postDelayed(new Runnable() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void run() {
                    // Before opening, the saved flags are copied into newVehicleTypeList by index,
                    // each entry replaced by a new object with the name from newVehicleTypeList:
                    // flags [false, true] over [Truck, Bus] send [Truck false, Bus true]. This
                    // needs selectedVehicleTypeList to be no longer than newVehicleTypeList and in
                    // the same order.
                    if (selectedVehicleTypeList.size() > 0) {
                        for (int i = 0; i < selectedVehicleTypeList.size(); i++) {
                            if (selectedVehicleTypeList.get(i).isSelected()) {
                                FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(newVehicleTypeList.get(i).getVehicleType(), true);
                                newVehicleTypeList.set(i, filterVehicleTypelist);
                            } else {
                                FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(newVehicleTypeList.get(i).getVehicleType(), false);
                                newVehicleTypeList.set(i, filterVehicleTypelist);
                            }
                        }
                        Intent intent = new Intent(mcontext, FleetOwnerVehicleFilterActivity.class);
                        intent.putParcelableArrayListExtra("vehicleTypeFilterList", newVehicleTypeList);
                        // Request code 7 ties the reply to onActivityResult; when
                        // selectedVehicleTypeList is empty the else branch sends
                        // newVehicleTypeList unchanged.
                        startActivityForResult(intent, 7);
                    } else {
                        Intent intent = new Intent(mcontext, FleetOwnerVehicleFilterActivity.class);
                        intent.putParcelableArrayListExtra("vehicleTypeFilterList", newVehicleTypeList);
                        startActivityForResult(intent, 7);
                    }
                }
            }, 100);
        }
    }


    /**
     * Applies the filter screen's reply, which carries vehicleTypeFilter, the chosen types, and
     * vehicleTypeList, the full list with flags. resultCode is not checked, so any reply holding
     * vehicleTypeFilter is applied, while a reply without it, or no Intent at all, keeps the
     * current filter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7) {
            if (data != null) {
                if (data.hasExtra("vehicleTypeFilter")) {
                    // The old static list is emptied and the field then points at the returned
                    // list, which the search box uses from here on.
                    newSelectFiltersVehicleTypeList.clear();
                    newSelectFiltersVehicleTypeList = data.getParcelableArrayListExtra("vehicleTypeFilter");
                    ArrayList<FilterVehicleTypelist> filterVehicleTypelist = data.getParcelableArrayListExtra("vehicleTypeFilter");
                    ArrayList<FilterVehicleTypelist> vehicleList = data.getParcelableArrayListExtra("vehicleTypeList");
                    // With at least one chosen type, selectedVehicleTypeList takes the full
                    // returned list and each selected entry is replaced by a fresh copy flagged
                    // true. For vehicleList [Truck false, Bus true, Van true] and chosen [Bus,
                    // Van], entries 1 and 2 are replaced and the adapter filters by the search
                    // text, or by empty text, together with Bus and Van.
                    if (filterVehicleTypelist.size() > 0) {
                        selectedVehicleTypeList.clear();
                        selectedVehicleTypeList.addAll(vehicleList);
                        ArrayList<FilterVehicleTypelist> myselectedVehicleTypeList = new ArrayList<>();
                        for (int i = 0; i < vehicleList.size(); i++) {
                            if (vehicleList.get(i).isSelected()) {
                                FilterVehicleTypelist filterVehicleTypelist1 = new FilterVehicleTypelist(vehicleList.get(i).getVehicleType(), true);
                                myselectedVehicleTypeList.add(filterVehicleTypelist1);
                                selectedVehicleTypeList.set(i, filterVehicleTypelist1);
                            }
                        }
                        if (searchET.getText().toString().length() > 0) {
                            vehicleTrackingListAdapter.filterWithText(searchET.getText().toString(), filterVehicleTypelist);
                        } else {
                            vehicleTrackingListAdapter.filterWithText("", filterVehicleTypelist);
                        }
                        if (vehicleTrackingListAdapter.vehicleSize > 0) {
                            hideEmpty();
                        } else {
                            showEmpty("No Result found");
                        }
                    } else {
                        // With no chosen types the filter falls back to text alone, an empty box
                        // showing every row, and selectedVehicleTypeList still takes the returned
                        // flags for the next opening of the filter screen.
                        if (searchET.getText().toString().length() > 0) {
                            vehicleTrackingListAdapter.filter(searchET.getText().toString());
                        } else {
                            vehicleTrackingListAdapter.filter("");
                        }
                        if (vehicleTrackingListAdapter.vehicleSize > 0) {
                            hideEmpty();
                        } else {
                            showEmpty("No Result found");
                        }
                        selectedVehicleTypeList.clear();
                        selectedVehicleTypeList.addAll(vehicleList);
                    }
                }
            }
        }

    }

    /**
     * Maps the header text, ignoring case, to the status key shared by the load methods and
     * setDataToAdapter, then loads from the cache when type is LocalDb and from the network for
     * any other type. For example Stopped Vehicles maps to stopped; both spellings of connection
     * lost map to ConnectionLost, Installation In Progress Vehicles shares notinstalled, and any
     * unmatched header loads allvehicle.
     */
    private void syncSelectionType(String type) {
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            if (vehicleSelectionTypeStr.equalsIgnoreCase("Moving Vehicles")) {
                if (type.equalsIgnoreCase("LocalDb")) {
                    callAssetVehicleListLocalDb("moving");
                } else {
                    callAssetVehicleListApi("moving");
                }
            } else if (vehicleSelectionTypeStr.equalsIgnoreCase("Stopped Vehicles")) {
                if (type.equalsIgnoreCase("LocalDb")) {
                    callAssetVehicleListLocalDb("stopped");
                } else {
                    callAssetVehicleListApi("stopped");
                }
            } else if (vehicleSelectionTypeStr.equalsIgnoreCase("Idle Vehicles")) {
                if (type.equalsIgnoreCase("LocalDb")) {
                    callAssetVehicleListLocalDb("idle");
                } else {
                    callAssetVehicleListApi("idle");
                }
            } else if (vehicleSelectionTypeStr.equalsIgnoreCase("Not Reporting Vehicles")) {
                if (type.equalsIgnoreCase("LocalDb")) {
                    callAssetVehicleListLocalDb("notreporting");
                } else {
                    callAssetVehicleListApi("notreporting");
                }
            } else if (vehicleSelectionTypeStr.equalsIgnoreCase("Connection Lost Vehicles") || vehicleSelectionTypeStr.equalsIgnoreCase("ConnectionLost Vehicles")) {
                if (type.equalsIgnoreCase("LocalDb")) {
                    callAssetVehicleListLocalDb("ConnectionLost");
                } else {
                    callAssetVehicleListApi("ConnectionLost");
                }
            } else if (vehicleSelectionTypeStr.equalsIgnoreCase("Under Maintenance Vehicles")) {
                if (type.equalsIgnoreCase("LocalDb")) {
                    callAssetVehicleListLocalDb("undermaintenance");
                } else {
                    callAssetVehicleListApi("undermaintenance");
                }
            } else if (vehicleSelectionTypeStr.equalsIgnoreCase("Not Installed Vehicles") || vehicleSelectionTypeStr.equalsIgnoreCase("Installation In Progress Vehicles")) {
                if (type.equalsIgnoreCase("LocalDb")) {
                    callAssetVehicleListLocalDb("notinstalled");
                } else {
                    callAssetVehicleListApi("notinstalled");
                }
            } else {
                if (type.equalsIgnoreCase("LocalDb")) {
                    callAssetVehicleListLocalDb("allvehicle");
                } else {
                    callAssetVehicleListApi("allvehicle");
                }
            }
        } else {
            // Offline, no load starts and the rows already on screen stay as they are.
            CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
        }

    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Several callbacks in one load chain may call this, and each only hides the same dialog
     * object that the next showProgressDialog shows again.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Loads the vehicle list from the network. Any reply body is cached under three Paper keys,
     * replacing the old ones, and turned into underMaintenanceList; a body status of 200 then goes
     * on to the live status call, while a non-200 body, a missing body or a failure classifies
     * whatever assetList already holds.
     */
    private void callAssetVehicleListApi(final String statusCheck) {
        showProgressDialog();
        VehicleListRequest vehicleListRequest = new VehicleListRequest();
        // clientIDStr and enterpriseCodeStr must parse as decimal ints; a value that does not
        // makes parseInt throw NumberFormatException out of this method before any request is
        // built.
        vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
        vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        vehicleListRequest.setMno(mobileNoStr);
        // The same three headers, a JSON content type, the bearer access token and the user id, go
        // with every request this activity sends.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<VehicleListResponse> call = retrofitService.handleVehicleListAPIRequestCall(vehicleListRequest, headers);
        call.enqueue(new Callback<VehicleListResponse>() {
            @Override
            public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                // Retrofit gives a null body for a non-2xx HTTP code, which takes the else branch
                // below.
                vehicleListResponse = response.body();
                if (vehicleListResponse != null) {
                    // The three keys are deleted and rewritten together, so the cache loader finds
                    // a response, asset list and under-maintenance list from the same reply. The
                    // two lists are stored separately as well as inside the response, and
                    // callAssetVehicleListLocalDb puts them back into it.
                    Paper.book().delete("vehicleListResponse");
                    Paper.book().delete("ASSET_LIST");
                    Paper.book().delete("UNDER_MAINTENANCE_LIST");
                    Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                    Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                    Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));
                    // underMaintenanceList is rebuilt before classification, so setDataToAdapter
                    // and the SIM pruning work on this reply's entries.
                    updateUnderMaintenanceList();
                    // The body's own status field, apart from the HTTP code, decides whether live
                    // status is fetched.
                    if (vehicleListResponse.getStatus() == 200) {
                        assetList = vehicleListResponse.getAssetlist();
                        callGetVehiclesDataAPIHere(vehicleListResponse.getAssetlist(), statusCheck);
                    } else {
                        // processVehicleData classifies the assetList field, not the list in this
                        // response.
                        processVehicleData(statusCheck);
                    }
                } else {
                    processVehicleData(statusCheck);
                }
            }

            @Override
            public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                // On failure the previous assetList is classified with no live status, so each of
                // its assets becomes Not Installed unless the SIM tracking merge later marks it
                // moving or stopped.
                processVehicleData(statusCheck);
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Sorts assetObjList into the status lists, matching each asset to vehiclesystemstatusList by
     * pdid, and writes the live fields onto the Assetlist objects themselves. It runs three
     * passes: mark each asset Installed or Not Installed, keep only status entries that belong to
     * an installed asset, then classify by dongle state. An empty asset list leaves every status
     * list empty, and an empty status list marks every asset Not Installed. Exceptions are
     * printed, and the lists keep whatever was filled before the throw.
     */
    private void handleVehicleList(List<Assetlist> assetObjList, List<Vehiclesystemstatus> vehiclesystemstatusList, String statusCheck) {
        try {
            // Fresh lists on every call mean a vehicle that changed state is never left in its old
            // list; underMaintenanceList is not reset here because updateUnderMaintenanceList owns
            // it.
            notReportedList = new ArrayList<>();
            stoppedList = new ArrayList<>();
            movingList = new ArrayList<>();
            idleList = new ArrayList<>();
            connectionLostList = new ArrayList<>();
            allVehiclesList = new ArrayList<>();
            notInstalledList = new ArrayList<>();
            connectionLostList = new ArrayList<>();
            if (assetObjList.size() > 0) {
                if (vehiclesystemstatusList.size() > 0) {
                    // myAssetList holds the installed assets and myVehiclesystemstatusList the
                    // status entries for them; only these two feed the classification pass.
                    ArrayList<Assetlist> myAssetList = new ArrayList<>();
                    ArrayList<Vehiclesystemstatus> myVehiclesystemstatusList = new ArrayList<>();
                    // Each asset is compared with every status entry. A null pdid on either side
                    // never matches, so such an asset becomes Not Installed. For asset pdid P1 and
                    // entries [P2, P1], the second entry matches, the asset gets the placeholder
                    // status Installed with cleared location and time, and it joins myAssetList;
                    // the classification pass then replaces Installed with its real state.
                    for (Assetlist myList : assetObjList) {
                        boolean hasInstalled = false;
                        Iterator<Vehiclesystemstatus> iterator = vehiclesystemstatusList.iterator();
                        while (iterator.hasNext()) {
                            Vehiclesystemstatus currentMacData = iterator.next();
                            if (myList.getPdid() != null && currentMacData.getPdid() != null) {
                                if (myList.getPdid().equals(currentMacData.getPdid())) {
                                    hasInstalled = true;
                                    myList.setLiveStatus("Installed");
                                    myList.setLongitude(0.0);
                                    myList.setLatitude(0.0);
                                    myList.setLastUpdatedTime("");
                                    myList.setDongleStatusType("");
                                    // The dongle connection time is copied only when present: if
                                    // the status object exists but its sts is null the asset keeps
                                    // its earlier value, and if the status object is missing the
                                    // value is cleared.
                                    if (currentMacData.getDongleconnectionstatus() != null) {
                                        if (currentMacData.getDongleconnectionstatus().getSts() != null) {
                                            myList.setDongleConnectionSts(currentMacData.getDongleconnectionstatus().getSts());
                                        }
                                    } else {
                                        myList.setDongleConnectionSts("");
                                    }

                                    // Each battery reading is copied only when non-null, so a
                                    // missing reading leaves the value the asset already had.
                                    if(currentMacData.geteVBatterySOC()!=null){
                                        myList.seteVBatterySOC(currentMacData.geteVBatterySOC());
                                    }
                                    if(currentMacData.geteVBatterySOH()!=null){
                                        myList.seteVBatterySOH(currentMacData.geteVBatterySOH());
                                    }
                                    if(currentMacData.geteVBatterySOP()!=null){
                                        myList.seteVBatterySOP(currentMacData.geteVBatterySOP());
                                    }
                                }
                            }
                        }
                        if (hasInstalled) {
                            myAssetList.add(myList);
                        } else {
                            // Not Installed assets get hasnotracker 1, cleared location, time and
                            // dongle fields, and GPS off, and are listed only in notInstalledList.
                            myList.setLiveStatus("Not Installed");
                            myList.setLongitude(0.0);
                            myList.setLatitude(0.0);
                            myList.setLastUpdatedTime("");
                            myList.setDongleStatusType("");
                            myList.setDongleConnectionSts("");
                            myList.setGpsStatus(false);
                            myList.setHasnotracker(1);
                            notInstalledList.add(myList);
                        }
                    }

                    // Keeps only the status entries whose pdid belongs to an installed asset, so
                    // device data for unknown pdids never reaches classification. A pdid repeated
                    // in the status reply is kept once per occurrence, and each occurrence
                    // classifies the asset again.
                    for (Vehiclesystemstatus data : vehiclesystemstatusList) {
                        boolean hasInstalled = false;
                        for (Assetlist myassetList : myAssetList) {
                            if (myassetList.getPdid() != null && data.getPdid() != null) {
                                if (myassetList.getPdid().equals(data.getPdid())) {
                                    hasInstalled = true;
                                }
                            }
                        }
                        if (hasInstalled) {
                            myVehiclesystemstatusList.add(data);
                        }
                    }

                    // Classifies each entry by dongleconnectionstatus.donglestate, compared
                    // ignoring case: NotReporting and ConnectionLost get their own lists,
                    // Connected splits on ignition and idle, DisConnected and Sleep are Stopped,
                    // and a missing status object is Not Reporting. Any other state text leaves
                    // the asset in no status list, so it appears in no view, not even all
                    // vehicles.
                    for (int i = 0; i < myVehiclesystemstatusList.size(); i++) {
                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate() != null) {
                                if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("NotReporting")) {
                                    // Each branch loops over every installed asset and updates all
                                    // those with the same pdid, so two assets sharing a pdid are
                                    // both classified from one status entry.
                                    for (Assetlist myassetList : myAssetList) {
                                        boolean hasNotReported = false;
                                        if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                            if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                                hasNotReported = true;
                                                myassetList.setDongleStatus(false);
                                                myassetList.setDongleStatusType(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate());
                                                myassetList.setLiveStatus("Not Reporting");
                                                // Engine rpm is stored as text only when non-zero: a
                                                // reading of 850.0 becomes the string 850.0, while a
                                                // zero or missing reading gives the empty string.
                                                if (myVehiclesystemstatusList.get(i).getEnginerpm() != null) {
                                                    if (myVehiclesystemstatusList.get(i).getEnginerpm().getValue() != 0.0) {
                                                        myassetList.setRpm("" + myVehiclesystemstatusList.get(i).getEnginerpm().getValue());
                                                    } else {
                                                        myassetList.setRpm("");
                                                    }
                                                } else {
                                                    myassetList.setRpm("");
                                                }
                                                if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                    if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                        if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                            if (myVehiclesystemstatusList.get(i).getLocation().getLastknownlocation() || myVehiclesystemstatusList.get(i).getLocation().getNolastknownlocation()) {
                                                                myassetList.setGpsStatus(false);
                                                            } else {
                                                                myassetList.setGpsStatus(true);
                                                            }
                                                            myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                            myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                        } else {
                                                            myassetList.setGpsStatus(false);
                                                            myassetList.setLatitude(0.0);
                                                            myassetList.setLongitude(0.0);
                                                        }
                                                    } else {
                                                        myassetList.setGpsStatus(false);
                                                        myassetList.setLatitude(0.0);
                                                        myassetList.setLongitude(0.0);
                                                    }
                                                } else {
                                                    myassetList.setGpsStatus(false);
                                                    myassetList.setLatitude(0.0);
                                                    myassetList.setLongitude(0.0);
                                                }
                                                // The location's sts text becomes the last updated
                                                // time as received, and without a location or sts it
                                                // is set to the empty string; every branch below
                                                // repeats this step.
                                                if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                    if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                        myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                    } else {
                                                        myassetList.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    myassetList.setLastUpdatedTime("");
                                                }
                                            }
                                        }
                                        if (hasNotReported) {
                                            notReportedList.add(myassetList);
                                        }
                                    }
                                } else {
                                    // ConnectionLost assets get dongle status false as Not
                                    // Reporting ones do, but their own list and live status; the
                                    // location test here also accepts ConnectionLost, so reported
                                    // coordinates are kept.
                                    if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {
                                        for (Assetlist myassetList : myAssetList) {
                                            boolean hasConnectionLost = false;
                                            if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                                if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                                    hasConnectionLost = true;
                                                    myassetList.setDongleStatus(false);
                                                    myassetList.setDongleStatusType(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate());
                                                    myassetList.setLiveStatus("ConnectionLost");
                                                    if (myVehiclesystemstatusList.get(i).getEnginerpm() != null) {
                                                        if (myVehiclesystemstatusList.get(i).getEnginerpm().getValue() != 0.0) {
                                                            myassetList.setRpm("" + myVehiclesystemstatusList.get(i).getEnginerpm().getValue());
                                                        } else {
                                                            myassetList.setRpm("");
                                                        }
                                                    } else {
                                                        myassetList.setRpm("");
                                                    }
                                                    if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {
                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                            if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                // GPS counts as live only when both coordinates are
                                                                // non-zero and neither last-known flag is set: lat
                                                                // 12.9, lng 77.6 with both flags false gives true,
                                                                // the same point with lastknownlocation true gives
                                                                // false, and the coordinates are stored in both
                                                                // cases.
                                                                if (myVehiclesystemstatusList.get(i).getLocation().getLastknownlocation() || myVehiclesystemstatusList.get(i).getLocation().getNolastknownlocation()) {
                                                                    myassetList.setGpsStatus(false);
                                                                } else {
                                                                    myassetList.setGpsStatus(true);
                                                                }
                                                                myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                            } else {
                                                                myassetList.setGpsStatus(false);
                                                                myassetList.setLatitude(0.0);
                                                                myassetList.setLongitude(0.0);
                                                            }
                                                        } else {
                                                            myassetList.setGpsStatus(false);
                                                            myassetList.setLatitude(0.0);
                                                            myassetList.setLongitude(0.0);
                                                        }
                                                    } else {
                                                        myassetList.setGpsStatus(false);
                                                        myassetList.setLatitude(0.0);
                                                        myassetList.setLongitude(0.0);
                                                    }
                                                    if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                        if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                            myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                        } else {
                                                            myassetList.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        myassetList.setLastUpdatedTime("");
                                                    }
                                                }
                                            }
                                            if (hasConnectionLost) {
                                                connectionLostList.add(myassetList);
                                            }
                                        }
                                    } else {
                                        // A Connected state splits on ignition first, then idle:
                                        // ignition on with idle true is Idle, and with idle false
                                        // or missing is Moving; ignition off is Stopped. Without
                                        // an ignition reading, idle true is Idle, idle false is
                                        // Moving and a missing idle reading is Stopped.
                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) {
                                            if (myVehiclesystemstatusList.get(i).getIgnitionstatus() != null) {
                                                if (myVehiclesystemstatusList.get(i).getIgnitionstatus().getValue()) {
                                                    if (myVehiclesystemstatusList.get(i).getIdleStatus() != null) {
                                                        if (myVehiclesystemstatusList.get(i).getIdleStatus().getValue()) {
                                                            // Ignition on and idle true: Idle, with ignition
                                                            // stored from the reading and speed kept as
                                                            // reported.
                                                            for (Assetlist myassetList : myAssetList) {
                                                                boolean hasIdle = false;
                                                                if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                                                    // The Connected branches require both pdids to be
                                                                    // non-empty as well as equal before an asset is
                                                                    // updated.
                                                                    if (!myassetList.getPdid().isEmpty() && !myVehiclesystemstatusList.get(i).getPdid().isEmpty()) {
                                                                        if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                                                            hasIdle = true;
                                                                            myassetList.setDongleStatus(true);
                                                                            myassetList.setDongleStatusType(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate());
                                                                            myassetList.setIgnationStatus(myVehiclesystemstatusList.get(i).getIgnitionstatus().getValue());
                                                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation().getSpeed() != null) {
                                                                                    // Speed is copied as text; NAN in any letter case,
                                                                                    // or a missing value, is stored as 0.0, so a reading
                                                                                    // of 42.5 stays 42.5.
                                                                                    if (!myVehiclesystemstatusList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                        myassetList.setSpeed(myVehiclesystemstatusList.get(i).getLocation().getSpeed());
                                                                                    } else {
                                                                                        myassetList.setSpeed("0.0");
                                                                                    }
                                                                                } else {
                                                                                    myassetList.setSpeed("0.0");
                                                                                }
                                                                            } else {
                                                                                myassetList.setSpeed("0.0");
                                                                            }
                                                                            myassetList.setLiveStatus("Idle");
                                                                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                                    if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                                        if (myVehiclesystemstatusList.get(i).getLocation().getLastknownlocation() || myVehiclesystemstatusList.get(i).getLocation().getNolastknownlocation()) {
                                                                                            myassetList.setGpsStatus(false);
                                                                                        } else {
                                                                                            myassetList.setGpsStatus(true);
                                                                                        }
                                                                                        myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                                        myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                                                    } else {
                                                                                        myassetList.setGpsStatus(false);
                                                                                        myassetList.setLatitude(0.0);
                                                                                        myassetList.setLongitude(0.0);
                                                                                    }
                                                                                } else {
                                                                                    myassetList.setGpsStatus(false);
                                                                                    myassetList.setLatitude(0.0);
                                                                                    myassetList.setLongitude(0.0);
                                                                                }
                                                                            } else {
                                                                                myassetList.setGpsStatus(false);
                                                                                myassetList.setLatitude(0.0);
                                                                                myassetList.setLongitude(0.0);
                                                                            }
                                                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                                                    myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                                                } else {
                                                                                    myassetList.setLastUpdatedTime("");
                                                                                }
                                                                            } else {
                                                                                myassetList.setLastUpdatedTime("");
                                                                            }

                                                                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                                                                                if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                                    myassetList.setDongleConnectionSts("" + myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts());
                                                                                } else {
                                                                                    myassetList.setDongleConnectionSts("");
                                                                                }
                                                                            } else {
                                                                                myassetList.setDongleConnectionSts("");
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (hasIdle) {
                                                                    idleList.add(myassetList);
                                                                }
                                                            }
                                                        } else {
                                                            // Ignition on and idle false: Moving, with ignition
                                                            // stored from the reading, which is true in this
                                                            // branch.
                                                            for (Assetlist myassetList : myAssetList) {
                                                                boolean hasMoving = false;
                                                                if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                                                    if (!myassetList.getPdid().isEmpty() && !myVehiclesystemstatusList.get(i).getPdid().isEmpty()) {
                                                                        if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                                                            hasMoving = true;
                                                                            myassetList.setDongleStatus(true);
                                                                            // Here the GPS flag is first set from the
                                                                            // coordinates alone and then set again by the
                                                                            // last-known check below; that later check decides
                                                                            // the final value because the state in this branch
                                                                            // is Connected.
                                                                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                                                                                myassetList.setDongleStatusType(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate());
                                                                            }
                                                                            myassetList.setIgnationStatus(myVehiclesystemstatusList.get(i).getIgnitionstatus().getValue());
                                                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                                    myassetList.setGpsStatus(true);
                                                                                    myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                                    myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                                                } else {
                                                                                    myassetList.setGpsStatus(false);
                                                                                    myassetList.setLatitude(0.0);
                                                                                    myassetList.setLongitude(0.0);
                                                                                }
                                                                            } else {
                                                                                myassetList.setGpsStatus(false);
                                                                                myassetList.setLatitude(0.0);
                                                                                myassetList.setLongitude(0.0);
                                                                            }
                                                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                                                    myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                                                } else {
                                                                                    myassetList.setLastUpdatedTime("");
                                                                                }
                                                                            } else {
                                                                                myassetList.setLastUpdatedTime("");
                                                                            }
                                                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation().getSpeed() != null) {
                                                                                    if (!myVehiclesystemstatusList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                        myassetList.setSpeed(myVehiclesystemstatusList.get(i).getLocation().getSpeed());
                                                                                    } else {
                                                                                        myassetList.setSpeed("0.0");
                                                                                    }
                                                                                } else {
                                                                                    myassetList.setSpeed("0.0");
                                                                                }
                                                                            } else {
                                                                                myassetList.setSpeed("0.0");
                                                                            }
                                                                            myassetList.setLiveStatus("Moving");
                                                                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                                    if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                                        if (myVehiclesystemstatusList.get(i).getLocation().getLastknownlocation() || myVehiclesystemstatusList.get(i).getLocation().getNolastknownlocation()) {
                                                                                            myassetList.setGpsStatus(false);
                                                                                        } else {
                                                                                            myassetList.setGpsStatus(true);
                                                                                        }
                                                                                        myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                                        myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                                                    } else {
                                                                                        myassetList.setGpsStatus(false);
                                                                                        myassetList.setLatitude(0.0);
                                                                                        myassetList.setLongitude(0.0);
                                                                                    }
                                                                                } else {
                                                                                    myassetList.setGpsStatus(false);
                                                                                    myassetList.setLatitude(0.0);
                                                                                    myassetList.setLongitude(0.0);
                                                                                }
                                                                            } else {
                                                                                myassetList.setGpsStatus(false);
                                                                                myassetList.setLatitude(0.0);
                                                                                myassetList.setLongitude(0.0);
                                                                            }
                                                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                                                    myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                                                } else {
                                                                                    myassetList.setLastUpdatedTime("");
                                                                                }
                                                                            } else {
                                                                                myassetList.setLastUpdatedTime("");
                                                                            }
                                                                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                                                                                if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                                    myassetList.setDongleConnectionSts(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts());
                                                                                } else {
                                                                                    myassetList.setDongleConnectionSts("");
                                                                                }
                                                                            } else {
                                                                                myassetList.setDongleConnectionSts("");
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (hasMoving) {
                                                                    movingList.add(myassetList);
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Ignition on with no idle reading: Moving, with
                                                        // speed copied and GPS taken from non-zero
                                                        // coordinates alone, since this branch has no
                                                        // last-known check.
                                                        for (Assetlist myassetList : myAssetList) {
                                                            boolean hasMoving = false;
                                                            if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                                                if (!myassetList.getPdid().isEmpty() && !myVehiclesystemstatusList.get(i).getPdid().isEmpty()) {
                                                                    if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                                                        hasMoving = true;
                                                                        myassetList.setDongleStatus(true);
                                                                        myassetList.setDongleStatusType(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate());
                                                                        myassetList.setIgnationStatus(myVehiclesystemstatusList.get(i).getIgnitionstatus().getValue());
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getSpeed() != null) {
                                                                                if (!myVehiclesystemstatusList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                    myassetList.setSpeed(myVehiclesystemstatusList.get(i).getLocation().getSpeed());
                                                                                } else {
                                                                                    myassetList.setSpeed("0.0");
                                                                                }
                                                                            } else {
                                                                                myassetList.setSpeed("0.0");
                                                                            }
                                                                        } else {
                                                                            myassetList.setSpeed("0.0");
                                                                        }
                                                                        myassetList.setLiveStatus("Moving");
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                                myassetList.setGpsStatus(true);
                                                                                myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                                myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                                            } else {
                                                                                myassetList.setGpsStatus(false);
                                                                                myassetList.setLatitude(0.0);
                                                                                myassetList.setLongitude(0.0);
                                                                            }
                                                                        } else {
                                                                            myassetList.setGpsStatus(false);
                                                                            myassetList.setLatitude(0.0);
                                                                            myassetList.setLongitude(0.0);
                                                                        }
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                                                myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                                            } else {
                                                                                myassetList.setLastUpdatedTime("");
                                                                            }
                                                                        } else {
                                                                            myassetList.setLastUpdatedTime("");
                                                                        }
                                                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                                myassetList.setDongleConnectionSts("" + myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts());
                                                                            } else {
                                                                                myassetList.setDongleConnectionSts("");
                                                                            }
                                                                        } else {
                                                                            myassetList.setDongleConnectionSts("");
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (hasMoving) {
                                                                movingList.add(myassetList);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    for (Assetlist myassetList : myAssetList) {
                                                        boolean hasMoving = false;
                                                        if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                                            if (!myassetList.getPdid().isEmpty() && !myVehiclesystemstatusList.get(i).getPdid().isEmpty()) {
                                                                if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                                                    hasMoving = true;
                                                                    myassetList.setDongleStatus(true);
                                                                    myassetList.setDongleStatusType(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate());
                                                                    // Ignition off: Stopped, with ignition stored as
                                                                    // false and speed as 0.0 whatever speed was
                                                                    // reported, so a stopped row never shows a leftover
                                                                    // speed.
                                                                    myassetList.setIgnationStatus(false);
                                                                    if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                        if (myVehiclesystemstatusList.get(i).getLocation().getSpeed() != null) {
                                                                            if (!myVehiclesystemstatusList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                myassetList.setSpeed("0.0");
                                                                            } else {
                                                                                myassetList.setSpeed("0.0");
                                                                            }
                                                                        } else {
                                                                            myassetList.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        myassetList.setSpeed("0.0");
                                                                    }
                                                                    myassetList.setLiveStatus("Stopped");
                                                                    if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation().getLastknownlocation() || myVehiclesystemstatusList.get(i).getLocation().getNolastknownlocation()) {
                                                                                    myassetList.setGpsStatus(false);
                                                                                } else {
                                                                                    myassetList.setGpsStatus(true);
                                                                                }
                                                                                myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                                myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                                            } else {
                                                                                myassetList.setGpsStatus(false);
                                                                                myassetList.setLatitude(0.0);
                                                                                myassetList.setLongitude(0.0);
                                                                            }
                                                                        } else {
                                                                            myassetList.setGpsStatus(false);
                                                                            myassetList.setLatitude(0.0);
                                                                            myassetList.setLongitude(0.0);
                                                                        }
                                                                    } else {
                                                                        myassetList.setGpsStatus(false);
                                                                        myassetList.setLatitude(0.0);
                                                                        myassetList.setLongitude(0.0);
                                                                    }
                                                                    if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                        if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                                            myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                                        } else {
                                                                            myassetList.setLastUpdatedTime("");
                                                                        }
                                                                    } else {
                                                                        myassetList.setLastUpdatedTime("");
                                                                    }
                                                                    if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                                                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                            myassetList.setDongleConnectionSts("" + myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts());
                                                                        } else {
                                                                            myassetList.setDongleConnectionSts("");
                                                                        }
                                                                    } else {
                                                                        myassetList.setDongleConnectionSts("");
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        if (hasMoving) {
                                                            stoppedList.add(myassetList);
                                                        }
                                                    }
                                                }
                                            } else {
                                                // With no ignition reading the idle flag decides the
                                                // state; a true idle flag also stores ignition as
                                                // on.
                                                if (myVehiclesystemstatusList.get(i).getIdleStatus() != null) {
                                                    if (myVehiclesystemstatusList.get(i).getIdleStatus().getValue()) {
                                                        for (Assetlist myassetList : myAssetList) {
                                                            boolean hasIdle = false;
                                                            if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                                                if (!myassetList.getPdid().isEmpty() && !myVehiclesystemstatusList.get(i).getPdid().isEmpty()) {
                                                                    if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                                                        hasIdle = true;
                                                                        myassetList.setDongleStatus(true);
                                                                        myassetList.setDongleStatusType(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate());
                                                                        myassetList.setIgnationStatus(true);
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getSpeed() != null) {
                                                                                if (!myVehiclesystemstatusList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                    myassetList.setSpeed(myVehiclesystemstatusList.get(i).getLocation().getSpeed());
                                                                                } else {
                                                                                    myassetList.setSpeed("0.0");
                                                                                }
                                                                            } else {
                                                                                myassetList.setSpeed("0.0");
                                                                            }
                                                                        } else {
                                                                            myassetList.setSpeed("0.0");
                                                                        }
                                                                        myassetList.setLiveStatus("Idle");
                                                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                                    if (myVehiclesystemstatusList.get(i).getLocation().getLastknownlocation() || myVehiclesystemstatusList.get(i).getLocation().getNolastknownlocation()) {
                                                                                        myassetList.setGpsStatus(false);
                                                                                    } else {
                                                                                        myassetList.setGpsStatus(true);
                                                                                    }
                                                                                    myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                                    myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                                                } else {
                                                                                    myassetList.setGpsStatus(false);
                                                                                    myassetList.setLatitude(0.0);
                                                                                    myassetList.setLongitude(0.0);
                                                                                }
                                                                            } else {
                                                                                myassetList.setGpsStatus(false);
                                                                                myassetList.setLatitude(0.0);
                                                                                myassetList.setLongitude(0.0);
                                                                            }
                                                                        } else {
                                                                            myassetList.setGpsStatus(false);
                                                                            myassetList.setLatitude(0.0);
                                                                            myassetList.setLongitude(0.0);
                                                                        }
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                                                myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                                            } else {
                                                                                myassetList.setLastUpdatedTime("");
                                                                            }
                                                                        } else {
                                                                            myassetList.setLastUpdatedTime("");
                                                                        }

                                                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                                myassetList.setDongleConnectionSts("" + myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts());
                                                                            } else {
                                                                                myassetList.setDongleConnectionSts("");
                                                                            }
                                                                        } else {
                                                                            myassetList.setDongleConnectionSts("");
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (hasIdle) {
                                                                idleList.add(myassetList);
                                                            }
                                                        }
                                                    } else {
                                                        // No ignition reading and idle false: Moving, with
                                                        // the GPS flag set first from coordinates and then
                                                        // again by the last-known check.
                                                        for (Assetlist myassetList : myAssetList) {
                                                            boolean hasMoving = false;
                                                            if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                                                if (!myassetList.getPdid().isEmpty() && !myVehiclesystemstatusList.get(i).getPdid().isEmpty()) {
                                                                    if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                                                        hasMoving = true;
                                                                        myassetList.setDongleStatus(true);
                                                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                                                                            myassetList.setDongleStatusType(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate());
                                                                        }
                                                                        // A moving asset is stored with ignition on even
                                                                        // though no ignition reading arrived.
                                                                        myassetList.setIgnationStatus(true);
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                                myassetList.setGpsStatus(true);
                                                                                myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                                myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                                            } else {
                                                                                myassetList.setGpsStatus(false);
                                                                                myassetList.setLatitude(0.0);
                                                                                myassetList.setLongitude(0.0);
                                                                            }
                                                                        } else {
                                                                            myassetList.setGpsStatus(false);
                                                                            myassetList.setLatitude(0.0);
                                                                            myassetList.setLongitude(0.0);
                                                                        }
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                                                myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                                            } else {
                                                                                myassetList.setLastUpdatedTime("");
                                                                            }
                                                                        } else {
                                                                            myassetList.setLastUpdatedTime("");
                                                                        }
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getSpeed() != null) {
                                                                                if (!myVehiclesystemstatusList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                    myassetList.setSpeed(myVehiclesystemstatusList.get(i).getLocation().getSpeed());
                                                                                } else {
                                                                                    myassetList.setSpeed("0.0");
                                                                                }
                                                                            } else {
                                                                                myassetList.setSpeed("0.0");
                                                                            }
                                                                        } else {
                                                                            myassetList.setSpeed("0.0");
                                                                        }
                                                                        myassetList.setLiveStatus("Moving");
                                                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                                    if (myVehiclesystemstatusList.get(i).getLocation().getLastknownlocation() || myVehiclesystemstatusList.get(i).getLocation().getNolastknownlocation()) {
                                                                                        myassetList.setGpsStatus(false);
                                                                                    } else {
                                                                                        myassetList.setGpsStatus(true);
                                                                                    }
                                                                                    myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                                    myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                                                } else {
                                                                                    myassetList.setGpsStatus(false);
                                                                                    myassetList.setLatitude(0.0);
                                                                                    myassetList.setLongitude(0.0);
                                                                                }
                                                                            } else {
                                                                                myassetList.setGpsStatus(false);
                                                                                myassetList.setLatitude(0.0);
                                                                                myassetList.setLongitude(0.0);
                                                                            }
                                                                        } else {
                                                                            myassetList.setGpsStatus(false);
                                                                            myassetList.setLatitude(0.0);
                                                                            myassetList.setLongitude(0.0);
                                                                        }
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                                                myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                                            } else {
                                                                                myassetList.setLastUpdatedTime("");
                                                                            }
                                                                        } else {
                                                                            myassetList.setLastUpdatedTime("");
                                                                        }
                                                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                                myassetList.setDongleConnectionSts(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts());
                                                                            } else {
                                                                                myassetList.setDongleConnectionSts("");
                                                                            }
                                                                        } else {
                                                                            myassetList.setDongleConnectionSts("");
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (hasMoving) {
                                                                movingList.add(myassetList);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Neither an ignition nor an idle reading: the
                                                    // Connected asset is Stopped, with ignition off and
                                                    // speed 0.0.
                                                    for (Assetlist myassetList : myAssetList) {
                                                        boolean hasMoving = false;
                                                        if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                                            if (!myassetList.getPdid().isEmpty() && !myVehiclesystemstatusList.get(i).getPdid().isEmpty()) {
                                                                if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                                                    hasMoving = true;
                                                                    myassetList.setDongleStatus(true);
                                                                    myassetList.setDongleStatusType(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate());
                                                                    myassetList.setIgnationStatus(false);
                                                                    if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                        if (myVehiclesystemstatusList.get(i).getLocation().getSpeed() != null) {
                                                                            if (!myVehiclesystemstatusList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                myassetList.setSpeed("0.0");
                                                                            } else {
                                                                                myassetList.setSpeed("0.0");
                                                                            }
                                                                        } else {
                                                                            myassetList.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        myassetList.setSpeed("0.0");
                                                                    }
                                                                    myassetList.setLiveStatus("Stopped");
                                                                    if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                            if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                                if (myVehiclesystemstatusList.get(i).getLocation().getLastknownlocation() || myVehiclesystemstatusList.get(i).getLocation().getNolastknownlocation()) {
                                                                                    myassetList.setGpsStatus(false);
                                                                                } else {
                                                                                    myassetList.setGpsStatus(true);
                                                                                }
                                                                                myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                                myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                                            } else {
                                                                                myassetList.setGpsStatus(false);
                                                                                myassetList.setLatitude(0.0);
                                                                                myassetList.setLongitude(0.0);
                                                                            }
                                                                        } else {
                                                                            myassetList.setGpsStatus(false);
                                                                            myassetList.setLatitude(0.0);
                                                                            myassetList.setLongitude(0.0);
                                                                        }
                                                                    } else {
                                                                        myassetList.setGpsStatus(false);
                                                                        myassetList.setLatitude(0.0);
                                                                        myassetList.setLongitude(0.0);
                                                                    }
                                                                    if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                        if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                                            myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                                        } else {
                                                                            myassetList.setLastUpdatedTime("");
                                                                        }
                                                                    } else {
                                                                        myassetList.setLastUpdatedTime("");
                                                                    }
                                                                    if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                                                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                            myassetList.setDongleConnectionSts("" + myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts());
                                                                        } else {
                                                                            myassetList.setDongleConnectionSts("");
                                                                        }
                                                                    } else {
                                                                        myassetList.setDongleConnectionSts("");
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        if (hasMoving) {
                                                            stoppedList.add(myassetList);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                            // DisConnected and Sleep entries are Stopped, with
                                            // dongle status true, ignition off, speed 0.0 and the
                                            // usual last-known GPS rule.
                                            for (Assetlist myassetList : myAssetList) {
                                                boolean hasStopped = false;
                                                if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                                    if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                                        hasStopped = true;
                                                        myassetList.setDongleStatus(true);
                                                        myassetList.setDongleStatusType(myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate());
                                                        myassetList.setIgnationStatus(false);
                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                            if (myVehiclesystemstatusList.get(i).getLocation().getSpeed() != null) {
                                                                if (!myVehiclesystemstatusList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                    myassetList.setSpeed("0.0");
                                                                } else {
                                                                    myassetList.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                myassetList.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            myassetList.setSpeed("0.0");
                                                        }
                                                        myassetList.setLiveStatus("Stopped");
                                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                                if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                                    if (myVehiclesystemstatusList.get(i).getLocation().getLastknownlocation() || myVehiclesystemstatusList.get(i).getLocation().getNolastknownlocation()) {
                                                                        myassetList.setGpsStatus(false);
                                                                    } else {
                                                                        myassetList.setGpsStatus(true);
                                                                    }
                                                                    myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                                    myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                                } else {
                                                                    myassetList.setGpsStatus(false);
                                                                    myassetList.setLatitude(0.0);
                                                                    myassetList.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                myassetList.setGpsStatus(false);
                                                                myassetList.setLatitude(0.0);
                                                                myassetList.setLongitude(0.0);
                                                            }
                                                        } else {
                                                            myassetList.setGpsStatus(false);
                                                            myassetList.setLatitude(0.0);
                                                            myassetList.setLongitude(0.0);
                                                        }
                                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                            if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                                myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                            } else {
                                                                myassetList.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            myassetList.setLastUpdatedTime("");
                                                        }

                                                        if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus() != null) {
                                                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                myassetList.setDongleConnectionSts("" + myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getSts());
                                                            } else {
                                                                myassetList.setDongleConnectionSts("");
                                                            }
                                                        } else {
                                                            myassetList.setDongleConnectionSts("");
                                                        }
                                                    }
                                                }
                                                if (hasStopped) {
                                                    stoppedList.add(myassetList);
                                                }
                                            }
                                        } else if (!myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Provisioned") && !myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("WhiteListed")) {
                                        }
                                    }
                                }

                            } else {
                                for (Assetlist myassetList : myAssetList) {
                                    boolean hasNotRpoted = false;
                                    if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                        if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                            hasNotRpoted = true;

                                            myassetList.setDongleStatus(false);
                                            myassetList.setIgnationStatus(false);
                                            myassetList.setGpsStatus(false);

                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                if (myVehiclesystemstatusList.get(i).getLocation().getSpeed() != null) {
                                                    if (!myVehiclesystemstatusList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                        myassetList.setSpeed(myVehiclesystemstatusList.get(i).getLocation().getSpeed());
                                                    } else {
                                                        myassetList.setSpeed("0.0");
                                                    }
                                                } else {
                                                    myassetList.setSpeed("0.0");
                                                }
                                            } else {
                                                myassetList.setSpeed("0.0");
                                            }
                                            myassetList.setLiveStatus("Not Reporting");
                                            if (myVehiclesystemstatusList.get(i).getEnginerpm() != null) {
                                                if (myVehiclesystemstatusList.get(i).getEnginerpm().getValue() != 0.0) {
                                                    myassetList.setRpm("" + myVehiclesystemstatusList.get(i).getEnginerpm().getValue());
                                                } else {
                                                    myassetList.setRpm("");
                                                }
                                            } else {
                                                myassetList.setRpm("");
                                            }

                                            if (myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || myVehiclesystemstatusList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                    if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                        if (myVehiclesystemstatusList.get(i).getLocation().getLastknownlocation() || myVehiclesystemstatusList.get(i).getLocation().getNolastknownlocation()) {
                                                            myassetList.setGpsStatus(false);
                                                        } else {
                                                            myassetList.setGpsStatus(true);
                                                        }
                                                        myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                        myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                                    } else {
                                                        myassetList.setGpsStatus(false);
                                                        myassetList.setLatitude(0.0);
                                                        myassetList.setLongitude(0.0);
                                                    }
                                                } else {
                                                    myassetList.setGpsStatus(false);
                                                    myassetList.setLatitude(0.0);
                                                    myassetList.setLongitude(0.0);
                                                }
                                            } else {
                                                myassetList.setGpsStatus(false);
                                                myassetList.setLatitude(0.0);
                                                myassetList.setLongitude(0.0);
                                            }
                                            if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                                if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                    myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                                } else {
                                                    myassetList.setLastUpdatedTime("");
                                                }
                                            } else {
                                                myassetList.setLastUpdatedTime("");
                                            }
                                        }
                                    }
                                    if (hasNotRpoted) {
                                        notReportedList.add(myassetList);
                                    }
                                }
                            }

                        } else {
                            // A status entry with no dongleconnectionstatus object is Not
                            // Reporting with dongle, ignition and GPS off; speed and rpm are
                            // copied when present, and coordinates are stored when both are
                            // non-zero even though GPS stays off.
                            for (Assetlist myassetList : myAssetList) {
                                boolean hasNotReported = false;
                                if (myassetList.getPdid() != null && myVehiclesystemstatusList.get(i).getPdid() != null) {
                                    if (myassetList.getPdid().equals(myVehiclesystemstatusList.get(i).getPdid())) {
                                        hasNotReported = true;

                                        myassetList.setDongleStatus(false);
                                        myassetList.setIgnationStatus(false);
                                        myassetList.setGpsStatus(false);

                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                            if (myVehiclesystemstatusList.get(i).getLocation().getSpeed() != null) {
                                                if (!myVehiclesystemstatusList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                    myassetList.setSpeed(myVehiclesystemstatusList.get(i).getLocation().getSpeed());
                                                } else {
                                                    myassetList.setSpeed("0.0");
                                                }
                                            } else {
                                                myassetList.setSpeed("0.0");
                                            }
                                        } else {
                                            myassetList.setSpeed("0.0");
                                        }
                                        myassetList.setLiveStatus("Not Reporting");
                                        if (myVehiclesystemstatusList.get(i).getEnginerpm() != null) {
                                            if (myVehiclesystemstatusList.get(i).getEnginerpm().getValue() != 0.0) {
                                                myassetList.setRpm("" + myVehiclesystemstatusList.get(i).getEnginerpm().getValue());
                                            } else {
                                                myassetList.setRpm("");
                                            }
                                        } else {
                                            myassetList.setRpm("");
                                        }
                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                            if (myVehiclesystemstatusList.get(i).getLocation().getLatitude() != 0.0 && myVehiclesystemstatusList.get(i).getLocation().getLongitude() != 0.0) {
                                                myassetList.setLatitude(myVehiclesystemstatusList.get(i).getLocation().getLatitude());
                                                myassetList.setLongitude(myVehiclesystemstatusList.get(i).getLocation().getLongitude());
                                            } else {
                                                myassetList.setLatitude(0.0);
                                                myassetList.setLongitude(0.0);
                                            }
                                        } else {
                                            myassetList.setLatitude(0.0);
                                            myassetList.setLongitude(0.0);
                                        }
                                        if (myVehiclesystemstatusList.get(i).getLocation() != null) {
                                            if (myVehiclesystemstatusList.get(i).getLocation().getSts() != null) {
                                                myassetList.setLastUpdatedTime(myVehiclesystemstatusList.get(i).getLocation().getSts());
                                            } else {
                                                myassetList.setLastUpdatedTime("");
                                            }
                                        } else {
                                            myassetList.setLastUpdatedTime("");
                                        }
                                    }
                                }
                                if (hasNotReported) {
                                    notReportedList.add(myassetList);
                                }
                            }
                        }
                    }
                } else {
                    // With no live status at all, every asset is Not Installed; processVehicleData
                    // and the live status fallbacks take this path. The dialog is hidden here as
                    // well as at the end of the chain.
                    for (Assetlist myassetList : assetObjList) {
                        myassetList.setLiveStatus("Not Installed");
                        myassetList.setLongitude(0.0);
                        myassetList.setLatitude(0.0);
                        myassetList.setLastUpdatedTime("");
                        myassetList.setDongleStatusType("");
                        myassetList.setGpsStatus(false);
                        notInstalledList.add(myassetList);
                    }
                    dismissProgressDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last network step of a load. A 200 reply with data merges SIM tracking into the lists
     * before showing them, and any other reply shows the lists as handleVehicleList left them. On
     * failure only the dialog is hidden and a toast shown, so the rows on screen are not
     * refreshed.
     */
    private void callSimTrakingStatusApi(final String statusCheck) {
        SimTrackingStatusRequest simTrackingStatusRequest = new SimTrackingStatusRequest();
        simTrackingStatusRequest.setClientid(clientIDStr);
        simTrackingStatusRequest.setAdminId(adminUsernameStr);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<SimTrackingStatusResponse> call = retrofitService.handleGetSimTrackingStatusCall(simTrackingStatusRequest, headers);
        call.enqueue(new Callback<SimTrackingStatusResponse>() {
            @Override
            public void onResponse(Call<SimTrackingStatusResponse> call, Response<SimTrackingStatusResponse> response) {
                SimTrackingStatusResponse simTrackingStatusResponse = response.body();
                if (simTrackingStatusResponse != null) {
                    if (simTrackingStatusResponse.getStatus() == 200) {
                        if (simTrackingStatusResponse.getData() != null && simTrackingStatusResponse.getData().size() > 0) {
                            handleSimTrakingVehicleList(simTrackingStatusResponse.getData(), statusCheck);
                            dismissProgressDialog();
                        } else {
                            setDataToAdapter(statusCheck);
                            dismissProgressDialog();
                        }
                    } else {
                        setDataToAdapter(statusCheck);
                        dismissProgressDialog();
                    }
                } else {
                    setDataToAdapter(statusCheck);
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<SimTrackingStatusResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Merges SIM tracking data into the assetList field by matching the driver's mobile number. It
     * then takes any asset now moving or stopped out of the other lists by registration number,
     * and finally rebuilds the screen. Each data item's mobile and status must be non-null. A lat
     * or lng that is missing or does not parse as a double is stored as 0.0.
     */
    private void handleSimTrakingVehicleList(List<SimTrakingStatusData> data, String statusCheck) {
        // When handleVehicleList ran on assetList in this load, the objects updated below are the
        // same ones already in the status lists, so an asset sitting in idleList that SIM data
        // marks Moving carries the new status there too, until the pruning below takes it out.
        if (data != null && data.size() > 0) {
            if (assetList != null && assetList.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    String drivermobileno = data.get(i).getMobile();
                    String simStatus = data.get(i).getStatus();
                    // Only the first asset with the driver's mobile is updated, because the break
                    // after a match ends the search whatever the SIM status was. Status text is
                    // compared case-sensitively, so only moving and stopped in lower case change
                    // anything.
                    for (int j = 0; j < assetList.size(); j++) {
                        if (drivermobileno.equals(assetList.get(j).getDrivermobileno())) {
                            if (simStatus.equals("moving")) {
                                assetList.get(j).setLiveStatus("Moving");
                                // Lat and lng arrive as text and are parsed here. For example
                                // "12.5" becomes 12.5, while missing, empty or non-numeric text
                                // gives 0.0, meaning no location.
                                assetList.get(j).setLatitude(Helper.parseLatLng(data.get(i).getLat()));
                                assetList.get(j).setLongitude(Helper.parseLatLng(data.get(i).getLng()));
                                assetList.get(j).setLastUpdatedTime(data.get(i).getLastupdatedtime());
                                boolean hasAddeded = false;
                                // The asset is added to movingList unless an entry with the same
                                // driver mobile is already there; for a mobile already listed, the
                                // fields are updated but no second row appears.
                                if (movingList.size() > 0) {
                                    for (int p = 0; p < movingList.size(); p++) {
                                        if (drivermobileno.equals(movingList.get(p).getDrivermobileno())) {
                                            hasAddeded = true;
                                            break;
                                        }
                                    }
                                }
                                if (!hasAddeded) {
                                    movingList.add(assetList.get(j));
                                }
                            }
                            // The stopped case mirrors the moving one, with the Stopped status and
                            // stoppedList, deduplicated by driver mobile.
                            if (simStatus.equals("stopped")) {
                                assetList.get(j).setLiveStatus("Stopped");
                                assetList.get(j).setLatitude(Helper.parseLatLng(data.get(i).getLat()));
                                assetList.get(j).setLongitude(Helper.parseLatLng(data.get(i).getLng()));
                                assetList.get(j).setLastUpdatedTime(data.get(i).getLastupdatedtime());
                                boolean hasAddeded = false;
                                if (stoppedList.size() > 0) {
                                    for (int p = 0; p < stoppedList.size(); p++) {
                                        if (drivermobileno.equals(stoppedList.get(p).getDrivermobileno())) {
                                            hasAddeded = true;
                                            break;
                                        }
                                    }
                                }
                                if (!hasAddeded) {
                                    stoppedList.add(assetList.get(j));
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }

        // Removes from notReportedList one entry per moving or stopped asset with the same
        // registration number: for moving [A] and notReported [B, A, C], the inner loop stops at
        // index 1 and leaves [B, C]. getRegno must be non-null on the moving and stopped entries.
        if (notReportedList != null && notReportedList.size() > 0) {
            if (movingList != null && movingList.size() > 0) {
                for (int i = 0; i < movingList.size(); i++) {
                    for (int j = 0; j < notReportedList.size(); j++) {
                        if (movingList.get(i).getRegno().equals(notReportedList.get(j).getRegno())) {
                            notReportedList.remove(j);
                            break;
                        }
                    }
                }
            }
            if (stoppedList != null && stoppedList.size() > 0) {
                for (int i = 0; i < stoppedList.size(); i++) {
                    for (int j = 0; j < notReportedList.size(); j++) {
                        if (stoppedList.get(i).getRegno().equals(notReportedList.get(j).getRegno())) {
                            notReportedList.remove(j);
                            break;
                        }
                    }
                }
            }
        }

        // underMaintenanceList entries are separate objects built by updateUnderMaintenanceList,
        // so the status change above never reached them; removal by registration number is the
        // only way a tracked vehicle leaves this list.
        if (underMaintenanceList != null && underMaintenanceList.size() > 0) {
            if (movingList != null && movingList.size() > 0) {
                for (int i = 0; i < movingList.size(); i++) {
                    for (int j = 0; j < underMaintenanceList.size(); j++) {
                        if (movingList.get(i).getRegno().equals(underMaintenanceList.get(j).getRegno())) {
                            underMaintenanceList.remove(j);
                            break;
                        }
                    }
                }
            }
            if (stoppedList != null && stoppedList.size() > 0) {
                for (int i = 0; i < stoppedList.size(); i++) {
                    for (int j = 0; j < underMaintenanceList.size(); j++) {
                        if (stoppedList.get(i).getRegno().equals(underMaintenanceList.get(j).getRegno())) {
                            underMaintenanceList.remove(j);
                            break;
                        }
                    }
                }
            }
        }

        // Not installed assets that SIM tracking found moving or stopped leave notInstalledList
        // the same way, which is how an all-Not-Installed result from processVehicleData can still
        // yield moving and stopped rows.
        if (notInstalledList != null && notInstalledList.size() > 0) {
            if (movingList != null && movingList.size() > 0) {
                for (int i = 0; i < movingList.size(); i++) {
                    for (int j = 0; j < notInstalledList.size(); j++) {
                        if (movingList.get(i).getRegno().equals(notInstalledList.get(j).getRegno())) {
                            notInstalledList.remove(j);
                            break;
                        }
                    }
                }
            }
            if (stoppedList != null && stoppedList.size() > 0) {
                for (int i = 0; i < stoppedList.size(); i++) {
                    for (int j = 0; j < notInstalledList.size(); j++) {
                        if (stoppedList.get(i).getRegno().equals(notInstalledList.get(j).getRegno())) {
                            notInstalledList.remove(j);
                            break;
                        }
                    }
                }
            }
        }

        // Idle entries reported as moving or stopped are removed the same way, after which the
        // lists are shown.
        if (idleList != null && idleList.size() > 0) {
            if (movingList != null && movingList.size() > 0) {
                for (int i = 0; i < movingList.size(); i++) {
                    for (int j = 0; j < idleList.size(); j++) {
                        if (movingList.get(i).getRegno().equals(idleList.get(j).getRegno())) {
                            idleList.remove(j);
                            break;
                        }
                    }
                }
            }
            if (stoppedList != null && stoppedList.size() > 0) {
                for (int i = 0; i < stoppedList.size(); i++) {
                    for (int j = 0; j < idleList.size(); j++) {
                        if (stoppedList.get(i).getRegno().equals(idleList.get(j).getRegno())) {
                            idleList.remove(j);
                            break;
                        }
                    }
                }
            }
        }

        // setDataToAdapter then rebuilds allVehiclesList from the pruned lists, so a SIM-tracked
        // vehicle is listed under moving or stopped instead of its old list.
        setDataToAdapter(statusCheck);
    }

    /**
     * Appends every status list into allVehiclesList, then shows the list chosen by statusCheck.
     * allVehiclesList is cleared here first, so each call holds every vehicle only once.
     */
    private void setDataToAdapter(String statusCheck) {
        //set data to adapter
        if (allVehiclesList == null) {
            allVehiclesList = new ArrayList<Assetlist>();
        }
        // The order of the appends is the order of allVehiclesList: moving, stopped, idle, not
        // reporting, under maintenance, connection lost, not installed. With two moving and one
        // idle vehicle it holds the two moving ones first, then the idle one.
        allVehiclesList.clear();
        if (movingList != null && movingList.size() > 0) {
            allVehiclesList.addAll(movingList);
        }
        if (stoppedList != null && stoppedList.size() > 0) {
            allVehiclesList.addAll(stoppedList);
        }
        if (idleList != null && idleList.size() > 0) {
            allVehiclesList.addAll(idleList);
        }
        if (notReportedList != null && notReportedList.size() > 0) {
            allVehiclesList.addAll(notReportedList);
        }
        if (underMaintenanceList != null && underMaintenanceList.size() > 0) {
            allVehiclesList.addAll(underMaintenanceList);
        }
        if (connectionLostList != null && connectionLostList.size() > 0) {
            allVehiclesList.addAll(connectionLostList);
        }

        if (notInstalledList != null && notInstalledList.size() > 0) {
            allVehiclesList.addAll(notInstalledList);
        }
        // The key from syncSelectionType picks the list, compared ignoring case; allvehicle and
        // any unknown key both show allVehiclesList.
        if (statusCheck.equalsIgnoreCase("moving")) {
            handlingRecyclerview(movingList);
        } else if (statusCheck.equalsIgnoreCase("stopped")) {
            handlingRecyclerview(stoppedList);
        } else if (statusCheck.equalsIgnoreCase("idle")) {
            handlingRecyclerview(idleList);
        } else if (statusCheck.equalsIgnoreCase("notreporting")) {
            handlingRecyclerview(notReportedList);
        } else if (statusCheck.equalsIgnoreCase("undermaintenance")) {
            handlingRecyclerview(underMaintenanceList);
        } else if (statusCheck.equalsIgnoreCase("notinstalled")) {
            handlingRecyclerview(notInstalledList);
        } else if (statusCheck.equalsIgnoreCase("ConnectionLost")) {
            handlingRecyclerview(connectionLostList);
        } else if (statusCheck.equalsIgnoreCase("allvehicle")) {
            handlingRecyclerview(allVehiclesList);
        } else {
            handlingRecyclerview(allVehiclesList);
        }
        dismissProgressDialog();
    }

    /**
     * Rebuilds the last vehicle list reply from the Paper cache and classifies it with the cached
     * live status, skipping the vehicle list and live status calls; the SIM tracking call is still
     * made. A missing or empty cached reply, or a cached status other than 200, falls back to
     * callAssetVehicleListApi. Exceptions are printed and not rethrown.
     */
    private void callAssetVehicleListLocalDb(String statusCheck) {
        try {
            showProgressDialog();

            String response = (String) Paper.book().read("vehicleListResponse");
            String asset_list_str = (String) Paper.book().read("ASSET_LIST");
            String under_maintenance_list_str = (String) Paper.book().read("UNDER_MAINTENANCE_LIST");
            if (response != null && !response.isEmpty()) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                // The response and its two lists are read from separate keys and the lists put
                // back into the response, matching how callAssetVehicleListApi wrote them.
                this.vehicleListResponse = gson.fromJson(response, new TypeToken<VehicleListResponse>() {
                }.getType());
                List<Assetlist> assetlist = gson.fromJson(asset_list_str, new TypeToken<List<Assetlist>>() {
                }.getType());
                List<Undermaintenancelist> undermaintenancelist = gson.fromJson(under_maintenance_list_str, new TypeToken<List<Undermaintenancelist>>() {
                }.getType());
                if (vehicleListResponse != null) {
                    vehicleListResponse.setAssetlist(assetlist);
                    vehicleListResponse.setUndermaintenancelist(undermaintenancelist);
                    updateUnderMaintenanceList();
                    // A cached reply keeps the status it was stored with; callAssetVehicleListApi
                    // caches non-200 bodies too, and such a cached reply sends each timed refresh
                    // to the network.
                    if (vehicleListResponse.getStatus() == 200) {
                        // The old list is emptied before assetList is replaced; the status lists
                        // are separate ArrayList objects, so their own rows are untouched by this
                        // clear.
                        if (assetList != null) {
                            if (assetList.size() > 0) {
                                assetList.clear();
                            }
                        }
                        assetList = new ArrayList<>();
                        // The assetList field is set here and by a 200 network reply.
                        // processVehicleData and the SIM merge both read it.
                        assetList = vehicleListResponse.getAssetlist();
                        // Cached live status, written only by a 200 reply in
                        // callGetVehiclesDataAPIHere; only the first element's status list is
                        // used. Without usable cached status the assets go through
                        // processVehicleData and become Not Installed before the SIM merge.
                        String getVehicleListData = (String) Paper.book().read("getVehicleListData");
                        GetVehiclesDataResponse getVehiclesDataResponse = new GsonBuilder().serializeNulls().create().fromJson(getVehicleListData, new TypeToken<GetVehiclesDataResponse>() {
                        }.getType());
                        if (getVehiclesDataResponse != null) {
                            if (getVehiclesDataResponse.getElements() != null && getVehiclesDataResponse.getElements().size() > 0) {
                                List<Vehiclesystemstatus> vehiclesystemstatusList = getVehiclesDataResponse.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                                handleVehicleList(assetList, vehiclesystemstatusList, statusCheck);
                                callSimTrakingStatusApi(statusCheck);
                            } else {
                                processVehicleData(statusCheck);
                            }
                        } else {
                            processVehicleData(statusCheck);
                        }
                    } else {
                        callAssetVehicleListApi(statusCheck);
                    }
                } else {
                    callAssetVehicleListApi(statusCheck);
                }
            } else {
                callAssetVehicleListApi(statusCheck);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Classifies assetList with no live status, so a non-empty assetList comes out all Not
     * Installed, and the SIM tracking call then moves any asset whose driver is reported moving or
     * stopped. For three assets with one driver reported moving, the screen ends with one moving
     * row and two not installed.
     */
    private void processVehicleData(String statusCheck) {
        List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
        handleVehicleList(assetList, vehiclesystemstatusList, statusCheck);
        callSimTrakingStatusApi(statusCheck);
    }

    /**
     * Fetches live status data for the pdids cached under the key pdids, caches the reply, and
     * classifies assetObjList against it. assetObjList is the list just returned by the vehicle
     * list call, which a 200 reply also stores in the assetList field.
     */
    private void callGetVehiclesDataAPIHere(List<Assetlist> assetObjList, String statusCheck) {
        try {
            // The request asks for the pdids stored under the Paper key pdids, not for those in
            // assetObjList, which are used only for matching; the cast from Paper's result is
            // unchecked.
            allPdidsList = (List<String>) Paper.book().read("pdids");
            GetVehiclesDataRequest getVehiclesDataRequest = new GetVehiclesDataRequest();
            getVehiclesDataRequest.setAdminid(adminUsernameStr);
            getVehiclesDataRequest.setLoginid(userIDStr);
            getVehiclesDataRequest.setPdIds(allPdidsList);
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            Call<GetVehiclesDataResponse> call = retrofitService.handlegetVehiclesDataAPIRequestCall(getVehiclesDataRequest, headers);
            call.enqueue(new Callback<GetVehiclesDataResponse>() {
                @Override
                public void onResponse(Call<GetVehiclesDataResponse> call, Response<GetVehiclesDataResponse> response) {
                    GetVehiclesDataResponse getVehiclesDataResponse = response.body();
                    // Only a 200 reply is cached, replacing the previous entry, so the cache
                    // loader never reads a failed reply. An empty elements list classifies with no
                    // live status, making every asset Not Installed.
                    if (getVehiclesDataResponse != null && getVehiclesDataResponse.getStatus() == 200) {
                        Paper.book().delete("getVehicleListData");
                        Paper.book().write("getVehicleListData", new Gson().toJson(getVehiclesDataResponse));
                        if (getVehiclesDataResponse.getElements() != null && getVehiclesDataResponse.getElements().size() > 0) {
                            List<Vehiclesystemstatus> vehiclesystemstatusList = getVehiclesDataResponse.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                            handleVehicleList(assetObjList, vehiclesystemstatusList, statusCheck);
                            callSimTrakingStatusApi(statusCheck);
                        } else {
                            List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
                            handleVehicleList(assetObjList, vehiclesystemstatusList, statusCheck);
                            callSimTrakingStatusApi(statusCheck);
                            dismissProgressDialog();
                        }
                    } else {
                        // A null body or non-200 status classifies with no live status only when
                        // there are assets; with none, the dialog is hidden and the screen is not
                        // updated.
                        if (assetObjList != null) {
                            if (assetObjList.size() > 0) {
                                List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
                                handleVehicleList(assetObjList, vehiclesystemstatusList, statusCheck);
                                callSimTrakingStatusApi(statusCheck);
                            }
                        }
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<GetVehiclesDataResponse> call, Throwable t) {
                    // On failure only the SIM call runs, so it and setDataToAdapter work on
                    // whatever status lists the previous classification left; that call then hides
                    // the dialog.
                    callSimTrakingStatusApi(statusCheck);
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation in a dialog before sending an FR request for the driver.
     * setCancelable(false) means back presses and outside touches do not close it; the cancel
     * button, the cancel icon and the send button each dismiss it.
     */
    private void sendFrRequest(String driverMno) {
        Dialog dialog = new Dialog(mcontext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.driver_fr_request_dialog);
        // A transparent window background lets the dialog layout's own background show without the
        // default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);
        dialogTitle.setText("FR Request");
        TextView dialogSubtitle = (TextView) dialog.findViewById(R.id.tv_sub_title);
        dialogSubtitle.setText("Send Driver to FR request ?");
        Button cancelBtn = (Button) dialog.findViewById(R.id.fr_btn_cancel);
        ImageView cancelIv = dialog.findViewById(R.id.fr_cancel_iv);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button sendBtn = (Button) dialog.findViewById(R.id.fr_btn_sed_req);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Send checks the number again, starts the request, and dismisses the dialog
                // whether or not a request was made.
                if (driverMno != null) {
                    if (!driverMno.isEmpty()) {
                        sendFrRequestCall(driverMno);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends a summary-type FR request for the driver's mobile with an empty tid, together with the
     * admin, user and client ids. The server's message is shown as a toast whatever the status,
     * and a reply without a body only hides the dialog.
     */
    private void sendFrRequestCall(String driverMno) {
        showProgressDialog();
        SendFrRequest sendFrRequest = new SendFrRequest();
        sendFrRequest.setAdmid(adminUsernameStr);
        sendFrRequest.setUid(userIDStr);
        sendFrRequest.setCid(clientIDStr);
        sendFrRequest.setDmno(driverMno);
        sendFrRequest.setFrtype("summary");
        sendFrRequest.setTid("");
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<SendFrRequestResponse> call = retrofitService.handleSendFrRequestCall(sendFrRequest, headers);
        call.enqueue(new Callback<SendFrRequestResponse>() {
            @Override
            public void onResponse(Call<SendFrRequestResponse> call, Response<SendFrRequestResponse> response) {
                dismissProgressDialog();
                SendFrRequestResponse sendFrRequestResponse = response.body();
                if (sendFrRequestResponse != null) {
                    if (sendFrRequestResponse.getStatus() == 200) {
                        CustomToast.showLongToastMessage(mcontext, sendFrRequestResponse.getMessage());
                    } else {
                        CustomToast.showLongToastMessage(mcontext, sendFrRequestResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SendFrRequestResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Sets tripMenuStatus from the cached menu: for each entry whose title contains Trips,
     * compared case-sensitively, it reads a MenuDetails object stored under a second fixed Paper
     * key and takes its status. Any exception is printed and leaves tripMenuStatus as it stood,
     * false unless an earlier entry set it.
     */
    private void getMenuData() {
        try{
            List<MenuDetails> menuDetailsList = (List<MenuDetails>) Paper.book().read("menuDetailsList");
            for(MenuDetails menuDetails: menuDetailsList){
                if(menuDetails.getTitle().contains("Trips")){
                    menuDetailsTrips = (MenuDetails) Paper.book().read("0cc34d60-070c-11eb-922d-005056af269b");
                    tripMenuStatus = menuDetailsTrips.getStatus();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Converts each under-maintenance entry of vehicleListResponse into a new Assetlist carrying
     * its identity, driver, owner and SIM fields, with the fixed status Under Maintenance, no
     * location or time and empty rpm. The list is replaced first, so a reply with no such entries
     * leaves it empty; a reply with two entries yields two Under Maintenance rows.
     */
    private void updateUnderMaintenanceList(){
        underMaintenanceList = new ArrayList<>();
        if(vehicleListResponse!=null){
            if(vehicleListResponse.getUndermaintenancelist()!=null){
                if(vehicleListResponse.getUndermaintenancelist().size() > 0){
                    List<Undermaintenancelist> underMaintenanceList_Items = vehicleListResponse.getUndermaintenancelist();
                    for (int i=0; i<underMaintenanceList_Items.size(); i++){
                        Assetlist assetlist = new Assetlist();
                        assetlist.setAssetmodel(underMaintenanceList_Items.get(i).getAssetmodel());
                        assetlist.setAssetname(underMaintenanceList_Items.get(i).getAssetname());
                        assetlist.setAssettype(underMaintenanceList_Items.get(i).getAssettype());
                        assetlist.setAssettypeid(underMaintenanceList_Items.get(i).getAssettypeid());
                        assetlist.setAssetyear(underMaintenanceList_Items.get(i).getAssetyear());
                        assetlist.setClientid(underMaintenanceList_Items.get(i).getClientid());
                        assetlist.setDevicetype(underMaintenanceList_Items.get(i).getDevicetype());
                        assetlist.setDriverid(underMaintenanceList_Items.get(i).getDriverid());
                        assetlist.setDrivermobileno(underMaintenanceList_Items.get(i).getDrivermobileno());
                        assetlist.setDrivername(underMaintenanceList_Items.get(i).getDrivername());
                        assetlist.setFueltype(underMaintenanceList_Items.get(i).getFueltype());
                        assetlist.setHasassigned(underMaintenanceList_Items.get(i).getHasassigned());
                        assetlist.setImei(underMaintenanceList_Items.get(i).getImei());
                        assetlist.setImsi(underMaintenanceList_Items.get(i).getImsi());
                        assetlist.setOwnermobileno(underMaintenanceList_Items.get(i).getOwnermobileno());
                        assetlist.setOwnername(underMaintenanceList_Items.get(i).getOwnername());
                        assetlist.setPdid(underMaintenanceList_Items.get(i).getPdid());
                        assetlist.setRegno(underMaintenanceList_Items.get(i).getRegno());
                        assetlist.setSendalert(underMaintenanceList_Items.get(i).getSendalert());
                        assetlist.setSimno(underMaintenanceList_Items.get(i).getSimno());
                        assetlist.setSendalert(underMaintenanceList_Items.get(i).getSendalert());
                        assetlist.setSimtrackdurationdays(underMaintenanceList_Items.get(i).getSimtrackdurationdays());
                        assetlist.setSimtrackmessage(underMaintenanceList_Items.get(i).getSimtrackmessage());
                        assetlist.setSimtrackstatus(underMaintenanceList_Items.get(i).getSimtrackstatus());
                        assetlist.setVehiclestatus(underMaintenanceList_Items.get(i).getVehiclestatus());
                        assetlist.setVendercode(underMaintenanceList_Items.get(i).getVendercode());
                        assetlist.setLastUpdatedTime("");
                        assetlist.setLatitude(0.0);
                        assetlist.setLongitude(0.0);
                        assetlist.setLiveStatus("Under Maintenance");
                        assetlist.setRpm("");
                        // hasnotracker 1 is the same value handleVehicleList gives Not Installed
                        // assets.
                        assetlist.setHasnotracker(1);
                        assetlist.setFleetID(underMaintenanceList_Items.get(i).getFleetID());
                        underMaintenanceList.add(assetlist);
                    }
                }
            }
        }
    }

}
