/*
 * Lists today's ongoing trips for the logged-in driver's vehicle, ten per page, and stamps each
 * trip with that vehicle's live status. A load runs as a chain. refreshList clears the list and
 * bumps loadGeneration. The driver-profile call then yields the vehicle pdid, and the live-status
 * call fills the status fields. Only after that is the trip page requested. Later pages come from
 * the scroll listener while isapiCall is true. Each callback drops its result if loadGeneration
 * has changed since its request, and trip responses and failures notify the parent fragment
 * through fragmentCall.
 */
package com.galsavik.cargodriver.fragments;

import android.content.Context;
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

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.adapters.IgnitionTripsListAdapter;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted inside a parent fragment that implements FragmentClickListener. It reloads from
 * the first page on every resume and on every swipe-to-refresh.
 */
public class IgnitionOngoingTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    /**
     * Captured in onAttach. onCreateView reads preferences and builds the services through it, so
     * it relies on attach having run first.
     */
    public Context mcontext;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageView emptyIV;
    public TextView emptyTV, emptyDesTV, summeryTV;
    public Parcelable recyclerViewState;
    public LinearLayoutManager linearLayoutManager;
    public GifProgressDialog progressDialog;
    public IgnitionTripsListAdapter ignitionTripsListAdapter;
    public FragmentClickListener fragmentClickListener;
    public CargoDriverRetrofitService retrofitService;
    public GetDriverDetailsResponse driverDetailsResponse;
    /**
     * Filled by getSharedPrefs. A missing key leaves the value empty, and the request headers are
     * built from these strings as they are.
     */
    public String accessTokenStr = "", adminUserIDStr = "", userNameStr = "", mobileNoStr = "",
            clientIDStr = "", enterpriseCodeStr = "";
    public SharedPreferences sharedPreferences;
    /**
     * Backing list handed to the adapter. handlingRecyclerview refills it in place from list, so
     * the same list object is updated on each refresh.
     */
    public List<TripAnalysi> tripsList = new ArrayList<>();
    /**
     * Accumulates trips across pages. It is cleared only by an online refreshList, and every trip
     * response with details appends to it.
     */
    public List<TripAnalysi> list = new ArrayList<>();
    /**
     * pdid starts from preferences, but handleDriverDetails replaces it with the profile vehicle's
     * pdid before live status and trips are requested.
     */
    public String harmanAccessTokenStr = "", adminUsernameStr = "", currentUserType = "", pdid = "", registeredNameStr = "";
    public HarmanTokenRetrofitService harmantokenretrofitservice;
    public boolean shouldExecuteOnResume = true;
    /**
     * Sent as the trip status filter in every trip request.
     */
    public String tripType = "Ongoing";

    /*Pagination*/
    public EndlessRecyclerOnScrollListener scrollListener;
    /**
     * page is the zero-based page that the next trip request asks for, and it advances only when a
     * response shows more pages remain. total holds the server's trip count from the last response
     * that had trip details.
     */
    public int page = 0, total = 0;
    /**
     * Rebuilt on each trip request so that it holds only the current pdid.
     */
    public ArrayList<String> ignitionprocessedPdIds = new ArrayList<String>();
    /**
     * Gates onLoadMore. Each trip response with details sets it true while pages remain and false
     * after the last page.
     */
    public boolean isapiCall = true;
    public LiveVehicleStatusResponse liveVehicleStatusResponse;
    /**
     * Last vehicle state derived by handleVehicleLiveStatus, which updateTripsVehicleStatus copies
     * onto every listed trip. The values persist across refreshes, so a live-status call that
     * fails or returns no data leaves the previous state in place.
     */
    public String liveStatusStr = "", dongleTypeStr = "", latitudeStr = "", longitudeStr = "", speedStr = "",
            simTrackingStatus = "";
    public boolean isDongleEnabled = false, isGpsEnabled = false, isIgnition = false;
    /**
     * Incremented by each online refreshList. Each request captures it, and a callback that finds
     * it changed returns at once. Example: page 2 is requested under generation 3, the user swipes
     * to refresh (now 4), and the late page-2 response is dropped instead of being appended to the
     * freshly cleared list.
     */
    private int loadGeneration = 0;

    public IgnitionOngoingTripsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cargo_driver_ignition_ongoing_trips, container, false);
        shouldExecuteOnResume = true;
        // Preferences must load before the views and before the first refresh, because the tokens,
        // mobile number and pdid feed every request.
        getSharedPrefs();
        initViews(view);
        // The listener comes from the parent fragment, not from the activity.
        onAttachToParentFragment(getParentFragment());
        return view;
    }

    /**
     * Attaches the click listener of the parent fragment
     *
     * @param fragment parent fragment which implements FragmentClickListener
     */
    public void onAttachToParentFragment(Fragment fragment) {
        // A null parent casts without error and leaves the listener null, which fragmentCall
        // tolerates. A parent of any other type raises a ClassCastException that names it.
        try {
            fragmentClickListener = (FragmentClickListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    fragment.toString() + " must implement FragmentClickListener"
            );
        }
    }

    @Override
    public void onAttach(Context context) {
        // mcontext is assigned before the superclass call runs.
        super.onAttach((mcontext = context));
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null) {
            // Hides the progress dialog as the view goes away, since a request may still be in
            // flight with the dialog showing.
            progressDialog.hide();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

    }

    public final void initViews(View view) {
        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);
        retrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        // The dialog is built on the activity, and the show and dismiss helpers check that
        // activity before touching it.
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
        shouldExecuteOnResume = true;

        /*pagination*/
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int total, RecyclerView view) {
                if (isapiCall) {
                    showProgressDialog();
                    //call trip api here
                    getIgnitionTripDetailsApiCall(tripType);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page. Any exception here is only logged.
        try {
            scrollListener.resetState();
            refreshList("Api");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // refreshList turns the spinner off at its end, so the spinner stops as soon as the chain
        // starts and the progress dialog tracks the requests instead.
        swipeRefreshLayout.setRefreshing(true);
        refreshList("Api");
    }

    public void refreshList(String dataSource) {
        // When offline, the current list and page counter are left as they are and only the
        // network message is shown.
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            if (list != null && list.size() > 0) {
                list.clear();
            }
            // The page counter goes back to 0, and the generation bump makes callbacks still in
            // flight from the previous load ignore their results.
            page = 0;
            loadGeneration++;
            /*pagination*/
            scrollListener.resetState();
            //call trip api here
            callDriverProfileAPIHere();
        } else {
            showEmpty("Please, check your network !");
        }
        // Runs on both branches, online or not.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showProgressDialog() {
        // Skipped when the activity is gone or finishing, so callbacks that arrive after the
        // screen closes leave the dialog alone.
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

    public void showEmpty(String emptyStr) {
        // Hides the list and summary while showing the message. hideEmpty reverses each of these
        // visibility changes.
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        emptyTV.setText(emptyStr);
        recyclerView.setVisibility(View.GONE);
        summeryTV.setVisibility(View.GONE);
    }

    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        summeryTV.setVisibility(View.VISIBLE);
    }

    public final void getSharedPrefs() {
        // Any key that is absent comes back as an empty string.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", "");
        currentUserType = sharedPreferences.getString("CARGO_DRIVER_USER_TYPE", "");
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        adminUserIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        // userNameStr and adminUsernameStr read the same key. userNameStr is the one sent as
        // adminid in trip requests.
        userNameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        adminUsernameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        // Fallback value only. The profile response overwrites it before any live-status or trip
        // request uses it.
        pdid = sharedPreferences.getString("CARGO_DRIVER_PDID", "");
        registeredNameStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_USERNAME", "");
    }

    public final void getIgnitionTripDetailsApiCall(String tabType) {
        try {
            // Captured so that the callback can tell whether a refresh happened while this page
            // was in flight.
            final int generation = loadGeneration;
            Map<String, String> paramer = new HashMap<>();
            paramer.put("Content-Type", "application/json");
            paramer.put("Authorization", "Bearer " + accessTokenStr);
            paramer.put("tokenuserid", adminUserIDStr);

            TripHistoryRequest request = new TripHistoryRequest();
            // The window covers today only, from midnight to 23:59:59 of the current date.
            // Helper.getTodayDate converts each string before it is set on the request.
            String todayDate = Helper.getDate(System.currentTimeMillis());
            String starttime = todayDate + " 00:00:00";
            request.setStarttime(Helper.getTodayDate(starttime));
            String endtime = todayDate + " 23:59:59";
            request.setEndtime(Helper.getTodayDate(endtime));
            // Ten trips per page. page is the zero-based counter advanced by earlier responses in
            // this load.
            request.setPage(page);
            request.setSize(10);
            request.setTripStatus(tabType);
            request.setSkiproutedata(false);

            // Cleared first so that repeated page calls don't pile up copies. Each request covers
            // exactly one vehicle.
            ignitionprocessedPdIds.clear();
            ignitionprocessedPdIds.add(pdid);
            if (ignitionprocessedPdIds != null && ignitionprocessedPdIds.size() > 0) {
                request.setPdids(ignitionprocessedPdIds);
            }
            request.setAdminid(userNameStr);
            request.setLoginid(adminUserIDStr);
            request.setClientid(clientIDStr);
            retrofitService.handleIgnitionTripHistoryAPIRequestCall(request, paramer).enqueue(new Callback<TripHistotyResponse>() {
                @Override
                public void onResponse(Call<TripHistotyResponse> call, Response<TripHistotyResponse> response) {
                    // A stale response returns without touching the list, the dialog or the
                    // parent.
                    if (generation != loadGeneration) return;
                    if (response != null && response.isSuccessful()) {
                        TripHistotyResponse tripHistotyResponse = null;
                        tripHistotyResponse = response.body();
                        if (tripHistotyResponse != null) {
                            // Only the first element is read, and the trips from each of its
                            // analysis details are appended. If that element has no details,
                            // nothing is appended and the paging state stays unchanged. The status
                            // stamping and display below still run on whatever list already holds.
                            if (tripHistotyResponse.getElements() != null && tripHistotyResponse.getElements().size() > 0) {
                                List<Element> elementsList = tripHistotyResponse.getElements();
                                List<TripAnalysisDetail> tripAnalysisDetailsList = elementsList.get(0).getTripAnalysisDetails();
                                if (tripAnalysisDetailsList != null && tripAnalysisDetailsList.size() > 0) {
                                    // Both total and the summary text use the server's count, not
                                    // the number of trips loaded so far.
                                    total = tripHistotyResponse.getPage().getTotal();
                                    summeryTV.setText("All Ongoing Trips : " + tripHistotyResponse.getPage().getTotal());
                                    // Total divided by page size, rounded up, gives the page
                                    // count. Example: total 25, size 10 gives 3; the responses for
                                    // pages 0 and 1 advance page to 1 and 2, and the response for
                                    // page 2 sets isapiCall false. The server's page size must be
                                    // non-zero.
                                    int number = (tripHistotyResponse.getPage().getTotal() + tripHistotyResponse.getPage().getSize() - 1) / tripHistotyResponse.getPage().getSize();
                                    if (number > tripHistotyResponse.getPage().getNumber() + 1) {
                                        page += 1;
                                        isapiCall = true;
                                    } else {
                                        isapiCall = false;
                                    }
                                    for (int i = 0; i < tripAnalysisDetailsList.size(); i++) {
                                        List<TripAnalysi> tripAnalysiList = tripAnalysisDetailsList.get(i).getTripAnalysis();
                                        list.addAll(tripAnalysiList);
                                    }
                                }
                                // Restamps the live status before display, then notifies the
                                // parent.
                                updateTripsVehicleStatus();
                                handlingRecyclerview(list);
                                fragmentCall();
                            } else {
                                // With no elements, the empty message replaces the list even if
                                // earlier pages were shown.
                                showEmpty("No Trips Found");
                                fragmentCall();
                            }
                        } else {
                            showEmpty("No Trips Found");
                            fragmentCall();
                        }
                    } else {
                        // An unsuccessful HTTP response is handled the same way as an empty body.
                        showEmpty("No Trips Found");
                        fragmentCall();
                    }
                    // Reached by every branch of a non-stale response.
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<TripHistotyResponse> call, Throwable t) {
                    // The list stays untouched. A long toast built from the failure message and
                    // the request URL is shown, and the parent is still notified.
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    fragmentCall();
                }
            });
        } catch (Exception e) {
            // Exceptions while building or enqueuing the request are only logged and the dialog
            // dismissed. The parent is not notified on this path.
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Every trip gets the same live status because all requested trips share the single pdid. The
     * values come from the last handleVehicleLiveStatus run. If the live status call failed or its
     * data was null, they keep earlier values or the field defaults. Vehicle and sim tracking are
     * copied only when driverDetailsResponse holds at least one entry.
     */
    public final void updateTripsVehicleStatus() {
        // Every trip in list, including those from earlier pages, is restamped each time a page
        // arrives, so all trips show the latest status.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setVehicleStatus(liveStatusStr);
                list.get(i).setGpsStatus(isGpsEnabled);
                list.get(i).setDongleStatusType(dongleTypeStr);
                list.get(i).setIgnationStatus(isIgnition);
                if (liveVehicleStatusResponse != null && liveVehicleStatusResponse.getData() != null) {
                    list.get(i).setData(liveVehicleStatusResponse.getData());
                }
                if (driverDetailsResponse != null && driverDetailsResponse.getData() != null && driverDetailsResponse.getData().size() > 0) {
                    list.get(i).setVehicle(driverDetailsResponse.getData().get(0).getVehicle());
                    list.get(i).setSimtrack(driverDetailsResponse.getData().get(0).getSimtrack());
                }
            }
        }
    }

    /**
     * Called after each trip response and trip failure, passing true and 5 to the parent's
     * listener. A null listener makes it a no-op.
     */
    public void fragmentCall() {
        if (fragmentClickListener != null) {
            fragmentClickListener.onFragmentClickListener(true, 5);
        }
    }

    /**
     * HANDLING RECYCLERVIEW
     */
    public void handlingRecyclerview(List<TripAnalysi> tripAnalysiList) {
        try {
            // The empty state follows the argument, whether or not an adapter exists yet.
            if (tripAnalysiList != null && tripAnalysiList.size() > 0) {
                hideEmpty();
            } else {
                showEmpty("No Trips Found");
            }
            // Once the adapter exists, tripsList is cleared and refilled from the argument. It
            // therefore mirrors list rather than growing page by page on its own.
            if (ignitionTripsListAdapter != null) {
                if (tripsList != null && tripsList.size() > 0) {
                    tripsList.clear();
                }
                if (tripAnalysiList != null && tripAnalysiList.size() > 0) {
                    tripsList.addAll(tripAnalysiList);
                }
                ignitionTripsListAdapter.notifyDataSetChanged();
            } else {
                // The adapter is created only when the first non-empty list arrives. An empty
                // first load leaves the RecyclerView with no adapter set.
                if (tripAnalysiList != null && tripAnalysiList.size() > 0) {
                    tripsList.addAll(tripAnalysiList);
                    ignitionTripsListAdapter = new IgnitionTripsListAdapter(tripsList, ignitionTripsInterface);
                    // The adapter receives the logged-in mobile number and registered name along
                    // with the trips.
                    ignitionTripsListAdapter.setData(mobileNoStr, registeredNameStr);
                    recyclerView.setAdapter(ignitionTripsListAdapter);
                    ignitionTripsListAdapter.notifyDataSetChanged();
                    recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks from list rows. getTripDetails is empty, so that row action has no effect in this
     * fragment.
     */
    public IgnitionTripsInterface ignitionTripsInterface = new IgnitionTripsInterface() {
        @Override
        public void getTripDetails(TripAnalysi tripAnalysi) {

        }

        @Override
        public void getDriverMno(String mobileNo, String driverName) {
            // A null or empty number shows the unable-to-call toast. Otherwise a call dialog opens
            // with the number and the driver name.
            if (mobileNo != null) {
                if (!mobileNo.isEmpty()) {
                    new CallAlertDialog(mobileNo, driverName, mcontext);
                } else {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
            }
        }
    };


    /**
     * HARMANRESTAPICALL WEBSERVICE
     */
    public final void callHarmanLiveVehicleStatusAPIHere(boolean isShowProgress) {
        // Captured so that responses arriving after a refresh are ignored.
        final int generation = loadGeneration;
        if (isShowProgress)
            showProgressDialog();
        Map<String, String> paramer = new HashMap<>();
        // Authorized with the separate access token read from preferences, not the login token.
        paramer.put("Authorization", "Bearer " + harmanAccessTokenStr);
        harmantokenretrofitservice.handleHarmanLiveVehicleStatusAPIRequestCallDriver(pdid,
                paramer).enqueue(new Callback<LiveVehicleStatusResponse>() {
            @Override
            public void onResponse(Call<LiveVehicleStatusResponse> call, Response<LiveVehicleStatusResponse> response) {
                if (generation != loadGeneration) return;
                // The body is null on an unsuccessful HTTP response, so the status fields then
                // keep their earlier values.
                liveVehicleStatusResponse = response.body();
                try {
                    if (liveVehicleStatusResponse != null) {
                        if (liveVehicleStatusResponse.getData() != null) {
                            handleVehicleLiveStatus(liveVehicleStatusResponse.getData());
                        }
                    }
                } catch (Exception e) {
                    // If status parsing throws, the trip page is still requested, so a bad status
                    // payload never blocks the list.
                    e.printStackTrace();
                    if (isShowProgress)
                        dismissProgressDialog();
                    //call trip api here
                    getIgnitionTripDetailsApiCall(tripType);
                    return;
                }
                // Every non-stale outcome ends in the trip request. The dialog is dismissed here
                // only if this call showed it.
                if (isShowProgress)
                    dismissProgressDialog();
                //call trip api here
                getIgnitionTripDetailsApiCall(tripType);
            }

            @Override
            public void onFailure(Call<LiveVehicleStatusResponse> call, Throwable t) {
                // A failure also checks for staleness and then continues to the trip request with
                // the status fields unchanged.
                if (generation != loadGeneration) return;
                if (isShowProgress)
                    dismissProgressDialog();
                t.printStackTrace();
                //call trip api here
                getIgnitionTripDetailsApiCall(tripType);
            }
        });
    }

    /**
     * Maps the dongle state to a status label plus GPS, ignition and speed fields. Example: state
     * Connected, ignition true, idle false, latitude 12.9, longitude 77.6 and speed "42.5" give
     * Moving, GPS on, both coordinates stored and speedStr "42.5". A null speed, "0.0" or NaN in
     * any case gives "0", while "0" or "0.00" pass through unchanged. A dongle state matching no
     * branch, or Connected with a null ignition status, leaves every field as it was except the
     * coordinate update at the top. The caller passes only non-null data.
     */
    public final void handleVehicleLiveStatus(com.galsavik.cargodriver.model.harman_live_vehicle_status.Data data) {
        if (data.getVehicleSystemStatus() != null) {
            // A coordinate of exactly 0.0 on either axis counts as no position, and the stored
            // coordinates then keep their earlier values.
            if (data.getVehicleSystemStatus().getLocation() != null && data.getVehicleSystemStatus().getLocation().getLatitude() != 0.0
                    && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.0) {
                latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
            }
            if (data.getVehicleSystemStatus().getLocation() != null && data.getVehicleSystemStatus().getLocation().getSts() != null
                    && data.getVehicleSystemStatus().getLocation().getSts().length() > 0) {
                String STSStatusStr = data.getVehicleSystemStatus().getLocation().getSts();
            }
            if (data.getVehicleSystemStatus().getDongleConnectionStatus() != null) {
                if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState() != null) {
                    /*Not Reporting or provisioned*/
                    if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("NotReporting")
                            || data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Provisioned")) {
                        liveStatusStr = "Not Reporting";
                        isDongleEnabled = false;
                        dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                        isGpsEnabled = false;
                        isIgnition = false;
                        if (data.getVehicleSystemStatus().getLocation() != null) {
                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0")
                                    && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                speedStr = String.valueOf(data.getVehicleSystemStatus().getLocation().getSpeed());
                            } else {
                                speedStr = "0";
                            }
                        } else {
                            speedStr = "0";
                        }
                    }
                    /*Connected*/
                    else if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Connected")) {
                        if (data.getVehicleSystemStatus().getIgnitionStatus() != null) {
                            /*Ignition ON*/
                            if (data.getVehicleSystemStatus().getIgnitionStatus().getValue()) {
                                // With ignition on, a true idle flag gives Idle, while a false or
                                // missing idle flag gives Moving.
                                if (data.getVehicleSystemStatus().getIdleStatus() != null) {
                                    /*Idle*/
                                    if (data.getVehicleSystemStatus().getIdleStatus().getValue()) {
                                        liveStatusStr = "Idle";
                                        isDongleEnabled = true;
                                        dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                        isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();
                                        if (data.getVehicleSystemStatus().getLocation() != null && data.getVehicleSystemStatus().getLocation().getLatitude() != 0.0
                                                && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.0) {
                                            latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                                            longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                                        }
                                        // GPS counts as on only when the location is not flagged
                                        // as last known, and as off when there is no location at
                                        // all. Unlike Moving, Idle does not look at the
                                        // coordinates to set GPS.
                                        if (data.getVehicleSystemStatus().getLocation() != null) {
                                            if (data.getVehicleSystemStatus().getLocation().getLastKnownLocation()) {
                                                isGpsEnabled = false;
                                            } else if (data.getVehicleSystemStatus().getLocation().getLastKnownLocation() && !data.getVehicleSystemStatus().getLocation().getLastKnownLocation()) {
                                                isGpsEnabled = false;
                                            } else if (!data.getVehicleSystemStatus().getLocation().getLastKnownLocation() && !data.getVehicleSystemStatus().getLocation().getLastKnownLocation()) {
                                                isGpsEnabled = true;
                                            }
                                        } else {
                                            isGpsEnabled = false;
                                        }
                                        if (data.getVehicleSystemStatus().getLocation() != null) {
                                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0")
                                                    && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                                speedStr = String.valueOf(data.getVehicleSystemStatus().getLocation().getSpeed());
                                            } else {
                                                speedStr = "0";
                                            }
                                        } else {
                                            speedStr = "0";
                                        }

                                    }
                                    /*Moving*/
                                    else {
                                        liveStatusStr = "Moving";
                                        isDongleEnabled = true;
                                        dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                        isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();
                                        // For Moving, GPS is on exactly when both coordinates are
                                        // non-zero.
                                        if (data.getVehicleSystemStatus().getLocation() != null) {
                                            if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0.0
                                                    && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.0) {
                                                isGpsEnabled = true;
                                                latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                                                longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                                            } else {
                                                isGpsEnabled = false;
                                            }
                                        } else {
                                            isGpsEnabled = false;
                                        }
                                        if (data.getVehicleSystemStatus().getLocation() != null) {
                                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0")
                                                    && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                                speedStr = String.valueOf(data.getVehicleSystemStatus().getLocation().getSpeed());
                                            } else {
                                                speedStr = "0";
                                            }
                                        } else {
                                            speedStr = "0";
                                        }
                                    }
                                } else {
                                    /*Moving*/
                                    liveStatusStr = "Moving";
                                    isDongleEnabled = true;
                                    dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                    isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();
                                    if (data.getVehicleSystemStatus().getLocation() != null) {
                                        if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0.0
                                                && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.0) {
                                            isGpsEnabled = true;
                                            latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                                            longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                                        } else {
                                            isGpsEnabled = false;
                                        }
                                    } else {
                                        isGpsEnabled = false;
                                    }
                                    if (data.getVehicleSystemStatus().getLocation() != null) {
                                        if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0")
                                                && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                            speedStr = String.valueOf(data.getVehicleSystemStatus().getLocation().getSpeed());
                                        } else {
                                            speedStr = "0";
                                        }
                                    } else {
                                        speedStr = "0";
                                    }
                                }
                            }
                            /*Ignition OFF*/
                            else {
                                liveStatusStr = "Stopped";
                                isDongleEnabled = true;
                                dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();
                                if (data.getVehicleSystemStatus().getLocation() != null) {
                                    if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0.0
                                            && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.0) {
                                        isGpsEnabled = true;
                                        latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                                        longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                                    } else {
                                        isGpsEnabled = false;
                                    }
                                } else {
                                    isGpsEnabled = false;
                                }
                                if (data.getVehicleSystemStatus().getLocation() != null) {
                                    if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0")
                                            && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                        speedStr = String.valueOf(data.getVehicleSystemStatus().getLocation().getSpeed());
                                    } else {
                                        speedStr = "0";
                                    }
                                } else {
                                    speedStr = "0";
                                }
                            }

                        }
                    }
                    /*Sleep*/
                    else if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Sleep")
                            || data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("DisConnected")) {
                        liveStatusStr = "Stopped";
                        isDongleEnabled = true;
                        dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                        isIgnition = false;
                        if (data.getVehicleSystemStatus().getLocation() != null) {
                            if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0.0
                                    && data.getVehicleSystemStatus().getLocation().getLongitude() != 0.0) {
                                isGpsEnabled = true;
                                latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                                longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                            } else {
                                isGpsEnabled = false;
                            }
                        } else {
                            isGpsEnabled = false;
                        }
                        if (data.getVehicleSystemStatus().getLocation() != null) {
                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0")
                                    && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                speedStr = String.valueOf(data.getVehicleSystemStatus().getLocation().getSpeed());
                            } else {
                                speedStr = "0";
                            }
                        } else {
                            speedStr = "0";
                        }

                    }
                    /*White Listed*/
                    else if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Provisioned")
                            || data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("WhiteListed")) {
                        liveStatusStr = "Not Reporting";
                        isDongleEnabled = false;
                        dongleTypeStr = data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                        isIgnition = false;
                        isGpsEnabled = false;
                        latitudeStr = "";
                        longitudeStr = "";
                        if (data.getVehicleSystemStatus().getLocation() != null) {
                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0")
                                    && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                speedStr = String.valueOf(data.getVehicleSystemStatus().getLocation().getSpeed());
                            } else {
                                speedStr = "0";
                            }
                        } else {
                            speedStr = "0";
                        }
                    }
                }
            } else {
                // A missing dongle status resets everything to Not Reporting, with an empty dongle
                // type and empty coordinates.
                liveStatusStr = "Not Reporting";
                isDongleEnabled = false;
                dongleTypeStr = "";
                isIgnition = false;
                isGpsEnabled = false;
                latitudeStr = "";
                longitudeStr = "";
                if (data.getVehicleSystemStatus().getLocation() != null) {
                    if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0")
                            && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                        speedStr = String.valueOf(data.getVehicleSystemStatus().getLocation().getSpeed());
                    } else {
                        speedStr = "0";
                    }
                } else {
                    speedStr = "0";
                }
            }
        } else {
            // A missing system status gives the same reset. The speed always ends as "0" here
            // because no location can be read.
            liveStatusStr = "Not Reporting";
            isDongleEnabled = false;
            dongleTypeStr = "";
            isIgnition = false;
            isGpsEnabled = false;
            latitudeStr = "";
            longitudeStr = "";
            if (data.getVehicleSystemStatus() != null && data.getVehicleSystemStatus().getLocation() != null) {
                if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0")
                        && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                    speedStr = String.valueOf(data.getVehicleSystemStatus().getLocation().getSpeed());
                } else {
                    speedStr = "0";
                }
            } else {
                speedStr = "0";
            }
        }
    }


    /*GET DRIVER PROFILE API CALL*/
    public final void callDriverProfileAPIHere() {
        // Captured so that a profile response from before a refresh is ignored.
        final int generation = loadGeneration;
        // The dialog shown here is dismissed by whichever branch ends the profile step.
        showProgressDialog();
        GetDriverDetailsRequest getDriverDetailsRequest = new GetDriverDetailsRequest();
        getDriverDetailsRequest.setMno(mobileNoStr);
        Map<String, String> paramer = new HashMap<>();
        paramer.put("Content-Type", "application/json");
        paramer.put("Authorization", "Bearer " + accessTokenStr);
        paramer.put("tokenuserid", adminUserIDStr);
        // The mobile number goes both in the request body and in the mno header.
        paramer.put("mno", mobileNoStr);

        retrofitService.handleGetdriverdetailsAPIRequestCall(getDriverDetailsRequest, paramer).enqueue(new Callback<GetDriverDetailsResponse>() {
            @Override
            public void onResponse(Call<GetDriverDetailsResponse> call, Response<GetDriverDetailsResponse> response) {
                if (generation != loadGeneration) return;
                // Kept for updateTripsVehicleStatus, which copies the vehicle and sim tracking
                // from its first entry onto each trip.
                driverDetailsResponse = response.body();
                if (driverDetailsResponse != null) {
                    // Statuses 200 and 201 both pass the first entry to handleDriverDetails. Any
                    // other status, a null body or empty data ends the chain here, with no trip
                    // request and no parent notification.
                    if (driverDetailsResponse.getStatus() == 200) {
                        if (driverDetailsResponse.getData() != null && driverDetailsResponse.getData().size() > 0 && driverDetailsResponse.getData().get(0) != null) {
                            Data data = driverDetailsResponse.getData().get(0);
                            handleDriverDetails(data);
                        } else {
                            dismissProgressDialog();
                        }
                    } else if (driverDetailsResponse.getStatus() == 201) {
                        if (driverDetailsResponse.getData() != null && driverDetailsResponse.getData().size() > 0 && driverDetailsResponse.getData().get(0) != null) {
                            Data data = driverDetailsResponse.getData().get(0);
                            handleDriverDetails(data);
                        }
                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }

                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<GetDriverDetailsResponse> call, Throwable t) {
                // A failure also ends the chain. Only a toast built from the error and the request
                // URL is shown.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Starts the live-status call when the profile vehicle has a non-empty pdid, which replaces
     * the stored one. Otherwise the chain stops with the empty message and no trip request.
     */
    public final void handleDriverDetails(Data data) {
        if (data.getVehicle() != null) {
            if (data.getVehicle().getPdid() != null && !data.getVehicle().getPdid().isEmpty()) {
                pdid = data.getVehicle().getPdid();
                if (pdid != null && !pdid.isEmpty()) {
                    //callHarmanLiveVehicleStatusAPIHere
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
        // Each branch below shows the empty state and dismisses the dialog. They run before the
        // asynchronous live-status response arrives, so the list becomes visible again only when a
        // later trip response with trips reaches hideEmpty.
        if (data.getSimtrack() != null) {
            if (data.getSimtrack().getSimTrackStatus() != null) {
                // Stored for reference only. The sim tracking copied onto trips comes from
                // driverDetailsResponse, not from this field.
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
