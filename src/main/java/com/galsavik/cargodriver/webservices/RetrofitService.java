/*
 * Declares the main-API call that posts a driver type request and returns its response as an
 * RxJava Single.
 */
package com.galsavik.cargodriver.webservices;

import com.galsavik.cargodriver.model.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.cargodriver.model.get_drived_type.GetDrivedTypeResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The driver's stop-type lookup, on the main API.
 */
public interface RetrofitService {

    /**
     * The caller supplies every header per call; the Single emits the parsed body once, or an
     * error.
     */
    @POST("mobile/configure/gettype")
    Single<GetDrivedTypeResponse> getTypeCall(@Body GetDrivedTypeRequest getDrivedTypeReq, @HeaderMap Map<String, String> headers);
}
