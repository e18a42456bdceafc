/*
 * Holds the state behind the add-more-device popup. This includes click ids, toast messages, the
 * loading flag, imei and the device list response, all as LiveData. The constructor reads the
 * session values from shared preferences. callDeviceListApi builds a page request, runs it through
 * AddMoreDeviceRepository on an IO thread and publishes the result on the main thread. onCleared
 * drops any call still running.
 */
package com.galsavik.fleetowner.dialogs.add_more_device;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.ConstantsUtils;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListReq;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class AddMoreDeviceViewModal extends AndroidViewModel {

    public SharedPreferences sharedPreferences;
    /**
     * Holds the id of the last clicked view; the dialog reads it and acts on it.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    private AddMoreDeviceRepository addMoreDeviceRepository;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Disposing pending subscriptions stops a late network result from being delivered after
        // the view model is gone.
        disposable.clear();
        super.onCleared();
    }

    /**
     * Starts empty. The dialog later posts either the first device's IMEI or "NA".
     */
    public MutableLiveData<String> imei = new MutableLiveData<>("");
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<AmazonDeviceListResponse> amazonDeviceResponseMLD = new MutableLiveData<>();
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "",
            enterpriseCodeStr = "", harmanAccessTokenStr = "",adminUsernameStr="",roleId="";

    public AddMoreDeviceViewModal(@NonNull Application application) {
        super(application);
        this.addMoreDeviceRepository = new AddMoreDeviceRepository(application);
        getSharedPreferences();
    }

    /**
     * Reads the stored session values. Each missing key yields an empty string, so requests are
     * still built, but with empty ids and tokens.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME","");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID","");
    }

    public void onResorceClick(int id) {
        resourseClick.setValue(id);
    }

    public void callDeviceListApi(boolean isProgressRequired){
        try{
            // When offline, the method posts a message and returns before loading is set, so no
            // progress indicator appears.
            if (!InternetHelper.isConnectedToInternet(getApplication().getApplicationContext())) {
                message.setValue("Please, check your network !");
                return;
            }
            // Always asks for page 1, with 50 items and an empty search key, so only the first 50
            // devices can be returned.
            AmazonDeviceListReq input = new AmazonDeviceListReq();
            input.setAdminId(adminUsernameStr);
            input.setClientId(clientIDStr);
            input.setSearchkey("");
            input.setPageIndex("1");
            input.setPageSize("50");
            // Loading takes the caller's flag. The success, error and exception paths below each
            // reset it to false.
            loading.setValue(isProgressRequired);

            addMoreDeviceRepository.handleAmazonDeviceListApi(input, ConstantsUtils.getAssetHeaders(accessTokenStr,userIDStr));

            // The work runs on an IO thread, but callbacks are delivered on the main thread, which
            // LiveData's setValue requires.
            disposable.add(addMoreDeviceRepository.handleAmazonDeviceListApi(input, ConstantsUtils.getAssetHeaders(accessTokenStr,userIDStr)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<AmazonDeviceListResponse>() {
                        @Override
                        public void onSuccess(AmazonDeviceListResponse response) {
                            // Only a status of 200 publishes the response. Any other status only
                            // clears loading and leaves the stored response unchanged, so the
                            // dialog's observer is not triggered.
                            if (response != null && response.getStatus() == 200) {
                                amazonDeviceResponseMLD.setValue(response);
                            }
                            AddMoreDeviceViewModal.this.loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            AddMoreDeviceViewModal.this.loading.setValue(false);
                        }
                    }));
        }catch (Exception e){
            // An exception while building or subscribing is logged, and loading is cleared so the
            // progress dialog does not stay up.
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    /**
     * Exposes the response as read-only LiveData so observers cannot set it.
     */
    public LiveData<AmazonDeviceListResponse> getDeviceListResponse() {
        return amazonDeviceResponseMLD;
    }
}
