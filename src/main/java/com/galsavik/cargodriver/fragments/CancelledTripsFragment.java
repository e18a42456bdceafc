/*
 * Shows a paged, searchable list of the logged-in driver's cancelled trips, fetched from a trips
 * web service. onAttach stores the context, onCreateView wires the views and the endless-scroll
 * listener, and onResume reads login and date-range values from shared preferences before
 * reloading page 1. Every load goes through callCancelledTripsAPIHere, which builds a request from
 * those values and the shared paging fields (limit, pageTotal, tripsList), appends the returned
 * page and rebinds a new adapter. Swipe-to-refresh, search text changes and scrolling to the end
 * all trigger that call, while shouldExecuteOnResume lets a return from the trip details screen
 * skip the reload.
 */
package com.galsavik.cargodriver.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverTripDetailsActivity;
import com.galsavik.cargodriver.adapters.CancelledTripsListAdapter;
import com.galsavik.cargodriver.interfaces.CancelledTripsInterface;
import com.galsavik.cargodriver.model.get_trips.Data;
import com.galsavik.cargodriver.model.get_trips.TripsRequest;
import com.galsavik.cargodriver.model.get_trips.TripsResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.cargodriver.utils.Helper;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.EndlessRecyclerOnScrollListener;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.TablateCheck;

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

public class CancelledTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;
    public CargoDriverRetrofitService retrofitService;
    public CancelledTripsListAdapter cancelledTripsListAdapter;

    public ImageView emptyIV;
    public TextView emptyTV, emptyDesTV, summeryTV;

    public boolean addedNewData = false;
    public GifProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    public EndlessRecyclerOnScrollListener scrollListener;

    public Context mcontext;

    /**
     * When false, the next onResume keeps the current list and only sets the flag back to true; it
     * is set false only when a trip's details screen is opened.
     */
    public boolean shouldExecuteOnResume;
    public Parcelable recyclerViewState;

    public WeakReference<Context> mContextRef;

    public String accessTokenStr = "", userIDStr = "", userNameStr = "", mobileNoStr = "", decString = "";
    public String loginType = "", clientIDStr = "", enterpriseCodeStr = "";
    /**
     * The Mills strings hold epoch milliseconds as text from preferences; startDateStr and
     * endDateStr are their formatted forms sent in the request, or empty strings when no range is
     * stored.
     */
    public String startDateMillsStr = "", endDateMillsStr = "", startDateStr = "", endDateStr = "";

    public String searchText = "";
    /**
     * limit is the next 1-based page to request and pageTotal the page count from the last
     * response, so scrolling can keep loading while pageTotal >= limit.
     */
    public int limit = 1, pageTotal = 0, totalTripsCounts = 0;

    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public CommonRetrofitService commonRetrofitService;
    /**
     * Holds every page fetched since the last reset; each page-1 reload clears it first.
     */
    public List<Data> tripsList = new ArrayList<>();
    /**
     * The most recent request, kept so that a newer load can cancel it.
     */
    private Call<TripsResponse> tripsCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_cancelled_trips, container, false);
        // onAttach runs before onCreateView, so mcontext is already set here.
        retrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = CargoDriverApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(getActivity());

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.cancelled_trips_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.cancelled_trips_rv);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        emptyIV = (ImageView)view.findViewById(R.id.empty_iv);
        emptyTV = (TextView) view.findViewById(R.id.empty_tv);
        emptyDesTV = (TextView) view.findViewById(R.id.empty_description_tv);
        summeryTV = (TextView) view.findViewById(R.id.summery_tv);

        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                // Example: after page 2 of 5 arrives, limit is 3 and pageTotal is 5, so page 3 is
                // fetched; once page 5 arrives limit becomes 6 and further scrolling requests
                // nothing.
                if(pageTotal>=limit) {
                    callCancelledTripsAPIHere(searchText);
                }
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        // Makes the first onResume after the view is created load the list.
        shouldExecuteOnResume = true;

        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "Driver Cancelled View", "Driver Cancelled View", "Driver Cancelled View");
        return view;
    }

    /**
     * Must run before callCancelledTripsAPIHere, because the request fields and the
     * sharedPreferences used by nextDateClear are set here; onResume calls it on every resume.
     */
    public final void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();

        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        userNameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        startDateMillsStr = sharedPreferences.getString("CARGO_DRIVER_FROM_DATE", "");
        endDateMillsStr = sharedPreferences.getString("CARGO_DRIVER_TO_DATE", "");
        loginType = sharedPreferences.getString("LOGIN_TYPE", "");

        if(startDateMillsStr!=null && endDateMillsStr!=null && !startDateMillsStr.isEmpty() && !endDateMillsStr.isEmpty()) {
            // With "hh" and "a" the hour is 12-hour, so a time of 15:30 is formatted as "03:30:00
            // PM"; Long.parseLong throws NumberFormatException if a stored value is not numeric.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
            startDateStr = sdf.format(Long.parseLong(startDateMillsStr));
            endDateStr = sdf.format(Long.parseLong(endDateMillsStr));
        } else {
            startDateStr = "";
            endDateStr = "";
        }
    }

    /**
     * Requests page limit with 10 trips per page; clientIDStr and enterpriseCodeStr must hold
     * integer text, or Integer.parseInt throws before anything is sent.
     */
    public final void callCancelledTripsAPIHere(String searchText) {
        // Runs first so that an end date after today's end is dropped from this request.
        nextDateClear();
        showProgressDialog();

        TripsRequest tripsRequest = new TripsRequest();
        tripsRequest.setMno(mobileNoStr);
        tripsRequest.setClientid(Integer.parseInt(clientIDStr));
        tripsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        tripsRequest.setFromDate(startDateStr);
        tripsRequest.setToDate(endDateStr);
        // The same value is passed as TRIP_TYPE when opening a trip's details.
        tripsRequest.setTripType(58);
        tripsRequest.setUserid(userIDStr);
        tripsRequest.setAdminid(userNameStr);
        String[] tripFetchTypes = {"GPS", "SIM"};
        String[] tripFilterTypes = {"Ontime", "Delay"};
        Integer[] tripSortTypes = {0, 1};
        // Each filter list carries both of its values.
        tripsRequest.setTripselecttype(Arrays.asList(tripFetchTypes));
        tripsRequest.setIsSelected(Arrays.asList(tripFilterTypes));
        tripsRequest.setContype(Arrays.asList(tripSortTypes));
        tripsRequest.setSize("10");
        tripsRequest.setPageNo(limit);
        tripsRequest.setSearchText(searchText);

        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Authorization", "Bearer " + accessTokenStr);
        header.put("tokenuserid", userIDStr);


        Call<TripsResponse> call = retrofitService.handleGetCargoTripsRequestCall(tripsRequest, header);
        // Cancelling the previous call means only the newest load can update the list; the
        // cancelled call's callbacks return early on isCanceled.
        if (tripsCall != null) {
            tripsCall.cancel();
        }
        tripsCall = call;
        call.enqueue(new Callback<TripsResponse>() {
            @Override
            public void onResponse(@NonNull Call<TripsResponse> call, @NonNull Response<TripsResponse> response) {
                if (call.isCanceled()) {
                    return;
                }
                TripsResponse tripsResponse = response.body();
                if (tripsResponse != null) {
                    if (tripsResponse.getStatus() == 200) {
                        // Binds an empty adapter before the page is added, so the list is rebuilt
                        // from tripsList below.
                        hideEmpty();
                        // A page with no data leaves the paging fields and tripsList unchanged.
                        if (tripsResponse.getResponseData() != null && tripsResponse.getResponseData().getData().size() > 0) {
                            totalTripsCounts = tripsResponse.getResponseData().getPagination().getTotalcount();
                            pageTotal = tripsResponse.getResponseData().getPagination().getTotalpages();
                            limit = tripsResponse.getResponseData().getPagination().getPageno();
                            // The next request asks for the page after the one returned, e.g.
                            // pageno 2 gives limit 3.
                            limit = limit + 1;

                            tripsList.addAll(tripsResponse.getResponseData().getData());
                            handlingRecyclerview(tripsList);
                        }
                        // The summary counts the trips loaded so far, not totalTripsCounts, and is
                        // hidden on tablets.
                        if (TablateCheck.isCheckTab(getActivity())) {
                            summeryTV.setVisibility(View.GONE);
                            summeryTV.setText("Cancelled Trips : " + tripsList.size());
                        } else {
                            summeryTV.setVisibility(View.VISIBLE);
                            summeryTV.setText("Cancelled Trips : " + tripsList.size());
                        }

                    } else if (tripsResponse.getStatus() == 401) {
                        dismissProgressDialog();
                    } else {
                        showEmpty(tripsResponse.getMessage());
                    }
                } else {
                    // Retrofit gives a null body for unsuccessful HTTP responses as well as for
                    // empty ones.
                    CustomToast.showLongToastMessage(mcontext, "Not a valid response");
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<TripsResponse> call, @NonNull Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                dismissProgressDialog();
                t.printStackTrace();
                // The message is built from the exception text and the URL of the request that
                // failed.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Binds a new adapter on each call rather than updating one, saving the layout manager state
     * before and restoring it after so the scroll position survives appending a page; any
     * exception is printed and the list is left as it was.
     */
    public void handlingRecyclerview(List<Data> tripsList) {
        try {
            recyclerViewState = Objects.requireNonNull(recyclerView.getLayoutManager()).onSaveInstanceState();
            cancelledTripsListAdapter = new CancelledTripsListAdapter(tripsList, cancelledTripsInterface, false);
            recyclerView.setAdapter(cancelledTripsListAdapter);
            cancelledTripsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
                    e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rereads preferences, so a changed date range or token takes effect on the
        // next load.
        getSharedPrefs();
        // Resets the endless-scroll counters so they match the reload from page 1 below.
        scrollListener.resetState();
        if(shouldExecuteOnResume) {
            // A resume that reloads drops the search filter.
            searchText = "";
            hideEmpty();
            if(InternetHelper.isConnectedToInternet(getContext())) {
                tripsList.clear();
                // A reload always restarts from page 1 with an empty list.
                limit = 1;
                callCancelledTripsAPIHere(searchText);
            } else {
                showEmpty("Please, check your network !");
            }
        } else {
            // Re-arms the flag so only the one resume after the details screen is skipped.
            shouldExecuteOnResume = true;
        }
    }

    public GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mcontext keeps a strong reference to the context until onDetach clears it.
        mContextRef = new WeakReference<>(context);
        mcontext = mContextRef.get();
        getTripStatusSet();
    }

    @Override
    public void onRefresh() {
        getTripStatusSet();
        // refreshList turns the indicator off right after queuing the request, not when the
        // response arrives.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    public final void getTripStatusSet() {
        shouldExecuteOnResume = true;
    }

    /**
     * Unlike onResume, a refresh keeps the current searchText.
     */
    public void refreshList() {
        hideEmpty();
        addedNewData = true;
        if(InternetHelper.isConnectedToInternet(mcontext)) {
            tripsList.clear();
            limit = 1;
            scrollListener.resetState();
            callCancelledTripsAPIHere(searchText);
        } else {
            showEmpty("Please, check your network !");
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showProgressDialog() {
        // The null check matters because onDestroyView sets progressDialog to null; the dialog is
        // hidden rather than dismissed.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Binds an empty adapter but leaves tripsList untouched, so the next page-1 reload must clear
     * it.
     */
    public void showEmpty(String tag) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.GONE);
        emptyTV.setText(tag);
        summeryTV.setVisibility(View.GONE);
    }

    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        summeryTV.setVisibility(View.GONE);
    }

    public CancelledTripsInterface cancelledTripsInterface = new CancelledTripsInterface() {
        @Override
        public void getTripDetails(Data data) {
            // Opening details suppresses the reload on the next onResume, so the list and scroll
            // position survive the return.
            shouldExecuteOnResume = false;
            final Intent intent = new Intent(mcontext, CargoDriverTripDetailsActivity.class);
            // The booking id is sent as a string extra.
            intent.putExtra("TripID", data.getBookingid() + "");
            intent.putExtra("TRIP_TYPE", "58");
            startActivity(intent);
        }
    };

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            // Relies on the host's menu already holding the search item; the search view is set up
            // to fire loads from text changes.
            final MenuItem searchItem = menu.findItem(R.id.app_bar_search_driver).setVisible(true);
            SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            searchView.setInputType(InputType.TYPE_CLASS_TEXT);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchView.clearFocus();
                    // Returning false keeps the default submit handling; searching is done in
                    // onQueryTextChange.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Only text of 4 or more characters starts a search, e.g. "AB12" loads results
                    // while "AB1" does nothing.
                    if (newText != null && !newText.isEmpty() && newText.length() > 3) {
                        searchText = newText;
                        if (Helper.isAlphaNumeric(searchText)) {
                            limit = 1;
                            tripsList.clear();
                            scrollListener.resetState();
                            callCancelledTripsAPIHere(searchText);
                        } else {
                            searchText = "";
                            CustomToast.showLongToastMessage(mcontext, "Search should be alphanumeric");
                        }
                    } else if(newText.isEmpty()) {
                        limit = 1;
                        tripsList.clear();
                        searchText = newText;
                        callCancelledTripsAPIHere(newText);
                    }
                    return false;
                }
            });
        }

    /**
     * If the stored end date lies after the end of today, both formatted dates are blanked so the
     * request is sent without a range; any error, including sharedPreferences not yet being read,
     * is printed and leaves the dates unchanged.
     */
    public final void nextDateClear() {
        try {
            String nextDateMillsStr = sharedPreferences.getString("CARGO_DRIVER_TO_DATE", "");
            if (nextDateMillsStr != null &&  !nextDateMillsStr.isEmpty() && Long.parseLong(nextDateMillsStr) > com.galsavik.fleetowner.utils.Helper.getEndOfDayInMillis()) {
                startDateStr = "";
                endDateStr = "";
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes a recreated view reload its list on the next onResume.
        getTripStatusSet();

        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }

        if(scrollListener != null) {
            // onCreateView builds a new listener before the next onResume uses it.
            scrollListener = null;
        }

        if(recyclerView != null) {
            recyclerView.setAdapter(null);
        }

        if(retrofitService != null) {
            retrofitService = null;
        }

        if (commonRetrofitService != null) {
            commonRetrofitService = null;
        }

        cancelledTripsListAdapter = null;
        if (progressDialog != null) {
            progressDialog.hide();
            progressDialog = null;
        }
        // Empties the list so a recreated view starts from page 1.
        tripsList.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the context so the fragment holds no reference to it once detached.
        mcontext = null;

        if (mContextRef != null) {
            mContextRef.clear();
            mContextRef = null;
        }
    }
}
