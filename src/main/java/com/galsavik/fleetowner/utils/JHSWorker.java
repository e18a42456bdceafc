/*
 * Background WorkManager job that refreshes fleet data into the Paper key-value store. doWork
 * first loads session values from shared preferences, then starts two independent request chains.
 * The first is the vehicle list call, which on success triggers a vehicle status call. The second
 * is the vehicle/device count call, which gathers device ids from its status groups and then
 * triggers a per-vehicle data call. Every request is enqueued asynchronously with the same
 * bearer-token headers, and each callback saves its own JSON result, while the two chains share
 * vehicleListResponse and allPdIdsList through instance fields.
 */
package com.galsavik.fleetowner.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.DeviceConnectivityStatus;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JHSWorker extends Worker {
    /**
     * Session values filled by getSharedPrefs, each an empty string when its preference key is
     * absent; every request builder below reads them, so getSharedPrefs has to run before any call
     * method.
     */
    public String accessTokenStr, userIDStr, mobileNoStr, clientIDStr, enterpriseCodeStr, adminUsernameStr, roleId, userEntityList, currentUserType;

    public SharedPreferences sharedPreferences;
    /**
     * Set by the vehicle-list callback and read by callGetVehiclesDataAPIHere in the other chain,
     * so it is still null there if the count response arrives first; the null check there covers
     * that order.
     */
    public VehicleListResponse vehicleListResponse = null;
    public RetrofitService retrofitService;
    /**
     * Device ids gathered from the count response; emptied and refilled on each
     * callGetVehiclesDataAPIHere call and sent as that request's id list.
     */
    public List<String> allPdIdsList = new ArrayList<>();
    public JHSWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // The service has to exist before any call method builds its request.
            retrofitService = ApiUtils.getRetrofitService(getApplicationContext());
            // Loads the token, ids and codes that both calls below put into their bodies and
            // headers.
            getSharedPrefs();
            // Both calls only enqueue their requests and return, so the two chains run
            // concurrently and neither waits for the other.
            callAssetVehicleListApi();
            callVehicleDeviceCountApi();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Success is returned as soon as the requests are queued; exceptions above are printed
        // rather than turned into a failure or retry result.
        return Result.success();
    }


    public final void callAssetVehicleListApi() {
        try{
            VehicleListRequest request = new VehicleListRequest();
            // A client id or enterprise code that isn't a decimal integer makes parseInt throw;
            // the catch below then skips this request, and doWork still goes on to the count call.
            request.setClientid(Integer.parseInt(clientIDStr));
            request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            request.setMno(mobileNoStr);

            Map<String, String> mHeader = new HashMap<>();
            mHeader.put("Content-Type", "application/json");
            // The same three headers (JSON content type, bearer token, user id) are sent with
            // every request in this class.
            mHeader.put("Authorization", "Bearer " + accessTokenStr);
            mHeader.put("tokenuserid", userIDStr);
            Call<VehicleListResponse> stringCall = retrofitService
                    .handleVehicleListAPIRequestCall(request, mHeader);
            stringCall.enqueue(new Callback<VehicleListResponse>() {
                @Override
                public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                    // Kept in the field so the count chain can later look at the under-maintenance
                    // list.
                    vehicleListResponse = response.body();
                    if(vehicleListResponse != null){
                        // The whole response and its asset and under-maintenance lists are
                        // replaced as three JSON entries whenever a body arrives, before its
                        // status is checked.
                        Paper.book().delete("vehicleListResponse");
                        Paper.book().delete("ASSET_LIST");
                        Paper.book().delete("UNDER_MAINTENANCE_LIST");
                        Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                        Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                        Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));
                        // The status call follows only when the body reports status 200 and holds
                        // at least one asset.
                        if(vehicleListResponse.getStatus() == 200){
                            if(vehicleListResponse.getAssetlist().size() > 0){
                                callVSSDataAPIHere(vehicleListResponse.getAssetlist());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests status data for the logged-in admin, login id and user type taken from the session
     * fields, and stores the result.
     */
    public final void callVSSDataAPIHere(List<Assetlist> assetlists) {

        try{
            GetVSSDataRequest request = new GetVSSDataRequest();
            request.setAdminid(adminUsernameStr);
            request.setLoginID(userIDStr);
            request.setUserType(currentUserType);


            Map<String, String> mHeader = new HashMap<>();
            mHeader.put("Content-Type", "application/json");
            mHeader.put("Authorization", "Bearer " + accessTokenStr);
            mHeader.put("tokenuserid", userIDStr);
            Call<GetVehiclesDataResponse> stringCall = retrofitService
                    .handleVSSDataAPIRequestCall(request, mHeader);
            stringCall.enqueue(new Callback<GetVehiclesDataResponse>() {
                @Override
                public void onResponse(Call<GetVehiclesDataResponse> call, Response<GetVehiclesDataResponse> response) {
                    GetVehiclesDataResponse getVehiclesDataResponse = response.body();
                    if (getVehiclesDataResponse != null){

                        // Only a body reporting status 200 replaces the stored entry; other
                        // statuses, empty bodies and failures leave the previous data in place.
                        if (getVehiclesDataResponse.getStatus() == 200){

                            Paper.book().delete("harmanVehicleResponse");
                            Paper.book().write("harmanVehicleResponse", new Gson().toJson(getVehiclesDataResponse));
                        }
                    }
                }
                @Override
                public void onFailure(Call<GetVehiclesDataResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Requests vehicle and device counts by status for the admin and login id, and chains into the
     * per-vehicle data call.
     */
    public final void callVehicleDeviceCountApi() {
        try{
            VehicleAndDeviceStatusCountRequest request = new VehicleAndDeviceStatusCountRequest();
            request.setAdminid(adminUsernameStr);
            request.setLoginid(userIDStr);
            Map<String, String> mHeader = new HashMap<>();
            mHeader.put("Content-Type", "application/json");
            mHeader.put("Authorization", "Bearer " + accessTokenStr);
            mHeader.put("tokenuserid", userIDStr);
            Call<VehicleAndDeviceStatusCountResponse> call = retrofitService
                    .handleVehicleDeviceCoutAPIRequestCall(request, mHeader);
            call.enqueue(new Callback<VehicleAndDeviceStatusCountResponse>() {
                @Override
                public void onResponse(Call<VehicleAndDeviceStatusCountResponse> call, Response<VehicleAndDeviceStatusCountResponse> response) {
                    VehicleAndDeviceStatusCountResponse vehicleAndDeviceStatusCountResponse = response.body();
                    if (vehicleAndDeviceStatusCountResponse != null){

                        if (vehicleAndDeviceStatusCountResponse.getStatus() == 200){

                            Paper.book().delete("vehicleDeviceCountResponse");
                            Paper.book().write("vehicleDeviceCountResponse", new Gson().toJson(vehicleAndDeviceStatusCountResponse));
                            // The per-vehicle data call starts only after a 200 count response, so
                            // it always works from the device ids of this response.
                            callGetVehiclesDataAPIHere(vehicleAndDeviceStatusCountResponse);
                        }
                    }
                }

                @Override
                public void onFailure(Call<VehicleAndDeviceStatusCountResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Collects device ids from the count response's connectivity groups and requests vehicle data
     * for them; the request is still sent when no ids are found, carrying an empty list.
     */
    public final void callGetVehiclesDataAPIHere(VehicleAndDeviceStatusCountResponse vehicleAndDeviceStatusCountResponse) {
        try{
            if(vehicleAndDeviceStatusCountResponse != null){
                if(vehicleAndDeviceStatusCountResponse.getData() != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus() != null){
                    DeviceConnectivityStatus datum = vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus();
                    if(datum != null){
                        // Cleared first so ids from an earlier run on the same worker instance are
                        // not repeated.
                        allPdIdsList.clear();
                        // Groups are appended in the order moving, idle, stopped, not reporting,
                        // connection lost; for example moving [A, B], idle empty and stopped [C]
                        // give [A, B, C], and an id listed in two groups appears twice.
                        if((datum.getMoving().getPdids() != null && datum.getMoving().getPdids().size() > 0)){
                            allPdIdsList.addAll(datum.getMoving().getPdids());
                        }
                        if((datum.getIdle().getPdids() != null && datum.getIdle().getPdids().size() > 0)){
                            allPdIdsList.addAll(datum.getIdle().getPdids());
                        }
                        if((datum.getStopped().getPdids() != null && datum.getStopped().getPdids().size() > 0)){
                            allPdIdsList.addAll(datum.getStopped().getPdids());
                        }
                        if((datum.getNotReporting().getPdids() != null && datum.getNotReporting().getPdids().size() > 0)){
                            allPdIdsList.addAll(datum.getNotReporting().getPdids());
                        }
                        if((datum.getConnectionLost().getPdids() != null && datum.getConnectionLost().getPdids().size() > 0)){
                            allPdIdsList.addAll(datum.getConnectionLost().getPdids());
                        }

                        if(vehicleListResponse != null && vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0){
                            List<String> underMaintenancePdids = new ArrayList<>();
                            underMaintenancePdids.clear();
                            for (int i = 0; i < vehicleListResponse.getUndermaintenancelist().size(); i++){
                                underMaintenancePdids.add(vehicleListResponse.getUndermaintenancelist().get(i).getPdid());
                            }
                        }

                    }
                }
            }
            // The stored id list is replaced only when ids were found; an empty result leaves the
            // earlier list in storage.
            if(allPdIdsList != null && allPdIdsList.size() > 0){
                Paper.book().delete("pdids");
                Paper.book().write("pdids", allPdIdsList);
            }
            GetVehiclesDataRequest request = new GetVehiclesDataRequest();
            request.setAdminid(adminUsernameStr);
            request.setLoginid(userIDStr);
            // The field itself is sent, so the request carries every id gathered above, or none.
            request.setPdIds(allPdIdsList);
            Map<String, String> mHeader = new HashMap<>();
            mHeader.put("Content-Type", "application/json");
            mHeader.put("Authorization", "Bearer " + accessTokenStr);
            mHeader.put("tokenuserid", userIDStr);
            Call<GetVehiclesDataResponse> stringCall = retrofitService
                    .handlegetVehiclesDataAPIRequestCall(request, mHeader);
            stringCall.enqueue(new Callback<GetVehiclesDataResponse>() {
                @Override
                public void onResponse(Call<GetVehiclesDataResponse> call, Response<GetVehiclesDataResponse> response) {
                    GetVehiclesDataResponse getVehiclesDataResponse = response.body();
                    if (getVehiclesDataResponse != null){

                        // As with the other calls, only a status-200 body overwrites the stored
                        // vehicle data.
                        if (getVehiclesDataResponse.getStatus() == 200){

                            Paper.book().delete("getVehicleListData");
                            Paper.book().write("getVehicleListData", new Gson().toJson(getVehiclesDataResponse));
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetVehiclesDataResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Reads the session values from the app-private preferences file into the fields, giving an
     * empty string for each absent key.
     */
    public final void getSharedPrefs() {

        sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");
        currentUserType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
    }
}
