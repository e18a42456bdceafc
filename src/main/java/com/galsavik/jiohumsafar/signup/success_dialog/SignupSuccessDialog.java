/*
 * Shows the sign-up success dialog, connects its data-bound layout to SignUpSuccessViewModal, and
 * sends the user to the login screen when the dialog closes. onCreateView inflates the layout.
 * onViewCreated then attaches the view model and starts observing clicks. A click whose id is the
 * sign-in button dismisses the dialog, and onDismiss then starts LoginActivity as a fresh task.
 * onStart stretches the window to the full screen width.
 */
package com.galsavik.jiohumsafar.signup.success_dialog;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.activities.LoginActivity;
import com.galsavik.jiohumsafar.databinding.SignUpSuccessDialogBinding;

public class SignupSuccessDialog extends DialogFragment {
    @Override
    public int getTheme() {
        return R.style.SignUpSuccessDialogStyle;
    }

    public SignUpSuccessViewModal viewModel;
    public SignUpSuccessDialogBinding binding;


    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.signup_success_dialog, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes the view model to this fragment, so the activity does not
        // share it.
        viewModel = new ViewModelProvider(this).get(SignUpSuccessViewModal.class);
        // Lets the binding observe any LiveData used in the layout's expressions.
        binding.setLifecycleOwner(this);

        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        observeData();

    }

    public final void observeData() {
        // The observer follows this fragment's lifecycle, and every id except the sign-in button
        // is ignored.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer viewId) {
                if (viewId == R.id.sign_in_btn) {
                    dismiss();
                }
            }
        });
    }


    /**
     * Runs on every dismissal, including back press and outside tap, not just the sign-in button.
     * It also runs when the view is torn down for a rotation, or when the screen replaces this
     * dialog with a new copy; neither leads to the login screen.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        if (isRemoving() || (getActivity() != null && getActivity().isChangingConfigurations())) {
            super.onDismiss(dialogInterface);
            return;
        }
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task, so pressing back on the
        // login screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        super.onDismiss(dialogInterface);
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // This runs after the dialog has been created, so its window exists. The dialog fills
            // the screen width and is as tall as its content.
            dialog.getWindow().setLayout(width, height);
        }
    }
}
