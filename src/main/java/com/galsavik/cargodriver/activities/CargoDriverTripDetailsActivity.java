/*
 * Loads one cargo trip by the booking id passed as the TripID extra and fills a read-only details
 * screen with it. onCreate binds the views, then callTripDetails builds the request from the ids
 * and token kept in the app's shared preferences and enqueues it. The Retrofit callback hands a
 * successful body's data to showTrip, which writes the text views and builds the touchpoint list.
 * A static reference to the open screen lets setupFRNotification reach it from outside, so that
 * screen rereads the saved FR notification data; onDestroy drops that reference.
 */
package com.galsavik.cargodriver.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.adapters.TouchpointVerticalAdapter;
import com.galsavik.cargodriver.model.tripid.CargoDriverTripDetailsByIdRequest;
import com.galsavik.cargodriver.model.tripid.CargoDriverTripDetailsByIdResponse;
import com.galsavik.cargodriver.model.tripid.Data;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.OnFRNotificationTrigger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One cargo trip's details (v5/getbookingdetailsbyid), opened from the trip lists, the home tab
 * and a notification's TripID.
 */
public class CargoDriverTripDetailsActivity extends AppCompatActivity implements OnFRNotificationTrigger {

    /** The open trip screen, told by setupFRNotification when a push has saved FR data; null when none is open. */
    private static OnFRNotificationTrigger onNotificationTrigger;
    /** The FR pushes saved in FR_NOTIFICATION_DATA, as last reloaded. */
    private String frNotificationData = "";
    private Context mcontext;
    /**
     * Only showTrip fills these, so they keep the layout's own text until a successful response
     * arrives.
     */
    private TextView bookingIdTV, tripStatusTV, sourceTV, destinationTV, vehicleTV, driverTV, distanceTV;
    private RecyclerView touchpointsRV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cargo_driver_trip_details_activity);
        // Kept for the Retrofit callback and the toasts, which run on the main thread after
        // onCreate has returned.
        mcontext = this;
        ImageButton backIB = findViewById(R.id.ib_back);
        backIB.setOnClickListener(v -> finish());
        bookingIdTV = findViewById(R.id.trip_details_booking_id_tv);
        tripStatusTV = findViewById(R.id.trip_details_status_tv);
        sourceTV = findViewById(R.id.trip_details_source_tv);
        destinationTV = findViewById(R.id.trip_details_destination_tv);
        vehicleTV = findViewById(R.id.trip_details_vehicle_tv);
        driverTV = findViewById(R.id.trip_details_driver_tv);
        distanceTV = findViewById(R.id.trip_details_distance_tv);
        touchpointsRV = findViewById(R.id.trip_details_touchpoints_rv);
        touchpointsRV.setLayoutManager(new LinearLayoutManager(mcontext));
        // A missing TripID extra passes null to setBookingid, and the request is still sent.
        callTripDetails(getIntent().getStringExtra("TripID"));
        // Registered after the request is queued and before the reload below. The response cannot
        // arrive before onCreate returns, because Retrofit posts its callback to the main thread.
        onNotificationTrigger = this;
        // Reads any FR data saved before this screen opened, since setupFRNotification only
        // reaches a screen that is already registered.
        OnFRNotificationTriggerDriver();
    }

    /** Has the open trip screen reload the saved FR data, as CargoDriverMainActivity's does. */
    public static void setupFRNotification() {
        // With no trip screen open the call does nothing, and the data stays in the preferences
        // for the next screen's onCreate.
        if (onNotificationTrigger != null) {
            onNotificationTrigger.OnFRNotificationTriggerDriver();
        }
    }

    @Override
    public void OnFRNotificationTriggerDriver() {
        // Replaces the field with the whole stored string each time, and falls back to "" when
        // nothing is saved.
        frNotificationData = getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).getString("FR_NOTIFICATION_DATA", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared before clearing so that an older instance destroyed after a newer one opened
        // does not unregister the newer screen.
        if (onNotificationTrigger == this) {
            onNotificationTrigger = null;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for "" or "4.2", so a
     * missing or malformed stored id is sent as 0, while "42" gives 42.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void callTripDetails(String tripId) {
        SharedPreferences sharedPreferences = getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        CargoDriverTripDetailsByIdRequest request = new CargoDriverTripDetailsByIdRequest();
        request.setBookingid(tripId);
        request.setClientid(toInt(sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "")));
        request.setEnterpriseCode(toInt(sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "")));
        request.setMno(sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", ""));
        // The headers are read from the preferences on each call; an empty stored token still
        // yields "Bearer " with nothing after it.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", ""));
        headers.put("tokenuserid", sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", ""));
        CargoDriverRetrofitService retrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        retrofitService.handleTripDetailsByIDRequestCall(request, headers).enqueue(new Callback<CargoDriverTripDetailsByIdResponse>() {
            @Override
            public void onResponse(Call<CargoDriverTripDetailsByIdResponse> call, Response<CargoDriverTripDetailsByIdResponse> response) {
                CargoDriverTripDetailsByIdResponse body = response.body();
                // Only a body with status 200 and data is shown. Any other body shows its message
                // if it has one. A null body, as on an HTTP error, leaves the screen unchanged and
                // shows no toast.
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    showTrip(body.getData());
                } else if (body != null && body.getMessage() != null) {
                    CustomToast.showShortToastMessage(mcontext, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CargoDriverTripDetailsByIdResponse> call, Throwable t) {
                // On a network or parsing failure the throwable's message is toasted, and the
                // views keep their layout text.
                CustomToast.showShortToastMessage(mcontext, t.getMessage());
            }
        });
    }

    private void showTrip(Data trip) {
        // The CRN label from the resources is prefixed to the booking id.
        bookingIdTV.setText(getString(R.string.crn).concat(trip.getBookingid()));
        tripStatusTV.setText(trip.getBookingtext());
        // Missing nested objects show as empty text rather than failing.
        sourceTV.setText(trip.getSource() != null ? trip.getSource().getAddr() : "");
        destinationTV.setText(trip.getDestination() != null ? trip.getDestination().getAddr() : "");
        vehicleTV.setText(trip.getVehicle() != null ? trip.getVehicle().getRegno() : "");
        driverTV.setText(trip.getDriver() != null ? trip.getDriver().getName() : "");
        distanceTV.setText(trip.getEtakms());
        // The touchpoints are copied into a fresh ArrayList, or an empty one when absent, so the
        // adapter is never handed null; the touchpoint count and the booking status are passed on
        // unchanged.
        touchpointsRV.setAdapter(new TouchpointVerticalAdapter(trip.getTouchpoints() != null ? new ArrayList<>(trip.getTouchpoints()) : new ArrayList<>(),
                trip.getTchRchCnt(), null, trip.getBookingsts()));
    }
}
