/*
 * Backs the screen that sends a video request for one vehicle, start time and duration, with form
 * fields and results held as LiveData. The constructor reads session values (token, user, client
 * and enterprise ids) once from private SharedPreferences, and getHeaders turns them into auth
 * headers for each call. callVehicleListApi, also reached through getAPIValues, fills
 * vehicleListResponseMutableLiveData. validateForm checks the form before callVideoRequestApiCall
 * sends the request. Both calls run on the io scheduler, deliver on the main thread, switch
 * loading on and off around the request and report problems through message; a successful video
 * request sets isNavigate to true.
 */
package com.galsavik.fleetowner.video_alerts;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.send_video_request.MultiVideoRequest;
import com.galsavik.fleetowner.models.send_video_request.MultiVideoRequestResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateVideoRequestViewModel extends AndroidViewModel {

    /**
     * Holds the id of the last clicked view, set through onresourceClick for the screen to
     * observe.
     */
    public MutableLiveData<Integer> resourceClick;
    public MutableLiveData<String> message;
    public MutableLiveData<String> vehicleNumber;
    public MutableLiveData<String> selectedVehicleText;
    public MutableLiveData<String> videoName;
    public MutableLiveData<String> duration;
    public MutableLiveData<Long> selectedStartDateTimeMillis;
    public MutableLiveData<Long> selectedEndDateTimeMillis;
    public MutableLiveData<Long> selectedStartDate;
    public MutableLiveData<Long> selectedEndDate;
    public MutableLiveData<String> alertType;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Boolean> isNavigate;
    public MutableLiveData<VideoAlertsVehicleListResponse> vehicleListResponseMutableLiveData;
    public MutableLiveData<MultiVideoRequestResponse> multiVideoRequestResponseMutableLiveData;

    //Preferences variables
    public SharedPreferences sharedPreferences;
    /**
     * Session values filled by getSharedPreferences. A missing key leaves the empty string, which
     * makes the Integer.parseInt calls in callVehicleListApi throw.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "",
            clientIDStr = "", enterpriseCodeStr = "", adminUsernameStr = "",
            roleId = "", passcode = "";
    String enterpriseIDStr = "";

    public MutableLiveData<List<VideoAlertsVehicleDetails>> selectedVehicles;
    public MutableLiveData<List<String>> selectedVehicle;
    /**
     * Collects both request subscriptions so they can be disposed of together.
     */
    private CompositeDisposable disposable;

    private VideoAlertsRepository reportsRepository;

    /**
     * Application context, used only for the connectivity checks before each call.
     */
    public Context context;


    public CreateVideoRequestViewModel(@NonNull Application application) {
        super(application);

        resourceClick = new MutableLiveData<>();
        message = new MutableLiveData<>();
        vehicleNumber = new MutableLiveData<>("");
        selectedVehicleText = new MutableLiveData<>("");
        videoName = new MutableLiveData<>("");
        duration = new MutableLiveData<>("");


        selectedStartDateTimeMillis = new MutableLiveData<>();
        selectedEndDateTimeMillis = new MutableLiveData<>();
        alertType = new MutableLiveData<>();
        selectedVehicles = new MutableLiveData<>();
        selectedVehicle = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        selectedStartDate = new MutableLiveData<>();
        selectedEndDate = new MutableLiveData<>();
        isNavigate = new MutableLiveData<>(false);

        vehicleListResponseMutableLiveData = new MutableLiveData<>();
        multiVideoRequestResponseMutableLiveData = new MutableLiveData<>();

        this.disposable = new CompositeDisposable();

        //initializing repository.
        this.reportsRepository = new VideoAlertsRepository(application);
        this.context = getApplication().getApplicationContext();

        // Loaded once here. Later, getHeaders re-reads the access token, but the ids keep their
        // construction-time values.
        getSharedPreferences();

    }

    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        enterpriseIDStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID", "");
    }

    public void getAPIValues() {
        callVehicleListApi(true);

    }

    /**
     * Re-reads the token on every call so a token saved after construction is picked up, but
     * tokenuserid still uses userIDStr as loaded in the constructor.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    // Vehicle list api

    public void callVehicleListApi(boolean isLoad) {
        try {
            // When offline, it reports and returns before loading is set, so the spinner never
            // appears.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            VehicleListRequest vehicleListRequest = new VehicleListRequest();
            // Both ids are stored as strings. An empty or non-numeric value throws
            // NumberFormatException here; the outer catch only prints it, so no request is sent
            // and no message reaches the screen.
            vehicleListRequest.setClientid(Integer.parseInt((clientIDStr)));
            vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            vehicleListRequest.setMno(mobileNoStr);

            Map<String, String> headers = getHeaders();
            if (isLoad) loading.setValue(isLoad);
            reportsRepository.callVehicleListRequest(vehicleListRequest, headers);

            // Network work runs on io and callbacks run on the main thread, which is what allows
            // the observer to use setValue.
            disposable.add(reportsRepository.callVehicleListRequest(vehicleListRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<VideoAlertsVehicleListResponse>() {

                        @Override
                        public void onSuccess(VideoAlertsVehicleListResponse vehicleListResponse) {
                            // Only a non-null body with status 200 is published. Any other status
                            // keeps the previous list, but loading is still cleared below.
                            if (vehicleListResponse != null && vehicleListResponse.getStatus() == 200) {
                                vehicleListResponseMutableLiveData.postValue(vehicleListResponse);
                            }

                            if (isLoad) loading.setValue(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks run in order and stop at the first failure, posting one message: vehicle chosen,
     * start time set, duration present, duration not "0" or "00". The request is sent, with
     * loading shown, only when every check passes.
     */
    public void validateForm(boolean isVehicleSelected) {
        if (!isVehicleSelected) {
            message.postValue("Please select vehicle");
        } else if (selectedStartDateTimeMillis.getValue() == null || selectedStartDateTimeMillis.getValue().toString().trim().isEmpty()) {
            message.postValue("Please select date");
        } else if (duration.getValue() == null || duration.getValue().trim().isEmpty()) {
            // Whitespace is trimmed first, so a duration of "  " counts as missing and gets
            // "Please enter duration".
            message.postValue("Please enter duration");
        } else if (duration.getValue().trim().equals("00") || duration.getValue().trim().equals("0")) {
            message.postValue("Please enter valid duration");
        } else {
            callVideoRequestApiCall(true);
        }
    }

    /**
     * Builds the request from the current LiveData values and the session ids; tripId is always
     * sent as an empty string.
     */
    public void callVideoRequestApiCall(boolean isLoading) {
        try {

            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            MultiVideoRequest multiVideoRequest = new MultiVideoRequest();
            multiVideoRequest.setStartTime(selectedStartDateTimeMillis.getValue());
            multiVideoRequest.setVideoFileName(videoName.getValue());
            multiVideoRequest.setTripId("");
            // duration is entered in minutes and sent in milliseconds
            try {
                // For example, "5" becomes 5 × 60 × 1000 = 300000 ms. Text such as "5m" shows the
                // message and returns before loading is set.
                multiVideoRequest.setDuration(Integer.parseInt(duration.getValue().trim()) * 60 * 1000);
            } catch (NumberFormatException e) {
                message.setValue("Please enter valid duration");
                return;
            }
            multiVideoRequest.setVehicleNum(vehicleNumber.getValue());
            multiVideoRequest.setLoginId(userIDStr);
            // The client id is sent here as the raw stored string, unlike the vehicle list call,
            // which parses it to an int.
            multiVideoRequest.setClientid(clientIDStr);
            multiVideoRequest.setEnterpriseId(enterpriseIDStr);

            Map<String, String> headers = getHeaders();
            // Set only after the offline and duration checks pass, so an early return never leaves
            // the spinner running.
            loading.setValue(isLoading);
            reportsRepository.callMultiVideoRequestsApi(multiVideoRequest, headers);

            disposable.add(reportsRepository.callMultiVideoRequestsApi(multiVideoRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<MultiVideoRequestResponse>() {

                        @Override
                        public void onSuccess(MultiVideoRequestResponse vehicleListResponse) {
                            if (vehicleListResponse != null) {
                                // A code of 200 publishes the response and sets isNavigate;
                                // nothing in this class sets isNavigate back to false.
                                if (vehicleListResponse.getCode() != null && vehicleListResponse.getCode() == 200) {
                                    multiVideoRequestResponseMutableLiveData.setValue(vehicleListResponse);
                                    isNavigate.postValue(true);
                                } else if (vehicleListResponse.getMessage() != null) {
                                    message.setValue(vehicleListResponse.getMessage());
                                }
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                            // e.getMessage() can be null, in which case observers receive a null
                            // message.
                            message.setValue(e.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes the response as read-only LiveData so only this class writes it.
     */
    public LiveData<VideoAlertsVehicleListResponse> getVehicleListResponse() {
        return vehicleListResponseMutableLiveData;
    }

    public LiveData<MultiVideoRequestResponse> getVideoAlertsResponseMutableLiveData() {
        return multiVideoRequestResponseMutableLiveData;
    }

    public void onresourceClick(int id) {
        resourceClick.setValue(id);
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Returns the mutable holder, so the view can write the selection straight into it; the two
     * date getters below work the same way.
     */
    public MutableLiveData<List<String>> getSelectedVehicle() {
        return selectedVehicle;
    }

    public MutableLiveData<Long> getSelectedStartDate() {
        return selectedStartDate;
    }

    public MutableLiveData<Long> getSelectedEndDate() {
        return selectedEndDate;
    }


}
