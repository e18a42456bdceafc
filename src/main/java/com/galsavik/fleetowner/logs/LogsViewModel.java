/*
 * Drives a vehicle logs screen. Default alerts are fetched first, then ignition-log alerts for the
 * selected date range, then a paged trip history for one vehicle; separate calls fetch geofence
 * details, a vehicle list and one trip's route. Each call checks connectivity and builds its
 * request from session values read from shared preferences at construction, plus screen state such
 * as pdid and the selected dates. It runs the repository Single on the io scheduler and handles
 * the result on the main thread. Results land in MutableLiveData fields, errors in message and
 * progress in loading, and every subscription is held in one CompositeDisposable cleared in
 * onCleared.
 */
package com.galsavik.fleetowner.logs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.IgnitionLogsAlertDataReq;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.IgnitionLogsAlertDataResponse;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleRequest;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleResponse;
import com.galsavik.fleetowner.models.onboard_vehicle_geofence_details.OnboardVehicleGeofenceDetailsReq;
import com.galsavik.fleetowner.models.onboard_vehicle_geofence_details.OnboardVehicleGeofenceDetailsRes;
import com.galsavik.fleetowner.models.trip_history.LatLong;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.models.trip_history.TripHistoryRequest;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponse;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.MapsHelper;

import io.paperdb.Paper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Public methods that call setValue before any thread switch, such as message on a failed
 * connectivity check, must be called from the main thread, because LiveData.setValue throws
 * elsewhere.
 */
public class LogsViewModel extends AndroidViewModel {

    /**
     * Carries the int flag passed to either click handler, so observers react to the last flag
     * set.
     */
    public MutableLiveData<Integer> resourceClick = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Starts as false rather than null, so an observer that reads it before any update sees a
     * definite value.
     */
    public MutableLiveData<Boolean> isGeofenceEnabled = new MutableLiveData<>(false);
    public SharedPreferences sharedPreferences;
    public MapsHelper mapsHelper;
    /**
     * Holds the vehicle's id. It is sent as the pdid field of the geofence and ignition-log
     * requests and as the single entry of the pdids list in both trip-history requests, so it must
     * be set before those calls.
     */
    public Integer pos = 0;
    public MutableLiveData<Integer> navigate = new MutableLiveData<>();
    /**
     * Session fields are loaded once in getSharedPreferences; later changes to those preferences
     * are not picked up, except the two access tokens that the header builders read again.
     */
    boolean isAlertsEnabled = false;
    int alertSequence = 0;
    /**
     * Epoch-millisecond bounds of the selected range. The trip-list request sends the start and
     * end values as they are, so they must be set before that call runs.
     */
    public MutableLiveData<Long> selectedTodayDateTimeMillis = new MutableLiveData<>();
    public MutableLiveData<Long> selectedStartDateTimeMillis = new MutableLiveData<>();
    public MutableLiveData<Long> selectedEndDateTimeMillis = new MutableLiveData<>();
    /**
     * Date strings sent as the from and to dates of the ignition-log request; their format is
     * whatever the backend expects, since no parsing happens here.
     */
    public MutableLiveData<String> startDate = new MutableLiveData<>();
    public MutableLiveData<String> endDate = new MutableLiveData<>();
    public MutableLiveData<String> selectedDate = new MutableLiveData<>();
    public MutableLiveData<String> regNo = new MutableLiveData<>();
    String tripId = "", pdid = "", assetType = "",accessTokenStr = "", userIDStr = "", mobileNoStr = "", userLoginId = "", clientIDStr = "", enterpriseCodeStr = "", adminUsernameStr = "", roleId = "",
            loggedInEmail = "", passcode = "", strLoggedInType = "1", strJMTIToken = "", enterpriseIDStr = "", harmanAccessTokenStr = "", loginType = "", refreshToken = "";
    private SharedPreferences.Editor sharedPreferencesEditor;
    public Context context;
    /**
     * Every subscription made here is added to this container, so clearing it in onCleared stops
     * callbacks from writing to LiveData after the screen's ViewModel is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // clear disposes the current subscriptions but leaves the container usable, unlike
        // dispose, which would reject any later add.
        disposable.clear();
        super.onCleared();
    }

    private LogsRepository reportsRepository;
    public MutableLiveData<IgnitionLogsAlertDataResponse> ignitionLogsAlertDataResMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<NetradyneVehicleResponse> netradyneVehicleResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<DefaultAlertsResponse> defaultAlertsResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<OnboardVehicleGeofenceDetailsRes> onboardVehicleGeofenceDetailsResMutableLiveData = new MutableLiveData<>();
    public LogsAlertsAdapter logsAlertsAdapter;
    public LogsAdapter ignitionLogsAdapter;
    public MutableLiveData<LiveVehicleStatusResponse> liveVehicleStatusResponse = new MutableLiveData<>();
    public MutableLiveData<TripHistotyResponse> tripHistotyResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Kept apart from the trip-list LiveData so that one trip's route detail does not overwrite
     * the list observers are showing.
     */
    public MutableLiveData<TripHistotyResponse> tripHistotyDetailsResponseMutableLiveData = new MutableLiveData<>();
    public LogsTripHistoryAdapter tripHistoryAdapter;
    /**
     * The trip whose details getTripHistoryDetailsData loads. Its summary supplies the start
     * timestamp and the end timestamp, where an end of 0 means the trip is still running.
     */
    public TripAnalysi tripAnalysi;
    public List<LatLng> latLngs = new ArrayList<>();
    public Integer requestId = 0;
    List<LatLong> latLongs = new ArrayList<>();
    /**
     * Page index and page size for the trip-list request. With page 0 and size 50 the first
     * request asks for trips 1 to 50 of the range; nothing here advances page, so a caller must
     * change it to fetch more.
     */
    int page = 0;
    int total = 0;
    int size = 50;
    float zoom = 15f;
    boolean isapiCall =false;
    public Assetlist assetlist;
    public LatLong tripStartLatLong;
    /**
     * Set to true each time callIgnitionLogsAlertData starts, even when the connectivity check
     * then stops the call.
     */
    boolean isTotalTrips = false;
    /**
     * Filled by getTripHistoryDetailsData with the bounds actually requested, so a map or timeline
     * can show the same window the route came from.
     */
    public Long tripStartTimeInMills = 0L, tripEndTimeInMills = 0L;
    List<TripAnalysi> tripsList = new ArrayList<>();
    Double getTotalRunningTimeMins = 0.0, getTotalHaltTimeSeconds = 0.0, getTotalIdlingTimeSeconds = 0.0, getTotalGPSDistanceMetres = 0.0;

    public LogsViewModel(@NonNull Application application) {
        // The repository and preferences are set up here, before any call method can run, since
        // every call depends on both.
        super(application);
        reportsRepository = new LogsRepository(application);
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    /**
     * Publishes the clicked resource flag to resourceClick; onresourceClick below does the same
     * thing.
     */
    public void onresorceClick(int flag){
        resourceClick.setValue(flag);
    }

    /**
     * Reads the session values stored at login. A missing key yields the empty-string default
     * rather than null, so request fields built from them are never null.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        enterpriseIDStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        // This is the only key read through a shared constant; the others are literal strings and
        // must match the keys the login flow writes.
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        userLoginId = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        refreshToken = sharedPreferences.getString("FLEET_OWNER_HARMAN_REFRESH_TOKEN", "");
    }

    /**
     * Builds the JSON headers for the main backend. The access token is read again from
     * preferences on each call, so a token stored after this ViewModel was created is used.
     * userIDStr comes from the value captured at construction.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    /**
     * Loads geofence details for the vehicle in pdid. The isLoading argument is written to loading
     * as it is, so passing false clears any spinner already showing.
     */
    public void callVehicleGeofenceApiCall(boolean isLoading) {
        try {
            boolean isconn = InternetHelper.isConnectedToInternet(context);
            if (!isconn) {
                message.setValue("Please, check your network !");
                return;
            }
            OnboardVehicleGeofenceDetailsReq onboardVehicleGeofenceDetailsReq = new OnboardVehicleGeofenceDetailsReq();

            onboardVehicleGeofenceDetailsReq.setPdid(pdid);
            onboardVehicleGeofenceDetailsReq.setClientid(clientIDStr);
            onboardVehicleGeofenceDetailsReq.setAdminid(adminUsernameStr);
            onboardVehicleGeofenceDetailsReq.setLoginid(userIDStr);
            onboardVehicleGeofenceDetailsReq.setUserid(userIDStr);

            Map<String, String> headers = getHeaders();
            loading.setValue(isLoading);
            reportsRepository.callOnboardVehicleGeofenceDetails(onboardVehicleGeofenceDetailsReq, headers);
            // Work runs on the io scheduler and results come back on the main thread, which is why
            // the callbacks below can use setValue.
            disposable.add(reportsRepository.callOnboardVehicleGeofenceDetails(onboardVehicleGeofenceDetailsReq, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<OnboardVehicleGeofenceDetailsRes>() {
                        @Override
                        public void onSuccess(OnboardVehicleGeofenceDetailsRes onboardVehicleGeofenceDetailsRes) {
                            // Only a 200 status publishes the response. Any other status shows the
                            // server's message, or a generic text when it has none. A null
                            // response publishes nothing but still clears loading.
                            if (onboardVehicleGeofenceDetailsRes != null) {
                                if (onboardVehicleGeofenceDetailsRes.getStatus() == 200) {
                                    onboardVehicleGeofenceDetailsResMutableLiveData.setValue(onboardVehicleGeofenceDetailsRes);

                                } else if (onboardVehicleGeofenceDetailsRes.getMessage() != null) {
                                    message.setValue(onboardVehicleGeofenceDetailsRes.getMessage());
                                } else {
                                    message.setValue("Cannot Connect To Server / Network");
                                }
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure reaches the user as text mapped from the exception
                            // message, and loading is cleared on this path too.
                            e.printStackTrace();
                            loading.setValue(false);
                            message.setValue(ApiFailedExceptionHandling.getExceptionMessage(e.getMessage()));
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the vehicle list for the enterprise and login. When isLoading is false the spinner
     * is never touched in any branch, so a background refresh runs silently.
     */
    public void callGetNetraDyneVehicleData(boolean isLoading) {
        try {
            boolean isconn = InternetHelper.isConnectedToInternet(context);
            if (!isconn) {
                message.setValue("Please, check your network !");
                return;
            }

            NetradyneVehicleRequest request = new NetradyneVehicleRequest();
            request.setEnterpriseId(enterpriseIDStr);
            request.setLoginId(userIDStr);
            Map<String, String> headers = getHeaders();

            if (isLoading){
                loading.setValue(isLoading);
            }

            reportsRepository.callGetNetradyneVehicleCall(request, headers);
            disposable.add(reportsRepository.callGetNetradyneVehicleCall(request, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<NetradyneVehicleResponse>() {
                        @Override
                        public void onSuccess(NetradyneVehicleResponse response) {
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    netradyneVehicleResponseMutableLiveData.setValue(response);
                                } else {
                                    // A non-200 status still publishes a value, a new empty
                                    // response, so observers are notified and can replace stale
                                    // data instead of waiting.
                                    netradyneVehicleResponseMutableLiveData.setValue(new NetradyneVehicleResponse());
                                }
                            }
                            if (isLoading){
                                loading.setValue(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (isLoading){
                                loading.setValue(false);
                            }
                            message.setValue(ApiFailedExceptionHandling.getExceptionMessage(e.getMessage()));
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step of the load chain. Every outcome of the call (200, other status, null response
     * or error) moves on to the trip-list load through callGetTokenApiCall, so the list is
     * requested even when the alert fetch fails.
     */
    public void callIgnitionLogsAlertData(boolean isLoading) {
        isTotalTrips = true;
        try {
            boolean isconn = InternetHelper.isConnectedToInternet(context);
            if (!isconn) {
                message.setValue("Please, check your network !");
                return;
            }
            IgnitionLogsAlertDataReq ignitionLogsAlertDataReq = new IgnitionLogsAlertDataReq();
            ignitionLogsAlertDataReq.setClientid(clientIDStr);
            ignitionLogsAlertDataReq.setAdminid(adminUsernameStr);
            ignitionLogsAlertDataReq.setUserid(userIDStr);
            ignitionLogsAlertDataReq.setPdid(pdid);
            ignitionLogsAlertDataReq.setFromDate(startDate.getValue());
            ignitionLogsAlertDataReq.setToDate(endDate.getValue());
            Map<String, String> headers = getHeaders();
            // The success paths do not clear loading here; the trip-list call that follows raises
            // it again and clears it when it finishes.
            loading.setValue(isLoading);
            reportsRepository.callIgnitionLogsAlertData(ignitionLogsAlertDataReq, headers);
            disposable.add(reportsRepository.callIgnitionLogsAlertData(ignitionLogsAlertDataReq, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<IgnitionLogsAlertDataResponse>() {
                        @Override
                        public void onSuccess(IgnitionLogsAlertDataResponse ignitionLogsAlertDataResponse) {
                            if (ignitionLogsAlertDataResponse != null) {
                                if (ignitionLogsAlertDataResponse.getStatus() == 200) {
                                    ignitionLogsAlertDataResMutableLiveData.setValue(ignitionLogsAlertDataResponse);
                                    callGetTokenApiCall(true, true);
                                } else {
                                    // On a non-200 status an empty response object is published,
                                    // so observers can clear earlier alert data.
                                    ignitionLogsAlertDataResMutableLiveData.setValue(new IgnitionLogsAlertDataResponse());
                                    callGetTokenApiCall(true, true);
                                }
                            }else{
                                callGetTokenApiCall(true, true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // loading is cleared and the error shown before the chain continues;
                            // the next call raises loading again.
                            loading.setValue(false);
                            message.setValue(ApiFailedExceptionHandling.getExceptionMessage(e.getMessage()));
                            callGetTokenApiCall(true, true);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point of the load chain: default alerts for the client, then ignition-log alerts, then
     * the trip list. The isLoading argument is not read; loading is raised by posting true.
     */
    public void callGetDefaultAlertsDataApi(boolean isLoading) {
        try {
            boolean isconn = InternetHelper.isConnectedToInternet(context);
            if (!isconn) {
                message.setValue("Please, check your network !");
                return;
            }
            // postValue applies the value later on the main thread; if the next steps post again
            // before that happens, only the most recent posted value is delivered.
            loading.postValue(true);

            DefaultAlertsRequest defaultAlertsRequest = new DefaultAlertsRequest();
            defaultAlertsRequest.setClientid(clientIDStr);

            Map<String, String> headers = getHeaders();

            reportsRepository.callDefaultAlerts(defaultAlertsRequest, headers);
            disposable.add(reportsRepository.callDefaultAlerts(defaultAlertsRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DefaultAlertsResponse>() {
                        @Override
                        public void onSuccess(@NonNull DefaultAlertsResponse defaultAlertsResponse) {
                            if (defaultAlertsResponse != null) {
                                if (defaultAlertsResponse.getStatus() == 200) {
                                    // Unlike the other handlers, the alerts response is posted
                                    // rather than set, so observers get it on a later main-thread
                                    // pass, after this callback returns.
                                    defaultAlertsResponseMutableLiveData.postValue(defaultAlertsResponse);
                                } else {
                                    message.setValue(defaultAlertsResponse.getMessage());
                                }
                            }
                        // Runs after both the 200 and non-200 cases, and also after a null
                        // response, so the ignition-log step always follows a reply.
                        callIgnitionLogsAlertData(true);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            message.setValue(ApiFailedExceptionHandling.getExceptionMessage(e.getMessage()));
                            callIgnitionLogsAlertData(true);
                        }
                    })
            );
        } catch (Exception e) {
            e.printStackTrace();
            // Even an exception while building the request goes on to the next step, so a failure
            // to fetch alerts does not block the logs.
            callIgnitionLogsAlertData(true);
        }
    }

    /**
     * Builds a header map holding only a bearer Authorization value, read again from preferences
     * on each call so a refreshed token is picked up. It has no Content-Type entry, unlike
     * getHeaders.
     */
    public Map<String, String> getHarmanHeaders() {
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + harmanAccessTokenStr);
        return headers;
    }

    // Loads either the trip list for the selected range or the details of the selected trip
    public void callGetTokenApiCall(boolean isLoading, boolean isgetHarmanHeaders) {
        try {
            // Posted rather than set, so this method can be reached from the main-thread callbacks
            // of the previous step or from elsewhere; the call made next sets loading directly
            // when isLoading is true.
            loading.postValue(isLoading);
            // Paper must be initialised with a context before Paper.book() can be read, as
            // getDesString does.
            Paper.init(context);

            if (isgetHarmanHeaders) {
                // true selects the paged list for the selected range; false selects the route of
                // the trip held in tripAnalysi.
                getTripHistoryHarmanApiCall(true);
            } else {
                getTripHistoryDetailsData(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    /**
     * Requests one trip's route for the vehicle in pdid and publishes a 200 reply to
     * tripHistotyDetailsResponseMutableLiveData. Other statuses publish nothing and only clear
     * loading.
     */
    public void getTripHistoryDetailsData(boolean isLoading){
        try {
            boolean isconn = InternetHelper.isConnectedToInternet(context);
            if (!isconn) {
                if (isLoading)
                    loading.postValue(false);
                message.setValue("Please, check your network !");
                return;
            }
            TripHistoryRequest tripHistoryRequest = new TripHistoryRequest();
            // Without a selected trip nothing is sent, and a raised loading flag is cleared.
            if (tripAnalysi != null){
                tripHistoryRequest.setStarttime(tripAnalysi.getSummary().getTripStartTimestamp());
                tripStartTimeInMills = tripAnalysi.getSummary().getTripStartTimestamp();
                // A non-zero end timestamp marks a finished trip and is sent as is. Otherwise the
                // current time is used as the end and the status becomes Ongoing; for a trip
                // started at 10:00 and viewed at 10:25, the window is 10:00 to 10:25.
                if (tripAnalysi.getSummary().getTripEndTimestamp() != 0){
                    tripHistoryRequest.setEndtime(tripAnalysi.getSummary().getTripEndTimestamp());
                    tripEndTimeInMills = tripAnalysi.getSummary().getTripEndTimestamp();
                    tripHistoryRequest.setTripStatus("Completed");
                } else {
                    tripHistoryRequest.setEndtime(System.currentTimeMillis());
                    tripEndTimeInMills =  System.currentTimeMillis();
                    tripHistoryRequest.setTripStatus("Ongoing");
                }

                List<String> list = new ArrayList<>();
                list.add(pdid);
                tripHistoryRequest.setPdids(list);
                // Always the first page of 50 points, whatever the page field holds, so a route
                // with more points than that comes back cut off at one page.
                tripHistoryRequest.setPage(0);
                tripHistoryRequest.setSize(50);
                // false asks the server to include route data, which the map needs in order to
                // draw the trip.
                tripHistoryRequest.setSkiproutedata(false);

                if (isLoading)
                    loading.setValue(isLoading);
                reportsRepository.harmanTripHistoryAPIRequestCall(getHeaders(), tripHistoryRequest);
                disposable.add(reportsRepository.harmanTripHistoryAPIRequestCall(getHeaders(), tripHistoryRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<TripHistotyResponse>() {
                            @Override
                            public void onSuccess(TripHistotyResponse response) {
                                if (response != null) {
                                    if (response.getStatus() == 200) {
                                        tripHistotyDetailsResponseMutableLiveData.setValue(response);
                                    }
                                }
                                if (isLoading)
                                    loading.setValue(false);
                            }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (isLoading)
                                    loading.setValue(false);
                                message.setValue(ApiFailedExceptionHandling.getExceptionMessage(e.getMessage()));
                            }
                        }));

            } else if (isLoading) {
                loading.postValue(false);
            }
        }catch (Exception e){
            e.printStackTrace();
            if (isLoading)
                loading.setValue(false);
        }
    }

    /**
     * Requests trips of every status for pdid between the selected start and end millis, one page
     * at a time using the page and size fields. Only a 200 reply is published; other statuses
     * leave the previous list in place.
     */
    public void getTripHistoryHarmanApiCall(boolean isLoading) {
        try {
            boolean isconn = InternetHelper.isConnectedToInternet(context);
            if (!isconn) {
                if (isLoading)
                    loading.postValue(false);
                message.setValue("Please, check your network !");
                return;
            }
            TripHistoryRequest tripHistoryRequest = new TripHistoryRequest();
            tripHistoryRequest.setStarttime(selectedStartDateTimeMillis.getValue());
            tripHistoryRequest.setEndtime(selectedEndDateTimeMillis.getValue());

            List<String> list = new ArrayList<>();
            list.add(pdid);
            tripHistoryRequest.setPdids(list);

            tripHistoryRequest.setPage(page);
            tripHistoryRequest.setSize(size);
            // All asks for both completed and ongoing trips; the details call instead sends
            // Completed or Ongoing for a single trip.
            tripHistoryRequest.setTripStatus("All");
            tripHistoryRequest.setSkiproutedata(false);

            // Only this request carries the admin and login ids; the details request sends
            // neither.
            tripHistoryRequest.setAdminid(adminUsernameStr);
            tripHistoryRequest.setLoginid(userIDStr);

            if (isLoading)
                loading.setValue(isLoading);
            reportsRepository.harmanTripHistoryAPIRequestCall(getHeaders(), tripHistoryRequest);
            disposable.add(reportsRepository.harmanTripHistoryAPIRequestCall(getHeaders(), tripHistoryRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<TripHistotyResponse>() {
                        @Override
                        public void onSuccess(TripHistotyResponse response) {
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    // A newer 200 reply replaces the whole list value, so
                                    // observers that page through results must merge pages
                                    // themselves.
                                    tripHistotyResponseMutableLiveData.setValue(response);
                                }
                            }
                            if (isLoading)
                                loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (isLoading)
                                loading.setValue(false);
                            message.setValue(ApiFailedExceptionHandling.getExceptionMessage(e.getMessage()));
                        }
                    }));

        } catch (Exception e) {
            e.printStackTrace();
            if (isLoading)
                loading.setValue(false);
        }
    }

    /**
     * Reads the value stored under one fixed Paper key and decrypts it with CryptoUtil's key. It
     * returns the plain text, or null when the stored value is missing or empty or when any of the
     * caught crypto or I/O exceptions occurs. Paper must be initialised first.
     */
    private static String getDesString() {
        CryptoUtil CryptoUtil = new CryptoUtil();
        try {
            String storedValue = Paper.book().read("valOne");
            if (storedValue != null && !storedValue.isEmpty()) {
                return CryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, (String) Paper.book().read("valOne"));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sets resourceClick to the given flag on the main thread, the same as onresorceClick.
     */
    public void onresourceClick(int flag) {
        resourceClick.setValue(flag);
    }

    /**
     * The getters below return the same objects as the public fields, typed as read-only LiveData
     * so observers cannot post values through them.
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

    public LiveData<OnboardVehicleGeofenceDetailsRes> getGeofenceResponse() {
        return onboardVehicleGeofenceDetailsResMutableLiveData;
    }

    public LiveData<IgnitionLogsAlertDataResponse> getIgnitionLogsAlertDataResponse() {
        return ignitionLogsAlertDataResMutableLiveData;
    }

    public LiveData<NetradyneVehicleResponse> getNetraDyneVehicleResponse() {
        return netradyneVehicleResponseMutableLiveData;
    }

    public LiveData<DefaultAlertsResponse> getDefaultAlertsResponse() {
        return defaultAlertsResponseMutableLiveData;
    }

    /**
     * Exposes the trip-list result only; the single-trip route is read from
     * tripHistotyDetailsResponseMutableLiveData directly.
     */
    public LiveData<TripHistotyResponse> getTripHistoryResponseData() {
        return tripHistotyResponseMutableLiveData;
    }
}
