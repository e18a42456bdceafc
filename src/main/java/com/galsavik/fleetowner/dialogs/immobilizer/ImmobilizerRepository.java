/*
 * Holds the network service for the two immobilizer OTP calls: generating an OTP and verifying it.
 * Each method forwards its request and header map unchanged. Each returns a Single that does no
 * work until it is subscribed.
 */
package com.galsavik.fleetowner.dialogs.immobilizer;

import android.app.Application;

import com.galsavik.fleetowner.models.common.CommonResponse;
import com.galsavik.fleetowner.models.generate_immobilizer_otp.GenerateImmobilizerOTPReq;
import com.galsavik.fleetowner.models.generate_immobilizer_otp.GenerateImmobilizerOTPRes;
import com.galsavik.fleetowner.models.verify_immobilizer_otp.VerifyImmobilizerOTPReq;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class ImmobilizerRepository {
    public RetrofitService retrofitService;

    public ImmobilizerRepository(Application application) {
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    public Single<GenerateImmobilizerOTPRes> callGenerateImmobilizerOTPRequest(GenerateImmobilizerOTPReq request, Map<String, String> headerOptions) {
        return retrofitService.handleGenerateImmobilizerOTPRequestCall(request, headerOptions);
    }

    public Single<CommonResponse> callVerifyImmobilizerOTPRequest(VerifyImmobilizerOTPReq request, Map<String, String> headerOptions) {
        // Verification returns the shared common response type, not a dedicated one.
        return retrofitService.handleVerifyImmobilizerOTPRequestCall(request, headerOptions);
    }
}
