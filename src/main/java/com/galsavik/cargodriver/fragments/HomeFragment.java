/*
 * Shows the driver's current trip on the home tab and lets the driver move it forward.
 * onCreateView reads the login ids and token from shared preferences once, binds the views and
 * fetches the current trip. Each response passes through showTrip, which either hides the trip
 * card or fills it and keeps the trip in currentTrip. The action button sends a status update for
 * that trip; on success it starts or completes phone tracking, and it then refetches the current
 * trip. A static listener set through setOnNotificationReceived is also told of each successful
 * fetch.
 */
package com.galsavik.cargodriver.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverTripDetailsActivity;
import com.galsavik.cargodriver.adapters.CurrentTripTouchpointVerticalAdapter;
import com.galsavik.cargodriver.interfaces.CurrentTripUpdateTouchPointInterface;
import com.galsavik.cargodriver.interfaces.OnFRNotificationReceived;
import com.galsavik.cargodriver.locService.utils.ServiceUtils;
import com.galsavik.cargodriver.model.currenttrip.CTripData;
import com.galsavik.cargodriver.model.currenttrip.CargoDriverCurrentTripRequest;
import com.galsavik.cargodriver.model.currenttrip.CargoDriverCurrentTripResponse;
import com.galsavik.cargodriver.model.currenttrip.Touchpoint;
import com.galsavik.cargodriver.model.tripstart.CargoDriverTripStartRequest;
import com.galsavik.cargodriver.model.tripstart.CargoDriverTripStartResponse;
import com.galsavik.cargodriver.tripcreation.CreateScheduleTripActivity;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.commons.utils.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home tab: the driver's current trip (v5/currentcargodrivertrip) with its touchpoints, the
 * start/complete action (v3/updatecargotripstatus) and the way into trip creation.
 */
public class HomeFragment extends Fragment implements CurrentTripUpdateTouchPointInterface {

    /**
     * Static, so it outlives any one fragment; whoever sets it is told of every successful
     * current-trip fetch until it is replaced or set to null.
     */
    private static OnFRNotificationReceived onFRNotificationReceived;

    private Context mcontext;
    private CargoDriverRetrofitService retrofitService;
    /**
     * Read once in onCreateView, so a later change to the stored login is picked up only when the
     * view is created again.
     */
    private String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "";
    private TextView bookingIdTV, tripStatusTV, sourceTV, destinationTV, noTripTV;
    private LinearLayout currentTripLL;
    private RecyclerView touchpointsRV;
    private Button tripActionBtn, createTripBtn;
    /**
     * The trip last shown, or null when there is none. The button, card and create-trip handlers
     * all read it, and only showTrip assigns it.
     */
    private CTripData currentTrip;

    public static void setOnNotificationReceived(OnFRNotificationReceived received) {
        onFRNotificationReceived = received;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cargo_driver_home_fragment, container, false);
        mcontext = getActivity();
        retrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");

        currentTripLL = view.findViewById(R.id.current_trip_ll);
        noTripTV = view.findViewById(R.id.no_current_trip_tv);
        bookingIdTV = view.findViewById(R.id.current_trip_booking_id_tv);
        tripStatusTV = view.findViewById(R.id.current_trip_status_tv);
        sourceTV = view.findViewById(R.id.current_trip_source_tv);
        destinationTV = view.findViewById(R.id.current_trip_destination_tv);
        touchpointsRV = view.findViewById(R.id.current_trip_touchpoints_rv);
        touchpointsRV.setLayoutManager(new LinearLayoutManager(mcontext));
        tripActionBtn = view.findViewById(R.id.current_trip_action_btn);
        createTripBtn = view.findViewById(R.id.create_trip_btn);

        tripActionBtn.setOnClickListener(v -> {
            // Taps are ignored until a trip has loaded, because callTripStatusUpdate reads
            // currentTrip without a null check.
            if (currentTrip == null) {
                return;
            }
            // An upcoming trip (52) is started (54); an ongoing one is completed (57).
            callTripStatusUpdate("52".equals(currentTrip.getBookingsts()) ? "54" : "57");
        });
        currentTripLL.setOnClickListener(v -> openTripDetails());
        createTripBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mcontext, CreateScheduleTripActivity.class);
            // Passes the current trip's vehicle number, or "" when there is no trip or no vehicle;
            // the type is always sent empty.
            intent.putExtra("VEHICLE_REGNO", currentTrip != null && currentTrip.getVehicle() != null ? currentTrip.getVehicle().getRegno() : "");
            intent.putExtra("VEHICLE_TYPE", "");
            startActivity(intent);
        });
        callCurrentTrip();
        return view;
    }

    /**
     * Built fresh for each request from the cached token and user id.
     */
    private Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    /**
     * Integer.parseInt throws NumberFormatException on null, "" or "12a", so such ids go out as 0,
     * while "12" gives 12.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void callCurrentTrip() {
        CargoDriverCurrentTripRequest request = new CargoDriverCurrentTripRequest();
        request.setClientid(toInt(clientIDStr));
        request.setEnterprise_code(toInt(enterpriseCodeStr));
        request.setMno(mobileNoStr);
        retrofitService.handleCurrentRequestCall(request, headers()).enqueue(new Callback<CargoDriverCurrentTripResponse>() {
            @Override
            public void onResponse(Call<CargoDriverCurrentTripResponse> call, Response<CargoDriverCurrentTripResponse> response) {
                // The reply can arrive after the fragment has left its activity, when getString
                // and the views can no longer be used, so it is dropped.
                if (!isAdded()) {
                    return;
                }
                CargoDriverCurrentTripResponse body = response.body();
                // A trip is shown only for status 200 with a ctrip; any other body, a null one
                // included, clears the card.
                if (body != null && body.getStatus() == 200 && body.getData() != null && body.getData().getCtrip() != null) {
                    showTrip(body.getData().getCtrip());
                    // The listener receives both ptrip and ctrip, and only after showTrip has
                    // updated the screen.
                    if (onFRNotificationReceived != null) {
                        onFRNotificationReceived.onFRNotificationHomeScreenUpdate(body.getData().getPtrip(), body.getData().getCtrip());
                    }
                } else {
                    showTrip(null);
                }
            }

            @Override
            public void onFailure(Call<CargoDriverCurrentTripResponse> call, Throwable t) {
                if (isAdded()) {
                    // A failed fetch also hides the card, so an old trip is not left showing.
                    showTrip(null);
                    CustomToast.showShortToastMessage(mcontext, t.getMessage());
                }
            }
        });
    }

    private void showTrip(CTripData trip) {
        // Assigned before the null check, so clearing the screen also forgets the trip.
        currentTrip = trip;
        if (trip == null) {
            currentTripLL.setVisibility(View.GONE);
            noTripTV.setVisibility(View.VISIBLE);
            return;
        }
        noTripTV.setVisibility(View.GONE);
        currentTripLL.setVisibility(View.VISIBLE);
        bookingIdTV.setText(getString(R.string.crn).concat(trip.getBookingid()));
        tripStatusTV.setText(trip.getTripStatusText());
        sourceTV.setText(trip.getSource() != null ? trip.getSource().getAddr() : "");
        destinationTV.setText(trip.getDestination() != null ? trip.getDestination().getAddr() : "");
        // The label follows the click handler's rule: "52" shows Start, and any other status, null
        // included, shows Complete.
        tripActionBtn.setText("52".equals(trip.getBookingsts()) ? "Start Trip" : "Complete Trip");
        // The fragment is passed as the adapter's callback, so a touchpoint tap comes back to
        // getDetails.
        touchpointsRV.setAdapter(new CurrentTripTouchpointVerticalAdapter(this,
                trip.getTouchpoints() != null ? trip.getTouchpoints() : new ArrayList<>(), trip.getTchRchCnt(), trip.getBookingsts()));
    }

    private void callTripStatusUpdate(String tripStatus) {
        CargoDriverTripStartRequest request = new CargoDriverTripStartRequest();
        request.setClientid(toInt(clientIDStr));
        request.setEnterpriseCode(toInt(enterpriseCodeStr));
        request.setMno(mobileNoStr);
        // currentTrip is read when the request is built, so a later change to the shown trip does
        // not alter this request.
        request.setTripid(currentTrip.getBookingid());
        request.setTripstatus(tripStatus);
        request.setVehicleSource(currentTrip.getVehicleSource());
        retrofitService.handleTripStatusRequestCall(request, headers()).enqueue(new Callback<CargoDriverTripStartResponse>() {
            @Override
            public void onResponse(Call<CargoDriverTripStartResponse> call, Response<CargoDriverTripStartResponse> response) {
                if (!isAdded()) {
                    return;
                }
                CargoDriverTripStartResponse body = response.body();
                if (body != null && body.getMessage() != null) {
                    CustomToast.showShortToastMessage(mcontext, body.getMessage());
                }
                // The phone tracks the trip from its start to its end (locService).
                if (body != null && body.getStatus() == 200) {
                    // Only a reply with status 200 touches tracking. The requested "54" starts it,
                    // and any other status sent here, which the single caller makes "57",
                    // completes it.
                    if ("54".equals(tripStatus)) {
                        ServiceUtils.startTrip(mcontext);
                    } else {
                        ServiceUtils.completedTrip(mcontext);
                    }
                }
                // The trip is refetched after any reply, successful or not, so the card and button
                // follow the server's state; a network failure does not refetch.
                callCurrentTrip();
            }

            @Override
            public void onFailure(Call<CargoDriverTripStartResponse> call, Throwable t) {
                if (isAdded()) {
                    CustomToast.showShortToastMessage(mcontext, t.getMessage());
                }
            }
        });
    }

    private void openTripDetails() {
        if (currentTrip == null) {
            return;
        }
        Intent intent = new Intent(mcontext, CargoDriverTripDetailsActivity.class);
        // The booking id goes out as a string extra; CargoDriverTripDetailsActivity reads only
        // TripID of these two extras.
        intent.putExtra("TripID", "" + currentTrip.getBookingid());
        intent.putExtra("TRIP_TYPE", currentTrip.getBookingsts());
        startActivity(intent);
    }

    @Override
    public void getDetails(Touchpoint touchpoint) {
        openTripDetails();
    }
}
