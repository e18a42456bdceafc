package com.galsavik.cargodriver.tripcreation;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBinding;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

// This file is an excerpt of the class. It covers the trip creation flow: validating the
// recurrence and the entered details, picking the trip start date and time, showing the
// confirmation dialog, and requesting the route for the chosen bill type.
// Members used here but declared in other parts of the class:
//   public static boolean getTime(Context context)
public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    CreateScheduleTripViewModel createScheduleTripViewModel;
    SingleDateAndTimePickerDialog.Builder builder;

    private ActivityCreateScheduletripBinding binding;
    private Context mcontext;
    private Date recurringData;
    private String originAddressStr = "", originLatStr="", originLonStr="", destinationAddressStr = "",destinationLatStr="",destinationLonStr="";
    private boolean isTripRecurring = false;
    private String selectedVehicleType = "";
    private long mLastClickTime = 0;
    private long tripStartDateInMillis = 0;
    private String vehicleNumberStr = "", driverNameStr = "", driverMobileStr = ""
            , deviceId = "", venderId = "", ptDeviceId = "",primaryDrivermnoStr = "",secondaryDriverMnoStr = "",
            primaryDriverType = "", secondaryDriverType = "",
            materialTypeStr = "", currentReadingStr="0";
    private int repeatEverydayCount = 1;
    private int  tripScheduleType = 0;
    private int vehicleSource = 0;
    private String billTypeStr =  "fixed";
    private String recurringType="";
    private String tripStartDateStr ="", type = "03", pickupDateStr = "", costPerUnitStr = "0", totalUnitsStr = "0";
    private String pickupLatLngStr = "", dropLatLngStr = "" , pickupLatLngPreStr = "0", dropLatLngPreStr = "0";
    private String tripEtaStr;

    private void tripCreationDateValidation() {
        // Double-tap guard: taps within 3000 ms of the last accepted pass are ignored.
        // mLastClickTime is only stamped further down, after the recurrence check passes, so a
        // rejected end date does not start the cooldown.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
            return;
        }
        if(isTripRecurring){
            if(recurringType.equalsIgnoreCase("DAILY")){
                try {
                    // With a repeat count of 1 a daily trip skips the end-date check. From 2 up,
                    // the end date must be at least count days from now. For example, a count of 3
                    // at 09:00 gives an earliest end three days later at 09:00.
                    if(repeatEverydayCount > 1){
                        String date = "dd-MM-yyyy  hh:mm aa";
                        SimpleDateFormat sdf = new SimpleDateFormat(date);
                        Date dateTime = new Date();
                        DateFormat format = new SimpleDateFormat(date);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(dateTime);
                        calendar.add(Calendar.DATE, repeatEverydayCount);
                        Date date1 = calendar.getTime();
                        // Formatting and re-parsing both dates through the same pattern drops
                        // seconds and milliseconds, so the comparison is made to the minute. An
                        // end date in the same minute as the start is accepted.
                        String startDate = sdf.format(date1);
                        Date start = format.parse(startDate);
                        String endDate = format.format(recurringData);
                        Date end = format.parse(endDate);
                        if(end.before(start)){
                            CustomToast.showLongToastMessage(mcontext, "End date should be greater than or equal to"+startDate);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(recurringType.equalsIgnoreCase("WEEKLY")){
                try {
                    // Weekly has no count guard, so even a count of 1 requires the end date to be
                    // at least 7 days away. A count of 2 requires 14.
                    int days = repeatEverydayCount * 7;
                    String date = "dd-MM-yyyy  hh:mm aa";
                    SimpleDateFormat sdf = new SimpleDateFormat(date);
                    Date dateTime = new Date();
                    DateFormat format = new SimpleDateFormat(date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dateTime);
                    calendar.add(Calendar.DATE, days);
                    Date date1 = calendar.getTime();
                    String startDate = sdf.format(date1);
                    Date start = format.parse(startDate);
                    String endDate = format.format(recurringData);
                    Date end = format.parse(endDate);
                    if(end.before(start)){
                        CustomToast.showLongToastMessage(mcontext, "End date should be greater than or equal to"+startDate);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            tripCreateTripValidation();
        } else {
            CustomToast.showShortToastMessage(mcontext,"Please, check your network !");
        }
    }
    /**
     * Derives vehicleSource, then checks the entered fields in order. The first failing check
     * shows a toast and ends the pass.
     */
    private void tripCreateTripValidation() {
        try {
            if(selectedVehicleType!=null && !selectedVehicleType.isEmpty()){
                if(selectedVehicleType.equalsIgnoreCase("Onboarded")){
                    // deviceId "1" or "2" maps to 1, "0" to 2, and "3" to 4, unless venderId is
                    // "5", in which case it maps to 1. Any other value keeps the previous
                    // vehicleSource.
                    if(deviceId!=null && !deviceId.isEmpty() && (deviceId.equalsIgnoreCase("1") || deviceId.equalsIgnoreCase("2") )){
                        vehicleSource = 1;
                    }else if(deviceId!=null && !deviceId.isEmpty() && deviceId.equalsIgnoreCase("0")){
                        vehicleSource = 2;
                    }else if(deviceId!=null && !deviceId.isEmpty() && deviceId.equalsIgnoreCase("3") && !venderId.equalsIgnoreCase("5")){
                        vehicleSource = 4;
                    }else if(deviceId!=null && !deviceId.isEmpty() && deviceId.equalsIgnoreCase("3")){
                        vehicleSource = 1;
                    }
                    // The tracker checkboxes override the device mapping. App tracking is tested
                    // last, so it wins over the portable tracker when both are checked.
                    if(binding.chPortableTracker.isChecked()){
                        vehicleSource = 3;
                    }
                    if(binding.cdChAppTracking.isChecked()){
                        vehicleSource = 8;
                    }
                }
            }
            tripStartDateStr=binding.cdTvStartDate.getText().toString();
            vehicleNumberStr = binding.cdAutOwnVehicle.getText().toString();
            primaryDriverType =  binding.cdTvOwnPrdriverSimsts.getText().toString().trim();
            secondaryDriverType =  binding.cdTvSecondaryDriverSimsts.getText().toString();

            // Without a vehicle number the source is always reset to 0, overriding everything
            // above.
            if(vehicleNumberStr==null || vehicleNumberStr.isEmpty() ){
                vehicleSource = 0;
            }
            if (originAddressStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_origin));
            } else if (destinationAddressStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_destination));
            } else if (type != null && type.equals("03") && destinationAddressStr.equals(originAddressStr)) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_destination_origin_diff));
            } else if(tripScheduleType == 1 && (vehicleNumberStr==null || vehicleNumberStr.isEmpty()) ){
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.market_vehicle_number_valid));
            } else if(vehicleNumberStr!=null && !vehicleNumberStr.isEmpty() && vehicleNumberStr.trim().length() < 4 ){
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.market_vehicle_valid));
            }else if(!selectedVehicleType.isEmpty() && selectedVehicleType.equalsIgnoreCase("Onboarded") && vehicleNumberStr!=null && !vehicleNumberStr.isEmpty() && (binding.cdTvPrimaryDriverMno.getText().toString()==null || binding.cdTvPrimaryDriverMno.getText().toString().isEmpty() )){
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.driver_error));
            } else {
                // primaryDrivermnoStr and driverMobileStr are both read from the primary driver
                // field, so they always hold the same text.
                primaryDrivermnoStr = binding.cdTvPrimaryDriverMno.getText().toString();
                driverNameStr = binding.cdEdtDriverName.getText().toString();
                driverMobileStr = binding.cdTvPrimaryDriverMno.getText().toString();
                secondaryDriverMnoStr = binding.cdAutSecondaryDriverMno.getText().toString();
                // Mobile numbers are optional, but a non-empty one must be at least 10 characters
                // long.
                if(driverMobileStr!=null && !driverMobileStr.isEmpty()&& driverMobileStr.length()<10){
                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.primary_driver_number_valid));
                }else if(secondaryDriverMnoStr!=null && !secondaryDriverMnoStr.isEmpty() && secondaryDriverMnoStr.length()<10){
                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.driver_number_valid));
                }else if(primaryDrivermnoStr!=null && !primaryDrivermnoStr.isEmpty() && secondaryDriverMnoStr!=null && !secondaryDriverMnoStr.isEmpty() && primaryDrivermnoStr.equalsIgnoreCase(secondaryDriverMnoStr)){
                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.market_driver_number_valid));
                } else if(binding.chPortableTracker.isChecked() && binding.cdAutPortableDeviceid.getText().toString().isEmpty()){
                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.portable_deviceid));
                }else if(binding.chPortableTracker.isChecked() && ptDeviceId.isEmpty()){
                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.portable_valiad_deviceid));
                }else if (tripScheduleType == 1 && primaryDriverType!=null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Market")) {
                    createScheduleTripViewModel.callAddMarketDriver(primaryDrivermnoStr);
                }else if (tripScheduleType == 1 && secondaryDriverType!=null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Market")) {
                    createScheduleTripViewModel.callAddMarketDriver(secondaryDriverMnoStr);
                }else if (tripScheduleType == 1) {
                    createScheduleTripViewModel.callStartDate();
                } else if(primaryDriverType!=null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Market")){
                    createScheduleTripViewModel.callAddMarketDriver(primaryDrivermnoStr);
                }else if(secondaryDriverType!=null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Market")){
                    createScheduleTripViewModel.callAddMarketDriver(secondaryDriverMnoStr);
                }
                else {
                    buttonStartDateClick();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses whatever builder currently shows before it is configured and displayed again.
     */
    private void buttonStartDateClick() {
        try {
            builder.dismiss();
            showPickDateTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picker starts at the current time and cannot go earlier. The AM/PM column appears only
     * when getTime(mcontext) returns false.
     */
    private void showPickDateTime() {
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
                .mainColor(ContextCompat.getColor(mcontext, com.galsavik.cargodriver.R.color.fleetownerColorPrimary))
                .titleTextColor(ContextCompat.getColor(mcontext, com.galsavik.cargodriver.R.color.white))
                .title("Trip Start Date")
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        String formatDate = "dd-MM-yyyy  hh:mm aa";
                        DateFormat format = new SimpleDateFormat(formatDate);
                        Long timeInMilliSec = date.getTime();
                        tripStartDateInMillis = timeInMilliSec;
                        // The picked time must be strictly later than the current time. The
                        // minimum date still allows a time that has passed since the picker
                        // opened, and that time is rejected here.
                        if (tripStartDateInMillis > System.currentTimeMillis()) {
                            // This uses the same pattern as the recurrence check, with two spaces
                            // before the time. For example, 21:05 renders as "09:05 PM" after the
                            // date.
                            pickupDateStr = format.format(date);
                            tripStartDateStr = format.format(date);
                            showScheduleTripDetailsDialog();
                        } else {
                            CustomToast.showLongToastMessage(mcontext,
                                    mcontext.getString(R.string.pick_valid_date));
                        }
                    }
                }).display();
    }

    /**
     * Summary shown before the trip is created. Only the schedule button continues to
     * confirmTripValidation; both close buttons just dismiss.
     */
    private void showScheduleTripDetailsDialog() {
        final Dialog dg = new Dialog(mcontext);
        // Transparent while the content is laid out. After show() the window background is
        // replaced with the rounded drawable.
        dg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg.setContentView(com.galsavik.cargodriver.R.layout.cargo_driver_createtrip_date_dialog);
        Button dialogButton = (Button) dg.findViewById(com.galsavik.cargodriver.R.id.close_button);
        TextView dialogRegnumTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_regnum);
        TextView drivernameTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_drivername);
        TextView drivermobTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_drivermob);
        TextView originTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_origin);
        TextView destinationTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_destination);
        TextView dialogEtaTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_duration);
        TextView dialogTripStartTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_trip_scheduledate);
        Button dialogCloseBtn = (Button) dg.findViewById(com.galsavik.cargodriver.R.id.close_btn);
        Button dialogScheduleProcessBtn = (Button) dg.findViewById(com.galsavik.cargodriver.R.id.schedule_procees_btn);
        LinearLayout llVehicleDetails = (LinearLayout) dg.findViewById(com.galsavik.cargodriver.R.id.ll_vehicle_details);

        dialogRegnumTV.setText(vehicleNumberStr);
        drivernameTV.setText(driverNameStr);
        drivermobTV.setText(driverMobileStr);
        originTV.setText(originAddressStr);
        destinationTV.setText(destinationAddressStr);
        dialogEtaTV.setText(tripEtaStr);
        dialogTripStartTV.setText(tripStartDateStr);

        // The vehicle and driver block is hidden when no vehicle number was entered.
        if(vehicleNumberStr!=null && !vehicleNumberStr.isEmpty()){
            llVehicleDetails.setVisibility(View.VISIBLE);
        }else{
            llVehicleDetails.setVisibility(View.GONE);
        }

        dialogCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dg.dismiss();
            }
        });
        dialogScheduleProcessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dg.dismiss();
                confirmTripValidation();
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dg.dismiss();
            }
        });
        dg.show();
        Window window = dg.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(R.drawable.fleetowner_rounded_corner_1dp_white_bg);
        // Touches outside do not close the dialog, but the back key still does, because
        // setCancelable is left at its default.
        dg.setCanceledOnTouchOutside(false);
    }

    /**
     * Re-reads these fields at confirmation, so the request uses what is on screen now rather than
     * what was validated earlier.
     */
    private void confirmTripValidation() {
        try {
            vehicleNumberStr = binding.cdAutOwnVehicle.getText().toString();
            materialTypeStr = binding.cdAutMaterial.getText().toString();
            currentReadingStr = binding.cdEtCurrentReading.getText().toString();
            handleTripCreationRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only the route is requested here. A billTypeStr other than the four handled values does
     * nothing.
     */
    private void handleTripCreationRequest() {
        if (billTypeStr.equalsIgnoreCase("fixed")) {
            // A fixed bill carries no rate or units. Fixed always requests the route, without the
            // previous-value check the other types use.
            costPerUnitStr = "";
            totalUnitsStr = "";
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                pickupLatLngStr = originLatStr+","+originLonStr;
                dropLatLngStr = destinationLatStr+","+destinationLonStr;
                // Points are sent as "lat,lon" strings built from the stored text, for example
                // "12.5,77.25", with the "driving" mode.
                createScheduleTripViewModel.callPolylinePoints(pickupLatLngStr,dropLatLngStr,"driving",DecodeApiKey.getSplitedDecodedApiKey());
            } else {
                CustomToast.showShortToastMessage(mcontext,"Please, check your network !");
            }
        } else if (billTypeStr.equalsIgnoreCase("perTonne")) {
            costPerUnitStr = binding.cdEtRatePerTon.getText().toString();
            totalUnitsStr = binding.cdEtTotalTon.getText().toString();
            // Overwrites the picker-formatted start date with the text of the start date field.
            tripStartDateStr =binding.cdTvStartDate.getText().toString();
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                // Compares pickupLatLngStr and dropLatLngStr as they stand from the previous pass,
                // before they are rebuilt below. On the first pass "" differs from "0", so the
                // route is always requested. The same rule holds for perKG and perKM.
                if(!pickupLatLngStr.equalsIgnoreCase(pickupLatLngPreStr)  && !dropLatLngStr.equalsIgnoreCase(dropLatLngPreStr)) {
                    pickupLatLngStr = originLatStr + "," + originLonStr;
                    dropLatLngStr = destinationLatStr + "," + destinationLonStr;
                    createScheduleTripViewModel.callPolylinePoints(pickupLatLngStr, dropLatLngStr, "driving", DecodeApiKey.getSplitedDecodedApiKey());
                }
            } else {
                CustomToast.showShortToastMessage(mcontext,"Please, check your network !");
            }
        } else if (billTypeStr.equalsIgnoreCase("perKG")) {
            costPerUnitStr = binding.cdEtRatePerKg.getText().toString();
            totalUnitsStr = binding.cdEtTotalKg.getText().toString();
            tripStartDateStr =binding.cdTvStartDate.getText().toString();
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                if(!pickupLatLngStr.equalsIgnoreCase(pickupLatLngPreStr) && !dropLatLngStr.equalsIgnoreCase(dropLatLngPreStr)){
                    pickupLatLngStr = originLatStr+","+originLonStr;
                    dropLatLngStr = destinationLatStr+","+destinationLonStr;
                    createScheduleTripViewModel.callPolylinePoints(pickupLatLngStr,dropLatLngStr,"driving",DecodeApiKey.getSplitedDecodedApiKey());
                }
            } else {
                CustomToast.showShortToastMessage(mcontext,"Please, check your network !");
            }
        }
        else if (billTypeStr.equalsIgnoreCase("perKM")) {
            costPerUnitStr = binding.cdEtRatePerKm.getText().toString();
            totalUnitsStr = binding.cdEtTotalKm.getText().toString();
            tripStartDateStr =binding.cdTvStartDate.getText().toString();
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                if(!pickupLatLngStr.equalsIgnoreCase(pickupLatLngPreStr) && !dropLatLngStr.equalsIgnoreCase(dropLatLngPreStr)){
                    pickupLatLngStr = originLatStr+","+originLonStr;
                    dropLatLngStr = destinationLatStr+","+destinationLonStr;
                    createScheduleTripViewModel.callPolylinePoints(pickupLatLngStr,dropLatLngStr,"driving",DecodeApiKey.getSplitedDecodedApiKey());
                }
            } else {
                CustomToast.showShortToastMessage(mcontext,"Please, check your network !");
            }
        }
    }

}
