/*
 * Shows the details of one vehicle alert and, when the server returns one, the trip linked to it.
 * onCreate reads the access token and user id from shared preferences, binds the views and
 * Retrofit service, then reads the alert extras from the Intent. The extras choose one of two
 * requests: by pdid when one is present, otherwise by the registration number carried in the
 * "alert" extra. Both requests parse the same response type and pass a status-200 body to
 * vehiclesData, which fills the driver, vehicle, header and trip panel. The progress dialog shown
 * before either request is hidden again on every callback path.
 */
package com.galsavik.cargodriver.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.model.vehicleby_pdid.VehiclesByPdidRequest;
import com.galsavik.cargodriver.model.vehicleby_pdid.VehiclesByPdidResponse;
import com.galsavik.cargodriver.model.vehicleby_pdid.VehiclesByRegNumberRequest;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BellAlertDetailActivity extends AppCompatActivity {
    /**
     * This comes from shared preferences and is sent as the Bearer token. A missing key leaves it
     * "", so the header becomes just "Bearer ".
     */
    String accessTokenStr = "";
    String alert = "";
    String alertType = "";
    /**
     * This is epoch milliseconds parsed from timeStamp, and it is sent as the alerttime string. It
     * stays 0 when parsing fails.
     */
    long alertTimeMills = 0;
    ImageButton acknowledgeIB, backIB;
    CargoDriverRetrofitService retrofitService;
    /**
     * This comes from the "booking_id" extra and is sent only by the registration-number request.
     */
    String bookingId = "";
    TextView bookingIdTV, pickupPointTV, dropPointTV, tripStatusTV, headerTV, driverNameTV, driverMnoTV;
    TextView vehicleNameTV, vehicleRegNoTV, messageTV, polingTimeTV, touchPointsStopsCountTV;
    ImageView driverIV, ivAlertLocation, viewStopsIV;
    LinearLayout tripsLL;
    GifProgressDialog progressDialog;
    private Context mcontext;
    /**
     * This comes from the "vehicle" extra. vehiclesData searches it for words that pick the header
     * and also shows it as the message text.
     */
    String message = "";
    /**
     * A non-blank value selects the pdid request. Null or blank selects the registration-number
     * request.
     */
    String pdid = "";
    private SharedPreferences sharedPreferences;
    String timeStamp = "";
    String userIDStr = "";


    /**
     * The order of these steps matters. The token, user id and retrofitService must be set before
     * getIntentValues starts a request that reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bell_alert_details);
        mcontext = this;
        getSharedPrefs();
        initViews();
        getIntentValues();
        CustomGoogleAnalyticsHelper.sendEvent(this, "Driver Bell Alerts", "Driver Bell Alerts", "Driver Bell Alerts");
    }

    @Override
    protected void onDestroy() {
        // The dialog is hidden before the activity goes away. Later callbacks only call hide
        // again, which is harmless because of the null check.
        dismissProgressDialog();
        super.onDestroy();
    }

    public void getSharedPrefs() {
        // The file name and keys must match whatever code stored the login values. Absent keys
        // give empty strings, not null.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
    }

    /**
     * This parses the alert time and then starts exactly one request. Any exception, including a
     * missing extra, is caught here, and in that case no request is sent.
     */
    private void getIntentValues() {
        try {

            Intent mIntent = getIntent();
            // getStringExtra returns null for an absent extra. A null timeStamp makes the contains
            // check below throw, which the catch swallows.
            alertType = mIntent.getStringExtra("alertType");
            message = mIntent.getStringExtra("vehicle");
            alert = mIntent.getStringExtra("alert");
            timeStamp = mIntent.getStringExtra("timeStamp");
            pdid = mIntent.getStringExtra("pdid");
            bookingId = mIntent.getStringExtra("booking_id");

            // A value shaped like "dd/MM/yyyy, hh:mm:ss a" loses its comma and becomes "dd/MM/yyyy
            // hh:mm:ss a", which the slash pattern in millisecondsContains accepts. Values without
            // a comma go to milliseconds, which also handles the dash form.
            if(timeStamp.contains(",")) {
                alertTimeMills=  millisecondsContains(timeStamp.replace(",", ""));
            } else {
                alertTimeMills = milliseconds(timeStamp);
            }

            if (pdid != null && !pdid.trim().isEmpty())
                call_vehiclebypdid();
            else
                call_vehiclebyRegNumber();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        // The service and dialog are created here, before getIntentValues can call
        // showProgressDialog or enqueue a request.
        retrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);
        viewStopsIV = findViewById(R.id.view_stops_iv);
        touchPointsStopsCountTV = findViewById(R.id.touch_points_stops_count_tv);
        dropPointTV = findViewById(R.id.drop_point_tv);
        pickupPointTV = findViewById(R.id.pickup_point_tv);
        tripsLL = findViewById(R.id.trips_ll);
        bookingIdTV = findViewById(R.id.booking_id_tv);
        tripStatusTV = findViewById(R.id.trip_status_tv);
        driverNameTV = findViewById(R.id.tv_driver_name);
        driverMnoTV = (TextView) findViewById(R.id.tv_driver_mno);
        vehicleNameTV = (TextView) findViewById(R.id.vehicle_name_tv);
        vehicleRegNoTV = (TextView) findViewById(R.id.vehicle_reg_no_tv);
        messageTV = (TextView) findViewById(R.id.message_tv);
        polingTimeTV = (TextView) findViewById(R.id.poling_time_tv);
        driverIV = (ImageView) findViewById(R.id.truck_icon_iv);
        acknowledgeIB = (ImageButton) findViewById(R.id.ib_acknowledge);
        ivAlertLocation = (ImageView) findViewById(R.id.imv_alert_location);
        backIB = (ImageButton) findViewById(R.id.ib_back);
        headerTV = (TextView) findViewById(R.id.tv_header);
        // Back only finishes the activity. A request that is still running is not cancelled here.
        backIB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void call_vehiclebypdid() {
        showProgressDialog();
        VehiclesByPdidRequest request = new VehiclesByPdidRequest();
        request.setPdid(pdid);
        // The time goes out as a decimal string, so a failed parse sends "0".
        request.setAlerttime(String.valueOf(alertTimeMills));
        // Both request methods build the same three headers from the values loaded in
        // getSharedPrefs.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        Call<VehiclesByPdidResponse> vehiclesCall = retrofitService.getVehiclesByPdidCall(request, headerMap);
        // enqueue runs the call asynchronously. On Android, Retrofit delivers callbacks on the
        // main thread, which is why they can update views and show toasts directly.
        vehiclesCall.enqueue(new Callback<VehiclesByPdidResponse>() {
                                 @Override
                                 public void onResponse(Call<VehiclesByPdidResponse> call, Response<VehiclesByPdidResponse> response) {
                                     try {
                                         // Retrofit gives a null body for non-2xx HTTP replies,
                                         // and these fall into the "Not a valid response" toast.
                                         VehiclesByPdidResponse vehiclesResponse = response.body();
                                         if (vehiclesResponse != null) {
                                             // This is the status field inside the payload,
                                             // separate from the HTTP code. Only 200 fills the
                                             // screen; any other value shows the server's message.
                                             if (vehiclesResponse.getStatus() == 200) {
                                                 vehiclesData(vehiclesResponse);
                                             } else {
                                                 CustomToast.showLongToastMessage(mcontext, vehiclesResponse.getMessage());
                                             }
                                         } else {
                                             CustomToast.showLongToastMessage(mcontext, "Not a valid response");
                                         }

                                         // The dialog is hidden after either outcome, and the
                                         // catch hides it too, so an exception thrown while
                                         // filling views does not leave it showing.
                                         dismissProgressDialog();
                                     } catch (Exception e) {
                                         e.printStackTrace();
                                         dismissProgressDialog();
                                     }
                                 }

                                 @Override
                                 public void onFailure(Call<VehiclesByPdidResponse> call, Throwable t) {
                                     dismissProgressDialog();
                                     t.printStackTrace();
                                     // onFailure covers transport or conversion errors. The toast
                                     // text is built from the throwable's message and the request
                                     // URL.
                                     CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                                 }
                             }
        );
    }

    /**
     * Both helpers check for null because onDestroy may run before initViews has created the
     * dialog.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * hide keeps the same dialog instance, so showProgressDialog can show it again.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }

    /**
     * A '-' selects "dd-MMM-yy" (month name), otherwise "dd/MM/yyyy". hh with "a" is 12-hour time
     * with an AM/PM marker. Parsing uses English and the device's default time zone. A
     * ParseException gives 0, but a null date throws to the caller.
     */
    public long milliseconds(String date) {
        // A new formatter is built on every call, so the method keeps no formatter state between
        // calls.
        SimpleDateFormat sdf = null;
        try {
            if (date.contains("-")) {
                sdf = new SimpleDateFormat("dd-MMM-yy hh:mm:ss a", Locale.ENGLISH);
            } else {
                sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
            }
            Date d = sdf.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * This always uses the slash pattern. A dash-form timestamp that also had a comma therefore
     * fails to parse and yields 0.
     */
    public long millisecondsContains(String data) {
        SimpleDateFormat sdf = null;
        try {
            sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date d = sdf.parse(data);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void call_vehiclebyRegNumber() {

        showProgressDialog();
        VehiclesByRegNumberRequest request = new VehiclesByRegNumberRequest();
        // The "alert" extra serves as the registration number here, and vehiclesData also shows it
        // as the vehicle name.
        request.setRegno(alert);
        request.setAlerttime(String.valueOf(alertTimeMills));
        request.setBookingid(bookingId);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        // Both endpoints return VehiclesByPdidResponse, so one vehiclesData handles either path.
        Call<VehiclesByPdidResponse> vehiclesCall = retrofitService.getVehiclesByRegNumberCall(request, headerMap);
        vehiclesCall.enqueue(new Callback<VehiclesByPdidResponse>() {
                                 @Override
                                 public void onResponse(Call<VehiclesByPdidResponse> call, Response<VehiclesByPdidResponse> response) {
                                     try {
                                         VehiclesByPdidResponse vehiclesResponse = response.body();
                                         if (vehiclesResponse != null) {
                                             if (vehiclesResponse.getStatus() == 200) {
                                                 vehiclesData(vehiclesResponse);
                                             } else {
                                                 CustomToast.showLongToastMessage(mcontext, vehiclesResponse.getMessage());
                                             }
                                         } else {
                                             CustomToast.showLongToastMessage(mcontext, "Not a valid response");
                                         }
                                         dismissProgressDialog();
                                     } catch (Exception e) {
                                         e.printStackTrace();
                                         dismissProgressDialog();
                                     }
                                 }

                                 @Override
                                 public void onFailure(Call<VehiclesByPdidResponse> call, Throwable t) {
                                     dismissProgressDialog();
                                     t.printStackTrace();
                                     CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                                 }
                             }
        );
    }

    /**
     * This fills the screen from a status-200 response. Any exception, such as a null vehicle,
     * driver, trip field or alertType, jumps to the catch at the end.
     */
    private void vehiclesData(VehiclesByPdidResponse response) {
        try {
            driverNameTV.setText(response.getVehicle().getDriver().getName());
            driverMnoTV.setText(response.getVehicle().getDriver().getContact());
            vehicleRegNoTV.setText(response.getVehicle().getRegno());

            // alertType picks the header, and for geofence and ignition alerts the words in
            // message refine it.
            if (alertType.equalsIgnoreCase("GeoFenceBreach")) {
                if (message.contains("exited")) {
                    headerTV.setText("Geofence Exit");
                } else if (message.contains("entered")) {
                    headerTV.setText("Geofence Entry");
                } else {
                    headerTV.setText("Geofence");
                }
            } else if (alertType.equalsIgnoreCase("SHARP_TURN")) {
                headerTV.setText("Sharp Turn");
            } else if (alertType.equalsIgnoreCase("RAPID_ACCELERATION")) {
                headerTV.setText("Rapid Acceleration");
            } else if (alertType.equalsIgnoreCase("IGNITION_ALERT")) {
                // An ignition alert whose message has neither phrase leaves the header at its
                // layout text.
                if (message.contains("Engine started")) {
                    headerTV.setText("Engine started");
                }else if (message.contains("Engine stopped")) {
                    headerTV.setText("Engine stopped");
                }
            } else {
                // Any other type shows with underscores turned into spaces; for example,
                // "HARSH_BRAKING" becomes "HARSH BRAKING".
                headerTV.setText(alertType.replace("_", " "));
            }

            messageTV.setText(message);
            polingTimeTV.setText(timeStamp);
            vehicleNameTV.setText(alert);

            // The trip panel is made visible only when a trip object exists. Otherwise its
            // visibility stays as the layout set it.
            if (response.getVehicle().getTripObj() != null) {
                tripsLL.setVisibility(View.VISIBLE);
                // The R.string.crn text is prefixed to the booking id. A null booking id makes
                // concat throw, which hides the panel in the catch.
                bookingIdTV.setText(mcontext.getString(R.string.crn).
                        concat(response.getVehicle().getTripObj().getBookingid()));

                // Prefixing an empty string converts the address to text, so a null address does
                // not throw at this point.
                pickupPointTV.setText("" + response.getVehicle().getTripObj().getSource().getAddr());

                dropPointTV.setText("" + response.getVehicle().getTripObj().getDestination().getAddr());


                // This shows the stop count; for example, three touchpoints give "+ 3 stops". With
                // none, the count view is removed from the layout.
                if (response.getVehicle().getTripObj().getTouchpoints() != null && response.getVehicle().getTripObj().getTouchpoints().size() > 0) {
                    touchPointsStopsCountTV.setText("+ " + response.getVehicle().getTripObj().getTouchpoints().size() + " stops");
                } else {
                    touchPointsStopsCountTV.setVisibility(View.GONE);
                }

                // Status codes map to labels: 51 or 52 give Scheduled, 54 Ongoing, 57 Completed,
                // 58 Cancelled, 59 Planned. Any other code leaves the status text and line
                // drawable as they were, and a null code throws into the catch.
                if (response.getVehicle().getTripObj().getBookingsts().equalsIgnoreCase("51")
                        || response.getVehicle().getTripObj().getBookingsts().equalsIgnoreCase("52")) {
                    viewStopsIV.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.fleet_owner_red_dotted));
                    tripStatusTV.setText("Scheduled");
                    tripStatusTV.setTextColor(ContextCompat.getColor(mcontext, R.color.fleetowner_ongoing_colour));
                } else if (response.getVehicle().getTripObj().getBookingsts().equalsIgnoreCase("54")) {
                    viewStopsIV.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.fleet_owner_red_line));
                    tripStatusTV.setText("Ongoing");
                    tripStatusTV.setTextColor(ContextCompat.getColor(mcontext, R.color.fleetowner_ongoing_colour));

                } else if (response.getVehicle().getTripObj().getBookingsts().equalsIgnoreCase("57")) {
                    viewStopsIV.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.fleet_owner_green_dotted));
                    tripStatusTV.setText("Completed");
                    tripStatusTV.setTextColor(ContextCompat.getColor(mcontext, R.color.fleetowner_completed_colour));
                } else if (response.getVehicle().getTripObj().getBookingsts().equalsIgnoreCase("58")) {
                    viewStopsIV.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.fleet_owner_red_dotted));
                    tripStatusTV.setText("Cancelled");
                    tripStatusTV.setTextColor(ContextCompat.getColor(mcontext, R.color.fleetowner_cancelled_colour));
                } else if (response.getVehicle().getTripObj().getBookingsts().equalsIgnoreCase("59")) {
                    viewStopsIV.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.fleet_owner_red_dotted));
                    tripStatusTV.setText("Planned");
                    tripStatusTV.setTextColor(ContextCompat.getColor(mcontext, R.color.fleetowner_cancelled_colour));
                }

            }


        } catch (Exception e) {
            // On failure the trip panel is hidden and the dialog dismissed. Views already filled
            // before the exception keep their values.
            dismissProgressDialog();
            tripsLL.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

}
