/*
 * Loads the signed-in fleet owner's video quota from the server and exposes the figures to the UI
 * as LiveData. The constructor reads stored login values from shared preferences once.
 * callVideoQuotaApiCall builds a request and headers from those values and subscribes to the
 * repository call on an IO thread, with results delivered on the main thread. On a successful
 * response it fills the available, used and per-device counts, derives the allocated total and
 * clears the loading flag; an error only clears the flag. Subscriptions are kept in a composite
 * that is cleared when the view model is cleared.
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
import com.galsavik.fleetowner.models.video_quota.VideoQuotaRequest;
import com.galsavik.fleetowner.models.video_quota.VideoQuotaResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VideoQuotaViewModel extends AndroidViewModel {

    /**
     * Text meant for the user; in this class it is set only when there is no network.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Set to true before a request only when showLoading is true, but set back to false on both
     * success and error.
     */
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Integer> navigate;
    public MutableLiveData<Integer> resourceClick = new MutableLiveData<>();
    public SharedPreferences sharedPreferences;
    public Context context;
    /**
     * Cached preference values; each one is empty when its key is absent, and all are filled by
     * getSharedPreferences from the constructor.
     */
    String accessTokenStr="",userIDStr="",mobileNoStr="",clientIDStr="";
    String enterpriseCodeStr ="", adminUsernameStr ="", roleId ="", loggedInEmail = "", passcode = "", enterpriseIDStr = "";

    /**
     * Holds the quota API subscription so that onCleared can dispose of a request that is still in
     * flight.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Disposing first stops pending callbacks from writing to LiveData after the view model is
        // gone.
        disposable.clear();
        super.onCleared();
    }

    private VideoAlertsRepository videoAlertsRepository;
    /**
     * Shown until the first successful response replaces it with the derived allocated count.
     */
    public MutableLiveData<String> totalCount = new MutableLiveData<>("Total Video Quota - 0");
    /**
     * Not read from the server; onSuccess computes it as available plus used.
     */
    public MutableLiveData<Integer> allocatedCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> usedCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> availableCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> videoQuotaPerDeviceCount = new MutableLiveData<>(0);



    /**
     * Preferences are loaded here because every later request takes its login, client and
     * enterprise fields from them.
     */
    public VideoQuotaViewModel(@NonNull Application application) {
        super(application);
        loading = new MutableLiveData<>();
        navigate = new MutableLiveData<>();
        videoAlertsRepository = new VideoAlertsRepository(application);
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    /**
     * Read once per view model. Apart from the access token, which getHeaders reads again, these
     * values stay as first read.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr= sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr= sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        enterpriseIDStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID", "");
    }

    /**
     * The token is read again on every call, so a token stored after construction is still sent.
     * The user id comes from the cached field.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " +accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    /**
     * Default entry point, which shows the loading indicator.
     */
    public void getAPIValues() {
        callVideoQuotaApiCall(true);
    }

    /**
     * Passing false lets a refresh run without showing the spinner; the spinner is still set to
     * false when the call finishes.
     */
    public void callVideoQuotaApiCall(boolean showLoading) {
        try{
            // When offline, only the message is set: no request is made and loading is left
            // unchanged.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");

            } else {
                if (showLoading) {
                    loading.setValue(true);
                }
                VideoQuotaRequest videoQuotaRequest = new VideoQuotaRequest();
                videoQuotaRequest.setLoginId(userIDStr);
                videoQuotaRequest.setClientid(clientIDStr);
                videoQuotaRequest.setEnterpriseId(enterpriseIDStr);
                Map<String,String> headersMap = getHeaders();
                videoAlertsRepository.callVideoQuotaApi(videoQuotaRequest,headersMap);
                // The network work runs on the IO scheduler, and callbacks are observed on the
                // main thread, which setValue requires.
                disposable.add(
                        videoAlertsRepository.callVideoQuotaApi(videoQuotaRequest,headersMap)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableSingleObserver<VideoQuotaResponse>() {
                                    @Override
                                    public void onSuccess(VideoQuotaResponse videoQuotaResponse) {

                                        // getCode is checked for null before it is compared with
                                        // 200, so it cannot be unboxed when null. Any other code
                                        // leaves the counts unchanged.
                                        if(videoQuotaResponse!=null&&videoQuotaResponse.getCode()!=null
                                                &&videoQuotaResponse.getCode()==200){
                                            if(videoQuotaResponse.getData()!=null&&videoQuotaResponse.getData().getCount()!=null){
                                                availableCount.setValue(videoQuotaResponse.getData().getCount().getAvailable());
                                                usedCount.setValue(videoQuotaResponse.getData().getCount().getConsumed());
                                                videoQuotaPerDeviceCount.setValue(videoQuotaResponse.getData().getCount().getAvailablePerDevice());
                                                // For example, available 8 and consumed 2 give an
                                                // allocated count of 10 and the label "Total Video
                                                // Quota - 10".
                                                allocatedCount.setValue(availableCount.getValue()+usedCount.getValue());
                                                totalCount.setValue("Total Video Quota - "+String.valueOf(allocatedCount.getValue() ));
                                            }
                                        }
                                        // Runs whether or not the response code was 200.
                                        loading.setValue(false);

                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        // The failure is only logged; message is not set, so the
                                        // user sees only the spinner stop.
                                        e.printStackTrace();
                                        loading.setValue(false);

                                    }
                                })
                );
            }
        }catch (Exception e){
            // Only exceptions thrown while building the request or subscribing end up here;
            // failures from the request itself arrive in onError.
            e.printStackTrace();
        }
    }

    /**
     * Passes a clicked view id to whoever observes resourceClick.
     */
    public void onresourceClick(int id) {
        resourceClick.setValue(id);
    }
    /**
     * These getters return read-only LiveData views of the public mutable fields.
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
}
