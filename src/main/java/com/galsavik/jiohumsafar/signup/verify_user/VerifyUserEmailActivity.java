/*
 * Drives the six-box OTP screen that confirms the email address saved at signup. The
 * VerifyUserViewModal, bound into the layout through data binding, holds the box values and runs
 * the verify and resend requests. This activity observes the view model's LiveData to show toasts,
 * a progress dialog, the resend countdown and a success dialog. Click ids set through the view
 * model come back through resourseClick and decide the action. Key and text listeners move focus
 * between boxes et1 to et6, so digits can be typed and deleted in one run. The countdown starts in
 * onCreate and again after each successful resend, and onDestroy cancels it.
 */
package com.galsavik.jiohumsafar.signup.verify_user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.KeyboardHelper;
import com.galsavik.commons.utils.RetainedClicks;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.databinding.VerifyUserEmailActivityBinding;
import com.galsavik.jiohumsafar.models.common_api_response.CommonApiRes;
import com.galsavik.jiohumsafar.models.user_verify_otp.UserVerifyOtpRes;
import com.galsavik.jiohumsafar.signup.user_signup.SignupActivity;

public class VerifyUserEmailActivity extends AppCompatActivity {

    VerifyUserEmailActivityBinding binding;

    Context context;

    /**
     * Scoped to this activity by ViewModelProvider, so the email and mobile number it read from
     * preferences in its constructor are read once per view model instance.
     */
    VerifyUserViewModal viewModel;

    private GifProgressDialog progressDialog;

    /**
     * Only one timer is kept at a time: startCountDownTimer cancels the previous one before
     * replacing it, and onDestroy cancels it and sets it to null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Replaced by a new dialog instance on each successful verification in showSuccessDialog.
     */
    VerifyEmailIdSuccessDialog verifyEmailIdSuccessDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding; the lifecycle owner set below lets the
        // bound layout follow the view model's LiveData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_user_email);

        context = this;

        //init view modal
        viewModel = new ViewModelProvider(this).get(VerifyUserViewModal.class);
        // Without a lifecycle owner, the bound layout would not update when the view model's
        // LiveData values change.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        //observe data
        observeData();

        // init listeners
        initListeners();

        // showProgressDialog and dismissProgressDialog skip their call while this is still null.
        progressDialog = new GifProgressDialog(VerifyUserEmailActivity.this);

        // Starts the resend countdown at once, so the resend button stays hidden for the first 31
        // seconds on this screen.
        startCountDownTimer();

        // email is read from shared preferences when the view model is built, and it is an empty
        // string when nothing was saved under that key.
        binding.desTv.setText("Enter the OTP sent to " + viewModel.email);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise touch this
        // activity's views after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    //observe data
    private void observeData() {
        RetainedClicks.observeNew(viewModel.resourseClick, this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                // yes_btn verifies against the email because isMobile is false. btn_resend_otp
                // resends with type "1", which the view model maps to the email address.
                if (id == R.id.yes_btn) {
                    viewModel.validateForm(false);
                } else if (id == R.id.btn_resend_otp) {
                    viewModel.callResendOTPApi(true, "1");
                } else if (id == R.id.cancel_btn) {
                    // Hides the keyboard before the screen goes back and finishes.
                    KeyboardHelper.hideKeyboard(VerifyUserEmailActivity.this);
                    onBackPressed();
                    VerifyUserEmailActivity.this.finish();
                } else if (id == R.id.edit_email_tv) {
                    // Opens SignupActivity with isEdit set to true and finishes this screen, so
                    // going back from signup does not return here.
                    Intent intent = new Intent(VerifyUserEmailActivity.this, SignupActivity.class);
                    intent.putExtra("isEdit", true);
                    startActivity(intent);
                    VerifyUserEmailActivity.this.finish();
                }
            }
        });

        // The message starts as an empty string, so the blank check keeps a toast from showing
        // when the observer first receives the value.
        viewModel.message.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null && !s.trim().isEmpty()) {
                    CustomToast.showShortToastMessage(VerifyUserEmailActivity.this, s);
                }
            }
        });

        // Follows each request: set to true when a request made with isLoad starts, and set to
        // false when it succeeds or fails.
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        viewModel.getResendOTPResponse().observe(this, new Observer<CommonApiRes>() {
            @Override
            public void onChanged(CommonApiRes commonApiRes) {
                if (commonApiRes != null) {
                    // The view model only publishes 200 responses, so this check repeats that
                    // condition. A new code restarts the countdown and empties the boxes.
                    if (commonApiRes.getStatus() == 200) {
                        startCountDownTimer();
                        clearData();
                    }
                }
            }
        });

        viewModel.getUserVerifyOTPResponse().observe(this, new Observer<UserVerifyOtpRes>() {
            @Override
            public void onChanged(UserVerifyOtpRes userVerifyOtpRes) {
                if (userVerifyOtpRes != null) {
                    // As with resend, only 200 responses are published. Other statuses have
                    // already been shown as a toast through message.
                    if (userVerifyOtpRes.getStatus() == 200) {
                        showSuccessDialog();
                    }
                }
            }
        });
    }

    /**
     * Setting each box to empty fires its text watcher, which moves focus as the boxes empty.
     * Clearing focus on every box afterwards and then requesting et1 leaves the cursor in the
     * first box, whatever those watchers did.
     */
    private void clearData() {
        binding.et1.setText("");
        binding.et2.setText("");
        binding.et3.setText("");
        binding.et4.setText("");
        binding.et5.setText("");
        binding.et6.setText("");

        binding.et1.clearFocus();
        binding.et2.clearFocus();
        binding.et3.clearFocus();
        binding.et4.clearFocus();
        binding.et5.clearFocus();
        binding.et6.clearFocus();
        binding.et1.requestFocus();
    }


    /**
     * Removes a dialog already shown under the same tag in the same transaction, so a second
     * verification replaces it instead of stacking another. addToBackStack lets Back pop the
     * dialog, and show commits the transaction.
     */
    private void showSuccessDialog(){
        verifyEmailIdSuccessDialog = new VerifyEmailIdSuccessDialog();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("VerifyEmailIdSuccessDialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        verifyEmailIdSuccessDialog.show(fragmentTransaction, "VerifyEmailIdSuccessDialog");
    }


    private void initListeners() {
        // Key listeners run for every key event on a box, since the action is not checked. On a
        // non-delete key with the box already filled, they move focus to the next box. On delete
        // or backslash with the box empty, they move focus to the previous box. Returning false
        // lets the EditText still handle the key itself. et1 has no previous box, so it only moves
        // forward.
        binding.et1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_BACKSLASH) {
                    //here write up with which view we you want this view to get move
                    int length = binding.et1.getText().length();
                    if (length > 0) {
                        binding.et2.requestFocus();
                    }
                }
                return false;
            }
        });


        // Same pattern as et1, plus stepping back to et1 when delete is pressed on an empty et2.
        binding.et2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_BACKSLASH) {
                    //here write up with which view we you want this view to get move
                    int length = binding.et2.getText().length();
                    if (length > 0) {
                        binding.et3.requestFocus();
                    }

                } else {
                    int length = binding.et2.getText().length();
                    if (length == 0) {
                        binding.et1.requestFocus();
                    }
                }
                return false;
            }
        });


        binding.et3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_BACKSLASH) {
                    //here write up with which view we you want this view to get move
                    int length = binding.et3.getText().length();
                    if (length > 0) {
                        binding.et4.requestFocus();
                    }

                } else {
                    int length = binding.et3.getText().length();
                    if (length == 0) {
                        binding.et2.requestFocus();
                    }
                }
                return false;
            }
        });

        binding.et4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_BACKSLASH) {
                    //here write up with which view we you want this view to get move
                    int length = binding.et4.getText().length();
                    if (length > 0) {
                        binding.et5.requestFocus();
                    }

                } else {
                    int length = binding.et4.getText().length();
                    if (length == 0) {
                        binding.et3.requestFocus();
                    }
                }
                return false;
            }
        });


        binding.et5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_BACKSLASH) {
                    //here write up with which view we you want this view to get move
                    int length = binding.et5.getText().length();
                    if (length > 0) {
                        binding.et6.requestFocus();
                    }

                } else {
                    int length = binding.et5.getText().length();
                    if (length == 0) {
                        binding.et4.requestFocus();
                    }
                }
                return false;
            }
        });

        // et6 is the last box and has no next box to move to, so only a delete on an empty et6
        // changes focus, back to et5.
        binding.et6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_BACKSLASH) {
                    int length = binding.et6.getText().length();
                } else {
                    int length = binding.et6.getText().length();
                    if (length == 0) {
                        binding.et5.requestFocus();
                    }
                }
                return false;
            }
        });


        // Text watchers react to the content itself, which also covers text changed without a key
        // event, such as setText in clearData. Once a box holds one character, focus goes to the
        // next box; for example, typing 4 into et3 makes its length 1 and moves focus to et4. When
        // a box is emptied, focus stays on it.
        binding.et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if ((length == 1)) {
                    binding.et2.requestFocus();
                } else {
                    if (length == 0) {
                        binding.et1.requestFocus();
                    }
                }
            }
        });

        binding.et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if ((length == 1)) {
                    binding.et3.requestFocus();
                } else {
                    if (length == 0) {
                        binding.et2.requestFocus();
                    }
                }
            }
        });

        binding.et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if ((length == 1)) {
                    binding.et4.requestFocus();
                } else {
                    if (length == 0) {
                        binding.et3.requestFocus();
                    }
                }
            }
        });

        binding.et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if ((length == 1)) {
                    binding.et5.requestFocus();
                } else {
                    if (length == 0) {
                        binding.et4.requestFocus();
                    }
                }
            }
        });


        binding.et5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if ((length == 1)) {
                    binding.et6.requestFocus();
                } else {
                    if (length == 0) {
                        binding.et5.requestFocus();
                    }
                }
            }
        });

        binding.et6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // A filled last box keeps focus. An emptied one sends focus back to et5, unlike
                // the other boxes, which keep focus on themselves.
                if ((length == 1)) {
                } else {
                    if (length == 0) {
                        binding.et5.requestFocus();
                    }
                }
            }
        });
    }


    // Start  Countdown Timer
    private void startCountDownTimer() {
        // Shows the countdown label and hides the resend button until onFinish swaps them back.
        binding.otpTimeTv.setVisibility(View.VISIBLE);
        binding.btnResendOtp.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs 31 seconds with one tick per second, and the label shows whole seconds from
        // millisUntilFinished / 1000. For example, 25400 ms gives 25 and shows "00:25", while 9400
        // ms gives 9, padded to "00:09". Seconds stay at 31 or below in this span, so the fixed
        // "00:" minute part holds.
        countDownTimer = new CountDownTimer(31000, 1000) {
            public void onTick(long millisUntilFinished) {
                long timeVal = millisUntilFinished / 1000;
                if (timeVal < 10) {
                    binding.otpTimeTv.setText("Resend OTP in " + "00:" + "0" + timeVal);
                } else {
                    binding.otpTimeTv.setText("Resend OTP in " + "00:" + timeVal);
                }
            }

            public void onFinish() {
                binding.btnResendOtp.setVisibility(View.VISIBLE);
                binding.otpTimeTv.setVisibility(View.GONE);
            }
        }.start();
    }


    /**
     * Called from the loading observer; does nothing while the dialog is null.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }


    /**
     * Uses hide rather than dismiss, so the same dialog object is shown again on the next request.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }
}
