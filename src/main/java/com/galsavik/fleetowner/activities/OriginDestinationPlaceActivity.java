/*
 * Lets the user choose a trip's origin and destination and returns them to the calling screen as a
 * result. onCreate builds the views and asks for the map. Once the map is ready, onMapReady loads
 * the starting values from the intent, draws geofences and places the markers. A point can be
 * changed in two ways: by picking a Places autocomplete prediction in a bottom sheet, which
 * getPlaceLocation resolves to coordinates, or by dragging a marker, which markerDrag handles.
 * Both paths store the coordinates, reverse-geocode them into an address and state, redraw both
 * markers and request a driving route polyline. The proceed button returns every value to the
 * caller through setResult; for an "Edit Trip" it first checks a distance limit.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.SearchPlacesAdapter;
import com.galsavik.fleetowner.interfaces.SearchPlacesInterface;
import com.galsavik.fleetowner.models.distance_matrix.DrivingDurationResponse;
import com.galsavik.fleetowner.models.geocode.AddressComponent;
import com.galsavik.fleetowner.models.geocode.GeocodeResponse;
import com.galsavik.fleetowner.models.geocode.Result;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.models.static_map.Leg;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.static_map.Routes;
import com.galsavik.fleetowner.models.static_map.Step;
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
 * Map-ready and marker-drag callbacks come through this activity. The pickup/drop string fields
 * are the state shared by the search, drag, geocode and result code.
 */
public class OriginDestinationPlaceActivity extends AppCompatActivity implements OnMapReadyCallback,
        GoogleMap.OnMarkerDragListener {
    /**
     * Chooses which pair of fields onActivityResult fills. The field taps and the search watchers
     * set it, and getIntentValues resets it to false, which means destination.
     */
    boolean isPickupPointFocussed = true;
    EditText pickupPointActivityET, dropPointActivityET, dropPointET, pickPointET;
    private Context mcontext;
    Button proceedBtn;
    /**
     * Request code that onActivityResult checks before it reads any PICKED_* extras.
     */
    int PICK_ADDRESS_REQUEST_CODE = 1;
    ImageButton backIB, bottomBackIB;
    /**
     * Pickup address and coordinates, stored as strings and empty until getIntentValues runs. They
     * can become null when the launching intent lacks those extras, so every check below tests for
     * both null and empty.
     */
    String pickupAddressStr = "", pickupLatStr = "", pickupLonStr = "";
    /**
     * Destination counterparts of the pickup fields. They are filled from the intent, search
     * results, marker drags or reverse geocoding, and sent back by sendToBack.
     */
    String dropAddressStr = "", dropLatStr = "", dropLonStr = "";
    GRetrofitService placeIDRetrofitService;
    RetrofitService retrofitService;
    RecyclerView recyclerView;
    private GoogleMap mMap;
    PlacesClient placesClient;
    /**
     * Edit context taken from the launching intent. kmsStr is the trip distance that the Edit Trip
     * limit compares against, and the old destination coordinates are the starting point of the
     * distance-matrix call.
     */
    String bookingStatusStr = "", kmsStr = "", typeStr = "", oldDestinationLatStr = "", oldDestinationLonStr = "";
    /**
     * kmsOld comes from parsing kmsStr. kmsNew is the driving distance between the old and new
     * destination, taken from the distance-matrix response.
     */
    double kmsOld = 0.0, kmsNew = 0.0;
    SearchPlacesAdapter searchPlacesAdapter;
    BottomSheetBehavior bottomSheetBehavior;
    BottomSheetDialog bottomSheetDialog;
    LinearLayout originLL, destinationLL;
    ImageView img_cross, img_cross_pick;

    /**
     * Default camera coordinates, used only when animateCameraZoomMap has no marker to frame.
     */
    double lat = 19.0760, lng = 72.8777;
    /**
     * Last positions built from the coordinate strings each time the markers are redrawn.
     */
    LatLng latLngOrigin, latLngDest;
    /**
     * The single on-map marker for each end. Every redraw removes the old marker and replaces it
     * with a new one, so there is never more than one per end.
     */
    Marker sourceMarker;
    Marker destinationMarker;
    /**
     * "origin" or "destination", set when a search field is tapped. getPlaceLocation treats any
     * value other than "origin", including the initial empty string, as the destination.
     */
    String selectedSearchButtonType = "", consignorNameStr = "", consigneeNameStr = "",
            pickupStateStr = "", dropStateStr = "";
    /**
     * Geofence response cached after the first successful fetch, so getGeofenceData can redraw
     * without calling the server again.
     */
    GetGeofenceMasterAssignedResponse geofenceMasterAssignedResponse;
    /**
     * Counts markers seen by animateCameraZoomMap. Nothing in this class resets it, so once any
     * marker has been counted, later calls frame the markers instead of using a fixed zoom.
     */
    int counter_endPoints = 0;
    /**
     * Taken from the intent. When it is non-empty, tapping either address field does nothing, so
     * the points cannot be searched.
     */
    private String routeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initVews must run before handlePickupPointET and handleDropPointET, because those attach
        // watchers to bottom-sheet fields that initVews creates. Doing it the other way round
        // would hit null views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_origin_destination_places);
        mcontext = OriginDestinationPlaceActivity.this;
        // Two Retrofit services are used. The place-ID service handles place details, distance
        // matrix and directions calls. The geocode client handles reverse geocoding in
        // PickAddressApiHere and DestinationAddressApiHere.
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        retrofitService = MapGeoCodeAPIClient.getClient().create(RetrofitService.class);
        initVews();
        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceeding needs at least one complete triple (address, latitude, longitude) for
                // either pickup or drop. TextUtils.isEmpty treats null as empty, so missing intent
                // extras count as incomplete.
                if ((!TextUtils.isEmpty(pickupAddressStr) && !TextUtils.isEmpty(pickupLatStr) && !TextUtils.isEmpty(pickupLonStr))
                        || (!TextUtils.isEmpty(dropAddressStr) && !TextUtils.isEmpty(dropLatStr) && !TextUtils.isEmpty(dropLonStr))) {
                    // For "Edit Trip" (case-insensitive), the result is sent only after
                    // callDrivingDistanceAPI approves the distance between the old and new
                    // destination. A null, empty or any other type returns at once.
                    if (typeStr != null) {
                        if (!typeStr.isEmpty()) {
                            if (typeStr.equalsIgnoreCase("Edit Trip")) {
                                // Builds "lat,lng" strings. For example, old "18.5" and "73.8"
                                // become "18.5,73.8", the form the distance-matrix call expects
                                // for origins and destinations.
                                String old_destin_lat_lon = oldDestinationLatStr.concat(",").concat(oldDestinationLonStr);
                                String new_destin_lat_lon = dropLatStr.concat(",").concat(dropLonStr);
                                callDrivingDistanceAPI(old_destin_lat_lon, new_destin_lat_lon);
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
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.pickup_or_drop_location));
                }
            }
        });
        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with this button sets no result, so the caller receives the default
                // cancelled result and no coordinates.
                finish();
            }
        });
        // The Places SDK is initialized once per process. This check skips re-initialization when
        // the activity is opened again.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }
        placesClient = Places.createClient(this);
        // Both watchers share the one PlacesClient created just above.
        handlePickupPointET(placesClient);
        handleDropPointET(placesClient);

    }

    private void map_call() {
        // The cast assumes the layout hosts a WorkaroundMapFragment with this id. The touch
        // listener is registered with an empty body.
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fleetowner_truck_map);
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
            }
        });
        // onMapReady arrives asynchronously. Until then, the intent values are not loaded and mMap
        // is null.
        mapFragment.getMapAsync(this);
    }


    private void callDrivingDistanceAPI(String old_destin_lat_lon, String new_destin_lat_lon) {
        // Requests the driving distance from the old destination to the new one. "imperial" is
        // passed as the units argument; the code then reads only the numeric distance value and
        // divides it by 1000.
        Call<DrivingDurationResponse> call = placeIDRetrofitService.getDrivingDistance("imperial", old_destin_lat_lon, new_destin_lat_lon, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<DrivingDurationResponse>() {
            @Override
            public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {
                if (response.isSuccessful()) {
                    DrivingDurationResponse drivingDurationResponse = response.body();

                    // Requires status "OK", at least one row and element, and non-null duration
                    // text before it reads the distance. An empty element list or null duration
                    // text ends silently, with no message.
                    if (drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                        if (drivingDurationResponse.getRows().size() > 0) {
                            if (drivingDurationResponse.getRows().get(0).getElements().size() > 0) {
                                if (drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null) {
                                    try {
                                        // The response value is divided by 1000 to get kilometres.
                                        // For example, a value of 45000 gives 45.
                                        double distance_km = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;

                                        kmsNew = distance_km;
                                        // A null or non-numeric kmsStr throws here. The catch
                                        // below only prints it, so the screen stays open and shows
                                        // no message.
                                        kmsOld = Double.parseDouble(kmsStr);

                                        // Long trips allow a larger destination change than short ones
                                        if (kmsOld > 100.0) {
                                            // Example: with kmsOld 150 and kmsNew 30, the result
                                            // is returned, but kmsNew 60 shows the 50 km message.
                                            // With kmsOld 80, a 12 km change is rejected because
                                            // the short-trip limit is 10.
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
                            // The status is OK but there are no rows. A status other than OK shows
                            // a generic message.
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
                // Network or parse failures show a message built from the error text and request
                // URL, and the screen stays open.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Returns all eight values to the caller under fixed extra keys and closes. Values never set
     * here are returned as they stand, which may be empty strings or nulls from the intent.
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
        // RESULT_OK with this intent is the only path that sends data back. Every proceed branch
        // that succeeds ends here.
        setResult(RESULT_OK, intent);
        finish();

    }

    private void initVews() {
        // Requests the map first. The map callback can fire only after onCreate returns, so the
        // views found below are in place by the time onMapReady uses them.
        map_call();
        pickupPointActivityET = findViewById(R.id.pickup_point_et);
        proceedBtn = findViewById(R.id.proceed_btn);
        backIB = findViewById(R.id.back_ib);
        dropPointActivityET = findViewById(R.id.drop_point_et);
        // One bottom sheet is inflated and reused for both origin and destination search. The
        // ll_origin and ll_destination rows are shown or hidden to switch between the two modes.
        View view = getLayoutInflater().inflate(R.layout.bottomview_source_search, null);
        bottomSheetDialog = new BottomSheetDialog(mcontext);
        bottomSheetDialog.setCancelable(true);
        // The sheet can be closed with the back key or bottomBackIB, but a tap outside it does not
        // close it, so a mis-tap does not lose the search.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setContentView(view);


        // The dialog wraps the view in a container only after setContentView, so this lookup of
        // the view's parent has to come after that call.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomBackIB = view.findViewById(R.id.bottom_back_ib);
        dropPointET = view.findViewById(R.id.drop_point_et);
        // These watchers only show or hide the clear icons. The search watchers are added later,
        // in handleDropPointET and handlePickupPointET.
        dropPointET.addTextChangedListener(bottomTextWatcherDestination);
        pickPointET = view.findViewById(R.id.pickup_point_et);
        pickPointET.addTextChangedListener(bottomTextWatcherOrigin);
        originLL = view.findViewById(R.id.ll_origin);
        destinationLL = view.findViewById(R.id.ll_destination);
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
        // Single results list shared by both search fields. handlingRecyclerview replaces its
        // adapter on every update.
        recyclerView = view.findViewById(R.id.places_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dropPointActivityET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An empty branch: when a route id came with the intent, tapping the field
                    // does not open search.
                    if (routeId != null && !routeId.isEmpty()) {

                    } else {
                        selectedSearchButtonType = "destination";
                        // The field is cleared before opening, so the user always starts a fresh
                        // query. The cleared text also differs from dropAddressStr, which lets
                        // typing trigger a search.
                        dropPointET.setText("");
                        dropPointET.setHint("Destination");
                        originLL.setVisibility(View.GONE);
                        destinationLL.setVisibility(View.VISIBLE);
                        // The peek height is set to the full screen height in pixels and the sheet
                        // is expanded, so it opens full screen rather than partly visible.
                        bottomSheetBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetDialog.show();
                        // Marks destination as the target of any address returned to
                        // onActivityResult.
                        isPickupPointFocussed = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });
        pickupPointActivityET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (routeId != null && !routeId.isEmpty()) {

                    } else {
                        // Mirror of the destination branch for the origin: it sets the mode,
                        // clears and hints the field, and shows only the origin row.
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
            public void onClick(View view) {
                bottomSheetDialog.cancel();

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the PICKED_* extras into the pickup or drop fields, depending on
        // isPickupPointFocussed. resultCode is not checked, so any non-null data with this request
        // code is applied.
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

            // Empties the results list after any reply to this request code, even when data is
            // null.
            handlingRecyclerview(new ArrayList<AutocompletePrediction>());

        }

    }


    /**
     * Runs from onMapReady rather than onCreate, so the stored values and field texts appear only
     * once the map is ready. Any missing extra becomes null.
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
        // Defaults to the destination, so an address coming back before any field is tapped fills
        // the drop fields.
        isPickupPointFocussed = false;
        if (bookingStatusStr != null) {
            // Status "54" disables the pickup field. MarkerLoad, markerDrag and getPlaceLocation
            // check the same value to make both markers non-draggable.
            if (bookingStatusStr.equalsIgnoreCase("54")) {
                pickupPointActivityET.setEnabled(false);
            } else {
                pickupPointActivityET.setEnabled(true);
            }
        } else {
            pickupPointActivityET.setEnabled(true);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The intent values must be loaded before MarkerLoad runs in the load callback, because
        // MarkerLoad builds the markers from those fields.
        getIntentValues();
        mMap = googleMap;
        mMap.setOnMarkerDragListener(OriginDestinationPlaceActivity.this);
        getGeofenceData();
        // Markers and camera wait for the map to finish loading. Framing camera bounds before
        // layout would fail, because the map has no size yet.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                MarkerLoad();
                animateCameraZoomMap(lat, lng);
            }
        });

    }


    private void handlePickupPointET(PlacesClient placesClient) {
        pickPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the text matches the stored pickup address (ignoring case), the list is
                // cleared instead of searched. This keeps the list empty when the field shows the
                // current address.
                if (!pickPointET.getText().toString().equalsIgnoreCase(pickupAddressStr)) {
                    isPickupPointFocussed = true;
                    // Two or more characters start a search. Shorter text clears the list; for
                    // example, "a" clears it and "ab" queries.
                    if (pickPointET.getText().toString().toLowerCase().length() >= 2) {
                        // A new session token is created for each keystroke's request.
                        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
                        LatLng latLng = new LatLng(18.0072, 79.5584);
                        // The bias is a square about 20 km across around a fixed point; see
                        // toBounds. Results are also limited to country code "IN".
                        LatLngBounds bounds = toBounds(latLng, 10000);


                        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                                .setLocationBias(RectangularBounds.newInstance(bounds))
                                .setCountry("IN")
                                .setSessionToken(token)
                                .setQuery(pickPointET.getText().toString())
                                .build();
                        placesClient.findAutocompletePredictions(request)
                                .addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                                    @Override
                                    public void onSuccess(FindAutocompletePredictionsResponse response) {
                                        // Drops a reply whose query no longer matches the field.
                                        // Otherwise a slow answer for "ab" could overwrite the
                                        // list after the user has typed "abc".
                                        if (!request.getQuery().equals(pickPointET.getText().toString())) {
                                            return;
                                        }
                                        List<AutocompletePrediction> list = new ArrayList<>();
                                        list.clear();
                                        list.addAll(response.getAutocompletePredictions());
                                        handlingRecyclerview(list);
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception exception) {
                                        // The cast value is not used. Every failure, API or
                                        // otherwise, clears the list and shows a generic message.
                                        if (exception instanceof ApiException) {
                                            ApiException apiException = (ApiException) exception;
                                        }
                                        handlingRecyclerview(new ArrayList<AutocompletePrediction>());
                                        CustomToast.showLongToastMessage(mcontext, "something went wrong");
                                    }
                                });
                    } else {
                        List<AutocompletePrediction> list = new ArrayList<>();

                        handlingRecyclerview(list);
                    }
                } else {
                    handlingRecyclerview(new ArrayList<AutocompletePrediction>());
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void handleDropPointET(PlacesClient placesClient) {

        dropPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Destination version of the pickup watcher. The same comparison against the
                // stored address, two-character minimum, bias square and stale-reply check apply
                // to dropPointET.
                if (!dropPointET.getText().toString().equalsIgnoreCase(dropAddressStr)) {

                    // Typing here makes the destination the target of onActivityResult, even if
                    // the user did not tap a field first.
                    isPickupPointFocussed = false;
                    if (dropPointET.getText().toString().toLowerCase().length() >= 2) {
                        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

                        LatLng latLng = new LatLng(18.0072, 79.5584);
                        LatLngBounds bounds = toBounds(latLng, 10000);

                        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                                .setLocationBias(RectangularBounds.newInstance(bounds))
                                .setCountry("IN")
                                .setSessionToken(token)
                                .setQuery(dropPointET.getText().toString())
                                .build();

                        placesClient.findAutocompletePredictions(request)
                                .addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                                    @Override
                                    public void onSuccess(FindAutocompletePredictionsResponse response) {
                                        // The stale-reply guard for the destination field: a reply
                                        // is discarded unless its query still equals the current
                                        // text.
                                        if (!request.getQuery().equals(dropPointET.getText().toString())) {
                                            return;
                                        }
                                        List<AutocompletePrediction> list = new ArrayList<>();
                                        list.clear();
                                        list.addAll(response.getAutocompletePredictions());

                                        handlingRecyclerview(list);
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception exception) {
                                        if (exception instanceof ApiException) {
                                            ApiException apiException = (ApiException) exception;
                                        }
                                        handlingRecyclerview(new ArrayList<AutocompletePrediction>());
                                        CustomToast.showLongToastMessage(mcontext, "something went wrong");
                                    }
                                });
                    } else {
                        List<AutocompletePrediction> list = new ArrayList<>();
                        handlingRecyclerview(list);
                    }
                } else {
                    handlingRecyclerview(new ArrayList<AutocompletePrediction>());
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds a square around the centre. Each corner lies radius times the square root of 2 away,
     * on bearings 225 (south-west) and 45 (north-east), so each side is about twice the radius.
     * For example, 10000 m puts the corners about 14142 m away, giving a square roughly 20 km
     * wide.
     */
    public LatLngBounds toBounds(LatLng latLng, double radiusInMeters) {
        double distanceFromCenterToCorner = radiusInMeters * Math.sqrt(2.0);
        LatLng southwestCorner =
                SphericalUtil.computeOffset(latLng, distanceFromCenterToCorner, 225.0);
        LatLng northeastCorner =
                SphericalUtil.computeOffset(latLng, distanceFromCenterToCorner, 45.0);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }

    /**
     * Creates a new adapter for each list instead of updating one, so the displayed rows always
     * match the list passed in. Passing an empty list clears the view.
     */
    private void handlingRecyclerview(List<AutocompletePrediction> list) {
        try {
            searchPlacesAdapter = new SearchPlacesAdapter(list, listener);
            recyclerView.setAdapter(searchPlacesAdapter);
            searchPlacesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called by the adapter when a row is chosen. The sheet is closed first, then the place is
     * resolved to coordinates.
     */
    SearchPlacesInterface listener = new SearchPlacesInterface() {
        @Override
        public void getPlacePrediction(AutocompletePrediction autocompletePrediction) {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
            getPlaceLocation(autocompletePrediction);
        }
    };

    private void getPlaceLocation(AutocompletePrediction autocompletePrediction) {
        // Resolves the prediction's place id to coordinates with a place-details call. Which end
        // it updates depends on selectedSearchButtonType at the time the reply arrives.
        Call<PlaceIDResponse> call = placeIDRetrofitService.getPlaceIDLocation(autocompletePrediction.getPlaceId(), DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<PlaceIDResponse>() {
            @Override
            public void onResponse(Call<PlaceIDResponse> call, Response<PlaceIDResponse> response) {
                if (response.isSuccessful()) {
                    PlaceIDResponse placeIDResponse = response.body();
                    if (placeIDResponse.getResult() != null) {

                        if (selectedSearchButtonType.equalsIgnoreCase("origin")) {
                            pickupLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            pickupLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                            // The coordinates are stored at once. The address text and state come
                            // later from the reverse geocode, so the field may briefly show the
                            // old address.
                            PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
                        } else {
                            dropLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            dropLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());

                            DestinationAddressApiHere(dropLatStr + "," + dropLonStr);
                        }
                        // Clearing the map removes every marker and polyline, so both ends are
                        // redrawn below and the old route disappears before the new one is
                        // requested.
                        mMap.clear();

                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }

                        if (pickupLatStr != null && !pickupLatStr.trim().isEmpty()) {
                            latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLngOrigin);
                            markerOptions.title("Source Position");

                            // Status "54" makes the marker fixed; any other or null status allows
                            // dragging, which reaches onMarkerDragEnd.
                            if (bookingStatusStr != null) {
                                if (bookingStatusStr.equalsIgnoreCase("54")) {
                                    markerOptions.draggable(false);
                                } else {
                                    markerOptions.draggable(true);
                                }
                            } else {
                                markerOptions.draggable(true);
                            }
                            // Hue 120 is green for the origin. The destination below uses hue 0,
                            // which is red. The titles are what markerDrag uses to tell the two
                            // apart.
                            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(120));
                            sourceMarker = mMap.addMarker(markerOptions);
                            // Each marker triggers a camera move. When both exist, the second call
                            // frames both, because animateCameraZoomMap builds bounds from the
                            // current marker fields.
                            animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                        }


                        if (destinationMarker != null) {
                            destinationMarker.remove();
                        }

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

                            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0));
                            destinationMarker = mMap.addMarker(markerOptions);
                            animateCameraZoomMap(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
                        }


                        // The route is requested only when all four coordinate strings are
                        // non-null. The concatenation builds "lat,lng" for origin and destination.
                        if (bothPointsPresent()) {
                            callPolylinePoints(pickupLatStr.concat(",").concat(pickupLonStr), dropLatStr.concat(",").concat(dropLonStr), "driving");
                        }
                    } else {
                        // A successful HTTP reply without a result means the place id gave no
                        // location, so no coordinates change.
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

    private void callPolylinePoints(String origin, String destination, String mode) {
        // Requests directions in the given mode. Only the step polylines of the reply are used,
        // through drawPolyline.
        Call<PolylinePointsResponse> call = placeIDRetrofitService.getOverviewPolylinePoints(origin, destination, mode, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {
                if (response.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = response.body();
                    if (polylinePointsResponse.getStatus() != null) {

                        // A non-OK status ends without drawing or showing a message. Only a null
                        // status or an HTTP error shows the polyline error text.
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
     * Decodes each step's encoded polyline and draws it as its own 10-pixel line, so a route with
     * many steps adds many polylines. Any null leg or step list throws, and the catch below stops
     * drawing partway.
     */
    private void drawPolyline(@NonNull Response<PolylinePointsResponse> response) {

        if (response.body() != null) {
            try {
                if (response.body().getRoutes() != null) {
                    for (Routes routes : response.body().getRoutes()) {
                        for (Leg legs : routes.getLegs()) {
                            for (Step steps : legs.getSteps()) {
                                if (steps.getPolyline() != null) {

                                    List<LatLng> routePoints =
                                            PolyUtil.decode(steps.getPolyline().getPoints());
                                    PolylineOptions polylineOptions = new PolylineOptions().
                                            addAll(routePoints).
                                            width(10).
                                            color(ContextCompat.getColor(mcontext, R.color.poly_line));
                                    mMap.addPolyline(polylineOptions);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When at least one marker exists, it frames them in bounds with 100 px padding; a single
     * marker makes the bounds one point. When no marker has ever been counted, it zooms to level
     * 14 instead.
     */
    private void animateCameraZoomMap(Double lat, Double lng) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (sourceMarker != null) {
            counter_endPoints += 1;
            builder.include(sourceMarker.getPosition());
        }
        if (destinationMarker != null) {
            counter_endPoints += 1;
            builder.include(destinationMarker.getPosition());
        }
        if (counter_endPoints > 0) {
            // LatLngBounds.Builder.build throws if nothing was included. The counter guard
            // prevents that only on the first calls, before any marker has been counted.
            LatLngBounds bounds = builder.build();
            int padding = 100;
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            mMap.animateCamera(cu);
        } else {
            LatLng latLng = new LatLng(lat, this.lng);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        }


    }


    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // Only the drop at the end of a drag is handled. Moving and starting a drag do nothing.
        markerDrag(marker);
    }


    /**
     * Uses the dragged marker's title to decide which end moved. A title of "Source Position"
     * updates pickup, and any other title updates the destination. It then reverse-geocodes the
     * new point and rebuilds both markers and the route, as getPlaceLocation does.
     */
    private void markerDrag(Marker markerClicked) {
        // Clears the whole map so the old route polyline is gone before a new one is requested at
        // the end.
        mMap.clear();
        if (sourceMarker != null) {
            sourceMarker.remove();
        }
        if (markerClicked.getTitle().equalsIgnoreCase("Source Position")) {
            // Coordinates are stored from the drop position straight away. The address and state
            // fields follow when the geocode reply arrives.
            pickupLatStr = String.valueOf(markerClicked.getPosition().latitude);
            pickupLonStr = String.valueOf(markerClicked.getPosition().longitude);
            PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
        } else {
            dropLatStr = String.valueOf(markerClicked.getPosition().latitude);
            dropLonStr = String.valueOf(markerClicked.getPosition().longitude);
            DestinationAddressApiHere(dropLatStr + "," + dropLonStr);
        }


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
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(120));
            sourceMarker = mMap.addMarker(markerOptions);
            animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
        }

        if (destinationMarker != null) {
            destinationMarker.remove();
        }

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

            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0));
            destinationMarker = mMap.addMarker(markerOptions);
            animateCameraZoomMap(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
        }
        if (bothPointsPresent()) {
            callPolylinePoints(pickupLatStr.concat(",").concat(pickupLonStr), dropLatStr.concat(",").concat(dropLonStr), "driving");
        }


    }

    /**
     * Draws the starting markers from the intent values once the map has loaded. Unlike the other
     * redraw paths, it catches non-numeric coordinates, showing a message and skipping that
     * marker.
     */
    private void MarkerLoad() {
        mMap.clear();

        if (sourceMarker != null) {
            sourceMarker.remove();
        }

        // A null or blank latitude skips the pickup marker, so an intent with only a destination
        // shows one marker.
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
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(120));
                sourceMarker = mMap.addMarker(markerOptions);
                animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, "Something went wrong");
            }
        }

        if (destinationMarker != null) {
            destinationMarker.remove();
        }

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

                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0));
                destinationMarker = mMap.addMarker(markerOptions);
                animateCameraZoomMap(Double.parseDouble(dropLatStr), Double.parseDouble(dropLonStr));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, "Something went wrong");
            }
        }
        // The route is requested whenever all four strings are non-null, including after a parse
        // failure above, because this check does not look at whether the markers were drawn.
        if (bothPointsPresent()) {
            callPolylinePoints(pickupLatStr.concat(",").concat(pickupLonStr), dropLatStr.concat(",").concat(dropLonStr), "driving");
        }

    }

    /**
     * True only when all four coordinate strings are non-null. It does not parse them.
     */
    private boolean bothPointsPresent() {
        return pickupLatStr != null && pickupLonStr != null && dropLatStr != null && dropLonStr != null;
    }

    /**
     * Reverse-geocodes "lat,lng" into the pickup address and state. A null body, such as from an
     * HTTP error, leaves everything as it was.
     */
    private void PickAddressApiHere(String value) {
        Call<GeocodeResponse> call = retrofitService.getGeoCallApi(value, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse geocodeResponse = response.body();
                if (geocodeResponse != null) {

                    try {
                        List<Result> result = response.body().getResults();
                        // Uses only the first result. An empty result list throws here, and the
                        // catch clears the pickup address and its field.
                        pickupAddressStr = result.get(0).getFormattedAddress();
                        pickupPointActivityET.setText(pickupAddressStr);
                        Result result1 = geocodeResponse.getResults().get(0);
                        // The loop runs only when the first component has a long name. Each
                        // component typed administrative_area_level_1 sets pickupStateStr, so the
                        // last match wins and an earlier value stays if none matches.
                        if (result1.getAddressComponents().get(0).getLongName() != null) {
                            // The state is the component typed administrative_area_level_1
                            for (int i = 0; i < result1.getAddressComponents().size(); i++) {
                                AddressComponent address_com = result1.getAddressComponents().get(i);

                                for (String type : address_com.getTypes()) {
                                    if (type.equalsIgnoreCase("administrative_area_level_1")) {
                                        pickupStateStr = result1.getAddressComponents().get(i).getLongName();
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
                // Transport failures keep the coordinates already stored and show an error
                // message. The address text stays as it was.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Same flow as PickAddressApiHere, but it fills dropAddressStr, the drop field and
     * dropStateStr.
     */
    private void DestinationAddressApiHere(String value) {
        Call<GeocodeResponse> call = retrofitService.getGeoCallApi(value, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse geocodeResponse = response.body();
                if (geocodeResponse != null) {

                    try {
                        List<Result> result = response.body().getResults();
                        dropAddressStr = result.get(0).getFormattedAddress();
                        dropPointActivityET.setText(dropAddressStr);
                        Result result1 = geocodeResponse.getResults().get(0);
                        if (result1.getAddressComponents().get(0).getLongName() != null) {
                            for (int i = 0; i < result1.getAddressComponents().size(); i++) {
                                AddressComponent address_com = result1.getAddressComponents().get(i);

                                for (String type : address_com.getTypes()) {
                                    if (type.equalsIgnoreCase("administrative_area_level_1")) {
                                        dropStateStr = result1.getAddressComponents().get(i).getLongName();
                                    }
                                }
                            }

                        }

                    } catch (Exception e) {
                        // Any failure while reading the reply, such as an empty result list,
                        // clears the destination address and field but keeps its coordinates.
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

    private void getGeofenceData() {

        // Draws from the cached response when one exists. Otherwise it fetches from the server,
        // but only when the device reports a connection.
        if (geofenceMasterAssignedResponse != null) {
            // handle and draw the geofence for old data
            if (geofenceMasterAssignedResponse.getGeofence() != null && geofenceMasterAssignedResponse.getGeofence().size() > 0) {

                GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(),
                        mMap, mcontext);
            }
        } else {
            //get geofence data from server
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                callGeoFenceApi();
            } else {
                CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            }

        }
    }


    private void callGeoFenceApi() {
        new ApiCalls(OriginDestinationPlaceActivity.this).getGeofenceMasterAssignedResponse(new CustomCallback() {
            @Override
            public void onSucess(GetGeofenceMasterAssignedResponse getGeofenceMasterAssignedResponse) {
                // The response is cached whatever its status, so a later getGeofenceData call
                // draws from it instead of fetching again. Drawing happens only for status 200
                // with a non-empty geofence list.
                geofenceMasterAssignedResponse = getGeofenceMasterAssignedResponse;

                if (getGeofenceMasterAssignedResponse != null && getGeofenceMasterAssignedResponse.getStatus() == 200) {
                    if (getGeofenceMasterAssignedResponse.getGeofence() != null && getGeofenceMasterAssignedResponse.getGeofence().size() > 0) {
                        GeofenceUtil.handleGeofenceData(getGeofenceMasterAssignedResponse.getGeofence(),
                                mMap, mcontext);
                    }

                }
            }

            @Override
            public void onFailure(Call<GetGeofenceMasterAssignedResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(OriginDestinationPlaceActivity.this, (ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url())));
            }
        });
    }

    /**
     * Shows the origin clear icon whenever the field has text and hides it when the field is
     * empty. This runs after each change, including the clearing done when the sheet opens.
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
            } else {
                img_cross_pick.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Destination version of the clear-icon watcher, tied to img_cross.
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
            } else {
                img_cross.setVisibility(View.GONE);
            }
        }
    };

}
