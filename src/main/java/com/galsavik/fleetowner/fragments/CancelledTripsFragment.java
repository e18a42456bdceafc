/*
 * Shows a paged, searchable list of cancelled trips that it fetches from a trips endpoint.
 * onAttach keeps the context and reads access rights from Paper. onCreateView wires the
 * RecyclerView, an adapter over the shared tripsList and an endless-scroll listener. onResume
 * reloads session values from SharedPreferences and calls refreshList. refreshList leads to
 * callCancelledTripsAPIHere, which builds a TripsRequest from those values, the filter lists and
 * the page counter limit, then appends each returned page to tripsList. displayFiltersData, the
 * search box and callTripsApiwithDate all restart from page 1 through the same request method.
 */
package com.galsavik.fleetowner.fragments;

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
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.EndlessRecyclerOnScrollListener;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.fleetowner.adapters.CancelledTripsListAdapter;
import com.galsavik.fleetowner.interfaces.CancelledTripsInterface;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.get_trips.TripsRequest;
import com.galsavik.fleetowner.models.get_trips.TripsResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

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
    public Context mcontext;
    public GifProgressDialog progressDialog;
    public RetrofitService retrofitService;
    public CommonRetrofitService commonRetrofitService;
    public List<Data> tripsList = new ArrayList<>();
    public LinearLayoutManager linearLayoutManager;
    public RecyclerView recyclerView;
    public TextView emptyTV, emptyDesTV, summeryTV;
    public ImageView emptyIV;
    public Parcelable recyclerViewState;
    public CancelledTripsListAdapter cancelledTripsListAdapter;
    public AccessRights tripsCURD;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Session values filled by getSharedPrefs. They stay empty strings until onResume or
     * callTripsApiwithDate has run, and the request method parses two of them as integers.
     */
    public String accessTokenStr = "", userIDStr = "", userNameStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "";
    public String startDateMillsStr = "", endDateMillsStr = "", startDateStr = "", endDateStr = "", roleId = "";
    public String tripType = "", tripSelectTypeStr = "";
    /**
     * Filter selections, null until displayFiltersData stores the caller's lists by reference.
     * clearFilterListList empties those same list objects in place.
     */
    public List<String> TRIP_SELECT_TYPE_LIST = null, TRIP_SELECTED = null, TRIP_FILTERS_SELECTED = null;
    /**
     * limit is the next 1-based page to request, and pageTotal is the total page count from the
     * last response. Scrolling loads more only while pageTotal >= limit: after page 3 of 3, limit
     * becomes 4 and loading stops.
     */
    public int limit = 1, pageTotal = 0, fragmentPosition = 0;
    public String userEntityList = "", userType = "", searchText = "";
    public EndlessRecyclerOnScrollListener scrollListener;
    public SearchView searchView;
    /**
     * isCheckTripsApi marks that onResume cleared a non-empty search box, so the empty-text
     * callback that follows skips its request.
     */
    public boolean isFilterClear = false, isCheckTripsApi = false;
    /**
     * Latest request in flight. Both callbacks compare against it, so a response to an older,
     * superseded call is dropped.
     */
    private Call<TripsResponse> tripsCall;
    public String loginType = "", loggedInEmail = "", decString = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cancelled_trips, container, false);
        // Without this, onCreateOptionsMenu is never called and the search view is never set up.
        setHasOptionsMenu(true);
        // Arguments must be read before getSharedPrefs runs in onResume, because tripSelectTypeStr
        // decides whether the date range defaults to today.
        getBundleData();
        // mcontext is assigned in onAttach, which runs before onCreateView.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(getActivity());
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.cancelled_trips_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = view.findViewById(R.id.cancelled_trips_rv);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares the tripsList instance. The list is changed in place and the adapter
        // notified, so replacing the field would detach it from the adapter.
        cancelledTripsListAdapter = new CancelledTripsListAdapter(tripsList, cancelledTripsInterface,true);
        recyclerView.setAdapter(cancelledTripsListAdapter);
        emptyIV = view.findViewById(R.id.empty_iv);
        emptyTV = view.findViewById(R.id.empty_tv);
        emptyDesTV = view.findViewById(R.id.empty_description_tv);
        summeryTV = view.findViewById(R.id.summery_tv);
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads another page only when the last response reported at least as many pages
                // as the next page number.
                if (pageTotal >= limit) {
                    // Requests data only when the access rights read in onAttach exist and
                    // getFview() returns 1; otherwise the placeholder text is shown.
                    if (tripsCURD != null && tripsCURD.getFview() == 1) {
                        callCancelledTripsAPIHere(searchText);
                    } else {
                        showEmpty(getResources().getString(R.string.hello_blank_fragment));
                        emptyTV.setText("");
                        emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "TripsCancelledView", "TripsCancelledView", "TripsCancelledView");
        return view;
    }

    /**
     * Either field becomes null if its key is absent from the arguments.
     */
    public final void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tripType = bundle.getString("TRIP_TYPE");
            tripSelectTypeStr = bundle.getString("TRIP_SELECT_TYPE");
        }
    }

    /**
     * Any exception here is caught and printed, so fields not yet reached keep their earlier
     * values.
     */
    public final void getSharedPrefs() {
        try {
            sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            sharedPreferencesEditor = sharedPreferences.edit();
            accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
            mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
            userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
            userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
            clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
            enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
            startDateMillsStr = sharedPreferences.getString("FLEET_OWNER_FROM_DATE", "");
            endDateMillsStr = sharedPreferences.getString("FLEET_OWNER_TO_DATE", "");
            roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
            userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");
            userType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
            isFilterClear = sharedPreferences.getBoolean("FLEET_OWNER_ISFILTER_CLEAR", false);
            fragmentPosition = sharedPreferences.getInt("FLEET_OWNER_FRAGMENT_POSITION", 0);
            loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
            loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");

            // Stored dates are epoch milliseconds kept as strings. They are formatted in the
            // default time zone with a 12-hour clock and an AM/PM marker. A non-numeric value
            // throws NumberFormatException into the catch below and skips the default-to-today
            // step.
            if (startDateMillsStr != null && endDateMillsStr != null && !startDateMillsStr.isEmpty() && !endDateMillsStr.isEmpty()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                startDateStr = simpleDateFormat.format(Long.parseLong(startDateMillsStr));
                endDateStr = simpleDateFormat.format(Long.parseLong(endDateMillsStr));
            } else {
                startDateStr = "";
                endDateStr = "";
            }

            // A trip type without a chosen date range defaults to today
            if (tripSelectTypeStr != null && !tripSelectTypeStr.isEmpty() && endDateStr.isEmpty()) {
                long startDate = Helper.getStartOfDayInMillis();
                long endDate = Helper.getEndOfDayInMillis();
                startDateStr = Helper.convertTripsMillisToDateWithSeconds(String.valueOf(startDate));
                endDateStr = Helper.convertTripsMillisToDateWithSeconds(String.valueOf(endDate));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a request for page limit with page size 10. clientIDStr and enterpriseCodeStr must
     * parse as integers, or NumberFormatException reaches the caller after the progress dialog is
     * shown.
     */
    public final void callCancelledTripsAPIHere(String searchQuery) {
        showProgressDialog();
        TripsRequest cargoTripsRequest = new TripsRequest();
        cargoTripsRequest.setMno(mobileNoStr);
        cargoTripsRequest.setClientid(Integer.parseInt(clientIDStr));
        cargoTripsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        cargoTripsRequest.setFromDate(startDateStr);
        cargoTripsRequest.setToDate(endDateStr);
        cargoTripsRequest.setTripType(58);
        cargoTripsRequest.setAdminid(userNameStr);
        cargoTripsRequest.setUserid(userIDStr);
        cargoTripsRequest.setSize(10);
        cargoTripsRequest.setPageNo(limit);
        cargoTripsRequest.setSearchText(searchQuery);
        cargoTripsRequest.setUserType(userType);
        cargoTripsRequest.setUserEntityList(userEntityList);
        // Picks the select-type list in this order: the filter screen's list, then the single type
        // from the arguments, then an empty list if other filters are chosen, else GPS and SIM.
        if (TRIP_SELECT_TYPE_LIST != null && TRIP_SELECT_TYPE_LIST.size() > 0){
            cargoTripsRequest.setTripselecttype(TRIP_SELECT_TYPE_LIST);
        }else if (tripSelectTypeStr != null && !tripSelectTypeStr.isEmpty()){
            cargoTripsRequest.setTripselecttype(Arrays.asList(tripSelectTypeStr));
        }else if (TRIP_FILTERS_SELECTED != null && TRIP_FILTERS_SELECTED.size() > 0){
            cargoTripsRequest.setTripselecttype(Arrays.asList());
        }else {
            cargoTripsRequest.setTripselecttype(Arrays.asList("GPS","SIM"));
        }
        // Without a selection, both Ontime and Delay trips are requested.
        if(TRIP_SELECTED != null && TRIP_SELECTED.size() > 0){
            cargoTripsRequest.setIsSelected(TRIP_SELECTED);
        }else {
            cargoTripsRequest.setIsSelected(Arrays.asList("Ontime","Delay"));
        }

        // When three filters and two select types are chosen, a single "ALL" filter is sent
        // instead of the list. With no filters, an empty list is sent.
        if(TRIP_FILTERS_SELECTED != null && TRIP_FILTERS_SELECTED.size() > 0){
            if(TRIP_FILTERS_SELECTED.size() == 3 && TRIP_SELECT_TYPE_LIST.size() == 2){
                cargoTripsRequest.setFilters(Arrays.asList("ALL"));
            }else{
                cargoTripsRequest.setFilters(TRIP_FILTERS_SELECTED);
            }
        }else {
            cargoTripsRequest.setFilters(Arrays.asList());
        }
        cargoTripsRequest.setContype(Arrays.asList(0,1));


        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);


        // A first-page load clears old rows and notifies the adapter at once, so stale rows are
        // not shown while the request runs.
        if (limit == 1) {
            tripsList.clear();
            if (cancelledTripsListAdapter != null)
                cancelledTripsListAdapter.notifyDataSetChanged();
        }

        tripsCall = retrofitService.handleGetCargoTripsRequestCall(cargoTripsRequest, headerMap);
        tripsCall.enqueue(new Callback<TripsResponse>() {
            @Override
            public void onResponse(Call<TripsResponse> call, Response<TripsResponse> response) {
                // Drops the response of a superseded call, for example one from an earlier
                // keystroke in the search box.
                if (call != tripsCall) return;

                TripsResponse commonResponse = response.body();
                if (commonResponse != null) {
                    // On status 200 with rows, limit becomes the returned page number plus one and
                    // the rows are appended. For example, page 1 with totalPages 4 gives limit 2
                    // and pageTotal 4, so the next scroll asks for page 2.
                    if (commonResponse.getStatus() == 200 ) {
                        if (commonResponse.getData() != null
                                && commonResponse.getData().getData().size() > 0) {
                            summeryTV.setText("All Cancelled Trips : "+commonResponse.getData().getPagination().getTotalCount());
                            pageTotal = commonResponse.getData().getPagination().getTotalPages();
                            limit = commonResponse.getData().getPagination().getPageNo();
                            limit++;
                            tripsList.addAll(commonResponse.getData().getData());
                            handlingRecyclerview(tripsList);
                        } else {
                            showEmpty(commonResponse.getMessage());
                        }

                    } else if (commonResponse.getStatus() != 401)
                        showEmpty(commonResponse.getMessage());
                } else CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                dismissProgressDialog();

            }

            @Override
            public void onFailure(Call<TripsResponse> call, Throwable t) {
                if (call != tripsCall) return;
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, "Cannot Connect To Server / Network");
            }
        });
    }

    /**
     * Switches between the list and the empty state, then notifies the adapter and restores the
     * layout manager from recyclerViewState. Exceptions are caught and printed.
     */
    public void handlingRecyclerview(List<Data> tripsList) {
        try {
            if (tripsList != null && tripsList.size() > 0) {
                hideEmpty();
            } else showEmpty("No Trips Found");
            cancelledTripsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when a trip is opened. Setting FLEET_OWNER_ISFILTER_CLEAR to true makes the next
     * onResume keep the current filters. The trip goes to the details screen as a JSON string.
     */
    public CancelledTripsInterface cancelledTripsInterface = data -> {
        sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", true);
        sharedPreferencesEditor.commit();
        String tripObjStr = new Gson().toJson(data);
        Intent intent = new Intent(mcontext, TripMultipleTouchDetailsActivity.class);
        intent.putExtra("TRIP_OBJ_STR", tripObjStr);
        startActivity(intent);
    };

    public GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {};

    /**
     * Each resume clears the search, rereads preferences and reloads page 1. Filters are cleared
     * unless the stored flag is true. If it is true and the stored fragment position is 3, the
     * flag is reset so a later resume clears them.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            if (searchView != null) {
                // setQuery with empty text fires onQueryTextChange, which would send a second
                // request next to refreshList. The flag is set only when there was text, because
                // clearing an already empty box fires no change.
                isCheckTripsApi = searchView.getQuery().length() > 0;
                searchView.setQuery("", false);
            }
            searchText = "";
            getSharedPrefs();
            if (!isFilterClear) {
                clearFilterListList();
            }else{
                if (fragmentPosition == 3) {
                    sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", false);
                    sharedPreferencesEditor.commit();
                }
            }
            limit = 1;
            scrollListener.resetState();
            refreshList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paper must be initialised before reading. If no rights are stored under that key,
        // tripsCURD is null and only the placeholder is ever shown.
        mcontext = context;
        Paper.init(mcontext);
        tripsCURD = Paper.book().read("MultiCargoTripsCURD");
    }

    @Override
    public void onRefresh() {
        // refreshList turns the spinner off again as soon as the request is queued; the progress
        // dialog then covers the wait.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Without a connection this shows a message and sends nothing. With one, paging resets to page
     * 1 first.
     */
    public void refreshList() {

        if (InternetHelper.isConnectedToInternet(mcontext)) {
            limit = 1;
            scrollListener.resetState();
            if (tripsCURD != null && tripsCURD.getFview() == 1) {
                callCancelledTripsAPIHere(searchText);
            } else {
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
     * Skips showing when the fragment is detached or its activity is finishing.
     */
    public void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    /**
     * Uses hide, not dismiss, so the same dialog instance can be shown again for later requests.
     */
    public void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    /**
     * Hides the list and the summary line and puts the message into emptyTV.
     */
    public void showEmpty(String message) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyTV.setText(message);
        summeryTV.setVisibility(View.GONE);
    }

    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        summeryTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.app_bar_search).setVisible(true);
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Searches only for text longer than 3 characters that passes
                // Helper.isAlphaNumeric. Each further keystroke starts a new page-1 request, and
                // older replies are dropped by the tripsCall check. For example, "AB12" sends a
                // request, while "AB1" is ignored.
                if (newText != null && !newText.isEmpty() && newText.length() > 3) {
                    searchText = newText;
                    if (Helper.isAlphaNumeric(searchText)) {
                        limit = 1;
                        callCancelledTripsAPIHere(searchText);
                    } else {
                        searchText = "";
                        CustomToast.showLongToastMessage(mcontext, "Search should be alphanumeric");
                    }
                } else if (newText.isEmpty()) {
                    // Skip the reload triggered by clearing the query in onResume
                    if (!isCheckTripsApi) {
                        limit = 1;
                        searchText = newText;
                        callCancelledTripsAPIHere(searchText);
                    } else
                        isCheckTripsApi = false;
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });
    }

    /**
     * Called from outside this class with the chosen filters. Paging is reset before the request
     * so the list is rebuilt from page 1.
     */
    public void displayFiltersData(List<String> TRIP_FILTERS_SELECTED, List<String> TRIP_SELECTED, List<String> TRIP_SELECT_TYPE_LIST) {
        try {
            scrollListener.resetState();
            limit = 1;
            this.TRIP_SELECTED = TRIP_SELECTED;
            this.TRIP_FILTERS_SELECTED = TRIP_FILTERS_SELECTED;
            this.TRIP_SELECT_TYPE_LIST = TRIP_SELECT_TYPE_LIST;
            callCancelledTripsAPIHere(searchText);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        // The lists are held by reference, so this also empties the caller's filter lists.
        clearFilterListList();
        super.onDetach();
    }

    public final void clearFilterListList() {
        if (TRIP_SELECTED != null) TRIP_SELECTED.clear();
        if (TRIP_FILTERS_SELECTED != null) TRIP_FILTERS_SELECTED.clear();
        if (TRIP_SELECT_TYPE_LIST != null) TRIP_SELECT_TYPE_LIST.clear();
    }

    /**
     * Rereads preferences so a newly stored date range is used, then reloads from page 1.
     */
    public void callTripsApiwithDate() {
        try {
            getSharedPrefs();
            limit = 1;
            scrollListener.resetState();
            refreshList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
