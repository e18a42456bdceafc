/*
 * Shows the logged-in driver's planned, scheduled and start-delayed trips as a list that loads one
 * page of 10 at a time, with pull-to-refresh, endless scrolling and a search box. getSharedPrefs
 * reads the session values in each onResume, and every request is built from them.
 * callAllTripsAPIHere appends each page to tripsList, the same list the adapter holds, and limit
 * always holds the next page number to ask for. TripConfig.shouldExecuteOnResume decides whether
 * coming back to the screen reloads the list. Opening a trip's details clears that flag, so
 * returning from the details keeps the list as it was. Only the callback of the most recently
 * started request is processed.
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

import com.google.gson.Gson;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverTripDetailsActivity;
import com.galsavik.cargodriver.adapters.ScheduledTripsListAdapter;
import com.galsavik.cargodriver.interfaces.AllTripsInterface;
import com.galsavik.cargodriver.model.get_trips.Data;
import com.galsavik.cargodriver.model.get_trips.TripsRequest;
import com.galsavik.cargodriver.model.get_trips.TripsResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.cargodriver.utils.Helper;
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
 * Registered as the swipe layout's refresh listener, so a pull gesture calls onRefresh.
 */
public class ScheduledTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public SharedPreferences.Editor sharedPreferencesEditor;
    public SharedPreferences sharedPreferences;

    public Context mcontext;
    /**
     * Session values stay empty strings until getSharedPrefs fills them. clientIDStr and
     * enterpriseCodeStr are later parsed as integers, so they must hold digits by the time a
     * request is built.
     */
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String userNameStr = "";
    public String mobileNoStr = "";
    public String decString = "";
    public String loginType = "";

    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    /**
     * Epoch milliseconds stored as text. getSharedPrefs turns them into the formatted startDateStr
     * and endDateStr that are sent to the server.
     */
    public String startDateMillsStr = "";
    public String endDateMillsStr = "";
    public String startDateStr = "";
    public String endDateStr = "";

    public WeakReference<Context> mContextRef;

    public CargoDriverRetrofitService retrofitService;
    public CommonRetrofitService commonRetrofitService;

    public GifProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;

    public ScheduledTripsListAdapter scheduledTripsListAdapter;
    public EndlessRecyclerOnScrollListener scrollListener;


    public ImageView emptyIV;
    public TextView emptyTV;
    public TextView emptyDesTV;
    public TextView summeryTV;

    public String searchText = "";
    /**
     * limit is the page number of the next request, not a size; it starts at 1. pageTotal is the
     * server's page count. onLoadMore fetches only while pageTotal >= limit: after page 3 of 3
     * arrives, limit becomes 4 and scrolling stops loading.
     */
    public int limit = 1;
    public int pageTotal = 0;
    public int totalTripsCounts = 0;

    /**
     * The adapter holds this exact instance, so code clears and appends to it in place and never
     * reassigns it; the list then changes through notifyDataSetChanged.
     */
    public List<Data> tripsList = new ArrayList<>();

    /**
     * Holds the latest enqueued call. Both callbacks compare their own call against it and ignore
     * responses from calls that a newer request has replaced.
     */
    private Call<TripsResponse> currentTripsCall;

    /**
     * Passed to the layout manager after each data update to restore the scroll position.
     */
    public Parcelable recyclerViewState;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is not called and the search box never appears.
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.fragment_scheduled_trips, container, false);
        // mcontext is set in onAttach, which runs before onCreateView, so it is available here.
        retrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = CargoDriverApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(getActivity());

        swipeRefreshLayout = root.findViewById(R.id.past_bookings_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = root.findViewById(R.id.past_bookings_rv);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        scheduledTripsListAdapter = new ScheduledTripsListAdapter(tripsList, allTripsInterface, false);
        recyclerView.setAdapter(scheduledTripsListAdapter);

        emptyIV = root.findViewById(R.id.empty_iv);
        emptyTV = root.findViewById(R.id.empty_tv);
        emptyDesTV = root.findViewById(R.id.empty_description_tv);
        summeryTV = root.findViewById(R.id.summery_tv);

        // Sets the flag so the first onResume after the view is created loads page 1.
        TripConfig.shouldExecuteOnResume = true;
        // Fires as the user scrolls near the end of the list. The next page number comes from
        // limit, not from current_page.
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                // load the next page only while pages remain
                if (pageTotal >= limit) {
                    callAllTripsAPIHere(searchText);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Records a screen-view analytics event each time the view is created.
        CustomGoogleAnalyticsHelper.sendEvent(getContext(),"Driver Upcoming View","Driver Upcoming View","Driver Upcoming View");
        return root;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the context through a weak reference and also in mcontext. onDetach clears both.
        mContextRef = new WeakReference<>(context);
        mcontext = mContextRef.get();
        getTripStatusSet();

    }

    /**
     * Called on every onResume, so date-range or session changes saved elsewhere are picked up
     * before the next request.
     */
    public final void getSharedPrefs() {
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

        // The range is sent only when both ends are present; if either is missing, both are
        // cleared and the request carries an empty range. The pattern uses a 12-hour clock with an
        // AM/PM marker in the default locale and time zone. Long.parseLong throws
        // NumberFormatException if a stored value is not numeric.
        if (startDateMillsStr != null && endDateMillsStr != null && !startDateMillsStr.isEmpty() && !endDateMillsStr.isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
            startDateStr = dateFormat.format(Long.parseLong(startDateMillsStr));
            endDateStr = dateFormat.format(Long.parseLong(endDateMillsStr));
        } else {
            startDateStr = "";
            endDateStr = "";
        }
    }

    /**
     * Re-arms the reload flag. Callers are onAttach, onRefresh and onDestroyView.
     */
    public final void getTripStatusSet() {
        TripConfig.shouldExecuteOnResume = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen drops any previous search text when the list is reloaded.
        getSharedPrefs();
        // Resets the scroll listener's counters before any reload, so endless scrolling starts
        // over with a fresh list.
        scrollListener.resetState();
        // The flag is false only when the user has just come back from trip details. In that case
        // the reload is skipped once and the flag is re-armed for the next resume.
        if (TripConfig.shouldExecuteOnResume) {
            searchText = "";
            hideEmpty();
            if (InternetHelper.isConnectedToInternet(getContext())) {
                // Empties the list and returns to page 1 before the first page is requested, so
                // old rows are not mixed with new ones.
                tripsList.clear();
                limit = 1;
                callAllTripsAPIHere(searchText);
            } else {
                showEmpty("Please, check your network !");
            }
        } else {
            TripConfig.shouldExecuteOnResume = true;
        }

    }


    /**
     * Builds the request for page limit with 10 items per page, trip type 52 and fixed status,
     * tracking and connection filters. It sends the request with a bearer token and the user id
     * header. Results are handled asynchronously in the callbacks below.
     */
    public final void callAllTripsAPIHere(String searchText) {

        showProgressDialog();

        TripsRequest request = new TripsRequest();
        request.setMno(mobileNoStr);
        request.setClientid(Integer.parseInt(clientIDStr));
        request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        request.setFromDate(startDateStr);
        request.setToDate(endDateStr);
        // Trip type 52 is the same value that getTripDetails passes as TRIP_TYPE to the details
        // screen.
        request.setTripType(52);
        request.setUserid(userIDStr);
        request.setAdminid(userNameStr);

        String[] tripSelectTypes = {"GPS", "SIM"};
        String[] selectedStatuses = {"PLANNED", "SCHEDULED", "STARTDELAYED"};
        Integer[] conTypes = {0, 1};

        request.setTripselecttype(Arrays.asList(tripSelectTypes));
        request.setIsSelected(Arrays.asList(selectedStatuses));
        request.setContype(Arrays.asList(conTypes));

        request.setTripselecttype(Arrays.asList(tripSelectTypes));
        request.setIsSelected(Arrays.asList(selectedStatuses));
        request.setContype(Arrays.asList(conTypes));
        request.setSize("10");
        request.setPageNo(limit);
        request.setSearchText(searchText);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        // The call is stored before enqueue so that both callbacks can recognise whether they
        // belong to the newest request.
        final Call<TripsResponse> tripsCall = retrofitService.handleGetCargoTripsRequestCall(request, headers);
        currentTripsCall = tripsCall;
        tripsCall.enqueue(new Callback<TripsResponse>() {
            @Override
            public void onResponse(Call<TripsResponse> call, Response<TripsResponse> response) {
                // A later search keystroke or refresh replaces currentTripsCall. Dropping this
                // older response keeps pages from a previous query out of tripsList.
                if (tripsCall != currentTripsCall) {
                    return;
                }
                TripsResponse tripsResponse = response.body();
                if (tripsResponse != null) {
                    if (tripsResponse.getStatus() == 200) {
                        hideEmpty();
                        if (tripsResponse.getResponseData() != null) {
                            // Pagination and the page counter change only when the page has rows.
                            // An empty page leaves limit and pageTotal unchanged and adds nothing.
                            if (tripsResponse.getResponseData().getData().size() > 0) {
                                totalTripsCounts = tripsResponse.getResponseData().getPagination().getTotalcount();
                                pageTotal = tripsResponse.getResponseData().getPagination().getTotalpages();
                                // The next page is the server's page number plus one. For example,
                                // pageno 2 makes limit 3.
                                limit = tripsResponse.getResponseData().getPagination().getPageno();
                                limit = limit + 1;
                                tripsList.addAll(tripsResponse.getResponseData().getData());
                                handlingRecyclerview(tripsList);
                            }
                        }

                        // On tablets the summary count is kept hidden but its text is still
                        // updated.
                        if (TablateCheck.isCheckTab(getActivity())) {
                            summeryTV.setVisibility(View.GONE);
                            summeryTV.setText("Scheduled Trips : " + tripsList.size());
                        } else {
                            summeryTV.setVisibility(View.VISIBLE);
                            summeryTV.setText("Scheduled Trips : " + tripsList.size());
                        }
                    } else if (tripsResponse.getStatus() == 401) {
                        dismissProgressDialog();
                    } else {
                        showEmpty(tripsResponse.getMessage());
                    }

                } else {
                    // Reached when Retrofit gives no parsed body, such as for a non-2xx HTTP
                    // status.
                    CustomToast.showLongToastMessage(mcontext, "Not a valid response");
                }
                // Runs after every response that passed the staleness check, whatever its status.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<TripsResponse> call, Throwable t) {
                if (tripsCall != currentTripsCall) {
                    return;
                }
                // Network or conversion failures show a toast built from the exception message and
                // the request URL.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Does not read its argument. It tells the adapter that the shared tripsList changed, then
     * restores the saved scroll state. Any exception, including a missing layout manager, is
     * caught and printed.
     */
    public void handlingRecyclerview(List<Data> tripsList) {
        try {
            scheduledTripsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler that the adapter calls for row actions.
     */
    public AllTripsInterface allTripsInterface = new AllTripsInterface() {
        @Override
        public void getTripDetails(Data singleTripData) {
            // Clearing the flag makes the next onResume skip the reload, so the list and scroll
            // position survive a visit to the details screen.
            TripConfig.shouldExecuteOnResume = false;
            new Gson().toJson(singleTripData);
            Intent tripsIntent = new Intent(mcontext, CargoDriverTripDetailsActivity.class);
            // The booking id is sent as a string extra under TripID.
            tripsIntent.putExtra("TripID", "" + singleTripData.getBookingid());
            tripsIntent.putExtra("TRIP_TYPE", "52");
            startActivity(tripsIntent);
        }

        @Override
        public void getCancelTripDetails(Data singleTripData) {

        }
    };

    @Override
    public void onRefresh() {
        getTripStatusSet();
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    /**
     * Unlike onResume, this keeps the current searchText, so a refresh repeats the active search
     * from page 1.
     */
    public void refreshList() {
        hideEmpty();
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            limit = 1;
            tripsList.clear();
            scrollListener.resetState();
            callAllTripsAPIHere(searchText);
        } else {
            showEmpty("Please, check your network !");
        }
        // The refresh spinner stops right away. The progress dialog shows that loading continues
        // until a callback closes it.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The null checks cover calls made before onCreateView has created the dialog.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // Hides rather than dismisses, so the same dialog instance can be shown again by the
            // next request.
            progressDialog.hide();
        }
    }

    /**
     * Shows the message in place of the list and hides the summary count. It does not clear
     * tripsList.
     */
    public void showEmpty(String message) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.GONE);
        emptyTV.setText(message);
        summeryTV.setVisibility(View.GONE);
    }

    /**
     * Hides every empty-state view and the summary. The summary is shown again only after a
     * successful response.
     */
    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        summeryTV.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.app_bar_search_driver);
        item.setVisible(true);
        // Searching runs on each text change. Submitting only closes the keyboard, and returning
        // false leaves the default submit handling in place.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Needs at least 4 characters: "ab12" starts a search from page 1, while "ab1"
                // does nothing. Text that is not alphanumeric clears searchText and shows a toast
                // without sending a request.
                if (newText != null && !newText.isEmpty() && newText.length() > 3) {
                    searchText = newText;
                    if (Helper.isAlphaNumeric(newText)) {
                        limit = 1;
                        tripsList.clear();
                        scrollListener.resetState();
                        callAllTripsAPIHere(searchText);
                    } else {
                        searchText = "";
                        CustomToast.showLongToastMessage(mcontext, "Search should be alphanumeric");
                    }
                } else if (newText.isEmpty()) {
                    limit = 1;
                    tripsList.clear();
                    searchText = newText;
                    callAllTripsAPIHere(searchText);
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Re-arms the reload flag, so the next view created for this fragment loads fresh data on
        // resume.
        getTripStatusSet();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }
        if (scrollListener != null) {
            scrollListener = null;
        }
        if (recyclerView != null) {
            // Detaches the adapter and drops the service references. tripsList is cleared so a
            // recreated view starts empty, because the new adapter is built around the same list.
            recyclerView.setAdapter(null);
        }

        if (retrofitService != null) {
            retrofitService = null;
        }

        commonRetrofitService = null;
        scheduledTripsListAdapter = null;
        dismissProgressDialog();
        tripsList.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops both context references, so nothing here holds the host once it is detached.
        mcontext = null;
        if (mContextRef != null) {
            mContextRef.clear();
            mContextRef = null;
        }
    }

    public GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };
}
