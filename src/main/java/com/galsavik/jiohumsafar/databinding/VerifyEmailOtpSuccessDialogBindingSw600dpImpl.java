package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-sw600dp variant of email_id_otp_success_dialog, which holds the same views and bindings.
 */
public class VerifyEmailOtpSuccessDialogBindingSw600dpImpl extends VerifyEmailOtpSuccessDialogBindingImpl {

    public VerifyEmailOtpSuccessDialogBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
