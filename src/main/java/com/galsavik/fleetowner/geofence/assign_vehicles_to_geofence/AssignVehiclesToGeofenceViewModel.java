/*
 * Drives the screen that assigns vehicles to a geofence. It reads the user's identifiers from
 * shared preferences once at construction, builds requests from those values and from geofence
 * LiveData the screen fills in, and runs each repository call on the io scheduler with results
 * handled on the main thread. Results reach the UI only through LiveData: loading, message,
 * navigate and the response holders. Saving chains a remote assign call into an insert call whose
 * status 200 sets navigate to 1, and loading the vehicle list chains into the vehicle status call.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.DateHelper;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm.AssignVehiclesToGeofenceRequest;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm.AssignVehiclesToGeofenceResponse;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm.Assigned;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm.CoOrdinate;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm.DeviceMapping;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm.FenceCoOrdinates;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsRequest;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsResponse;
import com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Asset;
import com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.InsertAssignedGeofenceRequest;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.LatLong;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignVehiclesToGeofenceViewModel extends AndroidViewModel {

    public final MutableLiveData<String> text;
    /**
     * Snapshots of shared-preference values taken in getSharedPreferences, empty when a key is
     * missing; only accessTokenStr is refreshed later, in getHeaders.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "";
    String enterpriseCodeStr = "";
    String harmanAccessTokenStr = "", adminUsernameStr = "", roleId = "", currentUserType = "";
    public String address = "";
    public String latitude = "";
    public String longitude = "";
    private AssignVehiclesToGeofenceRepository geofenceRepository;
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Inputs the screen must set before calling the API methods; geofenceId, geofenceName,
     * geofenceShapeType, radius and jioGeofenceId are read with getValue at the moment a request
     * is built.
     */
    public MutableLiveData<String> geofenceId = new MutableLiveData<>();
    public MutableLiveData<String> geofenceName = new MutableLiveData<>();
    public MutableLiveData<String> geofenceShapeType = new MutableLiveData<>();
    public MutableLiveData<String> radius = new MutableLiveData<>();
    public MutableLiveData<String> jioGeofenceId = new MutableLiveData<>();
    /**
     * Set to the caller's showProgress when a request starts and set back to false by the
     * callbacks.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Set to 1 only after the insert call returns status 200.
     */
    public MutableLiveData<Integer> navigate = new MutableLiveData<>();
    /**
     * Must hold a Geofence before callHarmanAssignVehiclesToGeofene runs; its lat/long list
     * becomes the fence coordinates.
     */
    public MutableLiveData<Geofence> geofenceMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<VehicleListResponse> vehicleListResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GetVehiclesDataResponse> vehicleStatusResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AssignedUnassignedAssetsResponse> assignedUnassignedAssetsResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Collects every subscription made by the API methods.
     */
    private CompositeDisposable disposable;
    public Context context;
    public SharedPreferences sharedPreferences;


    public AssignVehiclesToGeofenceViewModel(@NonNull Application application) {
        super(application);
        text = new MutableLiveData<>();
        geofenceRepository = new AssignVehiclesToGeofenceRepository(application);
        disposable = new CompositeDisposable();
        context = getApplication().getApplicationContext();
        // Loads the credential snapshot once; later preference changes are not seen, apart from
        // the token that getHeaders re-reads.
        getSharedPreferences();

    }

    /**
     * Reads every value from the private JIO_HUMSAFAR_PREFS file, with an empty string as each
     * default.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication()
                .getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        currentUserType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
    }

    /**
     * Sends the geofence and its vehicles to the remote assign endpoint and, on status 200,
     * records the same assets through callInsertAssignedGeofenceApiCall. An exception while
     * building the request is only printed, so nothing is sent and no message is shown.
     */
    public void callHarmanAssignVehiclesToGeofene(List<Asset> assetList, boolean showProgress) {
        try {
            // When offline only the message is set; loading is not touched and no request is
            // built, here and in the other API methods.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(showProgress);
            AssignVehiclesToGeofenceRequest assignVehiclesToGeofenceRequest = new AssignVehiclesToGeofenceRequest();
            // A null or empty jioGeofenceId is sent as an empty string rather than null.
            if (jioGeofenceId.getValue() != null && !jioGeofenceId.getValue().isEmpty()) {
                assignVehiclesToGeofenceRequest.setGeofenceId(jioGeofenceId.getValue());
            } else {
                assignVehiclesToGeofenceRequest.setGeofenceId("");
            }
            assignVehiclesToGeofenceRequest.setGeofenceName(geofenceName.getValue());
            // Mapping ignores case: "g" or "G" gives CIRCLE and "p" or "P" gives POLYGON; any
            // other value, null or empty leaves the geofence type unset.
            if (geofenceShapeType.getValue() != null && !geofenceShapeType.getValue().isEmpty()) {
                if (geofenceShapeType.getValue().equalsIgnoreCase("G")) {
                    assignVehiclesToGeofenceRequest.setGeofenceType("CIRCLE");
                } else if (geofenceShapeType.getValue().equalsIgnoreCase("P")) {
                    assignVehiclesToGeofenceRequest.setGeofenceType("POLYGON");
                }
            }


            DeviceMapping deviceMapping = new DeviceMapping();
            List<Assigned> assignedList = new ArrayList<>();
            // Only assets with a non-blank pdid are assigned: for pdids "A1", "  " and null the
            // list holds just A1.
            if (assetList != null && assetList.size() > 0) {
                for (int i = 0; i < assetList.size(); i++) {
                    Assigned assigned = new Assigned();
                    if (assetList.get(i).getPdid() != null && !assetList.get(i).getPdid().trim().isEmpty()) {
                        assigned.setPdid(assetList.get(i).getPdid());
                        assignedList.add(assigned);
                    }
                }
            }
            deviceMapping.setAssigned(assignedList);
            assignVehiclesToGeofenceRequest.setDeviceMapping(deviceMapping);


            FenceCoOrdinates fenceCoOrdinates = new FenceCoOrdinates();
            List<CoOrdinate> coOrdinateList = new ArrayList<>();
            // geofenceMutableLiveData must already hold a value; if it is null the call throws
            // here and the outer catch ends it. Null entries are skipped, so three points with one
            // null give two coordinates.
            if (geofenceMutableLiveData.getValue().getLatLongs() != null && geofenceMutableLiveData.getValue().getLatLongs().size() > 0) {
                for (int i = 0; i < geofenceMutableLiveData.getValue().getLatLongs().size(); i++) {
                    LatLong latLongs = geofenceMutableLiveData.getValue().getLatLongs().get(i);
                    if (latLongs != null) {
                        CoOrdinate coOrdinate = new CoOrdinate();
                        coOrdinate.setX(latLongs.getX());
                        coOrdinate.setY(latLongs.getY());
                        coOrdinateList.add(coOrdinate);
                    }
                }
            }
            // The radius is copied whatever the shape type.
            fenceCoOrdinates.setRadius(radius.getValue());
            fenceCoOrdinates.setCoOrdinates(coOrdinateList);

            assignVehiclesToGeofenceRequest.setFenceCoOrdinates(fenceCoOrdinates);

            Map<String, String> headers = getHeaders();
            // The endpoint takes a list, so the single request is wrapped in a one-element list.
            List<AssignVehiclesToGeofenceRequest> assignVehiclesToGeofenceRequestList = new ArrayList<>();
            assignVehiclesToGeofenceRequestList.add(assignVehiclesToGeofenceRequest);
            geofenceRepository.callHarmanAssignVehiclesToGeofence(assignVehiclesToGeofenceRequestList, headers);
            disposable.add(
                    geofenceRepository.callHarmanAssignVehiclesToGeofence(assignVehiclesToGeofenceRequestList, headers)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<AssignVehiclesToGeofenceResponse>() {
                                @Override
                                public void onSuccess(AssignVehiclesToGeofenceResponse response) {
                                    // On 200 loading stays on and passes to the insert call, which
                                    // clears it; otherwise loading ends here and the server
                                    // message, if any, is shown.
                                    if (response != null && response.getStatus() == 200) {
                                        // Passes the caller's full asset list, not only the assets
                                        // with a non-blank pdid.
                                        callInsertAssignedGeofenceApiCall(assetList, true);
                                    } else {
                                        loading.setValue(false);
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    loading.setValue(false);
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the assignment on the main backend with every asset's pdid and fleetId, both
     * geofence ids, the user id and the current time. Unlike the remote assign step, assets with
     * blank pdids are not filtered out.
     */
    public void callInsertAssignedGeofenceApiCall(List<Asset> assetList, boolean showProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(showProgress);
            InsertAssignedGeofenceRequest insertAssignedGeofenceRequest = new InsertAssignedGeofenceRequest();
            List<com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Assigned> list = new ArrayList<>();

            if (assetList != null && assetList.size() > 0) {
                for (int i = 0; i < assetList.size(); i++) {
                    com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Assigned assigned = new com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Assigned();
                    assigned.setPdid(assetList.get(i).getPdid());
                    assigned.setFleetId(assetList.get(i).getFleetId());
                    list.add(assigned);
                }
            }

            insertAssignedGeofenceRequest.setAssigned(list);
            insertAssignedGeofenceRequest.setGeofenceID(geofenceId.getValue());
            insertAssignedGeofenceRequest.setJioGeofenceID(jioGeofenceId.getValue());
            insertAssignedGeofenceRequest.setUserID(userIDStr);
            // The time is taken when this method runs, which in the save chain is after the remote
            // assign call has succeeded.
            insertAssignedGeofenceRequest.setAssingedDate(DateHelper.getDateTime());

            Map<String, String> headers = getHeaders();
            geofenceRepository.callInsertAssignedGeofenceAPiCall(insertAssignedGeofenceRequest, headers);
            disposable.add(
                    geofenceRepository.callInsertAssignedGeofenceAPiCall(insertAssignedGeofenceRequest, headers)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<CommonApiResponse>() {
                                @Override
                                public void onSuccess(CommonApiResponse response) {
                                    // Loading is cleared before the response is checked, so it
                                    // ends whatever the status.
                                    loading.setValue(false);
                                    if (response != null) {
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                        // The message is shown for any status, but only status 200
                                        // sets navigate to 1.
                                        if (response.getStatus() == 200) {
                                            navigate.setValue(1);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    loading.setValue(false);
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the vehicles assigned and not assigned to the current geofenceId for this client and
     * user.
     */
    public void callGetAssignedUnAssignedVehilceListApiCall(boolean showProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            AssignedUnassignedAssetsRequest assignedUnassignedAssetsRequest = new AssignedUnassignedAssetsRequest();
            assignedUnassignedAssetsRequest.setClientID(clientIDStr);
            assignedUnassignedAssetsRequest.setLoginID(userIDStr);
            assignedUnassignedAssetsRequest.setGeofenceID(geofenceId.getValue());
            Map<String, String> headers = getHeaders();
            // Loading is set only after the request and headers are built, so an exception while
            // building leaves it unchanged.
            loading.setValue(showProgress);
            geofenceRepository.callAssignUnAssignVehicleListAPiCall(assignedUnassignedAssetsRequest, headers);
            disposable.add(
                    geofenceRepository.callAssignUnAssignVehicleListAPiCall(assignedUnassignedAssetsRequest, headers)

                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<AssignedUnassignedAssetsResponse>() {
                                @Override
                                public void onSuccess(AssignedUnassignedAssetsResponse response) {
                                    if (response != null) {
                                        // Only a 200 response is published; other statuses only
                                        // show the server message, and loading is cleared in every
                                        // case.
                                        if (response.getStatus() == 200) {
                                            assignedUnassignedAssetsResponseMutableLiveData.setValue(response);
                                        } else {
                                            if (response.getMessage() != null) {
                                                message.setValue(response.getMessage());
                                            }
                                        }
                                    }
                                    loading.setValue(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    loading.setValue(false);
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the client's vehicle list and then, for status 200 or 400, the vehicle status data.
     */
    public void callAssetVehicleListApi(boolean showProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            VehicleListRequest vehicleListRequest = new VehicleListRequest();
            // clientIDStr and enterpriseCodeStr must be numeric: an empty or non-numeric stored
            // value throws NumberFormatException here, before loading is set, and the outer catch
            // ends the call without a message.
            vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
            vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            vehicleListRequest.setMno(mobileNoStr);
            Map<String, String> headers = getHeaders();

            loading.setValue(showProgress);

            geofenceRepository.callVehicleListAPIRequestCall(vehicleListRequest, headers);
            disposable.add(
                    geofenceRepository.callVehicleListAPIRequestCall(vehicleListRequest, headers)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<VehicleListResponse>() {
                                @Override
                                public void onSuccess(VehicleListResponse response) {
                                    if (response != null) {
                                        // The list is posted whatever its status, so observers
                                        // must check getStatus themselves; postValue delivers it
                                        // on a later main-thread pass rather than at once.
                                        vehicleListResponseMutableLiveData.postValue(response);
                                        // Both 200 and 400 continue to the status call with
                                        // showProgress true; any other status stops here and
                                        // clears loading.
                                        if (response.getStatus() == 200 || response.getStatus() == 400) {
                                            callVSSDataApi(true);
                                        } else {
                                            loading.setValue(false);
                                        }
                                    } else {
                                        loading.setValue(false);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    loading.setValue(false);
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches per-vehicle status for the admin and user in the snapshot, and posts some response
     * to vehicleStatusResponseMutableLiveData on every outcome after the request is sent.
     */
    public void callVSSDataApi(boolean showProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            // The same parses as in callAssetVehicleListApi run here, so a non-numeric clientIDStr
            // or enterpriseCodeStr ends this call in the outer catch before the status request is
            // sent.
            VehicleListRequest vehicleListRequest = new VehicleListRequest();
            vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
            vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            vehicleListRequest.setMno(mobileNoStr);

            GetVSSDataRequest getVSSDataRequest = new GetVSSDataRequest();
            getVSSDataRequest.setAdminid(adminUsernameStr);
            getVSSDataRequest.setLoginID(userIDStr);
            getVSSDataRequest.setUserType(currentUserType);
            Map<String, String> headers = getHeaders();
            loading.setValue(showProgress);
            geofenceRepository.callGetVSSDataRequestCall(getVSSDataRequest, headers);
            disposable.add(
                    geofenceRepository.callGetVSSDataRequestCall(getVSSDataRequest, headers)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<GetVehiclesDataResponse>() {
                                @Override
                                public void onSuccess(GetVehiclesDataResponse response) {
                                    if (response != null) {
                                        // Both branches post the response as received, whatever
                                        // its status or elements.
                                        if (response.getStatus() == 200 && response.getElements() != null) {
                                            vehicleStatusResponseMutableLiveData.postValue(response);
                                        } else {
                                            vehicleStatusResponseMutableLiveData.postValue(response);
                                        }
                                    } else {
                                        vehicleStatusResponseMutableLiveData.postValue(new GetVehiclesDataResponse());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    // On failure an empty GetVehiclesDataResponse is posted, as
                                    // for a null response, so observers still receive a value and
                                    // must handle its empty fields.
                                    vehicleStatusResponseMutableLiveData.postValue(new GetVehiclesDataResponse());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the headers for each call. The access token is re-read from preferences every time,
     * so a token stored after construction is used, while the user id is the constructor snapshot.
     * With no stored token the header is "Bearer " with nothing after it.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Authorization", "Bearer " + accessTokenStr);
        header.put("tokenuserid", userIDStr);
        return header;
    }

    /**
     * Publishes the clicked view id for the screen to react to.
     */
    public void onresorceClick(int id) {
        resourseClick.setValue(id);
    }

    /**
     * Read-only views of the LiveData fields, which themselves stay public and writable.
     */
    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Integer> getNavigate() {
        return navigate;
    }

    public LiveData<VehicleListResponse> getVehicleListResponse() {
        return vehicleListResponseMutableLiveData;
    }

    public LiveData<GetVehiclesDataResponse> getVehicleStatusResponse() {
        return vehicleStatusResponseMutableLiveData;
    }

    public LiveData<AssignedUnassignedAssetsResponse> getAssignedUnAssignedVehicleList() {
        return assignedUnassignedAssetsResponseMutableLiveData;
    }
}
