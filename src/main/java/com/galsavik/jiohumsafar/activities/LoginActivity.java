/*
 * Lets a user log in with a mobile number and passcode or with an email and password. The input is
 * checked locally, then posted to the login endpoint through RetrofitService. The radio group sets
 * loginType, and every later step reads it: it decides which fields getLoginUser and getSecret
 * read, which checks validateLogin runs, and what goes into each request and the next screen's
 * extras. A 200 reply continues through goToTwoFactorAuth, a 426 reply shows the update dialog,
 * and any other status shows the server's message. The forgot link requests an OTP for the entered
 * user and, on success, opens OtpVerificationActivity.
 */
package com.galsavik.jiohumsafar.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.KeyboardHelper;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.models.forgototp.ForGotOtpRequest;
import com.galsavik.jiohumsafar.models.forgototp.ForGotOtpResponse;
import com.galsavik.jiohumsafar.models.login.LoginRequest;
import com.galsavik.jiohumsafar.models.login.LoginResponse;
import com.galsavik.jiohumsafar.signup.info.InfoActivity;
import com.galsavik.jiohumsafar.utils.AppUpdateDialog;
import com.galsavik.jiohumsafar.webservices.ApiUtils;
import com.galsavik.jiohumsafar.webservices.RetrofitService;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.paperdb.Paper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login with a mobile number and six-digit passcode (LOGIN_TYPE "0") or an email and password
 * ("1"). An accepted login keeps the passcode encrypted under Paper "valOne" (the splash screen
 * unlocks the stored session with it) and goes on to TwoFactorAuthActivity for the OTP.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    RadioGroup loginTypeRG;
    LinearLayout mobileLL, emailLL;
    EditText mobileNumberET, passcodeET, emailET, passwordET;
    Button loginBtn;
    TextView forgotPasscodeTV, signUpTV, privacyPolicyTV;
    RetrofitService retrofitService;
    GifProgressDialog gifProgressDialog;
    SharedPreferences sharedPreferences;
    /**
     * Holds only "0" (mobile and passcode) or "1" (email and password). It stays "0" until the
     * radio group reports the email button checked.
     */
    String loginType = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Helper.disableScreenshotOption(getWindow());
        Helper.changeScreenOrientation(this, this);
        setContentView(R.layout.activity_login);
        // Paper has to be initialised here, before goToTwoFactorAuth writes to its book.
        Paper.init(this);
        // Private preferences file where this screen writes LOGIN_TYPE, and ACCESS_TOKEN and
        // TOKEN_USERID for the forgot flow.
        sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        retrofitService = ApiUtils.getRetrofitService(this);
        gifProgressDialog = new GifProgressDialog(this);
        initViews();
    }

    private void initViews() {
        loginTypeRG = findViewById(R.id.rg_login_type);
        mobileLL = findViewById(R.id.ll_mobile_login);
        emailLL = findViewById(R.id.ll_email_login);
        mobileNumberET = findViewById(R.id.et_mobile_number);
        passcodeET = findViewById(R.id.et_passcode);
        emailET = findViewById(R.id.et_email);
        passwordET = findViewById(R.id.et_password);
        loginBtn = findViewById(R.id.btn_login);
        forgotPasscodeTV = findViewById(R.id.tv_forgot_passcode);
        signUpTV = findViewById(R.id.tv_sign_up);
        privacyPolicyTV = findViewById(R.id.tv_privacy_policy);

        // Any checked id other than rb_email counts as mobile login. The field groups and the
        // forgot link's text always follow loginType, and switching does not clear what was typed
        // into the group being hidden.
        loginTypeRG.setOnCheckedChangeListener((group, checkedId) -> {
            loginType = checkedId == R.id.rb_email ? "1" : "0";
            mobileLL.setVisibility(loginType.equals("0") ? View.VISIBLE : View.GONE);
            emailLL.setVisibility(loginType.equals("1") ? View.VISIBLE : View.GONE);
            forgotPasscodeTV.setText(loginType.equals("0") ? R.string.forgot_passcode : R.string.forgot_password);
        });
        loginBtn.setOnClickListener(this);
        forgotPasscodeTV.setOnClickListener(this);
        signUpTV.setOnClickListener(this);
        privacyPolicyTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            KeyboardHelper.hideKeyboard(this);
            validateLogin();
        } else if (id == R.id.tv_forgot_passcode) {
            forgotPasscode();
        } else if (id == R.id.tv_sign_up) {
            startActivity(new Intent(this, InfoActivity.class));
        } else if (id == R.id.tv_privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        }
    }

    /**
     * Picks the mobile number or the email by loginType and trims it. The secret from getSecret is
     * not trimmed, so spaces in a passcode count toward its six characters.
     */
    private String getLoginUser() {
        return loginType.equals("0") ? mobileNumberET.getText().toString().trim() : emailET.getText().toString().trim();
    }

    private String getSecret() {
        return loginType.equals("0") ? passcodeET.getText().toString() : passwordET.getText().toString();
    }

    /**
     * The checks run in order and stop at the first failure, showing one toast; callLoginApi is
     * reached only when every check passes. Example: in mobile mode with a valid number and
     * passcode "12345", the length check fails (5 != 6) and nothing is sent.
     */
    private void validateLogin() {
        String user = getLoginUser();
        String secret = getSecret();
        if (loginType.equals("0")) {
            if (user.isEmpty()) {
                CustomToast.showShortToastMessage(this, getString(R.string.please_enter_mobile_number));
            } else if (!Helper.isValidMobileNumber(user)) {
                CustomToast.showShortToastMessage(this, getString(R.string.please_enter_valid_mobile_number));
            } else if (secret.isEmpty()) {
                CustomToast.showShortToastMessage(this, "Please enter Passcode");
            } else if (secret.length() != 6) {
                CustomToast.showShortToastMessage(this, "Enter a valid Passcode");
            } else {
                callLoginApi(user, secret);
            }
        } else {
            if (user.isEmpty()) {
                CustomToast.showShortToastMessage(this, getString(R.string.please_enter_email));
            } else if (!Helper.isValidUserEmail(user)) {
                CustomToast.showShortToastMessage(this, getString(R.string.please_enter_valid_email));
            } else if (secret.trim().isEmpty()) {
                CustomToast.showShortToastMessage(this, "Please enter password");
            } else {
                callLoginApi(user, secret);
            }
        }
    }

    private void callLoginApi(String user, String secret) {
        // This returns before the progress dialog is shown, so no dialog is left open when there
        // is no connection.
        if (!InternetHelper.isConnectedToInternet(this)) {
            CustomToast.showLongToastMessage(this, "Please check your internet connectivity");
            return;
        }
        gifProgressDialog.show();
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMno(user);
        loginRequest.setPasscode(secret);
        loginRequest.setType(loginType);
        loginRequest.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        loginRequest.setAppsource("jhsandroid");
        loginRequest.setAppversion("6.5.2");
        // On Android, Retrofit delivers both callbacks on the main thread, which lets them touch
        // the dialog and start activities directly.
        retrofitService.handleLoginRequestCall(loginRequest).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                // The dialog is hidden before any branch, so every reply, including an empty body,
                // closes it.
                gifProgressDialog.hide();
                LoginResponse loginResponse = response.body();
                // Retrofit leaves body() null for non-2xx HTTP replies as well, so those get this
                // generic toast too.
                if (loginResponse == null) {
                    CustomToast.showLongToastMessage(LoginActivity.this, "Login failed, please try again");
                } else if (loginResponse.getStatus() == 200) {
                    CustomGoogleAnalyticsHelper.sendEvent(LoginActivity.this, "Login", "Login", "Login");
                    // user and secret are the values captured when callLoginApi was called, so
                    // edits made to the fields while the call ran are ignored.
                    goToTwoFactorAuth(user, secret, loginResponse);
                } else if (loginResponse.getStatus() == 426) {
                    AppUpdateDialog.appUpdateDialog(LoginActivity.this);
                } else {
                    CustomToast.showLongToastMessage(LoginActivity.this, loginResponse.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                gifProgressDialog.hide();
                t.printStackTrace();
                CustomToast.showLongToastMessage(LoginActivity.this,
                        ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Keeps the passcode for the next start's unlock and hands the login over to the OTP screen.
     */
    private void goToTwoFactorAuth(String user, String secret, LoginResponse loginResponse) {
        // If encryption throws, write is never reached, so valOne keeps whatever an earlier login
        // stored and the OTP screen still opens.
        try {
            Paper.book().write("valOne", new CryptoUtil().encrypt(CryptoUtil.CRYPTO_KEY, secret));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // commit() writes synchronously, so LOGIN_TYPE is on disk before the next activity starts.
        sharedPreferences.edit().putString("LOGIN_TYPE", loginType).commit();
        Intent intent = new Intent(this, TwoFactorAuthActivity.class);
        // Exactly one of MOBILE_NUMBER and EMAIL carries the user; the other is an empty string,
        // not absent.
        intent.putExtra("MOBILE_NUMBER", loginType.equals("0") ? user : "");
        intent.putExtra("EMAIL", loginType.equals("1") ? user : "");
        intent.putExtra("LOGIN_TYPE", loginType);
        // The whole login response goes to the next screen as one Gson JSON string.
        intent.putExtra("LOGIN_RESPONSE", new Gson().toJson(loginResponse));
        intent.putExtra("PASSWORD", secret);
        // This activity is not finished, so it stays beneath the OTP screen in the back stack.
        startActivity(intent);
    }

    /**
     * Asks the server to send an OTP for a passcode reset; OtpVerificationActivity checks it and
     * leads on to ForgotPasswordActivity.
     */
    private void forgotPasscode() {
        // Uses the identifier for the current login type. Only emptiness is checked here, not the
        // number or email format.
        String user = getLoginUser();
        if (user.isEmpty()) {
            CustomToast.showShortToastMessage(this, getString(loginType.equals("0")
                    ? R.string.please_enter_mobile_number : R.string.please_enter_email));
            return;
        }
        if (!InternetHelper.isConnectedToInternet(this)) {
            CustomToast.showLongToastMessage(this, "Please check your internet connectivity");
            return;
        }
        gifProgressDialog.show();
        ForGotOtpRequest forGotOtpRequest = new ForGotOtpRequest();
        forGotOtpRequest.setMno(user);
        forGotOtpRequest.setType(loginType);
        // Content-Type travels as an explicit header map alongside the request object.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        retrofitService.handleForGotOTPRequestCall(forGotOtpRequest, headers).enqueue(new Callback<ForGotOtpResponse>() {
            @Override
            public void onResponse(@NonNull Call<ForGotOtpResponse> call, @NonNull Response<ForGotOtpResponse> response) {
                gifProgressDialog.hide();
                ForGotOtpResponse forGotOtpResponse = response.body();
                // A null body, which includes any non-2xx reply, only closes the dialog; no toast
                // is shown.
                if (forGotOtpResponse == null) {
                    return;
                }
                if (forGotOtpResponse.getStatus() == 200) {
                    // Kept where TokenInterceptor reads the token of a session that is neither driver nor fleet.
                    sharedPreferences.edit().putString("ACCESS_TOKEN", forGotOtpResponse.getAccessToken())
                            .putString("TOKEN_USERID", forGotOtpResponse.getTokenuserid()).commit();
                    Intent intent = new Intent(LoginActivity.this, OtpVerificationActivity.class);
                    // Falls back to the typed user when the server omits the mobile number. In
                    // email mode this puts the email into MOBILE_NUMBER.
                    intent.putExtra("MOBILE_NUMBER", forGotOtpResponse.getMobileno() != null ? forGotOtpResponse.getMobileno() : user);
                    intent.putExtra("TOKEN_USER_Id", forGotOtpResponse.getTokenuserid());
                    intent.putExtra("ACCESS_TOKEN", forGotOtpResponse.getAccessToken());
                    intent.putExtra("LOGIN_TYPE", loginType);
                    intent.putExtra("EMAIL", loginType.equals("1") ? user : "");
                    startActivity(intent);
                } else {
                    CustomToast.showLongToastMessage(LoginActivity.this, forGotOtpResponse.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ForGotOtpResponse> call, @NonNull Throwable t) {
                gifProgressDialog.hide();
                t.printStackTrace();
                CustomToast.showLongToastMessage(LoginActivity.this,
                        ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }
}
