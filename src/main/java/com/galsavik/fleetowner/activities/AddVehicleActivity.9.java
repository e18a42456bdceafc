package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.adapters.FleetOwnerIMEIAdapter;
import com.galsavik.fleetowner.models.contractor.Contractor;
import com.galsavik.fleetowner.models.driver.Driver;
import com.galsavik.fleetowner.models.edit_no_tracker.EditNoTrackerVehicleRequest;
import com.galsavik.fleetowner.models.edit_no_tracker.EditNoTrackerVehicleResponse;
import com.galsavik.fleetowner.models.edit_vehicle.EditVehicleRequest;
import com.galsavik.fleetowner.models.edit_vehicle.EditVehicleResponse;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for adding or editing a fleet vehicle. A vehicle with a tracker is saved through the
 * edit-vehicle call. A vehicle without one is saved through the no-tracker call. For those fields
 * the no-tracker call sends, a value left unchanged on the form is taken from vehicleDetails, so
 * vehicleDetails must be loaded before saving.
 */
public class AddVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FleetOwnerIMEIAdapter.IMEISelectionInterface {
    AutoCompleteTextView imeiSelectedACTV;
    EditText imei1ET, imei2ET, imei3ET, imei4ET, imei5ET, imei6ET;
    String registrationNoStr, imeiStr,
            driverStr, vehicleTypeStr, fuelTypeStr,
            vehicleMakeStr, vehicleModelStr, manufactureYearStr, clientIDStr, userIDStr, userName, ownershipType, contractorIDStr, enterpriseCodeStr, driverOwnerShipTypeStr, driverMobileNoStr, mobileNoStr, accessTokenStr;
    private String selectedCapacityStr;
    private Context mcontext;
    int vehicleCapacityValue, vehicleTypeValue, vehicleMakeValue, vehicleModelValue, variantTypeStrValue;
    public Contractor contractor;
    Driver drivers;
    Vehicle vehicleDetails;
    com.galsavik.fleetowner.models.my_fleet.Contractor editVehicleContractor;
    com.galsavik.fleetowner.models.my_fleet.Driver editVehicleDriver;
    ImageView removeDriverImv;
    TextView contractorTV, driverTV, vehicleContractorTV;
    RetrofitService retrofitService;
    String tagNameStr;

    /**
     * Sends the tracked-vehicle edit. The token headers and pdidStrEntered are passed along only
     * so the retry path can resend the same request.
     */
    private void callEditVehicleApiResponseMethod(Map<String, String> token, EditVehicleRequest editVehicleRequest, String pdidStrEntered) {
        Call<EditVehicleResponse> editVehicleResponseCall = retrofitService.handleEditVehicleRequestCall(editVehicleRequest, token);
        editVehicleResponseCall.enqueue(new Callback<EditVehicleResponse>() {
            @Override
            public void onResponse(Call<EditVehicleResponse> call, Response<EditVehicleResponse> response) {
                if (response.isSuccessful()) {
                    EditVehicleResponse editVehicleResponse = response.body();
                    if (editVehicleResponse != null) {
                        if (editVehicleResponse.getStatus() == 200) {
                            CustomGoogleAnalyticsHelper.sendEvent(AddVehicleActivity.this, "Edit Vehicle",
                                    "Edit Vehicle", "Edit Vehicle");
                            clearVehicleData();
                            dismissProgressDialog();
                            callVehicleStatus("VEHICLE", editVehicleResponse.getMessage(), editVehicleResponse.getStatus(), false);
                        } else if (editVehicleResponse.getStatus() == 400) {
                            // The message must match this text exactly, ignoring case. Any other
                            // wording under status 400 falls to the generic branch below.
                            if (editVehicleResponse.getMessage() != null && !editVehicleResponse.getMessage().isEmpty() && editVehicleResponse.getMessage().equalsIgnoreCase("Vehicle assigned to cargo trip")) {
                                dismissProgressDialog();
                                // The server kept the old driver while the vehicle is on a cargo
                                // trip, so the form is reset to the driver stored in
                                // vehicleDetails.
                                driverStr = vehicleDetails.getDriver().getName();
                                driverMobileNoStr = vehicleDetails.getDriver().getContact();
                                driverTV.setText(driverStr);
                                callVehicleStatus("VEHICLE", editVehicleResponse.getMessage(), editVehicleResponse.getStatus(), false);
                            } else if (editVehicleResponse.getMessage() != null && !editVehicleResponse.getMessage().isEmpty() && editVehicleResponse.getMessage().equalsIgnoreCase("Sorry something went wrong")) {
                                // The progress dialog is not dismissed on this path. It stays up
                                // while editVehicleNotCreatedRetryCallApi runs.
                                editVehicleNotCreatedRetryCallApi(token, editVehicleRequest, editVehicleResponse, pdidStrEntered);
                            } else {
                                dismissProgressDialog();
                                callVehicleStatus("VEHICLE", editVehicleResponse.getMessage(), editVehicleResponse.getStatus(), false);
                            }

                        } else if (editVehicleResponse.getStatus() == 401) {

                        } else {
                            dismissProgressDialog();
                            if (editVehicleResponse.getMessage() != null && !editVehicleResponse.getMessage().isEmpty()) {
                                callVehicleStatus("VEHICLE", editVehicleResponse.getMessage(), editVehicleResponse.getStatus(), false);
                            } else {
                                // With no server message, a generic text is shown with status 0
                                // and the flag set to true.
                                callVehicleStatus("VEHICLE", "Something went wrong", 0, true);

                            }
                        }
                    } else {
                        dismissProgressDialog();
                        callVehicleStatus("VEHICLE", "Something went wrong", 0, true);

                    }
                } else {
                    // A non-2xx HTTP response gets only a toast, with no status screen.
                    dismissProgressDialog();
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<EditVehicleResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // Network or conversion failures end here. The toast text is built from the
                // exception message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    /**
     * Builds the driver part of a no-tracker edit. A driver counts as chosen only when driverStr
     * is non-empty and is not the text "Driver". driverStr must not be null.
     */
    private void handlingNoTrackerEditRequest(String createdDateStr, String pinCodeStr) {
        if (!driverStr.isEmpty() && !driverStr.equalsIgnoreCase("Driver")) {
            com.galsavik.fleetowner.models.edit_no_tracker.Contractor contractor = new com.galsavik.fleetowner.models.edit_no_tracker.Contractor();
            // Ownership "1" sends a blank contractor. "2" copies the driver's contractor. Any
            // other value leaves the contractor fields unset.
            if (driverOwnerShipTypeStr.equalsIgnoreCase("1")) {
                contractor.setContact("");
                contractor.setId("");
                contractor.setName("");
            } else if (driverOwnerShipTypeStr.equalsIgnoreCase("2")) {
                // A driver picked through request 105 (drivers) wins over the driver loaded with
                // the vehicle (editVehicleDriver).
                if (drivers != null) {
                    if (drivers.getContractor() != null) {
                        contractor.setContact(drivers.getContractor().getContact());
                        contractor.setId(drivers.getContractor().getId());
                        contractor.setName(drivers.getContractor().getName());
                    }
                } else if (editVehicleDriver != null) {
                    if (editVehicleDriver.getContractor() != null) {
                        contractor.setContact(editVehicleDriver.getContractor().getContact() + "");
                        contractor.setId(editVehicleDriver.getContractor().getId() + "");
                        contractor.setName(editVehicleDriver.getContractor().getName() + "");
                    }
                }


            }

            com.galsavik.fleetowner.models.edit_no_tracker.Driver driver = new com.galsavik.fleetowner.models.edit_no_tracker.Driver();
            if (drivers != null) {
                driver.setContact(drivers.getContact());
                driver.setId(drivers.getId());
                driver.setName(drivers.getName());
                driver.setOwnership(drivers.getOwnership());
            } else if (editVehicleDriver != null) {
                driver.setContact(editVehicleDriver.getContact());
                driver.setId(editVehicleDriver.getId());
                driver.setName(editVehicleDriver.getName());
                driver.setOwnership(editVehicleDriver.getOwnership());
            }
            driver.setContractor(contractor);
            handleNoTrackerEditRequestObj(driver, createdDateStr);
        } else {
            // With no driver chosen, a blank driver with ownership 0 and a blank contractor is
            // still sent.
            com.galsavik.fleetowner.models.edit_no_tracker.Contractor contractor = new com.galsavik.fleetowner.models.edit_no_tracker.Contractor();
            contractor.setContact("");
            contractor.setId("");
            contractor.setName("");
            com.galsavik.fleetowner.models.edit_no_tracker.Driver driver = new com.galsavik.fleetowner.models.edit_no_tracker.Driver();
            driver.setContact("");
            driver.setId("");
            driver.setName("");
            driver.setOwnership(0);
            driver.setContractor(contractor);
            handleNoTrackerEditRequestObj(driver, createdDateStr);
        }

    }

    /**
     * Builds and sends the no-tracker edit request. ownershipType, clientIDStr and
     * enterpriseCodeStr must parse as integers, or Integer.parseInt throws NumberFormatException
     * before anything is sent.
     */
    private void handleNoTrackerEditRequestObj(com.galsavik.fleetowner.models.edit_no_tracker.Driver driver, String createdDateStr) {

        com.galsavik.fleetowner.models.edit_no_tracker.Contractor contractor = new com.galsavik.fleetowner.models.edit_no_tracker.Contractor();
        // Vehicle ownership "2" sends a contractor. Any value other than "1" or "2" leaves its
        // fields unset.
        if (ownershipType.equalsIgnoreCase("2")) {
            if (editVehicleContractor != null) {
                // Appending "" turns a null name into the text "null", which is not empty. So this
                // branch falls back to this.contractor only when the name is an actual empty
                // string.
                if (!(editVehicleContractor.getName() + "").isEmpty()) {
                    contractor.setContact(editVehicleContractor.getContact() + "");
                    contractor.setId(editVehicleContractor.getId() + "");
                    contractor.setName(editVehicleContractor.getName() + "");
                } else {
                    if (this.contractor != null) {
                        contractor.setName(this.contractor.getName());
                        contractor.setId(this.contractor.getId());
                        contractor.setContact(this.contractor.getContact());
                    }
                }
            } else {
                if (this.contractor != null) {
                    contractor.setName(this.contractor.getName());
                    contractor.setId(this.contractor.getId());
                    contractor.setContact(this.contractor.getContact());
                }

            }

        } else if (ownershipType.equalsIgnoreCase("1")) {
            contractor.setName("");
            contractor.setId("");
            contractor.setContact("");
        }
        com.galsavik.fleetowner.models.edit_no_tracker.Vehicle vehicle = new com.galsavik.fleetowner.models.edit_no_tracker.Vehicle();
        /*Capacity selected*/
        if (vehicleCapacityValue > 0) {
            vehicle.setCapacity(String.valueOf(vehicleCapacityValue));
        } else {/*When Capacity not selected getting capacity value from vehicle details and if it is select capacity then pass empty value to capacity filed*/
            // Here the value is 0 or below, and selectedCapacityStr must not be null. A value of 0
            // always sends an empty capacity. Only a negative value with a selection other than
            // the placeholder uses the stored capacity.
            if (selectedCapacityStr.equals("Select Capacity") || vehicleCapacityValue == 0)
                vehicle.setCapacity("");
            else
                vehicle.setCapacity(String.valueOf(vehicleDetails.getCapacity().getValue()));
        }

        // A null or empty fuel type falls back to the stored fuel type.
        if (fuelTypeStr != null) {
            if (!fuelTypeStr.isEmpty()) {
                vehicle.setFueltype(fuelTypeStr);
            } else {
                vehicle.setFueltype(vehicleDetails.getFuel().getType());
            }
        } else {
            vehicle.setFueltype(vehicleDetails.getFuel().getType());
        }

        // Make, and model below, are always sent as their numeric value, whatever the text field
        // holds.
        if (vehicleMakeStr != null) {
            if (!vehicleMakeStr.isEmpty()) {
                vehicle.setMake(String.valueOf(vehicleMakeValue));
            } else {
                vehicle.setMake(String.valueOf(vehicleMakeValue));
            }
        } else {
            vehicle.setMake(String.valueOf(vehicleMakeValue));
        }

        if (vehicleModelStr != null) {
            if (!vehicleModelStr.isEmpty()) {
                vehicle.setModel(String.valueOf(vehicleModelValue));
            } else {
                vehicle.setModel(String.valueOf(vehicleModelValue));
            }
        } else {
            vehicle.setModel(String.valueOf(vehicleModelValue));
        }

        if (manufactureYearStr != null) {
            if (!manufactureYearStr.isEmpty()) {
                vehicle.setYear(manufactureYearStr);
            } else {
                vehicle.setYear(vehicleDetails.getVehicle().getYear());
            }
        } else {
            vehicle.setYear(vehicleDetails.getVehicle().getYear());
        }
        // If reading the stored vehicle type throws, the exception is only logged. The request is
        // then sent with vehicletype left unset.
        try {
            if (vehicleTypeStr != null) {
                if (!vehicleTypeStr.isEmpty()) {
                    vehicle.setVehicletype(String.valueOf(vehicleTypeValue));
                } else {
                    vehicle.setVehicletype(String.valueOf(vehicleDetails.getVehicletype().getValue()));
                }
            } else {
                vehicle.setVehicletype(String.valueOf(vehicleDetails.getVehicletype().getValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The IMEI always comes from the stored vehicle. This request does not change it.
        vehicle.setImei(vehicleDetails.getImei());
        vehicle.setOwnership(Integer.parseInt(ownershipType));
        vehicle.setRegno(registrationNoStr);
        vehicle.setTagname(tagNameStr);
        // A missing or empty pdid is sent as "" rather than null.
        if (vehicleDetails.getPdid() != null) {
            if (!vehicleDetails.getPdid().isEmpty() && vehicleDetails.getPdid().length() > 0) {
                vehicle.setPdid(vehicleDetails.getPdid());
            } else {
                vehicle.setPdid("");
            }

        } else {
            vehicle.setPdid("");
        }
        vehicle.setDateUpdated(createdDateStr);
        vehicle.setContractor(contractor);
        // A variant of 0 or below is sent as an empty string.
        if (variantTypeStrValue > 0) {
            vehicle.setVariant(String.valueOf(variantTypeStrValue));
        } else {
            vehicle.setVariant("");
        }
        EditNoTrackerVehicleRequest editNoTrackerVehicleRequest = new EditNoTrackerVehicleRequest();
        editNoTrackerVehicleRequest.setClientid(Integer.parseInt(clientIDStr));
        editNoTrackerVehicleRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        editNoTrackerVehicleRequest.setMno(mobileNoStr);
        editNoTrackerVehicleRequest.setModuletype(3);
        editNoTrackerVehicleRequest.setSavemode(2);
        editNoTrackerVehicleRequest.setFleetid(vehicleDetails.getFleetid());
        editNoTrackerVehicleRequest.setDriver(driver);
        if (vehicleDetails != null) {
            editNoTrackerVehicleRequest.setVehiclestatus(vehicleDetails.getVehicle().getVehiclestatusname());
        } else {
            editNoTrackerVehicleRequest.setVehiclestatus(1);

        }
        editNoTrackerVehicleRequest.setVehicle(vehicle);
        // hasnotracker is 0 only when the stored pdid is non-empty and the stored flag is 0.
        // Example: pdid "" with flag 0 still sends 1.
        if (vehicleDetails.getPdid() != null) {
            if (!vehicleDetails.getPdid().isEmpty() && vehicleDetails.getPdid().length() > 0) {
                if (vehicleDetails.getHasnotracker() == 0) {
                    editNoTrackerVehicleRequest.setHasnotracker(0);

                } else {
                    editNoTrackerVehicleRequest.setHasnotracker(1);

                }

            } else {
                editNoTrackerVehicleRequest.setHasnotracker(1);
            }
        } else {
            editNoTrackerVehicleRequest.setHasnotracker(1);
        }
        editNoTrackerVehicleRequest.setAdminid(userName);
        // Passed as request headers: JSON content type, bearer token and the user id.
        Map<String, String> token = new HashMap<String, String>();
        token.put("Content-Type", "application/json");
        token.put("Authorization", "Bearer " + accessTokenStr);
        token.put("tokenuserid", userIDStr);
        Call<EditNoTrackerVehicleResponse> editNoTrackerVehicleResponseCall = retrofitService.handleNoTrackerEditVehicleRequestCall(editNoTrackerVehicleRequest, token);
        editNoTrackerVehicleResponseCall.enqueue(new Callback<EditNoTrackerVehicleResponse>() {
            @Override
            public void onResponse(Call<EditNoTrackerVehicleResponse> call, Response<EditNoTrackerVehicleResponse> response) {
                if (response.isSuccessful()) {
                    EditNoTrackerVehicleResponse editNoTrackerVehicleResponse = response.body();
                    if (editNoTrackerVehicleResponse != null) {
                        if (editNoTrackerVehicleResponse.getStatus() == 200) {
                            clearVehicleData();
                            dismissProgressDialog();
                            clearVehicleData();
                            callVehicleStatus("VEHICLE", editNoTrackerVehicleResponse.getMessage(), editNoTrackerVehicleResponse.getStatus(), false);
                        } else if (editNoTrackerVehicleResponse.getStatus() == 400) {
                            // Unlike the tracked path, the status is shown before the driver is
                            // reset. There is no retry on any 400 message.
                            dismissProgressDialog();
                            callVehicleStatus("VEHICLE", editNoTrackerVehicleResponse.getMessage(), editNoTrackerVehicleResponse.getStatus(), false);
                            if (editNoTrackerVehicleResponse.getMessage() != null && !editNoTrackerVehicleResponse.getMessage().isEmpty() && editNoTrackerVehicleResponse.getMessage().equalsIgnoreCase("Vehicle assigned to cargo trip")) {
                                driverStr = vehicleDetails.getDriver().getName();
                                driverMobileNoStr = vehicleDetails.getDriver().getContact();
                                driverTV.setText(driverStr);

                            }


                        } else if (editNoTrackerVehicleResponse.getStatus() == 401) {
                        } else {
                            dismissProgressDialog();
                            if (editNoTrackerVehicleResponse.getMessage() != null && !editNoTrackerVehicleResponse.getMessage().isEmpty()) {
                                callVehicleStatus("VEHICLE", editNoTrackerVehicleResponse.getMessage(), editNoTrackerVehicleResponse.getStatus(), false);
                            } else {
                                callVehicleStatus("VEHICLE", "Something went wrong", 0, true);

                            }
                        }
                    } else {
                        dismissProgressDialog();
                        callVehicleStatus("VEHICLE", "Something went wrong", 0, true);

                    }
                } else {
                    dismissProgressDialog();
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<EditNoTrackerVehicleResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    /**
     * Load type 2 relabels the contractor field as "Transporter". The driver hint is "Driver" in
     * every case.
     */
    private void handleValues(int loadTypeInt) {
        if (loadTypeInt == 2) {
            vehicleContractorTV.setText("Transporter");
            driverTV.setHint("Driver");

        } else {
            driverTV.setHint("Driver");

        }
    }


    /*Handles results from the QR scanner, contractor and driver screens*/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception while handling a result is only logged. The screen keeps its previous
        // state.
        try {
            // Results are used only when RESULT_OK comes with data. 103 is the QR scanner, 104 the
            // contractor screen, 105 the driver screen.
            if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
                try {
                    String result = data.getStringExtra("QR_CODE");
                    // Every IMEI field is cleared before a scan is applied, so earlier typed
                    // digits never mix with the scanned value.
                    imeiSelectedACTV.setText("");
                    imei1ET.setText("");
                    imei2ET.setText("");
                    imei3ET.setText("");
                    imei4ET.setText("");
                    imei5ET.setText("");
                    imei6ET.setText("");
                    // A null result leaves imeiStr unchanged and skips the whitelist check. An
                    // empty result still runs the check with imeiStr set to "".
                    if (result != null) {
                        if (!result.isEmpty()) {
                            imeiStr = result;
                        } else {
                            imeiStr = "";
                        }
                        callIMEIWhitelistApi();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 104 && resultCode == RESULT_OK && data != null) {
                String resultContractor = data.getStringExtra("ADD_CONTRACTOR");
                try {
                    contractor = new Gson().fromJson(resultContractor, new TypeToken<Contractor>() {
                    }.getType());
                    // Replaced on every contractor result, so the no-tracker edit uses the newly
                    // picked contractor. If the JSON parses to null, blank fields are stored
                    // instead. A blank name then falls back to this.contractor.
                    editVehicleContractor=new com.galsavik.fleetowner.models.my_fleet.Contractor();
                    if (contractor != null) {
                        editVehicleContractor.setContact(contractor.getContact());
                        editVehicleContractor.setId(contractor.getId());
                        editVehicleContractor.setName(contractor.getName());

                    }else {
                        editVehicleContractor.setContact("");
                        editVehicleContractor.setId("");
                        editVehicleContractor.setName("");
                    }
                    if (contractor != null) {
                        vehicleContractorTV.setText(contractor.getName());
                        contractorIDStr = contractor.getId();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == 105 && resultCode == RESULT_OK && data != null) {
                String resultDriver = data.getStringExtra("ADD_DRIVER");
                try {
                    // Stored in drivers, which the no-tracker edit prefers over the driver loaded
                    // with the vehicle.
                    drivers = new Gson().fromJson(resultDriver, new TypeToken<Driver>() {
                    }.getType());
                    if (drivers != null) {
                        driverStr = drivers.getName();
                        driverTV.setText(drivers.getName());
                        driverMobileNoStr = drivers.getContact();
                        if (drivers.getContractor() != null)
                            contractorTV.setText(drivers.getContractor().getName());

                        removeDriverImv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
