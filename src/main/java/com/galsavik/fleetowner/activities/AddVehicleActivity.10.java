package com.galsavik.fleetowner.activities;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallGetTokenComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.FleetOwnerIMEIAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.Details;
import com.galsavik.fleetowner.models.edit_vehicle.EditVehicleRequest;
import com.galsavik.fleetowner.models.edit_vehicle.EditVehicleResponse;
import com.galsavik.fleetowner.models.edit_vehicle.UpdateOdometerReadingRequest;
import com.galsavik.fleetowner.models.edit_vehicle.UpdateOdometerReadingResponse;
import com.galsavik.fleetowner.models.edit_vehicle.vssdata.GetVSSdatabyDeviceIDRequest;
import com.galsavik.fleetowner.models.edit_vehicle.vssdata.GetVSSdatabyDeviceIDResponse;
import com.galsavik.fleetowner.models.imei_whitelist.Data;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FleetOwnerIMEIAdapter.IMEISelectionInterface {

    TextView headerTV;

    TextView vehicleNameTV;
    TextView vehicleRegNoTV;
    AutoCompleteTextView imeiSelectedACTV;

    TextView driverTV;

    ImageView removeDriverImv;
    EditText etOdometerReading;

    LinearLayout odometerReadingLL;

    private TextView tvOdometerReadingDate;

    String accessTokenStr, userName, clientIDStr, typeStr, userIDStr, driverStr, driverMobileNoStr, mobileNoStr;
    List<Details> vehicleTypeList;
    AlertDialog dialog;
    GifProgressDialog progressDialog;
    Data filteredImei;
    RetrofitService retrofitService;
    Vehicle vehicleDetails;
    private Context mcontext;

    private void showAddMoreVehicleTypesDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(AddVehicleActivity.this);
        View view = getLayoutInflater().inflate(R.layout.vehicle_type_dialog, null);

        RecyclerView rvVehicleTypes = view.findViewById(R.id.rv_vehicle_types);
        // The vehicle types are laid out three to a row.
        rvVehicleTypes.setLayoutManager(new GridLayoutManager(mcontext, 3));
        handlingRecyclerview(vehicleTypeList, true, rvVehicleTypes);

        builder.setView(view);

        dialog = builder.create();
        dialog.show();

    }

    private void assignValuesToViews() {
        // The leading space separates the header text from whatever precedes it in the layout.
        headerTV.setText(" " + typeStr);
        vehicleNameTV.setText(vehicleDetails.getTagname());
        vehicleRegNoTV.setText(vehicleDetails.getRegno());
        imeiSelectedACTV.setText(vehicleDetails.getImei());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * hide() leaves the dialog attached, so showProgressDialog can show it again. Both methods do
     * nothing while progressDialog is null.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Only the item is kept; the selected position is ignored.
     */
    @Override
    public void getTheSelectedIMEI(Data imeiItem, int selectedPostion) {
        this.filteredImei = imeiItem;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void disableAutoFill() {
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    private void showConfirmDeAssignDriverDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(AddVehicleActivity.this);
        View view = getLayoutInflater().inflate(R.layout.deassign_driver_dialog, null);
        final Button btnDelete = view.findViewById(R.id.btn_delete);
        final Button btnCancel = view.findViewById(R.id.btn_cancel);
        final TextView tvTitle = view.findViewById(R.id.tv_title);
        final TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
        tvTitle.setText("Deassign Driver");
        tvSubTitle.setText("Are you sure you want to  deassign Driver ?");
        final ImageView cancelIv = view.findViewById(com.galsavik.commons.R.id.cancel_iv);
        builder.setView(view);
        // This local dialog shadows the dialog field, so the vehicle-types dialog kept in the
        // field is left untouched.
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deassigning clears both the driver name and number to empty strings and restores
                // the hint. The remove icon is hidden until a driver is set again.
                driverTV.setText("");
                driverTV.setHint("Driver");
                driverMobileNoStr = "";
                driverStr = "";
                removeDriverImv.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private int statusHnadlerCount;
    private String decString;

    // Retries the edit call once after a delay; on the next pass reports the last response.
    private void editVehicleNotCreatedRetryCallApi(final Map<String, String> headers, final EditVehicleRequest editVehicelRequest, final EditVehicleResponse editVehicleResponse, final String pdid) {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The count is never reset here, so across the activity's life only one retry
                    // is made. Each pass waits 20000 ms (20 s). A pass with the count at 1 reports
                    // the response handed to this call, not a newer one.
                    if (statusHnadlerCount < 1) {
                        statusHnadlerCount++;
                        showProgressDialog();
                        callEditVehicleApiResponseMethod(headers, editVehicelRequest, pdid);
                    } else if (statusHnadlerCount == 1) {
                        dismissProgressDialog();
                        // A null or empty message falls back to a generic error with status 0 and
                        // the error flag set.
                        if (editVehicleResponse.getMessage() != null && !editVehicleResponse.getMessage().isEmpty())
                            callVehicleStatus("VEHICLE", editVehicleResponse.getMessage(), editVehicleResponse.getStatus(), false);
                        else
                            callVehicleStatus("VEHICLE", "Something went wrong", 0, true);

                    }
                }
            }, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CommonRetrofitService commonRetrofitService;

    private void getTokenRequest() {
        try {
            TokenRequest tokenRequest = new TokenRequest();
            // A loginType of "0" sends the mobile number and "1" sends the email. Any other value
            // leaves mno unset. A null loginType throws inside equalsIgnoreCase and is caught
            // below.
            if (loginType.equalsIgnoreCase("0")) {
                tokenRequest.setMno(mobileNoStr);
            }
            if (loginType.equalsIgnoreCase("1")) {
                tokenRequest.setMno(loggedInEmail);
            }
            // decString goes out as the passcode as it stands; a null here is passed on unchanged.
            tokenRequest.setPasscode(decString);
            tokenRequest.setType(loginType);
            tokenRequest.setAppsource("jhsandroid");
            tokenRequest.setAppversion("6.5.2");
            CallGetTokenComman.getCommonToken(tokenRequest, commonRetrofitService, mcontext, getAccesTokenInterface);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    GetAccesTokenInterface getAccesTokenInterface;
    private SingleDateAndTimePickerDialog.Builder builder;
    private String loginType, loggedInEmail;


    private boolean isDateSelected;

    private void showPickDateTime() {
        try {
            // Any picker already shown is dismissed before the builder is reconfigured and
            // displayed again.
            builder.dismiss();
            // Only the year, month and day wheels are shown. Both the default and the maximum are
            // the current moment, so the wheel starts at today and stops there.
            builder.minutesStep(1)
                    .displayYears(true)
                    .displayMonth(true)
                    .displayDaysOfMonth(true)
                    .displayDays(false)
                    .displayMinutes(false)
                    .displayHours(false)
                    .todayText("Today")
                    .defaultDate(new Date(System.currentTimeMillis()))
                    .maxDateRange(new Date(System.currentTimeMillis()))
                    .mainColor(ContextCompat.getColor(mcontext, R.color.fleetownerColorPrimary))
                    .titleTextColor(ContextCompat.getColor(mcontext, R.color.white))
                    .title("Select Date")
                    .listener(new SingleDateAndTimePickerDialog.Listener() {
                        @Override
                        public void onDateSelected(Date date) {
                            isDateSelected = true;
                            Long selectdate = date.getTime();
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            String stringdate = formatter.format(date);
                            // A date later than now is rejected with a toast. The text keeps its
                            // earlier value in that case, and an accepted date is written as
                            // yyyy-MM-dd, e.g. 2024-03-07.
                            if (selectdate <= System.currentTimeMillis()) {
                                tvOdometerReadingDate.setText(stringdate);
                            } else {
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.pick_valid_date));
                            }
                        }
                    }).display();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateOdometerReading(final String dateupdated, final String pdid) {
        try {
            UpdateOdometerReadingRequest updateOdometerReadingRequest = new UpdateOdometerReadingRequest();
            updateOdometerReadingRequest.setAdminId(userName);
            updateOdometerReadingRequest.setLoginId(userIDStr);
            updateOdometerReadingRequest.setPdId(pdid);
            // Integer.parseInt throws NumberFormatException on empty or non-numeric text. The
            // catch below then hides the progress dialog, and no request is sent.
            updateOdometerReadingRequest.setOdoValue(Integer.parseInt(etOdometerReading.getText().toString()));
            updateOdometerReadingRequest.setClientId(clientIDStr);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            retrofitService.handleUpdateOdometerReadingRequestCall(updateOdometerReadingRequest, headers).enqueue(new Callback<UpdateOdometerReadingResponse>() {
                @Override
                public void onResponse(Call<UpdateOdometerReadingResponse> call, Response<UpdateOdometerReadingResponse> response) {
                    // Whether the odometer update succeeds, returns a non-200 status or fails, the
                    // edit call still follows. isOdometerUpdateResponseFailed records which case
                    // happened.
                    if (response != null) {
                        UpdateOdometerReadingResponse updateOdometerReadingResponse = response.body();
                        if (updateOdometerReadingResponse != null) {
                            if (updateOdometerReadingResponse.getStatus() == 200) {
                                isOdometerUpdateResponseFailed = false;
                                callHarmanEditApi(dateupdated, pdid);
                            } else {
                                isOdometerUpdateResponseFailed = true;
                                callHarmanEditApi(dateupdated, pdid);
                            }
                        }
                    } else {
                        isOdometerUpdateResponseFailed = true;
                        callHarmanEditApi(dateupdated, pdid);
                    }
                }

                @Override
                public void onFailure(Call<UpdateOdometerReadingResponse> call, Throwable t) {
                    isOdometerUpdateResponseFailed = true;
                    callHarmanEditApi(dateupdated, pdid);
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    private boolean isOdometerUpdateResponseFailed;
    private String odometerReading;

    private void getOdometerReading(String pdId) {
        try {
            GetVSSdatabyDeviceIDRequest getOdometerReadingRequest = new GetVSSdatabyDeviceIDRequest();
            getOdometerReadingRequest.setAdminid(userName);
            getOdometerReadingRequest.setLoginID(userIDStr);
            getOdometerReadingRequest.setPdid(pdId);
            getOdometerReadingRequest.setClientid(clientIDStr);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            retrofitService.handleVssdatabyDeviceIDRequestCall(getOdometerReadingRequest, headers).enqueue(new Callback<GetVSSdatabyDeviceIDResponse>() {
                @Override
                public void onResponse(Call<GetVSSdatabyDeviceIDResponse> call, Response<GetVSSdatabyDeviceIDResponse> response) {
                    if (response != null) {
                        GetVSSdatabyDeviceIDResponse getVSSdatabyDeviceIDResponse = response.body();
                        // The odometer row is shown and filled only when status is 200 and both
                        // data and vehicle system status are present. Otherwise the field keeps
                        // its earlier text.
                        if (getVSSdatabyDeviceIDResponse != null && getVSSdatabyDeviceIDResponse.getStatus() == 200 && getVSSdatabyDeviceIDResponse.getData() != null
                                && getVSSdatabyDeviceIDResponse.getData().getVehicleSystemStatus() != null) {
                            odometerReadingLL.setVisibility(View.VISIBLE);
                            // Math.round gives the nearest whole kilometre, with halves rounding
                            // up: 1234.5 becomes 1235 and 1234.4 becomes 1234. The long result is
                            // cast to int.
                            int odometerReadingValue = (int) Math.round(getVSSdatabyDeviceIDResponse.getData().getVehicleSystemStatus().getGpsOdometerKm());
                            odometerReading = String.valueOf(odometerReadingValue);
                            etOdometerReading.setText(odometerReading);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetVSSdatabyDeviceIDResponse> call, Throwable t) {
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

    private void callVehicleStatus(final String type, final String message, final int status, final boolean isError) {
        try {
            final Bundle bundle = new Bundle();
            bundle.putString("TYPE", type);
            bundle.putString("MESSEGE", message);
            bundle.putInt("STATUS", status);
            // The isError argument travels under the key IS_RESPONSE. The keys are spelled as they
            // stand, MESSEGE included; changing one changes what the bundle carries.
            bundle.putBoolean("IS_RESPONSE", isError);
            VehicleCreationStatusDialog vehicleStatusDialogMain = new VehicleCreationStatusDialog();
            vehicleStatusDialogMain.setArguments(bundle);
            vehicleStatusDialogMain.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            vehicleStatusDialogMain.setCancelable(false);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Only a fragment tagged "AddVehicleDialog" is removed. The status dialog itself is
            // added under the tag "Vehicle Status".
            Fragment prevVehicleDialog = fragmentManager.findFragmentByTag("AddVehicleDialog");
            if (prevVehicleDialog != null) {
                ft.remove(prevVehicleDialog);
            }
            // addToBackStack lets Back pop this transaction. setCancelable(false) above stops Back
            // or an outside tap from closing the dialog.
            ft.addToBackStack(null);
            vehicleStatusDialogMain.show(ft, "Vehicle Status");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearVehicleData() {
        // Both cached vehicle entries are deleted from the Paper store; neither key holds data
        // until it is written again.
        Paper.book().delete("vehicleListResponse");
        Paper.book().delete("harmanVehicleResponse");
    }

    /**
     * Builds the same three headers that updateOdometerReading and getOdometerReading build
     * inline. The token is read at call time, so a refreshed accessTokenStr is picked up.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

}
