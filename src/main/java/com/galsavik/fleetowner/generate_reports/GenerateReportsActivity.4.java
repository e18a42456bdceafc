package com.galsavik.fleetowner.generate_reports;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alert_heat_map.HeatMapAlertsActivity;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBinding;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdResponse;
import com.galsavik.fleetowner.models.configure_list.ConfigureListRes;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.get_non_jio_device.Device;
import com.galsavik.fleetowner.models.get_non_jio_device.GetPortableNonjioDevicesRes;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleVehicleResponse;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicle;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehiclesResponse;
import com.galsavik.fleetowner.models.report_drivers.Driver;
import com.galsavik.fleetowner.models.report_drivers.DriversResponse;
import com.galsavik.fleetowner.models.search_bookings.SearchBookingsResponse;
import com.galsavik.fleetowner.models.template.GetTemplateDropdownRes;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import java.util.ArrayList;

/**
 * Screen for building and requesting reports. Each pickable kind of data (vehicles, SIM-track
 * vehicles, alerts, drivers, devices, GPS vehicles) is held as three lists: a working list shown
 * in its popup, an original copy used to refill it, and the selected items sent to the view model.
 */
public class GenerateReportsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    Context context;
    GenerateReportsActivityBinding binding;
    GenerateReportsViewModel viewModel;
    GetRoleVehicleResponse getRoleVehicleResponse;
    GetRoleVehicleResponse getOldRoleVehicleResponse;
    PopupWindow vehiclesPopupWindow;
    PopupWindow vehicleHistoryPopupWindow;
    PopupWindow simtrackdriversPopupWindow;
    PopupWindow driversPopupWindow;

    PopupWindow devicesPopupWindow;
    PopupWindow gpsVehiclesPopupWindow;
    /**
     * The working list can be emptied, and is then refilled from originalAssetList before a popup
     * opens. The selections go to the view model on generate.
     */
    ArrayList<Asset> selectedAssetList = new ArrayList<>();
    ArrayList<Asset> assetList = new ArrayList<>();
    ArrayList<Asset> originalAssetList = new ArrayList<>();
    ArrayList<Asset> selectedSimtrackAssetList = new ArrayList<>();
    ArrayList<Asset> simtrackAssetList = new ArrayList<>();
    ArrayList<Asset> simtrackOriginalAssetList = new ArrayList<>();
    ArrayList<DefaultAlertsData> selectedAlertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> alertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> originalAlertList = new ArrayList<>();
    ArrayList<Driver> selectedDriverList = new ArrayList<>();
    ArrayList<Driver> driverList = new ArrayList<>();
    ArrayList<Driver> originalDriverList = new ArrayList<>();

    ArrayList<Device> selectedDeviceList = new ArrayList<>();
    ArrayList<Device> deviceList = new ArrayList<>();
    ArrayList<Device> originalDeviceList = new ArrayList<>();

    ArrayList<GpsVehicle> gpsVehicleList = new ArrayList<>();
    ArrayList<GpsVehicle> originalGpsVehicleList = new ArrayList<>();
    ArrayList<GpsVehicle> selectedGpsVehilceList = new ArrayList<>();

    ArrayList<Geofence> geofenceList = new ArrayList<>();
    ArrayList<Geofence> originalGeofenceList = new ArrayList<>();

    String reportType = "";
    String reportName = "";
    /**
     * A value of -1 means no default template is chosen. The remove-template click puts it back to
     * -1.
     */
    int defalutTemplateIndex = -1;
    boolean isArchive = false;

    /**
     * Registers every LiveData observer against this activity's lifecycle, so callbacks run only
     * while it is started and are removed when it is destroyed.
     */
    private void observeData() {
        viewModel.getRoleVehicleListResponse().observe(this, new Observer<GetRoleVehicleResponse>() {
            @Override
            public void onChanged(GetRoleVehicleResponse getRoleVehicleVehicleResponse) {
                // This is stored before the null check, so a null emission also clears the stored
                // response.
                getRoleVehicleResponse = getRoleVehicleVehicleResponse;
                if (getRoleVehicleVehicleResponse != null) {

                    // An empty or missing asset list skips setVehicleData and leaves the previous
                    // SIM-track lists as they were.
                    if (getRoleVehicleVehicleResponse.getAssetList() != null && getRoleVehicleVehicleResponse.getAssetList().size() > 0) {
                        setVehicleData();

                        if (simtrackAssetList.size() > 0)
                            simtrackAssetList.clear();
                        if (simtrackOriginalAssetList.size() > 0)
                            simtrackOriginalAssetList.clear();

                        for (int i = 0; i < getRoleVehicleVehicleResponse.getAssetList().size(); i++) {
                            // Only assets that have both a driver mobile number and a driver name
                            // can be SIM-track entries.
                            if (getRoleVehicleVehicleResponse.getAssetList().get(i).getDriverMobileNo() != null && getRoleVehicleVehicleResponse.getAssetList().get(i).getDriverName() != null) {
                                // This is a fresh Asset with selected set to false, so ticking it
                                // in the SIM-track popup does not change the vehicle entry it was
                                // copied from. The same copy goes into both SIM-track lists, so
                                // those two share its selection state.
                                Asset asset = new Asset();
                                asset.setAssetName(getRoleVehicleVehicleResponse.getAssetList().get(i).getAssetName());
                                asset.setAssetTypeID(getRoleVehicleVehicleResponse.getAssetList().get(i).getAssetTypeID());
                                asset.setPdId(getRoleVehicleVehicleResponse.getAssetList().get(i).getPdId());
                                asset.setImei(getRoleVehicleVehicleResponse.getAssetList().get(i).getImei());
                                asset.setDriverID(getRoleVehicleVehicleResponse.getAssetList().get(i).getDriverID());
                                asset.setDriverName(getRoleVehicleVehicleResponse.getAssetList().get(i).getDriverName());
                                asset.setDriverMobileNo(getRoleVehicleVehicleResponse.getAssetList().get(i).getDriverMobileNo());
                                asset.setRegNo(getRoleVehicleVehicleResponse.getAssetList().get(i).getRegNo());
                                asset.setVehicleType(getRoleVehicleVehicleResponse.getAssetList().get(i).getVehicleType());
                                asset.setSelected(false);
                                simtrackAssetList.add(asset);
                                simtrackOriginalAssetList.add(asset);
                            }
                        }

                    }

                }
            }
        });

        //Getting drivers list response here
        viewModel.getDriversResponse().observe(this, new Observer<DriversResponse>() {
            @Override
            public void onChanged(DriversResponse driversResponse) {
                if (driversResponse != null) {
                    // Any non-null response replaces both driver lists. A response with no drivers
                    // leaves both empty.
                    if (driverList != null && driverList.size() > 0) {
                        driverList.clear();
                    }
                    if (originalDriverList != null && originalDriverList.size() > 0) {
                        originalDriverList.clear();
                    }
                    if (driversResponse.getAssetList() != null && driversResponse.getAssetList().size() > 0) {
                        driverList.addAll(driversResponse.getAssetList());
                        originalDriverList.addAll(driversResponse.getAssetList());
                    }
                }
            }
        });

        viewModel.getDeviceListResponse().observe(this, new Observer<GetPortableNonjioDevicesRes>() {
            @Override
            public void onChanged(GetPortableNonjioDevicesRes getPortableNonjioDevicesRes) {
                if (getPortableNonjioDevicesRes != null) {
                    if (deviceList != null && deviceList.size() > 0) {
                        deviceList.clear();
                    }
                    if (originalDeviceList != null && originalDeviceList.size() > 0) {
                        originalDeviceList.clear();
                    }
                    if (getPortableNonjioDevicesRes.getData() != null && getPortableNonjioDevicesRes.getData().size() > 0) {
                        deviceList.addAll(getPortableNonjioDevicesRes.getData());
                        originalDeviceList.addAll(getPortableNonjioDevicesRes.getData());
                    }
                }
            }
        });

        //Getting booking list response here
        viewModel.getBookingListResponse().observe(this, new Observer<SearchBookingsResponse>() {
            @Override
            public void onChanged(SearchBookingsResponse searchBookingsResponse) {
                if (searchBookingsResponse != null) {
                    assignTripDataToViews(searchBookingsResponse);
                }
            }
        });
//Getting Trip Details
        viewModel.getTripDetailsResponse().observe(this, new Observer<TripDetailsByIdResponse>() {
            @Override
            public void onChanged(TripDetailsByIdResponse tripDetailsByIdResponse) {
                if (tripDetailsByIdResponse != null) {
                    // Only the first trip record is read.
                    if (tripDetailsByIdResponse.getData() != null && tripDetailsByIdResponse.getData().get(0) != null) {
                        if (tripDetailsByIdResponse.getData().get(0).getTripselecttype() != null) {
                            // A missing trip select type is published as an empty string, so
                            // trackingType never receives null from here.
                            viewModel.trackingType.setValue(tripDetailsByIdResponse.getData().get(0).getTripselecttype());
                        } else {
                            viewModel.trackingType.setValue("");
                        }
                        assignFrequencyDataToViews();
                    }
                }
            }
        });

        viewModel.getGpsVehicleListResponse().observe(this, new Observer<GpsVehiclesResponse>() {
            @Override
            public void onChanged(GpsVehiclesResponse getRoleVehicleVehicleResponse) {

                if (getRoleVehicleVehicleResponse != null) {

                    if (gpsVehicleList != null && gpsVehicleList.size() > 0) {
                        gpsVehicleList.clear();
                    }
                    if (originalGpsVehicleList != null && originalGpsVehicleList.size() > 0) {
                        originalGpsVehicleList.clear();
                    }

                    if (getRoleVehicleVehicleResponse.getData() != null && getRoleVehicleVehicleResponse.getData().size() > 0) {
                        gpsVehicleList.addAll(getRoleVehicleVehicleResponse.getData());
                        originalGpsVehicleList.addAll(getRoleVehicleVehicleResponse.getData());
                    }
                }
            }
        });

        // Getting geofence response here
        viewModel.getGeofenceResponse().observe(this, new Observer<GetGeofenceMasterAssignedResponse>() {
            @Override
            public void onChanged(GetGeofenceMasterAssignedResponse getGeofenceMasterAssignedResponse) {
                if (getGeofenceMasterAssignedResponse != null)
                    if (getGeofenceMasterAssignedResponse.getGeofence() != null && getGeofenceMasterAssignedResponse.getGeofence().size() > 0) {
                        geofenceList.addAll(getGeofenceMasterAssignedResponse.getGeofence());
                        originalGeofenceList.addAll(getGeofenceMasterAssignedResponse.getGeofence());
                    }
            }
        });

        viewModel.getRoleWiseOldVehicleListResponse().observe(this, new Observer<GetRoleVehicleResponse>() {
            @Override
            public void onChanged(GetRoleVehicleResponse getOldRoleVehicleResponse) {
                if (getOldRoleVehicleResponse != null) {
                    // Qualified with the class name because the callback parameter has the same
                    // name as the field.
                    GenerateReportsActivity.this.getOldRoleVehicleResponse = getOldRoleVehicleResponse;
                    if (getOldRoleVehicleResponse.getAssetList() != null && getOldRoleVehicleResponse.getAssetList().size() > 0) {
                        setOldVehicleData();
                        if (simtrackAssetList.size() > 0)
                            simtrackAssetList.clear();
                        if (simtrackOriginalAssetList.size() > 0)
                            simtrackOriginalAssetList.clear();

                        for (int i = 0; i < getOldRoleVehicleResponse.getAssetList().size(); i++) {
                            if (getOldRoleVehicleResponse.getAssetList().get(i).getDriverMobileNo() != null && getOldRoleVehicleResponse.getAssetList().get(i).getDriverName() != null) {
                                // Unlike the response handled above, these are the response's own
                                // Asset objects, not copies. Any selected flag they already carry
                                // comes along, and both SIM-track lists share them.
                                simtrackAssetList.add(getOldRoleVehicleResponse.getAssetList().get(i));
                                simtrackOriginalAssetList.add(getOldRoleVehicleResponse.getAssetList().get(i));
                            }
                        }

                    }

                }
            }
        });

        viewModel.getDeafaultAlertsTypeListResponse().observe(this, new Observer<DefaultAlertsResponse>() {
            @Override
            public void onChanged(DefaultAlertsResponse defaultAlertsTypeListResponse) {
                // Passed on even when the response is null.
                setAlertsData(defaultAlertsTypeListResponse);
            }
        });

        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null) {
                    CustomToast.showShortToastMessage(context, message);
                }
            }
        });

        viewModel.getNavigate().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer naviagte) {
                // A value of 1 means the report request succeeded. Any other value is ignored.
                if (naviagte != null && naviagte == 1) {

                    // Uses the activity's reportName field, not viewModel.reportName. The same
                    // text is sent for all three event fields.
                    CustomGoogleAnalyticsHelper.sendEvent(GenerateReportsActivity.this, reportName + " Reports"
                            , reportName + " Reports"
                            , reportName + " Reports");
                    callReportStatus("Report", "Report generated and sent to your registered email. Please check your inbox.", 200, false);
                }
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading)
                    showProgressDialog();
                else
                    dismissProgressDialog();
            }
        });


        viewModel.getConfigureListResponse().observe(this, new Observer<ConfigureListRes>() {
            @Override
            public void onChanged(ConfigureListRes configureListRes) {
                // Configure data is replaced only when the new data is non-empty. Otherwise the
                // old data is kept and the frequency views are not rebuilt.
                if (configureListRes != null && configureListRes.getData() != null && configureListRes.getData().size() > 0) {
                    if (viewModel.configureData != null && viewModel.configureData.size() > 0)
                        viewModel.configureData.clear();
                    viewModel.configureData.addAll(configureListRes.getData());
                    assignFrequencyDataToViews();
                }
            }
        });
        viewModel.getTemplateDropdown().observe(this, new Observer<GetTemplateDropdownRes>() {
            @Override
            public void onChanged(GetTemplateDropdownRes getTemplateDropdownRes) {
                if (getTemplateDropdownRes != null) {
                    if (getTemplateDropdownRes.getData() != null && getTemplateDropdownRes.getData().size() > 0) {
                        if (viewModel.templateData != null && viewModel.templateData.size() > 0) {
                            viewModel.templateData.clear();
                        }
                        viewModel.templateData.addAll(getTemplateDropdownRes.getData());
                    }
                    // Runs even when the response has no data, so the views are rebuilt from
                    // whatever templateData already held.
                    assignTemplateDataToViews(viewModel.templateData);
                }
            }
        });


        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer resourceId) {
                if (resourceId == R.ids.back_ib)
                    onBackPressed();
                else if (resourceId == R.ids.select_alert) {
                    // An empty working alert list is refilled from the original before the alert
                    // screen opens.
                    if (alertList != null && alertList.size() == 0)
                        alertList.addAll(originalAlertList);
                    Bundle bundle = new Bundle();
                    if (alertList != null && alertList.size() > 0) {
                        bundle.putParcelableArrayList("alert", alertList);
                        Intent mIntent = new Intent(GenerateReportsActivity.this, HeatMapAlertsActivity.class);
                        // If HeatMapAlertsActivity is already in the task, the activities above it
                        // are cleared and it comes to the front.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.putExtras(bundle);
                        // Request code 9 marks this launch when its result comes back.
                        startActivityForResult(mIntent, 9);
                    } else {
                        viewModel.message.setValue("No Data Available");
                    }

                } else if (resourceId == R.ids.generate_ll) {
                    // For these two report types every vehicle in the working list is added to the
                    // selection, not just the ticked ones. selectedAssetList is not cleared first,
                    // so it keeps what it already held.
                    if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equals("cargo-trip-master") || viewModel.reportType.getValue().equals("Inandout"))) {
                        if (assetList != null && assetList.size() > 0) {
                            selectedAssetList.addAll(assetList);
                        }
                    }
                    // All selections and the archive flag are handed to the view model before
                    // either validation method is called.
                    viewModel.selectedDrivers.setValue(selectedDriverList);
                    viewModel.selectedVehicles.setValue(selectedAssetList);
                    viewModel.selectedGpsVehicles.setValue(selectedGpsVehilceList);
                    viewModel.selectedAlerts.setValue(selectedAlertList);
                    viewModel.selectedDevices.setValue(selectedDeviceList);
                    viewModel.selectedSimTrackVehicles.setValue(selectedSimtrackAssetList);
                    viewModel.isArchiveReport.setValue(isArchive);
                    // Vehicle History reads the trip id typed into the form and uses its own
                    // validation.
                    if (viewModel.reportType.getValue() != null && viewModel.reportType.getValue().equals("VehicleHistory")) {
                        viewModel.enteredTripId.setValue(binding.etTripId.getText().toString());
                        viewModel.validateVehicleHistoryForm();
                    } else
                        viewModel.validateForm();

                } else if (resourceId == R.ids.go_ll) {
                    // Pressing go turns on archive mode. The flag reaches the view model on the
                    // next generate.
                    isArchive = true;
                    checkAccessRights();
                    handleReportData();
                    if (viewModel.reportName.getValue() != null && (viewModel.reportName.getValue().equals("Master Cargo Trips") || viewModel.reportName.getValue().equals("Ignition Master"))) {

                        // The cached templates are shown right away, then the template list is
                        // requested again.
                        assignTemplateDataToViews(viewModel.templateData);
                        viewModel.callGetTemplateListApiCall(false);
                    }

                    if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equals("driver") || viewModel.reportType.getValue().equals("FACE_RECOGNITION") || viewModel.reportType.getValue().equals("New_Driver_Report")))
                        viewModel.callGetDriverListApiCall(true);

                    // For these two reports the vehicle data is rebuilt from the old-vehicle
                    // response.
                    if (viewModel.reportName.getValue() != null && (viewModel.reportName.getValue().equals("Ignition Analytics") || viewModel.reportName.getValue().equals("Ignition Master"))) {
                        setOldVehicleData();
                    }


                } else if (resourceId == R.ids.select_geofence) {
                    if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Custom Geofence In Out")) {
                        if (geofenceList != null && geofenceList.size() > 0) {
                            showGeofencesPopup();
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                } else if (resourceId == R.ids.select_vehicle) {

                    // The vehicle picker depends on the report name. Time Based Distance uses the
                    // GPS vehicle list, Vehicle History has its own popup, and all other reports
                    // share the general popup. For Ignition Trip Distance that popup gets false.
                    if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Time Based Distance")) {

                        if (gpsVehicleList != null && gpsVehicleList.size() == 0) {
                            gpsVehicleList.addAll(originalGpsVehicleList);
                        }
                        if (gpsVehicleList != null && gpsVehicleList.size() > 0) {
                            // Any open popup of this kind is dismissed before a new one is shown,
                            // so two never stack.
                            if (gpsVehiclesPopupWindow != null)
                                gpsVehiclesPopupWindow.dismiss();
                            showGpsVehiclesPopupWindow();
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    } else if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Vehicle History")) {
                        if (assetList != null && assetList.size() == 0)
                            assetList.addAll(originalAssetList);
                        if (assetList != null && assetList.size() > 0) {
                            if (vehicleHistoryPopupWindow != null)
                                vehicleHistoryPopupWindow.dismiss();
                            showVehicleHistoryVehiclesPopup();
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }

                    } else {
                        if (assetList != null && assetList.size() == 0)
                            assetList.addAll(originalAssetList);
                        if (assetList != null && assetList.size() > 0) {
                            if (vehiclesPopupWindow != null)
                                vehiclesPopupWindow.dismiss();
                            if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Ignition Trip Distance")) {
                                showVehiclesPopupWindow(false);
                            } else {
                                showVehiclesPopupWindow(true);
                            }
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                } else if (resourceId == R.ids.select_driver) {
                    // These report types use the driver popup. Sim Track uses the SIM-track
                    // vehicle list. Any other report gets no popup here.
                    if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equalsIgnoreCase("driver")
                            || viewModel.reportType.getValue().equalsIgnoreCase("New_Driver_Report") ||
                            viewModel.reportType.getValue().equalsIgnoreCase("FACE_RECOGNITION")
                            ||viewModel.reportType.getValue().equalsIgnoreCase("FR_REPORT")
                    )) {
                        if (driverList != null && driverList.size() > 0) {
                            if (driversPopupWindow != null)
                                driversPopupWindow.dismiss();
                            showDriversPopupWindow();
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    } else if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Sim Track")) {
                        if (simtrackAssetList != null && simtrackAssetList.size() > 0) {
                            if (simtrackdriversPopupWindow != null)
                                simtrackdriversPopupWindow.dismiss();
                            showSimTrackDriversPopup();
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                    // This refill runs after the checks above. When the list was empty, the user
                    // still sees "No Data Available" on this tap, and only the next tap sees the
                    // refilled list.
                    if (driverList != null && driverList.size() == 0) {
                        driverList.addAll(originalDriverList);
                    }

                } else if (resourceId == R.ids.select_device) {
                    if (deviceList != null && deviceList.size() > 0) {
                        if (devicesPopupWindow != null)
                            devicesPopupWindow.dismiss();
                        showDevicesPopupWindow();
                    } else {
                        viewModel.message.setValue("No Data Available");
                    }
                } else if (resourceId == R.ids.remove_template_iv) {
                    // Removing the template resets all four parts together: index back to -1,
                    // spinner to its first entry, template text cleared, remove icon hidden.
                    defalutTemplateIndex = -1;
                    binding.spinnerTemplate.setSelection(0);
                    viewModel.template = "";
                    binding.removeTemplateIv.setVisibility(View.GONE);
                }
            }
        });

        //Back toolbar button click event here
        viewModel.getImageBackButton().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isIMGClciked) {
                // Any emission shows the dialog, including false or null.
                alertDialog();
            }
        });

        viewModel.isCallApis.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCalls) {
                // Null or false emissions do not trigger the API calls.
                if (isCalls != null && isCalls) {
                    callApis();
                }
            }
        });

    }
}
