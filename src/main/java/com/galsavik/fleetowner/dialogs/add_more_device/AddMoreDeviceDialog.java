/*
 * Shows a popup from which the user can add another device, watch a help video or open a help PDF.
 * When the view is created, it also loads the device list so the view model's imei can be filled
 * in. The dialog inflates a data-bound layout, attaches AddMoreDeviceViewModal, and reacts to the
 * LiveData the view model publishes: click ids, toast messages, a loading flag and the device list
 * response. The list request is sent once per view creation, and only after every observer is
 * registered.
 */
package com.galsavik.fleetowner.dialogs.add_more_device;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.RetainedClicks;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.amazon.AmazonDeviceAddActivity;
import com.galsavik.fleetowner.databinding.AddMoreDevicePopupBinding;
import com.galsavik.fleetowner.help.HelpPDFViewActivity;

public class AddMoreDeviceDialog extends DialogFragment {

    public AddMoreDeviceViewModal viewModel;
    public AddMoreDevicePopupBinding binding;
    public GifProgressDialog progressDialog;

    /**
     * A public no-argument constructor is needed so the framework can re-create the fragment.
     */
    public AddMoreDeviceDialog(){}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_more_device_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this dialog, so it survives
        // configuration changes and is cleared when the dialog is destroyed.
        viewModel = new ViewModelProvider(this).get(AddMoreDeviceViewModal.class);
        // The lifecycle owner lets the layout's bound LiveData update its views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        progressDialog = new GifProgressDialog(getActivity());
        observeData();

        // Passing true makes the view model switch on the loading flag, which the observer below
        // turns into the progress dialog.
        viewModel.callDeviceListApi(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window exists by onStart, so its size is set here: full width and content
            // height.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Turns each view id that the layout sends through the view model's onResorceClick into an
     * action.
     */
    public final void observeData() {

        RetainedClicks.observeNew(viewModel.resourseClick, this, newValue -> {

            if (newValue == R.id.close_ib) {
                dismiss();
            } else if (newValue == R.id.add_more_device_ll) {
                Intent intent = new Intent(getContext(), AmazonDeviceAddActivity.class);
                // These extras open the add activity in add mode and mark the popup as the caller.
                // The popup is then dismissed so it does not stay behind the new screen.
                intent.putExtra("ADD_EDIT_DEVICE", "ADD_DEVICE");
                intent.putExtra("IS_FROM_POPUP", true);
                startActivity(intent);
                dismiss();
            } else if (newValue == R.id.video_fl) {

                // open the help video in the YouTube app
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=0L3XLLeyUGM"));
                // The new-task flag is set, and setPackage restricts the view intent to the
                // YouTube app.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.google.android.youtube");
                startActivity(intent);

            } else if (newValue == R.id.pdf_fl) {
                // open the help PDF
                Intent intent = new Intent(getContext(), HelpPDFViewActivity.class);
                startActivity(intent);
            }

        });

        viewModel.message.observe(this, newValue -> CustomToast.showShortToastMessage(getActivity(), newValue));

        viewModel.loading.observe(this, newValue -> {
            if (newValue) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
        // Copies the first device's IMEI into imei. A null response, null data or an empty list
        // posts "NA". If the first item or its IMEI is null, imei keeps its previous value.
        viewModel.getDeviceListResponse().observe(this, amazonDeviceListResponse -> {
            if (amazonDeviceListResponse != null && amazonDeviceListResponse.getAmazonDeviceListData() != null && amazonDeviceListResponse.getAmazonDeviceListData().size() > 0 ) {
                if(amazonDeviceListResponse.getAmazonDeviceListData().get(0) != null && amazonDeviceListResponse.getAmazonDeviceListData().get(0).getIMEINo() != null ){
                    viewModel.imei.postValue(amazonDeviceListResponse.getAmazonDeviceListData().get(0).getIMEINo());
                }
            }else{
                viewModel.imei.postValue("NA");
            }
        });

    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }


    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // Hides instead of dismissing, so the same progress dialog instance can be shown again
            // on the next load.
            progressDialog.hide();
        }
    }
}
