package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.FleetOwnerIMEIAdapter;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.Details;
import com.galsavik.fleetowner.models.config_values.FuelType;
import com.galsavik.fleetowner.models.config_values.ManufactureYear;
import com.galsavik.fleetowner.models.config_values.VehicleCapacity;
import com.galsavik.fleetowner.models.harman_api.HarmanApiResponse;
import com.galsavik.fleetowner.models.harman_api_new.Configdata;
import com.galsavik.fleetowner.models.harman_api_new.Device;
import com.galsavik.fleetowner.models.harman_api_new.HarmanApiRequest;
import com.galsavik.fleetowner.models.imei_whitelist.ImeiWhitelistResponse;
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
 * Screen for adding or editing a vehicle. Cascading spinners (type, make, model, variant) drive
 * config lookups. The selected IMEI and vehicle data are then sent to the device service before
 * the vehicle is saved.
 */
public class AddVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FleetOwnerIMEIAdapter.IMEISelectionInterface {

    AutoCompleteTextView imeiSelectedACTV;

    Spinner vehicleTypeSpinner, makeSpinner, modelSpinner, yearOfManufactureSpinner, vehicleCapacitySpinner, fuelTypeSpinner;

    Spinner variantTypeSpinner;

    ArrayAdapter<String> makeArrayAdapter, modelArrayAdapter, variantArrayAdapter;

    List<String> modelArray, variantTypeArray, makeArray;

    List<Details> vehicleTypeList;
    List<Details> makeList;
    List<Details> modelList;
    List<Details> variantTypeList;
    List<VehicleCapacity> vehicleCapacityList;

    List<ManufactureYear> yearOfManufactureList;

    List<FuelType> fuelTypeList;

    /**
     * A value of 0 in these ids means nothing has been chosen on the matching spinner.
     */
    int vehicleTypeValue;

    int vehicleMakeValue;

    int vehicleModelValue;

    int variantTypeStrValue;

    int manufactureYearValue;

    int vehicleCapacityValue;

    int fuelTypeValue;


    String userIDStr, accessTokenStr;

    String registrationNoStr, tagNameStr, typeStr;

    String vehicleTypeStr, vehicleMakeStr, vehicleModelStr, variantTypeStr, manufactureYearStr, vehicleCapacityStr, fuelTypeStr, whitelistedImeiStr;

    /**
     * When true, the edit request uses odometerReading instead of the odometer field's text.
     */
    private boolean isOdometerUpdateResponseFailed;

    RetrofitService retrofitService;

    String authIdStr, userName;

    Vehicle vehicleDetails;

    EditText etOdometerReading;

    private Context mcontext;

    private String selectedCapacityStr, odometerReading;

    /**
     * Each spinner stores an id/value and a display text for its selection. Picking the hint
     * resets the value to 0 and the text to the hint label. Every exception is caught per spinner
     * and never reaches the caller.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinner_make) {
            try {
                if (makeSpinner.getSelectedItem().toString() != null && !makeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Vehicle Make")) {
                    if (makeList != null && makeList.size() > 0) {
                        // spinner position 0 holds the hint entry, so shift back into the list
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        vehicleMakeValue = makeList.get(position).getId();
                        vehicleMakeStr = makeList.get(position).getDescr();
                    }
                    // The config call only runs for a positive make id. It passes 0 for the model
                    // so the server returns models for this type and make.
                    if (vehicleMakeValue > 0) {
                        callConfigDropDownValuesApi(vehicleTypeValue, vehicleMakeValue, 0, "spinner_make");
                    }
                } else {
                    // Going back to the make hint clears the model spinner to just its hint. A
                    // selection landing on that hint then takes the model branch's hint path,
                    // which clears the variants in turn.
                    vehicleMakeValue = 0;
                    vehicleMakeStr = makeSpinner.getSelectedItem().toString();
                    modelArray = new ArrayList<>();
                    modelArray.add("Select Vehicle Model");
                    modelArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, modelArray);
                    modelArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    modelSpinner.setAdapter(modelArrayAdapter);
                    modelArrayAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (parent.getId() == R.id.spinner_model) {
            try {
                if (modelSpinner.getSelectedItem().toString() != null && !modelSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Vehicle Model")) {
                    if (modelList != null && modelList.size() > 0) {
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        vehicleModelValue = modelList.get(position).getId();
                        vehicleModelStr = modelList.get(position).getDescr();
                    }
                    // Unlike make and type, this call is not guarded by a positive id, so it also
                    // runs with a model id of 0.
                    callConfigDropDownValuesApi(vehicleTypeValue, vehicleMakeValue, vehicleModelValue, "variant");
                } else {
                    vehicleModelValue = 0;
                    vehicleModelStr = modelSpinner.getSelectedItem().toString();
                    variantTypeArray = new ArrayList<>();
                    variantTypeArray.add("Select Vehicle Variant");
                    variantArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, variantTypeArray);
                    variantArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    variantTypeSpinner.setAdapter(variantArrayAdapter);
                    variantArrayAdapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {

            }
        } else if (parent.getId() == R.id.spinner_year_of_manufacture) {
            try {
                if (yearOfManufactureSpinner.getSelectedItem().toString() != null && !yearOfManufactureSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Manufacture Year")) {
                    if (yearOfManufactureList != null && yearOfManufactureList.size() > 0) {
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        manufactureYearValue = yearOfManufactureList.get(position).getValue();
                        manufactureYearStr = yearOfManufactureList.get(position).getText();
                    }
                } else {
                    manufactureYearValue = 0;
                    manufactureYearStr = yearOfManufactureSpinner.getSelectedItem().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (parent.getId() == R.id.spinner_vehicle_capacity) {
            try {
                selectedCapacityStr = vehicleCapacitySpinner.getSelectedItem().toString();
                if (selectedCapacityStr.equals("Select Capacity")) {
                    vehicleCapacityValue = 0;
                    vehicleCapacityStr = "";
                } else {
                    // Unlike the other spinners, this reads position - 1 with no guard. Position 0
                    // with a non-hint label makes get(-1) throw, and the catch below swallows it.
                    // The hint check here is case-sensitive.
                    vehicleCapacityStr = vehicleCapacityList.get(position - 1).getText();
                    vehicleCapacityValue = vehicleCapacityList.get(position - 1).getValue();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (parent.getId() == R.id.spinner_fuel_type) {
            try {
                if (fuelTypeSpinner.getSelectedItem().toString() != null && !fuelTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Fuel")) {
                    if (fuelTypeList != null && fuelTypeList.size() > 0) {
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        fuelTypeValue = fuelTypeList.get(position).getValue();
                        fuelTypeStr = fuelTypeList.get(position).getText();
                    }
                } else {
                    fuelTypeValue = 0;
                    fuelTypeStr = fuelTypeSpinner.getSelectedItem().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (parent.getId() == R.id.spinner_vehicle_type) {
            try {
                if (vehicleTypeSpinner.getSelectedItem().toString() != null && !vehicleTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Vehicle Type")) {
                    if (vehicleTypeList != null && vehicleTypeList.size() > 0) {
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        vehicleTypeStr = vehicleTypeList.get(position).getDescr();
                        vehicleTypeValue = vehicleTypeList.get(position).getId();
                        if (vehicleTypeValue > 0) {
                            // Selecting a type requests its makes with make and model both 0.
                            callConfigDropDownValuesApi(vehicleTypeValue, 0, 0, "vehicle_type");
                        }
                    }
                } else {
                    vehicleTypeStr = vehicleTypeSpinner.getSelectedItem().toString();
                    vehicleTypeValue = 0;
                    // Going back to the type hint leaves only the make hint, which in turn clears
                    // the models when it is selected.
                    makeArray = new ArrayList<>();
                    makeArray.add("Select Vehicle Make");
                    makeArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, makeArray);
                    makeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    makeSpinner.setAdapter(makeArrayAdapter);
                    makeArrayAdapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        } else if (parent.getId() == R.id.spinner_variant) {
            try {
                if (variantTypeSpinner.getSelectedItem().toString() != null && !variantTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Vehicle Variant")) {
                    if (variantTypeList != null && variantTypeList.size() > 0) {
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        variantTypeStr = variantTypeList.get(position).getDescr();
                        variantTypeStrValue = variantTypeList.get(position).getId();
                    } else {
                        variantTypeStr = " ";
                        variantTypeStrValue = 0;
                    }
                } else {
                    variantTypeStr = variantTypeSpinner.getSelectedItem().toString();
                    variantTypeStrValue = 0;
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }
    }

    /**
     * Sends the edited vehicle details to the edit endpoint and, on success, hands the new
     * dateupdated and the same pdId to handlingEditRequest. This method never shows the progress
     * dialog, yet every failure path below dismisses it.
     */
    private void callHarmanEditApi(String dateUpdated, String pdId) {
        Device device = new Device();
        device.setAuthid(authIdStr);
        device.setImei(imeiSelectedACTV.getText().toString());
        device.setPdid(pdId);

        Configdata configdata = new Configdata();
        configdata.setDailyreportenabled(false);

        HarmanApiRequest harmanApiRequest = new HarmanApiRequest();
        harmanApiRequest.setDevice(device);
        harmanApiRequest.setConfigdata(configdata);

        // A null date falls back to the vehicle's stored updated date. An empty one leaves
        // dateupdated unset.
        if (dateUpdated != null) {
            if (!dateUpdated.isEmpty()) {
                harmanApiRequest.setDateupdated(Long.parseLong(dateUpdated));
            }
        } else {
            harmanApiRequest.setDateupdated(Long.parseLong(vehicleDetails.getUpdateddate()));
        }

        harmanApiRequest.setDevicehosttag(registrationNoStr);
        // Each of fuel, make, model and year uses the freshly chosen value when it is non-null and
        // non-empty. Otherwise it falls back to the value already held on vehicleDetails.
        if (fuelTypeStr != null) {
            if (!fuelTypeStr.isEmpty()) {
                harmanApiRequest.setFueltype(fuelTypeStr);
            } else {
                harmanApiRequest.setFueltype(vehicleDetails.getFuel().getType());
            }
        } else {
            harmanApiRequest.setFueltype(vehicleDetails.getFuel().getType());
        }
        if (vehicleMakeStr != null) {
            if (!vehicleMakeStr.isEmpty()) {
                harmanApiRequest.setMake(vehicleMakeStr);
            } else {
                harmanApiRequest.setMake(vehicleDetails.getVehicle().getMakename());
            }
        } else {
            harmanApiRequest.setMake(vehicleDetails.getVehicle().getMakename());
        }
        if (vehicleModelStr != null) {
            if (!vehicleModelStr.isEmpty()) {
                harmanApiRequest.setModel(vehicleModelStr);
            } else {
                harmanApiRequest.setModel(vehicleDetails.getVehicle().getModelname());
            }
        } else {
            harmanApiRequest.setModel(vehicleDetails.getVehicle().getModelname());
        }
        harmanApiRequest.setName(tagNameStr);
        harmanApiRequest.setUserid(userName);
        if (manufactureYearStr != null) {
            if (!manufactureYearStr.isEmpty()) {
                harmanApiRequest.setYear((manufactureYearStr));
            } else {
                harmanApiRequest.setYear((vehicleDetails.getVehicle().getYear()));
            }
        } else {
            harmanApiRequest.setYear((vehicleDetails.getVehicle().getYear()));
        }
        // An empty odometer field sends 0, whatever odometerReading holds.
        if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty()) {
            // After a failed odometer update, the stored odometerReading is sent instead of the
            // field's text. In either case, text that is not an int throws NumberFormatException.
            if (!isOdometerUpdateResponseFailed) {
                harmanApiRequest.setOdoValue(Integer.parseInt(etOdometerReading.getText().toString()));
            } else {
                harmanApiRequest.setOdoValue(Integer.parseInt(odometerReading));
            }
        }else{
            harmanApiRequest.setOdoValue(0);
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        // These headers are built inline here, while the add flow takes them from getHeaders().
        headerMap.put("tokenuserid", userIDStr);

        retrofitService.handleEditHarmanAPIRequestCall(harmanApiRequest, headerMap).enqueue(new Callback<HarmanApiResponse>() {
            @Override
            public void onResponse(Call<HarmanApiResponse> call, Response<HarmanApiResponse> response) {
                if (response.isSuccessful()) {
                    HarmanApiResponse data = response.body();
                    if (data != null) {
                        // Success needs all of these: an HTTP success code, a body status of 200,
                        // non-null data, and a non-empty dateupdated. A null or empty dateupdated
                        // shows the server's message instead.
                        if (data.getStatus() == 200 && data.getData() != null && data.getData().getDateupdated() != null) {
                            if (!data.getData().getDateupdated().isEmpty()) {
                                handlingEditRequest(data.getData().getDateupdated(), pdId);
                            } else {
                                CustomToast.showLongToastMessage(mcontext, data.getMessage());
                                dismissProgressDialog();
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, data.getMessage());
                            dismissProgressDialog();
                        }
                    } else {
                        dismissProgressDialog();
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } else {
                    dismissProgressDialog();
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<HarmanApiResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Registers a whitelisted IMEI. The auth id and user id come from the whitelist response, not
     * from this screen's login fields, and the request types come from the harman_api package
     * rather than harman_api_new.
     */
    private void callHarmanAPi(ImeiWhitelistResponse whitelistResponse) {
        showProgressDialog();
        com.galsavik.fleetowner.models.harman_api.Device device = new com.galsavik.fleetowner.models.harman_api.Device();
        device.setAuthid(whitelistResponse.getAuthid());
        device.setImei(whitelistedImeiStr);

        com.galsavik.fleetowner.models.harman_api.Configdata configdata = new com.galsavik.fleetowner.models.harman_api.Configdata();
        configdata.setDailyreportenabled(false);

        com.galsavik.fleetowner.models.harman_api.HarmanApiRequest harmanApiRequest = new com.galsavik.fleetowner.models.harman_api.HarmanApiRequest();
        harmanApiRequest.setDevice(device);
        harmanApiRequest.setConfigdata(configdata);
        harmanApiRequest.setDevicehosttag(registrationNoStr);
        harmanApiRequest.setFueltype(fuelTypeStr);
        harmanApiRequest.setMake(vehicleMakeStr);
        harmanApiRequest.setModel(vehicleModelStr);
        harmanApiRequest.setName(tagNameStr);
        harmanApiRequest.setUserid(whitelistResponse.getUserid());
        // The year must be numeric text. If the year spinner still shows its hint, parseInt throws
        // here, before any request is sent and after the progress dialog is shown.
        harmanApiRequest.setYear((Integer.parseInt(manufactureYearStr)));

        if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty()) {
            harmanApiRequest.setOdoValue(Integer.parseInt(etOdometerReading.getText().toString()));
        } else {
            harmanApiRequest.setOdoValue(0);
        }

        Map<String, String> headerMap = getHeaders();

        retrofitService.handleHarmanAPIRequestCall(harmanApiRequest, headerMap).enqueue(new Callback<HarmanApiResponse>() {
            @Override
            public void onResponse(Call<HarmanApiResponse> call, Response<HarmanApiResponse> response) {
                if (response.isSuccessful()) {
                    HarmanApiResponse data = response.body();
                    // A null body on an HTTP success closes the dialog without any message.
                    if (data != null) {
                        if (data.getStatus() == 200 && data.getData() != null && data.getData().getDateupdated() != null) {
                            String dateUpdated = data.getData().getDateupdated();
                            String pdId = data.getData().getPdid();

                            // The routing depends on the mode. EDIT with hasnotracker equal to 1
                            // goes straight to handlingEditRequest. Any other EDIT goes through
                            // the whitelist call with the new pdId. Every non-EDIT call adds the
                            // vehicle. None of these success paths dismisses the progress dialog,
                            // so the next call must do it.
                            if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("EDIT")) {
                                if (vehicleDetails != null && vehicleDetails.getHasnotracker() == 1) {
                                    handlingEditRequest(data.getData().getDateupdated(), pdId);
                                } else {
                                    callHarmanWhiteListAPIHere(pdId);
                                }
                            } else {
                                // Reparsing as long and printing back normalises the server's date
                                // text, so "000170" becomes "170" and "+42" becomes "42"; text
                                // that is not a plain number throws NumberFormatException here,
                                // inside the callback.
                                String dateUpdate = Long.toString(Long.parseLong(dateUpdated));
                                callAddVehicleApi(dateUpdate, pdId);
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, data.getMessage());
                            dismissProgressDialog();
                        }
                    } else {
                        dismissProgressDialog();
                    }
                } else {
                    dismissProgressDialog();
                    // Only 400 and 404 get a message. Any other unsuccessful code just closes the
                    // dialog silently.
                    if (response.code() == 400) {
                        showalreadyAssinedImeiDialog("IMEI Onboarded", "IMEI - " + whitelistedImeiStr + " has already assigned to a vehicle");
                    } else if (response.code() == 404) {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_contact_admin));
                    }
                }
            }

            @Override
            public void onFailure(Call<HarmanApiResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

}
