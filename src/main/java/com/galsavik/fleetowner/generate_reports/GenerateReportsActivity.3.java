package com.galsavik.fleetowner.generate_reports;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import androidx.appcompat.app.AppCompatActivity;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBinding;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleVehicleResponse;
import com.galsavik.fleetowner.utils.AppConstants;
import java.util.ArrayList;

/**
 * The activity is the item-selected listener for the report type, template, frequency and trip
 * status spinners; the one callback tells them apart by the spinner.
 */
public class GenerateReportsActivity extends AppCompatActivity implements AdapterView
        .OnItemSelectedListener {
    GenerateReportsActivityBinding binding;
    GenerateReportsViewModel viewModel;
    GetRoleVehicleResponse getRoleVehicleResponse;
    GetRoleVehicleResponse getOldRoleVehicleResponse;
    ArrayList<Asset> assetList = new ArrayList<>();
    ArrayList<Asset> originalAssetList = new ArrayList<>();
    String reportType = "";

    private void showAlertView() {
        binding.alertsRl.setVisibility(View.VISIBLE);
    }

    private void hideAletView() {
        binding.alertsRl.setVisibility(View.GONE);
    }

    /**
     * Visibility follows viewModel.reportType and reportName. The checks run in order and later
     * ones can undo earlier ones, so reordering them changes what is shown.
     */
    private void showGenerateReportView() {
        binding.generateReportLl.setVisibility(View.VISIBLE);
        binding.reportTypeLl.setVisibility(View.GONE);
        // Exact-case match, unlike the equalsIgnoreCase checks below; "alerts" in lower case would
        // hide the alert section.
        if ((viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equals("ALERTS")
                || viewModel.reportType.getValue().equals("voice_box")))) {
            showAlertView();
        } else {
            hideAletView();
        }
        // These types pick by the driver, device or trip id instead of a vehicle. This only hides
        // vehicleRl; nothing in this method shows it again except the Sim Track step.
        if ((viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equalsIgnoreCase("cargo-trip-master")
                || viewModel.reportType.getValue().equalsIgnoreCase("Inandout")
                || viewModel.reportType.getValue().equalsIgnoreCase("CUSTOM_GEOFENCE_IN_OUT")
                || viewModel.reportType.getValue().equalsIgnoreCase("Logs")
                || viewModel.reportType.getValue().equalsIgnoreCase("elock-logs")
                || viewModel.reportType.getValue().equalsIgnoreCase("Uptime")))
                ||(viewModel.reportType.getValue()!=null&&viewModel.reportType.getValue().equalsIgnoreCase("FR_REPORT"))) {
            hideVehicleView();
        }
        // FR_REPORT also matched the check above, so it ends with vehicleRl hidden and driverRl
        // shown.
        if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equalsIgnoreCase("driver")
        || viewModel.reportType.getValue().equalsIgnoreCase("FACE_RECOGNITION")||
                viewModel.reportType.getValue().equalsIgnoreCase("New_Driver_Report")||
        viewModel.reportType.getValue().equalsIgnoreCase("FR_REPORT"))) {
            showDriverView();
        }
        // elock-logs was already hidden above; this adds the device picker in place of the vehicle
        // one.
        if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equalsIgnoreCase("elock-logs"))) {
            showDeviceView();
        }
        // Has to stay after the hide steps above: Sim Track needs both vehicle and driver pickers,
        // and this is what brings vehicleRl back if an earlier step hid it.
        if(viewModel.reportName.getValue()!=null&&viewModel.reportName.getValue().equalsIgnoreCase("Sim Track")){
            showSimTrackView();
        }
        // Case-sensitive here, while the vehicle hiding above ignores case for cargo-trip-master.
        if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equals("cargo-trip-master")||viewModel.reportType.getValue().equals("masterreport"))) {
            binding.templateRl.setVisibility(View.VISIBLE);
        } else {
            binding.templateRl.setVisibility(View.GONE);
        }
        if (viewModel.reportType.getValue() != null && viewModel.reportType.getValue().equals("cargo-trip-master")) {
            binding.tripsStatusRl.setVisibility(View.VISIBLE);
        } else {
            binding.tripsStatusRl.setVisibility(View.GONE);
        }
        if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Vehicle History")) {
            // The trip id field starts hidden even here; it only appears when the by-trip-id
            // switch is turned on.
            showVehicleHistoryView();
        } else {
            hidevehicleHistoryView();
        }
        if(viewModel.reportType.getValue()!=null && viewModel.reportType.getValue().equals("CUSTOM_GEOFENCE_IN_OUT")){
            binding.geofenceRl.setVisibility(View.VISIBLE);
        }else{
            binding.geofenceRl.setVisibility(View.GONE);
        }
    }

    /**
     * Hides etTripId so it always starts in the by-vehicle state, whatever the switch was left at.
     */
    private void showVehicleHistoryView() {
        binding.frequencyRl.setVisibility(View.VISIBLE);
        binding.switchBtnLl.setVisibility(View.VISIBLE);
        binding.etTripId.setVisibility(View.GONE);
    }

    private void hidevehicleHistoryView() {
        binding.frequencyRl.setVisibility(View.GONE);
        binding.switchBtnLl.setVisibility(View.GONE);
        binding.etTripId.setVisibility(View.GONE);
    }

    private void hideGenerateReportView() {
        binding.generateReportLl.setVisibility(View.GONE);
        binding.reportTypeLl.setVisibility(View.VISIBLE);
    }

    private void showDriverView() {
        binding.vehicleRl.setVisibility(View.GONE);
        binding.driverRl.setVisibility(View.VISIBLE);
    }
    private void showDeviceView() {
        binding.vehicleRl.setVisibility(View.GONE);
        binding.deviceRl.setVisibility(View.VISIBLE);
    }
    private void showSimTrackView() {
        binding.vehicleRl.setVisibility(View.VISIBLE);
        binding.driverRl.setVisibility(View.VISIBLE);
    }

    private void hideVehicleView() {
        binding.vehicleRl.setVisibility(View.GONE);
    }

    private void setListeners() {
        binding.spinnerReportType.setOnItemSelectedListener(this);
        binding.spinnerTemplate.setOnItemSelectedListener(this);
        binding.spinnerFrequency.setOnItemSelectedListener(this);
        binding.spinnerTripStatusType.setOnItemSelectedListener(this);
        binding.cbExcel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.excel.setValue(isChecked);
            }
        });
        binding.cbPdf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.pdf.setValue(isChecked);
            }
        });
        // The radio buttons overwrite viewModel.reportType, the same value showGenerateReportView
        // reads, so a click here can change which sections apply on its next run.
        binding.rbVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.reportType.setValue("vehicle");
            }
        });
        binding.rbFleet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.reportType.setValue("fleet");
            }
        });
        binding.rbConsolidated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.reportType.setValue("consolidated");
            }
        });
        binding.rbDetailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.reportType.setValue("detailed");
            }
        });
        // Checked means the report is requested by trip id instead of by vehicle
        binding.vehicleHistorySwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // isByVehicle is always the inverse of the switch.
                    viewModel.isByVehicle.setValue(false);
                    binding.byVehicleTv.setTextColor(getResources().getColor(R.color.fleetowner_grey));
                    binding.byTripIdTv.setTextColor(getResources().getColor(R.color.fleetowner_dark_grey));
                    binding.etTripId.setVisibility(View.VISIBLE);
                    binding.vehicleRl.setVisibility(View.GONE);

                } else {
                    viewModel.isByVehicle.setValue(true);
                    binding.byVehicleTv.setTextColor(getResources().getColor(R.color.fleetowner_dark_grey));
                    binding.byTripIdTv.setTextColor(getResources().getColor(R.color.fleetowner_grey));
                    binding.etTripId.setVisibility(View.GONE);
                    binding.vehicleRl.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.etTripId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // s is the text before the edit, so the search runs on the previous value. It
                // needs at least two characters, spaces counted, and some non-space text.
                if (!s.toString().trim().isEmpty() && s.toString().length() >= 2) {
                    viewModel.callSearchBookingdApiCall(false, s.toString().trim());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field also clears the chosen trip id, so an earlier pick is not
                // kept once the text is emptied.
                if (s.toString().trim().isEmpty()) {
                    viewModel.tripId.setValue("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etTripId.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // With no bookings loaded there is nothing to pick; any failure reading the
                    // adapter item is caught and only printed.
                    if (viewModel.bookingsList.size() > 0) {
                        viewModel.tripId.setValue(viewModel.bookingsAutoCompleteAdapter.getItem(position).toString());
                        viewModel.callTripDetailsApiCall(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds assetList and originalAssetList together from getRoleVehicleResponse; both must
     * hold the same entries. Does nothing if no response has been stored.
     */
    private void setVehicleData() {
        if (getRoleVehicleResponse != null) {
            if (assetList != null && assetList.size() > 0) {
                assetList.clear();
            }
            if (originalAssetList != null && originalAssetList.size() > 0) {
                originalAssetList.clear();
            }
            // These reports also offer a "market vehicles" entry at the top of the list
            if(viewModel.reportName.getValue()!=null&&(viewModel.reportName.getValue().equals("Alert")||viewModel.reportName.getValue().equals("Detention")
            ||viewModel.reportName.getValue().equals("In & Out"))){
                // The marker value fills every id field so the entry matches whichever field is
                // read. The same Asset instance goes into both lists, so selecting it in one marks
                // it in the other.
                Asset asset=new Asset();
                asset.setAssetName(AppConstants.marketVehicles);
                asset.setPdId(AppConstants.marketVehicles);
                asset.setImei(AppConstants.marketVehicles);
                asset.setRegNo(AppConstants.marketVehicles);
                asset.setSelected(false);
                assetList.add(asset);
                originalAssetList.add(asset);
            }
            // Ignition-based reports only list vehicles that have a pdId
            if (viewModel.reportName.getValue()!=null&&(viewModel.reportName.getValue().equals("Ignition Analytics")||viewModel.reportName.getValue().equals("Ignition Master")
            ||viewModel.reportName.getValue().equals("Immobilizer Logs")||viewModel.reportName.getValue().equals("Ignition Trip Distance") )) {
                for (int i = 0; i < getRoleVehicleResponse.getAssetList().size(); i++) {
                    // A blank pdId counts as missing: for three assets whose pdIds are "A", "  "
                    // and null, only the first is listed.
                    if (getRoleVehicleResponse.getAssetList().get(i).getPdId() != null && !getRoleVehicleResponse.getAssetList().get(i).getPdId().trim().isEmpty()) {
                        assetList.add(getRoleVehicleResponse.getAssetList().get(i));
                        originalAssetList.add(getRoleVehicleResponse.getAssetList().get(i));
                    }
                }
            } else {
                assetList.addAll(getRoleVehicleResponse.getAssetList());
                originalAssetList.addAll(getRoleVehicleResponse.getAssetList());
            }
        }
    }

    /**
     * Same rebuild as setVehicleData but from getOldRoleVehicleResponse. It never adds the market
     * vehicles entry, and only two ignition reports are filtered by pdId here.
     */
    private void setOldVehicleData() {
        if (getOldRoleVehicleResponse != null) {
            if (assetList != null && assetList.size() > 0) {
                assetList.clear();
            }
            if (originalAssetList != null && originalAssetList.size() > 0) {
                originalAssetList.clear();
            }
            if (viewModel.reportName.getValue()!=null&&(viewModel.reportName.getValue().equals("Ignition Analytics")||viewModel.reportName.getValue().equals("Ignition Master"))) {
                for (int i = 0; i < getOldRoleVehicleResponse.getAssetList().size(); i++) {
                    if (getOldRoleVehicleResponse.getAssetList().get(i).getPdId() != null && !getOldRoleVehicleResponse.getAssetList().get(i).getPdId().trim().isEmpty()) {
                        assetList.add(getOldRoleVehicleResponse.getAssetList().get(i));
                        originalAssetList.add(getOldRoleVehicleResponse.getAssetList().get(i));
                    }
                }
            } else {
                assetList.addAll(getOldRoleVehicleResponse.getAssetList());
                originalAssetList.addAll(getOldRoleVehicleResponse.getAssetList());
            }
        }
    }
}
