/*
 * Lets the user choose one touchpoint location and returns it to the caller as an activity result.
 * The location can be chosen by typing into place autocomplete in a full-height bottom sheet, or
 * by dragging the source marker on the map. Launch values are read only once the map is ready.
 * After that, geofences load, the source marker is placed and the camera is framed. A picked
 * suggestion is resolved to coordinates by a place-details call. Coordinates chosen by search or
 * by drag are reverse-geocoded to fill the address text and state name. The fields
 * pickupAddressStr, pickupLatStr and pickupLonStr hold the current selection, and every map
 * rebuild clears the map, redraws cached geofences and re-adds the source marker from them.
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

public class OriginMultiTouchpointPlaceActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    /**
     * Request code that onActivityResult must match before it reads a picked address from the
     * returned intent.
     */
    int PICK_ADDRESS_REQUEST_CODE = 1;
    private GoogleMap mMap;
    RetrofitService retrofitService;
    EditText pickupPointActivityET, dropPointActivityET, dropPointET, pickPointET;
    Button proceedBtn;
    ImageButton backIB, bottomBackIB;
    /**
     * Current pickup selection, shared by search, marker drag, reverse geocoding and sendToBack;
     * proceed needs all three non-empty. They start empty, but getIntentValues overwrites them
     * with intent extras, which are null when an extra is absent.
     */
    String pickupAddressStr = "",
            pickupLatStr = "", pickupLonStr = "",
            bookingStatusStr = "", kmsStr = "",
            typeStr = "";
    double kmsOld = 0.0, kmsNew = 0.0;
    /**
     * Fallback camera target passed in onMapLoaded; animateCameraZoomMap zooms to it at level 14
     * only while no marker has been counted.
     */
    double lat = 19.0760, lng = 72.8777;
    /**
     * Either "origin" or "destination", set when a search sheet opens; only "origin" lets a picked
     * place overwrite the pickup coordinates in getPlaceLocation.
     */
    String selectedSearchButtonType = "";
    GRetrofitService placeIDRetrofitService;
    PlacesClient placesClient;
    RecyclerView recyclerView;
    SearchPlacesAdapter searchPlacesAdapter;
    /**
     * sourceMarker is the draggable pickup marker, recognised after a drag by its "Source
     * Position" title; each rebuild replaces it with a new marker rather than moving it.
     */
    Marker sourceMarker, destinationMarker;
    LatLng latLngOrigin;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * A single bottom sheet serves both search modes; originLL and destinationLL are toggled so
     * only the matching input shows.
     */
    BottomSheetDialog bottomSheetDialog;
    private Context mcontext;
    LinearLayout originLL, destinationLL;

    String consignorNameStr = "", consigneeNameStr = "";
    String pickupStateStr = "", dropStateStr = "";

    /**
     * Counts markers seen by animateCameraZoomMap. It is a field that is never reset, so it
     * accumulates across calls and, once positive, keeps the camera in the fit-to-bounds branch.
     */
    int counter_endPoints = 0;
    /**
     * Geofences cached by callGeoFenceApi so redrawGeofences can restore them after each
     * mMap.clear() without another request.
     */
    GetGeofenceMasterAssignedResponse geofenceMasterAssignedResponse;

    ImageView img_cross, img_cross_pick;
    LinearLayout destinationNewLL;

    /**
     * Gates onActivityResult: a returned address replaces the pickup only while this is true.
     * Typing text that differs from the address, or opening origin search, sets it true; opening
     * destination search or reading intent values sets it false.
     */
    boolean isPickupPointFocussed = true;
    /**
     * A non-empty route id locks both screen fields, so their click handlers open no search sheet.
     */
    private String routeId;

    /**
     * Shows the clear icon on the sheet's origin field only while it holds text; the search itself
     * is driven by the second watcher added in handlePickupPointET.
     */
    private TextWatcher bottomTextWatcherOrigin = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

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
     * Same show-or-hide rule for the clear icon of the sheet's destination field.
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multipoin_origin_destination_places);
        mcontext = this;
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        // Two clients: placeIDRetrofitService serves place-details calls, retrofitService serves
        // reverse geocoding.
        retrofitService = MapGeoCodeAPIClient.getClient().create(RetrofitService.class);
        // Must run before handlePickupPointET, which adds a watcher to pickPointET, a view that is
        // found here; it also requests the map.
        initVews();

        // Trip status "54" disables the pickup field so it cannot be tapped; any other status or a
        // missing extra leaves it enabled.
        bookingStatusStr = getIntent().getStringExtra("TRIP_STATUS");
        if (bookingStatusStr != null) {
            if (bookingStatusStr.equalsIgnoreCase("54")) {
                pickupPointActivityET.setEnabled(false);
            } else {
                pickupPointActivityET.setEnabled(true);
            }
        } else {
            pickupPointActivityET.setEnabled(true);
        }

        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Address, latitude and longitude must all be set. A missing address gets its own
                // message; otherwise the combined pick-and-drop message is shown.
                if (pickupAddressStr.equalsIgnoreCase("")
                        || pickupLatStr.equalsIgnoreCase("") ||
                        pickupLonStr.equalsIgnoreCase("")) {
                    if (pickupAddressStr.equalsIgnoreCase("")) {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.select_pickup_location));
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.select_pick_and_drop));
                    }
                } else {
                    // Sends the result only when the type is empty, or is anything other than
                    // "Edit Trip" (ignoring case). typeStr is read from the intent only in
                    // onMapReady, so before that it is still empty.
                    if (typeStr != null && !typeStr.isEmpty()) {
                        if (!typeStr.equalsIgnoreCase("Edit Trip")) {
                            sendToBack();
                            return;
                        }
                    } else {
                        sendToBack();
                        return;
                    }
                }
            }
        });

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without setResult, so the caller receives the default canceled result.
                finish();
            }
        });


        // Places must be initialized before createClient; the check skips re-initialization when
        // it has already been done in this process.
        boolean isSdkLoaded = Places.isInitialized();
        if (!isSdkLoaded) {
            Places.initialize(getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }

        placesClient = Places.createClient(this);

        // The same client is captured by the search watcher for every autocomplete request.
        handlePickupPointET(placesClient);

    }


    /**
     * Finds the map fragment, gives it an empty touch listener and requests the map
     * asynchronously; setup continues in onMapReady.
     */
    private void map_call() {
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fleetowner_truck_map);
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {

            }
        });
        mapFragment.getMapAsync(this);
    }


    private void callDrivingDistanceAPI(String origin, String destination) {
        placeIDRetrofitService.getDrivingDistance("imperial", origin, destination, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<DrivingDurationResponse>() {
            @Override
            public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {
                if (response.isSuccessful()) {
                    DrivingDurationResponse drivingDurationResponse = response.body();
                    if (drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                        if (drivingDurationResponse.getRows().size() > 0) {
                            if (drivingDurationResponse.getRows().get(0).getElements().size() > 0) {
                                if (drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null) {
                                    try {
                                        kmsNew = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                        kmsOld = Double.parseDouble(kmsStr);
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
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Packs the current selection under the ORIGIN_* keys, plus both state names, and finishes
     * with RESULT_OK. Latitude and longitude go back as the strings held in pickupLatStr and
     * pickupLonStr, not as numbers.
     */
    private void sendToBack() {
        Intent intent = new Intent();
        intent.putExtra("ORIGIN_ADDRESS", pickupAddressStr);
        intent.putExtra("ORIGIN_LAT", pickupLatStr);
        intent.putExtra("ORIGIN_LON", pickupLonStr);
        intent.putExtra("ORIGIN_STATE", pickupStateStr);
        intent.putExtra("DESTINATION_STATE", dropStateStr);


        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds the search sheet from its own layout. That makes pickPointET and dropPointET views
     * inside the sheet, separate from pickupPointActivityET and dropPointActivityET on the screen
     * even though the ids match.
     */
    private void initVews() {

        // map initialization
        map_call();

        pickupPointActivityET = findViewById(R.id.pickup_point_et);
        proceedBtn = findViewById(R.id.proceed_btn);
        backIB = findViewById(R.id.back_ib);
        dropPointActivityET = findViewById(R.id.drop_point_et);

        // Inflated with no parent; setContentView wraps it in the dialog's container, so
        // BottomSheetBehavior is looked up on view.getParent() only after that call.
        View view = getLayoutInflater().inflate(R.layout.bottomview_source_search, null);
        bottomSheetDialog = new BottomSheetDialog(mcontext);
        bottomSheetDialog.setCancelable(true);
        // The back button can dismiss the sheet, but a tap outside it cannot.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setContentView(view);
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());

        bottomBackIB = view.findViewById(R.id.bottom_back_ib);
        dropPointET = view.findViewById(R.id.drop_point_et);

        dropPointET.addTextChangedListener(bottomTextWatcherDestination);

        pickPointET = view.findViewById(R.id.pickup_point_et);

        pickPointET.addTextChangedListener(bottomTextWatcherOrigin);

        originLL = view.findViewById(R.id.ll_origin);
        destinationLL = view.findViewById(R.id.ll_destination);
        destinationNewLL = findViewById(R.id.ll_new_destination);
        // The extra destination row stays hidden on this screen.
        destinationNewLL.setVisibility(View.GONE);

        img_cross = view.findViewById(R.id.img_cross);
        img_cross_pick = view.findViewById(R.id.img_cross_pick);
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
        recyclerView = view.findViewById(R.id.places_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(OriginMultiTouchpointPlaceActivity.this));

        // Opens the sheet in destination mode and clears the search text. With a route id set, the
        // tap does nothing.
        dropPointActivityET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (routeId == null || routeId.isEmpty()) {
                        selectedSearchButtonType = "destination";
                        dropPointET.setText("");
                        dropPointET.setHint("Destination");
                        originLL.setVisibility(View.GONE);
                        destinationLL.setVisibility(View.VISIBLE);

                        // Peek height equals the full screen height in pixels and the state is
                        // expanded, so the sheet opens at full height instead of partway.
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

        // Origin mode: clearing pickPointET fires the search watcher, which empties the suggestion
        // list because the text is shorter than two characters or equals the address.
        pickupPointActivityET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (routeId == null || routeId.isEmpty()) {
                        selectedSearchButtonType = "origin";
                        pickPointET.setText("");
                        pickPointET.setHint("Touchpoint");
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


        // Cancelling only dismisses the sheet; the chosen mode and the current suggestion list
        // stay as they are.
        bottomBackIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
            }
        });


    }

    /**
     * Handles the address-picker result. Returned data replaces the pickup only while
     * isPickupPointFocussed is true, and the suggestion list is emptied whenever the request code
     * matches, with or without data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_ADDRESS_REQUEST_CODE) {
            if (data != null) {
                if(isPickupPointFocussed) {
                     pickupAddressStr = data.getStringExtra("PICKED_ADDRESS");
                     pickupLatStr = data.getStringExtra("PICKED_LAT");
                     pickupLonStr = data.getStringExtra("PICKED_LON");
                     pickupPointActivityET.setText(pickupAddressStr);
                }

            }
            handlingRecyclerview(new ArrayList<>());
        }
    }


    /**
     * Reads the launch extras into fields and shows the pickup address. It runs from onMapReady,
     * so until the map is ready these fields keep their empty defaults and routeId stays null.
     * Clearing isPickupPointFocussed means a later picker result is ignored until the user opens
     * origin search or types.
     */
    private void getIntentValues() {

        Intent intent = getIntent();

        pickupAddressStr = intent.getStringExtra("ORIGIN_ADDRESS");
        pickupLatStr = intent.getStringExtra("ORIGIN_LAT");
        pickupLonStr = intent.getStringExtra("ORIGIN_LON");
        bookingStatusStr = intent.getStringExtra("TRIP_STATUS");
        kmsStr = intent.getStringExtra("TRIP_DISTANCE");
        typeStr = intent.getStringExtra("TYPE");
        consignorNameStr = intent.getStringExtra("CONSIGNOR_NAME");
        consigneeNameStr = intent.getStringExtra("CONSIGNEE_NAME");
        routeId = intent.getStringExtra("ROUTE_ID");

        pickupPointActivityET.setText(pickupAddressStr);


        isPickupPointFocussed = false;


    }

    /**
     * Order matters here. Intent values load first, so that MarkerLoad, called once the map has
     * loaded, can place the marker at the passed coordinates. Geofences are requested in between
     * and drawn when they arrive.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        getIntentValues();

        mMap = googleMap;
        if (mMap != null) {
            LocationAddress.LoadIndiaMap(this, mMap);
        }

        mMap.setOnMarkerDragListener(this);
        getGeofenceData();

        // Bounds-based camera updates need the map to have been laid out, which holds once the
        // loaded callback fires, so marker placement and camera framing wait for it.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

                MarkerLoad();
                animateCameraZoomMap(lat, lng);

            }
        });

    }

    /**
     * Drives autocomplete for the sheet's search field. Each edit that differs from the current
     * address sends a request, and a response is shown only if its query still matches the field,
     * so late answers for earlier keystrokes are dropped.
     */
    private void handlePickupPointET(PlacesClient placesClient) {

        pickPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text equal to the selected address (ignoring case) starts no search and clears
                // the list.
                if (!pickPointET.getText().toString().equalsIgnoreCase(pickupAddressStr)) {
                    isPickupPointFocussed = true;
                    // Search starts at two characters: typing "Pu" sends a request, while "P" only
                    // clears the list.
                    if (pickPointET.getText().toString().toLowerCase().length() >= 2) {


                        // Define a new session token.
                        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
                        // Fixed bias center. toBounds turns it into a box about 20 km across,
                        // which only prefers nearby results, while setCountry("IN") restricts them
                        // to India.
                        LatLng center = new LatLng(18.0072, 79.5584);
                        LatLngBounds latLngBounds = toBounds(center, 10000);
                        // A new session token is made for each request, so consecutive keystrokes
                        // are not grouped into one session.
                        FindAutocompletePredictionsRequest request =
                                FindAutocompletePredictionsRequest.builder()
                                        .setLocationBias(RectangularBounds.newInstance(latLngBounds))
                                        .setCountry("IN")
                                        .setSessionToken(token)
                                        .setQuery(pickPointET.getText().toString())
                                        .build();
                        placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                            @Override
                            public void onSuccess(FindAutocompletePredictionsResponse response) {
                                // Stale-response guard: if the user typed more after this request
                                // was sent, its query no longer matches the field and the result
                                // is discarded.
                                if (!request.getQuery().equals(pickPointET.getText().toString())) {
                                    return;
                                }

                                List<AutocompletePrediction> autocompletePredictions = new ArrayList<>();
                                autocompletePredictions.clear();
                                autocompletePredictions.addAll(response.getAutocompletePredictions());
                                // Replaces the whole suggestion list with this response's
                                // predictions.
                                handlingRecyclerview(autocompletePredictions);
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception exception) {
                                if (exception instanceof ApiException) {
                                    ApiException apiException = (ApiException) exception;
                                }
                                // Any failure empties the list and shows a generic message.
                                handlingRecyclerview(new ArrayList<>());
                                CustomToast.showLongToastMessage(mcontext, "something went wrong");
                            }
                        });
                    } else {
                        List<AutocompletePrediction> autocompletePredictions = new ArrayList<>();
                        handlingRecyclerview(autocompletePredictions);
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
     * Returns a square box around center whose half-side is radius metres. Each corner lies
     * radius·√2 away on the diagonal bearings 225° (south-west) and 45° (north-east). For radius
     * 10000 the corners are about 14142 m from center, so each side is roughly 20 km.
     */
    public LatLngBounds toBounds(LatLng center, double radius) {
        double distanceFromCenterToCorner = radius * Math.sqrt(2.0);
        LatLng southwestCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0);
        LatLng northeastCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }

    /**
     * Creates a new adapter each time instead of updating the old one's data, so passing an empty
     * list clears the suggestions. Every adapter gets the same listener.
     */
    private void handlingRecyclerview(List<AutocompletePrediction> predictionList) {
        try {
            searchPlacesAdapter = new SearchPlacesAdapter(predictionList, listener);
            recyclerView.setAdapter(searchPlacesAdapter);
            searchPlacesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives the tapped suggestion: it closes the sheet first, then resolves the place to
     * coordinates.
     */
    SearchPlacesInterface listener = new SearchPlacesInterface() {
        @Override
        public void getPlacePrediction(AutocompletePrediction prediction) {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
            getPlaceLocation(prediction);
        }
    };


    /**
     * Fetches place details by place id. In origin mode the returned coordinates become the pickup
     * and are reverse-geocoded for the address and state. In either mode the map is then rebuilt
     * around the current pickup, so in destination mode the marker is redrawn at the unchanged
     * pickup position.
     */
    private void getPlaceLocation(AutocompletePrediction prediction) {

        placeIDRetrofitService.getPlaceIDLocation(prediction.getPlaceId(), DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PlaceIDResponse>() {
            @Override
            public void onResponse(Call<PlaceIDResponse> call, Response<PlaceIDResponse> response) {
                if (response.isSuccessful()) {
                    PlaceIDResponse placeIDResponse = response.body();


                    if (placeIDResponse.getResult() != null) {

                        if (selectedSearchButtonType.equalsIgnoreCase("origin")) {
                            pickupLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            pickupLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                            // The displayed address comes from reverse-geocoding these
                            // coordinates, not from the suggestion text, and it arrives
                            // asynchronously after the marker is placed.
                            PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
                        }

                        // clear() removes every marker and shape on the map, not just the source
                        // marker, so the geofences and the source marker are re-added below.
                        mMap.clear();
                        redrawGeofences();
                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        // No pickup coordinates yet means no source marker is added.
                        if (pickupLatStr != null && !pickupLatStr.trim().isEmpty()) {
                            latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                            MarkerOptions options = new MarkerOptions();
                            options.position(latLngOrigin);
                            options.title("Source Position");
                            options.draggable(true);
                            options.icon(BitmapDescriptorFactory.defaultMarker(
                                    120));
                            // Green default marker (hue 120), draggable, so onMarkerDragEnd can
                            // move the pickup.
                            sourceMarker = mMap.addMarker(options.draggable(true));
                            animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                        }
                        if (destinationMarker != null) {
                            destinationMarker.remove();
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

    private void drawPolyline(@NonNull Response<PolylinePointsResponse> response) {
        if (response.body() != null) {
            try {

                String polyLine = response.body().getRoutes().get(0).getOverviewPolyline().getPoints();

                PolylineOptions options = new PolylineOptions()
                        .addAll(PolyUtil.decode(polyLine))
                        .width(10)
                        .color(ContextCompat.getColor(mcontext, R.color.poly_line));

                mMap.addPolyline(options);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Fits the camera to whichever markers exist, with 100 px padding. With a single marker the
     * bounds collapse to that one point. The fallback branch zooms to a fixed point at level 14.
     */
    private void animateCameraZoomMap(Double lat, Double lng) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //the include method will calculate the min and max bound.
        if (sourceMarker != null) {
            counter_endPoints = counter_endPoints + 1;
            builder.include(sourceMarker.getPosition());
        }
        if (destinationMarker != null) {
            counter_endPoints = counter_endPoints + 1;
            builder.include(destinationMarker.getPosition());
        }

        if (counter_endPoints > 0) {
            int padding = 100;

            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
            mMap.animateCamera(cu);
        } else {
            // longitude is taken from the field, not the parameter
            LatLng latLng = new LatLng(lat, this.lng);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
        }


    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    /**
     * Only the end of a drag is handled, so the final position is read once instead of geocoding
     * on every drag step.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        markerDrag(marker);
    }


    /**
     * Rebuilds the map after a drag. Only a marker titled "Source Position" updates the pickup
     * coordinates and triggers reverse geocoding. The map is cleared, geofences are restored, and
     * a new source marker is added at the pickup position.
     */
    private void markerDrag(Marker marker) {
        mMap.clear();
        redrawGeofences();
        if (sourceMarker != null) {
            sourceMarker.remove();
        }

        // The title is the only way the dragged marker is identified, so it must match the title
        // used wherever the source marker is created.
        if (marker.getTitle().equalsIgnoreCase("Source Position")) {
            pickupLatStr = String.valueOf(marker.getPosition().latitude);
            pickupLonStr = String.valueOf(marker.getPosition().longitude);
            PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
        }

        if (pickupLatStr != null && !pickupLatStr.trim().isEmpty()) {
            latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
            MarkerOptions options = new MarkerOptions();
            options.position(latLngOrigin);
            options.title("Source Position");
            options.draggable(true);
            options.icon(BitmapDescriptorFactory.defaultMarker(
                    120));
            sourceMarker = mMap.addMarker(options.draggable(true));
            animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));

        }
        if (destinationMarker != null) {
            destinationMarker.remove();
        }
    }


    /**
     * Initial map build from the intent coordinates: clears the map, restores geofences and adds
     * the source marker. Coordinates that are not numeric produce a message instead of a marker.
     */
    private void MarkerLoad() {
        mMap.clear();
        redrawGeofences();
        if (sourceMarker != null) {
            sourceMarker.remove();
        }

        // A blank or null latitude adds no marker, so the camera goes to the fallback target that
        // onMapLoaded passes next.
        if (pickupLatStr != null && !pickupLatStr.trim().isEmpty()) {
            try {
                latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));

                MarkerOptions options = new MarkerOptions();
                options.position(latLngOrigin);
                options.title("Source Position");
                options.draggable(true);
                options.icon(BitmapDescriptorFactory.defaultMarker(
                        120));
                sourceMarker = mMap.addMarker(options.draggable(true));
                animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, "Something went wrong");
            }
        }
        if (destinationMarker != null) {
            destinationMarker.remove();
        }


    }

    /**
     * Reverse-geocodes a "lat,lng" string such as "18.5,73.8". The first result's formatted
     * address becomes pickupAddressStr and the screen text, and its administrative_area_level_1
     * component, if present, becomes pickupStateStr. A null body leaves both unchanged; a network
     * failure shows a message and also leaves both unchanged.
     */
    private void PickAddressApiHere(String currentLatLong) {

        retrofitService.getGeoCallApi(currentLatLong, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                // handle response
                GeocodeResponse response1 = response.body();
                if (response1 != null) {
                    try {
                        List<Result> results = response.body().getResults();
                        // Takes the first geocode result as the address. If the list is empty this
                        // throws, and both the visible field and pickupAddressStr are cleared.
                        pickupAddressStr = (results.get(0).getFormattedAddress());
                        pickupPointActivityET.setText(pickupAddressStr);
                        Result result = response1.getResults().get(0);
                        // The component loop runs only when the first component has a long name.
                        // If several components carry the state type the last one wins; with none,
                        // the previous state value is kept.
                        if (result.getAddressComponents().get(0).getLongName() != null) {
                            for (int i = 0; i < result.getAddressComponents().size(); i++) {
                                for (String s : result.getAddressComponents().get(i).getTypes()) {
                                    if (s.equalsIgnoreCase("administrative_area_level_1")) {
                                        pickupStateStr = result.getAddressComponents().get(i).getLongName();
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
     * Uses the cached geofences when present. Otherwise it fetches them only when online; offline,
     * it shows a message and draws none.
     */
    private void getGeofenceData() {
        if (geofenceMasterAssignedResponse != null) {
            redrawGeofences();
        } else {
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                callGeoFenceApi();
            } else {
                CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            }

        }
    }


    /**
     * Draws the cached geofences onto mMap. This is needed after every mMap.clear(), which removes
     * them. Without a non-empty list it does nothing.
     */
    private void redrawGeofences() {
        if (geofenceMasterAssignedResponse != null
                && geofenceMasterAssignedResponse.getGeofence() != null
                && geofenceMasterAssignedResponse.getGeofence().size() > 0) {
            GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), mMap, mcontext);
        }
    }


    /**
     * Fetches the assigned geofences. The response is cached whatever its status, so
     * getGeofenceData reuses it rather than fetching again. It is drawn here only with status 200
     * and a non-empty list.
     */
    private void callGeoFenceApi() {
        ApiCalls apiClass = new ApiCalls(this);
        apiClass.getGeofenceMasterAssignedResponse(new CustomCallback() {
            @Override
            public void onSucess(GetGeofenceMasterAssignedResponse getGeofenceMasterAssignedResponse) {
                OriginMultiTouchpointPlaceActivity.this.geofenceMasterAssignedResponse = getGeofenceMasterAssignedResponse;
                if (getGeofenceMasterAssignedResponse != null) {
                    if (getGeofenceMasterAssignedResponse.getStatus() == 200) {
                        if (getGeofenceMasterAssignedResponse.getGeofence() != null &&
                                getGeofenceMasterAssignedResponse.getGeofence().size() > 0) {
                            GeofenceUtil.handleGeofenceData(getGeofenceMasterAssignedResponse.getGeofence(), mMap, mcontext);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetGeofenceMasterAssignedResponse> call, Throwable t) {
                // Failure shows a message built from the error and the request URL. Nothing is
                // cached, so a later getGeofenceData call would fetch again.
                CustomToast.showLongToastMessage(OriginMultiTouchpointPlaceActivity.this,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });


    }

}
