/*
 * Binds its layout to BackAlertViewModal and listens to the resourseClick ids. Any of tv_ok,
 * tv_close or iv_back reports an answer and dismisses the dialog, while other ids are ignored. The
 * answer goes to the BackAlertInterface given through setBackAlertInterface, and onStart widens
 * the window to the screen.
 */
package com.galsavik.jiohumsafar.signup.back_alert_popup;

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
import com.galsavik.jiohumsafar.databinding.BackAlertDialogBinding;

/**
 * Asks whether to leave device onboarding; the answer goes to the BackAlertInterface the screen set.
 */
public class BackAlertDialog extends DialogFragment {
    public BackAlertDialogBinding binding;
    public BackAlertViewModal viewModel;
    /**
     * Held only in this field and not in saved state, so a dialog rebuilt by the system has none
     * until setBackAlertInterface is called again; without one, the three buttons still dismiss.
     */
    private BackAlertInterface backAlertInterface;

    public void setBackAlertInterface(BackAlertInterface backAlertInterface) {
        this.backAlertInterface = backAlertInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.back_alert_dialog_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BackAlertViewModal.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        viewModel.resourseClick.observe(getViewLifecycleOwner(), id -> {
            if (id == R.id.tv_ok || id == R.id.tv_close || id == R.id.iv_back) {
                if (backAlertInterface != null) {
                    // Only tv_ok counts as leaving; tapping tv_close or iv_back reports false.
                    backAlertInterface.isBack(id == R.id.tv_ok);
                }
                // The callback runs first, so the caller gets the answer while the dialog is still
                // attached.
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
