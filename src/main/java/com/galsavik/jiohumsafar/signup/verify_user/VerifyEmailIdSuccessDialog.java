/*
 * Full-width dialog bound to SignUpSuccessViewModal; a continue_btn click dismisses it. The next
 * step is tied to dismissal rather than to the button: onDismiss starts DeviceOnboardActivity, so
 * any close that reaches it, not only continue_btn, leads on to onboarding unless one of the two
 * cases it skips applies.
 */
package com.galsavik.jiohumsafar.signup.verify_user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.galsavik.jiohumsafar.databinding.VerifyEmailOtpSuccessDialogBinding;
import com.galsavik.jiohumsafar.signup.device_onboard.DeviceOnboardActivity;
import com.galsavik.jiohumsafar.signup.success_dialog.SignUpSuccessViewModal;

/**
 * Confirms the verified e-mail; closing it moves the sign-up on to onboarding the tracking device.
 */
public class VerifyEmailIdSuccessDialog extends DialogFragment {
    public VerifyEmailOtpSuccessDialogBinding binding;
    public SignUpSuccessViewModal viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.email_id_otp_success_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model class comes from the success_dialog package and is scoped to this
        // fragment.
        viewModel = new ViewModelProvider(this).get(SignUpSuccessViewModal.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        viewModel.resourseClick.observe(getViewLifecycleOwner(), id -> {
            // Other click ids are ignored.
            if (id == R.id.continue_btn) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Width follows the screen and height the content, set once super.onStart has shown
            // the dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Also runs when the view is torn down for a rotation, or when the screen replaces this dialog
     * with a new copy; neither opens the onboarding screen.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // In both skipped cases the base class still runs, so the dismissal itself completes.
        if (isRemoving() || (getActivity() != null && getActivity().isChangingConfigurations())) {
            super.onDismiss(dialogInterface);
            return;
        }
        // Started before super.onDismiss, while this fragment is still attached and getContext has
        // its activity.
        startActivity(new Intent(getContext(), DeviceOnboardActivity.class));
        super.onDismiss(dialogInterface);
    }
}
