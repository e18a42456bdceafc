/*
 * Lets a signed-in user choose a new six-digit passcode or a new password, sends it to the server
 * and then opens the next screen. onCreate reads the mobile number, token user id, access token,
 * login type, email and two flags from the launching Intent, finds the views and attaches
 * listeners; login type "0" shows two rows of six single-character boxes, and "1" shows a password
 * field and a confirm field. The submit button runs the validator for the login type, which fills
 * passCodeStr and then calls callOtpResetApi to send an UpdatePasscodeRequest with bearer and
 * tokenuserid headers. On a body status of 200 the encrypted secret is written to Paper and
 * navigate picks the next activity from the two flags. Both the back key and the back arrow log
 * the user out instead of returning.
 */
package com.galsavik.jiohumsafar.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.TokenExpireCommanLogout;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.models.passcode_reset.UpdatePasscodeRequest;
import com.galsavik.jiohumsafar.models.passcode_reset.UpdatePasscodeResponse;
import com.galsavik.jiohumsafar.webservices.ApiUtils;
import com.galsavik.jiohumsafar.webservices.RetrofitService;

import java.util.HashMap;
import java.util.Map;

import io.paperdb.Paper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks for all five buttons itself through onClick, which switches on the view id.
 */
public class ForgotPasswordActivity
        extends AppCompatActivity
        implements View.OnClickListener {
    ImageButton backIB;
    /**
     * First row of single-character boxes; validatePasscode joins boxes 1 to 6 in order to build
     * the new passcode.
     */
    EditText passwordOtpEt1, passwordOtpEt2, passwordOtpEt3, passwordOtpEt4, passwordOtpEt5, passwordOtpEt6;


    /**
     * Free-text password fields, read only by validatePassword when the login type is "1".
     */
    EditText password_et, confirm_password_et;
    /**
     * Second row of six boxes; it must match the first row exactly before any request is sent.
     */
    EditText confirmOtpEt1, confirmOtpEt2, confirmOtpEt3, confirmOtpEt4, confirmOtpEt5, confirmOtpEt6;
    /**
     * mobileLL, otpLL and passcodeLL are panels that onClick shows or hides in turn;
     * mobile_number_ll and email_ll hold the box rows and the password fields.
     */
    LinearLayout mobileLL, mobile_number_ll;
    LinearLayout email_ll;
    LinearLayout otpLL;
    LinearLayout passcodeLL;
    TextView mobileNumberTV, title_tv, message_tv;
    EditText mobileNumberET;
    Button sendOtpBtn, resendOtpBtn;
    Button verifyOtpBtn;
    Button submitBtn;

    /**
     * Starts as "" but getIntentValues overwrites it, so it is null when the MOBILE_NUMBER extra
     * is missing; it is sent as the mno value for login type "0".
     */
    private String mobileNumberStr = "";
    /**
     * Sent in the tokenuserid header; it and accessToken come only from the Intent extras.
     */
    private String tokenUserId = "";
    private String accessToken = "";
    /**
     * Set by a validator and read again by the response callback to encrypt and store the new
     * secret.
     */
    private String passCodeStr = "";
    private String confirmPassCodeStr = "";
    /**
     * "0" selects passcode mode and "1" password mode; null or any other value matches neither, so
     * submit does nothing.
     */
    private String loginType = "";
    private String email = "";
    ImageButton email_ib_password, email_ib_confirm_password;


    /**
     * Both stay false unless their extras are present, and only navigate reads them.
     */
    boolean isLoginFirstTime = false;
    boolean isDriverLogin = false;

    Context mcontext;
    RetrofitService retrofitService;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Shown just before the request is sent and hidden in both the response and the failure
     * callback.
     */
    GifProgressDialog gifProgressDialog;

    /**
     * Intent values must be read before initViews because initViews branches on loginType, and the
     * views must exist before initListenrs attaches listeners to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Helper.changeScreenOrientation(this, this);
        setContentView(R.layout.activity_forgot_password);
        mcontext = this;

        // The service that callOtpResetApi uses to build the update call.
        retrofitService = ApiUtils.getRetrofitService(this);
        gifProgressDialog = new GifProgressDialog(this);
        getIntentValues();
        initViews();
        initListenrs();
        disableAutoFill();
    }

    /**
     * Copies the launch extras into fields; getStringExtra returns null for any string extra that
     * is absent.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        mobileNumberStr = intent.getStringExtra("MOBILE_NUMBER");
        tokenUserId = intent.getStringExtra("TOKEN_USER_Id");
        accessToken = intent.getStringExtra("ACCESS_TOKEN");
        loginType = intent.getStringExtra("LOGIN_TYPE");
        email = intent.getStringExtra("EMAIL");

        // When a flag extra is absent the field keeps its false default.
        if (intent.hasExtra("IS_LOGIN_FIRST_TIME")) {
            isLoginFirstTime = intent.getBooleanExtra("IS_LOGIN_FIRST_TIME", false);
        }
        if (intent.hasExtra("IS_DRIVER_LOGIN")) {
            isDriverLogin = intent.getBooleanExtra("IS_DRIVER_LOGIN", false);
        }
    }

    /**
     * Looks up every view, sets the starting panel and labels for the login type, then attaches
     * the box focus listeners.
     */
    private void initViews() {
        // The editor created here is the one committed after a successful update.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        passwordOtpEt1 = findViewById(R.id.password_et1);
        passwordOtpEt2 = findViewById(R.id.password_et2);
        passwordOtpEt3 = findViewById(R.id.password_et3);
        passwordOtpEt4 = findViewById(R.id.password_et4);
        passwordOtpEt5 = findViewById(R.id.password_et5);
        passwordOtpEt6 = findViewById(R.id.password_et6);
        confirmOtpEt1 = findViewById(R.id.confirm_et1);
        confirmOtpEt2 = findViewById(R.id.confirm_et2);
        confirmOtpEt3 = findViewById(R.id.confirm_et3);
        confirmOtpEt4 = findViewById(R.id.confirm_et4);
        confirmOtpEt5 = findViewById(R.id.confirm_et5);
        confirmOtpEt6 = findViewById(R.id.confirm_et6);
        backIB = findViewById(R.id.back_ib);

        mobileLL = findViewById(R.id.ll_mobile);
        mobileNumberET = findViewById(R.id.et_mobile_number);
        sendOtpBtn = findViewById(R.id.btn_send_otp);
        otpLL = findViewById(R.id.ll_otp);
        verifyOtpBtn = findViewById(R.id.btn_verify_otp);
        resendOtpBtn = findViewById(R.id.btn_resend_otp);

        mobileNumberTV = findViewById(R.id.tv_mobile_number);
        passcodeLL = findViewById(R.id.ll_passcode);
        submitBtn = findViewById(R.id.btn_submit);
        mobile_number_ll = findViewById(R.id.mobile_number_ll);
        email_ll = findViewById(R.id.email_ll);
        email_ib_password = findViewById(R.id.email_ib_password);
        email_ib_confirm_password = findViewById(R.id.email_ib_confirm_password);


        password_et = findViewById(R.id.password_et);
        confirm_password_et = findViewById(R.id.confirm_password_et);
        title_tv = findViewById(R.id.title_tv);
        message_tv = findViewById(R.id.message_tv);


        // Starting state shows only the passcode panel; the mobile and OTP panels appear only
        // through their buttons in onClick.
        mobileLL.setVisibility(View.GONE);
        otpLL.setVisibility(View.GONE);
        passcodeLL.setVisibility(View.VISIBLE);


        // For "0" the box rows and the passcode title, button text and message are shown; for "1"
        // the password fields and password texts. Any other value leaves the layout's own
        // visibility and text.
        if (loginType != null && loginType.equalsIgnoreCase("0")) {
            email_ll.setVisibility(View.GONE);
            mobile_number_ll.setVisibility(View.VISIBLE);
            title_tv.setText(getResources().getString(R.string.reset_passcode));
            submitBtn.setText(getResources().getString(R.string.reset_passcode));
            message_tv.setText(getResources().getString(R.string.new_pass_code_msg));

        } else if (loginType != null && loginType.equalsIgnoreCase("1")) {
            email_ll.setVisibility(View.VISIBLE);
            mobile_number_ll.setVisibility(View.GONE);
            title_tv.setText(getResources().getString(R.string.reset_password));
            submitBtn.setText(getResources().getString(R.string.reset_password));
            message_tv.setText(getResources().getString(R.string.new_pass_word_msg));

        }

        // Both box rows get their focus handling here, each row independent of the other.
        passCodeValues();
        newPassCodeValues();
    }

    /**
     * All five buttons are routed to this class's onClick.
     */
    private void initListenrs() {
        sendOtpBtn.setOnClickListener(this);
        verifyOtpBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        resendOtpBtn.setOnClickListener(this);
        backIB.setOnClickListener(this);
    }

    /**
     * Moves focus across the six passcode boxes using two mechanisms. A key listener reacts to key
     * events: a non-delete key in a box that already has text moves focus forward, and delete (or
     * the backslash code) in an empty box moves focus back. A text watcher reacts to content
     * changes: reaching exactly one character moves to the next box. Example: typing "4" into box
     * 3 makes its length 1, so box 4 gets focus; delete then empties box 3 and focus stays there,
     * and a second delete on the empty box moves focus to box 2.
     */
    private void passCodeValues() {
        // Box 1 has no earlier box, so its delete branch is empty and only forward movement
        // happens.
        passwordOtpEt1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                } else {
                    if (passwordOtpEt1.getText().length() > 0) {
                        passwordOtpEt2.requestFocus();
                    }
                }
                // Returning false leaves the key unconsumed, so the EditText still inserts or
                // deletes the character.
                return false;
            }
        });


        // Boxes 2 to 5 follow the same pattern, stepping back one box on delete when empty and
        // forward one box when filled.
        passwordOtpEt2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordOtpEt2.getText().length() == 0) {
                        passwordOtpEt1.requestFocus();
                    }
                } else {
                    if (passwordOtpEt2.getText().length() > 0) {
                        passwordOtpEt3.requestFocus();
                    }
                }

                return false;
            }
        });

        passwordOtpEt3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordOtpEt3.getText().length() == 0) {
                        passwordOtpEt2.requestFocus();
                    }
                } else {
                    if (passwordOtpEt3.getText().length() > 0) {
                        passwordOtpEt4.requestFocus();
                    }
                }

                return false;
            }
        });

        passwordOtpEt4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordOtpEt4.getText().length() == 0) {
                        passwordOtpEt3.requestFocus();
                    }
                } else {
                    if (passwordOtpEt4.getText().length() > 0) {
                        passwordOtpEt5.requestFocus();
                    }
                }
                return false;
            }
        });

        passwordOtpEt5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordOtpEt5.getText().length() == 0) {
                        passwordOtpEt4.requestFocus();
                    }
                } else {
                    if (passwordOtpEt5.getText().length() > 0) {
                        passwordOtpEt6.requestFocus();
                    }
                }

                return false;
            }
        });

        // Box 6 is the last, so a key in a filled box leaves focus where it is; only the step back
        // to box 5 applies.
        passwordOtpEt6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordOtpEt6.getText().length() == 0) {
                        passwordOtpEt5.requestFocus();
                    }
                } else {
                    if (passwordOtpEt6.getText().length() > 0) {

                    }
                }
                return false;
            }
        });

        // Only an exact length of 1 advances focus; length 0 keeps focus on this box, and any
        // other length leaves focus unchanged.
        passwordOtpEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    passwordOtpEt2.requestFocus();
                } else if ((editable.length() == 0)) {
                    passwordOtpEt1.requestFocus();
                }

            }
        });

        passwordOtpEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    passwordOtpEt3.requestFocus();
                } else if ((editable.length() == 0)) {
                    passwordOtpEt2.requestFocus();
                }
            }
        });

        passwordOtpEt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    passwordOtpEt4.requestFocus();
                } else if ((editable.length() == 0)) {
                    passwordOtpEt3.requestFocus();
                }
            }
        });

        passwordOtpEt4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    passwordOtpEt5.requestFocus();
                } else if ((editable.length() == 0)) {
                    passwordOtpEt4.requestFocus();
                }
            }
        });

        passwordOtpEt5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    passwordOtpEt6.requestFocus();
                } else if ((editable.length() == 0)) {
                    passwordOtpEt5.requestFocus();
                }
            }
        });


        // Unlike boxes 1 to 5, emptying box 6 moves focus back to box 5, while filling it moves
        // focus nowhere.
        passwordOtpEt6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                } else if ((editable.length() == 0)) {
                    passwordOtpEt5.requestFocus();
                }
            }
        });
    }

    /**
     * Applies the same key-listener and text-watcher scheme as passCodeValues to the confirm row;
     * filling the last passcode box does not jump into this row.
     */
    private void newPassCodeValues() {
        // Box 1 of the confirm row only moves forward, as it has no earlier box.
        confirmOtpEt1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                } else {
                    if (confirmOtpEt1.getText().length() > 0) {
                        confirmOtpEt2.requestFocus();
                    }
                }
                return false;
            }
        });


        confirmOtpEt2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (confirmOtpEt2.getText().length() == 0) {
                        confirmOtpEt1.requestFocus();
                    }
                } else {
                    if (confirmOtpEt2.getText().length() > 0) {
                        confirmOtpEt3.requestFocus();
                    }
                }

                return false;
            }
        });

        confirmOtpEt3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (confirmOtpEt3.getText().length() == 0) {
                        confirmOtpEt2.requestFocus();
                    }
                } else {
                    if (confirmOtpEt3.getText().length() > 0) {
                        confirmOtpEt4.requestFocus();
                    }
                }

                return false;
            }
        });

        confirmOtpEt4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (confirmOtpEt4.getText().length() == 0) {
                        confirmOtpEt3.requestFocus();
                    }
                } else {
                    if (confirmOtpEt4.getText().length() > 0) {
                        confirmOtpEt5.requestFocus();
                    }
                }
                return false;
            }
        });

        confirmOtpEt5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (confirmOtpEt5.getText().length() == 0) {
                        confirmOtpEt4.requestFocus();
                    }
                } else {
                    if (confirmOtpEt5.getText().length() > 0) {
                        confirmOtpEt6.requestFocus();
                    }
                }

                return false;
            }
        });

        // The last confirm box has no next box, so only delete-when-empty moves focus to box 5.
        confirmOtpEt6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (confirmOtpEt6.getText().length() == 0) {
                        confirmOtpEt5.requestFocus();
                    }
                } else {
                    if (confirmOtpEt6.getText().length() > 0) {

                    }
                }
                return false;
            }
        });

        confirmOtpEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    confirmOtpEt2.requestFocus();
                } else if ((editable.length() == 0)) {
                    confirmOtpEt1.requestFocus();
                }

            }
        });

        confirmOtpEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    confirmOtpEt3.requestFocus();
                } else if ((editable.length() == 0)) {
                    confirmOtpEt2.requestFocus();
                }
            }
        });

        confirmOtpEt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    confirmOtpEt4.requestFocus();
                } else if ((editable.length() == 0)) {
                    confirmOtpEt3.requestFocus();
                }
            }
        });

        confirmOtpEt4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    confirmOtpEt5.requestFocus();
                } else if ((editable.length() == 0)) {
                    confirmOtpEt4.requestFocus();
                }
            }
        });

        confirmOtpEt5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    confirmOtpEt6.requestFocus();
                } else if ((editable.length() == 0)) {
                    confirmOtpEt5.requestFocus();
                }
            }
        });


        // Emptying the last confirm box moves focus to box 5; filling it leaves focus in place.
        confirmOtpEt6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                } else if ((editable.length() == 0)) {
                    confirmOtpEt5.requestFocus();
                }
            }
        });
    }

    /**
     * Marks the whole window and every descendant view as not important for autofill, so an
     * autofill service does not fill or offer to save the passcode and password fields.
     */
    public void disableAutoFill() {
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * The back key never returns to the previous screen; it logs the user out instead.
     */
    @Override
    public void onBackPressed() {
        logout();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_ib:
                // Any exception from the logout helper is printed and the click is otherwise
                // ignored.
                try {
                    logout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Only swaps panels to show the OTP panel; no OTP is requested here.
            case R.id.btn_send_otp:
                mobileLL.setVisibility(View.GONE);
                otpLL.setVisibility(View.VISIBLE);
                passcodeLL.setVisibility(View.GONE);
                break;
            // Only swaps back to the passcode panel; the entered OTP is not checked here.
            case R.id.btn_verify_otp:
                mobileLL.setVisibility(View.GONE);
                otpLL.setVisibility(View.GONE);
                passcodeLL.setVisibility(View.VISIBLE);
                break;
            // Shows a toast only; nothing is sent.
            case R.id.btn_resend_otp:
                CustomToast.showShortToastMessage(mcontext, "Resend Otp");
                break;
            // The two checks are separate ifs, but a login type cannot equal both "0" and "1", so
            // at most one validator runs, and a null type runs none.
            case R.id.btn_submit:
                if (loginType != null && loginType.equalsIgnoreCase("0")) {
                    validatePasscode();
                }
                if (loginType != null && loginType.equalsIgnoreCase("1")) {
                    validatePassword();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Joins the six boxes of each row and checks, in this order, that the passcode is non-empty,
     * exactly 6 characters long, and equal to the confirm string. Example: boxes holding 1, 2, 3,
     * 4, 5 with box 6 empty give "12345", length 5, so "Enter a valid Passcode" appears and no
     * request is sent. The confirm row is not length-checked itself; the equality check makes it
     * match a 6-character value.
     */
    private void validatePasscode() {
        try {
            passCodeStr = passwordOtpEt1.getText().toString() + passwordOtpEt2.getText().toString() + passwordOtpEt3.getText().toString() + passwordOtpEt4.getText().toString() + passwordOtpEt5.getText().toString() + passwordOtpEt6.getText().toString();
            confirmPassCodeStr = confirmOtpEt1.getText().toString() + confirmOtpEt2.getText().toString() + confirmOtpEt3.getText().toString() + confirmOtpEt4.getText().toString() + confirmOtpEt5.getText().toString() + confirmOtpEt6.getText().toString();

            if (passCodeStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, "Please enter Passcode");
            } else if (passCodeStr.length() != 6) {
                CustomToast.showShortToastMessage(mcontext, "Enter a valid Passcode");
            } else if (!passCodeStr.equals(confirmPassCodeStr)) {
                CustomToast.showShortToastMessage(mcontext, "Passcode and confirm Passcode not matched");
            } else {
                // Reached only when all three checks pass; passCodeStr now holds the value that
                // will be sent.
                callOtpResetApi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads both password fields and checks that the password is non-empty, passes
     * Helper.isValidPassword, and equals the confirm text, in that order.
     */
    private void validatePassword() {
        try {
            passCodeStr = password_et.getText().toString();
            confirmPassCodeStr = confirm_password_et.getText().toString();

            // When Helper.isValidPassword returns false this method shows no message of its own
            // and sends nothing.
            if (passCodeStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, "Please enter Password");
            } else if (!Helper.isValidPassword(passCodeStr, mcontext)) {

            } else if (!passCodeStr.equals(confirmPassCodeStr)) {
                CustomToast.showShortToastMessage(mcontext, "Password and confirm Password not matched");
            } else {
                callOtpResetApi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and sends the update request asynchronously. For login type "0" the mno field carries
     * the mobile number and for "1" it carries the email; type and passcode come from loginType
     * and passCodeStr. The progress dialog is shown first and hidden by whichever callback runs.
     */
    private void callOtpResetApi() {
        try {
            gifProgressDialog.show();
            UpdatePasscodeRequest updatePassCodeReq = new UpdatePasscodeRequest();
            if (loginType != null && loginType.equalsIgnoreCase("0")) {
                updatePassCodeReq.setMno(mobileNumberStr);
            } else if (loginType != null && loginType.equalsIgnoreCase("1")) {
                updatePassCodeReq.setMno(email);
            }

            updatePassCodeReq.setType(loginType);
            updatePassCodeReq.setPasscode(passCodeStr);
            // "Bearer " + accessToken and "" + tokenUserId use string concatenation, so a null
            // token or id becomes the text "null" in the header.
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("tokenuserid", "" + tokenUserId);

            // enqueue returns at once; Retrofit on Android delivers onResponse or onFailure on the
            // main thread, so the callbacks can touch views directly.
            Call<UpdatePasscodeResponse> updatePassCodeResponseCall = retrofitService.handleUpdatePasscode(updatePassCodeReq, headers);
            updatePassCodeResponseCall.enqueue(new Callback<UpdatePasscodeResponse>() {
                @Override
                public void onResponse(Call<UpdatePasscodeResponse> call, Response<UpdatePasscodeResponse> response) {
                    try {
                        // The dialog is hidden before the body is read, so it closes even when the
                        // body is null.
                        gifProgressDialog.hide();
                        UpdatePasscodeResponse updatePasscodeResponseData = response.body();
                        // Retrofit gives a null body for unsuccessful HTTP responses; in that case
                        // nothing beyond hiding the dialog happens.
                        if (null != updatePasscodeResponseData) {
                            // Success is judged by the status field inside the body, not the HTTP
                            // code; any other status shows the server's message as a toast.
                            if (updatePasscodeResponseData.getStatus() == 200) {
                                // The lock screen unlocks with Paper "valOne", so it gets the new secret.
                                Paper.book().write("valOne", new CryptoUtil().encrypt(CryptoUtil.CRYPTO_KEY, passCodeStr));
                                // Persists any pending edits on the shared editor created in
                                // initViews.
                                sharedPreferencesEditor.commit();
                                sharedPreferencesEditor.apply();
                                // Records a "Reset Passcode" analytics event, used for both login
                                // types.
                                CustomGoogleAnalyticsHelper.sendEvent(ForgotPasswordActivity.this, "Reset Passcode", "Reset Passcode", "Reset Passcode");
                                // Runs only after the new secret has been stored.
                                navigate();
                            } else {
                                CustomToast.showShortToastMessage(mcontext, updatePasscodeResponseData.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UpdatePasscodeResponse> call, Throwable t) {
                    // Network or conversion failures land here; the toast text is built from the
                    // exception message and the request URL by ApiFailedExceptionHandling.
                    gifProgressDialog.hide();
                    t.printStackTrace();
                    CustomToast.showShortToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the next screen from the two flags. First login as a driver opens
     * CargoDriverOptionsActivity with activityScreen "LOGIN_FR_SETUP" and FR_SCREEN "1"; first
     * login otherwise opens FleetOwnerMainActivity in a new, cleared task; any later reset opens
     * the success message screen with the login type. Only the cleared-task branch removes this
     * activity, as none of the branches call finish.
     */
    private void navigate() {
        if (isLoginFirstTime) {
            if (isDriverLogin) {
                Intent intent = new Intent(this, CargoDriverOptionsActivity.class);
                intent.putExtra("activityScreen", "LOGIN_FR_SETUP");
                intent.putExtra("FR_SCREEN", "1");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so back from the
                // fleet owner screen cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, ResetPassCodeSuccessMessageActivity.class);
            // Passes the login type on, so the success screen receives the same "0" or "1" value
            // used here.
            intent.putExtra("LOGIN_TYPE", loginType);
            startActivity(intent);
        }
    }


    /**
     * Both the back key and the back arrow go through this single call to
     * TokenExpireCommanLogout.getLogout with this activity.
     */
    private void logout() {
        TokenExpireCommanLogout.getLogout(this);
    }
}
