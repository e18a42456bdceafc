/*
 * Full-width dialog bound to BenifitsViewModal. The view model turns layout clicks into ids on
 * resourseClick, and the fragment closes itself when close_ib arrives.
 */
package com.galsavik.jiohumsafar.signup.benifits;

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
import com.galsavik.jiohumsafar.databinding.BenifitsActivityBinding;

/**
 * Shows what a registered fleet owner gets, from the first sign-up screen; the close button dismisses it.
 */
public class BenifitsDialog extends DialogFragment {
    public BenifitsActivityBinding binding;
    public BenifitsViewModal viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_benifits, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) ties the view model to this fragment, so it outlives a rotation
        // together with the dialog.
        viewModel = new ViewModelProvider(this).get(BenifitsViewModal.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Ids other than close_ib are ignored; the observer goes away with the fragment's view.
        viewModel.resourseClick.observe(getViewLifecycleOwner(), id -> {
            if (id == R.id.close_ib) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied after super.onStart has shown the dialog: the width follows the screen and
            // the height follows the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
