/*
 * Declares POST endpoints for onboarding users: uploading documents, validating and creating
 * users, checking and resending OTPs, and validating an IMEI. Every method returns an RxJava
 * Single, so the Retrofit that creates this interface must have an RxJava2 call adapter, such as
 * the one RetrofitClient adds. Each JSON method sends its body object through the Gson converter
 * and the caller's header map as request headers.
 */
package com.galsavik.jiohumsafar.webservices;

import com.galsavik.jiohumsafar.models.common_api_response.CommonApiRes;
import com.galsavik.jiohumsafar.models.create_user.CreateUsersReq;
import com.galsavik.jiohumsafar.models.resend_otp.ResendOtpReq;
import com.galsavik.jiohumsafar.models.user_onboard.UserValidationRequest;
import com.galsavik.jiohumsafar.models.user_onboard.UserValidationResponse;
import com.galsavik.jiohumsafar.models.user_verify_otp.UserVerifyOtpReq;
import com.galsavik.jiohumsafar.models.user_verify_otp.UserVerifyOtpRes;
import com.galsavik.jiohumsafar.models.validate_imei.ValidteImeiReq;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MVVMRetrofitService {

  /**
   * Sent as multipart form data: each element of the list becomes its own part, and adminid and
   * name go as named parts. No header map is taken, so any headers here come only from the OkHttp
   * client's interceptors.
   */
  @Multipart
  @POST("mobile/mobilecustomer/v1/addUserUploadDocs")
  Single<CommonApiRes> uploadDocument(@Part List<MultipartBody.Part> file,
                                      @Part("adminid") RequestBody adminId,
                                      @Part("name") RequestBody name);

  /**
   * The Single emits either one parsed response or one error. With the RxJava2 adapter, a non-2xx
   * status arrives as an error rather than as a response.
   */
  @POST("mobile/user/v1/userValidation")
  Single<UserValidationResponse> handleUserValidationCall(@Body UserValidationRequest userValidationRequest, @HeaderMap Map<String, String> headers);

  @POST("mobile/user/v1/createUsers")
  Single<CommonApiRes> handleCreateUserCall(@Body CreateUsersReq createUsersReq, @HeaderMap Map<String, String> headers);

  @POST("mobile/user/v1/userVerifyOtp")
  Single<UserVerifyOtpRes> handleUserVerifyOTPCall(@Body UserVerifyOtpReq userVerifyOtpReq, @HeaderMap Map<String, String> headers);

  @POST("mobile/user/v1/userResendOtp")
  Single<CommonApiRes> handleResendOTPCall(@Body ResendOtpReq userVerifyOtpReq, @HeaderMap Map<String, String> headers);

  @POST("mobile/user/v1/userValidateIMEI")
  Single<CommonApiRes> handleValidateImeiCall(@Body ValidteImeiReq validteImeiReq, @HeaderMap Map<String, String> headers);
}
