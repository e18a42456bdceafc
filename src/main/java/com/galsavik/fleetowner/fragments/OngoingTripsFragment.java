/*
 * Shows a paged list of ongoing trips and adds live vehicle status to each row before it is
 * displayed. A trips-page request starts the chain. For the first page, the vehicle list comes
 * from the Paper cache or the network, and the system-status list sorts assets into status
 * buckets. Trip rows are then stamped by pdid or driver IMEI, overlaid with SIM-tracking status,
 * and copied into the adapter's list. The field list is the working copy and tripsList is what the
 * adapter holds. While resumed, a Handler refreshes the vehicle cache every two minutes, and a
 * dialog chain with callbacks drives the lock-unlock flow for one selected trip.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallElockApis;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.EndlessRecyclerOnScrollListener;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.interfaces.ElocksApiInterface;
import com.galsavik.commons.utils.model.elocks.GenerateLynkitOTPRequest;
import com.galsavik.commons.utils.model.elocks.GenerateLynkitOTPResponse;
import com.galsavik.commons.utils.model.elocks.PasscodeTripUnlockingRequest;
import com.galsavik.commons.utils.model.elocks.PasscodeTripUnlockingResponse;
import com.galsavik.commons.utils.model.elocks.SendTripWebUnlockCommandRequest;
import com.galsavik.commons.utils.model.elocks.SendTripWebUnlockCommandResponse;
import com.galsavik.commons.utils.model.elocks.ValidateTripLocationRequest;
import com.galsavik.commons.utils.model.elocks.ValidateTripLocationResponse;
import com.galsavik.commons.utils.model.elocks.VerifyLynkitOTPRequest;
import com.galsavik.commons.utils.model.elocks.VerifyLynkitOTPResponse;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.fleetowner.adapters.OngoingTripsListAdapter;
import com.galsavik.fleetowner.interfaces.FragmentClickListener;
import com.galsavik.fleetowner.interfaces.OngoingTripsInterface;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.get_trips.TripsRequest;
import com.galsavik.fleetowner.models.get_trips.TripsResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.Elements;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusRequest;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrakingStatusData;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.trips_common_data.Driver;
import com.galsavik.fleetowner.models.trips_common_data.Vehicle;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants.SharedPreferenceKeys;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own swipe-to-refresh listener. It needs its parent fragment to implement
 * FragmentClickListener, because onCreateView casts getParentFragment() to that interface and
 * rethrows a ClassCastException when the cast fails. Almost every field is public and shared
 * between the request builders, the Retrofit callbacks and the classification code. A maintainer
 * should treat them as one mutable state that is driven from the main thread.
 */
public class OngoingTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * mContextRef is filled in onAttach and cleared in onDetach. mcontext takes the same context
     * from the reference at attach time and is nulled in onDetach. Code that runs after detach,
     * such as a late Retrofit callback that shows a toast, sees a null context.
     */
    public WeakReference<Context> mContextRef;
    public Context mcontext;
    public RetrofitService retrofitService;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SearchView searchView;
    public ImageView emptyIV;
    public TextView emptyTV, emptyDesTV;
    /**
     * searchText is sent as the search key with every trips request and is reset to empty on each
     * resume. userEntityList and userType are copied from preferences in getSharedPrefs and passed
     * unchanged into TripsRequest.
     */
    public String searchText = "", userEntityList = "", userType = "";
    public OngoingTripsListAdapter ongoingTripsListAdapter;
    /**
     * Both dates are set to empty strings in getSharedPrefs on every resume. Every trips request
     * therefore carries empty from and to dates.
     */
    public String startDateStr = "", endDateStr = "";
    /**
     * assetList holds the asset list last used for classification. callVSSDataAPIHere and
     * callAssetVehicleListLocalDb set it. The pagination path and processVehicleData read it back,
     * so it must be filled before those paths run or the buckets stay empty.
     */
    public List<Assetlist> assetList;
    public TextView summeryTV;
    /**
     * The bucket lists are rebuilt from scratch by handleVehicleList, except underMaintenanceList,
     * which updateUnderMaintenanceList rebuilds. allVehiclesList is their concatenation in a fixed
     * order. It is the only list the trip-stamping methods search.
     */
    public ArrayList<Assetlist> movingList = null, stoppedList = null, idleList = null, underMaintenanceList = null, notInstalledList = null, notReportedList = null, allVehiclesList = null;
    public HarmanTokenRetrofitService harmantokenretrofitservice;
    /**
     * tripsList is the same instance handed to the adapter in initViews. handlingRecyclerview
     * clears and refills it in place and never reassigns it, so the adapter keeps seeing it.
     */
    public List<Data> tripsList = new ArrayList<>();
    /**
     * list is the working list. Trip pages accumulate here and are stamped with status, sensors
     * and SIM data before being copied into tripsList. Keeping it separate lets
     * handlingRecyclerview clear tripsList without losing the data it is about to copy.
     */
    public List<Data> list = new ArrayList<>();
    /**
     * These three lists hold the filter state. displayFiltersData replaces them, onDetach and
     * clearFilterListList empty them, and callOngoingTripsAPIHere reads all three to decide the
     * trip select type, the on-time and delay choice and the filter values.
     */
    public List<String> TRIP_SELECTED = new ArrayList<>(), TRIP_FILTERS_SELECTED = new ArrayList<>(), TRIP_SELECT_TYPE_LIST = new ArrayList<>();
    /**
     * limit is the next one-based page number to request. It is set to 1 on refresh, search and
     * filter changes, and to the server's page number plus one after each successful page.
     * pageTotal holds the server's total page count and gates infinite scroll. totalTripsCounts
     * feeds the summary text. fragmentPosition comes from preferences.
     */
    public int limit = 1, pageTotal = 0, totalTripsCounts  = 0, fragmentPosition = 0;
    public Parcelable recyclerViewState;
    public LinearLayoutManager linearLayoutManager;
    public EndlessRecyclerOnScrollListener scrollListener;
    public String currentUserType = "";
    public String loginType = "", loggedInEmail = "";
    /**
     * This is the system-status list from the last network or cached response. The pagination path
     * reuses it so that the classification of new pages matches the first page.
     */
    public List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
    /**
     * When true, onResume keeps the current filters instead of clearing them. It is read from
     * preferences in getSharedPrefs and is written true just before a trip's details screen is
     * opened.
     */
    public boolean isFilterClear = false;
    /**
     * Set in onResume when the search view still held text. Clearing that text fires
     * onQueryTextChange with an empty string, and this flag makes that one change skip its trips
     * request because refreshList already loads the list.
     */
    public boolean isCheckTripsApi = false;


    public CommonRetrofitService commonRetrofitService;
    /**
     * Each lock-unlock step has its own dialog. Every show method dismisses the previous instance
     * of its dialog before building a new one, so each step has at most one dialog on screen.
     */
    public Dialog dialogLockUnlock = null;
    public Dialog dialogLockUnlockPasscode = null;
    public Dialog dialogLockEnterOTPUnlock = null;

    /**
     * This value comes from the OTP generation response. It is sent again in the verify, passcode
     * and web-unlock requests, so those steps depend on generation having succeeded first.
     */
    public String unIDStr = "";

    /**
     * The handler is created on the main thread when the fragment is constructed. It is set to
     * null in onDestroyView and recreated lazily in syncData. periodicUpdate is the runnable
     * currently scheduled, and removeHandler removes only that runnable.
     */
    public Handler handler = new Handler();
    public Runnable periodicUpdate;

    public CallElockApis elockApis = null;
    /**
     * These fields keep results between the asynchronous lock-unlock steps. tripDetailsElockIteam
     * is the trip chosen in actionLockUnlock. Each later step is built from it and is skipped
     * while it is null.
     */
    public GenerateLynkitOTPResponse generateLynkitOTPResponseMain = null;
    public ValidateTripLocationResponse validateTripLocationResponseMain = null;
    public Data tripDetailsElockIteam = null;
    public FragmentClickListener fragmentClickListener;
    /**
     * These are the access rights read from Paper in onAttach. Trip pages load only when
     * getFview() returns 1. Otherwise the fragment shows the placeholder text and notifies the
     * parent.
     */
    public AccessRights tripsCURD;
    /**
     * This is the last vehicle list response, either from the network or rebuilt from the Paper
     * cache. updateUnderMaintenanceList reads it directly, so it must be non-null before that
     * call.
     */
    public VehicleListResponse vehicleListResponse;
    public ArrayList<Assetlist> connectionLostList;
    public GifProgressDialog progressDialog;
    public String decString = "";
    public String harmanAccessTokenStr = "";
    public String adminUsernameStr = "";
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * tripType and tripSelectTypeStr come from the fragment arguments. tripSelectTypeStr is used
     * as the trip select type when no explicit filter list is set.
     */
    public String tripType = "", tripSelectTypeStr = "";
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String userNameStr = "";
    public String mobileNoStr = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String roleId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         // setHasOptionsMenu(true) is needed so that onCreateOptionsMenu runs. That method is
         // where the search view is found and given its listener.
         setHasOptionsMenu(true);
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_ongoing_trips, container, false);
        // getBundleData runs before initViews but needs nothing from it. initViews depends on
        // mcontext, which onAttach sets before onCreateView runs.
        getBundleData();
        initViews(rootView);
        // If there is no parent fragment, casting null succeeds and fragmentClickListener stays
        // null. fragmentCall checks for null, so that case is quiet. A parent of the wrong type
        // throws instead.
        onAttachToParentFragment(getParentFragment());
        CustomGoogleAnalyticsHelper.sendEvent(getContext(),"TripsOngoingView","TripsOngoingView","TripsOngoingView");
        return rootView;
    }
    /**
     * Starts the two-minute background refresh of the vehicle cache. Each call builds a new
     * runnable and stores it in periodicUpdate. The runnable reads that field again when it
     * reschedules itself, so the loop always re-posts the newest runnable. It calls
     * callAssetVehicleListApi(false): the cache and the buckets are refreshed, but the trip rows
     * on screen are not.
     */
    public final void syncData() {
        // After onDestroyView the handler is null. It is recreated here so that a resume after the
        // view was destroyed can still schedule updates.
        if (handler == null) {
            handler = new Handler();
        }
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                try {
                    callAssetVehicleListApi(false);
                    // schedule the next sync
                    handler.postDelayed(periodicUpdate, (long) 2 * 60 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // post() runs the first refresh on the next loop pass rather than after the delay.
        // Resuming therefore triggers a background vehicle fetch right away, alongside the trips
        // load that refreshList started.
        handler.post(periodicUpdate);
    }
    /**
     * Takes the parent fragment as the click listener. A parent that does not implement
     * FragmentClickListener is rejected by rethrowing with a message naming it. That failure is
     * fatal because onCreateView does not catch it.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            fragmentClickListener = (FragmentClickListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement FragmentClickListener");
        }
    }


    /**
     * Tears down everything tied to the view. It detaches the refresh and query listeners and
     * removes every pending handler message and callback, since a null token matches all of them.
     * It also drops the adapter and the Retrofit services. onResume and syncData can rebuild the
     * handler, but the services come back only when initViews runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);

        }
        if (handler != null) {
            // A null token removes all callbacks and messages, not just periodicUpdate. This also
            // stops runnables from earlier syncData calls that removeHandler would miss.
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
        ongoingTripsListAdapter = null;
        swipeRefreshLayout = null;
        recyclerView = null;
        searchView = null;
        handler = null;
    }

    /**
     * Creates the Retrofit services from mcontext, the progress dialog, the recycler view with the
     * adapter and the scroll listener. It must run after onAttach so mcontext is set, and before
     * any API call because every request uses retrofitService.
     */
    public final void initViews(View rootView) {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(getActivity());
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.ongoing_bookings_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.ongoing_bookings_rv);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter receives the tripsList instance itself. Later changes to that list followed
        // by notifyDataSetChanged are what update the rows.
        ongoingTripsListAdapter = new OngoingTripsListAdapter(tripsList, ongoingTripsInterface, true);

        recyclerView.setAdapter(ongoingTripsListAdapter);
        emptyIV = (ImageView) rootView.findViewById(R.id.empty_iv);
        emptyTV = (TextView) rootView.findViewById(R.id.empty_tv);
        emptyDesTV = (TextView) rootView.findViewById(R.id.empty_description_tv);
        summeryTV = (TextView) rootView.findViewById(R.id.summery_tv);
        elockApis = new CallElockApis();
        // The scroll listener asks for more when the user nears the end of the list. It passes the
        // "pagination" mode so that new trips are appended to list rather than replacing it.
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads only while the next page number fits within the reported total. For
                // example, with pageTotal 3, after page 2 limit is 3 and page 3 is requested.
                // After page 3 limit is 4, which is greater than 3, so scrolling stops.
                if (pageTotal >= limit) {
                    // Pagination uses the same view-rights check as refreshList. Without the
                    // right, scrolling shows the placeholder text and notifies the parent instead
                    // of loading.
                    if (tripsCURD != null && tripsCURD.getFview() == 1) {
                        callOngoingTripsAPIHere("pagination", "LocalDb", searchText);
                    } else {
                        showEmpty(getResources().getString(R.string.hello_blank_fragment));
                        fragmentCall();
                        emptyTV.setText("");
                        emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
                    }
                }

            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Copies the trip type and select type from the arguments. Without a bundle both keep their
     * empty defaults. getString can return null for a missing key, which the null check in
     * callOngoingTripsAPIHere tolerates.
     */
    public final void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tripType = bundle.getString("TRIP_TYPE");
            tripSelectTypeStr = bundle.getString("TRIP_SELECT_TYPE");
        }
    }

    public final void getSharedPrefs() {
        // All values come from one private preferences file. The editor created here is reused by
        // onResume and by getTripDetails to write the filter-clear flag.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        // These strings are read again on every resume, so credentials or entity changes made
        // elsewhere apply to the next request. clientIDStr and enterpriseCodeStr are later parsed
        // with Integer.parseInt, which throws when they are empty.
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        // userNameStr and adminUsernameStr are read from the same key. Trips requests send the
        // first as admin id, while the vehicle-status, SIM and lock requests use the second.
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");
        // userType and currentUserType are both filled from the same key. TripsRequest uses the
        // first and the vehicle-status request uses the second.
        userType  = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
        // The filter-clear flag and the tab position decide in onResume whether the filter lists
        // survive a return to this screen.
        isFilterClear = sharedPreferences.getBoolean("FLEET_OWNER_ISFILTER_CLEAR", false);
        fragmentPosition = sharedPreferences.getInt("FLEET_OWNER_FRAGMENT_POSITION", 0);
        currentUserType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
        // The login type and login email are loaded alongside the other session values but are not
        // read again in this class.
        loginType = sharedPreferences.getString(SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");



        try {
            // The dates are reset on each resume, so no earlier date range carries into the next
            // trips request.
            startDateStr = "";
            endDateStr = "";
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and sends one trips-page request, then routes the result. A "pagination" mode appends
     * to list, and any other mode replaces it. selectionTypeStr equal to "LocalDb" makes a first
     * page use the cached vehicle data instead of calling the vehicle list API. The progress
     * dialog shown here is dismissed by whichever callback ends the chain.
     */
    public final void callOngoingTripsAPIHere(String pagintation, String selectionTypeStr, String searchKey) {
        // The dialog stays up across the whole enrichment chain. It is hidden on error branches
        // and after the SIM-tracking call, not when this response arrives.
        showProgressDialog();

        TripsRequest tripsRequest = new TripsRequest();
        tripsRequest.setMno(mobileNoStr);
        // Both ids must hold integer text. An empty or non-numeric value makes parseInt throw
        // before any request is queued.
        tripsRequest.setClientid(Integer.parseInt(clientIDStr));
        tripsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        tripsRequest.setToDate(endDateStr);
        tripsRequest.setFromDate(startDateStr);
        // The trip type is always sent as 54. The tripType argument read from the bundle is not
        // used here.
        tripsRequest.setTripType(54);
        tripsRequest.setAdminid(userNameStr);
        tripsRequest.setUserid(userIDStr);
        // Pages hold 10 trips, and limit names the page. After a refresh, limit is 1 and the first
        // ten trips are requested.
        tripsRequest.setSize(10);
        tripsRequest.setPageNo(limit);
        tripsRequest.setSearchText(searchKey);
        tripsRequest.setUserType(userType);
        tripsRequest.setUserEntityList(userEntityList);

        // The select type is chosen in this order: an explicit filter list, then the argument
        // string, then an empty list when filters are set, and otherwise GPS plus SIM. For
        // example, with no filters and tripSelectTypeStr "SIM", only ["SIM"] is sent.
        if (TRIP_SELECT_TYPE_LIST != null && TRIP_SELECT_TYPE_LIST.size() > 0) {
            tripsRequest.setTripselecttype(TRIP_SELECT_TYPE_LIST);
        } else {
            // isEmpty and equalsIgnoreCase("") test the same thing. Together with the null check,
            // this accepts any non-empty argument value.
            if (tripSelectTypeStr!= null && !tripSelectTypeStr.isEmpty()&& !tripSelectTypeStr.equalsIgnoreCase("")){
                List<String> selectList = Arrays.asList(
                        tripSelectTypeStr
                );
                tripsRequest.setTripselecttype(selectList);
            } else {
                // When filters are chosen but no select type list or argument exists, an empty
                // list is sent rather than the GPS and SIM default.
                if (TRIP_FILTERS_SELECTED != null && TRIP_FILTERS_SELECTED.size() > 0) {
                    List<String> selectList = Arrays.asList(
                    );
                    tripsRequest.setTripselecttype(selectList);
                } else {
                    List<String> selectList = Arrays.asList(
                            "GPS",
                            "SIM"
                    );
                    tripsRequest.setTripselecttype(selectList);
                }
            }
        }

        // With nothing selected, both on-time and delayed trips are requested.
        if (TRIP_SELECTED != null && TRIP_SELECTED.size() > 0) {
            tripsRequest.setIsSelected(TRIP_SELECTED);
        } else {
            List<String> selectList = Arrays.asList(
                    "Ontime",
                    "Delay"
            );
            tripsRequest.setIsSelected(selectList);
        }

        // The filter list is sent as given unless every option appears to be chosen. Without
        // filters, an empty list is sent.
        if (TRIP_FILTERS_SELECTED != null && TRIP_FILTERS_SELECTED.size() > 0) {
            // Six filters, two status choices and two select types together count as every option,
            // so the request collapses them to ["ALL"]. Picking five filters keeps the explicit
            // list. This check reads TRIP_SELECTED and TRIP_SELECT_TYPE_LIST sizes directly, so
            // both must be non-null whenever filters are set.
            if (TRIP_FILTERS_SELECTED.size() == 6 && TRIP_SELECTED.size() == 2 && TRIP_SELECT_TYPE_LIST.size() == 2) {
                List<String> selectList = Arrays.asList(
                        "ALL"
                );
                tripsRequest.setFilters(selectList);
            } else {
                tripsRequest.setFilters(TRIP_FILTERS_SELECTED);
            }
        } else {
            List<String> selectList = Arrays.asList(
            );
            tripsRequest.setFilters(selectList);
        }

        // The connection type list is always [1].
        List<Integer> contype = Arrays.asList(
                1
        );
        tripsRequest.setContype(contype);

        // These are the same three headers that headerasset builds: JSON content type, bearer
        // token and the token user id.
        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/json");
        params.put("Authorization", "Bearer " + accessTokenStr);
        params.put("tokenuserid", userIDStr);


        // A request for page 1 empties both lists and notifies the adapter before the call. Stale
        // rows vanish at once, and a page-1 failure leaves an empty list rather than old data.
        if (limit == 1) {
            list.clear();
            tripsList.clear();
            if (ongoingTripsListAdapter != null) {
                ongoingTripsListAdapter.notifyDataSetChanged();
            }
        }
        // enqueue runs the call off the main thread. Retrofit on Android delivers onResponse and
        // onFailure back on the main thread, so the callbacks below can touch views and fields
        // directly.
        retrofitService.handleGetCargoTripsRequestCall(tripsRequest, params)
                .enqueue(new Callback<TripsResponse>() {
                    @Override
                    public void onResponse(Call<TripsResponse> call, Response<TripsResponse> response) {
                        // Retrofit returns a null body for non-2xx HTTP codes. That case falls
                        // through to the generic "No Trips Found" branch.
                        TripsResponse tripsResponse = response.body();
                        if (tripsResponse != null) {
                            // The chain continues only for status 200 with at least one trip. A
                            // 200 response whose data is empty is handled like an error and shows
                            // the server message.
                            if (tripsResponse.getStatus() == 200) {
                                if (tripsResponse.getData() != null && tripsResponse.getData().getData().size() > 0) {
                                    // All paging values follow the server. limit becomes the
                                    // returned page number plus one, so a response for page 2 sets
                                    // limit to 3 even if something else had changed limit
                                    // meanwhile.
                                    totalTripsCounts = tripsResponse.getData().getPagination().getTotalCount();
                                    pageTotal = tripsResponse.getData().getPagination().getTotalPages();
                                    limit = tripsResponse.getData().getPagination().getPageNo();
                                    limit += 1;
                                    // Without pagination, list is cleared again here. This keeps a
                                    // first-page response from stacking on rows added by another
                                    // response that finished in between.
                                    if (!pagintation.equalsIgnoreCase("pagination")) {
                                        list.clear();
                                    }
                                    list.addAll(tripsResponse.getData().getData());
                                    // A first page runs the full vehicle pipeline, which ends by
                                    // rendering. A paginated page reuses the assets and statuses
                                    // from the first page and re-stamps every trip in list.
                                    if (!pagintation.equalsIgnoreCase("pagination")) {
                                        // "LocalDb" reads the cached vehicle and system-status
                                        // responses. Any other value fetches the vehicle list from
                                        // the network with the progress dialog kept.
                                        if (selectionTypeStr.equalsIgnoreCase("LocalDb")) {
                                            callAssetVehicleListLocalDb();
                                        } else {
                                            callAssetVehicleListApi(true);
                                        }

                                    } else {
                                        // This reclassifies using assetList and
                                        // vehiclesystemstatusList kept from earlier. Unlike the
                                        // first-page paths, updateSensorData and fragmentCall are
                                        // not run here. The render happens when
                                        // callSimTrakingStatusApi finishes.
                                        handleVehicleList(assetList, vehiclesystemstatusList);
                                        updateTripsVehicleStatus();
                                        callSimTrakingStatusApi();
                                    }
                                } else {
                                    // An empty page ends the chain here. The dialog is hidden, the
                                    // empty state shows the server message and the parent is
                                    // notified.
                                    dismissProgressDialog();
                                    showEmpty(tripsResponse.getMessage());
                                    fragmentCall();
                                }
                            } else if (tripsResponse.getStatus() == 401) {
                                dismissProgressDialog();
                            } else {
                                dismissProgressDialog();
                                showEmpty(tripsResponse.getMessage());
                                fragmentCall();
                            }
                        } else {
                            // A missing body gets a fixed empty message plus a toast. The parent
                            // is still notified so it can update.
                            dismissProgressDialog();
                            showEmpty("No Trips Found");
                            CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                            fragmentCall();
                        }

                    }

                    // On a network failure or parse error, the dialog is hidden and a toast shows
                    // the message built by ApiFailedExceptionHandling from the exception and the
                    // request URL.
                    @Override
                    public void onFailure(Call<TripsResponse> call, Throwable t) {
                        dismissProgressDialog();
                        t.printStackTrace();
                        CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
                        fragmentCall();
                    }
                });

    }

    /**
     * Final step of every load chain. It copies the given trips into the adapter's list and
     * toggles the empty state. Callers pass list, a separate instance, because this method clears
     * this.tripsList before copying. Passing tripsList itself would empty it first and show
     * nothing.
     */
    public void handlingRecyclerview(List<Data> tripsList) {
        try {
            // The summary shows the server's total, not the loaded count. With 37 total trips and
            // one 10-trip page loaded, it reads "All Ongoing Trips : 37".
            summeryTV.setText("All Ongoing Trips : " + totalTripsCounts);
            if (tripsList != null && tripsList.size() > 0) {
                hideEmpty();
            } else {
                showEmpty("No Trips Found");
            }
            // With an adapter, the rows are replaced in place: clear, add the new trips, then one
            // full notify. An empty parameter therefore leaves the adapter showing no rows.
            if (ongoingTripsListAdapter != null) {
                if (this.tripsList != null && this.tripsList.size() > 0) {
                    this.tripsList.clear();
                }
                if (tripsList != null && tripsList.size() > 0) {
                    this.tripsList.addAll(tripsList);
                }
                ongoingTripsListAdapter.notifyDataSetChanged();
            } else {
                if (tripsList != null && tripsList.size() > 0) {
                    this.tripsList.addAll(tripsList);
                    ongoingTripsListAdapter.notifyDataSetChanged();
                    recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks the adapter uses for row taps: opening a trip's details and starting the
     * lock-unlock flow.
     */
    public OngoingTripsInterface ongoingTripsInterface = new OngoingTripsInterface() {

        @Override
        public void getTripDetails(Data tripDetails) {
            // The flag is committed synchronously before the details screen opens. When the user
            // comes back, onResume sees true and keeps the current filters instead of clearing
            // them.
            sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", true);
            sharedPreferencesEditor.commit();
            // The whole trip is serialized with Gson and passed as a JSON string extra under
            // TRIP_OBJ_STR.
            String jsonData = new Gson().toJson(tripDetails);
            Intent intent = new Intent(mcontext, TripMultipleTouchDetailsActivity.class);
            intent.putExtra("TRIP_OBJ_STR", jsonData);
            startActivity(intent);
        }

        // Step 1 of the lock-unlock flow. The trip is remembered for every later step, then its
        // location is validated. Offline, the message goes to the empty-state view rather than a
        // toast.
        @Override
        public void actionLockUnlock(Data tripDetails) {
            if (InternetHelper.isConnectedToInternet(getActivity())) {
                if (tripDetails != null) {
                    // This must be set before any later step. All of them rebuild their requests
                    // from this trip and skip work while it is null.
                    tripDetailsElockIteam = tripDetails;
                    if (elockApis != null) {
                        // Building the request also shows the progress dialog. elocksApiInterface
                        // is passed so that the reply can be delivered to
                        // validateTripLocationCallback.
                        CallElockApis.handleValidateTripLocationAPI(validateTripLocationRequest(tripDetails), commonRetrofitService, headerasset(), elocksApiInterface);
                    }
                }
            } else {
                // Offline, the message replaces the list with the empty state, so the trip rows
                // are hidden until the next successful load.
                showEmpty("Please, check your network !");
            }
        }
    };

    public GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {

    };

    /**
     * Receives the lock-unlock replies in order. Validation opens the Send OTP dialog. OTP
     * generation opens the OTP entry dialog. Verification opens the passcode dialog. A passcode or
     * web-unlock reply closes that dialog. Each callback first hides the progress dialog that its
     * request builder showed.
     */
    public ElocksApiInterface elocksApiInterface = new ElocksApiInterface() {

        // On status 200 the reply is stored so the dialogs can show its location type, and the
        // first dialog opens. Other statuses show the server message. A null reply gives no
        // feedback.
        @Override
        public void validateTripLocationCallback(ValidateTripLocationResponse validateTripLocationResponse) {
            // The dialog is hidden before any checks, so even a dropped reply does not leave it
            // spinning.
            dismissProgressDialog();
            if (elockApis != null && tripDetailsElockIteam != null) {
                if (validateTripLocationResponse != null) {
                    if (validateTripLocationResponse.getStatus() == 200) {
                        validateTripLocationResponseMain = validateTripLocationResponse;
                        showLockUnlockDialog();
                    } else {
                        CustomToast.showLongToastMessage(getActivity(), "" + validateTripLocationResponse.getMessage());
                    }
                }
            }
        }

        // On status 200 the Send OTP dialog closes and the OTP entry dialog opens. The returned
        // unid is kept for the remaining requests.
        @Override
        public void generateLynkitOTPCallback(GenerateLynkitOTPResponse generateLynkitOTPResponse) {
            dismissProgressDialog();
            if (tripDetailsElockIteam != null) {
                if (generateLynkitOTPResponse != null) {
                    if (generateLynkitOTPResponse.getStatus() == 200) {
                        if (dialogLockUnlock != null) {
                            dialogLockUnlock.dismiss();
                        }
                        // unIDStr must be set before the entry dialog appears, because its Submit
                        // handler reads the field when it builds the verify request.
                        generateLynkitOTPResponseMain = generateLynkitOTPResponse;
                        unIDStr = generateLynkitOTPResponse.getUnid();
                        showLockUnlockEnterOTPDialog(1);
                    } else {
                        CustomToast.showLongToastMessage(getActivity(), "" + generateLynkitOTPResponse.getMessage());
                    }
                }
            }
        }

        // On status 200 the OTP dialog is replaced by the passcode dialog for the remembered trip.
        // Any other status leaves the OTP dialog open so the code can be entered again.
        @Override
        public void verifyLynkitOTPAPICallback(VerifyLynkitOTPResponse verifyLynkitOTPResponse) {
            dismissProgressDialog();
            if (verifyLynkitOTPResponse != null) {
                if (tripDetailsElockIteam != null) {
                    if (verifyLynkitOTPResponse.getStatus() == 200) {
                        if (dialogLockEnterOTPUnlock != null) {
                            dialogLockEnterOTPUnlock.dismiss();
                        }
                        showLockUnlockGetPasscodeDialog(tripDetailsElockIteam);
                    } else {
                        CustomToast.showLongToastMessage(getActivity(), "" + verifyLynkitOTPResponse.getMessage());
                    }
                }
            }
        }

        // The passcode dialog closes only on status 200, but the server message is shown as a
        // toast either way. A failure still tells the user why.
        @Override
        public void passcodeTripUnlockingCallback(PasscodeTripUnlockingResponse passcodeTripUnlockingResponse) {
            dismissProgressDialog();
            if (passcodeTripUnlockingResponse != null) {
                if (passcodeTripUnlockingResponse.getStatus() == 200) {
                    if (dialogLockUnlockPasscode != null) {
                        dialogLockUnlockPasscode.dismiss();
                    }
                }
                CustomToast.showLongToastMessage(getActivity(), passcodeTripUnlockingResponse.getMessage());
            }
        }

        // The web-unlock reply follows the same pattern: close on status 200 and always toast the
        // server message.
        @Override
        public void sendTripWebUnlockCommandCallback(SendTripWebUnlockCommandResponse sendTripWebUnlockCommandResponse) {
            dismissProgressDialog();
            if (sendTripWebUnlockCommandResponse != null) {
                if (sendTripWebUnlockCommandResponse.getStatus() == 200) {
                    if (dialogLockUnlockPasscode != null) {
                        dialogLockUnlockPasscode.dismiss();
                    }
                }
                CustomToast.showLongToastMessage(getActivity(), sendTripWebUnlockCommandResponse.getMessage());
            }
        }
    };

    /**
     * Order matters here. The search query is read before it is cleared, preferences load before
     * any request, filters are kept or cleared, paging resets, then the trips load and the
     * periodic sync starts. Any exception is caught and logged, so a failed resume leaves the
     * screen in whatever state it reached.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            // The search view exists only after the options menu is created, so it can be null on
            // the first resume.
            if (searchView != null) {
                // Clearing a non-empty query fires onQueryTextChange with an empty string. The
                // flag set here stops that change from issuing a second trips request next to
                // refreshList below.
                isCheckTripsApi = searchView.getQuery().length() > 0;
                searchView.setQuery("", false);
            }
            searchText = "";
            // Preferences must load before refreshList, because the request parses clientIDStr and
            // enterpriseCodeStr and sends the token loaded here.
            getSharedPrefs();
            // A false flag clears the filters, which is the normal resume. A true flag, written
            // before opening trip details, keeps them. On tab position 0 the flag is then reset so
            // the following resume clears them again.
            if (!isFilterClear) {
                clearFilterListList();
            } else {
                if (fragmentPosition == 0) {
                    sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", false);
                    sharedPreferencesEditor.commit();
                }
            }
            // Resetting limit and the scroll listener together makes both page counters restart at
            // page 1.
            this.limit = 1;
            scrollListener.resetState();
            refreshList("LocalDb");
            // syncData runs after refreshList and starts a background vehicle fetch immediately.
            // onPause and onStop remove it, so the sync runs only while the fragment is resumed.
            syncData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The weak reference is taken first, then read straight back into a strong field. The rest
        // of the class uses mcontext.
        mContextRef = new WeakReference<Context>(context);
        mcontext = mContextRef.get();

        // Paper must be initialized with a context before Paper.book() is used. Here and in all
        // later cache reads and writes, it uses the attach context.
        Paper.init(mcontext);
        // This reads the access rights stored under "MultiCargoTripsCURD" and casts them to
        // AccessRights. A missing entry gives null, which blocks trip loading.
        tripsCURD = (AccessRights) Paper.book().read("MultiCargoTripsCURD");
    }

    /**
     * Pull-to-refresh reloads the first page using cached vehicle data.
     */
    @Override
    public void onRefresh() {
        // refreshList turns the indicator off again before returning, so the spinner shows only
        // briefly. The request itself goes on behind the progress dialog.
        swipeRefreshLayout.setRefreshing(true);
        refreshList("LocalDb");
    }

    /**
     * Resets to page 1 and loads trips when the device is online and the user may view them.
     * Otherwise it shows the placeholder or an offline message. It always ends by turning off the
     * swipe indicator.
     */
    public void refreshList(String selectionTYpe) {
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            // limit is set back to 1 here as well as in onResume, because pull-to-refresh reaches
            // this method without going through onResume.
            this.limit = 1;
            // A null access-rights object counts as no view right.
            if (tripsCURD != null && tripsCURD.getFview() == 1) {
                callOngoingTripsAPIHere("", selectionTYpe, searchText);
            } else {
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                fragmentCall();
                emptyTV.setText("");
                emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
            }
        } else {
            showEmpty("Please, check your network !");
        }
        // This runs synchronously, before the queued request completes.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only shows the dialog while the activity is present and not finishing. This avoids showing a
     * dialog on an activity that is already going away.
     */
    public void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    /**
     * The dialog is hidden, not dismissed. The single instance from initViews is reused by every
     * later show call.
     */
    public void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    /**
     * Hides the list and the summary and shows the three empty-state views with the message as the
     * title. Only recyclerView is null-checked, so the empty-state views must still exist when
     * this is called.
     */
    public void showEmpty(String message) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        emptyTV.setText(message);
        summeryTV.setVisibility(View.GONE);
    }

    /**
     * Reverses showEmpty. Unlike showEmpty, it also uses recyclerView without a null check.
     */
    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        summeryTV.setVisibility(View.VISIBLE);
    }


    /**
     * Fetches the vehicle list and caches it. isLoad is true for a foreground first-page load: the
     * progress dialog shows and every failure path still renders through processVehicleData.
     * isLoad is false for the background sync: only the cache and buckets change.
     */
    public final void callAssetVehicleListApi(boolean isLoad) {
        // The background sync passes false, so the periodic refresh never shows the progress
        // dialog.
        if (isLoad) {
            showProgressDialog();
        }
        VehicleListRequest vehicleListRequest = new VehicleListRequest();
        vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
        vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        vehicleListRequest.setMno(mobileNoStr);


        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/json");
        params.put("Authorization", "Bearer " + accessTokenStr);
        params.put("tokenuserid", userIDStr);


        retrofitService.handleVehicleListAPIRequestCall(vehicleListRequest, params)
                .enqueue(new Callback<VehicleListResponse>() {
                    @Override
                    public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                        // The response is stored in the field before anything else, because
                        // updateUnderMaintenanceList reads the field, not a parameter.
                        vehicleListResponse = response.body();
                        if (vehicleListResponse != null) {
                            // The under-maintenance bucket is rebuilt from every non-null body,
                            // even one with a non-200 status.
                            updateUnderMaintenanceList();
                            // The cache keeps three parts: the whole response plus its asset list
                            // and under-maintenance list as separate JSON strings.
                            // callAssetVehicleListLocalDb reads all three back and reattaches the
                            // two lists. The cache is rewritten for any non-null body, whatever
                            // its status.
                            Paper.book().delete("vehicleListResponse");
                            Paper.book().delete("ASSET_LIST");
                            Paper.book().delete("UNDER_MAINTENANCE_LIST");
                            Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                            Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                            Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));

                            // Only status 200 goes on to fetch system status. Any other status
                            // skips that call and, in a foreground load, renders with every asset
                            // marked Not Installed.
                            if (vehicleListResponse.getStatus() == 200) {
                                callVSSDataAPIHere(vehicleListResponse.getAssetlist(), isLoad);
                            } else {
                                // 400, 500 and every other non-200 status are handled the same
                                // way.
                                if (vehicleListResponse.getStatus() == 400 || vehicleListResponse.getStatus() == 500) {
                                    if (isLoad) {
                                        processVehicleData();
                                    }
                                } else {
                                    if (isLoad) {
                                        processVehicleData();
                                    }
                                }
                            }
                        } else {
                            if (isLoad) {
                                processVehicleData();
                            }
                        }
                    }

                    // The failure path runs for background syncs too. A failed periodic refresh
                    // also hides the dialog, shows a toast and notifies the parent.
                    @Override
                    public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                        dismissProgressDialog();
                        t.printStackTrace();
                        CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
                        fragmentCall();
                    }
                });

    }


    /**
     * Copies sensor data from tracked vehicles onto trips by driver IMEI. The match ignores case,
     * and the first vehicle that matches wins. Trips without a driver or IMEI, and vehicles
     * without an IMEI, are skipped. Trips with no match keep their sensors.
     */
    public final void updateSensorData() {
        if (list != null && list.size() > 0) {
            if (allVehiclesList != null && allVehiclesList.size() > 0) {
                // For each trip it scans allVehiclesList in its concatenation order. If two
                // vehicles share an IMEI, the one from the earlier bucket, for example moving
                // before stopped, supplies the sensors.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < allVehiclesList.size(); j++) {
                        String tripImei = list.get(i).getDriver() != null ? list.get(i).getDriver().getImei() : null;
                        if (tripImei != null && !tripImei.isEmpty()) {
                            String vehicleImei = allVehiclesList.get(j).getImei();
                            if (vehicleImei != null && !vehicleImei.isEmpty()) {
                                // The comparison ignores case. A trip IMEI "abc123" matches a
                                // vehicle IMEI "ABC123".
                                if (tripImei.equalsIgnoreCase(allVehiclesList.get(j).getImei())) {
                                    list.get(i).setSensors(allVehiclesList.get(j).getSensors());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Stamps each trip with status from allVehiclesList. A pdid match copies the full status set
     * and stops searching. A driver-IMEI match copies only the live status, the hasnotracker flag
     * and the asset type, and keeps searching. A trip with no vehicle pdid and no driver IMEI is
     * marked Not Installed as a truck. Empty trips or vehicles lists leave every trip unchanged.
     */
    public final void updateTripsVehicleStatus() {
        if (list != null && list.size() > 0) {
            if (allVehiclesList != null && allVehiclesList.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    boolean isInstalled = false;
                    for (int j = 0; j < allVehiclesList.size(); j++) {
                        // The vehicle and driver are read again for every candidate vehicle. The
                        // outcome depends only on the trip, so hoisting them would not change
                        // results.
                        Vehicle vehicle = list.get(i).getVehicle();
                        Driver driver = list.get(i).getDriver();
                        // A trip with a pdid is checked against each vehicle for a pdid match
                        // first. Example: vehicles [A with IMEI X, B with pdid P] and a trip with
                        // pdid P and IMEI X. At A the IMEI matches and A's status is copied. At B
                        // the pdid matches, B's full status overwrites it and the loop breaks.
                        if (vehicle != null && vehicle.getPdid() != null && !vehicle.getPdid().isEmpty()) {
                            if (allVehiclesList.get(j).getPdid() != null && !allVehiclesList.get(j).getPdid().isEmpty() && vehicle.getPdid() != null && !vehicle.getPdid().isEmpty() && allVehiclesList.get(j).getPdid().equals(vehicle.getPdid())) {
                                list.get(i).setVehicleStatus(allVehiclesList.get(j).getLiveStatus());
                                list.get(i).setSwitchStatus(allVehiclesList.get(j).getSwitchStatus());
                                list.get(i).setGpsStatus(allVehiclesList.get(j).isGpsStatus());
                                list.get(i).setDongleStatusType(allVehiclesList.get(j).getDongleStatusType());
                                list.get(i).setIgnationStatus(allVehiclesList.get(j).isIgnationStatus());
                                list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                                list.get(i).setAssetType(allVehiclesList.get(j).getAssettype());
                                isInstalled = true;
                                break;
                            } else if (driver != null && driver.getImei() != null && !driver.getImei().isEmpty() && driver.getImei().equalsIgnoreCase(allVehiclesList.get(j).getImei())) {
                                list.get(i).setVehicleStatus(allVehiclesList.get(j).getLiveStatus());
                                isInstalled = true;
                                list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                                list.get(i).setAssetType(allVehiclesList.get(j).getAssettype());
                            }
                        } else if (driver != null && driver.getImei() != null && !driver.getImei().isEmpty()) {
                            if (driver.getImei().equalsIgnoreCase(allVehiclesList.get(j).getImei())) {
                                list.get(i).setVehicleStatus(allVehiclesList.get(j).getLiveStatus());
                                isInstalled = true;
                                list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                                list.get(i).setAssetType(allVehiclesList.get(j).getAssettype());
                            }
                        } else {
                            list.get(i).setVehicleStatus("Not Installed");
                            list.get(i).setHasnotracker(1);
                            list.get(i).setAssetType("Truck");
                        }

                    }
                    // a trip matched by neither pdid nor driver IMEI is Not Installed
                    if (!isInstalled) {
                        list.get(i).setVehicleStatus("Not Installed");
                    }

                }
            }
        }
    }

    /**
     * Sorts assets into status buckets using the system-status list, and changes the Assetlist
     * objects in place. Pass one marks assets whose pdid appears in the status list as installed
     * and the rest as Not Installed. Pass two keeps the status entries that match an installed
     * asset. Pass three sets each matched asset's status, location, speed and timestamps from its
     * dongle state, ignition and idle values. The parameter vehicleListResponse is a status list
     * and hides the field of the same name.
     */
    public final void handleVehicleList(List<Assetlist> assetList, List<Vehiclesystemstatus> vehicleListResponse) {
        try {
            // Every bucket except underMaintenanceList is replaced on each call. If anything below
            // throws, the catch returns with these lists empty.
            notReportedList = new ArrayList<>();
            stoppedList = new ArrayList<>();
            movingList = new ArrayList<>();
            idleList = new ArrayList<>();
            connectionLostList = new ArrayList<>();
            allVehiclesList = new ArrayList<>();
            notInstalledList = new ArrayList<>();
            // A null assetList throws here. The outer catch then returns, so every bucket and
            // allVehiclesList stay empty. An empty assetList skips classification, and
            // allVehiclesList holds only under-maintenance vehicles.
            if (assetList.size() > 0) {
                // With no status entries at all, the else branch marks every asset Not Installed.
                if (vehicleListResponse.size() > 0) {
                    ArrayList<Assetlist> installedList = new ArrayList<>();
                    ArrayList<Vehiclesystemstatus> liveList = new ArrayList<>();
                    // Each asset is compared with every status entry. If an asset's pdid appears
                    // twice, the later entry's connection timestamp is the one kept.
                    for (Assetlist assetlist : assetList) {
                        boolean isFound = false;
                        for (Vehiclesystemstatus systemList : vehicleListResponse) {
                            // pdid matching here and in every later pass uses case-sensitive
                            // equals. IMEI matching in updateSensorData ignores case.
                            if (assetlist.getPdid() != null && systemList.getPdid() != null && assetlist.getPdid().equals(systemList.getPdid())) {
                                assetlist.setLiveStatus("Installed");
                                // Location, timestamp and dongle type are zeroed so that pass
                                // three starts from blank values. An asset whose dongle state fits
                                // no branch keeps these zeros and the Installed label.
                                assetlist.setLatitude(0.0);
                                assetlist.setLongitude(0.0);
                                assetlist.setLastUpdatedTime("");
                                assetlist.setDongleStatusType("");
                                // When the connection status object exists but has no sts, the
                                // asset's previous connection timestamp is left unchanged rather
                                // than blanked.
                                if (systemList.getDongleconnectionstatus() != null) {
                                    if (systemList.getDongleconnectionstatus().getSts() != null) {
                                        assetlist.setDongleConnectionSts(systemList.getDongleconnectionstatus().getSts());
                                    }
                                } else {
                                    assetlist.setDongleConnectionSts("");
                                }
                                isFound = true;
                            }
                        }
                        // An asset found in the status list goes on to classification. Otherwise
                        // it is marked Not Installed with hasnotracker set to 1 and added to
                        // notInstalledList.
                        if (isFound) {
                            installedList.add(assetlist);
                        } else {
                            assetlist.setLiveStatus("Not Installed");
                            assetlist.setLatitude(0.0);
                            assetlist.setLongitude(0.0);
                            assetlist.setLastUpdatedTime("");
                            assetlist.setDongleStatusType("");
                            assetlist.setDongleConnectionSts("");
                            assetlist.setHasnotracker(1);
                            notInstalledList.add(assetlist);
                        }
                    }

                    // liveList keeps status entries in their original order and keeps duplicates.
                    // An asset can be classified more than once and so land in more than one
                    // bucket.
                    for (Vehiclesystemstatus vehiclesystemstatus : vehicleListResponse) {

                        boolean isinclude = false;
                        for (Assetlist list1 : installedList) {

                            if (list1.getPdid() != null && vehiclesystemstatus.getPdid() != null) {
                                if (list1.getPdid().equals(vehiclesystemstatus.getPdid())) {
                                    isinclude = true;
                                }
                            }
                        }
                        if (isinclude) {
                            liveList.add(vehiclesystemstatus);
                        }
                    }

                    // Each live entry is classified on its own. For every matching installed
                    // asset, the fields are set and the asset is added to one bucket, chosen by
                    // dongle state and then by ignition and idle flags.
                    for (int s = 0; s < liveList.size(); s++) {
                        // An entry without a connection status object goes to the final else. Its
                        // assets become Not Reporting, their speed is kept unless it is "NAN", and
                        // GPS is set off.
                        if (liveList.get(s).getDongleconnectionstatus() != null) {
                            if (liveList.get(s).getDongleconnectionstatus().getDonglestate() != null) {
                                // The dongle states are compared ignoring case. "NotReporting"
                                // puts the asset in notReportedList, with coordinates used only
                                // when both are non-zero.
                                if (liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("NotReporting")) {
                                    for (Assetlist assetlist : installedList) {
                                        boolean isAdded = false;
                                        if (assetlist.getPdid() != null && !assetlist.getPdid().isEmpty() && liveList.get(s).getPdid() != null && !liveList.get(s).getPdid().isEmpty()) {
                                            if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                assetlist.setDongleStatus(false);
                                                assetlist.setDongleStatusType(liveList.get(s).getDongleconnectionstatus().getDonglestate());
                                                assetlist.setLiveStatus("Not Reporting");
                                                if (liveList.get(s).getLocation() != null) {
                                                    if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                        assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                        assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
                                                    } else {
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                    // GPS counts as on only when the location carries
                                                    // neither the last-known flag nor the no-last-known
                                                    // flag. Either flag means the fix is not current.
                                                    if (liveList.get(s).getLocation().getLastknownlocation() || liveList.get(s).getLocation().getNolastknownlocation()) {
                                                        assetlist.setGpsStatus(false);
                                                    } else {
                                                        assetlist.setGpsStatus(true);
                                                    }
                                                } else {
                                                    assetlist.setGpsStatus(false);
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                                if (liveList.get(s).getLocation() != null) {
                                                    if (liveList.get(s).getLocation().getSts() != null) {
                                                        assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }
                                                if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                    if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                        assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                } else {
                                                    assetlist.setDongleConnectionSts("");
                                                }
                                                isAdded = true;
                                            }
                                        }
                                        if (isAdded) {
                                            notReportedList.add(assetlist);
                                        }
                                    }
                                } else if (liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {
                                    for (Assetlist assetlist : installedList) {
                                        boolean isAdded = false;
                                        if (assetlist.getPdid() != null && !assetlist.getPdid().isEmpty() && liveList.get(s).getPdid() != null && !liveList.get(s).getPdid().isEmpty()) {

                                            if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                assetlist.setDongleStatus(false);
                                                assetlist.setDongleStatusType(liveList.get(s).getDongleconnectionstatus().getDonglestate());
                                                assetlist.setLiveStatus("ConnectionLost");
                                                if (liveList.get(s).getLocation() != null) {
                                                    if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                        assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                        assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
                                                    } else {
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                    if (liveList.get(s).getLocation().getLastknownlocation() || liveList.get(s).getLocation().getNolastknownlocation()) {
                                                        assetlist.setGpsStatus(false);
                                                    } else {
                                                        assetlist.setGpsStatus(true);
                                                    }
                                                } else {
                                                    assetlist.setGpsStatus(false);
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                                if (liveList.get(s).getLocation() != null) {
                                                    if (liveList.get(s).getLocation().getSts() != null) {
                                                        assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }
                                                if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                    if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                        assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                } else {
                                                    assetlist.setDongleConnectionSts("");
                                                }
                                                isAdded = true;
                                            }
                                        }
                                        if (isAdded) {
                                            connectionLostList.add(assetlist);
                                        }
                                    }
                                } else if (liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) {
                                    // Idle and ignition are read as objects whose getValue() gives
                                    // the boolean. A missing object is treated as no reading, not
                                    // as false.
                                    if (liveList.get(s).getIgnitionstatus() != null) {
                                        if (liveList.get(s).getIgnitionstatus().getValue()) {
                                            // A null idle status with ignition on falls through to
                                            // the Moving branch further below.
                                            if (liveList.get(s).getIdleStatus() != null) {
                                                /*Trip Running Idle Status*/
                                                if (liveList.get(s).getIdleStatus().getValue()) {
                                                    for (Assetlist assetlist : installedList) {
                                                        boolean isAdded = false;
                                                        if (assetlist.getPdid() != null && liveList.get(s).getPdid() != null && !assetlist.getPdid().isEmpty() && !liveList.get(s).getPdid().isEmpty()) {
                                                            if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                                assetlist.setDongleStatus(true);
                                                                assetlist.setDongleStatusType(liveList.get(s).getDongleconnectionstatus().getDonglestate());
                                                                assetlist.setIgnationStatus(liveList.get(s).getIgnitionstatus().getValue());
                                                                if (liveList.get(s).getLocation() != null) {
                                                                    if (liveList.get(s).getLocation().getSpeed() != null) {
                                                                        // "NAN" is compared ignoring case, so "NaN" and
                                                                        // "nan" both become "0.0". A missing location or
                                                                        // speed also gives "0.0".
                                                                        if (!liveList.get(s).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            assetlist.setSpeed(liveList.get(s).getLocation().getSpeed());
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }
                                                                // The live status is set after speed and before
                                                                // location. The location block that follows only
                                                                // decides GPS and coordinates.
                                                                assetlist.setLiveStatus("Idle");
                                                                if (!liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                } else {
                                                                    if (liveList.get(s).getLocation() != null) {
                                                                        if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                                            // With non-zero coordinates, the coordinates are
                                                                            // copied whatever the flags say. Only the GPS flag
                                                                            // depends on last-known or no-last-known. For
                                                                            // example, lat 19.1, lng 72.8 with the last-known
                                                                            // flag set stores the point with GPS off.
                                                                            if (liveList.get(s).getLocation().getLastknownlocation() || liveList.get(s).getLocation().getNolastknownlocation()) {
                                                                                assetlist.setGpsStatus(false);
                                                                            } else {
                                                                                assetlist.setGpsStatus(true);
                                                                            }
                                                                            assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                                            assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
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
                                                                }
                                                                if (liveList.get(s).getLocation() != null) {
                                                                    if (liveList.get(s).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                                if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                                    if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                                        assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                                isAdded = true;
                                                            }
                                                        }
                                                        if (isAdded) {
                                                            idleList.add(assetlist);
                                                        }
                                                    }

                                                } else  //*****************Moving****************//
                                                {
                                                    // For Moving, GPS is first turned on from non-zero
                                                    // coordinates, then decided again by the location
                                                    // block below, where the last-known flags can turn
                                                    // it off. The later assignment wins.
                                                    for (Assetlist assetlist : installedList) {
                                                        boolean isAdded = false;
                                                        if (assetlist.getPdid() != null && liveList.get(s).getPdid() != null && !assetlist.getPdid().isEmpty() && !liveList.get(s).getPdid().isEmpty()) {

                                                            if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                                assetlist.setDongleStatus(true);
                                                                if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                                    assetlist.setDongleStatusType(liveList.get(s).getDongleconnectionstatus().getDonglestate());
                                                                }
                                                                assetlist.setIgnationStatus(liveList.get(s).getIgnitionstatus().getValue());
                                                                if (liveList.get(s).getLocation() != null) {
                                                                    if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                                        // This value is provisional. The later location
                                                                        // block recomputes gpsStatus for the same asset.
                                                                        assetlist.setGpsStatus(true);
                                                                        assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                                        assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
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
                                                                if (liveList.get(s).getLocation() != null) {
                                                                    if (liveList.get(s).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                                if (liveList.get(s).getLocation() != null) {
                                                                    if (liveList.get(s).getLocation().getSpeed() != null) {
                                                                        if (!liveList.get(s).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            assetlist.setSpeed(liveList.get(s).getLocation().getSpeed());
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
                                                                if (!liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                } else {
                                                                    if (liveList.get(s).getLocation() != null) {
                                                                        if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                                            // This is where a moving asset with a last-known or
                                                                            // no-last-known location ends up with GPS off even
                                                                            // though its coordinates are kept.
                                                                            if (liveList.get(s).getLocation().getLastknownlocation() || liveList.get(s).getLocation().getNolastknownlocation()) {
                                                                                assetlist.setGpsStatus(false);
                                                                            } else {
                                                                                assetlist.setGpsStatus(true);
                                                                            }
                                                                            assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                                            assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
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
                                                                }
                                                                if (liveList.get(s).getLocation() != null) {
                                                                    if (liveList.get(s).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                                if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                                    if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                                        assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                                isAdded = true;
                                                            }
                                                        }
                                                        if (isAdded) {
                                                            movingList.add(assetlist);
                                                        }
                                                    }
                                                }
                                            } else {
                                                /*Trip Running Moving Status*/
                                                for (Assetlist assetlist : installedList) {
                                                    // Ignition is on and there is no idle reading.
                                                    // Unlike the other Moving branch, GPS here depends
                                                    // only on non-zero coordinates, not on the
                                                    // last-known flags.
                                                    boolean isAdded = false;
                                                    if (assetlist.getPdid() != null && liveList.get(s).getPdid() != null && !assetlist.getPdid().isEmpty() && !liveList.get(s).getPdid().isEmpty()) {

                                                        if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                            assetlist.setDongleStatus(true);
                                                            assetlist.setDongleStatusType(liveList.get(s).getDongleconnectionstatus().getDonglestate());
                                                            assetlist.setIgnationStatus(liveList.get(s).getIgnitionstatus().getValue());
                                                            if (liveList.get(s).getLocation() != null) {
                                                                if (liveList.get(s).getLocation().getSpeed() != null) {
                                                                    if (!liveList.get(s).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                        assetlist.setSpeed(liveList.get(s).getLocation().getSpeed());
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
                                                            if (liveList.get(s).getLocation() != null) {
                                                                if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                                    assetlist.setGpsStatus(true);
                                                                    assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                                    assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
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
                                                            if (liveList.get(s).getLocation() != null) {
                                                                if (liveList.get(s).getLocation().getSts() != null) {
                                                                    assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                            if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                                if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                                    assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                            } else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }
                                                            isAdded = true;
                                                        }
                                                    }
                                                    if (isAdded) {
                                                        movingList.add(assetlist);
                                                    }
                                                }
                                            }
                                        } else {
                                            /*Trip Stopped Status*/
                                            for (Assetlist assetlist : installedList) {
                                                // Ignition is off, so the asset is Stopped. Its
                                                // speed is forced to "0.0" whatever the device
                                                // reported.
                                                boolean isAdded = false;
                                                if (assetlist.getPdid() != null && liveList.get(s).getPdid() != null && !assetlist.getPdid().isEmpty() && !liveList.get(s).getPdid().isEmpty()) {

                                                    if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                        assetlist.setDongleStatus(true);
                                                        assetlist.setDongleStatusType(liveList.get(s).getDongleconnectionstatus().getDonglestate());
                                                        // Ignition is set false directly rather than copied,
                                                        // because this branch is reached only when the
                                                        // ignition value is false.
                                                        assetlist.setIgnationStatus(false);
                                                        if (liveList.get(s).getLocation() != null) {
                                                            if (liveList.get(s).getLocation().getSpeed() != null) {
                                                                if (!liveList.get(s).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                    // Both sides of this check store "0.0". A stopped
                                                                    // asset always shows zero speed.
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
                                                        if (!liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                            assetlist.setGpsStatus(false);
                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        } else {
                                                            if (liveList.get(s).getLocation() != null) {
                                                                if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                                    if (liveList.get(s).getLocation().getLastknownlocation() || liveList.get(s).getLocation().getNolastknownlocation()) {
                                                                        assetlist.setGpsStatus(false);
                                                                    } else {
                                                                        assetlist.setGpsStatus(true);
                                                                    }
                                                                    assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                                    assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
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
                                                        }
                                                        if (liveList.get(s).getLocation() != null) {
                                                            if (liveList.get(s).getLocation().getSts() != null) {
                                                                assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                        if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                            if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                                assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                            } else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }
                                                        } else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }
                                                        isAdded = true;
                                                    }
                                                }
                                                if (isAdded) {
                                                    stoppedList.add(assetlist);
                                                }
                                            }
                                        }
                                    } else if (liveList.get(s).getIdleStatus() != null) {
                                        // An idle value of true gives Idle. False gives Moving,
                                        // and a missing idle reading falls to the Stopped branch
                                        // below.
                                        if (liveList.get(s).getIdleStatus().getValue()) {
                                            /*Trip Running Idle Status*/
                                            for (Assetlist assetlist : installedList) {
                                                boolean isAdded = false;
                                                if (assetlist.getPdid() != null && liveList.get(s).getPdid() != null && !assetlist.getPdid().isEmpty() && !liveList.get(s).getPdid().isEmpty()) {
                                                    if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                        assetlist.setDongleStatus(true);
                                                        assetlist.setDongleStatusType(liveList.get(s).getDongleconnectionstatus().getDonglestate());
                                                        // Ignition is assumed on here because the ignition
                                                        // reading was missing.
                                                        assetlist.setIgnationStatus(true);
                                                        if (liveList.get(s).getLocation() != null) {
                                                            if (liveList.get(s).getLocation().getSpeed() != null) {
                                                                if (!liveList.get(s).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                    assetlist.setSpeed(liveList.get(s).getLocation().getSpeed());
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
                                                        if (!liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                            assetlist.setGpsStatus(false);
                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        } else {
                                                            if (liveList.get(s).getLocation() != null) {
                                                                if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                                    if (liveList.get(s).getLocation().getLastknownlocation() || liveList.get(s).getLocation().getNolastknownlocation()) {
                                                                        assetlist.setGpsStatus(false);
                                                                    } else {
                                                                        assetlist.setGpsStatus(true);
                                                                    }
                                                                    assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                                    assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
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
                                                        }
                                                        if (liveList.get(s).getLocation() != null) {
                                                            if (liveList.get(s).getLocation().getSts() != null) {
                                                                assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                        if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                            if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                                assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                            } else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }
                                                        } else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }
                                                        isAdded = true;
                                                    }
                                                }
                                                if (isAdded) {
                                                    idleList.add(assetlist);
                                                }
                                            }
                                        } else {
                                            /*Trip Running Moving Status*/
                                            for (Assetlist assetlist : installedList) {
                                                // Same Moving handling as the ignition-on branch.
                                                // GPS is set from coordinates first, then decided
                                                // again from the last-known flags.
                                                boolean isAdded = false;
                                                if (assetlist.getPdid() != null && liveList.get(s).getPdid() != null && !assetlist.getPdid().isEmpty() && !liveList.get(s).getPdid().isEmpty()) {

                                                    if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                        assetlist.setDongleStatus(true);
                                                        if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                            assetlist.setDongleStatusType(liveList.get(s).getDongleconnectionstatus().getDonglestate());
                                                        }
                                                        // Ignition is recorded as on even though the device
                                                        // sent no ignition value.
                                                        assetlist.setIgnationStatus(true);
                                                        if (liveList.get(s).getLocation() != null) {
                                                            if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                                assetlist.setGpsStatus(true);
                                                                assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                                assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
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
                                                        if (liveList.get(s).getLocation() != null) {
                                                            if (liveList.get(s).getLocation().getSts() != null) {
                                                                assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                        if (liveList.get(s).getLocation() != null) {
                                                            if (liveList.get(s).getLocation().getSpeed() != null) {
                                                                if (!liveList.get(s).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                    assetlist.setSpeed(liveList.get(s).getLocation().getSpeed());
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
                                                        if (!liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                            assetlist.setGpsStatus(false);
                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        } else {
                                                            if (liveList.get(s).getLocation() != null) {
                                                                if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                                    if (liveList.get(s).getLocation().getLastknownlocation() || liveList.get(s).getLocation().getNolastknownlocation()) {
                                                                        assetlist.setGpsStatus(false);
                                                                    } else {
                                                                        assetlist.setGpsStatus(true);
                                                                    }
                                                                    assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                                    assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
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
                                                        }
                                                        if (liveList.get(s).getLocation() != null) {
                                                            if (liveList.get(s).getLocation().getSts() != null) {
                                                                assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                        if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                            if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                                assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                            } else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }
                                                        } else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }
                                                        isAdded = true;
                                                    }
                                                }
                                                if (isAdded) {
                                                    movingList.add(assetlist);
                                                }
                                            }
                                        }
                                    } else {
                                        /*Trip Stopped Status*/
                                        for (Assetlist assetlist : installedList) {
                                            // Connected with neither ignition nor idle readings
                                            // counts as Stopped, with ignition off and zero speed.
                                            boolean isAdded = false;
                                            if (assetlist.getPdid() != null && liveList.get(s).getPdid() != null && !assetlist.getPdid().isEmpty() && !liveList.get(s).getPdid().isEmpty()) {

                                                if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                    assetlist.setDongleStatus(true);
                                                    assetlist.setDongleStatusType(liveList.get(s).getDongleconnectionstatus().getDonglestate());
                                                    assetlist.setIgnationStatus(false);
                                                    if (liveList.get(s).getLocation() != null) {
                                                        if (liveList.get(s).getLocation().getSpeed() != null) {
                                                            if (!liveList.get(s).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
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
                                                    if (!liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    } else {
                                                        if (liveList.get(s).getLocation() != null) {
                                                            if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                                if (liveList.get(s).getLocation().getLastknownlocation() || liveList.get(s).getLocation().getNolastknownlocation()) {
                                                                    assetlist.setGpsStatus(false);
                                                                } else {
                                                                    assetlist.setGpsStatus(true);
                                                                }
                                                                assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                                assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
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
                                                    }
                                                    if (liveList.get(s).getLocation() != null) {
                                                        if (liveList.get(s).getLocation().getSts() != null) {
                                                            assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                    if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                        if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                            assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                        } else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                    isAdded = true;
                                                }
                                            }
                                            if (isAdded) {
                                                stoppedList.add(assetlist);
                                            }
                                        }
                                    }
                                } else {
                                    // "DisConnected" and "Sleep" give Stopped with zero speed.
                                    // Here only the pdids are null-checked, so empty-string pdids
                                    // can match each other.
                                    if (liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                        for (Assetlist assetlist : installedList) {
                                            boolean isAdded = false;
                                            if (assetlist.getPdid() != null && liveList.get(s).getPdid() != null) {

                                                if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                    assetlist.setDongleStatus(true);
                                                    assetlist.setDongleStatusType(liveList.get(s).getDongleconnectionstatus().getDonglestate());
                                                    assetlist.setIgnationStatus(false);
                                                    if (liveList.get(s).getLocation() != null) {
                                                        if (liveList.get(s).getLocation().getSpeed() != null) {
                                                            if (!liveList.get(s).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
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
                                                    if (liveList.get(s).getLocation() != null) {
                                                        if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                            if (liveList.get(s).getLocation().getLastknownlocation() || liveList.get(s).getLocation().getNolastknownlocation()) {
                                                                assetlist.setGpsStatus(false);
                                                            } else {
                                                                assetlist.setGpsStatus(true);
                                                            }
                                                            assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                            assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
                                                        } else {
                                                            // Unlike the other branches, GPS can be on here even
                                                            // with zero coordinates, when neither last-known
                                                            // flag is set. The coordinates are still stored as
                                                            // zeros.
                                                            if (liveList.get(s).getLocation().getLastknownlocation() || liveList.get(s).getLocation().getNolastknownlocation()) {
                                                                assetlist.setGpsStatus(false);
                                                            } else {
                                                                assetlist.setGpsStatus(true);
                                                            }
                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        }
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                    if (liveList.get(s).getLocation() != null) {
                                                        if (liveList.get(s).getLocation().getSts() != null) {
                                                            assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                    if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                        if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                            assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                        } else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                    isAdded = true;
                                                }
                                            }
                                            if (isAdded) {
                                                stoppedList.add(assetlist);
                                            }
                                        }
                                    } else if (liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Provisioned") || liveList.get(s).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("WhiteListed")) {
                                        for (Assetlist assetlist : installedList) {
                                            // The equality check runs on the asset's pdid. A null
                                            // pdid in the status entry simply fails to match.
                                            if (assetlist.getPdid() != null && assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                                assetlist.setLiveStatus("Not Installed");
                                                assetlist.setLongitude(0.0);
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLastUpdatedTime("");
                                                assetlist.setDongleStatusType("");
                                                assetlist.setDongleConnectionSts("");

                                                notInstalledList.add(assetlist);
                                            }
                                        }
                                    }

                                }
                            } else {
                                // An entry whose dongle state is null is treated as Not Reporting.
                                // GPS is set off whatever the location says, but a reported speed
                                // is kept.
                                for (Assetlist assetlist : installedList) {
                                    boolean isAdded = false;
                                    if (assetlist.getPdid() != null && liveList.get(s).getPdid() != null) {
                                        if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                            // The dongle is flagged off and its type blanked,
                                            // since the device gave no state to store.
                                            assetlist.setDongleStatus(false);
                                            assetlist.setDongleStatusType("");
                                            assetlist.setIgnationStatus(false);
                                            assetlist.setGpsStatus(false);
                                            if (liveList.get(s).getLocation() != null) {
                                                if (liveList.get(s).getLocation().getSpeed() != null) {
                                                    if (!liveList.get(s).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                        assetlist.setSpeed(liveList.get(s).getLocation().getSpeed());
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
                                            if (liveList.get(s).getLocation() != null) {
                                                if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                    assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                    assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
                                                } else {
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                            } else {
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }
                                            if (liveList.get(s).getLocation() != null) {
                                                if (liveList.get(s).getLocation().getSts() != null) {
                                                    assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }
                                            if (liveList.get(s).getDongleconnectionstatus() != null) {
                                                if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                    assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                                } else {
                                                    assetlist.setDongleConnectionSts("");
                                                }
                                            } else {
                                                assetlist.setDongleConnectionSts("");
                                            }
                                            isAdded = true;
                                        }
                                    }
                                    if (isAdded) {
                                        notReportedList.add(assetlist);
                                    }
                                }
                            }
                        } else {
                            // An entry without any connection status object gets the same Not
                            // Reporting treatment as one with a null dongle state.
                            for (Assetlist assetlist : installedList) {
                                boolean isAdded = false;
                                if (assetlist.getPdid() != null && liveList.get(s).getPdid() != null) {
                                    if (assetlist.getPdid().equals(liveList.get(s).getPdid())) {
                                        assetlist.setDongleStatus(false);
                                        assetlist.setDongleStatusType("");
                                        assetlist.setIgnationStatus(false);
                                        assetlist.setGpsStatus(false);
                                        if (liveList.get(s).getLocation() != null) {
                                            if (liveList.get(s).getLocation().getSpeed() != null) {
                                                if (!liveList.get(s).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                    assetlist.setSpeed(liveList.get(s).getLocation().getSpeed());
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
                                        if (liveList.get(s).getLocation() != null) {
                                            if (liveList.get(s).getLocation().getLatitude() != 0 && liveList.get(s).getLocation().getLongitude() != 0) {
                                                assetlist.setLatitude(liveList.get(s).getLocation().getLatitude());
                                                assetlist.setLongitude(liveList.get(s).getLocation().getLongitude());
                                            } else {
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }
                                        } else {
                                            assetlist.setLatitude(0.0);
                                            assetlist.setLongitude(0.0);
                                        }
                                        if (liveList.get(s).getLocation() != null) {
                                            if (liveList.get(s).getLocation().getSts() != null) {
                                                assetlist.setLastUpdatedTime(liveList.get(s).getLocation().getSts());
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }
                                        } else {
                                            assetlist.setLastUpdatedTime("");
                                        }
                                        if (liveList.get(s).getDongleconnectionstatus() != null) {
                                            if (liveList.get(s).getDongleconnectionstatus().getSts() != null) {
                                                assetlist.setDongleConnectionSts(liveList.get(s).getDongleconnectionstatus().getSts());
                                            } else {
                                                assetlist.setDongleConnectionSts("");
                                            }
                                        } else {
                                            assetlist.setDongleConnectionSts("");
                                        }
                                        isAdded = true;
                                    }
                                }
                                if (isAdded) {
                                    notReportedList.add(assetlist);
                                }
                            }
                        }

                    }
                } else {
                    // Without status data, every asset is marked Not Installed and placed in
                    // notInstalledList. Unlike pass one, hasnotracker is not set here.
                    try {
                        for (Assetlist assetlist : assetList) {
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
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // allVehiclesList is built in this order: moving, stopped, idle, not reporting, under
        // maintenance, not installed, connection lost. The first-match rules in updateSensorData
        // and the pdid break in updateTripsVehicleStatus both favour the earlier buckets.
        try {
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
            if (connectionLostList != null && connectionLostList.size() > 0) {
                allVehiclesList.addAll(connectionLostList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last network step of every load chain. It fetches SIM-tracking status for the client. Every
     * outcome, whether success, empty data, an error status or a failure, ends by rendering list
     * and hiding the progress dialog.
     */
    public final void callSimTrakingStatusApi() {

        SimTrackingStatusRequest simRequest = new SimTrackingStatusRequest();
        // The client id is sent as a string here, while the trips and vehicle requests parse it to
        // an int.
        simRequest.setClientid(clientIDStr);
        simRequest.setAdminId(adminUsernameStr);

        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/json");
        params.put("Authorization", "Bearer " + accessTokenStr);
        params.put("tokenuserid", userIDStr);

        // The callers run updateSensorData after calling this method. That still happens before
        // the render, because Retrofit delivers the response on the main thread only after the
        // caller has returned.
        retrofitService.handleGetSimTrackingStatusCall(simRequest, params)
                .enqueue(new Callback<SimTrackingStatusResponse>() {
                    @Override
                    public void onResponse(Call<SimTrackingStatusResponse> call, Response<SimTrackingStatusResponse> response) {
                        SimTrackingStatusResponse simTrackingStatusResponse = response.body();
                        // Only status 200 with entries goes through the SIM overlay. Anything else
                        // renders list with its status from the trackers.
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
                        CustomToast.showLongToastMessage(mcontext,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
                    }
                });

    }

    /**
     * Overlays SIM-tracking status on trips that are matched by exact driver mobile number, then
     * renders. Only the statuses "moving" and "stopped", compared case-sensitively, change a trip
     * to Moving or Stopped. It runs after updateTripsVehicleStatus, so a SIM status replaces the
     * status from the tracker.
     */
    public final void handleSimTrakingVehicleList(List<SimTrakingStatusData> simTrakingVehicleList) {
        if (simTrakingVehicleList != null && simTrakingVehicleList.size() > 0) {
            if (list != null && list.size() > 0) {
                // The outer loop walks SIM entries. A later entry for the same number overwrites
                // what an earlier one set.
                for (int i = 0; i < simTrakingVehicleList.size(); i++) {
                    String simMobileNo = simTrakingVehicleList.get(i).getMobile();
                    String status = simTrakingVehicleList.get(i).getStatus();
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getDriver() != null && list.get(j).getDriver().getMno() != null) {
                            String driverMobileNo = list.get(j).getDriver().getMno();
                            if (simMobileNo != null && driverMobileNo != null && simMobileNo.equals(driverMobileNo)) {
                                // Any other status value, such as "Moving" with a capital letter,
                                // leaves the trip's status unchanged.
                                if (status.equals("moving")) {
                                    list.get(j).setVehicleStatus("Moving");
                                }
                                if (status.equals("stopped")) {
                                    list.get(j).setVehicleStatus("Stopped");
                                }
                                // The loop breaks after the first trip with that number. A second
                                // trip with the same driver mobile keeps its status from the
                                // tracker.
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The render happens even when no SIM data matched, so this method always ends the chain.
        handlingRecyclerview(list);
    }



    /**
     * Runs the first-page vehicle pipeline from the Paper cache and falls back to the network when
     * the cache is empty. A cached status-200 vehicle list together with a cached status-200
     * system-status response follows the full path without new vehicle calls. Any other cached
     * state goes through processVehicleData, which marks every asset Not Installed.
     */
    public final void callAssetVehicleListLocalDb() {
        try {
            showProgressDialog();
            // The cache is written by callAssetVehicleListApi. A missing key gives null, which
            // sends the flow to the network with the dialog kept.
            String vehicleListResponseStr = (String) Paper.book().read("vehicleListResponse");
            // An empty or missing cache calls callAssetVehicleListApi(true). That call fills the
            // cache, so the next cached load can skip the network.
            if (vehicleListResponseStr != null && !vehicleListResponseStr.isEmpty()) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                vehicleListResponse = gson.fromJson(vehicleListResponseStr, new TypeToken<VehicleListResponse>() {
                }.getType());
                // The two lists are stored as separate JSON strings and reattached to the response
                // below, so that the response carries exactly what was cached.
                String assetListStr = (String) Paper.book().read("ASSET_LIST");
                String undermaintenancelistStr = (String) Paper.book().read("UNDER_MAINTENANCE_LIST");
                List<Assetlist> assetLists = gson.fromJson(assetListStr, new TypeToken<List<Assetlist>>() {
                }.getType());
                List<Undermaintenancelist> undermaintenancelists = gson.fromJson(undermaintenancelistStr, new TypeToken<List<Undermaintenancelist>>() {
                }.getType());

                if (vehicleListResponse != null) {
                    // The reattached lists replace whatever the response JSON held, before
                    // updateUnderMaintenanceList reads them.
                    vehicleListResponse.setAssetlist(assetLists);
                    vehicleListResponse.setUndermaintenancelist(undermaintenancelists);
                    // The under-maintenance bucket must be rebuilt before handleVehicleList,
                    // because the concatenation at the end of handleVehicleList appends it.
                    updateUnderMaintenanceList();
                    if (vehicleListResponse.getStatus() == 200) {
                        assetList = new ArrayList<>();
                        assetList = vehicleListResponse.getAssetlist();
                        // The system-status response is cached by callVSSDataAPIHere only when its
                        // status is 200.
                        String vehicleResponseStr = (String) Paper.book().read("harmanVehicleResponse");
                        if (vehicleResponseStr != null && !vehicleResponseStr.isEmpty()) {
                            Gson gson1 = new GsonBuilder().serializeNulls().create();
                            GetVehiclesDataResponse vehiclesDataResponse = gson1.fromJson(vehicleResponseStr, new TypeToken<GetVehiclesDataResponse>() {
                            }.getType());
                            if (vehiclesDataResponse != null && vehiclesDataResponse.getStatus() == 200) {
                                if (vehiclesDataResponse.getElements() != null && vehiclesDataResponse.getElements().size() > 0) {
                                    List<Elements> elementList = vehiclesDataResponse.getElements();
                                    // Only the first element's status list is used. Any further
                                    // elements are ignored.
                                    vehiclesystemstatusList = elementList.get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                                    // Cached data is classified and stamped synchronously. Only
                                    // the SIM-tracking call is still asynchronous.
                                    handleVehicleList(assetList, vehiclesystemstatusList);
                                    updateTripsVehicleStatus();
                                    // The SIM call returns at once. updateSensorData and
                                    // fragmentCall run before its response is delivered on the
                                    // main thread, so sensors are already set when the rows are
                                    // rendered.
                                    callSimTrakingStatusApi();
                                    updateSensorData();
                                    fragmentCall();
                                } else {
                                    processVehicleData();
                                }
                            } else {
                                processVehicleData();
                            }
                        } else {
                            processVehicleData();
                        }

                    } else {
                        if (vehicleListResponse.getStatus() == 500 || vehicleListResponse.getStatus() == 400) {
                            processVehicleData();
                        } else {
                            processVehicleData();
                        }
                    }
                }else {
                    processVehicleData();
                }
            } else {
                // With no cached vehicle list, the network fetch runs with the progress dialog
                // kept up.
                callAssetVehicleListApi(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Fallback when no usable system status exists. With an empty status list, handleVehicleList
     * marks every asset Not Installed, and then the usual stamping, SIM overlay, sensor copy and
     * parent notice follow. If assetList is still null, the buckets stay empty and the trips keep
     * their previous status.
     */
    public final void processVehicleData() {
        // A fresh empty list is assigned, so the next pagination call also classifies with no
        // status data until a later load succeeds.
        vehiclesystemstatusList = new ArrayList<>();
        handleVehicleList(assetList, vehiclesystemstatusList);
        updateTripsVehicleStatus();
        callSimTrakingStatusApi();
        updateSensorData();
        fragmentCall();
    }


    /**
     * Tells the parent that a load step ended, with the arguments true and 0. It does nothing when
     * no listener is attached.
     */
    public void fragmentCall() {
        if (fragmentClickListener != null) {
            fragmentClickListener.onFragmentClickListener(true, 0);
        }

    }
    /**
     * Shows the search item and wires its query listener. The menu inflated for this screen must
     * contain R.id.app_bar_search, because the item is used without a null check.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // findItem then setVisible returns the same MenuItem, so item is the search entry made
        // visible.
        MenuItem item = menu. findItem(R.id.app_bar_search).setVisible(true);
         searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setInputType(InputType.TYPE_CLASS_TEXT); // type as text
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false after dropping focus lets the SearchView carry out its default
                // submit handling. The search itself is driven by text changes.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Searching starts only beyond three characters. "MH1" does nothing and "MH12"
                // searches. Each character typed after that sends another page-1 request.
                if (newText != null && !newText.isEmpty() && newText.length() > 3) {
                    searchText = newText;
                    // Text that Helper.isAlphaNumeric rejects is discarded, with a toast, and no
                    // request is made.
                    if (Helper.isAlphaNumeric(searchText)) {
                        limit = 1;
                        callOngoingTripsAPIHere("", "LocalDb", searchText);
                    } else {
                        searchText = "";
                        CustomToast.showLongToastMessage(mcontext, "Search should be alphanumeric");
                    }

                } else {
                    // Clearing the text reloads page 1 unfiltered, unless onResume set
                    // isCheckTripsApi. In that case the flag is consumed, because refreshList
                    // already reloads.
                    if (newText.isEmpty()) {
                        // Text of one to three characters reaches neither branch, so the current
                        // results stay until the text is cleared or grows to four characters.
                        if (!isCheckTripsApi) {
                            limit = 1;
                            searchText = newText;
                            callOngoingTripsAPIHere("", "LocalDb", searchText);
                        } else {
                            isCheckTripsApi = false;
                        }
                    }

                }
                return false;
            }
        });
    }

    /**
     * Applies filter choices from outside, typically the parent, and reloads page 1 with the
     * current search text. The three lists are stored by reference. Later clear() calls in
     * onDetach and clearFilterListList therefore empty the caller's lists too.
     */
    public void displayFiltersData(List<String> filtersSelectedData, List<String> filterData, List<String> tripSelectedTypeList) {
        try {
            // The scroll listener's state and limit reset together, so that pagination after a
            // filter change starts from page 2 of the new results.
            scrollListener.resetState();
            this.limit = 1;
            TRIP_SELECTED = filterData;
            TRIP_FILTERS_SELECTED = filtersSelectedData;
            TRIP_SELECT_TYPE_LIST = tripSelectedTypeList;

            callOngoingTripsAPIHere("", "LocalDb", searchText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the filters and drops the context. Because the filter lists may be the caller's own
     * instances, the caller's copies are emptied here as well.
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
        // After this point, any pending Retrofit callback that shows a toast passes a null
        // context.
        mcontext = null;
        // Clear the context reference
        if (mContextRef != null) {
            mContextRef.clear();
            mContextRef = null;
        }

    }

    /**
     * Empties the three filter lists in place, so the next request falls back to the default
     * select type, status and filters.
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
     * Fetches vehicle system status for the given assets and classifies them. A status-200
     * response is cached in full, and then, when isLoad is true, the trips are stamped and
     * rendered through the SIM call. With isLoad false, as in the background sync, only the
     * buckets change. Foreground failures fall back to processVehicleData.
     */
    public final void callVSSDataAPIHere(List<Assetlist> assetList, boolean isLoad) {
        try {
            new ArrayList<>();
            // The assets are kept in the field, because the pagination path and processVehicleData
            // classify from this.assetList rather than from a parameter.
            this.assetList = assetList;

            GetVSSDataRequest getPrefsRequest = new GetVSSDataRequest();
            getPrefsRequest.setAdminid(adminUsernameStr);
            getPrefsRequest.setLoginID(userIDStr);
            getPrefsRequest.setUserType(currentUserType);

            Map<String, String> params = new HashMap<>();
            params.put("Content-Type", "application/json");
            params.put("Authorization", "Bearer " + accessTokenStr);
            params.put("tokenuserid", userIDStr);


            // The request carries the admin username, the login id and the current user type,
            // together with the usual three headers.
            retrofitService.handleVSSDataAPIRequestCall(getPrefsRequest, params)
                    .enqueue(new Callback<GetVehiclesDataResponse>() {
                        @Override
                        public void onResponse(Call<GetVehiclesDataResponse> call, Response<GetVehiclesDataResponse> response) {
                            GetVehiclesDataResponse getVehiclesDataResponse = response.body();
                            // Only a status-200 response replaces the cached copy. Errors keep the
                            // previous cache for later cached loads.
                            if (getVehiclesDataResponse != null && getVehiclesDataResponse.getStatus() == 200) {
                                // The old entry is deleted before writing. A cached load
                                // afterwards reads exactly this response.
                                Paper.book().delete("harmanVehicleResponse");
                                Paper.book().write("harmanVehicleResponse", new Gson().toJson(getVehiclesDataResponse));
                                if (getVehiclesDataResponse.getElements() != null && getVehiclesDataResponse.getElements().size() > 0) {
                                    List<Elements> elementList = getVehiclesDataResponse.getElements();
                                    // As in the cached path, only the first element's status list
                                    // is used.
                                    vehiclesystemstatusList = elementList.get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                                    handleVehicleList(OngoingTripsFragment.this.assetList, vehiclesystemstatusList);
                                    // The background sync stops here. The buckets and
                                    // allVehiclesList are fresh, but the visible trip rows keep
                                    // their status until the next load.
                                    if (isLoad) {
                                        updateTripsVehicleStatus();
                                        callSimTrakingStatusApi();
                                        updateSensorData();
                                        fragmentCall();
                                    }
                                } else {
                                    if (isLoad) {
                                        processVehicleData();
                                    }
                                }
                            } else {
                                if (isLoad) {
                                    processVehicleData();
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<GetVehiclesDataResponse> call, Throwable t) {
                            // A network failure still renders in a foreground load by treating
                            // every asset as Not Installed. The toast appears in both modes.
                            if (isLoad) {
                                processVehicleData();
                            }
                            t.printStackTrace();
                            CustomToast.showLongToastMessage(mcontext,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
                        }
                    });
        } catch (Exception e) {
            // An exception while building the request only hides the dialog in a foreground load.
            // No render follows, so the list keeps its previous state.
            if (isLoad) {
                dismissProgressDialog();
            }
            e.printStackTrace();
        }
    }

    /**
     * onPause, onStop and onDestroy all remove the scheduled update. Only onResume restarts it
     * through syncData.
     */
    @Override
    public void onDestroy() {
        removeHandler();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        // Pausing stops the two-minute sync. A vehicle fetch already queued still completes and
        // updates the cache.
        removeHandler();
        super.onPause();
    }

    @Override
    public void onStop() {
        removeHandler();
        super.onStop();
    }
    /**
     * Removes only the runnable now stored in periodicUpdate. onDestroyView, by contrast, clears
     * every callback on the handler.
     */
    public void removeHandler() {
        if(handler != null){
            // removeCallbacks with a null runnable removes nothing. Before the first syncData this
            // call has no effect.
            handler.removeCallbacks(periodicUpdate);
        }
    }
    /**
     * Step 2 of the lock-unlock flow. A non-cancelable dialog shows the validated location type,
     * and its Send OTP button requests an OTP for the remembered trip. The dialog closes through
     * its buttons or when OTP generation succeeds.
     */
    public void showLockUnlockDialog() {
        try {
            // Any earlier instance is dismissed first, so a repeated validation does not stack
            // dialogs.
            if (dialogLockUnlock != null) {
                dialogLockUnlock.dismiss();
            }
            dialogLockUnlock = new Dialog(mcontext, R.style.Theme_Dialog_FR);
            dialogLockUnlock.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // setCancelable(false) blocks back-press and outside-touch dismissal, so only the
            // buttons or the next step can close the dialog.
            dialogLockUnlock.setCancelable(false);
            dialogLockUnlock.setContentView(R.layout.lock_unlock_dilaog);
            TextView tv_inside_location_type = (TextView) dialogLockUnlock.findViewById(R.id.tv_inside_location_type);
            TextView tx_sumbit = (TextView) dialogLockUnlock.findViewById(R.id.tx_sumbit);
            TextView tx_cancel = (TextView) dialogLockUnlock.findViewById(R.id.tx_cancel);
            ImageView cance_iv = (ImageView) dialogLockUnlock.findViewById(R.id.cancel_iv);
            // The location type comes from the stored validation reply. Without details the label
            // keeps its layout text.
            if (validateTripLocationResponseMain != null) {
                if (validateTripLocationResponseMain.getDetails() != null) {
                    tv_inside_location_type.setText(validateTripLocationResponseMain.getDetails().getType());
                }

            }
            tx_sumbit.setText("Send OTP");
            tx_sumbit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (elockApis != null && tripDetailsElockIteam != null) {
                        // Building the request shows the progress dialog.
                        // generateLynkitOTPCallback hides it and, on status 200, closes this
                        // dialog.
                        CallElockApis.handleGenerateLynkitOTPAPI(generateLynkitOTPRequest(tripDetailsElockIteam), commonRetrofitService, headerasset(), elocksApiInterface);
                    }

                }
            });
            cance_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLockUnlock.dismiss();

                }
            });
            tx_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLockUnlock.dismiss();
                }
            });
            if (dialogLockUnlock != null) {
                dialogLockUnlock.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Step 3 of the lock-unlock flow. The OTP entry dialog sends the typed code together with the
     * unid from the generation step. The int parameter is not read.
     */
    public void showLockUnlockEnterOTPDialog(int OTPMsgIsSent) {
        try {
            if (dialogLockEnterOTPUnlock != null) {
                dialogLockEnterOTPUnlock.dismiss();
            }
            // The dialog is built with mcontext, which is the attach context, and uses the same
            // non-cancelable theme as the other steps.
            dialogLockEnterOTPUnlock = new Dialog(mcontext, R.style.Theme_Dialog_FR);
            dialogLockEnterOTPUnlock.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogLockEnterOTPUnlock.setCancelable(false);
            dialogLockEnterOTPUnlock.setContentView(R.layout.lock_unlock__enter_otp_dilaog);
            TextView tv_inside_location_type = (TextView) dialogLockEnterOTPUnlock.findViewById(R.id.tv_inside_location_type);
            TextView tx_sumbit = (TextView) dialogLockEnterOTPUnlock.findViewById(R.id.tx_sumbit);
            TextView tx_cancel = (TextView) dialogLockEnterOTPUnlock.findViewById(R.id.tx_cancel);
            ImageView cance_iv_i = (ImageView) dialogLockEnterOTPUnlock.findViewById(R.id.cancel_iv_i);
            LinearLayout ll_enterotp = (LinearLayout) dialogLockEnterOTPUnlock.findViewById(R.id.ll_enterotp);
            EditText otp_et = (EditText) dialogLockEnterOTPUnlock.findViewById(R.id.et_otp_password);
            tx_sumbit.setText("Submit");
            ll_enterotp.setVisibility(View.VISIBLE);
            if (validateTripLocationResponseMain != null && validateTripLocationResponseMain != null) {
                if (validateTripLocationResponseMain.getDetails() != null) {
                    tv_inside_location_type.setText(validateTripLocationResponseMain.getDetails().getType());
                }
            }
            tx_sumbit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (elockApis != null && tripDetailsElockIteam != null) {
                        // An empty OTP gives an "Enter OTP" toast and no request. The dialog stays
                        // open for another try.
                        if (otp_et != null && otp_et.getText() != null && !otp_et.getText().toString().isEmpty()) {
                            // The OTP text is read when the button is clicked. unIDStr is also
                            // read then, so a newer generation reply is the one used.
                            CallElockApis.handleVerifyLynkitOTPAPI(verifyLynkitOTPRequest(tripDetailsElockIteam, unIDStr, otp_et.getText().toString()), commonRetrofitService, headerasset(), elocksApiInterface);
                        } else {
                            CustomToast.showLongToastMessage(getActivity(), "Enter OTP");
                        }
                    }

                }
            });
            tx_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLockEnterOTPUnlock.dismiss();
                }
            });
            cance_iv_i.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLockEnterOTPUnlock.dismiss();
                }
            });
            if (dialogLockEnterOTPUnlock != null) {
                dialogLockEnterOTPUnlock.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Step 4 of the lock-unlock flow. The passcode dialog offers two actions for the trip: send a
     * web unlock command or request a passcode. Both send unIDStr, and either one closes the
     * dialog on status 200. This dialog has only a close icon, no cancel button.
     */
    public void showLockUnlockGetPasscodeDialog(Data tripDetailsElock) {
        try {
            if (dialogLockUnlockPasscode != null) {
                dialogLockUnlockPasscode.dismiss();
            }
            dialogLockUnlockPasscode = new Dialog(mcontext, R.style.Theme_Dialog_FR);
            dialogLockUnlockPasscode.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogLockUnlockPasscode.setCancelable(false);
            dialogLockUnlockPasscode.setContentView(R.layout.lock_unlock_getpassword_dilaog);
            TextView txt_unlock = (TextView) dialogLockUnlockPasscode.findViewById(R.id.txt_unlock);
            TextView txt_getpasscode = (TextView) dialogLockUnlockPasscode.findViewById(R.id.txt_getpasscode);
            TextView tv_status_verified = (TextView) dialogLockUnlockPasscode.findViewById(R.id.tv_status_verified);
            ImageView cance_iv_a = (ImageView) dialogLockUnlockPasscode.findViewById(R.id.cancel_iv_a);
            // The message shows the vehicle registration number. Without a vehicle, the layout's
            // default text stays.
            if (tripDetailsElock != null) {
                if (tripDetailsElock.getVehicle() != null) {
                    tv_status_verified.setText(tripDetailsElock.getVehicle().getRegno() + " Your Email / Mobile Number Verified");
                }
            }
            txt_unlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (elockApis != null && tripDetailsElockIteam != null) {
                        // Unlock and Get passcode both use tripDetailsElockIteam rather than the
                        // tripDetailsElock parameter, so they act on the trip set in
                        // actionLockUnlock.
                        CallElockApis.handleSendTripWebUnlockCommandAPI(sendTripWebUnlockCommandRequest(tripDetailsElockIteam, unIDStr), commonRetrofitService, headerasset(), elocksApiInterface);
                    }
                }
            });
            cance_iv_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLockUnlockPasscode.dismiss();
                }
            });
            txt_getpasscode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (elockApis != null && tripDetailsElockIteam != null) {
                        // The passcode reply comes back through passcodeTripUnlockingCallback,
                        // which closes this dialog on status 200.
                        CallElockApis.handlePasscodeTripUnlockingAPI(passcodeTripUnlockingRequest(tripDetailsElockIteam, unIDStr), commonRetrofitService,headerasset(), elocksApiInterface);
                    }
                }
            });
            if (dialogLockUnlockPasscode != null) {
                dialogLockUnlockPasscode.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the location-validation request. Like every lock-unlock builder here, it shows the
     * progress dialog as a side effect, so creating the request is what starts the spinner that
     * the matching callback hides.
     */
    public final ValidateTripLocationRequest validateTripLocationRequest(Data tripObj) {
        // The dialog is shown while the request is built, before the network call is made by
        // CallElockApis.
        showProgressDialog();
        ValidateTripLocationRequest validateTripLocationRequest = new ValidateTripLocationRequest();
        String AdmiId = adminUsernameStr;
        validateTripLocationRequest.setAdmid(AdmiId);
        validateTripLocationRequest.setTid(tripObj.getBookingid());
        validateTripLocationRequest.setUid(userIDStr);
        // The device id is set only when the trip has portable details. Otherwise the request goes
        // without it.
        if (tripObj.getPortable() != null) {
            validateTripLocationRequest.setDid(tripObj.getPortable().getDid());
        }
        return validateTripLocationRequest;
    }

    /**
     * Builds the OTP generation request. It carries the same ids as validation plus the client id.
     */
    public final GenerateLynkitOTPRequest generateLynkitOTPRequest(Data tripObj) {
        showProgressDialog();
        GenerateLynkitOTPRequest generateLynkitOTPRequest = new GenerateLynkitOTPRequest();
        String AdmiId = adminUsernameStr;
        generateLynkitOTPRequest.setAdmid(AdmiId);
        generateLynkitOTPRequest.setTid(tripObj.getBookingid());
        generateLynkitOTPRequest.setUid(userIDStr);
        generateLynkitOTPRequest.setCid(clientIDStr);
        if (tripObj.getPortable() != null) {
            generateLynkitOTPRequest.setDid(tripObj.getPortable().getDid());
        }
        return generateLynkitOTPRequest;
    }

    /**
     * Builds the OTP verification request. It adds the typed OTP and the unid from the generation
     * step to the generation fields.
     */
    public final VerifyLynkitOTPRequest verifyLynkitOTPRequest(Data tripObj, String unID, String otpStr) {
        showProgressDialog();
        VerifyLynkitOTPRequest verifyLynkitOTPRequest = new VerifyLynkitOTPRequest();
        verifyLynkitOTPRequest.setOtp(otpStr);
        String AdmiId = adminUsernameStr;
        verifyLynkitOTPRequest.setAdmid(AdmiId);
        verifyLynkitOTPRequest.setTid(tripObj.getBookingid());
        verifyLynkitOTPRequest.setUid(userIDStr);
        verifyLynkitOTPRequest.setUnid(unID);
        verifyLynkitOTPRequest.setCid(clientIDStr);
        if (tripObj.getPortable() != null) {
            verifyLynkitOTPRequest.setDid(tripObj.getPortable().getDid());
        }
        return verifyLynkitOTPRequest;
    }

    /**
     * Builds the passcode request from the trip, the admin and user ids, the client id and the
     * unid.
     */
    public final PasscodeTripUnlockingRequest passcodeTripUnlockingRequest(Data tripObj, String unId) {
        showProgressDialog();
        PasscodeTripUnlockingRequest passcodeTripUnlockingRequest = new PasscodeTripUnlockingRequest();
        String AdmiId = adminUsernameStr;
        passcodeTripUnlockingRequest.setAdmid(AdmiId);
        passcodeTripUnlockingRequest.setTid(tripObj.getBookingid());
        passcodeTripUnlockingRequest.setUid(userIDStr);
        passcodeTripUnlockingRequest.setCid(clientIDStr);
        passcodeTripUnlockingRequest.setUnid(unId);
        if (tripObj.getPortable() != null) {
            passcodeTripUnlockingRequest.setDid(tripObj.getPortable().getDid());
        }
        return passcodeTripUnlockingRequest;
    }

    /**
     * Builds the web-unlock request. It has the same fields as the passcode request.
     */
    public final SendTripWebUnlockCommandRequest sendTripWebUnlockCommandRequest(Data tripObj, String unId) {
        showProgressDialog();
        SendTripWebUnlockCommandRequest sendTripwebCommandRequest = new SendTripWebUnlockCommandRequest();
        String AdmiId =adminUsernameStr;
        sendTripwebCommandRequest.setAdmid(AdmiId);
        sendTripwebCommandRequest.setTid(tripObj.getBookingid());
        sendTripwebCommandRequest.setUid(userIDStr);
        sendTripwebCommandRequest.setCid(clientIDStr);
        sendTripwebCommandRequest.setUnid(unId);
        if (tripObj.getPortable() != null) {
            sendTripwebCommandRequest.setDid(tripObj.getPortable().getDid());
        }
        return sendTripwebCommandRequest;
    }

    /**
     * Returns a fresh map on each call with the JSON content type, the bearer token and the token
     * user id. A token change made on resume is picked up by the next request.
     */
    public Map<String, String> headerasset() {
        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/json");
        params.put("Authorization", "Bearer " + accessTokenStr);
        params.put("tokenuserid", userIDStr);
        return params;
    }

    /**
     * Rebuilds the under-maintenance bucket as new Assetlist objects copied from the response's
     * under-maintenance entries. These assets skip handleVehicleList and are appended to
     * allVehiclesList as they are. vehicleListResponse must be non-null before this is called;
     * both callers check that.
     */
    public final void updateUnderMaintenanceList() {
        underMaintenanceList = new ArrayList<>();
        // An empty or missing list leaves the bucket empty. The list is recreated first, so
        // earlier entries never carry over.
        if (vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0) {
            List<Undermaintenancelist> storeListResponses = vehicleListResponse.getUndermaintenancelist();
            for (int i = 0; i < storeListResponses.size(); i++) {
                // A new object is made for each entry. Classification changes made to asset
                // objects elsewhere never reach these.
                Assetlist assetlist = new Assetlist();
                assetlist.setAssetmodel(storeListResponses.get(i).getAssetmodel());
                assetlist.setAssetname(storeListResponses.get(i).getAssetname());
                assetlist.setAssettype(storeListResponses.get(i).getAssettype());
                assetlist.setAssettypeid(storeListResponses.get(i).getAssettypeid());
                assetlist.setAssetyear(storeListResponses.get(i).getAssetyear());
                assetlist.setClientid(storeListResponses.get(i).getClientid());
                assetlist.setDevicetype(storeListResponses.get(i).getDevicetype());
                assetlist.setDriverid(storeListResponses.get(i).getDriverid());
                assetlist.setDrivermobileno(storeListResponses.get(i).getDrivermobileno());
                assetlist.setDrivername(storeListResponses.get(i).getDrivername());
                assetlist.setFueltype(storeListResponses.get(i).getFueltype());
                assetlist.setHasassigned(storeListResponses.get(i).getHasassigned());
                assetlist.setImei(storeListResponses.get(i).getImei());
                assetlist.setImsi(storeListResponses.get(i).getImsi());
                assetlist.setOwnermobileno(storeListResponses.get(i).getOwnermobileno());
                assetlist.setOwnername(storeListResponses.get(i).getOwnername());
                assetlist.setPdid(storeListResponses.get(i).getPdid());
                assetlist.setRegno(storeListResponses.get(i).getRegno());
                assetlist.setSendalert(storeListResponses.get(i).getSendalert());
                assetlist.setSimno(storeListResponses.get(i).getSimno());
                assetlist.setSendalert(storeListResponses.get(i).getSendalert());
                assetlist.setSimtrackdurationdays(storeListResponses.get(i).getSimtrackdurationdays());
                assetlist.setSimtrackmessage(storeListResponses.get(i).getSimtrackmessage());
                assetlist.setSimtrackstatus(storeListResponses.get(i).getSimtrackstatus());
                assetlist.setVehiclestatus(storeListResponses.get(i).getVehiclestatus());
                assetlist.setVendercode(storeListResponses.get(i).getVendercode());
                assetlist.setLastUpdatedTime("");
                assetlist.setLatitude(0.0);
                assetlist.setLongitude(0.0);
                // The fixed label "Under Maintenance" and the zeroed location mark these vehicles
                // for the trip-stamping code. A trip whose pdid matches one of them receives this
                // status.
                assetlist.setLiveStatus("Under Maintenance");
                assetlist.setDongleStatusType("");
                assetlist.setDongleConnectionSts("");
                // hasnotracker is set to 1 for every under-maintenance vehicle, the same as for
                // assets marked Not Installed in pass one of handleVehicleList.
                assetlist.setHasnotracker(1);
                underMaintenanceList.add(assetlist);
            }
        }
    }





}
