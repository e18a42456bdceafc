/*
 * Loads the logged-in driver's session values from shared preferences once, at construction, and
 * uses the token and admin user id from them to build request headers. It then fetches a route
 * list or a stop list through POIRepository as RxJava Singles, run on the io scheduler with
 * results delivered on the Android main thread. Each outcome goes into its own LiveData, which
 * screens read through the two getters. Error text goes to message, and loading is raised before a
 * request and cleared when it ends. Every subscription is added to one CompositeDisposable, which
 * onCleared disposes.
 */
package com.galsavik.cargodriver.activities.weddingpoi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.galsavik.cargodriver.locService.utils.Constants;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverGetRouteListResponse;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverGetRoutesRequest;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsRequest;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsResponse;
import com.galsavik.commons.utils.InternetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/*
viewmodel class for search routes operations
*/

public class POISearchRouteViewModel extends AndroidViewModel {
    public final MutableLiveData<String> text = new MutableLiveData<>();
    /**
     * All session strings start as empty strings. getSharedPreferences fills eight of them, and
     * userIDStr, mobileNoStr, clientIDStr, enterpriseCodeStr, adminUsernameStr and roleId are
     * never assigned in this class, so they stay "" unless a caller sets them through their public
     * access.
     */
    public String APP_TRACKER_ID = "",enterpriseIDStr = "",adminUserIdStr = "",clientIdStr = "",mobileNumberStr = "",enterPriceCodestr = "",accessTokenStr = "",userIDStr = "",mobileNoStr = "",clientIDStr = "",enterpriseCodeStr = "",harmanAccessTokenStr = "",adminUsernameStr="",roleId = "";
    public SharedPreferences sharedPreferences;
    private boolean isLoginStatus;
    public String address="",latitude = "", longitude = "";
    public Context context;
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> messageList = new MutableLiveData<>();
    /**
     * Set to the caller's isLoading flag just before a request and back to false in both success
     * and error callbacks.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private POIRepository poiRepository;
    /**
     * Receives the whole response only when its status is 200; on a non-200 status, a null
     * response or an error it receives null, so observers must handle null.
     */
    private MutableLiveData<DriverGetRouteListResponse> driverGetRouteListResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DriverGetStopsResponse> driverGetStopsResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Holds every request subscription so that all of them can be cancelled together in onCleared.
     */
    private CompositeDisposable disposable;

    /**
     * The repository and disposable container are created before preferences are read. Because
     * preferences are read only here, a token saved after this ViewModel exists is not seen until
     * a new instance is created.
     */
    public POISearchRouteViewModel(@NonNull Application application) {
        super(application);
        poiRepository = new POIRepository(application);
        this.disposable = new CompositeDisposable();
        context = this.getApplication().getApplicationContext();
        getSharedPreferences();
    }
    /**
     * Missing keys fall back to "" for strings and false for the login flag, so the fields are
     * never null after this runs.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNumberStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        enterPriceCodestr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        clientIdStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        adminUserIdStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        isLoginStatus = sharedPreferences.getBoolean("CARGO_DRIVER_LOGGED_IN", false);
        harmanAccessTokenStr = sharedPreferences.getString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", "");
        enterpriseIDStr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_ID", "");
        APP_TRACKER_ID = sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_ID, "");
    }

    //header for network calls
    private Map<String, String> assetHeaders() {
        // Headers are rebuilt on each call from the current field values. With an empty token,
        // Authorization is sent as "Bearer " with nothing after it.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", adminUserIdStr);
        return headers;
    }

    /**
     * Offline check comes first: with no connection, message is set synchronously through setValue
     * and the method returns without changing loading or the result LiveData.
     */
    public void callDriverRouteApiCall(DriverGetRoutesRequest assetRequest, boolean isLoading) {
        try{
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(isLoading);
            poiRepository.callDriverRouteApiCall(assetRequest, assetHeaders());
            // observeOn(mainThread) is what allows the callbacks below to use setValue on loading,
            // because setValue must run on the main thread.
            disposable.add(poiRepository.callDriverRouteApiCall(assetRequest, assetHeaders()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<DriverGetRouteListResponse>() {
                        @Override
                        public void onSuccess(DriverGetRouteListResponse response) {
                            new StringBuilder().append("route list api").append(new Gson().toJson(response));
                            // Three outcomes. Status 200 publishes the response. Any other status,
                            // for example 401, posts its message and then null. A null response
                            // posts null with no message.
                            if(response!=null){
                                if (response.getStatus() == 200) {
                                    driverGetRouteListResponseMutableLiveData.postValue(response);

                                }else{
                                    message.postValue(response.getMessage());

                                    driverGetRouteListResponseMutableLiveData.postValue(null);
                                }

                            }else{

                                driverGetRouteListResponseMutableLiveData.postValue(null);
                            }
                            loading.setValue(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                            // Posts the Throwable's message, which can itself be null, so the
                            // message observer may receive null.
                            message.postValue(e.getMessage());
                            driverGetRouteListResponseMutableLiveData.postValue(null);
                        }
                    }
            ));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Works like callDriverRouteApiCall, with the same offline check, loading handling, status-200
     * rule and null-on-failure results, but for stops, publishing to the stops LiveData.
     */
    public void callStopsListApi(DriverGetStopsRequest assetRequest, boolean isLoading) {
        try{
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(isLoading);
            poiRepository.callStopsListApi(assetRequest, assetHeaders());
            new StringBuilder().append("requeststops").append(new Gson().toJson(assetRequest));
            disposable.add(poiRepository.callStopsListApi(assetRequest, assetHeaders()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<DriverGetStopsResponse>() {
                        @Override
                        public void onSuccess(DriverGetStopsResponse response) {
                            new StringBuilder().append("route list api").append(new Gson().toJson(response));
                            if(response!=null){
                                if (response.getStatus() == 200) {
                                    driverGetStopsResponseMutableLiveData.postValue(response);

                                }else{
                                    message.postValue(response.getMessage());

                                    driverGetStopsResponseMutableLiveData.postValue(null);
                                }

                            }else{

                                driverGetStopsResponseMutableLiveData.postValue(null);
                            }
                            loading.setValue(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                            message.postValue(e.getMessage());
                            driverGetStopsResponseMutableLiveData.postValue(null);
                        }
                    }
            ));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returned as LiveData rather than MutableLiveData so observers can read results but not post
     * them.
     */
    public LiveData<DriverGetRouteListResponse> getDriverRouteListApi() {
        return this.driverGetRouteListResponseMutableLiveData;
    }

    public LiveData<DriverGetStopsResponse> getDriverStopsListApi() {
        return this.driverGetStopsResponseMutableLiveData;
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
        super.onCleared();
    }

}
