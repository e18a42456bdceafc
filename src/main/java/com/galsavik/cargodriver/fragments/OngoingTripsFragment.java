/*
 * Shows a driver's ongoing trips as a paged list that supports swipe-to-refresh and search.
 * onAttach keeps the context and onCreateView builds the views and an endless-scroll listener.
 * onResume re-reads credentials and a 60-day date window from preferences, then reloads page 1 if
 * the shared TripConfig.shouldExecuteOnResume flag is set. Each successful response appends a page
 * to tripsList and rebuilds the adapter; scrolling asks for the next page while pages remain.
 * Tapping a trip clears the flag so that coming back from the details screen keeps the current
 * list. State shared by all these paths: limit, tripsList and searchText, plus one pending call
 * that each new request cancels.
 */
package com.galsavik.cargodriver.fragments;

import android.annotation.SuppressLint;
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
import com.galsavik.cargodriver.adapters.OngoingTripsListAdapter;
import com.galsavik.cargodriver.interfaces.OngoingTripsInterface;
import com.galsavik.cargodriver.model.get_trips.Data;
import com.galsavik.cargodriver.model.get_trips.TripsRequest;
import com.galsavik.cargodriver.model.get_trips.TripsResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.TripConfig;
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
import com.galsavik.fleetowner.utils.Helper;

import java.lang.ref.WeakReference;
import java.text.Format;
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

public class OngoingTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    public Context mcontext;
    public WeakReference<Context> mContextRef;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public CargoDriverRetrofitService retrofitService;
    public CommonRetrofitService commonRetrofitService;
    public GifProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public Parcelable recyclerViewState;
    public EndlessRecyclerOnScrollListener scrollListener;
    public OngoingTripsListAdapter ongoingTripsListAdapter;
    public boolean addedNewData = false;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayoutManager linearLayoutManager;
    public ImageView emptyIV;
    public TextView emptyTV;
    public TextView emptyDesTV;
    public TextView summeryTV;
    public String accessTokenStr="";
    public String userIDStr="";
    public String userNameStr = "";
    public String mobileNoStr = "";
    public String decString = "";
    public String loginType = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String startDateStr = "";
    public String endDateStr = "";
    public String searchText = "";

    /**
     * Next page number to request, starting at 1. After each non-empty response it becomes the
     * server's page number plus one. Example: the reply says pageno 1 and totalpages 3, so limit
     * becomes 2, and scrolling then fetches pages 2 and 3. After page 3, limit is 4, which is
     * above 3, so loading stops.
     */
    public int limit = 1;
    /**
     * Total pages from the last non-empty response. It stays 0 until then, so onLoadMore's check
     * (0 >= 1) fails and scrolling fetches nothing before the first page arrives.
     */
    public int pageTotal = 0;
    public int totalTripsCounts = 0;
    /**
     * Trips gathered across pages. It is cleared on every reload, refresh, search change and
     * onDestroyView, so that page 1 starts fresh.
     */
    public List<Data> tripsList = new ArrayList<>();
    /**
     * Latest request in flight. It is kept so the next request can cancel it; onFailure ignores
     * canceled calls.
     */
    private Call<TripsResponse> pendingTripsCall;

    public OngoingTripsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_ongoing_trips, container, false);
        // Relies on mcontext, which onAttach sets before onCreateView runs.
        retrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        progressDialog =new GifProgressDialog(getActivity());
        commonRetrofitService = CargoDriverApiUtils.getCommonRetrofitService(mcontext);

        swipeRefreshLayout = view.findViewById(R.id.ongoing_bookings_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = view.findViewById(R.id.ongoing_bookings_rv);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        emptyIV = view.findViewById(R.id.empty_iv);
        emptyTV = view.findViewById(R.id.empty_tv);
        emptyDesTV  = view.findViewById(R.id.empty_description_tv);
        summeryTV = view.findViewById(R.id.summery_tv);

        // Set true so the first onResume after the view is created loads page 1.
        TripConfig.shouldExecuteOnResume = true;
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                // Fetches only while the server still reports at least as many pages as the next
                // page number, and keeps the current search filter.
                if(pageTotal>=limit) {
                    callOngoingTripsAPIHere(searchText);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        CustomGoogleAnalyticsHelper.sendEvent(this.getContext(), "Driver Ongoing View", "Driver Ongoing View", "Driver Ongoing View");
        return view;
    }

    /**
     * Must run before callOngoingTripsAPIHere, because the request is built from these fields.
     * Missing keys default to empty strings.
     */
    public final void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN","");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID","");
        userNameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        loginType = sharedPreferences.getString("LOGIN_TYPE", "");


        try {
            // Builds the date range sent as fromDate and toDate, so only trips in the last 60 days
            // are requested.
            long startLong = Helper.getLast60DaysStartOfDayInMillis();
            long endLong = Helper.getLast60DaysEndOfDayInMillis();
            // hh with a gives a 12-hour clock plus an AM/PM marker. The format uses the default
            // locale, and SimpleDateFormat formats the long as epoch milliseconds.
            @SuppressLint("SimpleDateFormat")
            Format formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
            startDateStr = formatter.format(startLong);
            endDateStr = formatter.format(endLong);

        } catch (NumberFormatException nu) {
        }
    }

    public final void callOngoingTripsAPIHere(String searchTextStr) {
        // The dialog shown here is hidden in onResponse or in a non-canceled onFailure.
        showProgressDialog();
        TripsRequest ongoingTripsRequest = new TripsRequest();
        ongoingTripsRequest.setMno(mobileNoStr);
        // Integer.parseInt throws NumberFormatException if the client ID or enterprise code is
        // empty or not numeric, so the preferences must hold numbers here.
        ongoingTripsRequest.setClientid(Integer.parseInt(clientIDStr));
        ongoingTripsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        ongoingTripsRequest.setToDate(endDateStr);
        ongoingTripsRequest.setFromDate(startDateStr);
        // The same trip type is passed as the TRIP_TYPE extra when the details screen is opened.
        ongoingTripsRequest.setTripType(54);
        ongoingTripsRequest.setUserid(userIDStr);
        ongoingTripsRequest.setAdminid(userNameStr);

        String[] tripTypeList = {"GPS","SIM"};
        String[] TripStatusSelectTypeList = {"Ontime","Delay"};
        Integer[] conTypeList = {0,1};


        ongoingTripsRequest.setTripselecttype(Arrays.asList(tripTypeList));
        ongoingTripsRequest.setIsSelected(Arrays.asList(TripStatusSelectTypeList));
        ongoingTripsRequest.setContype(Arrays.asList(conTypeList));
        ongoingTripsRequest.setTripselecttype(Arrays.asList(tripTypeList));
        ongoingTripsRequest.setIsSelected(Arrays.asList(TripStatusSelectTypeList));
        ongoingTripsRequest.setContype(Arrays.asList(conTypeList));

        // Ten trips per page. Together with pageNo this drives the pagination values that come
        // back.
        ongoingTripsRequest.setSize(String.valueOf(10));
        ongoingTripsRequest.setPageNo(limit);
        ongoingTripsRequest.setSearchText(searchTextStr);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Bearer token and user ID read from preferences in getSharedPrefs.
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        // Canceling the earlier request stops a slower, older reply from appending stale trips
        // after a new search or refresh has cleared the list.
        if (pendingTripsCall != null) {
            pendingTripsCall.cancel();
        }
        pendingTripsCall = retrofitService.handleGetCargoTripsRequestCall(ongoingTripsRequest, headers);
        pendingTripsCall.enqueue(new Callback<TripsResponse>() {
            @Override
            public void onResponse(Call<TripsResponse> call, Response<TripsResponse> response) {
                // Retrofit returns a null body for non-2xx HTTP responses and for empty bodies,
                // and that case falls through to the toast.
                TripsResponse tripsResponse = response.body();
                if (tripsResponse != null) {
                    if (tripsResponse.getStatus() == 200) {
                        // hideEmpty installs an empty adapter. Only a non-empty page below
                        // reinstalls tripsList, so a 200 reply with no data leaves the list blank.
                        hideEmpty();
                        if (tripsResponse.getResponseData() != null && tripsResponse.getResponseData().getData().size() > 0) {
                            totalTripsCounts = tripsResponse.getResponseData().getPagination().getTotalcount();
                            pageTotal = tripsResponse.getResponseData().getPagination().getTotalpages();
                            // The server's own page number is used rather than a local counter, so
                            // limit follows what was actually returned.
                            limit = tripsResponse.getResponseData().getPagination().getPageno();
                            limit++;
                            tripsList.addAll(tripsResponse.getResponseData().getData());
                            handlingRecyclerview(tripsList);
                        }
                        // On tablets the summary stays hidden, though its text is still updated.
                        // On phones it shows the number of loaded trips, for example 20 after two
                        // pages of 10, not totalTripsCounts.
                        if(TablateCheck.isCheckTab(getActivity())){
                            summeryTV.setVisibility(View.GONE);
                            summeryTV.setText("Ongoing Trips : "+ tripsList.size());
                        }else {
                            summeryTV.setVisibility(View.VISIBLE);
                            summeryTV.setText("Ongoing Trips : "+ tripsList.size());
                        }
                    } else if(tripsResponse.getStatus() == 401){
                        dismissProgressDialog();
                    } else {
                        showEmpty(tripsResponse.getMessage());
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Not a valid response");
                }
                // Runs on every response path, so the dialog never stays up after a reply.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<TripsResponse> call, Throwable t) {
                // A canceled call was replaced by a newer one whose dialog is still meant to show,
                // so it returns without hiding it.
                if (call.isCanceled()) {
                    return;
                }
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    // code for handling recyclerview
    public void handlingRecyclerview(List<Data> orderList) {
        // Saves the scroll position, swaps in a new adapter over the given list, then restores the
        // position. Appending a page therefore keeps the user near where they were instead of
        // jumping to the top. Any exception is printed and swallowed.
        try {
            recyclerViewState = Objects.requireNonNull(recyclerView.getLayoutManager()).onSaveInstanceState();
            ongoingTripsListAdapter = new OngoingTripsListAdapter(orderList, ongoingTripsInterface,false);
            recyclerView.setAdapter(ongoingTripsListAdapter);
            ongoingTripsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume picks up a changed login and recomputes the 60-day window
        // from the current day.
        getSharedPrefs();
        // Resets the endless-scroll counters so they match a list that may be reloaded from page
        // 1.
        scrollListener.resetState();
        // In this class the flag is cleared only by getTripDetails, so a return from the details
        // screen skips the reload.
        if(TripConfig.shouldExecuteOnResume) {
            // A resume that reloads drops any active search filter.
            searchText = "";
            hideEmpty();
            if (InternetHelper.isConnectedToInternet(getContext())) {
                tripsList.clear();
                limit = 1;
                callOngoingTripsAPIHere(searchText);
            } else {
                showEmpty("Please, check your network !");
            }
        }else{
            // Re-arms the flag so that the next resume, unless it follows another trip tap,
            // reloads again.
            TripConfig.shouldExecuteOnResume = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContextRef = new WeakReference<>(context);
        // mcontext feeds preferences, network setup and toasts until onDetach clears it.
        mcontext = mContextRef.get();
        // Sets the shared flag true so that the onResume following attachment reloads the list.
        getTripStatusSet();
    }

    /**
     * Called by the adapter when a trip is tapped. It opens the details screen with the booking ID
     * as a string.
     */
    public OngoingTripsInterface ongoingTripsInterface = new OngoingTripsInterface() {
        @Override
        public void getTripDetails(Data tripDetails) {
            // Cleared so that onResume, when returning from details, keeps the list and its scroll
            // position.
            TripConfig.shouldExecuteOnResume = false;
            Intent intent = new Intent(mcontext, CargoDriverTripDetailsActivity.class);
            intent.putExtra("TripID",""+tripDetails.getBookingid());
            intent.putExtra("TRIP_TYPE", "54");
            startActivity(intent);
        }
    };

    @Override
    public void onRefresh() {
        // Re-arms the reload-on-resume flag as well as reloading now.
        getTripStatusSet();
        // refreshList turns this indicator off again as soon as the request is queued; the
        // progress dialog then shows loading.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    public final void getTripStatusSet() {
        TripConfig.shouldExecuteOnResume = true;
    }

    public void refreshList(){
        hideEmpty();
        addedNewData = true;
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            // Restarts from page 1 with the current search text still applied, unlike onResume,
            // which clears the search.
            limit = 1;
            tripsList.clear();
            scrollListener.resetState();
            callOngoingTripsAPIHere(searchText);
        } else {
            showEmpty("Please, check your network !");
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showProgressDialog() {
        // Null-safe, so calls made after onDestroyView or before onCreateView do nothing.
        if(progressDialog !=null){
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if(progressDialog !=null){
            // Uses hide rather than dismiss, so the same dialog object can be shown again for
            // later requests.
            progressDialog.hide();
        }
    }

    public void showEmpty(String messageStr) {
        // Clears only the displayed list; tripsList keeps its contents until the next reload
        // clears it.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        // The description line is always hidden; only the image and message are shown.
        emptyDesTV.setVisibility(View.GONE);
        emptyTV.setText(messageStr);
        summeryTV.setVisibility(View.GONE);
    }

    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        summeryTV.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The search item must exist in the menu inflated by the host, because its action view is
        // cast to SearchView and used without a null check.
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search_driver);
        searchItem.setVisible(true);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing focus closes the keyboard. Returning false leaves the default submit
                // handling to the SearchView, since searching already happens while typing.
                searchView.clearFocus();
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Only queries longer than three characters trigger a search. Lengths 1 to 3 do
                // nothing and keep the previous results.
                if (newText != null && !newText.isEmpty() && newText.length() > 3) {
                    searchText = newText;
                    // Non-alphanumeric text resets the search text and shows a toast without
                    // sending a request.
                    if (com.galsavik.cargodriver.utils.Helper.isAlphaNumeric(newText)) {
                        limit = 1;
                        tripsList.clear();
                        scrollListener.resetState();
                        callOngoingTripsAPIHere(searchText);
                    } else {
                        searchText = "";
                        CustomToast.showLongToastMessage(mcontext, "Search should be alphanumeric");
                    }
                } else if (newText.isEmpty()) {
                    limit = 1;
                    tripsList.clear();
                    searchText = newText;
                    callOngoingTripsAPIHere(searchText);
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //ASSIGNING THE NULL
        getTripStatusSet();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }

        if (scrollListener != null) {
            scrollListener = null;
        }

        if (recyclerView != null) {
            // Detaching the adapter lets the RecyclerView drop its views and the adapter's
            // callback.
            recyclerView.setAdapter(null);
        }
        if (retrofitService != null) {
            retrofitService = null;
        }

        if (commonRetrofitService != null) {
            commonRetrofitService = null;
        }

        if (ongoingTripsListAdapter != null) {
            ongoingTripsListAdapter = null;
        }
        // Hides the dialog so it does not outlive the view.
        dismissProgressDialog();
        if (tripsList != null) {
            tripsList.clear();
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the context once detached. Code that runs later and uses mcontext will see null.
        mcontext = null;
        if (mContextRef != null) {
            mContextRef.clear();
            mContextRef = null;
        }
    }

    public GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };
}
