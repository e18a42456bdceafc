package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-sw600dp variant of verify_mobile_otp_success_dialog, which holds the same views and bindings.
 */
public class VerifyOtpSuccessDialogBindingSw600dpImpl extends VerifyOtpSuccessDialogBindingImpl {

    public VerifyOtpSuccessDialogBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
