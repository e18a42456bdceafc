/*
 * Holds the OTP screen's state and runs its two network calls. Six LiveData holders keep the box
 * values; validateForm joins them, checks for six characters and calls callUserVerifyOTPApi, while
 * callResendOTPApi asks for a new code. Both calls set loading, report text through message and
 * publish only 200 responses to the LiveData that the activity watches through the two getters.
 * The email and mobile number come from shared preferences when the view model is built.
 */
package com.galsavik.jiohumsafar.signup.verify_user;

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
import com.galsavik.jiohumsafar.models.resend_otp.ResendOtpReq;
import com.galsavik.jiohumsafar.models.user_verify_otp.UserVerifyOtpReq;
import com.galsavik.jiohumsafar.models.user_verify_otp.UserVerifyOtpRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VerifyUserViewModal extends AndroidViewModel {


    /**
     * Holds the last clicked view id; onResorceClick sets it, and the activity routes on it.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>("");


    /**
     * One holder per OTP box, each starting empty; validateForm joins them in order from one to
     * six.
     */
    public MutableLiveData<String> one = new MutableLiveData<>("");
    public MutableLiveData<String> two = new MutableLiveData<>("");
    public MutableLiveData<String> three = new MutableLiveData<>("");
    public MutableLiveData<String> four = new MutableLiveData<>("");
    public MutableLiveData<String> five = new MutableLiveData<>("");
    public MutableLiveData<String> six = new MutableLiveData<>("");

    /**
     * Set by validateForm and read by callUserVerifyOTPApi, so verification sends the code joined
     * by the latest validateForm call.
     */
    String otp = "";
    String email = "";
    String mobileNumber;

    /**
     * Collects the subscriptions from both API calls.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    private VerifyUserRepository repository;

    public MutableLiveData<CommonApiRes> commonApiResMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<UserVerifyOtpRes> userVerifyOtpResMutableLiveData = new MutableLiveData<>();

    SharedPreferences sharedPreferences;

    public VerifyUserViewModal(@NonNull Application application) {
        super(application);
        repository = new VerifyUserRepository(application);
        getSharedPreferences();
    }

    private void getSharedPreferences(){
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        // Both values default to an empty string when nothing was stored under the key.
        email = sharedPreferences.getString("REGISTERED_EMAIL", "");
        mobileNumber = sharedPreferences.getString("REGISTERED_MOBILE_NUMBER", "");
    }
    public void onResorceClick(int id) {
        resourseClick.setValue(id);
    }

    //validate entered otp
    public void validateForm(boolean isMobile) {
        String otp1 = one.getValue();
        String otp2 = two.getValue();
        String otp3 = three.getValue();
        String otp4 = four.getValue();
        String otp5 = five.getValue();
        String otp6 = six.getValue();

        // For example, holders "1", "2", "3", "", "5", "6" join to "12356", which has length 5, so
        // the validation message is posted instead of calling the API. With all six filled, the
        // length is 6 and the call goes out.
        otp = otp1 + otp2 + otp3 + otp4 + otp5 + otp6;
        if ((otp != null && !otp.trim().isEmpty()) && otp.length() == 6) {
            // isLoad true shows the progress dialog, and isMobile chooses whether the user field
            // holds the mobile number or the email.
            callUserVerifyOTPApi(true, isMobile);
        } else {
            message.postValue(getApplication().getString(R.string.otp_verification_message));
        }


    }


    // call Resend otp api
    public void callResendOTPApi(boolean isLoad,String type) {
        try {
            // When offline, only a message is set, and the method returns before loading is turned
            // on, so no progress dialog appears.
            if (!InternetHelper.isConnectedToInternet(getApplication().getApplicationContext())) {
                message.setValue("Please, check your network !");
                return;
            }
            ResendOtpReq requestModal = new ResendOtpReq();
            //condition depends on type
            if(type.equalsIgnoreCase("0")){
                // Type "0" sends the mobile number; any other type, such as the "1" the activity
                // passes, sends the email.
                requestModal.setUser(mobileNumber);
            }else{
                requestModal.setUser(email);
            }
            requestModal.setType(type);
            Map<String, String> headers = getHeaders();
            if (isLoad) {
                loading.setValue(isLoad);
            }
            repository.callRendOtpCall(requestModal, headers);
            // Runs the request on the IO scheduler and delivers the result on the main thread,
            // which is why setValue can be used on the LiveData in the callbacks.
            disposable.add(repository.callRendOtpCall(requestModal, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<CommonApiRes>() {
                @Override
                public void onSuccess(@NonNull CommonApiRes commonApiRes) {
                    if (commonApiRes != null) {
                        // getStatus is checked for null before the comparison because the == 200
                        // test unboxes it.
                        if (commonApiRes.getStatus() != null && commonApiRes.getStatus() == 200) {
                            message.postValue("OTP sent successfully");
                            // Only a 200 response reaches the activity's observer, which restarts
                            // the countdown and clears the boxes.
                            commonApiResMutableLiveData.setValue(commonApiRes);
                        } else {
                            if (commonApiRes.getMessage() != null) {
                                message.setValue(commonApiRes.getMessage());
                            }
                        }
                    }
                    // loading is reset in both onSuccess and onError, and only when isLoad was
                    // true, matching where it was set.
                    if (isLoad) {
                        loading.setValue(false);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Errors are printed, and the user is told the OTP was not sent.
                    e.printStackTrace();
                    message.setValue("Unable to resend OTP, please try again");
                    if (isLoad) {
                        loading.setValue(false);
                    }
                }
            }));
        } catch (Exception e) {
            // An exception raised while building or starting the request is printed, and the
            // method returns.
            e.printStackTrace();
        }
    }


    // call Verify otp api

    public void callUserVerifyOTPApi(boolean isLoad, boolean isMobile) {
        try {
            if (!InternetHelper.isConnectedToInternet(getApplication().getApplicationContext())) {
                message.setValue("Please, check your network !");
                return;
            }
            UserVerifyOtpReq requestModal = new UserVerifyOtpReq();

            // The activity passes isMobile false, so the email is sent as the user.
            if (isMobile) {
                requestModal.setUser(mobileNumber);
            } else {
                requestModal.setUser(email);
            }
            requestModal.setOtp(otp);
            Map<String, String> headers = getHeaders();
            if (isLoad) {
                loading.setValue(isLoad);
            }
            repository.callVerifyUserOTPCall(requestModal, headers);
            disposable.add(repository.callVerifyUserOTPCall(requestModal, headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<UserVerifyOtpRes>() {
                @Override
                public void onSuccess(@NonNull UserVerifyOtpRes userVerifyOtpRes) {
                    if (userVerifyOtpRes != null) {
                        // A 200 response is published so the activity can open the success dialog.
                        // Any other status shows the server's message when it has one.
                        if (userVerifyOtpRes.getStatus() != null && userVerifyOtpRes.getStatus() == 200) {
                            userVerifyOtpResMutableLiveData.setValue(userVerifyOtpRes);
                        } else {
                            if (userVerifyOtpRes.getMessage() != null) {
                                message.setValue(userVerifyOtpRes.getMessage());
                            }
                        }
                    }
                    if (isLoad) {
                        loading.setValue(false);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                    message.setValue("Unable to verify OTP, please try again");
                    if (isLoad) {
                        loading.setValue(false);
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new map on each call, holding only the JSON content type, and it is sent with each
     * request.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    /**
     * Exposed as LiveData, so observers can read the value but cannot set it.
     */
    public LiveData<CommonApiRes> getResendOTPResponse() {
        return commonApiResMutableLiveData;
    }


    public LiveData<UserVerifyOtpRes> getUserVerifyOTPResponse() {
        return userVerifyOtpResMutableLiveData;
    }
}
