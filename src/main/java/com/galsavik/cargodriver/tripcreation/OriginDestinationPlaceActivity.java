/*
 * Lets the user choose a trip's pickup and drop points on a map screen and hands them back to the
 * calling screen through setResult. Points come from three routes: typing in a bottom-sheet search
 * backed by Places autocomplete, dragging a map marker, or a result delivered to onActivityResult.
 * The address, latitude, longitude and state fields for each endpoint are the shared state. Every
 * route writes them, and each change redraws both markers and requests a driving polyline. A
 * chosen coordinate is then reverse-geocoded in the background to fill the address and state.
 * Startup runs in a fixed order: onCreate builds the views and requests the map, onMapReady loads
 * the intent extras, and onMapLoaded draws the initial markers. Proceed returns the fields, but an
 * "Edit Trip" request must first pass a distance check.
 */
package com.galsavik.cargodriver.tripcreation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.adapters.SearchPlacesAdapter;
import com.galsavik.cargodriver.interfaces.SearchPlacesInterface;
import com.galsavik.cargodriver.model.distance_matrix.DrivingDurationResponse;
import com.galsavik.cargodriver.model.geocode.GeocodeResponse;
import com.galsavik.cargodriver.model.get_stops.DriverDetails;
import com.galsavik.cargodriver.model.place_id.PlaceIDResponse;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.utils.WorkaroundMapFragment;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.cargodriver.webservices.GApiUtils;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.MapGeoCodeAPIClient;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GPSTracker;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.models.geocode.Result;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is both the map-ready callback and the marker drag listener, so onMapReady and
 * onMarkerDragEnd below are invoked by the map itself.
 */
public class OriginDestinationPlaceActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    private static final String TAG = OriginDestinationPlaceActivity.class.getSimpleName();
    EditText pickupPointActivityET, dropPointActivityET;
    Button proceedBtn;
    ImageButton backIB, bottomBackIB;
    /**
     * Selects which endpoint onActivityResult writes: true writes pickup, false writes drop. The
     * tap handlers and search watchers set it, and getIntentValues resets it to false.
     */
    boolean isPickupPointFocussed = true;
    /**
     * onActivityResult acts only on results carrying this request code, and ignores all others.
     */
    int PICK_ADDRESS_REQUEST_CODE = 1;
    private Context mcontext;
    /**
     * These start as "", but getIntentValues overwrites most of them with getStringExtra, which
     * yields null for any extra the launching intent lacks. Later code therefore has to tolerate
     * both null and empty values.
     */
    String pickupAddressStr = "", pickupLatStr = "", pickupLonStr = "", dropAddressStr = "", dropLatStr = "", dropLonStr = "", bookingStatusStr = "", kmsStr = "", typeStr = "", oldDestinationLatStr = "", oldDestinationLonStr = "";
    /**
     * Used only by the Edit Trip check. kmsOld is parsed from the TRIP_DISTANCE extra, and kmsNew
     * is the driving distance between the old and new destinations, divided by 1000.
     */
    double kmsOld = 0, kmsNew = 0;
    /**
     * Fallback point handed to animateCameraZoomMap once the map has loaded, used when no marker
     * can be framed.
     */
    double lat = 19.0760, lng = 72.8777;
    BottomSheetDialog bottomSheetDialog;
    BottomSheetBehavior bottomSheetBehavior;
    private GoogleMap mMap;
    EditText dropPointET, pickPointET;
    LinearLayout originLL, destinationLL;
    RecyclerView recyclerView;
    /**
     * selectedSearchButtonType is set to "origin" or "destination" by the two tap handlers.
     * getPlaceLocation treats any value other than "origin", including the initial "", as the
     * destination.
     */
    String selectedSearchButtonType = "", consignorNameStr = "", consigneeNameStr = "", pickupStateStr = "", dropStateStr = "";
    ImageView img_cross, img_cross_pick;
    Marker sourceMarker, destinationMarker;
    LatLng latLngOrigin, latLngDest;
    SearchPlacesAdapter searchPlacesAdapter;
    PlacesClient placesClient;
    GRetrofitService placeIDRetrofitService;
    CargoDriverRetrofitService retrofitService;
    /**
     * Incremented for each marker that animateCameraZoomMap includes, and never decremented in
     * this class. Once it is positive, that method frames the markers instead of zooming to a
     * single point.
     */
    int counter_endPoints = 0;
    /**
     * When the ROUTE_ID extra is present and non-empty, tapping the pickup or drop field does
     * nothing, so the search sheet cannot be opened.
     */
    private String routeId;


    /**
     * Initialises services and views, wires the proceed and back buttons, and starts Places. The
     * search watchers are attached last because they need the bottom-sheet fields that initVews
     * creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo_driver_origin_destination_places);
        mcontext = OriginDestinationPlaceActivity.this;
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        // Reverse geocoding goes through this client. Place lookups, distance and polyline
        // requests go through placeIDRetrofitService from the line above.
        retrofitService = MapGeoCodeAPIClient.getClient().create(CargoDriverRetrofitService.class);
        initVews();

        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A toast appears only when both endpoints are incomplete (a field empty or null).
                // If either pickup or drop has address, lat and lon, the screen proceeds and may
                // return the other endpoint's fields empty or null.
                if ((TextUtils.isEmpty(pickupAddressStr) || TextUtils.isEmpty(pickupLatStr) || TextUtils.isEmpty(pickupLonStr))
                        && (TextUtils.isEmpty(dropAddressStr) || TextUtils.isEmpty(dropLatStr) || TextUtils.isEmpty(dropLonStr))) {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.pickup_or_drop_location));
                } else if (typeStr != null) {
                    if (!typeStr.isEmpty()) {
                        if (typeStr.equalsIgnoreCase("Edit Trip")) {
                            // Builds "lat,lon" strings for the distance request, for example
                            // "19.1,72.9". Because concat is called on the old destination fields,
                            // both OLD_DESTINATION extras must be present for this branch.
                            String oldDestination = oldDestinationLatStr.concat(",").concat(oldDestinationLonStr);
                            String newDestination = dropLatStr.concat(",").concat(dropLonStr);
                            callDrivingDistanceAPI(oldDestination, newDestination);

                        } else {
                            sendToBack();
                        }

                    } else {
                        sendToBack();
                    }
                } else {
                    sendToBack();
                }

            }
        });

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Places is set up once per process. Later activity instances see it already initialised
        // and skip this call.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }

        // Predictions are requested with this client, which is passed explicitly into both watcher
        // setups below.
        placesClient = Places.createClient(this);

        // These calls must follow initVews, because they attach to pickPointET and dropPointET,
        // which exist only after the bottom sheet is inflated.
        handlePickupPointET(placesClient);
        handleDropPointET(placesClient);
    }

    /**
     * Finds the map fragment by id in the activity layout and requests the map asynchronously.
     * onMapReady is called later, and all map-dependent setup waits for it. The fragment's touch
     * listener is registered but empty.
     */
    private void map_call() {
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.cargo_driver_truck_map);
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {

            }
        });
        mapFragment.getMapAsync(this);
    }

    /**
     * Requests the driving distance from the old destination to the new one. The new drop point is
     * accepted only if that distance is under a limit, and the limit depends on the trip's
     * original length. The request runs asynchronously, so the screen stays open until the
     * response decides whether sendToBack runs.
     */
    private void callDrivingDistanceAPI(String oldDestination, String newDestination) {
        Call<DrivingDurationResponse> call = placeIDRetrofitService.getCallDrivingDistance("imperial", oldDestination, newDestination, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<DrivingDurationResponse>() {
            @Override
            public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {

                if (response.isSuccessful()) {
                    DrivingDurationResponse drivingDurationResponse = response.body();
                    // A status other than OK shows a generic message. The checks that follow read
                    // only rows[0].elements[0].
                    if (drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                        if (drivingDurationResponse.getRows().size() > 0) {
                            if (drivingDurationResponse.getRows().get(0).getElements().size() > 0) {
                                // The request proceeds only when the first element has a duration
                                // with text, but the value used afterwards is that element's
                                // distance.
                                if (drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration() != null
                                        && drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null) {
                                    try {
                                        // Worked example: a distance value of 45000 gives kmsNew
                                        // 45. With a TRIP_DISTANCE of "120", kmsOld is 120, which
                                        // is over 100, so the 50 km limit applies and 45 is
                                        // accepted.
                                        kmsNew = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                        // If kmsStr is null or not a number, or the distance is
                                        // missing, the exception is caught below and printed, and
                                        // the screen stays open with no message.
                                        kmsOld = Double.parseDouble(kmsStr);
                                        if (kmsOld > 100) {
                                            if (kmsNew < 50) {
                                                sendToBack();
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Destination change is allowed within 50Kms");
                                            }
                                        } else {
                                            // Trips of 100 km or less may move the destination
                                            // only under 10 km. For example, kmsOld 80 with kmsNew
                                            // 12 shows the 10 km message.
                                            if (kmsNew < 10) {
                                                sendToBack();
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Destination change is allowed within 10Kms");
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } else {
                            // This message appears only when there are no rows. An empty elements
                            // list, or a missing duration, ends silently.
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "something went wrong");
                    }

                } else {
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");
                }


            }

            @Override
            public void onFailure(Call<DrivingDurationResponse> call, Throwable t) {
                // Network-level failures, as opposed to HTTP error responses, show a message built
                // from the error text and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Returns both endpoints and their states under fixed extra keys, then closes the screen. The
     * state values stay "" unless a reverse geocode has filled them. Any field may be null if it
     * was loaded from a missing intent extra and never replaced.
     */
    private void sendToBack() {
        Intent intent = new Intent();
        intent.putExtra("ORIGIN_ADDRESS", pickupAddressStr);
        intent.putExtra("ORIGIN_LAT", pickupLatStr);
        intent.putExtra("ORIGIN_LON", pickupLonStr);
        intent.putExtra("DESTINATION_ADDRESS", dropAddressStr);
        intent.putExtra("DESTINATION_LAT", dropLatStr);
        intent.putExtra("DESTINATION_LON", dropLonStr);
        intent.putExtra("ORIGIN_STATE", pickupStateStr);
        intent.putExtra("DESTINATION_STATE", dropStateStr);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Creates the activity views and the search bottom sheet, and installs the tap handlers that
     * open the sheet in origin or destination mode. The map is requested first, so loading can
     * begin while the rest of the views are built.
     */
    private void initVews() {
        map_call();
        //Activity
        pickupPointActivityET = findViewById(R.id.pickup_point_et);
        proceedBtn = findViewById(R.id.proceed_btn);
        backIB = findViewById(R.id.back_ib);
        dropPointActivityET = findViewById(R.id.drop_point_et);

        //bottomsheetdialog
        View sheetView = getLayoutInflater().inflate(R.layout.bottomview_source_search, null);
        bottomSheetDialog = new BottomSheetDialog(mcontext);
        bottomSheetDialog.setCancelable(true);
        // The sheet can be closed with the system back button or bottomBackIB, but a touch outside
        // it does not dismiss it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setContentView(sheetView);
        // Must run after setContentView, because the sheet view's parent exists only once the
        // dialog hosts it.
        bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        bottomBackIB = sheetView.findViewById(R.id.bottom_back_ib);
        // The sheet reuses the activity layout's ids for its fields, so these lookups are on
        // sheetView and return the sheet's own fields, which are separate from
        // pickupPointActivityET and dropPointActivityET.
        dropPointET = sheetView.findViewById(R.id.drop_point_et);
        // This watcher only toggles the clear icon. handleDropPointET later adds a second watcher
        // to the same field that runs the search, and both fire on every edit.
        dropPointET.addTextChangedListener(bottomTextWatcherDestination);
        pickPointET = sheetView.findViewById(R.id.pickup_point_et);
        pickPointET.addTextChangedListener(bottomTextWatcherOrigin);
        originLL = sheetView.findViewById(R.id.ll_origin);
        destinationLL = sheetView.findViewById(R.id.ll_destination);
        img_cross = sheetView.findViewById(R.id.img_cross);
        img_cross_pick = sheetView.findViewById(R.id.img_cross_pick);
        img_cross_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickPointET.setText("");
            }
        });
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dropPointET.setText("");
            }
        });
        recyclerView = sheetView.findViewById(R.id.places_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Opens the sheet in destination mode. Only the destination row is shown, and a prediction
        // chosen there updates the drop fields through selectedSearchButtonType.
        dropPointActivityET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (routeId == null || routeId.isEmpty()) {
                        selectedSearchButtonType = "destination";
                        // Clearing the query fires the search watcher. With fewer than two
                        // characters, that watcher empties the suggestion list, so results from
                        // the previous search are not shown.
                        dropPointET.setText("");
                        dropPointET.setHint("Destination");
                        originLL.setVisibility(View.GONE);
                        destinationLL.setVisibility(View.VISIBLE);

                        // A peek height equal to the full screen height, combined with
                        // STATE_EXPANDED, opens the sheet at full size rather than partway.
                        bottomSheetBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.show();
                        isPickupPointFocussed = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Mirror of the drop handler for the pickup side. It sets the "origin" mode, shows only
        // the origin row, and marks pickup as focussed.
        pickupPointActivityET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (routeId == null || routeId.isEmpty()) {
                        selectedSearchButtonType = "origin";
                        pickPointET.setText("");
                        pickPointET.setHint("Origin");
                        originLL.setVisibility(View.VISIBLE);
                        destinationLL.setVisibility(View.GONE);
                        bottomSheetBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.show();
                        isPickupPointFocussed = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        bottomBackIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });
    }

    /**
     * Applies an address picked on another screen to whichever endpoint isPickupPointFocussed
     * selects, then clears the suggestion list. The list is cleared even when data is null. This
     * path updates the text field and fields only; it neither redraws markers nor geocodes the
     * state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_ADDRESS_REQUEST_CODE) {
            if (data != null) {
                if (isPickupPointFocussed) {
                    pickupAddressStr = data.getStringExtra("PICKED_ADDRESS");
                    pickupLatStr = data.getStringExtra("PICKED_LAT");
                    pickupLonStr = data.getStringExtra("PICKED_LON");
                    pickupPointActivityET.setText(pickupAddressStr);

                } else {
                    dropAddressStr = data.getStringExtra("PICKED_ADDRESS");
                    dropLatStr = data.getStringExtra("PICKED_LAT");
                    dropLonStr = data.getStringExtra("PICKED_LON");
                    dropPointActivityET.setText(dropAddressStr);

                }
            }
            handlingRecyclerview(new ArrayList<>());
        }
    }


    /**
     * Copies the launch extras into the shared fields and shows both addresses. It runs from
     * onMapReady rather than onCreate, so until the map is ready the fields keep their ""
     * defaults.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        pickupAddressStr = intent.getStringExtra("ORIGIN_ADDRESS");
        pickupLatStr = intent.getStringExtra("ORIGIN_LAT");
        pickupLonStr = intent.getStringExtra("ORIGIN_LON");
        dropAddressStr = intent.getStringExtra("DESTINATION_ADDRESS");
        dropLatStr = intent.getStringExtra("DESTINATION_LAT");
        dropLonStr = intent.getStringExtra("DESTINATION_LON");
        bookingStatusStr = intent.getStringExtra("TRIP_STATUS");
        kmsStr = intent.getStringExtra("TRIP_DISTANCE");
        typeStr = intent.getStringExtra("TYPE");
        oldDestinationLatStr = intent.getStringExtra("OLD_DESTINATION_LAT");
        oldDestinationLonStr = intent.getStringExtra("OLD_DESTINATION_LON");
        consignorNameStr = intent.getStringExtra("CONSIGNOR_NAME");
        consigneeNameStr = intent.getStringExtra("CONSIGNEE_NAME");
        routeId = intent.getStringExtra("ROUTE_ID");

        pickupPointActivityET.setText(pickupAddressStr);
        dropPointActivityET.setText(dropAddressStr);


        // Starts with drop as the target for onActivityResult, until a tap or typing changes it.
        isPickupPointFocussed = false;
        if (bookingStatusStr != null) {
            // When TRIP_STATUS equals "54" (any case), the pickup field is disabled. The marker
            // builders apply the same test to make both markers non-draggable.
            if (bookingStatusStr.equalsIgnoreCase("54")) {
                pickupPointActivityET.setEnabled(false);
            } else {
                pickupPointActivityET.setEnabled(true);
            }
        } else {
            pickupPointActivityET.setEnabled(true);
        }
    }


    /**
     * Loads the intent values before any marker is drawn, and defers drawing until the map
     * finishes loading. By then MarkerLoad sees the loaded coordinates.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        getIntentValues();
        mMap = googleMap;
        googleMap.setOnMarkerDragListener(this);
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                MarkerLoad();
                // This uses the fallback lat and lng. It matters only when neither marker was
                // created and no marker has been framed before.
                animateCameraZoomMap(lat, lng);
            }
        });
    }


    /**
     * Runs an autocomplete search on each edit of the sheet's pickup query and shows the
     * predictions in the shared list. Each response is checked against the current text, so only
     * the latest query's results appear.
     */
    private void handlePickupPointET(PlacesClient placesClient) {
        pickPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Text that matches the current pickup address, ignoring case, starts no search
                // and clears the list instead.
                if (!pickPointET.getText().toString().equalsIgnoreCase(pickupAddressStr)) {
                    isPickupPointFocussed = true;
                    // A query needs at least two characters. For example, "P" clears the list,
                    // while "Pu" sends a request.
                    if (String.valueOf(pickPointET.getText().toString().toLowerCase()).length() >= 2) {
                        // Each keystroke creates a new session token, so no two requests share a
                        // session.
                        AutocompleteSessionToken autocompleteSessionToken = AutocompleteSessionToken.newInstance();
                        // Results are biased toward a fixed centre and restricted to country "IN".
                        // The bias box comes from toBounds with a 10000 m radius around that
                        // centre.
                        LatLng currentLatLng = new LatLng(18.0072, 79.5584);
                        LatLngBounds latLngBounds = toBounds(currentLatLng, 10000);
                        FindAutocompletePredictionsRequest findAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                                .setLocationBias(RectangularBounds.newInstance(latLngBounds)).setCountry("IN")
                                .setSessionToken(autocompleteSessionToken)
                                .setQuery(pickPointET.getText().toString()).build();

                        placesClient.findAutocompletePredictions(findAutocompletePredictionsRequest).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                            @Override
                            public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                                // Drops stale responses. If "Pu" was sent and the text has since
                                // become "Pun", the "Pu" results are ignored, so a late reply
                                // cannot replace newer suggestions.
                                if (!findAutocompletePredictionsRequest.getQuery().equals(pickPointET.getText().toString())) {
                                    return;
                                }
                                List<AutocompletePrediction> mList = new ArrayList<>();
                                List<AutocompletePrediction> tempList = null;
                                tempList = findAutocompletePredictionsResponse.getAutocompletePredictions();
                                mList.clear();
                                mList.addAll(tempList);
                                handlingRecyclerview(mList);
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                if (e instanceof ApiException) {
                                    ApiException apiException = (ApiException) e;
                                }
                                // On failure the list is emptied and a generic message is shown.
                                handlingRecyclerview(new ArrayList<>());
                                CustomToast.showLongToastMessage(mcontext, "something went wrong");
                            }
                        });
                    } else {
                        List<AutocompletePrediction> mList = new ArrayList<>();
                        handlingRecyclerview(mList);
                    }
                } else {
                    handlingRecyclerview(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Same search flow as the pickup version, driven by the sheet's drop field and compared
     * against dropAddressStr. It also marks the drop side as focussed.
     */
    private void handleDropPointET(PlacesClient placesClient) {
        dropPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text that equals the current drop address, ignoring case, clears the list
                // without a request.
                if (!dropPointET.getText().toString().equalsIgnoreCase(dropAddressStr)) {
                    isPickupPointFocussed = false;
                    if (String.valueOf(dropPointET.getText().toString().toLowerCase()).length() >= 2) {

                        AutocompleteSessionToken autocompleteSessionToken = AutocompleteSessionToken.newInstance();
                        LatLng currentLatLng = new LatLng(18.0072, 79.5584);
                        LatLngBounds latLngBounds = toBounds(currentLatLng, 10000);
                        FindAutocompletePredictionsRequest findAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                                .setLocationBias(RectangularBounds.newInstance(latLngBounds)).setCountry("IN")
                                .setSessionToken(autocompleteSessionToken)
                                .setQuery(dropPointET.getText().toString()).build();
                        placesClient.findAutocompletePredictions(findAutocompletePredictionsRequest).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                            @Override
                            public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                                // Discards the response if the drop query has changed since the
                                // request was sent.
                                if (!findAutocompletePredictionsRequest.getQuery().equals(dropPointET.getText().toString())) {
                                    return;
                                }
                                List<AutocompletePrediction> mList = new ArrayList<>();
                                List<AutocompletePrediction> tempList = null;
                                tempList = findAutocompletePredictionsResponse.getAutocompletePredictions();
                                mList.clear();
                                mList.addAll(tempList);
                                handlingRecyclerview(mList);
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                if (e instanceof ApiException) {
                                    ApiException apiException = (ApiException) e;
                                }
                                handlingRecyclerview(new ArrayList<>());
                                CustomToast.showLongToastMessage(mcontext, "something went wrong");
                            }
                        });
                    } else {
                        List<AutocompletePrediction> mList = new ArrayList<>();
                        handlingRecyclerview(mList);
                    }
                } else {
                    handlingRecyclerview(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds a square box whose half-side is the radius in metres. The corners lie at radius times
     * √2 from the centre, at headings 225° (south-west) and 45° (north-east). For example, radius
     * 10000 gives corners about 14142 m out, which makes a box about 20 km on each side.
     */
    public LatLngBounds toBounds(LatLng latLng, double radius) {
        double distanceFromCenterToCorner = radius * Math.sqrt(2.0);
        LatLng southwestCorner =
                SphericalUtil.computeOffset(latLng, distanceFromCenterToCorner, 225.0);
        LatLng northeastCorner =
                SphericalUtil.computeOffset(latLng, distanceFromCenterToCorner, 45.0);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }


    /**
     * Returns the tracker's location when one can be obtained. Otherwise it shows the location
     * settings prompt and returns null.
     */
    private Location getCurrentLocation() {
        GPSTracker gpsTracker = new GPSTracker(mcontext);
        if (gpsTracker.canGetLocation()) {
            return gpsTracker.getLocation();
        } else {
            gpsTracker.showSettingsAlert(mcontext);
        }
        return null;
    }

    /**
     * Replaces the suggestion list by creating a new adapter each time, with the shared listener.
     * Passing an empty list clears the suggestions. Any exception is printed and the previous
     * adapter stays in place.
     */
    private void handlingRecyclerview(List<AutocompletePrediction> autocompletePrediction) {
        try {
            //handle recyclerview
            searchPlacesAdapter = new SearchPlacesAdapter(autocompletePrediction, listener);
            recyclerView.setAdapter(searchPlacesAdapter);
            searchPlacesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the pickup clear icon only while the sheet's pickup field holds text. This field is
     * initialised with the instance, so it already exists when initVews attaches it.
     */
    private TextWatcher bottomTextWatcherOrigin = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!editable.toString().equals("")) {
                img_cross_pick.setVisibility(View.VISIBLE);
            } else {
                img_cross_pick.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Same clear-icon toggle for the sheet's drop field.
     */
    private TextWatcher bottomTextWatcherDestination = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!editable.toString().equals("")) {
                img_cross.setVisibility(View.VISIBLE);
            } else {
                img_cross.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Receives taps on suggestions. A chosen prediction closes the sheet and starts resolving its
     * coordinates. The other callback is left empty.
     */
    SearchPlacesInterface listener = new SearchPlacesInterface() {
        @Override
        public void getPlacePrediction(AutocompletePrediction autocompletePrediction) {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
            getPlaceLocation(autocompletePrediction);
        }

        @Override
        public void getSelectedPoiData(DriverDetails driverLocation) {
        }
    };

    /**
     * Turns a chosen prediction's place id into coordinates for the selected endpoint. It starts a
     * reverse geocode to fill the address and state, and then redraws both markers and the route.
     * The address fields are written later by the geocode callback, so the redraw uses the new
     * coordinates while the address text is still the old one.
     */
    private void getPlaceLocation(AutocompletePrediction autocompletePrediction) {
        Call<PlaceIDResponse> call = placeIDRetrofitService.getPlaceIDLocation(autocompletePrediction.getPlaceId(), DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<PlaceIDResponse>() {
            @Override
            public void onResponse(Call<PlaceIDResponse> call, Response<PlaceIDResponse> response) {

                if (response.isSuccessful()) {
                    PlaceIDResponse placeIDResponse = response.body();
                    if (placeIDResponse.getResult() != null) {
                        // The mode set when the sheet was opened decides which endpoint receives
                        // the coordinates. Any value other than "origin" writes the drop fields.
                        if (selectedSearchButtonType.equalsIgnoreCase("origin")) {
                            pickupLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            pickupLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                            PickAddressApiHere(pickupLatStr + "," + pickupLonStr);

                        } else {
                            dropLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            dropLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                            DestinationAddressApiHere(dropLatStr + "," + dropLonStr);

                        }
                        //clearing the map
                        mMap.clear();

                        //clearing the sourceMarker
                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        //setting source marker
                        if (pickupLatStr != null && !pickupLatStr.trim().isEmpty()) {
                            latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLngOrigin);
                            markerOptions.title("Source Position");
                            if (bookingStatusStr != null) {
                                if (bookingStatusStr.equalsIgnoreCase("54")) {
                                    markerOptions.draggable(false);
                                } else {
                                    markerOptions.draggable(true);
                                }
                            } else {
                                markerOptions.draggable(true);
                            }
                            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                            sourceMarker = mMap.addMarker(markerOptions);
                            // The camera is moved after each marker. The second call frames both
                            // markers, because both references are set by then.
                            animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                        }

                        //clearing the destination Marker
                        if (destinationMarker != null) {
                            destinationMarker.remove();
                        }
                        //setting destination marker
                        if (dropLatStr != null && !dropLatStr.trim().isEmpty()) {
                            latLngDest = new LatLng(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLngDest);
                            if (bookingStatusStr != null) {
                                if (bookingStatusStr.equalsIgnoreCase("54")) {
                                    markerOptions.draggable(false);
                                } else {
                                    markerOptions.draggable(true);
                                }
                            } else {
                                markerOptions.draggable(true);
                            }
                            markerOptions.title("Destination Position");
                            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                            destinationMarker = mMap.addMarker(markerOptions);
                            animateCameraZoomMap(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
                        }

                        //draw polyLines
                        if (pickupLatStr != null && pickupLonStr != null && dropLatStr != null && dropLonStr != null) {
                            callPolylinePoints(pickupLatStr.concat(",").concat(pickupLonStr),
                                    dropLatStr.concat(",").concat(dropLonStr),
                                    "driving");
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");
                }


            }

            @Override
            public void onFailure(Call<PlaceIDResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Requests a driving route between two "lat,lon" points and draws it when the status is OK.
     * Unsuccessful responses and a null status show the polyline error message. A non-null status
     * other than OK shows nothing.
     */
    private void callPolylinePoints(String origin, String destination, String mode) {

        Call<PolylinePointsResponse> call = placeIDRetrofitService.getOverviewPolylinePoints(origin, destination, mode, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {
                if (response.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = response.body();
                    if (polylinePointsResponse.getStatus() != null) {
                        if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {

                            if (polylinePointsResponse.getStatus() != null) {
                                if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                                    drawPolyline(response);
                                } else {
                                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                            }
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                }
            }

            @Override
            public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }


    /**
     * Decodes the first route's encoded overview polyline into points and draws it 10 px wide in
     * the poly_line colour. Any exception, such as an empty routes list, is swallowed, and no line
     * is drawn.
     */
    private void drawPolyline(@NonNull Response<PolylinePointsResponse> response) {
        if (response.body() != null) {
            try {
                String points = response.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                PolylineOptions polyLineOptions = new PolylineOptions()
                        .addAll(PolyUtil.decode(points))
                        .width(10)
                        .color(ContextCompat.getColor(mcontext, R.color.poly_line));
                mMap.addPolyline(polyLineOptions);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Frames every existing marker with 100 px padding, using counter_endPoints to choose this
     * path. Only while that counter is still zero does it zoom to level 14 around a single point
     * instead.
     */
    private void animateCameraZoomMap(Double latitute, Double longitude) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (sourceMarker != null) {
            counter_endPoints++;
            builder.include(sourceMarker.getPosition());
        }
        if (destinationMarker != null) {
            counter_endPoints++;
            builder.include(destinationMarker.getPosition());
        }
        //Checking for coordinates
        if (counter_endPoints > 0) {
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
            mMap.animateCamera(cu);
        } else {
            LatLng latLng_indore = new LatLng(latitute, lng);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng_indore, 14f));
        }
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    /**
     * Only the end of a drag is handled. The dropped position becomes the new coordinates for that
     * endpoint.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        markerDrag(marker);
    }

    /**
     * Applies a dragged marker's final position to its endpoint, then runs the same reverse
     * geocode and full redraw as getPlaceLocation. The marker title decides the endpoint: "Source
     * Position" (any case) means pickup, and any other title means drop.
     */
    private void markerDrag(Marker marker) {
        //clearing the map
        mMap.clear();

        //clearing the sourceMarker
        if (sourceMarker != null) {
            sourceMarker.remove();
        }
        if (marker.getTitle().equalsIgnoreCase("Source Position")) {
            pickupLatStr = String.valueOf(marker.getPosition().latitude);
            pickupLonStr = String.valueOf(marker.getPosition().longitude);
            PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
        } else {
            dropLatStr = String.valueOf(marker.getPosition().latitude);
            dropLonStr = String.valueOf(marker.getPosition().longitude);
            DestinationAddressApiHere(dropLatStr + "," + dropLonStr);
        }

        //setting source marker
        if (pickupLatStr != null && !pickupLatStr.trim().isEmpty()) {
            latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLngOrigin);
            markerOptions.title("Source Position");
            if (bookingStatusStr != null) {
                if (bookingStatusStr.equalsIgnoreCase("54")) {
                    markerOptions.draggable(false);
                } else {
                    markerOptions.draggable(true);
                }
            } else {
                markerOptions.draggable(true);
            }

            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            sourceMarker = mMap.addMarker(markerOptions);
            animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
        }

        //clearing the destination Marker
        if (destinationMarker != null) {
            destinationMarker.remove();
        }
        //setting destination marker
        if (dropLatStr != null && !dropLatStr.trim().isEmpty()) {
            latLngDest = new LatLng(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLngDest);
            if (bookingStatusStr != null) {
                if (bookingStatusStr.equalsIgnoreCase("54")) {
                    markerOptions.draggable(false);
                } else {
                    markerOptions.draggable(true);
                }
            } else {
                markerOptions.draggable(true);
            }
            markerOptions.title("Destination Position");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            destinationMarker = mMap.addMarker(markerOptions);
            animateCameraZoomMap(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
        }

        //draw polyLines
        if (pickupLatStr != null && pickupLonStr != null && dropLatStr != null && dropLonStr != null) {
            callPolylinePoints(pickupLatStr.concat(",").concat(pickupLonStr), dropLatStr.concat(",").concat(dropLonStr), "driving");
        }
    }

    /**
     * Draws the markers and route from the coordinates loaded out of the intent. Each endpoint's
     * NumberFormatException is caught separately with a message. A malformed pickup value
     * therefore still allows the drop marker to be drawn.
     */
    private void MarkerLoad() {
        //clearing the map
        mMap.clear();
        //clearing the sourceMarker
        if (sourceMarker != null) {
            sourceMarker.remove();
        }
        //setting source marker
        if (pickupLatStr != null && !pickupLatStr.trim().isEmpty()) {
            try {
                latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLngOrigin);
                markerOptions.title("Source Position");
                if (bookingStatusStr != null) {
                    if (bookingStatusStr.equalsIgnoreCase("54")) {
                        markerOptions.draggable(false);
                    } else {
                        markerOptions.draggable(true);
                    }
                } else {
                    markerOptions.draggable(true);
                }


                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                sourceMarker = mMap.addMarker(markerOptions);
                animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, "Not a valid response");
            }
        }
        //clearing the destination Marker
        if (destinationMarker != null) {
            destinationMarker.remove();
        }
        //setting destination marker
        if (dropLatStr != null && !dropLatStr.trim().isEmpty()) {
            try {
                latLngDest = new LatLng(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLngDest);
                if (bookingStatusStr != null) {
                    if (bookingStatusStr.equalsIgnoreCase("54")) {
                        markerOptions.draggable(false);
                    } else {
                        markerOptions.draggable(true);
                    }
                } else {
                    markerOptions.draggable(true);
                }
                markerOptions.title("Destination Position");
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                destinationMarker = mMap.addMarker(markerOptions);
                animateCameraZoomMap(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, "Not a valid response");

            }
        }
        //draw polyLines
        if (pickupLatStr != null && pickupLonStr != null && dropLatStr != null && dropLonStr != null) {
            callPolylinePoints(pickupLatStr.concat(",").concat(pickupLonStr), dropLatStr.concat(",").concat(dropLonStr), "driving");
        }
    }


    /**
     * Reverse-geocodes a "lat,lon" string to fill the pickup address text and state. A null body,
     * as with an unsuccessful response, changes nothing and shows no message.
     */
    private void PickAddressApiHere(String latLng) {
        Call<GeocodeResponse> call = retrofitService.getGeoCallApi(latLng, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse placceGeocodeResponse = response.body();
                if (placceGeocodeResponse != null) {
                    try {
                        // The first geocode result supplies the address. With no results, get(0)
                        // throws before the address is stored, so the field, pickupAddressStr
                        // and pickupStateStr are cleared.
                        List<Result> resultList = response.body().getResults();
                        String formattedAddress = resultList.get(0).getFormattedAddress();
                        pickupAddressStr = formattedAddress;
                        pickupPointActivityET.setText(pickupAddressStr);

                        Result result = placceGeocodeResponse.getResults().get(0);
                        // The state is the long name of an address component typed
                        // "administrative_area_level_1". When several match, the last one wins. If
                        // none matches, pickupStateStr keeps its previous value.
                        if (result.getAddressComponents().get(0).getLongName() != null) {
                            for (int i = 0; i < result.getAddressComponents().size(); i++) {
                                for (String type : result.getAddressComponents().get(i).getTypes()) {
                                    if (type.equalsIgnoreCase("administrative_area_level_1")) {
                                        pickupStateStr = result.getAddressComponents().get(i).getLongName();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        pickupPointActivityET.setText("");
                        pickupAddressStr = "";
                        pickupStateStr = "";
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                t.printStackTrace();
                // Transport failures print the stack trace and show a message built from the error
                // text and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Drop-side counterpart of PickAddressApiHere. It writes dropAddressStr, the drop text field
     * and dropStateStr, with the same null-body and empty-result behaviour.
     */
    private void DestinationAddressApiHere(String latLng) {
        Call<GeocodeResponse> call = retrofitService.getGeoCallApi(latLng, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse placceGeocodeResponse = response.body();
                if (placceGeocodeResponse != null) {
                    try {
                        // The first result supplies the drop address. With no results, the field,
                        // dropAddressStr and dropStateStr are cleared.
                        List<Result> resultList = response.body().getResults();
                        String formattedAddress = resultList.get(0).getFormattedAddress();
                        dropAddressStr = formattedAddress;
                        dropPointActivityET.setText(dropAddressStr);
                        Result result = placceGeocodeResponse.getResults().get(0);
                        if (result.getAddressComponents().get(0).getLongName() != null) {
                            for (int i = 0; i < result.getAddressComponents().size(); i++) {
                                for (String type : result.getAddressComponents().get(i).getTypes()) {
                                    // If several components match, the last one wins. If none
                                    // matches, dropStateStr is left unchanged.
                                    if (type.equalsIgnoreCase("administrative_area_level_1")) {
                                        dropStateStr = result.getAddressComponents().get(i).getLongName();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        dropPointActivityET.setText("");
                        dropAddressStr = "";
                        dropStateStr = "";
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


}
