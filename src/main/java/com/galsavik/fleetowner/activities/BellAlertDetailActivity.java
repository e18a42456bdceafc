/*
 * Shows the details of one alert in a screen that is opened with the alert's type, message, label,
 * timestamp and pdid as intent extras. onCreate first loads the stored access token and user id,
 * then binds the views, then reads the extras. It turns the timestamp into epoch milliseconds and
 * asks the backend for the vehicle linked to the pdid at that time. The reply fills in the driver,
 * vehicle, header and optional trip card. The progress dialog is shown before the request and
 * hidden on every outcome.
 */
package com.galsavik.fleetowner.activities;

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

import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidRequest;
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidResponse;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One request is made per screen creation; the view fields are written only from the Retrofit
 * callback, after initViews has bound them.
 */
public class BellAlertDetailActivity extends AppCompatActivity {
    private Context mcontext;
    GifProgressDialog progressDialog;
    RetrofitService retrofitService;
    private SharedPreferences sharedPreferences;
    ImageView viewStopsIV;
    TextView touchPointsStopsCountTV;
    TextView dropPointTV;
    TextView pickupPointTV;
    LinearLayout tripsLL;
    TextView bookingIdTV;
    TextView tripStatusTV;
    TextView driverNameTV;
    TextView driverMnoTV;
    TextView vehicleNameTV;
    TextView vehicleRegNoTV;
    TextView messageTV;
    TextView polingTimeTV;
    ImageView driverIV;
    ImageButton acknowledgeIB;
    ImageButton backIB;
    ImageView ivAlertLocation;
    TextView headerTV;

    /**
     * Overwritten in getIntentValues by getStringExtra, so these hold null rather than "" when an
     * extra is missing.
     */
    String alertType = "";
    String message = "";
    String alert = "";
    String timeStamp = "";
    String pdid = "";
    String accessTokenStr = "";
    String userIDStr = "";
    /**
     * Epoch milliseconds of the alert, sent as the request's alert time; it stays 0 when parsing
     * fails.
     */
    long alertTimeMills =0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters: call_vehiclebypdid, reached through getIntentValues, needs the
        // token and user id from getSharedPrefs and the retrofitService and progressDialog created
        // in initViews.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bell_alert_details);
        mcontext = this;
        getSharedPrefs();
        initViews();
        getIntentValues();
    }
    public void getSharedPrefs() {
        // Reads the token and user id used as the Authorization and tokenuserid headers of the
        // vehicle request; missing keys give empty strings.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");

    }
    private void getIntentValues() {
        Intent intent = getIntent();
        alertType = intent.getStringExtra("alertType");
        // The alert text arrives under the "vehicle" key and is shown in messageTV, while the
        // "alert" extra is shown in vehicleNameTV.
        message = intent.getStringExtra("vehicle");
        alert = intent.getStringExtra("alert");
        timeStamp = intent.getStringExtra("timeStamp");
        pdid = intent.getStringExtra("pdid");

        // Timestamps containing a comma come in the dd/MM/yyyy format
         if(timeStamp.contains(",")){
            // A value in the form "dd/MM/yyyy, hh:mm:ss a" becomes "dd/MM/yyyy hh:mm:ss a" once
            // its comma is removed, which matches millisecondsContains; any other value goes to
            // the dd-MMM-yy parser.
            alertTimeMills = millisecondsContains(timeStamp.replace(",",""));
        }else{
             alertTimeMills =  milliseconds(timeStamp);
         }


        // Runs only after alertTimeMills is set, because the request carries it as the alert time.
        call_vehiclebypdid();

    }
    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(BellAlertDetailActivity.this);
        viewStopsIV = findViewById(R.id.view_stops_iv);
        touchPointsStopsCountTV = findViewById(R.id.touch_points_stops_count_tv);
        dropPointTV = findViewById(R.id.drop_point_tv);
        pickupPointTV = findViewById(R.id.pickup_point_tv);
        tripsLL = findViewById(R.id.trips_ll);
        bookingIdTV = findViewById(R.id.booking_id_tv);
        tripStatusTV = findViewById(R.id.trip_status_tv);
        driverNameTV = findViewById(R.id.tv_driver_name);
        driverMnoTV = findViewById(R.id.tv_driver_mno);
        vehicleNameTV = findViewById(R.id.vehicle_name_tv);
        vehicleRegNoTV = findViewById(R.id.vehicle_reg_no_tv);
        messageTV = findViewById(R.id.message_tv);
        polingTimeTV = findViewById(R.id.poling_time_tv);
        driverIV = findViewById(R.id.truck_icon_iv);
        acknowledgeIB = findViewById(R.id.ib_acknowledge);
        ivAlertLocation = findViewById(R.id.imv_alert_location);
        backIB = findViewById(R.id.ib_back);
        headerTV = findViewById(R.id.tv_header);
        // Closing the screen does not cancel the request; the callback may still run afterwards.
        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }
    /**
     * Posts the pdid and alert time as JSON with bearer-token and user-id headers, then fills the
     * views from the asynchronous reply.
     */
    private void call_vehiclebypdid() {
        showProgressDialog();
        VehiclesByPdidRequest vehiclesByPdidRequest = new VehiclesByPdidRequest();
        vehiclesByPdidRequest.setPdid(pdid);
        // Sent as a decimal string of milliseconds, for example "0" when the timestamp could not
        // be parsed.
        vehiclesByPdidRequest.setAlerttime(String.valueOf(alertTimeMills));
        final Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<VehiclesByPdidResponse> vehicleObjectCall = retrofitService.getVehiclesByPdidCall(vehiclesByPdidRequest, headers);
        vehicleObjectCall.enqueue(new Callback<VehiclesByPdidResponse>() {
            @Override
            public void onResponse(Call<VehiclesByPdidResponse> call, Response<VehiclesByPdidResponse> response) {

                try {
                    // The outer try makes sure the progress dialog is hidden even if filling the
                    // views throws.
                    VehiclesByPdidResponse responseData = response.body();
                    if (responseData != null) {
                        if (responseData.getStatus() == 200) {
                            // Any exception from here on, such as a null vehicle, driver or trip
                            // field, hides the trip card. Views set before the failing line keep
                            // their new text.
                            try {
                               driverNameTV.setText(responseData.getVehicle().getDriver().getName());
                                driverMnoTV.setText(responseData.getVehicle().getDriver().getContact());
                                vehicleRegNoTV.setText(responseData.getVehicle().getRegno());

                                // For geofence alerts the header comes from the message text, with
                                // "exited" checked before "entered". Other types show the type
                                // with underscores turned to spaces, so "A_B" becomes "A B".
                                if(alertType.equalsIgnoreCase("GeoFenceBreach")){
                                   if (message.contains("exited")){
                                       headerTV.setText("Geofence Exit");
                                   }else if (message.contains("entered")){
                                       headerTV.setText("Geofence Entry");
                                   } else {
                                       headerTV.setText("Geofence");
                                   }
                                }else{
                                    headerTV.setText(alertType.replace("_"," "));
                                }

                                messageTV.setText(message);
                                polingTimeTV.setText(timeStamp);
                                vehicleNameTV.setText(alert);

                                // The trip card is made visible only when a trip is present.
                                // Otherwise its visibility is left as the layout set it.
                                if(responseData.getVehicle().getTripObj()!=null) {

                                    tripsLL.setVisibility(View.VISIBLE);

                                    // The CRN label string is placed directly before the booking
                                    // id.
                                    bookingIdTV.setText(mcontext.getString(R.string.crn).concat(responseData.getVehicle().getTripObj().getBookingid()));
                                    // Concatenating with "" turns a null address into the text
                                    // "null" instead of throwing.
                                    pickupPointTV.setText(""+responseData.getVehicle().getTripObj().getSource().getAddr());
                                    dropPointTV.setText(""+responseData.getVehicle().getTripObj().getDestination().getAddr());
                                    // With three touchpoints this shows "+ 3 stops". A null or
                                    // empty list hides the counter.
                                    if(responseData.getVehicle().getTripObj().getTouchpoints()!=null && responseData.getVehicle().getTripObj().getTouchpoints().size()>0)
                                        touchPointsStopsCountTV.setText("+ "+responseData.getVehicle().getTripObj().getTouchpoints().size()+" stops");
                                    else
                                        touchPointsStopsCountTV.setVisibility(View.GONE);

                                // Maps the booking status code to a label, a colour and the route
                                // indicator drawable: 51 or 52 gives Scheduled, 54 Ongoing, 57
                                // Completed, 58 Cancelled and 59 Planned. Any other code leaves
                                // the label and indicator unchanged, and a null code throws into
                                // the catch that hides the card.
                                if ((responseData.getVehicle().getTripObj().getBookingsts()).equalsIgnoreCase("51") || (responseData.getVehicle().getTripObj().getBookingsts()).equalsIgnoreCase("52")) {
                                    viewStopsIV.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.fleet_owner_red_dotted));
                                    tripStatusTV.setText("Scheduled");
                                    tripStatusTV.setTextColor(ContextCompat.getColor(mcontext, R.color.fleetowner_ongoing_colour));
                                }
                                 else if (responseData.getVehicle().getTripObj().getBookingsts().equalsIgnoreCase("54")) {
                                    viewStopsIV.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.fleet_owner_red_line));
                                    tripStatusTV.setText("Ongoing");
                                    tripStatusTV.setTextColor(ContextCompat.getColor(mcontext, R.color.fleetowner_ongoing_colour));
                                } else if (responseData.getVehicle().getTripObj().getBookingsts().equalsIgnoreCase("57")) {
                                    viewStopsIV.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.fleet_owner_green_dotted));
                                    tripStatusTV.setText("Completed");
                                    tripStatusTV.setTextColor(ContextCompat.getColor(mcontext, R.color.fleetowner_completed_colour));
                                } else if (responseData.getVehicle().getTripObj().getBookingsts().equalsIgnoreCase("58")) {
                                    viewStopsIV.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.fleet_owner_red_dotted));
                                    tripStatusTV.setText("Cancelled");
                                    tripStatusTV.setTextColor(ContextCompat.getColor(mcontext, R.color.fleetowner_cancelled_colour));
                                } else if (responseData.getVehicle().getTripObj().getBookingsts().equalsIgnoreCase("59")) {
                                    viewStopsIV.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.fleet_owner_red_dotted));
                                    tripStatusTV.setText("Planned");
                                    tripStatusTV.setTextColor(ContextCompat.getColor(mcontext, R.color.fleetowner_cancelled_colour));
                                }
                                }

                            }catch (Exception e){
                                tripsLL.setVisibility(View.GONE);
                            }
                        }else {

                            // A reply with a status other than 200 shows the server's message and
                            // leaves the detail views unfilled.
                            CustomToast.showLongToastMessage(mcontext, responseData.getMessage());
                        }
                    }
                    else{

                        // Reached when Retrofit gives no parsed body, for example when the HTTP
                        // call returned an error code.
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<VehiclesByPdidResponse> call, Throwable t) {
                // Network or conversion failures hide the dialog and show a message built from the
                // exception text and the request URL.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }
    /**
     * The null checks cover a call made before initViews has created the dialog.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }
    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }
    /**
     * Parses "dd-MMM-yy hh:mm:ss a" in English and the default time zone, so month names and AM/PM
     * must be English. hh is the 1 to 12 hour, so AM/PM decides the time of day. A parse
     * failure returns 0, not an error.
     */
    public long milliseconds(String date) {
        // A new formatter is created on each call, so no SimpleDateFormat instance is shared
        // between calls.
        SimpleDateFormat f = new SimpleDateFormat("dd-MMM-yy hh:mm:ss a", Locale.ENGLISH);
        try {
            Date d = f.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Parses numeric "dd/MM/yyyy hh:mm:ss a" with a four-digit year, English AM/PM and the default
     * time zone. The caller must strip the comma first, and a parse failure returns 0 just as it
     * does in milliseconds.
     */
    public long millisecondsContains(String date) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
        try {
            Date d = f.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
