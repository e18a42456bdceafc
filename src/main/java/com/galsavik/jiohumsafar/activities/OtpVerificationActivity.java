/*
 * Verifies a one-time password for a mobile number passed in by the calling screen. onCreate reads
 * the intent extras, binds the views, creates the Retrofit service and progress dialog, and turns
 * off autofill. onClick routes the buttons. Resend calls callGetOtpApi, and proceed checks for a
 * six-character pin before calling callValidateOtpApi, each only when InternetHelper reports a
 * connection. Both calls run asynchronously and share the progress dialog, which every callback
 * branch hides again. A verified OTP forwards the number and tokens to ForgotPasswordActivity.
 */
package com.galsavik.jiohumsafar.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.goodiebag.pinview.Pinview;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.TablateCheck;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.models.otp_verificationnew.OTPVerificationRequest;
import com.galsavik.jiohumsafar.models.otp_verificationnew.OTPVerificationResponse;
import com.galsavik.jiohumsafar.models.sent_otp.GetOTPRequest;
import com.galsavik.jiohumsafar.models.sent_otp.GetOTPResponse;
import com.galsavik.jiohumsafar.webservices.ApiUtils;
import com.galsavik.jiohumsafar.webservices.RetrofitService;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerificationActivity extends AppCompatActivity implements View.OnClickListener {

    RetrofitService retrofitService;
    GifProgressDialog progressDialog;
    Context mcontext;
    ImageButton backIB;
    TextView mobileNumberTV;
    Pinview passcodePV;
    Button proceedBtn, resendOtpBtn;
    /**
     * These fields are shared between the click handler and the async callbacks. passCodeStr holds
     * the pin captured at the last proceed click, and the others come from the intent.
     */
    String mobileNumberStr = "", tokenUserId = "", accessToken = "", passCodeStr = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TablateCheck.isCheckTab(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_otp_verification);

        mcontext = this;

        getIntentValues();
        initViews();
        disableAutoFill();
    }

    /**
     * getStringExtra returns null for an absent key, so a missing extra replaces the empty-string
     * default with null.
     */
    private void getIntentValues() {
        Intent data = getIntent();
        mobileNumberStr = data.getStringExtra("MOBILE_NUMBER");
        tokenUserId = data.getStringExtra("TOKEN_USER_Id");
        accessToken = data.getStringExtra("ACCESS_TOKEN");
    }

    private void initViews() {
        backIB = findViewById(R.id.ib_back);
        mobileNumberTV = findViewById(R.id.tv_mobile_number);
        passcodePV = findViewById(R.id.pin_view_passcode);
        proceedBtn = findViewById(R.id.btn_proceed);
        resendOtpBtn = findViewById(R.id.btn_resend_otp);
        retrofitService = ApiUtils.getRetrofitService(this);
        progressDialog = new GifProgressDialog(this);
        // The number is shown with a fixed +91- prefix. A null mobileNumberStr would display as
        // +91-null.
        mobileNumberTV.setText("+91-" + mobileNumberStr);


        passcodePV.setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {
            }
        });

        backIB.setOnClickListener(this);
        proceedBtn.setOnClickListener(this);
        resendOtpBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_resend_otp:
                if (InternetHelper.isConnectedToInternet(mcontext))
                    callGetOtpApi();
                else
                    CustomToast.showLongToastMessage(mcontext, "Please check your internet connectivity");
                break;

            case R.id.btn_proceed:
                // The pin is read only here, at click time, so the validate request sends exactly
                // what was entered when proceed was pressed.
                passCodeStr = passcodePV.getValue();

                // Only an exact length of six passes. For example, a five-digit entry shows a
                // toast and makes no network call.
                if (passCodeStr.length() != 6) {
                    CustomToast.showLongToastMessage(mcontext, "Enter a valid OTP for verification");
                } else {
                    if (InternetHelper.isConnectedToInternet(mcontext))
                        callValidateOtpApi();
                    else
                        CustomToast.showLongToastMessage(mcontext, "Please check your internet connectivity");
                }
                break;

            case R.id.ib_back:
                finish();
                break;
        }
    }

    /**
     * Asks the server to send a fresh OTP to mobileNumberStr, using a JSON content-type header.
     */
    private void callGetOtpApi() {

        showProgressDialog();

        GetOTPRequest getOTPRequest = new GetOTPRequest();
        getOTPRequest.setMno(mobileNumberStr);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        Call<GetOTPResponse> getOTPResponseCall = retrofitService.handleGetOTPRequestCall(getOTPRequest, headerMap);
        getOTPResponseCall.enqueue(new Callback<GetOTPResponse>() {
            @Override
            public void onResponse(Call<GetOTPResponse> call, Response<GetOTPResponse> response) {

                // isSuccessful accepts any 2xx, but the extra check requires exactly 200. A 204,
                // for example, only hides the dialog and shows no message.
                if (response.isSuccessful() && response.code() == 200) {
                    GetOTPResponse getOTPResponse = response.body();

                    if (getOTPResponse != null) {

                        // The body carries its own status. An HTTP 200 whose body status is
                        // anything other than 200 shows the server's message instead.
                        if (getOTPResponse.getStatus() == 200) {
                            dismissProgressDialog();

                            // Any partly typed pin is cleared so the user enters the newly sent
                            // code, and passCodeStr is reset to match.
                            if (passcodePV.getValue().length() > 0) {
                                passcodePV.clearValue();
                                passCodeStr = "";
                            }

                            CustomToast.showLongToastMessage(mcontext, "OTP was resent to the number " + mobileNumberStr);
                        } else {
                            dismissProgressDialog();
                            CustomToast.showLongToastMessage(mcontext, getOTPResponse.getMessage());
                        }

                    } else {
                        dismissProgressDialog();
                    }
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<GetOTPResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Sends the number, the pin captured at click time and fixed app source and version fields for
     * server-side checking.
     */
    private void callValidateOtpApi() {

        showProgressDialog();

        OTPVerificationRequest otpVerificationRequest = new OTPVerificationRequest();
        otpVerificationRequest.setMno(mobileNumberStr);
        otpVerificationRequest.setOtp(passCodeStr);

        otpVerificationRequest.setAppsource("jhsandroid");
       otpVerificationRequest.setAppversion("6.5.2");

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        Call<OTPVerificationResponse> otpVerificationResponseCall = retrofitService.handleValidateOTPRequestCall(otpVerificationRequest, headerMap);
        otpVerificationResponseCall.enqueue(new Callback<OTPVerificationResponse>() {
            @Override
            public void onResponse(Call<OTPVerificationResponse> call, Response<OTPVerificationResponse> response) {

                if (response.isSuccessful() && response.code() == 200) {
                    OTPVerificationResponse otpVerificationResponse = response.body();

                    if (otpVerificationResponse != null) {

                        // Only body status 200 moves on. Other statuses show the server message
                        // and keep the user on this screen to retry.
                        if (otpVerificationResponse.getStatus() == 200) {
                            dismissProgressDialog();
                            CustomToast.showLongToastMessage(mcontext, otpVerificationResponse.getMessage());

                            // Concatenating with "" turns a null token into the string "null"
                            // rather than passing null. LOGIN_TYPE and EMAIL are read fresh from
                            // the incoming intent, not from the fields. This activity is not
                            // finished, so Back returns here.
                            Intent in = new Intent(OtpVerificationActivity.this, ForgotPasswordActivity.class);
                            in.putExtra("TOKEN_USER_Id", "" + tokenUserId);
                            in.putExtra("ACCESS_TOKEN", "" + accessToken);
                            in.putExtra("MOBILE_NUMBER", mobileNumberStr);
                            in.putExtra("LOGIN_TYPE", getIntent().getStringExtra("LOGIN_TYPE"));
                            in.putExtra("EMAIL", getIntent().getStringExtra("EMAIL"));
                            startActivity(in);
                        } else {
                            dismissProgressDialog();
                            CustomToast.showLongToastMessage(mcontext, otpVerificationResponse.getMessage());
                        }

                    } else {
                        dismissProgressDialog();
                    }
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<OTPVerificationResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * The null guard covers calls made before initViews has created the dialog.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * The dialog is hidden with hide(), and the field still references the same object, so the
     * next showProgressDialog reuses it.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }

    /**
     * Excluding the decor view and all its descendants from autofill keeps the system from
     * offering saved values for the pin field.
     */
    public void disableAutoFill() {
        View view = (getWindow().getDecorView());
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }
}
