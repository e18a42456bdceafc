/*
 * Runs OTP verification before a device's immobilizer is switched on or off. The user enters
 * either an email or a mobile number, requests an OTP, then submits the six-character code. The
 * dialog copies the device id and the trigger from its arguments into ImmobilizerViewModel and
 * checks input locally; the view model makes the OTP calls. It reacts to the view model's message,
 * loading, isOtpGenerated, click and triggerStatus data. When triggerStatus receives a value, the
 * dialog notifies the static ImmobilizerStatusInterface and closes, so callers register the
 * listener before showing it.
 */
package com.galsavik.fleetowner.dialogs.immobilizer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.RetainedClicks;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ImmobilizerDataBinding;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

/**
 * Class to handle the otp verification for immobilizer
 */
public class ImmobilizerDialog extends DialogFragment {
    public ImmobilizerViewModel viewModel;
    public ImmobilizerDataBinding binding;
    public GifProgressDialog progressDialog;
    /**
     * Static, so it is shared by every instance and holds whichever listener was registered last.
     */
    public static ImmobilizerStatusInterface immobilizerStatusInterface;
    public RetrofitService retrofitService;

    public static void setImmobilizerStatusInterface(ImmobilizerStatusInterface statusInterface) {
        immobilizerStatusInterface = statusInterface;
    }

    /**
     * default constructor
     */
    public ImmobilizerDialog() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.otp_verification_of_immobilizer_dialog_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. The view model must exist before getData writes pdid and trigger into
        // it, and initViews reads trigger to choose the title.
        initViewModel();
        getData();
        initViews();
        initListeners();
        observeData();
    }

    /*
     * method to init the views
     *
     * */
    public final void initViews() {
        progressDialog = new GifProgressDialog(getActivity());
        retrofitService = ApiUtils.getRetrofitService(getContext());
        // A trigger matching the off constant, ignoring case, shows the immobilizer title. Any
        // other value shows the de-immobilizer title.
        if (viewModel.trigger.equalsIgnoreCase(AppConstants.ImmobilizerTrigger.off.toString())) {
            binding.titleTv.setText(R.string.otp_verification_for_immobilizer);
        } else {
            binding.titleTv.setText(R.string.otp_verification_for_deimmobilizer);
        }
    }

    /*
     * method to handle the listeners
     *
     * */
    public final void initListeners() {
        try {
            // On the Done key, a non-empty but invalid email shows a toast. Returning false lets
            // the keyboard's default Done handling continue.
            binding.etEmail.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding.etEmail.getText() != null && !binding.etEmail.getText().toString().isEmpty() && !Helper.isValidUserEmail(binding.etEmail.getText().toString())) {
                        viewModel.message.setValue(getResources().getString(R.string.email_should_be_valid));
                    }
                }
                return false;
            });

            // Same check for the mobile number: only a non-empty invalid number raises the
            // message.
            binding.etMobileNumber.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding.etMobileNumber.getText() != null && !binding.etMobileNumber.getText().toString().isEmpty() && !Helper.isValidMobileNumber(binding.etMobileNumber.getText().toString())) {
                        viewModel.message.setValue(getResources().getString(R.string.enter_valid_contact_number));
                    }
                }
                return false;
            });

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public final void initViewModel() {
        // Scoped to this dialog, so the entered fields and OTP state survive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(ImmobilizerViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    /*
     * method to handle the email and mobile number validations
     * */
    public final void validateForm() {
        try {
            // Exactly one field may be filled. Email is checked before mobile, and the OTP type is
            // "2" for email and "1" for mobile. The generate button is hidden before the call.
            // Example: email "  " with an empty mobile fails the first test, which trims, but
            // passes the second, which does not. The spaces are then checked as an email and
            // rejected with the invalid-email message.
            if ((viewModel.email.getValue() != null && !viewModel.email.getValue().trim().isEmpty()) && (viewModel.mobileNumber.getValue() != null && !viewModel.mobileNumber.getValue().trim().isEmpty())) {
                viewModel.message.setValue(getResources().getString(R.string.please_enter_either_email_or_mobile_number_but_not_both));
            } else if (viewModel.email.getValue() != null && !viewModel.email.getValue().isEmpty()) {
                if (Helper.isValidUserEmail(viewModel.email.getValue())) {
                    binding.generateOtpBtn.setVisibility(View.GONE);
                    viewModel.type.postValue("2");
                    viewModel.callGenerateOTPApi("2");
                } else {
                    viewModel.message.setValue(getResources().getString(R.string.email_should_be_valid));
                }
            } else if (viewModel.mobileNumber.getValue() != null && !viewModel.mobileNumber.getValue().isEmpty()) {
                if (Helper.isValidMobileNumber(viewModel.mobileNumber.getValue())) {
                    binding.generateOtpBtn.setVisibility(View.GONE);
                    viewModel.type.postValue("1");
                    viewModel.callGenerateOTPApi("1");
                } else {
                    viewModel.message.setValue(getResources().getString(R.string.enter_valid_contact_number));
                }
            } else if ((viewModel.email.getValue() == null || viewModel.email.getValue().trim().isEmpty()) && (viewModel.mobileNumber.getValue() == null || viewModel.mobileNumber.getValue().trim().isEmpty())) {
                // Reached only when both fields are null or empty.
                viewModel.message.setValue(getResources().getString(R.string.please_enter_either_email_or_mobile_number));
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    public final void observeData() {
        try {
            viewModel.getMessage().observe(this, newValue -> {
                CustomToast.showShortToastMessage(getActivity(), newValue);
            });

            viewModel.getLoading().observe(this, newValue -> {
                // True shows the progress dialog; false hides it.
                if (newValue) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            });
            viewModel.isOtpGenerated.observe(this, isGenerated -> {
                // Once an OTP is generated, both inputs are locked, the generate button gives way
                // to submit, and the OTP row appears. False brings the generate button back.
                if (isGenerated) {
                    binding.etMobileNumber.setEnabled(false);
                    binding.etEmail.setEnabled(false);
                    binding.generateOtpBtn.setVisibility(View.GONE);
                    binding.submitBtn.setVisibility(View.VISIBLE);
                    binding.otpLl.setVisibility(View.VISIBLE);
                } else {
                    binding.generateOtpBtn.setVisibility(View.VISIBLE);
                }
            });
            RetainedClicks.observeNew(viewModel.resourseClick, this, newValue -> {
                if (newValue == R.id.generate_otp_btn) {
                    validateForm();
                } else if (newValue == R.id.close_ib) {
                    dismiss();
                } else if (newValue == R.id.submit_btn) {
                    // The OTP must be non-empty and exactly 6 characters. For example, "12345"
                    // gets the valid-6-digit message. Only length is checked here, not whether the
                    // characters are digits.
                    if (viewModel.otp.getValue() == null || viewModel.otp.getValue().isEmpty()) {
                        viewModel.message.postValue("Please enter OTP");
                    } else if (viewModel.otp.getValue().length() != 6) {
                        viewModel.message.postValue("Please enter valid 6 digit OTP");
                    } else {
                        viewModel.callValidateOTPApi();
                    }
                } else if (newValue == R.id.close_ib) {
                    dismiss();
                }
            });

            // Any non-null value counts as success. The listener receives true and the trigger
            // that was applied, then the dialog closes. Exceptions here, such as a null dialog,
            // are swallowed.
            viewModel.triggerStatus.observe(this, s -> {
                try {
                    if (s != null) {
                        if (immobilizerStatusInterface != null) {
                            immobilizerStatusInterface.onStatusUpdated(true, viewModel.trigger);
                        }
                        this.getDialog().dismiss();
                    }
                } catch (Exception ignored) {
                    ignored.getMessage();
                }

            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /*
     * method to get the data
     * */
    public final void getData() {
        // Without arguments, pdid and trigger keep whatever values the view model already holds.
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.pdid = bundle.getString("pdid");
            viewModel.trigger = bundle.getString("trigger");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Hides the progress dialog so it does not stay on screen after the popup closes.
        dismissProgressDialog();
        super.onDismiss(dialog);
    }

    /**
     * progress dialog show
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * progress dialog dismiss
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }
}
