/*
 * Declares the two POST endpoints, resolved against whichever base URL the proxy was built with.
 * Each sends its request object as a Gson JSON body, plus headers supplied by the caller.
 */
package com.galsavik.cargodriver.locService.retrofit;

import com.galsavik.cargodriver.locService.model.MobileTrackRequest;
import com.galsavik.cargodriver.locService.model.MobileTrackerRep;
import com.galsavik.cargodriver.locService.model.TrackDataRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * interface in which different api define
 */
public interface RetrofitService {

    /**
     * Wrapping Void in Response hands the status code to the caller and discards any response
     * body.
     */
    @POST("track/v1/data")
    Single<Response<Void>> handlepushLocDataToServerJM(@Body TrackDataRequest pSendParcel,
                                                                  @HeaderMap Map<String, String> header);

    /**
     * The response body is parsed by Gson into MobileTrackerRep.
     */
    @POST("mobile/mobilecustomer/v1/mobiletrackerapi")
    Single<MobileTrackerRep> handlepushLocDataToServerMobileTracker(@Body MobileTrackRequest pSendParcel,
                                                      @HeaderMap Map<String, String> header);

}
