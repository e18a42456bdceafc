/*
 * Shows a licence-expiry notice as a dialog fragment. The "hours" value from the fragment
 * arguments is stored in the view model and decides which message the text view shows. View ids
 * posted to the view model's LiveData decide whether to close the dialog or open a web page.
 * onViewCreated creates the view model, then reads the arguments, sets the text and attaches the
 * observer, in that order. onStart widens the dialog window to match its parent's width.
 */
package com.galsavik.fleetowner.licence_management.dialogs.attention;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.AttensionPopupBinding;

public class AttentionDialog extends DialogFragment {
    public AttentionViewModel viewModel;
    public AttensionPopupBinding binding;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Inflates through data binding with attachToRoot false, because the fragment attaches the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.attension_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(AttentionViewModel.class);
        // The lifecycle owner lets LiveData expressions in the layout update, and
        // executePendingBindings applies the view model now rather than on the next frame.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // getData must run before initView, which reads the hours it stores.
        getData();
        initView();
        observeData();
    }

    public final void getData() {
        Bundle bundle = getArguments();
        // getString gives null when the "hours" key is absent; initView treats null like empty.
        viewModel.hours = bundle.getString("hours");
    }

    public final void initView() {
        // Example: hours "5" gives the long message ending "in next 5hrs."; null, "" or "0" give
        // the short one. Only the exact text "0" counts as zero, so "00" still gives the long
        // message.
        if (viewModel.hours != null && !viewModel.hours.isEmpty() && !viewModel.hours.equalsIgnoreCase("0"))
            binding.messageTv.setText("Your active license expired. All ongoing trips are untracked and will be forced in next " + viewModel.hours + "hrs.");
        else binding.messageTv.setText("Your active license expired.");
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is shown without a dialog, and then the resize is
        // skipped. After super.onStart the dialog is showing, so its window exists and can be
        // resized.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    public final void observeData() {
        // Close and OK both only dismiss. The buy button opens a fixed web page through an
        // ACTION_VIEW intent and leaves the dialog open. Any other id is ignored.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == R.id.close_iv) {
                    dismiss();
                } else if (integer == R.id.ok_btn) {
                    dismiss();
                }
                else if (integer == R.id.buy_new_btn) {
                    Intent browse = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.amazon.in"));
                    browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(browse);
                }
            }
        });
    }


}
