/*
 * Runs the one-time-password step of sign-in. It sends an OTP to the mobile number or email passed
 * in the launching Intent, collects six characters from single-character boxes, and verifies them.
 * A verified login is stored in the shared preferences file and in Paper storage. It then goes
 * down one of two chains chosen by profile: a fleet chain (assigned entities, alerts, site-admin
 * modules, FCM subscribe, side menu, access rights, home screen) or a driver chain (FCM subscribe,
 * tracker status, access rights, driver screen). Each step starts the next one from its Retrofit
 * callback, and all steps share one preferences editor, the token fields and the stored
 * verification response.
 */
package com.galsavik.jiohumsafar.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.cargodriver.locService.utils.Constants;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.commons.utils.CallDefaultAlertsServiceComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.KeyboardHelper;
import com.galsavik.commons.utils.TablateCheck;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.commons.utils.enable_menu.MenuEnableRequest;
import com.galsavik.commons.utils.enable_menu.MenuEnableResponse;
import com.galsavik.commons.utils.model.DefaultAlertsRequest;
import com.galsavik.commons.utils.model.apptracker.UpdateAssetDriverStatusReq;
import com.galsavik.commons.utils.model.apptracker.UpdateAssetDriverStatusResp;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.alertcategorisation.AlertCategorisationRequest;
import com.galsavik.fleetowner.models.alertcategorisation.AlertCategorisationResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.token.AccessRightsRequest;
import com.galsavik.fleetowner.models.token.AccessRightsResponse;
import com.galsavik.fleetowner.models.vehiclealerts.SiteAdminModuleDetails;
import com.galsavik.fleetowner.models.vehiclealerts.SiteAdminModulesRequest;
import com.galsavik.fleetowner.models.vehiclealerts.SiteAdminModulesResponse;
import com.galsavik.fleetowner.models.video_alerts.jmti_token.JMTITokenRequest;
import com.galsavik.fleetowner.models.video_alerts.jmti_token.JMTITokenResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalytics;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.models.assign_entities.AssignEntitiesRequest;
import com.galsavik.jiohumsafar.models.assign_entities.AssignEntitiesResponse;
import com.galsavik.jiohumsafar.models.fcm_subscribe_cargodriver.CargoDriverFcmSubcribeRequest;
import com.galsavik.jiohumsafar.models.fcm_subscribe_cargodriver.CargoDriverFcmSubcribeResponse;
import com.galsavik.jiohumsafar.models.fcm_subscribe_cargodriver.Device;
import com.galsavik.jiohumsafar.models.fcm_subscribe_fleetowner.FleetOwnerFcmSubcribeRequest;
import com.galsavik.jiohumsafar.models.fcm_subscribe_fleetowner.FleetOwnerFcmSubcribeResponse;
import com.galsavik.jiohumsafar.models.login.LoginResponse;
import com.galsavik.jiohumsafar.models.otp_verificationnew.OTPVerificationRequest;
import com.galsavik.jiohumsafar.models.otp_verificationnew.OTPVerificationResponse;
import com.galsavik.jiohumsafar.models.sent_otp.GetOTPRequest;
import com.galsavik.jiohumsafar.models.sent_otp.GetOTPResponse;
import com.galsavik.jiohumsafar.utils.AppUpdateDialog;
import com.galsavik.jiohumsafar.webservices.ApiUtils;
import com.galsavik.jiohumsafar.webservices.RetrofitService;

import io.paperdb.Paper;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener, so onClick dispatches the back, proceed and resend buttons by
 * view id. The progress dialog shown when a request starts is left up across the login chain and
 * is hidden by whichever callback ends it, on success or on error.
 */
public class TwoFactorAuthActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Six single-character OTP boxes. The key listeners and text watchers set in initViews move
     * focus along this order, and both onClick and the resend callback join the boxes in this same
     * order into one code.
     */
    EditText et_opt1, et_opt2, et_opt3, et_opt4, et_opt5, et_opt6;
    ImageButton backIB;
    TextView mobileNumberTV;
    Button proceedBtn, resendOtpBtn;
    /**
     * mobileNumberStr comes from the Intent and is sent as mno in the verification, FCM and
     * tracker requests whatever the login type. otpStr holds the joined code built on each proceed
     * tap and is reset after a successful resend.
     */
    String mobileNumberStr = "", otpStr = "";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor sharedPreferencesEditor;
    LoginResponse loginResponse;
    /**
     * Created in initViews alongside gifProgressDialog; the request methods in this screen show
     * and hide gifProgressDialog.
     */
    GifProgressDialog progressDialog;
    RetrofitService retrofitService;
    GifProgressDialog gifProgressDialog;
    /**
     * Copied from the first onboarding profile's isDefaultPasscodeChanged in the FCM subscribe
     * callbacks. A value of 0 sends navigateToDriverScreen and navigateToHomeScreen to
     * ForgotPasswordActivity; any other value opens the regular destination.
     */
    int isChangePasscode = 0;
    /**
     * accesToken, userId and clientID feed the headers and bodies of callDefaultAlets,
     * callAlertCategorisationApiCall and getAccesRights. The fleet branch fills them by reading
     * the committed preferences back in callAssignedEntities. The driver branch assigns them
     * straight from the responses before calling the same methods.
     */
    String accesToken = "";
    String userId = "";
    String clientID = "";
    String userName = "";
    /**
     * Comes from the LOGIN_TYPE extra. "0" selects the mobile number as the OTP target and screen
     * label; any other value selects the email. getStringExtra leaves it null when the extra is
     * absent.
     */
    String loginType = "";
    String email = "";
    /**
     * Main-looper handler created in initViews. The delayed return to LoginActivity after too many
     * verification attempts is posted here, so onDestroy can drop it.
     */
    private Handler handler;
    /**
     * Plain text decrypted by goToHome1 from the Paper entry valOne. When it is empty, neither
     * chain calls getAccesRights. getJMTITokenRequest sends it as the passcode.
     */
    String decString = "";

    /**
     * Set when the verification call returns. Later steps (getAccesRights, getJMTITokenRequest and
     * both navigate methods) read the user id and access token from this field rather than from
     * parameters.
     */
    OTPVerificationResponse otpVerificationResponse;
    /**
     * Taken from the PASSWORD extra and sent as the passcode of every OTP request, both the first
     * send and each resend.
     */
    String passcodeStr = "";
    String strOTPText = "OTP sent to ";
    CommonRetrofitService commonRetrofitService;
    /**
     * Counts resend taps only; the OTP sent from onCreate is not counted, so the button allows
     * three resends.
     */
    private int otpResendCount = 0;
    /**
     * Latest FCM registration token. It is first filled by fcmTokenGenerate's listener and
     * refreshed by the listeners registered in the two subscribe methods. Each subscribe request
     * reads the field as it stands when the request is built.
     */
    private String fcmToken = "";
    /**
     * accessTokenStr and adminUserIdStr are read only by getHeaders, to build its bearer and
     * tokenuserid headers.
     */
    private String accessTokenStr = "";
    private String adminUserIdStr = "";

    /**
     * The call order matters. getIntentValues must fill loginType and the number or email before
     * initViews draws the label. initViews must create gifProgressDialog and retrofitService
     * before callGetOtpApi uses them. goToHome1 runs early so decString is ready before any
     * verification callback tests it. Tablets are locked to landscape and other devices to
     * portrait.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TablateCheck.isCheckTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_two_factor_auth);
        // Paper must be initialised before goToHome1 reads valOne and before any later callback
        // reads or writes a Paper book.
        Paper.init(this);
        // Starts fetching the FCM token now, so the field can already hold it by the time a
        // subscribe request is built after verification.
        fcmTokenGenerate();
        getIntentValues();
        goToHome1();
        initViews();
        // Sends the first OTP as soon as the screen opens. "1" marks it as the initial send: it
        // picks the "Sent otp" analytics event and skips the box clearing and toast that a resend
        // gets.
        callGetOtpApi("1");
        // Runs after setContentView so the decor view exists when autofill is turned off for it
        // and its children.
        disableAutoFill();
    }

    /**
     * Any missing extra comes back as null. The LOGIN_RESPONSE JSON is parsed with Gson into
     * LoginResponse. A parse error is caught and printed, leaving loginResponse null and the
     * fields read before it already set.
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            mobileNumberStr = intent.getStringExtra("MOBILE_NUMBER");
            email = intent.getStringExtra("EMAIL");
            loginType = intent.getStringExtra("LOGIN_TYPE");
            String loginResponseStr = intent.getStringExtra("LOGIN_RESPONSE");
            passcodeStr = intent.getStringExtra("PASSWORD");
            // The anonymous TypeToken subclass hands Gson the target type. For this plain class it
            // resolves to LoginResponse itself.
            loginResponse = new Gson().fromJson(loginResponseStr, new TypeToken<LoginResponse>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views; creates the shared editor, the network services, the main-looper handler
     * and the dialogs; and wires focus movement across the six boxes. Key listeners handle the
     * delete key to step back. Text watchers react to any change of text, whatever its source, to
     * step forward.
     */
    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        et_opt1 = findViewById(R.id.et1);
        et_opt2 = findViewById(R.id.et2);
        et_opt3 = findViewById(R.id.et3);
        et_opt4 = findViewById(R.id.et4);
        et_opt5 = findViewById(R.id.et5);
        et_opt6 = findViewById(R.id.et6);
        backIB = findViewById(R.id.ib_back);
        mobileNumberTV = findViewById(R.id.tv_mobile_number);
        proceedBtn = findViewById(R.id.btn_proceed);
        resendOtpBtn = findViewById(R.id.btn_resend_otp);
        // Every API callback in this screen writes through the one editor
        // made below. Values put there only reach the file when some later commit on that editor
        // runs.
        sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        // retrofitService carries most requests in this screen. callDefaultAlets passes
        // commonRetrofitService on to CallDefaultAlertsServiceComman, and getAccesRights obtains
        // its own instance from ApiUtils.
        retrofitService = ApiUtils.getRetrofitService(this);
        commonRetrofitService = com.galsavik.fleetowner.webservices.ApiUtils.getCommonRetrofitService(this);
        gifProgressDialog = new GifProgressDialog(this);
        handler = new Handler(Looper.getMainLooper());
        // Login type "0" shows the mobile number with a +91- prefix in bold black. Any other type,
        // including null, shows the email the same way after the strOTPText prefix.
        if (loginType != null && loginType.equalsIgnoreCase("0")) {
            mobileNumberTV.setText(Html.fromHtml(strOTPText + "<font color='black'><b>+91-" +
                    mobileNumberStr + "</b></font>"));
        } else {
            mobileNumberTV.setText(Html.fromHtml(strOTPText + "<font color='black'><b>" +
                    email + "</b></font>"));
        }
        backIB.setOnClickListener(this);
        proceedBtn.setOnClickListener(this);
        resendOtpBtn.setOnClickListener(this);
        // onKey is called for both key down and key up. Each listener returns false, so the
        // EditText still handles the key itself. Here, for any key other than delete or backslash,
        // a box that already holds text passes focus to box 2.
        et_opt1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_BACKSLASH) {
                    if (et_opt1.getText().length() > 0) {
                        et_opt2.requestFocus();
                    }
                }
                return false;
            }
        });
        et_opt2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete or backslash in an empty box moves focus back one box, so repeated
                // deletes walk left through the code. Any other key in a filled box moves focus
                // forward. Boxes 3 to 5 repeat this pattern with their own neighbours.
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (et_opt2.getText().length() == 0) {
                        et_opt1.requestFocus();
                    }
                } else if (et_opt2.getText().length() > 0) {
                    et_opt3.requestFocus();
                }
                return false;
            }
        });
        et_opt3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (et_opt3.getText().length() == 0) {
                        et_opt2.requestFocus();
                    }
                } else if (et_opt3.getText().length() > 0) {
                    et_opt4.requestFocus();
                }
                return false;
            }
        });
        et_opt4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (et_opt4.getText().length() == 0) {
                        et_opt3.requestFocus();
                    }
                } else if (et_opt4.getText().length() > 0) {
                    et_opt5.requestFocus();
                }
                return false;
            }
        });
        et_opt5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (et_opt5.getText().length() == 0) {
                        et_opt4.requestFocus();
                    }
                } else if (et_opt5.getText().length() > 0) {
                    et_opt6.requestFocus();
                }
                return false;
            }
        });
        // The last box has no forward step: other keys leave focus here, and delete in an empty
        // box returns focus to box 5.
        et_opt6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (et_opt6.getText().length() == 0) {
                        et_opt5.requestFocus();
                    }
                }
                return false;
            }
        });
        // After each edit, a single character moves focus to box 2, and an emptied box keeps focus
        // on itself. Any other length, such as two characters pasted at once, leaves focus where
        // it is. Boxes 2 to 5 repeat this with the next box.
        et_opt1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    et_opt2.requestFocus();
                } else if (s.length() == 0) {
                    et_opt1.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        et_opt2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    et_opt3.requestFocus();
                } else if (s.length() == 0) {
                    et_opt2.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        et_opt3.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    et_opt4.requestFocus();
                } else if (s.length() == 0) {
                    et_opt3.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        et_opt4.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    et_opt5.requestFocus();
                } else if (s.length() == 0) {
                    et_opt4.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        et_opt5.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    et_opt6.requestFocus();
                } else if (s.length() == 0) {
                    et_opt5.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Box 6 only steps back to box 5 when emptied. Filling it keeps focus here, next to the
        // proceed button.
        et_opt6.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_opt5.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Handles clicks from the three buttons registered in initViews; any other id matches no case
     * and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // Hides the soft keyboard, then finishes, returning to the activity that launched
                // this screen.
                KeyboardHelper.hideKeyboard(TwoFactorAuthActivity.this);
                finish();
                break;

            case R.id.btn_proceed:
                // Joins the boxes in order; for example, boxes holding 1, 2, 3, 4, 5 and 6 give
                // "123456". The check below tests only the joined length, so any six characters
                // spread across the boxes reach callValidateOtpApi.
                otpStr = et_opt1.getText().toString() + et_opt2.getText().toString()
                        + et_opt3.getText().toString() + et_opt4.getText().toString()
                        + et_opt5.getText().toString() + et_opt6.getText().toString();
                if (otpStr.length() != 6) {
                    CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, "Enter a valid OTP for verification");
                } else if (InternetHelper.isConnectedToInternet(this)) {
                    callValidateOtpApi();
                } else {
                    CustomToast.showLongToastMessage(this, "Please check your internet connectivity");
                }
                break;
            case R.id.btn_resend_otp:
                // Tracing the counter: taps one to three raise it to 1, 2 and 3, keep the button
                // enabled and resend with "2". The fourth tap raises it to 4 and disables the
                // button without sending. With no connection the counter is left unchanged and
                // only a toast appears.
                if (InternetHelper.isConnectedToInternet(this)) {
                    otpResendCount = otpResendCount + 1;
                    if (otpResendCount == 4) {
                        resendOtpBtn.setEnabled(false);
                    } else {
                        resendOtpBtn.setEnabled(true);
                        callGetOtpApi("2");
                    }
                } else {
                    CustomToast.showLongToastMessage(this, "Please check your internet connectivity");
                }
                break;
        }
    }

    /**
     * loginApi is "1" for the send from onCreate and "2" for a resend. It selects the analytics
     * event and, for "2", clears the boxes and names the target in a toast. The mno field carries
     * the mobile number for login type "0" and the email otherwise, along with the passcode and
     * the type itself.
     */
    private void callGetOtpApi(String loginApi) {
        gifProgressDialog.show();
        GetOTPRequest getOTPRequest = new GetOTPRequest();
        if (loginType.equalsIgnoreCase("0")) {
            getOTPRequest.setMno(mobileNumberStr);
        } else {
            getOTPRequest.setMno(email);
        }
        getOTPRequest.setPasscode(passcodeStr);
        getOTPRequest.setType(loginType);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Retrofit delivers these callbacks on the Android main thread, so the views, toasts and
        // dialog are touched directly.
        retrofitService.handleGetOTPRequestCall(getOTPRequest, headers).enqueue(new Callback<GetOTPResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetOTPResponse> call, @NonNull Response<GetOTPResponse> response) {
                // An HTTP 200 can still carry a body status such as 400, so the body status is
                // checked separately from the HTTP code. The dialog is hidden on body status 200,
                // on any other body status, on a null body and on a non-200 successful code.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        GetOTPResponse getOTPResponse = response.body();
                        if (getOTPResponse != null) {
                            if (getOTPResponse.getStatus() == 200) {
                                if (loginApi.equalsIgnoreCase("1")) {
                                    // The first send and a resend log different analytics events,
                                    // and both fire only on body status 200.
                                    CustomGoogleAnalyticsHelper.sendEvent(TwoFactorAuthActivity.this, "Sent otp", "Sent otp", "Sent otp");
                                } else {
                                    CustomGoogleAnalyticsHelper.sendEvent(TwoFactorAuthActivity.this, "Resend Otp", "Resend Otp", "Resend Otp");

                                }
                                gifProgressDialog.hide();
                                if (loginApi.equalsIgnoreCase("2")) {
                                    // After a resend, a partly or fully typed code is cleared so
                                    // the old characters cannot be submitted with the new OTP, and
                                    // focus returns to box 1. Emptying each box fires its text
                                    // watcher, which moves focus around; the clearFocus calls and
                                    // the final requestFocus settle focus on box 1.
                                    String otp = et_opt1.getText().toString()
                                            + et_opt2.getText().toString() + et_opt3.getText().toString()
                                            + et_opt4.getText().toString() + et_opt5.getText().toString()
                                            + et_opt6.getText().toString();
                                    if (otp.length() > 0) {
                                        et_opt1.setText("");
                                        et_opt2.setText("");
                                        et_opt3.setText("");
                                        et_opt4.setText("");
                                        et_opt5.setText("");
                                        et_opt6.setText("");
                                        otpStr = "";
                                        et_opt1.clearFocus();
                                        et_opt2.clearFocus();
                                        et_opt2.clearFocus();
                                        et_opt3.clearFocus();
                                        et_opt4.clearFocus();
                                        et_opt5.clearFocus();
                                        et_opt6.clearFocus();
                                        et_opt1.requestFocus();
                                    }
                                    // The toast names the target only for login types "0" and "1";
                                    // any other type gets the resend with no toast.
                                    if (loginType != null && loginType.equalsIgnoreCase("0")) {
                                        CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                                                "OTP was resent to the number " + mobileNumberStr);
                                    } else if (loginType != null && loginType.equalsIgnoreCase("1")) {
                                        CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                                                "OTP was resent to email " + email);
                                    }
                                }
                            } else {
                                gifProgressDialog.hide();
                                CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, getOTPResponse.getMessage());
                                // For body status 400 the message is already toasted. After three
                                // seconds, two exact messages (compared ignoring case) send the
                                // user back to LoginActivity and close this screen. Any other 400
                                // message leaves the user here to try again.
                                if (getOTPResponse.getStatus() == 400) {
                                    // The three-second delay runs on a Handler created here on the
                                    // callback's main thread, separate from the handler field.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getOTPResponse.getMessage() != null &&
                                                    getOTPResponse.getMessage().
                                                            equalsIgnoreCase("Maximum attempts reached, Please try after 5 minutes")) {
                                                Intent intent = new Intent(TwoFactorAuthActivity.this, LoginActivity.class);
                                                startActivity(intent);
                                                finish();
                                            } else if (getOTPResponse.getMessage() != null &&
                                                    getOTPResponse.getMessage().
                                                            equalsIgnoreCase("Session expired")) {
                                                Intent intent = new Intent(TwoFactorAuthActivity.this, LoginActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }, 3000);
                                }
                            }
                        } else {
                            gifProgressDialog.hide();
                        }
                    } else {
                        gifProgressDialog.hide();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetOTPResponse> call, @NonNull Throwable t) {
                gifProgressDialog.hide();
                t.printStackTrace();
                // On a network or conversion failure, the dialog is hidden and
                // ApiFailedExceptionHandling turns the throwable's message and the request URL
                // into the toast text.
                CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                        ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Verifies otpStr against mobileNumberStr and tags the request with a fixed app source and
     * version. The dialog stays up on success because mapNavigationForDriverAndFleetOwner
     * continues the chain; it is hidden here only on the paths that end the flow.
     */
    private void callValidateOtpApi() {
        gifProgressDialog.show();
        OTPVerificationRequest otpVerificationRequest = new OTPVerificationRequest();
        otpVerificationRequest.setMno(mobileNumberStr);
        otpVerificationRequest.setOtp(otpStr);
        otpVerificationRequest.setAppsource("jhsandroid");
        otpVerificationRequest.setAppversion("6.5.2");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        retrofitService.handleValidateOTPRequestCall(otpVerificationRequest, headers).enqueue(new Callback<OTPVerificationResponse>() {
            @Override
            public void onResponse(@NonNull Call<OTPVerificationResponse> call, @NonNull Response<OTPVerificationResponse> response) {
                // HTTP 426 is let through alongside the 2xx codes so it can open AppUpdateDialog.
                // Any 2xx code other than 200 only hides the dialog.
                if (response.isSuccessful() || response.code() == 426) {
                    if (response.code() == 200) {
                        otpVerificationResponse = response.body();
                        if (otpVerificationResponse != null) {
                            if (otpVerificationResponse.getStatus() == 200) {
                                new CustomGoogleAnalytics(TwoFactorAuthActivity.this);
                                CustomGoogleAnalyticsHelper.sendEvent(TwoFactorAuthActivity.this,
                                        "TwoFactorAuthActivity",
                                        "LoginOtpVerified", "OTP  Verification");
                                CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, otpVerificationResponse.getMessage());
                                // Four checks must all pass before any login state is written:
                                // admin details present, the hdata block present, an access token
                                // present and that token non-empty. Each failure hides the dialog
                                // and shows the same "Invalid Token" toast.
                                if (otpVerificationResponse.getAdmindetails() != null) {
                                    if (otpVerificationResponse.getHdata() != null) {
                                        if (otpVerificationResponse.getAccessToken() != null) {
                                            if (otpVerificationResponse.getAccessToken().length() > 0) {
                                                // Passes on both the login response from the Intent
                                                // and the verification response. The dialog stays
                                                // visible through the requests that follow.
                                                mapNavigationForDriverAndFleetOwner(loginResponse, otpVerificationResponse);
                                            } else {
                                                gifProgressDialog.hide();
                                                CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, "Invalid Token");
                                            }
                                        } else {
                                            gifProgressDialog.hide();
                                            CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, "Invalid Token");
                                        }
                                    } else {
                                        gifProgressDialog.hide();
                                        CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, "Invalid Token");
                                    }
                                } else {
                                    gifProgressDialog.hide();
                                    CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, "Invalid Token");
                                }
                            } else {
                                gifProgressDialog.hide();
                                CustomToast.showShortToastMessage(TwoFactorAuthActivity.this, otpVerificationResponse.getMessage());
                                // Too many attempts: a background thread waits two seconds, then
                                // posts the move to LoginActivity onto the main-looper handler.
                                // The navigation therefore runs on the main thread, and onDestroy
                                // can drop it if it is still queued. A "Session expired" message
                                // moves back at once.
                                if (otpVerificationResponse.getStatus() == 400) {
                                    if (otpVerificationResponse.getMessage() != null && otpVerificationResponse.getMessage().
                                            equalsIgnoreCase("Maximum login attempts reached, Please try again after 5 minutes")) {
                                        Runnable runnable = () -> {
                                            try {
                                                Thread.sleep(2000);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            handler.post(() -> {
                                                // UI Thread work here
                                                Intent intent = new Intent(TwoFactorAuthActivity.this, LoginActivity.class);
                                                startActivity(intent);
                                                finish();
                                            });
                                        };
                                        new Thread(runnable).start();
                                    } else if (otpVerificationResponse.getMessage() != null && otpVerificationResponse.getMessage().
                                            equalsIgnoreCase("Session expired")) {
                                        Intent intent = new Intent(TwoFactorAuthActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }
                        } else {
                            gifProgressDialog.hide();
                        }
                    } else {
                        // HTTP 426 (Upgrade Required) opens AppUpdateDialog after hiding the
                        // progress dialog; no toast is shown.
                        if (response.code() == 426) {
                            gifProgressDialog.hide();
                            AppUpdateDialog.appUpdateDialog(TwoFactorAuthActivity.this);
                        } else {
                            gifProgressDialog.hide();
                        }
                    }
                } else {
                    gifProgressDialog.hide();
                }
            }

            @Override
            public void onFailure(@NonNull Call<OTPVerificationResponse> call, @NonNull Throwable t) {
                gifProgressDialog.hide();
                t.printStackTrace();
                CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                        ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Writes the verified session into the preferences editor and Paper, then starts the profile's
     * follow-up requests. Current profiles 4, 5, 6 and 11 take the fleet branch, and 7 takes the
     * driver branch. For any other value only the onboarding email, number and name are put on the
     * editor. Both branches read the first entry of the admin-details lists.
     */
    private void mapNavigationForDriverAndFleetOwner(LoginResponse loginResponse, OTPVerificationResponse otpVerificationResponse) {
        // The first onboarding profile supplies the user's login id, number and name for every
        // profile.
        if (loginResponse.getOnboardingProfile() != null && loginResponse.getOnboardingProfile().size() > 0) {
            sharedPreferencesEditor.putString("USER_EMAIL", loginResponse.getOnboardingProfile().get(0).getUserLoginId());
            sharedPreferencesEditor.putString("USER_RMN", loginResponse.getOnboardingProfile().get(0).getMobileNumber());
            sharedPreferencesEditor.putString("USER_NAME", loginResponse.getOnboardingProfile().get(0).getName());
        }
        if (loginResponse.getCurrentProfile() == 4 ||
                loginResponse.getCurrentProfile() == 5 ||
                loginResponse.getCurrentProfile() == 6 ||
                loginResponse.getCurrentProfile() == 11) {
            // The verification expiry is multiplied by 1000 and added to the current time to give
            // an absolute deadline. For example, an expiry of 3600 at a clock of 1,000,000,000,000
            // ms gives 1,000,003,600,000. That value is stored as text under
            // FLEET_OWNER_EXPIRED_TIME_MILLS.
            long expMillisec = otpVerificationResponse.getExpiry() * 1000L;
            long expiredMilliSeconds = System.currentTimeMillis() + expMillisec;
            sharedPreferencesEditor.putBoolean("FLEET_LOGGED_IN", true);
            // The hdata token pair is written only when hdata and both of its tokens are present;
            // otherwise any pair stored by an earlier login is left in place.
            if (otpVerificationResponse.getHdata() != null && otpVerificationResponse.getHdata().getAccessToken() != null &&
                    otpVerificationResponse.getHdata().getRefreshToken() != null) {
                sharedPreferencesEditor.putString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", otpVerificationResponse.getHdata().getAccessToken());
                sharedPreferencesEditor.putString("FLEET_OWNER_HARMAN_REFRESH_TOKEN", otpVerificationResponse.getHdata().getRefreshToken());
            }
            sharedPreferencesEditor.putString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", otpVerificationResponse.getAccessToken());
            sharedPreferencesEditor.putString("FLEET_OWNER_LOGGED_IN_MOBILE", mobileNumberStr);
            sharedPreferencesEditor.putString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", otpVerificationResponse.getAccessToken());
            sharedPreferencesEditor.putString("FLEET_OWNER_LOGGED_IN_REFRESH_TOKEN", otpVerificationResponse.getRefreshToken());
            sharedPreferencesEditor.putString("CURRENT_PROFILE", loginResponse.getCurrentProfile() + "");
            sharedPreferencesEditor.putString("FLEET_OWNER_EXPIRED_TIME_MILLS", expiredMilliSeconds + "");
            // Appending "" turns numeric fields into text, and turns a null field into the text
            // "null"; for example, a client id of 42 is stored as "42".
            sharedPreferencesEditor.putString("FLEET_OWNER_PDID", loginResponse.getPdid() + "");
            sharedPreferencesEditor.putString("FLEET_OWNER_CLIENT_ID", loginResponse.getClientid() + "");
            sharedPreferencesEditor.putString("FLEET_OWNER_ENTERPRISE_CODE", loginResponse.getEnterpriseCode() + "");
            sharedPreferencesEditor.putString("FLEET_OWNER_ENTERPRISE_ID", loginResponse.getAdmindetails().get(0).getEnterpriseID() + "");
            // The auth id is the first admin's number taken from the verification response, while
            // the enterprise id above comes from the login response's admin list.
            sharedPreferencesEditor.putString("FLEET_OWNER_AUTH_ID", otpVerificationResponse.getAdmindetails().get(0).getRmn());
            sharedPreferencesEditor.putString("FLEET_OWNER_ROLE_NAME", loginResponse.getRolename());
            sharedPreferencesEditor.putString("FLEET_OWNER_ROLE_ID", loginResponse.getRoleid());
            sharedPreferencesEditor.putString("FLEET_OWNER_ADMIN_SITE_ID", loginResponse.getAdmindetails().get(0).getSiteUserId());
            sharedPreferencesEditor.putString("FLEET_OWNER_PROFILE_TYPE", loginResponse.getCurrentProfile() + "");
            sharedPreferencesEditor.putInt("FLEET_OWNER_ADMIN_TENANT_ID", loginResponse.getAdmindetails().get(0).getTenantid());
            sharedPreferencesEditor.putLong("FLEET_OWNER_LOGIN_TIME", System.currentTimeMillis());
            sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", false);
            sharedPreferencesEditor.putString("FLEET_OWNER_VIDEO_GUIDE_URL", loginResponse.getVideoGuideUrl() + "");
            // Profile 11 stores use type "2", and profiles 4, 5 and 6 store "3".
            // callAssignedEntities sends this value as userType.
            if ((loginResponse.getCurrentProfile() == 11)) {
                sharedPreferencesEditor.putString("FLEET_OWNER_USE_TYPE", "2");
            } else {
                sharedPreferencesEditor.putString("FLEET_OWNER_USE_TYPE", "3");
            }
            // With a non-empty image path, the full URL is BASE_URL plus the fixed profile folder
            // plus the path; for example, "a.jpg" becomes BASE_URL +
            // "mobile/mobilecustomer/files/profile/a.jpg". Otherwise both keys are set to empty,
            // so no image from an earlier login remains.
            if (loginResponse.getProfileImg() != null && loginResponse.getProfileImg().getFpath() != null && !loginResponse.getProfileImg().getFpath().isEmpty()) {
                String imgPath = BaseApiUtils.BASE_URL + "mobile/mobilecustomer/files/profile/" + loginResponse.getProfileImg().getFpath();
                sharedPreferencesEditor.putString("FLEET_OWNER_IMAGE_PATH", imgPath);
                sharedPreferencesEditor.putString("FLEET_OWNER_PROFILE_IMAGE_PATH", loginResponse.getProfileImg().getFpath());
            } else {
                sharedPreferencesEditor.putString("FLEET_OWNER_IMAGE_PATH", "");
                sharedPreferencesEditor.putString("FLEET_OWNER_PROFILE_IMAGE_PATH", "");
            }
            // The admin name and user id come from the verification response. callAssignedEntities
            // later reads them back as adminid and loginId.
            if ((otpVerificationResponse.getAdmindetails() != null && otpVerificationResponse.getAdmindetails().size() > 0)) {
                sharedPreferencesEditor.putString("FLEET_OWNER_TO_ADMIN_USERNAME", otpVerificationResponse.getAdmindetails().get(0).getUsername());
                sharedPreferencesEditor.putString("FLEET_OWNER_ADMIN_USER_ID", otpVerificationResponse.getAdmindetails().get(0).getUserid());
            }
            // Name, rating, location and enterprise fields are copied only when there is exactly
            // one onboarding profile and its id is 4, 5, 6 or 11. With several profiles, these
            // keys keep whatever was stored before.
            if (loginResponse.getOnboardingProfile().size() > 0 && loginResponse.getOnboardingProfile().size() == 1 &&
                    (loginResponse.getOnboardingProfile().get(0).getProfileId() == 4 ||
                            loginResponse.getOnboardingProfile().get(0).getProfileId() == 5 ||
                            loginResponse.getOnboardingProfile().get(0).getProfileId() == 6 ||
                            loginResponse.getOnboardingProfile().get(0).getProfileId() == 11)) {
                sharedPreferencesEditor.putString("FLEET_OWNER_LOGGED_IN_USERNAME", loginResponse.getOnboardingProfile().get(0).getName());
                sharedPreferencesEditor.putString("FLEET_OWNER_RATING", loginResponse.getOnboardingProfile().get(0).getRating() + "");
                sharedPreferencesEditor.putString("FLEET_OWNER_LATITUDE", loginResponse.getOnboardingProfile().get(0).getLatitude() + "");
                sharedPreferencesEditor.putString("FLEET_OWNER_LONGITUDE", loginResponse.getOnboardingProfile().get(0).getLongitude() + "");
                sharedPreferencesEditor.putString("FLEET_OWNER_ENTER_PRISE_NAME",
                        loginResponse.getOnboardingProfile().get(0).getEnterprisename() + "");
                // The login-id key is written only for login type "1", while the email key below
                // gets the same value for every login type.
                if (loginType != null && !loginType.isEmpty() && loginType.equalsIgnoreCase("1")) {
                    sharedPreferencesEditor.putString("FLEET_USERLOGIN_ID", loginResponse.getOnboardingProfile().get(0).getUserLoginId() + "");
                }
                sharedPreferencesEditor.putString("FLEET_USERLOGIN_EMAIL", loginResponse.getOnboardingProfile().get(0).getUserLoginId() + "");
            }
            if (loginResponse.getOnboardingProfile() != null && loginResponse.getOnboardingProfile().size() > 0) {
                // The app tracker id is stored under a key from FleetOwnerConstants; the driver
                // branch stores the same value under a key from Constants.StatusCheck.
                sharedPreferencesEditor.putString(FleetOwnerConstants.SharedPreferenceKeys.FLEET_OWNER_APP_TRACKER_ID, loginResponse.getOnboardingProfile().get(0).getAppTrackerId());
            }
            // The commit must come before callAssignedEntities. That method reads the token, user
            // id, client id, admin name and use type back from sharedPreferences rather than from
            // the response objects, and values put on the editor are not visible there until
            // committed.
            sharedPreferencesEditor.commit();
            sharedPreferencesEditor.apply();
            // callAssignedEntities runs first because it copies the stored token, user id and
            // client id into the fields that callDefaultAlets and callAlertCategorisationApiCall
            // read next. Only callAdminModuleEnableAlertsApi continues the login chain; the other
            // four requests run alongside it and never navigate.
            callAssignedEntities();
            callDefaultAlets();
            callAlertCategorisationApiCall();
            getJMTITokenRequest();
            callAdminModuleEnableAlertsApi(mobileNumberStr, loginResponse, otpVerificationResponse);
        } else if (loginResponse.getCurrentProfile() == 7) {
            // The driver's API key from the verification response is encrypted with
            // CryptoUtil.CRYPTO_KEY and written to Paper under valJMTIToken. If encryption throws,
            // the error is printed, nothing is written and the login goes on.
            String jmtiApikey = otpVerificationResponse.getJmti_api_key();
            CryptoUtil cryptoUtil = new CryptoUtil();
            try {
                String encJMTITokenValue = cryptoUtil.encrypt(CryptoUtil.CRYPTO_KEY, jmtiApikey);
                Paper.book().write("valJMTIToken", encJMTITokenValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (otpVerificationResponse.getHdata() != null && otpVerificationResponse.getHdata().getAccessToken() != null &&
                    otpVerificationResponse.getHdata().getRefreshToken() != null) {
                sharedPreferencesEditor.putString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", otpVerificationResponse.getHdata().getAccessToken());
                sharedPreferencesEditor.putString("CARGO_DRIVER_HARMAN_REFRESH_TOKEN", otpVerificationResponse.getHdata().getRefreshToken());
            }
            sharedPreferencesEditor.putBoolean("CARGO_DRIVER_LOGGED_IN", true);
            sharedPreferencesEditor.putString("CARGO_DRIVER_LOGGED_IN_MOBILE", mobileNumberStr);
            sharedPreferencesEditor.putString("CARGO_DRIVER_LOGGED_IN_USERNAME", loginResponse.getOnboardingProfile().get(0).getName());
            sharedPreferencesEditor.putString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", otpVerificationResponse.getAccessToken());
            sharedPreferencesEditor.putString("CARGO_DRIVER_LOGGED_IN_REFRESH_TOKEN", otpVerificationResponse.getRefreshToken());
            sharedPreferencesEditor.putString("CURRENT_PROFILE", loginResponse.getCurrentProfile() + "");
            sharedPreferencesEditor.putString("CARGO_DRIVER_CLIENT_ID", loginResponse.getClientid() + "");
            sharedPreferencesEditor.putString("CARGO_DRIVER_ENTERPRISE_CODE", loginResponse.getEnterpriseCode() + "");
            sharedPreferencesEditor.putString("CARGO_DRIVER_ENTERPRISE_ID", loginResponse.getAdmindetails().get(0).getEnterpriseID() + "");
            sharedPreferencesEditor.putString("CARGO_DRIVER_ROLE_NAME", loginResponse.getRolename() + "");
            sharedPreferencesEditor.putString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", otpVerificationResponse.getHdata().getAccessToken());
            sharedPreferencesEditor.putLong("CARGO_DRIVER_LOGIN_TIME", System.currentTimeMillis());
            // A driver login always resets voice alerts to English and, further down, turns
            // voice-alert playback on, replacing any language chosen before.
            sharedPreferencesEditor.putString("LANGUAGE_TYPE", "voicealerts/english/");
            sharedPreferencesEditor.putString("LANGUAGE", "English");
            sharedPreferencesEditor.putString("CARGO_DRIVER_USER_TYPE", "7");
            if (loginResponse.getOnboardingProfile() != null && loginResponse.getOnboardingProfile().size() > 0) {
                sharedPreferencesEditor.putString(Constants.StatusCheck.APP_TRACKER_ID, loginResponse.getOnboardingProfile().get(0).getAppTrackerId());
            }
            if (loginResponse.getProfileImg() != null && loginResponse.getProfileImg().getFpath() != null && !loginResponse.getProfileImg().getFpath().isEmpty()) {
                String imgPath = BaseApiUtils.BASE_URL + "mobile/mobilecustomer/files/profile/" + loginResponse.getProfileImg().getFpath();
                sharedPreferencesEditor.putString("CARGO_DRIVER_PATH", imgPath);
                sharedPreferencesEditor.putString("CARGO_DRIVER_IMAGE_PATH", loginResponse.getProfileImg().getFpath());
            } else {
                sharedPreferencesEditor.putString("CARGO_DRIVER_PATH", "");
                sharedPreferencesEditor.putString("CARGO_DRIVER_IMAGE_PATH", "");
            }
            // The enterprise id and site user id are written again from the admin details only
            // when that list has entries.
            if ((loginResponse.getAdmindetails() != null && loginResponse.getAdmindetails().size() > 0)) {
                sharedPreferencesEditor.putString("CARGO_DRIVER_ENTERPRISE_ID", loginResponse.getAdmindetails().get(0).getEnterpriseID() + "");
                sharedPreferencesEditor.putString("CARGO_DRIVER_LOGIN_IN_SITE_USER_ID", loginResponse.getAdmindetails().get(0).getSiteUserId() + "");
            }
            if ((otpVerificationResponse.getAdmindetails() != null && otpVerificationResponse.getAdmindetails().size() > 0)) {
                sharedPreferencesEditor.putString("CARGO_DRIVER_TO_ADMIN_USERNAME", otpVerificationResponse.getAdmindetails().get(0).getUsername());
                sharedPreferencesEditor.putString("CARGO_DRIVER_ADMIN_USER_ID", otpVerificationResponse.getAdmindetails().get(0).getUserid() + "");
            }
            sharedPreferencesEditor.putBoolean("IS_VOICEALERT_PLAY", true);
            // This commit stores the driver session before any follow-up request, so a later
            // failure in the chain does not remove it.
            sharedPreferencesEditor.commit();
            // The driver branch does not call callAssignedEntities, so it fills accesToken, userId
            // and clientID here from the responses before the two alert calls that read them.
            accesToken = otpVerificationResponse.getAccessToken();
            userId = otpVerificationResponse.getAdmindetails().get(0).getUserid();
            clientID = String.valueOf(loginResponse.getClientid());
            callDefaultAlets();
            callAlertCategorisationApiCall();
            // Continues the driver chain: FCM subscribe, then the tracker status update, then
            // access rights in driver mode and the driver screen.
            callCargoDriverFcmSubscribeApi(mobileNumberStr, loginResponse, otpVerificationResponse, 7);
        }
    }

    /**
     * Reads the fleet session back from the committed preferences into the shared fields. It must
     * run after the commit in mapNavigationForDriverAndFleetOwner and before any method that reads
     * accesToken, userId or clientID. The request itself never hides the dialog or navigates.
     */
    private void callAssignedEntities() {
        accesToken = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userId = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientID = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        userName = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        String userType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
        AssignEntitiesRequest assignEntitiesRequest = new AssignEntitiesRequest();
        assignEntitiesRequest.setClientId(clientID);
        assignEntitiesRequest.setLoginId(userId);
        assignEntitiesRequest.setAdminid(userName);
        assignEntitiesRequest.setUserType(userType);
        Map<String, String> headers = new HashMap<>();
        // Every request made after verification sends the access token as a bearer header and a
        // user id as tokenuserid; here both come from the values just read.
        headers.put("Authorization", "Bearer " + accesToken);
        headers.put("tokenuserid", userId);
        retrofitService.handleAssignEntitiesRequestCall(assignEntitiesRequest, headers).enqueue(new Callback<AssignEntitiesResponse>() {
            @Override
            public void onResponse(@NonNull Call<AssignEntitiesResponse> call, @NonNull Response<AssignEntitiesResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            AssignEntitiesResponse assignEntitiesResponse = response.body();
                            if (assignEntitiesResponse != null) {
                                if (assignEntitiesResponse.getStatus() == 200) {
                                    // The returned message is only put on the shared editor. It
                                    // reaches the file with a later commit on that editor, such as
                                    // the one in the fleet FCM subscribe callback.
                                    sharedPreferencesEditor.putString("FLEET_OWNER_ASSIGN_ENTITIES", assignEntitiesResponse.getMessage());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AssignEntitiesResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                        ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Rebuilds the site-admin module tables. The tables are emptied before the request is sent,
     * each returned detail row is inserted in order, and only then does the fleet chain move on to
     * FCM subscribe. A non-200 status or a null body hides the dialog and ends the chain. An
     * exception while handling the response is printed and also ends it.
     */
    private void callAdminModuleEnableAlertsApi(String mobileNumberStr, LoginResponse loginResponse, OTPVerificationResponse otpVerificationResponse) {
        try {
            DatabaseHelper.deleteSiteAdminTables(TwoFactorAuthActivity.this);
            SiteAdminModulesRequest siteAdminModulesRequest = new SiteAdminModulesRequest();
            siteAdminModulesRequest.setSiteid(loginResponse.getAdmindetails().get(0).getSiteUserId());
            siteAdminModulesRequest.setSitename(otpVerificationResponse.getAdmindetails().get(0).getUsername());
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + otpVerificationResponse.getAccessToken());
            headers.put("tokenuserid", otpVerificationResponse.getAdmindetails().get(0).getTokenuserid());
            retrofitService.handleAdminModuleAPIRequestCall(siteAdminModulesRequest, headers).enqueue(new Callback<SiteAdminModulesResponse>() {
                @Override
                public void onResponse(@NonNull Call<SiteAdminModulesResponse> call, @NonNull Response<SiteAdminModulesResponse> response) {
                    try {
                        SiteAdminModulesResponse siteAdminModulesResponse = response.body();
                        if (siteAdminModulesResponse != null) {
                            if (siteAdminModulesResponse.getStatus() == 200) {
                                List<SiteAdminModuleDetails> sideAdminModuleDetails = siteAdminModulesResponse.getDetails();
                                for (int i = 0; i < sideAdminModuleDetails.size(); i++) {
                                    DatabaseHelper.insertSiteAdminModuleAlert(TwoFactorAuthActivity.this, sideAdminModuleDetails.get(i));
                                }
                                callFleetOwnerFcmSubscribeApi(mobileNumberStr, loginResponse, otpVerificationResponse, 4);
                            } else {
                                if (gifProgressDialog != null) {
                                    gifProgressDialog.hide();
                                }
                                CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, siteAdminModulesResponse.getMessage());
                            }
                        } else {
                            if (gifProgressDialog != null) {
                                gifProgressDialog.hide();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SiteAdminModulesResponse> call, @NonNull Throwable t) {
                    if (gifProgressDialog != null) {
                        gifProgressDialog.hide();
                    }
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the device for push messages under the driver's number, client, enterprise and
     * profile, with the manufacturer, model and current token. Any response, whatever its body,
     * records the login flags and moves on to the tracker status update. Only a transport failure
     * hides the dialog and stops the chain.
     */
    private void callCargoDriverFcmSubscribeApi(String mobileNumberStr, LoginResponse loginResponse, OTPVerificationResponse otpVerificationResponse, int cargoDriverProfileType2) {
        try {
            // getToken completes asynchronously. The request below is built at once from the
            // current fcmToken field, which this listener refreshes when the task finishes.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful() || task.getResult() == null) {
                    return;
                }
                fcmToken = task.getResult();
            });
            CargoDriverFcmSubcribeRequest cargoDriverFcmSubcribeRequest = new CargoDriverFcmSubcribeRequest();
            cargoDriverFcmSubcribeRequest.setMno(mobileNumberStr);
            cargoDriverFcmSubcribeRequest.setClientid(loginResponse.getClientid());
            cargoDriverFcmSubcribeRequest.setEnterprise_code(loginResponse.getEnterpriseCode());
            cargoDriverFcmSubcribeRequest.setProfile_id(loginResponse.getCurrentProfile());
            Device device = new Device();
            device.setFcmid(fcmToken);
            device.setMake(Build.MANUFACTURER);
            device.setType("Android");
            device.setVer(Build.MODEL);
            cargoDriverFcmSubcribeRequest.setDevice(device);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + otpVerificationResponse.getAccessToken());
            headers.put("tokenuserid", otpVerificationResponse.getAdmindetails().get(0).getUserid());
            retrofitService.handleCargoDriverFcmSubscribeRequestCall(cargoDriverFcmSubcribeRequest, headers).enqueue(new Callback<CargoDriverFcmSubcribeResponse>() {
                @Override
                public void onResponse(@NonNull Call<CargoDriverFcmSubcribeResponse> call, @NonNull Response<CargoDriverFcmSubcribeResponse> response) {
                    CargoDriverFcmSubcribeResponse cargoDriverFcmSubcribeResponse = response.body();
                    // The first onboarding profile's passcode flag is kept in isChangePasscode for
                    // navigateToDriverScreen, which runs at the end of this chain.
                    isChangePasscode = loginResponse.getOnboardingProfile().get(0).getIsDefaultPasscodeChanged();
                    sharedPreferencesEditor.putBoolean("CARGO_DRIVER_LOGGED_IN", true);
                    sharedPreferencesEditor.putString("CARGO_DRIVER_BELL_SYN_STS", Helper.convertBellMillisToDate(System.currentTimeMillis() + ""));
                    sharedPreferencesEditor.commit();
                    sharedPreferencesEditor.apply();
                    // Moves on to the tracker status update whether or not the subscribe body
                    // reported success.
                    UpdateAssetDriverStatusAppTrackerApi(TwoFactorAuthActivity.this.mobileNumberStr, loginResponse, otpVerificationResponse);
                }

                // A transport failure hides the dialog and ends the driver chain; the session
                // committed earlier stays stored.
                @Override
                public void onFailure(@NonNull Call<CargoDriverFcmSubcribeResponse> call, @NonNull Throwable t) {
                    gifProgressDialog.hide();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up this user's entry in the FR_HASH_MAP preference, a Gson-encoded map from mobile
     * number to text. Returns null when the preference is missing or empty, when parsing fails, or
     * when the number has no entry.
     */
    private String FRStatusCheck() {
        String FRVerify = null;
        try {
            String hashMapStr = sharedPreferences.getString("FR_HASH_MAP", "");
            HashMap<String, String> hashMap = new Gson().fromJson(hashMapStr, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (hashMap != null) {
                FRVerify = hashMap.get(mobileNumberStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FRVerify;
    }

    /**
     * Fleet counterpart of the driver subscribe, with the same device block. On any response it
     * stores the passcode flag, the logged-in flags for the current profile and the subscription
     * flags, then commits. It calls callSideMenuApiCall only when a body arrived.
     */
    private void callFleetOwnerFcmSubscribeApi(String mobileNumberStr, LoginResponse loginResponse, OTPVerificationResponse otpVerificationResponse, int currentProfile) {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful() || task.getResult() == null) {
                    return;
                }
                fcmToken = task.getResult();
            });
            FleetOwnerFcmSubcribeRequest fleetOwnerFcmSubcribeRequest = new FleetOwnerFcmSubcribeRequest();
            fleetOwnerFcmSubcribeRequest.setMno(mobileNumberStr);
            fleetOwnerFcmSubcribeRequest.setClientid(loginResponse.getClientid());
            fleetOwnerFcmSubcribeRequest.setEnterpriseCode(loginResponse.getEnterpriseCode());
            fleetOwnerFcmSubcribeRequest.setProfileId(loginResponse.getCurrentProfile());
            com.galsavik.jiohumsafar.models.fcm_subscribe_fleetowner.Device device = new com.galsavik.jiohumsafar.models.fcm_subscribe_fleetowner.Device();
            device.setFcmid(fcmToken);
            device.setMake(Build.MANUFACTURER);
            device.setType("Android");
            device.setVer(Build.MODEL);
            fleetOwnerFcmSubcribeRequest.setDevice(device);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + otpVerificationResponse.getAccessToken());
            headers.put("tokenuserid", otpVerificationResponse.getAdmindetails().get(0).getUserid());
            retrofitService.handleFleetOwnerFcmSubscribeRequestCall(fleetOwnerFcmSubcribeRequest, headers).enqueue(new Callback<FleetOwnerFcmSubcribeResponse>() {
                @Override
                public void onResponse(@NonNull Call<FleetOwnerFcmSubcribeResponse> call, @NonNull Response<FleetOwnerFcmSubcribeResponse> response) {
                    FleetOwnerFcmSubcribeResponse fleetOwnerFcmSubcribeResponse = response.body();
                    isChangePasscode = loginResponse.getOnboardingProfile().get(0).getIsDefaultPasscodeChanged();
                    sharedPreferencesEditor.putInt("FLEET_OWNER_IS_CHANGE_PASSCODE", isChangePasscode);
                    // Profiles 4, 5 and 6 set FLEET_OWNER_LOGGED_IN, while 11 sets
                    // FLEET_SITE_ADMIN_LOGGED_IN instead; all four set FLEET_LOGGED_IN.
                    if (loginResponse.getCurrentProfile() == 4) {
                        sharedPreferencesEditor.putBoolean("FLEET_OWNER_LOGGED_IN", true);
                        sharedPreferencesEditor.putBoolean("FLEET_LOGGED_IN", true);
                    } else if (loginResponse.getCurrentProfile() == 5) {
                        sharedPreferencesEditor.putBoolean("FLEET_OWNER_LOGGED_IN", true);
                        sharedPreferencesEditor.putBoolean("FLEET_LOGGED_IN", true);
                    } else if (loginResponse.getCurrentProfile() == 6) {
                        sharedPreferencesEditor.putBoolean("FLEET_OWNER_LOGGED_IN", true);
                        sharedPreferencesEditor.putBoolean("FLEET_LOGGED_IN", true);
                    } else if (loginResponse.getCurrentProfile() == 11) {
                        sharedPreferencesEditor.putBoolean("FLEET_SITE_ADMIN_LOGGED_IN", true);
                        sharedPreferencesEditor.putBoolean("FLEET_LOGGED_IN", true);
                    }
                    // Subscription values 1 and 5 each set their own flag, and other values set
                    // neither. The raw value is stored as USER_SUBSCRIPTION_TYPE whenever the
                    // first admin entry exists.
                    if (loginResponse.getAdmindetails() != null && loginResponse.getAdmindetails().size() > 0
                            && loginResponse.getAdmindetails().get(0) != null) {
                        if (loginResponse.getAdmindetails().get(0).getSubcription() == 1) {
                            sharedPreferencesEditor.putBoolean("FLEET_LITE_USER_LOGGED_IN", true);
                        } else if (loginResponse.getAdmindetails().get(0).getSubcription() == 5) {
                            sharedPreferencesEditor.putBoolean("FLEET_LITE_SIM_USER_LOGGED_IN", true);
                        }
                        sharedPreferencesEditor.putInt("USER_SUBSCRIPTION_TYPE", loginResponse.getAdmindetails().get(0).getSubcription());
                    }
                    sharedPreferencesEditor.commit();
                    sharedPreferencesEditor.apply();
                    // Either value of sts leads to callSideMenuApiCall; only a null body stops the
                    // chain at this point.
                    if (fleetOwnerFcmSubcribeResponse != null) {
                        if (fleetOwnerFcmSubcribeResponse.getSts() != null && fleetOwnerFcmSubcribeResponse.getSts().equalsIgnoreCase("001")) {
                            callSideMenuApiCall(otpVerificationResponse);
                        } else {
                            callSideMenuApiCall(otpVerificationResponse);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FleetOwnerFcmSubcribeResponse> call, @NonNull Throwable t) {
                    if (gifProgressDialog != null) {
                        gifProgressDialog.hide();
                    }
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the menus enabled for the admin user. On status 200 it marks the fleet login, stamps
     * the bell sync time, stores the whole list in Paper as menuDetailsList and stores a copy of
     * each recognised module under its id. It then asks for access rights when decString is set.
     */
    private void callSideMenuApiCall(OTPVerificationResponse otpVerificationResponse) {
        try {
            MenuEnableRequest menuEnableRequest = new MenuEnableRequest();
            // The first admin's user id from the verification response is used both as the
            // request's user id and as the tokenuserid header.
            menuEnableRequest.setUserid(otpVerificationResponse.getAdmindetails().get(0).getUserid());
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + otpVerificationResponse.getAccessToken());
            headers.put("tokenuserid", otpVerificationResponse.getAdmindetails().get(0).getUserid());
            retrofitService.handleMenusApiCall(menuEnableRequest, headers).enqueue(new Callback<MenuEnableResponse>() {
                @Override
                public void onResponse(@NonNull Call<MenuEnableResponse> call, @NonNull Response<MenuEnableResponse> response) {
                    MenuEnableResponse menuEnableResponse = response.body();
                    if (menuEnableResponse != null) {
                        if (menuEnableResponse.getStatus() == 200) {
                            sharedPreferencesEditor.putBoolean("FLEET_OWNER_LOGGED_IN", true);
                            sharedPreferencesEditor.putBoolean("FLEET_LOGGED_IN", true);
                            sharedPreferencesEditor.putString("FLEET_OWNER_BELL_SYN_STS", Helper.convertBellMillisToDate(System.currentTimeMillis() + ""));
                            sharedPreferencesEditor.commit();
                            sharedPreferencesEditor.apply();
                            List<MenuDetails> menuDetails = new ArrayList<>();
                            menuDetails = menuEnableResponse.getMenudetails();
                            // The menu list from the response is stored whole under
                            // menuDetailsList before the per-module copies are written.
                            Paper.book().write("menuDetailsList", menuDetails);
                            // Only these two module keys are deleted before the loop, so after
                            // this login they exist only if the new menu list contains them. The
                            // other module keys are overwritten when present and otherwise keep
                            // their earlier value.
                            Paper.book().delete("0430eb82-d2b9-11ed-bfb2-000c29cbb699");
                            Paper.book().delete("74E67AAF-CF8B-442D-B519-53ABCBA16691");
                            // Each entry's module id is tested with contains against every key. A
                            // later matching entry replaces an earlier one under the same key.
                            for (MenuDetails menuDetail : menuDetails) {
                                if (menuDetail.getModuleid().contains("82B56249-4549-4B16-996B-D0736F513F0E")) {
                                    Paper.book().write("82B56249-4549-4B16-996B-D0736F513F0E", menuDetail);
                                }
                                if (menuDetail.getModuleid().contains("CFF5A219-BD86-4FEB-AA50-94B685BE5EF3")) {
                                    Paper.book().write("CFF5A219-BD86-4FEB-AA50-94B685BE5EF3", menuDetail);
                                }
                                if (menuDetail.getModuleid().contains("0cc34d60-070c-11eb-922d-005056af269b")) {
                                    Paper.book().write("0cc34d60-070c-11eb-922d-005056af269b", menuDetail);
                                }
                                if (menuDetail.getModuleid().contains("74E67AAF-CF8B-442D-B519-53ABCBA16691")) {
                                    Paper.book().write("74E67AAF-CF8B-442D-B519-53ABCBA16691", menuDetail);
                                }
                                if (menuDetail.getModuleid().contains("0430eb82-d2b9-11ed-bfb2-000c29cbb699")) {
                                    Paper.book().write("0430eb82-d2b9-11ed-bfb2-000c29cbb699", menuDetail);
                                }
                                if (menuDetail.getModuleid().contains("68CDE695-9ABE-413F-8417-3E33C7235B09")) {
                                    Paper.book().write("68CDE695-9ABE-413F-8417-3E33C7235B09", menuDetail);
                                }
                                if (menuDetail.getModuleid().contains("80db8e76-1516-11ec-a984-005056af269b")) {
                                    Paper.book().write("80db8e76-1516-11ec-a984-005056af269b", menuDetail);
                                }
                                if (menuDetail.getModuleid().contains("dd76ba01-ea2f-11eb-b59f-005056af269b")) {
                                    Paper.book().write("dd76ba01-ea2f-11eb-b59f-005056af269b", menuDetail);
                                }
                                if (menuDetail.getModuleid().contains("4de37fa3-d055-11ec-bf55-e0d55e89f0bd")) {
                                    Paper.book().write("4de37fa3-d055-11ec-bf55-e0d55e89f0bd", menuDetail);
                                }
                            }
                            // Access rights are fetched only when goToHome1 found a stored value;
                            // with decString empty, the fleet chain ends here without navigating.
                            if (decString != null && !decString.isEmpty()) {
                                getAccesRights(1);
                            }
                        } else {
                            if (gifProgressDialog != null) {
                                gifProgressDialog.hide();
                            }
                            CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, menuEnableResponse.getMessage());
                        }
                    } else {
                        if (gifProgressDialog != null) {
                            gifProgressDialog.hide();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MenuEnableResponse> call, @NonNull Throwable t) {
                    if (gifProgressDialog != null) {
                        gifProgressDialog.hide();
                    }
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the user's feature rights using the stored verification response's user id and the
     * accesToken field, both trimmed. isDriverProfile 2 keeps only the multi-cargo trips entry and
     * then goes to navigateToDriverScreen. Any other value stores the full list plus one Paper
     * entry per recognised feature id, then goes home, but only when the list is non-empty.
     */
    private void getAccesRights(int isDriverProfile) {
        RetrofitService retrofitService = ApiUtils.getRetrofitService(TwoFactorAuthActivity.this);
        AccessRightsRequest accessRightsRequest = new AccessRightsRequest();
        accessRightsRequest.setUserid(otpVerificationResponse.getAdmindetails().get(0).getUserid());
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accesToken.trim());
        headers.put("tokenuserid", otpVerificationResponse.getAdmindetails().get(0).getUserid().trim());
        retrofitService.handleAccessRightsAPI(accessRightsRequest, headers).enqueue(new Callback<AccessRightsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AccessRightsResponse> call, @NonNull Response<AccessRightsResponse> response) {
                // The dialog is hidden as soon as any response arrives, before the status is
                // checked.
                if (gifProgressDialog != null) {
                    gifProgressDialog.hide();
                }
                AccessRightsResponse accessRightsResponse = response.body();
                if (accessRightsResponse != null) {
                    if (accessRightsResponse.getStatus() == 200) {
                        // Driver path: navigateToDriverScreen sits outside the list check and the
                        // inner try, so it runs even when the list is null or empty or the loop
                        // throws.
                        if (isDriverProfile == 2) {
                            if (accessRightsResponse.getAccessrights() != null && !accessRightsResponse.getAccessrights().isEmpty()) {
                                List<AccessRights> accessRights = new ArrayList<>();
                                accessRights = accessRightsResponse.getAccessrights();
                                try {
                                    for (AccessRights data : accessRights) {
                                        // For drivers only this one feature is kept, under
                                        // MultiCargoTripsCURD.
                                        if (data.getFeatureid().equalsIgnoreCase("f2742b72-41e9-11ec-9bef-7ac944815bc9")) {
                                            Paper.book().write("MultiCargoTripsCURD", data);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            navigateToDriverScreen();
                        } else {
                            if (accessRightsResponse.getAccessrights() != null && !accessRightsResponse.getAccessrights().isEmpty()) {
                                List<AccessRights> accessRights = new ArrayList<>();
                                accessRights = accessRightsResponse.getAccessrights();
                                // The full list goes under roleFeaturesList. The loop then copies
                                // each entry whose feature id matches a known id (compared
                                // ignoring case) under a fixed Paper key; ids with no match are
                                // kept only in the list.
                                Paper.book().write("roleFeaturesList", accessRights);
                                try {
                                    for (AccessRights data : accessRights) {
                                        if (data.getFeatureid().equalsIgnoreCase("a7c12fd9-4066-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("TripsCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("f2742b72-41e9-11ec-9bef-7ac944815bc9")) {
                                            Paper.book().write("MultiCargoTripsCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("9ad7efc8-dafa-11eb-8c65-005056af269b")) {
                                            Paper.book().write("IgnitionTripsCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("219735e4-fe37-46db-b57f-66a612cec899")) {
                                            Paper.book().write("VehicleCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("d52ce1bb-557f-4e91-a086-3feb11197e2d")) {
                                            Paper.book().write("DashboardCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("504e0bf2-7830-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("DVideoAlertsCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("d1063b02-c9aa-11eb-8814-005056af269b")) {
                                            Paper.book().write("DAnalyticsCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("42d60778-71f4-4f72-9c29-2f8944c88ae5")) {
                                            Paper.book().write("TrackingCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("0ae7c41d-fbf1-4397-aa98-6de40acc2e53")) {
                                            Paper.book().write("LiveCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("990c32c3-ff80-496f-8a20-5a40a8af6d3e")) {
                                            Paper.book().write("HistoryCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("1530df3b-3e94-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("TGuestTripsCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("e4d87a26-d2ba-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RAlertCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("055a9604-d2bb-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("DistanceCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("217cb926-d2bb-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RVehicleCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("96cdb527-d2bc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RDriverCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("f5c1249f-d2cb-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RGeofenceCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("a32a07f3-d2cc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RTripCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("a330edd2-d2cc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RIgnitionMasterCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("a3324218-d2cc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("ROverspeedingCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("a334c21e-d2cc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("REWBCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("a3396d2f-d2cc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RUnauthorisedDistanceCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("27534d40-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RLogsCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("27570fca-d2ce-11ed-bfb2-000c29cbb699")) {
                                            //SIM Tracking
                                            Paper.book().write("RSIMTrackCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("9bc66923-4885-11ec-9222-000c295d0053")) {
                                            Paper.book().write("RTestCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("2758ba5d-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RArchiveCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("275abf69-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RDetentionCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("27608668-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RVoiceBoxsCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("276836c2-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RIgnitionAnalyticsCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("2764ee60-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RMasterCargoTripCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("27693ce8-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RINandOUTCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("276a3e09-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RVehicleHistoryCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("276f0385-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RGeofenceSpeedViolationCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("c5201dc7-a54e-11ee-83a8-000c29cbb699")) {
                                            Paper.book().write("Elock Logs", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("1d74d0f1-67f2-11ee-a243-000c292a0907")) {
                                            Paper.book().write("Ignition Trip Distance", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("a137c64b-ed89-11ee-aa39-000c29c7189d")) {
                                            Paper.book().write("Immobilizer Logs", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("36b36dd5-4794-4640-96cc-902e017b290c")) {
                                            Paper.book().write("ConfigureRolesCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("29120b0c-4097-4c4f-a6ba-6305694171b1")) {
                                            Paper.book().write("ConfigurUserCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("a6af6b36-0791-11eb-922d-005056af269b")) {
                                            Paper.book().write("DriverCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("b63c65e3-822a-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("ConfigureDeviceCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("219735e4-fe37-46db-b57f-66a612cec899")) {
                                            Paper.book().write("VehicleCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("8da4def4-895d-479f-a5d5-922244926d55")) {
                                            Paper.book().write("ConfigureAssignVehicleCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("4d691f7a-0711-11eb-922d-005056af269b")) {
                                            Paper.book().write("ContractorCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("b0a786a7-0791-11eb-922d-005056af269b")) {
                                            Paper.book().write("CustomerCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("1904b7fb-f464-11eb-ab1c-005056af269b")) {
                                            Paper.book().write("ConfigureLocationCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("7d848a7d-00da-11ed-85fd-e0d55ebaff47")) {
                                            Paper.book().write("ConfigureAssignEntityCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("f007140b-3815-48c8-9ba1-70ccf33667b2")) {
                                            Paper.book().write("GeofenceCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("20a4bef5-a310-4388-9bda-90b9fefacd5e")) {
                                            Paper.book().write("SettingsAlertsCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("ddad252c-5ad5-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("RouteCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("ef028dd3-6d28-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("SettingsGlobalCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("6a9c5d17-1517-11ec-a984-005056af269b")) {
                                            Paper.book().write("AutoBazaarCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("9b2d3eb7-57ee-11ec-a3a5-7ac944815bc9")) {
                                            Paper.book().write("EWayBillDashboardCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("a1127ac1-ea30-11eb-b59f-005056af269b")) {
                                            Paper.book().write("EWayBillListCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("e6b6d518-f51e-11eb-beef-005056af269b")) {
                                            Paper.book().write("EWayBillConfigurationCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("180da18a-e8cf-11ed-9589-000c292a0907")) {
                                            Paper.book().write("AssetOnboardCurd", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("d305a9a2-ffb7-11ed-b0c5-000c292a0907")) {
                                            Paper.book().write("EntityOnboardCurd", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("7aa508a9-6e42-11ee-a80b-000c29a442fb")) {
                                            Paper.book().write("RFrLogCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("8b4c5afb-2499-11ee-88a4-000c29a442fb")) {
                                            Paper.book().write("RTimeBasedDistanceCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("8bd73add-7335-11ee-b2d0-000c29a442fb")) {
                                            Paper.book().write("RNewDriverCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("fb2ee612-67f1-11ee-a243-000c292a0907")) {
                                            Paper.book().write("RNRDHistoryCURD", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("a0ea3826-e104-11ee-aa39-000c29c7189d")) {
                                            Paper.book().write("Uptime Reports", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("94384438-eb5e-11ee-aa39-000c29c7189d")) {
                                            Paper.book().write("Custom Geofence In Out Reports", data);
                                        }
                                        if (data.getFeatureid().equalsIgnoreCase("9ea41bc6-e4e1-11ee-aa39-000c29c7189d")) {
                                            Paper.book().write("Alert Heat Map", data);
                                        }
                                    }
                                    // Hiding the dialog and navigating sit inside the try. If any
                                    // entry throws during the loop, the error is printed and
                                    // navigateToHomeScreen is not reached.
                                    if (gifProgressDialog != null) {
                                        gifProgressDialog.hide();
                                    }
                                    navigateToHomeScreen();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (accessRightsResponse.getStatus() != 401) {
                        if (gifProgressDialog != null) {
                            gifProgressDialog.hide();
                        }
                        CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, accessRightsResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AccessRightsResponse> call, @NonNull Throwable t) {
                if (gifProgressDialog != null) {
                    gifProgressDialog.hide();
                }
                t.printStackTrace();
                CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                        ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Reads the Paper entry valOne and, when it holds text, decrypts it with CryptoUtil.CRYPTO_KEY
     * into decString. Each listed crypto or I/O failure is printed and leaves decString as it was.
     * An empty decString later stops both login chains before access rights.
     */
    private void goToHome1() {
        CryptoUtil cryptoUtil = new CryptoUtil();
        try {
            String valOneEncVal = Paper.book().read("valOne");
            if (valOneEncVal != null && !valOneEncVal.isEmpty()) {
                decString = cryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, Paper.book().read("valOne"));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * From API 26, the level where the autofill framework arrived, the whole window and every OTP
     * box in it are excluded from autofill; on older versions nothing is done.
     */
    public void disableAutoFill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Initialises Firebase with this context and asks for the instance id token. The listener is
     * tied to this activity, so it is removed if the activity stops before the task completes. Any
     * exception during setup is printed, and the token field stays as it was.
     */
    private void fcmTokenGenerate() {
        try {
            FirebaseApp firebaseApp = FirebaseApp.initializeApp(this);
            if (firebaseApp != null) {
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
                    if (instanceIdResult != null && instanceIdResult.getToken() != null) {
                        fcmToken = instanceIdResult.getToken().toString();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the client id, with the shared bearer and tokenuserid headers, to
     * CallDefaultAlertsServiceComman, which makes the call through commonRetrofitService. The
     * fields must already be filled by callAssignedEntities or by the driver branch.
     */
    private void callDefaultAlets() {
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accesToken);
            headers.put("tokenuserid", userId);
            DefaultAlertsRequest defaultAlertsRequest = new DefaultAlertsRequest();
            defaultAlertsRequest.setClientid(clientID);
            CallDefaultAlertsServiceComman.defaultAlert(defaultAlertsRequest, headers, commonRetrofitService, TwoFactorAuthActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On status 200, the category data is converted to JSON with Gson and the ALERT_CATEGORISATION
     * entry in Paper is deleted and written again. A null body throws inside the try and is only
     * printed. Other statuses show the server message.
     */
    private void callAlertCategorisationApiCall() {
        try {
            AlertCategorisationRequest alertCategorisationRequest = new AlertCategorisationRequest();
            alertCategorisationRequest.setClientid(clientID);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accesToken);
            headers.put("tokenuserid", userId);
            retrofitService.handleAlertCategorisationRequestCall(alertCategorisationRequest, headers).enqueue(new Callback<AlertCategorisationResponse>() {
                @Override
                public void onResponse(@NonNull Call<AlertCategorisationResponse> call, @NonNull Response<AlertCategorisationResponse> response) {
                    try {
                        AlertCategorisationResponse alertCategorisationResponse = response.body();
                        if (alertCategorisationResponse.getStatus() == 200) {
                            Paper.init(TwoFactorAuthActivity.this);
                            Paper.book().delete("ALERT_CATEGORISATION");
                            String jsonString = new Gson().toJson(alertCategorisationResponse.getData());
                            Paper.book().write("ALERT_CATEGORISATION", jsonString);
                        } else {
                            CustomToast.showLongToastMessage(TwoFactorAuthActivity.this, alertCategorisationResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AlertCategorisationResponse> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the JSON content type, bearer and tokenuserid headers from accessTokenStr and
     * adminUserIdStr, not from the fields the login chain fills.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", adminUserIdStr);
        return headers;
    }

    /**
     * Reports the driver's tracker id, login id, number, admin name and client id, with onboard
     * status 3 and frsts 0. Every outcome ends in navigateNext, so the driver chain continues
     * whatever this call returns. That covers a response, an exception while handling it, a
     * transport failure and an exception while building the request.
     */
    private void UpdateAssetDriverStatusAppTrackerApi(String mobileNumberStr, LoginResponse loginResponse, OTPVerificationResponse otpVerificationResponse) {
        try {
            UpdateAssetDriverStatusReq updateAssetDriverStatusReq = new UpdateAssetDriverStatusReq();
            updateAssetDriverStatusReq.setAppTrackerId(loginResponse.getOnboardingProfile().get(0).getAppTrackerId());
            updateAssetDriverStatusReq.setLoginid(otpVerificationResponse.getAdmindetails().get(0).getUserid());
            updateAssetDriverStatusReq.setMobileNumber(mobileNumberStr);
            updateAssetDriverStatusReq.setOnboardSTS(3);
            updateAssetDriverStatusReq.setAdminid(otpVerificationResponse.getAdmindetails().get(0).getUsername());
            updateAssetDriverStatusReq.setClientId(String.valueOf(loginResponse.getClientid()));
            updateAssetDriverStatusReq.setFrsts(0);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + otpVerificationResponse.getAccessToken());
            headers.put("tokenuserid", otpVerificationResponse.getAdmindetails().get(0).getUserid());
            retrofitService.handleUpdateDriverStatusAppTrackerApi(updateAssetDriverStatusReq, headers).enqueue(new Callback<UpdateAssetDriverStatusResp>() {
                @Override
                public void onResponse(@NonNull Call<UpdateAssetDriverStatusResp> call, @NonNull Response<UpdateAssetDriverStatusResp> response) {
                    try {
                        UpdateAssetDriverStatusResp updateAssetDriverStatusResp = response.body();
                        navigateNext();
                    } catch (Exception e) {
                        navigateNext();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UpdateAssetDriverStatusResp> call, @NonNull Throwable t) {
                    navigateNext();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(TwoFactorAuthActivity.this,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            navigateNext();
            e.printStackTrace();
        }
    }

    /**
     * With decString set, the driver chain moves on to access rights in driver mode; otherwise it
     * stops here with the dialog hidden.
     */
    private void navigateNext() {
        if (decString != null && !decString.isEmpty()) {
            getAccesRights(2);
        } else {
            if (gifProgressDialog != null) {
                gifProgressDialog.hide();
            }
        }
    }

    /**
     * Passcode flag 0 sends the driver to ForgotPasswordActivity as a first-time driver login,
     * carrying the token, user id, number, login type and email. Any other value opens
     * CargoDriverOptionsActivity with the LOGIN_FR_SETUP screen and FR_SCREEN "1". This activity
     * is not finished, so it stays on the back stack.
     */
    private void navigateToDriverScreen() {
        if (isChangePasscode == 0) {
            Intent intent = new Intent(TwoFactorAuthActivity.this, ForgotPasswordActivity.class);
            intent.putExtra("TOKEN_USER_Id", otpVerificationResponse.getAdmindetails().get(0).getUserid() + "");
            intent.putExtra("ACCESS_TOKEN", otpVerificationResponse.getAccessToken() + "");
            intent.putExtra("MOBILE_NUMBER", mobileNumberStr);
            intent.putExtra("LOGIN_TYPE", loginType);
            intent.putExtra("IS_LOGIN_FIRST_TIME", true);
            intent.putExtra("IS_DRIVER_LOGIN", true);
            intent.putExtra("EMAIL", email);
            startActivity(intent);
        } else {
            Intent intent = new Intent(TwoFactorAuthActivity.this, CargoDriverOptionsActivity.class);
            intent.putExtra("activityScreen", "LOGIN_FR_SETUP");
            intent.putExtra("FR_SCREEN", "1");
            startActivity(intent);
        }
    }

    /**
     * Fleet counterpart of the driver navigation. For flag 0 it first records the first-time
     * marker, number and email in preferences, then opens ForgotPasswordActivity with
     * IS_DRIVER_LOGIN false. Any other value opens FleetOwnerMainActivity.
     */
    private void navigateToHomeScreen() {
        if (isChangePasscode == 0) {
            sharedPreferencesEditor.putInt("IS_LOGIN_FIRSTTIME", isChangePasscode);
            sharedPreferencesEditor.putString("IS_LOGIN_FIRSTTIME_MOBILE_NUMBER", mobileNumberStr);
            sharedPreferencesEditor.putString("IS_LOGIN_FIRSTTIME_EMAIL", email);
            sharedPreferencesEditor.commit();
            sharedPreferencesEditor.apply();
            Intent intent = new Intent(TwoFactorAuthActivity.this, ForgotPasswordActivity.class);
            intent.putExtra("TOKEN_USER_Id", otpVerificationResponse.getAdmindetails().get(0).getUserid() + "");
            intent.putExtra("ACCESS_TOKEN", otpVerificationResponse.getAccessToken() + "");
            intent.putExtra("MOBILE_NUMBER", mobileNumberStr);
            intent.putExtra("LOGIN_TYPE", loginType);
            intent.putExtra("IS_LOGIN_FIRST_TIME", true);
            intent.putExtra("IS_DRIVER_LOGIN", false);
            intent.putExtra("EMAIL", email);
            startActivity(intent);
        } else {
            startActivity(new Intent(TwoFactorAuthActivity.this, FleetOwnerMainActivity.class));
        }
    }

    /**
     * Removes every pending post on the main-looper handler. That includes a queued return to
     * LoginActivity posted after too many verification attempts.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sends the JMTI token request for fleet logins. It carries the number for login type "0" or
     * the email otherwise, decString as passcode, the login type and the first admin's enterprise
     * id. Both callbacks are empty, so the result never affects the login chain or the dialog.
     */
    private void getJMTITokenRequest() {
        JMTITokenRequest jmtiTokenRequest = new JMTITokenRequest();
        if (loginType.equalsIgnoreCase("0")) {
            jmtiTokenRequest.setMno(mobileNumberStr);
        } else {
            jmtiTokenRequest.setMno(email);
        }
        jmtiTokenRequest.setPasscode(decString);
        jmtiTokenRequest.setType(loginType);
        jmtiTokenRequest.setEnterprise_id(loginResponse.getAdmindetails().get(0).getEnterpriseID() + "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + otpVerificationResponse.getAccessToken());
        headers.put("tokenuserid", otpVerificationResponse.getAdmindetails().get(0).getUserid());
        retrofitService.handlegetJMTITokenCall(jmtiTokenRequest, headers).enqueue(new Callback<JMTITokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<JMTITokenResponse> call, @NonNull Response<JMTITokenResponse> response) {
            }

            @Override
            public void onFailure(@NonNull Call<JMTITokenResponse> call, @NonNull Throwable t) {
            }
        });
    }
}
