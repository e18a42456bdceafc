/*
 * Shows the logged-in driver's completed ignition trips in a paged, pull-to-refresh list, and
 * stamps each trip with the vehicle's current live status. Each load is a chain of three
 * asynchronous requests. Driver details supply the vehicle pdid, the live-status call fills the
 * fragment's status fields, and the trip-history call appends one page of trips to list, which
 * handlingRecyclerview then copies into the adapter's tripsList. Later pages come from the scroll
 * listener, which repeats only the trip-history request and uses page and isapiCall as its cursor.
 * refreshList resets that cursor and increments loadGeneration, and callbacks that compare their
 * captured generation drop results from an earlier load.
 */
package com.galsavik.cargodriver.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.IgnitionTripDetailsActivity;
import com.galsavik.cargodriver.adapters.IgnitionCompletedTripsAdapter;
import com.galsavik.cargodriver.interfaces.FragmentClickListener;
import com.galsavik.cargodriver.interfaces.IgnitionTripsInterface;
import com.galsavik.cargodriver.model.get_driver_details.Data;
import com.galsavik.cargodriver.model.get_driver_details.GetDriverDetailsRequest;
import com.galsavik.cargodriver.model.get_driver_details.GetDriverDetailsResponse;
import com.galsavik.cargodriver.model.harman_live_vehicle_status.LiveVehicleStatusResponse;
import com.galsavik.cargodriver.model.trip_history.Element;
import com.galsavik.cargodriver.model.trip_history.TripAnalysi;
import com.galsavik.cargodriver.model.trip_history.TripAnalysisDetail;
import com.galsavik.cargodriver.model.trip_history.TripHistoryRequest;
import com.galsavik.cargodriver.model.trip_history.TripHistotyResponse;
import com.galsavik.cargodriver.utils.Helper;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.cargodriver.webservices.HarmanTokenApiUtils;
import com.galsavik.cargodriver.webservices.HarmanTokenRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.EndlessRecyclerOnScrollListener;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Almost all state sits in public fields that the request callbacks share. Retrofit delivers
 * enqueue callbacks on the Android main thread, so those callbacks can touch views and these
 * fields directly. Each step of the chain reads whatever the previous step left in them.
 */
public class IgnitionCompletedTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public ImageView emptyIV;
    public TextView emptyTV;
    public TextView emptyDesTV;
    public TextView summeryTV;
    public LinearLayoutManager linearLayoutManager;
    public SharedPreferences sharedPreferences;
    public String accessTokenStr = "";
    public String adminUserIDStr = "";
    public String userNameStr = "";
    public String mobileNoStr = "";

    public String clientIDStr = "";
    public String enterpriseCodeStr = "";

    /**
     * tripsList is the list handed to the adapter and is refilled in place. list collects every
     * trip page of the current load and is cleared only by refreshList, so it grows by up to one
     * page per trip-history response.
     */
    public List<TripAnalysi> tripsList = new ArrayList<>();
    public List<TripAnalysi> list = new ArrayList<>();

    /**
     * Set in onAttach. The preferences, both Retrofit services, toasts and the call dialog all
     * depend on it.
     */
    public Context mcontext;
    public CargoDriverRetrofitService retrofitService;
    public GifProgressDialog progressDialog;
    public HarmanTokenRetrofitService harmantokenretrofitservice;
    public String harmanAccessTokenStr = "";
    public String adminUsernameStr = "";

    /**
     * Sent as the trip-status filter of every trip-history request. getSharedPrefs also checks it:
     * a non-empty value makes it use the stored ignition date range.
     */
    public String tripType = "Completed";

    public ArrayList<String> pdidsList = new ArrayList<>();
    public String startDateMillsStr = "";
    public String endDateMillsStr = "";
    public String currentUserType = "";

    public FragmentClickListener fragmentClickListener;

    public EndlessRecyclerOnScrollListener scrollListener;

    /**
     * page is the zero-based page index the next trip-history request asks for. It goes back to 0
     * on refresh and advances only when the server reports more pages. total keeps the last total
     * the server reported.
     */
    public int page = 0;
    public int total = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ignition_completed_trips, container, false);
        // getSharedPrefs reads through mcontext, which onAttach sets. Android attaches a fragment
        // before it creates the view, so the context is already present at this point.
        getSharedPrefs();
        initViews(view);

        // the parent fragment receives load callbacks through FragmentClickListener
        onAttachToParentFragment(getParentFragment());
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
    }

    @Override
    public void onDestroyView() {
        // The progress dialog is hidden here so it does not stay on screen after this fragment's
        // view is torn down.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onDestroyView();
    }

    /**
     * A null parent casts without error and leaves fragmentClickListener null, which the
     * trip-history callback checks before notifying. A parent that does not implement the
     * interface makes this throw a ClassCastException whose message names that parent.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            fragmentClickListener = (FragmentClickListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() +
                    " must implement FragmentClickListener");
        }
    }

    /**
     * Must run before onResume, because onResume and refreshList call scrollListener.resetState().
     * It builds the two Retrofit services: the Harman one carries live status, the other carries
     * driver details and trip history.
     */
    public final void initViews(View view) {
        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);
        retrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(getActivity());

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.trips_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.trips_rv);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        emptyIV = (ImageView) view.findViewById(R.id.empty_iv);
        emptyTV = (TextView) view.findViewById(R.id.empty_tv);
        emptyDesTV = (TextView) view.findViewById(R.id.empty_description_tv);
        summeryTV = (TextView) view.findViewById(R.id.summery_tv);


        // load the next page of trips when the list is scrolled to its end
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(final int current_page, int totalItemsCount, RecyclerView view) {
                // current_page is ignored. The request uses the fragment's own page field, which
                // the previous response advanced. Once a response finds no further page it sets
                // isapiCall to false, and scrolling then triggers no more requests until the next
                // refresh.
                if (isapiCall == true) {
                    showProgressDialog();
                    getIgnitionTripDetailsApiCall(tripType);
                }

            }
        };
        recyclerView.addOnScrollListener(scrollListener);


    }

    /**
     * Starts true and is rewritten by every trip-history response that contains trips. It gates
     * the scroll listener's load-more request.
     */
    public boolean isapiCall = true;

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloads from page 0 each time the fragment resumes, including on return from the
            // trip details screen. Any exception here is only printed.
            scrollListener.resetState();
            refreshList("Api");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void getSharedPrefs() {
        // The same preference file holds the tokens, ids, pdid and date range that other screens
        // store.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", "");
        currentUserType = sharedPreferences.getString("CARGO_DRIVER_USER_TYPE", "");
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        adminUserIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        userNameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        // userNameStr and adminUsernameStr are read from the same key. The trip request sends
        // userNameStr as the admin id.
        adminUsernameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        // This pdid is only the starting value. handleDriverDetails replaces it with the pdid from
        // the driver-details response before the live-status and trip requests run.
        pdid = sharedPreferences.getString("CARGO_DRIVER_PDID", "");
        registeredNameStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_USERNAME", "");


        // With a non-empty tripType, the date range is the pair of stored ignition strings, which
        // getIgnitionTripDetailsApiCall later parses as longs. The else branch instead builds
        // today's range, from 00:00:00 to 23:59:59, through Helper.
        if (tripType != null && !tripType.isEmpty()) {
            startDateMillsStr = sharedPreferences.getString("CARGO_DRIVER_IGNITION_FROM_DATE", "");
            endDateMillsStr = sharedPreferences.getString("CARGO_DRIVER_IGNITION_TO_DATE", "");

        } else {
            // fetch current Date
            String todayDate = Helper.getDate(System.currentTimeMillis());
            long todayStartTime = Helper.getTodayDate(todayDate + " 00:00:00");
            long todayEndTime = Helper.getTodayDate(todayDate + " 23:59:59");

            startDateMillsStr = todayStartTime + "";
            endDateMillsStr = todayEndTime + "";

        }


    }

    /**
     * Requests one page of trips, 10 at a time, for the current pdid and date range. It appends
     * the page to list, stamps the vehicle status on every trip, tells the parent fragment, and
     * redraws the list. Callers: the live-status callbacks (first page) and the scroll listener
     * (later pages).
     */
    public final void getIgnitionTripDetailsApiCall(String tripType) {
        try {
            // Captured so the response can tell whether a refresh started a newer load while this
            // request was in flight.
            final int generation = loadGeneration;

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", adminUserIDStr);


            TripHistoryRequest tripHistoryRequest = new TripHistoryRequest();
            // An empty or non-numeric stored date makes Long.valueOf throw NumberFormatException.
            // The outer catch then hides the dialog, and no request is sent.
            tripHistoryRequest.setStarttime(Long.valueOf(startDateMillsStr));
            tripHistoryRequest.setEndtime(Long.valueOf(endDateMillsStr));
            tripHistoryRequest.setPage(page);
            // The page count below uses the size the server echoes back, not this 10.
            tripHistoryRequest.setSize(10);
            tripHistoryRequest.setTripStatus(tripType);
            tripHistoryRequest.setSkiproutedata(false);

            // only the current vehicle's pdid is requested
            ignitionprocessedPdIds.clear();
            ignitionprocessedPdIds.add(pdid);

            if (ignitionprocessedPdIds != null && ignitionprocessedPdIds.size() > 0) {
                tripHistoryRequest.setPdids(ignitionprocessedPdIds);
            }

            // The admin id takes the username read from CARGO_DRIVER_TO_ADMIN_USERNAME, and the
            // login id takes the admin user id. Both are also used in the headers above.
            tripHistoryRequest.setAdminid(userNameStr);
            tripHistoryRequest.setLoginid(adminUserIDStr);
            tripHistoryRequest.setClientid(clientIDStr);


            retrofitService.handleIgnitionTripHistoryAPIRequestCall(tripHistoryRequest, headerMap).enqueue(new Callback<TripHistotyResponse>() {
                @Override
                public void onResponse(Call<TripHistotyResponse> call, Response<TripHistotyResponse> response) {
                    // A response from before the latest refresh is dropped without touching list,
                    // page or the views.
                    if (generation != loadGeneration) return;
                    try {

                        if (response != null && response.isSuccessful()) {

                            TripHistotyResponse tripHistotyResponse = response.body();

                            if (tripHistotyResponse != null) {
                                // Only the first element's trip analysis details are read. Any
                                // further elements in the response are ignored.
                                if (tripHistotyResponse.getElements() != null && tripHistotyResponse.getElements().size() > 0) {

                                    List<Element> data = tripHistotyResponse.getElements();

                                    if (data != null && data.size() > 0) {

                                        List<TripAnalysisDetail> yourList = data.get(0).getTripAnalysisDetails();


                                        if (yourList != null && yourList.size() > 0) {
                                            // The summary shows the server's total for the whole
                                            // date range, not the number of trips loaded so far.
                                            // For example, 25 trips with one page loaded still
                                            // read 25.
                                            total = tripHistotyResponse.getPage().getTotal();
                                            summeryTV.setText("All Completed Trips" + " : " + tripHistotyResponse.getPage().getTotal());
                                            // Decides whether another page exists by comparing
                                            // the page count, total/size rounded up, with the page
                                            // number the server reports plus one. Total 25 and
                                            // size 10 give 3, so page keeps advancing while the
                                            // reported number is 0 or 1 and stops at 2, and pages
                                            // 0, 1 and 2 cover the 25 trips. A reported size of 0
                                            // throws, and the catch below only hides the dialog.
                                            if (((tripHistotyResponse.getPage().getTotal() + tripHistotyResponse.getPage().getSize() - 1) / tripHistotyResponse.getPage().getSize()) > tripHistotyResponse.getPage().getNumber() + 1) {
                                                page++;
                                                isapiCall = true;
                                            } else {
                                                isapiCall = false;
                                            }


                                            // Each detail's tripAnalysis entries are appended in
                                            // server order. A null tripAnalysis list throws inside
                                            // addAll, and the catch below handles it.
                                            for (int j = 0; j < yourList.size(); j++) {

                                                List<TripAnalysi> tripList = yourList.get(j).getTripAnalysis();
                                                list.addAll(tripList);
                                            }
                                        }

                                    }
                                    // notify parent fragment that this fragment data has been loaded
                                    if (fragmentClickListener != null) {
                                        // The values true and 5 are what the parent receives for
                                        // this tab's completed load. The parent is called even
                                        // when the first element had no trip details.
                                        fragmentClickListener.onFragmentClickListener(true, 5);
                                    }
                                    // Status is stamped on every trip accumulated so far, not just
                                    // the new page, so earlier rows show the latest values too.
                                    updateTripsVehicleStatus();
                                    // The whole accumulated list is passed, and
                                    // handlingRecyclerview swaps it into the adapter's list in
                                    // full. An empty list here shows the empty state.
                                    handlingRecyclerview(list);
                                } else {
                                    // Reached when the server returns no elements at all. A
                                    // load-more that gets an empty page also lands here, and the
                                    // list already shown is then hidden.
                                    showEmpty("No Trips Found");
                                }
                            } else {
                                showEmpty("No Trips Found");
                            }
                        } else {
                            showEmpty("No Trips Found");
                        }
                        // The dialog is hidden after every non-throwing path; the catch hides it
                        // on the others.
                        dismissProgressDialog();


                    } catch (Exception e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<TripHistotyResponse> call, Throwable t) {

                    dismissProgressDialog();
                    t.printStackTrace();
                    // ApiFailedExceptionHandling builds the toast text from the error message and
                    // the request URL. This failure path does not compare load generations.
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Created on the first non-empty trip list and reused afterwards. The adapter keeps a
     * reference to tripsList and reads it on every notifyDataSetChanged.
     */
    public IgnitionCompletedTripsAdapter ignitionTripsListAdapter;
    /**
     * Passed to the layout manager when the adapter is first attached, so a saved scroll position
     * can be restored.
     */
    public Parcelable recyclerViewState;

    /**
     * Switches between the empty state and the list, then brings the adapter's data in line with
     * tripAnalysiList, which is normally the accumulated list.
     */
    public void handlingRecyclerview(List<TripAnalysi> tripAnalysiList) {

        try {


            if (tripAnalysiList != null && tripAnalysiList.size() > 0) {
                hideEmpty();
            } else {
                showEmpty("No Trips Found");
            }

            // Existing adapter: tripsList is emptied and refilled from the argument, so the
            // adapter sees a full replacement. For example, after two pages of 10, tripsList is
            // cleared and gets all 20 trips again, not just the last 10.
            if (ignitionTripsListAdapter != null) {

                if (tripsList != null && tripsList.size() > 0) {
                    tripsList.clear();
                }

                if (tripAnalysiList != null && tripAnalysiList.size() > 0) {
                    tripsList.addAll(tripAnalysiList);
                }

                ignitionTripsListAdapter.notifyDataSetChanged();

            } else {
                // First data: tripsList is filled before the adapter is built on it. If the first
                // list is empty, no adapter is created, and the next non-empty list creates it.
                if (tripAnalysiList != null && tripAnalysiList.size() > 0) {

                    tripsList.addAll(tripAnalysiList);

                    ignitionTripsListAdapter = new IgnitionCompletedTripsAdapter(tripsList, ignitionTripsInterface);
                    ignitionTripsListAdapter.setData(mobileNoStr, registeredNameStr);
                    recyclerView.setAdapter(ignitionTripsListAdapter);
                    ignitionTripsListAdapter.notifyDataSetChanged();
                    //this is for the handling the recyclerview views states
                    Objects.requireNonNull(recyclerView.getLayoutManager())
                            .onRestoreInstanceState(recyclerViewState);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is set here and cleared again at the end of refreshList, right after the
        // request chain starts. From then on the progress dialog covers the wait.
        swipeRefreshLayout.setRefreshing(true);
        refreshList("Api");
    }

    /**
     * Offline, only the empty state with a network message is shown. list, page and the generation
     * stay untouched, so an earlier load's late responses can still arrive. The from argument is
     * not read.
     */
    public void refreshList(String from) {
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            if (list != null && list.size() > 0) {
                list.clear();
            }
            page = 0;
            // Increments the generation after clearing list and page. Any callback captured under
            // the old value then returns early, so a late first-page response cannot add trips to
            // the new load.
            loadGeneration++;
            scrollListener.resetState();
            //load completed data
            callDriverProfileAPIHere();
        } else {
            showEmpty("Please, check your network !");
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showProgressDialog() {
        // The dialog is shown or hidden only while the host activity exists and is not finishing,
        // because a dialog on a finishing activity cannot be shown.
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
     * The message goes into emptyTV. The image and description views are only made visible. The
     * list and the trip-count summary are hidden together.
     */
    public void showEmpty(String meassge) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        emptyTV.setText(meassge);

        recyclerView.setVisibility(View.GONE);
        summeryTV.setVisibility(View.GONE);
    }

    /**
     * This is the opposite of showEmpty: the list and summary appear, and the three empty-state
     * views are hidden.
     */
    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);

        recyclerView.setVisibility(View.VISIBLE);
        summeryTV.setVisibility(View.VISIBLE);
    }

    /**
     * handleVehicleLiveStatus fills these fields and updateTripsVehicleStatus copies them onto the
     * trips. A status branch that does not assign a field leaves the value from the previous
     * response in place.
     */
    public String liveStatusStr = "";
    public String dongleTypeStr = "";
    public String latitudeStr = "";
    public String longitudeStr = "";
    public String speedStr = "";
    public String simTrackingStatus = "";
    public boolean isDongleEnabled = false;
    public boolean isGpsEnabled = false;
    public boolean isIgnition = false;
    /**
     * Counts loads started by refreshList. Callbacks compare it with the value they captured so
     * they can drop responses from older loads.
     */
    private int loadGeneration = 0;

    /**
     * Copies the current status fields, the live-status data, and the first driver-details
     * record's vehicle and sim-track onto every trip in list. The adapter reads these per-trip
     * values.
     */
    public final void updateTripsVehicleStatus() {
        try {

            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setVehicleStatus(liveStatusStr);
                    list.get(i).setGpsStatus(isGpsEnabled);
                    list.get(i).setDongleStatusType(dongleTypeStr);
                    list.get(i).setIgnationStatus(isIgnition);
                    // The live data is attached only when the last status response had a body with
                    // data. Otherwise each trip keeps whatever data it already had.
                    if (liveVehicleStatusResponse != null && liveVehicleStatusResponse.getData() != null) {
                        list.get(i).setData(liveVehicleStatusResponse.getData());
                    }
                    // Reads the first driver-details record on every iteration. If
                    // driverDetailsResponse is null or its data is empty, the exception ends the
                    // loop and is only printed, so later trips stay unstamped.
                    list.get(i).setVehicle(driverDetailsResponse.getData().get(0).getVehicle());
                    list.get(i).setSimtrack(driverDetailsResponse.getData().get(0).getSimtrack());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row callbacks from the adapter: opening a trip's details and calling its driver.
     */
    public IgnitionTripsInterface ignitionTripsInterface = new IgnitionTripsInterface() {
        @Override
        public void getTripDetails(TripAnalysi tripAnalysi) {
            // Rows without a pdId open nothing.
            if (tripAnalysi.getPdId() != null && !tripAnalysi.getPdId().isEmpty()) {
                // The summary crosses to IgnitionTripDetailsActivity as a Gson JSON string, so
                // that screen has to parse it back into the same shape.
                String summary = new Gson().toJson(tripAnalysi.getSummary());

                Intent mIntent = new Intent(mcontext, IgnitionTripDetailsActivity.class);
                mIntent.putExtra("Summary", summary);
                mIntent.putExtra("Vehicle", tripAnalysi.getVehicle());
                // The trip type sent to the details screen is the literal "Completed", not the
                // tripType field.
                mIntent.putExtra("TRIP_TYPE", "Completed");
                getActivity().startActivity(mIntent);
            }
        }

        @Override
        public void getDriverMno(String mobileNo, String DriverName) {
            // A null or empty number shows the "unable to proceed call" toast. Any other number
            // opens CallAlertDialog with the driver's name.
            if (mobileNo != null) {
                if (!mobileNo.isEmpty()) {
                    new CallAlertDialog(mobileNo, DriverName, mcontext);
                } else {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
            }
        }
    };

    /**
     * Overwritten by every live-status response, including those with an empty body.
     * updateTripsVehicleStatus reads it to attach live data to trips.
     */
    public LiveVehicleStatusResponse liveVehicleStatusResponse;

    /**
     * Fetches the vehicle's live status for pdid, then always moves on to the trip-history
     * request, whether the call succeeds or fails. The only caller shown passes false, because the
     * driver-details call has already shown the dialog.
     */
    public final void callHarmanLiveVehicleStatusAPIHere(final boolean isShowLoading) {
        final int generation = loadGeneration;
        if (isShowLoading) {
            showProgressDialog();
        }

        Map<String, String> headerMap = new HashMap<>();
        // This request authenticates with the Harman token from preferences, not the driver access
        // token used by the other requests.
        headerMap.put("Authorization", "Bearer " + harmanAccessTokenStr);
        harmantokenretrofitservice.handleHarmanLiveVehicleStatusAPIRequestCallDriver(pdid, headerMap).enqueue(new Callback<LiveVehicleStatusResponse>() {
            @Override
            public void onResponse(Call<LiveVehicleStatusResponse> call, Response<LiveVehicleStatusResponse> response) {
                // A stale response neither stores its body nor starts a trip-history request, so
                // only the newest load continues the chain.
                if (generation != loadGeneration) return;
                // With a null body the status fields keep their previous values, but
                // liveVehicleStatusResponse becomes null.
                liveVehicleStatusResponse = response.body();

                try {
                    if (liveVehicleStatusResponse != null) {
                        if (liveVehicleStatusResponse.getData() != null) {
                            //handle VehicleLiveStatus
                            handleVehicleLiveStatus(liveVehicleStatusResponse.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isShowLoading) {
                    dismissProgressDialog();
                }

                //call the trip history api call
                getIgnitionTripDetailsApiCall(tripType);
            }

            @Override
            public void onFailure(Call<LiveVehicleStatusResponse> call, Throwable t) {
                // On failure the chain still continues, and the trips are stamped with whatever
                // status values the fields already hold.
                if (generation != loadGeneration) return;
                t.printStackTrace();
                if (isShowLoading) {
                    dismissProgressDialog();
                }
                //call the trip history api call
                getIgnitionTripDetailsApiCall(tripType);
            }
        });

    }


    /*
     * Derives the live status from the dongle state, ignition and idle flags:
     * Idle, Moving, Stopped or Not Reporting.
     */
    public String pdid = "";
    public String registeredNameStr = "";

    /**
     * Turns the live status into liveStatusStr and the related flags. No vehicle system status, or
     * no dongle connection status, gives Not Reporting. For states NotReporting or Provisioned,
     * the result is Not Reporting. For Connected, ignition on gives Idle if the idle flag is true,
     * and Moving if it is false or missing; ignition off gives Stopped. DisConnected or Sleep
     * gives Stopped. WhiteListed gives Not Reporting. A null dongle state, a Connected state with
     * no ignition status, or any other state leaves every field unchanged.
     */
    public final void handleVehicleLiveStatus(com.galsavik.cargodriver.model.harman_live_vehicle_status.Data data) {

        if (data.getVehicleSystemStatus() != null) {

            // Coordinates are copied only when latitude and longitude are both non-zero. An exact
            // 0.0 on either one counts as no fix, and the old values stay.
            if (data.getVehicleSystemStatus().getLocation() != null && data.getVehicleSystemStatus().getLocation().getLatitude() != 0.00 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.00) {
                latitudeStr = data.getVehicleSystemStatus().getLocation().getLatitude() + "";
                longitudeStr = data.getVehicleSystemStatus().getLocation().getLongitude() + "";
            }

            if (data.getVehicleSystemStatus().getLocation() != null && data.getVehicleSystemStatus().getLocation().getSts() != null && data.getVehicleSystemStatus().getLocation().getSts().length() > 0) {
                data.getVehicleSystemStatus().getLocation().getSts();
            }


            if (data.getVehicleSystemStatus().getDongleConnectionStatus() != null) {

                if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState() != null) {

                    //  not reporting or provisioned then not reporting

                    if (!data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("NotReporting") &&
                            !data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Provisioned")) {

                        // String comparisons ignore case, so "connected" and "CONNECTED" both take
                        // this branch.
                        if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Connected")) {
                            // A missing ignition status leaves all fields unchanged, even for a
                            // connected dongle.
                            if (data.getVehicleSystemStatus().getIgnitionStatus() != null) {
                                if (data.getVehicleSystemStatus().getIgnitionStatus().getValue()) {

                                    //open it for moving and idle
                                    if (data.getVehicleSystemStatus().getIdleStatus() != null) {
                                        //check it idle or moving
                                        if (data.getVehicleSystemStatus().getIdleStatus().getValue()) {
                                            // Idle requires the dongle to be Connected, ignition
                                            // on, and the idle flag true.
                                            liveStatusStr = "Idle";
                                            isDongleEnabled = true;
                                            dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                            isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();

                                            if (data.getVehicleSystemStatus().getLocation() != null && data.getVehicleSystemStatus().getLocation().getLatitude() != 0.00 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.00) {
                                                latitudeStr = data.getVehicleSystemStatus().getLocation().getLatitude() + "";
                                                longitudeStr = data.getVehicleSystemStatus().getLocation().getLongitude() + "";
                                            }


                                            // In the Idle case the GPS flag comes from
                                            // lastKnownLocation, not from the coordinates. True
                                            // means the position is only a last known one, so GPS
                                            // counts as off; false turns GPS on.
                                            if (data.getVehicleSystemStatus().getLocation() != null) {
                                                if (data.getVehicleSystemStatus().getLocation().getLastKnownLocation()) {
                                                    // Not getting GPS Location
                                                    isGpsEnabled = false;


                                                } else if (data.getVehicleSystemStatus().getLocation().getLastKnownLocation() && !data.getVehicleSystemStatus().getLocation().getLastKnownLocation()) {
                                                    //not getting both

                                                    isGpsEnabled = false;


                                                } else if (!data.getVehicleSystemStatus().getLocation().getLastKnownLocation() && !data.getVehicleSystemStatus().getLocation().getLastKnownLocation()) {

                                                    //get both values

                                                    isGpsEnabled = true;

                                                }

                                            } else {
                                                //if location object is null then gps not enabled
                                                isGpsEnabled = false;
                                            }

                                            if (data.getVehicleSystemStatus().getLocation() != null) {
                                                // speedStr keeps the server string unless it is
                                                // null, exactly "0.0", or "NaN" in any case, which
                                                // all become "0". A value such as "0.00" is kept as
                                                // it is.
                                                if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                                    speedStr = data.getVehicleSystemStatus().getLocation().getSpeed() + "";
                                                } else {
                                                    speedStr = "0";
                                                }
                                            } else {
                                                speedStr = "0";
                                            }

                                        } else {

                                            // Moving when the idle flag is present but false.
                                            liveStatusStr = "Moving";
                                            isDongleEnabled = true;
                                            dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                            isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();
                                            // Outside Idle, GPS counts as on only when both
                                            // coordinates are non-zero, and the coordinates are
                                            // copied in that same case.
                                            if (data.getVehicleSystemStatus().getLocation() != null) {
                                                if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0.00 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.00) {

                                                    isGpsEnabled = true;

                                                    latitudeStr = data.getVehicleSystemStatus().getLocation().getLatitude() + "";
                                                    longitudeStr = data.getVehicleSystemStatus().getLocation().getLongitude() + "";
                                                } else {
                                                    isGpsEnabled = false;
                                                }
                                            } else {
                                                isGpsEnabled = false;
                                            }
                                            if (data.getVehicleSystemStatus().getLocation() != null) {
                                                if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                                    speedStr = data.getVehicleSystemStatus().getLocation().getSpeed() + "";
                                                } else {
                                                    speedStr = "0";
                                                }
                                            } else {
                                                speedStr = "0";
                                            }

                                        }

                                    } else {
                                        // Moving is also chosen when the idle status is missing
                                        // entirely, as long as ignition is on.
                                        liveStatusStr = "Moving";
                                        isDongleEnabled = true;
                                        dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                        isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();

                                        if (data.getVehicleSystemStatus().getLocation() != null) {

                                            if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0.00 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.00) {
                                                isGpsEnabled = true;

                                                latitudeStr = data.getVehicleSystemStatus().getLocation().getLatitude() + "";
                                                longitudeStr = data.getVehicleSystemStatus().getLocation().getLongitude() + "";
                                            } else {
                                                isGpsEnabled = false;
                                            }

                                        } else {
                                            isGpsEnabled = false;
                                        }

                                        if (data.getVehicleSystemStatus().getLocation() != null) {
                                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                                speedStr = data.getVehicleSystemStatus().getLocation().getSpeed() + "";
                                            } else {
                                                speedStr = "0";
                                            }
                                        } else {
                                            speedStr = "0";
                                        }
                                    }
                                } else {

                                    // Ignition off on a connected dongle gives Stopped. isIgnition
                                    // is copied from the status and so becomes false.
                                    liveStatusStr = "Stopped";
                                    isDongleEnabled = true;
                                    dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                    isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();
                                    if (data.getVehicleSystemStatus().getLocation() != null) {
                                        if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0.00 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.00) {
                                            isGpsEnabled = true;

                                            latitudeStr = data.getVehicleSystemStatus().getLocation().getLatitude() + "";
                                            longitudeStr = data.getVehicleSystemStatus().getLocation().getLongitude() + "";
                                        } else {
                                            isGpsEnabled = false;
                                        }
                                    } else {
                                        isGpsEnabled = false;
                                    }

                                    if (data.getVehicleSystemStatus().getLocation() != null) {
                                        if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                            speedStr = data.getVehicleSystemStatus().getLocation().getSpeed() + "";
                                        } else {
                                            speedStr = "0";
                                        }
                                    } else {
                                        speedStr = "0";
                                    }
                                }

                            }

                        } else if (!data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("DisConnected") &&
                                !data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Sleep")) {

                            // Only WhiteListed can match here, because the outer test already sent
                            // Provisioned to the Not Reporting branch. Other unlisted states skip
                            // this block and leave all fields unchanged.
                            if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Provisioned") ||
                                    data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("WhiteListed")) {
                                liveStatusStr = "Not Reporting";
                                isDongleEnabled = false;
                                dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();

                                isIgnition = false;
                                isGpsEnabled = false;
                                // The coordinates are cleared, so a vehicle that is not reporting
                                // shows no position.
                                latitudeStr = "";
                                longitudeStr = "";

                                if (data.getVehicleSystemStatus().getLocation() != null) {
                                    if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                        speedStr = data.getVehicleSystemStatus().getLocation().getSpeed() + "";
                                    } else {
                                        speedStr = "0";
                                    }
                                } else {
                                    speedStr = "0";
                                }
                            }
                        } else {
                            //  disconnected , sleep; then stopped...
                            liveStatusStr = "Stopped";
                            // DisConnected or Sleep counts as Stopped with the dongle still
                            // enabled and ignition forced off. Non-zero coordinates are still
                            // copied, so the last position stays visible.
                            isDongleEnabled = true;
                            dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                            isIgnition = false;
                            if (data.getVehicleSystemStatus().getLocation() != null) {
                                if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0.00 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.00) {
                                    isGpsEnabled = true;

                                    latitudeStr = data.getVehicleSystemStatus().getLocation().getLatitude() + "";
                                    longitudeStr = data.getVehicleSystemStatus().getLocation().getLongitude() + "";
                                } else {
                                    isGpsEnabled = false;
                                }
                            } else {
                                isGpsEnabled = false;
                            }
                            if (data.getVehicleSystemStatus().getLocation() != null) {
                                if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                    speedStr = data.getVehicleSystemStatus().getLocation().getSpeed() + "";
                                } else {
                                    speedStr = "0";
                                }
                            } else {
                                speedStr = "0";
                            }
                        }
                    } else {
                        // Unlike the other Not Reporting branches, this one keeps the previous
                        // latitude and longitude and records the dongle state it got.
                        liveStatusStr = "Not Reporting";
                        isDongleEnabled = false;
                        dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();

                        isGpsEnabled = false;
                        isIgnition = false;

                        if (data.getVehicleSystemStatus().getLocation() != null) {
                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                speedStr = data.getVehicleSystemStatus().getLocation().getSpeed() + "";
                            } else {
                                speedStr = "0";
                            }
                        } else {
                            speedStr = "0";
                        }
                    }
                }

            } else {
                // With no dongle connection status, the dongle type becomes empty and the position
                // is cleared. Speed is still read from the location if one exists.
                liveStatusStr = "Not Reporting";
                isDongleEnabled = false;
                dongleTypeStr = "";
                isIgnition = false;
                isGpsEnabled = false;
                latitudeStr = "";
                longitudeStr = "";
                if (data.getVehicleSystemStatus().getLocation() != null) {
                    if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                        speedStr = data.getVehicleSystemStatus().getLocation().getSpeed() + "";
                    } else {
                        speedStr = "0";
                    }
                } else {
                    speedStr = "0";
                }
            }
        } else {
            // No vehicle system status at all. The speed check then finds no status and sets speed
            // to "0".
            liveStatusStr = "Not Reporting";
            isDongleEnabled = false;
            dongleTypeStr = "";
            isIgnition = false;
            isGpsEnabled = false;
            latitudeStr = "";
            longitudeStr = "";
            if (data.getVehicleSystemStatus() != null && data.getVehicleSystemStatus().getLocation() != null) {
                if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                    speedStr = data.getVehicleSystemStatus().getLocation().getSpeed() + "";
                } else {
                    speedStr = "0";
                }
            } else {
                speedStr = "0";
            }
        }
    }

    /**
     * Kept after the profile call so updateTripsVehicleStatus can copy the vehicle and sim-track
     * onto each trip.
     */
    public GetDriverDetailsResponse driverDetailsResponse;
    /**
     * Rebuilt for each trip request so that it holds the single current pdid.
     */
    public ArrayList<String> ignitionprocessedPdIds = new ArrayList<>();

    /**
     * Starts a load by fetching the driver's record by mobile number. A usable first record goes
     * to handleDriverDetails, which continues the chain. Every other outcome only hides the
     * dialog.
     */
    public final void callDriverProfileAPIHere() {
        final int generation = loadGeneration;
        // The dialog stays up across the whole chain until a later step, or an early exit here,
        // hides it.
        showProgressDialog();
        GetDriverDetailsRequest getDriverDetailsRequest = new GetDriverDetailsRequest();
        getDriverDetailsRequest.setMno(mobileNoStr);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", adminUserIDStr);
        // The mobile number is sent both in the request body and as an mno header.
        headerMap.put("mno", mobileNoStr);
        retrofitService.handleGetdriverdetailsAPIRequestCall(getDriverDetailsRequest, headerMap).enqueue(new Callback<GetDriverDetailsResponse>() {
            @Override
            public void onResponse(Call<GetDriverDetailsResponse> call, Response<GetDriverDetailsResponse> response) {
                // A stale response does not replace driverDetailsResponse and does not continue
                // the chain.
                if (generation != loadGeneration) return;
                driverDetailsResponse = response.body();
                if (driverDetailsResponse != null) {
                    // Statuses 200 and 201 are handled the same way. Any other status in the body
                    // only hides the dialog, with no empty state and no toast.
                    if (driverDetailsResponse.getStatus() == 200) {
                        if (driverDetailsResponse.getData() != null && driverDetailsResponse.getData().size() > 0) {
                            if (driverDetailsResponse.getData().get(0) != null) {
                                Data data = driverDetailsResponse.getData().get(0);
                                handleDriverDetails(data);

                            } else {
                                dismissProgressDialog();
                            }
                        } else {
                            dismissProgressDialog();
                        }

                    } else if (driverDetailsResponse.getStatus() == 201) {

                        if (driverDetailsResponse.getData() != null && driverDetailsResponse.getData().size() > 0) {
                            if (driverDetailsResponse.getData().get(0) != null) {
                                Data data = driverDetailsResponse.getData().get(0);
                                handleDriverDetails(data);
                            } else {
                                dismissProgressDialog();
                            }
                        } else {
                            dismissProgressDialog();
                        }

                    } else {
                        dismissProgressDialog();
                    }
                } else {
                    dismissProgressDialog();
                }

            }

            @Override
            public void onFailure(Call<GetDriverDetailsResponse> call, Throwable t) {
                // A failed profile call shows the error toast and ends the chain, so no status or
                // trips are requested.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Stores the vehicle's pdid and starts the live-status request when there is one. A missing
     * vehicle or pdid shows the empty state and stops the chain there.
     */
    public final void handleDriverDetails(Data data) {
        if (data.getVehicle() != null) {
            if (data.getVehicle().getPdid() != null && !data.getVehicle().getPdid().isEmpty()) {
                // Replaces the pdid read from preferences, so the status and trip requests use the
                // pdid the server returned just now.
                pdid = data.getVehicle().getPdid();
                //call the harman live status api call here...
                if (pdid != null && !pdid.isEmpty()) {
                    // Loading is false because the profile call's dialog is still showing. The
                    // status callback then starts the trip request, which hides the dialog when it
                    // finishes.
                    callHarmanLiveVehicleStatusAPIHere(false);
                }

            } else {
                showEmpty("No Trips Found");
                dismissProgressDialog();
            }
        } else {
            showEmpty("No Trips Found");
            dismissProgressDialog();
        }

        // simTrackingStatus is stored only when the sim-track record carries a status.
        if (data.getSimtrack() != null) {
            if (data.getSimtrack().getSimTrackStatus() != null) {
                simTrackingStatus = data.getSimtrack().getSimTrackStatus();
                showEmpty("No Trips Found");
                dismissProgressDialog();
            } else {
                showEmpty("No Trips Found");
                dismissProgressDialog();
            }
        } else {
            showEmpty("No Trips Found");
            dismissProgressDialog();
        }
    }

}
