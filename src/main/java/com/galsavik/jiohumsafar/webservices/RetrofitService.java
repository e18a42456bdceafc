/*
 * Declares the Call-returning endpoints for sign-in and account work. These cover OTP request and
 * check, login, passcode reset, access rights, push-topic subscription for two user types, token
 * revocation, menu and module configuration, driver status, entity assignment, a token request and
 * alert categorisation. Every method is a POST whose body Gson serialises to JSON. Paths are
 * relative, so they resolve against the base URL of the Retrofit that ApiUtils gets from
 * RetrofitClient. Each returned Call can be executed or enqueued only once; clone() gives a fresh
 * copy.
 */
package com.galsavik.jiohumsafar.webservices;

import com.galsavik.commons.utils.enable_menu.MenuEnableRequest;
import com.galsavik.commons.utils.enable_menu.MenuEnableResponse;
import com.galsavik.commons.utils.model.apptracker.UpdateAssetDriverStatusReq;
import com.galsavik.commons.utils.model.apptracker.UpdateAssetDriverStatusResp;
import com.galsavik.fleetowner.models.alertcategorisation.AlertCategorisationRequest;
import com.galsavik.fleetowner.models.alertcategorisation.AlertCategorisationResponse;
import com.galsavik.fleetowner.models.token.AccessRightsRequest;
import com.galsavik.fleetowner.models.token.AccessRightsResponse;
import com.galsavik.fleetowner.models.vehiclealerts.SiteAdminModulesRequest;
import com.galsavik.fleetowner.models.vehiclealerts.SiteAdminModulesResponse;
import com.galsavik.fleetowner.models.video_alerts.jmti_token.JMTITokenRequest;
import com.galsavik.fleetowner.models.video_alerts.jmti_token.JMTITokenResponse;
import com.galsavik.jiohumsafar.models.assign_entities.AssignEntitiesRequest;
import com.galsavik.jiohumsafar.models.assign_entities.AssignEntitiesResponse;
import com.galsavik.jiohumsafar.models.fcm_subscribe_cargodriver.CargoDriverFcmSubcribeRequest;
import com.galsavik.jiohumsafar.models.fcm_subscribe_cargodriver.CargoDriverFcmSubcribeResponse;
import com.galsavik.jiohumsafar.models.fcm_subscribe_fleetowner.FleetOwnerFcmSubcribeRequest;
import com.galsavik.jiohumsafar.models.fcm_subscribe_fleetowner.FleetOwnerFcmSubcribeResponse;
import com.galsavik.jiohumsafar.models.forgototp.ForGotOtpRequest;
import com.galsavik.jiohumsafar.models.forgototp.ForGotOtpResponse;
import com.galsavik.jiohumsafar.models.login.LoginRequest;
import com.galsavik.jiohumsafar.models.login.LoginResponse;
import com.galsavik.jiohumsafar.models.otp_verificationnew.OTPVerificationRequest;
import com.galsavik.jiohumsafar.models.otp_verificationnew.OTPVerificationResponse;
import com.galsavik.jiohumsafar.models.passcode_reset.UpdatePasscodeRequest;
import com.galsavik.jiohumsafar.models.passcode_reset.UpdatePasscodeResponse;
import com.galsavik.jiohumsafar.models.revoketoken.RevokeTokenSwitchToUserRequest;
import com.galsavik.jiohumsafar.models.revoketoken.RevokeTokenSwitchToUserResponse;
import com.galsavik.jiohumsafar.models.sent_otp.GetOTPRequest;
import com.galsavik.jiohumsafar.models.sent_otp.GetOTPResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface RetrofitService {
    /**
     * Each header-map entry becomes a request header, and an empty map adds none. Retrofit throws
     * when the request is built if the map is null.
     */
    @POST("mobile/mobilecustomer/v2/getotp")
    Call<GetOTPResponse> handleGetOTPRequestCall(@Body GetOTPRequest userMobileNumberRequest, @HeaderMap Map<String, String> headers);

    /**
     * The Gson used here leaves null fields out of the JSON body by default, so unset request
     * fields are not sent.
     */
    @POST("mobile/mobilecustomer/v2/verifyotp")
    Call<OTPVerificationResponse> handleValidateOTPRequestCall(@Body OTPVerificationRequest otpVerificationRequest, @HeaderMap Map<String, String> headers);

    /**
     * Login is the only method without a header map, so its headers come only from the OkHttp
     * client's interceptors.
     */
    @POST("mobile/mobilecustomer/v6/login")
    Call<LoginResponse> handleLoginRequestCall(@Body LoginRequest loginRequest);

    /**
     * A non-2xx status still reaches onResponse, with body() null and errorBody() set. Callers
     * must check isSuccessful() before reading the result.
     */
    @POST("mobile/mobilecustomer/v1/getAccessRights")
    Call<AccessRightsResponse> handleAccessRightsAPI(@Body AccessRightsRequest accessRightsRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v4/forgetpasscode")
    Call<ForGotOtpResponse> handleForGotOTPRequestCall(@Body ForGotOtpRequest ForGotOtpRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v4/updatepasscode")
    Call<UpdatePasscodeResponse> handleUpdatePasscode(@Body UpdatePasscodeRequest updatePasscodeRequest, @HeaderMap Map<String, String> headers);

    /**
     * This subscription and the one below use separate paths and separate request and response
     * models.
     */
    @POST("mobile/mobilecustomer/usersubscribe_fcm")
    Call<FleetOwnerFcmSubcribeResponse> handleFleetOwnerFcmSubscribeRequestCall(@Body FleetOwnerFcmSubcribeRequest fcmSubcribeRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/driversubscribe_fcm")
    Call<CargoDriverFcmSubcribeResponse> handleCargoDriverFcmSubscribeRequestCall(@Body CargoDriverFcmSubcribeRequest cargoDriverFcmSubcribeRequst, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/revoke-token")
    Call<RevokeTokenSwitchToUserResponse> handleRevokeTokenRequestCall(@Body RevokeTokenSwitchToUserRequest revokeTokenSwitchToUserRequest, @HeaderMap Map<String, String> headers);

    /**
     * Paths outside mobile/mobilecustomer still resolve against the same base URL and client, so
     * the same interceptor runs.
     */
    @POST("mobile/dashboard/getSiteAdminModules")
    Call<SiteAdminModulesResponse> handleAdminModuleAPIRequestCall(@Body SiteAdminModulesRequest siteAdminModulesRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/getmenus")
    Call<MenuEnableResponse> handleMenusApiCall(@Body MenuEnableRequest menuEnableRequest, @HeaderMap Map<String, String> headers);

    /**
     * The request and response models come from a shared commons package rather than this app's
     * models.
     */
    @POST("mobile/mobilecustomer/v1/UpdateAssetDriverStatus")
    Call<UpdateAssetDriverStatusResp> handleUpdateDriverStatusAppTrackerApi(@Body UpdateAssetDriverStatusReq updateAssetDriverStatusReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/assignedEntities")
    Call<AssignEntitiesResponse> handleAssignEntitiesRequestCall(@Body AssignEntitiesRequest assignEntitiesRequest, @HeaderMap Map<String, String> headers);

    /**
     * The body is serialised from the JMTITokenRequest object, whatever the parameter is called.
     */
    @POST("mobile/mobilecustomer/JMTIToken")
    Call<JMTITokenResponse> handlegetJMTITokenCall(@Body JMTITokenRequest updateAssetDriverStatusReq, @HeaderMap Map<String, String> headers);

    /**
     * The path segment is sent exactly as written, hyphen and underscore included, after the base
     * URL.
     */
    @POST("mobile/configure/primary_derivedAlerts-AlertCategorisation")
    Call<AlertCategorisationResponse> handleAlertCategorisationRequestCall(@Body AlertCategorisationRequest alertCategorisationRequest, @HeaderMap Map<String, String> headers);
}
