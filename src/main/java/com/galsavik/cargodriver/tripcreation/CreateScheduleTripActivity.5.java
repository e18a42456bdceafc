package com.galsavik.cargodriver.tripcreation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.galsavik.cargodriver.R.id;
import com.galsavik.cargodriver.R.layout;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBinding;
import com.galsavik.cargodriver.model.createtrip.Consignee;
import com.galsavik.cargodriver.model.createtrip.Consignor;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Screen for creating a trip now or scheduling one: it picks origin, destination and touchpoints,
 * sets recurrence and an end date, and requests driving distance between the chosen points.
 */
public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    SingleDateAndTimePickerDialog.Builder builder;
    CreateScheduleTripViewModel createScheduleTripViewModel;
    TouchPointAdapter touchPointAdapter;
    private ActivityCreateScheduletripBinding binding;
    private Context mcontext;

    private String originAddressStr = "", originLatStr = "", originLonStr = "";
    private String destinationAddressStr = "", destinationLatStr = "", destinationLonStr = "";
    private String originStateStr = "", destinationStateStr = "";
    private boolean isOriginSelected = false, isDestinationSelected = false, isSheduled = true;

    private AlertDialog dialog;
    private Consignor consignorDetails;
    private Consignee consigneeDetails;
    private Consignor consignor;
    private Consignee consignee;
    private GifProgressDialog progressDialog;
    private Date recurringData, recurringDateSelection;
    private boolean totalEta = false, isEditVehicletotalEta = false;
    private List<Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    private int originTouchTypePosition = 0;
    private String tripEtaStr;
    private boolean moreButton = true;
    private int repeatEverydayCount = 1;
    private int tripScheduleType = 0;
    private String endsOnDateStr = "";


    /**
     * If progressDialog is null, this does nothing.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == id.cd_rl_origin) {
            // These flags are read in onActivityResult to decide whether consignor or consignee
            // details are rebuilt.
            isOriginSelected = true;
            Intent intent = new Intent(mcontext, OriginDestinationPlaceActivity.class);
            intent.putExtra("ORIGIN_ADDRESS", originAddressStr);
            intent.putExtra("ORIGIN_LAT", originLatStr);
            intent.putExtra("ORIGIN_LON", originLonStr);
            intent.putExtra("DESTINATION_ADDRESS", destinationAddressStr);
            intent.putExtra("DESTINATION_LAT", destinationLatStr);
            intent.putExtra("DESTINATION_LON", destinationLonStr);
            // Consignor and consignee names are always sent empty from this screen.
            intent.putExtra("CONSIGNOR_NAME", "");
            intent.putExtra("CONSIGNEE_NAME", "");
            startActivityForResult(intent, 108);

        } else if (viewId == id.cd_rl_destination) {
            try {
                // The destination picker opens only while isSheduled is true.
                if (isSheduled) {
                    isDestinationSelected = true;
                    Intent intent = new Intent(mcontext, OriginDestinationPlaceActivity.class);
                    intent.putExtra("ORIGIN_ADDRESS", originAddressStr);
                    intent.putExtra("ORIGIN_LAT", originLatStr);
                    intent.putExtra("ORIGIN_LON", originLonStr);
                    intent.putExtra("DESTINATION_ADDRESS", destinationAddressStr);
                    intent.putExtra("DESTINATION_LAT", destinationLatStr);
                    intent.putExtra("DESTINATION_LON", destinationLonStr);
                    intent.putExtra("CONSIGNOR_NAME", "");
                    intent.putExtra("CONSIGNEE_NAME", "");

                    startActivityForResult(intent, 108);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == id.cd_add_touchpoint_tv) {
            Dialog dialog = new Dialog(mcontext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is not cancelable, so it closes only through the cancel button, the close
            // icon or OK.
            dialog.setCancelable(false);
            dialog.setContentView(layout.cargo_driver_custom_touchpoint_remove_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            TextView title = (TextView) dialog.findViewById(id.title);
            title.setText("Add TouchPoint");
            TextView sub_title = (TextView) dialog.findViewById(id.tv_sub_title);
            sub_title.setText("Do you want to add touchpoint? ");

            Button btnCancel = (Button) dialog.findViewById(id.btn_cancel);
            ImageView cancel_iv = (ImageView) dialog.findViewById(id.cancel_iv);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // btn_call is resolved through com.galsavik.fleetowner.R, unlike the other dialog ids.
            Button btnOK = (Button) dialog.findViewById(R.id.btn_call);
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The touchpoint is added before the dialog is dismissed.
                    addTouchpointData();
                    dialog.dismiss();
                }
            });
            dialog.show();

        } else if (viewId == id.back_ib) {
            finish();
        } else if (viewId == id.cd_more_tv) {
            // When moreButton is true the extra section is hidden. Each tap flips the label and
            // the visibility together.
            if (moreButton) {
                binding.cdMoreTv.setText("-Hide");
                binding.cdMoreLl.setVisibility(View.VISIBLE);
                moreButton = false;
            } else {
                binding.cdMoreTv.setText("+More");
                binding.cdMoreLl.setVisibility(View.GONE);
                moreButton = true;
            }
        } else if (viewId == id.cd_imv_repeat_increment) {
            repeatEverydayCount += 1;
            binding.cdTvRepeatEveryday.setText("" + repeatEverydayCount);
        } else if (viewId == id.cd_imv_repeat_decrement) {
            // The repeat count never drops below 1, and the increment has no upper bound.
            if (repeatEverydayCount > 1) {
                repeatEverydayCount -= 1;
                binding.cdTvRepeatEveryday.setText("" + repeatEverydayCount);
            }
        } else if (viewId == id.cd_tv_ends_on) {
            // The builder is shared with other pickers, so whatever it is showing is dismissed
            // before it is reconfigured for the end date.
            builder.dismiss();
            showEndsOnPickDateTime();
        } else if (viewId == id.cd_schedule_later_btn) {
            // 2 marks schedule-later and 1 marks create-now. The ETA text is captured only on this
            // path, so tripEtaStr keeps its earlier value when creating now.
            tripScheduleType = 2;
            tripEtaStr = binding.cdTvEstimatedDuration.getText().toString();
            tripCreationDateValidation();

        } else if (viewId == id.cd_create_now_btn) {
            tripScheduleType = 1;
            tripCreationDateValidation();
        } else if (viewId == id.cd_showRouteBtn) {

            // The route dialog needs both addresses to be non-empty; the coordinates are not
            // checked here.
            if (originAddressStr == null || originAddressStr.isEmpty() || destinationAddressStr == null || destinationAddressStr.isEmpty()) {
                CustomToast.showLongToastMessage(mcontext, "Please select source and destination");
            } else {
                showScheduledTripMapDialog();
            }
        }
    }

    private void showEndsOnPickDateTime() {
        builder.minutesStep(1)
                .displayYears(true)
                .displayMonth(true)
                .displayDaysOfMonth(true)
                .displayDays(false)
                .displayAmPm(!getTime(mcontext))
                .displayMinutes(true)
                .displayHours(true)
                .todayText("Today")
                .minDateRange(new Date(recurringDateSelection.getTime()))
                .defaultDate(new Date(recurringDateSelection.getTime()))
                .mainColor(ContextCompat.getColor(mcontext, R.color.fleetownerColorPrimary))
                .titleTextColor(ContextCompat.getColor(mcontext, R.color.white))
                .title("Trip Start Date")
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // The display format uses a 12-hour clock with an AM/PM marker.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy  hh:mm aa");
                        // The chosen end must be strictly later than now. Otherwise a toast is
                        // shown and endsOnDateStr and recurringData keep their previous values.
                        if (Long.valueOf(date.getTime()) > System.currentTimeMillis()) {
                            recurringData = date;
                            // 'T' and 'Z' are quoted literals, and the fields are formatted in the
                            // default time zone.
                            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            endsOnDateStr = simpleDateFormat1.format(date);
                            String amPmDate = simpleDateFormat.format(date);
                            binding.cdTvEndsOn.setText(amPmDate);
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.pick_valid_date));
                        }
                    }
                })
                .display();
    }

    /**
     * Returns true when the device uses a 24-hour clock.
     */
    public static boolean getTime(Context context) {
        return android.text.format.DateFormat.is24HourFormat(context);
    }

    private String originAddressTouchpointStr = "", originLatTouchpointStr = "", originLonTouchpointStr = "";

    private String originStateTouchpointStr = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any exception while handling a result is only logged, and the screen keeps its current
        // state.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Request 108 serves both the origin and the destination picker. Both locations are
            // sent out and read back, and each side is replaced only when its address extra is
            // non-null.
            if (requestCode == 108 && resultCode == RESULT_OK && data != null) {
                if (data.getStringExtra("ORIGIN_ADDRESS") != null) {
                    originAddressStr = data.getStringExtra("ORIGIN_ADDRESS");
                    originLatStr = data.getStringExtra("ORIGIN_LAT");
                    originLonStr = data.getStringExtra("ORIGIN_LON");
                    originStateStr = data.getStringExtra("ORIGIN_STATE");
                    if (binding.cdAutConsignor.getText().toString() != null && !binding.cdAutConsignor.getText().toString().isEmpty()) {
                        // The consignor location is rebuilt from the origin only when a consignor
                        // name is entered and no destination pick has been made in this activity.
                        if (!isDestinationSelected) {
                            isDestinationSelected = false;
                            consignorDetails = new Consignor();
                            consignorDetails.setName(consignorDetails.getName());
                            consignorDetails.setMno(consignorDetails.getMno());
                            consignorDetails.setEmail(consignorDetails.getEmail());
                            consignorDetails.setCustid(consignorDetails.getCustid());
                            // A null or empty origin leaves the consignor's address, lat, lon and
                            // state as empty strings rather than null.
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
                }
                if (data.getStringExtra("DESTINATION_ADDRESS") != null) {
                    destinationAddressStr = data.getStringExtra("DESTINATION_ADDRESS");
                    destinationLatStr = data.getStringExtra("DESTINATION_LAT");
                    destinationLonStr = data.getStringExtra("DESTINATION_LON");
                    destinationStateStr = data.getStringExtra("DESTINATION_STATE");
                    if (binding.cdAutvConsignee.getText().toString() != null && !binding.cdAutvConsignee.getText().toString().isEmpty()) {
                        // This mirrors the consignor branch: the consignee location is rebuilt
                        // only when a consignee name is entered and no origin pick has been made.
                        if (!isOriginSelected) {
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
                }

                // Labels are overwritten only with non-empty addresses, so an empty result keeps
                // the previously shown text.
                try {
                    if (originAddressStr != null && !originAddressStr.isEmpty()) {
                        binding.cdTvOrigin.setText(originAddressStr);
                    }
                    if (destinationAddressStr != null && !destinationAddressStr.isEmpty()) {
                        binding.cdTvDestination.setText(destinationAddressStr);
                    }
                    if (originLonStr!=null && destinationLonStr!=null && !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                        // Coordinates are passed to the view model as "lat,lon" text, for example
                        // "12.5,77.6".
                        String origin = originLatStr.concat(",").concat(originLonStr);
                        String destination = destinationLatStr.concat(",").concat(destinationLonStr);
                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, 0);
                    }
                    if (destinationLatStr != null && !destinationLatStr.isEmpty() && destinationLonStr != null && !destinationLonStr.isEmpty() && originLatStr != null && !originLatStr.isEmpty() && originLonStr != null && !originLonStr.isEmpty()) {
                        String origin = originLatStr.concat(",").concat(originLonStr);
                        String destination = destinationLatStr.concat(",").concat(destinationLonStr);
                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 207 && resultCode == RESULT_OK && data != null) {
                try {
                    if (data.getStringExtra("ORIGIN_ADDRESS") != null) {
                        originAddressTouchpointStr = data.getStringExtra("ORIGIN_ADDRESS");
                        originLatTouchpointStr = data.getStringExtra("ORIGIN_LAT");
                        originLonTouchpointStr = data.getStringExtra("ORIGIN_LON");
                        originStateTouchpointStr = data.getStringExtra("ORIGIN_STATE");

                        tripCreationTouchpoints.get(originTouchTypePosition).getLoc().setAddr(originAddressTouchpointStr);
                        tripCreationTouchpoints.get(originTouchTypePosition).getLoc().setLat(originLatTouchpointStr);
                        tripCreationTouchpoints.get(originTouchTypePosition).getLoc().setLon(originLonTouchpointStr);
                        tripCreationTouchpoints.get(originTouchTypePosition).getLoc().setState(originStateTouchpointStr);

                        // The list is refreshed before the touchpoint API call and the ETA
                        // recalculation. isEditVehicletotalEta is set before
                        // handleScheduleTouchPointEtaCalculations runs, so that call already sees
                        // it as true.
                        touchPointAdapter.notifyDataSetChanged();
                        callTouchpointApi();
                        isEditVehicletotalEta = true;
                        handleScheduleTouchPointEtaCalculations(totalEta);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Formats a duration in seconds as days, hours and minutes, dropping leftover seconds. For
     * example, 93784 s gives 1 day, 26 - 24 = 2 hours and 1563 - 26 * 60 = 3 minutes, so "1 day 2
     * hours 3 minutes". Below one day the day part is omitted, so 300 s gives "0 hours 5 minutes".
     */
    private String calculateTime(long seconds) {
        int day = (int) TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (day * 24L);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60L);
        String finalTime = "";
        if (day > 0) {
            // Only the day unit switches to plural; "hours" and "minutes" are always plural, even
            // for 1.
            if (day >= 2) {
                finalTime = day + " days " + hours + " hours " + minute + " minutes";
            } else {
                finalTime = day + " day " + hours + " hours " + minute + " minutes";
            }
        } else {
            finalTime = hours + " hours " + minute + " minutes";
        }

        return finalTime;
    }

}
