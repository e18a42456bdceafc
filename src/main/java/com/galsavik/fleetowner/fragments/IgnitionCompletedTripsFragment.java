/*
 * Shows completed ignition trips in a paged RecyclerView, each tagged with the live status of its
 * vehicle. refreshList starts a chain: the vehicle list comes from the PaperDB cache or
 * callAssetVehicleListApi, and status data comes from the cache or callVSSDataAPIHere.
 * handleVehicleList then sorts assets into status lists, and only after that does
 * getIgnitionTripDetailsApiCall run; updateTripsVehicleStatus matches its trips by pdid before
 * handlingRecyclerview shows them. Trips of all loaded pages accumulate in list, while page and
 * isapiCall drive scroll loads. A Handler reruns the vehicle fetch every two minutes without
 * reloading trips, and trip loads run only when the AccessRights read at attach has getFview()
 * equal to 1.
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
import com.galsavik.fleetowner.activities.IgnitionTripDetailsActivity;
import com.galsavik.fleetowner.adapters.IgnitionCompletedTripsAdapter;
import com.galsavik.fleetowner.interfaces.FragmentClickListener;
import com.galsavik.fleetowner.interfaces.IgnitionTripsInterface;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.trip_history.IgnitionTripHistotyResponse;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.models.trip_history.TripAnalysisDetail;
import com.galsavik.fleetowner.models.trip_history.TripHistoryRequest;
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
 * Implements SwipeRefreshLayout.OnRefreshListener so that a pull on the trips list calls
 * onRefresh. All state sits in public instance fields shared by the lifecycle callbacks, the
 * Retrofit callbacks and the periodic Runnable.
 */
public class IgnitionCompletedTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set from onAttach, or from getContext in onCreateView when still null. onDestroyView and
     * onDetach set it back to null, so callbacks that arrive after the view is gone receive a null
     * context.
     */
    public Context mcontext;
    public SharedPreferences sharedPreferences;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public IgnitionCompletedTripsAdapter ignitionTripsListAdapter;
    public LinearLayoutManager linearLayoutManager;
    public ImageView emptyIV;
    public TextView emptyTV;
    public TextView emptyDesTV;
    public RetrofitService retrofitService;
    public HarmanTokenRetrofitService harmanTokenRetrofitService;
    public GifProgressDialog progressDialog;

    /**
     * This and the other session strings below start empty and are filled by getSharedPrefs; each
     * later request reads them at the moment it is built.
     */
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String userNameStr = "";
    public String mobileNoStr = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    /**
     * The list given to the adapter when the adapter is created. handlingRecyclerview clears and
     * refills it from list on every load, so it mirrors list after each response.
     */
    public List<TripAnalysi> tripsList = new ArrayList<>();
    /**
     * Every trip received since the last refreshList, across all pages. refreshList clears it, and
     * each page with trips appends to it in server order.
     */
    public List<TripAnalysi> list = new ArrayList<>();
    public String harmanAccessTokenStr = "";
    public String adminUsernameStr = "";
    /**
     * Sent as the trip status filter of every trip request made by this fragment.
     */
    public String tripType = "Completed";
    /**
     * Rebuilt at the end of handleVehicleList, holding one pdid per entry of allVehiclesList in
     * the same order.
     */
    public ArrayList<String> pdidsList = new ArrayList<>();
    /**
     * Read once per view in getSharedPrefs and parsed with Long.valueOf when a trip request is
     * built, as is endDateMillsStr.
     */
    public String startDateMillsStr = "";
    public String endDateMillsStr = "";
    public String currentUserType = "";
    /**
     * Zero-based page index for the next trip request. refreshList resets it to 0, and only a
     * response with trips advances it.
     */
    public int page = 0;
    public int total = 0;
    /**
     * The pdid filter for trip requests. Every onResume replaces it with the value stored under
     * IGNITION_PDID; when it is null or empty, requests carry no pdids.
     */
    public ArrayList<String> ignitionprocessedPdIds = new ArrayList<>();
    /**
     * Gate for onLoadMore. It starts true and turns false once the response for the last page has
     * arrived.
     */
    public boolean isapiCall = true;
    public EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Created with the fragment. onDestroyView sets it to null, and onCreateView creates a new one
     * when it finds it null.
     */
    public Handler handler = new Handler();
    /**
     * The Runnable built by the latest syncData call; removeHandler removes exactly this instance
     * from the handler.
     */
    public Runnable periodicUpdate;
    /**
     * Handed to the layout manager's onRestoreInstanceState when the adapter is first created.
     */
    public Parcelable recyclerViewState;
    public TextView summeryTV;

    public FragmentClickListener fragmentClickListener;
    /**
     * The assets last passed to callVSSDataAPIHere or taken from the cache; processVehicleData
     * classifies this list.
     */
    public List<Assetlist> assetList;

    public VehicleListResponse vehicleListResponse;
    public ArrayList<Assetlist> movingList;
    public ArrayList<Assetlist> stoppedList;
    public ArrayList<Assetlist> notReportedList;
    public ArrayList<Assetlist> idleList;
    public ArrayList<Assetlist> underMaintenanceList;
    public ArrayList<Assetlist> notInstalledList;
    /**
     * Every classified vehicle in one list, rebuilt by handleVehicleList and searched by
     * updateTripsVehicleStatus.
     */
    public ArrayList<Assetlist> allVehiclesList;

    /**
     * Access rights read from PaperDB in onAttach. A null value, or getFview() other than 1,
     * blocks trip loading in refreshList and onLoadMore.
     */
    public AccessRights ignitionCompletedCurd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and wires the fragment. getSharedPrefs needs mcontext, and initViews
     * builds the Retrofit services from it and finds the views that later steps touch. mcontext
     * and handler are recreated here when null because onDestroyView clears both, and a fragment
     * whose view is rebuilt from the back stack comes through here again without another onAttach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ignition_completed_trips, container,
                false);
        if (mcontext == null) {
            mcontext = getContext();
        }
        if (handler == null) {
            handler = new Handler();
        }
        getSharedPrefs();
        initViews(rootView);
        // Runs after initViews. It only looks up the parent fragment, and it throws when the
        // parent has the wrong type, so the view is already built by the time it could fail.
        onAttachToParentFragment(getParentFragment());

        //Google Analytics
        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "IgnitionTripsCompletedView", "IgnitionTripsCompletedView", "IgnitionTripsCompletedView");
        return rootView;
    }

    /**
     * sync data every 2 minutes
     */
    public final void syncData() {
        // Wraps one vehicle refresh in a Runnable that posts itself again. Each call replaces
        // periodicUpdate with a new Runnable, so the previous one has to be removed first; onPause
        // does this before the next onResume calls this method.
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                try {
                    // With isLoad false there is no dialog and no trip fetch. A run only refreshes
                    // the cached vehicle and status data and, on a 200 status, the classified
                    // vehicle lists that updateTripsVehicleStatus uses.
                    callAssetVehicleListApi(false);
                    // The next run is queued right after the request is enqueued, not after its
                    // response, so runs start 2 × 60 × 1000 = 120000 ms apart however long a
                    // request takes. If callAssetVehicleListApi throws first, for example from
                    // Integer.parseInt on an empty clientIDStr, this line is skipped and the cycle
                    // ends until syncData is called again.
                    handler.postDelayed(periodicUpdate, 2 * 60 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Posted without delay, so the first run happens as soon as the looper reaches it,
        // alongside the load that refreshList started in the same onResume.
        handler.post(periodicUpdate);
    }

    /**
     * Stores the context and reads the access rights before any view exists, so the gates in
     * refreshList and onLoadMore already see them on the first resume.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
        //CURD init
        Paper.init(mcontext);
        // The read yields null when the key is absent, and every gate checks for null before
        // calling getFview().
        ignitionCompletedCurd = Paper.book().read("IgnitionTripsCURD");
    }

    /**
     * Releases what is tied to the view. Removing every pending message also stops the periodic
     * Runnable. Detaching the adapter lets the old RecyclerView go, while ignitionTripsListAdapter
     * stays in its field for the next view. initViews rebuilds retrofitService, and onCreateView
     * restores handler and mcontext.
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

        //manage dynamic references
        swipeRefreshLayout = null;
        recyclerView = null;
        handler = null;
        mcontext = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mcontext = null;
    }

    /**
     * Casting null is legal in Java, so a fragment with no parent leaves fragmentClickListener
     * null, which is why the trip callback checks it before use. A non-null parent of another type
     * ends in a ClassCastException naming the parent.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            fragmentClickListener = (FragmentClickListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    fragment.toString()
                            + " must implement FragmentClickListener");
        }
    }

    /**
     * Builds the two Retrofit services and the progress dialog, finds the views and attaches the
     * scroll listener. It must run before onResume, whose first step calls
     * scrollListener.resetState().
     */
    public final void initViews(View view) {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmanTokenRetrofitService = HarmanTokenApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(getActivity());
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.trips_swipe_rl);
        // The fragment itself is the refresh listener, so a pull gesture lands in onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.trips_rv);
        // The same LinearLayoutManager is handed to the scroll listener below, so the listener
        // works on the layout the RecyclerView actually uses.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        emptyIV = (ImageView) view.findViewById(R.id.empty_iv);
        emptyTV = (TextView) view.findViewById(R.id.empty_tv);
        emptyDesTV = (TextView) view.findViewById(R.id.empty_description_tv);
        summeryTV = (TextView) view.findViewById(R.id.summery_tv);
        // onLoadMore is the hook through which EndlessRecyclerOnScrollListener asks for more rows.
        // The page requested comes from the page field set by earlier responses, not from the
        // current_page argument.
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totoal_items, RecyclerView view) {
                // When isapiCall is false the last page is already in list, so nothing is
                // requested. Without the view right, the empty view shows the blank-fragment
                // string as description under an empty title.
                if (isapiCall) {
                    if (ignitionCompletedCurd != null && ignitionCompletedCurd.getFview() == 1) {
                        showProgressDialog();
                        getIgnitionTripDetailsApiCall(tripType);
                    } else {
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
     * resetState clears the scroll listener before the list is rebuilt from page 0. The whole body
     * sits in one try, so a failure in any step skips the steps after it, including syncData.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            scrollListener.resetState();
            Helper.calledJHSWorker();
            if (ignitionprocessedPdIds != null && ignitionprocessedPdIds.size() > 0) {
                ignitionprocessedPdIds.clear();
            }
            // The stored list replaces the cleared one rather than being merged into it. When the
            // key is absent the field becomes null, and trip requests then carry no pdid filter.
            ignitionprocessedPdIds = Paper.book().read("IGNITION_PDID");
            // Both callers of refreshList in this class pass "LocalDb", so a resume tries the
            // cached vehicle data before going to the network.
            refreshList("LocalDb");
            syncData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the session values once per view, each defaulting to an empty string. Values changed
     * elsewhere, such as the trip date range, are picked up only the next time onCreateView runs.
     * userNameStr and adminUsernameStr are read from the same key and so always hold the same
     * value.
     */
    public final void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        // clientIDStr and enterpriseCodeStr are later parsed with Integer.parseInt, so an empty
        // stored value makes callAssetVehicleListApi throw before it sends anything.
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        startDateMillsStr = sharedPreferences.getString("FLEET_OWNER_IGNITION_FROM_DATE", "");
        endDateMillsStr = sharedPreferences.getString("FLEET_OWNER_IGNITION_TO_DATE", "");
        currentUserType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
    }

    /**
     * Requests one page of 10 trips of the given status and hands the result to
     * updateTripsVehicleStatus and handlingRecyclerview. Callers show the progress dialog first,
     * and every response and failure path here dismisses it. The vehicle lists have to be
     * classified before the trips arrive, which is why the load chain calls this method last.
     */
    public final void getIgnitionTripDetailsApiCall(String tripType) {
        try {
            // The same three headers go with the vehicle and status requests: JSON content type,
            // the bearer token and the user id.
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            TripHistoryRequest request = new TripHistoryRequest();
            Helper.getDate(System.currentTimeMillis());
            // Both stored date strings must parse as long. An empty or non-numeric value throws
            // NumberFormatException here; the catch at the end logs it and no request is sent.
            request.setStarttime(Long.valueOf(startDateMillsStr));
            request.setEndtime(Long.valueOf(endDateMillsStr));
            // page is read at call time and only the callback advances it, so two calls made
            // before either response arrives both ask for the same page.
            request.setPage(page);
            request.setSize(10);
            request.setTripStatus(tripType);
            request.setSkiproutedata(false);
            // Only a non-empty pdid list is attached; when the list is null or empty, the pdids
            // field of the request stays unset.
            if (ignitionprocessedPdIds != null && ignitionprocessedPdIds.size() > 0) {
                request.setPdids(ignitionprocessedPdIds);
            }
            request.setAdminid(userNameStr);
            request.setLoginid(userIDStr);
            request.setClientid(clientIDStr);
            Call<IgnitionTripHistotyResponse> call = retrofitService.handleIgnitionTripHistoryAPIRequestCall(request, headers);
            call.enqueue(new Callback<IgnitionTripHistotyResponse>() {
                @Override
                public void onResponse(Call<IgnitionTripHistotyResponse> call, Response<IgnitionTripHistotyResponse> response) {
                    // isSuccessful covers HTTP 2xx only. Retrofit leaves the body null for other
                    // codes, and both cases end on the empty view.
                    if (response != null && response.isSuccessful()) {
                        IgnitionTripHistotyResponse ignitionTripHistotyResponse = response.body();
                        if (ignitionTripHistotyResponse != null) {
                            if (ignitionTripHistotyResponse.getElements() != null && ignitionTripHistotyResponse.getElements().size() > 0) {
                                // Only the first element is read. Each of its tripAnalysisDetails
                                // carries its own list of trips, which the loop below flattens in
                                // order.
                                List<TripAnalysisDetail> tripAnalysisDetailList = ignitionTripHistotyResponse.getElements().get(0).getTripAnalysisDetails();
                                if (tripAnalysisDetailList != null && tripAnalysisDetailList.size() > 0) {
                                    // total holds the server's count for the whole query, not the
                                    // number loaded so far, and the summary line shows that same
                                    // count.
                                    total = ignitionTripHistotyResponse.getPage().getTotal();
                                    summeryTV.setText("All Completed Trips : " + ignitionTripHistotyResponse.getPage().getTotal());
                                    // The page block gives the total, the page size and the
                                    // current page number, counted from 0. Another page is
                                    // requested while the pages up to this one hold fewer than
                                    // total trips. For example, total 25 and size 10 stop at
                                    // number 2, and total 20 at number 1. At the last page
                                    // isapiCall turns false and onLoadMore stops fetching. page is
                                    // advanced only here, after a non-empty page arrives, so an
                                    // empty or failed response asks for the same page again on the
                                    // next scroll.
                                    if (((ignitionTripHistotyResponse.getPage().getNumber() + 1) * ignitionTripHistotyResponse.getPage().getSize()) < ignitionTripHistotyResponse.getPage().getTotal()) { // Total number of pages,Pagination current page number
                                        page++;
                                        isapiCall = true;
                                    } else {
                                        isapiCall = false;
                                    }
                                    // Trips are appended, not replaced. After pages 0 and 1 of a
                                    // query with 25 trips, list holds 20 trips, and page 2 brings
                                    // it to 25.
                                    for (int j = 0; j < tripAnalysisDetailList.size(); j++) {
                                        List<TripAnalysi> tripAnalysiList = tripAnalysisDetailList.get(j).getTripAnalysis();
                                        for (int i = 0; i < tripAnalysiList.size(); i++) {
                                            list.add(tripAnalysiList.get(i));
                                        }
                                    }
                                }
                                // Tells the parent, with the fixed arguments true and 5, after
                                // every response that has elements, even when its detail list was
                                // empty.
                                if (fragmentClickListener != null) {
                                    fragmentClickListener.onFragmentClickListener(true, 5);
                                }
                                // Statuses are attached before the rows are rebound, so each row
                                // shows its vehicle's status. Every trip in list is matched again,
                                // including those from earlier pages, so all of them pick up the
                                // latest classification.
                                IgnitionCompletedTripsFragment.this.updateTripsVehicleStatus();
                                handlingRecyclerview(list);
                                dismissProgressDialog();
                            } else {
                                dismissProgressDialog();
                                showEmpty("No Trips Found");
                            }
                        } else {
                            dismissProgressDialog();
                            showEmpty("No Trips Found");
                        }
                    } else {
                        dismissProgressDialog();
                        showEmpty("No Trips Found");
                    }
                }

                @Override
                public void onFailure(Call<IgnitionTripHistotyResponse> call, Throwable t) {
                    // page and isapiCall are left as they were, so the next scroll asks for the
                    // same page again.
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
     * Shows either the empty view or the list, then feeds tripsList from the given list. The first
     * call that brings rows creates the adapter; later calls reuse it, refill tripsList and notify
     * a full data change.
     */
    public void handlingRecyclerview(List<TripAnalysi> list) {
        try {
            if (list != null && list.size() > 0) {
                hideEmpty();
            } else {
                showEmpty("No Trips Found");
            }
            if (ignitionTripsListAdapter != null) {
                // tripsList is cleared and refilled in place rather than reassigned, so the
                // instance given to the adapter's constructor below stays the one that holds the
                // rows.
                if (tripsList != null && tripsList.size() > 0) {
                    tripsList.clear();
                }
                if (list != null && list.size() > 0) {
                    tripsList.addAll(list);
                }
                // After onDestroyView detached the adapter and initViews made a new RecyclerView,
                // the kept adapter is attached again here.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(ignitionTripsListAdapter);
                }
                ignitionTripsListAdapter.notifyDataSetChanged();
            } else {
                // With no adapter and no rows nothing is created, so the first load that brings
                // rows creates the adapter.
                if (list != null && list.size() > 0) {
                    tripsList.addAll(list);
                    ignitionTripsListAdapter = new IgnitionCompletedTripsAdapter(tripsList, ignitionTripsInterface);
                    recyclerView.setAdapter(ignitionTripsListAdapter);
                    ignitionTripsListAdapter.notifyDataSetChanged();
                    // The saved layout state is restored once, when the adapter is created; later
                    // reloads keep whatever scroll position the list has.
                    recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setRefreshing(false) at the end of refreshList runs before any of its requests finish, so
     * the pull spinner closes at once and the progress dialog shown by the load chain takes over.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        refreshList("LocalDb");
    }

    /**
     * Starts a full reload from page 0 when the device is online and the view right is present.
     * list is emptied, page goes back to 0 and the scroll listener is reset, so later scroll loads
     * continue from the fresh first page. isapiCall is not reset here; the response to the first
     * page sets it again. "LocalDb" selects the cached path, and any other value selects a network
     * vehicle fetch with the dialog.
     */
    public void refreshList(String type) {
        // When offline, nothing is cleared, so list and page keep what the last load left.
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            if (ignitionCompletedCurd != null && ignitionCompletedCurd.getFview() == 1) {
                if (list != null && list.size() > 0) {
                    list.clear();
                }
                page = 0;
                scrollListener.resetState();
                if (type.equalsIgnoreCase("LocalDb")) {
                    callAssetVehicleListLocalDb();
                } else {
                    callAssetVehicleListApi(true);
                }
            } else {
                // Without the view right, the same empty-view text as in onLoadMore is shown.
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                emptyTV.setText("");
                emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
            }
        } else {
            showEmpty("Please, check your network !");
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The dialog is touched only while the host activity exists and is not finishing, so callbacks
     * that arrive after the activity starts finishing leave its window alone.
     */
    public void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Uses hide() under the same activity checks as showProgressDialog.
     */
    public void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * The message goes into the title. The list and the summary line are hidden together, so the
     * summary never appears next to the empty view. recyclerView is checked for null because
     * onDestroyView clears it, while the empty-state views are not cleared.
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
     * Reverses showEmpty, showing the list and the summary line and hiding the empty-state views.
     */
    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        summeryTV.setVisibility(View.VISIBLE);
    }

    /**
     * Row callbacks, handed to the adapter when it is created.
     */
    public IgnitionTripsInterface ignitionTripsInterface = new IgnitionTripsInterface() {

        // Opens the details screen only for a trip with a non-empty pdId. The summary and the
        // matched asset travel as JSON strings under the extras Summary and Assetlist, with
        // TRIP_TYPE set to Completed. A trip that updateTripsVehicleStatus never matched carries
        // whatever asset it already had, and Gson writes a null one as "null".
        @Override
        public void getTripDetails(TripAnalysi trip) {
            if (trip.getPdId() != null && !trip.getPdId().isEmpty()) {
                String Summery = new Gson().toJson(trip.getSummary());
                String assetListStr = new Gson().toJson(trip.getAssetlist());
                Intent tripDetailsIntent = new Intent(mcontext, IgnitionTripDetailsActivity.class);
                tripDetailsIntent.putExtra("Summary", Summery);
                tripDetailsIntent.putExtra("Assetlist", assetListStr);
                tripDetailsIntent.putExtra("TRIP_TYPE", "Completed");
                // Started through getActivity(), the host activity, rather than through mcontext.
                getActivity().startActivity(tripDetailsIntent);
            }
        }

        // A null or empty number shows the unable-to-call toast. Otherwise CallAlertDialog is
        // built with the number, the driver name and the context.
        @Override
        public void getDriverMno(String mno, String driverName) {
            if (mno != null) {
                if (!mno.isEmpty()) {
                    new CallAlertDialog(mno, driverName, mcontext);
                } else {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
            }
        }
    };

    /**
     * here make api call for getting vehicle list from server
     */
    public final void callAssetVehicleListApi(boolean isLoad) {
        // Fetches the vehicle list for the client, enterprise and mobile number, caches it, and on
        // a 200 status passes its assets to callVSSDataAPIHere. isLoad marks a load the user sees:
        // only then is the dialog shown. Only then does a non-200 status or a null body go on to
        // processVehicleData so that trips still load. The periodic sync passes false and stops
        // once the vehicle data is stored.
        if (isLoad) {
            showProgressDialog();
        }
        VehicleListRequest vehicleListRequest = new VehicleListRequest();
        // Integer.parseInt throws NumberFormatException for an empty or non-numeric stored value.
        // Nothing in this method catches it, so it reaches the caller before any request is made.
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
                // Assigned before the null check, so a null body, which Retrofit gives for non-2xx
                // responses, also replaces the previous response held in the field.
                vehicleListResponse = response.body();
                // updateUnderMaintenanceList reads the field just assigned, so it has to come
                // after that assignment. The list it rebuilds is later added to allVehiclesList by
                // handleVehicleList.
                if (vehicleListResponse != null) {
                    //updating under maintenance list
                    updateUnderMaintenanceList();

                    // Delete the vehicleListResponse at the local db
                    Paper.book().delete("vehicleListResponse");
                    Paper.book().delete("ASSET_LIST");
                    Paper.book().delete("UNDER_MAINTENANCE_LIST");
                    // Write the vehicleListResponse to local db
                    Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                    // The asset and under-maintenance lists are stored under their own keys as
                    // well as inside the full response. callAssetVehicleListLocalDb puts these two
                    // lists back into the response it reads.
                    Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                    Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));
                    // The status code inside the body, not the HTTP code, decides whether status
                    // data is fetched next.
                    if (vehicleListResponse.getStatus() == 200) {
                        // after asset list success , call to harman vss data api with the asset list
                        callVSSDataAPIHere(vehicleListResponse.getAssetlist(), isLoad);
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
            public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                // On a network failure a user load only shows a toast and closes the dialog.
                // Unlike a non-200 status, no trips are loaded here.
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                if (isLoad) {
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Fallback when no status data is available. Classifying assetList against an empty status
     * list marks each of its assets Not Installed, and then trips are fetched anyway. For example,
     * if the status request fails during a pull refresh, trips on those vehicles show Not
     * Installed, while under-maintenance vehicles keep Under Maintenance.
     */
    public final void processVehicleData() {
        List<Vehiclesystemstatus> vehicleList = new ArrayList<>();
        handleVehicleList(assetList, vehicleList);
        getIgnitionTripDetailsApiCall(tripType);
    }

    /**
     * updating completed trips' vehicle status
     */
    public final void updateTripsVehicleStatus() {
        // Matches every trip in list against allVehiclesList by pdid, at a cost of up to trips ×
        // vehicles comparisons. If either list is empty nothing changes, and trips keep the status
        // from an earlier pass.
        if (list != null && list.size() > 0) {
            if (allVehiclesList != null && allVehiclesList.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    boolean hasvehicle = false;
                    for (int j = 0; j < allVehiclesList.size(); j++) {
                        String pdid = list.get(i).getPdId();
                        // The first vehicle with an equal pdid wins, so the order in which
                        // handleVehicleList fills allVehiclesList decides between duplicates.
                        if (pdid != null && !pdid.isEmpty() && allVehiclesList.get(j).getPdid() != null && allVehiclesList.get(j).getPdid().equals(pdid)) {
                            hasvehicle = true;
                            list.get(i).setVehicleStatus(allVehiclesList.get(j).getLiveStatus());
                            list.get(i).setAssetlist(allVehiclesList.get(j));
                            list.get(i).setSwitchStatus(allVehiclesList.get(j).getSwitchStatus());
                            list.get(i).setGpsStatus(allVehiclesList.get(j).isGpsStatus());
                            list.get(i).setDongleStatusType(allVehiclesList.get(j).getDongleStatusType());
                            list.get(i).setIgnationStatus(allVehiclesList.get(j).isIgnationStatus());
                            list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                            break;
                        }
                    }
                    // A trip whose pdid is null, empty or not among the vehicles gets only this
                    // status; its asset and other vehicle fields keep their earlier values.
                    if (!hasvehicle) {
                        //we have to show Vehicle Not Installed
                        list.get(i).setVehicleStatus("Not Installed");
                    }
                }
            }
        }
    }

    /**
     * handle vehicles in to respective mode
     */
    public final void handleVehicleList(List<Assetlist> assetlist, List<Vehiclesystemstatus> vehiclesystemstatuswithaggregated) {
        // Sorts assets into status lists using the status entries that share their pdid. It writes
        // live status, speed, position and dongle fields into each asset object, then rebuilds
        // allVehiclesList and pdidsList. Assets are changed in place, so the same objects appear
        // in assetList and in the status lists. underMaintenanceList is not built here; it is
        // taken as updateUnderMaintenanceList last left it. Any exception is logged and leaves the
        // lists as far as they got.
        try {
            // Every status list except underMaintenanceList starts empty on each call, so a
            // vehicle whose state changed appears only in its new list.
            notReportedList = new ArrayList<>();
            stoppedList = new ArrayList<>();
            movingList = new ArrayList<>();
            idleList = new ArrayList<>();
            allVehiclesList = new ArrayList<>();
            notInstalledList = new ArrayList<>();
            // An empty assetlist skips classification, and allVehiclesList then ends with only the
            // under-maintenance vehicles. A null one throws at the size check, and the catch
            // leaves every list empty and pdidsList as it was.
            if (assetlist.size() > 0) {
                // When the status list is empty, as processVehicleData passes it, every asset goes
                // to the Not Installed branch at the end.
                if (vehiclesystemstatuswithaggregated.size() > 0) {
                    ArrayList<Assetlist> commonAssetList = new ArrayList<>();
                    ArrayList<Vehiclesystemstatus> commonVehicleSystemList = new ArrayList<>();

                    // First pass. An asset with at least one status entry of the same pdid is
                    // marked Installed and kept for classification. An asset with none is marked
                    // Not Installed, with zeroed position and empty time and dongle fields.
                    for (Assetlist asset : assetlist) {
                        boolean available = false;
                        for (Vehiclesystemstatus vehicle : vehiclesystemstatuswithaggregated) {
                            if (asset.getPdid() != null && vehicle.getPdid() != null && asset.getPdid().equals(vehicle.getPdid())) {
                                available = true;
                                asset.setLiveStatus("Installed");
                                asset.setLongitude(0.0);
                                asset.setLatitude(0.0);
                                asset.setLastUpdatedTime("");
                                asset.setDongleStatusType("");
                                // Only the connection timestamp is copied at this point. When a
                                // dongle status exists but its sts is null, the asset keeps its
                                // previous value.
                                if (vehicle.getDongleconnectionstatus() != null) {
                                    if (vehicle.getDongleconnectionstatus().getSts() != null) {
                                        asset.setDongleConnectionSts(vehicle.getDongleconnectionstatus().getSts());
                                    }
                                } else {
                                    asset.setDongleConnectionSts("");
                                }
                            }
                        }
                        // An asset matched by several status entries is still added only once
                        // here, because the flag is tested after the inner loop ends.
                        if (available) {
                            commonAssetList.add(asset);
                        } else {
                            asset.setLiveStatus("Not Installed");
                            asset.setLongitude(0.0);
                            asset.setLatitude(0.0);
                            asset.setLastUpdatedTime("");
                            asset.setDongleStatusType("");
                            asset.setDongleConnectionSts("");
                            notInstalledList.add(asset);
                        }
                    }

                    // Second pass. Only status entries that match a kept asset are retained, which
                    // drops entries for vehicles missing from the asset list. An entry duplicated
                    // in the response is kept twice, and its asset is then added to a status list
                    // once per copy.
                    for (Vehiclesystemstatus vehicle : vehiclesystemstatuswithaggregated) {
                        boolean available = false;
                        for (Assetlist asset : commonAssetList) {
                            if (asset.getPdid() != null && vehicle.getPdid() != null && asset.getPdid().equals(vehicle.getPdid())) {
                                available = true;
                            }
                        }
                        if (available) {
                            commonVehicleSystemList.add(vehicle);
                        }
                    }

                    // Decision table for each status entry, applied to the asset with the same
                    // pdid: no dongle status or no state gives Not Reporting, and NotReporting or
                    // ConnectionLost gives Not Reporting. Connected with ignition on gives Idle
                    // when the idle flag is true and Moving otherwise. Connected with ignition off
                    // gives Stopped, and DisConnected or Sleep gives Stopped. Connected with no
                    // ignition value, Provisioned, WhiteListed and any other state join no list.
                    for (int veg = 0; veg < commonVehicleSystemList.size(); veg++) {
                        if (commonVehicleSystemList.get(veg).getDongleconnectionstatus() != null) {
                            if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate() != null) {
                                // State names are compared with equalsIgnoreCase, so "connected"
                                // and "CONNECTED" take the same branch.
                                if (!commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("NotReporting")
                                        && !commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {
                                    if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) {
                                        if (commonVehicleSystemList.get(veg).getIgnitionstatus() != null) {
                                            // For example, an entry with state Connected, ignition
                                            // true and idle flag false ends in movingList with its
                                            // reported speed; with the idle flag true, the same
                                            // entry lands in idleList instead.
                                            if (commonVehicleSystemList.get(veg).getIgnitionstatus().getValue()) { // True move to moving or idle list
                                                if (commonVehicleSystemList.get(veg).getIdleStatus() != null) {
                                                    if (commonVehicleSystemList.get(veg).getIdleStatus().getValue()) { // True IDLE
                                                        for (Assetlist asset : commonAssetList) {
                                                            boolean available = false;
                                                            if (asset.getPdid() != null && commonVehicleSystemList.get(veg).getPdid() != null && asset.getPdid().equals(commonVehicleSystemList.get(veg).getPdid())) {
                                                                available = true;
                                                                asset.setDongleStatus(true);
                                                                asset.setDongleStatusType(commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate());
                                                                asset.setIgnationStatus(commonVehicleSystemList.get(veg).getIgnitionstatus().getValue());
                                                                // Idle and moving assets keep the reported speed
                                                                // unless it is null or "NAN" in any letter case, in
                                                                // which case it becomes "0.0".
                                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                    if (commonVehicleSystemList.get(veg).getLocation().getSpeed() != null) {
                                                                        if (!commonVehicleSystemList.get(veg).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            asset.setSpeed(commonVehicleSystemList.get(veg).getLocation().getSpeed());
                                                                        } else {
                                                                            asset.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        asset.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    asset.setSpeed("0.0");
                                                                }
                                                                asset.setLiveStatus("Idle");
                                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                    // A fix with latitude 0 or longitude 0 counts as no
                                                                    // fix. For example, 0.0 and 77.5 are stored as 0.0
                                                                    // and 0.0, with gpsStatus false.
                                                                    if (commonVehicleSystemList.get(veg).getLocation().getLatitude() != 0 && commonVehicleSystemList.get(veg).getLocation().getLongitude() != 0) {
                                                                        asset.setGpsStatus(true);
                                                                        asset.setLatitude(commonVehicleSystemList.get(veg).getLocation().getLatitude());
                                                                        asset.setLongitude(commonVehicleSystemList.get(veg).getLocation().getLongitude());
                                                                    } else {
                                                                        asset.setGpsStatus(false);
                                                                        asset.setLatitude(0.0);
                                                                        asset.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    asset.setGpsStatus(false);
                                                                    asset.setLatitude(0.0);
                                                                    asset.setLongitude(0.0);
                                                                }
                                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                    if (commonVehicleSystemList.get(veg).getLocation().getSts() != null) {
                                                                        asset.setLastUpdatedTime(commonVehicleSystemList.get(veg).getLocation().getSts());
                                                                    } else {
                                                                        asset.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    asset.setLastUpdatedTime("");
                                                                }

                                                                if (commonVehicleSystemList.get(veg).getDongleconnectionstatus() != null) {
                                                                    if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts() != null) {
                                                                        asset.setDongleConnectionSts("" + commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts());
                                                                    } else {
                                                                        asset.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    asset.setDongleConnectionSts("");
                                                                }
                                                            }
                                                            if (available) {
                                                                idleList.add(asset);
                                                            }
                                                        }
                                                    } else {
                                                        // Ignition on with the idle flag false gets the same
                                                        // fields as the idle branch, with status Moving.
                                                        for (Assetlist asset : commonAssetList) {
                                                            boolean available = false;
                                                            if (asset.getPdid() != null && commonVehicleSystemList.get(veg).getPdid() != null && asset.getPdid().equals(commonVehicleSystemList.get(veg).getPdid())) {
                                                                available = true;
                                                                asset.setDongleStatus(true);
                                                                if (commonVehicleSystemList.get(veg).getDongleconnectionstatus() != null)
                                                                    asset.setDongleStatusType(commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate());
                                                                asset.setIgnationStatus(commonVehicleSystemList.get(veg).getIgnitionstatus().getValue());
                                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                    if (commonVehicleSystemList.get(veg).getLocation().getLatitude() != 0 && commonVehicleSystemList.get(veg).getLocation().getLongitude() != 0) {
                                                                        asset.setGpsStatus(true);
                                                                        asset.setLatitude(commonVehicleSystemList.get(veg).getLocation().getLatitude());
                                                                        asset.setLongitude(commonVehicleSystemList.get(veg).getLocation().getLongitude());
                                                                    } else {
                                                                        asset.setGpsStatus(false);
                                                                        asset.setLatitude(0.0);
                                                                        asset.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    asset.setGpsStatus(false);
                                                                    asset.setLatitude(0.0);
                                                                    asset.setLongitude(0.0);
                                                                }
                                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                    if (commonVehicleSystemList.get(veg).getLocation().getSts() != null) {
                                                                        asset.setLastUpdatedTime(commonVehicleSystemList.get(veg).getLocation().getSts());
                                                                    } else {
                                                                        asset.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    asset.setLastUpdatedTime("");
                                                                }
                                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                    if (commonVehicleSystemList.get(veg).getLocation().getSpeed() != null) {
                                                                        if (!commonVehicleSystemList.get(veg).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            asset.setSpeed(commonVehicleSystemList.get(veg).getLocation().getSpeed());
                                                                        } else {
                                                                            asset.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        asset.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    asset.setSpeed("0.0");
                                                                }
                                                                asset.setLiveStatus("Moving");
                                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                    if (commonVehicleSystemList.get(veg).getLocation().getLatitude() != 0 && commonVehicleSystemList.get(veg).getLocation().getLongitude() != 0) {
                                                                        asset.setLatitude(commonVehicleSystemList.get(veg).getLocation().getLatitude());
                                                                        asset.setLongitude(commonVehicleSystemList.get(veg).getLocation().getLongitude());
                                                                    } else {
                                                                        asset.setLatitude(0.0);
                                                                        asset.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    asset.setLatitude(0.0);
                                                                    asset.setLongitude(0.0);
                                                                }
                                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                    if (commonVehicleSystemList.get(veg).getLocation().getSts() != null) {
                                                                        asset.setLastUpdatedTime(commonVehicleSystemList.get(veg).getLocation().getSts());
                                                                    } else {
                                                                        asset.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    asset.setLastUpdatedTime("");
                                                                }
                                                                if (commonVehicleSystemList.get(veg).getDongleconnectionstatus() != null) {
                                                                    if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts() != null) {
                                                                        asset.setDongleConnectionSts(commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts());
                                                                    } else {
                                                                        asset.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    asset.setDongleConnectionSts("");
                                                                }
                                                            }
                                                            if (available) {
                                                                movingList.add(asset);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Ignition on with no idle flag at all is also
                                                    // treated as Moving.
                                                    for (Assetlist asset : commonAssetList) {
                                                        boolean available = false;
                                                        if (asset.getPdid() != null && commonVehicleSystemList.get(veg).getPdid() != null && asset.getPdid().equals(commonVehicleSystemList.get(veg).getPdid())) {
                                                            available = true;
                                                            asset.setDongleStatus(true);
                                                            asset.setDongleStatusType(commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate());
                                                            asset.setIgnationStatus(commonVehicleSystemList.get(veg).getIgnitionstatus().getValue());
                                                            if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                if (commonVehicleSystemList.get(veg).getLocation().getSpeed() != null) {
                                                                    if (!commonVehicleSystemList.get(veg).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                        asset.setSpeed(commonVehicleSystemList.get(veg).getLocation().getSpeed());
                                                                    } else {
                                                                        asset.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    asset.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                asset.setSpeed("0.0");
                                                            }
                                                            asset.setLiveStatus("Moving");
                                                            if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                if (commonVehicleSystemList.get(veg).getLocation().getLatitude() != 0 && commonVehicleSystemList.get(veg).getLocation().getLongitude() != 0) {
                                                                    asset.setGpsStatus(true);
                                                                    asset.setLatitude(commonVehicleSystemList.get(veg).getLocation().getLatitude());
                                                                    asset.setLongitude(commonVehicleSystemList.get(veg).getLocation().getLongitude());
                                                                } else {
                                                                    asset.setGpsStatus(false);
                                                                    asset.setLatitude(0.0);
                                                                    asset.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                asset.setGpsStatus(false);
                                                                asset.setLatitude(0.0);
                                                                asset.setLongitude(0.0);
                                                            }
                                                            if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                                if (commonVehicleSystemList.get(veg).getLocation().getSts() != null) {
                                                                    asset.setLastUpdatedTime(commonVehicleSystemList.get(veg).getLocation().getSts());
                                                                } else {
                                                                    asset.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                asset.setLastUpdatedTime("");
                                                            }
                                                            if (commonVehicleSystemList.get(veg).getDongleconnectionstatus() != null) {
                                                                if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts() != null) {
                                                                    asset.setDongleConnectionSts("" + commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts());
                                                                } else {
                                                                    asset.setDongleConnectionSts("");
                                                                }
                                                            } else {
                                                                asset.setDongleConnectionSts("");
                                                            }
                                                        }
                                                        if (available) {
                                                            movingList.add(asset);
                                                        }
                                                    }
                                                }
                                            } else { // Ignition off: move to stopped list
                                                // Ignition off gives status Stopped, and speed is
                                                // always "0.0" whatever value was reported.
                                                for (Assetlist asset : commonAssetList) {
                                                    boolean available = false;
                                                    if (asset.getPdid().equals(commonVehicleSystemList.get(veg).getPdid())) {
                                                        available = true;
                                                        asset.setDongleStatus(true);
                                                        asset.setDongleStatusType(commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate());
                                                        asset.setIgnationStatus(commonVehicleSystemList.get(veg).getIgnitionstatus().getValue());
                                                        if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                            if (commonVehicleSystemList.get(veg).getLocation().getSpeed() != null) {
                                                                if (!commonVehicleSystemList.get(veg).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                    asset.setSpeed("0.0");
                                                                } else {
                                                                    asset.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                asset.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            asset.setSpeed("0.0");
                                                        }
                                                        asset.setLiveStatus("Stopped");
                                                        if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                            if (commonVehicleSystemList.get(veg).getLocation().getLatitude() != 0 && commonVehicleSystemList.get(veg).getLocation().getLongitude() != 0) {
                                                                asset.setGpsStatus(true);
                                                                asset.setLatitude(commonVehicleSystemList.get(veg).getLocation().getLatitude());
                                                                asset.setLongitude(commonVehicleSystemList.get(veg).getLocation().getLongitude());
                                                            } else {
                                                                asset.setGpsStatus(false);
                                                                asset.setLatitude(0.0);
                                                                asset.setLongitude(0.0);
                                                            }
                                                        } else {
                                                            asset.setGpsStatus(false);
                                                            asset.setLatitude(0.0);
                                                            asset.setLongitude(0.0);
                                                        }
                                                        if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                            if (commonVehicleSystemList.get(veg).getLocation().getSts() != null) {
                                                                asset.setLastUpdatedTime(commonVehicleSystemList.get(veg).getLocation().getSts());
                                                            } else {
                                                                asset.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            asset.setLastUpdatedTime("");
                                                        }
                                                        if (commonVehicleSystemList.get(veg).getDongleconnectionstatus() != null) {
                                                            if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts() != null) {
                                                                asset.setDongleConnectionSts("" + commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts());
                                                            } else {
                                                                asset.setDongleConnectionSts("");
                                                            }
                                                        } else {
                                                            asset.setDongleConnectionSts("");
                                                        }
                                                    }
                                                    if (available) {
                                                        stoppedList.add(asset);
                                                    }
                                                }
                                            }
                                        }
                                    } else if (!commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")
                                            && !commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                        // Provisioned, WhiteListed and any other state reach this
                                        // point and change nothing. Such an asset keeps Installed
                                        // from the first pass but joins no list, so a trip on that
                                        // vehicle gets Not Installed from
                                        // updateTripsVehicleStatus.
                                        if (!commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Provisioned")) {
                                            if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("WhiteListed")) {
                                                //Condition not required here
                                            }
                                        }
                                    } else {
                                        // DisConnected or Sleep gives Stopped, with ignition
                                        // forced to false and speed "0.0", while dongleStatus is
                                        // still set to true.
                                        for (Assetlist asset : commonAssetList) {
                                            boolean available = false;
                                            if (asset.getPdid() != null && commonVehicleSystemList.get(veg).getPdid() != null && asset.getPdid().equals(commonVehicleSystemList.get(veg).getPdid())) {
                                                available = true;
                                                asset.setDongleStatus(true);
                                                asset.setDongleStatusType(commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate());
                                                asset.setIgnationStatus(false);
                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                    if (commonVehicleSystemList.get(veg).getLocation().getSpeed() != null) {
                                                        if (!commonVehicleSystemList.get(veg).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                            asset.setSpeed("0.0");
                                                        } else {
                                                            asset.setSpeed("0.0");
                                                        }
                                                    } else {
                                                        asset.setSpeed("0.0");
                                                    }
                                                } else {
                                                    asset.setSpeed("0.0");
                                                }
                                                asset.setLiveStatus("Stopped");
                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                    if (commonVehicleSystemList.get(veg).getLocation().getLatitude() != 0 && commonVehicleSystemList.get(veg).getLocation().getLongitude() != 0) {
                                                        asset.setGpsStatus(true);
                                                        asset.setLatitude(commonVehicleSystemList.get(veg).getLocation().getLatitude());
                                                        asset.setLongitude(commonVehicleSystemList.get(veg).getLocation().getLongitude());
                                                    } else {
                                                        asset.setGpsStatus(false);
                                                        asset.setLatitude(0.0);
                                                        asset.setLongitude(0.0);
                                                    }
                                                } else {
                                                    asset.setGpsStatus(false);
                                                    asset.setLatitude(0.0);
                                                    asset.setLongitude(0.0);
                                                }
                                                if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                    if (commonVehicleSystemList.get(veg).getLocation().getSts() != null) {
                                                        asset.setLastUpdatedTime(commonVehicleSystemList.get(veg).getLocation().getSts());
                                                    } else {
                                                        asset.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    asset.setLastUpdatedTime("");
                                                }
                                                if (commonVehicleSystemList.get(veg).getDongleconnectionstatus() != null) {
                                                    if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts() != null) {
                                                        asset.setDongleConnectionSts("" + commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts());
                                                    } else {
                                                        asset.setDongleConnectionSts("");
                                                    }
                                                } else {
                                                    asset.setDongleConnectionSts("");
                                                }
                                            }
                                            if (available) {
                                                stoppedList.add(asset);
                                            }
                                        }
                                    }
                                } else {
                                    // NotReporting or ConnectionLost gives Not Reporting with
                                    // dongleStatus false, and position and timestamps are still
                                    // copied. Speed and ignition are not written, so the asset
                                    // keeps its earlier values for those.
                                    for (Assetlist asset : commonAssetList) {
                                        boolean available = false;
                                        if (asset.getPdid().equals(commonVehicleSystemList.get(veg).getPdid())) {
                                            available = true;
                                            asset.setDongleStatus(false);
                                            asset.setDongleStatusType(commonVehicleSystemList.get(veg).getDongleconnectionstatus().getDonglestate());
                                            asset.setLiveStatus("Not Reporting");
                                            if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                if (commonVehicleSystemList.get(veg).getLocation().getLatitude() != 0 && commonVehicleSystemList.get(veg).getLocation().getLongitude() != 0) {
                                                    asset.setGpsStatus(true);
                                                    asset.setLatitude(commonVehicleSystemList.get(veg).getLocation().getLatitude());
                                                    asset.setLongitude(commonVehicleSystemList.get(veg).getLocation().getLongitude());
                                                } else {
                                                    asset.setGpsStatus(false);
                                                    asset.setLatitude(0.0);
                                                    asset.setLongitude(0.0);
                                                }
                                            } else {
                                                asset.setGpsStatus(false);
                                                asset.setLatitude(0.0);
                                                asset.setLongitude(0.0);
                                            }
                                            if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                                if (commonVehicleSystemList.get(veg).getLocation().getSts() != null) {
                                                    asset.setLastUpdatedTime(commonVehicleSystemList.get(veg).getLocation().getSts());
                                                } else {
                                                    asset.setLastUpdatedTime("");
                                                }
                                            } else {
                                                asset.setLastUpdatedTime("");
                                            }
                                            if (commonVehicleSystemList.get(veg).getDongleconnectionstatus() != null) {
                                                if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts() != null) {
                                                    asset.setDongleConnectionSts("" + commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts());
                                                } else {
                                                    asset.setDongleConnectionSts("");
                                                }
                                            } else {
                                                asset.setDongleConnectionSts("");
                                            }
                                        }
                                        if (available) {
                                            notReportedList.add(asset);
                                        }
                                    }
                                }
                            } else {
                                // A dongle status whose state is null gives Not Reporting, with an
                                // empty dongle type and gpsStatus false, even though non-zero
                                // coordinates and the reported speed are still copied.
                                for (Assetlist asset : commonAssetList) {
                                    boolean available = false;
                                    if (asset.getPdid() != null && commonVehicleSystemList.get(veg).getPdid() != null && asset.getPdid().equals(commonVehicleSystemList.get(veg).getPdid())) {
                                        available = true;
                                        asset.setDongleStatus(false);
                                        asset.setDongleStatusType("");
                                        asset.setIgnationStatus(false);
                                        asset.setGpsStatus(false);
                                        if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                            if (commonVehicleSystemList.get(veg).getLocation().getSpeed() != null) {
                                                if (!commonVehicleSystemList.get(veg).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                    asset.setSpeed(commonVehicleSystemList.get(veg).getLocation().getSpeed());
                                                } else {
                                                    asset.setSpeed("0.0");
                                                }
                                            } else {
                                                asset.setSpeed("0.0");
                                            }
                                        } else {
                                            asset.setSpeed("0.0");
                                        }
                                        asset.setLiveStatus("Not Reporting");
                                        if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                            if (commonVehicleSystemList.get(veg).getLocation().getLatitude() != 0 && commonVehicleSystemList.get(veg).getLocation().getLongitude() != 0) {
                                                asset.setLatitude(commonVehicleSystemList.get(veg).getLocation().getLatitude());
                                                asset.setLongitude(commonVehicleSystemList.get(veg).getLocation().getLongitude());
                                            } else {
                                                asset.setLatitude(0.0);
                                                asset.setLongitude(0.0);
                                            }
                                        } else {
                                            asset.setLatitude(0.0);
                                            asset.setLongitude(0.0);
                                        }
                                        if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                            if (commonVehicleSystemList.get(veg).getLocation().getSts() != null) {
                                                asset.setLastUpdatedTime(commonVehicleSystemList.get(veg).getLocation().getSts());
                                            } else {
                                                asset.setLastUpdatedTime("");
                                            }
                                        } else {
                                            asset.setLastUpdatedTime("");
                                        }
                                        if (commonVehicleSystemList.get(veg).getDongleconnectionstatus() != null) {
                                            if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts() != null) {
                                                asset.setDongleConnectionSts("" + commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts());
                                            } else {
                                                asset.setDongleConnectionSts("");
                                            }
                                        } else {
                                            asset.setDongleConnectionSts("");
                                        }
                                    }
                                    if (available) {
                                        notReportedList.add(asset);
                                    }
                                }
                            }
                        } else {
                            // An entry with no dongle status at all is handled exactly like one
                            // whose state is null.
                            for (Assetlist asset : commonAssetList) {
                                boolean available = false;
                                if (asset.getPdid() != null && commonVehicleSystemList.get(veg).getPdid() != null && asset.getPdid().equals(commonVehicleSystemList.get(veg).getPdid())) {
                                    available = true;
                                    asset.setDongleStatus(false);
                                    asset.setDongleStatusType("");
                                    asset.setIgnationStatus(false);
                                    asset.setGpsStatus(false);
                                    if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                        if (commonVehicleSystemList.get(veg).getLocation().getSpeed() != null) {
                                            if (!commonVehicleSystemList.get(veg).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                asset.setSpeed(commonVehicleSystemList.get(veg).getLocation().getSpeed());
                                            } else {
                                                asset.setSpeed("0.0");
                                            }
                                        } else {
                                            asset.setSpeed("0.0");
                                        }
                                    } else {
                                        asset.setSpeed("0.0");
                                    }
                                    asset.setLiveStatus("Not Reporting");
                                    if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                        if (commonVehicleSystemList.get(veg).getLocation().getLatitude() != 0 && commonVehicleSystemList.get(veg).getLocation().getLongitude() != 0) {
                                            asset.setLatitude(commonVehicleSystemList.get(veg).getLocation().getLatitude());
                                            asset.setLongitude(commonVehicleSystemList.get(veg).getLocation().getLongitude());
                                        } else {
                                            asset.setLatitude(0.0);
                                            asset.setLongitude(0.0);
                                        }
                                    } else {
                                        asset.setLatitude(0.0);
                                        asset.setLongitude(0.0);
                                    }
                                    if (commonVehicleSystemList.get(veg).getLocation() != null) {
                                        if (commonVehicleSystemList.get(veg).getLocation().getSts() != null) {
                                            asset.setLastUpdatedTime(commonVehicleSystemList.get(veg).getLocation().getSts());
                                        } else {
                                            asset.setLastUpdatedTime("");
                                        }
                                    } else {
                                        asset.setLastUpdatedTime("");
                                    }
                                    if (commonVehicleSystemList.get(veg).getDongleconnectionstatus() != null) {
                                        if (commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts() != null) {
                                            asset.setDongleConnectionSts("" + commonVehicleSystemList.get(veg).getDongleconnectionstatus().getSts());
                                        } else {
                                            asset.setDongleConnectionSts("");
                                        }
                                    } else {
                                        asset.setDongleConnectionSts("");
                                    }
                                }
                                if (available) {
                                    notReportedList.add(asset);
                                }
                            }
                        }
                    }
                } else {
                    // Every asset is reset, so positions and times left by an earlier
                    // classification do not remain on vehicles that now have no status data.
                    try {
                        for (Assetlist asset : assetlist) {
                            asset.setLiveStatus("Not Installed");
                            asset.setLongitude(0.0);
                            asset.setLatitude(0.0);
                            asset.setLastUpdatedTime("");
                            asset.setDongleStatusType("");
                            asset.setDongleConnectionSts("");
                            notInstalledList.add(asset);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            //Adding All Vehicles Status...
            if (movingList != null && movingList.size() > 0) {
                // allVehiclesList is filled in the order moving, stopped, idle, not reporting,
                // under maintenance, not installed. Because updateTripsVehicleStatus takes the
                // first match, a pdid that appears both as an under-maintenance entry and as a
                // moving asset shows Moving.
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
            // A new list every call, built in allVehiclesList order; a vehicle that was added
            // twice has its pdid listed twice.
            pdidsList = new ArrayList<>();
            for (int i = 0; i < allVehiclesList.size(); i++) {
                pdidsList.add(allVehiclesList.get(i).getPdid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * call asset vehicle list from local db
     */
    public final void callAssetVehicleListLocalDb() {
        // Tries to run the whole load from PaperDB: first the cached vehicle response with its two
        // lists, then the cached status data. A complete cache classifies vehicles and fetches
        // trips without any vehicle request. A missing or non-200 cached vehicle response falls
        // back to callAssetVehicleListApi(true). Cached vehicles with missing or unusable status
        // data fall back to callVSSDataAPIHere(assetList, true). The trip request or a failed
        // vehicle request closes the dialog shown here.
        try {
            showProgressDialog();
            // A missing key reads as null, and an empty string is treated the same way; both go to
            // the network.
            String vehicleListResponseStr = Paper.book().read("vehicleListResponse");
            if (vehicleListResponseStr != null && !vehicleListResponseStr.isEmpty()) {
                List<Assetlist> assetLists = new ArrayList<>();
                List<Undermaintenancelist> underMaintenanceLists = new ArrayList<>();
                Gson gson = new GsonBuilder()
                        .serializeNulls()
                        .create();
                Type type = new TypeToken<VehicleListResponse>() {
                }.getType();
                vehicleListResponse = gson.fromJson(vehicleListResponseStr, type);

                String assetListStr = Paper.book().read("ASSET_LIST");
                String underMaintenanceListStr = Paper.book().read("UNDER_MAINTENANCE_LIST");
                Type assetListType = new TypeToken<List<Assetlist>>() {
                }.getType();
                Type underMaintenanceListType = new TypeToken<List<Undermaintenancelist>>() {
                }.getType();
                // Gson's fromJson returns null for a null string, so if either list key is absent,
                // the matching list on the rebuilt response becomes null.
                assetLists = gson.fromJson(assetListStr, assetListType);
                underMaintenanceLists = gson.fromJson(underMaintenanceListStr, underMaintenanceListType);
                if (vehicleListResponse != null) {
                    vehicleListResponse.setAssetlist(assetLists);
                    vehicleListResponse.setUndermaintenancelist(underMaintenanceLists);

                    // Runs after the lists are put back, since it reads getUndermaintenancelist
                    // from the field.
                    updateUnderMaintenanceList();
                    // The cached body's own status is checked again; any value other than 200,
                    // including 400, refetches the vehicle list.
                    if (vehicleListResponse.getStatus() == 200) {
                        assetList = new ArrayList<>();
                        // assetList is set before handleVehicleList and before any
                        // callVSSDataAPIHere fallback, because both use it.
                        assetList = vehicleListResponse.getAssetlist();
                        // The status data stored by the last successful callVSSDataAPIHere is
                        // reused whatever its age. The periodic sync keeps rewriting it while the
                        // fragment is resumed.
                        String harmanVehicleResponseStr = Paper.book().read("harmanVehicleResponse");
                        if (harmanVehicleResponseStr != null && !harmanVehicleResponseStr.isEmpty()) {
                            Gson gson1 = new GsonBuilder()
                                    .serializeNulls()
                                    .create();
                            Type type1 = new TypeToken<GetVehiclesDataResponse>() {
                            }.getType();
                            GetVehiclesDataResponse getVehiclesDataResponse = gson1.fromJson(harmanVehicleResponseStr, type1);

                            if (getVehiclesDataResponse != null && getVehiclesDataResponse.getStatus() == 200) {
                                if (getVehiclesDataResponse.getElements() != null && getVehiclesDataResponse.getElements().size() > 0) {
                                    // Same path into the response as in callVSSDataAPIHere: the
                                    // first element's vehiclesystemstatuswithaggregated holds the
                                    // status list.
                                    List<Vehiclesystemstatus> vehiclesystemstatuswithaggregated = getVehiclesDataResponse.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                                    handleVehicleList(assetList, vehiclesystemstatuswithaggregated);
                                    getIgnitionTripDetailsApiCall(tripType);
                                } else {
                                    //call again for harman VSS data
                                    callVSSDataAPIHere(assetList, true);
                                }
                            } else {
                                //call again for harman VSS data
                                callVSSDataAPIHere(assetList, true);
                            }
                        } else {
                            //call again for harman VSS data
                            callVSSDataAPIHere(assetList, true);
                        }
                    } else if (vehicleListResponse.getStatus() == 400) {
                        //call again for asset list.
                        callAssetVehicleListApi(true);
                    } else {
                        //call again for asset list.
                        callAssetVehicleListApi(true);
                    }
                } else {
                    //call again for asset list.
                    callAssetVehicleListApi(true);
                }
            } else {
                //call again for asset list.
                callAssetVehicleListApi(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * call harman VSS api to get live data of vehicles from server
     */
    public final void callVSSDataAPIHere(List<Assetlist> assetlists, boolean isLoad) {
        //Api Call - call for getting live vehicle data from harman
        try {
            List<Vehiclesystemstatus> vehiclesystemstatuswithaggregated = new ArrayList<>();
            // assetList is updated before the request, so processVehicleData, which every fallback
            // below uses, classifies these same assets.
            assetList = assetlists;

            GetVSSDataRequest getVSSDataRequest = new GetVSSDataRequest();
            // adminid is taken from adminUsernameStr here, while the trip request uses
            // userNameStr; both come from the same preference key.
            getVSSDataRequest.setAdminid(adminUsernameStr);
            getVSSDataRequest.setLoginID(userIDStr);
            getVSSDataRequest.setUserType(currentUserType);

            //adding access token & content type values to header parameter
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            Call<GetVehiclesDataResponse> call = retrofitService.handleVSSDataAPIRequestCall(getVSSDataRequest, headers);
            call.enqueue(new Callback<GetVehiclesDataResponse>() {
                @Override
                public void onResponse(Call<GetVehiclesDataResponse> call, Response<GetVehiclesDataResponse> response) {
                    GetVehiclesDataResponse getVehiclesDataResponse = response.body();
                    // Only a body with status 200 replaces the cached status data. Any other
                    // outcome leaves the previous cache for callAssetVehicleListLocalDb.
                    if (getVehiclesDataResponse != null && getVehiclesDataResponse.getStatus() == 200) {
                        // Delete the harman data from local db
                        Paper.book().delete("harmanVehicleResponse");
                        // Save the harman data to local db
                        Paper.book().write("harmanVehicleResponse", new Gson().toJson(getVehiclesDataResponse));
                        // With status 200 but no elements, the cache is still overwritten, and a
                        // user load falls back to processVehicleData.
                        if (getVehiclesDataResponse.getElements() != null && getVehiclesDataResponse.getElements().size() > 0) {
                            List<Vehiclesystemstatus> vehiclesystemstatuswithaggregated = getVehiclesDataResponse.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                            handleVehicleList(assetList, vehiclesystemstatuswithaggregated);
                            // The periodic sync stops after classification; only a user load goes
                            // on to fetch trips.
                            if (isLoad) {
                                // load the completed trips
                                getIgnitionTripDetailsApiCall(tripType);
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
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    if (isLoad) {
                        // On a network failure a user load still lists trips, with its assets
                        // classified against no status data.
                        processVehicleData();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while building or sending the request closes the dialog on a user load,
            // and no trips are fetched on this path.
            if (isLoad) {
                dismissProgressDialog();
            }
        }
    }

    /**
     * removeHandler is called from onPause, onStop and onDestroy. Removing a callback that is not
     * queued does nothing, and onPause alone already stops the cycle before the next onResume
     * starts a new one.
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

    public void removeHandler() {
        if (handler != null) {
            // Removes only the current periodicUpdate. onDestroyView's removeCallbacksAndMessages
            // clears everything else, and once the handler is null this step is skipped.
            handler.removeCallbacks(periodicUpdate);
        }
    }

    /**
     * Rebuilds underMaintenanceList from the under-maintenance entries of the vehicleListResponse
     * field, so callers assign that field first. The list is replaced rather than appended to, so
     * repeated syncs do not duplicate entries, and a missing or empty source leaves it empty.
     */
    public final void updateUnderMaintenanceList() {
        underMaintenanceList = new ArrayList<>();
        //Converting under maintenance vehicles into asset entries
        if (vehicleListResponse != null && vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0) {
            List<Undermaintenancelist> underMaintenancevehicleslist = vehicleListResponse.getUndermaintenancelist();
            for (int i = 0; i < underMaintenancevehicleslist.size(); i++) {
                // Each entry becomes a new Assetlist with copied identity, driver, owner and SIM
                // fields, so handleVehicleList and updateTripsVehicleStatus can treat it like any
                // other asset.
                Assetlist assetlist = new Assetlist();
                assetlist.setAssetmodel(underMaintenancevehicleslist.get(i).getAssetmodel());
                assetlist.setAssetname(underMaintenancevehicleslist.get(i).getAssetname());
                assetlist.setAssettype(underMaintenancevehicleslist.get(i).getAssettype());
                assetlist.setAssettypeid(underMaintenancevehicleslist.get(i).getAssettypeid());
                assetlist.setAssetyear(underMaintenancevehicleslist.get(i).getAssetyear());
                assetlist.setClientid(underMaintenancevehicleslist.get(i).getClientid());
                assetlist.setDevicetype(underMaintenancevehicleslist.get(i).getDevicetype());
                assetlist.setDriverid(underMaintenancevehicleslist.get(i).getDriverid());
                assetlist.setDrivermobileno(underMaintenancevehicleslist.get(i).getDrivermobileno());
                assetlist.setDrivername(underMaintenancevehicleslist.get(i).getDrivername());
                assetlist.setFueltype(underMaintenancevehicleslist.get(i).getFueltype());
                assetlist.setHasassigned(underMaintenancevehicleslist.get(i).getHasassigned());
                assetlist.setImei(underMaintenancevehicleslist.get(i).getImei());
                assetlist.setImsi(underMaintenancevehicleslist.get(i).getImsi());
                assetlist.setOwnermobileno(underMaintenancevehicleslist.get(i).getOwnermobileno());
                assetlist.setOwnername(underMaintenancevehicleslist.get(i).getOwnername());
                assetlist.setPdid(underMaintenancevehicleslist.get(i).getPdid());
                assetlist.setRegno(underMaintenancevehicleslist.get(i).getRegno());
                assetlist.setSendalert(underMaintenancevehicleslist.get(i).getSendalert());
                assetlist.setSimno(underMaintenancevehicleslist.get(i).getSimno());
                assetlist.setSendalert(underMaintenancevehicleslist.get(i).getSendalert());
                assetlist.setSimtrackdurationdays(underMaintenancevehicleslist.get(i).getSimtrackdurationdays());
                assetlist.setSimtrackmessage(underMaintenancevehicleslist.get(i).getSimtrackmessage());
                assetlist.setSimtrackstatus(underMaintenancevehicleslist.get(i).getSimtrackstatus());
                assetlist.setVehiclestatus(underMaintenancevehicleslist.get(i).getVehiclestatus());
                assetlist.setVendercode(underMaintenancevehicleslist.get(i).getVendercode());
                assetlist.setLastUpdatedTime("");
                assetlist.setLatitude(0.0);
                assetlist.setLongitude(0.0);
                // Fixed values mark the vehicle as untracked: empty time and rpm, zero position,
                // status Under Maintenance and hasnotracker 1. Trips matched to it take these
                // values.
                assetlist.setLiveStatus("Under Maintenance");
                assetlist.setRpm("");
                assetlist.setHasnotracker(1);
                assetlist.setFleetID(underMaintenancevehicleslist.get(i).getFleetID());
                underMaintenanceList.add(assetlist);
            }
        }
    }
}
