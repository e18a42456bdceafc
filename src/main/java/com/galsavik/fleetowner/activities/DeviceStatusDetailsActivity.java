/*
 * Shows one device-status group of the user's vehicles as a list whose rows can open a location
 * alert. The group is Active, Inactive, Provisioned, Total or Removed, taken from the TYPE extra.
 * Setup reads session values from shared preferences and cached dashboard counts from Paper. It
 * then chains three Retrofit calls: the vehicle list, the system status of the chosen pdids, and
 * the SIM tracking status. handleVehicleList files each asset into live-status lists, setData
 * regroups them by dongle state and builds provisioned copies, and deviceStatusDataCheck sorts and
 * binds the group that matches the type. pendingCall holds the latest call so onDestroy can cancel
 * it.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DeviceStatusAlertDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.DeviceStatusAlertDetailsInterface;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.DeviceStatus;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusRequest;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrakingStatusData;
import com.galsavik.fleetowner.utils.LocationAlertUtil;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All state lives in instance fields that the Retrofit callbacks change on the main thread. Most
 * lists are rebuilt when the chain reaches handleVehicleList and setData, rather than being filled
 * once at creation, so the shown rows reflect only the latest responses.
 */
public class DeviceStatusDetailsActivity extends AppCompatActivity {

    ImageButton backIB;

    TextView headerTV;

    /**
     * Group name from the TYPE extra. It is compared ignoring case against Active, Inactive,
     * Provisioned, Total and Removed, and it is also the header text. It starts empty, and a
     * missing extra makes it null.
     */
    String typeStr="";

    /**
     * Rows shown for Removed, read from Paper under removedList. For Total it holds the connected,
     * disconnected and provisioned lists appended in that order; setData appends to it without
     * clearing it first.
     */
    List<Assetlist> deviceStatusAlertsList = new ArrayList<>();

    /**
     * Assets from the latest vehicle-list response. Apart from the blank rows made for Provisioned
     * or WhiteListed states, the rows placed into the category lists are these same objects, so
     * fields set on one show in every list that holds it, and the SIM pass edits them again after
     * setData.
     */
    List<Assetlist> assetList = new ArrayList<>();
    /**
     * Live-status buckets filled by handleVehicleList, which gives each one a new list at the
     * start of its pass; setData then concatenates them into allVehiclesList.
     * handleSimTrakingVehicleList later adds to movingList and stoppedList, skipping a driver
     * mobile number already present.
     */
    ArrayList<Assetlist> movingList = new ArrayList<>();
    ArrayList<Assetlist> stoppedList = new ArrayList<>();
    ArrayList<Assetlist> idleList = new ArrayList<>();
    /**
     * Appended by setData between the connection-lost and not-installed rows; handleVehicleList
     * does not reset it. It is a different field from underMaintenanceList below, which
     * updateUnderMaintenanceList fills.
     */
    ArrayList<Assetlist> undermaintenanceList = new ArrayList<>();
    ArrayList<Assetlist> notInstalledList = new ArrayList<>();
    ArrayList<Assetlist> notReportedList = new ArrayList<>();
    ArrayList<Assetlist> connectionLostList = new ArrayList<>();
    ArrayList<Assetlist> allVehiclesList = new ArrayList<>();
    /**
     * Copies of every under-maintenance entry of the latest vehicle list, with live status Under
     * Maintenance and coordinates 0.0, rebuilt by updateUnderMaintenanceList on each response.
     */
    private ArrayList<Assetlist> underMaintenanceList = new ArrayList<>();
    /**
     * Pdids sent with the system-status request when pdIdsList is null or empty, read from Paper
     * under pdids. handleVehicleList empties it and setData refills it with the non-empty pdids of
     * allVehiclesList.
     */
    private ArrayList<String> allPdidsList = new ArrayList<>();
    /**
     * Every pdid of allVehiclesList in row order, null and empty values included, built by
     * setData.
     */
    private ArrayList<String> pdidsList = new ArrayList<>();
    /**
     * Rows whose dongle type is Connected or Sleep, titled Active by setData and shown for Active
     * and Total.
     */
    private  ArrayList <Assetlist> connectedList=new ArrayList<>();
    /**
     * Rows whose dongle type is DisConnected, NOTREPORTING or ConnectionLost in any case, titled
     * Inactive by setData and shown for Inactive and Total.
     */
    private  ArrayList <Assetlist> disconnectedList=new ArrayList<>();
    /**
     * Filled from assetDataList at the end of setData and shown for Provisioned and Total.
     */
    private  ArrayList <Assetlist> provisionedList=new ArrayList<>();
    /**
     * Provisioned copies. updateUnderMaintenanceList resets it and adds matching under-maintenance
     * entries, then setData adds matching assets. Every row carries the title Provisioned.
     */
    private ArrayList<Assetlist> assetDataList= new ArrayList<>();
    /**
     * Session values read once in getSharedPrefs and sent as the bearer token, the tokenuserid
     * header and request ids. Each is empty when its key is absent from preferences.
     */
    private  String accessTokenStr="",userIDStr="",mobileNoStr="",clientIDStr="",
            enterpriseCodeStr="",adminUsernameStr="";
    /**
     * Pdids of the chosen group. getIntentValues sets it from the cached counts, the system-status
     * request sends it, and updateUnderMaintenanceList matches against it. When the counts have a
     * device status, setData then switches it to the provisioned pdids for every type but
     * Provisioned and Total. It becomes null when the counts carry a group with no pdid list.
     */
    private List<String> pdIdsList = new ArrayList<>();

    /**
     * Latest vehicle-list body. updateUnderMaintenanceList reads it from here rather than taking
     * it as a parameter, so it must be assigned before that call.
     */
    VehicleListResponse vehicleListResponse;
    /**
     * Dashboard counts parsed from Paper. Until a cached string is parsed this is the default
     * instance built here. A cached JSON null makes Gson return null, which is why readers check
     * it.
     */
    private VehicleAndDeviceStatusCountResponse
                vehicleAndDeviceStatusCountResponse = new VehicleAndDeviceStatusCountResponse();

    /**
     * Created in initViews. Both helper methods check for null, so they do nothing before that and
     * after onDestroy.
     */
    GifProgressDialog progressDialog;


    /**
     * Replaced with a new adapter on every handlingRecyclerview call rather than updated, so it
     * always wraps the list passed in last.
     */
    DeviceStatusAlertDetailsListAdapter deviceStatusAlertDetailsListAdapter;
    /**
     * Built in onCreate from the activity context; each of the three chain methods builds its Call
     * from it, and onDestroy nulls it.
     */
    RetrofitService retrofitService;
    /**
     * the call of the chain that is waiting for its answer; onDestroy cancels it.
     */
    private Call<?> pendingCall;

    /**
     * mcontext is taken from the weak reference right after it is made, so the activity is held
     * strongly through mcontext until onDestroy clears both.
     */
    private WeakReference<Context> mContextRef;
    private Context mcontext;
    private RecyclerView recyclerView;
    /**
     * Empty-state views, made visible only by showEmpty, which only the vehicle-list failure path
     * calls.
     */
    private ImageView emptyIV;
    private TextView emptyTV;
    private Parcelable recyclerViewState;
    private SharedPreferences sharedPreferences;
    GoogleMap gMap;
    /**
     * Order matters here. getSharedPrefs must run before initViews, which starts the vehicle-list
     * call that needs the stored ids and token. Paper.init must come before getIntentValues, which
     * reads Paper, and getIntentValues must run before initViews, which writes typeStr into the
     * header and starts requests that use pdIdsList.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_status_details);
        mContextRef= new WeakReference<Context>(DeviceStatusDetailsActivity.this);
        mcontext=mContextRef.get();
        // The service is built from mcontext, so it must come after mcontext is set.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        getSharedPrefs();
        Paper.init(mcontext);
        getIntentValues();
        initViews();
    }


    /**
     * Reads the six session strings from the app's private preferences file in MODE_PRIVATE. A
     * missing key yields an empty string, which later reaches headers and request fields
     * unchanged.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS",
                Context.MODE_PRIVATE);

        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN","");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID","");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE","");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID","");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE","");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME","");

        }

    /**
     * Binds the views, wires the back button to finish the activity, and starts the request chain.
     * The progress dialog is created first because callAssetVehicleListApi shows it straight away.
     */
    private void initViews() {
        progressDialog = new GifProgressDialog(DeviceStatusDetailsActivity.this);
        backIB=findViewById(R.id.ib_back);
        headerTV=findViewById(R.id.tv_header);
        recyclerView = findViewById(R.id.device_status_details_rv);
        // The layout manager is set before any adapter is bound, and handlingRecyclerview restores
        // its state through it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV=findViewById(R.id.empty_iv);
        emptyTV=findViewById(R.id.empty_tv);

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
           }
        });

        headerTV.setText(typeStr);

        // Starts the chain. The callbacks of the chain hide the progress dialog, not this method.
        callAssetVehicleListApi();

    }





    /**
     * Picks the pdids to request from the cached dashboard counts. Active, Inactive and
     * Provisioned take that group's pdid list, and Removed loads the removed rows kept in Paper.
     * Total, Removed and any other type leave pdIdsList empty, so the request falls back to the
     * pdids kept in Paper. A NullPointerException anywhere, such as from a missing TYPE extra or
     * group, is caught and stops the rest of the method.
     */
    private void getIntentValues() {
       try{
           typeStr=getIntent().getStringExtra("TYPE");
           // The counts are stored in Paper as a JSON string. An absent or empty value keeps the
           // default instance from the field.
           String vehicleDeviceCountResponseStr = (String) Paper.book().read("vehicleDeviceCountResponse");

           if (vehicleDeviceCountResponseStr != null && !vehicleDeviceCountResponseStr.isEmpty()) {
               Gson gson = new GsonBuilder().serializeNulls().create();
               // The TypeToken gives Gson the target type; for this non-generic class it is the
               // same as passing the class itself.
               Type type = new TypeToken<VehicleAndDeviceStatusCountResponse>() {}.getType();
               vehicleAndDeviceStatusCountResponse = gson.fromJson(vehicleDeviceCountResponseStr, type);
           }

           // Matching ignores case, so active and ACTIVE pick the same branch. A null typeStr
           // throws here and lands in the catch, leaving pdIdsList as the initial empty list.
           if(typeStr.equalsIgnoreCase("Active")) {

               if(vehicleAndDeviceStatusCountResponse != null){
                   // Only a null device status is checked here. A null data object or a null group
                   // throws into the catch, leaving pdIdsList as it was, while a group whose pdid
                   // list is null sets pdIdsList to null.
                   if(vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus()!=null){
                       pdIdsList = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive().getPdids();
                   }
               }

           }else if(typeStr.equalsIgnoreCase("Inactive")) {

               if(vehicleAndDeviceStatusCountResponse != null){
                   if(vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus()!=null){
                       pdIdsList = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive().getPdids();
                   }
               }

           }else if(typeStr.equalsIgnoreCase("Provisioned")) {

               if(vehicleAndDeviceStatusCountResponse != null){
                   if(vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus()!=null){
                       pdIdsList = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned().getPdids();
                   }
               }

           } else if(typeStr.equalsIgnoreCase("Removed")) {
               // The cast assumes Paper holds a list of Assetlist under this key. setData reads
               // the same key again before it shows the rows.
               deviceStatusAlertsList = (List<Assetlist>) Paper.book().read("removedList");
           }
       }catch (NullPointerException e){
           e.printStackTrace();
       }

    }

    /**
     * Binds an empty adapter so no earlier rows remain, then shows the empty image and puts the
     * given message in the text.
     */
    public void showEmpty(String type){
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(type);
    }
    /**
     * Also binds an empty adapter, so any rows on screen are cleared, then hides the empty image
     * and text.
     */
    public void hideEmpty(){
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

    /**
     * Wraps the given list in a new adapter with the row-click handler below and binds it to the
     * RecyclerView. Any exception, including one from requireNonNull when no layout manager is
     * set, is caught and logged.
     */
    private void handlingRecyclerview(List<Assetlist> deviceStatusAlertsList) {
        try{
            deviceStatusAlertDetailsListAdapter = new DeviceStatusAlertDetailsListAdapter(deviceStatusAlertsList,
                    deviceStatusAlertDetailsInterface);
            recyclerView.setAdapter(deviceStatusAlertDetailsListAdapter);
            deviceStatusAlertDetailsListAdapter.notifyDataSetChanged();
            // Restores the layout manager from recyclerViewState after the new adapter is in
            // place.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * First call of the chain. It shows the progress dialog and posts the client id, enterprise
     * code and mobile number. A 200 body with at least one asset moves on to the system-status
     * call. Any other answer lets processVehicleData finish the chain with what assetList already
     * holds.
     */
    private void callAssetVehicleListApi() {
        showProgressDialog();
        VehicleListRequest requestObj= new VehicleListRequest();
        // Both stored ids must be decimal integers. Integer.parseInt throws NumberFormatException
        // on an empty or non-numeric string, and nothing in this method catches it.
        requestObj.setClientid(Integer.parseInt(clientIDStr));
        requestObj.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        requestObj.setMno(mobileNoStr);

        Map<String, String> headers;
        headers = new HashMap<String, String>();

        // All three calls in the chain send these same three headers, with the bearer token and
        // tokenuserid taken straight from preferences.
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        // The service method only builds the Call; nothing is sent until enqueue.
        Call<VehicleListResponse> vehicleListCall = retrofitService.handleVehicleListAPIRequestCall(requestObj, headers);
        // Recorded before enqueue so onDestroy can cancel whichever call is outstanding. Each
        // later call in the chain overwrites it.
        pendingCall = vehicleListCall;
        // enqueue sends the request on a background thread and delivers both callbacks on the main
        // thread, so the views and fields below are only touched from that thread.
        vehicleListCall.enqueue(new Callback<VehicleListResponse>() {
            @Override
            public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {

                // Retrofit leaves the body null for an HTTP error, and that case skips all caching
                // and goes to processVehicleData.
                VehicleListResponse   vehicleListModel=response.body();
                vehicleListResponse = vehicleListModel ;
                    if(vehicleListResponse!=null) {

                        // Runs before the status check, so the under-maintenance rows and
                        // assetDataList are rebuilt for any non-null body, whether its status is
                        // 200 or not.
                        updateUnderMaintenanceList();

                        // Each key is deleted and then rewritten as JSON, so after any non-null
                        // body the three keys describe this response even when its status is not
                        // 200.
                        Paper.book().delete("vehicleListResponse");
                        Paper.book().delete("ASSET_LIST");
                        Paper.book().delete("UNDER_MAINTENANCE_LIST");

                        Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));

                        Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));

                        Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));

                        // This status is a field inside the body, separate from the HTTP code.
                        if (vehicleListResponse.getStatus() == 200) {

                            // A 200 body with no assets also goes to processVehicleData. setData
                            // then builds empty buckets, though provisioned under-maintenance
                            // copies and Removed rows can still appear.
                            if(vehicleListResponse.getAssetlist().size()>0){

                                // The old list object is emptied before the field is pointed at
                                // the response's own list.
                                assetList.clear();
                                assetList = vehicleListResponse.getAssetlist();
                                // The response's asset list goes both to the field and to the next
                                // call as a parameter, and on success handleVehicleList classifies
                                // it from there.
                                callGetVehiclesDataAPIHere(vehicleListResponse.getAssetlist());

                            }else{
                                // assetList has not been replaced on this path, so
                                // processVehicleData works on the list it already held. On the
                                // first load that list is empty, which leads straight to setData.
                                processVehicleData();
                            }

                        }else{
                            processVehicleData();
                        }

                       }
                        else{
                            processVehicleData();
                        }

            }

            @Override
            public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }

                // On a real failure the chain stops here: no status or SIM call follows, and only
                // the empty message is shown.
                showEmpty("No data available");
                // The dialog is hidden here because no later call in the chain will run to hide
                // it.
                dismissProgressDialog();
                t.printStackTrace();
            }
        });

    }

    /**
     * Second call: asks for the system status of the chosen pdids. On a 200 body with elements it
     * classifies the passed asset list against the first element's statuses, then runs the SIM
     * call. A bad answer or a failure goes to processVehicleData instead. An exception while the
     * request is built hides the dialog and ends the chain.
     */
    private void callGetVehiclesDataAPIHere(List<Assetlist> vehicleListResponseStr) {
        try {
            GetVehiclesDataRequest getVehicleDataRequest = new GetVehiclesDataRequest();
            getVehicleDataRequest.setAdminid(adminUsernameStr);
            getVehicleDataRequest.setLoginid(userIDStr);

            // An empty list counts as absent, so Total, Removed and a missing group all send the
            // pdids kept in Paper.
            if(pdIdsList != null && pdIdsList.size() != 0){
                getVehicleDataRequest.setPdIds(pdIdsList);
            }else{
                // The cast assumes Paper holds an ArrayList of String under pdids. A missing key
                // gives null, and the request then carries a null pdid list.
                allPdidsList =(ArrayList<String>)Paper.book().read("pdids");
                getVehicleDataRequest.setPdIds(allPdidsList);
            }


            Map<String, String> headers;
            headers = new HashMap<String, String>();

            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            Call<GetVehiclesDataResponse> vehiclesDataCall = retrofitService.handlegetVehiclesDataAPIRequestCall(getVehicleDataRequest, headers);
            pendingCall = vehiclesDataCall;
            vehiclesDataCall.enqueue(new Callback<GetVehiclesDataResponse>() {
                @Override
                public void onResponse(Call<GetVehiclesDataResponse> call, Response<GetVehiclesDataResponse> response) {
                    GetVehiclesDataResponse vehiclesDataResponse=response.body();
                    // Only a 200 body is cached under getVehicleListData; any other answer falls
                    // back to processVehicleData without caching.
                    if(vehiclesDataResponse!=null&&vehiclesDataResponse.getStatus() == 200) {
                        Paper.book().delete("getVehicleListData");
                        Paper.book().write("getVehicleListData", new Gson().toJson(vehiclesDataResponse));
                        if (vehiclesDataResponse.getElements() != null && vehiclesDataResponse.getElements().size() >0) {
                            if (vehiclesDataResponse.getElements() != null && vehiclesDataResponse.getElements().size() > 0) {

                                // Only the first element is read, so statuses in any later element
                                // are ignored.
                                List<Vehiclesystemstatus> vehicleSystemstatusList = vehiclesDataResponse.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();

                                // The list passed in is the same object the field assetList now
                                // points to, so the SIM pass later edits the rows classified here.
                                handleVehicleList(vehicleListResponseStr, vehicleSystemstatusList);

                                callSimTrakingStatusApi();
                            } else {
                                processVehicleData();
                            }
                        } else {
                            processVehicleData();
                        }
                    }else{
                        processVehicleData();
                    }
                }
                @Override
                public void onFailure(Call<GetVehiclesDataResponse> call, Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    // The field assetList already holds the response's assets, so
                    // processVehicleData marks each one Not Installed before the SIM call runs.
                    processVehicleData();
                    t.printStackTrace();
                    // The toast text comes from the shared failure helper, given the error message
                    // and the request URL.
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            // Only an exception while the request is built or queued reaches here. The callbacks
            // run later, outside this try.
            dismissProgressDialog();
            e.printStackTrace();
        }
    }


    /**
     * Fallback when no usable status list arrived. With an empty status list, handleVehicleList
     * marks every asset Not Installed, or does nothing for an empty assetList, before setData
     * runs. The SIM call still runs afterwards.
     */
    private void processVehicleData() {
        List<Vehiclesystemstatus> vehicleSystemstatusList = new ArrayList<>();
        handleVehicleList(assetList, vehicleSystemstatusList);
        callSimTrakingStatusApi();
    }

    /**
     * Last call of the chain, made after the lists are already built and shown. It posts the
     * client id and admin name. A 200 body with data updates live status by driver mobile number,
     * and every outcome hides the progress dialog.
     */
    private void callSimTrakingStatusApi() {
        SimTrackingStatusRequest requestModel= new SimTrackingStatusRequest();
        // Here the client id goes as the stored string, so no number parsing happens for this
        // request.
        requestModel.setClientid(clientIDStr);
        requestModel.setAdminId(adminUsernameStr);

        Map<String, String> headers;
        headers = new HashMap<String, String>();

        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        Call<SimTrackingStatusResponse> simTrackingCall = retrofitService.handleGetSimTrackingStatusCall(requestModel, headers);
        pendingCall = simTrackingCall;
        simTrackingCall.enqueue(new Callback<SimTrackingStatusResponse>() {
            @Override
            public void onResponse(Call<SimTrackingStatusResponse> call, Response<SimTrackingStatusResponse> response) {
                try{
                    SimTrackingStatusResponse   response1=response.body();
                    // Without a 200 body carrying data, the rows stay as setData left them.
                    if(response1!=null&& response1.getStatus()==200){
                        if(response1.getData()!=null&&response1.getData().size()>0){
                            handleSimTrakingVehicleList(response1.getData());
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Outside the try, so the dialog is hidden even when handling the data throws.
                dismissProgressDialog();
            }
            @Override
            public void onFailure(Call<SimTrackingStatusResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }
    /**
     * For each SIM entry, finds the first asset whose driver mobile number equals the entry's
     * mobile and stops there, so later assets with that number are not touched. A moving status
     * sets live status Moving and adds the asset to movingList. A stopped status sets Stopped and
     * adds it to stoppedList.
     */
    private void handleSimTrakingVehicleList(List<SimTrakingStatusData> simList) {
        if (simList!=null&&simList.size() > 0) {
            // With no assets nothing can match, so the SIM data is dropped.
            if(assetList!=null&& assetList.size()>0){
                for (int s = 0;s < simList.size(); s++) {

                    String simMobile = simList.get(s).getMobile();
                    String simStatus = simList.get(s).getStatus();

                    for (int k = 0; k < assetList.size(); k++) {
                        // Numbers must match exactly as strings. A null on either side skips that
                        // asset.
                        String mobileNo = assetList.get(k).getDrivermobileno();
                        if(simMobile!=null&&mobileNo!=null&&simMobile.equals(mobileNo)){
                            // Status values are compared exactly and with case. Any value other
                            // than moving or stopped, including Moving with a capital M, changes
                            // nothing.
                            if(simStatus.equals("moving")){
                                assetList.get(k).setLiveStatus("Moving");
                                // Example: with two SIM entries for mobile 98 that both say
                                // moving, the first adds the asset and the second finds 98 already
                                // in movingList and adds nothing. An asset that handleVehicleList
                                // already filed as Moving is also not added again.
                                boolean isVehicleExist =false;
                                if(movingList.size() >0) {
                                    for (int p = 0; p < movingList.size(); p++) {
                                        String existmobileNo = movingList.get(p).getDrivermobileno() ;
                                        if (existmobileNo.equals(mobileNo)) {
                                            isVehicleExist =true;
                                            break;
                                        }
                                    }
                                }
                                if(!isVehicleExist) {
                                    movingList.add(assetList.get(k));
                                }

                            }
                            if(simStatus.equals("stopped")) {
                                assetList.get(k).setLiveStatus("Stopped");
                                boolean isVehicleExist =false;
                                if(stoppedList.size() >0){
                                    for (int q = 0; q < stoppedList.size(); q++) {
                                        String existmobileNo = stoppedList.get(q).getDrivermobileno() ;
                                        if (existmobileNo.equals(mobileNo)) {
                                            isVehicleExist =true;
                                            break;
                                        }
                                    }
                                }
                                if(!isVehicleExist){
                                    stoppedList.add(assetList.get(k));
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * Classifies assets against device system statuses in three passes. Pass one marks each asset
     * Installed when some status shares its pdid, and Not Installed otherwise. Pass two keeps the
     * statuses whose pdid matches an installed asset. Pass three files each matching asset into a
     * live-status list from the status's dongle state and its ignition and idle flags, and sets
     * the asset's GPS flag, coordinates, speed, update time and dongle fields. Pdids match only
     * when both are non-empty and equal with case.
     */
    private void handleVehicleList(List<Assetlist> assetList, List<Vehiclesystemstatus> vehicleSystemstatus) {

        try{

            // Every bucket but undermaintenanceList gets a new list here, so a pass never mixes
            // rows with an earlier pass.
            notInstalledList = new ArrayList<>();
            notReportedList = new ArrayList<>();

            stoppedList = new ArrayList<>();
            movingList =  new ArrayList<>();
            idleList =  new ArrayList<>();
            connectionLostList =  new ArrayList<>();
            allVehiclesList =  new ArrayList<>();
            allPdidsList =  new ArrayList<>();

            // An empty asset list skips classification and leaves every bucket empty for setData.
            if(assetList.size()>0){

                if(vehicleSystemstatus.size()>0){

                    ArrayList<Assetlist> installedlist  = new ArrayList<>();
                    ArrayList<Vehiclesystemstatus> availablelist  = new ArrayList<>();

                    // Pass one. An asset matched by several statuses is stamped once per match, so
                    // the last match sets its dongle time, but it is added to installedlist only
                    // once.
                    for (Assetlist tempAsstlist: assetList){
                        boolean isAvailable=false;
                        for(Vehiclesystemstatus tempStsList: vehicleSystemstatus){

                            if(tempAsstlist.getPdid() != null && tempStsList.getPdid() != null && !tempAsstlist.getPdid().isEmpty()&& !tempStsList.getPdid().isEmpty()){
                                if(tempAsstlist.getPdid().equals(tempStsList.getPdid())) {
                                    isAvailable=true;
                                    // Location, time and dongle type are blanked here so pass
                                    // three starts from empty values. An asset whose state pass
                                    // three does not handle keeps the live status Installed and
                                    // these blanks, and joins no bucket.
                                    tempAsstlist.setLiveStatus("Installed");
                                    tempAsstlist.setLongitude(0.0);
                                    tempAsstlist.setLatitude(0.0);
                                    tempAsstlist.setLastUpdatedTime("");
                                    tempAsstlist.setDongleStatusType("");

                                    // If the status has a connection object whose time is null,
                                    // the asset keeps whatever dongle time it had; only a missing
                                    // object clears it.
                                    if (tempStsList.getDongleconnectionstatus() != null){

                                        if(tempStsList.getDongleconnectionstatus().getSts() != null){
                                            tempAsstlist.setDongleConnectionSts(tempStsList.getDongleconnectionstatus().getSts());
                                        }
                                    }else{
                                        tempAsstlist.setDongleConnectionSts("");
                                    }
                                }
                            }
                        }
                        if(isAvailable){
                            installedlist.add(tempAsstlist);
                        }else{
                            // Not Installed rows get blank location and dongle fields, so setData
                            // gives them neither the Active nor the Inactive title, and a click on
                            // them opens nothing.
                            tempAsstlist.setLiveStatus("Not Installed");
                            tempAsstlist.setLongitude(0.0);
                            tempAsstlist.setLatitude(0.0);
                            tempAsstlist.setLastUpdatedTime("");
                            tempAsstlist.setDongleStatusType("");
                            tempAsstlist.setDongleConnectionSts("");
                            notInstalledList.add(tempAsstlist);
                        }
                    }

                    // Pass two. A status is kept once per status entry, so two entries with the
                    // same pdid both survive, and the asset they share can be filed twice in pass
                    // three.
                    for (Vehiclesystemstatus tempStsList: vehicleSystemstatus){
                        boolean isAvailable=false;

                        for(Assetlist tempAsstlist: installedlist){
                            if(tempAsstlist.getPdid() != null && tempStsList.getPdid() != null && !tempAsstlist.getPdid().isEmpty()&& !tempStsList.getPdid().isEmpty()){
                                if(tempAsstlist.getPdid().equals(tempStsList.getPdid())) {
                                    isAvailable=true;
                                }
                            }
                        }
                        if(isAvailable){
                            availablelist.add(tempStsList);
                        }

                    }


                    // Pass three walks the kept statuses, and each branch below rescans
                    // installedlist for the pdid match, so the work grows with the number of
                    // statuses times the number of installed assets.
                    for(int i=0;i<availablelist.size();i++){

                        // Branch order: a missing connection object or a missing dongle state
                        // makes the asset Not Reporting. Otherwise NotReporting, ConnectionLost
                        // and Connected are tested in that order, ignoring case, and any other
                        // state falls to the last else.
                        if(availablelist.get(i).getDongleconnectionstatus()!=null) {
                            if (availablelist.get(i).getDongleconnectionstatus().getDonglestate() != null) {
                                // NotReporting: dongle flag false, dongle type set to the state,
                                // live status Not Reporting, filed in notReportedList. Here the
                                // GPS flag is true whenever both coordinates are non-zero, without
                                // the last-known checks the Connected branches use.
                                if (availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("NotReporting")) {
                                    for (Assetlist tempAsstlist : installedlist){
                                        boolean isAvailable=false;
                                        if(tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty()&& !availablelist.get(i).getPdid().isEmpty()){
                                            if(tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())){
                                                isAvailable=true;
                                                tempAsstlist.setDongleStatus(false);
                                                tempAsstlist.setDongleStatusType(availablelist.get(i).getDongleconnectionstatus().getDonglestate());
                                                tempAsstlist.setLiveStatus("Not Reporting");
                                                // Example: latitude 19.0 with longitude 0.0 counts
                                                // as no fix, so both coordinates become 0.0 and the
                                                // GPS flag is false.
                                                if (availablelist.get(i).getLocation() != null) {
                                                    if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                        tempAsstlist.setGpsStatus(true);
                                                        tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                        tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                    } else {
                                                        tempAsstlist.setGpsStatus(false);
                                                        tempAsstlist.setLatitude(0.0);
                                                        tempAsstlist.setLongitude(0.0);
                                                    }
                                                } else {
                                                    tempAsstlist.setGpsStatus(false);
                                                    tempAsstlist.setLatitude(0.0);
                                                    tempAsstlist.setLongitude(0.0);
                                                }
                                                // The update time comes from the location's sts and
                                                // the dongle time from the connection object's sts,
                                                // each empty when absent. This same pair of steps
                                                // closes every branch below.
                                                if (availablelist.get(i).getLocation() != null) {
                                                    if (availablelist.get(i).getLocation().getSts() != null) {
                                                        tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                    } else {
                                                        tempAsstlist.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    tempAsstlist.setLastUpdatedTime("");
                                                }
                                                if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                    if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                        tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts() + "");
                                                    } else {
                                                        tempAsstlist.setDongleConnectionSts("");
                                                    }
                                                } else {
                                                    tempAsstlist.setDongleConnectionSts("");
                                                }
                                            }
                                        }
                                        if(isAvailable){
                                            notReportedList.add(tempAsstlist);
                                        }
                                    }

                                } else if (availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {

                                    // ConnectionLost: dongle flag false, live status
                                    // ConnectionLost, filed in connectionLostList. A non-zero fix
                                    // is copied, but the GPS flag is true only when neither
                                    // last-known flag is set. For example, a fix with
                                    // getLastknownlocation true keeps its coordinates and gets the
                                    // flag false.
                                    for (Assetlist tempAsstlist : installedlist){
                                        boolean isAvailable=false;
                                        if(tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty()&& !availablelist.get(i).getPdid().isEmpty()){
                                            if(tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())){
                                                isAvailable=true;
                                                tempAsstlist.setDongleStatus(false);
                                                tempAsstlist.setDongleStatusType(availablelist.get(i).getDongleconnectionstatus().getDonglestate());
                                                tempAsstlist.setLiveStatus("ConnectionLost");
                                                if (availablelist.get(i).getLocation() != null) {

                                                    if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                        if (availablelist.get(i).getLocation().getLastknownlocation() || availablelist.get(i).getLocation().getNolastknownlocation()) {
                                                            tempAsstlist.setGpsStatus(false);
                                                        } else {
                                                            tempAsstlist.setGpsStatus(true);
                                                        }
                                                        tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                        tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                    } else {
                                                        tempAsstlist.setGpsStatus(false);
                                                        tempAsstlist.setLatitude(0.0);
                                                        tempAsstlist.setLongitude(0.0);
                                                    }
                                                } else {
                                                    tempAsstlist.setGpsStatus(false);
                                                    tempAsstlist.setLatitude(0.0);
                                                    tempAsstlist.setLongitude(0.0);
                                                }
                                                if (availablelist.get(i).getLocation() != null) {
                                                    if (availablelist.get(i).getLocation().getSts() != null) {
                                                        tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                    } else {
                                                        tempAsstlist.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    tempAsstlist.setLastUpdatedTime("");
                                                }
                                                if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                    if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                        tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts() + "");
                                                    } else {
                                                        tempAsstlist.setDongleConnectionSts("");
                                                    }
                                                } else {
                                                    tempAsstlist.setDongleConnectionSts("");
                                                }
                                            }
                                        }
                                        if(isAvailable&&tempAsstlist!=null){
                                            connectionLostList.add(tempAsstlist);
                                        }
                                    }

                                } else if (availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) {

                                    // Connected splits on ignition and then on idle. With ignition
                                    // on, idle true gives Idle, and idle false or no idle status
                                    // gives Moving; ignition off gives Stopped. With no ignition
                                    // status, idle true gives Idle and idle false gives Moving,
                                    // both with the ignition flag forced true, and no idle status
                                    // gives Stopped with the flag false.
                                    if (availablelist.get(i).getIgnitionstatus() != null) {

                                        if (availablelist.get(i).getIgnitionstatus().getValue()) {

                                            if (availablelist.get(i).getIdleStatus() != null) {

                                                if (availablelist.get(i).getIdleStatus().getValue()) {

                                                    //adding in idle
                                                    for (Assetlist tempAsstlist : installedlist){
                                                        boolean isAvailable=false;
                                                        if(tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty()&& !availablelist.get(i).getPdid().isEmpty()){
                                                            if(tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())){
                                                                isAvailable=true;
                                                                tempAsstlist.setDongleStatus(true);
                                                                tempAsstlist.setDongleStatusType(availablelist.get(i).getDongleconnectionstatus().getDonglestate());
                                                                // The ignition flag is copied from the status, which
                                                                // is true on this path.
                                                                tempAsstlist.setIgnationStatus(availablelist.get(i).getIgnitionstatus().getValue());

                                                                // Speed is the location's string unless it is
                                                                // missing or equals NAN in any case, and those
                                                                // become 0.0. For example, NaN gives 0.0 and 42.5
                                                                // stays 42.5.
                                                                if (availablelist.get(i).getLocation() != null) {
                                                                    if (availablelist.get(i).getLocation().getSpeed() != null) {
                                                                        if (!availablelist.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            tempAsstlist.setSpeed(availablelist.get(i).getLocation().getSpeed());
                                                                        } else {
                                                                            tempAsstlist.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        tempAsstlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    tempAsstlist.setSpeed("0.0");
                                                                }

                                                                tempAsstlist.setLiveStatus("Idle");
                                                                // GPS follows the dongle state. For Connected,
                                                                // DisConnected and Sleep the else arm copies a
                                                                // non-zero fix and sets the flag only when neither
                                                                // last-known flag is set.
                                                                if(!availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") &&
                                                                        !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") &&
                                                                        !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    tempAsstlist.setGpsStatus(false);
                                                                    tempAsstlist.setLatitude(0.0);
                                                                    tempAsstlist.setLongitude(0.0);
                                                                }else{

                                                                    if (availablelist.get(i).getLocation() != null) {
                                                                        if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                                            if (availablelist.get(i).getLocation().getLastknownlocation() || availablelist.get(i).getLocation().getNolastknownlocation()) {
                                                                                tempAsstlist.setGpsStatus(false);
                                                                            } else {
                                                                                tempAsstlist.setGpsStatus(true);
                                                                            }
                                                                            tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                                            tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                                        } else {
                                                                            tempAsstlist.setGpsStatus(false);
                                                                            tempAsstlist.setLatitude(0.0);
                                                                            tempAsstlist.setLongitude(0.0);
                                                                        }
                                                                    } else {
                                                                        tempAsstlist.setGpsStatus(false);
                                                                        tempAsstlist.setLatitude(0.0);
                                                                        tempAsstlist.setLongitude(0.0);
                                                                    }
                                                                }
                                                                if (availablelist.get(i).getLocation() != null) {
                                                                    if (availablelist.get(i).getLocation().getSts() != null) {
                                                                        tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                                    } else {
                                                                        tempAsstlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    tempAsstlist.setLastUpdatedTime("");
                                                                }
                                                                if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                                    if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                        tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts() + "");
                                                                    } else {
                                                                        tempAsstlist.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    tempAsstlist.setDongleConnectionSts("");
                                                                }
                                                            }
                                                        }
                                                        if(isAvailable){
                                                            idleList.add(tempAsstlist);
                                                        }
                                                    }
                                                } else {
                                                    //adding in moving

                                                    for (Assetlist tempAsstlist : installedlist){
                                                        boolean isAvailable=false;
                                                        if(tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty()&& !availablelist.get(i).getPdid().isEmpty()){
                                                            if(tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())) {
                                                                isAvailable=true;
                                                                tempAsstlist.setDongleStatus(true);
                                                                if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                                    tempAsstlist.setDongleStatusType(availablelist.get(i).getDongleconnectionstatus().getDonglestate());
                                                                }
                                                                // The ignition flag is copied from the status, which
                                                                // is true on this path.
                                                                tempAsstlist.setIgnationStatus(availablelist.get(i).getIgnitionstatus().getValue());

                                                                if (availablelist.get(i).getLocation() != null) {

                                                                    // This block sets GPS from the fix alone. The
                                                                    // state-checked block further down then sets the
                                                                    // flag, coordinates, update time and dongle time
                                                                    // again, and that later result is what the asset
                                                                    // keeps.
                                                                    if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                                        tempAsstlist.setGpsStatus(true);
                                                                        tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                                        tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                                    } else {
                                                                        tempAsstlist.setGpsStatus(false);
                                                                        tempAsstlist.setLatitude(0.0);
                                                                        tempAsstlist.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    tempAsstlist.setGpsStatus(false);
                                                                    tempAsstlist.setLatitude(0.0);
                                                                    tempAsstlist.setLongitude(0.0);
                                                                }
                                                                if (availablelist.get(i).getLocation() != null) {
                                                                    if (availablelist.get(i).getLocation().getSts() != null) {
                                                                        tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                                    } else {
                                                                        tempAsstlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    tempAsstlist.setLastUpdatedTime("");
                                                                }
                                                                if (availablelist.get(i).getLocation() != null) {
                                                                    if (availablelist.get(i).getLocation().getSpeed() != null) {
                                                                        if (!availablelist.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                            tempAsstlist.setSpeed(availablelist.get(i).getLocation().getSpeed());
                                                                        } else {
                                                                            tempAsstlist.setSpeed("0.0");
                                                                        }
                                                                    } else {
                                                                        tempAsstlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    tempAsstlist.setSpeed("0.0");
                                                                }
                                                                tempAsstlist.setLiveStatus("Moving");

                                                                if(!availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") &&
                                                                        !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") &&
                                                                        !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    tempAsstlist.setGpsStatus(false);
                                                                    tempAsstlist.setLatitude(0.0);
                                                                    tempAsstlist.setLongitude(0.0);
                                                                }else {

                                                                    if (availablelist.get(i).getLocation() != null) {
                                                                        if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                                            if (availablelist.get(i).getLocation().getLastknownlocation() || availablelist.get(i).getLocation().getNolastknownlocation()) {
                                                                                tempAsstlist.setGpsStatus(false);
                                                                            } else {
                                                                                tempAsstlist.setGpsStatus(true);
                                                                            }
                                                                            tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                                            tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                                        } else {
                                                                            tempAsstlist.setGpsStatus(false);
                                                                            tempAsstlist.setLatitude(0.0);
                                                                            tempAsstlist.setLongitude(0.0);
                                                                        }
                                                                    } else {
                                                                        tempAsstlist.setGpsStatus(false);
                                                                        tempAsstlist.setLatitude(0.0);
                                                                        tempAsstlist.setLongitude(0.0);
                                                                    }
                                                                }
                                                                if (availablelist.get(i).getLocation() != null) {
                                                                    if (availablelist.get(i).getLocation().getSts() != null) {
                                                                        tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                                    } else {
                                                                        tempAsstlist.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    tempAsstlist.setLastUpdatedTime("");
                                                                }
                                                                if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                                    if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                        tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts() + "");
                                                                    } else {
                                                                        tempAsstlist.setDongleConnectionSts("");
                                                                    }
                                                                } else {
                                                                    tempAsstlist.setDongleConnectionSts("");
                                                                }
                                                            }
                                                        }
                                                        if(isAvailable){
                                                            movingList.add(tempAsstlist);
                                                        }
                                                    }
                                                }
                                            } else {

                                                //adding in moving
                                                for (Assetlist tempAsstlist : installedlist){
                                                    boolean isAvailable=false;
                                                    if(tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty()&& !availablelist.get(i).getPdid().isEmpty()){
                                                        if(tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())) {
                                                            isAvailable=true;
                                                            // Ignition on with no idle status: filed as Moving.
                                                            // Unlike the other Moving paths, the GPS flag here
                                                            // depends only on a non-zero fix, with no last-known
                                                            // check and no second block to override it.
                                                            tempAsstlist.setDongleStatus(true);
                                                            tempAsstlist.setDongleStatusType(availablelist.get(i).getDongleconnectionstatus().getDonglestate());
                                                            tempAsstlist.setIgnationStatus(availablelist.get(i).getIgnitionstatus().getValue());

                                                            if (availablelist.get(i).getLocation() != null) {
                                                                if (availablelist.get(i).getLocation().getSpeed() != null) {
                                                                    if (!availablelist.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                        tempAsstlist.setSpeed(availablelist.get(i).getLocation().getSpeed());
                                                                    } else {
                                                                        tempAsstlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    tempAsstlist.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                tempAsstlist.setSpeed("0.0");
                                                            }

                                                            tempAsstlist.setLiveStatus("Moving");

                                                            if (availablelist.get(i).getLocation() != null) {

                                                                if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                                    tempAsstlist.setGpsStatus(true);
                                                                    tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                                    tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                                } else {
                                                                    tempAsstlist.setGpsStatus(false);
                                                                    tempAsstlist.setLatitude(0.0);
                                                                    tempAsstlist.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                tempAsstlist.setGpsStatus(false);
                                                                tempAsstlist.setLatitude(0.0);
                                                                tempAsstlist.setLongitude(0.0);
                                                            }

                                                            if (availablelist.get(i).getLocation() != null) {
                                                                if (availablelist.get(i).getLocation().getSts() != null) {
                                                                    tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                                } else {
                                                                    tempAsstlist.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                tempAsstlist.setLastUpdatedTime("");
                                                            }
                                                            if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                                if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                    tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts() + "");
                                                                } else {
                                                                    tempAsstlist.setDongleConnectionSts("");
                                                                }
                                                            } else {
                                                                tempAsstlist.setDongleConnectionSts("");
                                                            }
                                                        }
                                                    }
                                                    if(isAvailable){
                                                        movingList.add(tempAsstlist);
                                                    }

                                                }
                                            }
                                        }

                                        else {

                                            //adding in stopped
                                            for (Assetlist tempAsstlist : installedlist) {
                                                boolean isAvailable = false;
                                                if (tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty() && !availablelist.get(i).getPdid().isEmpty()) {
                                                    if (tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())) {
                                                        isAvailable = true;
                                                        // Ignition off: filed as Stopped with speed 0.0
                                                        // whatever the location reports. GPS and coordinates
                                                        // follow the same state and last-known rules as the
                                                        // Idle path.
                                                        tempAsstlist.setDongleStatus(true);
                                                        tempAsstlist.setDongleStatusType(availablelist.get(i).getDongleconnectionstatus().getDonglestate());
                                                        tempAsstlist.setIgnationStatus(availablelist.get(i).getIgnitionstatus().getValue());

                                                        if (availablelist.get(i).getLocation() != null) {
                                                            if (availablelist.get(i).getLocation().getSpeed() != null) {
                                                                if (!availablelist.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                    tempAsstlist.setSpeed("0.0");
                                                                } else {
                                                                    tempAsstlist.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                tempAsstlist.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            tempAsstlist.setSpeed("0.0");
                                                        }

                                                        tempAsstlist.setLiveStatus("Stopped");
                                                        if (!availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") &&
                                                                !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") &&
                                                                !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                            tempAsstlist.setGpsStatus(false);
                                                            tempAsstlist.setLatitude(0.0);
                                                            tempAsstlist.setLongitude(0.0);
                                                        } else {

                                                            if (availablelist.get(i).getLocation() != null) {
                                                                if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                                    if (availablelist.get(i).getLocation().getLastknownlocation() || availablelist.get(i).getLocation().getNolastknownlocation()) {
                                                                        tempAsstlist.setGpsStatus(false);
                                                                    } else {
                                                                        tempAsstlist.setGpsStatus(true);
                                                                    }
                                                                    tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                                    tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                                } else {
                                                                    tempAsstlist.setGpsStatus(false);
                                                                    tempAsstlist.setLatitude(0.0);
                                                                    tempAsstlist.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                tempAsstlist.setGpsStatus(false);
                                                                tempAsstlist.setLatitude(0.0);
                                                                tempAsstlist.setLongitude(0.0);
                                                            }
                                                        }

                                                        if (availablelist.get(i).getLocation() != null) {
                                                            if (availablelist.get(i).getLocation().getSts() != null) {
                                                                tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                            } else {
                                                                tempAsstlist.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            tempAsstlist.setLastUpdatedTime("");
                                                        }
                                                        if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                            if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts() + "");
                                                            } else {
                                                                tempAsstlist.setDongleConnectionSts("");
                                                            }
                                                        } else {
                                                            tempAsstlist.setDongleConnectionSts("");
                                                        }
                                                    }
                                                }
                                                if (isAvailable) {
                                                    stoppedList.add(tempAsstlist);
                                                }

                                            }
                                        }
                                    } else if (availablelist.get(i).getIdleStatus() != null) {

                                        if (availablelist.get(i).getIdleStatus().getValue()) {

                                            //adding in idle
                                            for (Assetlist tempAsstlist : installedlist) {
                                                boolean isAvailable = false;
                                                if (tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty() && !availablelist.get(i).getPdid().isEmpty()) {
                                                    if (tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())) {
                                                        isAvailable = true;
                                                        // No ignition status but idle true: filed as Idle
                                                        // with the ignition flag set true. Speed and GPS
                                                        // follow the same rules as the ignition-on Idle
                                                        // path.
                                                        tempAsstlist.setDongleStatus(true);
                                                        tempAsstlist.setDongleStatusType(availablelist.get(i).getDongleconnectionstatus().getDonglestate());
                                                        tempAsstlist.setIgnationStatus(true);

                                                        if (availablelist.get(i).getLocation() != null) {

                                                            if (availablelist.get(i).getLocation().getSpeed() != null) {
                                                                if (!availablelist.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                    tempAsstlist.setSpeed(availablelist.get(i).getLocation().getSpeed());
                                                                } else {
                                                                    tempAsstlist.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                tempAsstlist.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            tempAsstlist.setSpeed("0.0");
                                                        }

                                                        tempAsstlist.setLiveStatus("Idle");
                                                        if (!availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") &&
                                                                !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") &&
                                                                !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                            tempAsstlist.setGpsStatus(false);
                                                            tempAsstlist.setLatitude(0.0);
                                                            tempAsstlist.setLongitude(0.0);
                                                        } else {
                                                            if (availablelist.get(i).getLocation() != null) {
                                                                if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                                    if (availablelist.get(i).getLocation().getLastknownlocation() || availablelist.get(i).getLocation().getNolastknownlocation()) {
                                                                        tempAsstlist.setGpsStatus(false);
                                                                    } else {
                                                                        tempAsstlist.setGpsStatus(true);
                                                                    }
                                                                    tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                                    tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                                } else {
                                                                    tempAsstlist.setGpsStatus(false);
                                                                    tempAsstlist.setLatitude(0.0);
                                                                    tempAsstlist.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                tempAsstlist.setGpsStatus(false);
                                                                tempAsstlist.setLatitude(0.0);
                                                                tempAsstlist.setLongitude(0.0);
                                                            }
                                                        }

                                                        if (availablelist.get(i).getLocation() != null) {
                                                            if (availablelist.get(i).getLocation().getSts() != null) {
                                                                tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                            } else {
                                                                tempAsstlist.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            tempAsstlist.setLastUpdatedTime("");
                                                        }
                                                        if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                            if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts() + "");
                                                            } else {
                                                                tempAsstlist.setDongleConnectionSts("");
                                                            }
                                                        } else {
                                                            tempAsstlist.setDongleConnectionSts("");
                                                        }


                                                    }
                                                }
                                                if (isAvailable) {
                                                    idleList.add(tempAsstlist);
                                                }
                                            }
                                        } else {

                                            //adding in moving
                                            for (Assetlist tempAsstlist : installedlist) {
                                                boolean isAvailable = false;
                                                if (tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty() && !availablelist.get(i).getPdid().isEmpty()) {
                                                    if (tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())) {
                                                        isAvailable = true;
                                                        // No ignition status and idle false: filed as Moving
                                                        // with the ignition flag true. As in the ignition-on
                                                        // Moving path, the state-checked block below
                                                        // overrides the fix-only GPS block that comes first.
                                                        tempAsstlist.setDongleStatus(true);
                                                        if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                            tempAsstlist.setDongleStatusType(availablelist.get(i).getDongleconnectionstatus().getDonglestate());
                                                        }
                                                        tempAsstlist.setIgnationStatus(true);
                                                        if (availablelist.get(i).getLocation() != null) {
                                                            if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                                tempAsstlist.setGpsStatus(true);
                                                                tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                                tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                            } else {
                                                                tempAsstlist.setGpsStatus(false);
                                                                tempAsstlist.setLatitude(0.0);
                                                                tempAsstlist.setLongitude(0.0);
                                                            }
                                                        } else {
                                                            tempAsstlist.setGpsStatus(false);
                                                            tempAsstlist.setLatitude(0.0);
                                                            tempAsstlist.setLongitude(0.0);
                                                        }
                                                        if (availablelist.get(i).getLocation() != null) {
                                                            if (availablelist.get(i).getLocation().getSts() != null) {
                                                                tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                            } else {
                                                                tempAsstlist.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            tempAsstlist.setLastUpdatedTime("");
                                                        }

                                                        if (availablelist.get(i).getLocation() != null) {
                                                            if (availablelist.get(i).getLocation().getSpeed() != null) {
                                                                if (!availablelist.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                    tempAsstlist.setSpeed(availablelist.get(i).getLocation().getSpeed());
                                                                } else {
                                                                    tempAsstlist.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                tempAsstlist.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            tempAsstlist.setSpeed("0.0");
                                                        }
                                                        tempAsstlist.setLiveStatus("Moving");

                                                        if (!availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") &&
                                                                !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") &&
                                                                !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                            tempAsstlist.setGpsStatus(false);
                                                            tempAsstlist.setLatitude(0.0);
                                                            tempAsstlist.setLongitude(0.0);
                                                        } else {
                                                            if (availablelist.get(i).getLocation() != null) {
                                                                if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                                    if (availablelist.get(i).getLocation().getLastknownlocation() || availablelist.get(i).getLocation().getNolastknownlocation()) {
                                                                        tempAsstlist.setGpsStatus(false);
                                                                    } else {
                                                                        tempAsstlist.setGpsStatus(true);
                                                                    }
                                                                    tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                                    tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                                } else {
                                                                    tempAsstlist.setGpsStatus(false);
                                                                    tempAsstlist.setLatitude(0.0);
                                                                    tempAsstlist.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                tempAsstlist.setGpsStatus(false);
                                                                tempAsstlist.setLatitude(0.0);
                                                                tempAsstlist.setLongitude(0.0);
                                                            }
                                                        }

                                                        if (availablelist.get(i).getLocation() != null) {
                                                            if (availablelist.get(i).getLocation().getSts() != null) {
                                                                tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                            } else {
                                                                tempAsstlist.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            tempAsstlist.setLastUpdatedTime("");
                                                        }

                                                        if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                            if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                                tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts() + "");
                                                            } else {
                                                                tempAsstlist.setDongleConnectionSts("");
                                                            }
                                                        } else {
                                                            tempAsstlist.setDongleConnectionSts("");
                                                        }

                                                    }
                                                }
                                                if (isAvailable) {
                                                    movingList.add(tempAsstlist);
                                                }

                                            }
                                        }
                                    } else {

                                        //adding in stopped

                                        for (Assetlist tempAsstlist : installedlist){
                                            boolean isAvailable=false;
                                            if(tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty()&& !availablelist.get(i).getPdid().isEmpty()){
                                                if(tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())) {
                                                    isAvailable=true;
                                                    // Neither ignition nor idle status: filed as Stopped
                                                    // with ignition false and speed 0.0.
                                                    tempAsstlist.setDongleStatus(true);
                                                    tempAsstlist.setDongleStatusType(availablelist.get(i).getDongleconnectionstatus().getDonglestate());
                                                    tempAsstlist.setIgnationStatus(false);

                                                    if (availablelist.get(i).getLocation() != null) {
                                                        if (availablelist.get(i).getLocation().getSpeed() != null) {
                                                            if (!availablelist.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                tempAsstlist.setSpeed("0.0");
                                                            } else {
                                                                tempAsstlist.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            tempAsstlist.setSpeed("0.0");
                                                        }
                                                    } else {
                                                        tempAsstlist.setSpeed("0.0");
                                                    }

                                                    tempAsstlist.setLiveStatus("Stopped");
                                                    if(!availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") &&
                                                            !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") &&
                                                            !availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                        tempAsstlist.setGpsStatus(false);
                                                        tempAsstlist.setLatitude(0.0);
                                                        tempAsstlist.setLongitude(0.0);
                                                    }else {

                                                        if (availablelist.get(i).getLocation() != null) {
                                                            if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                                if (availablelist.get(i).getLocation().getLastknownlocation() || availablelist.get(i).getLocation().getNolastknownlocation()) {
                                                                    tempAsstlist.setGpsStatus(false);
                                                                } else {
                                                                    tempAsstlist.setGpsStatus(true);
                                                                }
                                                                tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                                tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                            } else {
                                                                tempAsstlist.setGpsStatus(false);
                                                                tempAsstlist.setLatitude(0.0);
                                                                tempAsstlist.setLongitude(0.0);
                                                            }
                                                        } else {
                                                            tempAsstlist.setGpsStatus(false);
                                                            tempAsstlist.setLatitude(0.0);
                                                            tempAsstlist.setLongitude(0.0);
                                                        }
                                                    }
                                                    if (availablelist.get(i).getLocation() != null) {
                                                        if (availablelist.get(i).getLocation().getSts() != null) {
                                                            tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                        } else {
                                                            tempAsstlist.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        tempAsstlist.setLastUpdatedTime("");
                                                    }
                                                    if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                        if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                            tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts() + "");
                                                        } else {
                                                            tempAsstlist.setDongleConnectionSts("");
                                                        }
                                                    } else {
                                                        tempAsstlist.setDongleConnectionSts("");
                                                    }
                                                }
                                            }
                                            if(isAvailable){
                                                stoppedList.add(tempAsstlist);
                                            }

                                        }

                                    }

                                } else {

                                    // Other dongle states. DisConnected or Sleep files the asset
                                    // as Stopped with dongle flag true and ignition false. Its GPS
                                    // flag needs a non-zero fix and neither last-known flag, and
                                    // no state check applies here.
                                    if (availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") ||
                                            availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep") ||
                                            availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {
                                        //adding in stopped

                                        for (Assetlist tempAsstlist : installedlist) {
                                            boolean isAvailable = false;
                                            if (tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty() && !availablelist.get(i).getPdid().isEmpty()) {
                                                if (tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())) {
                                                    isAvailable = true;
                                                    tempAsstlist.setDongleStatus(true);
                                                    tempAsstlist.setDongleStatusType(availablelist.get(i).getDongleconnectionstatus().getDonglestate());
                                                    tempAsstlist.setIgnationStatus(false);

                                                    if (availablelist.get(i).getLocation() != null) {
                                                        if (availablelist.get(i).getLocation().getSpeed() != null) {
                                                            if (!availablelist.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                tempAsstlist.setSpeed("0.0");
                                                            } else {
                                                                tempAsstlist.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            tempAsstlist.setSpeed("0.0");
                                                        }
                                                    } else {
                                                        tempAsstlist.setSpeed("0.0");
                                                    }

                                                    tempAsstlist.setLiveStatus("Stopped");
                                                    if (availablelist.get(i).getLocation() != null) {
                                                        if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                            if (availablelist.get(i).getLocation().getLastknownlocation() || availablelist.get(i).getLocation().getNolastknownlocation()) {
                                                                tempAsstlist.setGpsStatus(false);
                                                            } else {
                                                                tempAsstlist.setGpsStatus(true);
                                                            }
                                                            tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                            tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                        } else {
                                                            tempAsstlist.setGpsStatus(false);
                                                            tempAsstlist.setLatitude(0.0);
                                                            tempAsstlist.setLongitude(0.0);
                                                        }
                                                    } else {
                                                        tempAsstlist.setGpsStatus(false);
                                                        tempAsstlist.setLatitude(0.0);
                                                        tempAsstlist.setLongitude(0.0);
                                                    }
                                                    if (availablelist.get(i).getLocation() != null) {
                                                        if (availablelist.get(i).getLocation().getSts() != null) {
                                                            tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                        } else {
                                                            tempAsstlist.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        tempAsstlist.setLastUpdatedTime("");
                                                    }
                                                    if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                        if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                            tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts() + "");
                                                        } else {
                                                            tempAsstlist.setDongleConnectionSts("");
                                                        }
                                                    } else {
                                                        tempAsstlist.setDongleConnectionSts("");
                                                    }
                                                }
                                            }
                                            if (isAvailable) {
                                                stoppedList.add(tempAsstlist);
                                            }

                                        }
                                    } else if (availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Provisioned") ||
                                            availablelist.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("WhiteListed")) {

                                        // Provisioned or WhiteListed adds a new blank row marked
                                        // Not Installed that carries no pdid, name or other asset
                                        // data. The matching asset itself stays Installed and
                                        // joins no bucket. Any state not named in these branches
                                        // also leaves the asset out of every bucket.
                                        Assetlist notInstalledAsset = new Assetlist();
                                        notInstalledAsset.setLiveStatus("Not Installed");
                                        notInstalledAsset.setLongitude(0.0);
                                        notInstalledAsset.setLatitude(0.0);
                                        notInstalledAsset.setLastUpdatedTime("");
                                        notInstalledAsset.setDongleStatusType("");
                                        notInstalledAsset.setDongleConnectionSts("");
                                        notInstalledList.add(notInstalledAsset);
                                    }
                                }
                            }else {

                                // Null dongle state: the asset is Not Reporting, with dongle,
                                // ignition and GPS flags false and an empty dongle type. Its
                                // coordinates are still copied from a non-zero fix, and its speed
                                // from the location.
                                for (Assetlist tempAsstlist : installedlist){
                                    boolean isAvailable=false;
                                    if(tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty()&& !availablelist.get(i).getPdid().isEmpty()){
                                        if(tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())) {
                                            isAvailable=true;
                                            tempAsstlist.setDongleStatus(false);
                                            tempAsstlist.setDongleStatusType("");
                                            tempAsstlist.setIgnationStatus(false);
                                            tempAsstlist.setGpsStatus(false);

                                            if (availablelist.get(i).getLocation() != null) {
                                                if (availablelist.get(i).getLocation().getSpeed() != null) {
                                                    if (!availablelist.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                        tempAsstlist.setSpeed(availablelist.get(i).getLocation().getSpeed());
                                                    } else {
                                                        tempAsstlist.setSpeed("0.0");
                                                    }
                                                } else {
                                                    tempAsstlist.setSpeed("0.0");
                                                }
                                            } else {
                                                tempAsstlist.setSpeed("0.0");
                                            }

                                            tempAsstlist.setLiveStatus("Not Reporting");

                                            if (availablelist.get(i).getLocation() != null) {
                                                if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                    tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                    tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                                } else {
                                                    tempAsstlist.setLatitude(0.0);
                                                    tempAsstlist.setLongitude(0.0);
                                                }
                                            } else {
                                                tempAsstlist.setLatitude(0.0);
                                                tempAsstlist.setLongitude(0.0);
                                            }

                                            if (availablelist.get(i).getLocation() != null) {
                                                if (availablelist.get(i).getLocation().getSts() != null) {
                                                    tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                                } else {
                                                    tempAsstlist.setLastUpdatedTime("");
                                                }
                                            } else {
                                                tempAsstlist.setLastUpdatedTime("");
                                            }
                                            if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                                if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                    tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts()+ "");
                                                } else {
                                                    tempAsstlist.setDongleConnectionSts("");
                                                }
                                            } else {
                                                tempAsstlist.setDongleConnectionSts("");
                                            }

                                        }
                                    }
                                    if(isAvailable){
                                        notReportedList.add(tempAsstlist);
                                    }

                                }

                            }

                        } else {

                            // No connection object at all: handled as in the null-state case
                            // above. The dongle time is always empty here because the object it
                            // would come from is null.
                            for (Assetlist tempAsstlist : installedlist){
                                boolean isAvailable=false;
                                if(tempAsstlist.getPdid() != null && availablelist.get(i).getPdid() != null && !tempAsstlist.getPdid().isEmpty()&& !availablelist.get(i).getPdid().isEmpty()){
                                    if(tempAsstlist.getPdid().equals(availablelist.get(i).getPdid())) {
                                        isAvailable=true;
                                        tempAsstlist.setDongleStatus(false);
                                        tempAsstlist.setDongleStatusType("");
                                        tempAsstlist.setIgnationStatus(false);
                                        tempAsstlist.setGpsStatus(false);

                                        if (availablelist.get(i).getLocation() != null) {
                                            if (availablelist.get(i).getLocation().getSpeed() != null) {
                                                if (!availablelist.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                    tempAsstlist.setSpeed(availablelist.get(i).getLocation().getSpeed());
                                                } else {
                                                    tempAsstlist.setSpeed("0.0");
                                                }
                                            } else {
                                                tempAsstlist.setSpeed("0.0");
                                            }
                                        } else {
                                            tempAsstlist.setSpeed("0.0");
                                        }

                                        tempAsstlist.setLiveStatus("Not Reporting");

                                        if (availablelist.get(i).getLocation() != null) {
                                            if (availablelist.get(i).getLocation().getLatitude() != 0.0 && availablelist.get(i).getLocation().getLongitude() != 0.0) {
                                                tempAsstlist.setLatitude(availablelist.get(i).getLocation().getLatitude());
                                                tempAsstlist.setLongitude(availablelist.get(i).getLocation().getLongitude());
                                            } else {
                                                tempAsstlist.setLatitude(0.0);
                                                tempAsstlist.setLongitude(0.0);
                                            }
                                        } else {
                                            tempAsstlist.setLatitude(0.0);
                                            tempAsstlist.setLongitude(0.0);
                                        }

                                        if (availablelist.get(i).getLocation() != null) {
                                            if (availablelist.get(i).getLocation().getSts() != null) {
                                                tempAsstlist.setLastUpdatedTime(availablelist.get(i).getLocation().getSts());
                                            } else {
                                                tempAsstlist.setLastUpdatedTime("");
                                            }
                                        } else {
                                            tempAsstlist.setLastUpdatedTime("");
                                        }
                                        if (availablelist.get(i).getDongleconnectionstatus() != null) {
                                            if (availablelist.get(i).getDongleconnectionstatus().getSts() != null) {
                                                tempAsstlist.setDongleConnectionSts(availablelist.get(i).getDongleconnectionstatus().getSts()+ "");
                                            } else {
                                                tempAsstlist.setDongleConnectionSts("");
                                            }
                                        } else {
                                            tempAsstlist.setDongleConnectionSts("");
                                        }

                                    }
                                }
                                if(isAvailable){
                                    notReportedList.add(tempAsstlist);
                                }

                            }

                        }

                    }

                }else {

                    // a failure here still lets the lists be shown below
                    try {
                        // No statuses at all: every asset becomes Not Installed with blank
                        // location and dongle fields, and processVehicleData relies on exactly
                        // this.
                        for(Assetlist tempAssetlist: assetList){

                            tempAssetlist.setLiveStatus("Not Installed");
                            tempAssetlist.setLongitude(0.0);
                            tempAssetlist.setLatitude(0.0);
                            tempAssetlist.setLastUpdatedTime("");
                            tempAssetlist.setDongleStatusType("");
                            tempAssetlist.setDongleConnectionSts("");
                            notInstalledList.add(tempAssetlist);
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                    }
                }

            }
            // setData runs only when the classification above finishes without throwing. An
            // exception instead hides the dialog and shows nothing new.
            setData();

        }catch (Exception e){
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Regroups the buckets for display. It concatenates them into allVehiclesList, titles each row
     * Active or Inactive by its dongle type, builds the provisioned copies from pdIdsList, and
     * hands the list for typeStr to deviceStatusDataCheck. Rows with any other dongle type fall
     * into neither group, such as the empty type of Not Installed rows and null-state Not
     * Reporting rows.
     */
    private void setData() {


        if (allVehiclesList == null) {
            allVehiclesList = new ArrayList<>();
        }
        // This order (moving, stopped, idle, not reporting, connection lost, under maintenance,
        // not installed) is the order rows have before deviceStatusDataCheck sorts them.
        // Collections.sort is stable, so rows with equal dongle times keep it.
        if (movingList != null && movingList.size() > 0) {
            allVehiclesList.addAll(movingList);
        }
        if (stoppedList!=null&&stoppedList.size() > 0) {
            allVehiclesList.addAll(stoppedList);
        }
        if (idleList!=null&&idleList.size() > 0) {
            allVehiclesList.addAll(idleList);
        }
        if (notReportedList!=null&&notReportedList.size() > 0) {
            allVehiclesList.addAll(notReportedList);
        }
        if (connectionLostList!=null&&connectionLostList.size() > 0) {
            allVehiclesList.addAll(connectionLostList);
        }
        if (undermaintenanceList!=null&&undermaintenanceList.size() > 0) {
            allVehiclesList.addAll(undermaintenanceList);
        }
        if (notInstalledList!=null&&notInstalledList.size() > 0) {
            allVehiclesList.addAll(notInstalledList);
        }

        // pdidsList keeps one pdid per row, null or empty included, while allPdidsList below keeps
        // only non-empty ones. A row that was filed twice adds its pdid twice to both lists.
        pdidsList =new ArrayList<>();
        for (int k=0;k<allVehiclesList.size();k++){
            pdidsList.add(allVehiclesList.get(k).getPdid()) ;
        }
        allPdidsList = new ArrayList<>();
        connectedList = new ArrayList<>();
        disconnectedList = new ArrayList<>();
        provisionedList = new ArrayList<>();
        List<Assetlist>  totalList=new ArrayList<>();
        totalList.addAll(notReportedList);
        totalList.addAll(movingList);
        totalList.addAll(idleList);
        totalList.addAll(stoppedList);

        for(int i=0;i<allVehiclesList.size();i++){
            if (allVehiclesList.get(i).getPdid() != null && !allVehiclesList.get(i).getPdid().isEmpty()) {
                    allPdidsList.add(allVehiclesList.get(i).getPdid());
            }
        }
        // Example: a row filed Not Reporting from a NotReporting state carries that state as its
        // type and matches NOTREPORTING ignoring case, so it is titled Inactive. A Stopped row
        // from a Sleep state is titled Active.
        for(int i=0;i<allVehiclesList.size();i++){
            if(allVehiclesList.get(i).getDongleStatusType()!=null){
                if(allVehiclesList.get(i).getDongleStatusType().equalsIgnoreCase("Connected")||allVehiclesList.get(i).getDongleStatusType().equalsIgnoreCase("Sleep")){
                    allVehiclesList.get(i).setStatusTitle("Active");
                    connectedList.add(allVehiclesList.get(i));
                }else if (allVehiclesList.get(i).getDongleStatusType().equalsIgnoreCase("DisConnected")||
                        allVehiclesList.get(i).getDongleStatusType().equalsIgnoreCase("NOTREPORTING")||
                        allVehiclesList.get(i).getDongleStatusType().equalsIgnoreCase("ConnectionLost")){
                    allVehiclesList.get(i).setStatusTitle("Inactive");
                    disconnectedList.add(allVehiclesList.get(i));
                }

            }
        }

        // From here pdIdsList is repointed. Every type but Provisioned and Total takes the
        // provisioned pdids, replacing the active or inactive list used for the request, and Total
        // adds them only when it still has none. This happens after updateUnderMaintenanceList has
        // already matched against the earlier list.
        if(!typeStr.equalsIgnoreCase("Provisioned")&&!typeStr.equalsIgnoreCase("Total")){

            if(vehicleAndDeviceStatusCountResponse != null){

                if(vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus()!=null){
                    pdIdsList = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned().getPdids();
                }
            }

        } else if (typeStr.equalsIgnoreCase("Total")&& pdIdsList.size() == 0) {

            if(vehicleAndDeviceStatusCountResponse != null){
                if(vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus()!=null){
                    DeviceStatus   deviceStatus = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus();
                    // addAll appends into the list object that getIntentValues left in place,
                    // which for Total is the field's initial empty list.
                    pdIdsList.addAll(deviceStatus.getProvisioned().getPdids());

                }
            }
        }
        // each asset is copied into a fresh Assetlist at most once, on the first pdid that matches
        // ignoring case. Assets with a null or empty pdid are skipped. The copy resets location,
        // live status and dongle fields, so a provisioned row has coordinates 0.0 and clicking it
        // opens nothing on the map. A null pdIdsList, from counts with no pdid list, copies none.
        for (int i = 0; pdIdsList != null && i < assetList.size(); i++) {

            for (int j=0; j<pdIdsList.size(); j++){
                if (assetList.get(i).getPdid() != null && !assetList.get(i).getPdid().isEmpty() && assetList.get(i).getPdid().equalsIgnoreCase(pdIdsList.get(j))) {
                    Assetlist provisionedListData = new Assetlist();
                    provisionedListData.setAssetmodel(assetList.get(i).getAssetmodel());
                    provisionedListData.setAssetname(assetList.get(i).getAssetname());
                    provisionedListData.setAssettype(assetList.get(i).getAssettype());
                    provisionedListData.setAssettypeid(assetList.get(i).getAssettypeid());
                    provisionedListData.setAssetyear(assetList.get(i).getAssetyear());
                    provisionedListData.setClientid(assetList.get(i).getClientid());
                    provisionedListData.setDevicetype(assetList.get(i).getDevicetype());
                    provisionedListData.setDriverid(assetList.get(i).getDriverid());
                    provisionedListData.setDrivermobileno(assetList.get(i).getDrivermobileno());
                    provisionedListData.setDrivername(assetList.get(i).getDrivername());
                    provisionedListData.setFueltype(assetList.get(i).getFueltype());
                    provisionedListData.setHasassigned(assetList.get(i).getHasassigned());
                    provisionedListData.setImei(assetList.get(i).getImei());
                    provisionedListData.setImsi(assetList.get(i).getImsi());
                    provisionedListData.setOwnermobileno(assetList.get(i).getOwnermobileno());
                    provisionedListData.setOwnername(assetList.get(i).getOwnername());
                    provisionedListData.setPdid(assetList.get(i).getPdid());
                    provisionedListData.setRegno(assetList.get(i).getRegno());
                    provisionedListData.setSendalert(assetList.get(i).getSendalert());
                    provisionedListData.setSimno(assetList.get(i).getSimno());
                    provisionedListData.setSendalert(assetList.get(i).getSendalert());
                    provisionedListData.setSimtrackdurationdays(assetList.get(i).getSimtrackdurationdays());
                    provisionedListData.setSimtrackmessage(assetList.get(i).getSimtrackmessage());
                    provisionedListData.setSimtrackstatus(assetList.get(i).getSimtrackstatus());
                    provisionedListData.setVehiclestatus(assetList.get(i).getVehiclestatus());
                    provisionedListData.setVendercode(assetList.get(i).getVendercode());
                    provisionedListData.setLastUpdatedTime("");
                    provisionedListData.setLatitude(0.0);
                    provisionedListData.setLongitude(0.0);
                    provisionedListData.setLiveStatus("");
                    provisionedListData.setDongleStatusType("");
                    provisionedListData.setDongleConnectionSts("");
                    provisionedListData.setRpm("");
                    // These copies have an empty dongle time, so they sort after every row that
                    // has one.
                    provisionedListData.setHasnotracker(1);
                    provisionedListData.setFleetID(assetList.get(i).getFleetID());
                    provisionedListData.setStatusTitle("Provisioned");
                    assetDataList.add(provisionedListData);
                    break;
                }
            }

        }
        // provisionedList takes the under-maintenance copies made by updateUnderMaintenanceList
        // first, then the asset copies made above, in the order they were added to assetDataList.
        if (assetDataList != null && assetDataList.size() > 0) {
            provisionedList.addAll(assetDataList);
        }

        // Only the matching group is shown; for Active or Inactive, provisionedList is still built
        // but not displayed. A type outside the five listed shows nothing, and the dialog then
        // stays up until the SIM call ends.
        if(typeStr.equalsIgnoreCase("Active")){
            deviceStatusDataCheck(connectedList);

        }else if(typeStr.equalsIgnoreCase("Inactive")){
            deviceStatusDataCheck(disconnectedList);

        }else if(typeStr.equalsIgnoreCase("Provisioned")){
            deviceStatusDataCheck(provisionedList);

        }else if(typeStr.equalsIgnoreCase("Total")){
            // Total appends the connected, disconnected and provisioned rows and then sorts them
            // together. After the sort, the three groups stay in that order only among rows with
            // equal dongle times.
            if (connectedList != null && connectedList.size() > 0) {
                deviceStatusAlertsList.addAll(connectedList);
            }
            if (disconnectedList != null && disconnectedList.size() > 0) {
                deviceStatusAlertsList.addAll(disconnectedList);
            }
            if (provisionedList != null && provisionedList.size() > 0) {
                deviceStatusAlertsList.addAll(provisionedList);
            }
            deviceStatusDataCheck(deviceStatusAlertsList);
        }else if(typeStr.equalsIgnoreCase("Removed")){
            // Removed shows the rows kept in Paper under removedList; with none kept the list is
            // null and nothing is shown.
            deviceStatusAlertsList = (List<Assetlist>) Paper.book().read("removedList");
            deviceStatusDataCheck(deviceStatusAlertsList);
        }


    }

    /**
     * Hides the dialog first, whatever the list holds. A non-empty list is sorted in place by
     * dongle connection time, newest first, and then bound. A null or empty list leaves the screen
     * as it was, since only the vehicle-list failure path shows the empty view. An exception
     * during the sort is caught, and the list is then not bound.
     */
    private void deviceStatusDataCheck(List<Assetlist> dataList) {

        dismissProgressDialog();
        if(dataList !=null && dataList.size()>0){
            try {
                Collections.sort(dataList, new Comparator<Assetlist>() {
                    @Override
                    public int compare(Assetlist assetlist, Assetlist t1) {

                        if(assetlist.getDongleConnectionSts() == null && !assetlist.getDongleConnectionSts().isEmpty() ||
                                t1.getDongleConnectionSts() == null && !t1.getDongleConnectionSts().isEmpty()){
                            return 0;
                        }

                        // The arguments are compared in reverse, so the sort is descending by
                        // string. Digit strings of equal length order as numbers, so 1700 comes
                        // before 1600, and an empty time sorts after any non-empty one.
                        return t1.getDongleConnectionSts().compareTo(assetlist.getDongleConnectionSts());
                    }
                });
                handlingRecyclerview(dataList);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Row-click handler passed to every adapter. It is a field initializer, so it exists before
     * onCreate, and handlingRecyclerview never sees it null.
     */
    DeviceStatusAlertDetailsInterface deviceStatusAlertDetailsInterface = new DeviceStatusAlertDetailsInterface() {
        @Override
        public void getAlertDetails(final Assetlist assetlist) {
            if(assetlist!=null){
                // Rows without a non-zero fix do nothing on click. These include Not Installed and
                // under-maintenance rows, whose coordinates were set to 0.0.
                if(assetlist.getLatitude()!=0.0&&assetlist.getLongitude()!=0.0){

                    String timeStr="";

                    // The dongle time must be non-null and, when non-empty, a decimal count of
                    // milliseconds since the epoch; Long.parseLong throws on anything else.
                    if(!assetlist.getDongleConnectionSts().isEmpty()){
                        long beginTime = Long.parseLong(assetlist.getDongleConnectionSts()+"");
                        // The pattern gives day-month-year and a 12-hour clock with an AM/PM
                        // marker, in the device's default zone and locale. For example, 0 ms shows
                        // as 01-01-1970 12:00:00 AM on a device set to UTC.
                        DateFormat format2 = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTimeInMillis(beginTime);
                        timeStr = format2.format(calendar1.getTime());
                    }

                    // The alert receives the coordinates, the row's status title, the asset name
                    // and the formatted time. The time is empty when the row has no dongle time.
                    LocationAlertUtil.locationAlertNew(mcontext,assetlist.getLatitude(),
                            assetlist.getLongitude(),assetlist.getStatusTitle(),
                            assetlist.getAssetname(),timeStr);

                }
            }

        }
    };


    /**
     * Checks for null so that it can be called before initViews has created the dialog.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Calls hide on the dialog. After onDestroy has nulled it, late calls do nothing.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    public void onDestroy() {
        // the pending call of the chain is cancelled, so no answer reaches the views and service
        // nulled below. Retrofit hands a cancelled call to onFailure, which returns at once for
        // the two calls that would go on; the SIM call's only hides the dialog if there is one.
        super.onDestroy();
        if (pendingCall != null) {
            pendingCall.cancel();
        }

        if(backIB!=null){
            backIB.setOnClickListener(null);
            backIB=null;
        }

        if(headerTV!=null){
            headerTV=null;
        }
        if(emptyIV!=null){
            emptyIV=null;
        }
        if(emptyTV!=null){
            emptyTV=null;
        }
        if(recyclerView!=null){
            recyclerView.setAdapter(null);
            recyclerView=null;
        }
        if(deviceStatusAlertDetailsListAdapter != null){
            deviceStatusAlertDetailsListAdapter=null;
        }
        // deviceStatusAlertsList can be null after a Removed read finds nothing in Paper, hence
        // the check.
        if(deviceStatusAlertsList!=null){
            deviceStatusAlertsList.clear();
        }
        // The lists are cleared rather than nulled, so any late reader finds them empty. pdIdsList
        // alone is checked because it can be null.
        assetList.clear();
        movingList.clear();
        stoppedList.clear();
        idleList.clear();
        undermaintenanceList.clear();
        notInstalledList.clear();
        notReportedList.clear();
        connectionLostList.clear();
        allVehiclesList.clear();
        underMaintenanceList.clear();
        allPdidsList.clear();
        pdidsList.clear();
        connectedList.clear();
        disconnectedList.clear();
        provisionedList.clear();
        if(pdIdsList!=null){
            pdIdsList.clear();
        }

        if(gMap!=null){
            gMap.clear();
            gMap=null;
        }
        vehicleListResponse=null;
        vehicleAndDeviceStatusCountResponse=null;
        retrofitService = null;
        sharedPreferences=null;
        if (mContextRef != null) {
            mContextRef.clear();
            mContextRef = null;
        }
        mcontext = null;

        // The dialog is hidden before its reference is dropped, so no dialog is left showing once
        // the activity is gone.
        if (progressDialog != null) {
            progressDialog.hide();
            progressDialog = null;
        }
        recyclerViewState=null;
    }

    /**
     * Rebuilds two lists from the latest vehicle list. The first pass copies every
     * under-maintenance entry into underMaintenanceList as an Assetlist with live status Under
     * Maintenance and blank location and dongle fields. The second pass adds a copy titled
     * Provisioned to assetDataList for each entry whose pdid matches pdIdsList ignoring case, at
     * most one copy per entry. setData later adds asset copies to the same list.
     */
    private void updateUnderMaintenanceList() {
        underMaintenanceList = new ArrayList<>();
        // This is the only reset of assetDataList, so each vehicle-list response starts the
        // provisioned copies afresh before setData appends to them.
        assetDataList= new ArrayList<>();
        if(vehicleListResponse!=null&&vehicleListResponse.getUndermaintenancelist()!= null
                && vehicleListResponse.getUndermaintenancelist().size() > 0){
            List<Undermaintenancelist>  underMaintenanceList1 = vehicleListResponse.getUndermaintenancelist();

            for (int i = 0; i < underMaintenanceList1.size(); i++) {

                Assetlist  underMaintenanceListData = new Assetlist();
                underMaintenanceListData.setAssetmodel(underMaintenanceList1.get(i).getAssetmodel());
                underMaintenanceListData.setAssetname(underMaintenanceList1.get(i).getAssetname());
                underMaintenanceListData.setAssettype(underMaintenanceList1.get(i).getAssettype());
                underMaintenanceListData.setAssettypeid(underMaintenanceList1.get(i).getAssettypeid());
                underMaintenanceListData.setAssetyear(underMaintenanceList1.get(i).getAssetyear());
                underMaintenanceListData.setClientid(underMaintenanceList1.get(i).getClientid());
                underMaintenanceListData.setDevicetype(underMaintenanceList1.get(i).getDevicetype());
                underMaintenanceListData.setDriverid(underMaintenanceList1.get(i).getDriverid());
                underMaintenanceListData.setDrivermobileno(underMaintenanceList1.get(i).getDrivermobileno());
                underMaintenanceListData.setDrivername(underMaintenanceList1.get(i).getDrivername());
                underMaintenanceListData.setFueltype(underMaintenanceList1.get(i).getFueltype());
                underMaintenanceListData.setHasassigned(underMaintenanceList1.get(i).getHasassigned());
                underMaintenanceListData.setImei(underMaintenanceList1.get(i).getImei());
                underMaintenanceListData.setImsi(underMaintenanceList1.get(i).getImsi());
                underMaintenanceListData.setOwnermobileno(underMaintenanceList1.get(i).getOwnermobileno());
                underMaintenanceListData.setOwnername(underMaintenanceList1.get(i).getOwnername());
                underMaintenanceListData.setPdid(underMaintenanceList1.get(i).getPdid());
                underMaintenanceListData.setRegno(underMaintenanceList1.get(i).getRegno());
                underMaintenanceListData.setSendalert(underMaintenanceList1.get(i).getSendalert());
                underMaintenanceListData.setSimno(underMaintenanceList1.get(i).getSimno());
                underMaintenanceListData.setSendalert(underMaintenanceList1.get(i).getSendalert());
                underMaintenanceListData.setSimtrackdurationdays(underMaintenanceList1.get(i).getSimtrackdurationdays());
                underMaintenanceListData.setSimtrackmessage(underMaintenanceList1.get(i).getSimtrackmessage());
                underMaintenanceListData.setSimtrackstatus(underMaintenanceList1.get(i).getSimtrackstatus());
                underMaintenanceListData.setVehiclestatus(underMaintenanceList1.get(i).getVehiclestatus());
                underMaintenanceListData.setVendercode(underMaintenanceList1.get(i).getVendercode());
                underMaintenanceListData.setLastUpdatedTime("");
                underMaintenanceListData.setLatitude(0.0);
                underMaintenanceListData.setLongitude(0.0);
                underMaintenanceListData.setLiveStatus("Under Maintenance");
                underMaintenanceListData.setDongleStatusType("");
                underMaintenanceListData.setDongleConnectionSts("");
                underMaintenanceListData.setRpm("");
                underMaintenanceListData.setHasnotracker(1);
                underMaintenanceListData.setFleetID(underMaintenanceList1.get(i).getFleetID());
                underMaintenanceList.add(underMaintenanceListData);
            }
        }

        // pdIdsList here is whatever getIntentValues loaded; it is empty for Total, so Total gets
        // no copies from this pass, and null when the cached counts gave no pdid list, which skips
        // the pass.
        if(vehicleListResponse!=null&& pdIdsList!=null&& vehicleListResponse.getUndermaintenancelist()!= null
                && vehicleListResponse.getUndermaintenancelist().size() > 0){

            List<Undermaintenancelist>  underMaintenanceList1 = vehicleListResponse.getUndermaintenancelist();

            for (int i = 0; i < underMaintenanceList1.size(); i++) {

                for (int j=0; j<pdIdsList.size(); j++){
                    // Example: an entry with pdid ab12 and a pdIdsList of AB12 twice gets one
                    // copy, because the match ignores case and the break stops at the first hit.
                    if (underMaintenanceList1.get(i).getPdid() != null && !underMaintenanceList1.get(i).getPdid().isEmpty() && underMaintenanceList1.get(i).getPdid().equalsIgnoreCase(pdIdsList.get(j))) {
                        Assetlist undermaintenanceListData = new Assetlist();
                        undermaintenanceListData.setAssetmodel(underMaintenanceList1.get(i).getAssetmodel());
                        undermaintenanceListData.setAssetname(underMaintenanceList1.get(i).getAssetname());
                        undermaintenanceListData.setAssettype(underMaintenanceList1.get(i).getAssettype());
                        undermaintenanceListData.setAssettypeid(underMaintenanceList1.get(i).getAssettypeid());
                        undermaintenanceListData.setAssetyear(underMaintenanceList1.get(i).getAssetyear());
                        undermaintenanceListData.setClientid(underMaintenanceList1.get(i).getClientid());
                        undermaintenanceListData.setDevicetype(underMaintenanceList1.get(i).getDevicetype());
                        undermaintenanceListData.setDriverid(underMaintenanceList1.get(i).getDriverid());
                        undermaintenanceListData.setDrivermobileno(underMaintenanceList1.get(i).getDrivermobileno());
                        undermaintenanceListData.setDrivername(underMaintenanceList1.get(i).getDrivername());
                        undermaintenanceListData.setFueltype(underMaintenanceList1.get(i).getFueltype());
                        undermaintenanceListData.setHasassigned(underMaintenanceList1.get(i).getHasassigned());
                        undermaintenanceListData.setImei(underMaintenanceList1.get(i).getImei());
                        undermaintenanceListData.setImsi(underMaintenanceList1.get(i).getImsi());
                        undermaintenanceListData.setOwnermobileno(underMaintenanceList1.get(i).getOwnermobileno());
                        undermaintenanceListData.setOwnername(underMaintenanceList1.get(i).getOwnername());
                        undermaintenanceListData.setPdid(underMaintenanceList1.get(i).getPdid());
                        undermaintenanceListData.setRegno(underMaintenanceList1.get(i).getRegno());
                        undermaintenanceListData.setSendalert(underMaintenanceList1.get(i).getSendalert());
                        undermaintenanceListData.setSimno(underMaintenanceList1.get(i).getSimno());
                        undermaintenanceListData.setSendalert(underMaintenanceList1.get(i).getSendalert());
                        undermaintenanceListData.setSimtrackdurationdays(underMaintenanceList1.get(i).getSimtrackdurationdays());
                        undermaintenanceListData.setSimtrackmessage(underMaintenanceList1.get(i).getSimtrackmessage());
                        undermaintenanceListData.setSimtrackstatus(underMaintenanceList1.get(i).getSimtrackstatus());
                        undermaintenanceListData.setVehiclestatus(underMaintenanceList1.get(i).getVehiclestatus());
                        undermaintenanceListData.setVendercode(underMaintenanceList1.get(i).getVendercode());
                        undermaintenanceListData.setLastUpdatedTime("");
                        undermaintenanceListData.setLatitude(0.0);
                        undermaintenanceListData.setLongitude(0.0);
                        // Live status is left empty here, unlike the Under Maintenance rows above.
                        // Its title Provisioned is what the row-click alert receives, and it
                        // places the row in neither of setData's Active or Inactive groups.
                        undermaintenanceListData.setLiveStatus("");
                        undermaintenanceListData.setDongleStatusType("");
                        undermaintenanceListData.setDongleConnectionSts("");
                        undermaintenanceListData.setRpm("");
                        undermaintenanceListData.setHasnotracker(1);
                        undermaintenanceListData.setFleetID(underMaintenanceList1.get(i).getFleetID());
                        undermaintenanceListData.setStatusTitle("Provisioned");
                        assetDataList.add(undermaintenanceListData);
                        break;
                    }
                }

            }
        }

    }
}
