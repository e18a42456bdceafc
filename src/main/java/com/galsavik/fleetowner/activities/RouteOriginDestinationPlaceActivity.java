/*
 * Lets the user choose a route's origin and destination on a map, then returns them to the caller
 * through setResult. Tapping either address field opens a bottom sheet whose text field queries
 * Places autocomplete. A chosen prediction is resolved to coordinates and reverse-geocoded to an
 * address and state, and the map is redrawn with draggable markers, the assigned geofences and the
 * driving route; releasing a dragged marker triggers the same redraw. The pickup and drop strings
 * are shared state: intent loading, picker results, searches, drags and geocoding callbacks write
 * them, and Proceed reads them. Intent values are loaded only in onMapReady, markers are first
 * drawn once the map has finished loading, and in "Edit Trip" mode Proceed first checks how far
 * the destination moved.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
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
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.SearchPlacesAdapter;
import com.galsavik.fleetowner.interfaces.SearchPlacesInterface;
import com.galsavik.fleetowner.models.distance_matrix.DrivingDurationResponse;
import com.galsavik.fleetowner.models.geocode.GeocodeResponse;
import com.galsavik.fleetowner.models.geocode.Result;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.static_map.Routes;
import com.galsavik.fleetowner.utils.GeofenceUtil;
import com.galsavik.fleetowner.utils.WorkaroundMapFragment;
import com.galsavik.fleetowner.webservices.ApiCalls;
import com.galsavik.fleetowner.webservices.CustomCallback;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.MapGeoCodeAPIClient;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as both the map-ready callback and the marker drag listener; of the drag
 * callbacks, only drag end does any work.
 */
public class RouteOriginDestinationPlaceActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerDragListener {
    /**
     * pickPointET and dropPointET live in the bottom sheet and drive autocomplete; the ActivityET
     * pair are the on-screen fields that open the sheet and show the chosen address.
     */
    EditText pickPointET, pickupPointActivityET;
    EditText dropPointET, dropPointActivityET;
    RecyclerView recyclerView;
    /**
     * Rows inside the sheet; only one is visible at a time, depending on which on-screen field was
     * tapped.
     */
    LinearLayout originLL, destinationLL;
    ImageButton bottomBackIB, backIB;
    /**
     * Clear buttons in the sheet, each shown only while its field holds text.
     */
    ImageView img_cross, img_cross_pick;
    Button proceedBtn;
    /**
     * Tells onActivityResult which side a picked address fills. Tapping an on-screen field sets
     * it, and so does typing in a sheet field; it is reset to false after the intent values load.
     */
    boolean isPickupPointFocussed = true;
    /**
     * Request code matched in onActivityResult for results that carry PICKED_ADDRESS, PICKED_LAT
     * and PICKED_LON extras.
     */
    int PICK_ADDRESS_REQUEST_CODE = 1;
    PlacesClient placesClient;
    SearchPlacesAdapter searchPlacesAdapter;
    BottomSheetBehavior bottomSheetBehavior;
    BottomSheetDialog bottomSheetDialog;
    /**
     * Coordinates are kept as decimal strings so they can be returned as extras and joined into
     * "lat,lng" query strings; Proceed requires all six of these pickup and drop values to be
     * non-empty.
     */
    String pickupAddressStr = "";
    String pickupLatStr = "";
    String pickupLonStr = "";
    String dropAddressStr = "";
    String dropLatStr = "";
    String dropLonStr = "";
    /**
     * Trip distance from the TRIP_DISTANCE extra, parsed as kilometres only in the Edit Trip
     * distance check.
     */
    String kmsStr = "";
    /**
     * TYPE extra; the value "Edit Trip", in any letter case, makes Proceed run the distance check
     * before returning.
     */
    String typeStr = "";
    /**
     * Destination before editing; the distance check measures the drive from here to the new
     * destination.
     */
    String oldDestinationLatStr = "";
    String oldDestinationLonStr = "";
    /**
     * kmsOld is the parsed trip distance and kmsNew is the driving distance from the old
     * destination to the new one, both in kilometres.
     */
    double kmsOld = 0, kmsNew = 0;
    private GoogleMap mMap;
    private Context mcontext;
    /**
     * Camera target used after the map loads when no marker has yet been placed.
     */
    double lat = 19.0760, lng = 72.8777;
    /**
     * Set to "origin" or "destination" when the sheet opens; getPlaceLocation treats any value
     * other than "origin" as the destination.
     */
    String selectedSearchButtonType = "";
    String consignorNameStr = "", consigneeNameStr = "";
    /**
     * Client for the place details, driving distance and directions calls; retrofitService handles
     * reverse geocoding.
     */
    GRetrofitService placeIDRetrofitService;
    RetrofitService retrofitService;
    /**
     * Toggles the pickup clear button so that it is visible exactly while the sheet's pickup field
     * is non-empty.
     */
    private TextWatcher bottomTextWatcherOrigin = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                img_cross_pick.setVisibility(View.VISIBLE);
            } else
                img_cross_pick.setVisibility(View.GONE);
        }
    };
    /**
     * Same toggle for the destination clear button, driven by the sheet's drop field.
     */
    private TextWatcher bottomTextWatcherDestination = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                img_cross.setVisibility(View.VISIBLE);
            } else
                img_cross.setVisibility(View.GONE);
        }
    };
    /**
     * Positions of the markers, rebuilt from the coordinate strings on every redraw.
     */
    LatLng latLngOrigin, latLngDest;
    /**
     * Handles to the markers currently on the map; each redraw removes the old handle before
     * adding a new marker.
     */
    Marker destinationMarker, sourceMarker;
    /**
     * State names taken from the administrative_area_level_1 component of reverse geocoding and
     * returned as ORIGIN_STATE and DESTINATION_STATE; they stay empty if geocoding never ran.
     */
    String pickupStateStr = "", dropStateStr = "";
    /**
     * Running count of markers included in camera bounds across all calls; once it is above zero,
     * animateCameraZoomMap fits bounds instead of zooming to a point.
     */
    int counter_endPoints = 0;
    /**
     * Cached geofence response; while it is null, getGeofenceData fetches it, and once it is set
     * the geofences are redrawn from memory.
     */
    GetGeofenceMasterAssignedResponse geofenceMasterAssignedResponse;
    /**
     * Receives the prediction the user taps in the result list.
     */
    SearchPlacesInterface listener = new SearchPlacesInterface() {
        @Override
        public void getPlacePrediction(AutocompletePrediction autocompletePrediction) {

            // Closing the sheet first returns the user to the map, which is redrawn once the place
            // lookup replies.
            if (bottomSheetDialog != null)
                bottomSheetDialog.cancel();

            getPlaceLocation(autocompletePrediction);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initVews looks up views in it.
        setContentView(R.layout.activity_route_orgigin_places);
        mcontext = this;
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();

       // Geocoding client used by PickAddressApiHere and DestinationAddressApiHere.
       retrofitService = MapGeoCodeAPIClient.getClient().create(RetrofitService.class);
        // Must run before handlePickupPointET and handleDropPointET, which attach watchers to
        // sheet fields found here.
        initVews();
        pickupPointActivityET.setEnabled(true);
        dropPointActivityET.setEnabled(true);

        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Proceed needs an address and both coordinates for each side, whether they came
                // from the intent, a picker result, a search or a drag.
                if (!pickupAddressStr.equalsIgnoreCase("") && !pickupLatStr.equalsIgnoreCase("") && !pickupLonStr.equalsIgnoreCase("") && !dropAddressStr.equalsIgnoreCase("") && !dropLatStr.equalsIgnoreCase("") && !dropLonStr.equalsIgnoreCase("")) {
                    if (typeStr != null) {
                        if (!typeStr.isEmpty()) {
                            // Edit Trip sends the old and new destinations as "lat,lng" to the
                            // distance check, which calls sendToBack itself only when the move is
                            // within the limit; any other type, or none, returns at once.
                            if (typeStr.equalsIgnoreCase("Edit Trip")) {
                                String oldLatLng = oldDestinationLatStr.concat(",").concat(oldDestinationLonStr);
                                String newLatLng = dropLatStr.concat(",").concat(dropLonStr);
                                callDrivingDistanceAPI(oldLatLng, newLatLng);
                            } else {
                                sendToBack();
                            }
                        } else {
                            sendToBack();
                        }
                    } else {
                        sendToBack();
                    }
                } else {
                    // The message names the first missing address; if both addresses exist but a
                    // coordinate is empty, the combined message is shown.
                    if (pickupAddressStr.equalsIgnoreCase("")) {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.select_pickup_location));
                    } else if (dropAddressStr.equalsIgnoreCase("")) {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.select_drop_location));
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.select_pick_and_drop));
                    }
                }
            }
        });

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult gives the caller RESULT_CANCELED with no data.
                finish();
            }
        });

        // Places is initialised once per process with the decoded key, and this must happen before
        // createClient.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }

        // One client serves both autocomplete watchers.
        placesClient = Places.createClient(this);
        handlePickupPointET(placesClient);
        handleDropPointET(placesClient);
    }

    /**
     * Loads the map asynchronously; the fragment calls onMapReady on this activity when the map is
     * ready, and its touch listener does nothing.
     */
    private void map_call() {
        WorkaroundMapFragment em_map = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fleetowner_truck_map);
        em_map.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
            }
        });
        em_map.getMapAsync(this);
    }

    /**
     * Asks the distance service for the driving distance between the old and new destinations,
     * then applies the edit limit.
     */
    private void callDrivingDistanceAPI(String origin, String destination) {
        placeIDRetrofitService.getDrivingDistance("imperial", origin, destination, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<DrivingDurationResponse>() {
            @Override
            public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {
                // An HTTP error shows a generic toast; a status other than OK, or missing duration
                // text, shows nothing and does not return.
                if (response.isSuccessful()) {
                    DrivingDurationResponse drivingDurationResponse = response.body();
                    if (drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                        // An empty rows list shows the place-not-found message.
                        if (drivingDurationResponse.getRows().size() > 0) {
                            if (drivingDurationResponse.getRows().get(0).getElements().size() > 0) {
                                if ((drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null)) {

                                    try {
                                        // Converts metres to kilometres, e.g. 8,000 m gives 8 km.
                                        // If kmsStr cannot be parsed, the catch below takes over,
                                        // so sendToBack does not follow and a toast is shown.
                                        kmsNew = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                        kmsOld = Double.parseDouble(kmsStr);
                                        // The allowed move depends on trip length: trips over 100
                                        // km may move the destination by less than 50 km, and all
                                        // others by less than 10 km. Example: kmsStr "150" with a
                                        // 30 km drive passes; kmsStr "80" with a 12 km drive fails
                                        // with the 10 km message. A trip of exactly 100 falls in
                                        // the 10 km band.
                                        if (kmsOld > 100) {
                                            if (kmsNew < 50) {
                                                sendToBack();
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Destination change is allowed within 50Kms");
                                            }
                                        } else {
                                            if (kmsNew < 10) {
                                                sendToBack();
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Destination change is allowed within 10Kms");
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        CustomToast.showLongToastMessage(mcontext, "something went wrong");
                                    }

                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                        }
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");
                }
            }

            @Override
            public void onFailure(Call<DrivingDurationResponse> call, Throwable t) {
                // Network failures show a message built from the exception text and the request
                // URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Returns the address, coordinates and state of both ends as string extras with RESULT_OK,
     * then closes.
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
     * Finds the on-screen views and builds the search bottom sheet once; the sheet's views are
     * looked up in sheetView because they are not part of the activity layout.
     */
    private void initVews() {
        map_call();
        pickupPointActivityET = findViewById(R.id.pickup_point_et);
        proceedBtn = findViewById(R.id.proceed_btn);
        backIB = findViewById(R.id.back_ib);
        dropPointActivityET = findViewById(R.id.drop_point_et);

        // Inflated without a parent; the dialog supplies the container.
        View sheetView = getLayoutInflater().inflate(R.layout.bottomview_source_search, null);
        bottomSheetDialog = new BottomSheetDialog(mcontext);
        bottomSheetDialog.setCancelable(true);
        // The back button dismisses the sheet, but taps outside it do not.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setContentView(sheetView);
        // The behavior belongs to the dialog's container, which becomes the sheet view's parent
        // only after setContentView, so this line must follow it.
        bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());

        bottomBackIB = sheetView.findViewById(R.id.bottom_back_ib);
        // The sheet fields share IDs with the on-screen fields but are looked up in sheetView, so
        // they are separate views.
        dropPointET = sheetView.findViewById(R.id.drop_point_et);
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
                // Clearing the text fires the search watcher, which empties the result list
                // because fewer than two characters remain.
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
        // Prepares the sheet for destination search. Clearing the field fires its watcher and
        // drops stale results. Setting the peek height to the full display height, together with
        // the expanded state, opens the sheet at full size.
        dropPointActivityET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    selectedSearchButtonType = "destination";
                    dropPointET.setText("");
                    dropPointET.setHint("Destination");
                    originLL.setVisibility(View.GONE);
                    destinationLL.setVisibility(View.VISIBLE);
                    bottomSheetBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetDialog.show();

                    // From now on, a picker result fills the drop side.
                    isPickupPointFocussed = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Mirror of the destination handler: shows the origin row, clears stale results and marks
        // pickup as the side picker results fill.
        pickupPointActivityET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    selectedSearchButtonType = "origin";
                    pickPointET.setText("");
                    pickPointET.setHint("Origin");
                    originLL.setVisibility(View.VISIBLE);
                    destinationLL.setVisibility(View.GONE);
                    bottomSheetBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetDialog.show();
                    isPickupPointFocussed = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        bottomBackIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the sheet without choosing a place, leaving the stored values unchanged.
                bottomSheetDialog.cancel();
            }
        });
    }

    /**
     * Fills the side chosen by isPickupPointFocussed from the picker's extras, whatever the
     * resultCode, and for this request code always clears the search list, even when data is null.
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
     * Loads the caller's values. A missing address or coordinate extra leaves its field empty;
     * other missing extras leave their field null, since getStringExtra returns null for absent
     * keys.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        pickupAddressStr = getStringExtraOrEmpty(intent, "ORIGIN_ADDRESS");
        pickupLatStr = getStringExtraOrEmpty(intent, "ORIGIN_LAT");
        pickupLonStr = getStringExtraOrEmpty(intent, "ORIGIN_LON");
        dropAddressStr = getStringExtraOrEmpty(intent, "DESTINATION_ADDRESS");
        dropLatStr = getStringExtraOrEmpty(intent, "DESTINATION_LAT");
        dropLonStr = getStringExtraOrEmpty(intent, "DESTINATION_LON");
        kmsStr = intent.getStringExtra("TRIP_DISTANCE");
        typeStr = intent.getStringExtra("TYPE");
        oldDestinationLatStr = intent.getStringExtra("OLD_DESTINATION_LAT");
        oldDestinationLonStr = intent.getStringExtra("OLD_DESTINATION_LON");
        consignorNameStr = intent.getStringExtra("CONSIGNOR_NAME");
        consigneeNameStr = intent.getStringExtra("CONSIGNEE_NAME");
        // Shows the caller's addresses in the on-screen fields.
        pickupPointActivityET.setText(pickupAddressStr);
        dropPointActivityET.setText(dropAddressStr);
        // Drop becomes the default side for picker results until the user taps a field or types.
        isPickupPointFocussed = false;
    }

    /**
     * Turns a missing extra into "" so that later isEmpty, equalsIgnoreCase and concat calls on
     * these fields see a string.
     */
    private String getStringExtraOrEmpty(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    /**
     * Runs once the map exists. It loads the caller's values first so that markers and route can
     * use them, starts drawing or fetching geofences, and waits for the map to finish loading
     * before drawing markers.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        getIntentValues();
        mMap = googleMap;
        if (mMap != null) {
            LocationAddress.LoadIndiaMap(this, mMap);
        }
        // Only drag end redraws; drag start and drag move do nothing.
        mMap.setOnMarkerDragListener(this);
        getGeofenceData();
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                MarkerLoad();
                // Once a marker has been counted, the lat and lng arguments are not used and the
                // camera fits the markers instead.
                animateCameraZoomMap(lat, lng);
            }
        });
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    /**
     * Autocomplete for the sheet's pickup field. Each text change searches only when the text
     * differs from the stored pickup address and has at least two characters; in every other case
     * the list is emptied.
     */
    private void handlePickupPointET(PlacesClient placesClient) {
        pickPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence code, int start, int before, int i2) {
                // The comparison ignores case, so text equal to the stored address does not search
                // again.
                if (!pickPointET.getText().toString().equalsIgnoreCase(pickupAddressStr)) {
                    // Typing here makes pickup the side a picker result fills.
                    isPickupPointFocussed = true;
                    if (pickPointET.getText().toString().toLowerCase().length() >= 2) {

                        // Create a new token for the autocomplete session.
                        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();


                        // Fixed bias centre: the location bias favours results inside the box
                        // without restricting to it, while setCountry("IN") limits results to
                        // India.
                        LatLng loc = new LatLng(18.0072, 79.5584);
                        LatLngBounds bounds = toBounds(loc, 10 * 1000); //10 km from the centre to each edge

                        // Use the builder to create a FindAutocompletePredictionsRequest.
                        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                                .setLocationBias(RectangularBounds.newInstance(bounds))
                                .setCountry("IN")
                                .setSessionToken(token)
                                .setQuery(pickPointET.getText().toString())
                                .build();


                        // Task listeners added without an executor run on the main thread, so they
                        // can update the list directly.
                        placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                            @Override
                            public void onSuccess(FindAutocompletePredictionsResponse response) {
                                // Replies can arrive after the user has typed more. Comparing the
                                // request's query with the current text drops stale replies, so an
                                // answer for "Pu" that arrives after "Pun" was typed cannot
                                // replace the newer results.
                                if (!request.getQuery().equals(pickPointET.getText().toString())) {
                                    return;
                                }
                                List<AutocompletePrediction> predictions = new ArrayList<>();
                                predictions.clear();
                                predictions.addAll(response.getAutocompletePredictions());
                                handlingRecyclerview(predictions);


                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception exception) {
                                if (exception instanceof ApiException) {
                                    ApiException apiException = (ApiException) exception;
                                }
                                // Any failure empties the list and shows a generic toast.
                                handlingRecyclerview(new ArrayList<>());
                                CustomToast.showLongToastMessage(mcontext, "something went wrong");
                            }
                        });

                    } else {
                        List<AutocompletePrediction> predictions = new ArrayList<>();
                        handlingRecyclerview(predictions);
                    }
                } else {
                    handlingRecyclerview(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same search flow as the pickup field, driven by the sheet's drop field and compared with
     * dropAddressStr; typing here makes drop the side a picker result fills.
     */
    private void handleDropPointET(PlacesClient placesClient) {
        dropPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence code, int start, int before, int i2) {
                if (!dropPointET.getText().toString().equalsIgnoreCase(dropAddressStr)) {
                    isPickupPointFocussed = false;
                    if (dropPointET.getText().toString().toLowerCase().length() >= 2) {

                        // Create a new token for the autocomplete session.
                        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();


                        LatLng loc = new LatLng(18.0072, 79.5584);
                        LatLngBounds bounds = toBounds(loc, 10 * 1000); //10 km from the centre to each edge

                        // Use the builder to create a FindAutocompletePredictionsRequest.
                        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                                .setLocationBias(RectangularBounds.newInstance(bounds))
                                .setCountry("IN")
                                .setSessionToken(token)
                                .setQuery(dropPointET.getText().toString())
                                .build();


                        placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                            @Override
                            public void onSuccess(FindAutocompletePredictionsResponse response) {
                                // Drops replies whose query no longer matches the drop field, as
                                // on the pickup side.
                                if (!request.getQuery().equals(dropPointET.getText().toString())) {
                                    return;
                                }
                                List<AutocompletePrediction> predictions = new ArrayList<>();
                                predictions.clear();
                                predictions.addAll(response.getAutocompletePredictions());
                                handlingRecyclerview(predictions);


                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception exception) {
                                if (exception instanceof ApiException) {
                                    ApiException apiException = (ApiException) exception;
                                }
                                handlingRecyclerview(new ArrayList<>());
                                CustomToast.showLongToastMessage(mcontext, "something went wrong");
                            }
                        });

                    } else {
                        List<AutocompletePrediction> predictions = new ArrayList<>();
                        handlingRecyclerview(predictions);
                    }
                } else {
                    handlingRecyclerview(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds a box around center whose edges lie about radiusInMeters away, by placing corners at
     * radius times the square root of 2 along headings 225 (southwest) and 45 (northeast).
     * Example: 10,000 m puts each corner about 14,142 m from the centre.
     */
    public LatLngBounds toBounds(LatLng center, double radiusInMeters) {
        double distanceFromCenterToCorner = radiusInMeters * Math.sqrt(2.0);
        LatLng southwestCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0);
        LatLng northeastCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }

    /**
     * Builds a new adapter for every list, so passing an empty list clears the results; errors are
     * printed and otherwise ignored.
     */
    private void handlingRecyclerview(List<AutocompletePrediction> placeList) {
        try {
            searchPlacesAdapter = new SearchPlacesAdapter(placeList, listener);
            recyclerView.setAdapter(searchPlacesAdapter);
            searchPlacesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a tapped prediction's place ID to coordinates for the side chosen when the sheet
     * opened, starts reverse geocoding for that side's address, and then redraws the map.
     */
    private void getPlaceLocation(AutocompletePrediction autocompletePrediction) {
        placeIDRetrofitService.getPlaceIDLocation(autocompletePrediction.getPlaceId(), DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PlaceIDResponse>() {
            @Override
            public void onResponse(Call<PlaceIDResponse> call, Response<PlaceIDResponse> response) {
                if (response.isSuccessful()) {
                    PlaceIDResponse placeIDResponse = response.body();
                    // A reply without a result shows the place-not-found message and changes
                    // nothing.
                    if (placeIDResponse.getResult() != null) {
                        if (selectedSearchButtonType.equalsIgnoreCase("origin")) {
                            pickupLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            pickupLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                            // Reverse geocoding runs asynchronously, so the address field updates
                            // after the map is redrawn below.
                            PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
                        } else {
                            dropLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            dropLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                            DestinationAddressApiHere(dropLatStr + "," + dropLonStr);
                        }
                        // clear() removes every marker, polyline and shape on the map, so the
                        // geofences, both markers and the route are rebuilt below from the stored
                        // data.
                        mMap.clear();
                        // Redraws cached geofences, or fetches them if none are cached.
                        getGeofenceData();
                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        // A side gets a marker only when it has a latitude. The source is green
                        // and the destination red, both are draggable, and their titles let
                        // markerDrag tell them apart.
                        if (pickupLatStr == null || pickupLatStr.trim().isEmpty()) {
                        } else {
                            latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLngOrigin);
                            markerOptions.title("Source Position");
                            markerOptions.draggable(true);
                            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                            sourceMarker = mMap.addMarker(markerOptions.draggable(true));
                            // With markers present, each camera call fits all current markers with
                            // 100 px padding, so the final call frames both ends.
                            animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                        }
                        if (destinationMarker != null) {
                            destinationMarker.remove();
                        }
                        if (dropLatStr == null || dropLatStr.trim().isEmpty()) {
                        } else {
                            latLngDest = new LatLng(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLngDest);
                            markerOptions.draggable(true);
                            markerOptions.title("Destination Position");
                            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                            destinationMarker = mMap.addMarker(markerOptions);
                            animateCameraZoomMap(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
                        }
                        // Requests the driving route between both "lat,lng" strings, to be drawn
                        // over the redrawn map.
                        callPolylinePoints(pickupLatStr.concat(",").concat(pickupLonStr), dropLatStr.concat(",").concat(dropLonStr), "driving");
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
     * Fetches a directions route in the given mode and hands the response to drawPolyline when the
     * status is OK.
     */
    private void callPolylinePoints(String origin, String destination, String mode) {
        placeIDRetrofitService.getOverviewPolylinePoints(origin, destination, mode, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {
                if (response.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = response.body();
                    // An HTTP error or a missing status shows the polyline toast; a non-OK status
                    // draws nothing and shows nothing.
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
     * Decodes the first route's overview polyline, in Google's encoded polyline format, and draws
     * it 10 px wide in the poly_line colour. Any failure, such as a reply with no routes, is
     * swallowed and leaves the map without a route.
     */
    private void drawPolyline(@NonNull Response<PolylinePointsResponse> response) {
        if (response.body() != null) {
            try {
                List<Routes> polyPointsList = response.body().getRoutes();
                String encodedString = polyPointsList.get(0).getOverviewPolyline().getPoints();
                PolylineOptions polylineOptions = new PolylineOptions().addAll(PolyUtil.decode(encodedString)).width(10).color(ContextCompat.getColor(mcontext, R.color.poly_line));
                mMap.addPolyline(polylineOptions);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Frames the camera. When counter_endPoints is above zero, it fits the bounds of whichever
     * markers exist, with 100 px padding; otherwise it zooms to level 14 on a single point.
     */
    private void animateCameraZoomMap(Double lati, Double longi) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (sourceMarker != null) {
            counter_endPoints++;
            builder.include(sourceMarker.getPosition());
        }
        if (destinationMarker != null) {
            counter_endPoints++;
            builder.include(destinationMarker.getPosition());
        }
        if (counter_endPoints > 0) {
            LatLngBounds bounds = builder.build();
            int padding = 100;
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);

            mMap.animateCamera(cu);
        } else {
            LatLng latLng = new LatLng(lati, lng);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
        }
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    /**
     * A marker's side is updated only when the drag is released.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        markerDrag(marker);
    }

    /**
     * Stores the dragged marker's new position for the side named by its title, reverse-geocodes
     * it, and rebuilds geofences, markers and route. Example: releasing the green "Source
     * Position" marker updates pickupLatStr, pickupLonStr and the pickup address; a marker with
     * any other title updates the drop side.
     */
    private void markerDrag(Marker marker) {
        // Clearing also removes the dragged marker; it is recreated from the stored strings below.
        mMap.clear();
        getGeofenceData();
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
        if (pickupLatStr == null || pickupLatStr.trim().isEmpty()) {
        } else {
            latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLngOrigin);
            markerOptions.title("Source Position");
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            sourceMarker = mMap.addMarker(markerOptions.draggable(true));
            animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
        }
        if (destinationMarker != null) {
            destinationMarker.remove();
        }
        if (dropLatStr == null || dropLatStr.trim().isEmpty()) {
        } else {
            latLngDest = new LatLng(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLngDest);
            markerOptions.draggable(true);
            markerOptions.title("Destination Position");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            destinationMarker = mMap.addMarker(markerOptions);
            animateCameraZoomMap(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
        }
        callPolylinePoints(pickupLatStr.concat(",").concat(pickupLonStr), dropLatStr.concat(",").concat(dropLonStr), "driving");
    }

    /**
     * First draw after the map loads, using the coordinates from the intent.
     */
    private void MarkerLoad() {
        mMap.clear();
        // Geofences fetched before the map loaded are redrawn; a fetch still under way draws its own.
        if (geofenceMasterAssignedResponse != null) {
            getGeofenceData();
        }
        if (sourceMarker != null) {
            sourceMarker.remove();
        }
        if (pickupLatStr == null || pickupLatStr.trim().isEmpty()) {
        } else {
            // Intent coordinates may not parse, so a NumberFormatException skips only that marker
            // and shows a toast.
            try {
                latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLngOrigin);
                markerOptions.title("Source Position");
                markerOptions.draggable(true);
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                sourceMarker = mMap.addMarker(markerOptions.draggable(true));
                animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, "Something went wrong");
            }
        }
        if (destinationMarker != null) {
            destinationMarker.remove();
        }
        if (dropLatStr == null || dropLatStr.trim().isEmpty()) {
        } else {
            try {
                latLngDest = new LatLng(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLngDest);
                markerOptions.draggable(true);
                markerOptions.title("Destination Position");
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                destinationMarker = mMap.addMarker(markerOptions);
                animateCameraZoomMap(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, "Something went wrong");
            }
        }
        // Requests the route once, with whatever coordinates are stored for each side.
        callPolylinePoints(pickupLatStr.concat(",").concat(pickupLonStr), dropLatStr.concat(",").concat(dropLonStr), "driving");
    }

    /**
     * Reverse-geocodes "lat,lng" into the pickup address and state. The first result's formatted
     * address is used. The state is the long name of the administrative_area_level_1 component,
     * and the last match wins if several match. An empty result list ends in the catch, which
     * blanks both the pickup field and pickupAddressStr.
     */
    private void PickAddressApiHere(String latLng) {
        retrofitService.getGeoCallApi(latLng, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse geoCodeResponse = response.body();
                // A response without a body changes nothing and shows no message.
                if (geoCodeResponse != null) {
                    try {
                        List<Result> list = response.body().getResults();
                        String fetchedAddress = list.get(0).getFormattedAddress();
                        pickupAddressStr = fetchedAddress;
                        pickupPointActivityET.setText(fetchedAddress);

                        Result geoCodeResult = geoCodeResponse.getResults().get(0);
                        // The state search runs only when the first component has a long name;
                        // otherwise pickupStateStr keeps its earlier value.
                        if (geoCodeResult.getAddressComponents().get(0).getLongName() != null) {
                            for (int i = 0; i < geoCodeResult.getAddressComponents().size(); i++) {
                                for (String str : geoCodeResult.getAddressComponents().get(i).getTypes()) {
                                    if (str.equalsIgnoreCase("administrative_area_level_1")) {
                                        pickupStateStr = geoCodeResult.getAddressComponents().get(i).getLongName();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        pickupAddressStr = "";
                        pickupPointActivityET.setText("");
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

    /**
     * Reverse-geocodes "lat,lng" into the drop address and state, in the same way as the pickup
     * side. It uses the first result's formatted address and the long name of the last
     * administrative_area_level_1 component. Empty results or any other exception blank
     * dropAddressStr and the drop field, and a missing body changes nothing.
     */
    private void DestinationAddressApiHere(String latLng) {
        retrofitService.getGeoCallApi(latLng, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse geoCodeResponse = response.body();
                if (geoCodeResponse != null) {
                    try {
                        List<Result> list = response.body().getResults();
                        String fetchedAddress = list.get(0).getFormattedAddress();
                        dropAddressStr = fetchedAddress;
                        dropPointActivityET.setText(fetchedAddress);

                        Result geoCodeResult = geoCodeResponse.getResults().get(0);
                        // The state search is skipped when the first component lacks a long name,
                        // leaving dropStateStr unchanged.
                        if (geoCodeResult.getAddressComponents().get(0).getLongName() != null) {
                            for (int i = 0; i < geoCodeResult.getAddressComponents().size(); i++) {
                                for (String str : geoCodeResult.getAddressComponents().get(i).getTypes()) {
                                    if (str.equalsIgnoreCase("administrative_area_level_1")) {
                                        dropStateStr = geoCodeResult.getAddressComponents().get(i).getLongName();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        dropAddressStr = "";
                        dropPointActivityET.setText("");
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

    /**
     * Draws cached geofences when the cached list is present and non-empty, without checking the
     * cached status. With nothing cached, it fetches the geofences if the device is online;
     * otherwise it shows a network toast.
     */
    private void getGeofenceData() {
        if (geofenceMasterAssignedResponse != null) {
            if ((geofenceMasterAssignedResponse.getGeofence() != null) && (geofenceMasterAssignedResponse.getGeofence().size() > 0)) {
                GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), mMap, mcontext);
            }
        } else {
            boolean isConnected = InternetHelper.isConnectedToInternet(mcontext);
            if (isConnected) {
                callGeoFenceApi();
            } else {
                CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            }
        }
    }

    /**
     * Fetches the assigned geofences and draws them only when the status is 200 and the list is
     * non-empty.
     */
    private void callGeoFenceApi() {
        new ApiCalls(this).getGeofenceMasterAssignedResponse(new CustomCallback() {
            @Override
            public void onSucess(GetGeofenceMasterAssignedResponse getGeofenceMasterAssignedResponse) {
                // The response is cached before its status is checked. A null response leaves the
                // cache empty, so the next getGeofenceData call fetches again; a non-200 response
                // stays cached and is not fetched again.
                geofenceMasterAssignedResponse = getGeofenceMasterAssignedResponse;
                if (getGeofenceMasterAssignedResponse != null) {
                    if (getGeofenceMasterAssignedResponse.getStatus() == 200) {
                        if ((getGeofenceMasterAssignedResponse.getGeofence() != null) && (getGeofenceMasterAssignedResponse.getGeofence().size() > 0)) {
                            GeofenceUtil.handleGeofenceData(getGeofenceMasterAssignedResponse.getGeofence(), mMap, mcontext);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetGeofenceMasterAssignedResponse> call, Throwable t) {
                // Failures show a message built from the exception text and the request URL; the
                // cache stays empty.
                CustomToast.showLongToastMessage(RouteOriginDestinationPlaceActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }

        });
    }
}
