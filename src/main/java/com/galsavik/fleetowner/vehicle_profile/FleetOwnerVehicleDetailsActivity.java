package com.galsavik.fleetowner.vehicle_profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.VehicleDetailsActivityBinding;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.google.gson.Gson;

/**
 * A vehicle's profile, opened from My Fleet and the vehicle-status list with the vehicle as JSON
 * under VEHICLE_DETAILS_OBJ_STR and its trip, pdid, registration, name, driver, contractor and
 * odometer as extras. It joins VehicleDetailsViewModel to its binding: the extras fill the view
 * model and the header, clicks come back through the view model's resourseClick.
 */
public class FleetOwnerVehicleDetailsActivity extends AppCompatActivity {

    private VehicleDetailsActivityBinding binding;
    private VehicleDetailsViewModel viewModel;
    private GifProgressDialog progressDialog;
    private String driverPhoneStr = "", contractorPhoneStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleet_owner_vehicle_details);
        viewModel = new ViewModelProvider(this).get(VehicleDetailsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        progressDialog = new GifProgressDialog(this);

        Intent intent = getIntent();
        String assetStr = intent.getStringExtra("VEHICLE_DETAILS_OBJ_STR");
        viewModel.assetlist = assetStr != null ? new Gson().fromJson(assetStr, Assetlist.class) : new Assetlist();
        viewModel.tripId = text(intent.getStringExtra("VEHICLE_DETAILS_BOOKING_ID"));
        viewModel.pdidStr = text(intent.getStringExtra("VEHICLE_DETAILS_PDID"));
        viewModel.regStr = text(intent.getStringExtra("REG_STR"));
        viewModel.vehicleNo = viewModel.regStr;
        viewModel.vehicleName = text(intent.getStringExtra("TAG_STR"));
        viewModel.driverName = text(intent.getStringExtra("DESTINATION_DRIVER_NAME_STR"));
        viewModel.driverMno = text(intent.getStringExtra("DESTINATION_DRIVER_PHONE_STR"));
        driverPhoneStr = viewModel.driverMno;
        contractorPhoneStr = text(intent.getStringExtra("CONTRACTOR_PHONE_STR"));

        binding.vehIdTv.setText(viewModel.regStr);
        binding.vehicleStatusTv.setText(text(intent.getStringExtra("VEHICLE_DETAILS_VEHICLE_STATUS")));
        binding.tvDriverName.setText(viewModel.driverName);
        binding.tvDriverMno.setText(viewModel.driverMno);
        binding.tvContractorName.setText(text(intent.getStringExtra("CONTRACTOR_NAME_STR")));
        binding.tvContractorMno.setText(contractorPhoneStr);
        binding.tvOdometerReading.setText(text(intent.getStringExtra("ODOMETER_READING")));
        binding.bookingIdTv.setText(viewModel.tripId);

        viewModel.message.observe(this, message -> {
            if (message != null && !message.isEmpty()) {
                CustomToast.showLongToastMessage(this, message);
            }
        });
        viewModel.loading.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                progressDialog.show();
            } else {
                progressDialog.hide();
            }
        });
        viewModel.resourseClick.observe(this, id -> {
            if (id == null) {
                return;
            }
            if (id == R.id.ib_back) {
                finish();
            } else if (id == R.id.iv_driver_call) {
                dial(driverPhoneStr);
            } else if (id == R.id.iv_contractor_call) {
                dial(contractorPhoneStr);
            }
        });
        viewModel.deviceRegisterResponseMutableLiveData.observe(this, response -> viewModel.message.setValue(response.getMessage()));
        viewModel.deviceUnRegisterResponseMutableLiveData.observe(this, response -> viewModel.message.setValue(response.getMessage()));
        viewModel.deviceActivateResponseMutableLiveData.observe(this, response -> viewModel.message.setValue(response.getMessage()));
        viewModel.deviceDeActivateResponseMutableLiveData.observe(this, response -> viewModel.message.setValue(response.getMessage()));

        if (viewModel.assetlist.getFleetID() != null) {
            viewModel.callGetVehicleByFleetIdApi(true);
        }
    }

    private void dial(String phone) {
        if (phone != null && !phone.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    private static String text(String value) {
        return value != null ? value : "";
    }
}
