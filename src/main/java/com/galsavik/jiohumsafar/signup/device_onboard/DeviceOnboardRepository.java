/*
 * Supplies the onboarding network calls: it builds the Retrofit service from the shared client and
 * exposes IMEI validation and user creation. Each call passes its request body and headers
 * straight to the service and returns the Single unchanged, leaving subscription and threading to
 * the caller.
 */
package com.galsavik.jiohumsafar.signup.device_onboard;

import android.app.Application;

import com.galsavik.jiohumsafar.models.common_api_response.CommonApiRes;
import com.galsavik.jiohumsafar.models.create_user.CreateUsersReq;
import com.galsavik.jiohumsafar.models.validate_imei.ValidteImeiReq;
import com.galsavik.jiohumsafar.webservices.MVVMRetrofitClient;
import com.galsavik.jiohumsafar.webservices.MVVMRetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class DeviceOnboardRepository {
    
    public MVVMRetrofitService retrofitService;
    
    public DeviceOnboardRepository(Application application) {
        // The application context is used, so the client never holds on to an activity.
        retrofitService = MVVMRetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(MVVMRetrofitService.class);
    }
    
    public Single<CommonApiRes> callValidteImeiApi(ValidteImeiReq requestBody, Map<String, String> requestHeaders) {
        return retrofitService.handleValidateImeiCall(requestBody, requestHeaders);
    }
    
    public Single<CommonApiRes> callCreateUserApi(CreateUsersReq model, Map<String, String> requestHeaders) {
        return retrofitService.handleCreateUserCall(model, requestHeaders);
    }
}
