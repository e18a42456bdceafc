/*
 * Backs an Android overspeed settings screen. On creation it reads the signed-in user's ids and
 * tokens from private shared preferences and at once requests tenant settings, tags, vehicle types
 * and vehicles, publishing each result through LiveData fields the view observes. Every request
 * takes the same two steps: a public builder checks connectivity and assembles a request object
 * plus headers, then an Api method posts the loading flag and subscribes to a repository Single on
 * the io scheduler, handling the reply on the main thread. Saving is chained: the device-level
 * setting update runs first and, only on a 200 status, triggers the speed-limit update for the
 * vehicles stored in selectedVehical. All subscriptions share one CompositeDisposable.
 */
package com.galsavik.fleetowner.globalSetting.viewModel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.globalSetting.model.TagListRequest;
import com.galsavik.fleetowner.globalSetting.model.TagListResponse;
import com.galsavik.fleetowner.globalSetting.model.VehicalRequest;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeDetailsModel;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeDropDownResonse;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeRequest;
import com.galsavik.fleetowner.globalSetting.model.getvehicaltag.VehicalDataModel;
import com.galsavik.fleetowner.globalSetting.model.getvehicaltag.VehicalListResponse;
import com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData;
import com.galsavik.fleetowner.globalSetting.model.settingModel.Devices;
import com.galsavik.fleetowner.globalSetting.model.settingModel.SettingRequestObject;
import com.galsavik.fleetowner.globalSetting.model.settingModel.Settings;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.Default;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.TennantSettingReq;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.TennantSettingResponse;
import com.galsavik.fleetowner.globalSetting.model.updateVehicalSpeedModel.UpdateSpeedLimitRequestObject;
import com.galsavik.fleetowner.globalSetting.model.updateVehicalSpeedModel.UpdateVehicalSpeedLimitResponse;
import com.galsavik.fleetowner.globalSetting.repository.OverspeedLimitActivityRepository;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the session values read at construction, the request results, and the inputs the view
 * fills in before saving, all shared by the builder and Api methods below.
 */
public class OverSpeedLimitActivityViewModel extends AndroidViewModel {

    /**
     * Java runs every field initializer after super(application) and before
     * getSharedPreferences(). So context, the repository and the disposable set, though declared
     * further down, already exist when the startup requests fire.
     */
    public OverSpeedLimitActivityViewModel(@NonNull Application application) {
        super(application);
        getSharedPreferences();
    }

    /**
     * Session values copied from shared preferences at construction. Each stays an empty string,
     * or 0 for tenantId, when its key is absent, and is then sent as is in headers and request
     * bodies.
     */
    String userIDStr = "";
    String clientIDStr = "";
    String accessTokenStr = "";
    String userNameStr = "";
    String userType = "";
    String harmanAccessTokenStr = "";
    int tenantId = 0;

    /**
     * Carries the resource id passed to onresorceClick. It is written with setValue, so it must be
     * set from the main thread.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Starting id that stays in place until the tenant settings reply posts the id found for
     * OVER_SPEED_THRESHOLD.
     */
    public MutableLiveData<Integer> setttingId = new MutableLiveData<>(40);
    /**
     * Starting id, replaced only when the tenant settings reply contains
     * OVERSPEED_ALERT_GEN_AFTER_TIME.
     */
    public MutableLiveData<Integer> timeSetttingId = new MutableLiveData<>(89);


    /**
     * Default speed sent with every speed-limit update. It starts as "20" and is replaced by the
     * tenant's OVER_SPEED_THRESHOLD default when that reply contains one.
     */
    public MutableLiveData<String> defaulSpeed = new MutableLiveData<>("20");
    /**
     * Set to true only when the speed-limit update returns status 200; apiSuccessMessage then
     * holds the server's message.
     */
    public MutableLiveData<Boolean> isApiSuccess = new MutableLiveData<>();
    public MutableLiveData<String> apiSuccessMessage = new MutableLiveData<>();

    /**
     * Plain fields the view fills before saving. getUpdateSpeedLimitRequest reads them at call
     * time, so values set after that call are not sent.
     */
    public String updatedSpeedLimit = "";
    public String overspeedThresholdTime="";

    /**
     * Each list is posted only when its reply has status 200 and at least one item, so an empty
     * reply leaves the earlier list in place.
     */
    public MutableLiveData<List<TagListData>> globalSettingList = new MutableLiveData<>();
    public MutableLiveData<List<VehicalTypeDetailsModel>> globalSettingVehicalTypeList = new MutableLiveData<>();
    public MutableLiveData<List<VehicalDataModel>> globalSettingVehicalList = new MutableLiveData<>();
    public MutableLiveData<List<Default>> jmaApiTennanatlList = new MutableLiveData<>();
    private OverspeedLimitActivityRepository overspeedLimitActivityRepository = new OverspeedLimitActivityRepository(getApplication());
    public SharedPreferences sharedPreferences;
    /**
     * Application context, used for every connectivity check so the view model holds no reference
     * to an activity.
     */
    public Context context = getApplication().getApplicationContext();
    /**
     * Collects every subscription made by the Api methods below.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Vehicle list kept between the setting update and the speed-limit update that follows it. It
     * is replaced on each getUpdateSettingJMApiRequest call and starts empty.
     */
    public ArrayList<String> selectedVehical = new ArrayList<>();

    /**
     * Forwards a clicked resource id to observers through resourseClick.
     */
    public void onresorceClick(int res) {
        resourseClick.setValue(res);
    }

    /**
     * Loads the stored session values, then starts the four startup requests in this order: tenant
     * settings, tags, vehicle types and vehicle list. Each runs asynchronously, so the replies may
     * arrive in any order, and each request is skipped with a message when offline.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        userType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        // A missing tenant id reads as 0 and is later sent as "0" in the tenant settings request.
        tenantId = sharedPreferences.getInt("FLEET_OWNER_ADMIN_TENANT_ID", 0);
        getTennanatSettingJMApiRequest(true);

        getTagListObjectRequest(true);
        getVehicalTypeListObjectRequest(true);
        // The first vehicle list request sends empty tag id and vehicle type id lists.
        getVehicalListObjectRequest(true, new ArrayList<>(), new ArrayList<>());

    }

    /**
     * getting tag list data
     */
    public void getTagListObjectRequest(boolean isShowLoading) {

        // Returns before any request when offline. postValue lets this warning be raised from any
        // thread.
        if (!InternetHelper.isConnectedToInternet(context)) {
            message.postValue("Please check your internet connectivity");
            return;
        }
        // The tokenuserid header below takes its value from this request object, which holds the
        // same userIDStr.
        TagListRequest tagListRequest = new TagListRequest();
        tagListRequest.setUserid(userIDStr);
        tagListRequest.setClientId(clientIDStr);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", tagListRequest.getUserid());

        //pass the request with required header to apicall method
        getTaglistApi(tagListRequest, headers, isShowLoading);
    }

    /**
     * getting vehical type list data
     */
    public void getVehicalTypeListObjectRequest(boolean isShowLoading) {

        if (!InternetHelper.isConnectedToInternet(context)) {
            message.postValue("Please check your internet connectivity");
            return;
        }

        // The type list is requested with all three fields empty; the user id travels only in the
        // tokenuserid header.
        VehicalTypeRequest vehicalTypeRequest = new VehicalTypeRequest();
        vehicalTypeRequest.setVehicalType("");
        vehicalTypeRequest.setVehicalnufacturer("");
        vehicalTypeRequest.setVehicalModel("");

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        //pass the request with required header to apicall method
        getVehicalTypelistApi(vehicalTypeRequest, headers, isShowLoading);
    }

    /**
     * gettting tag list from api
     *
     * @param tagListRequest
     * @param headers
     */
    public void getTaglistApi(TagListRequest tagListRequest, Map<String, String> headers, boolean isShowLoading) {
        // Exceptions thrown while building or subscribing are caught and only printed, so a
        // failure here leaves loading at whatever value was just posted.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                // Uses setValue, so this offline branch must run on the main thread.
                message.setValue("Please, check your network !");
                return;
            }
            // Posts the caller's flag, so passing false keeps any spinner hidden. For the tag
            // request only onError below resets it.
            loading.postValue(isShowLoading);

            overspeedLimitActivityRepository.handleTagListRequestCall(tagListRequest, headers);

            // subscribeOn moves the network call to the io scheduler and observeOn delivers the
            // reply on the main thread, which is why the callbacks may use setValue.
            disposable.add(
                    overspeedLimitActivityRepository.handleTagListRequestCall(tagListRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<TagListResponse>() {
                                @Override
                                public void onSuccess(@NonNull TagListResponse tagListResponse) {

                                    if (tagListResponse != null) {
                                        // Needs status 200 and at least one tag. For example, a
                                        // 200 reply with an empty list posts nothing, and the view
                                        // keeps its previous tags.
                                        if (tagListResponse.getStatus().intValue() == 200
                                                && tagListResponse.getData().size() > 0) {
                                            globalSettingList.postValue(tagListResponse.getData());
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // Errors are printed and end the loading state, but no message
                                    // is shown for the tag list.
                                    e.printStackTrace();
                                    loading.postValue(false);
                                }
                            }));
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * calling vehical type api
     *
     * @param vehicalTypeRequest
     * @param headers
     * @param isShowLoading
     */
    public void getVehicalTypelistApi(VehicalTypeRequest vehicalTypeRequest, Map<String, String> headers, boolean isShowLoading) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.postValue(isShowLoading);

            overspeedLimitActivityRepository.handleVehicalTypeListRequestCall(vehicalTypeRequest, headers);

            disposable.add(
                    overspeedLimitActivityRepository.handleVehicalTypeListRequestCall(vehicalTypeRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<VehicalTypeDropDownResonse>() {
                                @Override
                                public void onSuccess(@NonNull VehicalTypeDropDownResonse vehicalTypeDropDownResonse) {

                                    if (vehicalTypeDropDownResonse != null) {
                                        // Same rule as the tag list: status 200 with at least one
                                        // type posts the types, and anything else leaves the
                                        // earlier list.
                                        if (vehicalTypeDropDownResonse.getStatus().intValue() == 200
                                                && vehicalTypeDropDownResonse.getDetails().size() > 0) {
                                            globalSettingVehicalTypeList.postValue(vehicalTypeDropDownResonse.getDetails());
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    loading.postValue(false);
                                    // Shows the exception text to the user. It can be null when
                                    // the throwable carries no message.
                                    message.setValue(e.getMessage());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * calling vehical list request object
     *
     * @param isShowLoading
     * @param tagIdList
     * @param vehicalTypeList
     */
    public void getVehicalListObjectRequest(boolean isShowLoading, ArrayList<String> tagIdList, ArrayList<Integer> vehicalTypeList) {
        // Both id lists go to the server unchanged. The constructor passes empty lists for the
        // initial load, and later callers pass the tags and types the user picked.
        if (!InternetHelper.isConnectedToInternet(context)) {
            message.postValue("Please check your internet connectivity");
            return;
        }
        VehicalRequest vehicalRequest = new VehicalRequest();
        vehicalRequest.setLoginUserId(userIDStr);
        vehicalRequest.setTagId(tagIdList);
        vehicalRequest.setVehicleTypeId(vehicalTypeList);
        vehicalRequest.setClientId(clientIDStr);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        getVehicallistApi(vehicalRequest, headers, isShowLoading);
    }

    /**
     * calling vehical list api
     *
     * @param vehicalRequest
     * @param headers
     * @param isShowLoading
     */
    public void getVehicallistApi(VehicalRequest vehicalRequest, Map<String, String> headers, boolean isShowLoading) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            // Unlike the tag and type requests, this success path clears loading after every
            // reply, even one that posts no vehicles.
            loading.postValue(isShowLoading);

            overspeedLimitActivityRepository.handleVehicalsByTagAndTypeListRequestCall(vehicalRequest, headers);

            disposable.add(
                    overspeedLimitActivityRepository.handleVehicalsByTagAndTypeListRequestCall(vehicalRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<VehicalListResponse>() {
                                @Override
                                public void onSuccess(@NonNull VehicalListResponse vehicalListResponse) {

                                    if (vehicalListResponse != null) {
                                        if (vehicalListResponse.getStatus() == 200
                                                && vehicalListResponse.getData().size() > 0) {
                                            globalSettingVehicalList.postValue(vehicalListResponse.getData());

                                        }
                                    }
                                    // Runs for every successful reply, including non-200 statuses
                                    // and empty lists.
                                    loading.postValue(false);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    loading.postValue(false);
                                    message.setValue(e.getMessage());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * calling update vehical speed limit api
     *
     * @param isShowLoading
     */
    public void getUpdateSpeedLimitRequest(boolean isShowLoading, ArrayList<String> imeiList) {
        // Collects the default speed, the fields the view set and the given IMEI list into one
        // update request, stamped with the user and client ids.
        if (!InternetHelper.isConnectedToInternet(context)) {
            message.postValue("Please check your internet connectivity");
            return;
        }
        UpdateSpeedLimitRequestObject updateSpeedLimitRequestObject = new UpdateSpeedLimitRequestObject();
        updateSpeedLimitRequestObject.setLoginUserId(userIDStr);
        // Reads whatever defaulSpeed holds right now. A tenant value still waiting in postValue is
        // not yet visible here, so the request may carry "20".
        updateSpeedLimitRequestObject.setDefaultSpeedLimit(defaulSpeed.getValue());
        updateSpeedLimitRequestObject.setUpdatedSpeedLimit(updatedSpeedLimit);
        updateSpeedLimitRequestObject.setUpdateThresholdTime(overspeedThresholdTime);
        // imeiList names the vehicles to update. On the chained path from the setting update it is
        // the selectedVehical field.
        updateSpeedLimitRequestObject.setSelectedVehicles(imeiList);
        updateSpeedLimitRequestObject.setClientId(clientIDStr);


        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        //pass the request with required header to apicall method
        udaateVehicalSpeedLimitApi(updateSpeedLimitRequestObject, headers, isShowLoading);
    }

    /**
     * calling update speed limit api
     *
     * @param updateSpeedLimitRequestObject
     * @param headers
     * @param isShowLoading
     */
    public void udaateVehicalSpeedLimitApi(UpdateSpeedLimitRequestObject updateSpeedLimitRequestObject, Map<String, String> headers, boolean isShowLoading) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            // Also runs when this request is chained from the setting update; the flag posted here
            // is delivered after that handler's setValue(false).
            loading.postValue(isShowLoading);

            overspeedLimitActivityRepository.handleUpdateVehicalSpeedLimitRequestCall(updateSpeedLimitRequestObject, headers);

            disposable.add(
                    overspeedLimitActivityRepository.handleUpdateVehicalSpeedLimitRequestCall(updateSpeedLimitRequestObject, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<UpdateVehicalSpeedLimitResponse>() {
                                @Override
                                public void onSuccess(@NonNull UpdateVehicalSpeedLimitResponse updateVehicalSpeedLimitResponse) {

                                    if (updateVehicalSpeedLimitResponse != null) {
                                        // Only a 200 status sets the success flag and message. Any
                                        // other status shows the server message as an error
                                        // instead.
                                        if (updateVehicalSpeedLimitResponse.getStatus().intValue() == 200) {
                                            apiSuccessMessage.setValue(updateVehicalSpeedLimitResponse.getMessage());
                                            isApiSuccess.setValue(true);

                                        } else {
                                            message.setValue(updateVehicalSpeedLimitResponse.getMessage());
                                        }
                                    }
                                    // Clears loading for every non-error reply, which also ends
                                    // the spinner kept on by the chained setting update.
                                    loading.postValue(false);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    loading.postValue(false);
                                    message.setValue(e.getMessage());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    update jmAPi setttings
    public void getUpdateSettingJMApiRequest(boolean isShowLoading, ArrayList<Settings> settingsArrayList, ArrayList<Devices> devices, ArrayList<String> selectedVehical) {
        if (!InternetHelper.isConnectedToInternet(context)) {
            message.postValue("Please check your internet connectivity");
            return;
        }
        // Stores the vehicle list so the setting update's success handler can pass it on to the
        // speed-limit update. It must be set before udaateSettingJMApi runs, or the speed change
        // goes to the previously stored list.
        this.selectedVehical = selectedVehical;
        SettingRequestObject settingRequestObject = new SettingRequestObject();
        settingRequestObject.setSettings(settingsArrayList);
        settingRequestObject.setDevices(devices);
        // Every setting update is sent at device level, applying the given settings to the given
        // devices.
        settingRequestObject.setLevel("device");
        //pass the request to apicall method
        udaateSettingJMApi(settingRequestObject, isShowLoading);
    }

    /**
     * calling update setting api from jmApi, then the speed limit update on success
     *
     * @param settingRequestObject
     * @param isShowLoading
     */
    public void udaateSettingJMApi(SettingRequestObject settingRequestObject, boolean isShowLoading) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.postValue(isShowLoading);

            overspeedLimitActivityRepository.handleSettingRequestCall(settingRequestObject, getHeaders());

            // Uses fresh headers from getHeaders, which rereads the access token from preferences
            // for this call.
            disposable.add(
                    overspeedLimitActivityRepository.handleSettingRequestCall(settingRequestObject, getHeaders())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<CommonApiResponse>() {
                                @Override
                                public void onSuccess(@NonNull CommonApiResponse settingsResponse) {

                                    if (settingsResponse != null) {
                                        if (settingsResponse.getStatus() != null) {
                                            // Status 200 starts the speed-limit update with the
                                            // stored vehicles. The two updates therefore run one
                                            // after the other, and a failed setting update sends
                                            // no speed change.
                                            if (settingsResponse.getStatus().intValue() == 200) {
                                                getUpdateSpeedLimitRequest(true, selectedVehical);

                                            }
                                            // Only a 400 that carries a message is shown. Other
                                            // non-200 statuses end quietly.
                                            if (settingsResponse.getStatus().intValue() == 400 && settingsResponse.getMessage() != null) {
                                                message.setValue(settingsResponse.getMessage());
                                            }
                                        }
                                    }
                                    // setValue(false) takes effect at once, while the
                                    // loading.postValue(true) from the chained request is
                                    // delivered later on the main thread. So after a 200 the
                                    // spinner stays on until the speed-limit reply clears it.
                                    loading.setValue(false);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    loading.postValue(false);
                                    message.setValue(e.getMessage());
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //    getting default jmaApi data for tennant
    public void getTennanatSettingJMApiRequest(boolean isShowLoading) {
        if (!InternetHelper.isConnectedToInternet(context)) {
            message.postValue("Please check your internet connectivity");
            return;
        }

        Map<String, String> headers = new HashMap<>();
        // Authorizes with harmanAccessTokenStr rather than the fleet access token, and sends no
        // Content-Type or tokenuserid header.
        headers.put("Authorization", "Bearer " + harmanAccessTokenStr);
        //pass the request with required header to apicall method
        tennanatSettingJMApi(headers, isShowLoading);
    }

    /**
     * Builds the standard JSON headers, rereading the access token first. The refreshed token is
     * also written back to accessTokenStr, so builders that read that field later send it too.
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
     * calling tennant setting list api from jmApi
     *
     * @param headers
     * @param isShowLoading
     */
    public void tennanatSettingJMApi(Map<String, String> headers, boolean isShowLoading) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.postValue(isShowLoading);

            TennantSettingReq tennantSettingReq = new TennantSettingReq();
            // Sends size 500 and the tenant id converted to a string; for example, tenantId 0
            // becomes "0".
            tennantSettingReq.setSize(500);
            tennantSettingReq.setTenantId("" + tenantId);
            overspeedLimitActivityRepository.handleTennanatSettingRequestCall(tennantSettingReq, headers);

            disposable.add(
                    overspeedLimitActivityRepository.handleTennanatSettingRequestCall(tennantSettingReq, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<TennantSettingResponse>() {
                                @Override
                                public void onSuccess(@NonNull TennantSettingResponse tennantSettingResponse) {
                                    if (tennantSettingResponse != null && tennantSettingResponse.getStatus() != null) {
                                        // The status is compared as a long here, while the other
                                        // replies compare intValue.
                                        if (tennantSettingResponse.getStatus().longValue() == 200L) {
                                            try {
                                                if (tennantSettingResponse.getData() != null && tennantSettingResponse.getData().getElements() != null) {
                                                    if (tennantSettingResponse.getData().getElements().size() > 0) {
                                                        // Scans every element, matching names while ignoring
                                                        // case. For example, an OVER_SPEED_THRESHOLD element
                                                        // with default "60" and setting id 12 posts "60" to
                                                        // defaulSpeed and 12 to setttingId. If a name
                                                        // appears twice, the later element is posted last
                                                        // and wins.
                                                        for (int i = 0; i < tennantSettingResponse.getData().getElements().size(); i++) {
                                                            if (tennantSettingResponse.getData().getElements().get(i).getName().equalsIgnoreCase("OVER_SPEED_THRESHOLD")) {
                                                                defaulSpeed.postValue(tennantSettingResponse.getData().getElements().get(i).getProjection().getDefault().getValue());
                                                                setttingId.postValue(tennantSettingResponse.getData().getElements().get(i).getSettingId());
                                                            }
                                                            if (tennantSettingResponse.getData().getElements().get(i).getName().equalsIgnoreCase("OVERSPEED_ALERT_GEN_AFTER_TIME")) {
                                                                timeSetttingId.postValue(tennantSettingResponse.getData().getElements().get(i).getSettingId());
                                                            }
                                                        }
                                                    }

                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    // Errors end loading without a user message, leaving the
                                    // starting speed and both ids unchanged.
                                    loading.postValue(false);
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The getters return the public LiveData fields typed as LiveData, so observers see them as
     * read-only.
     */
    public LiveData<List<TagListData>> getTagList() {
        return globalSettingList;
    }

    public LiveData<List<VehicalTypeDetailsModel>> getVehicalTypeList() {
        return globalSettingVehicalTypeList;
    }

    public LiveData<List<VehicalDataModel>> getVehicalList() {
        return globalSettingVehicalList;
    }

    public LiveData<List<Default>> getjmaApiTennanatlList() {
        return jmaApiTennanatlList;
    }

    public LiveData<Boolean> getSuccessORnot() {
        return isApiSuccess;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<String> getDefaultSpeed() {
        return defaulSpeed;
    }

    /**
     * Exposes only the speed setting id; timeSetttingId is reached through its public field.
     */
    public LiveData<Integer> getSettingID() {
        return setttingId;
    }


}
