package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-sw600dp variant of activity_scan_qr_code, which holds the same views and bindings.
 */
public class ScanQrCodeActivityBindingSw600dpImpl extends ScanQrCodeActivityBindingImpl {

    public ScanQrCodeActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
