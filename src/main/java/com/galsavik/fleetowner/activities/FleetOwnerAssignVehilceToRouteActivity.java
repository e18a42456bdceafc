/*
 * Lets a fleet owner choose which vehicles belong to one route and submit that choice, showing
 * each vehicle's live state beside it. Each time the screen resumes it runs three requests in a
 * chain: the owner's vehicle list, then the per-device status feed, then the route's assigned and
 * available vehicles. The first two feed handleVehicleList, which sorts assets into status buckets
 * and merges them into allVehiclesList. updateVehicleStatus then copies those states onto the
 * route rows held in the list field, which every new adapter is built from. The adapter reports
 * selection changes and empty states back through routeDataInterface, and the assign button posts
 * the ticked rows, closing the screen on a status of 200.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.RouteVehiclesAdapter;
import com.galsavik.fleetowner.interfaces.RouteVehicleInterface;
import com.galsavik.fleetowner.models.assign_vehicles_to_route.AssignVehiclesToRouteResponse;
import com.galsavik.fleetowner.models.assign_vehilces_to_route.AssignVehiclesToRouteRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.get_route_assinged_vehicles.GetRouteAssignedVehiclesRequest;
import com.galsavik.fleetowner.models.get_route_assinged_vehicles.RouteAssignedVehiclesResponse;
import com.galsavik.fleetowner.models.get_route_assinged_vehicles.RouteVehicle;
import com.galsavik.fleetowner.models.get_route_location_details.Data;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrakingStatusData;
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
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own refresh and click listener, so a swipe-to-refresh gesture ends in
 * onRefresh, and both the back button and the assign row are dispatched by view id in onClick.
 */
public class FleetOwnerAssignVehilceToRouteActivity extends AppCompatActivity
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Id of the route being edited, taken from the RouteData extra. It stays empty when the extra
     * is absent or fails to parse, and is then sent empty in the route-vehicles request.
     */
    String routeId = "";
    HarmanTokenRetrofitService harmantokenretrofitservice;
    /**
     * Retrofit service that carries every request this screen makes: the vehicle list, the status
     * feed, the route vehicles and the assign call.
     */
    RetrofitService retrofitService;
    /**
     * One dialog shared by all the chained requests, so a later step can show it again after an
     * earlier step has hidden it. Callers go through showProgressDialog and dismissProgressDialog,
     * which both check it for null.
     */
    GifProgressDialog progressDialog;
    private Context mcontext;

    private RecyclerView recyclerView;
    /**
     * Handed to the layout manager each time handlingRecyclerview swaps in a new adapter.
     */
    private Parcelable recyclerViewState;
    /**
     * Replaced by handlingRecyclerview on every load. validateForm, the search watcher and the
     * sim-tracking update all act on whichever instance is current at the time.
     */
    RouteVehiclesAdapter routeVehiclesAdapter;

    private ImageView emptyIV;
    private TextView emptyTV;
    private TextView emptyDesTV;
    /**
     * Despite its name, it shows the "Total Assigned Vehicles :" label on this screen. showEmpty
     * hides it together with the list, and hideEmpty shows both again.
     */
    private TextView totalRoutesTV;

    private SharedPreferences sharedPreferences;
    /**
     * Session values loaded once by getSharedPrefs, each defaulting to an empty string when its
     * key is missing. Every request puts accessTokenStr into a Bearer Authorization header and
     * userIDStr into the tokenuserid header.
     */
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String harmanAccessTokenStr = "";
    String adminUsernameStr = "";
    String currentUserType = "";

    /**
     * Status buckets that handleVehicleList allocates anew on each run and fills from the status
     * feed. Their concatenation becomes allVehiclesList, so an asset counts only if it landed in
     * one of them.
     */
    ArrayList<Assetlist> movingList = new ArrayList<>();
    ArrayList<Assetlist> stoppedList = new ArrayList<>();
    ArrayList<Assetlist> idleList = new ArrayList<>();
    /**
     * Filled only by updateUnderMaintenanceList, which runs before the status step. The
     * maintenance entries are therefore current when handleVehicleList appends them last to
     * allVehiclesList.
     */
    ArrayList<Assetlist> underMaintenanceList = new ArrayList<>();
    ArrayList<Assetlist> notInstalledList = new ArrayList<>();
    ArrayList<Assetlist> notReportedList = new ArrayList<>();
    /**
     * Holds the pdids of entries in the not-reporting, moving, idle and stopped buckets, with null
     * and empty ids skipped. handleVehicleList persists it through Paper under the key "pdids".
     */
    ArrayList<String> allPdidsList = new ArrayList<>();
    /**
     * Holds the pdid of every allVehiclesList entry, in bucket order and with nulls included.
     */
    ArrayList<String> pdidsList = new ArrayList<>();
    /**
     * Every classified asset, in the order not-reporting, not-installed, moving, idle, stopped,
     * under-maintenance. updateVehicleStatus searches it from the front, so when the same pdid
     * sits in two buckets the earlier bucket supplies the state.
     */
    ArrayList<Assetlist> allVehiclesList = new ArrayList<>();
    /**
     * The last vehicle-list response body, kept so that updateUnderMaintenanceList can read its
     * maintenance entries after the callback has stored it.
     */
    VehicleListResponse vehicleListResponse;
    /**
     * The asset list used by the classification step. Only callVSSDataAPIHere assigns it, so when
     * the vehicle-list status isn't 200, processVehicleData classifies whatever this last held,
     * which is an empty list on a first load.
     */
    List<Assetlist> assetList = new ArrayList<>();

    /**
     * Rows of the RecyclerView: the vehicles already on the route come first, marked selected,
     * followed by the available ones. onResume and refreshList clear it before each reload.
     */
    List<RouteVehicle> list = new ArrayList<>();
    /**
     * The ticked rows, rebuilt by validateForm on every tap and sent as the route's assigned
     * vehicles in the assign request.
     */
    List<RouteVehicle> selectedList = new ArrayList<>();

    /**
     * Number of vehicles the server reported as already on the route at the last load.
     * validateForm uses it to allow submitting an empty selection. Ticking or unticking rows
     * changes only the label, never this field.
     */
    int assignedVehiclesCount = 0;

    private SwipeRefreshLayout swipeRefreshLayout;
    private EditText searchET;
    ImageButton backIB;
    LinearLayout addVehicleToRouteLL;

    /**
     * Route parsed from the RouteData extra. callAssignVehiclesToRouteApi reads its id, so
     * submitting depends on this having parsed.
     */
    Data routeData;

    /**
     * Callbacks from RouteVehiclesAdapter. Only showEmptyView, hideEmptyView and
     * showAssignedVehiclesCount act on the screen; the row-data, driver and contractor callbacks
     * have empty bodies.
     */
    RouteVehicleInterface routeDataInterface = new RouteVehicleInterface() {
        @Override
        public void getRouteVehicleData(RouteVehicle resData) {

        }

        @Override
        public void showEmptyView(String noDataMsg) {
            showEmpty(noDataMsg);
        }

        @Override
        public void getDriverMno(String driverMno, String driverName) {

        }

        @Override
        public void getContractorMno(String contractorMno, String contractorName) {

        }

        @Override
        public void showAssignedVehiclesCount(List<RouteVehicle> vehicleList) {
            // Relabels the total with the number of rows that are currently selected, so the label
            // follows the user's ticks rather than the server's count.
            getAssignedVehiclesCount(vehicleList);
        }

        @Override
        public void hideEmptyView() {
            hideEmpty();
        }
    };

    /**
     * The intent extra and the preferences are read before initViews builds the services and
     * views. Listeners are attached last because they need backIB and addVehicleToRouteLL, which
     * initViews binds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_assign_vehicle_to_route);
        // Set first, because getSharedPrefs, initViews and the network checks all use it as their
        // Context.
        mcontext = this;
        getIntentValues();
        getSharedPrefs();
        initViews();
        initListeners();
    }

    /**
     * Reloads the whole chain each time the screen becomes visible, so returning from another
     * screen shows fresh vehicle states and route membership.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (InternetHelper.isConnectedToInternet(mcontext)) {

            // Clearing the list and rebuilding the adapter shows an empty list until the chained
            // requests refill it, and stops stale rows from mixing with new ones.
            list.clear();
            handlingRecyclerview();
            // Starts the chain vehicle list, then status feed, then route vehicles. The route
            // request waits for classification so that updateVehicleStatus has a current
            // allVehiclesList to copy states from.
            callAssetVehicleListApi();
        } else {
            CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            // When offline, no request is made and the empty view shows the same message as the
            // toast.
            showEmpty("Please, check your network !");
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the shared dialog when the activity leaves the foreground. Requests still in
        // flight will call dismissProgressDialog again when they finish.
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Creates the Retrofit services and the progress dialog before any request can run, binds the
     * views, and connects the search box to the current adapter's filter.
     */
    private void initViews() {
        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(FleetOwnerAssignVehilceToRouteActivity.this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.routes_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);

        backIB = findViewById(R.id.ib_back);
        searchET = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.routes_rv);
        // A layout manager must be set here, because handlingRecyclerview fetches it through
        // Objects.requireNonNull to restore the saved state.
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        emptyDesTV = findViewById(R.id.empty_description_tv);
        totalRoutesTV = findViewById(R.id.total_routes_summery_tv);
        addVehicleToRouteLL = findViewById(R.id.ll_assign_vehicles);
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                // Filters the current adapter on each keystroke, using the full text typed so far.
                // The null check covers the time before any adapter has been created.
                if (routeVehiclesAdapter != null) {
                    routeVehiclesAdapter.filter(query.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initListeners() {
        backIB.setOnClickListener(this);
        addVehicleToRouteLL.setOnClickListener(this);
    }

    /**
     * Dispatches by view id: the back button leaves through onBackPressed, and the assign row runs
     * validateForm, which may submit.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            onBackPressed();
        } else if (v.getId() == R.id.ll_assign_vehicles) {
            validateForm();
        }
    }

    /**
     * Collects the ticked rows into selectedList and decides whether to submit. If the route had
     * vehicles at the last load, it submits even when nothing is ticked. Otherwise at least one
     * ticked row is needed, and an empty selection shows "Please select vehicle". Both paths check
     * connectivity before calling callAssignVehiclesToRouteApi.
     */
    private void validateForm() {
        // Reads the adapter's rows rather than the list field. The local name hides the
        // selectedList field, which is why the field is reached through this.selectedList below.
        List<RouteVehicle> selectedList = routeVehiclesAdapter.getVehicleList();
        // A null or empty row list ends the method silently, with no toast and no request.
        if (selectedList != null && selectedList.size() > 0) {
            // A fresh list on every tap, so ticks from an earlier attempt never carry over into
            // the request.
            this.selectedList = new ArrayList<>();
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i).isSelected()) {
                    this.selectedList.add(selectedList.get(i));
                }
            }

            // When the route already had vehicles, the request goes out whatever is ticked. For
            // example, with 2 assigned vehicles both unticked, selectedList is empty and an empty
            // assigned list is still posted.
            if (assignedVehiclesCount > 0) {
                if (InternetHelper.isConnectedToInternet(mcontext)) {

                    callAssignVehiclesToRouteApi();
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                }
            } else {
                // A route with no vehicles at the last load needs at least one ticked row before
                // anything is sent.
                if (this.selectedList != null && this.selectedList.size() > 0) {
                    if (InternetHelper.isConnectedToInternet(mcontext)) {

                        callAssignVehiclesToRouteApi();
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Please select vehicle");
                }
            }

        }
    }

    /**
     * Parses the RouteData extra, a JSON string, with Gson into Data and takes routeId from it.
     * Any exception, such as a null result from fromJson on a null string, is printed. In that
     * case routeId stays empty.
     */
    private void getIntentValues() {
        Intent intent = getIntent();

        if (intent.hasExtra("RouteData")) {
            String data = intent.getStringExtra("RouteData");
            try {
                Gson gson = new Gson();
                // TypeToken yields the reflected Type of Data. For a non-generic class this gives
                // the same result as passing Data.class to fromJson.
                Type type = new TypeToken<Data>() {
                }.getType();
                routeData = gson.fromJson(data, type);
                routeId = routeData.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the session values from private preferences once, in onCreate, and turns missing keys
     * into empty strings. Values written elsewhere later are not seen until the activity is
     * created again.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        currentUserType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");

    }

    /**
     * Third step of the load chain. It fetches the route's assigned and available vehicles into
     * the list field, sets the assigned count and label, copies live states through
     * updateVehicleStatus and reapplies the search text. Offline, it only toasts. Callers must
     * have cleared the list first, because this method clears it only when assigned vehicles come
     * back.
     */
    private void callGetRouteVehilcesApi() {
        try {
            if (!InternetHelper.isConnectedToInternet(mcontext)) {
                CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            } else {
                showProgressDialog();
                // The route is identified by routeId together with the user and client ids from
                // preferences.
                GetRouteAssignedVehiclesRequest getRouteAssignedVehiclesRequest = new GetRouteAssignedVehiclesRequest();
                getRouteAssignedVehiclesRequest.setRouteid(routeId);
                getRouteAssignedVehiclesRequest.setUserid(userIDStr);
                getRouteAssignedVehiclesRequest.setClientid(clientIDStr);

                // The same three headers are used by every request on this screen: a JSON content
                // type, the Bearer access token, and the user id as tokenuserid.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + accessTokenStr);
                headers.put("tokenuserid", userIDStr);
                retrofitService.handleGetRouteAssignedVehiclesRequestCall(getRouteAssignedVehiclesRequest, headers).enqueue(new Callback<RouteAssignedVehiclesResponse>() {
                    @Override
                    public void onResponse(Call<RouteAssignedVehiclesResponse> call, Response<RouteAssignedVehiclesResponse> response) {

                        // Retrofit returns a null body for non-success HTTP responses. That case
                        // skips all handling and only hides the dialog, leaving the list as it
                        // was.
                        RouteAssignedVehiclesResponse getRoutesResponse = response.body();
                        if (getRoutesResponse != null) {
                            if (getRoutesResponse.getDetails() != null) {
                                if (getRoutesResponse.getDetails().getAssignedVehicles() != null && getRoutesResponse.getDetails().getAssignedVehicles().size() > 0) {

                                    // This is the only place this callback clears the list. When
                                    // the route has no assigned vehicles, the available ones are
                                    // appended to whatever the list holds, which both callers have
                                    // already emptied.
                                    if (list != null && list.size() > 0) {
                                        list.clear();
                                        if (routeVehiclesAdapter != null) {
                                            routeVehiclesAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    // For example, 3 assigned vehicles set the count to 3 and the
                                    // label to "Total Assigned Vehicles :3". validateForm later
                                    // relies on this count.
                                    assignedVehiclesCount = getRoutesResponse.getDetails().getAssignedVehicles().size();
                                    totalRoutesTV.setText("Total Assigned Vehicles :" + assignedVehiclesCount);

                                    List<RouteVehicle> assignedVehicles = getRoutesResponse.getDetails().getAssignedVehicles();

                                    if (assignedVehicles != null && assignedVehicles.size() > 0) {
                                        for (int i = 0; i < assignedVehicles.size(); i++) {
                                            // Marking the rows as selected shows them ticked, and
                                            // validateForm sends them again unless the user
                                            // unticks them.
                                            assignedVehicles.get(i).setSelected(true);
                                        }
                                    }
                                    // Assigned vehicles are added first, so they appear above the
                                    // available ones in the list.
                                    list.addAll(assignedVehicles);

                                } else {
                                    assignedVehiclesCount = 0;
                                    totalRoutesTV.setText("Total Assigned Vehicles :" + assignedVehiclesCount);
                                }
                                // Available vehicles follow the assigned ones and keep the
                                // selected flag the server sent.
                                if (getRoutesResponse.getDetails().getAvailableVehicles() != null && getRoutesResponse.getDetails().getAvailableVehicles().size() > 0) {

                                    List<RouteVehicle> routes = getRoutesResponse.getDetails().getAvailableVehicles();
                                    list.addAll(routes);

                                }
                                hideEmpty();
                                totalRoutesTV.setVisibility(View.VISIBLE);
                                // Copies live states from allVehiclesList and builds a new
                                // adapter, which starts without any filter applied.
                                updateVehicleStatus();

                                // Reapplies the search text, because the adapter that
                                // updateVehicleStatus built has not been filtered.
                                if (!searchET.getText().toString().isEmpty()) {
                                    if (routeVehiclesAdapter != null) {
                                        routeVehiclesAdapter.filter(searchET.getText().toString());
                                    }
                                }


                            } else {
                                // Without details, the server message becomes both the empty-state
                                // text and a toast. A status of 401 shows nothing here, and
                                // neither does a null message.
                                if (getRoutesResponse.getStatus() != 401) {
                                    if (getRoutesResponse.getMessage() != null) {
                                        showEmpty(getRoutesResponse.getMessage());
                                        CustomToast.showLongToastMessage(mcontext, getRoutesResponse.getMessage());
                                    }
                                }
                            }
                        }

                        // Every onResponse path reaches this line, which ends the dialog shown for
                        // this request.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<RouteAssignedVehiclesResponse> call, Throwable t) {
                        dismissProgressDialog();
                        t.printStackTrace();
                        // Network or parsing failure: the list stays as it was, and the toast text
                        // is built from the exception message and the request URL.
                        CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new adapter over the list field and attaches it, which drops any filter the
     * previous adapter held. Any exception, for example from a missing layout manager, is printed
     * and swallowed.
     */
    private void handlingRecyclerview() {
        try {
            routeVehiclesAdapter = new RouteVehiclesAdapter(list, routeDataInterface);
            recyclerView.setAdapter(routeVehiclesAdapter);
            routeVehiclesAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The swipe gesture reloads only the route vehicles, not the vehicle list or the status feed.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    /**
     * Clears and rebuilds the list, then fetches the route vehicles again. Live states come from
     * the allVehiclesList built by the last full load in onResume, so they don't change on
     * refresh.
     */
    public void refreshList() {

        if (InternetHelper.isConnectedToInternet(mcontext)) {

            list.clear();
            handlingRecyclerview();
            callGetRouteVehilcesApi();

        } else {
            CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
        }
        // Runs right after the request is queued, so the swipe spinner stops at once and the
        // progress dialog covers the wait instead.
        swipeRefreshLayout.setRefreshing(false);
    }


    public void showProgressDialog() {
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
     * Replaces the list and the total label with the empty image and texts. Only the title text
     * takes the message; the description keeps whatever text the layout gives it.
     */
    public void showEmpty(String message) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        totalRoutesTV.setVisibility(View.GONE);
        emptyTV.setText(message);
    }

    /**
     * Reverses showEmpty. It also makes the total label visible, even where the caller had hidden
     * it.
     */
    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        totalRoutesTV.setVisibility(View.VISIBLE);

    }

    /**
     * Counts the rows whose selected flag is set and writes the count into the label. For example,
     * 2 preloaded rows plus 1 newly ticked row show "Total Assigned Vehicles :3".
     * assignedVehiclesCount is not changed, so validateForm still decides using the count loaded
     * from the server.
     */
    private void getAssignedVehiclesCount(List<RouteVehicle> vehicleList) {

        int count = 0;
        if (vehicleList != null && vehicleList.size() > 0) {
            for (int i = 0; i < vehicleList.size(); i++) {
                if (vehicleList.get(i).isSelected()) {
                    count = count + 1;
                }
            }
        }

        totalRoutesTV.setText("Total Assigned Vehicles :" + count);

    }

    /**
     * Posts the route id, the user and client ids, and selectedList as the assigned vehicles. On a
     * status of 200 it toasts the server message and leaves the screen. Other statuses toast the
     * message, except 401, and a null body toasts a generic error. The dialog is hidden on every
     * response path.
     */
    private void callAssignVehiclesToRouteApi() {
        try {
            if (!InternetHelper.isConnectedToInternet(mcontext)) {
                CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            } else {
                showProgressDialog();
                AssignVehiclesToRouteRequest assignVehiclesToRouteRequest = new AssignVehiclesToRouteRequest();
                assignVehiclesToRouteRequest.setUserid(userIDStr);
                // Uses routeData rather than routeId, so the RouteData extra must have parsed.
                // Otherwise the exception is caught below and no request is sent.
                assignVehiclesToRouteRequest.setRouteid(routeData.getId());
                assignVehiclesToRouteRequest.setClientid(clientIDStr);
                assignVehiclesToRouteRequest.setAssignedVehicles(selectedList);

                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + accessTokenStr);
                headers.put("tokenuserid", userIDStr);
                retrofitService.handleAssignVehiclesToRouteRequestCall(assignVehiclesToRouteRequest, headers).enqueue(new Callback<AssignVehiclesToRouteResponse>() {
                    @Override
                    public void onResponse(Call<AssignVehiclesToRouteResponse> call, Response<AssignVehiclesToRouteResponse> response) {

                        AssignVehiclesToRouteResponse getRoutesResponse = response.body();
                        if (getRoutesResponse != null) {
                            // Only a status of 200 counts as success. onBackPressed then closes
                            // this screen, so the user never sees this list again after saving.
                            if (getRoutesResponse.getStatus() == 200) {
                                CustomToast.showLongToastMessage(mcontext, getRoutesResponse.getMessage());
                                onBackPressed();
                            } else {
                                if (getRoutesResponse.getStatus() != 401) {
                                    CustomToast.showLongToastMessage(mcontext, getRoutesResponse.getMessage());
                                }
                            }

                        } else {
                            // A null body, such as from a non-success HTTP response, gets a
                            // generic message and the screen stays open.
                            CustomToast.showLongToastMessage(mcontext, "Something went wrong");

                        }

                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<AssignVehiclesToRouteResponse> call, Throwable t) {
                        dismissProgressDialog();
                        t.printStackTrace();
                        CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //getAssetVehicleList
    private void callAssetVehicleListApi() {
        // First step of the load chain. It fetches the owner's vehicle list, rebuilds the
        // maintenance bucket from it, then passes the assets to the status step on a status of
        // 200, or to processVehicleData otherwise. A null body or a failure ends the chain without
        // loading route vehicles.
        try {
            if (!InternetHelper.isConnectedToInternet(mcontext)) {
                CustomToast.showLongToastMessage(FleetOwnerAssignVehilceToRouteActivity.this, "Please, check your network !");
            } else {
                showProgressDialog();
                VehicleListRequest vehicleListRequest = new VehicleListRequest();
                // clientIDStr and enterpriseCodeStr must hold integer text. A non-numeric value
                // throws NumberFormatException, which the catch below prints, and no request is
                // sent.
                vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
                vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
                vehicleListRequest.setMno(mobileNoStr);

                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + accessTokenStr);
                headers.put("tokenuserid", userIDStr);
                retrofitService.handleVehicleListAPIRequestCall(vehicleListRequest, headers).enqueue(new Callback<VehicleListResponse>() {
                    @Override
                    public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {

                        // Stored in a field because updateUnderMaintenanceList reads it from there
                        // instead of taking a parameter.
                        vehicleListResponse = response.body();
                        if (vehicleListResponse != null) {

                            // Runs before the status check, so the maintenance bucket is rebuilt
                            // even when the vehicle-list status is not 200.
                            updateUnderMaintenanceList();

                            if (vehicleListResponse.getStatus() == 200) {
                                callVSSDataAPIHere(vehicleListResponse.getAssetlist());
                            } else {
                                // For a non-200 status, classification runs with no status entries
                                // against the previous assetList, and the route request still
                                // follows.
                                processVehicleData();
                            }

                        } else {
                            // A null body stops the chain: neither the status step nor the route
                            // request runs, so the list stays as onResume cleared it.
                            dismissProgressDialog();
                        }

                    }

                    @Override
                    public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                        // A failure also stops the chain, leaving the cleared list and an error
                        // toast built from the exception and the URL.
                        dismissProgressDialog();
                        t.printStackTrace();
                        CustomToast.showLongToastMessage(FleetOwnerAssignVehilceToRouteActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Sets a live state on route rows from sim-tracking data by matching each entry's mobile
     * number against a row's driver contact. Each entry updates only the first matching row in
     * list order, and only the statuses "moving" and "stopped" change anything. The adapter is
     * notified at the end in every case, including when the input is null or empty.
     */
    private void handleSimTrakingVehicleList(List<SimTrakingStatusData> simTrakingStatusData) {
        if (simTrakingStatusData != null && simTrakingStatusData.size() > 0) {
            if (list != null && list.size() > 0) {
                for (int j = 0; j < simTrakingStatusData.size(); j++) {
                    String simMobileNo = simTrakingStatusData.get(j).getMobile();
                    String simTrackStatus = simTrakingStatusData.get(j).getStatus();
                    for (int i = 0; i < list.size(); i++) {
                        // Only rows with a non-empty driver contact can match, so rows without a
                        // driver keep their state.
                        if (list.get(i).getDriverContact() != null && !list.get(i).getDriverContact().isEmpty()) {
                            String driverMobileNo = list.get(i).getDriverContact();
                            if (simMobileNo != null && driverMobileNo != null && simMobileNo.equals(driverMobileNo)) {
                                // Comparison is exact and case-sensitive: "moving" becomes
                                // "Moving" and "stopped" becomes "Stopped". Any other status
                                // leaves the row's live state as it was.
                                if (simTrackStatus.equals("moving")) {
                                    list.get(i).setLiveStatus("Moving");
                                }
                                if (simTrackStatus.equals("stopped")) {
                                    list.get(i).setLiveStatus("Stopped");
                                }
                                // Stops at the first row with that contact, so one tracking entry
                                // updates one row even if several rows share the driver number.
                                break;
                            }
                        }
                    }

                }

            }
        }


        if (routeVehiclesAdapter != null) {
            routeVehiclesAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Sorts assets into status buckets by matching each asset's pdid against the status entries.
     * Assets with no matching entry become Not Installed. Each matched entry's dongle state then
     * picks a bucket (Not Reporting, Moving, Idle, Stopped or Not Installed) and fills in GPS,
     * location, speed, rpm and timestamps. Finally it merges the buckets into allVehiclesList and
     * writes the reporting pdids through Paper. Assets are changed in place, so the objects from
     * the vehicle-list response carry the new states.
     */
    private void handleVehicleList(List<Assetlist> assetLists, List<Vehiclesystemstatus> vehiclesystemstatusList) {
        // installed_Rep1 holds the assets whose pdid appears in the status feed. installed_report
        // holds the status entries whose pdid matches one of those assets.
        ArrayList<Assetlist> installed_Rep1 = null;
        ArrayList<Vehiclesystemstatus> installed_report = null;

        try {

            // New lists on each run, so nothing from an earlier load carries over.
            // underMaintenanceList is not reset here, because updateUnderMaintenanceList owns it.
            notInstalledList = new ArrayList<>();
            notReportedList = new ArrayList<>();
            stoppedList = new ArrayList<>();
            movingList = new ArrayList<>();
            idleList = new ArrayList<>();
            allVehiclesList = new ArrayList<>();


            // An empty asset list skips all classification, leaving only the maintenance entries
            // in allVehiclesList. A null list throws, and the outer catch handles it.
            if (assetLists.size() > 0) {

                // When status entries exist, assets are first split into installed and not
                // installed by matching pdid.
                if (vehiclesystemstatusList.size() > 0) {
                    installed_Rep1 = new ArrayList<>();

                    for (Assetlist assetlist : assetLists) {
                        boolean isInst = false;
                        for (Vehiclesystemstatus vehiclesystemstatus : vehiclesystemstatusList) {

                            // A null pdid on either side never matches, so such an asset falls
                            // through to Not Installed.
                            if (assetlist.getPdid() != null && vehiclesystemstatus.getPdid() != null && assetlist.getPdid().equals(vehiclesystemstatus.getPdid())) {

                                // Placeholder state and zeroed location. The per-state pass below
                                // overwrites these when the matching report lands in a bucket.
                                assetlist.setLiveStatus("Installed");
                                assetlist.setLongitude(0.0);
                                assetlist.setLatitude(0.0);
                                assetlist.setLastUpdatedTime("");
                                assetlist.setDongleStatusType("");


                                // If several status entries share this pdid, the last one decides
                                // the connection time. A non-null connection status with a null
                                // sts leaves the asset's earlier value untouched.
                                if(vehiclesystemstatus.getDongleconnectionstatus() != null){
                                    if(vehiclesystemstatus.getDongleconnectionstatus().getSts() != null){
                                        assetlist.setDongleConnectionSts(vehiclesystemstatus.getDongleconnectionstatus().getSts());
                                    }
                                }
                                else {
                                    assetlist.setDongleConnectionSts("");
                                }


                                isInst = true;

                            }

                        }
                        // isInst becomes true as soon as any status entry matched, and it never
                        // goes back to false within the inner loop.
                        if (isInst) {
                            installed_Rep1.add(assetlist);
                        } else {
                            // Unmatched assets are fully reset, marked with no GPS, and given
                            // hasnotracker 1 before joining notInstalledList.
                            assetlist.setLiveStatus("Not Installed");
                            assetlist.setLongitude(0.0);
                            assetlist.setLatitude(0.0);
                            assetlist.setLastUpdatedTime("");
                            assetlist.setDongleStatusType("");
                            assetlist.setDongleConnectionSts("");
                            assetlist.setGpsStatus(false);
                            assetlist.setHasnotracker(1);

                            notInstalledList.add(assetlist);
                        }
                    }

                    // Keeps each status entry at most once, in feed order, when some installed
                    // asset shares its pdid. Entries for pdids that no asset has are dropped.
                    installed_report = new ArrayList<>();

                    for (Vehiclesystemstatus vehiclesystemstatus : vehiclesystemstatusList) {
                        boolean isInst = false;
                        for (Assetlist assetlist : installed_Rep1) {
                            if (assetlist.getPdid() != null && vehiclesystemstatus.getPdid() != null && assetlist.getPdid().equals(vehiclesystemstatus.getPdid())) {
                                isInst = true;
                            }
                        }
                        if (isInst) {
                            installed_report.add(vehiclesystemstatus);
                        }
                    }


                    // Classifies each kept report by its dongle state. Each asset loop below scans
                    // all of installed_Rep1, so every asset sharing the pdid gets the same state
                    // and joins the bucket once per matching report. A state text not handled
                    // below leaves the report unclassified.
                    for (int i = 0; i < installed_report.size(); i++) {
                        if (installed_report.get(i).getDongleconnectionstatus() != null) {
                            if (installed_report.get(i).getDongleconnectionstatus().getDonglestate() != null) {
                                // The dongle state is compared ignoring case. NotReporting gives
                                // the label "Not Reporting" with dongle status false, and the
                                // state text is kept as the dongle status type.
                                if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("NotReporting")) {


                                    //not reporting code here

                                    for (Assetlist assetlist : installed_Rep1) {
                                        boolean canAdd = false;
                                        if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null) {
                                            if (assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                                {


                                                    assetlist.setDongleStatus(false);
                                                    assetlist.setDongleStatusType(installed_report.get(i).getDongleconnectionstatus().getDonglestate());

                                                    assetlist.setLiveStatus("Not Reporting");

                                                    // An rpm of 0 is stored as empty text and any other
                                                    // value as its decimal string; for example, 1200
                                                    // becomes "1200".
                                                    if (installed_report.get(i).getEnginerpm() != null) {
                                                        if (installed_report.get(i).getEnginerpm().getValue() != 0) {
                                                            assetlist.setRpm("" + installed_report.get(i).getEnginerpm().getValue());
                                                        } else {
                                                            assetlist.setRpm("");
                                                        }

                                                    } else {
                                                        assetlist.setRpm("");
                                                    }


                                                    // For a NotReporting report this ends with GPS off
                                                    // and coordinates 0.0, because only the Connected,
                                                    // DisConnected and Sleep states keep a location.
                                                    if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                        if (installed_report.get(i).getLocation() != null) {
                                                            if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                if (installed_report.get(i).getLocation().getLastknownlocation() || installed_report.get(i).getLocation().getNolastknownlocation()) {
                                                                    assetlist.setGpsStatus(false);
                                                                } else {
                                                                    assetlist.setGpsStatus(true);
                                                                }

                                                                assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }


                                                    // The location's sts becomes the last-updated time.
                                                    // It is empty when the location or its sts is
                                                    // absent.
                                                    if (installed_report.get(i).getLocation() != null) {
                                                        if (installed_report.get(i).getLocation().getSts() != null) {
                                                            assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }

                                                    canAdd = true;

                                                }

                                            }
                                        }

                                        if (canAdd) {
                                            notReportedList.add(assetlist);
                                        }
                                    }


                                } else if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {


                                    //not reporting code here

                                    for (Assetlist assetlist : installed_Rep1) {
                                        boolean canAdd = false;
                                        if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null) {
                                            if (assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                                {

                                                    // ConnectionLost gets the same treatment as
                                                    // NotReporting: the same "Not Reporting" label and
                                                    // the same bucket, with "ConnectionLost" kept as the
                                                    // dongle status type.
                                                    assetlist.setDongleStatus(false);
                                                    assetlist.setDongleStatusType(installed_report.get(i).getDongleconnectionstatus().getDonglestate());


                                                    assetlist.setLiveStatus("Not Reporting");

                                                    if (installed_report.get(i).getEnginerpm() != null) {
                                                        if (installed_report.get(i).getEnginerpm().getValue() != 0) {
                                                            assetlist.setRpm("" + installed_report.get(i).getEnginerpm().getValue());
                                                        } else {
                                                            assetlist.setRpm("");
                                                        }

                                                    } else {
                                                        assetlist.setRpm("");
                                                    }


                                                    if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                        if (installed_report.get(i).getLocation() != null) {
                                                            if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                if (installed_report.get(i).getLocation().getLastknownlocation() || installed_report.get(i).getLocation().getNolastknownlocation()) {
                                                                    assetlist.setGpsStatus(false);
                                                                } else {
                                                                    assetlist.setGpsStatus(true);
                                                                }

                                                                assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }


                                                    if (installed_report.get(i).getLocation() != null) {
                                                        if (installed_report.get(i).getLocation().getSts() != null) {
                                                            assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }

                                                    canAdd = true;

                                                }

                                            }
                                        }

                                        if (canAdd) {
                                            notReportedList.add(assetlist);
                                        }
                                    }


                                } else if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) {
                                    // For Connected, the ignition and idle flags pick the bucket.
                                    // With ignition on: idle true gives Idle, and idle false or
                                    // missing gives Moving. With ignition off: Stopped. With no
                                    // ignition flag: idle true gives Idle, idle false gives
                                    // Moving, and idle missing gives Stopped.
                                    if (installed_report.get(i).getIgnitionstatus() != null) {
                                        if (installed_report.get(i).getIgnitionstatus().getValue()) {
                                            if (installed_report.get(i).getIdleStatus() != null) {
                                                if (installed_report.get(i).getIdleStatus().getValue()) {
                                                    // Vehicle idle
                                                    for (Assetlist assetlist : installed_Rep1) {

                                                        boolean canAdd = false;
                                                        // Unlike the not-reporting branches, the Connected
                                                        // branches also require both pdids to be non-empty
                                                        // before matching.
                                                        if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null && !assetlist.getPdid().isEmpty() && !installed_report.get(i).getPdid().isEmpty()) {
                                                            if (assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                                                {
                                                                    assetlist.setDongleStatus(true);
                                                                    assetlist.setDongleStatusType(installed_report.get(i).getDongleconnectionstatus().getDonglestate());
                                                                    assetlist.setIgnationStatus(installed_report.get(i).getIgnitionstatus().getValue());

                                                                    if (installed_report.get(i).getLocation() != null) {
                                                                        if (installed_report.get(i).getLocation().getSpeed() != null) {
                                                                            // A speed of "NAN", in any case, is stored as "0.0".
                                                                            // Any other speed text is stored unchanged.
                                                                            if (!installed_report.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                assetlist.setSpeed(installed_report.get(i).getLocation().getSpeed());
                                                                            } else {
                                                                                assetlist.setSpeed("0.0");
                                                                            }
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }

                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }

                                                                    assetlist.setLiveStatus("Idle");
                                                                    if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                        if (installed_report.get(i).getLocation() != null) {
                                                                            // A latitude or longitude of exactly 0 counts as
                                                                            // having no position. When both are non-zero, the
                                                                            // coordinates are kept, but GPS status is off if the
                                                                            // location is flagged as last-known or
                                                                            // no-last-known.
                                                                            if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                                if (installed_report.get(i).getLocation().getLastknownlocation() || installed_report.get(i).getLocation().getNolastknownlocation()) {
                                                                                    assetlist.setGpsStatus(false);
                                                                                } else {
                                                                                    assetlist.setGpsStatus(true);
                                                                                }
                                                                                assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                                assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                                    } else {
                                                                        assetlist.setGpsStatus(false);
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }
                                                                    if (installed_report.get(i).getLocation() != null) {
                                                                        if (installed_report.get(i).getLocation().getSts() != null) {
                                                                            assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                                        } else {
                                                                            assetlist.setLastUpdatedTime("");
                                                                        }
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }

                                                                    // The connection sts is stored as text, or as empty
                                                                    // when it is missing. The null check on the
                                                                    // connection status is always true here, because the
                                                                    // state was read from it above.
                                                                    if (installed_report.get(i).getDongleconnectionstatus() != null) {
                                                                        if (installed_report.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                            assetlist.setDongleConnectionSts("" + installed_report.get(i).getDongleconnectionstatus().getSts());
                                                                        } else {
                                                                            assetlist.setDongleConnectionSts("");
                                                                        }
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                    canAdd = true;

                                                                }

                                                            }
                                                        }

                                                        if (canAdd) {
                                                            idleList.add(assetlist);
                                                        }
                                                    }
                                                } else {
                                                    // Vehicle moving
                                                    for (Assetlist assetlist : installed_Rep1) {
                                                        boolean canAdd = false;
                                                        if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null && !assetlist.getPdid().isEmpty() && !installed_report.get(i).getPdid().isEmpty()) {
                                                            if (assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                                                {

                                                                    // Ignition on with the idle flag false: the asset is
                                                                    // Moving, and the ignition flag is copied from the
                                                                    // report.
                                                                    assetlist.setDongleStatus(true);
                                                                    if (installed_report.get(i).getDongleconnectionstatus() != null) {
                                                                        assetlist.setDongleStatusType(installed_report.get(i).getDongleconnectionstatus().getDonglestate());
                                                                    }
                                                                    assetlist.setIgnationStatus(installed_report.get(i).getIgnitionstatus().getValue());

                                                                    // This first location pass turns GPS on for any
                                                                    // non-zero position. The block further down checks
                                                                    // the last-known flags again and has the final say
                                                                    // on GPS status.
                                                                    if (installed_report.get(i).getLocation() != null) {
                                                                        if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                            assetlist.setGpsStatus(true);
                                                                            assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                            assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                                    if (installed_report.get(i).getLocation() != null) {
                                                                        if (installed_report.get(i).getLocation().getSts() != null) {
                                                                            assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                                        } else {
                                                                            assetlist.setLastUpdatedTime("");
                                                                        }
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                    if (installed_report.get(i).getLocation() != null) {
                                                                        if (installed_report.get(i).getLocation().getSpeed() != null) {
                                                                            if (!installed_report.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                                assetlist.setSpeed(installed_report.get(i).getLocation().getSpeed());
                                                                            } else {
                                                                                assetlist.setSpeed("0.0");
                                                                            }
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }

                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }


                                                                    assetlist.setLiveStatus("Moving");

                                                                    if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                        if (installed_report.get(i).getLocation() != null) {
                                                                            if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                                if (installed_report.get(i).getLocation().getLastknownlocation() || installed_report.get(i).getLocation().getNolastknownlocation()) {
                                                                                    assetlist.setGpsStatus(false);
                                                                                } else {
                                                                                    assetlist.setGpsStatus(true);
                                                                                }

                                                                                assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                                assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                                    } else {
                                                                        assetlist.setGpsStatus(false);
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }
                                                                    if (installed_report.get(i).getLocation() != null) {
                                                                        if (installed_report.get(i).getLocation().getSts() != null) {
                                                                            assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                                        } else {
                                                                            assetlist.setLastUpdatedTime("");
                                                                        }
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }

                                                                    if (installed_report.get(i).getDongleconnectionstatus() != null) {
                                                                        if (installed_report.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                            assetlist.setDongleConnectionSts(installed_report.get(i).getDongleconnectionstatus().getSts());
                                                                        } else {
                                                                            assetlist.setDongleConnectionSts("");
                                                                        }
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                    canAdd = true;
                                                                }

                                                            }
                                                        }
                                                        if (canAdd) {
                                                            movingList.add(assetlist);

                                                        }
                                                    }
                                                }
                                            } else {
                                                // Vehicle moving, no idle status reported
                                                for (Assetlist assetlist : installed_Rep1) {
                                                    // Ignition on but no idle flag reported counts as
                                                    // Moving.
                                                    boolean canAdd = false;
                                                    if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null && !assetlist.getPdid().isEmpty() && !installed_report.get(i).getPdid().isEmpty()) {
                                                        if (assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                                            {

                                                                assetlist.setDongleStatus(true);
                                                                assetlist.setDongleStatusType(installed_report.get(i).getDongleconnectionstatus().getDonglestate());
                                                                assetlist.setIgnationStatus(installed_report.get(i).getIgnitionstatus().getValue());

                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getSpeed() != null) {
                                                                        if (!installed_report.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            assetlist.setSpeed(installed_report.get(i).getLocation().getSpeed());
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }

                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }


                                                                assetlist.setLiveStatus("Moving");

                                                                // Only the simple non-zero check runs here, so in
                                                                // this branch a last-known position still shows GPS
                                                                // on.
                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                        assetlist.setGpsStatus(true);
                                                                        assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                        assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }

                                                                if (installed_report.get(i).getDongleconnectionstatus() != null) {
                                                                    if (installed_report.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                        assetlist.setDongleConnectionSts("" + installed_report.get(i).getDongleconnectionstatus().getSts());
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                                canAdd = true;
                                                            }

                                                        }
                                                    }
                                                    if (canAdd) {
                                                        movingList.add(assetlist);

                                                    }
                                                }
                                            }
                                        } else {
                                            // Vehicle stopped
                                            for (Assetlist assetlist : installed_Rep1) {
                                                boolean canAdd = false;
                                                if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null && !assetlist.getPdid().isEmpty() && !installed_report.get(i).getPdid().isEmpty()) {
                                                    if (assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                                        {


                                                            // Ignition off gives Stopped, with the ignition flag
                                                            // set to false.
                                                            assetlist.setDongleStatus(true);
                                                            assetlist.setDongleStatusType(installed_report.get(i).getDongleconnectionstatus().getDonglestate());
                                                            assetlist.setIgnationStatus(false);

                                                            if (installed_report.get(i).getLocation() != null) {
                                                                if (installed_report.get(i).getLocation().getSpeed() != null) {
                                                                    // Both outcomes store "0.0", so a stopped vehicle
                                                                    // never shows the speed the feed reported.
                                                                    if (installed_report.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                        assetlist.setSpeed("0.0");
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }

                                                            } else {
                                                                assetlist.setSpeed("0.0");
                                                            }


                                                            assetlist.setLiveStatus("Stopped");

                                                            if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                        if (installed_report.get(i).getLocation().getLastknownlocation() || installed_report.get(i).getLocation().getNolastknownlocation()) {
                                                                            assetlist.setGpsStatus(false);
                                                                        } else {
                                                                            assetlist.setGpsStatus(true);
                                                                        }
                                                                        assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                        assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                                assetlist.setLatitude(0.0);
                                                                assetlist.setLongitude(0.0);
                                                            }
                                                            if (installed_report.get(i).getLocation() != null) {
                                                                if (installed_report.get(i).getLocation().getSts() != null) {
                                                                    assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                            if (installed_report.get(i).getDongleconnectionstatus() != null) {
                                                                if (installed_report.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                    assetlist.setDongleConnectionSts("" + installed_report.get(i).getDongleconnectionstatus().getSts());
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                            } else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }
                                                            canAdd = true;
                                                        }

                                                    }
                                                }
                                                if (canAdd) {
                                                    stoppedList.add(assetlist);

                                                }
                                            }
                                        }
                                    } else {
                                        // Connected without an ignition flag: the idle flag alone
                                        // decides, and the ignition flag is set to true for both
                                        // Idle and Moving.
                                        if (installed_report.get(i).getIdleStatus() != null) {
                                            if (installed_report.get(i).getIdleStatus().getValue()) {
                                                // Vehicle idle
                                                for (Assetlist assetlist : installed_Rep1) {

                                                    boolean canAdd = false;
                                                    if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null && !assetlist.getPdid().isEmpty() && !installed_report.get(i).getPdid().isEmpty()) {
                                                        if (assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                                            {

                                                                assetlist.setDongleStatus(true);
                                                                assetlist.setDongleStatusType(installed_report.get(i).getDongleconnectionstatus().getDonglestate());
                                                                assetlist.setIgnationStatus(true);
                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getSpeed() != null) {
                                                                        if (!installed_report.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            assetlist.setSpeed(installed_report.get(i).getLocation().getSpeed());
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }

                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }


                                                                assetlist.setLiveStatus("Idle");

                                                                if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    if (installed_report.get(i).getLocation() != null) {
                                                                        if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                            if (installed_report.get(i).getLocation().getLastknownlocation() || installed_report.get(i).getLocation().getNolastknownlocation()) {
                                                                                assetlist.setGpsStatus(false);
                                                                            } else {
                                                                                assetlist.setGpsStatus(true);
                                                                            }
                                                                            assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                            assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                                } else {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }
                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                                if (installed_report.get(i).getDongleconnectionstatus() != null) {
                                                                    if (installed_report.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                        assetlist.setDongleConnectionSts("" + installed_report.get(i).getDongleconnectionstatus().getSts());
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }

                                                                canAdd = true;
                                                            }

                                                        }
                                                    }

                                                    if (canAdd) {
                                                        idleList.add(assetlist);

                                                    }
                                                }
                                            } else {
                                                // Vehicle moving
                                                for (Assetlist assetlist : installed_Rep1) {

                                                    boolean canAdd = false;
                                                    if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null && !assetlist.getPdid().isEmpty() && !installed_report.get(i).getPdid().isEmpty()) {
                                                        if (assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                                            {

                                                                // Idle flag false with no ignition flag counts as
                                                                // Moving, with the location handled as in the
                                                                // ignition-on Moving branch.
                                                                assetlist.setDongleStatus(true);
                                                                if (installed_report.get(i).getDongleconnectionstatus() != null) {
                                                                    assetlist.setDongleStatusType(installed_report.get(i).getDongleconnectionstatus().getDonglestate());
                                                                }
                                                                assetlist.setIgnationStatus(true);

                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                        assetlist.setGpsStatus(true);
                                                                        assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                        assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }


                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getSpeed() != null) {
                                                                        if (!installed_report.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            assetlist.setSpeed(installed_report.get(i).getLocation().getSpeed());
                                                                        } else {
                                                                            assetlist.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }

                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }


                                                                assetlist.setLiveStatus("Moving");

                                                                if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    if (installed_report.get(i).getLocation() != null) {
                                                                        if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                            if (installed_report.get(i).getLocation().getLastknownlocation() || installed_report.get(i).getLocation().getNolastknownlocation()) {
                                                                                assetlist.setGpsStatus(false);
                                                                            } else {
                                                                                assetlist.setGpsStatus(true);
                                                                            }

                                                                            assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                            assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                                } else {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }
                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getSts() != null) {
                                                                        assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                                    } else {
                                                                        assetlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }

                                                                if (installed_report.get(i).getDongleconnectionstatus() != null) {
                                                                    if (installed_report.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                        assetlist.setDongleConnectionSts(installed_report.get(i).getDongleconnectionstatus().getSts());
                                                                    } else {
                                                                        assetlist.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                                canAdd = true;
                                                            }

                                                        }
                                                    }

                                                    if (canAdd) {
                                                        movingList.add(assetlist);

                                                    }
                                                }
                                            }
                                        } else {
                                            // Vehicle stopped
                                            for (Assetlist assetlist : installed_Rep1) {
                                                boolean canAdd = false;
                                                if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null && !assetlist.getPdid().isEmpty() && !installed_report.get(i).getPdid().isEmpty()) {
                                                    if (assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                                        {

                                                            // With neither an ignition nor an idle flag, the
                                                            // asset counts as Stopped, with ignition false and
                                                            // speed "0.0".
                                                            assetlist.setDongleStatus(true);
                                                            assetlist.setDongleStatusType(installed_report.get(i).getDongleconnectionstatus().getDonglestate());
                                                            assetlist.setIgnationStatus(false);
                                                            if (installed_report.get(i).getLocation() != null) {
                                                                if (installed_report.get(i).getLocation().getSpeed() != null) {
                                                                    if (installed_report.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                        assetlist.setSpeed("0.0");
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }

                                                            } else {
                                                                assetlist.setSpeed("0.0");
                                                            }


                                                            assetlist.setLiveStatus("Stopped");

                                                            if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                if (installed_report.get(i).getLocation() != null) {
                                                                    if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                                        if (installed_report.get(i).getLocation().getLastknownlocation() || installed_report.get(i).getLocation().getNolastknownlocation()) {
                                                                            assetlist.setGpsStatus(false);
                                                                        } else {
                                                                            assetlist.setGpsStatus(true);
                                                                        }
                                                                        assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                                        assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                                assetlist.setLatitude(0.0);
                                                                assetlist.setLongitude(0.0);
                                                            }
                                                            if (installed_report.get(i).getLocation() != null) {
                                                                if (installed_report.get(i).getLocation().getSts() != null) {
                                                                    assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }

                                                            if (installed_report.get(i).getDongleconnectionstatus() != null) {
                                                                if (installed_report.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                    assetlist.setDongleConnectionSts("" + installed_report.get(i).getDongleconnectionstatus().getSts());
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                            } else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }
                                                            canAdd = true;
                                                        }

                                                    }
                                                }
                                                if (canAdd) {
                                                    stoppedList.add(assetlist);

                                                }
                                            }
                                        }
                                    }
                                } else if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                    //stopped code here

                                    for (Assetlist assetlist : installed_Rep1) {

                                        boolean canAdd = false;
                                        if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null && assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                            {

                                                // DisConnected or Sleep gives Stopped whatever the
                                                // ignition says. Speed is forced to "0.0", and the
                                                // location follows the usual GPS rules because these
                                                // states pass the location test.
                                                assetlist.setDongleStatus(true);
                                                assetlist.setDongleStatusType(installed_report.get(i).getDongleconnectionstatus().getDonglestate());
                                                assetlist.setIgnationStatus(false);
                                                if (installed_report.get(i).getLocation() != null) {
                                                    if (installed_report.get(i).getLocation().getSpeed() != null) {
                                                        if (!installed_report.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                            assetlist.setSpeed("0.0");
                                                        } else {
                                                            assetlist.setSpeed("0.0");
                                                        }
                                                    } else {
                                                        assetlist.setSpeed("0.0");
                                                    }

                                                } else {
                                                    assetlist.setSpeed("0.0");
                                                }
                                                assetlist.setLiveStatus("Stopped");

                                                if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                    if (installed_report.get(i).getLocation() != null) {
                                                        if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                            if (installed_report.get(i).getLocation().getLastknownlocation() || installed_report.get(i).getLocation().getNolastknownlocation()) {
                                                                assetlist.setGpsStatus(false);
                                                            } else {
                                                                assetlist.setGpsStatus(true);
                                                            }
                                                            assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                            assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                                } else {
                                                    assetlist.setGpsStatus(false);
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                                if (installed_report.get(i).getLocation() != null) {
                                                    if (installed_report.get(i).getLocation().getSts() != null) {
                                                        assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }

                                                if (installed_report.get(i).getDongleconnectionstatus() != null) {
                                                    if (installed_report.get(i).getDongleconnectionstatus().getSts() != null) {
                                                        assetlist.setDongleConnectionSts("" + installed_report.get(i).getDongleconnectionstatus().getSts());
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                } else {
                                                    assetlist.setDongleConnectionSts("");
                                                }
                                                canAdd = true;
                                            }

                                        }
                                        if (canAdd) {
                                            stoppedList.add(assetlist);

                                        }
                                    }
                                } else if (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Provisioned") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("WhiteListed")) {
                                    // not installed
                                    Assetlist assetlist = new Assetlist();
                                    // Provisioned or WhiteListed adds a new Assetlist that carries
                                    // only these placeholder fields to notInstalledList. The
                                    // matching installed asset joins no bucket, so a route vehicle
                                    // with that pdid ends up "Not Installed" through
                                    // updateVehicleStatus's no-match rule.
                                    assetlist.setLiveStatus("Not Installed");
                                    assetlist.setLongitude(0.0);
                                    assetlist.setLatitude(0.0);
                                    assetlist.setLastUpdatedTime("");
                                    assetlist.setDongleStatusType("");
                                    assetlist.setDongleConnectionSts("");
                                    notInstalledList.add(assetlist);
                                }
                            } else {


                                // no dongle state: not reporting

                                for (Assetlist assetlist : installed_Rep1) {
                                    boolean canAdd = false;
                                    if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null && assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                        {


                                            // No dongle state at all gives "Not Reporting" with
                                            // dongle, ignition and GPS off. The reported speed is
                                            // still kept.
                                            assetlist.setDongleStatus(false);
                                            assetlist.setIgnationStatus(false);
                                            assetlist.setGpsStatus(false);
                                            if (installed_report.get(i).getLocation() != null) {
                                                if (installed_report.get(i).getLocation().getSpeed() != null) {
                                                    if (!installed_report.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                        assetlist.setSpeed(installed_report.get(i).getLocation().getSpeed());
                                                    } else {
                                                        assetlist.setSpeed("0.0");
                                                    }
                                                } else {
                                                    assetlist.setSpeed("0.0");
                                                }

                                            } else {
                                                assetlist.setSpeed("0.0");
                                            }
                                            assetlist.setLiveStatus("Not Reporting");

                                            if (installed_report.get(i).getEnginerpm() != null) {
                                                if (installed_report.get(i).getEnginerpm().getValue() != 0) {
                                                    assetlist.setRpm("" + installed_report.get(i).getEnginerpm().getValue());
                                                } else {
                                                    assetlist.setRpm("");
                                                }

                                            } else {
                                                assetlist.setRpm("");
                                            }

                                            // The state is null in this branch, so this test
                                            // fails, and GPS stays off with zero coordinates.
                                            if (installed_report.get(i).getDongleconnectionstatus().getDonglestate() != null && (installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || installed_report.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep"))) {
                                                if (installed_report.get(i).getLocation() != null) {
                                                    if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                        if (installed_report.get(i).getLocation().getLastknownlocation() || installed_report.get(i).getLocation().getNolastknownlocation()) {
                                                            assetlist.setGpsStatus(false);
                                                        } else {
                                                            assetlist.setGpsStatus(true);
                                                        }
                                                        assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                        assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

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
                                            } else {
                                                assetlist.setGpsStatus(false);
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }
                                            if (installed_report.get(i).getLocation() != null) {
                                                if (installed_report.get(i).getLocation().getSts() != null) {
                                                    assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }

                                            canAdd = true;
                                        }

                                    }
                                    if (canAdd) {
                                        notReportedList.add(assetlist);

                                    }
                                }
                            }

                        } else {

                            // no dongle connection status: not reporting

                            for (Assetlist assetlist : installed_Rep1) {
                                boolean canAdd = false;
                                if (assetlist.getPdid() != null && installed_report.get(i).getPdid() != null && assetlist.getPdid().equals(installed_report.get(i).getPdid())) {
                                    {

                                        // No dongle connection status: the same as a missing
                                        // state, except that coordinates are copied whenever both
                                        // are non-zero, while GPS stays off.
                                        assetlist.setDongleStatus(false);
                                        assetlist.setIgnationStatus(false);
                                        assetlist.setGpsStatus(false);
                                        if (installed_report.get(i).getLocation() != null) {
                                            if (installed_report.get(i).getLocation().getSpeed() != null) {
                                                if (!installed_report.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                    assetlist.setSpeed(installed_report.get(i).getLocation().getSpeed());
                                                } else {
                                                    assetlist.setSpeed("0.0");
                                                }
                                            } else {
                                                assetlist.setSpeed("0.0");
                                            }

                                        } else {
                                            assetlist.setSpeed("0.0");
                                        }
                                        assetlist.setLiveStatus("Not Reporting");

                                        if (installed_report.get(i).getEnginerpm() != null) {
                                            if (installed_report.get(i).getEnginerpm().getValue() != 0) {
                                                assetlist.setRpm("" + installed_report.get(i).getEnginerpm().getValue());
                                            } else {
                                                assetlist.setRpm("");
                                            }

                                        } else {
                                            assetlist.setRpm("");
                                        }

                                        if (installed_report.get(i).getLocation() != null) {
                                            if (installed_report.get(i).getLocation().getLatitude() != 0 && installed_report.get(i).getLocation().getLongitude() != 0) {
                                                assetlist.setLatitude(installed_report.get(i).getLocation().getLatitude());

                                                assetlist.setLongitude(installed_report.get(i).getLocation().getLongitude());

                                            } else {
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }
                                        } else {
                                            assetlist.setLatitude(0.0);
                                            assetlist.setLongitude(0.0);
                                        }
                                        if (installed_report.get(i).getLocation() != null) {
                                            if (installed_report.get(i).getLocation().getSts() != null) {
                                                assetlist.setLastUpdatedTime(installed_report.get(i).getLocation().getSts());
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }
                                        } else {
                                            assetlist.setLastUpdatedTime("");
                                        }

                                        canAdd = true;
                                    }

                                }
                                if (canAdd) {
                                    notReportedList.add(assetlist);

                                }
                            }
                        }
                    }


                } else {

                    // With no status entries, every asset is reset to "Not Installed" without the
                    // hasnotracker flag. The dialog hidden here is shown again by the route
                    // request that follows.
                    try {
                        for (Assetlist assetlist : assetLists) {
                            assetlist.setLiveStatus("Not Installed");
                            assetlist.setLongitude(0.0);
                            assetlist.setLatitude(0.0);
                            assetlist.setLastUpdatedTime("");
                            assetlist.setDongleStatusType("");
                            assetlist.setGpsStatus(false);
                            notInstalledList.add(assetlist);
                        }
                        dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            // The merge order decides precedence in updateVehicleStatus, which takes the first
            // pdid match. Because allVehiclesList is only filled here, an exception earlier leaves
            // it empty.
            allVehiclesList.addAll(notReportedList);
            allVehiclesList.addAll(notInstalledList);
            allVehiclesList.addAll(movingList);
            allVehiclesList.addAll(idleList);
            allVehiclesList.addAll(stoppedList);
            allVehiclesList.addAll(underMaintenanceList);

            pdidsList = new ArrayList<>();

            // Copies every pdid, null ones included, in bucket order.
            for (int i = 0; i < allVehiclesList.size(); i++) {
                pdidsList.add(allVehiclesList.get(i).getPdid());
            }

            allPdidsList = new ArrayList<>();

            // Not-installed and under-maintenance entries are left out, so only assets with a
            // reporting or classified device contribute their ids.
            ArrayList<Assetlist> onlyNotReportAndInstalledList = new ArrayList<>();

            onlyNotReportAndInstalledList.addAll(notReportedList);
            onlyNotReportAndInstalledList.addAll(movingList);
            onlyNotReportAndInstalledList.addAll(idleList);
            onlyNotReportAndInstalledList.addAll(stoppedList);

            for (int i = 0; i < onlyNotReportAndInstalledList.size(); i++) {
                if (onlyNotReportAndInstalledList.get(i).getPdid() != null && !onlyNotReportAndInstalledList.get(i).getPdid().isEmpty()) {
                    allPdidsList.add(onlyNotReportAndInstalledList.get(i).getPdid());
                }
            }

            // Paper.book().write stores the id list under the key "pdids", replacing any earlier
            // value.
            Paper.book().write("pdids", allPdidsList);


        } catch (Exception e) {

            // The exception is printed, and the persist step is skipped if it had not yet run.
            e.printStackTrace();
        }


    }

    /**
     * Copies live state from allVehiclesList onto each route row and then rebuilds the adapter. A
     * row with a non-empty pdid matches by pdid and takes the live status, switch, GPS, dongle
     * type, ignition, tracker flag, sim tracking status and asset type. A row without a pdid
     * matches by imei instead. A row with no match becomes "Not Installed". Nothing happens when
     * the list is empty, and an empty allVehiclesList only rebuilds the adapter.
     */
    private void updateVehicleStatus() {

        if (list != null && list.size() > 0) {
            if (allVehiclesList != null && allVehiclesList.size() > 0) {

                for (int i = 0; i < list.size(); i++) {

                    boolean canBreak = false;
                    for (int j = 0; j < allVehiclesList.size(); j++) {

                        // The pdid wins whenever it is non-empty. In that case the imei is never
                        // consulted, even if the pdid matches nothing.
                        String pdid = list.get(i).getPdid();
                        String imei = list.get(i).getImei();

                        if (pdid != null && !pdid.isEmpty()) {
                            // For example, a row with pdid "P1" and an entry "P1" in movingList,
                            // ahead of any other entry with that pdid, takes "Moving" and that
                            // entry's GPS and ignition flags.
                            if (allVehiclesList.get(j).getPdid() != null && allVehiclesList.get(j).getPdid().equals(pdid)) {
                                list.get(i).setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                list.get(i).setSwitchStatus(allVehiclesList.get(j).getSwitchStatus());
                                list.get(i).setGpsStatus(allVehiclesList.get(j).isGpsStatus());
                                list.get(i).setDongleStatusType(allVehiclesList.get(j).getDongleStatusType());
                                list.get(i).setIgnationStatus(allVehiclesList.get(j).isIgnationStatus());
                                list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                                list.get(i).setSimtrackstatus(allVehiclesList.get(j).getSimtrackstatus());
                                list.get(i).setAssetType(allVehiclesList.get(j).getAssettype());
                                canBreak = true;
                                break;
                            }
                        } else {
                            // Rows without a pdid fall back to imei. A row with neither id never
                            // matches and is marked "Not Installed".
                            if (imei != null && !imei.isEmpty()) {


                                if (allVehiclesList.get(j).getImei() != null && !allVehiclesList.get(j).getImei().isEmpty()) {

                                    // The imei match ignores case and copies only the tracker
                                    // flag, the sim tracking status and the asset type. The live
                                    // status stays as the server sent it.
                                    if (imei.equalsIgnoreCase(allVehiclesList.get(j).getImei())) {
                                        list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                                        list.get(i).setSimtrackstatus(allVehiclesList.get(j).getSimtrackstatus());
                                        list.get(i).setAssetType(allVehiclesList.get(j).getAssettype());
                                        canBreak = true;
                                        break;
                                    }

                                }

                            }
                        }

                    }
                    // Only rows with no match in any bucket get this label, so a row that matched
                    // keeps what it copied, even if that was empty.
                    if (!canBreak) {
                        list.get(i).setLiveStatus("Not Installed");
                    }
                }
            }
            // Runs whenever the list has rows, including when allVehiclesList is empty. This is
            // why callGetRouteVehilcesApi reapplies the search filter afterwards.
            handlingRecyclerview();
        }


    }

    /**
     * Second step of the load chain. It fetches the device status feed and classifies
     * assetListsData against the status entries of its first element, then loads route vehicles. A
     * non-200 status, a null body, no elements or a failure all fall back to processVehicleData,
     * so the route vehicles load in every outcome of this request.
     */
    private void callVSSDataAPIHere(List<Assetlist> assetListsData) {
        try {
            // Stored first so that processVehicleData can use the same assets if this request
            // falls back.
            assetList = assetListsData;
            GetVSSDataRequest getVSSDataRequest = new GetVSSDataRequest();
            // The feed is requested by admin username, login id and user type, all read from
            // preferences.
            getVSSDataRequest.setAdminid(adminUsernameStr);
            getVSSDataRequest.setLoginID(userIDStr);
            getVSSDataRequest.setUserType(currentUserType);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            retrofitService.handleVSSDataAPIRequestCall(getVSSDataRequest, headers).enqueue(new Callback<GetVehiclesDataResponse>() {
                @Override
                public void onResponse(Call<GetVehiclesDataResponse> call2, Response<GetVehiclesDataResponse> response2) {

                    GetVehiclesDataResponse getVehiclesDataResponse = response2.body();
                    if (getVehiclesDataResponse != null) {



                        if (getVehiclesDataResponse.getStatus() == 200) {
                            if (getVehiclesDataResponse.getElements() != null && !getVehiclesDataResponse.getElements().isEmpty()) {
                                // Only the first element's list of status entries is used for
                                // classification.
                                List<Vehiclesystemstatus> installedVehicleList = getVehiclesDataResponse.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                                handleVehicleList(assetList, installedVehicleList);
                                // Route vehicles are requested only after classification, so that
                                // updateVehicleStatus can fill in their live states.
                                callGetRouteVehilcesApi();

                            } else {
                                // With a status of 200 but no elements, every asset becomes Not
                                // Installed.
                                processVehicleData();
                            }
                        } else {
                            processVehicleData();
                        }


                    } else {
                        processVehicleData();
                    }

                }

                @Override
                public void onFailure(Call<GetVehiclesDataResponse> call2, Throwable t) {
                    // processVehicleData runs first, so the route vehicles still load after a
                    // failed status request, with every asset treated as Not Installed.
                    processVehicleData();
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call2.request().url()));

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fallback used when no status data is usable. It classifies assetList against an empty status
     * list, so every asset becomes "Not Installed" and maintenance entries keep their label. It
     * then loads the route vehicles.
     */
    private void processVehicleData() {
        ArrayList<Vehiclesystemstatus> vehiclesystemstatuses = new ArrayList<>();
        handleVehicleList(assetList, vehiclesystemstatuses);
        callGetRouteVehilcesApi();
    }

    /**
     * Converts each maintenance entry into an Assetlist by copying its fields one by one. It then
     * overrides the live fields: status "Under Maintenance", empty time and rpm, zero coordinates
     * and hasnotracker 1. A new field on the maintenance model needs its own copy line here to
     * reach the list. A null response or an empty maintenance list leaves the bucket empty.
     */
    private void updateUnderMaintenanceList() {
        underMaintenanceList = new ArrayList<>();

        if (vehicleListResponse != null) {
            if (vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0) {
                List<Undermaintenancelist> maintenanceLists = vehicleListResponse.getUndermaintenancelist();
                for (int i = 0; i < maintenanceLists.size(); i++) {

                    Assetlist assetlist = new Assetlist();
                    assetlist.setAssetmodel(maintenanceLists.get(i).getAssetmodel());
                    assetlist.setAssetname(maintenanceLists.get(i).getAssetname());
                    assetlist.setAssettype(maintenanceLists.get(i).getAssettype());
                    assetlist.setAssettypeid(maintenanceLists.get(i).getAssettypeid());
                    assetlist.setAssetyear(maintenanceLists.get(i).getAssetyear());
                    assetlist.setClientid(maintenanceLists.get(i).getClientid());
                    assetlist.setDevicetype(maintenanceLists.get(i).getDevicetype());
                    assetlist.setDriverid(maintenanceLists.get(i).getDriverid());
                    assetlist.setDrivermobileno(maintenanceLists.get(i).getDrivermobileno());
                    assetlist.setDrivername(maintenanceLists.get(i).getDrivername());
                    assetlist.setFueltype(maintenanceLists.get(i).getFueltype());
                    assetlist.setHasassigned(maintenanceLists.get(i).getHasassigned());
                    assetlist.setImei(maintenanceLists.get(i).getImei());
                    assetlist.setImsi(maintenanceLists.get(i).getImsi());
                    assetlist.setOwnermobileno(maintenanceLists.get(i).getOwnermobileno());
                    assetlist.setOwnername(maintenanceLists.get(i).getOwnername());
                    assetlist.setPdid(maintenanceLists.get(i).getPdid());
                    assetlist.setRegno(maintenanceLists.get(i).getRegno());
                    assetlist.setSendalert(maintenanceLists.get(i).getSendalert());
                    assetlist.setSimno(maintenanceLists.get(i).getSimno());
                    assetlist.setSendalert(maintenanceLists.get(i).getSendalert());
                    assetlist.setSimtrackdurationdays(maintenanceLists.get(i).getSimtrackdurationdays());
                    assetlist.setSimtrackmessage(maintenanceLists.get(i).getSimtrackmessage());
                    assetlist.setSimtrackstatus(maintenanceLists.get(i).getSimtrackstatus());
                    assetlist.setVehiclestatus(maintenanceLists.get(i).getVehiclestatus());
                    assetlist.setVendercode(maintenanceLists.get(i).getVendercode());

                    assetlist.setLastUpdatedTime("");
                    assetlist.setLatitude(0.0);
                    assetlist.setLongitude(0.0);
                    // updateVehicleStatus copies this label onto a route row with the same pdid.
                    // Maintenance entries sit last in allVehiclesList, so they apply only when no
                    // earlier bucket holds that pdid.
                    assetlist.setLiveStatus("Under Maintenance");
                    assetlist.setRpm("");
                    assetlist.setHasnotracker(1);
                    assetlist.setFleetID(maintenanceLists.get(i).getFleetID());
                    underMaintenanceList.add(assetlist);

                }


            }
        }
    }

}
