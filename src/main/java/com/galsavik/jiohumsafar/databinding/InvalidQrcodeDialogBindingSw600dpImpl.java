package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-sw600dp variant of invalid_qr_code_dialog, which holds the same views and bindings.
 */
public class InvalidQrcodeDialogBindingSw600dpImpl extends InvalidQrcodeDialogBindingImpl {

    public InvalidQrcodeDialogBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
