package com.galsavik.fleetowner.activities;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.FleetOwnerIMEIAdapter;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.Details;
import com.galsavik.fleetowner.models.addvehicle_get_updateddate.GetAddVehicelDateUpdateResponse;
import com.galsavik.fleetowner.models.addvehicle_get_updateddate.GetAddVehicelDateUpdateResponseData;
import com.galsavik.fleetowner.models.config_values.FuelType;
import com.galsavik.fleetowner.models.config_values.ManufactureYear;
import com.galsavik.fleetowner.models.config_values.VehicleCapacity;
import com.galsavik.fleetowner.models.driver_status.GetDriverStatusRequest;
import com.galsavik.fleetowner.models.driver_status.GetDriverStatusResponse;
import com.galsavik.fleetowner.models.imei_whitelist.ImeiWhitelistResponse;
import com.galsavik.fleetowner.models.mqtt_credentials.GetMQTTCredentialsRequest;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for adding a vehicle, or editing one when typeStr equals "EDIT" in any letter case; any
 * other value, or null, means add mode. It is its own click, spinner and IMEI-selection listener.
 */
public class AddVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FleetOwnerIMEIAdapter.IMEISelectionInterface {

    RetrofitService retrofitService;

    private Context mcontext;

    TextView driverTV, vehicleContractorTV;
    LinearLayout addNewVehicleLL, editVehicleLL, driverLL, contractorLL, vehicleContractorLL;
    List<com.galsavik.fleetowner.models.imei_list.Data> newImeiList;
    List<FuelType> fuelTypeList;
    List<VehicleCapacity> vehicleCapacityList;
    List<ManufactureYear> yearOfManufactureList;
    List<Details> makeList, modelList, vehicleTypeList;

    List<String> makeArray, modelArray, fuelTypeArray, yearOfManufactureArray, vehicleTypesArray, vehicleCapacityArray;
    private String odometerReading;
    String typeStr, clientIDStr, ownershipType, driverMobileNoStr, trackingStr, accessTokenStr, userIDStr;
    ImeiWhitelistResponse imeiWhitelistResponse;
    String driverTagNameStr, driverRegNoStr, driverStr, contractorIDStr;
    EditText etOdometerReading;

    Vehicle vehicleDetails;

    private void callDriverStatus() {

        GetDriverStatusRequest request = new GetDriverStatusRequest();
        // clientIDStr must hold a plain integer; null or non-numeric text throws
        // NumberFormatException here, before any request is sent.
        request.setClientid(Integer.parseInt(clientIDStr));

        // Save mode 2 marks an edit and 1 an add. Driver number, registration and tag name are
        // sent the same way in every branch.
        if (typeStr != null) {
            if (!typeStr.isEmpty() && typeStr.equalsIgnoreCase("EDIT")) {
                request.setIsavemode(2);
                request.setDrivermno(driverMobileNoStr);
                request.setRegno(driverRegNoStr);
                request.setTagname(driverTagNameStr);
            } else {
                request.setIsavemode(1);
                request.setDrivermno(driverMobileNoStr);
                request.setRegno(driverRegNoStr);
                request.setTagname(driverTagNameStr);
            }
        } else {
            request.setIsavemode(1);
            request.setDrivermno(driverMobileNoStr);
            request.setRegno(driverRegNoStr);
            request.setTagname(driverTagNameStr);
        }

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        retrofitService.getDriverStatus(request, headers).enqueue(new Callback<GetDriverStatusResponse>() {
            @Override
            public void onResponse(Call<GetDriverStatusResponse> call, Response<GetDriverStatusResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        GetDriverStatusResponse getDriverStatusResponse = response.body();
                        // This checks the status field inside the body, not the HTTP code, which
                        // has already passed isSuccessful().
                        if (getDriverStatusResponse.getStatus() == 200) {

                            if (typeStr != null) {
                                if (!typeStr.isEmpty() && typeStr.equalsIgnoreCase("EDIT")) {
                                    // A null trackingStr throws here. The catch below absorbs it,
                                    // so nothing is called and no toast is shown.
                                    if (trackingStr.equalsIgnoreCase("GPS")) {
                                        // In edit mode the stored IMEI response is used only when
                                        // the vehicle had no tracker (hasnotracker == 1), so a
                                        // tracker is being attached now.
                                        if (imeiWhitelistResponse != null && vehicleDetails.getHasnotracker() == 1) {
                                            callHarmanAPi(imeiWhitelistResponse);
                                        } else {

                                            // When the vehicle already has a non-empty PDID and a
                                            // tracker, the device's last update date is fetched
                                            // first. Every other case falls through to the
                                            // no-tracker edit with the current time in
                                            // milliseconds and an empty second argument.
                                            if (vehicleDetails.getPdid() != null) {

                                                if (!vehicleDetails.getPdid().isEmpty()) {

                                                    if (vehicleDetails.getHasnotracker() == 0) {
                                                        callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                                    } else {
                                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                                        handlingNoTrackerEditRequest(currentTime, "");
                                                    }


                                                } else {
                                                    String currentTime = String.valueOf(System.currentTimeMillis());
                                                    handlingNoTrackerEditRequest(currentTime, "");
                                                }

                                            } else {
                                                String currentTime = String.valueOf(System.currentTimeMillis());
                                                handlingNoTrackerEditRequest(currentTime, "");
                                            }

                                        }
                                    } else {


                                        if (vehicleDetails.getPdid() != null) {

                                            if (!vehicleDetails.getPdid().isEmpty()) {

                                                if (vehicleDetails.getHasnotracker() == 0) {
                                                    callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                                } else {
                                                    String currentTime = String.valueOf(System.currentTimeMillis());
                                                    handlingNoTrackerEditRequest(currentTime, "");
                                                }


                                            } else {
                                                String currentTime = String.valueOf(System.currentTimeMillis());
                                                handlingNoTrackerEditRequest(currentTime, "");
                                            }

                                        } else {
                                            String currentTime = String.valueOf(System.currentTimeMillis());
                                            handlingNoTrackerEditRequest(currentTime, "");
                                        }

                                    }
                                } else {
                                    // In add mode a GPS vehicle with a scanned IMEI goes through
                                    // callHarmanAPi; without one it is added as a no-tracker
                                    // vehicle.
                                    if (trackingStr.equalsIgnoreCase("GPS")) {
                                        if (imeiWhitelistResponse != null) {
                                            callHarmanAPi(imeiWhitelistResponse);
                                        } else {
                                            String currentTime = String.valueOf(System.currentTimeMillis());
                                            callNoTrackerAddVehicleApi(currentTime, "");
                                        }
                                    } else {
                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                        callNoTrackerAddVehicleApi(currentTime, "");
                                    }
                                }
                            } else {
                                if (trackingStr.equalsIgnoreCase("GPS")) {
                                    if (imeiWhitelistResponse != null) {
                                        callHarmanAPi(imeiWhitelistResponse);
                                    } else {
                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                        callNoTrackerAddVehicleApi(currentTime, "");
                                    }
                                } else {
                                    String currentTime = String.valueOf(System.currentTimeMillis());
                                    callNoTrackerAddVehicleApi(currentTime, "");
                                }
                            }

                        } else {
                            // When the driver check fails only because no driver contact was
                            // given, the save still goes ahead. The routing matches the 200 path
                            // except for the two add-mode cases marked below. The match is
                            // case-insensitive.
                            if(getDriverStatusResponse.getMessage()!=null && getDriverStatusResponse.getMessage().equalsIgnoreCase("Driver contact is required")){
                                if (typeStr != null) {
                                    if (!typeStr.isEmpty() && typeStr.equalsIgnoreCase("EDIT")) {
                                        if (trackingStr.equalsIgnoreCase("GPS")) {
                                            if (imeiWhitelistResponse != null && vehicleDetails.getHasnotracker() == 1) {
                                                callHarmanAPi(imeiWhitelistResponse);
                                            } else {

                                                if (vehicleDetails.getPdid() != null) {

                                                    if (!vehicleDetails.getPdid().isEmpty()) {

                                                        if (vehicleDetails.getHasnotracker() == 0) {
                                                            callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                                        } else {
                                                            String currentTime = String.valueOf(System.currentTimeMillis());
                                                            handlingNoTrackerEditRequest(currentTime, "");
                                                        }


                                                    } else {
                                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                                        handlingNoTrackerEditRequest(currentTime, "");
                                                    }

                                                } else {
                                                    String currentTime = String.valueOf(System.currentTimeMillis());
                                                    handlingNoTrackerEditRequest(currentTime, "");
                                                }

                                            }
                                        } else {


                                            if (vehicleDetails.getPdid() != null) {

                                                if (!vehicleDetails.getPdid().isEmpty()) {

                                                    if (vehicleDetails.getHasnotracker() == 0) {
                                                        callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                                    } else {
                                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                                        handlingNoTrackerEditRequest(currentTime, "");
                                                    }


                                                } else {
                                                    String currentTime = String.valueOf(System.currentTimeMillis());
                                                    handlingNoTrackerEditRequest(currentTime, "");
                                                }

                                            } else {
                                                String currentTime = String.valueOf(System.currentTimeMillis());
                                                handlingNoTrackerEditRequest(currentTime, "");
                                            }

                                        }
                                    } else {
                                        // Here a GPS vehicle without a whitelist response triggers
                                        // no call at all.
                                        if (trackingStr.equalsIgnoreCase("GPS")) {
                                            if (imeiWhitelistResponse != null) {
                                                callHarmanAPi(imeiWhitelistResponse);
                                            }
                                        } else {
                                            String currentTime = String.valueOf(System.currentTimeMillis());
                                            callNoTrackerAddVehicleApi(currentTime, "");
                                        }
                                    }
                                } else {
                                    if (trackingStr.equalsIgnoreCase("GPS")) {
                                        if (imeiWhitelistResponse != null) {
                                            callHarmanAPi(imeiWhitelistResponse);
                                        } else {
                                            String currentTime = String.valueOf(System.currentTimeMillis());
                                            callAddVehicleApi(currentTime, "");
                                        }
                                    } else {
                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                        callNoTrackerAddVehicleApi(currentTime, "");
                                    }
                                }
                            }else if(getDriverStatusResponse.getStatus()!=401){
                                CustomToast.showLongToastMessage(mcontext, "" + getDriverStatusResponse.getMessage());
                            }
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GetDriverStatusResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    // Fetches the device's last update date for the PDID, then updates the odometer or edits the vehicle.
    private void callHarmanWhiteListAPIHere(String pdid) {
        // This try covers only building and enqueueing the request. The callbacks run later,
        // outside it.
        try {
            showProgressDialog();
            Map<String, String> myHeaders = new HashMap<String, String>();
            myHeaders.put("Content-Type", "application/json");
            myHeaders.put("Authorization", "Bearer " + accessTokenStr);
            myHeaders.put("tokenuserid", userIDStr);

            GetMQTTCredentialsRequest getAddVehicelDateUpdateRequest = new GetMQTTCredentialsRequest();
            getAddVehicelDateUpdateRequest.setPdid(pdid);

            retrofitService.handleHarmanGetDateUpdateAPIRequestCall(getAddVehicelDateUpdateRequest, myHeaders).enqueue(new Callback<GetAddVehicelDateUpdateResponse>() {
                @Override
                public void onResponse(Call<GetAddVehicelDateUpdateResponse> call, Response<GetAddVehicelDateUpdateResponse> response) {
                    GetAddVehicelDateUpdateResponse getAddVehicelDateUpdateResponse = response.body();
                    if (getAddVehicelDateUpdateResponse != null && getAddVehicelDateUpdateResponse.getStatus()==200) {

                        if (getAddVehicelDateUpdateResponse.getData() != null) {
                            GetAddVehicelDateUpdateResponseData getAddVehicelDateUpdateResponseData = getAddVehicelDateUpdateResponse.getData();


                            if (getAddVehicelDateUpdateResponseData.getData().getDevices() != null) {
                                if (getAddVehicelDateUpdateResponseData.getData().getDevices().getVehicle() != null) {
                                    List<com.galsavik.fleetowner.models.addvehicle_get_updateddate.Vehicle> vehicle = getAddVehicelDateUpdateResponseData.getData().getDevices().getVehicle();
                                    // Only the first vehicle and its first device are read, so
                                    // both lists must be non-empty.
                                    if (vehicle.get(0).getDevice() != null) {

                                        String dateupdated = vehicle.get(0).getDateupdated();
                                        // This local pdid shadows the parameter. The value passed
                                        // on comes from the response, not from the caller.
                                        String pdid = vehicle.get(0).getDevice().get(0).getPdid();

                                        // The odometer is updated only when the field is non-empty
                                        // and its text differs from odometerReading. The
                                        // comparison is on strings, so "1200" and "1200.0" count
                                        // as different. Otherwise the plain edit runs.
                                        if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty() && !odometerReading.equals(etOdometerReading.getText().toString())) {
                                            updateOdometerReading(dateupdated, pdid);
                                        } else {
                                            callHarmanEditApi(dateupdated, pdid);
                                        }

                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, getAddVehicelDateUpdateResponse.getMessage());
                                        dismissProgressDialog();
                                    }
                                } else {
                                    CustomToast.showLongToastMessage(mcontext, getAddVehicelDateUpdateResponse.getMessage());
                                    dismissProgressDialog();
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, getAddVehicelDateUpdateResponse.getMessage());
                                dismissProgressDialog();
                            }

                        } else {
                            CustomToast.showLongToastMessage(mcontext, getAddVehicelDateUpdateResponse.getMessage());
                            dismissProgressDialog();
                        }
                    } else if (getAddVehicelDateUpdateResponse == null || getAddVehicelDateUpdateResponse.getStatus()==401) {
                        if (getAddVehicelDateUpdateResponse != null && getAddVehicelDateUpdateResponse.getStatus() == 400) {
                            CustomToast.showLongToastMessage(mcontext, getAddVehicelDateUpdateResponse.getMessage());
                        } else if (response.code() == 403) {
                            dismissProgressDialog();
                            CustomToast.showLongToastMessage(mcontext, "Access denied" + "Please enter valid PDID for AccessDeniedException");
                        } else {
                            dismissProgressDialog();
                            CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                        }
                    }

                }

                @Override
                public void onFailure(Call<GetAddVehicelDateUpdateResponse> call, Throwable t) {
                    // On a network or parse failure the dialog is closed before the message, so
                    // the screen is not left blocked.
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rb_own) {
            // Ownership is sent as a string: "1" for own, "2" for contractor. In edit mode the
            // existing driver text is kept instead of reset through handleValues.
            ownershipType = "1";
            if (typeStr != null) {
                if (typeStr.equalsIgnoreCase("EDIT")) {
                    driverTV.setText(driverStr);
                } else {
                    handleValues(1);
                }
            } else {
                handleValues(1);
            }
            driverLL.setVisibility(View.VISIBLE);
            contractorLL.setVisibility(View.GONE);
            vehicleContractorLL.setVisibility(View.GONE);
        } else if (id == R.id.rb_contractor) {
            ownershipType = "2";
            if (typeStr != null) {
                if (typeStr.equalsIgnoreCase("EDIT")) {
                    // Edit mode shows the fixed label "Transporter" instead of resetting the
                    // contractor selection.
                    vehicleContractorTV.setText("Transporter");
                    driverTV.setText(driverStr);
                } else {
                    handleValues(2);
                }
            } else {
                handleValues(2);
            }
            driverLL.setVisibility(View.VISIBLE);
            contractorLL.setVisibility(View.GONE);
            vehicleContractorLL.setVisibility(View.VISIBLE);
        } else if (id == R.id.ll_add_new_vehicle) {

            // The button stays disabled for 5000 ms so repeated taps cannot submit twice. A
            // disabled view receives no clicks, and the Handler re-enables it on the main thread's
            // looper.
            addNewVehicleLL.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // re-enable the button
                    addNewVehicleLL.setEnabled(true);
                }
            }, 5000L);

            // Validation starts at once; the delay only controls when the button can be pressed
            // again.
            validateAddVehicle();
        } else if (id == R.id.ll_edit_vehicle) {

            editVehicleLL.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // re-enable the button
                    editVehicleLL.setEnabled(true);
                }
            }, 5000L);

            // Add and edit share one validation path. The mode comes from typeStr, not from which
            // button was pressed.
            validateAddVehicle();
        } else if (id == R.id.back_ib) {
            finish();
        } else if (id == R.id.ll_vehicle_contractor) {
            Intent intent = new Intent(mcontext, FleetOwnerFleetContractorsActivity.class);
            intent.putExtra("ROUTE", "Vehicle");
            // The picked contractor comes back to the result handler with request code 104.
            startActivityForResult(intent, 104);
        } else if (id == R.id.ll_driver) {
            Intent intent = new Intent(mcontext, FleetOwnerDriversActivity.class);
            intent.putExtra("ROUTE", "Vehicle");
            // The current contractor ID, possibly null, is passed along so the driver list can use
            // it.
            intent.putExtra("CONTRACTOR_ID", contractorIDStr);
            startActivityForResult(intent, 105);
        } else if (id == R.id.ll_add_more) {
            showAddMoreVehicleTypesDialog();
        } else if (id == R.id.ib_qr) {
            Intent intent = new Intent(mcontext, FleetOwnerScanActivity.class);
            // The scan result comes back with request code 103.
            startActivityForResult(intent, 103);
        } else if (id == R.id.ib_sync) {

            // All cached dropdown data is cleared before the reload. In add mode with no whitelist
            // response nothing is reloaded, so the lists stay empty.
            newImeiList = new ArrayList<>();
            fuelTypeList = new ArrayList<>();
            vehicleCapacityList = new ArrayList<>();
            yearOfManufactureList = new ArrayList<>();
            makeList = new ArrayList<>();
            modelList = new ArrayList<>();
            vehicleTypeList = new ArrayList<>();

            fuelTypeArray = new ArrayList<>();
            makeArray = new ArrayList<>();
            modelArray = new ArrayList<>();
            vehicleCapacityArray = new ArrayList<>();
            vehicleTypesArray = new ArrayList<>();
            yearOfManufactureArray = new ArrayList<>();

            if (typeStr != null) {
                if (typeStr.equalsIgnoreCase("EDIT")) {
                    callConfigValuesApi();
                } else {
                    if (imeiWhitelistResponse != null) {
                        // In add mode, config is reloaded for a multi-IMEI response, or for a
                        // single IMEI that is not yet onboard. The data list must hold at least
                        // one entry.
                        if (imeiWhitelistResponse.getData().size() > 1) {
                            callConfigValuesApi();
                        } else {
                            if (!imeiWhitelistResponse.getData().get(0).getOnboard()) {
                                callConfigValuesApi();
                            }
                        }
                    }
                }
            } else {
                if (imeiWhitelistResponse != null) {
                    if (imeiWhitelistResponse.getData().size() > 1) {
                        callConfigValuesApi();
                    } else {
                        if (!imeiWhitelistResponse.getData().get(0).getOnboard()) {
                            callConfigValuesApi();
                        }
                    }
                }
            }
        } else if (id == R.id.imv_remove_driver) {
            // The de-assign dialog opens only when a driver name is shown.
            if (driverTV.getText().toString() != null && !driverTV.getText().toString().isEmpty()) {
                showConfirmDeAssignDriverDialog();
            }
        } else if (id == R.id.rl_et_odometer_reading_date) {
            showPickDateTime();
        }
    }

}
