package com.galsavik.fleetowner.activities;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteIMEIAdapter;
import com.galsavik.fleetowner.adapters.FleetOwnerIMEIAdapter;
import com.galsavik.fleetowner.models.config_values.ConfigValuesRequest;
import com.galsavik.fleetowner.models.config_values.ConfigValuesResponse;
import com.galsavik.fleetowner.models.config_values.FuelType;
import com.galsavik.fleetowner.models.config_values.ManufactureYear;
import com.galsavik.fleetowner.models.config_values.VehicleCapacity;
import com.galsavik.fleetowner.models.imei_list.ImeiListRequest;
import com.galsavik.fleetowner.models.imei_list.ImeiListResponse;
import com.galsavik.fleetowner.models.imei_whitelist.Data;
import com.galsavik.fleetowner.models.imei_whitelist.ImeiWhitelistRequest;
import com.galsavik.fleetowner.models.imei_whitelist.ImeiWhitelistResponse;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for adding or editing a vehicle. It looks up IMEIs for the fleet owner, lets the user
 * pick one, and, for an onboarded IMEI that is not live, loads config values into the fuel,
 * capacity and year spinners. It passes itself to FleetOwnerIMEIAdapter as the selection callback.
 */
public class AddVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FleetOwnerIMEIAdapter.IMEISelectionInterface {
    AlertDialog dialog;
    List<com.galsavik.fleetowner.models.imei_list.Data> newImeiList;
    LinearLayout addNewVehicleLL;
    List<FuelType> fuelTypeList;
    Spinner fuelTypeSpinner;
    EditText imei1ET;
    EditText imei2ET;
    EditText imei3ET;
    EditText imei4ET;
    EditText imei5ET;
    EditText imei6ET;
    AutoCompleteTextView imeiSelectedACTV;
    AutoCompleteIMEIAdapter imeiadapter;
    private Context mcontext;
    RetrofitService retrofitService;
    List<VehicleCapacity> vehicleCapacityList;
    Spinner vehicleCapacitySpinner;
    Vehicle vehicleDetails;
    List<ManufactureYear> yearOfManufactureList;
    Spinner yearOfManufactureSpinner;
    Data filteredImei;
    ImeiWhitelistResponse imeiWhitelistResponse;
    List<Data> imeiDataList;
    List<String> fuelTypeArray;
    List<String> yearOfManufactureArray;
    List<String> vehicleCapacityArray;
    List<String> imeiArray;
    String mobileNoStr,userIDStr,clientIDStr,enterpriseCodeStr,accessTokenStr,imeiStr,typeStr,trackingStr;

    /**
     * Fills the IMEI autocomplete from the client's IMEI list. It sends the same three headers as
     * the other calls: JSON content type, bearer token and the token user id.
     */
    private void callNewIMEIListApi(){
        showProgressDialog();
        ImeiListRequest imeiListRequest = new ImeiListRequest();
        imeiListRequest.setClientId(clientIDStr);
        Map<String, String> headerMaps=new HashMap<>();
        headerMaps.put("Content-Type","application/json");
        headerMaps.put("Authorization","Bearer "+accessTokenStr);
        headerMaps.put("tokenuserid",userIDStr);
        retrofitService.handleImeiListRequestCall(imeiListRequest,headerMaps).enqueue(new Callback<ImeiListResponse>() {
            @Override
            public void onResponse(Call<ImeiListResponse> call, Response<ImeiListResponse> response) {
                ImeiListResponse imeiListResponse = response.body();
                if(imeiListResponse !=  null){
                    if(imeiListResponse.getStatus() ==200){
                        try{
                            newImeiList = imeiListResponse.getData();
                            // When the list is empty, imeiArray is not rebuilt, so the adapter
                            // below is given whatever imeiArray held before.
                            if(newImeiList.size()>0){
                                imeiArray = new ArrayList<>();
                                for (com.galsavik.fleetowner.models.imei_list.Data item : newImeiList) {
                                    // Appending "" turns the IMEI into text whatever its type; a
                                    // null IMEI becomes "null".
                                    imeiArray.add(item.getImei()+"");

                                }

                            }
                            imeiadapter = new AutoCompleteIMEIAdapter(mcontext,
                                    android.R.layout.simple_dropdown_item_1line,android.R.id.text1,imeiArray);
                            imeiSelectedACTV.setAdapter(imeiadapter);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        dismissProgressDialog();
                        CustomToast.showLongToastMessage(mcontext,imeiListResponse.getMessage());
                    }
                }else{
                    dismissProgressDialog();
                    CustomToast.showLongToastMessage(mcontext,"Something went wrong");
                }
                // Runs on every response path, so the progress dialog never stays up after a
                // reply, even where a branch already dismissed it.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<ImeiListResponse> call, Throwable e) {
                dismissProgressDialog();
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(),call.request().url()));
            }
        });

    }

    /**
     * Looks up whitelisted IMEIs for this mobile number. clientIDStr and enterpriseCodeStr must be
     * numeric strings, or parseInt throws before the request is sent, with the progress dialog
     * already showing.
     */
    private void callIMEIWhitelistApi() {
        showProgressDialog();
        ImeiWhitelistRequest imeiWhitelistRequest=new ImeiWhitelistRequest();
        imeiWhitelistRequest.setMno(mobileNoStr);
        imeiWhitelistRequest.setClientid(Integer.parseInt(clientIDStr));
        imeiWhitelistRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        // imeiStr must not be null. An empty IMEI is left out of the request rather than sent
        // blank.
        if(!imeiStr.isEmpty()) {
            imeiWhitelistRequest.setImei(imeiStr);
        }
        imeiWhitelistRequest.setModuleType(3);
        Map<String, String> headerMaps=new HashMap<>();
        headerMaps.put("Content-Type","application/json");
        headerMaps.put("Authorization","Bearer "+accessTokenStr);
        headerMaps.put("tokenuserid",userIDStr);
        retrofitService.handleImeiWhitelistRequestCall(imeiWhitelistRequest,headerMaps).enqueue(new Callback<ImeiWhitelistResponse>() {

            @Override
            public void onResponse(Call<ImeiWhitelistResponse> call, Response<ImeiWhitelistResponse> response) {
                imeiWhitelistResponse = response.body();
                if (imeiWhitelistResponse != null){
                    if ( imeiWhitelistResponse.getStatus()==200){
                        // With more than one match the user picks from a dialog. Otherwise the
                        // first entry is used directly.
                        if (imeiWhitelistResponse.getData().size() > 1) {
                            imeiDataList = imeiWhitelistResponse.getData();
                            showIMEIDialog();
                        } else {
                            // The tracking type is set to "GPS" only on this single-result path.
                            trackingStr = "GPS";
                            imeiSelectedACTV.setText(imeiWhitelistResponse.getData().get(0).getImei());
                            // Onboarded and live means the IMEI is already assigned and only a
                            // notice is shown. Onboarded but not live loads config values. Not
                            // onboarded only fills the IMEI field. sendSelectedIMEIToLive applies
                            // the same rule to a picked IMEI.
                            if (imeiWhitelistResponse.getData().get(0).getOnboard()){
                                if(imeiWhitelistResponse.getData().get(0).getLive()) {
                                    showalreadyAssinedImeiDialog("IMEI Onboarded","IMEI - "+imeiWhitelistResponse.getData().get(0).getImei()+" has already assigned to a vehicle");
                                }else{
                                    dismissProgressDialog();
                                    callConfigValuesApi();
                                }
                            }else{
                                dismissProgressDialog();

                            }
                        }
                    }else{
                        // 401 is left without a message
                        if (imeiWhitelistResponse != null && imeiWhitelistResponse.getStatus()!=401){
                            dismissProgressDialog();
                            CustomToast.showLongToastMessage(mcontext,imeiWhitelistResponse.getMessage());
                        }
                    }
                }else{
                    dismissProgressDialog();
                    CustomToast.showLongToastMessage(mcontext,"Something went wrong");
                }
                // Also covers the multi-result and already-assigned branches, which did not
                // dismiss the progress dialog themselves.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<ImeiWhitelistResponse> call, Throwable e) {
                dismissProgressDialog();
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(),call.request().url()));
            }
        });
    }
    /**
     * Not cancelable, so OK is the only way out. OK clears all six IMEI entry fields. The dialog
     * is kept in the field `dialog`, which the OK handler dismisses; each call replaces that
     * reference.
     */
    private void showalreadyAssinedImeiDialog(String title,String subTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddVehicleActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.imei_info_window_dialog, null);
        TextView tv_sub_title=dialogView.findViewById(R.id.tv_sub_title);
        TextView tv_title=dialogView.findViewById(R.id.tv_title);
        Button btn_ok=dialogView.findViewById(R.id.btn_ok);
        tv_title.setText(title);
        tv_sub_title.setText(subTitle);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imei1ET.setText("");
                imei2ET.setText("");
                imei3ET.setText("");
                imei4ET.setText("");
                imei5ET.setText("");
                imei6ET.setText("");
                dialog.dismiss();
            }
        });

        builder.setView(dialogView);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * This local `dialog` shadows the field used by showalreadyAssinedImeiDialog. Exceptions while
     * building the dialog are printed and the dialog is not shown.
     */
    private void showIMEIDialog(){
        try{
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.fleetowner_imei_dialog);

            dialog.getWindow().getAttributes().windowAnimations = R.style.FleetOwnerCustomAlertDialogStyle;

            // Hides the keyboard on the activity window, not on this dialog.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.
                    SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            Button done = (Button) dialog.findViewById(R.id.done);
            RecyclerView rv_imei = dialog.findViewById(R.id.recycler_view);

            rv_imei.setLayoutManager(new LinearLayoutManager(this));

            final FleetOwnerIMEIAdapter imeiAdapter = new FleetOwnerIMEIAdapter(imeiDataList, this);
            rv_imei.setAdapter(imeiAdapter);

            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked flags are cleared before the selection is read, so reopening the
                    // list starts unchecked.
                    for (int i = 0; i < imeiDataList.size(); i++) {
                        imeiDataList.get(i).setChecked(false);
                        imeiAdapter.notifyDataSetChanged();
                    }
                    // The dialog closes only once filteredImei holds a non-empty IMEI; otherwise
                    // Done leaves it open.
                    if (filteredImei.getImei() != null && !filteredImei.getImei().isEmpty()) {
                        sendSelectedIMEIToLive();
                        dialog.dismiss();
                    }

                }

            });
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * filteredImei must be set before this runs.
     */
    private void sendSelectedIMEIToLive() {
        if(filteredImei.getOnboard()){
            if(filteredImei.getLive()) {
                imeiSelectedACTV.setText(filteredImei.getImei());
                showalreadyAssinedImeiDialog("IMEI Onboarded","IMEI - "+filteredImei.getImei()+" has already assigned to a vehicle");
            }else{

                imeiSelectedACTV.setText(filteredImei.getImei());
                callConfigValuesApi();

            }
        }else{
            imeiSelectedACTV.setText(filteredImei.getImei());
        }
    }

    /**
     * Loads fuel types, manufacture years and vehicle capacities. It shows no progress dialog of
     * its own.
     */
    private void callConfigValuesApi(){
        ConfigValuesRequest configValuesRequest = new ConfigValuesRequest();
        configValuesRequest.setMno(mobileNoStr);
        configValuesRequest.setClientid(Integer.parseInt(clientIDStr));
        configValuesRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        Map<String, String> headerMaps=new HashMap<>();
        headerMaps.put("Content-Type","application/json");
        headerMaps.put("Authorization","Bearer "+accessTokenStr);
        headerMaps.put("tokenuserid",userIDStr);
        retrofitService.handleConfigValuesRequestCall(configValuesRequest,headerMaps).enqueue(new Callback<ConfigValuesResponse>() {
            @Override
            public void onResponse(Call<ConfigValuesResponse> call, Response<ConfigValuesResponse> response) {
            ConfigValuesResponse configValuesResponse = response.body();
                // A catch-all wraps everything below. An exception in one spinner step skips the
                // remaining ones, including the dropdown call, and shows no message.
                try{
                    if(configValuesResponse !=  null){
                        if(configValuesResponse.getStatus()==200){
                            // Only a type equal to "EDIT", in any case, hides the add-new section.
                            // A null or any other type shows it.
                            if(typeStr !=null){
                                if(typeStr.equalsIgnoreCase("EDIT")){
                                    addNewVehicleLL.setVisibility(View.GONE);
                                }else{
                                    addNewVehicleLL.setVisibility(View.VISIBLE);
                                }
                            }else{
                                addNewVehicleLL.setVisibility(View.VISIBLE);
                            }
                            fuelTypeList = configValuesResponse.getFuelType();
                            yearOfManufactureList = configValuesResponse.getManufactureYear();
                            vehicleCapacityList = new ArrayList<>();
                            vehicleCapacityList = configValuesResponse.getVehicleCapacity();
                            if (fuelTypeList.size()>0){
                                fuelTypeArray = new ArrayList<>();
                                // The placeholder sits at position 0, so spinner positions are one
                                // ahead of the list. Position 1 is fuelTypeList.get(0).
                                fuelTypeArray.add("Select Fuel");
                                for (FuelType item : fuelTypeList) {
                                    fuelTypeArray.add(""+item.getText());

                                }
                                handlingYearOfFuelTypeSpinner();
                                if (typeStr!=null) {
                                    if (typeStr.equalsIgnoreCase("EDIT")) {
                                        // In edit mode vehicleDetails must be set, since its
                                        // current fuel type is preselected here.
                                        Helper.setSpinnerSelectionType(fuelTypeSpinner, fuelTypeArray,vehicleDetails.getFuel().getType());
                                    }
                                }
                            }
                            if(vehicleCapacityList.size()>0){
                                vehicleCapacityArray = new ArrayList<>();
                                // Same placeholder offset as the fuel spinner. Position 1 is
                                // vehicleCapacityList.get(0).
                                vehicleCapacityArray.add("Select Capacity");
                                for (VehicleCapacity item : vehicleCapacityList) {
                                    vehicleCapacityArray.add(""+item.getText());

                                }
                                handlingVehicleCapacitySpinner();
                                if (typeStr!=null) {
                                    if (typeStr.equalsIgnoreCase("EDIT")) {
                                        Helper.setSpinnerSelectionType(vehicleCapacitySpinner, vehicleCapacityArray,vehicleDetails.getCapacity().getText());
                                    }
                                }
                            }
                            if (yearOfManufactureList.size()>0){
                                yearOfManufactureArray = new ArrayList<>();
                                // Same placeholder offset. Position 1 is
                                // yearOfManufactureList.get(0).
                                yearOfManufactureArray.add("Select Manufacture Year");
                                for (ManufactureYear item : yearOfManufactureList) {
                                    yearOfManufactureArray.add(""+item.getText());

                                }
                                handlingYearOfManufactureSpinner();

                                if (typeStr!=null) {
                                    if (typeStr.equalsIgnoreCase("EDIT")) {
                                        Helper.setSpinnerSelectionType(yearOfManufactureSpinner, yearOfManufactureArray,vehicleDetails.getVehicle().getYear());
                                    }
                                }

                            }     callConfigDropDownValuesApi(0,0,0,"");
                        }else if(configValuesResponse.getStatus()!=401){
                            CustomToast.showLongToastMessage(mcontext, configValuesResponse.getMessage());
                        }
                    }else{
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                }catch (Exception e){
                    e.getStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ConfigValuesResponse> call, Throwable e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(),call.request().url()));
            }
        });
    }
}
