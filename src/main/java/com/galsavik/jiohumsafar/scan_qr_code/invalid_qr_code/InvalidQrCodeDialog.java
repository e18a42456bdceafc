/*
 * Shows a full-width dialog with cancel and try-again buttons and reports which one was pressed.
 * Clicks pass from the bound layout to InValidQrCodeViewModal; the dialog observes its LiveData,
 * calls the shared static ScanInterface, then dismisses itself. A listener hears only clicks made
 * after setScanInterface has been called.
 */
package com.galsavik.jiohumsafar.scan_qr_code.invalid_qr_code;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.databinding.InvalidQrcodeDialogBinding;

public class InvalidQrCodeDialog extends DialogFragment {
    public InvalidQrcodeDialogBinding binding;
    public InValidQrCodeViewModal viewModel;
    /**
     * Shared by all instances, so whichever dialog last called setScanInterface decides which
     * listener every open dialog notifies.
     */
    public static ScanInterface scanInterface;
    /**
     * The listener this dialog set. onDestroy clears the shared field only while it still holds
     * this one, so a dialog removed after a newer one was set does not clear the newer listener.
     */
    private ScanInterface ownScanInterface;

    public void setScanInterface(ScanInterface scanInterface) {
        InvalidQrCodeDialog.scanInterface = scanInterface;
        ownScanInterface = scanInterface;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanInterface == ownScanInterface) {
            scanInterface = null;
        }
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.invalid_qr_code_dialog, container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this dialog, so each instance gets its own view model; it must be assigned
        // before observeData, which dereferences it.
        viewModel = new ViewModelProvider(this).get(InValidQrCodeViewModal.class);
        // Needed so that LiveData used in the layout's bindings updates the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        observeData();

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is used without showing a dialog, so the resize is
        // skipped in that case.
        if(dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void observeData() {
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                // Ids other than the two buttons are ignored and leave the dialog open; in each
                // branch the listener is told before dismiss runs.
                if (id == R.id.cancel_btn){
                    if (scanInterface != null){
                        scanInterface.cancel(true);
                    }
                    dismiss();
                }else if (id == R.id.try_again_button){
                    if (scanInterface != null){
                        scanInterface.tryAgain(true);
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.InvalidQrCodeStyle;
    }
}
