/*
 * Holds the device onboarding form state and runs the IMEI or licence check against the server; in
 * create-user mode a successful check chains straight into the create-user request. The
 * constructor loads the registration details saved in shared preferences before anything else, and
 * callCreateUserApi later reads them from those fields. When a licence is filled in, it takes
 * precedence over the IMEI in both requests. The loading, message and isEnableButton LiveData are
 * shared by both calls, so a chained flow hands the loading flag from the first request to the
 * second instead of clearing it in between.
 */
package com.galsavik.jiohumsafar.signup.device_onboard;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.models.common_api_response.CommonApiRes;
import com.galsavik.jiohumsafar.models.create_user.CreateUsersReq;
import com.galsavik.jiohumsafar.models.validate_imei.ValidteImeiReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DeviceOnboardViewModal extends AndroidViewModel {
    private DeviceOnboardRepository repository;
    /**
     * Receives the view id passed to onResorceClick so the screen can react to taps.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public MutableLiveData<String> imei = new MutableLiveData<>("");
    public MutableLiveData<String> licence = new MutableLiveData<>("");
    public MutableLiveData<String> message = new MutableLiveData<>("");
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Starts enabled; it is lowered only when a create-user validation succeeds or the user is
     * created, and every failure path in create-user mode raises it again.
     */
    public MutableLiveData<Boolean> isEnableButton = new MutableLiveData<>(true);

    /**
     * Exactly one of these two flags is set to true on a 200 validation, chosen by whether the
     * licence field is blank at that moment.
     */
    public MutableLiveData<Boolean> isImeiVerified = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLicenceVerified = new MutableLiveData<>(false);

    public MutableLiveData<CommonApiRes> commonApiResMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CommonApiRes> createUserResMutableLiveData = new MutableLiveData<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * These registration fields start empty and are filled by getUserData from preferences; they
     * feed the create-user request.
     */
    String firstName = "";
    String lastName = "";
    String mobileNumber = "";
    String email = "";
    String pincode = "";
    String address = "";
    String invoiceName = "";
    boolean isCheck = false;
    SharedPreferences sharedPreferences;

    public DeviceOnboardViewModal(@NonNull Application application){
        super(application);
        repository = new DeviceOnboardRepository(application);
        // The preferences must be opened before getUserData runs, because that method reads from
        // this field.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        getUserData();
    }

    /**
     * Only the IMEI field is checked here, so an IMEI is required even when a licence is entered.
     * A trimmed length of 15 or 16 passes: for example, " 123456789012345 " trims to 15 characters
     * and triggers the request with the loader shown, while 14 characters posts the invalid-IMEI
     * message.
     */
    public void validateForm(boolean isCreateUser) {
        if(imei.getValue()==null || imei.getValue().trim().isEmpty()){
            // Re-enables the finish button so the user can correct the input and retry; outside
            // create-user mode this does nothing.
            enableFinishButton(isCreateUser);
            message.postValue(getApplication().getString(R.string.please_enter_imei_number));
        }else{
            if(imei.getValue()==null || imei.getValue().trim().isEmpty() || imei.getValue().trim().length()==15 || imei.getValue().trim().length()==16) {
                callValidteImeiApi(true, isCreateUser);
            }else{
                enableFinishButton(isCreateUser);
                message.postValue(getApplication().getString(R.string.please_enter_valid_imei));
            }
        }
    }

    /**
     * Missing keys fall back to empty strings and false, so a user with no saved registration
     * produces a request with blank fields rather than nulls.
     */
    public void getUserData() {
        firstName = sharedPreferences.getString("REGISTERED_FIRST_NAME","");
        lastName = sharedPreferences.getString("REGISTERED_LAST_NAME","");
        mobileNumber =  sharedPreferences.getString("REGISTERED_MOBILE_NUMBER","");
        email =  sharedPreferences.getString("REGISTERED_EMAIL","");
        pincode =  sharedPreferences.getString("REGISTERED_PINCODE","");
        address =  sharedPreferences.getString("REGISTERED_ADDRESS","");
        invoiceName = sharedPreferences.getString("REGISTERED_INVOICE_NAME","");
        isCheck = sharedPreferences.getBoolean("REGISTERED_INVOICE_CHECK",false);
    }

    /**
     * isLoad decides whether the loading flag is raised here and cleared on error. With no network
     * a message is posted and the create-user flow's finish button is enabled again.
     */
    public void callValidteImeiApi(boolean isLoad, boolean isCreateUser) {
        try {
            // The network check runs before the loading flag is raised, so when offline no spinner
            // is shown and only the message appears.
            if (!InternetHelper.isConnectedToInternet(getApplication().getApplicationContext())) {
                message.setValue("Please, check your network !");
                enableFinishButton(isCreateUser);
                return;
            }
            if(isLoad){
                loading.setValue(isLoad);
            }
            ValidteImeiReq request = new ValidteImeiReq();
            // A non-blank licence is sent with type "1" in the imei slot; otherwise the IMEI is
            // sent with type "0".
            if(licence.getValue()==null || licence.getValue().trim().isEmpty()){
                request.setType("0");
                request.setImei(imei.getValue());
            }else{
                request.setType("1");
                request.setImei(licence.getValue());
            }
            Map<String, String> headersMap = getHeaders();
            repository.callValidteImeiApi(request,headersMap);
            // The request runs on the IO scheduler and results arrive on the main thread, which is
            // why the callbacks can use setValue; the subscription is kept in the composite
            // disposable.
            disposable.add(
                    repository.callValidteImeiApi(request,headersMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<CommonApiRes>() {
                                @Override
                                public void onSuccess(CommonApiRes response) {
                                    if (response != null) {
                                        // On a 200 in create-user mode, loading is deliberately
                                        // left raised here because callCreateUserApi takes it over
                                        // and clears it in its own callbacks.
                                        if (response.getStatus()!=null && response.getStatus()==200) {
                                            commonApiResMutableLiveData.setValue(response);
                                            if(licence.getValue()==null || licence.getValue().trim().isEmpty()){
                                                isImeiVerified.setValue(true);
                                            }else{
                                                isLicenceVerified.setValue(true);
                                            }
                                            if(isCreateUser) {
                                                // The button is lowered before chaining, so it stays
                                                // disabled while the create-user request is in
                                                // flight.
                                                isEnableButton.setValue(false);
                                                callCreateUserApi(true);
                                            }
                                        } else if (response.getStatus()!=null && response.getStatus()==400) {
                                            commonApiResMutableLiveData.setValue(response);
                                            loading.setValue(false);
                                            enableFinishButton(isCreateUser);
                                        }else {
                                            loading.setValue(false);
                                            // Server messages for 401 responses are not shown; any
                                            // other status, including a null one, shows its
                                            // message when present.
                                            if (response.getStatus() == null || response.getStatus() != 401) {
                                                if (response.getMessage() != null) {
                                                    message.setValue(response.getMessage());
                                                }
                                            }
                                            enableFinishButton(isCreateUser);
                                        }

                                    } else {
                                        enableFinishButton(isCreateUser);
                                        loading.setValue(false);
                                    }
                                    // Trace: with isLoad=true and isCreateUser=false, a 200 ends
                                    // here with loading cleared. With isCreateUser=true, loading
                                    // stays up for the chained request.
                                    if(isLoad && !isCreateUser)
                                        loading.setValue(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    // The message can be null for exceptions that carry none.
                                    message.setValue(e.getMessage());
                                    if(isLoad)
                                        loading.setValue(false);
                                    enableFinishButton(isCreateUser);
                                }
                            })
            );
        } catch (Exception e) {
            e.printStackTrace();
            if(isCreateUser)
                isEnableButton.setValue(true);
            enableFinishButton(isCreateUser);
        }
    }

    /**
     * Only the create-user flow controls the finish button; plain validation leaves it untouched.
     */
    private void enableFinishButton(boolean isCreateUser) {
        if(isCreateUser) {
            isEnableButton.setValue(true);
        }
    }

    /**
     * Builds the user from the preference-loaded fields and the current IMEI or licence. Unlike
     * validation, the offline path here resets loading and enables the button in every case,
     * because this method may be reached from a chained flow with the loader already showing.
     */
    public void callCreateUserApi(boolean isLoad) {
        try {
            if (!InternetHelper.isConnectedToInternet(getApplication().getApplicationContext())) {
                message.setValue("Please, check your network !");
                loading.setValue(false);
                isEnableButton.setValue(true);
                return;
            }
            if(isLoad){
                loading.setValue(isLoad);
            }
            CreateUsersReq request = new CreateUsersReq();
            request.setFirstName(firstName.trim());
            request.setLastName(lastName.trim());
            request.setUserName(email.trim());
            request.setMobileNo(mobileNumber.trim());
            request.setAddress(address.trim());
            // The pincode is sent as stored, without trimming, unlike the other text fields.
            request.setZipCode(pincode);
            request.setUserCheck(isCheck);
            request.setInvName(invoiceName.trim());
            // This uses the same licence-over-IMEI rule as validation, so both requests identify
            // the device the same way.
            if(licence.getValue()==null || licence.getValue().trim().isEmpty()){
                request.setType("0");
                request.setImei(imei.getValue());
            }else{
                request.setType("1");
                request.setImei(licence.getValue());
            }
            Map<String, String> headersMap = getHeaders();
            repository.callCreateUserApi(request,headersMap);
            disposable.add(
                    repository.callCreateUserApi(request,headersMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<CommonApiRes>() {
                                @Override
                                public void onSuccess(CommonApiRes response) {
                                    if (response != null) {
                                        if (response.getStatus()!=null && response.getStatus()==200) {
                                            // After a successful creation the button stays
                                            // disabled; every other outcome below enables it
                                            // again.
                                            createUserResMutableLiveData.setValue(response);
                                            isEnableButton.setValue(false);
                                        } else {
                                            // As in validation, 401 messages are suppressed.
                                            if (response.getStatus() == null || response.getStatus() != 401) {
                                                if (response.getMessage() != null)
                                                    message.setValue(response.getMessage());
                                            }
                                            isEnableButton.setValue(true);
                                        }
                                    } else {
                                        isEnableButton.setValue(true);
                                    }
                                    // Loading is cleared on every onSuccess path, which ends the
                                    // spinner raised by either this call or the validation that
                                    // chained into it.
                                    loading.setValue(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    message.setValue(e.getMessage());
                                    loading.setValue(false);
                                    isEnableButton.setValue(true);
                                }
                            })
            );
        } catch (Exception e) {
            e.printStackTrace();
            loading.setValue(false);
            isEnableButton.setValue(true);

        }
    }

    /**
     * Each call builds a new map that carries only the JSON content type.
     */
    public Map<String, String> getHeaders() {
        Map<String,String> headersMap = new HashMap<>();
        headersMap.put("Content-Type", "application/json");
        return headersMap;
    }

    /**
     * These getters expose the response streams as read-only LiveData, so observers cannot push
     * values into them.
     */
    public LiveData<CommonApiRes> getValidateImeiResponse() {
        return commonApiResMutableLiveData;
    }

    public LiveData<CommonApiRes> getCreateUserResponse() {
        return createUserResMutableLiveData;
    }

    public void onResorceClick(final int id_ACTION) {
        resourseClick.setValue(id_ACTION);
    }
}
