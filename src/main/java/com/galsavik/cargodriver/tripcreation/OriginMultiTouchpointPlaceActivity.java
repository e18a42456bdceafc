/*
 * Lets the user pick one touchpoint location on a map and returns its address, latitude, longitude
 * and state to the calling screen as a result intent. onCreate wires the views, the search bottom
 * sheet and the Places client, and starts the asynchronous map load. When the map is ready,
 * onMapReady reads the intent extras, fetches or reuses geofences and, after tiles load, draws the
 * green draggable source marker. Choosing an autocomplete prediction or dragging the marker
 * updates the pickup coordinate fields, redraws the map and reverse-geocodes the point into the
 * address and state. The pickup fields are mutable state shared by these asynchronous callbacks,
 * and Proceed returns whatever they hold at that moment.
 */
package com.galsavik.cargodriver.tripcreation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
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
import com.galsavik.cargodriver.R;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GPSTracker;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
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
 * Acts as its own map-ready callback and marker drag listener, so the map and the marker drags
 * both report back into this activity.
 */
public class OriginMultiTouchpointPlaceActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerDragListener {
    private Context mcontext;
    private GoogleMap mMap;
    private Marker sourceMarker;
    private Marker destinationMarker;
    private LatLng latLngOrigin;
    private LatLng latLngDest;

    /**
     * Fields on the main layout. Tapping either one opens the bottom-sheet search instead of
     * accepting typed input.
     */
    EditText pickupPointActivityET, dropPointActivityET;

    /**
     * Decides whether an address-picker result in onActivityResult is applied to the pickup
     * fields. Opening the pickup search and typing set it to true; getIntentValues and opening the
     * destination search set it to false.
     */
    boolean isPickupPointFocussed = true;
    int PICK_ADDRESS_REQUEST_CODE = 1;

    /**
     * The values handed back by sendToBack. An empty string means no pickup has been resolved yet;
     * getIntentValues can also leave them null when the caller omits the extras.
     */
    String pickupAddressStr = "", pickupLatStr = "", pickupLonStr = "";
    String bookingStatusStr = "", kmsStr = "", typeStr = "";
    /**
     * Old trip distance parsed from kmsStr and new driving distance in kilometres, compared by
     * callDrivingDistanceAPI.
     */
    double kmsOld = 0.0, kmsNew = 0.0;
    private static final int TOUCH_TRIP_ORIGIN = 207;


    /**
     * Geofences cached after the first fetch. Once this is non-null, getGeofenceData draws from it
     * and does not call the network again.
     */
    GetGeofenceMasterAssignedResponse geofenceMasterAssignedResponse;


    GRetrofitService placeIDRetrofitService;
    RetrofitService retrofitService;
    BottomSheetDialog bottomSheetDialog;
    BottomSheetBehavior bottomSheetBehavior;
    ImageButton bottomBackIB, backIB;
    /**
     * These belong to the inflated bottom sheet. They are separate views from
     * pickupPointActivityET and dropPointActivityET even though two of them share resource ids.
     */
    EditText pickPointET, dropPointET;
    LinearLayout originLL, destinationLL, destinationNewLL;
    ImageView img_cross, img_cross_pick;
    RecyclerView recyclerView;
    PlacesClient placesClient;
    SearchPlacesAdapter searchPlacesAdapter;
    /**
     * Camera centre used only when no marker has ever been counted by animateCameraZoomMap.
     */
    double lat = 19.076, lng = 72.8777;
    Button proceedBtn;

    /**
     * Holds "origin" or "destination" and is set when the search sheet opens. getPlaceLocation
     * updates the pickup coordinates only in the "origin" case.
     */
    String selectedSearchButtonType = "", consignorNameStr = "", consigneeNameStr = "";

    /**
     * routeId comes from the intent. While it is non-empty, tapping either search field opens
     * nothing.
     */
    String pickupStateStr = "", dropStateStr = "", routeId;

    /**
     * Running total of markers seen by animateCameraZoomMap. It is only ever incremented, so once
     * any call has counted a marker, every later call takes the bounds branch.
     */
    int counter_endPoints = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multipoin_origin_destination_places);
        mcontext = this;
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        retrofitService = MapGeoCodeAPIClient.getClient().create(RetrofitService.class);
        initVews();

        // bookingStatusStr is read from the intent here, ahead of the other extras, which are read
        // later in onMapReady.
        bookingStatusStr = getIntent().getStringExtra("TRIP_STATUS");
        // A status of "54" (any case) locks the pickup field; a missing status or any other value
        // leaves it editable.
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
                // Proceed needs all three pickup values non-empty. With those present, a null or
                // empty type, or any type other than "Edit Trip" (any case), returns the result;
                // with "Edit Trip" the click does nothing.
                if (!pickupAddressStr.equalsIgnoreCase("")
                        && !pickupLatStr.equalsIgnoreCase("")
                        && !pickupLonStr.equalsIgnoreCase("")) {
                    if (typeStr != null) {
                        if (typeStr.isEmpty()) {
                            sendToBack();
                        } else {
                            if (!typeStr.equalsIgnoreCase("Edit Trip")) {
                                sendToBack();
                            }
                        }
                    } else
                        sendToBack();
                } else {
                    // An empty address gets the pickup prompt. Otherwise the address is set but a
                    // coordinate is missing, which gets the combined prompt.
                    if (pickupAddressStr.equalsIgnoreCase(""))
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.select_pickup_location));
                    else
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.select_pick_and_drop));
                }
            }
        });

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Places may be initialized only once per process, so it is checked before initializing
        // with the decoded key.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }
        placesClient = Places.createClient(this);
        // Must run after initVews, because it attaches the autocomplete watcher to the sheet's
        // pickPointET created there.
        handlePickupPointET(placesClient);
    }

    private void map_call() {
        // The map fragment must be a WorkaroundMapFragment, or this cast throws; its touch
        // callback is left empty here.
        WorkaroundMapFragment mapFragment =
                (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.fleetowner_truck_map);
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {

            }
        });
        // onMapReady is called back later on the main thread, so it runs after onCreate has found
        // all the views.
        mapFragment.getMapAsync(this);
    }

    /**
     * Fetches driving distance between two place ids and returns the result only if the new
     * distance is within the allowed change for the old trip distance in kmsStr.
     */
    private void callDrivingDistanceAPI(String originIdStr, String destinationIdStr) {
        String unitsStr = "imperial";
        Call<DrivingDurationResponse> call = placeIDRetrofitService.getDrivingDistance(unitsStr, originIdStr, destinationIdStr, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<DrivingDurationResponse>() {
            @Override
            public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {
                if (response.isSuccessful()) {
                    DrivingDurationResponse drivingDurationResponse = response.body();
                    // Only an "OK" status is processed; any other status ends silently with no
                    // message.
                    if (drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                        if (drivingDurationResponse.getRows().size() > 0) {
                            if (drivingDurationResponse.getRows().get(0).getElements().size() > 0
                                    && drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null) {
                                try {
                                    // The distance value is in metres, so dividing by 1000 gives
                                    // kilometres. For example, 30000 gives 30; with kmsStr "120"
                                    // the limit is 50, so 30 passes and sendToBack runs.
                                    kmsNew = (drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue()) / 1000;
                                    // A null or non-numeric kmsStr throws here; the catch only
                                    // logs it and the user sees no message.
                                    kmsOld = Double.parseDouble(kmsStr);
                                    // Long trips allow a wider destination change than short ones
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
     * Packs the current pickup and state strings into a result intent with RESULT_OK and closes
     * the screen. The caller reads them by these extra keys.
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

    private void initVews() {
        // map_call runs before the views below are found. This works because the map callback
        // arrives only after onCreate returns.
        map_call();
        pickupPointActivityET = findViewById(R.id.pickup_point_et);
        proceedBtn = findViewById(R.id.proceed_btn);
        backIB = findViewById(R.id.back_ib);
        //Bottom Sheet
        dropPointActivityET = findViewById(R.id.drop_point_et);
        // The sheet view is inflated without a parent. It gains one only when setContentView
        // attaches it to the dialog, which is why BottomSheetBehavior.from is called after that
        // step.
        View bottomView = getLayoutInflater().inflate(R.layout.bottomview_source_search, null);
        bottomSheetDialog = new BottomSheetDialog(mcontext);
        bottomSheetDialog.setCancelable(true);
        // The sheet can be dismissed with back or its own back button, but not by touching outside
        // it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setContentView(bottomView);
        bottomSheetBehavior = BottomSheetBehavior.from((View) bottomView.getParent());
        bottomBackIB = bottomView.findViewById(R.id.bottom_back_ib);
        dropPointET = bottomView.findViewById(R.id.drop_point_et);
        // These watchers only toggle the clear icons. The autocomplete watcher is added separately
        // in handlePickupPointET.
        dropPointET.addTextChangedListener(bottomTextWatcherDestination);
        pickPointET = bottomView.findViewById(R.id.pickup_point_et);
        pickPointET.addTextChangedListener(bottomTextWatcherOrigin);
        originLL = bottomView.findViewById(R.id.ll_origin);
        destinationLL = bottomView.findViewById(R.id.ll_destination);
        destinationNewLL = findViewById(R.id.ll_new_destination);
        destinationNewLL.setVisibility(View.GONE);
        img_cross = bottomView.findViewById(R.id.img_cross);
        img_cross_pick = bottomView.findViewById(R.id.img_cross_pick);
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
        recyclerView = bottomView.findViewById(R.id.places_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Opens the sheet in destination mode with the search text cleared, and marks the pickup
        // as not focused so a picker result is ignored.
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
                        // A peek height of the full screen height, plus the expanded state, makes
                        // the sheet cover the whole display when it opens.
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
        // Opens the sheet in origin mode. The "origin" value later makes getPlaceLocation update
        // the pickup coordinates.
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
        // Only request code 1 is handled. Picked values are applied only when data is present and
        // the pickup is focused.
        if (requestCode == PICK_ADDRESS_REQUEST_CODE) {
            if (data != null) {
                if (isPickupPointFocussed) {
                    pickupAddressStr = data.getStringExtra("PICKED_ADDRESS");
                    pickupLatStr = data.getStringExtra("PICKED_LAT");
                    pickupLonStr = data.getStringExtra("PICKED_LON");
                    pickupPointActivityET.setText(pickupAddressStr);
                }
            }
            // The suggestion list is emptied for every result with this code, including cancelled
            // results with no data.
            List<AutocompletePrediction> updateList = new ArrayList<AutocompletePrediction>();
            handlingRecyclerview(updateList);
        }
    }

    /**
     * Copies the caller's extras into the fields. Any missing extra becomes null, which MarkerLoad
     * tolerates for the latitude only through its null check.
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
        // Cleared so that a later picker result is not applied to the pickup until the user opens
        // the pickup search again.
        isPickupPointFocussed = false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Extras are read before anything else so that MarkerLoad, run once the map has loaded,
        // already has the caller's coordinates.
        getIntentValues();
        mMap = googleMap;
        if (mMap != null) {
            LocationAddress.LoadIndiaMap(OriginMultiTouchpointPlaceActivity.this, mMap);
        }
        mMap.setOnMarkerDragListener(this);
        getGeofenceData();
        // Markers and camera moves wait for the map-loaded callback, because bounds-based camera
        // updates need the map to have been laid out.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When the text equals the current pickup address (ignoring case), no search runs
                // and the suggestion list is emptied.
                if (!(pickPointET.getText().toString()).equalsIgnoreCase(pickupAddressStr)) {
                    isPickupPointFocussed = true;
                    // Queries start at two characters; shorter text empties the list.
                    if (pickPointET.getText().toString().toLowerCase().length() >= 2) {
                        // A new session token is made for every keystroke.
                        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
                        LatLng ll = new LatLng(18.0072, 79.5584);

                        // A half-side of 10000 m gives a bias square about 20 km wide around the
                        // fixed point. The results are also restricted to country "IN".
                        LatLngBounds latLngBounds = toBounds(ll, 10000);
                        RectangularBounds bounds = RectangularBounds.newInstance(latLngBounds);
                        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                                .setLocationBias(bounds)
                                .setCountry("IN")
                                .setSessionToken(token)
                                .setQuery(pickPointET.getText().toString())
                                .build();
                        placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                            @Override
                            public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                                // Drops stale answers. If "Pu" is typed and then "Pun", a late
                                // response for "Pu" no longer matches the text and is ignored.
                                if (!request.getQuery().equals(pickPointET.getText().toString())) {
                                    return;
                                }
                                List<AutocompletePrediction> updateList = new ArrayList<>();
                                updateList.clear();
                                updateList.addAll(findAutocompletePredictionsResponse.getAutocompletePredictions());
                                handlingRecyclerview(updateList);
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                if (e instanceof ApiException) {
                                    ApiException exception = (ApiException) e;
                                }
                                // Every failure, API error or not, shows the same generic message.
                                CustomToast.showLongToastMessage(mcontext, "something went wrong");
                            }
                        });
                    } else {
                        ArrayList<AutocompletePrediction> updateList = new ArrayList<>();
                        handlingRecyclerview(updateList);
                    }
                } else {
                    List<AutocompletePrediction> updateList = new ArrayList<AutocompletePrediction>();
                    handlingRecyclerview(updateList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    // Square bounds around center whose half-side equals radius (in meters)
    public LatLngBounds toBounds(LatLng center, double radius) {
        // The corners lie on the diagonal, so radius times √2 is used as the distance. For radius
        // 10000 that is about 14142 m at headings 225° (south-west) and 45° (north-east).
        LatLng southwest = SphericalUtil.computeOffset(center, radius * Math.sqrt(2.0), 225);
        LatLng northeast = SphericalUtil.computeOffset(center, radius * Math.sqrt(2.0), 45);
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * Returns null and shows the location-settings prompt when the tracker cannot supply a
     * location.
     */
    private Location getCurrentLocation() {
        GPSTracker gpsTracker = new GPSTracker(mcontext);
        if (gpsTracker.canGetLocation()) {
            return gpsTracker.getLocation();
        } else {
            gpsTracker.showSettingsAlert(mcontext);
            return null;
        }
    }

    /**
     * A new adapter is built for every list and bound to the shared listener, so taps always reach
     * getPlaceLocation.
     */
    private void handlingRecyclerview(List<AutocompletePrediction> updateList) {
        try {
            searchPlacesAdapter = new SearchPlacesAdapter(updateList, listener);
            recyclerView.setAdapter(searchPlacesAdapter);
            searchPlacesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPlaceLocation(AutocompletePrediction autocompletePrediction) {
        // Resolves the chosen prediction's place id into coordinates through the place-details web
        // call.
        Call<PlaceIDResponse> call = placeIDRetrofitService.getPlaceIDLocation(autocompletePrediction.getPlaceId(), DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<PlaceIDResponse>() {
            @Override
            public void onResponse(Call<PlaceIDResponse> call, Response<PlaceIDResponse> response) {
                if (response.isSuccessful()) {
                    PlaceIDResponse placeIDResponse = response.body();
                    if (placeIDResponse.getResult() != null) {
                        // Only origin mode replaces the coordinates. The address and state are
                        // cleared until PickAddressApiHere fills them, so Proceed blocks in the
                        // meantime.
                        if (selectedSearchButtonType.equalsIgnoreCase("origin")) {
                            pickupLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            pickupLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                            // Reverse geocoding runs asynchronously. pickupAddressStr and
                            // pickupStateStr stay empty until its response arrives, while the
                            // coordinates above are already updated.
                            pickupAddressStr = "";
                            pickupStateStr = "";
                            PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
                        }

                        // Clearing the map also removes the geofence overlays, so they are redrawn
                        // before the marker is re-added.
                        mMap.clear();
                        redrawGeofences();
                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        // The marker title "Source Position" is what markerDrag checks to
                        // recognize the pickup marker.
                        if (pickupLatStr != null && !pickupLatStr.trim().isEmpty()) {
                            latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                            MarkerOptions source = new MarkerOptions();
                            source.position(latLngOrigin);
                            source.title("Source Position");
                            source.draggable(true);
                            source.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                            sourceMarker = mMap.addMarker(source.draggable(true));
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


    /**
     * Requests a route through the waypoints and draws it. Any non-OK status, HTTP error or
     * failure shows the polyline message.
     */
    private void callPolylinePoints(String origin, String destination, String waypoints) {
        Call<PolylinePointsResponse> call = placeIDRetrofitService.
                getOverviewPolylinePoints(origin, destination, waypoints, DecodeApiKey.getSplitedDecodedApiKey());

        call.enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call,
                                   @NonNull Response<PolylinePointsResponse> response) {
                if (response.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = response.body();
                    if (polylinePointsResponse.getStatus() != null) {
                        if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                            if (polylinePointsResponse.getStatus() != null) {
                                if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                                    drawPolyline(response);
                                } else
                                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                            } else
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                        }
                    } else
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                } else
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
            }

            @Override
            public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Called by the adapter when a suggestion is tapped. It closes the sheet first, then resolves
     * the place.
     */
    SearchPlacesInterface listener = new SearchPlacesInterface() {
        @Override
        public void getPlacePrediction(AutocompletePrediction autocompletePrediction) {
            if (bottomSheetDialog != null)
                bottomSheetDialog.cancel();
            getPlaceLocation(autocompletePrediction);
        }
    };

    /**
     * Draws only the first route's encoded overview line, 10 px wide. Any exception, such as an
     * empty route list, is swallowed and nothing is drawn.
     */
    private void drawPolyline(@NonNull Response<PolylinePointsResponse> response) {
        if (response.body() != null) {
            try {
                Routes route = response.body().getRoutes().get(0);
                String shape = route.getOverviewPolyline().getPoints();
                List<LatLng> polylineList = PolyUtil.decode(shape);
                PolylineOptions polylineOptions = new PolylineOptions().
                        addAll(polylineList).
                        width(10f).
                        color(ContextCompat.getColor(mcontext, R.color.poly_line));
                mMap.addPolyline(polylineOptions);
            } catch (Exception e) {
            }
        }
    }

    private void animateCameraZoomMap(Double lat, Double lng) {
        // Fits the camera to the source and destination markers that currently exist.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (sourceMarker != null) {
            counter_endPoints++;
            builder.include(sourceMarker.getPosition());
        }
        if (destinationMarker != null) {
            counter_endPoints++;
            builder.include(destinationMarker.getPosition());
        }
        // Bounds with a 100 px edge padding are used; a lone marker gives a bounds that is a
        // single point.
        if (counter_endPoints > 0) {
            LatLngBounds bounds = builder.build();
            int padding = 100; // offset from edges of the map in pixels
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            mMap.animateCamera(cu);
        } else {
            LatLng ll = new LatLng(lat, this.lng);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ll, 14f));
        }
    }


    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        markerDrag(marker);
    }

    /**
     * Rebuilds the map after a drag. The map is cleared, geofences redrawn and the marker
     * re-created at the stored pickup coordinates.
     */
    private void markerDrag(Marker marker) {
        mMap.clear();
        redrawGeofences();
        if (sourceMarker != null) {
            sourceMarker.remove();
        }
        // Only a marker titled "Source Position" updates the coordinates and triggers reverse
        // geocoding. The old address stays in the fields until that response arrives.
        if ((marker.getTitle()).equalsIgnoreCase("Source Position")) {
            pickupLatStr = String.valueOf(marker.getPosition().latitude);
            pickupLonStr = String.valueOf(marker.getPosition().longitude);
            PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
        }
        if (pickupLatStr != null && !pickupLatStr.trim().isEmpty()) {
            latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
            MarkerOptions source = new MarkerOptions();
            source.position(latLngOrigin);
            source.title("Source Position");
            source.draggable(true);
            source.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            sourceMarker = mMap.addMarker(source.draggable(true));
            animateCameraZoomMap(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
        }
        if (destinationMarker != null) {
            destinationMarker.remove();
        }
    }

    private void redrawGeofences() {
        // Draws only for a response with status 200 and at least one geofence, so any map clear
        // can be followed by this call without further checks.
        if (geofenceMasterAssignedResponse != null && geofenceMasterAssignedResponse.getStatus() == 200
                && geofenceMasterAssignedResponse.getGeofence() != null
                && geofenceMasterAssignedResponse.getGeofence().size() > 0) {
            GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), mMap, mcontext);
        }
    }

    /**
     * Draws the initial marker from the intent coordinates once the map has loaded.
     */
    private void MarkerLoad() {
        mMap.clear();
        redrawGeofences();
        if (sourceMarker != null) {
            sourceMarker.remove();
        }
        if (pickupLatStr != null && !pickupLatStr.trim().isEmpty()) {
            try {
                latLngOrigin = new LatLng(Double.parseDouble(pickupLatStr), Double.parseDouble(pickupLonStr));
                MarkerOptions source = new MarkerOptions();
                source.position(latLngOrigin);
                source.title("Source Position");
                source.draggable(true);
                source.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                sourceMarker = mMap.addMarker(source.draggable(true));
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
     * Reverse-geocodes a "lat,lng" string and writes the first result's formatted address into
     * pickupAddressStr and the pickup field.
     */
    private void PickAddressApiHere(String s) {
        Call<GeocodeResponse> call = retrofitService.getGeoCallApi(s, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse geocodeResponse = response.body();
                // A null body leaves the address and state as they were, for example still empty
                // after getPlaceLocation cleared them.
                if (geocodeResponse != null) {
                    try {
                        List<Result> mList = response.body().getResults();
                        // The first geocode result supplies both the address and the state. An
                        // empty result list throws, so the catch clears both the field and
                        // pickupAddressStr.
                        String formattedAddress = mList.get(0).getFormattedAddress();
                        pickupAddressStr = formattedAddress;
                        pickupPointActivityET.setText(formattedAddress);

                        Result result = geocodeResponse.getResults().get(0);
                        if (result.getAddressComponents().get(0).getLongName() != null) {
                            // The state is the long name of any component typed
                            // administrative_area_level_1; if several match, the last one wins.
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
     * Uses the cached geofences when present, otherwise fetches them, but only when a network
     * connection is available.
     */
    private void getGeofenceData() {
        if (geofenceMasterAssignedResponse != null) {
            if (geofenceMasterAssignedResponse.getGeofence() != null && geofenceMasterAssignedResponse.getGeofence().size() > 0) {
                GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), mMap, mcontext);
            }
        } else {
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                callGeoFenceApi();
            } else {
                CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            }
        }
    }

    private void callGeoFenceApi() {
        new ApiCalls(OriginMultiTouchpointPlaceActivity.this).getGeofenceMasterAssignedResponse(new CustomCallback() {
            @Override
            public void onSucess(GetGeofenceMasterAssignedResponse geofenceMasterAssignedResponse) {
                // The response is cached even when its status is not 200. Because of this,
                // getGeofenceData will not fetch again, and redrawGeofences draws nothing for it.
                OriginMultiTouchpointPlaceActivity.this.geofenceMasterAssignedResponse = geofenceMasterAssignedResponse;
                if (geofenceMasterAssignedResponse != null && geofenceMasterAssignedResponse.getStatus() == 200) {
                    if (geofenceMasterAssignedResponse.getGeofence() != null && geofenceMasterAssignedResponse.getGeofence().size() > 0) {
                        GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), mMap, mcontext);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetGeofenceMasterAssignedResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(OriginMultiTouchpointPlaceActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Shows the pickup clear icon only while the sheet's pickup text is non-empty.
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
     * Shows the destination clear icon only while the sheet's destination text is non-empty.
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
