/*
 * Shows today's trips of type Ongoing as a paged list, and each row is joined with the live status
 * of its vehicle. A load runs as a chain of asynchronous calls: the vehicle list comes from the
 * Paper cache or the network, handleVehicleList sorts the vehicles into status lists using
 * vehicle-system-status records, and getIgnitionTripDetailsApiCall then fetches pages of trips,
 * merges vehicle status into them and redraws the list. The fields list, page, isapiCall,
 * assetList and allVehiclesList carry state between these callbacks, so refreshList clears list
 * and resets page before it requests a new first page. While the fragment is resumed, a Handler
 * repeats a silent vehicle refresh every two minutes, and the parent fragment hears of each
 * finished load through FragmentClickListener.
 */
package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.EndlessRecyclerOnScrollListener;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.VehicleLiveTripTrackingActivity;
import com.galsavik.fleetowner.adapters.IgnitionTripsListAdapter;
import com.galsavik.fleetowner.interfaces.FragmentClickListener;
import com.galsavik.fleetowner.interfaces.IgnitionTripsInterface;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.Elements;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.trip_history.Element;
import com.galsavik.fleetowner.models.trip_history.IgnitionTripHistotyResponse;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.models.trip_history.TripAnalysisDetail;
import com.galsavik.fleetowner.models.trip_history.TripHistoryRequest;
import com.galsavik.fleetowner.models.trips_common_data.Loc;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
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

/**
 * initViews registers this class as the SwipeRefreshLayout listener, so a pull-to-refresh reruns
 * the cache-first load. The parent fragment must implement FragmentClickListener, or onCreateView
 * throws while it attaches.
 */
public class IgnitionOngoingTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {
    /**
     * Assigned in onAttach and again in onCreateView, and set to null in both onDestroyView and
     * onDetach. Toasts, the call dialog, the connectivity check and the tracking intent all read
     * it.
     */
    public Context mcontext;
    public RecyclerView recyclerView;
    public GifProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageView emptyIV;
    public TextView emptyTV;
    public TextView emptyDesTV;
    /**
     * Shows the server's total of ongoing trips; showEmpty hides it together with the list, and
     * hideEmpty shows it again.
     */
    public TextView summeryTV;

    /**
     * Created in initViews and set to null in onDestroyView. The vehicle-list, status and trip
     * request methods all dereference it, so they may only run while the view exists.
     */
    public RetrofitService retrofitService;
    public HarmanTokenRetrofitService harmanTokenRetrofitService;

    public LinearLayoutManager linearLayoutManager;
    public IgnitionTripsListAdapter ignitionTripsListAdapter;
    public EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Read from the Paper key IgnitionTripsCURD in onAttach. Trips are fetched, from refreshList
     * or from onLoadMore, only when this is non-null and getFview() returns 1; otherwise the
     * blank-fragment text is shown instead of trips.
     */
    public AccessRights ignitionTripCurd;

    /**
     * getSharedPrefs fills these session values, and each is an empty string when its preference
     * key is missing. The access token and user id go into the headers of every request.
     */
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String userNameStr = "";
    public String mobileNoStr = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String harmanAccessTokenStr = "";
    public String adminUsernameStr = "";
    public String currentUserType = "";

    /**
     * tripsList is the list given to the adapter when the adapter is created, and it is only ever
     * refilled in place. list collects every trip received since the last refreshList, across
     * pages, and is copied into tripsList after each page.
     */
    public List<TripAnalysi> tripsList = new ArrayList<>();
    public List<TripAnalysi> list = new ArrayList<>();

    public boolean shouldExecuteOnResume = true;
    public SharedPreferences sharedPreferences;

    /**
     * Sent as the trip status filter of each trip request. Because it starts non-empty,
     * getSharedPrefs reads the stored ignition date range instead of computing the 60-day default.
     */
    public String tripType = "Ongoing";
    public FragmentClickListener fragmentClickListener;

    /**
     * assetList holds the vehicles last handed to classification and is assigned in
     * callVSSDataAPIHere and callAssetVehicleListLocalDb. Each handleVehicleList call replaces the
     * status lists below with new lists, and each updateUnderMaintenanceList call replaces
     * underMaintenanceList.
     */
    public List<Assetlist> assetList;
    public VehicleListResponse vehicleListResponse;
    /**
     * Union of all status lists, rebuilt at the end of handleVehicleList; updateTripsVehicleStatus
     * looks trips up in it by pdid.
     */
    public ArrayList <Assetlist> allVehiclesList;
    public ArrayList <Assetlist> notInstalledList;
    public ArrayList <Assetlist> notReportedList;
    public ArrayList <Assetlist> stoppedList;
    public ArrayList <Assetlist> movingList;
    public ArrayList <Assetlist> idleList;
    public ArrayList <Assetlist> underMaintenanceList;
    /**
     * Holds the pdid of every entry in allVehiclesList, in the same order and including null
     * pdids, and is rebuilt together with it.
     */
    public ArrayList <String> pdidsList = new ArrayList<>();
    public String startDateMillsStr = "";
    public String endDateMillsStr = "";
    public Parcelable recyclerViewState;
    /**
     * page is the zero-based index of the next trip page to request: refreshList sets it to 0, and
     * a response that reports more trips adds one. total keeps the server's trip count from the
     * last page that held trips.
     */
    public int page = 0;
    public int total = 0;
    /**
     * onResume replaces this with the list stored under the Paper key IGNITION_PDID. When it holds
     * entries, the trip request is limited to those pdids; when it is null or empty, no pdid list
     * is set on the request.
     */
    public ArrayList<String> ignitionprocessedPdIds = new ArrayList<>();
    /**
     * Gate for onLoadMore. Each trip response that holds trips sets it to whether further pages
     * remain, so once the last page has arrived, scrolling requests nothing more. refreshList does
     * not touch it, but the first response after a refresh sets it again.
     */
    public boolean isapiCall = true;
    /**
     * periodicUpdate is the task that syncData builds and that reposts itself. handler is created
     * when the fragment is constructed, on that thread's looper; onDestroyView sets it to null,
     * and syncData creates a new one when needed.
     */
    public Runnable periodicUpdate;
    public Handler handler = new Handler();

    /**
     * Public no-argument constructor, which the Android framework needs to re-create the fragment
     * from saved state.
     */
    public IgnitionOngoingTripsFragment() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Setup runs in a fixed order: mcontext first, then preferences, then views, then the parent
     * listener. The first data load starts in onResume, not here, and onResume runs after the view
     * exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ignition_ongoing_trips, container, false);
        this.shouldExecuteOnResume = true;
        // getSharedPrefs and initViews both use mcontext, which is set here from the attached context.
        mcontext = getContext();
        // The credentials read here feed the headers of every request, so this must run before
        // onResume triggers the first call.
        getSharedPrefs();
        initViews(view);
        // A parent that does not implement FragmentClickListener makes this throw
        // ClassCastException. A null parent passes the cast and leaves fragmentClickListener null,
        // which fragmentCall tolerates.
        onAttachToParentFragment(getParentFragment());

        // Records an analytics event each time the view is created, with the same text in all
        // three event fields.
        CustomGoogleAnalyticsHelper.sendEvent(getContext(),"IgnitionTripsOngoingView","IgnitionTripsOngoingView","IgnitionTripsOngoingView");
        return view;
    }
    /**
     * Starts the silent refresh: post runs periodicUpdate at once, and each run enqueues
     * callAssetVehicleListApi(false) and then reposts itself 120 000 ms later. With false, that
     * call updates the cached vehicle list and the status lists without a progress dialog and
     * without reloading trips. Rows therefore pick up new vehicle status only with the next trip
     * page or refresh.
     */
    public final void syncData() {
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                try {
                    // If this throws, for example because Integer.parseInt gets an empty client
                    // id, the catch skips the repost below and the chain ends until the next
                    // onResume.
                    callAssetVehicleListApi(false);
                    // run this update again every 2 minutes
                    handler.postDelayed(periodicUpdate, 120 * 1000);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        };
        // onDestroyView sets handler to null while the fragment itself can stay alive, so a later
        // onResume needs a new Handler here before posting.
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(periodicUpdate);
    }
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            fragmentClickListener = (FragmentClickListener)fragment;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement FragmentClickListener");
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
        // Paper must be initialised before any Paper.book() call. onAttach runs before
        // onCreateView and onResume, where the cache is first read.
        Paper.init(mcontext);
        //fetch AccessRights
        ignitionTripCurd = new  AccessRights();
        ignitionTripCurd = Paper.book().read("IgnitionTripsCURD");

    }
    /**
     * Releases objects bound to the view: it stops pull-to-refresh callbacks, removes every
     * pending Handler message and callback (not only periodicUpdate), detaches the adapter, and
     * drops the service, handler, views and context. Callbacks from requests already in flight can
     * still arrive after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        if (retrofitService != null) {
            retrofitService = null;
        }
        swipeRefreshLayout = null;
        recyclerView = null;
        handler = null;
        // onCreateView assigns mcontext again, because the fragment can stay attached and build a
        // new view after this point.
        mcontext = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mcontext = null;
    }

    /**
     * Creates both Retrofit services, the single progress dialog reused by every load, and the
     * list wiring. Each time EndlessRecyclerOnScrollListener calls onLoadMore, the scroll listener
     * requests another trip page, using the page field that the previous response already
     * advanced.
     */
    public final void initViews(View view) {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmanTokenRetrofitService = HarmanTokenApiUtils.getRetrofitService(mcontext);

        progressDialog = new GifProgressDialog(getActivity());
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.trips_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = view.findViewById(R.id.trips_rv);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        emptyIV = view.findViewById(R.id.empty_iv);
        emptyTV = view.findViewById(R.id.empty_tv);
        emptyDesTV= view.findViewById(R.id.empty_description_tv);
        summeryTV = view.findViewById(R.id.summery_tv);
        shouldExecuteOnResume = true;

        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                // Requests a page only while the last response reported more pages. When isapiCall
                // is false, page is not advanced, so a request here would fetch the final page
                // again and append its trips to list a second time.
                if(isapiCall){
                    if((ignitionTripCurd != null)&&(ignitionTripCurd.getFview() == 1)) {
                        showProgressDialog();
                        getIgnitionTripDetailsApiCall(tripType);
                    }else {
                        // showEmpty writes the message into the title view; the next two lines
                        // move it into the description and leave the title blank.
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
     * Each time the fragment resumes, this resets the scroll listener, reloads the pdid filter
     * from Paper, starts a cache-first load and restarts the periodic refresh. An exception in any
     * step is only logged and skips the steps after it, including syncData.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            scrollListener.resetState();
            Helper.calledJHSWorker();
            if(ignitionprocessedPdIds != null && ignitionprocessedPdIds.size() > 0){
                ignitionprocessedPdIds.clear();
            }
            // May be null when nothing is stored; every read of this field checks for null before
            // using it.
            ignitionprocessedPdIds = Paper.book().read("IGNITION_PDID");
            // Always takes the cache-first path; the network is used only when the cached vehicle
            // list or status data is missing or unusable.
            refreshList("LocalDb");
            syncData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Copies session values from private preferences into fields, with an empty string as each
     * default. An empty or non-numeric client id or enterprise code later makes Integer.parseInt
     * throw in callAssetVehicleListApi before any request is sent.
     */
    public final void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        // userNameStr and adminUsernameStr read the same key: the first becomes the trip request's
        // adminid, and the second becomes the status request's adminid.
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN","");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        currentUserType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");

        // tripType starts as Ongoing and nothing in this class clears it, so the stored ignition
        // range is read. The 60-day range applies only to a null or empty tripType.
        if ((tripType != null) && (!tripType.isEmpty())) {
             startDateMillsStr = sharedPreferences.getString("FLEET_OWNER_IGNITION_FROM_DATE", "");
             endDateMillsStr = sharedPreferences.getString("FLEET_OWNER_IGNITION_TO_DATE", "");
        } else {
             startDateMillsStr = String.valueOf(Helper.getLast60DaysStartOfDayInMillis());
             endDateMillsStr = String.valueOf(Helper.getLast60DaysEndOfDayInMillis());
        }
    }

    /**
     * Requests one page of trips with the given status for the current day. On success it appends
     * the page's trips to list, either advances page or closes the isapiCall gate, merges vehicle
     * status and redraws the whole list. Every callback outcome hides the progress dialog and
     * calls fragmentCall.
     */
    public final void getIgnitionTripDetailsApiCall(String tripType) {
        try {
            Map<String, String> headersMap = new HashMap<>();
            headersMap.put("Content-Type", "application/json");
            headersMap.put("Authorization", "Bearer " + accessTokenStr);
            headersMap.put("tokenuserid", userIDStr);
            TripHistoryRequest tripHistoryRequest = new TripHistoryRequest();
            // Both ends come from the same date string, so the request always spans one calendar
            // day, from its first second to its last, whatever date range is stored in
            // preferences.
            String currentDate = Helper.getDate(System.currentTimeMillis());
            String  startTime = currentDate ;
            String  endTime = currentDate;
            tripHistoryRequest.setStarttime(Helper.getTodayDate(startTime+" 00:00:00"));
            tripHistoryRequest.setEndtime(Helper.getTodayDate(endTime+" 23:59:59"));
            // The next page to fetch: 0 after refreshList, and advanced by earlier responses.
            tripHistoryRequest.setPage(page);
            int size = 10;
            // Ten trips per page. The more-pages test below uses the page size echoed in the
            // response, not this constant.
            tripHistoryRequest.setSize(size);
            // The status comes from the parameter, which every caller in this class fills from the
            // tripType field.
            tripHistoryRequest.setTripStatus(tripType);
            tripHistoryRequest.setSkiproutedata(false);
            // With no stored pdids, the request's pdid list is never set.
            if(ignitionprocessedPdIds != null && ignitionprocessedPdIds.size() > 0){
                tripHistoryRequest.setPdids(ignitionprocessedPdIds);
            }

            tripHistoryRequest.setAdminid(userNameStr);
            tripHistoryRequest.setLoginid(userIDStr);
            tripHistoryRequest.setClientid(clientIDStr);

            // The vehicle-list and status requests send the same three headers: JSON content type,
            // the bearer access token, and the user id as tokenuserid.
            Call<IgnitionTripHistotyResponse> call = retrofitService.handleIgnitionTripHistoryAPIRequestCall(tripHistoryRequest, headersMap);
            call.enqueue(new Callback<IgnitionTripHistotyResponse>() {
                @Override
                public void onResponse(Call<IgnitionTripHistotyResponse> call, Response<IgnitionTripHistotyResponse> response) {

                    // An HTTP error or a null body is treated like an empty result: the
                    // empty-state message is shown, progress is hidden and the parent is notified.
                    if ((response != null) && (response.isSuccessful())) {
                        IgnitionTripHistotyResponse tripHsResponse = response.body();
                        if (tripHsResponse != null) {
                            // A body with no elements counts as no trips found even when earlier
                            // pages are on screen; showEmpty then hides the list while list keeps
                            // those earlier trips.
                            if ((tripHsResponse.getElements() != null) && (tripHsResponse.getElements().size() > 0)) {
                                // Only the first element is read. Each of its details carries a
                                // list of trips, and the loop below flattens all of them into
                                // list.
                                List<Element> elementList = tripHsResponse.getElements();
                                List<TripAnalysisDetail> tripAnalysisDetailList = elementList.get(0).getTripAnalysisDetails();
                                // When the first element has no details, page, total and isapiCall
                                // stay as they were.
                                if (tripAnalysisDetailList != null && tripAnalysisDetailList.size() > 0) {
                                    total = tripHsResponse.getPage().getTotal();
                                    // The summary shows the server total, not how many trips have
                                    // been loaded so far.
                                    summeryTV.setText("All Ongoing Trips : "+tripHsResponse.getPage().getTotal());
                                    // Another page is requested while the pages up to this one
                                    // hold fewer than total trips. With total 25 and size 10, a
                                    // response numbered 0 or 1 advances page and keeps isapiCall
                                    // true, while number 2 gives 30 < 25, false, and stops further
                                    // loads. With total 20, number 1 gives 20 < 20 and stops.
                                    if(((tripHsResponse.getPage().getNumber() + 1) * tripHsResponse.getPage().getSize()) < tripHsResponse.getPage().getTotal()){
                                        // page now names the next page, ready for the following
                                        // onLoadMore.
                                        page++;
                                        isapiCall = true;
                                    }else {
                                        isapiCall = false;
                                    }
                                    // Trips are appended and never replaced, so list grows page by
                                    // page until refreshList clears it.
                                    for (int j = 0; j < tripAnalysisDetailList.size(); j++) {
                                        List<TripAnalysi> tripAnalysisList = tripAnalysisDetailList.get(j).getTripAnalysis();
                                        list.addAll(tripAnalysisList);
                                    }
                                }
                                // Runs even when the first element held no trip details, and then
                                // redraws whatever earlier pages collected. The status merge must
                                // come before handlingRecyclerview so that rows bind with the
                                // vehicle status current at this point.
                                updateTripsVehicleStatus();
                                // The whole accumulated list is passed, not just this page,
                                // because handlingRecyclerview clears tripsList and refills it
                                // from its argument.
                                handlingRecyclerview(list);
                                fragmentCall();
                                dismissProgressDialog();
                            }else {
                                dismissProgressDialog();
                                showEmpty("No Trips Found");
                                dismissProgressDialog();
                                fragmentCall();

                            }
                        } else {
                            showEmpty("No Trips Found");
                            dismissProgressDialog();
                            fragmentCall();
                        }
                    } else {
                        showEmpty("No Trips Found");
                        dismissProgressDialog();
                        fragmentCall();
                    }
                }

                @Override
                public void onFailure(Call<IgnitionTripHistotyResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    // The message is built from the throwable and the request URL. list, page and
                    // isapiCall are left as they were, so a later request asks for the same page
                    // again.
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    fragmentCall();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Switches between the empty state and the list, then shows tripAnalysisList. With an adapter
     * it clears tripsList, copies the argument in and notifies the adapter. Without one, it
     * creates the adapter over tripsList only when non-empty data arrives. tripsList is always
     * changed in place and never reassigned, and the argument must not be tripsList itself,
     * because the clear would empty it before the copy.
     */
    public void handlingRecyclerview(List<TripAnalysi> tripAnalysisList) {
        try{
            if (tripAnalysisList != null && tripAnalysisList.size() > 0) {
                hideEmpty();
            }else{
                showEmpty("No Trips Found");
            }
            if (ignitionTripsListAdapter != null) {
                if(tripsList != null && tripsList.size() > 0){
                    tripsList.clear();
                }

                if (tripAnalysisList != null && tripAnalysisList.size() > 0) {
                    tripsList.addAll(tripAnalysisList);
                }

                ignitionTripsListAdapter.notifyDataSetChanged();
            } else {
                // An empty first result leaves the adapter unset, so the next non-empty result
                // also comes through this branch.
                if (tripAnalysisList != null && tripAnalysisList.size() > 0) {
                    tripsList.addAll(tripAnalysisList);
                    ignitionTripsListAdapter = new IgnitionTripsListAdapter(tripsList, ignitionTripsInterface);
                    recyclerView.setAdapter(ignitionTripsListAdapter);
                    ignitionTripsListAdapter.notifyDataSetChanged();
                    recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // refreshList turns this indicator off again before it returns, while the load continues
        // behind the progress dialog.
        swipeRefreshLayout.setRefreshing(true);
        refreshList("LocalDb");
    }

    /**
     * Starts a load from the first page. The action LocalDb, compared ignoring case, takes the
     * cache-first path; any other value fetches the vehicle list from the network with progress
     * shown. Without access rights, the blank-fragment text is shown and the parent is notified.
     */
    public void refreshList(String action) {
        if (InternetHelper.isConnectedToInternet(mcontext)) {
                if((ignitionTripCurd != null)&&(ignitionTripCurd.getFview() == 1)) {
                    // Earlier pages must be dropped here, because each response appends to list
                    // and redraws from all of it.
                    if (list != null && list.size() > 0) {
                        list.clear();
                    }
                    page = 0;
                    // Resets the scroll listener's own counters so that it starts counting from
                    // the top again.
                    scrollListener.resetState();
                    if (action.equalsIgnoreCase("LocalDb")) {
                    callAssetVehicleListLocalDb();
                    } else {
                        callAssetVehicleListApi(true);
                    }
                }else {
                    showEmpty(getResources().getString(R.string.hello_blank_fragment));
                    emptyTV.setText("");
                    emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
                    fragmentCall();
                }
        } else {
            // Without a connection only the message changes: list, page and the adapter keep their
            // contents, and the parent is not notified.
            showEmpty("Please, check your network !");
        }
        // Called on every branch, so the swipe indicator is off whenever this method returns, even
        // while the started load is still running.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Acts only while the host activity exists and is not finishing. dismissProgressDialog calls
     * hide() on the same instance this method shows, so one dialog serves every load.
     */
    public void showProgressDialog() {
        if ((getActivity() != null) && (!getActivity().isFinishing())) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    public void dismissProgressDialog() {
        if ((getActivity() != null) && (!getActivity().isFinishing())) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    /**
     * Shows the empty-state image and both texts, with msg as the title, and hides the list and
     * the summary. Only recyclerView is null-checked; the other views are used directly, so this
     * needs the view still in place.
     */
    public void showEmpty(String msg) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        emptyTV.setText(msg);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        summeryTV.setVisibility(View.GONE);


    }

    /**
     * Reverse of showEmpty, called only when there are trips to show. It uses recyclerView without
     * a null check, so it also needs the view in place.
     */
    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        summeryTV.setVisibility(View.VISIBLE);


    }
    /**
     * Fetches the vehicle list, stores the whole response and its asset and maintenance sublists
     * in Paper as JSON, rebuilds underMaintenanceList and, when the body status is 200, hands the
     * response's assets to callVSSDataAPIHere. isProcessData true means a visible load, which
     * shows progress and continues to trips. False means the periodic refresh, which updates the
     * cache and the status lists and stops there.
     */
    public final void callAssetVehicleListApi(boolean isProcessData) {
        if(isProcessData) {
            showProgressDialog();
        }
        VehicleListRequest vehicleListRequest = new VehicleListRequest();
        // Both ids are parsed here, so an empty or non-numeric value throws NumberFormatException
        // before the request is built.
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
                // Retrofit leaves body() null for non-2xx responses, and those take the else
                // branch.
                vehicleListResponse = response.body();
                if (vehicleListResponse != null) {
                    updateUnderMaintenanceList();
                    // All three entries are deleted and rewritten from one response, which keeps
                    // them consistent for callAssetVehicleListLocalDb, since it reads all three
                    // back.
                    Paper.book().delete("vehicleListResponse");
                    Paper.book().delete("ASSET_LIST");
                    Paper.book().delete("UNDER_MAINTENANCE_LIST");
                    Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                    Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                    Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));

                    // This status field is in the response body and is separate from the HTTP
                    // code.
                    if (vehicleListResponse.getStatus() == 200) {
                        // Passes this response's own assets; callVSSDataAPIHere makes them the
                        // current assetList before its request goes out.
                        callVSSDataAPIHere(vehicleListResponse.getAssetlist() , isProcessData);
                    } else {
                        if (isProcessData) {
                            // For a non-200 body status, processVehicleData classifies whatever
                            // assetList already holds, because this response's assets become
                            // assetList only inside callVSSDataAPIHere.
                            processVehicleData();
                        }
                    }
                } else {
                    // With no body, the parent is notified now, and a visible load still sends the
                    // trip request through processVehicleData.
                    fragmentCall();
                    if (isProcessData) {
                        processVehicleData();
                    }
                }
            }
            @Override
            public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                fragmentCall();
                // On failure no trip request is made; a visible load only hides its progress
                // dialog.
                if (isProcessData) {
                    dismissProgressDialog();
                }
            }
        });
    }
    /**
     * Fallback used whenever status records are unavailable. Classifying against an empty status
     * list marks every vehicle Not Installed, and the trip request still goes out. If assetList is
     * null, handleVehicleList catches the exception and returns with allVehiclesList empty, so
     * trips load without vehicle status.
     */
    public final void processVehicleData() {
        ArrayList<Vehiclesystemstatus> tempList = new ArrayList<>();
        handleVehicleList(assetList, tempList);
        getIgnitionTripDetailsApiCall(tripType);
    }
    /**
     * For each trip in list, takes the first vehicle in allVehiclesList with the same non-empty
     * pdid. It copies that vehicle's live status, switch status, GPS flag, dongle status type,
     * ignition flag and hasnotracker value onto the trip, and attaches the vehicle for the
     * tracking screen. Nothing changes when either list is null or empty. The scan is nested, so
     * 50 trips against 200 vehicles can take up to 10 000 comparisons per page.
     */
    public final void updateTripsVehicleStatus(){
        if ((list != null) && (list.size() > 0) &&
                (allVehiclesList != null) && (allVehiclesList.size() > 0)) {
            for(int j= 0; j< list.size(); j++){
                boolean isDeviceInstalled = false;
                for (int i = 0 ; i < allVehiclesList.size(); i++){

                    String pdid = list.get(j).getPdId();
                    if ((pdid != null) && (!pdid.isEmpty()) &&
                            ( allVehiclesList.get(i).getPdid() != null)&&
                            (allVehiclesList.get(i).getPdid().equals(pdid))) {
                        isDeviceInstalled = true;
                        list.get(j).setVehicleStatus(allVehiclesList.get(i).getLiveStatus());
                        list.get(j).setSwitchStatus(allVehiclesList.get(i).getSwitchStatus());
                        list.get(j).setGpsStatus(allVehiclesList.get(i).isGpsStatus());
                        list.get(j).setDongleStatusType(allVehiclesList.get(i).getDongleStatusType());
                        list.get(j).setIgnationStatus(allVehiclesList.get(i).isIgnationStatus());
                        list.get(j).setHasnotracker(allVehiclesList.get(i).getHasnotracker());
                        list.get(j).setAssetlist(allVehiclesList.get(i));
                        // Stops at the first match; the append order at the end of
                        // handleVehicleList fixes which entry comes first for a repeated pdid.
                        break;
                    }
                }
                // A trip with no matching vehicle, or with a null or empty pdid, is marked Not
                // Installed; its other status fields keep whatever they held.
                if(!isDeviceInstalled){
                    list.get(j).setVehicleStatus("Not Installed");
                }
            }
        }
    }

    // Sorts the vehicles into status lists by their dongle, ignition and idle state
    public final void handleVehicleList(List<Assetlist> assetList_Response, List<Vehiclesystemstatus> harmanVSSDataList_Response) {
        // Works in three passes over objects that it changes in place. The first marks each asset
        // that has a status record with the same pdid as Installed, and every other asset as Not
        // Installed. The second keeps the status records whose pdid belongs to an installed asset.
        // The third sets each kept record's asset fields and status list from its dongle state,
        // ignition and idle flags, so the same objects sit in assetList and in the status lists.
        try {
            notInstalledList = new ArrayList<>();
            notReportedList = new ArrayList<>();
            stoppedList = new ArrayList<>();
            movingList = new ArrayList<>();
            idleList = new ArrayList<>();
            allVehiclesList = new ArrayList<>();

            // With no assets, every status list stays empty, but underMaintenanceList is still
            // added to allVehiclesList below.
            if (assetList_Response.size() > 0) {
                if (harmanVSSDataList_Response.size() > 0) {
                    ArrayList<Assetlist> dongleAssetList = new ArrayList<>();
                    ArrayList<Vehiclesystemstatus> dongleSystemList = new ArrayList<>();
                    for (Assetlist assetlist : assetList_Response) {
                        boolean isDonglePresent = false;
                        // The loop does not stop at the first match, so when several records share
                        // a pdid the last one decides the connection sts. A connection status with
                        // a null sts keeps the asset's earlier value; only a missing connection
                        // status clears it.
                        for (Vehiclesystemstatus vehiclesystemstatus : harmanVSSDataList_Response) {
                            if (assetlist.getPdid() != null && vehiclesystemstatus.getPdid() != null) {
                                if (assetlist.getPdid().equals(vehiclesystemstatus.getPdid())) {
                                    isDonglePresent = true;
                                    // Installed is provisional: the third pass overwrites it with
                                    // the final live status, except for records whose state puts
                                    // the asset in no list.
                                    assetlist.setLiveStatus("Installed");
                                    assetlist.setLongitude(0.0);
                                    assetlist.setLatitude(0.0);
                                    assetlist.setLastUpdatedTime("");
                                    assetlist.setDongleStatusType("");
                                    if(vehiclesystemstatus.getDongleconnectionstatus() != null) {
                                        if (vehiclesystemstatus.getDongleconnectionstatus().getSts() != null) {
                                            assetlist.setDongleConnectionSts(vehiclesystemstatus.getDongleconnectionstatus().getSts());
                                        }
                                    }else {
                                        assetlist.setDongleConnectionSts("");
                                    }

                                }
                            }
                        }
                        if (isDonglePresent) {
                            dongleAssetList.add(assetlist);
                        } else {
                            // Assets without a status record get placeholder values (zero
                            // coordinates and empty time and dongle fields) and go straight to
                            // notInstalledList.
                            assetlist.setLiveStatus("Not Installed");
                            assetlist.setLongitude(0.0);
                            assetlist.setLatitude(0.0);
                            assetlist.setLastUpdatedTime("");
                            assetlist.setDongleStatusType("");
                            assetlist.setDongleConnectionSts("");
                            notInstalledList.add(assetlist);
                        }
                    }

                    // A record is kept once even when several assets share its pdid, and records
                    // keep their original order. If two kept records share a pdid, the third pass
                    // adds the asset once per record, possibly to two lists, and the asset keeps
                    // the fields of the later record.
                    for (Vehiclesystemstatus vehiclesystemstatus : harmanVSSDataList_Response) {
                        boolean isVehiclePresent = false;
                        for (Assetlist assetlist : dongleAssetList) {
                            if (assetlist.getPdid() != null && vehiclesystemstatus.getPdid() != null) {
                                if (assetlist.getPdid().equals(vehiclesystemstatus.getPdid())) {
                                    isVehiclePresent = true;
                                }
                            }
                        }
                        if (isVehiclePresent) {
                            dongleSystemList.add(vehiclesystemstatus);
                        }

                    }

                    // Outcome for each kept record, checked in this order. NotReporting or
                    // ConnectionLost gives Not Reporting. Connected with ignition on gives Idle
                    // when the idle flag is true, and Moving when it is false or missing.
                    // Connected with ignition off gives Stopped, and DisConnected or Sleep gives
                    // Stopped. A missing donglestate or a missing connection status gives Not
                    // Reporting. States are compared ignoring case, and each matching asset is
                    // added to the list of its outcome.
                    for (int i = 0; i < dongleSystemList.size(); i++) {
                        if (dongleSystemList.get(i).getDongleconnectionstatus() != null) {
                            if (dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate() !=null){
                                if (((dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("NotReporting")))
                                        || ((dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")))) {
                                    for (Assetlist assetlist : dongleAssetList) {
                                        boolean isVehiclePresentinStopped = false;
                                        if (assetlist.getPdid() != null && dongleSystemList.get(i).getPdid() != null) {
                                            if (assetlist.getPdid().equals(dongleSystemList.get(i).getPdid())) {
                                                isVehiclePresentinStopped = true;
                                                // Not Reporting from a reported state: the dongle
                                                // flag is false, and the dongle status type keeps
                                                // the state text, NotReporting or ConnectionLost as
                                                // received.
                                                assetlist.setDongleStatus(false);
                                                assetlist.setDongleStatusType(dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate());
                                                assetlist.setLiveStatus("Not Reporting");
                                                if (dongleSystemList.get(i).getLocation() != null) {
                                                    // A position counts as a GPS fix only when latitude
                                                    // and longitude are both non-zero. A reading of
                                                    // exactly 0.0 on either axis is stored as 0.0, 0.0
                                                    // with the GPS flag off. The Idle, Moving and
                                                    // Stopped branches below use the same rule.
                                                    if ((dongleSystemList.get(i).getLocation().getLatitude() != 0.0) && (dongleSystemList.get(i).getLocation().getLongitude() != 0.0)) {
                                                        assetlist.setGpsStatus(true);
                                                        assetlist.setLatitude(dongleSystemList.get(i).getLocation().getLatitude());
                                                        assetlist.setLongitude(dongleSystemList.get(i).getLocation().getLongitude());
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

                                                if (dongleSystemList.get(i).getLocation()!= null) {
                                                    if(dongleSystemList.get(i).getLocation().getSts() != null){
                                                        // The location's sts becomes the asset's last
                                                        // updated time, or an empty string when the location
                                                        // or its sts is missing.
                                                        assetlist.setLastUpdatedTime(dongleSystemList.get(i).getLocation().getSts());
                                                    }else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }

                                                if(dongleSystemList.get(i).getDongleconnectionstatus() != null) {
                                                    if (dongleSystemList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                        assetlist.setDongleConnectionSts(""+dongleSystemList.get(i).getDongleconnectionstatus().getSts());
                                                    }else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                }else {
                                                    assetlist.setDongleConnectionSts("");
                                                }

                                            }
                                        }
                                        if (isVehiclePresentinStopped) {
                                            notReportedList.add(assetlist);
                                        }
                                    }
                                } else if ((dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected"))) {
                                    // A Connected record without an ignition status puts its asset
                                    // in no list.
                                    if (dongleSystemList.get(i).getIgnitionstatus() != null) {
                                        if (dongleSystemList.get(i).getIgnitionstatus().getValue()) {
                                            if (dongleSystemList.get(i).getIdleStatus() != null) {
                                                if (dongleSystemList.get(i).getIdleStatus().getValue()) {
                                                    for (Assetlist assetlist : dongleAssetList) {
                                                        boolean isVehiclePresentinIdle = false;
                                                        if (assetlist.getPdid() != null && dongleSystemList.get(i).getPdid() != null) {
                                                            if (assetlist.getPdid().equals(dongleSystemList.get(i).getPdid())) {
                                                                isVehiclePresentinIdle = true;
                                                                // Idle: dongle flag true and ignition flag copied
                                                                // from the record; the reported speed is kept even
                                                                // though the vehicle counts as idle.
                                                                assetlist.setDongleStatus(true);
                                                                assetlist.setDongleStatusType(dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate());
                                                                assetlist.setIgnationStatus(dongleSystemList.get(i).getIgnitionstatus().getValue());
                                                                if(dongleSystemList.get(i).getLocation() != null){
                                                                    if(dongleSystemList.get(i).getLocation().getSpeed() != null){
                                                                        // Speed arrives as text. The value NAN in any letter
                                                                        // case, a missing speed and a missing location are
                                                                        // all stored as 0.0.
                                                                        if(!dongleSystemList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")){
                                                                            assetlist.setSpeed(dongleSystemList.get(i).getLocation().getSpeed());
                                                                        }else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                    }else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                }else {
                                                                    assetlist.setSpeed("0.0");
                                                                }
                                                                assetlist.setLiveStatus("Idle");
                                                                if (dongleSystemList.get(i).getLocation() != null) {
                                                                    if ((dongleSystemList.get(i).getLocation().getLatitude() != 0.0) && (dongleSystemList.get(i).getLocation().getLongitude() != 0.0)) {
                                                                        assetlist.setGpsStatus(true);
                                                                        assetlist.setLatitude(dongleSystemList.get(i).getLocation().getLatitude());
                                                                        assetlist.setLongitude(dongleSystemList.get(i).getLocation().getLongitude());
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

                                                                if (dongleSystemList.get(i).getLocation()!= null) {
                                                                    if(dongleSystemList.get(i).getLocation().getSts() != null){
                                                                        assetlist.setLastUpdatedTime(dongleSystemList.get(i).getLocation().getSts());
                                                                    }else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }

                                                                if(dongleSystemList.get(i).getDongleconnectionstatus() != null) {
                                                                    if (dongleSystemList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                        assetlist.setDongleConnectionSts(""+dongleSystemList.get(i).getDongleconnectionstatus().getSts());
                                                                    }else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                }else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }

                                                            }
                                                        }

                                                        if (isVehiclePresentinIdle) {
                                                            idleList.add(assetlist);
                                                        }
                                                    }
                                                } else {
                                                    for (Assetlist assetlist : dongleAssetList) {
                                                        boolean isVehiclePresentinMoving = false;
                                                        if (assetlist.getPdid() != null && dongleSystemList.get(i).getPdid() != null) {
                                                            if (assetlist.getPdid().equals(dongleSystemList.get(i).getPdid())) {
                                                                isVehiclePresentinMoving = true;
                                                                // Moving with the idle flag false: same fields as
                                                                // Idle, with the position and time set twice in this
                                                                // branch to the same values.
                                                                assetlist.setDongleStatus(true);
                                                                if(dongleSystemList.get(i).getDongleconnectionstatus() != null) {
                                                                    assetlist.setDongleStatusType(dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate());
                                                                }
                                                                assetlist.setIgnationStatus(dongleSystemList.get(i).getIgnitionstatus().getValue());
                                                                if (dongleSystemList.get(i).getLocation() != null) {
                                                                    if ((dongleSystemList.get(i).getLocation().getLatitude() != 0.0) && (dongleSystemList.get(i).getLocation().getLongitude() != 0.0)) {
                                                                        assetlist.setGpsStatus(true);
                                                                        assetlist.setLatitude(dongleSystemList.get(i).getLocation().getLatitude());
                                                                        assetlist.setLongitude(dongleSystemList.get(i).getLocation().getLongitude());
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
                                                                if (dongleSystemList.get(i).getLocation()!= null) {
                                                                    if(dongleSystemList.get(i).getLocation().getSts() != null){
                                                                        assetlist.setLastUpdatedTime(dongleSystemList.get(i).getLocation().getSts());
                                                                    }else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }


                                                                if(dongleSystemList.get(i).getLocation() != null){
                                                                    if(dongleSystemList.get(i).getLocation().getSpeed() != null){
                                                                        if(!dongleSystemList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")){
                                                                            assetlist.setSpeed(dongleSystemList.get(i).getLocation().getSpeed());
                                                                        }else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                    }else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                }else {
                                                                    assetlist.setSpeed("0.0");
                                                                }
                                                                assetlist.setLiveStatus("Moving");

                                                                if (dongleSystemList.get(i).getLocation() != null) {
                                                                    if ((dongleSystemList.get(i).getLocation().getLatitude() != 0.0) && (dongleSystemList.get(i).getLocation().getLongitude() != 0.0)) {
                                                                        assetlist.setLatitude(dongleSystemList.get(i).getLocation().getLatitude());
                                                                        assetlist.setLongitude(dongleSystemList.get(i).getLocation().getLongitude());
                                                                    } else {
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }

                                                                if (dongleSystemList.get(i).getLocation()!= null) {
                                                                    if(dongleSystemList.get(i).getLocation().getSts() != null){
                                                                        assetlist.setLastUpdatedTime(dongleSystemList.get(i).getLocation().getSts());
                                                                    }else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                                if(dongleSystemList.get(i).getDongleconnectionstatus() != null) {
                                                                    if (dongleSystemList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                        assetlist.setDongleConnectionSts(dongleSystemList.get(i).getDongleconnectionstatus().getSts());
                                                                    }else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                }else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }

                                                            }
                                                        }
                                                        if (isVehiclePresentinMoving) {
                                                            movingList.add(assetlist);
                                                        }
                                                    }
                                                }
                                            } else {
                                                // A record with no idle flag at all is handled like
                                                // idle false: the vehicle is Moving with its
                                                // reported speed.
                                                for (Assetlist assetlist : dongleAssetList) {
                                                    boolean isVehiclePresentinMoving = false;
                                                    if (assetlist.getPdid() != null && dongleSystemList.get(i).getPdid() != null) {
                                                        if (assetlist.getPdid().equals(dongleSystemList.get(i).getPdid())) {
                                                            isVehiclePresentinMoving = true;
                                                            assetlist.setDongleStatus(true);
                                                            assetlist.setDongleStatusType(dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate());
                                                            assetlist.setIgnationStatus(dongleSystemList.get(i).getIgnitionstatus().getValue());

                                                            if(dongleSystemList.get(i).getLocation() != null){
                                                                if(dongleSystemList.get(i).getLocation().getSpeed() != null){
                                                                    if(!dongleSystemList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")){
                                                                        assetlist.setSpeed(dongleSystemList.get(i).getLocation().getSpeed());
                                                                    }else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                }else {
                                                                    assetlist.setSpeed("0.0");
                                                                }
                                                            }else {
                                                                assetlist.setSpeed("0.0");
                                                            }

                                                            assetlist.setLiveStatus("Moving");
                                                            if (dongleSystemList.get(i).getLocation() != null) {
                                                                if ((dongleSystemList.get(i).getLocation().getLatitude() != 0.0) && (dongleSystemList.get(i).getLocation().getLongitude() != 0.0)) {
                                                                    assetlist.setGpsStatus(true);
                                                                    assetlist.setLatitude(dongleSystemList.get(i).getLocation().getLatitude());
                                                                    assetlist.setLongitude(dongleSystemList.get(i).getLocation().getLongitude());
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
                                                            if (dongleSystemList.get(i).getLocation() != null) {
                                                                if(dongleSystemList.get(i).getLocation().getSts() != null){
                                                                    assetlist.setLastUpdatedTime(dongleSystemList.get(i).getLocation().getSts());
                                                                }else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                            if(dongleSystemList.get(i).getDongleconnectionstatus()!= null){
                                                                if (dongleSystemList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                    assetlist.setDongleConnectionSts(""+dongleSystemList.get(i).getDongleconnectionstatus().getSts());
                                                                }else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                            }else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }

                                                        }
                                                    }
                                                    if (isVehiclePresentinMoving) {
                                                        movingList.add(assetlist);
                                                    }
                                                }
                                            }

                                        } else {
                                            // Ignition off while connected gives Stopped, and the
                                            // ignition flag copied from the record is false.
                                            for (Assetlist assetlist : dongleAssetList) {
                                                boolean isVehiclePresentinStopped = false;
                                                if (assetlist.getPdid() != null && dongleSystemList.get(i).getPdid() != null) {
                                                    if (assetlist.getPdid().equals(dongleSystemList.get(i).getPdid())) {
                                                        isVehiclePresentinStopped = true;
                                                        assetlist.setDongleStatus(true);
                                                        assetlist.setDongleStatusType(dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate());
                                                        assetlist.setIgnationStatus(dongleSystemList.get(i).getIgnitionstatus().getValue());

                                                        // A Stopped vehicle gets speed 0.0 whatever speed
                                                        // was reported.
                                                        if(dongleSystemList.get(i).getLocation() != null){
                                                            if(dongleSystemList.get(i).getLocation().getSpeed() != null){
                                                                if(!dongleSystemList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")){
                                                                    assetlist.setSpeed("0.0");
                                                                }else {
                                                                    assetlist.setSpeed("0.0");
                                                                }
                                                            }else {
                                                                assetlist.setSpeed("0.0");
                                                            }
                                                        }else {
                                                            assetlist.setSpeed("0.0");
                                                        }

                                                        assetlist.setLiveStatus("Stopped");
                                                        if (dongleSystemList.get(i).getLocation() != null) {
                                                            if ((dongleSystemList.get(i).getLocation().getLatitude() != 0.0) && (dongleSystemList.get(i).getLocation().getLongitude() != 0.0)) {
                                                                assetlist.setGpsStatus(true);
                                                                assetlist.setLatitude(dongleSystemList.get(i).getLocation().getLatitude());
                                                                assetlist.setLongitude(dongleSystemList.get(i).getLocation().getLongitude());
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
                                                        if (dongleSystemList.get(i).getLocation() != null) {
                                                            if(dongleSystemList.get(i).getLocation().getSts() != null){
                                                                assetlist.setLastUpdatedTime(dongleSystemList.get(i).getLocation().getSts());
                                                            }else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                        if(dongleSystemList.get(i).getDongleconnectionstatus()!= null){
                                                            if (dongleSystemList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                assetlist.setDongleConnectionSts(""+dongleSystemList.get(i).getDongleconnectionstatus().getSts());
                                                            }else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }
                                                        }else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }

                                                    }
                                                }
                                                if (isVehiclePresentinStopped) {
                                                    stoppedList.add(assetlist);
                                                }
                                            }
                                        }
                                    }
                                } else if (dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")
                                        || dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                    for (Assetlist assetlist : dongleAssetList) {
                                        boolean isVehiclePresentinStopped = false;
                                        if (assetlist.getPdid() != null && dongleSystemList.get(i).getPdid() != null) {
                                            if (assetlist.getPdid().equals(dongleSystemList.get(i).getPdid())) {
                                                isVehiclePresentinStopped = true;
                                                assetlist.setDongleStatus(true);
                                                assetlist.setDongleStatusType(dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate());
                                                // A disconnected or sleeping dongle counts as
                                                // ignition off, with speed 0.0 as in the connected
                                                // Stopped branch, while the dongle flag stays true.
                                                assetlist.setIgnationStatus(false);
                                                if(dongleSystemList.get(i).getLocation() != null){
                                                    if(dongleSystemList.get(i).getLocation().getSpeed() != null){
                                                        if(!dongleSystemList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")){
                                                            assetlist.setSpeed("0.0");
                                                        }else {
                                                            assetlist.setSpeed("0.0");
                                                        }
                                                    }else {
                                                        assetlist.setSpeed("0.0");
                                                    }
                                                }else {
                                                    assetlist.setSpeed("0.0");
                                                }
                                                assetlist.setLiveStatus("Stopped");
                                                if (dongleSystemList.get(i).getLocation() != null) {
                                                    if ((dongleSystemList.get(i).getLocation().getLatitude() != 0.0) && (dongleSystemList.get(i).getLocation().getLongitude() != 0.0)) {
                                                        assetlist.setGpsStatus(true);
                                                        assetlist.setLatitude(dongleSystemList.get(i).getLocation().getLatitude());
                                                        assetlist.setLongitude(dongleSystemList.get(i).getLocation().getLongitude());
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
                                                if (dongleSystemList.get(i).getLocation() != null) {
                                                    if(dongleSystemList.get(i).getLocation().getSts() != null){
                                                        assetlist.setLastUpdatedTime(dongleSystemList.get(i).getLocation().getSts());
                                                    }else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }

                                                if(dongleSystemList.get(i).getDongleconnectionstatus()!= null){
                                                    if (dongleSystemList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                        assetlist.setDongleConnectionSts(""+dongleSystemList.get(i).getDongleconnectionstatus().getSts());
                                                    }else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                }else {
                                                    assetlist.setDongleConnectionSts("");
                                                }

                                            }
                                        }
                                        if (isVehiclePresentinStopped) {
                                            stoppedList.add(assetlist);
                                        }
                                    }
                                } else if (dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Provisioned")
                                        || dongleSystemList.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("WhiteListed")) {

                                }
                            }else {
                                // A connection status without a donglestate counts as Not
                                // Reporting with the dongle, ignition and GPS flags all off,
                                // though non-zero coordinates and the reported speed are still
                                // stored.
                                for (Assetlist assetlist : dongleAssetList) {
                                    boolean isVehiclePresentinNotReporting = false;
                                    if (assetlist.getPdid() != null && dongleSystemList.get(i).getPdid() != null) {
                                        if (assetlist.getPdid().equals(dongleSystemList.get(i).getPdid())) {
                                            isVehiclePresentinNotReporting = true;
                                            assetlist.setDongleStatus(false);
                                            assetlist.setDongleStatusType("");
                                            assetlist.setIgnationStatus(false);
                                            assetlist.setGpsStatus(false);
                                            if(dongleSystemList.get(i).getLocation() != null){
                                                if(dongleSystemList.get(i).getLocation().getSpeed() != null){
                                                    if(!dongleSystemList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")){
                                                        assetlist.setSpeed(dongleSystemList.get(i).getLocation().getSpeed());
                                                    }else {
                                                        assetlist.setSpeed("0.0");
                                                    }
                                                }else {
                                                    assetlist.setSpeed("0.0");
                                                }
                                            }else {
                                                assetlist.setSpeed("0.0");
                                            }
                                            assetlist.setLiveStatus("Not Reporting");
                                            if (dongleSystemList.get(i).getLocation() != null) {
                                                if ((dongleSystemList.get(i).getLocation().getLatitude() != 0.0) && (dongleSystemList.get(i).getLocation().getLongitude() != 0.0)) {
                                                    assetlist.setLatitude(dongleSystemList.get(i).getLocation().getLatitude());
                                                    assetlist.setLongitude(dongleSystemList.get(i).getLocation().getLongitude());
                                                } else {
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                            } else {
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }

                                            if (dongleSystemList.get(i).getLocation()!= null) {
                                                if(dongleSystemList.get(i).getLocation().getSts() != null){
                                                    assetlist.setLastUpdatedTime(dongleSystemList.get(i).getLocation().getSts());
                                                }else {
                                                    assetlist.setLastUpdatedTime("");
                                                }
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }
                                            if(dongleSystemList.get(i).getDongleconnectionstatus() != null) {
                                                if (dongleSystemList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                    assetlist.setDongleConnectionSts(""+dongleSystemList.get(i).getDongleconnectionstatus().getSts());
                                                }else {
                                                    assetlist.setDongleConnectionSts("");
                                                }
                                            }else {
                                                assetlist.setDongleConnectionSts("");
                                            }

                                        }
                                    }

                                    if (isVehiclePresentinNotReporting) {
                                        notReportedList.add(assetlist);
                                    }
                                }
                            }
                        } else {
                            // A record with no connection status at all gets the same Not
                            // Reporting treatment as a missing donglestate.
                            for (Assetlist assetlist : dongleAssetList) {
                                boolean isVehiclePresentInNotReporting = false;
                                if (assetlist.getPdid() != null && dongleSystemList.get(i).getPdid() != null) {
                                    if (assetlist.getPdid().equals(dongleSystemList.get(i).getPdid())) {
                                        isVehiclePresentInNotReporting = true;
                                        assetlist.setDongleStatus(false);
                                        assetlist.setDongleStatusType("");
                                        assetlist.setIgnationStatus(false);
                                        assetlist.setGpsStatus(false);
                                        if(dongleSystemList.get(i).getLocation() != null){
                                            if(dongleSystemList.get(i).getLocation().getSpeed() != null){
                                                if(!dongleSystemList.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")){
                                                    assetlist.setSpeed(dongleSystemList.get(i).getLocation().getSpeed());
                                                }else {
                                                    assetlist.setSpeed("0.0");
                                                }
                                            }else {
                                                assetlist.setSpeed("0.0");
                                            }
                                        }else {
                                            assetlist.setSpeed("0.0");
                                        }
                                        assetlist.setLiveStatus("Not Reporting");
                                        if (dongleSystemList.get(i).getLocation() != null) {
                                            if ((dongleSystemList.get(i).getLocation().getLatitude() != 0.0) && (dongleSystemList.get(i).getLocation().getLongitude() != 0.0)) {
                                                assetlist.setLatitude(dongleSystemList.get(i).getLocation().getLatitude());
                                                assetlist.setLongitude(dongleSystemList.get(i).getLocation().getLongitude());
                                            } else {
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }
                                        } else {
                                            assetlist.setLatitude(0.0);
                                            assetlist.setLongitude(0.0);
                                        }

                                        if (dongleSystemList.get(i).getLocation()!= null) {
                                            if(dongleSystemList.get(i).getLocation().getSts() != null){
                                                assetlist.setLastUpdatedTime(dongleSystemList.get(i).getLocation().getSts());
                                            }else {
                                                assetlist.setLastUpdatedTime("");
                                            }
                                        } else {
                                            assetlist.setLastUpdatedTime("");
                                        }

                                        if(dongleSystemList.get(i).getDongleconnectionstatus() != null) {
                                            if (dongleSystemList.get(i).getDongleconnectionstatus().getSts() != null) {
                                                assetlist.setDongleConnectionSts(""+dongleSystemList.get(i).getDongleconnectionstatus().getSts());
                                            }else {
                                                assetlist.setDongleConnectionSts("");
                                            }
                                        }else {
                                            assetlist.setDongleConnectionSts("");
                                        }

                                    }
                                }

                                if (isVehiclePresentInNotReporting) {
                                    notReportedList.add(assetlist);
                                }
                            }
                        }
                    }
                } else {
                    // The status list is empty, so every asset is marked Not Installed with
                    // placeholder values; this is how the empty list passed by processVehicleData
                    // takes effect.
                    try {
                        for (Assetlist assetlist : assetList_Response) {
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
            // An exception here returns before allVehiclesList is filled and leaves it empty, so
            // updateTripsVehicleStatus then changes no trip.
            e.printStackTrace();
            return;
        }

        // The order of these appends decides which entry updateTripsVehicleStatus finds first for
        // a repeated pdid: moving, stopped, idle, not reporting, under maintenance, then not
        // installed. For example, a pdid listed both as Stopped and as Under Maintenance resolves
        // to Stopped, and one that is both Under Maintenance and Not Installed resolves to Under
        // Maintenance.
        try {
            if(movingList != null && movingList.size()>0){
                allVehiclesList.addAll(movingList);
            }
            if(stoppedList != null && stoppedList.size()>0){
                allVehiclesList.addAll(stoppedList);
            }
            if(idleList != null && idleList.size()>0){
                allVehiclesList.addAll(idleList);
            }
            if(notReportedList != null && notReportedList.size()>0){
                allVehiclesList.addAll(notReportedList);
            }
            if(underMaintenanceList != null && underMaintenanceList.size()>0){
                allVehiclesList.addAll(underMaintenanceList);
            }
            if(notInstalledList != null && notInstalledList.size()>0){
                allVehiclesList.addAll(notInstalledList);
            }

            // Null pdids are added as null, so the count always equals the size of
            // allVehiclesList.
            pdidsList = new ArrayList<>();
            for(int i=0; i< allVehiclesList.size();i++) {
                pdidsList.add(allVehiclesList.get(i).getPdid());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Tells the parent that a load ended, passing true and 5. It is called on success, on an empty
     * result and on failure alike, and does nothing when no parent listener was registered.
     */
    public void fragmentCall(){
        if(fragmentClickListener != null){
            fragmentClickListener.onFragmentClickListener(true,5);
        }
    }

    /**
     * Cache-first load used by onResume and swipe refresh. It rebuilds the vehicle list from the
     * three Paper entries written by callAssetVehicleListApi. When the cached body status is 200
     * and the cached status records under getVehicleListData are usable, it classifies vehicles
     * and requests trips without a network call for vehicles. No cached list or a non-200 status
     * refetches the vehicle list; missing or empty status data calls callVSSDataAPIHere with the
     * cached assets.
     */
    public final void callAssetVehicleListLocalDb() {
        try {
            // The trip response at the end of the chain hides this dialog, as does a vehicle-list
            // failure callback.
            showProgressDialog();
            String localDbVehicleList = Paper.book().read("vehicleListResponse");
            if ((localDbVehicleList != null) && (!localDbVehicleList.isEmpty())) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                Type type = new TypeToken<VehicleListResponse>() {}.getType();
                vehicleListResponse = gson.fromJson(localDbVehicleList, type);
                String assetListStr = Paper.book().read("ASSET_LIST");
                String maintenanceListStr = Paper.book().read("UNDER_MAINTENANCE_LIST");
                // TypeToken keeps the generic element type at run time, so Gson builds a list of
                // Assetlist objects rather than of raw maps; the same applies to the maintenance
                // list.
                Type assetListtype = new TypeToken<List<Assetlist>>() {}.getType();
                List<Assetlist> assetLists = gson.fromJson(assetListStr, assetListtype);
                Type maintenanceListtype = new TypeToken<List<Undermaintenancelist>>() {}.getType();
                List<Undermaintenancelist> maintenanceLists = gson.fromJson(maintenanceListStr, maintenanceListtype);
                if (vehicleListResponse != null) {
                    // The assets and maintenance entries read from their own keys replace whatever
                    // the deserialised response held, so all three keys must be written together,
                    // as callAssetVehicleListApi does.
                    vehicleListResponse.setAssetlist(assetLists);
                    vehicleListResponse.setUndermaintenancelist(maintenanceLists);

                    updateUnderMaintenanceList();
                    if (vehicleListResponse.getStatus() == 200) {
                        assetList = new ArrayList<>();
                        assetList = vehicleListResponse.getAssetlist();
                        String harmanStr = Paper.book().read("getVehicleListData");
                        if ((harmanStr != null) && (!harmanStr.isEmpty())) {
                            GetVehiclesDataResponse getVehicleLocationResponse = null;
                            Gson gson1 = new GsonBuilder().serializeNulls().create();
                            Type type1 = new TypeToken<GetVehiclesDataResponse>() {
                            }.getType();
                            getVehicleLocationResponse = gson1.fromJson(harmanStr, type1);
                            if ((getVehicleLocationResponse != null) && (getVehicleLocationResponse.getStatus() == 200)) {
                                if ((getVehicleLocationResponse.getElements() != null) && (getVehicleLocationResponse.getElements().size() > 0)) {
                                    List<Elements> elements = getVehicleLocationResponse.getElements();
                                    // Only the first element's records are used, the same as in
                                    // callVSSDataAPIHere, and the trip request follows at once
                                    // because this path is always a visible load.
                                    List<Vehiclesystemstatus> vehiclesystemstatusesHarman = elements.get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                                    handleVehicleList(assetList, vehiclesystemstatusesHarman);
                                    getIgnitionTripDetailsApiCall(tripType);
                                }else {
                                    // The cached status data is present but unusable, so fresh
                                    // status records are requested for the cached assets, with the
                                    // trip load to follow.
                                    callVSSDataAPIHere(assetList,true);
                                }
                            } else {
                                callVSSDataAPIHere(assetList,true);
                            }
                        } else {
                            callVSSDataAPIHere(assetList,true);
                        }
                    } else if (vehicleListResponse.getStatus() == 400) {
                        // Status 400, every other non-200 status, a null parse result and an empty
                        // cache all lead to the same network refetch with progress shown.
                        callAssetVehicleListApi(true);

                    } else {

                        callAssetVehicleListApi(true);
                    }
                } else {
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
     * Stores assetlists as assetList first, so every outcome, including the fallbacks, classifies
     * these vehicles. It requests status records for the admin name, login id and user type,
     * caches a 200 body in Paper, and classifies with the first element's records; with
     * isProcessData it continues to the trip request. An unusable answer or a failure falls back
     * to processVehicleData, but only for a visible load.
     */
    public final void callVSSDataAPIHere(List<Assetlist> assetlists, boolean isProcessData) {
        try {
            List<Vehiclesystemstatus> vehiclesystemstatusesHarman = new ArrayList<>();
            this.assetList = assetlists;
            GetVSSDataRequest getVSSDataRequest =  new GetVSSDataRequest();
            getVSSDataRequest.setAdminid(adminUsernameStr);
            getVSSDataRequest.setLoginID(userIDStr);
            getVSSDataRequest.setUserType(currentUserType);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            Call<GetVehiclesDataResponse> call = retrofitService.handleVSSDataAPIRequestCall(getVSSDataRequest, headers);
            call.enqueue(new Callback<GetVehiclesDataResponse>() {
                @Override
                public void onResponse(Call<GetVehiclesDataResponse> call, Response<GetVehiclesDataResponse> response) {

                    GetVehiclesDataResponse getVehicleLocationResponse = response.body();
                    // An HTTP failure (null body) and a non-200 body status both take the
                    // fallback, and neither writes the cache.
                    if (getVehicleLocationResponse != null && getVehicleLocationResponse.getStatus() == 200) {
                        Paper.book().delete("harmanVehicleResponse");
                        // The previous cached body is deleted and replaced only when the new
                        // answer has status 200.
                        Paper.book().write("harmanVehicleResponse", new Gson().toJson(getVehicleLocationResponse));
                        if ((getVehicleLocationResponse.getElements() != null) && (getVehicleLocationResponse.getElements().size() > 0)) {
                            Elements elements = getVehicleLocationResponse.getElements().get(0);
                            List<Vehiclesystemstatus> vehiclesystemstatusesHarman = elements.getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                            handleVehicleList(assetList, vehiclesystemstatusesHarman);
                            if (isProcessData) {
                                getIgnitionTripDetailsApiCall(tripType);
                            }
                        } else {
                            if (isProcessData) {
                                processVehicleData();
                            }
                        }
                    } else {
                        if (isProcessData) {
                            processVehicleData();
                        }
                    }
                }
                @Override
                public void onFailure(Call<GetVehiclesDataResponse> call, Throwable t) {
                    t.printStackTrace();
                    // The failure message is shown even for the silent periodic refresh, but only
                    // a visible load continues to processVehicleData.
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    if (isProcessData) {
                        processVehicleData();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks given to the adapter: getTripDetails opens the live tracking screen for a trip,
     * and getDriverMno offers to call its driver. Both use mcontext, so they need the view to be
     * present.
     */
    public IgnitionTripsInterface ignitionTripsInterface = new IgnitionTripsInterface() {
        @Override
        public void getTripDetails(TripAnalysi tripAnalysi) {
            try{
                // Trips without a pdid are ignored, and nothing is shown to the user.
                if ((tripAnalysi.getPdId() != null) && (!tripAnalysi.getPdId().isEmpty())) {

                    Data pdTrackResult = null;
                    // The tracking screen receives, as JSON, a touchpoint list with a single entry
                    // whose strings and location fields are all empty.
                    List<Touchpoint> touchpoints = new ArrayList<>();
                    Loc loc = new Loc();
                    loc.setAddr("");
                    loc.setLandmark("");
                    loc.setLat("");
                    loc.setLon("");
                    loc.setState("");
                    Touchpoint touchpoint = new Touchpoint("", loc,
                            "", "", "", "", "", "",
                            "", "", "");
                    touchpoints.add(touchpoint);
                    String touchpointsStr = "";
                    pdTrackResult = new Data();
                    pdTrackResult.setTouchpoints(touchpoints);
                    touchpointsStr = new Gson().toJson(touchpoints);


                    Intent vehicleTrackingScreenIntent = new Intent(mcontext, VehicleLiveTripTrackingActivity.class);
                    // These extras mark the screen as an ignition trip in live mode, keyed by the
                    // trip's pdid and the status merged in by updateTripsVehicleStatus. The
                    // vehicle tracking object string and the booking id are sent empty.
                    vehicleTrackingScreenIntent.putExtra("ACTIVITY_TRIP_TYPE", "IGNITION");
                    vehicleTrackingScreenIntent.putExtra("IS_GO_LIVE", true);
                    String vehicleTrackingObjStr = "";
                    vehicleTrackingScreenIntent.putExtra("VEHICLE_TRACKING_OBJ_STR", vehicleTrackingObjStr);
                    vehicleTrackingScreenIntent.putExtra("PDID_STR", tripAnalysi.getPdId());
                    vehicleTrackingScreenIntent.putExtra("VEHICLE_DETAILS_BOOKING_ID", "");
                    vehicleTrackingScreenIntent.putExtra("VEHICLE_STS", tripAnalysi.getVehicleStatus());
                    // Registration, tag, driver name and driver phone come from the vehicle
                    // attached by updateTripsVehicleStatus. A trip with no matching vehicle has
                    // none, and those extras are left out.
                    if (tripAnalysi.getAssetlist() != null) {
                        vehicleTrackingScreenIntent.putExtra("REG_STR", tripAnalysi.getAssetlist().getRegno());
                        vehicleTrackingScreenIntent.putExtra("TAG_STR", tripAnalysi.getAssetlist().getAssetname());
                    }
                    vehicleTrackingScreenIntent.putExtra("TRIP_TOUCHING_OBJ_STR", touchpointsStr);
                    vehicleTrackingScreenIntent.putExtra("VEHICLE_SOURCE", 1);
                    vehicleTrackingScreenIntent.putExtra("VEHICLE_DEVICE_ID", "");

                    // Coordinates are sent as strings and default to 0.0 when the summary or its
                    // location is missing.
                    if ((tripAnalysi.getSummary() != null) && (tripAnalysi.getSummary().getStartLocation() != null)) {
                        vehicleTrackingScreenIntent.putExtra("SOURCE_LAT_STR", "" + tripAnalysi.getSummary().getStartLocation().getLatitude());
                        vehicleTrackingScreenIntent.putExtra("SOURCE_LON_STR", "" + tripAnalysi.getSummary().getStartLocation().getLongitude());
                    } else {
                        vehicleTrackingScreenIntent.putExtra("SOURCE_LAT_STR", "0.0");
                        vehicleTrackingScreenIntent.putExtra("SOURCE_LON_STR", "0.0");
                    }

                    if ((tripAnalysi.getSummary() != null) && (tripAnalysi.getSummary().getEndLocation() != null)) {
                        vehicleTrackingScreenIntent.putExtra("DESTINATION_LAT_STR", "" + tripAnalysi.getSummary().getEndLocation().getLatitude());
                        vehicleTrackingScreenIntent.putExtra("DESTINATION_LON_STR", "" + tripAnalysi.getSummary().getEndLocation().getLongitude());
                    } else {
                        vehicleTrackingScreenIntent.putExtra("DESTINATION_LAT_STR", "0.0");
                        vehicleTrackingScreenIntent.putExtra("DESTINATION_LON_STR", "0.0");
                    }
                    if (tripAnalysi.getAssetlist() != null) {
                        vehicleTrackingScreenIntent.putExtra("DESTINATION_DRIVER_NAME_STR", tripAnalysi.getAssetlist().getDrivername());
                        vehicleTrackingScreenIntent.putExtra("DESTINATION_DRIVER_PHONE_STR", tripAnalysi.getAssetlist().getDrivermobileno());
                    }
                    // Customer and contractor extras are always empty strings, and the plain
                    // LATITUDE and LONGITUDE extras are always 0.0.
                    vehicleTrackingScreenIntent.putExtra("CUSTOMER_NAME_STR", "");
                    vehicleTrackingScreenIntent.putExtra("CUSTOMER_PHONE_STR", "");
                    vehicleTrackingScreenIntent.putExtra("CONTRACTOR_NAME_STR", "");
                    vehicleTrackingScreenIntent.putExtra("CONTRACTOR_PHONE_STR", "");
                    vehicleTrackingScreenIntent.putExtra("LATITUDE", 0.0);
                    vehicleTrackingScreenIntent.putExtra("LONGITUDE", 0.0);
                    // A trip whose summary or start timestamp is null throws here; the catch below
                    // logs it, and the tracking screen does not open.
                    vehicleTrackingScreenIntent.putExtra("TRIP_START_TIME", Helper.getDateTime(tripAnalysi.getSummary().getTripStartTimestamp().longValue()));
                    if((tripAnalysi.getAssetlist() != null) && (tripAnalysi.getAssetlist().getAssettype() != null)) {
                        vehicleTrackingScreenIntent.putExtra("ASSET_TYPE", tripAnalysi.getAssetlist().getAssettype());
                    }

                    mcontext.startActivity(vehicleTrackingScreenIntent);

                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void getDriverMno(String mno, String name) {
            // A null or empty number shows the unable-to-call toast. Otherwise a CallAlertDialog
            // is constructed with the number, the name and the context, and no reference to it is
            // kept.
            if (mno != null) {
                if (!mno.isEmpty()) {
                    CallAlertDialog callAlertDialog = new CallAlertDialog(mno, name, mcontext);
                } else {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
            }


        }

    };

    /**
     * Pause, stop and destroy all remove the queued refresh. Pausing alone ends the two-minute
     * chain, and onResume starts a new one through syncData.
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
     * Removes only queued runs of the current periodicUpdate; a request that a run already
     * enqueued still delivers its callback.
     */
    public void removeHandler() {
        if(handler != null) {
            handler.removeCallbacks(periodicUpdate);
        }
    }
    /**
     * Rebuilds underMaintenanceList from vehicleListResponse. Each non-null maintenance entry
     * becomes an Assetlist with its identity, driver, owner and SIM fields copied, zero
     * coordinates, empty time and dongle fields, and live status Under Maintenance. Both load
     * paths call this before classification, so handleVehicleList can add these entries to
     * allVehiclesList.
     */
    public final void updateUnderMaintenanceList(){
        // A new list each time, so entries from an earlier response never carry over; a missing
        // response or sublist leaves it empty.
        underMaintenanceList =  new ArrayList<>();
        if((vehicleListResponse != null )&&(vehicleListResponse.getUndermaintenancelist() != null) &&
                (vehicleListResponse.getUndermaintenancelist().size() > 0)){
            List<Undermaintenancelist> undermaintenancelists = vehicleListResponse.getUndermaintenancelist();
            for(int j =0 ; j<undermaintenancelists.size() ; j++){
                if((undermaintenancelists.get(j) != null)){
                    Assetlist assetlist = new Assetlist();
                    assetlist.setAssetmodel(undermaintenancelists.get(j).getAssetmodel());
                    assetlist.setAssetname(undermaintenancelists.get(j).getAssetname());
                    assetlist.setAssettype(undermaintenancelists.get(j).getAssettype());
                    assetlist.setAssettypeid(undermaintenancelists.get(j).getAssettypeid());
                    assetlist.setAssetyear(undermaintenancelists.get(j).getAssetyear());
                    assetlist.setClientid(undermaintenancelists.get(j).getClientid());
                    assetlist.setDevicetype(undermaintenancelists.get(j).getDevicetype());
                    assetlist.setDriverid(undermaintenancelists.get(j).getDriverid());
                    assetlist.setDrivermobileno(undermaintenancelists.get(j).getDrivermobileno());
                    assetlist.setDrivername(undermaintenancelists.get(j).getDrivername());
                    assetlist.setFueltype(undermaintenancelists.get(j).getFueltype());
                    assetlist.setHasassigned(undermaintenancelists.get(j).getHasassigned());
                    assetlist.setImei(undermaintenancelists.get(j).getImei());
                    assetlist.setImsi(undermaintenancelists.get(j).getImsi());
                    assetlist.setOwnermobileno(undermaintenancelists.get(j).getOwnermobileno());
                    assetlist.setOwnername(undermaintenancelists.get(j).getOwnername());
                    assetlist.setPdid(undermaintenancelists.get(j).getPdid());
                    assetlist.setRegno(undermaintenancelists.get(j).getRegno());
                    assetlist.setSendalert(undermaintenancelists.get(j).getSendalert());
                    assetlist.setSimno(undermaintenancelists.get(j).getSimno());
                    assetlist.setSendalert(undermaintenancelists.get(j).getSendalert());
                    assetlist.setSimtrackdurationdays(undermaintenancelists.get(j).getSimtrackdurationdays());
                    assetlist.setSimtrackmessage(undermaintenancelists.get(j).getSimtrackmessage());
                    assetlist.setSimtrackstatus(undermaintenancelists.get(j).getSimtrackstatus());
                    assetlist.setVehiclestatus(undermaintenancelists.get(j).getVehiclestatus());
                    assetlist.setVendercode(undermaintenancelists.get(j).getVendercode());
                    assetlist.setLastUpdatedTime("");
                    assetlist.setLatitude(0.0);
                    assetlist.setLongitude(0.0);
                    assetlist.setLiveStatus("Under Maintenance");
                    assetlist.setDongleStatusType("");
                    assetlist.setDongleConnectionSts("");
                    underMaintenanceList.add(assetlist);
                }
            }
         }
    }


    @Override
    public void onClick(View view) {
    }

}
