/*
 * A DialogFragment whose layout is bound to WhereIsQrCodeViewModal. Clicks arrive as view ids
 * through the view model's resourseClick LiveData, and the fragment dismisses itself only for
 * close_iv. In onStart the window is stretched to the screen width.
 */
package com.galsavik.jiohumsafar.scan_qr_code.where_is_qrcode;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.databinding.WhereIsQrcodeDialogBinding;

/**
 * Shows where the QR code sits on the tracking device; the close button dismisses it.
 */
public class WhereIsQrCodeDialog extends DialogFragment {
    public WhereIsQrcodeDialogBinding binding;
    public WhereIsQrCodeViewModal viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.where_is_qr_code_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it belongs to this
        // dialog alone and survives a configuration change with it.
        viewModel = new ViewModelProvider(this).get(WhereIsQrCodeViewModal.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view adds one observer rather than a second.
        viewModel.resourseClick.observe(getViewLifecycleOwner(), id -> {
            if (id == R.id.close_iv) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full width and content height, applied once super.onStart has shown the dialog so
            // the size acts on the visible window.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
