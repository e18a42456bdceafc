/*
 * Runs the device onboarding signup screen, where the user gives either an IMEI (typed or scanned
 * from a QR code) or a licence, has it validated, then finishes by creating the user. Clicks
 * arrive as view ids through one RetainedClicks observer and are routed to the view model.
 * LiveData observers then update the check icons, error notes, progress dialog and finish-button
 * state. The two inputs exclude each other: typing in one clears the other's view-model value.
 * Cancel and back both open a confirmation dialog, which can restart the flow at InfoActivity.
 */
package com.galsavik.jiohumsafar.signup.device_onboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.RetainedClicks;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.databinding.DeviceOnboardActivityBinding;
import com.galsavik.jiohumsafar.scan_qr_code.scan.ScanQrCodeActivity;
import com.galsavik.jiohumsafar.scan_qr_code.where_is_qrcode.WhereIsQrCodeDialog;
import com.galsavik.jiohumsafar.signup.back_alert_popup.BackAlertDialog;
import com.galsavik.jiohumsafar.signup.back_alert_popup.BackAlertInterface;
import com.galsavik.jiohumsafar.signup.info.InfoActivity;
import com.galsavik.jiohumsafar.signup.success_dialog.SignupSuccessDialog;

public class DeviceOnboardActivity extends AppCompatActivity {
    
    DeviceOnboardActivityBinding binding;
    DeviceOnboardViewModal viewModel;
    BackAlertDialog backAlertDialog;
    WhereIsQrCodeDialog whereIsQrCodeDialog;
    
    private GifProgressDialog progressDialog;
    
    SignupSuccessDialog signupSuccessDialog;
    
    Context context;
    
    /**
     * Request code for the scanner launch, matched again in onActivityResult.
     */
    int QR_CODE = 100;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_onboard);
        context = this;
        
        viewModel = new ViewModelProvider(this).get(DeviceOnboardViewModal.class);
        // The layout's bound LiveData only refreshes the views once a lifecycle owner is set.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        progressDialog = new GifProgressDialog(this);
        
        
        // Observers are registered before the text watchers, so any validation a watcher triggers
        // already has a listener for its response.
        observeData();
        initListener();
        setFilters();
    }
    
    // Collapses double spaces typed into the licence field
    private void setFilters() {
        binding.licenceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (s.length() > 0) {
                        // A single pass only halves runs of spaces, so three spaces become two;
                        // setText below fires this watcher again, which repeats until no double
                        // space remains.
                        String text = s.toString().replace("  ", " ");
                        if (!s.toString().equalsIgnoreCase(text)) {
                            binding.licenceEt.setText(text);
                            // setText puts the cursor at the start, so it is moved back to the end
                            // to let typing continue.
                            binding.licenceEt.setSelection(text.length());
                        }
                    }
                }
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
    }
    
    private void observeData() {
        RetainedClicks.observeNew(viewModel.resourseClick, this, viewId -> {
            if (viewId == R.id.finish_btn) {
                // The button is disabled at once so repeated taps can't send a second request
                // before the response arrives. Once either input is verified the user is created;
                // otherwise the form is validated with true, unlike the verify button and the IMEI
                // watcher, which pass false.
                if (viewModel.isEnableButton.getValue()){
                    viewModel.isEnableButton.setValue(false);
                    if (viewModel.isImeiVerified.getValue() || viewModel.isLicenceVerified.getValue()) {
                        viewModel.callCreateUserApi(true);
                    }
                    else viewModel.validateForm(true);
                }
            }
            else if (viewId == R.id.cancel_btn) {
                showBackConfirmationDialog();
                
            } else if (viewId == R.id.scan_barcode_img) {
                startActivityForResult(new Intent(DeviceOnboardActivity.this, ScanQrCodeActivity.class),QR_CODE);
            } else if (viewId == R.id.where_is_device_tv) {
                showWhereIsQrCodeDialog();
            } else if (viewId == R.id.verify_btn) {
                viewModel.validateForm(false);
            }
        });
        
        viewModel.message.observe(this, msg -> {
            if (msg != null) {
                // Null or blank messages are ignored, so clearing the message shows no empty
                // toast.
                if (!msg.trim().isEmpty())
                    CustomToast.showShortToastMessage(this, msg);
            }
        });
        
        viewModel.loading.observe(this, showLoader -> {
            if (showLoader) showProgressDialog();
            else dismissProgressDialog();
        });
        

        // A disabled finish button is also drawn at half opacity.
        viewModel.isEnableButton.observe(this, s -> {
            if(s){
                binding.finishBtn.setEnabled(true);
                binding.finishBtn.setAlpha(1f);
            } else{
                binding.finishBtn.setEnabled(false);
                binding.finishBtn.setAlpha(0.5f);
            }
        });

        viewModel.getValidateImeiResponse().observe(this, s -> {
            if (s != null) {
                // The IMEI branch wins whenever IMEI is verified or non-empty; the licence branch
                // runs only otherwise. Both fields are cleared against each other as the user
                // types, so normally just one is set. Status 200 shows a check and hides the error
                // note; any other status shows the not-verified icon and the server's message.
                if (viewModel.isImeiVerified.getValue() || !viewModel.imei.getValue().trim().isEmpty()) {
                    if (s.getStatus() == 200) {
                        binding.imeiCheckIv.setVisibility(View.VISIBLE);
                        binding.imeiCheckIv.setImageResource(R.drawable.ic_check_circle);
                        // postValue sets the flag on a later main-thread pass, not before the next
                        // line runs.
                        viewModel.isImeiVerified.postValue(true);
                        binding.errorNoteTv.setVisibility(View.GONE);
                    } else {
                        binding.imeiCheckIv.setVisibility(View.VISIBLE);
                        binding.imeiCheckIv.setImageResource(R.drawable.ic_not_verified);
                        viewModel.isImeiVerified.postValue(false);
                        binding.errorNoteTv.setText(s.getMessage());
                        binding.errorNoteTv.setVisibility(View.VISIBLE);
                    }
                } else if (viewModel.isLicenceVerified.getValue() || !viewModel.licence.getValue().trim().isEmpty()) {
                    if (s.getStatus() == 200) {
                        binding.licenceCheckIv.setVisibility(View.VISIBLE);
                        binding.licenceCheckIv.setImageResource(R.drawable.ic_check_circle);
                        viewModel.isLicenceVerified.postValue(true);
                        binding.licenceErrorNoteTv.setVisibility(View.GONE);
                    } else {
                        binding.licenceCheckIv.setVisibility(View.VISIBLE);
                        binding.licenceCheckIv.setImageResource(R.drawable.ic_not_verified);
                        viewModel.isLicenceVerified.postValue(false);
                        binding.licenceErrorNoteTv.setText(s.getMessage());
                        binding.licenceErrorNoteTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        
        viewModel.getCreateUserResponse().observe(this, s -> {
            if (s != null) {
                // Only status 200 is handled here; any other status just leaves the screen as it
                // is.
                if (s.getStatus() == 200) {
                    updateImeiVerifiedStatus(true);
                    showSuccessDialog();
                }
            }
        });
    }
    
    private void initListener() {
        binding.imeiEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke clears the licence. The IMEI value is set and validated only at
                // 15 or 16 characters: a 14-character entry does nothing, the 15th triggers
                // validation. Emptying the field hides the IMEI icon and note and clears its
                // verified flag.
                if (s != null && s.length() > 0) {
                    viewModel.licence.postValue("");
                    if (s.length() == 15 || s.length() == 16) {
                        viewModel.imei.setValue(s.toString());
                        viewModel.validateForm(false);
                    }
                } else removeErrorNote();
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
        
        binding.licenceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    // Any licence text clears the IMEI; an empty field hides the licence icon and
                    // note and clears its verified flag.
                    viewModel.imei.postValue("");
                } else removeLicenceErrorNote();
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
    }
    
    /**
     * Swaps step two's text marker for its icon once the user is created.
     */
    private void updateImeiVerifiedStatus(boolean verified) {
        if (verified) {
            binding.twoTv.setVisibility(View.GONE);
            binding.twoIv.setVisibility(View.VISIBLE);
        } else {
            binding.twoTv.setVisibility(View.VISIBLE);
            binding.twoIv.setVisibility(View.GONE);
        }
    }
    
    private void showSuccessDialog() {
        signupSuccessDialog = new SignupSuccessDialog();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any fragment already under this tag is removed in the same transaction, so only one
        // success dialog is on screen. The back-stack entry lets back dismiss it.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("SignupSuccessDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        signupSuccessDialog.show(ft, "SignupSuccessDialog");
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only a successful result from the scanner with data is read; results for other
            // request codes are left alone.
            if (requestCode == QR_CODE &&resultCode==RESULT_OK && data!=null) {
                try {
                    String qrcode_model = data.getStringExtra("QR_CODE");
                    if (qrcode_model != null) {
                        // Earlier IMEI status is cleared before the scanned value is applied. A
                        // non-empty code becomes the IMEI and is validated; an empty code clears
                        // the IMEI.
                        removeErrorNote();
                        if (!qrcode_model.isEmpty()){
                            viewModel.imei.setValue(qrcode_model);
                            if (qrcode_model.length() > 0) viewModel.validateForm(false);
                        }
                        else viewModel.imei.postValue("");
                    }
                } catch (Exception e) {
                    // Failures reading the result are printed and swallowed, leaving the screen
                    // unchanged.
                    e.printStackTrace();
                }
                
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Resets IMEI status to unverified and hides its icon and note.
     */
    private void removeErrorNote() {
        binding.imeiCheckIv.setVisibility(View.GONE);
        binding.errorNoteTv.setVisibility(View.GONE);
        viewModel.isImeiVerified.postValue(false);
    }

    /**
     * Resets licence status to unverified and hides its icon and note.
     */
    private void removeLicenceErrorNote() {
        binding.licenceCheckIv.setVisibility(View.GONE);
        binding.licenceErrorNoteTv.setVisibility(View.GONE);
        viewModel.isLicenceVerified.postValue(false);
    }
    
    private void showBackConfirmationDialog() {
        // Any earlier instance is dismissed and tagged fragments are removed, so repeated taps
        // never stack dialogs.
        if (backAlertDialog != null) backAlertDialog.dismiss();
        backAlertDialog = new BackAlertDialog();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("BackAlertDialog");
        backAlertDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // Not cancelable, so the dialog closes only through its own choice, reported to
        // backAlertInterface.
        backAlertDialog.setCancelable(false);
        backAlertDialog.setBackAlertInterface(backAlertInterface);
        backAlertDialog.show(ft, "BackAlertDialog");
    }
    
    BackAlertInterface backAlertInterface = new BackAlertInterface() {
        @Override
        public void isBack(boolean isBack) {
            if(isBack) {
                // Confirming opens InfoActivity in a new task and clears the current one, which
                // removes this screen and the rest of the signup stack.
                startActivity(new Intent(DeviceOnboardActivity.this, InfoActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
    };
    
    public void showProgressDialog() {
        if (progressDialog != null) progressDialog.show();
    }
    
    public void dismissProgressDialog() {
        // hide keeps the dialog instance, so the same one is shown again on the next load.
        if (progressDialog != null) progressDialog.hide();
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showBackConfirmationDialog();
    }

    private void showWhereIsQrCodeDialog() {
        // Same single-instance pattern as the back dialog, but this one stays cancelable.
        if (whereIsQrCodeDialog != null) whereIsQrCodeDialog.dismiss();
        whereIsQrCodeDialog = new WhereIsQrCodeDialog();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("WhereIsQrCodeDialog");
        whereIsQrCodeDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        whereIsQrCodeDialog.show(ft, "WhereIsQrCodeDialog");
    }
}
