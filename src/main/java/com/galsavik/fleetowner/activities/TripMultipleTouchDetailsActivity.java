/*
 * Shows one trip's header fields and touch point list, reading the trip from intent extras or,
 * when only an id came, from the trip-by-id call. onCreate runs getIntentData, initViews and
 * setDataToViews in that order, so the views exist before they are filled. It starts loadTrip only
 * when no trip object could be read but an id is known, and loadTrip replaces tripDetails and
 * calls setDataToViews again. The shared fields tripDetails and tripId feed the share, PDF and map
 * buttons. The static openPdf counts the vehicle's alerts per type into the intent's extras before
 * it starts the PDF screen.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.ConstantsUtils;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.TouchpointVerticalAdapter;
import com.galsavik.fleetowner.dialogs.share.ShareDialog;
import com.galsavik.fleetowner.interfaces.UpdateTouchPointInterface;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdRequest;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdResponse;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.harman_alerts.Element;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.video_alerts.PlayingVideoActivity;
import com.galsavik.fleetowner.webservices.ApiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Details of one trip with its touch points. The trip rows hand the trip in as JSON under
 * "TRIP_OBJ_STR"; trip creation and editing hand it in under "TRIP_DETAILS_OBJ" with "TripID".
 * Pushes and video alerts hand in only "TripID", and the trip is read by its id
 * (v5/getbookingdetailsbyid); a video alert ("VideoAlerts", "VideoAvailable", the alert as
 * "ELEMENT_OBJ_STR") can be played from here (PlayingVideoActivity).
 * From here the trip is shared (ShareDialog), exported as a PDF once it has ended
 * (TripDetailsPDFActivity) or shown on a map (TripMapActivity).
 */
public class TripMultipleTouchDetailsActivity extends AppCompatActivity {

    private Context mcontext;
    /**
     * The trip being shown. It stays null until it is parsed from an extra or loaded by id, and
     * while it is null the PDF and map buttons stay hidden.
     */
    private Data tripDetails;
    /**
     * Starts empty so that onCreate's isEmpty check works when no id is found. getIntentData may
     * set it from the "TripID" extra or from the trip's booking id.
     */
    private String tripId = "";
    private TextView tripIdTv, tripStatusTv, vehicleTv, driverTv, originTv, destinationTv;
    private RecyclerView touchpointsRv;
    private Button pdfBtn, mapBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_multiple_touch_details);
        mcontext = this;
        getIntentData();
        initViews();
        setDataToViews();
        // The trip is loaded by id only when no trip JSON arrived. With neither a trip nor an id,
        // the screen keeps its empty views.
        if (tripDetails == null && !tripId.isEmpty()) {
            loadTrip();
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // TRIP_OBJ_STR is preferred, and TRIP_DETAILS_OBJ is read only when the first one is
        // absent.
        String tripStr = intent.getStringExtra("TRIP_OBJ_STR");
        if (tripStr == null) {
            tripStr = intent.getStringExtra("TRIP_DETAILS_OBJ");
        }
        // Gson returns null for a null string, so with neither extra present tripDetails stays
        // null. A parse exception is caught and printed, and the field is left unset.
        try {
            tripDetails = new Gson().fromJson(tripStr, Data.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An explicit "TripID" extra wins over the booking id inside the trip JSON. For example, a
        // trip JSON with booking id A and a TripID extra B shows B and loads nothing.
        if (intent.hasExtra("TripID")) {
            tripId = intent.getStringExtra("TripID");
        } else if (tripDetails != null && tripDetails.getBookingid() != null) {
            tripId = tripDetails.getBookingid();
        }
    }

    private void initViews() {
        ImageButton backIb = findViewById(R.id.ib_back);
        tripIdTv = findViewById(R.id.trip_id_tv);
        tripStatusTv = findViewById(R.id.trip_status_tv);
        vehicleTv = findViewById(R.id.vehicle_tv);
        driverTv = findViewById(R.id.driver_tv);
        originTv = findViewById(R.id.origin_tv);
        destinationTv = findViewById(R.id.destination_tv);
        touchpointsRv = findViewById(R.id.touchpoints_rv);
        touchpointsRv.setLayoutManager(new LinearLayoutManager(mcontext));
        Button shareBtn = findViewById(R.id.share_btn);
        pdfBtn = findViewById(R.id.pdf_btn);
        mapBtn = findViewById(R.id.map_btn);
        ImageView videoIv = findViewById(R.id.iv_video_alerts);

        backIb.setOnClickListener(v -> onBackPressed());
        // The share dialog receives only the trip id, under the argument key "tripId".
        shareBtn.setOnClickListener(v -> {
            ShareDialog shareDialog = new ShareDialog();
            Bundle bundle = new Bundle();
            bundle.putString("tripId", tripId);
            shareDialog.setArguments(bundle);
            shareDialog.show(getSupportFragmentManager(), "ShareDialog");
        });
        // The PDF screen gets the trip as JSON with an empty map image string. openPdf adds the
        // alert counts before it starts that screen.
        pdfBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mcontext, TripDetailsPDFActivity.class);
            intent.putExtra("activity_type", TripMultipleTouchDetailsActivity.class.getSimpleName());
            intent.putExtra("trip_data", new Gson().toJson(tripDetails));
            intent.putExtra("map_image_str", "");
            openPdf(mcontext, tripDetails, intent);
        });
        mapBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mcontext, TripMapActivity.class);
            // The map screen receives the trip under the same TRIP_OBJ_STR key that this screen
            // reads first.
            intent.putExtra("TRIP_OBJ_STR", new Gson().toJson(tripDetails));
            startActivity(intent);
        });
        videoIv.setOnClickListener(v -> {
            Intent intent = new Intent(mcontext, PlayingVideoActivity.class);
            // The alert JSON is passed on unchanged from this screen's own intent to the video
            // player.
            intent.putExtra("ELEMENT_OBJ_STR", getIntent().getStringExtra("ELEMENT_OBJ_STR"));
            startActivity(intent);
        });
        // The video icon shows only when VideoAvailable equals exactly "Yes". Any other value, or
        // a missing extra, hides it.
        videoIv.setVisibility("Yes".equals(getIntent().getStringExtra("VideoAvailable")) ? View.VISIBLE : View.GONE);
    }

    private void setDataToViews() {
        // The id is shown even before a trip is loaded, so a screen opened with only an id
        // displays it while loadTrip runs.
        tripIdTv.setText(tripId);
        boolean hasTrip = tripDetails != null;
        // The PDF reads the trip's end time, so only a trip that has ended offers it.
        pdfBtn.setVisibility(hasTrip && !TextUtils.isEmpty(tripDetails.getTripendtime()) ? View.VISIBLE : View.GONE);
        mapBtn.setVisibility(hasTrip ? View.VISIBLE : View.GONE);
        // Without a trip the remaining fields keep their layout text. A later call from loadTrip
        // fills them in.
        if (tripDetails == null) {
            return;
        }
        // The status falls back to the booking text when the trip carries no status text.
        tripStatusTv.setText(tripDetails.getTripStatusText() != null ? tripDetails.getTripStatusText() : tripDetails.getBookingtext());
        if (tripDetails.getVehicle() != null) {
            vehicleTv.setText(tripDetails.getVehicle().getRegno());
        }
        if (tripDetails.getDriver() != null) {
            driverTv.setText(tripDetails.getDriver().getName());
        }
        if (tripDetails.getSource() != null) {
            originTv.setText(tripDetails.getSource().getAddr());
        }
        if (tripDetails.getDestination() != null) {
            destinationTv.setText(tripDetails.getDestination().getAddr());
        }
        // The list is copied into a new ArrayList for the adapter. Null touch points give an empty
        // list, so the adapter always gets a list.
        ArrayList<Touchpoint> touchpoints = tripDetails.getTouchpoints() != null
                ? new ArrayList<>(tripDetails.getTouchpoints()) : new ArrayList<>();
        // The listener handed to the adapter does nothing with the tapped touch point.
        UpdateTouchPointInterface updateTouchPointInterface = new UpdateTouchPointInterface() {
            @Override
            public void getDetails(Touchpoint touchpoint) {
            }
        };
        // Besides the list, the adapter gets the trip's getTchRchCnt value, its booking status and
        // the literal "No".
        touchpointsRv.setAdapter(new TouchpointVerticalAdapter(touchpoints, tripDetails.getTchRchCnt(),
                updateTouchPointInterface, tripDetails.getBookingsts(), "No"));
    }

    /**
     * Builds the request headers from the stored access token and admin user id, each of them
     * empty when missing. Both loadTrip and the static openPdf use it, which is why it takes a
     * Context.
     */
    private static Map<String, String> headers(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        return ConstantsUtils.getAssetHeaders(prefs.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", ""),
                prefs.getString("FLEET_OWNER_ADMIN_USER_ID", ""));
    }

    /** Reads the trip of the id handed in and shows it. */
    private void loadTrip() {
        // The request carries the stored mobile number, client id and enterprise code. A missing
        // id defaults to "0" and is parsed to 0.
        SharedPreferences prefs = getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        TripDetailsByIdRequest request = new TripDetailsByIdRequest();
        request.setBookingid(tripId);
        request.setMno(prefs.getString("FLEET_OWNER_LOGGED_IN_MOBILE", ""));
        request.setClientid(Integer.parseInt(prefs.getString("FLEET_OWNER_CLIENT_ID", "0")));
        request.setEnterpriseCode(Integer.parseInt(prefs.getString("FLEET_OWNER_ENTERPRISE_CODE", "0")));
        ApiUtils.getRetrofitService(mcontext).handleTripDetailsByIDRequestCall(request, headers(mcontext)).enqueue(new Callback<TripDetailsByIdResponse>() {
            @Override
            public void onResponse(Call<TripDetailsByIdResponse> call, Response<TripDetailsByIdResponse> response) {
                TripDetailsByIdResponse body = response.body();
                // Only status 200 with at least one data item counts, and only the first item is
                // used.
                if (body != null && body.getStatus() == 200 && body.getData() != null && !body.getData().isEmpty()) {
                    // The trip by id comes in the trip lists' form.
                    Gson gson = new Gson();
                    // Serialising the item and parsing it back as Data copies the matching JSON
                    // fields into the list model, so setDataToViews works unchanged.
                    tripDetails = gson.fromJson(gson.toJson(body.getData().get(0)), Data.class);
                    setDataToViews();
                } else if (body != null) {
                    // A body with any other status shows its message. A null body, which Retrofit
                    // gives for a non-2xx response, shows nothing.
                    CustomToast.showLongToastMessage(mcontext, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<TripDetailsByIdResponse> call, Throwable t) {
                // On a network or conversion failure, a toast is built from the exception message
                // and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Opens the trip's PDF with the alerts its vehicle raised from the trip's start to its end (to
     * now while it runs), counted under each alert type, as TripDetailsPDFActivity reads them.
     */
    static void openPdf(Context context, Data trip, Intent intent) {
        long start = Helper.convertDateFormatToMilliSeconds(trip.getTripstarttime());
        long end = Helper.convertDateFormatToMilliSeconds(trip.getTripendtime());
        // Without a start time or a vehicle, no alerts are requested and the PDF opens with no
        // counts.
        if (start == 0 || trip.getVehicle() == null) {
            context.startActivity(intent);
            return;
        }
        // The window is the vehicle pdid's alerts from start to end. A zero end is treated as a
        // trip that is still running, so the window ends now.
        HarmanAlertRequest request = new HarmanAlertRequest(Collections.singletonList(trip.getVehicle().getPdid()), start,
                end == 0 ? System.currentTimeMillis() : end, 0, 5000, null);
        ApiUtils.getRetrofitService(context).handleReadAlertAPIRequestCall1(request, headers(context)).enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {
                HarmanAlertResponse body = response.body();
                if (body != null && body.getData() != null && body.getData().getElements() != null) {
                    // Each alert adds one to an int extra named by its type. For example, two
                    // alerts of type X and one of type Y leave the extras X=2 and Y=1.
                    for (Element element : body.getData().getElements()) {
                        intent.putExtra(element.getType(), intent.getIntExtra(element.getType(), 0) + 1);
                    }
                }
                // The PDF opens whether or not any alerts came back.
                context.startActivity(intent);
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(context, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                // A failed call still opens the PDF, after a toast, without counts.
                context.startActivity(intent);
            }
        });
    }
}
