/*
 * Fetches video-alert data for this package's screens: a paged alert list, a video request for one
 * alert, and trip details for a vehicle at an alert time. The constructor loads user and client
 * identifiers from private shared preferences once. Each call method checks connectivity, builds a
 * request from its arguments and those identifiers, and subscribes to a repository Single on the
 * io scheduler, with results delivered on the main thread. Results go into per-call LiveData,
 * server errors and failures go to message, and loading is raised and lowered around the call.
 * Every subscription is kept in one CompositeDisposable, which onCleared clears.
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
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidRequest;
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidResponse;
import com.galsavik.fleetowner.models.video_alerts.Element;
import com.galsavik.fleetowner.models.video_alerts.VideoAlertsRequest;
import com.galsavik.fleetowner.models.video_alerts.VideoAlertsResponse;
import com.galsavik.fleetowner.models.video_alerts.video_request.VideoRequest;
import com.galsavik.fleetowner.models.video_alerts.video_request.VideoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoAlertsListViewModel extends AndroidViewModel {


    /**
     * Source of the three Singles this class subscribes to; built once in the constructor from the
     * application.
     */
    private VideoAlertsRepository reportsRepository;
    /**
     * Holds the view id of the last click passed in by onresorceClick, so an observer can compare
     * it with resource ids.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    /**
     * Filled by getSharedPreferences, with an empty string for any missing key; only the token is
     * reread later, in getHeaders. clientIDStr has to parse as an int for the list and video
     * calls.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", adminUsernameStr = "",
            roleId = "";
    public Context context;
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Kept after construction so getHeaders can read the current access token on each call.
     */
    public SharedPreferences sharedPreferences;


    public MutableLiveData<VehiclesByPdidResponse> vehiclesByPdidResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<VideoResponse> getVideoResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<VideoAlertsResponse> getVideoAlertsResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Collects every subscription made below so they can all be dropped together when the
     * ViewModel is cleared.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Disposing the pending subscriptions here stops any callback from writing to LiveData or
        // loading after the owner is gone.
        disposable.clear();
        super.onCleared();
    }

    public VideoAlertsListViewModel(@NonNull Application application) {
        super(application);
        // The repository and preferences are set up here because the call methods use them without
        // any null checks.
        reportsRepository = new VideoAlertsRepository(application);
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    public LiveData<VideoAlertsResponse> getVideoAlertsResponse() {
        return getVideoAlertsResponseMutableLiveData;
    }

    /**
     * Reads the identifiers once, so later changes to these keys are not seen, except the token,
     * which getHeaders rereads.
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
    }


    /**
     * Builds the JSON headers for the list and video calls, rereading the token each time so that
     * a token stored after construction is used. For a stored token abc the Authorization value is
     * Bearer abc, and tokenuserid carries the cached user id.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        return headerMap;
    }


    /**
     * Fetches the vehicle and trip tied to a device id at an alert time, which is sent as its
     * decimal string, so 1234 becomes "1234". When isLoad is false the loading flag is never
     * touched, which lets a caller refresh without a spinner.
     */
    public void callTripDetailsApi(boolean isLoad, String pdID, long alertTime) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            VehiclesByPdidRequest request = new VehiclesByPdidRequest();
            request.setPdid(pdID);
            request.setAlerttime(String.valueOf(alertTime));
            // Headers are built inline from the token cached at construction; getHeaders, used by
            // the other calls, rereads it from preferences instead.
            Map<String, String> header = new HashMap<>();
            header.put("Content-Type", "application/json");
            header.put("Authorization", "Bearer " + accessTokenStr);
            header.put("tokenuserid", userIDStr);
            if (isLoad) {
                loading.setValue(isLoad);
            }
            reportsRepository.callGetVehiclesByPdid(request, header);
            disposable.add(reportsRepository.callGetVehiclesByPdid(request, header)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<VehiclesByPdidResponse>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull VehiclesByPdidResponse response) {
                            // A 200 response reaches vehiclesByPdidResponseMutableLiveData only
                            // when it carries a vehicle with a trip object; a 200 without one is
                            // dropped with no message.
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    if (response.getVehicle() != null && response.getVehicle().getTripObj() != null) {
                                        vehiclesByPdidResponseMutableLiveData.postValue(response);
                                    }
                                } else {
                                    // Any status other than 200 shows the server's own message
                                    // text.
                                    message.postValue(response.getMessage());
                                }
                            }
                            if (isLoad) {
                                // Lowered only if it was raised above, on success and on error
                                // alike.
                                loading.setValue(false);
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            // Failures are printed and a generic message is sent to the UI.
                            e.printStackTrace();
                            message.setValue("Cannot Connect To Server / Network");
                            if (isLoad) {
                                loading.setValue(false);
                            }
                        }
                    })
            );
        } catch (Exception e) {
            // Failures while building or subscribing are only printed here; unlike the other two
            // calls, no message reaches the UI.
            e.printStackTrace();
        }
    }

    /**
     * Requests the video for one alert. clientIDStr must hold an integer. Otherwise parseInt
     * throws, the catch reports it to the UI, and nothing is sent.
     */
    public void callVideoAlertsRequest(boolean isLoading, Element element) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            VideoRequest request = new VideoRequest();
            // The alert fields come from the list item, while the user, client and admin fields
            // come from the values read from preferences.
            request.setAlertId(element.getAlertId());
            request.setPdId(element.getPdId());
            request.setAlertType(element.getType());
            request.setEventTimestamp(element.getEventTimestamp());
            request.setUserId(userIDStr);
            request.setCid(Integer.parseInt(clientIDStr));
            request.setAdminemailid(adminUsernameStr);

            Map<String, String> header = getHeaders();
            // loading takes isLoading as given, but both callbacks always reset it to false.
            loading.setValue(isLoading);
            reportsRepository.callVideoAlertsRequest(request, header);
            disposable.add(reportsRepository.callVideoAlertsRequest(request, header)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<VideoResponse>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull VideoResponse response) {
                            if (response != null) {
                                // getStatus is checked for null before it is compared with 200, so
                                // a response without a status falls through to the message
                                // branches.
                                if(response.getStatus()!=null && response.getStatus()==200){
                                    // On success the server's message is shown and the response is
                                    // also published.
                                    message.setValue(response.getMessage());
                                    getVideoResponseMutableLiveData.setValue(response);
                                }else if(response.getMessage()!=null){
                                    message.setValue(response.getMessage());
                                }else {
                                    // Used when the response has neither a 200 status nor any
                                    // message.
                                    message.setValue("Cannot Connect To Server / Network");
                                }
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                            // Shows the exception's own message, which may be null, rather than a
                            // fixed text.
                            message.setValue(e.getMessage());
                        }
                    })
            );
        } catch (Exception e) {
            e.printStackTrace();
            message.setValue("Unable to request video, please try again");
        }
    }


    /**
     * Loads one page of alerts for a time range, filtered by alert types and vehicle registration
     * numbers. The pageSize argument is sent as the page while the size is fixed at 50, so
     * pageSize 2 asks for page 2 of 50-item pages.
     */
    public void callVideoAlertsListApiCall(boolean isLoading, int pageSize, String searchText, long start, long end, List<String> typeList,List<String> vehNoList) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            VideoAlertsRequest request = new VideoAlertsRequest();
            request.setPage(pageSize);
            request.setSize(50);
            request.setStart(start);
            request.setEnd(end);
            request.setTypes(typeList);
            request.setRegNos(vehNoList);
            request.setUserId(userIDStr);
            // An empty or non-integer client id throws here, before loading is raised or anything
            // is sent, and the catch below reports it.
            request.setCid(Integer.parseInt(clientIDStr));
            request.setAdminemailid(adminUsernameStr);

            Map<String, String> header = getHeaders();
            loading.setValue(isLoading);
            reportsRepository.callGetVideoAlertsList(request, header);
            disposable.add(reportsRepository.callGetVideoAlertsList(request, header)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<VideoAlertsResponse>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull VideoAlertsResponse response) {
                            if (response != null) {
                                if(response.getStatus()!=null && response.getStatus()==200){
                                    // A successful list is published without any message, unlike
                                    // the video request.
                                    getVideoAlertsResponseMutableLiveData.setValue(response);
                                }else if(response.getMessage()!=null){
                                    message.setValue(response.getMessage());
                                }else {
                                    message.setValue("Cannot Connect To Server / Network");
                                }
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                            message.setValue(e.getMessage());
                        }
                    })
            );
        } catch (Exception e) {
            e.printStackTrace();
            message.setValue("Unable to load alerts, please try again");
        }
    }

    /**
     * Uses setValue, so it has to be called on the main thread, as data-binding click handlers
     * are.
     */
    public void onresorceClick(int resourseID) {
        resourseClick.setValue(resourseID);
    }

    /**
     * The getters hand out read-only LiveData views of the public mutable fields.
     */
    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<VehiclesByPdidResponse> getVehiclesByPdidResponse() {
        return vehiclesByPdidResponseMutableLiveData;
    }



    public LiveData<VideoResponse> getVideoResponse() {
        return getVideoResponseMutableLiveData;
    }
}
