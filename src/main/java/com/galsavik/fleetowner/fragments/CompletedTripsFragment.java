/*
 * Shows a paged list of completed trips for the logged-in fleet owner and runs a step-by-step
 * e-lock unlock flow for a chosen trip. onAttach stores the context and the access rights, and
 * onCreateView builds the list, adapter and endless-scroll listener. Each onResume then reloads
 * arguments and SharedPreferences into session fields, resets paging and fetches page 1. Search
 * text, filter lists, swipe-refresh and scrolling all go through callCompletedTripsApiHere, which
 * uses the shared `limit` as the page to request and appends results to the list the adapter
 * holds. The unlock flow runs validate location, generate OTP, verify OTP, then passcode or web
 * unlock, and each callback opens the next dialog.
 */
package com.galsavik.fleetowner.fragments;

import android.app.Dialog;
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
import com.galsavik.fleetowner.adapters.CompletedTripsListAdapter;
import com.galsavik.fleetowner.interfaces.CompletedTripsInterface;
import com.galsavik.fleetowner.interfaces.FragmentClickListener;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.get_trips.TripsRequest;
import com.galsavik.fleetowner.models.get_trips.TripsResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.TripConfig;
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

/**
 * Fragment hosted in a parent fragment, which must implement FragmentClickListener; the parent
 * receives a notice on every resume and calls displayFiltersData and callTripsApiwithDate.
 */
public class CompletedTripsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onAttach, which runs before onCreateView, so initViews, getSharedPrefs and the
     * dialogs can all rely on it.
     */
    public Context mcontext;
    public CommonRetrofitService commonRetrofitService;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * The adapter gets this same list instance, so it is only cleared and appended in place and
     * never reassigned; notifyDataSetChanged then shows the current contents.
     */
    public List<Data> tripsList = new ArrayList<>();
    public CompletedTripsListAdapter completedTripsListAdapter;
    public ImageView emptyIV;
    public TextView emptyTV, emptyDesTV, summeryTV;
    /**
     * Read from Paper storage in onAttach; only getFview() == 1 allows any trips request, and a
     * null value shows the blank-fragment message instead.
     */
    public AccessRights tripsCURD;
    public EndlessRecyclerOnScrollListener scrollListener;
    public LinearLayoutManager linearLayoutManager;
    public Parcelable recyclerViewState;
    public SearchView searchView;
    public FragmentClickListener fragmentClickListener;

    public String loginType = "";
    public String loggedInEmail = "";

    public String decString = "";
    public String userType = "";
    public String searchText = "";
    public String userEntityList = "";
    /**
     * Session values filled by getSharedPrefs and getBundleData; startDateStr and endDateStr hold
     * the formatted date range sent with each trips request.
     */
    public String accessTokenStr = "", userIDStr = "", userNameStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            startDateMillsStr = "", endDateMillsStr = "", startDateStr = "", endDateStr = "", roleId = "",
            tripType = "", tripSelectTypeStr = "", unIDStr = "", tripSelectVehicleMyFleet = "", selectedVehicleFromDate = "",
            selectedVehicleToDate = "";

    /**
     * Filter selections set by displayFiltersData; they are null until then and are emptied in
     * place by clearFilterListList, after which the request falls back to its defaults.
     */
    public List<String> TRIP_SELECT_TYPE_LIST = null, TRIP_SELECTED = null, TRIP_FILTERS_SELECTED = null;

    /**
     * limit is the 1-based page to request next, pageTotal is the server's total page count, and
     * fragmentPosition is read from preferences.
     */
    public int limit = 1, pageTotal = 0, fragmentPosition = 0;

    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Read from preferences on resume; false makes onResume clear all filter lists.
     */
    public boolean isFilterClear = false;
    public RetrofitService retrofitService;
    public GifProgressDialog progressDialog;
    /**
     * True when the search box held text at resume, so the empty-text event caused by resetting
     * the query does not trigger a second page-1 fetch.
     */
    public boolean isCheckTripsApi = false;

    /**
     * Trip chosen for lock/unlock; every later unlock step builds its request from it.
     */
    public Data tripDetailsElockIteam = null;

    public Dialog dialogLockUnlock = null, dialogLockUnlockPasscode = null, dialogLockEnterOTPUnlock = null;
    /**
     * Kept from a successful location validation so the unlock dialogs can show its details type.
     */
    public ValidateTripLocationResponse validateTripLocationResponseMain = null;

    public CallElockApis elockApis = null;

    /**
     * Kept from a successful OTP generation; its unid is copied to unIDStr for the verify,
     * passcode and web-unlock requests.
     */
    public GenerateLynkitOTPResponse generateLynkitOTPResponseMain = null;

    public CompletedTripsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu runs and the search view gets wired up.
        setHasOptionsMenu(true);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_completed_trips, container, false);

        initViews(view);
        // A null parent passes the cast and leaves the listener null, which fragmentCall checks
        // for; a non-null parent of another type throws.
        onAttachToParentFragment(getParentFragment());
        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "TripsCompletedView", "TripsCompletedView", "TripsCompletedView");

        return view;
    }

    public void onAttachToParentFragment(Fragment fragment) {
        try {
            fragmentClickListener = (FragmentClickListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement FragmentClickListener");
        }
    }

    public final void initViews(View view) {


        // Both services are built from mcontext, which is why onAttach must have run first.
        retrofitService = ApiUtils.getRetrofitService(mcontext);

        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);

        progressDialog = new GifProgressDialog(getActivity());
        swipeRefreshLayout = view.findViewById(R.id.completed_trips_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = view.findViewById(R.id.completed_trips_rv);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        completedTripsListAdapter = new CompletedTripsListAdapter(tripsList, completedTripsInterface, true);
        recyclerView.setAdapter(completedTripsListAdapter);

        emptyIV = view.findViewById(R.id.empty_iv);
        emptyTV = view.findViewById(R.id.empty_tv);
        emptyDesTV = view.findViewById(R.id.empty_description_tv);
        summeryTV = view.findViewById(R.id.summery_tv);

        elockApis = new CallElockApis();



        // Loads the next page while pageTotal >= limit. For example, with 3 total pages the page-3
        // response sets limit to 4, and 3 >= 4 fails, so scrolling stops fetching.
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemCount, RecyclerView view) {
                if (pageTotal >= limit) {

                    // The same access-rights gate as refreshList; without view rights the list is
                    // replaced by the blank message.
                    if (tripsCURD != null && tripsCURD.getFview() == 1)
                        callCompletedTripsApiHere(searchText);
                    else{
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
     * Row callbacks from the adapter, one for opening a trip and one for starting the lock/unlock
     * flow.
     */
    public CompletedTripsInterface completedTripsInterface = new CompletedTripsInterface() {
        @Override
        public void getTripDetails(Data data) {
            // This static flag tells getBundleData, on the return from the details screen, to keep
            // the vehicle filter one more time instead of dropping it.
            if (tripSelectVehicleMyFleet.length() > 0) {
                TripConfig.checkMyFleetVehicleAvaialble = true;
            } else {
                TripConfig.checkMyFleetVehicleAvaialble = false;
            }
            // Marks filters as kept so the next onResume skips clearFilterListList. commit is
            // synchronous, so the value is stored before the details activity starts.
            sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", true);
            sharedPreferencesEditor.commit();

            // The trip is passed as a JSON string in the "TRIP_OBJ_STR" extra instead of as a
            // Parcelable.
            Gson gson = new Gson();
            String tripsGsonStr = gson.toJson(data);
            Intent i = new Intent(mcontext, TripMultipleTouchDetailsActivity.class);
            i.putExtra("TRIP_OBJ_STR", tripsGsonStr);
            startActivity(i);
        }

        @Override
        public void actionLockUnlock(Data data) {
            // First unlock step: stores the trip and sends location validation. Building the
            // request also shows the progress dialog, which the validate callback hides.
            if (InternetHelper.isConnectedToInternet(getActivity())) {
                if (data != null) {
                    tripDetailsElockIteam = data;
                    if (elockApis != null) {

                        elockApis.handleValidateTripLocationAPI(validateTripLocationRequest(data), commonRetrofitService,
                                headerasset(), elocksApiInterface);
                    }
                }
            } else
                showEmpty("Please, check your network !");
        }
    };

    /**
     * Reads arguments on every resume. The values overwrite the session fields, including
     * tripSelectTypeStr, which the trips response clears again after use.
     */
    public final void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tripType = bundle.getString("TRIP_TYPE");
            tripSelectTypeStr = bundle.getString("TRIP_SELECT_TYPE");
            tripSelectVehicleMyFleet = bundle.getString("MY_FLEET_SELECTED_VEHICLE");
            selectedVehicleFromDate = bundle.getString("FLEET_OWNER_VEHICLE_FROM_DATE");
            selectedVehicleToDate = bundle.getString("FLEET_OWNER_VEHICLE_TO_DATE");

            // A vehicle filter survives only when the static flag is set, and the flag is then
            // reset. For example, after returning from trip details the vehicle is kept once, and
            // on the next plain resume it is dropped.
            if (tripSelectVehicleMyFleet.length() > 0) {
                if (TripConfig.checkMyFleetVehicleAvaialble) {
                    TripConfig.checkMyFleetVehicleAvaialble = false;
                } else {
                    tripSelectVehicleMyFleet = "";
                }
            }
        }
    }

    /**
     * Loads the session, date range and flags from the private preferences file. It must run after
     * getBundleData, because the date default below depends on tripSelectTypeStr.
     */
    public final void getSharedPrefs() {
        try {
            sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            sharedPreferencesEditor = sharedPreferences.edit();

            accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
            userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
            userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
            mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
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

            // Stored dates are epoch-millisecond strings, formatted here as 12-hour time with an
            // AM/PM marker. A non-numeric value throws and falls to the catch below, leaving the
            // earlier date strings in place.
            if (startDateMillsStr != null && endDateMillsStr != null && !startDateMillsStr.isEmpty() && !endDateMillsStr.isEmpty()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                startDateStr = simpleDateFormat.format(Long.parseLong(startDateMillsStr));
                endDateStr = simpleDateFormat.format(Long.parseLong(endDateMillsStr));

            } else {
                startDateStr = "";
                endDateStr = "";
            }

            // When a trip select type came from arguments but no end date is stored, the range
            // defaults to the start and end of the current day from Helper.
            if (tripSelectTypeStr != null && !tripSelectTypeStr.isEmpty() && endDateStr.isEmpty()) {

                long StartDateAccordingFilter = Helper.getStartOfDayInMillis();
                long EndDateAccordingFilter = Helper.getEndOfDayInMillis();

                startDateStr = Helper.convertTripsMillisToDateWithSeconds(String.valueOf(StartDateAccordingFilter));
                endDateStr = Helper.convertTripsMillisToDateWithSeconds(String.valueOf(EndDateAccordingFilter));
            }


        } catch (Exception e) {
            // Any failure while reading preferences is only printed; the fields read before the
            // failure keep their new values and the rest keep their old ones.
            e.printStackTrace();
        }
    }

    /**
     * Builds the trips request from session fields and filters, fetches page `limit` with 10 rows,
     * and either replaces the list (page 1) or appends to it.
     */
    public final void callCompletedTripsApiHere(String searchText) {
        showProgressDialog();

        TripsRequest request = new TripsRequest();
        request.setMno(mobileNoStr);
        // The client ID and enterprise code must be numeric strings; an empty or non-numeric value
        // throws NumberFormatException here, before any request is sent.
        request.setClientid(Integer.parseInt(clientIDStr));
        request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        request.setTripType(57);

        // Vehicle dates from the arguments take priority over the stored range, and they also
        // overwrite startDateStr and endDateStr, so later pages keep using them.
        if (selectedVehicleFromDate != null && selectedVehicleToDate != null && !selectedVehicleFromDate.isEmpty() && !selectedVehicleToDate.isEmpty()) {

            startDateStr = Helper.convertTripsMillisToDateWithSeconds(String.valueOf(selectedVehicleFromDate));
            endDateStr = Helper.convertTripsMillisToDateWithSeconds(String.valueOf(selectedVehicleToDate));
            request.setFromDate(startDateStr);
            request.setToDate(endDateStr);

        } else {
            request.setFromDate(startDateStr);
            request.setToDate(endDateStr);

        }


        request.setAdminid(userNameStr);
        request.setUserid(userIDStr);
        // Select type comes from the first match in this order: the filter list, then the argument
        // string, then an empty list when other filters are chosen, and otherwise the default of
        // GPS and SIM.
        if (TRIP_SELECT_TYPE_LIST != null && TRIP_SELECT_TYPE_LIST.size() > 0) {
            request.setTripselecttype(TRIP_SELECT_TYPE_LIST);
        } else if (tripSelectTypeStr != null && !tripSelectTypeStr.isEmpty()) {
            request.setTripselecttype(Arrays.asList(tripSelectTypeStr));
        } else if (TRIP_FILTERS_SELECTED != null && TRIP_FILTERS_SELECTED.size() > 0) {
            request.setTripselecttype(Arrays.asList());
        } else {
            request.setTripselecttype(Arrays.asList("GPS", "SIM"));
        }

        // When no selection was made, both "Ontime" and "Delay" are sent.
        if (TRIP_SELECTED != null && TRIP_SELECTED.size() > 0)
            request.setIsSelected(TRIP_SELECTED);
        else
            request.setIsSelected(Arrays.asList("Ontime", "Delay"));

        // When every option is picked (3 filters, 2 selections, 2 select types), the filters are
        // sent as ["ALL"]; any other non-empty pick is sent as is, and no pick sends an empty
        // list.
        if (TRIP_FILTERS_SELECTED != null && TRIP_FILTERS_SELECTED.size() > 0) {
            if (TRIP_FILTERS_SELECTED.size() == 3 && (TRIP_SELECTED.size() == 2) && (TRIP_SELECT_TYPE_LIST.size() == 2)) {
                request.setFilters(Arrays.asList("ALL"));
            } else
                request.setFilters(TRIP_FILTERS_SELECTED);
        } else request.setFilters(Arrays.asList());

        request.setContype(Arrays.asList(0, 1));

        // Same headers as headerasset: a JSON content type, the bearer token and the user ID.
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Authorization", "Bearer " + accessTokenStr);
        header.put("tokenuserid", userIDStr);

        request.setSize(10);
        request.setPageNo(limit);

        request.setSearchText(searchText);

        request.setUserType(userType);
        request.setUserEntityList(userEntityList);
        // With a vehicle and an end date, the vehicle's regno is sent with vehicle_trip "1". With
        // a vehicle but no end date, only vehicle_trip "0" is sent. With no vehicle, vehicle_trip
        // is "1".
        if (tripSelectVehicleMyFleet.length() > 0 && !endDateStr.isEmpty() && !endDateStr.isEmpty()) {
            request.setRegno(tripSelectVehicleMyFleet);
            request.setVehicle_trip("1");
        } else if (tripSelectVehicleMyFleet.length() > 0 && (endDateStr.isEmpty() || endDateStr.isEmpty())) {
            request.setVehicle_trip("0");

        } else {
            request.setVehicle_trip("1");
        }

        // Clearing before the call removes old rows at once when a new search or filter starts
        // from page 1.
        if (limit == 1) {
            tripsList.clear();
            if (completedTripsListAdapter != null)
                completedTripsListAdapter.notifyDataSetChanged();

        }

        // Captures the page at send time, because `limit` is shared and may change before this
        // response arrives.
        final int requestedPage = limit;
        retrofitService.handleGetCargoTripsRequestCall(request, header).enqueue(new Callback<TripsResponse>() {
            @Override
            public void onResponse(Call<TripsResponse> call, Response<TripsResponse> response) {
                TripsResponse tripsResponse = response.body();
                // The argument-supplied select type applies only until the first response; later
                // pages use the filter lists or the defaults.
                tripSelectTypeStr = "";
                if (tripsResponse != null) {
                    if (tripsResponse.getStatus() == 200) {
                        if (tripsResponse.getData() != null && tripsResponse.getData().getData().size() > 0) {
                            // The next page is the server's page number plus one. For example,
                            // pageNo 2 with totalPages 5 sets limit to 3, and onLoadMore keeps
                            // fetching while 5 >= 3.
                            summeryTV.setText("All Completed Trips : " + tripsResponse.getData().getPagination().getTotalCount());
                            pageTotal = tripsResponse.getData().getPagination().getTotalPages();
                            limit = tripsResponse.getData().getPagination().getPageNo();
                            limit++;


                            // Clearing again at response time means that if two page-1 requests
                            // overlap, each response replaces the list instead of appending
                            // duplicate rows.
                            if (requestedPage == 1)
                                tripsList.clear();
                            tripsList.addAll(tripsResponse.getData().getData());

                            handlingRecyclerview(tripsList);

                        } else
                            showEmpty(tripsResponse.getMessage());
                    } else if (tripsResponse.getStatus() != 401) {
                        showEmpty(tripsResponse.getMessage());
                    }

                } else {
                    // Retrofit returns a null body for unsuccessful HTTP responses, so this branch
                    // covers error codes as well as empty bodies.
                    showEmpty("No Trips Found");
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<TripsResponse> call, Throwable t) {
                // On failure the list stays as it was; only the progress dialog closes and a toast
                // shows the message built from the exception and the request URL.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Switches between the list and the empty view based on size, then redraws the adapter.
     */
    public void handlingRecyclerview(List<Data> tripList) {
        try {
            if (tripList != null && tripList.size() > 0) {
                hideEmpty();
            } else {
                showEmpty("No Trips Found");
            }

            completedTripsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On resume, the search is reset, then arguments and preferences are reloaded, filters are
     * kept or cleared, page 1 is fetched, and finally the parent is notified.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            if (searchView != null) {
                // setQuery("") below fires onQueryTextChange with empty text; this flag makes that
                // handler skip its reload, since refreshList below already fetches.
                isCheckTripsApi = searchView.getQuery() != null && searchView.getQuery().length() > 0;
                searchView.setQuery("", false);
            }
            searchText = "";
            tripSelectVehicleMyFleet = "";

            getBundleData();
            getSharedPrefs();

            // Filters stay only when getTripDetails set the flag. At fragment position 2 the flag
            // is reset, so the resume after that clears them again.
            if (!isFilterClear) {
                clearFilterListList();
            } else {
                if (fragmentPosition == 2) {
                    sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", false);
                    sharedPreferencesEditor.commit();
                }
            }

            // Also done inside refreshList, but repeated here so paging restarts even if
            // refreshList takes its offline branch.
            limit = 1;
            scrollListener.resetState();
            refreshList();

            fragmentCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;

        Paper.init(mcontext);
        tripsCURD = (AccessRights) Paper.book().read("MultiCargoTripsCURD");
    }

    @Override
    public void onRefresh() {
        // refreshList turns the spinner off right after enqueuing, so the progress dialog, not the
        // swipe spinner, covers the network wait.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    @Override
    public void onDestroyView() {
        // The progress dialog is hidden so it does not stay on screen after the view is gone.
        if (progressDialog != null)
            progressDialog.hide();
        super.onDestroyView();
    }

    /**
     * Restarts paging at page 1 when online and view rights allow it; otherwise it shows the blank
     * or network message. The swipe spinner is always stopped.
     */
    public void refreshList() {
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            limit = 1;
            scrollListener.resetState();
            if (tripsCURD != null && tripsCURD.getFview() == 1)
                callCompletedTripsApiHere(searchText);
            else{
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                emptyTV.setText("");
                emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
            }
        } else
            showEmpty("Please, check your network !");
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Does nothing once the activity is finishing; the single dialog instance is reused through
     * show and hide.
     */
    public void showProgressDialog() {
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                if (progressDialog != null)
                    progressDialog.show();
            }
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                if (progressDialog != null)
                    progressDialog.hide();
            }
        }
    }

    /**
     * Puts the message in emptyTV and hides both the list and the trip count summary.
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
        summeryTV.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Tells the parent which value to use: 0 when a vehicle filter is active and 2 otherwise, with
     * true as the first argument in both cases.
     */
    public void fragmentCall() {
        if (fragmentClickListener != null) {
            if (tripSelectVehicleMyFleet != null && tripSelectVehicleMyFleet.length() > 0) {
                fragmentClickListener.onFragmentClickListener(true, 0);
            } else {
                fragmentClickListener.onFragmentClickListener(true, 2);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        searchItem.setVisible(true);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only closes the keyboard, because searches run as the text changes.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Searches only with more than 3 characters. For example, "ab1" is ignored and
                // "ab12" fetches page 1; lengths 1 to 3 do nothing.
                if (newText != null && !newText.isEmpty() && newText.length() > 3) {
                    searchText = newText;
                    if (Helper.isAlphaNumeric(searchText)) {

                        limit = 1;
                        callCompletedTripsApiHere(searchText);

                    } else {
                        // A non-alphanumeric query is dropped so later pages and refreshes do not
                        // reuse it.
                        searchText = "";
                        CustomToast.showLongToastMessage(mcontext, "Search should be alphanumeric");
                    }
                } else if (newText.isEmpty()) {

                    // Clearing the box reloads the unfiltered list unless the clear came from
                    // onResume's reset.
                    if (!isCheckTripsApi) {
                        limit = 1;
                        searchText = newText;
                        callCompletedTripsApiHere(searchText);
                    } else {
                        isCheckTripsApi = false;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Stores the parent's lists by reference and fetches page 1 with them. The first argument
     * becomes TRIP_FILTERS_SELECTED and the third becomes TRIP_SELECT_TYPE_LIST.
     */
    public void displayFiltersData(List<String> TRIP_TYPE_LIST, List<String> TRIP_SELECTED_LIST, List<String> TRIP_SELECT_TYPE) {
        try {
            scrollListener.resetState();
            limit = 1;
            TRIP_SELECTED = TRIP_SELECTED_LIST;
            TRIP_FILTERS_SELECTED = TRIP_TYPE_LIST;
            TRIP_SELECT_TYPE_LIST = TRIP_SELECT_TYPE;
            callCompletedTripsApiHere(searchText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Empties the lists in place, which also empties the lists the parent passed in; the next
     * request then sees size 0 and uses the defaults.
     */
    public final void clearFilterListList() {
        if (TRIP_SELECTED != null)
            TRIP_SELECTED.clear();
        if (TRIP_FILTERS_SELECTED != null)
            TRIP_FILTERS_SELECTED.clear();
        if (TRIP_SELECT_TYPE_LIST != null)
            TRIP_SELECT_TYPE_LIST.clear();
    }

    /**
     * Receives CallElockApis results. Each callback hides the progress dialog that the matching
     * request builder showed, then moves to the next unlock step or shows the server message.
     */
    public ElocksApiInterface elocksApiInterface = new ElocksApiInterface() {
        @Override
        public void validateTripLocationCallback(ValidateTripLocationResponse validateTripLocationResponse) {
            dismissProgressDialog();
            // Only a 200 status opens the first unlock dialog; the stored response supplies its
            // details text.
            if (elockApis != null && tripDetailsElockIteam != null && validateTripLocationResponse != null) {
                if (validateTripLocationResponse.getStatus() == 200) {

                    validateTripLocationResponseMain = validateTripLocationResponse;

                    showLockUnlockDialog();

                } else
                    CustomToast.showLongToastMessage(getActivity(), "" + validateTripLocationResponse.getMessage());
            }
        }

        @Override
        public void generateLynkitOTPCallback(GenerateLynkitOTPResponse generateLynkitOTPResponse) {
            dismissProgressDialog();
            if (tripDetailsElockIteam != null && generateLynkitOTPResponse != null) {
                if (generateLynkitOTPResponse.getStatus() == 200) {

                    // unIDStr must be set here before the verify, passcode or web-unlock steps can
                    // send a valid request. The first dialog closes and the OTP entry dialog
                    // opens.
                    generateLynkitOTPResponseMain = generateLynkitOTPResponse;
                    unIDStr = generateLynkitOTPResponse.getUnid();
                    if (dialogLockUnlock != null)
                        dialogLockUnlock.dismiss();

                    showLockUnlockEnterOTPDialog(1);
                } else
                    CustomToast.showLongToastMessage(getActivity(), "" + generateLynkitOTPResponse.getMessage());
            }
        }

        @Override
        public void verifyLynkitOTPAPICallback(VerifyLynkitOTPResponse verifyLynkitOTPResponse) {
            dismissProgressDialog();
            if (verifyLynkitOTPResponse != null) {
                if (tripDetailsElockIteam != null) {
                    // A verified OTP closes the entry dialog and opens the dialog offering the
                    // passcode and web-unlock actions.
                    if (verifyLynkitOTPResponse.getStatus() == 200) {
                        if (dialogLockEnterOTPUnlock != null)
                            dialogLockEnterOTPUnlock.dismiss();

                        showLockUnlockGetPasscodeDialog(tripDetailsElockIteam);
                    } else
                        CustomToast.showLongToastMessage(getActivity(), "" + verifyLynkitOTPResponse.getMessage());
                }
            }
        }

        @Override
        public void passcodeTripUnlockingCallback(PasscodeTripUnlockingResponse passcodeTripUnlockingResponse) {
            dismissProgressDialog();
            if (passcodeTripUnlockingResponse != null) {
                // The dialog closes only on success, but the server message is shown either way.
                if (passcodeTripUnlockingResponse.getStatus() == 200) {
                    if (dialogLockUnlockPasscode != null)
                        dialogLockUnlockPasscode.dismiss();
                }

                CustomToast.showLongToastMessage(getActivity(), passcodeTripUnlockingResponse.getMessage());
            }
        }

        @Override
        public void sendTripWebUnlockCommandCallback(SendTripWebUnlockCommandResponse sendTripWebUnlockCommandResponse) {
            dismissProgressDialog();

            if (sendTripWebUnlockCommandResponse != null) {
                // Same handling as the passcode result: the dialog closes on 200 and a toast shows
                // the message.
                if (sendTripWebUnlockCommandResponse.getStatus() == 200) {
                    if (dialogLockUnlockPasscode != null)
                        dialogLockUnlockPasscode.dismiss();
                }

                CustomToast.showLongToastMessage(getActivity(), sendTripWebUnlockCommandResponse.getMessage());
            }
        }
    };

    public GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {

    };

    /**
     * Rereads preferences, since the parent may have stored a new date range, and then reloads
     * from page 1.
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


    /**
     * Closes any earlier copy first so dialogs do not stack. It is only reached after a successful
     * validation, so validateTripLocationResponseMain is set.
     */
    public void showLockUnlockDialog() {
        try {
            if (dialogLockUnlock != null)
                dialogLockUnlock.dismiss();

            dialogLockUnlock = new Dialog(mcontext, R.style.Theme_Dialog_FR);

            dialogLockUnlock.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so only the cancel icon, the cancel text or a successful OTP
            // generation closes it.
            dialogLockUnlock.setCancelable(false);
            dialogLockUnlock.setContentView(R.layout.lock_unlock_dilaog);
            TextView tv_details = dialogLockUnlock.findViewById(R.id.tv_inside_location_type);
            TextView txt_sumbit = dialogLockUnlock.findViewById(R.id.tx_sumbit);
            TextView txt_cancel = dialogLockUnlock.findViewById(R.id.tx_cancel);
            ImageView cancel_iv = dialogLockUnlock.findViewById(R.id.cancel_iv);


            if (validateTripLocationResponseMain.getDetails() != null) {
                tv_details.setText(validateTripLocationResponseMain.getDetails().getType());
            }

            // Sends the OTP request; the dialog stays open until generateLynkitOTPCallback
            // succeeds and dismisses it.
            txt_sumbit.setText("Send OTP");
            txt_sumbit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (elockApis != null && tripDetailsElockIteam != null) {

                        elockApis.handleGenerateLynkitOTPAPI(generateLynkitOTPRequest(tripDetailsElockIteam), commonRetrofitService,
                                headerasset(), elocksApiInterface);
                    }
                }
            });

            cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLockUnlock.dismiss();
                }
            });

            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLockUnlock.dismiss();
                }
            });

            if (dialogLockUnlock != null)
                dialogLockUnlock.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OTP entry step; the typed code and the unid from the generate step go into the verify
     * request.
     */
    public void showLockUnlockEnterOTPDialog(int unlockType) {
        try {
            if (dialogLockEnterOTPUnlock != null)
                dialogLockEnterOTPUnlock.dismiss();

            dialogLockEnterOTPUnlock = new Dialog(mcontext, R.style.Theme_Dialog_FR);

            dialogLockEnterOTPUnlock.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogLockEnterOTPUnlock.setCancelable(false);
            dialogLockEnterOTPUnlock.setContentView(R.layout.lock_unlock__enter_otp_dilaog);
            TextView tv_details = dialogLockEnterOTPUnlock.findViewById(R.id.tv_inside_location_type);
            TextView txt_sumbit = dialogLockEnterOTPUnlock.findViewById(R.id.tx_sumbit);
            TextView txt_cancel = dialogLockEnterOTPUnlock.findViewById(R.id.tx_cancel);
            ImageView cancel_iv = dialogLockEnterOTPUnlock.findViewById(R.id.cancel_iv_i);

            LinearLayout ll_enterotp = dialogLockEnterOTPUnlock.findViewById(R.id.ll_enterotp);
            EditText et_otp_password = dialogLockEnterOTPUnlock.findViewById(R.id.et_otp_password);

            txt_sumbit.setText("Submit");
            ll_enterotp.setVisibility(View.VISIBLE);

            if (validateTripLocationResponseMain != null && validateTripLocationResponseMain.getDetails() != null)
                tv_details.setText(validateTripLocationResponseMain.getDetails().getType());


            txt_sumbit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (elockApis != null && tripDetailsElockIteam != null) {

                        // An empty field shows "Enter OTP" and sends nothing, so the progress
                        // dialog is not shown.
                        if (et_otp_password != null && et_otp_password.getText() != null && !et_otp_password.getText().toString().isEmpty()) {
                            elockApis.handleVerifyLynkitOTPAPI(verifyLynkitOTPRequest(tripDetailsElockIteam,
                                    unIDStr, et_otp_password.getText().toString()), commonRetrofitService,
                                    headerasset(), elocksApiInterface);
                        } else {
                            CustomToast.showLongToastMessage(getActivity(), "Enter OTP");
                        }
                    }
                }
            });

            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLockEnterOTPUnlock.dismiss();
                }
            });

            cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLockEnterOTPUnlock.dismiss();
                }
            });

            if (dialogLockEnterOTPUnlock != null)
                dialogLockEnterOTPUnlock.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Final step with two actions, a web unlock command and a passcode request, both keyed by the
     * stored trip and unIDStr; either success callback closes this dialog.
     */
    public void showLockUnlockGetPasscodeDialog(Data data) {
        try {
            if (dialogLockUnlockPasscode != null)
                dialogLockUnlockPasscode.dismiss();

            dialogLockUnlockPasscode = new Dialog(mcontext, R.style.Theme_Dialog_FR);

            dialogLockUnlockPasscode.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogLockUnlockPasscode.setCancelable(false);
            dialogLockUnlockPasscode.setContentView(R.layout.lock_unlock_getpassword_dilaog);
            TextView txt_unlock = dialogLockUnlockPasscode.findViewById(R.id.txt_unlock);
            TextView txt_getpasscode = dialogLockUnlockPasscode.findViewById(R.id.txt_getpasscode);

            TextView tv_status_verified = dialogLockUnlockPasscode.findViewById(R.id.tv_status_verified);
            ImageView cancel_iv = dialogLockUnlockPasscode.findViewById(R.id.cancel_iv_a);

            // Shows the vehicle regno in the verified-status text when the trip has a vehicle.
            if (data != null && data.getVehicle() != null)
                tv_status_verified.setText(data.getVehicle().getRegno() + " Your Email / Mobile Number Verified");

            txt_unlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (elockApis != null && tripDetailsElockIteam != null) {

                        elockApis.handleSendTripWebUnlockCommandAPI(sendTripWebUnlockCommandRequest(tripDetailsElockIteam,
                                unIDStr), commonRetrofitService,
                                headerasset(), elocksApiInterface);
                    }
                }
            });

            cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLockUnlockPasscode.dismiss();
                }
            });

            txt_getpasscode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (elockApis != null && tripDetailsElockIteam != null) {

                        elockApis.handlePasscodeTripUnlockingAPI(passcodeTripUnlockingRequest(tripDetailsElockIteam,
                                unIDStr), commonRetrofitService,
                                headerasset(), elocksApiInterface);
                    }
                }
            });

            if (dialogLockUnlockPasscode != null)
                dialogLockUnlockPasscode.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each request builder shows the progress dialog as a side effect, and the matching callback
     * hides it. The device ID is added only when the trip has a portable device.
     */
    public final ValidateTripLocationRequest validateTripLocationRequest(Data data) {
        showProgressDialog();
        ValidateTripLocationRequest request = new ValidateTripLocationRequest();
        request.setAdmid(userNameStr);
        request.setTid(data.getBookingid());
        request.setUid(userIDStr);
        if (data.getPortable() != null) {

            request.setDid(data.getPortable().getDid());
        }
        return request;
    }

    /**
     * Same fields as the validate request plus the client ID.
     */
    public final GenerateLynkitOTPRequest generateLynkitOTPRequest(Data data) {
        showProgressDialog();
        GenerateLynkitOTPRequest request = new GenerateLynkitOTPRequest();
        request.setAdmid(userNameStr);
        request.setTid(data.getBookingid());
        request.setUid(userIDStr);
        request.setCid(clientIDStr);

        if (data.getPortable() != null) {
            request.setDid(data.getPortable().getDid());
        }
        return request;
    }

    /**
     * Adds the entered OTP and the unid returned by the generate step to the usual admin, trip,
     * user and client IDs.
     */
    public final VerifyLynkitOTPRequest verifyLynkitOTPRequest(Data data, String unID, String otp) {
        showProgressDialog();
        VerifyLynkitOTPRequest request = new VerifyLynkitOTPRequest();
        request.setOtp(otp);
        request.setAdmid(userNameStr);
        request.setTid(data.getBookingid());
        request.setUid(userIDStr);
        request.setUnid(unID);
        request.setCid(clientIDStr);
        if (data.getPortable() != null) {

            request.setDid(data.getPortable().getDid());
        }
        return request;
    }

    /**
     * Carries the unid from the generate step so the server can link the passcode to the verified
     * OTP session.
     */
    public final PasscodeTripUnlockingRequest passcodeTripUnlockingRequest(Data data, String unID) {
        showProgressDialog();
        PasscodeTripUnlockingRequest request = new PasscodeTripUnlockingRequest();
        request.setAdmid(userNameStr);
        request.setTid(data.getBookingid());
        request.setUid(userIDStr);
        request.setCid(clientIDStr);
        request.setUnid(unID);
        if (data.getPortable() != null) {

            request.setDid(data.getPortable().getDid());
        }
        return request;
    }

    /**
     * Built like the passcode request; only the API it is sent to differs.
     */
    public final SendTripWebUnlockCommandRequest sendTripWebUnlockCommandRequest(Data data, String unID) {
        showProgressDialog();
        SendTripWebUnlockCommandRequest request = new SendTripWebUnlockCommandRequest();
        request.setAdmid(userNameStr);
        request.setTid(data.getBookingid());
        request.setUid(userIDStr);
        request.setCid(clientIDStr);
        request.setUnid(unID);
        if (data.getPortable() != null) {

            request.setDid(data.getPortable().getDid());
        }
        return request;
    }

    /**
     * Builds a new header map on each call with the current bearer token and user ID, as loaded by
     * getSharedPrefs.
     */
    public Map<String, String> headerasset() {
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Authorization", "Bearer " + accessTokenStr);
        header.put("tokenuserid", userIDStr);
        return header;
    }

}
