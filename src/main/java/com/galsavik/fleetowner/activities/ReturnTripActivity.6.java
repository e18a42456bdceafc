package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.adapters.MultiTpuchPointViewTripsListAdapter;
import com.galsavik.fleetowner.interfaces.ViewTripsInterface;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Consignee;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Consignor;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.Data;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.models.returntrip.ReturnTripStatusUpdateRequest;
import com.galsavik.fleetowner.models.returntrip.ReturnTripStatusUpdateResponse;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnTripActivity extends AppCompatActivity {

    String accessToken = "";
    String userIDStr = "";
    String clientID = "";
    Context mcontext;
    Activity activity;
    GifProgressDialog progressDialog;

    AutoCompleteTextView autvRtConsignor, autvRtConsignee;

    long tripStartDateInMillis;
    String pickupDateStr;
    String originAddressStr;
    String originLatStr;
    String originLonStr;
    String originStateStr;
    String destinationAddressStr;
    String destinationLatStr;
    String destinationLonStr;
    String destinationStateStr;
    private boolean isOriginSelected;
    private boolean isDestinationSelected;
    RetrofitService retrofitService;
    Data data;
    Consignor consignor;
    Consignee consignee;
    Consignor consignorDetails;
    Consignee consigneeDetails;
    RelativeLayout rlRtSheduleVehicle;
    TextView tvRtOrigin, tvRtDestination, tvRtTripStartDate;
    CheckBox chRtDriverConsent;
    ViewTripsInterface viewTripsInterface;
    private AutoCompleteAdapter vehicleListAdapter;
    private AutoCompleteTextView autVehicle;


    Vehicle vehicleDetails;
    private String vehicleType;
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data> vehicleList;
    private List<String> vehicleRegNoList;


    public void showProgressDialog() {
        try {
            // Any exception from show is logged and ignored.
            if (progressDialog != null) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        // The dialog is hidden rather than dismissed, so showProgressDialog can show it again. It
        // is skipped once the activity is finishing.
        if (progressDialog != null && !activity.isFinishing())
            progressDialog.hide();
    }


    public static <T> List<T> convertArrayToList(T[] array) {
        // Arrays.asList returns a fixed-size list backed by the array. Adding or removing throws,
        // and writes go through to the array.
        List<T> list = Arrays.asList(array);
        return list;
    }

    public static void setSpinnerSelection(Spinner spinner, List<String> settingsList, String settingValue) {
        // "0", in any case, always selects the first item. Otherwise the loop does not stop at a
        // match, so the last matching entry wins and no match leaves the selection unchanged. A
        // null settingValue throws.
        if (settingValue.equalsIgnoreCase("0")) {
            spinner.setSelection(0);
        } else {
            for (int i = 0; i < settingsList.size(); i++) {
                if (settingsList.get(i).equalsIgnoreCase(settingValue)) {
                    spinner.setSelection(i);
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 109 carries origin and/or destination extras. Request 110 carries the chosen
        // vehicle as JSON.
        if (requestCode == 109 && resultCode == Activity.RESULT_OK && null != data) {
            if (data.getStringExtra("ORIGIN_ADDRESS") != null) {
                originAddressStr = data.getStringExtra("ORIGIN_ADDRESS");
                originLatStr = data.getStringExtra("ORIGIN_LAT");
                originLonStr = data.getStringExtra("ORIGIN_LON");
                originStateStr = data.getStringExtra("ORIGIN_STATE");
                // Consignor details are rebuilt only when the consignor box has text and
                // isDestinationSelected is false. Otherwise the origin strings are stored but
                // consignorDetails keeps its earlier value.
                if (autvRtConsignor.getText().toString() != null && !autvRtConsignor.getText().toString().isEmpty() && !isDestinationSelected) {
                    isDestinationSelected = false;
                    consignorDetails = new Consignor();
                    consignorDetails.setName(consignorDetails.getName());
                    consignorDetails.setMno(consignorDetails.getMno());
                    consignorDetails.setEmail(consignorDetails.getEmail());
                    consignorDetails.setCustid(consignorDetails.getCustid());
                    // A null or empty address leaves address, lat, lon and state as empty strings
                    // rather than null.
                    if (originAddressStr != null) {
                        if (!originAddressStr.isEmpty()) {
                            consignorDetails.setAddr(originAddressStr);
                            consignorDetails.setLat(originLatStr);
                            consignorDetails.setLon(originLonStr);
                            consignorDetails.setState(originStateStr);
                        } else {
                            consignorDetails.setAddr("");
                            consignorDetails.setLat("");
                            consignorDetails.setLon("");
                            consignorDetails.setState("");
                        }
                    } else {
                        consignorDetails.setAddr("");
                        consignorDetails.setLat("");
                        consignorDetails.setLon("");
                        consignorDetails.setState("");
                    }

                }
            }
            if (data.getStringExtra("DESTINATION_ADDRESS") != null) {
                destinationAddressStr = data.getStringExtra("DESTINATION_ADDRESS");
                destinationLatStr = data.getStringExtra("DESTINATION_LAT");
                destinationLonStr = data.getStringExtra("DESTINATION_LON");
                destinationStateStr = data.getStringExtra("DESTINATION_STATE");

                // This mirrors the origin branch: consignee details are rebuilt only when the
                // consignee box has text and isOriginSelected is false.
                if (autvRtConsignee.getText().toString() != null && !autvRtConsignee.getText().toString().isEmpty() && !isOriginSelected) {
                    isOriginSelected = false;
                    consigneeDetails = new Consignee();
                    consigneeDetails.setName(consigneeDetails.getName());
                    consigneeDetails.setMno(consigneeDetails.getMno());
                    consigneeDetails.setEmail(consigneeDetails.getEmail());
                    consigneeDetails.setCustid(consigneeDetails.getCustid());
                    if (destinationAddressStr != null) {
                        if (!destinationAddressStr.isEmpty()) {
                            consigneeDetails.setAddr(destinationAddressStr);
                            consigneeDetails.setLat(destinationLatStr);
                            consigneeDetails.setLon(destinationLonStr);
                            consigneeDetails.setState(destinationStateStr);

                        } else {
                            consigneeDetails.setAddr("");
                            consigneeDetails.setLat("");
                            consigneeDetails.setLon("");
                            consigneeDetails.setState("");
                        }
                    } else {
                        consigneeDetails.setAddr("");
                        consigneeDetails.setLat("");
                        consigneeDetails.setLon("");
                        consigneeDetails.setState("");
                    }
                }
            }


            try {
                // Labels are overwritten only with non-empty addresses, so a result carrying one
                // side keeps the other side's earlier text.
                if (originAddressStr != null && !originAddressStr.isEmpty()) {
                    tvRtOrigin.setText(originAddressStr);
                }
                if (destinationAddressStr != null && !destinationAddressStr.isEmpty()) {
                    tvRtDestination.setText(destinationAddressStr);
                }
                // Distance is requested only once both longitudes are non-empty. Each point is
                // sent as "lat,lon", for example "19.07" and "72.87" become "19.07,72.87".
                if (originLonStr != null && destinationLonStr != null) {
                    if (!originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                        returnTripDrivingDistanceAPI(originLatStr.concat(",").concat(originLonStr),
                                destinationLatStr.concat(",").concat(destinationLonStr));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 110 && null != data) {
            String vehicleDetailsStr = data.getStringExtra("VEHICLE_DETAILS_STR");
            if (vehicleDetailsStr != null) {
                Type type = new TypeToken<Vehicle>() {
                }.getType();
                vehicleDetails = new Gson().fromJson(vehicleDetailsStr, type);
                if (vehicleDetails != null) {
                    vehicleType = vehicleDetails.getVehicletype().getText();
                    // The consent box is checked only when pdid is present and equals the empty
                    // string. A null or non-empty pdid leaves it unchecked.
                    if (vehicleDetails.getPdid() != null && vehicleDetails.getPdid().equals("")) {
                        chRtDriverConsent.setChecked(true);
                    } else {
                        chRtDriverConsent.setChecked(false);
                    }
                    returnTripTruckTypeGlobalSettingsApi();
                    // The schedule section is made visible only when the vehicle has a driver with
                    // a non-empty name. Otherwise its visibility is left unchanged.
                    if (vehicleDetails.getDriver() != null && !vehicleDetails.getDriver().getName().isEmpty()) {
                        rlRtSheduleVehicle.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Returns "" for null or empty input, otherwise the argument itself.
     */
    public String checkStringData(String argStr) {
        if (argStr != null) {
            if (argStr.isEmpty()) {
                return "";
            } else
                return argStr;
        } else {
            return "";
        }
    }


    AlertDialog dialog;

    private void showConfirmTripDialog(String msg, List<Data> dataList) {
        // The progress indicator is closed before the confirmation appears so the two do not
        // overlap.
        dismissProgressDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Get the layout inflater
        View view = getLayoutInflater().inflate(R.layout.confirm_trip_dialog, null);
        Button btnProceed = (Button) view.findViewById(R.id.btn_proceed);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
        tvTitle.setText("New Trip?");
        tvSubTitle.setText(msg);

        builder.setView(view);
        // This local dialog is separate from the dialog field. Only the view-trip dialog is stored
        // in the field; Proceed and Cancel close this one.
        AlertDialog dialog = builder.create();
        // Not cancelable, so only Proceed or Cancel closes it.
        dialog.setCancelable(false);
        dialog.show();

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showViewTripDialog(dataList);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    private void showViewTripDialog(List<Data> tripDataList) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Get the layout inflater
        View view = getLayoutInflater().inflate(R.layout.view_trip_dialog, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        Button btnClose = (Button) view.findViewById(R.id.btn_close);

        // A null or empty list still shows the dialog, with an empty RecyclerView and only the
        // close button.
        if (tripDataList != null && tripDataList.size() > 0) {
            handleRecycleView(tripDataList, recyclerView);
        }

        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    private void handleRecycleView(List<Data> productList, RecyclerView rvProductList) {
        try {
            RecyclerView.Adapter adapter = new MultiTpuchPointViewTripsListAdapter(productList, viewTripsInterface);
            rvProductList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    SingleDateAndTimePickerDialog.Builder builder;

    private void buttonStartDateClick() {
        try {
            // builder must already be set. If it is null, the exception is caught and logged and
            // no picker appears.
            builder.dismiss();
            showPickDateTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showPickDateTime() {
        // The earliest selectable date and the default are both the time this chain is built. The
        // AM/PM column is shown only when getTime returns false.
        builder.minutesStep(1)
                .displayYears(true)
                .displayMonth(true)
                .displayDaysOfMonth(true)
                .displayDays(false)
                .displayAmPm(!getTime(mcontext))
                .displayMinutes(true)
                .displayHours(true)
                .todayText("Today")
                .minDateRange(new Date(System.currentTimeMillis()))
                .defaultDate(new Date(System.currentTimeMillis()))
                .mainColor(ContextCompat.getColor(mcontext, R.color.fleetownerColorPrimary))
                .titleTextColor(ContextCompat.getColor(mcontext, R.color.white))
                .title("Trip Start Date")
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // Two spaces separate the day-month-year part from the 12-hour time and
                        // its AM/PM marker.
                        java.text.DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy  hh:mm aa");
                        tripStartDateInMillis = date.getTime();
                        // The millis field is updated even when the date is rejected. Only
                        // pickupDateStr and the label wait for a time strictly after now, so a
                        // pick that is no longer in the future by the time it is confirmed only
                        // shows a toast.
                        if (tripStartDateInMillis > System.currentTimeMillis()) {
                            pickupDateStr = formatter.format(date);
                            tvRtTripStartDate.setText(pickupDateStr);
                        } else
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.pick_valid_date));
                    }
                })
                .display();
    }

    public void callRetrunTripUpdateStatus() {
        try {
            ReturnTripStatusUpdateRequest request = new ReturnTripStatusUpdateRequest();
            // The booking id is set only when data holds a non-empty one. Otherwise the request is
            // sent without it.
            if (data != null && data.getBookingid() != null && !data.getBookingid().isEmpty()) {
                request.setBookingid(data.getBookingid());
            }
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            // accessToken starts as "", which gives a header of "Bearer " with nothing after it.
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("tokenuserid", userIDStr);

            Call<ReturnTripStatusUpdateResponse> call = retrofitService.returnTripStatusUpdate(request, headers);
            call.enqueue(new Callback<ReturnTripStatusUpdateResponse>() {
                @Override
                public void onResponse(Call<ReturnTripStatusUpdateResponse> call, Response<ReturnTripStatusUpdateResponse> response) {
                    ReturnTripStatusUpdateResponse updateResponse = response.body();
                    if (updateResponse != null) {
                        try {
                            // The activity closes only when the body reports status 200. Other
                            // statuses and transport failures leave the screen open with no
                            // message.
                            if (updateResponse.getStatus() == 200) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ReturnTripStatusUpdateResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Vehicles are searched by the entered plate text within clientID and userIDStr. Results feed
     * the autVehicle suggestions.
     */
    public void callGetCargoVehicles(String enteredPlateStr) {
        try {
            GetCargoVehiclesRequest request = new GetCargoVehiclesRequest();
            request.setClientid(clientID);
            request.setUserid(userIDStr);
            request.setSearchregno(enteredPlateStr);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("tokenuserid", userIDStr);


            Call<GetCargoVehiclesResponse> createTripResponseCall = retrofitService.handleGetCargoVehiclesRequestCall(request, headers);
            createTripResponseCall.enqueue(new Callback<GetCargoVehiclesResponse>() {
                @Override
                public void onResponse(Call<GetCargoVehiclesResponse> call, Response<GetCargoVehiclesResponse> response) {
                    GetCargoVehiclesResponse cargoVehiclesResponse = response.body();
                    if (cargoVehiclesResponse != null) {
                        try {
                            if (cargoVehiclesResponse.getStatus() == 200) {
                                // vehicleList is replaced even when the response holds no
                                // vehicles, but the adapter is rebuilt only for a non-empty list.
                                // An empty search therefore keeps the previous suggestions in the
                                // dropdown.
                                vehicleList = cargoVehiclesResponse.getData();
                                if (vehicleList != null && vehicleList.size() > 0) {
                                    vehicleRegNoList = new ArrayList<>();
                                    vehicleRegNoList.clear();
                                    for (int i = 0; i < vehicleList.size(); i++) {
                                        // Registration numbers are added in the same order as
                                        // vehicleList, so a suggestion's position matches the
                                        // entry at that index in vehicleList.
                                        vehicleRegNoList.add(vehicleList.get(i).getRegno());
                                    }
                                    vehicleListAdapter = new AutoCompleteAdapter(mcontext,
                                            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, vehicleRegNoList);
                                    autVehicle.setAdapter(vehicleListAdapter);
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, cargoVehiclesResponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetCargoVehiclesResponse> call, Throwable t) {
                    // Only the failure path hides the progress dialog. A successful response
                    // leaves it as it was.
                    dismissProgressDialog();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
