package com.galsavik.fleetowner.activities;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.FleetOwnerIMEIAdapter;
import com.galsavik.fleetowner.adapters.VehicleTypeListAdapter;
import com.galsavik.fleetowner.interfaces.VehicleTypeInterface;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.AddVehicleDropdownRequest;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.AddVehicleDropdownResponse;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.Details;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Add/edit vehicle screen. It fills a chain of spinners (vehicle type, then make, then model, then
 * variant) from one dropdown endpoint. When typeStr is "EDIT", the add-new section is hidden and
 * each level is preselected from vehicleDetails.
 */
public class AddVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FleetOwnerIMEIAdapter.IMEISelectionInterface {

    //View
    Spinner vehicleTypeSpinner, makeSpinner, modelSpinner, vehicleCapacitySpinner, yearOfManufactureSpinner, fuelTypeSpinner, variantTypeSpinner;
    VehicleTypeListAdapter vehicleTypeListAdapter;

    LinearLayout addNewVehicleLL;

    //Parcelable state
    private Parcelable recyclerViewState;

    //Context
    private Context mcontext;

    //ArrayAdapter
    ArrayAdapter<String> vehicleTypeArrayAdapter, makeArrayAdapter, modelArrayAdapter, vehicleCapacityArrayAdapter, yearOfManufactureArrayAdapter, fuelArrayAdapter, variantArrayAdapter;

    //Integer
    int vehicleModelValue, vehicleMakeValue, variantTypeStrValue = 0;

    //String
    String typeStr, accessTokenStr, userIDStr, vehicleMakeStr, vehicleModelStr, variantTypeStr;

    //ArrayList
    List<String> makeArray, modelArray, fuelTypeArray, yearOfManufactureArray, vehicleTypesArray, vehicleCapacityArray, variantTypeArray;

    //List
    List<Details> vehicleTypeList, makeList, modelList, variantTypeList;

    VehicleTypeInterface vehicleTypeInterface;

    RetrofitService retrofitService;

    Vehicle vehicleDetails;


    /**
     * vehicleApiType picks the level to load: "" loads vehicle types, "vehicle_type" loads makes
     * for a type, "spinner_make" loads models for a make, and "variant" loads variants for a
     * model. Ids for levels above the requested one are sent, and lower levels are sent as 0. For
     * example, loading models with makeId 0 sends Vtype=id, Vmanufacturer=0, Vmodel=0.
     */
    private void callConfigDropDownValuesApi(int vehicleTypeId, int makeId, int modelId, String vehicleApiType) {
        //Api Request
        AddVehicleDropdownRequest addVehicleDropdownRequest = new AddVehicleDropdownRequest();
        if (vehicleApiType.equalsIgnoreCase("")) {  // Vehicle Type
            addVehicleDropdownRequest.setVtype(0);
            addVehicleDropdownRequest.setVmanufacturer(0);
            addVehicleDropdownRequest.setVmodel(0);
        } else if (vehicleApiType.equalsIgnoreCase("vehicle_type")) {   //Make
            addVehicleDropdownRequest.setVtype(vehicleTypeId);
            addVehicleDropdownRequest.setVmanufacturer(0);
            addVehicleDropdownRequest.setVmodel(0);
        } else if (vehicleApiType.equalsIgnoreCase("spinner_make")) {  //Model
            addVehicleDropdownRequest.setVtype(vehicleTypeId);
            if (makeId > 0) {
                addVehicleDropdownRequest.setVmanufacturer(makeId);
            } else {
                addVehicleDropdownRequest.setVmanufacturer(0);
            }
            addVehicleDropdownRequest.setVmodel(0);
        } else if (vehicleApiType.equalsIgnoreCase("variant")) {   //Variant
            // For "variant", the request fields are set only when modelId is positive.
            if (modelId > 0) {
                addVehicleDropdownRequest.setVtype(vehicleTypeId);
                if (makeId > 0) {
                    addVehicleDropdownRequest.setVmanufacturer(makeId);
                } else {
                    addVehicleDropdownRequest.setVmanufacturer(0);
                }
                if (modelId > 0) {
                    addVehicleDropdownRequest.setVmodel(modelId);
                } else {
                    addVehicleDropdownRequest.setVmodel(0);
                }
            }
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        // The token and user id are read from the fields when the call is made, so both must be
        // set before any level is requested.
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        retrofitService.handleVehicleDropdownRequestCall(addVehicleDropdownRequest, headerMap).enqueue(new Callback<AddVehicleDropdownResponse>() {
            @Override
            public void onResponse(@NonNull Call<AddVehicleDropdownResponse> call, @NonNull Response<AddVehicleDropdownResponse> response) {
                // Only a successful HTTP response is handled here. The body's own status must also
                // be 200 to be treated as data.
                if (response.isSuccessful()) {
                    AddVehicleDropdownResponse addVehicleDropdownResponse = response.body();
                    if (addVehicleDropdownResponse != null) {
                        if (addVehicleDropdownResponse.getStatus() == 200) {
                            // A null typeStr counts as add mode, so the add-new section is shown.
                            if (typeStr != null) {
                                if (typeStr.equalsIgnoreCase("EDIT")) {
                                    addNewVehicleLL.setVisibility(View.GONE);
                                } else {
                                    addNewVehicleLL.setVisibility(View.VISIBLE);
                                }
                            } else {
                                addNewVehicleLL.setVisibility(View.VISIBLE);
                            }
                            if (vehicleApiType.equalsIgnoreCase("")) {  // Vehicle Type
                                vehicleTypesArray.clear();
                                vehicleTypeList = addVehicleDropdownResponse.getDetails();
                                if (vehicleTypeList == null) {
                                    vehicleTypeList = new ArrayList<>();
                                }
                                if (vehicleTypeList.size() > 0) {
                                    // Every spinner list gets a placeholder at position 0,
                                    // followed by descriptions in the same order as the Details
                                    // list. Spinner position p > 0 therefore maps to list index p
                                    // - 1. For example, position 3 is vehicleTypeList.get(2).
                                    vehicleTypesArray.add("Select Vehicle Type");
                                    for (Details detail : vehicleTypeList) {
                                        vehicleTypesArray.add(detail.getDescr());
                                    }
                                    // The adapter is rebuilt before the EDIT preselection because
                                    // replacing a spinner's adapter resets its selection. Calling
                                    // setSpinnerSelection first would be undone.
                                    handlingVehicleTypeSpinner();
                                    if (typeStr != null && typeStr.equalsIgnoreCase("EDIT")) {
                                        // In EDIT mode, vehicleDetails must be non-null here.
                                        // Unlike the lower levels, this branch has no try/catch,
                                        // so a failure here leaves the callback.
                                        Helper.setSpinnerSelection(vehicleTypeSpinner, vehicleTypesArray, vehicleDetails.getVehicletype().getText());
                                    }
                                } else {
                                    // With no vehicle types, the spinner is rebuilt from the
                                    // cleared list and shows no placeholder. The make, model and
                                    // variant handlers add one instead.
                                    handlingVehicleTypeSpinner();
                                }
                            } else if (vehicleApiType.equalsIgnoreCase("vehicle_type")) { //Make
                                // Any exception while filling makes, including EDIT preselection
                                // on a null vehicleDetails, is swallowed. The spinner may then be
                                // left partly updated.
                                try {
                                    makeList = addVehicleDropdownResponse.getDetails();
                                    makeArray.clear();
                                    if (makeList == null) {
                                        makeList = new ArrayList<>();
                                    }
                                    if (makeList.size() > 0) {
                                        makeArray.add("Select Vehicle Make");
                                        for (Details detail : makeList) {
                                            makeArray.add(detail.getDescr());
                                        }
                                        handlingVehicleMakeSpinner();
                                        if (typeStr != null && typeStr.equalsIgnoreCase("EDIT")) {
                                            Helper.setSpinnerSelection(makeSpinner, makeArray, vehicleDetails.getVehicle().getMakename());
                                        }
                                    } else {
                                        handlingVehicleMakeSpinner();
                                    }
                                } catch (Exception e) {
                                    // ignored
                                }
                            } else if (vehicleApiType.equalsIgnoreCase("spinner_make")) { //Model
                                try {
                                    modelArray.clear();
                                    modelList = addVehicleDropdownResponse.getDetails();
                                    if (modelList == null) {
                                        modelList = new ArrayList<>();
                                    }
                                    if (modelList.size() > 0) {
                                        modelArray.add("Select Vehicle Model");
                                        for (Details detail : modelList) {
                                            modelArray.add(detail.getDescr());
                                        }
                                        handlingVehicleModelSpinner();
                                        if (typeStr != null && typeStr.equalsIgnoreCase("EDIT")) {
                                            Helper.setSpinnerSelection(modelSpinner, modelArray, vehicleDetails.getVehicle().getModelname());
                                        }
                                    } else {
                                        handlingVehicleModelSpinner();
                                    }
                                } catch (Exception e) {
                                    // ignored
                                }
                            } else if (vehicleApiType.equalsIgnoreCase("variant")) { //Variant
                                try {
                                    variantTypeArray.clear();
                                    variantTypeList = addVehicleDropdownResponse.getDetails();
                                    if (variantTypeList == null) {
                                        variantTypeList = new ArrayList<>();
                                    }
                                    if (variantTypeList.size() > 0) {
                                        variantTypeArray.add("Select Vehicle Variant");
                                        for (Details detail : variantTypeList) {
                                            variantTypeArray.add(detail.getDescr());
                                        }
                                        handlingVehicleVariantSpinner();
                                        // The variant is preselected only when the stored variant
                                        // name is non-empty, because a vehicle may have no
                                        // variant.
                                        if (typeStr != null && typeStr.equalsIgnoreCase("EDIT") && vehicleDetails.getVehicle().getVariantname()!=null && !vehicleDetails.getVehicle().getVariantname().isEmpty()) {
                                            Helper.setSpinnerSelection(variantTypeSpinner, variantTypeArray, vehicleDetails.getVehicle().getVariantname());
                                        }
                                    } else {
                                        handlingVehicleVariantSpinner();
                                    }
                                } catch (Exception e) {
                                    e.fillInStackTrace();
                                }
                            }
                        } else {
                            // For the top level, the selected values are reset, but the make,
                            // model and variant lists are not cleared before their spinners are
                            // rebuilt.
                            if (vehicleApiType.equalsIgnoreCase("")) {  // Vehicle Type
                                vehicleMakeStr = "";
                                vehicleMakeValue = 0;
                                vehicleModelStr = "";
                                vehicleModelValue = 0;
                                variantTypeStrValue = 0;
                                variantTypeStr = "";
                                handlingVehicleTypeSpinner();
                                handlingVehicleMakeSpinner();
                                handlingVehicleModelSpinner();
                                handlingVehicleVariantSpinner();
                            } else if (vehicleApiType.equalsIgnoreCase("vehicle_type")) { //Make
                                vehicleMakeStr = "";
                                vehicleMakeValue = 0;
                                variantTypeStrValue = 0;
                                variantTypeStr = "";
                                makeArray.clear();
                                modelArray.clear();
                                variantTypeArray.clear();
                                handlingVehicleMakeSpinner();
                                handlingVehicleModelSpinner();
                                handlingVehicleVariantSpinner();
                            } else if (vehicleApiType.equalsIgnoreCase("spinner_make")) { //Model
                                vehicleModelStr = "";
                                vehicleModelValue = 0;
                                variantTypeStrValue = 0;
                                variantTypeStr = "";
                                modelArray.clear();
                                variantTypeArray.clear();
                                handlingVehicleModelSpinner();
                                handlingVehicleVariantSpinner();
                            } else if (vehicleApiType.equalsIgnoreCase("variant")) { //Variant
                                variantTypeStrValue = 0;
                                variantTypeStr = "";
                                variantTypeArray.clear();
                                handlingVehicleVariantSpinner();
                            }
                        }
                    } else {
                        // A successful response with an empty body is reported as a generic error.
                        // No spinner state changes.
                        CustomToast.showLongToastMessage(mcontext,"Something went wrong");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AddVehicleDropdownResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                // The toast message is built from the exception message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handlingRecyclerview(List<Details> vehicleTypes, boolean isVehicleTypeSelected, RecyclerView vehicleTypeRv) {
        try {
            vehicleTypeListAdapter = new VehicleTypeListAdapter(mcontext, vehicleTypes, vehicleTypeInterface, isVehicleTypeSelected);
            vehicleTypeRv.setAdapter(vehicleTypeListAdapter);
            vehicleTypeListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(vehicleTypeRv.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each spinner handler builds a new ArrayAdapter over the current list field and replaces the
     * spinner's adapter, which also resets that spinner's selection.
     */
    private void handlingVehicleCapacitySpinner() {
        try {
            vehicleCapacityArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, vehicleCapacityArray);
            vehicleCapacityArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            vehicleCapacitySpinner.setAdapter(vehicleCapacityArrayAdapter);
            vehicleCapacityArrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingYearOfFuelTypeSpinner() {
        try {
            fuelArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, fuelTypeArray);
            fuelArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fuelTypeSpinner.setAdapter(fuelArrayAdapter);
            fuelArrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingVehicleTypeSpinner() {
        try {
            vehicleTypeArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, vehicleTypesArray);
            vehicleTypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            vehicleTypeSpinner.setAdapter(vehicleTypeArrayAdapter);
            vehicleTypeArrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingYearOfManufactureSpinner() {
        try {
            yearOfManufactureArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, yearOfManufactureArray);
            yearOfManufactureArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            yearOfManufactureSpinner.setAdapter(yearOfManufactureArrayAdapter);
            yearOfManufactureArrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the make list is empty, the field is replaced by a new list holding only the placeholder.
     * Code still holding the old list reference will not see this entry.
     */
    private void handlingVehicleMakeSpinner() {
        try {
            if (makeArray.size() > 0) {
                makeArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, makeArray);
                makeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                makeSpinner.setAdapter(makeArrayAdapter);
                makeArrayAdapter.notifyDataSetChanged();
            } else {
                makeArray = new ArrayList<>();
                makeArray.add("Select Vehicle Make");
                makeArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, makeArray);
                makeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                makeSpinner.setAdapter(makeArrayAdapter);
                makeArrayAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as the make handler: an empty variant list becomes a new list containing only
     * "Select Vehicle Variant".
     */
    private void handlingVehicleVariantSpinner() {
        try {
            if (variantTypeArray.size() > 0) {
                variantArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, variantTypeArray);
                variantArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                variantTypeSpinner.setAdapter(variantArrayAdapter);
                variantArrayAdapter.notifyDataSetChanged();
            } else {
                variantTypeArray = new ArrayList<>();
                variantTypeArray.add("Select Vehicle Variant");
                variantArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, variantTypeArray);
                variantArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                variantTypeSpinner.setAdapter(variantArrayAdapter);
                variantArrayAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as the make handler: an empty model list becomes a new list containing only
     * "Select Vehicle Model".
     */
    private void handlingVehicleModelSpinner() {
        try {
            if (modelArray.size() > 0) {
                modelArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, modelArray);
                modelArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                modelSpinner.setAdapter(modelArrayAdapter);
                modelArrayAdapter.notifyDataSetChanged();
            } else {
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
    }
}
