/*
 * Backs the video alerts screen: it loads session values from SharedPreferences at construction,
 * fetches the vehicle list and the alert types, and sends the paged video alerts request once the
 * form passes validation. The UI writes its choices into selectedVehicles, selectedAlerts and the
 * start/end millis LiveData, and callVideoAlertsListApiCall reads them back to build the request.
 * Each call goes through VideoAlertsRepository as a Single subscribed on the IO scheduler and
 * observed on the main thread, and publishes into response LiveData, message or loading.
 * Subscriptions are held in one CompositeDisposable that onCleared clears, so no callback runs
 * after the ViewModel is gone.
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
import com.galsavik.fleetowner.models.alert_types.GetAlertTypeResponse;
import com.galsavik.fleetowner.models.alert_types.GetAlertTypesRequest;
import com.galsavik.fleetowner.models.alert_types.Lvdata;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.video_alerts.VideoAlertsRequest;
import com.galsavik.fleetowner.models.video_alerts.VideoAlertsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoAlertsViewModel extends AndroidViewModel {
    public SharedPreferences sharedPreferences;
    public Context context;
    /**
     * Carries the view resource ID passed to onresourceClick so observers can react to clicks.
     */
    public MutableLiveData<Integer> resourceClick = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Long> selectedStartDateTimeMillis = new MutableLiveData<>();
    public MutableLiveData<Long> selectedEndDateTimeMillis = new MutableLiveData<>();
    public MutableLiveData<String> alertType = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Starts at false so observers receive a non-null value on their first delivery.
     */
    public MutableLiveData<Boolean> isDetach = new MutableLiveData<>(false);

    private VideoAlertsRepository reportsRepository;


    public MutableLiveData<VideoAlertsVehicleListResponse> vehicleListResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GetAlertTypeResponse> getAlertTypeResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<VideoAlertsResponse> getVideoAlertsResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Session values filled by getSharedPreferences; the empty defaults remain when a key is
     * missing, and strLoggedInType is recomputed by getAPIValues.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            adminUsernameStr = "", roleId = "", loggedInEmail = "", passcode = "",
            strLoggedInType = "1", enterpriseIDStr = "";
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // clear disposes every pending request, so their callbacks never touch LiveData after the
        // owner has finished.
        disposable.clear();
        super.onCleared();
    }

    /**
     * Vehicle items whose own isSelected flag is checked again when the request is built, so an
     * item that is in this list but unflagged is not sent.
     */
    public MutableLiveData<List<VideoAlertsVehicleDetails>> selectedVehicles = new MutableLiveData<>();
    public MutableLiveData<List<Lvdata>> selectedAlerts = new MutableLiveData<>();
    public MutableLiveData<List<Lvdata>> alertsList = new MutableLiveData<>();
    /**
     * Holds the alert codes and vehicle registration numbers that were last sent in a video alerts
     * request.
     */
    public MutableLiveData<List<String>> selectedAlert = new MutableLiveData<>();
    public MutableLiveData<List<String>> selectedVehicle = new MutableLiveData<>();
    public MutableLiveData<Long> selectedStartDate = new MutableLiveData<>();
    public MutableLiveData<Long> selectedEndDate = new MutableLiveData<>();

    public VideoAlertsViewModel(@NonNull Application application) {
        super(application);
        reportsRepository = new VideoAlertsRepository(application);
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    /**
     * Reads every value once at construction; only the access token is read again later, in
     * getHeaders.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        enterpriseIDStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID", "");
    }


    /**
     * An empty or null stored login ID sets the login type to "0", otherwise "1"; only the vehicle
     * list call passes true, so only it turns the loading indicator on and off.
     */
    public void getAPIValues() {
        if (loggedInEmail != null && !loggedInEmail.isEmpty())
            strLoggedInType = "1";
        else
            strLoggedInType = "0";

        callVehicleListApi(true);
        callGetAlertTypeRequestCall(false);
    }

    public Map<String, String> getHeaders() {
        // The token is read again on every call, so a token written to preferences after
        // construction is still used; the user ID comes from construction time.
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    /**
     * isLoad decides whether this call toggles loading; when the network is down a message is set
     * and no request is made.
     */
    public void callVehicleListApi(boolean isLoad) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            VehicleListRequest request = new VehicleListRequest();
            // A stored client ID or enterprise code that is not numeric makes parseInt throw
            // NumberFormatException, which the outer catch prints, so nothing is sent and loading
            // is never set.
            request.setClientid(Integer.parseInt(clientIDStr));
            request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            request.setMno(mobileNoStr);

            Map<String, String> headers = getHeaders();
            if (isLoad)
                loading.setValue(isLoad);

            reportsRepository.callVehicleListRequest(request, headers);
            // The subscription is added to disposable so onCleared can cancel it.
            disposable.add(reportsRepository.callVehicleListRequest(request, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<VideoAlertsVehicleListResponse>() {
                        @Override
                        public void onSuccess(@NonNull VideoAlertsVehicleListResponse response) {
                            // Only status 200 is published; any other status leaves the vehicle
                            // LiveData unchanged and shows no message.
                            if (response != null && response.getStatus() == 200) {
                                vehicleListResponseMutableLiveData.postValue(response);
                            }
                            if (isLoad)
                                loading.setValue(false);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            if (isLoad)
                                loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void callGetAlertTypeRequestCall(boolean isLoad) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            GetAlertTypesRequest request = new GetAlertTypesRequest();
            request.setType("Alerts");

            Map<String, String> headers = getHeaders();
            if (isLoad)
                loading.setValue(isLoad);

            reportsRepository.callGetAlertTypesRequest(request, headers);
            disposable.add(reportsRepository.callGetAlertTypesRequest(request, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<GetAlertTypeResponse>() {
                @Override
                public void onSuccess(GetAlertTypeResponse response) {
                    if (response != null) {
                        // getStatus returns a boxed value, so it is null-checked first to avoid a
                        // NullPointerException when unboxing for the comparison.
                        if (response.getStatus() != null && response.getStatus() == 200) {
                            getAlertTypeResponseMutableLiveData.setValue(response);
                        } else {
                            // Falls back to a generic text when the server sends a non-200 status
                            // without a message.
                            if (response.getMessage() != null) {
                                message.setValue(response.getMessage());
                            } else {
                                message.setValue("Cannot Connect To Server / Network");
                            }
                        }
                    }
                    if (isLoad)
                        loading.setValue(false);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    if (isLoad)
                        loading.setValue(false);
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks run in order, so a missing vehicle is reported before a missing alert, and only when
     * both pass is page pageNumber requested with the loader shown; postValue lets this be called
     * from any thread.
     */
    public void validateForm(boolean isVehicleSelected, int pageNumber) {
        if (!isVehicleSelected) {
            message.postValue("Please select vehicle");
        } else if (selectedAlerts.getValue() == null || selectedAlerts.getValue().size() == 0) {
            message.postValue("Please select alert");
        } else {
            callVideoAlertsListApiCall(true, pageNumber);
        }
    }

    public void callVideoAlertsListApiCall(boolean isLoad, int pageNumber) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            VideoAlertsRequest request = new VideoAlertsRequest();
            request.setPage(pageNumber);
            // Results are requested 50 at a time, so page pageNumber covers items from pageNumber
            // times 50 in whatever paging the server applies.
            request.setSize(50);
            request.setStart(selectedStartDateTimeMillis.getValue());
            request.setEnd(selectedEndDateTimeMillis.getValue());

            // Copies the range actually sent into selectedStartDate and selectedEndDate, so those
            // record the last request even if the picker values change afterwards.
            selectedStartDate.setValue(selectedStartDateTimeMillis.getValue());
            selectedEndDate.setValue(selectedEndDateTimeMillis.getValue());

            List<String> alerts = new ArrayList<>();
            // Alerts with a null or empty lkpval are dropped; selectedAlert is updated only when
            // the selection is non-empty, while the request always gets the (possibly empty) list.
            if (selectedAlerts.getValue() != null && selectedAlerts.getValue().size() > 0) {
                for (int i = 0; i < selectedAlerts.getValue().size(); i++) {
                    if (selectedAlerts.getValue().get(i).getLkpval() != null && !selectedAlerts.getValue().get(i).getLkpval().isEmpty()) {
                        alerts.add(selectedAlerts.getValue().get(i).getLkpval());
                    }
                }
                selectedAlert.setValue(alerts);
            }
            request.setTypes(alerts);

            List<String> vehicles = new ArrayList<>();
            // Sends each registration number once: an item counts only if flagged selected with a
            // non-blank regno not already added, so selected items with regnos A, A and B give [A,
            // B].
            if (selectedVehicles.getValue() != null && selectedVehicles.getValue().size() > 0) {

                for (int i = 0; i < selectedVehicles.getValue().size(); i++) {
                    if (selectedVehicles.getValue().get(i).isSelected() && selectedVehicles.getValue().get(i).getRegno() != null && !selectedVehicles.getValue().get(i).getRegno().trim().isEmpty() && !vehicles.contains(selectedVehicles.getValue().get(i).getRegno()))
                        vehicles.add(selectedVehicles.getValue().get(i).getRegno());
                }
                selectedVehicle.setValue(vehicles);
            }
            request.setRegNos(vehicles);

            request.setUserId(userIDStr);
            request.setCid(Integer.parseInt(clientIDStr));
            request.setAdminemailid(adminUsernameStr);

            Map<String, String> headers = getHeaders();
            // Unlike the other calls, loading is set unconditionally, so passing false leaves no
            // indicator on.
            loading.setValue(isLoad);

            reportsRepository.callGetVideoAlertsList(request, headers);
            disposable.add(reportsRepository.callGetVideoAlertsList(request, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<VideoAlertsResponse>() {
                @Override
                public void onSuccess(VideoAlertsResponse response) {
                    if (response != null) {
                        if (response.getStatus() != null && response.getStatus() == 200) {
                            getVideoAlertsResponseMutableLiveData.setValue(response);
                        } else {
                            if (response.getMessage() != null) {
                                message.setValue(response.getMessage());
                            } else {
                                message.setValue("Cannot Connect To Server / Network");
                            }
                        }
                    }
                    loading.setValue(false);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    loading.setValue(false);
                    // A failed call shows the throwable's message text to the user, after hiding
                    // the loader.
                    message.setValue(e.getMessage());
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returned as read-only LiveData so observers cannot push values; the selection getters
     * further down return the mutable objects instead.
     */
    public LiveData<VideoAlertsVehicleListResponse> getVehicleListResponse() {
        return vehicleListResponseMutableLiveData;
    }

    public LiveData<GetAlertTypeResponse> getAlertsTypeListResponse() {
        return getAlertTypeResponseMutableLiveData;
    }

    public LiveData<VideoAlertsResponse> getVideoAlertsResponse() {
        return getVideoAlertsResponseMutableLiveData;
    }

    /**
     * Publishes a clicked view's resource ID for observers of resourceClick to handle.
     */
    public void onresourceClick(int resource) {
        resourceClick.setValue(resource);
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<List<String>> getSelectedAlert() {
        return selectedAlert;
    }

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
