/*
 * Runs the network calls for the geofence screens and exposes their results as LiveData. The
 * constructor loads the saved session values once. Each public call method then follows the same
 * path: check connectivity, set loading, build the request, and subscribe to a GeofenceRepository
 * Single on the io scheduler with results delivered on the main thread. A response with status 200
 * goes to that call's own LiveData, and any failure goes to the shared message LiveData. All
 * subscriptions are kept in one CompositeDisposable.
 */
package com.galsavik.fleetowner.geofence.home;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.fleetowner.models.device_triphistory.DeviceTripHistoryRequest;
import com.galsavik.fleetowner.models.device_triphistory.DeviceTripHistoryResponse;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.models.geofence.create.CreateGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdRequest;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdResponse;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusRequest;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An AndroidViewModel, so it outlives configuration changes and can reach the Application for
 * preferences and connectivity.
 */
public class GeofenceTraversingViewModel extends AndroidViewModel {

    private GeofenceRepository geofenceRepository;
    /**
     * Collects every subscription made by the call methods so they can be disposed together.
     */
    private CompositeDisposable disposable;
    /**
     * The application context, used only for the connectivity checks.
     */
    public Context context;

    public SharedPreferences sharedPreferences;
    /**
     * The session fields start as empty strings and are filled from preferences in the
     * constructor; a key that is absent leaves the field as the empty default.
     */
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String mobileNoStr = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String harmanAccessTokenStr = "";
    public String adminUsernameStr = "";
    public String roleId = "";
    /**
     * Carries the id passed to onresorceClick so an observing view can react to it.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    /**
     * Shared by every call, so when two requests fail close together, observers see only the later
     * text.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Shared by every call: one request that finishes clears the flag while another may still be
     * running.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<DeviceTripHistoryResponse> tripHistotyResponseMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<GetCargoVehiclesResponse> getCargoVehiclesResponse = new MutableLiveData<>();
    public MutableLiveData<LiveVehicleStatusResponse> liveVehicleStatusResponse = new MutableLiveData<>();
    /**
     * Fed by callHarmanLiveVehicleStatusDataCall while the field above is fed by
     * callHarmanLiveVehicleStatusCall, so two observers can each get their own result from the
     * same request type.
     */
    public MutableLiveData<LiveVehicleStatusResponse> liveVehicleStatusResponseData = new MutableLiveData<>();

    public MutableLiveData<JioGeofenceIdResponse> geofenceIdResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Set to true only when a polygon create or update returns status 200; nothing shown sets it
     * back to false.
     */
    public MutableLiveData<Boolean> isAddEditGeofenceDone = new MutableLiveData<>();

    public GeofenceTraversingViewModel(@NonNull Application application) {
        super(application);
        // Gets the Application rather than an Activity, matching the lifetime of this ViewModel.
        geofenceRepository = new GeofenceRepository(application);
        disposable = new CompositeDisposable();
        context = getApplication().getApplicationContext();
        // Must run after super(application), because getApplication() returns the application that
        // call stores.
        getSharedPreferences();
    }

    /**
     * Reads every session value once; only the two access tokens are read again later, by the
     * header builders.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
    }

    /**
     * Sends a trip-history request for one device and time window. Must be called on the main
     * thread, because the connectivity branch and loading use setValue.
     */
    public void getTripDetailsApiCall(String pdid, Long starttime, Long endtime, boolean isSkiproutedata, String tripstatus, boolean showProgress) {
        try {
            // With no connection, the method sets message and returns before loading is set, so an
            // earlier loading value stays as it is.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            // With showProgress false, loading is set to false at once; it is cleared again when
            // the request finishes.
            loading.setValue(showProgress);
            DeviceTripHistoryRequest request = new DeviceTripHistoryRequest();
            // The trip id is sent as an empty string; the pdid, start and end times, skip flag and
            // status fill the rest of the request.
            request.setJhsTripId("");
            request.setPdId(pdid);
            request.setStarttime(starttime);
            request.setEndtime(endtime);
            request.setSkiproutedata(isSkiproutedata);
            request.setTripStatus(tripstatus);
            geofenceRepository.callTripHistoryStatusAPI(request, getHeaders());

            // Only this subscribed Single sends the request. subscribeOn moves the network work
            // onto io, and observeOn lets the callbacks call setValue safely.
            disposable.add(
                    geofenceRepository.callTripHistoryStatusAPI(request, getHeaders())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<DeviceTripHistoryResponse>() {
                                @Override
                                public void onSuccess(DeviceTripHistoryResponse response) {
                                    if (response != null) {
                                        // Only status 200 publishes the response; for example a
                                        // 404 or 500 posts "No data available" instead.
                                        if (response.getStatus() == 200) {
                                            tripHistotyResponseMutableLiveData.postValue(response);

                                        } else {
                                            message.postValue("No data available");
                                            loading.setValue(false);
                                        }
                                    } else {
                                        message.postValue("No data available");
                                        loading.setValue(false);
                                    }
                                    // Runs on every success path, so loading always ends false
                                    // even when the branches above have already cleared it.
                                    loading.setValue(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    loading.setValue(false);
                                    // Sends the exception's own message text, which may be null
                                    // for some exceptions.
                                    message.postValue(e.getMessage());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Searches cargo vehicles by registration number for the stored client and user ids.
     */
    public void callCargoVehiclesAPi(String reg_num, boolean showProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            GetCargoVehiclesRequest request = new GetCargoVehiclesRequest();
            request.setClientid(clientIDStr);
            request.setUserid(userIDStr);
            request.setSearchregno(reg_num);
            loading.setValue(showProgress);
            geofenceRepository.callCargoVehiclesAPiCall(request, getHeaders());
            disposable.add(
                    geofenceRepository.callCargoVehiclesAPiCall(request, getHeaders())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<GetCargoVehiclesResponse>() {
                                @Override
                                public void onSuccess(GetCargoVehiclesResponse response) {
                                    // A null response posts no message and only clears loading,
                                    // unlike the trip call, which reports "No data available".
                                    if (response != null) {
                                        if (response.getStatus() == 200) {
                                            getCargoVehiclesResponse.postValue(response);
                                        } else {
                                            // Shows the server's own message for any status other
                                            // than 200.
                                            message.postValue(response.getMessage());
                                        }
                                    }
                                    loading.setValue(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    loading.setValue(false);
                                    message.postValue(e.getMessage());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for one device's live status and publishes it to liveVehicleStatusResponse.
     */
    public void callHarmanLiveVehicleStatusCall(String pdid, boolean showProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            LiveVehicleStatusRequest request = new LiveVehicleStatusRequest();
            request.setPdid(pdid);
            loading.setValue(showProgress);
            geofenceRepository.callHarmanLiveVehicleStatusAPI(request, getHeaders());
            disposable.add(
                    geofenceRepository.callHarmanLiveVehicleStatusAPI(request, getHeaders())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<LiveVehicleStatusResponse>() {
                                @Override
                                public void onSuccess(LiveVehicleStatusResponse response) {
                                    // Null and non-200 responses post the same "No data availabe"
                                    // text, so observers cannot tell them apart.
                                    if (response != null) {
                                        if (response.getStatus() == 200) {
                                            liveVehicleStatusResponse.postValue(response);
                                        } else {
                                            message.postValue("No data availabe");
                                        }
                                    } else {
                                        message.postValue("No data availabe");
                                    }
                                    loading.setValue(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    loading.setValue(false);
                                    message.postValue(e.getMessage());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the same request as callHarmanLiveVehicleStatusCall but publishes to
     * liveVehicleStatusResponseData; the two differ only in that target and in when loading is
     * set.
     */
    public void callHarmanLiveVehicleStatusDataCall(String pdid, boolean showProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(showProgress);
            LiveVehicleStatusRequest request = new LiveVehicleStatusRequest();
            request.setPdid(pdid);
            geofenceRepository.callHarmanLiveVehicleStatusAPI(request, getHeaders());
            disposable.add(
                    geofenceRepository.callHarmanLiveVehicleStatusAPI(request, getHeaders())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<LiveVehicleStatusResponse>() {
                                @Override
                                public void onSuccess(LiveVehicleStatusResponse response) {
                                    if (response != null) {
                                        if (response.getStatus() == 200) {
                                            liveVehicleStatusResponseData.postValue(response);
                                        } else {
                                            message.postValue("No data availabe");
                                        }
                                    } else {
                                        message.postValue("No data availabe");
                                    }
                                    loading.setValue(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    loading.setValue(false);
                                    message.postValue(e.getMessage());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole list in one request and publishes the single response it returns.
     */
    public void callGetJioGeofenceIdApiCall(List<JioGeofenceIdRequest> list, boolean showProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(showProgress);
            geofenceRepository.callGetJioGeofenceId(list, getHeaders());

            disposable.add(
                    geofenceRepository.callGetJioGeofenceId(list, getHeaders())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<JioGeofenceIdResponse>() {
                                @Override
                                public void onSuccess(JioGeofenceIdResponse response) {
                                    // As in the cargo call, a null response only clears loading,
                                    // and a non-200 status shows the server's message.
                                    if (response != null) {
                                        if (response.getStatus() == 200) {
                                            geofenceIdResponseMutableLiveData.postValue(response);
                                        } else {
                                            message.postValue(response.getMessage());
                                        }
                                    }
                                    loading.setValue(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    loading.setValue(false);
                                    message.postValue(e.getMessage());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a polygon create or update; the same service method handles both, so whichever one
     * happens depends on the request contents.
     */
    public void callCreateUpdatePolygonGeofenceApiCall(CreateGeofenceRequest createGeofenceRequest, boolean showProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(showProgress);
            geofenceRepository.callCreatePolygonGeofenceAPiCall(createGeofenceRequest, getHeaders());
            disposable.add(
                    geofenceRepository.callCreatePolygonGeofenceAPiCall(createGeofenceRequest, getHeaders())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<CommonApiResponse>() {
                                @Override
                                public void onSuccess(CommonApiResponse response) {
                                    if (response != null) {
                                        // Status is compared only after a null check because
                                        // comparing it with 200 unboxes it, and a null status
                                        // would throw inside onSuccess.
                                        if (response.getStatus() != null && response.getStatus() == 200) {
                                            // Uses setValue because this callback runs on the main
                                            // thread after observeOn.
                                            isAddEditGeofenceDone.setValue(true);
                                        }
                                        // The server message is shown on success as well as on
                                        // failure, so observers see it in both cases.
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }

                                    }

                                    loading.setValue(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed request clears loading and posts the error text,
                                    // like the other calls.
                                    e.printStackTrace();
                                    loading.setValue(false);
                                    message.postValue(e.getMessage());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes the given resource id so an observing view can act on the click.
     */
    public void onresorceClick(int resourceId) {
        resourseClick.setValue(resourceId);
    }

    /**
     * Builds only an Authorization header from the stored token, read again on each call so a
     * token saved after construction is used.
     */
    public Map<String, String> getHarmanHeaders() {
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + harmanAccessTokenStr);
        return headers;
    }

    // Headers for the main API calls
    public Map<String, String> getHeaders() {
        // The access token is read again on each call, but userIDStr keeps the value loaded in the
        // constructor.
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        // Every request built through these headers carries the stored user id alongside the
        // bearer token.
        headers.put("tokenuserid", userIDStr);
        return headers;
    }


    // live data getter
    public LiveData<String> getMessage() {
        return message;
    }

    /**
     * Exposes loading as read-only LiveData so observers cannot change it; the public mutable
     * field stays writable from outside.
     */
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<DeviceTripHistoryResponse> getTripDetailsResponse() {
        return tripHistotyResponseMutableLiveData;
    }

    public LiveData<GetCargoVehiclesResponse> getCargoVehicleResponse() {
        return getCargoVehiclesResponse;
    }

    /**
     * Returns results from callHarmanLiveVehicleStatusCall only; the Data variant below has its
     * own stream.
     */
    public LiveData<LiveVehicleStatusResponse> HarmanLiveVehicleStatus() {
        return liveVehicleStatusResponse;
    }

    public LiveData<LiveVehicleStatusResponse> HarmanLiveVehicleStatusData() {
        return liveVehicleStatusResponseData;
    }

    public LiveData<JioGeofenceIdResponse> getJioGeofenceId(){
        return geofenceIdResponseMutableLiveData;
    }

    /**
     * Emits true after a successful polygon save; because the value is never reset, an observer
     * that subscribes later still receives it.
     */
    public LiveData<Boolean> isAddEditGeofenceDone(){
        return isAddEditGeofenceDone;
    }
}
