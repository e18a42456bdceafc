/*
 * Shows a fleet account's upcoming trips as a paged, searchable and filterable list, and lets the
 * user open a trip or cancel it. Each page of trips goes into list. On a fresh load the trips are
 * then enriched with live vehicle status, which handleVehicleList builds from a vehicle list and a
 * per-vehicle status feed taken from the Paper cache or from the server. SIM tracking status is
 * applied next, and handlingRecyclerview then copies list into tripsList, which backs the adapter.
 * onAttach must run first, onCreateView builds the views, and every onResume reloads page one and
 * starts a two-minute background refresh of the vehicle cache.
 */
package com.galsavik.fleetowner.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.EndlessRecyclerOnScrollListener;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.fleetowner.adapters.ScheduledTripsListAdapter;
import com.galsavik.fleetowner.interfaces.AllTripsInterface;
import com.galsavik.fleetowner.models.cancel_trip.CancelTripRequest;
import com.galsavik.fleetowner.models.cancel_trip.CancelTripResponse;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.get_trips.TripsRequest;
import com.galsavik.fleetowner.models.get_trips.TripsResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusRequest;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrakingStatusData;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.trips_common_data.Driver;
import com.galsavik.fleetowner.models.trips_common_data.Vehicle;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing OnRefreshListener lets the swipe layout's pull gesture call onRefresh. Almost all
 * state is public and mutable. The network callbacks, the scroll listener and the periodic
 * runnable all read and write the same fields, and Retrofit delivers its callbacks on the Android
 * main thread, so they never run at the same time.
 */
public class ScheduledTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onAttach and set to null in onDetach. Request builders, toasts and the cancel dialog
     * all use it, so a callback that arrives after detach sees null here.
     */
    public Context mcontext;
    public WeakReference<Context> mContextRef;
    /**
     * Session values that getSharedPrefs reloads on every resume. startDateMillsStr and
     * endDateMillsStr hold epoch milliseconds as text. startDateStr and endDateStr are the
     * formatted range sent with each trips request; both are empty when no range is stored and no
     * default applies. clientIDStr and enterpriseCodeStr are passed through Integer.parseInt
     * whenever a request body needs them.
     */
    public String accessTokenStr = "", userIDStr = "", userNameStr = "", mobileNoStr = "", clientIDStr = "",
            enterpriseCodeStr = "", startDateMillsStr = "", endDateMillsStr = "", startDateStr = "", endDateStr = "";
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public RetrofitService retrofitService;
    public CommonRetrofitService commonRetrofitService;
    public HarmanTokenRetrofitService harmantokenretrofitservice;
    /**
     * One indicator shared by every request. A load shows it, and whichever step ends that load
     * hides it, so overlapping loads share this single dialog.
     */
    public GifProgressDialog progressDialog;
    public ScheduledTripsListAdapter scheduledTripsListAdapter;
    public EndlessRecyclerOnScrollListener scrollListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Scroll position saved just before a successful cancellation rebuilds the view.
     * handlingRecyclerview restores it once the reload renders.
     */
    public Parcelable recyclerViewState;
    public ImageView emptyIV;
    public TextView emptyTV, emptyDesTV, summeryTV;
    /**
     * Set to true after a successful cancellation and never reset in this class. While it is true,
     * handlingRecyclerview replaces the shown rows only when the new list is non-empty, and then
     * restores recyclerViewState.
     */
    public boolean isTripCancelled = false;
    public String tripType = "";
    /**
     * Filter choices from displayFiltersData. callAllTripsAPIHere decides the request's
     * tripselecttype, isSelected and filters fields from which of these lists are empty.
     * clearFilterListList and onDetach empty them in place.
     */
    public List<String> TRIP_FILTERS_SELECTED = new ArrayList<>();
    public List<String> TRIP_SELECT_TYPE_LIST = new ArrayList<>();
    public List<String> TRIP_SELECTED = new ArrayList<>();
    /**
     * Comes from the TRIP_SELECT_TYPE argument. It is used as the single select type when no
     * filter type list is set. When no date range is stored, it also makes getSharedPrefs fall
     * back to the current day.
     */
    public String tripSelectTypeStr = "";
    /**
     * tripsList is the very instance handed to the adapter, so it is only cleared and refilled,
     * never reassigned. list accumulates every page fetched since the last fresh load and is
     * enriched with vehicle data before being copied into tripsList.
     */
    public List<Data> tripsList = new ArrayList<>();
    public List<Data> list = new ArrayList<>();
    public String harmanAccessTokenStr = "", adminUsernameStr = "", roleId = "";
    /**
     * limit is the page number to request next and starts at 1. After each non-empty response it
     * becomes the server's page number plus one. pageTotal is the server's page count, and
     * totalTripsCounts is its trip count, shown in the summary. Example: with pageTotal 3, page 1
     * sets limit to 2, onLoadMore fetches pages 2 and 3, and page 3 sets limit to 4, after which 3
     * >= 4 fails and paging stops.
     */
    public int limit = 1, pageTotal = 0, totalTripsCounts = 0;
    /**
     * Buckets filled by handleVehicleList, one per live status. allVehiclesList is their
     * concatenation in a fixed order, and it is the list that updateTripsVehicleStatus and
     * updateSensorData search. underMaintenanceList is built separately by
     * updateUnderMaintenanceList.
     */
    public ArrayList<Assetlist> notInstalledList, notReportedList, stoppedList, movingList, idleList,
            underMaintenanceList, allVehiclesList;
    /**
     * The last per-vehicle status list read from the status response, from either the server or
     * the cache. A pagination load reuses it to rebuild allVehiclesList without another request.
     * The background sync replaces it as well.
     */
    public List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
    /**
     * Both values are read from preferences and sent unchanged with every trips request.
     */
    public String userEntityList = "", userType = "";
    public SearchView searchView;
    /**
     * syncData creates a new periodicUpdate on each call. The Handler made at construction uses
     * the looper of the thread that built the fragment. onDestroyView sets it to null and syncData
     * recreates it.
     */
    public Runnable periodicUpdate;
    public Handler handler = new Handler();
    /**
     * The search text sent with every trips request, pagination included. It is reset to empty on
     * each resume and is only set from queries longer than three characters that pass the
     * alphanumeric check.
     */
    public String searchText = "";
    /**
     * The vehicle list last handed to handleVehicleList. callVSSDataAPIHere or
     * callAssetVehicleListLocalDb sets it, and pagination and processVehicleData reuse it.
     */
    public List<Assetlist> assetList;
    /**
     * The latest vehicle list response, from either the server or the cache.
     * updateUnderMaintenanceList dereferences it, so it must be non-null before that call.
     */
    public VehicleListResponse vehicleListResponse;
    public String currentUserType = "";
    /**
     * Access rights read from the Paper cache in onAttach. Trips are requested only when this is
     * non-null and getFview() returns 1. Otherwise the empty view shows the hello_blank_fragment
     * string.
     */
    public AccessRights tripsCURD;
    /**
     * isFilterClear mirrors a preference written when a trip's details are opened, so that
     * returning here keeps the filters instead of clearing them. isCheckTripsApi is true only
     * while onResume empties the search box, so the empty-text callback that follows does not send
     * a request of its own.
     */
    public boolean isFilterClear = false, isCheckTripsApi = false;
    /**
     * Read from preferences. When it is 1, onResume resets the keep-filters flag after honouring
     * it once.
     */
    public int fragmentPosition;
    public String loginType = "";
    public String loggedInEmail = "";
    public String decString = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is never invoked, and the search view would never
        // be created or wired.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_scheduled_trips, container, false);
        // Reads tripType and tripSelectTypeStr from the arguments. getSharedPrefs and
        // callAllTripsAPIHere use them later, during onResume.
        getBundleData();
        initViews(view);

        // Sends an analytics view event once per created view. The detach and attach that follows
        // a cancellation recreates the view, so it logs the event again.
        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "TripsScheduledView", "TripsScheduledView", "TripsScheduledView");
        return view;
    }

    /**
     * Starts a background loop that refreshes the vehicle cache. The first run is posted at once,
     * and each run reposts itself 120000 ms (2 × 60 × 1000) later. callAssetVehicleListApi(false)
     * updates the Paper cache, assetList, vehiclesystemstatusList and allVehiclesList without
     * showing progress or changing the trips. onPause, onStop and onDestroy remove the runnable,
     * and the next resume creates a new one.
     */
    public final void syncData() {
        // onDestroyView sets the handler to null, so a resume after the view is rebuilt needs a
        // new one here.
        if (handler == null) {
            handler = new Handler();
        }
        periodicUpdate = new Runnable() {
            public void run() {
                try {
                    callAssetVehicleListApi(false);
                    // The repost comes after the request is built. If building throws, for example
                    // because Integer.parseInt rejects an empty client id, the catch below runs
                    // and the loop stops until the next resume.
                    handler.postDelayed(periodicUpdate, 2 * 60 * 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Kick off the loop
        handler.post(periodicUpdate);
    }

    /**
     * Listeners are detached and view references are cleared so the old view hierarchy can be
     * collected. The handler is also set to null here and recreated by syncData, which is why
     * removeHandler checks it for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }

        if (handler != null) {
            // Passing null removes every pending callback and message on this handler, including
            // the queued periodic refresh.
            handler.removeCallbacksAndMessages(null);
        }

        if (searchView != null) {
            searchView.setOnQueryTextListener(null);
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }

        if (retrofitService != null) {
            retrofitService = null;
        }

        commonRetrofitService = null;
        harmantokenretrofitservice = null;
        scheduledTripsListAdapter = null;
        swipeRefreshLayout = null;
        recyclerView = null;
        searchView = null;
        handler = null;

    }

    /**
     * Builds the request services from mcontext, which onAttach has already set at this point in
     * the lifecycle, and then wires up the list. The adapter receives the tripsList instance
     * itself and allTripsInterface. allTripsInterface is a field initialiser, so it already exists
     * when this runs.
     */
    public final void initViews(View itemView) {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(getActivity());

        swipeRefreshLayout = itemView.findViewById(R.id.past_bookings_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = itemView.findViewById(R.id.past_bookings_rv);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        scheduledTripsListAdapter = new ScheduledTripsListAdapter(tripsList, allTripsInterface, true);
        recyclerView.setAdapter(scheduledTripsListAdapter);

        emptyIV = itemView.findViewById(R.id.empty_iv);
        emptyTV = itemView.findViewById(R.id.empty_tv);
        emptyDesTV = itemView.findViewById(R.id.empty_description_tv);
        summeryTV = itemView.findViewById(R.id.summery_tv);

        // Called by the scroll listener as the user scrolls toward the end of the list. The
        // pagination mode keeps list as it is and reuses the vehicle data already loaded instead
        // of fetching it again.
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, final int totalItemCount, final RecyclerView view) {
                // Loads page limit only while it lies within the server's page count. Example:
                // after page 2 of 2, limit is 3 and pageTotal is 2, so no request is made.
                if (pageTotal >= limit) {
                    if (tripsCURD != null && tripsCURD.getFview() == 1) {
                        callAllTripsAPIHere("pagination", "LocalDb", searchText);
                    } else {
                        // Without view rights, scrolling replaces the list with the empty view
                        // instead of loading another page.
                        showEmpty(getResources().getString(R.string.hello_blank_fragment));
                        emptyTV.setText("");
                        emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
                    }
                }
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Bundle.getString returns null for a missing key, so either value can end up null, and the
     * later checks test for that. With no arguments at all, both keep their empty defaults.
     */
    public final void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tripType = bundle.getString("TRIP_TYPE");
            tripSelectTypeStr = bundle.getString("TRIP_SELECT_TYPE");
        }
    }

    /**
     * Reloads the session values, filter flags and date range from shared preferences. It runs on
     * every resume and before a date-based reload, so changes stored elsewhere take effect at
     * those points. Any exception, such as an unparsable stored date, is printed, and the fields
     * read before it keep their new values.
     */
    public final void getSharedPrefs() {
        try {
            sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            sharedPreferencesEditor = sharedPreferences.edit();
            // A missing key yields the empty default. An empty client or enterprise code then
            // makes Integer.parseInt throw when the next request body is built.
            accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
            userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
            // userNameStr and adminUsernameStr read the same key, as do userType and
            // currentUserType below.
            userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
            mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
            clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
            enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
            harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
            adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
            roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
            startDateMillsStr = sharedPreferences.getString("FLEET_OWNER_FROM_DATE", "");
            endDateMillsStr = sharedPreferences.getString("FLEET_OWNER_TO_DATE", "");
            userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");
            userType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
            // This is true after a trip's details were opened from this list, and it tells
            // onResume to keep the current filters.
            isFilterClear = sharedPreferences.getBoolean("FLEET_OWNER_ISFILTER_CLEAR", false);
            fragmentPosition = sharedPreferences.getInt("FLEET_OWNER_FRAGMENT_POSITION", 0);
            currentUserType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
            loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
            loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");

            // A range is formed only when both stored values are present. The pattern uses a
            // 12-hour clock with an AM/PM marker, in the device's default zone and locale. For
            // example, 0 ms formats as 1970-01-01 12:00:00 AM when the default zone is UTC.
            // Long.parseLong throws on non-numeric text, and the outer catch handles it.
            if (startDateMillsStr != null && endDateMillsStr != null && !startDateMillsStr.isEmpty() && !endDateMillsStr.isEmpty()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                startDateStr = simpleDateFormat.format(Long.parseLong(startDateMillsStr));
                endDateStr = simpleDateFormat.format(Long.parseLong(endDateMillsStr));
            } else {
                startDateStr = "";
                endDateStr = "";
            }

            // When no range is stored but a select type came in the arguments, the request covers
            // the current day, using Helper's start-of-day and end-of-day millis formatted by
            // Helper. The test is on endDateStr, so a stored range always takes precedence.
            if (tripSelectTypeStr != null && !tripSelectTypeStr.isEmpty() && endDateStr.isEmpty()) {
                long startDateInMillis = Helper.getStartOfDayInMillis();
                long endDateInMillis = Helper.getEndOfDayInMillis();
                startDateStr = Helper.convertTripsMillisToDateWithSeconds(String.valueOf(startDateInMillis));
                endDateStr = Helper.convertTripsMillisToDateWithSeconds(String.valueOf(endDateInMillis));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of trips (page limit, ten per page) and drives the rest of the load. A
     * pagination argument equal to "pagination", ignoring case, appends to list and reuses the
     * loaded vehicle data. Any other value starts over and reloads vehicle data, from the Paper
     * cache when localDb is LocalDb and from the server otherwise. The searchText parameter
     * shadows the field. An empty or non-numeric client or enterprise code makes Integer.parseInt
     * throw after the progress dialog is shown and before anything is sent.
     */
    public final void callAllTripsAPIHere(String pagination, String localDb, String searchText) {
        showProgressDialog();
        TripsRequest tripsRequest = new TripsRequest();
        tripsRequest.setMno(mobileNoStr);
        tripsRequest.setClientid(Integer.parseInt(clientIDStr));
        tripsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        tripsRequest.setFromDate(startDateStr);
        tripsRequest.setToDate(endDateStr);
        tripsRequest.setTripType(52);
        tripsRequest.setAdminid(userNameStr);
        tripsRequest.setUserid(userIDStr);
        // The page size. pageTotal in the response counts pages of this size.
        tripsRequest.setSize(10);
        // Always 1 on a fresh load. During pagination it is the value the last response left in
        // limit.
        tripsRequest.setPageNo(limit);
        tripsRequest.setSearchText(searchText);
        tripsRequest.setUserType(userType);
        tripsRequest.setUserEntityList(userEntityList);

        // The select type is chosen in priority order: first the filter's type list, then the
        // argument value as a one-element list, then an empty list when other filters are active.
        // With none of these, both GPS and SIM are sent.
        if (TRIP_SELECT_TYPE_LIST != null && TRIP_SELECT_TYPE_LIST.size() > 0) {
            tripsRequest.setTripselecttype(TRIP_SELECT_TYPE_LIST);
        } else if (tripSelectTypeStr != null && !tripSelectTypeStr.isEmpty()) {
            tripsRequest.setTripselecttype(Arrays.asList(tripSelectTypeStr));
        } else if (TRIP_FILTERS_SELECTED != null && TRIP_FILTERS_SELECTED.size() > 0) {
            tripsRequest.setTripselecttype(Arrays.asList());
        } else {
            tripsRequest.setTripselecttype(Arrays.asList("GPS", "SIM"));
        }

        // Chosen statuses win. With no filters at all, the request asks for Planned, Scheduled and
        // Startdelayed, while active filters without chosen statuses narrow it to Scheduled and
        // Startdelayed. A null TRIP_FILTERS_SELECTED also falls into the last case.
        if (TRIP_SELECTED != null && TRIP_SELECTED.size() > 0) {
            tripsRequest.setIsSelected(TRIP_SELECTED);
        } else if (TRIP_FILTERS_SELECTED != null && TRIP_FILTERS_SELECTED.size() == 0) {
            tripsRequest.setIsSelected(Arrays.asList("Planned", "Scheduled", "Startdelayed"));
        } else {
            tripsRequest.setIsSelected(Arrays.asList("Scheduled", "Startdelayed"));
        }

        if (TRIP_FILTERS_SELECTED != null && TRIP_FILTERS_SELECTED.size() > 0) {
            // When all three filters, all three statuses and both types are chosen, the request
            // sends ALL instead of the names. For example, list sizes 3, 3 and 2 send [ALL], while
            // sizes 2, 3 and 2 send the two filter names.
            if (TRIP_FILTERS_SELECTED.size() == 3 && TRIP_SELECTED.size() == 3 && TRIP_SELECT_TYPE_LIST.size() == 2) {
                tripsRequest.setFilters(Arrays.asList("ALL"));
            } else {
                tripsRequest.setFilters(TRIP_FILTERS_SELECTED);
            }
        } else {
            tripsRequest.setFilters(Arrays.asList());
        }

        tripsRequest.setContype(Arrays.asList(0, 1));

        // Every call in this class sends these three headers: a JSON body type, the bearer access
        // token and the user id.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        // A first-page load empties both lists before the request is sent. The rows go blank while
        // it is in flight, and stale rows never mix with new results.
        if (limit == 1) {
            list.clear();
            tripsList.clear();

            if (scheduledTripsListAdapter != null) {
                scheduledTripsListAdapter.notifyDataSetChanged();
            }
        }

        // The call runs asynchronously, and Retrofit delivers both callbacks on the main thread,
        // so they may touch views and the shared lists directly.
        Call<TripsResponse> call = retrofitService.handleGetCargoTripsRequestCall(tripsRequest, headers);
        call.enqueue(new Callback<TripsResponse>() {
            @Override
            public void onResponse(Call<TripsResponse> call, Response<TripsResponse> response) {
                TripsResponse tripsResponse = response.body();
                if (tripsResponse != null) {
                    // Only a 200 status with a non-empty page changes the paging state. An empty
                    // page leaves limit and pageTotal as they were and shows the server's message
                    // instead.
                    if (tripsResponse.getStatus() == 200) {
                        if (tripsResponse.getData().getData() != null && tripsResponse.getData().getData().size() > 0) {
                            totalTripsCounts = tripsResponse.getData().getPagination().getTotalCount();
                            pageTotal = tripsResponse.getData().getPagination().getTotalPages();
                            // Example: a response for page 2 sets limit to 3, which is the page
                            // the next onLoadMore requests.
                            limit = tripsResponse.getData().getPagination().getPageNo();
                            limit = limit + 1;
                            // A second clear for a fresh load drops anything appended by an
                            // earlier overlapping response, such as one from a previous search
                            // keystroke, so list holds only this page.
                            if (!pagination.equalsIgnoreCase("pagination")) {
                                list.clear();
                            }
                            list.addAll(tripsResponse.getData().getData());

                            if (!pagination.equalsIgnoreCase("pagination")) {
                                // A fresh load rebuilds the vehicle data. The cache path falls
                                // back to the server itself when nothing usable is cached.
                                if (localDb.equalsIgnoreCase("LocalDb")) {
                                    callAssetVehicleListLocalDb();
                                } else {
                                    callAssetVehicleListApi(true);
                                }
                            } else {
                                // Pagination reruns the classification on the saved assetList and
                                // vehiclesystemstatusList so the newly appended trips get a
                                // status. updateSensorData runs after the SIM request is enqueued
                                // but before its callback can run, so the render in that callback
                                // already sees the sensors.
                                handleVehicleList(assetList, vehiclesystemstatusList);
                                updateTripsVehicleStatus();
                                callSimTrakingStatusApi();
                                updateSensorData();
                            }
                        } else {
                            dismissProgressDialog();
                            showEmpty(tripsResponse.getMessage());
                        }
                    } else if (tripsResponse.getStatus() == 401) {
                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                        showEmpty(tripsResponse.getMessage());
                    }
                } else {
                    dismissProgressDialog();
                    showEmpty("No Trips Found");
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<TripsResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // ApiFailedExceptionHandling turns the exception message and the request URL into
                // the toast text. Rows already shown stay in place.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Fetches the account's vehicle list, writes it to the Paper cache, and then requests the
     * per-vehicle status. b is true for a user-facing load, which shows progress and goes on to
     * update the trips. The periodic sync passes false, which refreshes only the cache and the
     * vehicle-side fields.
     */
    public final void callAssetVehicleListApi(boolean b) {
        if (b) {
            showProgressDialog();
        }

        VehicleListRequest vehicleListRequest = new VehicleListRequest();
        vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
        vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        vehicleListRequest.setMno(mobileNoStr);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<VehicleListResponse> call = retrofitService.handleVehicleListAPIRequestCall(vehicleListRequest, headers);
        call.enqueue(new Callback<VehicleListResponse>() {
            @Override
            public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                // The field is overwritten by every response, including a null body.
                vehicleListResponse = response.body();
                if (vehicleListResponse != null) {
                    // The maintenance list is rebuilt before the status request, because
                    // handleVehicleList appends it to allVehiclesList when that response arrives.
                    updateUnderMaintenanceList();

                    // Every non-null body is written back under these three keys, whatever its
                    // status. callAssetVehicleListLocalDb reads the same keys, so the cache always
                    // reflects the last body received.
                    Paper.book().delete("vehicleListResponse");
                    Paper.book().delete("ASSET_LIST");
                    Paper.book().delete("UNDER_MAINTENANCE_LIST");
                    Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                    Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                    Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));

                    // Only a 200 goes on to the status request. On a user-facing load, a 400 or
                    // 500 classifies the saved assetList with no status data. Any other code just
                    // hides the progress dialog.
                    if (vehicleListResponse.getStatus() == 200) {
                        callVSSDataAPIHere(vehicleListResponse.getAssetlist(), b);
                    } else if (vehicleListResponse.getStatus() == 400 || vehicleListResponse.getStatus() == 500) {
                        if (b) {
                            processVehicleData();
                        }
                    } else {
                        dismissProgressDialog();
                    }
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                // This also runs for the background sync, so a network failure there still hides
                // the dialog and shows a toast.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Copies sensor data from vehicles to trips by IMEI, case-insensitive. The first entry in
     * allVehiclesList order wins. Trips without a driver, and trips or vehicles with an empty
     * IMEI, are skipped.
     */
    public final void updateSensorData() {
        if (list != null && list.size() > 0) {
            if (allVehiclesList != null && allVehiclesList.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Only the driver's IMEI is used for this match; the vehicle pdid plays no
                    // part here, unlike in updateTripsVehicleStatus.
                    String deviceId = list.get(i).getDriver() != null ? list.get(i).getDriver().getImei() : null;
                    for (int j = 0; j < allVehiclesList.size(); j++) {
                        if ((deviceId != null && !deviceId.isEmpty()) && (allVehiclesList.get(j).getImei() != null && !allVehiclesList.get(j).getImei().isEmpty())) {
                            // Example: a trip whose driver IMEI is abc123 takes the sensors of the
                            // first vehicle whose IMEI is ABC123, even if later vehicles share
                            // that IMEI.
                            if (deviceId.equalsIgnoreCase(allVehiclesList.get(j).getImei())) {
                                list.get(i).setSensors(allVehiclesList.get(j).getSensors());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies live status from allVehiclesList onto each trip in list. A trip with a vehicle pdid
     * takes the full status set from the first vehicle with the same pdid and stops searching. A
     * trip matched only by its driver's IMEI gets live status, tracker flag and asset type. When
     * either list is empty nothing changes, and trips keep whatever status they had.
     */
    public final void updateTripsVehicleStatus() {
        if (list != null && list.size() > 0) {
            if (allVehiclesList != null && allVehiclesList.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    boolean isMatched = false;
                    for (int j = 0; j < allVehiclesList.size(); j++) {
                        Vehicle vehicle = list.get(i).getVehicle();
                        Driver driver = list.get(i).getDriver();
                        // The pdid comparison is exact. The IMEI comparisons below ignore case.
                        if ((vehicle != null && vehicle.getPdid() != null && !vehicle.getPdid().isEmpty())) {
                            if ((allVehiclesList.get(j).getPdid() != null && allVehiclesList.get(j).getPdid().equals(vehicle.getPdid()))) {
                                list.get(i).setVehicleStatus(allVehiclesList.get(j).getLiveStatus());
                                list.get(i).setSwitchStatus(allVehiclesList.get(j).getSwitchStatus());
                                list.get(i).setGpsStatus(allVehiclesList.get(j).isGpsStatus());
                                list.get(i).setDongleStatusType(allVehiclesList.get(j).getDongleStatusType());
                                list.get(i).setIgnationStatus(allVehiclesList.get(j).isIgnationStatus());
                                list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                                list.get(i).setAssetType(allVehiclesList.get(j).getAssettype());
                                isMatched = true;
                                break;
                            }
                            // An IMEI match copies only status, hasnotracker and asset type, and
                            // the scan goes on, so a later IMEI match overwrites an earlier one.
                            // A driver or vehicle entry without an IMEI is not matched this way.
                            if (driver != null && driver.getImei() != null && !driver.getImei().isEmpty()) {
                                if (driver.getImei().equalsIgnoreCase(allVehiclesList.get(j).getImei())) {
                                    list.get(i).setVehicleStatus(allVehiclesList.get(j).getLiveStatus());
                                    isMatched = true;
                                    list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                                    list.get(i).setAssetType(allVehiclesList.get(j).getAssettype());
                                }
                            }
                        } else {
                            // A trip with no vehicle pdid and no driver IMEI gets the same
                            // defaults on every pass of the inner loop. Within this method, only
                            // this path sets the tracker flag to 1 and the asset type to Truck.
                            if (driver != null && driver.getImei() != null && !driver.getImei().isEmpty()) {
                                if (driver.getImei().equalsIgnoreCase(allVehiclesList.get(j).getImei())) {
                                    list.get(i).setVehicleStatus(allVehiclesList.get(j).getLiveStatus());
                                    isMatched = true;
                                    list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                                    list.get(i).setAssetType(allVehiclesList.get(j).getAssettype());
                                }
                            } else {
                                list.get(i).setVehicleStatus("Not Installed");
                                list.get(i).setHasnotracker(1);
                                list.get(i).setAssetType("Truck");
                            }
                        }
                    }

                    // A trip matched by neither pdid nor driver IMEI ends as Not Installed.
                    if (!isMatched) {
                        list.get(i).setVehicleStatus("Not Installed");
                    }
                }
            }
        }
    }

    /**
     * Classifies each vehicle in testlist by joining it on pdid with the status feed. It changes
     * the Assetlist objects in place, sorts them into the bucket lists, and then concatenates the
     * buckets into allVehiclesList. Every call starts with fresh buckets. A null testlist or
     * status list throws inside the try and leaves the new lists empty. An empty testlist leaves
     * allVehiclesList holding only the under-maintenance entries.
     */
    public final void handleVehicleList(List<Assetlist> testlist, List<Vehiclesystemstatus> vehiclesystemstatuslist) {
        try {
            notInstalledList = new ArrayList<>();
            notReportedList = new ArrayList<>();
            stoppedList = new ArrayList<>();
            movingList = new ArrayList<>();
            idleList = new ArrayList<>();
            allVehiclesList = new ArrayList<>();

            if (testlist.size() > 0) {
                if (vehiclesystemstatuslist.size() > 0) {
                    // assetlists collects the vehicles that have at least one status entry.
                    // vehiclesystemstatuses collects the status entries whose pdid matches one of
                    // those vehicles. Only these are classified further.
                    ArrayList<Assetlist> assetlists = new ArrayList<>();
                    ArrayList<Vehiclesystemstatus> vehiclesystemstatuses = new ArrayList<>();

                    // First pass: a vehicle with a matching pdid is provisionally marked
                    // Installed, with its location, time and dongle type blanked, and later passes
                    // overwrite these. A vehicle with no status entry goes straight to
                    // notInstalledList with no tracker and GPS off. A null pdid on either side
                    // never matches.
                    for (Assetlist assetlist : testlist) {
                        boolean isMatching = false;
                        for (Vehiclesystemstatus vehiclesystemstatus : vehiclesystemstatuslist) {
                            if (assetlist.getPdid() != null && vehiclesystemstatus.getPdid() != null) {
                                if (assetlist.getPdid().equals(vehiclesystemstatus.getPdid())) {
                                    assetlist.setLiveStatus("Installed");
                                    assetlist.setLongitude(0.0);
                                    assetlist.setLatitude(0.0);
                                    assetlist.setLastUpdatedTime("");
                                    assetlist.setDongleStatusType("");
                                    if (vehiclesystemstatus.getDongleconnectionstatus() != null) {
                                        if (vehiclesystemstatus.getDongleconnectionstatus().getSts() != null) {
                                            assetlist.setDongleConnectionSts(vehiclesystemstatus.getDongleconnectionstatus().getSts());
                                        }
                                    } else {
                                        assetlist.setDongleConnectionSts("");
                                    }
                                    isMatching = true;
                                }
                            }
                        }

                        if (isMatching) {
                            assetlists.add(assetlist);
                        } else {
                            assetlist.setLiveStatus("Not Installed");
                            assetlist.setLongitude(0.0);
                            assetlist.setLatitude(0.0);
                            assetlist.setLastUpdatedTime("");
                            assetlist.setDongleStatusType("");
                            assetlist.setDongleConnectionSts("");
                            assetlist.setHasnotracker(1);
                            assetlist.setGpsStatus(false);
                            notInstalledList.add(assetlist);
                        }
                    }

                    // Second pass: status entries for vehicles outside the account are dropped, so
                    // extra vehicles in the feed add nothing.
                    for (Vehiclesystemstatus vehiclesystemstatus : vehiclesystemstatuslist) {
                        boolean isMatching = false;
                        for (Assetlist assetlist : assetlists) {
                            if (assetlist.getPdid() != null && vehiclesystemstatus.getPdid() != null) {
                                if (assetlist.getPdid().equals(vehiclesystemstatus.getPdid())) {
                                    isMatching = true;
                                }
                            }
                        }

                        if (isMatching) {
                            vehiclesystemstatuses.add(vehiclesystemstatus);
                        }
                    }

                    // Third pass: the dongle state, compared ignoring case, picks the bucket.
                    // NotReporting or ConnectionLost gives Not Reporting, and Connected splits on
                    // ignition and idle into Moving, Idle or Stopped. DisConnected or Sleep gives
                    // Stopped, and Provisioned or WhiteListed gives Not Installed. A missing
                    // connection status or state gives Not Reporting. A vehicle whose state
                    // matches none of these keeps the Installed mark from the first pass, joins no
                    // bucket, and is absent from allVehiclesList.
                    for (int i = 0; i < vehiclesystemstatuses.size(); i++) {
                        if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                            if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate() != null) {
                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("NotReporting")
                                        || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {
                                    // Location is copied only when both coordinates are non-zero.
                                    // The GPS flag here depends only on the two
                                    // last-known-location flags, so it can be true at 0.0, 0.0.
                                    // Speed is not set in this case. Example: latitude 19.1 with
                                    // longitude 0.0 counts as no fix and is stored as 0.0, 0.0.
                                    for (Assetlist assetlist : assetlists) {
                                        if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                            if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                                assetlist.setDongleStatus(false);
                                                assetlist.setDongleStatusType(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate());
                                                assetlist.setLiveStatus("Not Reporting");

                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                    if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                        assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                        assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                    } else {
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }

                                                    if (!vehiclesystemstatuses.get(i).getLocation().getLastknownlocation() && !vehiclesystemstatuses.get(i).getLocation().getNolastknownlocation()) {
                                                        assetlist.setGpsStatus(true);
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                    }
                                                } else {
                                                    assetlist.setGpsStatus(false);
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }

                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                    if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                        assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }

                                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                    if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                        assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts().toString());
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                } else {
                                                    assetlist.setDongleConnectionSts("");
                                                }

                                                notReportedList.add(assetlist);
                                            }
                                        }
                                    }
                                } else {
                                    // Connected vehicles are split by ignition first and then by
                                    // idle. Ignition on with idle true gives Idle, ignition on
                                    // with idle false or missing gives Moving, and ignition off
                                    // gives Stopped with speed 0.0. Without an ignition reading,
                                    // the idle flag decides alone between Idle and Moving, and
                                    // ignition is recorded as on. With neither reading, the
                                    // vehicle is Stopped.
                                    if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) {
                                        if (vehiclesystemstatuses.get(i).getIgnitionstatus() != null) {
                                            if (vehiclesystemstatuses.get(i).getIgnitionstatus().getValue()) {
                                                if (vehiclesystemstatuses.get(i).getIdleStatus() != null) {
                                                    if (vehiclesystemstatuses.get(i).getIdleStatus().getValue()) {
                                                        for (Assetlist assetlist : assetlists) {
                                                            if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                                                // In the Connected cases both pdids must also be
                                                                // non-empty, a check the other cases leave out, so
                                                                // two empty pdids never match here.
                                                                if (!assetlist.getPdid().isEmpty() && !vehiclesystemstatuses.get(i).getPdid().isEmpty()) {
                                                                    if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                                                        assetlist.setDongleStatus(true);
                                                                        assetlist.setDongleStatusType(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate());
                                                                        assetlist.setIgnationStatus(vehiclesystemstatuses.get(i).getIgnitionstatus().getValue());

                                                                        if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                            if (vehiclesystemstatuses.get(i).getLocation().getSpeed() != null) {
                                                                                // A speed string of NAN, in any letter case, is
                                                                                // stored as 0.0. A null speed or missing location
                                                                                // also gives 0.0.
                                                                                if (!vehiclesystemstatuses.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                    assetlist.setSpeed(vehiclesystemstatuses.get(i).getLocation().getSpeed());
                                                                                } else {
                                                                                    assetlist.setSpeed("0.0");
                                                                                }
                                                                            } else {
                                                                                assetlist.setSpeed("0.0");
                                                                            }
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                        assetlist.setLiveStatus("Idle");

                                                                        // The net result is that the GPS flag is true only
                                                                        // when both coordinates are non-zero and neither
                                                                        // last-known flag is set. Otherwise GPS is off and
                                                                        // the coordinates are zeroed.
                                                                        if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")
                                                                                || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")
                                                                                || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                            if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                                if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                                                    if (!vehiclesystemstatuses.get(i).getLocation().getLastknownlocation() && !vehiclesystemstatuses.get(i).getLocation().getNolastknownlocation()) {
                                                                                        assetlist.setGpsStatus(true);
                                                                                    } else {
                                                                                        assetlist.setGpsStatus(false);
                                                                                    }

                                                                                    assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                                                    assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                                                } else {
                                                                                    assetlist.setGpsStatus(false);
                                                                                    assetlist.setLatitude(0.0);
                                                                                    assetlist.setLongitude(0.0);
                                                                                }
                                                                            } else {
                                                                                assetlist.setGpsStatus(false);
                                                                                assetlist.setLatitude(0.0);
                                                                                assetlist.setLongitude(0.0);
                                                                            }
                                                                        } else {
                                                                            assetlist.setGpsStatus(false);
                                                                            assetlist.setLatitude(0.0);
                                                                            assetlist.setLongitude(0.0);
                                                                        }

                                                                        if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                            if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                                                assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                                            } else {
                                                                                assetlist.setLastUpdatedTime("");
                                                                            }
                                                                        } else {
                                                                            assetlist.setLastUpdatedTime("");
                                                                        }

                                                                        if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                                            if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                                assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts().toString());
                                                                            } else {
                                                                                assetlist.setDongleConnectionSts("");
                                                                            }
                                                                        } else {
                                                                            assetlist.setDongleConnectionSts("");
                                                                        }

                                                                        idleList.add(assetlist);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Ignition on, not idle: the vehicle is Moving. The
                                                        // GPS flag is first set from the coordinates alone
                                                        // and then recomputed below with the last-known
                                                        // flags, and the second result is the one kept.
                                                        for (Assetlist assetlist : assetlists) {
                                                            if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                                                if (!assetlist.getPdid().isEmpty() && !vehiclesystemstatuses.get(i).getPdid().isEmpty()) {
                                                                    if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                                                        assetlist.setDongleStatus(true);
                                                                        if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                                            assetlist.setDongleStatusType(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate());
                                                                        }
                                                                        assetlist.setIgnationStatus(vehiclesystemstatuses.get(i).getIgnitionstatus().getValue());

                                                                        if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                            if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                                                assetlist.setGpsStatus(true);
                                                                                assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                                                assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                                            } else {
                                                                                assetlist.setGpsStatus(false);
                                                                                assetlist.setLatitude(0.0);
                                                                                assetlist.setLongitude(0.0);
                                                                            }
                                                                        } else {
                                                                            assetlist.setGpsStatus(false);
                                                                            assetlist.setLatitude(0.0);
                                                                            assetlist.setLongitude(0.0);
                                                                        }

                                                                        if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                            if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                                                assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                                            } else {
                                                                                assetlist.setLastUpdatedTime("");
                                                                            }
                                                                        } else {
                                                                            assetlist.setLastUpdatedTime("");
                                                                        }

                                                                        if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                            if (vehiclesystemstatuses.get(i).getLocation().getSpeed() != null) {
                                                                                if (!vehiclesystemstatuses.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                    assetlist.setSpeed(vehiclesystemstatuses.get(i).getLocation().getSpeed());
                                                                                } else {
                                                                                    assetlist.setSpeed("0.0");
                                                                                }
                                                                            } else {
                                                                                assetlist.setSpeed("0.0");
                                                                            }
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }

                                                                        assetlist.setLiveStatus("Moving");

                                                                        if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")
                                                                                || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")
                                                                                || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                            if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                                if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                                                    if (!vehiclesystemstatuses.get(i).getLocation().getLastknownlocation() && !vehiclesystemstatuses.get(i).getLocation().getNolastknownlocation()) {
                                                                                        assetlist.setGpsStatus(true);
                                                                                    } else {
                                                                                        assetlist.setGpsStatus(false);
                                                                                    }

                                                                                    assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                                                    assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                                                } else {
                                                                                    assetlist.setGpsStatus(false);
                                                                                    assetlist.setLatitude(0.0);
                                                                                    assetlist.setLongitude(0.0);
                                                                                }
                                                                            } else {
                                                                                assetlist.setGpsStatus(false);
                                                                                assetlist.setLatitude(0.0);
                                                                                assetlist.setLongitude(0.0);
                                                                            }
                                                                        } else {
                                                                            assetlist.setGpsStatus(false);
                                                                            assetlist.setLatitude(0.0);
                                                                            assetlist.setLongitude(0.0);
                                                                        }

                                                                        if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                            if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                                                assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                                            } else {
                                                                                assetlist.setLastUpdatedTime("");
                                                                            }
                                                                        } else {
                                                                            assetlist.setLastUpdatedTime("");
                                                                        }

                                                                        if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                                            if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                                assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts());
                                                                            } else {
                                                                                assetlist.setDongleConnectionSts("");
                                                                            }
                                                                        } else {
                                                                            assetlist.setDongleConnectionSts("");
                                                                        }

                                                                        movingList.add(assetlist);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Ignition on with no idle reading is Moving too,
                                                    // but here the GPS flag comes from the coordinates
                                                    // alone, without the last-known flags.
                                                    for (Assetlist assetlist : assetlists) {
                                                        if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                                            if (!assetlist.getPdid().isEmpty() && !vehiclesystemstatuses.get(i).getPdid().isEmpty()) {
                                                                if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                                                    assetlist.setDongleStatus(true);
                                                                    assetlist.setDongleStatusType(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate());
                                                                    assetlist.setIgnationStatus(vehiclesystemstatuses.get(i).getIgnitionstatus().getValue());

                                                                    if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                        if (vehiclesystemstatuses.get(i).getLocation().getSpeed() != null) {
                                                                            if (!vehiclesystemstatuses.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                assetlist.setSpeed(vehiclesystemstatuses.get(i).getLocation().getSpeed());
                                                                            } else {
                                                                                assetlist.setSpeed("0.0");
                                                                            }
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }

                                                                    assetlist.setLiveStatus("Moving");

                                                                    if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                        if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                                            assetlist.setGpsStatus(true);
                                                                            assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                                            assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                                        } else {
                                                                            assetlist.setGpsStatus(false);
                                                                            assetlist.setLatitude(0.0);
                                                                            assetlist.setLongitude(0.0);
                                                                        }
                                                                    } else {
                                                                        assetlist.setGpsStatus(false);
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }

                                                                    if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                        if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                                            assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                                        } else {
                                                                            assetlist.setLastUpdatedTime("");
                                                                        }
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }

                                                                    if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                                        if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                            assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts().toString());
                                                                        } else {
                                                                            assetlist.setDongleConnectionSts("");
                                                                        }
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }

                                                                    movingList.add(assetlist);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Ignition off means Stopped, and speed is forced to
                                                // 0.0 whatever the feed reports. The location is
                                                // still copied when it is valid.
                                                for (Assetlist assetlist : assetlists) {
                                                    if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                                        if (!assetlist.getPdid().isEmpty() && !vehiclesystemstatuses.get(i).getPdid().isEmpty()) {
                                                            if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                                                assetlist.setDongleStatus(true);
                                                                assetlist.setDongleStatusType(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate());
                                                                assetlist.setIgnationStatus(false);

                                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation().getSpeed() != null) {
                                                                        if (!vehiclesystemstatuses.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            assetlist.setSpeed("0.0");
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }

                                                                assetlist.setLiveStatus("Stopped");

                                                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")
                                                                        || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")
                                                                        || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                        if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                                            if (!vehiclesystemstatuses.get(i).getLocation().getLastknownlocation() && !vehiclesystemstatuses.get(i).getLocation().getNolastknownlocation()) {
                                                                                assetlist.setGpsStatus(true);
                                                                            } else {
                                                                                assetlist.setGpsStatus(false);
                                                                            }

                                                                            assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                                            assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                                        } else {
                                                                            assetlist.setGpsStatus(false);
                                                                            assetlist.setLatitude(0.0);
                                                                            assetlist.setLongitude(0.0);
                                                                        }
                                                                    } else {
                                                                        assetlist.setGpsStatus(false);
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }

                                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }

                                                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                        assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts().toString());
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }

                                                                stoppedList.add(assetlist);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (vehiclesystemstatuses.get(i).getIdleStatus() != null) {
                                            if (vehiclesystemstatuses.get(i).getIdleStatus().getValue()) {
                                                for (Assetlist assetlist : assetlists) {
                                                    if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                                        if (!assetlist.getPdid().isEmpty() && !vehiclesystemstatuses.get(i).getPdid().isEmpty()) {
                                                            if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                                                assetlist.setDongleStatus(true);
                                                                assetlist.setDongleStatusType(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate());
                                                                assetlist.setIgnationStatus(true);

                                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation().getSpeed() != null) {
                                                                        if (!vehiclesystemstatuses.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            assetlist.setSpeed(vehiclesystemstatuses.get(i).getLocation().getSpeed());
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }

                                                                assetlist.setLiveStatus("Idle");

                                                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")
                                                                        || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")
                                                                        || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                        if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                                            if (!vehiclesystemstatuses.get(i).getLocation().getLastknownlocation() && !vehiclesystemstatuses.get(i).getLocation().getNolastknownlocation()) {
                                                                                assetlist.setGpsStatus(true);
                                                                            } else {
                                                                                assetlist.setGpsStatus(false);
                                                                            }

                                                                            assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                                            assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                                        } else {
                                                                            assetlist.setGpsStatus(false);
                                                                            assetlist.setLatitude(0.0);
                                                                            assetlist.setLongitude(0.0);
                                                                        }
                                                                    } else {
                                                                        assetlist.setGpsStatus(false);
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }

                                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }

                                                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                        assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts().toString());
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }

                                                                idleList.add(assetlist);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Without an ignition reading and with idle false,
                                                // the vehicle is Moving with ignition recorded as
                                                // on. As in the ignition-on case, the GPS flag is
                                                // recomputed below using the last-known flags.
                                                for (Assetlist assetlist : assetlists) {
                                                    if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                                        if (!assetlist.getPdid().isEmpty() && !vehiclesystemstatuses.get(i).getPdid().isEmpty()) {
                                                            if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                                                assetlist.setDongleStatus(true);
                                                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                                    assetlist.setDongleStatusType(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate());
                                                                }
                                                                assetlist.setIgnationStatus(true);

                                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                                        assetlist.setGpsStatus(true);
                                                                        assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                                        assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                                    } else {
                                                                        assetlist.setGpsStatus(false);
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }

                                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }

                                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation().getSpeed() != null) {
                                                                        if (!vehiclesystemstatuses.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            assetlist.setSpeed(vehiclesystemstatuses.get(i).getLocation().getSpeed());
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }

                                                                assetlist.setLiveStatus("Moving");

                                                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")
                                                                        || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")
                                                                        || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                        if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                                            if (!vehiclesystemstatuses.get(i).getLocation().getLastknownlocation() && !vehiclesystemstatuses.get(i).getLocation().getNolastknownlocation()) {
                                                                                assetlist.setGpsStatus(true);
                                                                            } else {
                                                                                assetlist.setGpsStatus(false);
                                                                            }

                                                                            assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                                            assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                                        } else {
                                                                            assetlist.setGpsStatus(false);
                                                                            assetlist.setLatitude(0.0);
                                                                            assetlist.setLongitude(0.0);
                                                                        }
                                                                    } else {
                                                                        assetlist.setGpsStatus(false);
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }

                                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }

                                                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                        assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts());
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }

                                                                movingList.add(assetlist);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // With neither an ignition nor an idle reading, the
                                            // vehicle is Stopped with ignition off and speed 0.0.
                                            for (Assetlist assetlist : assetlists) {
                                                if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                                    if (!assetlist.getPdid().isEmpty() && !vehiclesystemstatuses.get(i).getPdid().isEmpty()) {
                                                        if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                                            assetlist.setDongleStatus(true);
                                                            assetlist.setDongleStatusType(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate());
                                                            assetlist.setIgnationStatus(false);

                                                            if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                if (vehiclesystemstatuses.get(i).getLocation().getSpeed() != null) {
                                                                    if (!vehiclesystemstatuses.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                        assetlist.setSpeed("0.0");
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                assetlist.setSpeed("0.0");
                                                            }

                                                            assetlist.setLiveStatus("Stopped");

                                                            if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")
                                                                    || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")
                                                                    || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                    if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                                        if (!vehiclesystemstatuses.get(i).getLocation().getLastknownlocation() && !vehiclesystemstatuses.get(i).getLocation().getNolastknownlocation()) {
                                                                            assetlist.setGpsStatus(true);
                                                                        } else {
                                                                            assetlist.setGpsStatus(false);
                                                                        }

                                                                        assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                                        assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                                    } else {
                                                                        assetlist.setGpsStatus(false);
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                                assetlist.setLatitude(0.0);
                                                                assetlist.setLongitude(0.0);
                                                            }

                                                            if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                                if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                                    assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }

                                                            if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                    assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts().toString());
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                            } else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }

                                                            stoppedList.add(assetlist);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")
                                            || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                        for (Assetlist assetlist : assetlists) {
                                            if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                                if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                                    assetlist.setDongleStatus(true);
                                                    assetlist.setDongleStatusType(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate());
                                                    assetlist.setIgnationStatus(false);

                                                    if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                        if (vehiclesystemstatuses.get(i).getLocation().getSpeed() != null) {
                                                            if (!vehiclesystemstatuses.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                assetlist.setSpeed("0.0");
                                                            } else {
                                                                assetlist.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            assetlist.setSpeed("0.0");
                                                        }
                                                    } else {
                                                        assetlist.setSpeed("0.0");
                                                    }

                                                    assetlist.setLiveStatus("Stopped");

                                                    if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                        if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                            if (!vehiclesystemstatuses.get(i).getLocation().getLastknownlocation() && !vehiclesystemstatuses.get(i).getLocation().getNolastknownlocation()) {
                                                                assetlist.setGpsStatus(true);
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                            }

                                                            assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                            assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                        } else {
                                                            if (!vehiclesystemstatuses.get(i).getLocation().getLastknownlocation() && !vehiclesystemstatuses.get(i).getLocation().getNolastknownlocation()) {
                                                                assetlist.setGpsStatus(true);
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                            }

                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        }
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }

                                                    if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                        if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                            assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }

                                                    if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                        if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                            assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts().toString());
                                                        } else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }

                                                    stoppedList.add(assetlist);
                                                }
                                            }
                                        }
                                    } else if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Provisioned")
                                            || vehiclesystemstatuses.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("WhiteListed")) {
                                        for (Assetlist assetlist : assetlists) {
                                            if (assetlist.getPdid() != null && assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                                assetlist.setLiveStatus("Not Installed");
                                                assetlist.setLongitude(0.0);
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLastUpdatedTime("");
                                                assetlist.setDongleStatusType("");
                                                assetlist.setDongleConnectionSts("");
                                                assetlist.setGpsStatus(false);
                                                notInstalledList.add(assetlist);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A connection status without a state counts as Not Reporting,
                                // with dongle, GPS and ignition off. Speed and location are still
                                // copied when present.
                                for (Assetlist assetlist : assetlists) {
                                    if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                        if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                            assetlist.setDongleStatus(false);
                                            assetlist.setDongleStatusType("");
                                            assetlist.setIgnationStatus(false);
                                            assetlist.setGpsStatus(false);

                                            if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                if (vehiclesystemstatuses.get(i).getLocation().getSpeed() != null) {
                                                    if (!vehiclesystemstatuses.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                        assetlist.setSpeed(vehiclesystemstatuses.get(i).getLocation().getSpeed());
                                                    } else {
                                                        assetlist.setSpeed("0.0");
                                                    }
                                                } else {
                                                    assetlist.setSpeed("0.0");
                                                }
                                            } else {
                                                assetlist.setSpeed("0.0");
                                            }

                                            assetlist.setLiveStatus("Not Reporting");

                                            if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                    assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                    assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                                } else {
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                            } else {
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }

                                            if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                                if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                    assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }

                                            if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                                if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                    assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts().toString());
                                                } else {
                                                    assetlist.setDongleConnectionSts("");
                                                }
                                            } else {
                                                assetlist.setDongleConnectionSts("");
                                            }

                                            notReportedList.add(assetlist);
                                        }
                                    }
                                }
                            }
                        } else {
                            // A status entry with no connection status at all is treated the same
                            // way as one with a missing state.
                            for (Assetlist assetlist : assetlists) {
                                if (assetlist.getPdid() != null && vehiclesystemstatuses.get(i).getPdid() != null) {
                                    if (assetlist.getPdid().equals(vehiclesystemstatuses.get(i).getPdid())) {
                                        assetlist.setDongleStatus(false);
                                        assetlist.setDongleStatusType("");
                                        assetlist.setIgnationStatus(false);
                                        assetlist.setGpsStatus(false);

                                        if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                            if (vehiclesystemstatuses.get(i).getLocation().getSpeed() != null) {
                                                if (!vehiclesystemstatuses.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                    assetlist.setSpeed(vehiclesystemstatuses.get(i).getLocation().getSpeed());
                                                } else {
                                                    assetlist.setSpeed("0.0");
                                                }
                                            } else {
                                                assetlist.setSpeed("0.0");
                                            }
                                        } else {
                                            assetlist.setSpeed("0.0");
                                        }

                                        assetlist.setLiveStatus("Not Reporting");

                                        if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                            if (vehiclesystemstatuses.get(i).getLocation().getLatitude() != 0.0 && vehiclesystemstatuses.get(i).getLocation().getLongitude() != 0.0) {
                                                assetlist.setLatitude(vehiclesystemstatuses.get(i).getLocation().getLatitude());
                                                assetlist.setLongitude(vehiclesystemstatuses.get(i).getLocation().getLongitude());
                                            } else {
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }
                                        } else {
                                            assetlist.setLatitude(0.0);
                                            assetlist.setLongitude(0.0);
                                        }

                                        if (vehiclesystemstatuses.get(i).getLocation() != null) {
                                            if (vehiclesystemstatuses.get(i).getLocation().getSts() != null) {
                                                assetlist.setLastUpdatedTime(vehiclesystemstatuses.get(i).getLocation().getSts());
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }
                                        } else {
                                            assetlist.setLastUpdatedTime("");
                                        }

                                        if (vehiclesystemstatuses.get(i).getDongleconnectionstatus() != null) {
                                            if (vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts() != null) {
                                                assetlist.setDongleConnectionSts(vehiclesystemstatuses.get(i).getDongleconnectionstatus().getSts().toString());
                                            } else {
                                                assetlist.setDongleConnectionSts("");
                                            }
                                        } else {
                                            assetlist.setDongleConnectionSts("");
                                        }

                                        notReportedList.add(assetlist);
                                    }
                                }
                            }
                        }
                    }

                    // The progress dialog is hidden here only when status data was classified. The
                    // paths that follow a load leave it to the SIM request's callback.
                    dismissProgressDialog();
                } else {
                    // A failure here is only logged; the collected lists are still merged below
                    try {
                        // With no status data, every vehicle becomes Not Installed. Unlike the
                        // first pass, this leaves the tracker and GPS flags as they were.
                        for (Assetlist assetlist : testlist) {
                            assetlist.setLiveStatus("Not Installed");
                            assetlist.setLongitude(0.0);
                            assetlist.setLatitude(0.0);
                            assetlist.setLastUpdatedTime("");
                            assetlist.setDongleStatusType("");
                            assetlist.setDongleConnectionSts("");
                            notInstalledList.add(assetlist);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The concatenation order is Moving, Stopped, Idle, Not Reporting, Under Maintenance,
            // then Not Installed. It decides which entry the trip matchers find first when a pdid
            // or IMEI appears more than once.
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

            if (notInstalledList != null && notInstalledList.size() > 0) {
                allVehiclesList.addAll(notInstalledList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last step of a trip load. It asks for the SIM tracking status of the account's drivers,
     * overlays it on list through handleSimTrakingVehicleList, and renders. A non-200 status, an
     * empty body and a network failure all still render list unchanged and hide the progress
     * dialog, so the trips appear even when this request fails.
     */
    public final void callSimTrakingStatusApi() {
        SimTrackingStatusRequest simTrackingStatusRequest = new SimTrackingStatusRequest();
        // The client id goes out as the stored string, not parsed, so an empty value does not
        // throw here.
        simTrackingStatusRequest.setClientid(clientIDStr);
        simTrackingStatusRequest.setAdminId(adminUsernameStr);

        Map<String, String> headers = new HashMap<>();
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
                            handleSimTrakingVehicleList(simTrackingStatusResponse.getData());
                        } else {
                            handlingRecyclerview(list);
                        }
                    } else {
                        handlingRecyclerview(list);
                    }
                } else {
                    handlingRecyclerview(list);
                }

                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<SimTrackingStatusResponse> call, Throwable t) {
                handlingRecyclerview(list);
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * For each SIM entry, the first trip whose driver mobile number equals the entry's mobile
     * exactly becomes Moving for status moving or Stopped for stopped. Status names are
     * case-sensitive, so Moving with a capital M changes nothing. Any other status keeps the value
     * set by updateTripsVehicleStatus. The break means a second trip with the same driver keeps
     * its earlier status. The scan covers all of list, earlier pages included.
     */
    public final void handleSimTrakingVehicleList(List<SimTrakingStatusData> data) {
        if (data != null && data.size() > 0) {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    String mob = data.get(i).getMobile();
                    String status = data.get(i).getStatus();

                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getDriver() != null && list.get(j).getDriver().getMno() != null) {
                            String drivermno = list.get(j).getDriver().getMno();
                            if (mob != null && drivermno != null && mob.equals(drivermno)) {
                                if (status.equals("moving")) {
                                    list.get(j).setVehicleStatus("Moving");
                                }

                                if (status.equals("stopped")) {
                                    list.get(j).setVehicleStatus("Stopped");
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }

        // It renders even when data or list is empty, so the load always ends with a visible
        // state.
        handlingRecyclerview(list);
    }

    /**
     * Publishes list by replacing the contents of tripsList, the instance the adapter holds, and
     * toggles the empty view. The parameter shadows the field, and every caller here passes the
     * field. The summary shows the server's total count, not the number of rows loaded. Any
     * exception is printed and the render is skipped.
     */
    public void handlingRecyclerview(List<Data> list) {
        try {
            summeryTV.setText("All Upcoming Trips : " + totalTripsCounts);

            if (list != null && list.size() > 0) {
                hideEmpty();
            } else {
                showEmpty("No Trips Found");
            }

            // On the normal path, tripsList is refilled even when list is empty, so an empty
            // result clears the rows.
            if (!isTripCancelled && scheduledTripsListAdapter != null) {
                if (tripsList != null && tripsList.size() > 0) {
                    tripsList.clear();
                }

                if (list != null && list.size() > 0) {
                    tripsList.addAll(list);
                }
                scheduledTripsListAdapter.notifyDataSetChanged();
            } else {
                // After a cancellation, an empty list leaves the previous rows in place. Otherwise
                // the rows are replaced and the scroll position saved before the rebuild is
                // restored. Objects.requireNonNull throws if no layout manager is set, and the
                // catch absorbs that.
                if (list != null && list.size() > 0) {
                    if (tripsList != null && tripsList.size() > 0) {
                        tripsList.clear();
                    }

                    tripsList.addAll(list);
                    scheduledTripsListAdapter.notifyDataSetChanged();

                    Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each resume resets the search, reloads the preferences, decides whether to keep the filters,
     * loads page one using the cached vehicle data, and then starts the background sync. The whole
     * body is inside one try, so an exception in any step skips the steps after it.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            if (searchView != null) {
                // The flag brackets the reset so that onQueryTextChange skips its request for the
                // empty text. refreshList below then makes the single request.
                isCheckTripsApi = true;
                searchView.setQuery("", true);
                isCheckTripsApi = false;
            }

            searchText = "";
            getSharedPrefs();

            // Filters survive only when the details screen set the flag before this resume.
            // Otherwise every return to this fragment starts unfiltered.
            if (!isFilterClear) {
                clearFilterListList();
            } else {
                // At position 1, the flag is cleared once it has been honoured, so only the return
                // immediately after opening a trip keeps the filters. commit writes it
                // synchronously.
                if (fragmentPosition == 1) {
                    sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", false);
                    sharedPreferencesEditor.commit();
                }
            }

            // Paging restarts at page 1, and the scroll listener's state is reset in step with it.
            limit = 1;
            scrollListener.resetState();
            refreshList("LocalDb");
            syncData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onAttach runs before onCreateView, so mcontext and the Paper store are ready when initViews
     * builds the services. mcontext keeps a strong reference next to the weak one until onDetach
     * clears both. Access rights are read only here, so rebuilding the view after a cancellation
     * does not re-read them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContextRef = new WeakReference<>(context);
        mcontext = mContextRef.get();
        // Paper.init must run before any Paper.book() call. Doing it here covers the read below
        // and every later cache access in this class.
        Paper.init(mcontext);
        tripsCURD = Paper.book().read("MultiCargoTripsCURD");
    }

    /**
     * Pull-to-refresh reloads page one with the cached vehicle data.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        refreshList("LocalDb");
    }

    /**
     * Starts a first-page load when the device is online and the user may view trips. limit is
     * reset here as well, so a direct call also starts from page one. A page-one load clears the
     * rows itself inside callAllTripsAPIHere.
     */
    public void refreshList(String localDb) {
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            limit = 1;
            if (tripsCURD != null && tripsCURD.getFview() == 1) {
                callAllTripsAPIHere("", localDb, searchText);
            } else {
                // Without view rights, no request is made and the rights message fills the empty
                // view.
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                emptyTV.setText("");
                emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
            }
        } else {
            // Offline, no request is sent and the previous rows are hidden behind this message.
            showEmpty("Please, check your network !");
        }

        // The spinner stops as soon as the request is enqueued, not when its response arrives. The
        // progress dialog covers the wait instead.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Both dialog helpers do nothing once the activity is gone or finishing, so late callbacks do
     * not touch a dialog whose window is going away.
     */
    public void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    /**
     * Replaces the list with the empty image and message and hides the summary. The description
     * view is made visible but keeps whatever text it already had. recyclerView is null-checked
     * because onDestroyView clears it.
     */
    public void showEmpty(String message) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        emptyTV.setText(message);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        summeryTV.setVisibility(View.GONE);
    }

    /**
     * Precondition: the view must still exist, since recyclerView is used here without a null
     * check.
     */
    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        summeryTV.setVisibility(View.VISIBLE);
    }

    /**
     * Row callbacks that the adapter invokes. As a field initialiser it exists before initViews
     * passes it to the adapter.
     */
    public AllTripsInterface allTripsInterface = new AllTripsInterface() {
        @Override
        public void getTripDetails(Data getUpComingDataList) {
            // Sets the keep-filters flag before leaving, so the onResume that follows the details
            // screen keeps the current filters. commit stores it synchronously, before the next
            // screen starts. sharedPreferencesEditor is set in getSharedPrefs, so this relies on a
            // resume having happened first.
            sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", true);
            sharedPreferencesEditor.commit();
            // The whole trip travels as JSON text under TRIP_OBJ_STR, so the details screen works
            // on its own copy and changes there do not reach list.
            String tripObjStr = new Gson().toJson(getUpComingDataList);
            Intent tripsDetailsIntent = new Intent(mcontext, TripMultipleTouchDetailsActivity.class);
            tripsDetailsIntent.putExtra("TRIP_OBJ_STR", tripObjStr);
            startActivity(tripsDetailsIntent);
        }

        @Override
        public void getCancelTripDetails(Data getUpComingDataList) {
            showTripCancellationDialog(getUpComingDataList);
        }
    };

    public GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };

    /**
     * Builds the cancel dialog. requestWindowFeature comes before setContentView, as the platform
     * requires. Touches outside the dialog do not close it, so only the two buttons or the back
     * key do. Any exception while building it is printed, and no dialog appears.
     */
    public final void showTripCancellationDialog(Data cancelTripDetails) {
        try {
            final Dialog dg = new Dialog(mcontext);
            dg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dg.setContentView(R.layout.cancel_trip_dialog);
            dg.getWindow().getAttributes().windowAnimations = R.style.FleetOwnerCustomAlertDialogStyle;
            // The keyboard is kept hidden when the dialog opens, until the user taps the reason
            // field.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            Button confirmBtn = dg.findViewById(R.id.confirm);
            Button cancelBtn = dg.findViewById(R.id.cancel);
            EditText tripCancelReasonET = dg.findViewById(R.id.trip_cancel_reason_et);

            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String reason = tripCancelReasonET.getText().toString();
                    // The reason is not trimmed, so text made only of spaces passes this check.
                    if (!reason.equalsIgnoreCase("")) {
                        callCancelTripApi("58", reason, cancelTripDetails);
                        // The dialog closes as soon as the request is sent. The result is reported
                        // by a toast from the callback.
                        dg.dismiss();
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.reason_for_cancellation));
                    }
                }
            });

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dg.dismiss();
                }
            });

            dg.show();
            // The rounded background replaces the transparent one once the dialog is showing.
            Objects.requireNonNull(dg.getWindow()).setBackgroundDrawableResource(R.drawable.fleetowner_rounded_corner_8dp_white_bg);
            dg.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the cancellation for one trip, identified by its booking id, with the given status
     * code and reason. The cancelling party is the logged-in mobile number. On success the
     * fragment detaches and reattaches itself, which destroys and recreates its view and resumes
     * it again, so onResume reloads page one. The scroll position is saved first so
     * handlingRecyclerview can restore it.
     */
    public final void callCancelTripApi(String tripType, String reason, Data cancelTripDetails) {
        showProgressDialog();

        CancelTripRequest cancelTripRequest = new CancelTripRequest();
        cancelTripRequest.setMno(mobileNoStr);
        cancelTripRequest.setClientid(Integer.parseInt(clientIDStr));
        cancelTripRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        cancelTripRequest.setTripid(cancelTripDetails.getBookingid());
        cancelTripRequest.setTripstatus(tripType);
        cancelTripRequest.setReason(reason);
        cancelTripRequest.setCancelby(mobileNoStr);
        // A trip with no driver sends an empty IMEI instead of leaving the field unset.
        if (cancelTripDetails.getDriver() != null) {
            cancelTripRequest.setDriverIMEI(cancelTripDetails.getDriver().getImei());
        } else {
            cancelTripRequest.setDriverIMEI("");
        }
        cancelTripRequest.setVehicleSource(cancelTripDetails.getVehicleSource());

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        Call<CancelTripResponse> call = retrofitService.handleCancelTripRequestCall(cancelTripRequest, headers);
        call.enqueue(new Callback<CancelTripResponse>() {
            @Override
            public void onResponse(Call<CancelTripResponse> call, Response<CancelTripResponse> response) {
                CancelTripResponse cancelTripResponse = response.body();
                if (cancelTripResponse != null) {
                    if (cancelTripResponse.getStatus() == 200) {
                        // This flag switches handlingRecyclerview to the branch that restores the
                        // scroll position once the reload renders.
                        isTripCancelled = true;
                        CustomToast.showLongToastMessage(mcontext, cancelTripResponse.getMessage());

                        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                            // The layout manager's state is captured before the view is destroyed,
                            // because it goes away with the view.
                            recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                        }
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        // Turning off reordering keeps the detach and the attach as two real
                        // steps. Otherwise the pair could be optimised into nothing, and the view
                        // would not be rebuilt.
                        ft.setReorderingAllowed(false);
                        ft.detach(ScheduledTripsFragment.this).attach(ScheduledTripsFragment.this).commit();
                    } else if (cancelTripResponse.getStatus() != 401) {
                        CustomToast.showLongToastMessage(mcontext, cancelTripResponse.getMessage());
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }

                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<CancelTripResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * The first-page vehicle path that avoids network calls when it can. It rebuilds
     * vehicleListResponse and its two lists from the three Paper keys written by
     * callAssetVehicleListApi, takes the status feed from the status response cached by
     * callVSSDataAPIHere, and runs the same classification and trip updates as the network path.
     * Missing or non-200 cached status data falls back to processVehicleData. Only a missing or
     * unparsable vehicle list falls back to the server.
     */
    public final void callAssetVehicleListLocalDb() {
        try {
            showProgressDialog();
            String vehiclelistStr = Paper.book().read("vehicleListResponse");
            if (vehiclelistStr != null && !vehiclelistStr.isEmpty()) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                vehicleListResponse = gson.fromJson(vehiclelistStr, new TypeToken<VehicleListResponse>() {
                }.getType());

                String assetlistStr = Paper.book().read("ASSET_LIST");
                String undermaintenanceListStr = Paper.book().read("UNDER_MAINTENANCE_LIST");
                List<Assetlist> assetlists = gson.fromJson(assetlistStr, new TypeToken<List<Assetlist>>() {
                }.getType());
                List<Undermaintenancelist> undermaintenancelists = gson.fromJson(undermaintenanceListStr, new TypeToken<List<Undermaintenancelist>>() {
                }.getType());

                if (vehicleListResponse != null) {
                    // The separately stored lists replace the ones parsed from the full response,
                    // so the two list keys are what count.
                    vehicleListResponse.setAssetlist(assetlists);
                    vehicleListResponse.setUndermaintenancelist(undermaintenancelists);
                    updateUnderMaintenanceList();

                    if (vehicleListResponse.getStatus() == 200) {
                        assetList = new ArrayList<>();
                        assetList = vehicleListResponse.getAssetlist();

                        // This is the status response that callVSSDataAPIHere caches after a 200,
                        // so it is only as fresh as the last successful status request.
                        String harmanVehicleResponseStr = Paper.book().read("harmanVehicleResponse");
                        if (harmanVehicleResponseStr != null && !harmanVehicleResponseStr.isEmpty()) {
                            Gson gson1 = new GsonBuilder().serializeNulls().create();
                            GetVehiclesDataResponse getVehiclesDataResponse = gson1.fromJson(harmanVehicleResponseStr, new TypeToken<GetVehiclesDataResponse>() {
                            }.getType());

                            if (getVehiclesDataResponse != null && getVehiclesDataResponse.getStatus() == 200) {
                                if (getVehiclesDataResponse.getElements() != null && getVehiclesDataResponse.getElements().size() > 0) {
                                    // Only the first element's status list is used. It replaces
                                    // vehiclesystemstatusList so that later pagination reuses it.
                                    vehiclesystemstatusList = getVehiclesDataResponse.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                                    handleVehicleList(assetList, vehiclesystemstatusList);
                                    updateTripsVehicleStatus();
                                    callSimTrakingStatusApi();
                                    updateSensorData();
                                } else {
                                    processVehicleData();
                                }
                            } else {
                                processVehicleData();
                            }
                        } else {
                            processVehicleData();
                        }
                    } else if (vehicleListResponse.getStatus() == 500 || vehicleListResponse.getStatus() == 400) {
                        processVehicleData();
                    } else {
                        processVehicleData();
                    }
                } else {
                    // A cached value that parses to null is treated like an empty cache and
                    // fetched from the server with progress shown.
                    callAssetVehicleListApi(true);
                }
            } else {
                callAssetVehicleListApi(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The fallback when no status feed is available. It classifies assetList against an empty
     * status list, so every vehicle becomes Not Installed, then requests SIM status and copies
     * sensors. It does not call updateTripsVehicleStatus, so trips keep the status they came with,
     * which the SIM overlay may then set to Moving or Stopped.
     */
    public final void processVehicleData() {
        ArrayList<Vehiclesystemstatus> emptyStatusList = new ArrayList<>();
        handleVehicleList(assetList, emptyStatusList);
        callSimTrakingStatusApi();
        updateSensorData();
    }

    /**
     * Shows the search action and wires it to the trips request. The menu must already contain
     * app_bar_search, because findItem is used without a null check.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem searchItem = menu.findItem(R.id.app_bar_search).setVisible(true);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Plain text input type; the alphanumeric check below is what actually restricts queries.
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the keyboard, because the search already ran as the text
                // changed. Returning false lets the SearchView do its default handling.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                try {
                    // Only texts longer than three characters search. For example, TRK1 sends a
                    // request while TRK does nothing. Each qualifying keystroke sends a new
                    // request, and overlapping responses are reconciled by the clear in
                    // callAllTripsAPIHere.
                    if (newText != null && !newText.isEmpty() && newText.length() > 3) {
                        searchText = newText;

                        // Non-alphanumeric text is rejected with a toast and the search text
                        // reset. The rows already shown stay until the next load.
                        if (Helper.isAlphaNumeric(searchText)) {
                            limit = 1;
                            callAllTripsAPIHere("", "LocalDb", searchText);
                        } else {
                            searchText = "";
                            CustomToast.showLongToastMessage(mcontext, "Search should be alphanumeric");
                        }
                    } else if (newText.isEmpty()) {
                        if (!isCheckTripsApi) {
                            limit = 1;
                            searchText = newText;
                            callAllTripsAPIHere("", "LocalDb", searchText);
                        } else {
                            isCheckTripsApi = false;
                        }
                    }
                } catch (Exception e) {
                    // An exception from building the request, such as an unparsable client id, is
                    // dropped here without logging.
                    e.getMessage();
                }

                return false;
            }
        });
    }

    /**
     * Applies a new filter selection and reloads page one with it. The three lists are stored by
     * reference, so clearFilterListList and onDetach later empty the caller's lists too.
     */
    public void displayFiltersData(List<String> filterslist, List<String> selectedlist, List<String> selectTypeList) {
        try {
            scrollListener.resetState();
            limit = 1;

            if (scheduledTripsListAdapter != null) {
                scheduledTripsListAdapter.notifyDataSetChanged();
            }
            // The summary reads zero until the response renders the real count.
            summeryTV.setText("All Upcoming Trips : 0");

            TRIP_SELECTED = selectedlist;
            TRIP_FILTERS_SELECTED = filterslist;
            TRIP_SELECT_TYPE_LIST = selectTypeList;
            callAllTripsAPIHere("", "LocalDb", searchText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the filters in place before super.onDetach and then drops the context. Callbacks
     * still in flight after this see a null mcontext.
     */
    @Override
    public void onDetach() {
        if (TRIP_SELECTED != null) {
            TRIP_SELECTED.clear();
        }

        if (TRIP_FILTERS_SELECTED != null) {
            TRIP_FILTERS_SELECTED.clear();
        }

        if (TRIP_SELECT_TYPE_LIST != null) {
            TRIP_SELECT_TYPE_LIST.clear();
        }

        super.onDetach();
        mcontext = null;
        if (mContextRef != null) {
            mContextRef.clear();
            mContextRef = null;
        }
    }

    /**
     * Empties the three filter lists in place, so the next trips request falls back to the default
     * types and statuses.
     */
    public final void clearFilterListList() {
        if (TRIP_SELECTED != null) {
            TRIP_SELECTED.clear();
        }

        if (TRIP_FILTERS_SELECTED != null) {
            TRIP_FILTERS_SELECTED.clear();
        }

        if (TRIP_SELECT_TYPE_LIST != null) {
            TRIP_SELECT_TYPE_LIST.clear();
        }
    }

    /**
     * Re-reads the preferences, including the stored date range, then reloads page one with the
     * cached vehicle data. Filters are left as they are.
     */
    public void callTripsApiwithDate() {
        try {
            getSharedPrefs();
            limit = 1;
            scrollListener.resetState();
            refreshList("LocalDb");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the live status of the account's vehicles and pairs it with the given vehicle list.
     * assetList is stored first so that pagination and processVehicleData can reuse it. A 200
     * response is cached for callAssetVehicleListLocalDb and classified by handleVehicleList. When
     * b is true the trips are then updated and the SIM request sent, and each failure path falls
     * back to processVehicleData. With b false only the vehicle side is refreshed.
     */
    public final void callVSSDataAPIHere(List<Assetlist> assetlist, boolean b) {
        try {
            this.assetList = assetlist;
            GetVSSDataRequest getVSSDataRequestData = new GetVSSDataRequest();
            getVSSDataRequestData.setAdminid(adminUsernameStr);
            getVSSDataRequestData.setLoginID(userIDStr);
            getVSSDataRequestData.setUserType(currentUserType);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            Call<GetVehiclesDataResponse> callVSSDataAPI = retrofitService.handleVSSDataAPIRequestCall(getVSSDataRequestData, headers);
            callVSSDataAPI.enqueue(new Callback<GetVehiclesDataResponse>() {
                @Override
                public void onResponse(Call<GetVehiclesDataResponse> call, Response<GetVehiclesDataResponse> response) {
                    GetVehiclesDataResponse getVehiclesDataResponse = response.body();
                    if (getVehiclesDataResponse != null) {
                        if (getVehiclesDataResponse.getStatus() == 200) {
                            // The cache is replaced only on a 200, so an error response leaves the
                            // previous good status data in the cache.
                            Paper.book().delete("harmanVehicleResponse");
                            Paper.book().write("harmanVehicleResponse", new Gson().toJson(getVehiclesDataResponse));

                            if (getVehiclesDataResponse.getElements() != null && getVehiclesDataResponse.getElements().size() > 0) {
                                // Only the first element's aggregated status list is used. It
                                // replaces vehiclesystemstatusList, which later pagination reuses.
                                vehiclesystemstatusList = getVehiclesDataResponse.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                                handleVehicleList(assetList, vehiclesystemstatusList);

                                // The background sync stops here, after allVehiclesList is
                                // rebuilt. The trips pick up the new vehicle state on their next
                                // load.
                                if (b) {
                                    updateTripsVehicleStatus();
                                    callSimTrakingStatusApi();
                                    updateSensorData();
                                }
                            } else {
                                if (b) {
                                    processVehicleData();
                                }
                            }
                        } else {
                            if (b) {
                                processVehicleData();
                            }
                        }
                    } else {
                        if (b) {
                            processVehicleData();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetVehiclesDataResponse> call, Throwable t) {
                    if (b) {
                        processVehicleData();
                    }
                    t.printStackTrace();
                    // The toast does not depend on b, so a failed background sync also shows it.
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            // An exception while building the request hides the progress dialog for a user-facing
            // load. The background sync only logs it.
            e.printStackTrace();
            if (b)
                dismissProgressDialog();
        }
    }

    /**
     * onDestroy, onPause and onStop all stop the background sync. Repeating the call is harmless,
     * because removing a callback that is not queued does nothing.
     */
    @Override
    public void onDestroy() {
        removeHandler();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        removeHandler();
        super.onPause();
    }

    @Override
    public void onStop() {
        removeHandler();
        super.onStop();
    }

    /**
     * Removes only the runnable currently in periodicUpdate from the queue. A request it has
     * already sent still completes, and its callback still runs.
     */
    public void removeHandler() {
        if (handler != null) {
            handler.removeCallbacks(periodicUpdate);
        }
    }

    /**
     * Rebuilds underMaintenanceList from vehicleListResponse, turning each maintenance entry into
     * an Assetlist so handleVehicleList can merge it with the live buckets. The list is replaced
     * rather than appended to, so repeated calls do not duplicate entries. vehicleListResponse
     * must be non-null, and both callers check it first.
     */
    public final void updateUnderMaintenanceList() {
        underMaintenanceList = new ArrayList<>();
        if (vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0) {
            List<Undermaintenancelist> undermaintenancelist = vehicleListResponse.getUndermaintenancelist();
            for (int i = 0; i < undermaintenancelist.size(); i++) {
                Assetlist assetlist = new Assetlist();
                assetlist.setAssetmodel(undermaintenancelist.get(i).getAssetmodel());
                assetlist.setAssetname(undermaintenancelist.get(i).getAssetname());
                assetlist.setAssettype(undermaintenancelist.get(i).getAssettype());
                assetlist.setAssettypeid(undermaintenancelist.get(i).getAssettypeid());
                assetlist.setAssetyear(undermaintenancelist.get(i).getAssetyear());
                assetlist.setClientid(undermaintenancelist.get(i).getClientid());
                assetlist.setDevicetype(undermaintenancelist.get(i).getDevicetype());
                assetlist.setDriverid(undermaintenancelist.get(i).getDriverid());
                assetlist.setDrivermobileno(undermaintenancelist.get(i).getDrivermobileno());
                assetlist.setDrivername(undermaintenancelist.get(i).getDrivername());
                assetlist.setFueltype(undermaintenancelist.get(i).getFueltype());
                assetlist.setHasassigned(undermaintenancelist.get(i).getHasassigned());
                assetlist.setImei(undermaintenancelist.get(i).getImei());
                assetlist.setImsi(undermaintenancelist.get(i).getImsi());
                assetlist.setOwnermobileno(undermaintenancelist.get(i).getOwnermobileno());
                assetlist.setOwnername(undermaintenancelist.get(i).getOwnername());
                // pdid and IMEI are copied so the trip matchers can still find these vehicles in
                // allVehiclesList.
                assetlist.setPdid(undermaintenancelist.get(i).getPdid());
                assetlist.setRegno(undermaintenancelist.get(i).getRegno());
                assetlist.setSendalert(undermaintenancelist.get(i).getSendalert());
                assetlist.setSimno(undermaintenancelist.get(i).getSimno());
                assetlist.setSendalert(undermaintenancelist.get(i).getSendalert());
                assetlist.setSimtrackdurationdays(undermaintenancelist.get(i).getSimtrackdurationdays());
                assetlist.setSimtrackmessage(undermaintenancelist.get(i).getSimtrackmessage());
                assetlist.setSimtrackstatus(undermaintenancelist.get(i).getSimtrackstatus());
                assetlist.setVehiclestatus(undermaintenancelist.get(i).getVehiclestatus());
                assetlist.setVendercode(undermaintenancelist.get(i).getVendercode());
                // No live data exists for these entries, so location and dongle fields are
                // blanked, the tracker flag is 1, and the status is fixed.
                assetlist.setLastUpdatedTime("");
                assetlist.setLatitude(0.0);
                assetlist.setLongitude(0.0);
                assetlist.setLiveStatus("Under Maintenance");
                assetlist.setDongleStatusType("");
                assetlist.setDongleConnectionSts("");
                assetlist.setHasnotracker(1);
                underMaintenanceList.add(assetlist);
            }
        }
    }
}
