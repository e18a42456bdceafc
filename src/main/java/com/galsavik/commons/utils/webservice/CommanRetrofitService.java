/*
 * Declares the Retrofit calls made through the client in CommanApiUtils. Each method returns an
 * unexecuted Call that the caller must execute or enqueue. The request body is serialised by that
 * client's Gson converter, and the headers come entirely from the map passed in.
 */
package com.galsavik.commons.utils.webservice;

import com.galsavik.commons.utils.model.apptracker.UpdateAssetDriverStatusReq;
import com.galsavik.commons.utils.model.apptracker.UpdateAssetDriverStatusResp;
import com.galsavik.commons.utils.model.revoketoken.RevokeTokenRequest;
import com.galsavik.commons.utils.model.revoketoken.RevokeTokenResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface CommanRetrofitService {

    /**
     * The path is relative, so it resolves against the Retrofit base URL. Every entry of the
     * headers map is sent as a request header.
     */
    @POST("mobile/mobilecustomer/revoke-token")
    Call<RevokeTokenResponse> handleRevokeTokenAPIRequestCall(@Body RevokeTokenRequest revokeTokenRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/UpdateAssetDriverStatus")
    Call<UpdateAssetDriverStatusResp> handleUpdateDriverStatusAppTrackerApi(@Body UpdateAssetDriverStatusReq updateAssetDriverStatusReq, @HeaderMap Map<String, String> headers);
}
