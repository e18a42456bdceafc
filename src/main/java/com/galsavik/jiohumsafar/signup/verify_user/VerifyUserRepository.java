/*
 * Wraps the Retrofit service used for the two OTP calls: verifying a code and asking for a new
 * one. Each method only returns the request's Single, and the caller subscribes and chooses the
 * threads.
 */
package com.galsavik.jiohumsafar.signup.verify_user;

import android.app.Application;

import com.galsavik.jiohumsafar.models.common_api_response.CommonApiRes;
import com.galsavik.jiohumsafar.models.resend_otp.ResendOtpReq;
import com.galsavik.jiohumsafar.models.user_verify_otp.UserVerifyOtpReq;
import com.galsavik.jiohumsafar.models.user_verify_otp.UserVerifyOtpRes;
import com.galsavik.jiohumsafar.webservices.MVVMRetrofitClient;
import com.galsavik.jiohumsafar.webservices.MVVMRetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class VerifyUserRepository {

    public MVVMRetrofitService retrofitService;

    public VerifyUserRepository(Application application) {
        // Builds the service from the Retrofit instance using the application context, so no
        // activity is passed in.
        retrofitService = MVVMRetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(MVVMRetrofitService.class);
    }

    public Single<UserVerifyOtpRes> callVerifyUserOTPCall(UserVerifyOtpReq reqBody, Map<String, String> headers) {
        // Returns the Single without subscribing. The view model adds its subscription to its own
        // CompositeDisposable.
        return retrofitService.handleUserVerifyOTPCall(reqBody, headers);
    }

    public Single<CommonApiRes> callRendOtpCall(ResendOtpReq resendOtpReq, Map<String, String> headers) {
        return retrofitService.handleResendOTPCall(resendOtpReq, headers);
    }
}
