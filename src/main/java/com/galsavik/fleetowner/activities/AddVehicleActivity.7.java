package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.FleetOwnerIMEIAdapter;
import com.galsavik.fleetowner.models.add_vehicle.AddVehicleRequest;
import com.galsavik.fleetowner.models.add_vehicle.AddVehicleResponse;
import com.galsavik.fleetowner.models.contractor.Contractor;
import com.galsavik.fleetowner.models.driver.Driver;
import com.galsavik.fleetowner.models.imei_whitelist.ImeiWhitelistResponse;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form screen for adding or editing a vehicle. It checks the fields, then goes through
 * driver-status and whitelist calls before the add-vehicle request is sent.
 */
public class AddVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FleetOwnerIMEIAdapter.IMEISelectionInterface {

    private int statusHnadlerCount;
    private int enteredOdometerReading;
    private Context mcontext;
    TextView vehicleNameTV,vehicleRegNoTV,vehicleContractorTV,driverTV;
    public Contractor contractor;
    Driver drivers;
    RetrofitService retrofitService;
    List<String> imeiArray;
    AutoCompleteTextView imeiSelectedACTV;
    EditText etOdometerReading;
    private TextView tvOdometerReadingDate;
    String accessTokenStr,userIDStr,mobileNoStr,clientIDStr,enterpriseCodeStr,ownershipType;
    String whitelistedImeiStr,tagNameStr,registrationNoStr,driverStr,vehicleTypeStr,
            fuelTypeStr,vehicleMakeStr,vehicleModelStr,manufactureYearStr;
    String userName,vehicleContractorStr,typeStr,driverTagNameStr,driverRegNoStr,driverMobileNoStr,trackingStr;
    int vehicleCapacityValue,variantTypeStrValue,vehicleTypeValue,vehicleMakeValue,vehicleModelValue;
    Vehicle vehicleDetails;
    ImeiWhitelistResponse imeiWhitelistResponse;

    /**
     * Checks run in order and stop at the first failure, which shows its toast. Only when all
     * checks pass is the flow started, through callDriverStatus or callHarmanWhiteListAPIHere,
     * depending on mode, tracking and ownership.
     */
    private void validateAddVehicle() {

        // In add mode (typeStr null or not "EDIT"), an IMEI typed in that is not in imeiArray is
        // cleared, so only a listed IMEI can be sent. In EDIT mode the field is left as it is.
        if (typeStr != null) {
            if (!typeStr.equalsIgnoreCase("EDIT")) {
                if (!imeiArray.contains(imeiSelectedACTV.getText().toString())) {
                    imeiSelectedACTV.setText("");
                }
            }
        } else {
            if (!imeiArray.contains(imeiSelectedACTV.getText().toString())) {
                imeiSelectedACTV.setText("");
            }
        }
        // Any exception raised while reading or checking the fields is printed and ends the
        // method, with no toast and no request.
        try {

            tagNameStr = vehicleNameTV.getText().toString();

            if (tagNameStr != null && !tagNameStr.isEmpty()) {

                tagNameStr = vehicleNameTV.getText().toString().trim();

            } else {
                tagNameStr = "";
            }

            registrationNoStr = vehicleRegNoTV.getText().toString();
            driverStr = driverTV.getText().toString();
            vehicleContractorStr = vehicleContractorTV.getText().toString();
            driverTagNameStr = vehicleNameTV.getText().toString();

            driverRegNoStr = vehicleRegNoTV.getText().toString();


            if (trackingStr == "GPS") {

                whitelistedImeiStr = imeiSelectedACTV.getText().toString();
                String odoMeterReading = etOdometerReading.getText().toString().trim();
                if (odoMeterReading != null && !odoMeterReading.isEmpty()) {

                    try {
                        // A blank or non-numeric reading leaves enteredOdometerReading at its
                        // previous value, which starts at 0.
                        enteredOdometerReading = Integer.parseInt(odoMeterReading);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else {
                whitelistedImeiStr = "";
            }


            // The tag name is trimmed and must be 1 to 24 characters long. The registration number
            // is not trimmed and must be 4 to 12 characters; for example, "MH12AB1234" has 10 and
            // passes.
            if (tagNameStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.enter_tag_name));
            } else if (tagNameStr.length() < 1) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.vehicle_tag_name_validation));
            } else if (tagNameStr.length() > 24) {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.vehicle_tag_name_length_validation));
            } else if (registrationNoStr.length() < 4) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.enter_reg_number));
            } else if (registrationNoStr.length() > 12) {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.vehicle_reg_no_length_validation));
            }

            else if (vehicleTypeStr.isEmpty() || vehicleTypeStr.equalsIgnoreCase("Select Vehicle Type")) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_vehicle_type));
            }

            else if (vehicleTypeValue==0) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_vehicle_type));
            }
            else if (vehicleMakeValue==0) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_required_fields));
            }
            else if (vehicleMakeStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_required_fields));
            }
            else if (vehicleModelValue == 0) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_required_fields));
            }  else if (vehicleModelStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_required_fields));
            }
            else if (
                    (manufactureYearStr != null && manufactureYearStr.isEmpty()) ||
                            manufactureYearStr.equalsIgnoreCase("Select Manufacture Year")) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_manufacture_year));
            }




            else if ((fuelTypeStr != null && fuelTypeStr.isEmpty()) || (fuelTypeStr.equalsIgnoreCase("Select Fuel"))) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_fuel));
            }

            else if ((enteredOdometerReading > 900000)) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.odometer_validation));
            }


            else {

                // When ownershipType is "2", a contractor is required before any call is made. An
                // empty value or the placeholder "Transporter" counts as none chosen.
                if (typeStr != null) {

                    if (trackingStr.equalsIgnoreCase("GPS")) {

                        if (typeStr.equalsIgnoreCase("EDIT")) {

                            if (ownershipType.equalsIgnoreCase("2")) {
                                if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                } else {

                                    // When editing a GPS vehicle, a known driver mobile number
                                    // goes through the driver-status check. Otherwise a vehicle
                                    // with a tracker (getHasnotracker() == 0) is whitelisted again
                                    // under its existing pdid.
                                    if (driverMobileNoStr != null && !driverMobileNoStr.isEmpty()) {
                                        callDriverStatus();
                                    } else if (vehicleDetails.getHasnotracker() == 0) {
                                        callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                    }
                                }

                            } else {

                                if (driverMobileNoStr != null && !driverMobileNoStr.isEmpty()) {
                                    callDriverStatus();
                                } else if (vehicleDetails.getHasnotracker() == 0) {
                                    callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                } else {
                                    if (typeStr.equalsIgnoreCase("EDIT") && trackingStr.equalsIgnoreCase("GPS")) {
                                        if (imeiWhitelistResponse != null) {
                                            callHarmanAPi(imeiWhitelistResponse);
                                        }

                                    }
                                }
                            }

                        } else {
                            if (imeiWhitelistResponse != null) {

                                if (ownershipType.equalsIgnoreCase("2")) {
                                    if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                        CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                    } else {
                                        callDriverStatus();
                                    }
                                } else {
                                    callDriverStatus();
                                }


                            } else {


                                if (ownershipType.equalsIgnoreCase("2")) {
                                    if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                        CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                    } else {
                                        callDriverStatus();
                                    }
                                } else {
                                    callDriverStatus();
                                }


                            }
                        }


                    } else {
                        if (typeStr.equalsIgnoreCase("EDIT")) {

                            if (ownershipType.equalsIgnoreCase("2")) {
                                if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                } else {
                                    callDriverStatus();
                                }
                            } else {
                                callDriverStatus();
                            }

                        } else {


                            if (ownershipType.equalsIgnoreCase("2")) {
                                if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                } else {
                                    callDriverStatus();
                                }
                            } else {
                                callDriverStatus();
                            }

                        }
                    }

                } else {

                    if (trackingStr.equalsIgnoreCase("GPS")) {

                        if (imeiWhitelistResponse != null) {
                            if (ownershipType.equalsIgnoreCase("2")) {
                                if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                } else {
                                    callDriverStatus();
                                }
                            } else {
                                callDriverStatus();
                            }
                        } else {
                            if (ownershipType.equalsIgnoreCase("2")) {
                                if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                } else {
                                    callDriverStatus();
                                }
                            } else {
                                callDriverStatus();
                            }
                        }
                    } else {
                        if (ownershipType.equalsIgnoreCase("2")) {
                            if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                            } else {
                                callDriverStatus();
                            }
                        } else {
                            callDriverStatus();
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The blank driver value or the placeholder "Driver" means no driver is chosen. In that case a
     * driver with empty strings, ownership 0 and an empty contractor is sent.
     */
    private void callAddVehicleApi(String from,String pdid) {



        if (driverStr.isEmpty() || driverStr.equalsIgnoreCase("Driver")) {

            // No driver selected: send an empty driver
            com.galsavik.fleetowner.models.add_vehicle.Contractor emptyContractor = new com.galsavik.fleetowner.models.add_vehicle.Contractor();
            emptyContractor.setContact("");
            emptyContractor.setId("");
            emptyContractor.setName("");

            com.galsavik.fleetowner.models.add_vehicle.Driver emptyDriver = new com.galsavik.fleetowner.models.add_vehicle.Driver();
            emptyDriver.setContact("");
            emptyDriver.setId("");
            emptyDriver.setName("");
            emptyDriver.setOwnership(0);
            emptyDriver.setContractor(emptyContractor);

            handlingRequest(emptyDriver,from,pdid);

        } else {

            com.galsavik.fleetowner.models.add_vehicle.Contractor contractorr = new com.galsavik.fleetowner.models.add_vehicle.Contractor();

            if (ownershipType.equalsIgnoreCase("1")) {
                contractorr.setContact("");
                contractorr.setId("");
                contractorr.setName("");
            } else if (ownershipType.equalsIgnoreCase("2") && drivers.getContractor() != null) {
                contractorr.setContact(drivers.getContractor().getContact());
                contractorr.setId(drivers.getContractor().getId());
                contractorr.setName(drivers.getContractor().getName());
            }

            // This block sets the final contractor values and replaces any set just above. The
            // contractor is copied only when it has a name; otherwise all three fields are empty
            // strings.
            if (drivers.getContractor() != null) {

                if (drivers.getContractor().getName() != null) {
                    contractorr.setContact(drivers.getContractor().getContact());
                    contractorr.setId(drivers.getContractor().getId());
                    contractorr.setName(drivers.getContractor().getName());
                } else {
                    contractorr.setContact("");
                    contractorr.setId("");
                    contractorr.setName("");
                }
            } else {
                contractorr.setContact("");
                contractorr.setId("");
                contractorr.setName("");
            }

            com.galsavik.fleetowner.models.add_vehicle.Driver driver = new com.galsavik.fleetowner.models.add_vehicle.Driver();
            // drivers must be set whenever a driver name is shown in driverTV.
            driver.setContact(drivers.getContact());
            driver.setId(drivers.getId());
            driver.setName(drivers.getName());
            driver.setOwnership(drivers.getOwnership());
            driver.setContractor(contractorr);

            handlingRequest(driver,from,pdid);

        }
    }

    /**
     * Builds the add-vehicle request and sends it. A non-numeric ownershipType, clientIDStr or
     * enterpriseCodeStr throws when parsed, is caught below, and nothing is sent.
     */
    private void handlingRequest(com.galsavik.fleetowner.models.add_vehicle.Driver driver,String from,String pdid) {
        try {
            com.galsavik.fleetowner.models.add_vehicle.Contractor contractor = new com.galsavik.fleetowner.models.add_vehicle.Contractor();
            // The vehicle-level contractor comes from this.contractor only for ownership "2", so
            // that field must be set in that case.
            if (ownershipType.equalsIgnoreCase("2")) {
                contractor.setName(this.contractor.getName());
                contractor.setId(this.contractor.getId());
                contractor.setContact(this.contractor.getContact());
            } else {
                contractor.setName("");
                contractor.setId("");
                contractor.setContact("");
            }

            com.galsavik.fleetowner.models.add_vehicle.Vehicle vehicle = new com.galsavik.fleetowner.models.add_vehicle.Vehicle();
            // A capacity of 0 or below is sent as an empty string. For example, 0 becomes "" and
            // 12 becomes "12".
            if(vehicleCapacityValue > 0){
                vehicle.setCapacity(String.valueOf(vehicleCapacityValue));
            }else {
                vehicle.setCapacity("");
            }

            vehicle.setFueltype(fuelTypeStr);
            vehicle.setImei(whitelistedImeiStr);
            // Make, model and vehicle type are sent as their numeric ids in string form, not as
            // the displayed names.
            vehicle.setMake(String.valueOf(vehicleMakeValue));
            vehicle.setModel(String.valueOf(vehicleModelValue));
            vehicle.setOwnership(Integer.parseInt(ownershipType));
            vehicle.setRegno(registrationNoStr);
            vehicle.setTagname(tagNameStr);
            vehicle.setVehicletype(String.valueOf(vehicleTypeValue));
            vehicle.setYear(manufactureYearStr);
            vehicle.setPdid(pdid);
            // The from argument is sent as the vehicle's dateUpdated value.
            vehicle.setDateUpdated(from);
            vehicle.setContractor(contractor);
            if(variantTypeStrValue > 0){
                vehicle.setVariant(String.valueOf(variantTypeStrValue));
            }else {
                vehicle.setVariant("");
            }

            // Blank odometer fields are sent as empty strings, not left out.
            if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty()){
                vehicle.setOdometerReading(etOdometerReading.getText().toString());
            }
            else {
                vehicle.setOdometerReading("");
            }

            if (tvOdometerReadingDate.getText().toString() != null && !tvOdometerReadingDate.getText().toString().isEmpty()){
                vehicle.setOdometerReadingDate(tvOdometerReadingDate.getText().toString());
            }
            else {
                vehicle.setOdometerReadingDate("");
            }

            AddVehicleRequest addVehicleRequest = new AddVehicleRequest();
            addVehicleRequest.setClientid(Integer.parseInt(clientIDStr));
            addVehicleRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            addVehicleRequest.setMno(mobileNoStr);
            addVehicleRequest.setModuletype(3);
            addVehicleRequest.setSavemode(1);
            addVehicleRequest.setDriver(driver);
            addVehicleRequest.setVehicle(vehicle);


            // An existing vehicle keeps its current status name, and a new vehicle is sent with
            // status 1.
            if (vehicleDetails != null) {
                addVehicleRequest.setVehiclestatus(vehicleDetails.getVehicle().getVehiclestatusname());
            }
            else {
                addVehicleRequest.setVehiclestatus(1);
            }

            // A vehicle without a pdid has no tracker
            if (pdid != null) {
                // An empty pdid is treated the same as a null one.
                if (pdid.length() > 0) {
                    addVehicleRequest.setHasnotracker(0);
                } else {
                    addVehicleRequest.setHasnotracker(1);
                }
            }
            else {
                addVehicleRequest.setHasnotracker(1);
            }

            addVehicleRequest.setAdminid(userName);

            // Create a HashMap of all the Header arguments
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", userIDStr);

            // The retry counter is reset for each new request, so every submit gets its own single
            // retry after a 400.
            statusHnadlerCount = 0;
            callAddVehicleApiResponseMethod(headerMap,addVehicleRequest,pdid);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the request and handles the response by its body status. 200 clears the form and shows
     * success, 400 schedules the delayed retry, 401 takes no action here, and any other status
     * shows the server message or a generic one.
     */
    private void callAddVehicleApiResponseMethod(Map<String, String> headerMap, AddVehicleRequest addVehicleRequest,String pdid) {
        try {
            /**
             * Calling API to Add Vehicle
             */
            final Call<AddVehicleResponse> addVehicleResponseCall = retrofitService.handleAddVehicleRequestCall(addVehicleRequest, headerMap);
            addVehicleResponseCall.enqueue(new Callback<AddVehicleResponse>() {
                @Override
                public void onResponse(@NonNull Call<AddVehicleResponse> call, @NonNull Response<AddVehicleResponse> response) {
                    AddVehicleResponse addVehicleResponse = response.body();
                    // Retrofit gives a null body for an unsuccessful HTTP response, so that case
                    // falls through to the generic error.
                    if (addVehicleResponse != null) {

                        if (addVehicleResponse.getStatus() == 200) {

                            CustomGoogleAnalyticsHelper.sendEvent(AddVehicleActivity.this, "Vehicle Onboard", "Vehicle Onboard", "Vehicle Onboard");

                            // The form data is cleared before the success status is shown.
                            clearVehicleData();
                            dismissProgressDialog();
                            //success
                            callVehicleStatus("VEHICLE", addVehicleResponse.getMessage(), addVehicleResponse.getStatus(), false);
                        } else if (addVehicleResponse.getStatus() == 400) {
                            //bad request
                            vehicleNotCreatedRetryCallApi(headerMap, addVehicleRequest, addVehicleResponse, pdid);
                        }else if (addVehicleResponse.getStatus() == 401) {
                            //invalid token
                        } else {

                            dismissProgressDialog();
                            if (addVehicleResponse.getMessage() != null && !addVehicleResponse.getMessage().isEmpty()) {
                                callVehicleStatus("VEHICLE", addVehicleResponse.getMessage(), addVehicleResponse.getStatus(), false);
                            } else {
                                // Status 0 with the flag set to true is passed when the server
                                // sent no usable message.
                                callVehicleStatus("VEHICLE", "Something went wrong", 0, true);
                            }
                        }
                    } else {
                        dismissProgressDialog();
                        //api fail response
                        callVehicleStatus("VEHICLE", "Something went wrong", 0, true);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AddVehicleResponse> call, @NonNull Throwable e) {
                    dismissProgressDialog();
                    //api failed
                    e.printStackTrace();
                    // A network-level failure shows only a toast, not the status screen.
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retries the add-vehicle call once after 20 seconds; if that also fails, deletes the
     * vehicle when a pdid is present, otherwise shows the error status.
     */
    private void vehicleNotCreatedRetryCallApi(Map<String, String> headerMap, AddVehicleRequest addVehicleRequest, AddVehicleResponse addVehicleResponse, String pdid) {
        try {
            // The handler uses the main looper, so the retry runs on the UI thread and can show
            // the progress dialog.
            final Handler statusHandler = new Handler(Looper.getMainLooper());
            statusHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // On the first 400 the count goes from 0 to 1 and the call is repeated. If the
                    // repeat also returns 400, this runs again with count 1 and does the clean-up.
                    // For example, a 400 at time 0 leads to a retry at 20 s and, if that fails
                    // too, clean-up at about 40 s plus request time.
                    if (statusHnadlerCount < 1) {
                        statusHnadlerCount++;
                        showProgressDialog();

                        callAddVehicleApiResponseMethod(headerMap, addVehicleRequest, pdid);

                    } else if (statusHnadlerCount == 1) {
                        // With a pdid, clean-up is handed to deleteVehicle, and the dialog and
                        // status screen are not handled here.
                        if (pdid != null && !pdid.isEmpty()) {
                            deleteVehicle(pdid);
                        } else {
                            dismissProgressDialog();

                            if (addVehicleResponse.getMessage() != null && !addVehicleResponse.getMessage().isEmpty()) {
                                callVehicleStatus("VEHICLE", addVehicleResponse.getMessage(), addVehicleResponse.getStatus(), false);
                            } else {
                                callVehicleStatus("VEHICLE", "Something went wrong", 0, true);
                            }

                        }

                    }
                }
            }, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
