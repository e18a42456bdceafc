/*
 * Declares the Retrofit endpoints for tokens, default alerts and e-locks; each returns a Call that
 * a wrapper class enqueues. The paths have no leading slash, so Retrofit appends them after the
 * base URL's api/ path instead of replacing it.
 */
package com.galsavik.commons.utils;

import com.galsavik.commons.utils.model.DefaultAlertsRequest;
import com.galsavik.commons.utils.model.DefaultAlertsResponse;
import com.galsavik.commons.utils.model.elocks.GenerateLynkitOTPRequest;
import com.galsavik.commons.utils.model.elocks.GenerateLynkitOTPResponse;
import com.galsavik.commons.utils.model.elocks.PasscodeTripUnlockingRequest;
import com.galsavik.commons.utils.model.elocks.PasscodeTripUnlockingResponse;
import com.galsavik.commons.utils.model.elocks.SendTripWebUnlockCommandRequest;
import com.galsavik.commons.utils.model.elocks.SendTripWebUnlockCommandResponse;
import com.galsavik.commons.utils.model.elocks.ValidateTripLocationRequest;
import com.galsavik.commons.utils.model.elocks.ValidateTripLocationResponse;
import com.galsavik.commons.utils.model.elocks.VerifyLynkitOTPRequest;
import com.galsavik.commons.utils.model.elocks.VerifyLynkitOTPResponse;
import com.galsavik.commons.utils.model.token.RefreshTokenRequest;
import com.galsavik.commons.utils.model.token.RefreshTokenResponse;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.commons.utils.model.token.TokenResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Calls shared by both sides of the app, on BaseApiUtils.BASE_URL.
 */
public interface CommonRetrofitService {

    /**
     * Unlike every other call here, the two token endpoints take no header map, so no per-call
     * headers are sent with them.
     */
    @POST("mobile/token/refreshtoken")
    Call<RefreshTokenResponse> handleGetTokensAPI(@Body RefreshTokenRequest refreshTokenRequest);

    /**
     * Called by CallGetTokenComman.getCommonToken, which saves the returned tokens under the
     * logged-in role's keys.
     */
    @POST("mobile/mobilecustomer/v1/token")
    Call<TokenResponse> handleTokenAPI(@Body TokenRequest tokenRequest);

    /**
     * Called by CallDefaultAlertsServiceComman, which stores the returned data under the Paper key
     * DEFAULT_ALERTS.
     */
    @POST("mobile/configure/v1/get-defaultAlerts")
    Call<DefaultAlertsResponse> handleDefaultAlertsAPI(@Body DefaultAlertsRequest defaultAlertsRequest, @HeaderMap Map<String, String> headers);

    /**
     * This and the next four e-lock endpoints are each wrapped by one CallElockApis method, which
     * passes the response body, or null, to ElocksApiInterface.
     */
    @POST("mobile/elock/v1/validateTripLocation")
    Call<ValidateTripLocationResponse> handleValidateTripLocationAPI(@Body ValidateTripLocationRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/elock/v1/passcodeTripUnlocking")
    Call<PasscodeTripUnlockingResponse> handlePasscodeTripUnlockingAPI(@Body PasscodeTripUnlockingRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/elock/v1/generateOTP")
    Call<GenerateLynkitOTPResponse> handleGenerateLynkitOTPAPI(@Body GenerateLynkitOTPRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/elock/v1/verifyOTP")
    Call<VerifyLynkitOTPResponse> handleVerifyLynkitOTPAPI(@Body VerifyLynkitOTPRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Retrofit sends each entry of the caller's map as a request header.
     */
    @POST("mobile/elock/v1/sendTripWebUnlockCommand")
    Call<SendTripWebUnlockCommandResponse> handleSendTripWebUnlockCommandAPI(@Body SendTripWebUnlockCommandRequest request, @HeaderMap Map<String, String> headers);
}
