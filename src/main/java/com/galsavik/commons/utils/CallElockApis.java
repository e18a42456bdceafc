/*
 * Wraps each e-lock endpoint of CommonRetrofitService in a static method that enqueues the call
 * with the caller's headers and forwards the outcome to one method of ElocksApiInterface. The
 * calls run asynchronously, and Retrofit on Android delivers their callbacks on the main thread,
 * so the interface methods may touch views. No retrying, status checking or token handling happens
 * here; the screen receives the raw body and decides what its status means. All five methods share
 * one shape, and a new endpoint should copy it, including the null hand-off on failure.
 */
package com.galsavik.commons.utils;

import androidx.annotation.NonNull;

import com.galsavik.commons.utils.interfaces.ElocksApiInterface;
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

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The e-lock calls of a trip. Each hands its response body to the matching callback; a failed call
 * hands null, so the screen can still close its progress dialog.
 */
public class CallElockApis {

    /**
     * Posts the trip-location check; the answer goes to validateTripLocationCallback.
     */
    public static void handleValidateTripLocationAPI(ValidateTripLocationRequest request, CommonRetrofitService service,
                                                     Map<String, String> headers, final ElocksApiInterface callback) {
        service.handleValidateTripLocationAPI(request, headers).enqueue(new Callback<ValidateTripLocationResponse>() {
            @Override
            public void onResponse(@NonNull Call<ValidateTripLocationResponse> call, @NonNull Response<ValidateTripLocationResponse> response) {
                // response.body() is also null when the HTTP status is not a success code, so the
                // callback must handle null even when onFailure did not run.
                callback.validateTripLocationCallback(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<ValidateTripLocationResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                // Passing null lets the screen leave its waiting state; the cause is only printed,
                // so the callback cannot tell a network failure from an HTTP error.
                callback.validateTripLocationCallback(null);
            }
        });
    }

    /**
     * Posts the passcode unlock request for the trip; the result goes to
     * passcodeTripUnlockingCallback.
     */
    public static void handlePasscodeTripUnlockingAPI(PasscodeTripUnlockingRequest request, CommonRetrofitService service,
                                                      Map<String, String> headers, final ElocksApiInterface callback) {
        service.handlePasscodeTripUnlockingAPI(request, headers).enqueue(new Callback<PasscodeTripUnlockingResponse>() {
            @Override
            public void onResponse(@NonNull Call<PasscodeTripUnlockingResponse> call, @NonNull Response<PasscodeTripUnlockingResponse> response) {
                callback.passcodeTripUnlockingCallback(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<PasscodeTripUnlockingResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                callback.passcodeTripUnlockingCallback(null);
            }
        });
    }

    /**
     * Posts the OTP-generation request; the body goes to generateLynkitOTPCallback.
     */
    public static void handleGenerateLynkitOTPAPI(GenerateLynkitOTPRequest request, CommonRetrofitService service,
                                                  Map<String, String> headers, final ElocksApiInterface callback) {
        service.handleGenerateLynkitOTPAPI(request, headers).enqueue(new Callback<GenerateLynkitOTPResponse>() {
            @Override
            public void onResponse(@NonNull Call<GenerateLynkitOTPResponse> call, @NonNull Response<GenerateLynkitOTPResponse> response) {
                callback.generateLynkitOTPCallback(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<GenerateLynkitOTPResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                callback.generateLynkitOTPCallback(null);
            }
        });
    }

    /**
     * Posts the OTP-verification request; its callback method is named verifyLynkitOTPAPICallback,
     * unlike the naming of its siblings.
     */
    public static void handleVerifyLynkitOTPAPI(VerifyLynkitOTPRequest request, CommonRetrofitService service,
                                                Map<String, String> headers, final ElocksApiInterface callback) {
        service.handleVerifyLynkitOTPAPI(request, headers).enqueue(new Callback<VerifyLynkitOTPResponse>() {
            @Override
            public void onResponse(@NonNull Call<VerifyLynkitOTPResponse> call, @NonNull Response<VerifyLynkitOTPResponse> response) {
                callback.verifyLynkitOTPAPICallback(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<VerifyLynkitOTPResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                callback.verifyLynkitOTPAPICallback(null);
            }
        });
    }

    /**
     * Posts the web unlock command for the trip; the body goes to
     * sendTripWebUnlockCommandCallback.
     */
    public static void handleSendTripWebUnlockCommandAPI(SendTripWebUnlockCommandRequest request, CommonRetrofitService service,
                                                         Map<String, String> headers, final ElocksApiInterface callback) {
        service.handleSendTripWebUnlockCommandAPI(request, headers).enqueue(new Callback<SendTripWebUnlockCommandResponse>() {
            @Override
            public void onResponse(@NonNull Call<SendTripWebUnlockCommandResponse> call, @NonNull Response<SendTripWebUnlockCommandResponse> response) {
                callback.sendTripWebUnlockCommandCallback(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<SendTripWebUnlockCommandResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                callback.sendTripWebUnlockCommandCallback(null);
            }
        });
    }
}
