/*
 * Shows a paged list of the driver's completed trips, fetched from a web service and filtered by a
 * stored date range and an optional search text. A fresh load can come from resume,
 * pull-to-refresh or a search change. Each one reads preferences, resets the page counter and
 * tripsList, then calls callCompletedTripsApiHere. The response callback appends the returned page
 * to tripsList, which the adapter shares, and advances limit; scrolling near the end asks for the
 * next page while pages remain. Tapping a trip opens a details screen and sets
 * shouldExecuteOnResume false, so coming back does not reload the list.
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
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverTripDetailsActivity;
import com.galsavik.cargodriver.adapters.CompletedTripsListAdapter;
import com.galsavik.cargodriver.interfaces.CompletedTripsInterface;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompletedTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public CompletedTripsListAdapter completedTripsListAdapter;
    public CargoDriverRetrofitService retrofitService;
    public CommonRetrofitService commonRetrofitService;
    public ImageView emptyIV;
    public TextView emptyTV;
    public TextView emptyDesTV;
    public TextView summeryTV;
    public GifProgressDialog progressDialog;
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String userNameStr = "";
    public String mobileNoStr = "";
    public String decString = "";
    public String loginType = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String startDateMillsStr = "";
    public String endDateMillsStr = "";
    public String startDateStr = "";
    public String endDateStr = "";
    public String searchText = "";
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Sent as the request's page number; reset to 1 before every fresh load and raised only after
     * a non-empty page arrives.
     */
    public int limit = 1;
    /**
     * Total page count from the last non-empty response; with pageTotal 3, onLoadMore still loads
     * at limit 3 but stops once limit becomes 4.
     */
    public int pageTotal = 0;
    public int totalTripsCounts = 0;
    /**
     * The adapter receives this same list instance, so it is cleared and appended in place rather
     * than replaced, and notifyDataSetChanged then shows its contents.
     */
    public List<Data> tripsList = new ArrayList<>();
    public EndlessRecyclerOnScrollListener scrollListener;
    public @Nullable WeakReference<Context> mContextRef;
    public @Nullable Context mcontext;
    public Parcelable recyclerViewState;
    /**
     * When false, the next onResume skips the reload once and sets it back to true.
     */
    public boolean shouldExecuteOnResume;
    /**
     * The most recent request; both callbacks compare against it so results of superseded requests
     * are dropped.
     */
    private Call<TripsResponse> tripsCall;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_completed_trips, container, false);
        // mcontext is already set because onAttach runs before onCreateView.
        retrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = CargoDriverApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(getActivity());
        swipeRefreshLayout = view.findViewById(R.id.completed_trips_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = view.findViewById(R.id.completed_trips_rv);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        completedTripsListAdapter = new CompletedTripsListAdapter(tripsList, completedTripsInterface,false);

        recyclerView.setAdapter(completedTripsListAdapter);
        emptyIV = view.findViewById(R.id.empty_iv);
        emptyTV = view.findViewById(R.id.empty_tv);
        emptyDesTV = view.findViewById(R.id.empty_description_tv);
        summeryTV = view.findViewById(R.id.summery_tv);
        // The listener calls onLoadMore as the user scrolls toward the end of the list; the page
        // check keeps it from asking past the last page.
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // limit holds the next page number to request
                if(pageTotal >= limit) {
                    callCompletedTripsApiHere(searchText);
                }
            }

        };
        recyclerView.addOnScrollListener(scrollListener);
        shouldExecuteOnResume = true;
        CustomGoogleAnalyticsHelper.sendEvent(getContext(),"Driver Completed View", "Driver Completed View", "Driver Completed View");
        return view;
    }

    public final void getSharedPrefs(){
        // Needs mcontext, so it only works between onAttach and onDetach.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        userNameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        startDateMillsStr = sharedPreferences.getString("CARGO_DRIVER_FROM_DATE", "");
        endDateMillsStr = sharedPreferences.getString("CARGO_DRIVER_TO_DATE", "");
        loginType = sharedPreferences.getString("LOGIN_TYPE", "");
        // Both stored dates must be present; otherwise both strings are blanked and the request
        // carries no date range.
        if(startDateMillsStr != null && endDateMillsStr != null && !startDateMillsStr.isEmpty() && !endDateMillsStr.isEmpty()) {
            // "hh" with "a" gives a 12-hour clock with an AM/PM marker, formatted in the device's
            // default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");

            // stored dates are milliseconds; format them for the request
            startDateStr = sdf.format(Long.parseLong(startDateMillsStr));
            endDateStr = sdf.format(Long.parseLong(endDateMillsStr));
        }else{
            startDateStr = "";
            endDateStr = "";

        }
    }

    public final void callCompletedTripsApiHere(String searchText) {
        // Runs first so a stored end date later than today blanks the date range before it is
        // copied into the request.
        nextDateClear();
        showProgressDialog();
        TripsRequest mobileBookingNewRequest = new TripsRequest();
        mobileBookingNewRequest.setMno(mobileNoStr);
        // clientIDStr and enterpriseCodeStr must hold integer text; Integer.parseInt throws
        // NumberFormatException otherwise, and nothing in this method catches it.
        mobileBookingNewRequest.setClientid(Integer.parseInt(clientIDStr));
        mobileBookingNewRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        // The same trip type value, as the string "57", is passed to the details screen in
        // getTripDetails.
        mobileBookingNewRequest.setTripType(57);
        mobileBookingNewRequest.setFromDate(startDateStr);
        mobileBookingNewRequest.setToDate(endDateStr);
        mobileBookingNewRequest.setUserid(userIDStr);
        mobileBookingNewRequest.setAdminid(userNameStr);
        String[] strings = {"GPS", "SIM"};
        String[] IS_SELECTED = {"Ontime", "Delay"};
        Integer[] CONTYPE = {0, 1};
        mobileBookingNewRequest.setTripselecttype(Arrays.asList(strings));
        mobileBookingNewRequest.setIsSelected(Arrays.asList(IS_SELECTED));
        mobileBookingNewRequest.setContype(Arrays.asList(CONTYPE));
        mobileBookingNewRequest.setTripselecttype(Arrays.asList(strings));
        mobileBookingNewRequest.setIsSelected(Arrays.asList(IS_SELECTED));
        mobileBookingNewRequest.setContype(Arrays.asList(CONTYPE));
        // Page size of 10 rows, sent as a string; together with limit it selects which slice the
        // server returns.
        mobileBookingNewRequest.setSize("10");
        mobileBookingNewRequest.setPageNo(limit);
        mobileBookingNewRequest.setSearchText(searchText);
        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/json");
        // The stored access token goes in a Bearer Authorization header, and the user ID is sent
        // again as a separate header.
        params.put("Authorization", "Bearer " + accessTokenStr);
        params.put("tokenuserid", userIDStr);

        tripsCall = retrofitService.handleGetCargoTripsRequestCall(mobileBookingNewRequest, params);
        tripsCall.enqueue(new Callback<TripsResponse>() {
            @Override
            public void onResponse(Call<TripsResponse> call, Response<TripsResponse> response) {
                // A reply to an older request is ignored, and that request's progress dialog
                // handling is left to the newer call.
                if (call != tripsCall) return;
                TripsResponse mobileBookingNewResponse = response.body();
                if (mobileBookingNewResponse != null   ) {
                    if(mobileBookingNewResponse.getStatus() == 200){
                        hideEmpty();
                        // Only a non-empty page updates paging and the list. Example: pagination
                        // pageno 2, totalpages 5 gives limit 3 and pageTotal 5. An empty page
                        // leaves limit, pageTotal and tripsList as they were.
                        if(mobileBookingNewResponse.getResponseData() != null && mobileBookingNewResponse.getResponseData().getData().size() > 0) {
                            totalTripsCounts = mobileBookingNewResponse.getResponseData().getPagination().getTotalcount();
                            pageTotal = mobileBookingNewResponse.getResponseData().getPagination().getTotalpages();
                            limit = mobileBookingNewResponse.getResponseData().getPagination().getPageno();
                            limit = limit + 1;
                            tripsList.addAll(mobileBookingNewResponse.getResponseData().getData());
                            handlingRecyclerview(tripsList);
                        }
                        // The count shown is the number of trips loaded so far, not
                        // totalTripsCounts; it is hidden when TablateCheck reports a tablet.
                        if(TablateCheck.isCheckTab(getActivity())){
                            summeryTV.setVisibility(View.GONE);
                            summeryTV.setText("Completed Trips : "+tripsList.size());

                        }else {
                            summeryTV.setVisibility(View.VISIBLE);
                            summeryTV.setText("Completed Trips : "+tripsList.size());

                        }

                    }
                    else if (mobileBookingNewResponse.getStatus() == 401) {
                        // A 401 status shows no message and no empty state; only the progress
                        // dialog is closed.
                        dismissProgressDialog();

                    }else {
                        // Any other status shows the server's message in the empty-state views.
                        showEmpty(mobileBookingNewResponse.getMessage());
                    }
                }
                else {
                    // Retrofit returns a null body for an unsuccessful HTTP response, so that case
                    // lands here.
                    CustomToast.showLongToastMessage(mcontext, "Not a valid response");
                }
                // Closes the dialog after every response this callback handles, whatever the
                // status.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<TripsResponse> call, Throwable t) {
                if (call != tripsCall) return;
                dismissProgressDialog();
                t.printStackTrace();
                // The toast text is built from the exception message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    public GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };


    /**
     * Refreshes the adapter from tripsList, the list it holds, then restores the layout manager's
     * saved state from recyclerViewState. After onDestroyView the adapter is null, and the
     * resulting exception is caught and printed rather than crashing.
     */
    public void handlingRecyclerview(List<Data> eSealDetailsResponses){
        try{
            completedTripsListAdapter.notifyDataSetChanged();
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The preferences are read again on every resume, so date-range
        // changes made elsewhere take effect here.
        getSharedPrefs();
        // Resets the scroll listener's page tracking on every resume, even when the reload below
        // is skipped.
        scrollListener.resetState();

        if(shouldExecuteOnResume){
        hideEmpty();
            if(InternetHelper.isConnectedToInternet(getContext())){
                // A resume reload always starts at page 1 with no search text, discarding any
                // earlier query.
                tripsList.clear();
                limit =1;
                searchText = "";
                callCompletedTripsApiHere(searchText);
            }else {
                showEmpty("Please, check your network !");
            }
        }else {
            // Coming back from the details screen keeps the loaded rows and scroll position, and
            // re-arms the flag for later resumes.
            shouldExecuteOnResume = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mcontext is taken from the weak reference and is cleared again in onDetach.
        this.mContextRef = new WeakReference<>(context);
        mcontext = mContextRef.get();
        // Arms the flag so the first onResume after attaching loads data.
        getTripStatusSet();

    }

    public CompletedTripsInterface completedTripsInterface = new CompletedTripsInterface() {
        @Override
        public void getTripDetails(Data serial) {
            // Set before starting the activity, so returning from the details screen does not
            // reload the list.
            shouldExecuteOnResume = false;

            try {
                Intent completedDetails = new Intent(mcontext, CargoDriverTripDetailsActivity.class);
                // Concatenation turns the booking ID into a string extra.
                completedDetails.putExtra("TripID", "" + serial.getBookingid());
                completedDetails.putExtra("TRIP_TYPE", "57");
                startActivity(completedDetails);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    };

    @Override
    public void onRefresh() {
        getTripStatusSet();
        // Shows the spinner before refreshList runs; refreshList then turns it off.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }


    public final void getTripStatusSet() {
        // Only arms the resume reload; it reads and changes nothing else.
        shouldExecuteOnResume = true;
    }


    public void refreshList(){
        hideEmpty();
        // Unlike onResume, a refresh keeps the current searchText.
        if(InternetHelper.isConnectedToInternet(mcontext)){
            limit = 1;
            tripsList.clear();
            scrollListener.resetState();
            callCompletedTripsApiHere(searchText);
        }else {
            showEmpty("Please, check your network !");
        }
        // The spinner stops as soon as the request is queued, not when it finishes; the progress
        // dialog covers the wait.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showProgressDialog(){
        if(progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog(){
        if(progressDialog != null) {
            // hide keeps the dialog object, so later calls can show it again.
            progressDialog.hide();
        }
    }

    public void showEmpty(String msg){
        // tripsList is not cleared here, so the empty views sit alongside whatever rows are
        // already loaded.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.GONE);
        emptyTV.setText(msg);
        summeryTV.setVisibility(View.GONE);

    }
    public void hideEmpty(){
        // Called at the start of every load and on a 200 response, so old empty-state text never
        // stays over new data.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        summeryTV.setVisibility(View.GONE);

    }

    @Override
    public void onCreateOptionsMenu(@androidx.annotation.NonNull Menu menu, @androidx.annotation.NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The search item comes from the host's menu; this fragment only makes it visible and
        // attaches the query listener.
        MenuItem item1 = menu.findItem(R.id.app_bar_search_driver);
        item1.setVisible(true);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item1);
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the keyboard; the search itself runs as the text changes.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String queryText) {
                // Searching starts at four characters. Example: "AB12" sends a request, while
                // "AB1" does nothing.
                if (queryText != null && !queryText.isEmpty() && queryText.length() > 3) {
                    searchText = queryText;
                    // Non-alphanumeric text clears searchText and shows a toast without reloading,
                    // so the previous results stay.
                    if (Helper.isAlphaNumeric(queryText)) {
                        limit = 1;
                        tripsList.clear();
                        scrollListener.resetState();
                        callCompletedTripsApiHere(searchText);
                    } else {
                        searchText = "";
                        CustomToast.showLongToastMessage(mcontext, "Search should be alphanumeric");
                    }

                } else if(queryText.isEmpty()){
                    // Clearing the box reloads page 1 without a search filter.
                    limit = 1;
                    tripsList.clear();
                    searchText = queryText;
                    callCompletedTripsApiHere(searchText);
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });
    }


    /**
     * Blanks the date strings when the stored end date lies after the end of today; the stored
     * preferences are left unchanged.
     */
    public final void nextDateClear(){
        try{
            String nextDate = sharedPreferences.getString("CARGO_DRIVER_TO_DATE","");
            if(nextDate != null && !nextDate.isEmpty()){
                long endDate = Long.parseLong(nextDate);
                // Example: an end date one day past today's end-of-day millis blanks both dates,
                // while one equal to it keeps them.
                if(endDate > com.galsavik.fleetowner.utils.Helper.getEndOfDayInMillis()){
                    startDateStr = "";
                    endDateStr = "";
                }

            }
        }catch (Exception e){
            // An end date that is not a number is printed here and leaves the date strings as they
            // were.
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Re-arms the resume reload so a recreated view loads fresh data.
        getTripStatusSet();
        dismissProgressDialog();

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }
        if (scrollListener != null) {
            scrollListener = null;
        }
        if (recyclerView != null) {
            // Detaching the adapter drops the RecyclerView's hold on it before the fields below
            // are nulled.
            recyclerView.setAdapter(null);
        }

        if (retrofitService != null) {
            retrofitService = null;
        }
        if (commonRetrofitService != null) {
            commonRetrofitService = null;
        }

        completedTripsListAdapter = null;
        // The list survives the view, so clearing it makes a recreated view start with no rows.
        if(tripsList!=null) tripsList.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, methods that use mcontext, such as getSharedPrefs and refreshList, cannot
        // run until the next onAttach.
        this.mcontext = null;
        if (mContextRef != null) {
            mContextRef.clear();
            mContextRef = null;
        }
    }
}
