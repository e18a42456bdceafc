/*
 * Wraps two Retrofit services for the sign-up flow and returns each call as an RxJava Single, so
 * nothing is sent until a caller subscribes. The constructor builds the app's main service from
 * MVVMRetrofitClient with the application context and takes the place-ID service from GApiUtils.
 * User validation and document upload go to the main service, and place lookup goes to the
 * place-ID service.
 */
package com.galsavik.jiohumsafar.signup.user_signup;

import android.app.Application;

import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.jiohumsafar.models.common_api_response.CommonApiRes;
import com.galsavik.jiohumsafar.models.user_onboard.UserValidationRequest;
import com.galsavik.jiohumsafar.models.user_onboard.UserValidationResponse;
import com.galsavik.jiohumsafar.webservices.MVVMRetrofitClient;
import com.galsavik.jiohumsafar.webservices.MVVMRetrofitService;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.http.Part;

public class SignupRepository {
    public MVVMRetrofitService retrofitService;
    public GRetrofitService placeIDRetrofitService;

    public SignupRepository(Application application) {
        Retrofit retrofitInstance = MVVMRetrofitClient.getRetrofitInstance(application.getApplicationContext());
        retrofitService = retrofitInstance.create(MVVMRetrofitService.class);

        placeIDRetrofitService=GApiUtils.getPlaceIDRetrofitService();
    }


    public Single<UserValidationResponse> callUserValidationCall(UserValidationRequest userValidationRequest, Map<String, String> header) {
        return retrofitService.handleUserValidationCall(userValidationRequest, header);
    }

    public Single<PlaceIDResponse> getPlaceIDLocation(String PlaceID, String key) {
        return placeIDRetrofitService.getPlaceIDLocationMVVM(PlaceID, key);
    }

    public Single<CommonApiRes> uploadDocument(@Part List<MultipartBody.Part> page,
                                               @Part("adminid") RequestBody adminid,
                                               @Part("name") RequestBody name) {
        return retrofitService.uploadDocument(page,adminid,name);
    }


}
