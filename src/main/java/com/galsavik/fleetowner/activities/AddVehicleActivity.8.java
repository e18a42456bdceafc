package com.galsavik.fleetowner.activities;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.adapters.FleetOwnerIMEIAdapter;
import com.galsavik.fleetowner.models.contractor.Contractor;
import com.galsavik.fleetowner.models.delete_vehicle.VehicleDeleteRequest;
import com.galsavik.fleetowner.models.delete_vehicle.VehicleDeleteResponse;
import com.galsavik.fleetowner.models.driver.Driver;
import com.galsavik.fleetowner.models.edit_vehicle.EditVehicleRequest;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.models.no_trackers.AddNoTrackerVehicleRequest;
import com.galsavik.fleetowner.models.no_trackers.AddNoTrackerVehicleResponse;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This screen builds add, edit and delete vehicle requests. It also receives spinner selections,
 * clicks and IMEI picks from FleetOwnerIMEIAdapter.
 */
public class AddVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener,
        FleetOwnerIMEIAdapter.IMEISelectionInterface {

    private Context mcontext;
    RetrofitService retrofitService;
    Vehicle vehicleDetails;
    public Contractor contractor;

    Driver drivers;

    com.galsavik.fleetowner.models.my_fleet.Driver editVehicleDriver;

    com.galsavik.fleetowner.models.my_fleet.Contractor editVehicleContractor;

    String accessTokenStr;
    String userIDStr;
    /**
     * This field holds "1" or "2" as text and is parsed to an int when requests are built.
     */
    String ownershipType;
    String mobileNoStr;
    String clientIDStr;
    String enterpriseCodeStr;
    String whitelistedImeiStr;
    String tagNameStr;
    String registrationNoStr;
    String driverStr;
    String vehicleTypeStr;
    String fuelTypeStr;
    String vehicleMakeStr;
    String vehicleModelStr;
    String manufactureYearStr;
    String userName;
    String driverOwnerShipTypeStr;
    AutoCompleteTextView imeiSelectedACTV;

    /**
     * For capacity and variant, a value of 0 or less means nothing was selected.
     */
    int vehicleTypeValue, variantTypeStrValue, vehicleCapacityValue, vehicleMakeValue, vehicleModelValue;

    private int statusHnadlerCount;
    private boolean isDateSelected, isOdometerUpdateResponseFailed;
    private String selectedCapacityStr, odometerReading;

    EditText etOdometerReading;
    private TextView tvOdometerReadingDate;

    /**
     * Exceptions thrown while building the call are only printed, and no request goes out.
     */
    private void deleteVehicle(String pdId) {
        try {
            Map<String, String> headers = getHeaders();
            VehicleDeleteRequest vehicleDeleteRequest = new VehicleDeleteRequest();
            vehicleDeleteRequest.setPdId(pdId);
            showProgressDialog();
            retrofitService.handleHarmanDeleteVehicleAPIRequestCall(vehicleDeleteRequest, headers).
                    enqueue(new Callback<VehicleDeleteResponse>() {
                @Override
                public void onResponse(Call<VehicleDeleteResponse> call, Response<VehicleDeleteResponse> response) {
                    dismissProgressDialog();
                    // Every HTTP response is reported as "not onboarded", whatever its outcome.
                    // The delete response body is never read.
                    callVehicleStatus("VEHICLE", "Vehicle not onboarded, try again", 0, true);
                }

                @Override
                public void onFailure(Call<VehicleDeleteResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The progress dialog is shown here and is dismissed only by the response callbacks.
     */
    private void callNoTrackerAddVehicleApi(String oDate, String pdId) {
        showProgressDialog();
        // An empty selection or the literal text "Driver" means no driver is chosen. In that case
        // an all-empty driver with ownership 0 is sent.
        if (driverStr.isEmpty() || driverStr.equalsIgnoreCase("Driver")) {

            com.galsavik.fleetowner.models.no_trackers.Contractor Contractor = new com.galsavik.fleetowner.models.no_trackers.Contractor();
            Contractor.setContact("");
            Contractor.setId("");
            Contractor.setName("");

            com.galsavik.fleetowner.models.no_trackers.Driver driver = new com.galsavik.fleetowner.models.no_trackers.Driver();
            driver.setContact("");
            driver.setId("");
            driver.setName("");
            driver.setOwnership(0);
            driver.setContractor(Contractor);

            handlingNoTrackerRequest(driver, oDate, pdId);

        } else {
            com.galsavik.fleetowner.models.no_trackers.Contractor Contractor = new com.galsavik.fleetowner.models.no_trackers.Contractor();
            // Past this point drivers must be non-null. Ownership "2" also reads its contractor
            // without a null check.
            if (ownershipType.equalsIgnoreCase("1")) {
                Contractor.setContact("");
                Contractor.setId("");
                Contractor.setName("");
            } else if (ownershipType.equalsIgnoreCase("2")) {
                Contractor.setContact(drivers.getContractor().getContact());
                Contractor.setId(drivers.getContractor().getId());
                Contractor.setName(drivers.getContractor().getName());
            }

            // This block always overwrites the fields set by the ownershipType branch above. The
            // final contractor therefore depends only on drivers.getContractor() and its name.
            if (drivers.getContractor() != null) {
                if (drivers.getContractor().getName() != null) {
                    Contractor.setContact(drivers.getContractor().getContact());
                    Contractor.setId(drivers.getContractor().getId());
                    Contractor.setName(drivers.getContractor().getName());
                } else {

                    Contractor.setContact("");
                    Contractor.setId("");
                    Contractor.setName("");
                }
            } else {
                Contractor.setContact("");
                Contractor.setId("");
                Contractor.setName("");
            }

            com.galsavik.fleetowner.models.no_trackers.Driver driver = new com.galsavik.fleetowner.models.no_trackers.Driver();
            driver.setContact(drivers.getContact());
            driver.setId(drivers.getId());
            driver.setName(drivers.getName());
            driver.setOwnership(drivers.getOwnership());

            driver.setContractor(Contractor);
            handlingNoTrackerRequest(driver, oDate, pdId);
        }
    }

    private void handlingNoTrackerRequest(com.galsavik.fleetowner.models.no_trackers.Driver driver, String oDate, String pdId) {
        try {
            com.galsavik.fleetowner.models.no_trackers.Contractor contractorRequest = new com.galsavik.fleetowner.models.no_trackers.Contractor();
            // Only ownership "2" sends the selected contractor, and it requires the contractor
            // field to be non-null. Every other value sends empty fields.
            if (ownershipType.equalsIgnoreCase("2")) {
                contractorRequest.setName(contractor.getName());
                contractorRequest.setId(contractor.getId());
                contractorRequest.setContact(contractor.getContact());
            } else {
                contractorRequest.setName("");
                contractorRequest.setId("");
                contractorRequest.setContact("");
            }


            com.galsavik.fleetowner.models.no_trackers.Vehicle vehicle = new com.galsavik.fleetowner.models.no_trackers.Vehicle();
            // Capacity and variant are sent only when greater than 0. Otherwise "" is sent.
            if (vehicleCapacityValue > 0) {
                vehicle.setCapacity(String.valueOf(vehicleCapacityValue));
            } else {
                vehicle.setCapacity("");
            }

            vehicle.setFueltype(fuelTypeStr);
            // A null or empty IMEI is sent as "".
            if (whitelistedImeiStr != null) {
                if (!whitelistedImeiStr.isEmpty()) {
                    vehicle.setImei(whitelistedImeiStr);
                } else {
                    vehicle.setImei("");
                }
            } else {
                vehicle.setImei("");
            }
            vehicle.setMake(String.valueOf(vehicleMakeValue));
            vehicle.setModel(String.valueOf(vehicleModelValue));
            // Integer.parseInt throws on a non-numeric ownershipType, clientIDStr or
            // enterpriseCodeStr. The catch below only logs it, and no request is sent.
            vehicle.setOwnership(Integer.parseInt(ownershipType));
            vehicle.setRegno(registrationNoStr);
            vehicle.setTagname(tagNameStr);
            vehicle.setVehicletype(String.valueOf(vehicleTypeValue));
            vehicle.setYear(manufactureYearStr);
            vehicle.setPdid("");
            vehicle.setDateUpdated(oDate);
            vehicle.setContractor(contractorRequest);

            if (variantTypeStrValue > 0) {
                vehicle.setVariant(String.valueOf(variantTypeStrValue));
            } else {
                vehicle.setVariant("");
            }

            AddNoTrackerVehicleRequest request = new AddNoTrackerVehicleRequest();
            request.setClientid(Integer.parseInt(clientIDStr));
            request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            request.setMno(mobileNoStr);
            request.setModuletype(3);
            // The add path uses savemode 1, while the edit request below uses 2.
            request.setSavemode(1);
            request.setDriver(driver);
            // An existing vehicle keeps its status. A new one is sent with status 1.
            if (vehicleDetails != null) {
                request.setVehiclestatus(vehicleDetails.getVehicle().getVehiclestatusname());
            } else {
                request.setVehiclestatus(1);
            }
            request.setVehicle(vehicle);
            // hasnotracker is 0 only when pdId is non-empty. A null or empty pdId gives 1. The
            // vehicle's own pdid is always sent as "" on this path.
            if (pdId != null) {
                if (pdId.length() > 0) {
                    request.setHasnotracker(0);
                } else {
                    request.setHasnotracker(1);
                }
            } else {
                request.setHasnotracker(1);
            }
            request.setAdminid(userName);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            retrofitService.handleNoTrackerAddVehicleRequestCall(request, headers).enqueue(new Callback<AddNoTrackerVehicleResponse>() {
                @Override
                public void onResponse(Call<AddNoTrackerVehicleResponse> call, Response<AddNoTrackerVehicleResponse> response) {
                    AddNoTrackerVehicleResponse addNoTrackerVehicleResponse = response.body();
                    if (addNoTrackerVehicleResponse != null) {
                        if (addNoTrackerVehicleResponse.getStatus() == 200) {
                            // Vehicle data is cleared only after the server reports status 200 in
                            // the body.
                            clearVehicleData();
                            dismissProgressDialog();
                            callVehicleStatus("VEHICLE", addNoTrackerVehicleResponse.getMessage(), addNoTrackerVehicleResponse.getStatus(), false);
                        } else if (addNoTrackerVehicleResponse.getStatus() != 401) {
                            dismissProgressDialog();
                            // A missing or empty server message is replaced by a generic message
                            // with status 0.
                            if (addNoTrackerVehicleResponse.getMessage() != null && !addNoTrackerVehicleResponse.getMessage().isEmpty()) {
                                callVehicleStatus("VEHICLE", addNoTrackerVehicleResponse.getMessage(), addNoTrackerVehicleResponse.getStatus(), false);
                            } else {
                                callVehicleStatus("VEHICLE", "Something went wrong", 0, true);
                            }
                        }
                    } else {
                        dismissProgressDialog();
                        callVehicleStatus("VEHICLE", "Something went wrong", 0, true);
                    }
                }

                @Override
                public void onFailure(Call<AddNoTrackerVehicleResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This builds the edit request's driver from a freshly selected driver or from the vehicle
     * being edited.
     */
    private void handlingEditRequest(String odometerDateUpd, String pdId) {
        if (driverStr.isEmpty() || driverStr.equalsIgnoreCase("Driver")) {
            com.galsavik.fleetowner.models.edit_vehicle.Contractor Contractor = new com.galsavik.fleetowner.models.edit_vehicle.Contractor();
            Contractor.setContact("");
            Contractor.setId("");
            Contractor.setName("");

            com.galsavik.fleetowner.models.edit_vehicle.Driver driver = new com.galsavik.fleetowner.models.edit_vehicle.Driver();
            driver.setContact("");
            driver.setId("");
            driver.setName("");
            driver.setOwnership(0);
            driver.setContractor(Contractor);

            handleEditRequestObj(driver, odometerDateUpd, pdId);

        } else {
            com.galsavik.fleetowner.models.edit_vehicle.Contractor Contractor = new com.galsavik.fleetowner.models.edit_vehicle.Contractor();
            // Driver ownership decides the contractor. Any value other than "1" or "2" leaves the
            // contractor fields unset.
            if (driverOwnerShipTypeStr.equalsIgnoreCase("1")) {
                Contractor.setContact("");
                Contractor.setId("");
                Contractor.setName("");
            } else if (driverOwnerShipTypeStr.equalsIgnoreCase("2")) {

                // A freshly selected driver takes precedence over the driver loaded from the
                // vehicle being edited.
                if (drivers != null) {
                    if (drivers.getContractor() != null) {
                        Contractor.setContact(drivers.getContractor().getContact());
                        Contractor.setId(drivers.getContractor().getId());
                        Contractor.setName(drivers.getContractor().getName());
                    }
                } else {
                    if (editVehicleDriver != null && editVehicleDriver.getContractor() != null) {
                        // "" + value sends the text "null" for any missing contact, id or name.
                        Contractor.setContact("" + editVehicleDriver.getContractor().getContact());
                        Contractor.setId("" + editVehicleDriver.getContractor().getId());
                        Contractor.setName("" + editVehicleDriver.getContractor().getName());
                    }
                }
            }

            com.galsavik.fleetowner.models.edit_vehicle.Driver driver = new com.galsavik.fleetowner.models.edit_vehicle.Driver();
            // If neither driver source is set, the driver is sent with no fields set apart from
            // the contractor.
            if (drivers != null) {
                driver.setContact(drivers.getContact());
                driver.setId(drivers.getId());
                driver.setName(drivers.getName());
                driver.setOwnership(drivers.getOwnership());
            } else {
                if (editVehicleDriver != null) {
                    driver.setContact(editVehicleDriver.getContact());
                    driver.setId(editVehicleDriver.getId());
                    driver.setName(editVehicleDriver.getName());
                    driver.setOwnership(editVehicleDriver.getOwnership());
                }
            }
            driver.setContractor(Contractor);
            handleEditRequestObj(driver, odometerDateUpd, pdId);
        }
    }

    private void handleEditRequestObj(com.galsavik.fleetowner.models.edit_vehicle.Driver driver, String odometerDateUpd, String pdId) {
        /* Contractor */
        com.galsavik.fleetowner.models.edit_vehicle.Contractor contractorRequest = new com.galsavik.fleetowner.models.edit_vehicle.Contractor();
        // For ownership "2", the edited vehicle's own contractor is preferred over the selected
        // one. Any value other than "1" or "2" leaves the contractor fields unset.
        if (ownershipType.equalsIgnoreCase("2")) {
            if (editVehicleContractor != null) {
                // Concatenating with "" turns a null name into the text "null", which is not
                // empty. A contractor with a null name is therefore still taken from
                // editVehicleContractor.
                if (!("" + editVehicleContractor.getName()).isEmpty()) {
                    contractorRequest.setContact("" + editVehicleContractor.getContact());
                    contractorRequest.setId("" + editVehicleContractor.getId());
                    contractorRequest.setName("" + editVehicleContractor.getName());
                } else {
                    if (contractor != null) {
                        contractorRequest.setName(contractor.getName());
                        contractorRequest.setId(contractor.getId());
                        contractorRequest.setContact(contractor.getContact());
                    }
                }
            } else {
                if (contractor != null) {
                    contractorRequest.setName(contractor.getName());
                    contractorRequest.setId(contractor.getId());
                    contractorRequest.setContact(contractor.getContact());
                }
            }
        } else if (ownershipType.equalsIgnoreCase("1")) {
            contractorRequest.setName("");
            contractorRequest.setId("");
            contractorRequest.setContact("");
        }
       /* Vehicle */
        com.galsavik.fleetowner.models.edit_vehicle.Vehicle vehicle = new com.galsavik.fleetowner.models.edit_vehicle.Vehicle();

        if (vehicleCapacityValue > 0) {
            vehicle.setCapacity(String.valueOf(vehicleCapacityValue));
        } else {
            // Capacity is resolved in three cases. A positive value is sent as is. The placeholder
            // text or 0 sends "". A negative value keeps the stored capacity, for example -1 sends
            // vehicleDetails' capacity. selectedCapacityStr must be non-null whenever the value is
            // 0 or less.
            if (selectedCapacityStr.equals("Select Capacity") || vehicleCapacityValue == 0) {
                vehicle.setCapacity("");
            } else {
                vehicle.setCapacity(String.valueOf(vehicleDetails.getCapacity().getValue()));
            }
        }

        // A null or empty selection falls back to the stored vehicle's fuel type. This needs
        // vehicleDetails to be non-null. The same applies to year and vehicle type below.
        if (fuelTypeStr != null) {
            if (!fuelTypeStr.isEmpty()) {
                vehicle.setFueltype(fuelTypeStr);
            } else {
                vehicle.setFueltype(vehicleDetails.getFuel().getType());
            }
        } else {
            vehicle.setFueltype(vehicleDetails.getFuel().getType());
        }

        // Every branch sends vehicleMakeValue, so vehicleMakeStr does not affect the result.
        if (vehicleMakeStr != null) {
            if (!vehicleMakeStr.isEmpty()) {
                vehicle.setMake(String.valueOf(vehicleMakeValue));
            } else {
                vehicle.setMake(String.valueOf(vehicleMakeValue));
            }
        } else {
            vehicle.setMake(String.valueOf(vehicleMakeValue));
        }

        // Every branch sends vehicleModelValue, whatever vehicleModelStr holds.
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

        // If the type lookup fails, vehicletype stays unset and the request is still sent.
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

        // The IMEI is taken from the text field as typed, not from whitelistedImeiStr.
        vehicle.setImei(imeiSelectedACTV.getText().toString());
        vehicle.setOwnership(Integer.parseInt(ownershipType));
        vehicle.setRegno(registrationNoStr);
        vehicle.setTagname(tagNameStr);

        if (pdId != null) {
            if (!pdId.isEmpty() && pdId.length() > 0) {
                vehicle.setPdid(pdId);
            } else {
                vehicle.setPdid("");
            }
        } else {
            vehicle.setPdid("");
        }

        vehicle.setDateUpdated(odometerDateUpd);
        vehicle.setContractor(contractorRequest);

        if (variantTypeStrValue > 0) {
            vehicle.setVariant(String.valueOf(variantTypeStrValue));
        } else {
            vehicle.setVariant("");
        }

        // An empty reading field sends "" regardless of the failure flag.
        if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty()) {
            // After a failed odometer update, the previously stored reading is sent instead of the
            // typed one.
            if (!isOdometerUpdateResponseFailed) {
                vehicle.setOdometerReading(etOdometerReading.getText().toString());
            } else {
                vehicle.setOdometerReading(odometerReading);
            }
        } else {
            vehicle.setOdometerReading("");
        }

        // Keep the stored reading date only while the reading is unchanged; otherwise use today's date
        if (odometerReading != null && !odometerReading.isEmpty() || isDateSelected) {
            // The stored date is kept only when the stored and typed readings match exactly. For
            // example, stored "12000" and typed "12000" keep the shown date, while typed "12500"
            // gets today's date.
            if (odometerReading != null && !odometerReading.isEmpty()
                    && tvOdometerReadingDate.getText().toString() != null && !tvOdometerReadingDate.getText().toString().isEmpty()
                    && odometerReading.equals(etOdometerReading.getText().toString())) {
                vehicle.setOdometerReadingDate(tvOdometerReadingDate.getText().toString());
            } else {
                try {
                    if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty()) {
                        long dateMillis = System.currentTimeMillis();
                        // The date is formatted as yyyy-MM-dd in the device's default time zone.
                        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date(dateMillis));
                        vehicle.setOdometerReadingDate(dateString);
                    } else {
                        vehicle.setOdometerReadingDate("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            vehicle.setOdometerReadingDate("");
        }


        EditVehicleRequest editVehicleRequest = new EditVehicleRequest();
        editVehicleRequest.setClientid(Integer.parseInt(clientIDStr));
        editVehicleRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        editVehicleRequest.setMno(mobileNoStr);
        editVehicleRequest.setModuletype(3);
        editVehicleRequest.setSavemode(2);
        // vehicleDetails is dereferenced here before any null check, so the edit path requires it
        // to be set. The fallback status of 1 below is reached only when getVehicle() returns
        // null.
        editVehicleRequest.setFleetid(vehicleDetails.getFleetid());
        editVehicleRequest.setDriver(driver);
        if (vehicleDetails != null && vehicleDetails.getVehicle() != null) {
            editVehicleRequest.setVehiclestatus(vehicleDetails.getVehicle().getVehiclestatusname());
        } else {
            editVehicleRequest.setVehiclestatus(1);
        }
        editVehicleRequest.setVehicle(vehicle);
        if (pdId != null) {
            if (!pdId.isEmpty() && pdId.length() > 0) {
                editVehicleRequest.setHasnotracker(0);
            } else {
                editVehicleRequest.setHasnotracker(1);
            }
        } else {
            editVehicleRequest.setHasnotracker(1);
        }
        editVehicleRequest.setAdminid(userName);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        // The counter is reset to 0 before every edit call.
        statusHnadlerCount = 0;
        callEditVehicleApiResponseMethod(headers, editVehicleRequest, pdId);
    }

}
