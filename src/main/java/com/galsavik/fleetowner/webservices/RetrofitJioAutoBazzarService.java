/*
 * Declares the auto-market handshake and token requests. ApiUtils builds this interface on two
 * clients with different base URLs, so each path resolves against the host of whichever proxy is
 * used.
 */
package com.galsavik.fleetowner.webservices;

import com.galsavik.fleetowner.models.jioautobazzar.UserHandShakeResponse;
import com.galsavik.fleetowner.models.jioautobazzar.UserTokenRequest;
import com.galsavik.fleetowner.models.jioautobazzar.UserTokenResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface RetrofitJioAutoBazzarService {

    /**
     * All headers come from the caller's map, since neither client that builds this interface adds
     * any.
     */
    @GET("api/user/handshake")
    Call<UserHandShakeResponse> getJioAutoBazzarGetHandshake(@HeaderMap Map<String, String> headerMap);

    /**
     * The request object is sent as a JSON body by the Gson converter.
     */
    @POST("jhsthirdpartyapi/api/automarket/v1/gettoken")
    Call<UserTokenResponse> getJioAutoBazzarGetToken(@Body UserTokenRequest userTokenRequest);


}
