/*
 * Runs a two-step OTP check for an immobilizer action and reports results to the UI through
 * LiveData. The constructor copies session values from shared preferences. callGenerateOTPApi asks
 * the server to send an OTP to an email or mobile recipient and keeps the returned unid.
 * callValidateOTPApi then sends the entered OTP together with that unid and the trigger value.
 * Validation depends on generation having succeeded first, because unid is only assigned there.
 * pdid and trigger stay empty unless code in the same package assigns them.
 */
package com.galsavik.fleetowner.dialogs.immobilizer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.common.CommonResponse;
import com.galsavik.fleetowner.models.generate_immobilizer_otp.GenerateImmobilizerOTPReq;
import com.galsavik.fleetowner.models.generate_immobilizer_otp.GenerateImmobilizerOTPRes;
import com.galsavik.fleetowner.models.verify_immobilizer_otp.VerifyImmobilizerOTPReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ImmobilizerViewModel extends AndroidViewModel {

    public final MutableLiveData<String> text = new MutableLiveData<>();
    /**
     * Session values read once by getSharedPreferences; each is an empty string when its key is
     * absent.
     */
    public String accessTokenStr = "", userIDStr = "",
            mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            harmanAccessTokenStr = "", adminUsernameStr = "", roleId = "",address= "", latitude = "", longitude = "";
    /**
     * Holds the id of the last clicked view, posted by onResorceClick for the host to observe.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    /**
     * OTP typed by the user, sent unchanged by callValidateOTPApi.
     */
    public final MutableLiveData<String> otp = new MutableLiveData<>();
    /**
     * Recipient type chosen in the UI: "2" means email, any other value means mobile;
     * callValidateOTPApi reads it from here.
     */
    public final MutableLiveData<String> type = new MutableLiveData<>();
    public SharedPreferences sharedPreferences;
    private ImmobilizerRepository immobilizerRepository;
    private CompositeDisposable disposable;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Starts as false, so observers get a defined value before any request is made.
     */
    public MutableLiveData<Boolean> isOtpGenerated = new MutableLiveData<>(false);
    public Context context;
    //immobilizer
    String pdid = "";
    /**
     * Sent as the trigger field of the verify request.
     */
    String trigger = "";
    /**
     * Id returned by a successful generate call and echoed in the verify request; it is empty
     * until then.
     */
    String unid = "";
    /**
     * Set to "updated" only when verification returns status 200 with a message.
     */
    public MutableLiveData<String> triggerStatus = new MutableLiveData<>();


    public ImmobilizerViewModel(@NonNull Application application) {
        super(application);
        immobilizerRepository = new ImmobilizerRepository(application);
        disposable = new CompositeDisposable();
        // The application context is kept for connectivity checks, so no activity is held.
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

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
     * This is used for to get Immobilizer OTP
     */
    public void callGenerateOTPApi(String type){
        try {
            // When offline, the method returns before loading is set, so no progress indicator
            // appears.
            if(!InternetHelper.isConnectedToInternet(context)){
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(true);

            GenerateImmobilizerOTPReq req  = new GenerateImmobilizerOTPReq();
            req.setAdmid(adminUsernameStr);
            req.setUid(userIDStr);
            req.setPdid(pdid);
            // The type parameter chooses the recipient: "2" uses the email LiveData, anything else
            // uses mobileNumber. A null type throws here, and the catch below resets the flags.
            if(type.equalsIgnoreCase("2")){
                req.setRecip(email.getValue());
            }else{
                req.setRecip(mobileNumber.getValue());
            }

            req.setReciptype(type);

            immobilizerRepository.callGenerateImmobilizerOTPRequest(req,getHeaders());

            // Work runs on the io scheduler and results return on the main thread, where setValue
            // must be called.
            disposable.add(immobilizerRepository.callGenerateImmobilizerOTPRequest(req,getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GenerateImmobilizerOTPRes>() {
                        @Override
                        public void onSuccess(GenerateImmobilizerOTPRes response) {
                            if(response != null){
                                // getStatus() can be null, so it is checked before being compared
                                // with 200.
                                if(response.getStatus() != null && response.getStatus() == 200){
                                    // Success needs a non-null message as well. Only then is the
                                    // message shown, unid stored and isOtpGenerated set to true.
                                    if(response.getMessage() != null){
                                        message.setValue(response.getMessage());
                                        unid = response.getUnid();
                                        isOtpGenerated.setValue(true);
                                    }else{
                                        isOtpGenerated.setValue(false);
                                    }
                                }else {
                                    isOtpGenerated.setValue(false);
                                }
                            }
                            // loading is cleared on every onSuccess path, including a null
                            // response.
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            isOtpGenerated.setValue(false);
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    }));

        }
        catch (Exception e){
            // Catches synchronous failures such as a null type and leaves the UI in a
            // not-generated, not-loading state.
            isOtpGenerated.setValue(false);
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    /**
     * This is used for to Validate OTP
     */
    public void callValidateOTPApi(){
        try {
            if(!InternetHelper.isConnectedToInternet(context)){
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(true);

            VerifyImmobilizerOTPReq req =   new VerifyImmobilizerOTPReq();
            req.setAdmid(adminUsernameStr);
            req.setUid(userIDStr);
            req.setPdid(pdid);
            // The type comes from the LiveData, so the UI must have set it before this call.
            if(type.getValue().equalsIgnoreCase("2")){
                req.setRecip(email.getValue());
            }else{
                req.setRecip(mobileNumber.getValue());
            }

            req.setReciptype(type.getValue());
            req.setOtp(otp.getValue());
            req.setTrigger(trigger);
            // unid is whatever the last successful generate call stored; it is empty otherwise.
            req.setUnid(unid);


            immobilizerRepository.callVerifyImmobilizerOTPRequest(req,getHeaders());

            disposable.add(immobilizerRepository.callVerifyImmobilizerOTPRequest(req,getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse response) {
                            if(response != null)
                            {
                                // Any other status or a null message changes nothing except
                                // clearing loading.
                                if(response.getStatus() == 200)
                                if(response.getMessage() != null)
                                { triggerStatus.setValue("updated");
                                }
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure only clears loading; neither triggerStatus nor
                            // isOtpGenerated changes.
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    }));

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the access token on every call, so a token saved after construction is used.
     * userIDStr keeps its constructor value. For example, token "abc" gives Authorization "Bearer
     * abc".
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer "+accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }


    /**
     * Called from the layout with a clicked view's id.
     */
    public void onResorceClick(int id) {
        resourseClick.setValue(id);
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
