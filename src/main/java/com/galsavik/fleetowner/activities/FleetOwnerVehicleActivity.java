/*
 * Lists the logged-in fleet owner's vehicles in a searchable, pull-to-refresh RecyclerView and
 * returns the tapped vehicle's details to the calling screen. onResume and onRefresh clear the
 * list, check connectivity and post a vehicle-list request using the token and ids loaded from
 * shared preferences. A successful reply is sorted into the status bucket fields.
 * handleSimTrakingVehicleList prunes those buckets, and setDataToAdapter joins, filters and passes
 * them to a new MyFleetListAdapter, so the reply must rebuild the buckets before either method
 * runs. Row actions come back through myFleetInterface, and a tap fetches the vehicle by fleet id,
 * puts it into the result intent as JSON and finishes the activity.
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
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.MyFleetListAdapter;
import com.galsavik.fleetowner.interfaces.MyFleetAssetInterface;
import com.galsavik.fleetowner.models.get_vehicle_by_fleetid.GetVehicleByFleetIdRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.my_fleet.MyFleetResponse;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrakingStatusData;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own SwipeRefreshLayout listener, so a pull gesture lands in onRefresh and
 * reruns the same fetch that onResume starts.
 */
public class FleetOwnerVehicleActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    RetrofitService retrofitService;
    GifProgressDialog progressDialog;
    HarmanTokenRetrofitService harmantokenretrofitservice;
    private Context mcontext;
    ImageButton backIB;
    MyFleetListAdapter myFleetListAdapter;
    private EditText searchET;
    LinearLayout addNewVehicleLL;
    private ImageView emptyIV;
    private TextView emptyTV;
    /**
     * Scroll state passed to the layout manager every time handlingRecyclerview installs a new
     * adapter.
     */
    private Parcelable recyclerViewState;

    private SharedPreferences sharedPreferences;
    /**
     * Credentials and ids read once in getSharedPrefs; each one defaults to an empty string when
     * its key is absent from the preferences file.
     */
    String harmanAccessTokenStr = "";
    String adminUsernameStr = "";
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";

    /**
     * Status buckets, replaced by fresh lists on every successful vehicle-list reply. The sort
     * loop puts each asset into exactly one bucket, and setDataToAdapter later joins the buckets
     * into allVehiclesList in a fixed display order.
     */
    ArrayList<Assetlist> allVehiclesList;
    List<Assetlist> assetList;
    ArrayList<Assetlist> movingList;
    ArrayList<Assetlist> idleList;
    ArrayList<Assetlist> stoppedList;
    ArrayList<Assetlist> notReportedList;
    ArrayList<Assetlist> underMaintenanceList;
    ArrayList<Assetlist> notInstalledList;
    /**
     * Last body received from the vehicle-list call, stored even when its status is not 200.
     */
    VehicleListResponse vehicleListResponse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_vehicle);
        mcontext = this;
        // Paper has to be initialised before the add-vehicle click handler reads the stored access
        // rights from its book.
        Paper.init(this);
        // Preferences are loaded before initViews so the token and ids are in place before
        // onResume sends the first request.
        getSharedPrefs();
        initViews();
    }

    private void initViews() {
        // Built once and reused by both API calls this class makes.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(FleetOwnerVehicleActivity.this);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.vehicle_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(FleetOwnerVehicleActivity.this);
        backIB = (ImageButton) findViewById(R.id.ib_back);
        recyclerView = (RecyclerView) findViewById(R.id.vehicle_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        searchET = (EditText) findViewById(R.id.et_search);
        emptyIV = (ImageView) findViewById(R.id.empty_iv);
        emptyTV = (TextView) findViewById(R.id.empty_tv);
        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addNewVehicleLL = (LinearLayout) findViewById(R.id.ll_add_new_vehicle);

        addNewVehicleLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen opens only when the stored rights object exists and its create
                // flag equals 1; a missing object or any other value, such as 0, shows the refusal
                // toast instead.
                AccessRights vehicleCURDObj = (AccessRights) Paper.book().read("VehicleCURD");
                if (vehicleCURDObj != null && vehicleCURDObj.getFcreate() == 1) {
                    Intent intent = new Intent(mcontext, AddVehicleActivity.class);
                    startActivity(intent);
                } else {

                    CustomToast.showLongToastMessage(mcontext, getString(R.string.hello_blank_fragment));

                }

            }
        });


        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke refilters the current adapter's rows; the null check covers text
                // changes before any adapter has been installed.
                if (myFleetListAdapter != null) {
                    myFleetListAdapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
    }


    /**
     * A fresh adapter over fleetData, wired to myFleetInterface, replaces the old one each call,
     * and the saved scroll state is then reapplied. Any exception here is only printed.
     */
    public void handlingRecyclerview(List<Assetlist> fleetData) {


        try {
            myFleetListAdapter = new MyFleetListAdapter(fleetData, myFleetInterface);
            recyclerView.setAdapter(myFleetListAdapter);
            myFleetListAdapter.notifyDataSetChanged();
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Callbacks the adapter uses to report row actions back to this activity. The field is created
     * with the instance, before onCreate, so it is ready when the first adapter is built.
     */
    MyFleetAssetInterface myFleetInterface = new MyFleetAssetInterface() {
        @Override
        public void getMyFleet(Assetlist assetlist, String totalVehicle, String activeVehicle, String inactiveVehicle) {
            // A row without a fleet id cannot be looked up, so the user gets a toast and the
            // screen stays open.
            if (assetlist.getFleetID() != null && !assetlist.getFleetID().isEmpty()) {
                callGetVehicleByFleetIdApi(assetlist);
            } else {
                CustomToast.showLongToastMessage(mcontext, "Fleet id not available");
            }

        }

        @Override
        public void getDriverMno(String drivermobileno, String drivernametv) {
            // The driver and contractor handlers follow the same rule: a non-empty number opens a
            // call dialog showing the name, while null or empty shows the unable-to-call message.
            if (drivermobileno != null && !drivermobileno.isEmpty()) {
                new CallAlertDialog(drivermobileno, drivernametv, mcontext);
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
            }
        }

        @Override
        public void getContractorMno(String sendMobileNumber, String sendContractorName) {
            if (sendMobileNumber != null && !sendMobileNumber.isEmpty()) {
                new CallAlertDialog(sendMobileNumber, sendContractorName, mcontext);
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
            }
        }

        // Unlike showEmpty and hideEmpty, these two only toggle the placeholder and leave the
        // current adapter and its rows in place.
        @Override
        public void showEmptyView(String message) {
            emptyIV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyTV.setText(message);
        }

        @Override
        public void hideEmptyView() {
            emptyIV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.GONE);
        }
    };


    private void callGetVehicleByFleetIdApi(final Assetlist assetlist) {
        showProgressDialog();
        GetVehicleByFleetIdRequest getVehicleByFleetIdRequest = new GetVehicleByFleetIdRequest();
        // The request carries only the tapped row's fleet id; the booking id, status and pdid in
        // the result come from the row itself.
        getVehicleByFleetIdRequest.setFleetid(assetlist.getFleetID());

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Same bearer-token and user-id headers as callAssetVehicleListApi, built from the fields
        // read in getSharedPrefs.
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        Call<MyFleetResponse> myFleetResponseCall = retrofitService.handleGetVehicleByFleetIdCall(getVehicleByFleetIdRequest, headers);
        myFleetResponseCall.enqueue(new Callback<MyFleetResponse>() {
            @Override
            public void onResponse(Call<MyFleetResponse> call, Response<MyFleetResponse> response) {
                MyFleetResponse myFleetResponse = response.body();
                if (myFleetResponse != null) {
                    if (myFleetResponse.getVehicle() != null) {
                        if (myFleetResponse.getVehicle().size() > 0) {
                            // Only the first vehicle of the reply is used, and Gson serialises it
                            // so the caller can rebuild it from one string extra.
                            if (myFleetResponse.getVehicle().get(0) != null) {
                                Vehicle vehicle = myFleetResponse.getVehicle().get(0);
                                Gson gson = new Gson();
                                String finalJson = gson.toJson(vehicle);

                                Intent it = new Intent();
                                it.putExtra("VEHICLE_DETAILS_STR", finalJson);
                                it.putExtra("VEHICLE_DETAILS_BOOKING_ID", assetlist.getBookingId());
                                it.putExtra("VEHICLE_DETAILS_VEHICLE_STATUS", assetlist.getVehiclestatus());
                                it.putExtra("VEHICLE_DETAILS_PDID", assetlist.getPdid());
                                // RESULT_OK plus these four extras is the hand-off to the activity
                                // that started this one for a result. The progress dialog is left
                                // for onDestroy to hide.
                                setResult(RESULT_OK, it);
                                FleetOwnerVehicleActivity.this.finish();
                            }
                        } else {
                            // An empty or missing vehicle array only closes the progress dialog,
                            // with no message, and the list stays open for another tap.
                            dismissProgressDialog();
                        }
                    } else {
                        dismissProgressDialog();
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<MyFleetResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // The toast text comes from the shared helper, which combines the exception
                // message with the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing first means a return to this screen shows no stale rows, either while the new
        // request is in flight or when offline.
        hideEmpty();
        boolean isConnectedToInternet = InternetHelper.isConnectedToInternet(mcontext);
        if (isConnectedToInternet) {
            // we've internet
            callAssetVehicleListApi();
        } else {
            showEmpty("Please, check your network !");
        }

    }


    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    public void refreshList() {
        hideEmpty();
        boolean isConnectedToInternet = InternetHelper.isConnectedToInternet(mcontext);
        if (isConnectedToInternet) {
            // we've internet
            callAssetVehicleListApi();
        } else {
            showEmpty("Please, check your network !");
        }
        // The spinner is turned off as soon as the request is queued, not when the reply arrives;
        // the progress dialog shows the wait instead.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Uses hide, the same call onDestroy makes, and does nothing when the dialog was never
        // created.
        if (progressDialog != null)
            progressDialog.hide();
    }

    public void showEmpty(String message) {
        // Installing an empty adapter wipes any rows, so the message is the only thing shown.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(message);
    }

    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }


    private void callAssetVehicleListApi() {

        showProgressDialog();

        VehicleListRequest vehicleListRequest = new VehicleListRequest();
        // Both stored ids must be decimal integer strings, because Integer.parseInt throws
        // NumberFormatException on anything else before the request is built.
        vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
        vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        vehicleListRequest.setMno(mobileNoStr);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);


        Call<VehicleListResponse> vehicleListResponseCall = retrofitService.handleVehicleListAPIRequestCall(vehicleListRequest, headers);
        vehicleListResponseCall.enqueue(new Callback<VehicleListResponse>() {
            @Override
            public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                vehicleListResponse = response.body();
                if (vehicleListResponse != null) {
                    // A body whose status is not 200 leaves the list as hideEmpty cleared it and
                    // shows no message to the user.
                    if (vehicleListResponse.getStatus() != 200) {
                        dismissProgressDialog();
                    } else {
                        // The fleet's vehicles in the groups of their live status, which
                        // handleSimTrakingVehicleList settles and hands to the list.
                        assetList = vehicleListResponse.getAssetlist() != null ? vehicleListResponse.getAssetlist() : new ArrayList<>();
                        allVehiclesList = new ArrayList<>();
                        movingList = new ArrayList<>();
                        stoppedList = new ArrayList<>();
                        idleList = new ArrayList<>();
                        notReportedList = new ArrayList<>();
                        underMaintenanceList = new ArrayList<>();
                        notInstalledList = new ArrayList<>();
                        for (Assetlist asset : assetList) {
                            // A missing live status counts as an empty string. Checks run in
                            // order: an asset with no pdid goes to notInstalledList whatever its
                            // status. Otherwise Moving, Stopped and Idle match case-insensitively,
                            // and anything else, including empty, goes to notReportedList. For
                            // example, a pdid with status IDLE lands in idleList, while an empty
                            // pdid with status Moving lands in notInstalledList.
                            String status = asset.getLiveStatus() != null ? asset.getLiveStatus() : "";
                            (asset.getPdid() == null || asset.getPdid().isEmpty() ? notInstalledList
                                    : status.equalsIgnoreCase("Moving") ? movingList : status.equalsIgnoreCase("Stopped") ? stoppedList
                                    : status.equalsIgnoreCase("Idle") ? idleList : notReportedList).add(asset);
                        }
                        // Passing null skips the tracking merge, so only the duplicate pruning and
                        // the final filter run on the buckets just built.
                        handleSimTrakingVehicleList(null);
                        dismissProgressDialog();
                    }
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * Merges optional SIM tracking updates into assetList, prunes the buckets and then calls
     * setDataToAdapter. The buckets and allVehiclesList must already have been created by a
     * vehicle-list reply, because the merge and setDataToAdapter use them without null checks.
     */
    private void handleSimTrakingVehicleList(List<SimTrakingStatusData> simTrakingVehicleList) {
        if (simTrakingVehicleList != null && simTrakingVehicleList.size() > 0) {
            if (assetList != null && assetList.size() > 0) {
                for (int i = 0; i < simTrakingVehicleList.size(); i++) {
                    String simTrakingObjDrivermobileno = simTrakingVehicleList.get(i).getMobile();
                    String status = simTrakingVehicleList.get(i).getStatus();

                    for (int k = 0; k < assetList.size(); k++) {
                        String allVehicleDrivermobileno = assetList.get(k).getDrivermobileno();
                        // Each tracking entry is matched to the first asset with the same driver
                        // mobile; the break below stops there, so later assets sharing that number
                        // are not updated.
                        if (simTrakingObjDrivermobileno.equals(allVehicleDrivermobileno)) {

                            // moving vehicle add to separate list
                            if (status.equals("moving")) {
                                assetList.get(k).setLiveStatus("Moving");
                                // Tracking coordinates arrive as strings and must parse as
                                // doubles. Status and position are overwritten on the asset object
                                // itself, so every bucket holding that object sees the change.
                                assetList.get(k).setLatitude(Double.parseDouble(simTrakingVehicleList.get(i).getLat()));
                                assetList.get(k).setLongitude(Double.parseDouble(simTrakingVehicleList.get(i).getLng()));
                                // checking whether its already added to take count
                                boolean isDuplicate = false;
                                // The bucket is searched by driver mobile, so a second tracking
                                // entry for the same number updates the asset again without adding
                                // it twice.
                                if (movingList.size() > 0) {
                                    for (int n = 0; n < movingList.size(); n++) {
                                        if (movingList.get(n).getDrivermobileno().equals(simTrakingObjDrivermobileno)) {
                                            isDuplicate = true;
                                            break;
                                        }
                                    }
                                }
                                if (isDuplicate == false) {
                                    movingList.add(assetList.get(k));
                                }
                            }
                            // stopped vehicle add to separate list
                            if (status.equals("stopped")) {
                                assetList.get(k).setLiveStatus("Stopped");
                                assetList.get(k).setLatitude(Double.parseDouble(simTrakingVehicleList.get(i).getLat()));
                                assetList.get(k).setLongitude(Double.parseDouble(simTrakingVehicleList.get(i).getLng()));
                                // check whether stopped asset id already added or not to count
                                boolean isStoppedDuplicate = false;
                                if (stoppedList.size() > 0) {
                                    for (int l = 0; l < stoppedList.size(); l++) {
                                        if (stoppedList.get(l).getDrivermobileno().equals(simTrakingObjDrivermobileno)) {
                                            isStoppedDuplicate = true;
                                            break;
                                        }
                                    }
                                }
                                if (isStoppedDuplicate == false) {
                                    stoppedList.add(assetList.get(k));
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }

        // not reported and moving
        if (notReportedList != null && notReportedList.size() > 0) {
            // Tracking adds an asset to movingList or stoppedList without removing it from the
            // bucket it was first sorted into, so these loops drop the stale copy by registration
            // number. Each moving or stopped entry removes at most one match because of the break;
            // for example, moving [A] with notReported [A, B] leaves notReported [B].
            if (movingList != null && movingList.size() > 0) {
                for (int r = 0; r < movingList.size(); r++) {
                    for (int u = 0; u < notReportedList.size(); u++) {
                        if (movingList.get(r).getRegno().equals(notReportedList.get(u).getRegno())) {
                            notReportedList.remove(u);
                            break;
                        }
                    }
                }
            }

            // not reported and stopped
            if (stoppedList != null && stoppedList.size() > 0) {
                for (int t = 0; t < stoppedList.size(); t++) {
                    for (int y = 0; y < notReportedList.size(); y++) {
                        if (stoppedList.get(t).getRegno().equals(notReportedList.get(y).getRegno())) {
                            notReportedList.remove(y);
                            break;
                        }
                    }
                }
            }
        }
        // The same pruning, moving first and then stopped, matched by regno, repeats below for the
        // under-maintenance, not-installed and idle buckets.
        if (underMaintenanceList != null && underMaintenanceList.size() > 0) {
            if (movingList != null && movingList.size() > 0) {
                for (int r = 0; r < movingList.size(); r++) {
                    for (int u = 0; u < underMaintenanceList.size(); u++) {
                        if (movingList.get(r).getRegno().equals(underMaintenanceList.get(u).getRegno())) {
                            underMaintenanceList.remove(u);
                            break;
                        }
                    }
                }
            }
            if (stoppedList != null && stoppedList.size() > 0) {
                for (int t = 0; t < stoppedList.size(); t++) {
                    for (int y = 0; y < underMaintenanceList.size(); y++) {
                        if (stoppedList.get(t).getRegno().equals(underMaintenanceList.get(y).getRegno())) {
                            underMaintenanceList.remove(y);
                            break;
                        }
                    }
                }
            }
        }

        // A not-installed asset that tracking reports as moving or stopped is taken out here, so
        // it is listed only under its tracked status.
        if (notInstalledList != null && notInstalledList.size() > 0) {
            if (movingList != null && movingList.size() > 0) {
                for (int r = 0; r < movingList.size(); r++) {
                    for (int u = 0; u < notInstalledList.size(); u++) {
                        if (movingList.get(r).getRegno().equals(notInstalledList.get(u).getRegno())) {
                            notInstalledList.remove(u);
                            break;
                        }
                    }
                }
            }
            if (stoppedList != null && stoppedList.size() > 0) {
                for (int t = 0; t < stoppedList.size(); t++) {
                    for (int y = 0; y < notInstalledList.size(); y++) {
                        if (stoppedList.get(t).getRegno().equals(notInstalledList.get(y).getRegno())) {
                            notInstalledList.remove(y);
                            break;
                        }
                    }
                }
            }
        }
        // for idle vehicles removing moving and stopped list
        if (idleList != null && idleList.size() > 0) {
            if (movingList != null && movingList.size() > 0) {
                for (int r = 0; r < movingList.size(); r++) {
                    for (int u = 0; u < idleList.size(); u++) {
                        if (movingList.get(r).getRegno().equals(idleList.get(u).getRegno())) {
                            idleList.remove(u);
                            break;
                        }
                    }

                }
            }
            if (stoppedList != null && stoppedList.size() > 0) {
                for (int t = 0; t < stoppedList.size(); t++) {
                    for (int y = 0; y < idleList.size(); y++) {
                        if (stoppedList.get(t).getRegno().equals(idleList.get(y).getRegno())) {
                            idleList.remove(y);
                            break;
                        }
                    }
                }
            }
        }
        // setting data to adapter

        setDataToAdapter();


    }

    private void setDataToAdapter() {
        // allVehiclesList is created empty by the latest reply, so these appends set the display
        // order, from moving first to not installed last.
        allVehiclesList.addAll(movingList);
        allVehiclesList.addAll(stoppedList);
        allVehiclesList.addAll(idleList);
        allVehiclesList.addAll(notReportedList);
        allVehiclesList.addAll(underMaintenanceList);
        allVehiclesList.addAll(notInstalledList);

        ArrayList<Assetlist> finalFleetAssetList = new ArrayList<>();
        if (allVehiclesList != null && allVehiclesList.size() > 0) {
            for (int i = 0; i < allVehiclesList.size(); i++) {
                // vehicles with status 0 or 2 are left out
                if (allVehiclesList.get(i).getVehiclestatus() != 0 && allVehiclesList.get(i).getVehiclestatus() != 2) {
                    // A vehicle also needs a driver mobile that is not blank after trimming. For
                    // example, status 1 with mobile " " is dropped, while status 1 with a number
                    // is kept.
                    if (allVehiclesList.get(i).getDrivermobileno() != null && !allVehiclesList.get(i).getDrivermobileno().trim().isEmpty()) {
                        finalFleetAssetList.add(allVehiclesList.get(i));
                    }
                }
            }
        }
        // The filtered list becomes the new adapter's data, so search then works only over these
        // rows.
        handlingRecyclerview(finalFleetAssetList);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the progress dialog on the way out, including after the fleet-id success path,
        // which finishes without closing it.
        if (progressDialog != null) progressDialog.hide();
    }
}
