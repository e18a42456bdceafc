/*
 * Lets a user pick one new stop on a map, then creates it on the server and hands every stop
 * created here back to the calling screen. The stop can be picked by tapping the map, dragging its
 * marker, typing coordinates, choosing a place-search suggestion or using the device location.
 * Route endpoints and the stops already on the route arrive as intent extras. Once the map has
 * loaded, onLoadMap draws the origin, those stops and the destination, with one driving route
 * requested per leg. The latitude and longitude fields and pickupAddressStr are shared state that
 * the picking paths overwrite, so addStopApiCall sends whatever they hold when it runs. A
 * successful create appends the stop to detailsList, and also to selectedStopsList when "add to
 * route" is ticked, then rebuilds the list and redraws the map.
 */
package com.galsavik.fleetowner.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AddStopAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.interfaces.AddStopInterface;
import com.galsavik.fleetowner.models.add_stops.CreateStopsRequest;
import com.galsavik.fleetowner.models.add_stops.CreateStopsResponse;
import com.galsavik.fleetowner.models.add_stops.Details;
import com.galsavik.fleetowner.models.delete_add_stop.DeleteStopsRequest;
import com.galsavik.fleetowner.models.delete_add_stop.DeleteStopsResponse;
import com.galsavik.fleetowner.models.geocode.GeocodeResponse;
import com.galsavik.fleetowner.models.geocode.Result;
import com.galsavik.fleetowner.models.get_drived_type.Data;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.get_drived_type.Lvdata;
import com.galsavik.fleetowner.models.get_stops.Geofence;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.ImageUtil;
import com.galsavik.fleetowner.utils.WorkaroundMapFragment;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.MapGeoCodeAPIClient;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click handler for five views, as the receiver of the map through onMapReady, and as
 * the map's marker-drag listener. Only the end of a drag does any work.
 */
public class AddStopsActivity extends AppCompatActivity implements View.OnClickListener,
        OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    // UI Components...
    TextView pickupPointActivityTV;
    /**
     * Hold the stop's coordinates as text. The picking paths write them through decimalFormat with
     * seven decimals. addStopApiCall sends this text unchanged, and validation only checks that it
     * is non-empty.
     */
    EditText latitudeET, longitudeET;
    ImageButton backIB;
    RelativeLayout addStopsRL, searchLocationRL,
            searchLocationNameRL;
    AutoCompleteTextView aut_stop;
    TextView use_current_loc_tv;
    /**
     * Stays null until onMapReady. The methods that use it wrap their map work in try blocks, so a
     * call made before the map is ready is logged and skipped rather than crashing the screen.
     */
    private GoogleMap mMap;
    EditText stopNameET, stopDescET;
    CheckBox addtoRouteCB;
    ScrollView scrollView;
    // RecyclerView
    private RecyclerView recyclerView;
    AddStopAdapter addStopListAdapter;
    LinearLayoutManager layoutManager;


    // Retrofit...
    GRetrofitService placeIDRetrofitService, distanceMatrixRetrofitService;
    RetrofitService retrofitService, mapretrofitService;

    // SharedPref & Shared Values
    private SharedPreferences sharedPreferences;
    /**
     * Read once in getSharedPrefs, with "" for any missing key. The token and user id go into the
     * Authorization and tokenuserid headers of every backend call. The admin username is used only
     * by the delete request.
     */
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String adminUsernameStr = "";

    // Pick Address Variables...
    String pickupAddressStr = "";
    String pickupStateStr = "";
    String pickupLatStr = "";
    String pickupLonStr = "";

    // Class Reference Variables...
    private Context mcontext;
    Activity activity;

    // Values...
    String stopsTypeId = "", stopsTypeDesc = "";
    boolean addtoRouteFlag = false;
    Details details;
    /**
     * Every stop created successfully on this screen, in creation order. It backs the horizontal
     * list and is returned to the caller. The positions passed to deleteStopApiCall index into
     * this list.
     */
    private ArrayList<Details> detailsList = new ArrayList<>();

    // Intent Values.....
    private ArrayList<Details> selectedStopsList = new ArrayList<>();
    /**
     * Incremented once per successful create and passed to each new AddStopAdapter.
     */
    int AdapterSize = 0;

    // Progress Dialog.....
    GifProgressDialog progressDialog;

    /**
     * Parallel to locationsList: the display name at index n belongs to the prediction at index n,
     * and the suggestion click handler relies on this.
     */
    private List<String> locationsNameList = new ArrayList<String>();
    private ArrayAdapter<String> locationsAdapter;
    PlacesClient placesClient;
    List<AutocompletePrediction> locationsList = new ArrayList<>();

    // Route Values
    String originLatStr = "", originLonStr = "", destinationLatStr = "",
            destinationLonStr = "", originAddressStr = "", destinationAddressStr = "",
            MODE = "driving";
    /**
     * Counts markers fed into the camera bounds in animateCameraZoomMap. A value above zero
     * selects the fit-to-bounds camera.
     */
    int counter_endPoints = 0;
    Marker sourceMarker, destinationMarker, stopsMarker;
    /**
     * Carry the "lat,lng" endpoints of the current route leg between iterations of onLoadMap's
     * stop loop. new_point holds the end of the last drawn leg.
     */
    String from = "";
    String to = "";
    String new_point = "";
    int size = 0;
    String stopName = "";

    // GPS Values....
    Location currentLocation;
    LocationManager lm;
    LocationListener locationListener;
    /**
     * While true, the next known location moves the stop marker. useCurrentLocation clears it
     * after one use, so later fixes leave the user's choice alone. The use-current-location link
     * sets it again. It starts true, so the first fix after opening places the marker.
     */
    boolean isCurrentLocation = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: mcontext must be set before getSharedPrefs reads preferences through
        // it. initViews must find the views before initListeners attaches to them. callStopsTypes
        // needs both the token and the retrofitService that the earlier steps set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stop);
        mcontext = this;
        activity = this;
        getSharedPrefs();
        getIntentValues();
        initViews();
        initListeners();
        callStopsTypes();
    }

    @Override
    public void onBackPressed() {
        sendResultToBack();
        super.onBackPressed();
    }

    /**
     * getStringExtra and getParcelableArrayListExtra return null for absent extras, which replaces
     * the "" defaults with null. For this reason onMapReady checks each endpoint for null as well
     * as for empty, and the code checks selectedStopsList for null before use.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent != null) {
            originLatStr = intent.getStringExtra("originLat");
            originLonStr = intent.getStringExtra("originLon");
            destinationLatStr = intent.getStringExtra("destinationLat");
            destinationLonStr = intent.getStringExtra("destinationLon");
            originAddressStr = intent.getStringExtra("originAddress");
            destinationAddressStr = intent.getStringExtra("destinationAddress");
            selectedStopsList = intent.getParcelableArrayListExtra("stopsList");
        }
    }

    private void initListeners() {
        use_current_loc_tv.setOnClickListener(this);
        addStopsRL.setOnClickListener(this);
        backIB.setOnClickListener(this);
        searchLocationRL.setOnClickListener(this);
        searchLocationNameRL.setOnClickListener(this);
    }


    /**
     * Sets up the network clients, the place-search client and the map before looking up the
     * views. map_call runs before scrollView is assigned, but its touch listener reads scrollView
     * only when the map is touched, and by then the lookup below has run. The guard keeps the
     * place-search library from being initialized twice when the activity is created again.
     */
    private void initViews() {
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        distanceMatrixRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        // Init place API....
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }
        // Create a new Places client instance.
        placesClient = Places.createClient(this);

        //api call
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        mapretrofitService = MapGeoCodeAPIClient.getClient().create(RetrofitService.class);
        progressDialog = new GifProgressDialog(this);

        map_call();


        recyclerView = findViewById(R.id.stop_rv);
        backIB = findViewById(R.id.ib_back);
        latitudeET = findViewById(R.id.latitude_et);
        longitudeET = findViewById(R.id.longitude_et);
        searchLocationRL = findViewById(R.id.search_location_rl);
        searchLocationNameRL = findViewById(R.id.search_location_name_rl);
        pickupPointActivityTV = findViewById(R.id.pickup_point_tv);
        scrollView = findViewById(R.id.NestedScrollView);
        stopNameET = findViewById(R.id.stop_name_et);
        stopDescET = findViewById(R.id.stop_desc_et);
        addtoRouteCB = findViewById(R.id.add_to_route_cb);
        addStopsRL = findViewById(R.id.add_stops_rl);
        aut_stop = findViewById(R.id.aut_stop);
        use_current_loc_tv = findViewById(R.id.use_current_loc_tv);


        // This also fires when clearText unticks the box, so the flag returns to false after each
        // successful create.
        addtoRouteCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (isChecked) {
                    addtoRouteFlag = true;
                } else {
                    addtoRouteFlag = false;
                }
            }
        });

        // Sends every non-empty edit to serarchLocationApi, which ignores queries shorter than two
        // characters. When clearText sets the text to "", the isEmpty check skips the search.
        aut_stop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // fetch places
                if (!s.toString().isEmpty()) {
                    serarchLocationApi(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        aut_stop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the filtered dropdown, so the shown name is looked up in
                // locationsNameList. This is valid only because handleLocationsData builds the
                // names list in the same order as locationsList.
                int index = locationsNameList.indexOf(adapterView.getItemAtPosition(i));
                if (locationsAdapter != null && locationsList != null) {
                    if (locationsList.size() > 0 && index >= 0) {
                        getPlaceLocation(locationsList.get(index));
                        Helper.hideKeyboard(AddStopsActivity.this);
                        aut_stop.clearFocus();
                    }

                }
            }
        });

    }

    /**
     * Looks up the coordinates of the chosen suggestion by its place id. Passing null to
     * getFullText asks for unstyled text. A response with missing geometry throws inside the try
     * and is only logged. A null result shows the not-found toast, and a non-2xx response shows a
     * generic toast.
     */
    private void getPlaceLocation(AutocompletePrediction placeIDLocation) {
        placeIDRetrofitService.getPlaceIDLocation(placeIDLocation.getPlaceId(), DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PlaceIDResponse>() {
            @Override
            public void onResponse(Call<PlaceIDResponse> call, Response<PlaceIDResponse> response) {
                if (response.isSuccessful()) {
                    PlaceIDResponse placeIDResponse = response.body();
                    if (placeIDResponse.getResult() != null) {
                        try {
                            pickupAddressStr = placeIDLocation.getFullText(null).toString();
                            pickupLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            pickupLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                            latitudeET.setText(decimalFormat(placeIDResponse.getResult().getGeometry().getLocation().getLat()));
                            longitudeET.setText(decimalFormat(placeIDResponse.getResult().getGeometry().getLocation().getLng()));
                            // updateMap rewrites the two fields with the same seven-decimal
                            // values, replaces the stop marker and moves the camera.
                            updateMap(pickupLatStr, pickupLonStr);
                            pickupPointActivityTV.setText(pickupAddressStr);
                        } catch (Exception e) {
                            e.printStackTrace();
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


    private void serarchLocationApi(String name) {

        // Queries need at least two characters; for example, "a" is ignored and "ab" is sent. Each
        // query uses a fresh session token. Results are biased toward a square of about 10 km
        // radius around a fixed point and limited to country code "IN". handleLocationsData
        // receives the successful results, and a failure shows a generic toast.
        if (name.length() >= 2) {

            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
            LatLng baseLocationlatLng = new LatLng(18.0072, 79.5584);
            LatLngBounds bounds = toBounds(baseLocationlatLng, 10000);
            // Create a RectangularBounds object.
            RectangularBounds rectangularBounds = RectangularBounds.newInstance(bounds);

            // Use the builder to create a FindAutocompletePredictionsRequest.
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setLocationBias(rectangularBounds)
                    .setCountry("IN")
                    .setSessionToken(token)
                    .setQuery(name)
                    .build();
            placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                    // Copies the predictions into a new list so that handleLocationsData gets a
                    // list it can keep.
                    List<AutocompletePrediction> data = new ArrayList<AutocompletePrediction>();
                    data.clear();
                    data.addAll(findAutocompletePredictionsResponse.getAutocompletePredictions());
                    handleLocationsData(data);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                    }
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            });
        }
    }

    private void handleLocationsData(List<AutocompletePrediction> predictions) {
        // An empty or null prediction list returns early, which leaves the previous suggestions
        // and both parallel lists unchanged. Otherwise both lists are rebuilt in the same order
        // and a new adapter replaces the old one. The primary and secondary texts are joined with
        // no separator; for example, "Main Road" and "Springfield" give "Main RoadSpringfield". If
        // two predictions produce the same name, indexOf in the click handler always finds the
        // first one.
        if (predictions != null && predictions.size() > 0) {
            locationsList = new ArrayList<AutocompletePrediction>();
            locationsList.clear();
            locationsNameList.clear();
            locationsList.addAll(predictions);
            for (int index = 0; index < locationsList.size(); index++) {
                String fName = predictions.get(index).getPrimaryText(null).toString();
                String lName = predictions.get(index).getSecondaryText(null).toString();
                String placeName = fName + lName;
                locationsNameList.add(placeName);
            }
            locationsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, locationsNameList);
            aut_stop.setAdapter(locationsAdapter);
        }
    }

    /**
     * Builds a square around center whose corners lie radiusInMeters times the square root of two
     * away, at bearings 225 (south-west) and 45 (north-east). Each side therefore sits about
     * radiusInMeters from the center. For example, 10000 m gives corners about 14142 m away, so
     * the box is roughly 20 km across.
     */
    public LatLngBounds toBounds(LatLng center, double radiusInMeters) {
        double distanceFromCenterToCorner = radiusInMeters * Math.sqrt(2.0);
        LatLng southwestCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0);
        LatLng northeastCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }


    private void getSharedPrefs() {
        // Each value defaults to "" when its key is missing, so later requests then carry an empty
        // token or user id.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
    }

    private void map_call() {
        // The map loads asynchronously, and onMapReady receives it. The touch hook calls
        // requestDisallowInterceptTouchEvent on the enclosing ScrollView, so that dragging inside
        // the map pans the map instead of scrolling the page.
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fleetowner_stops_map);

        /* the include onTouchListener brings in all motion events to this custom wrapper */
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
        mapFragment.getMapAsync(AddStopsActivity.this);
    }

    @Override
    public void onClick(View view) {
        // Add Stops....
        if (view.getId() == R.id.add_stops_rl) {
            // Validate Add Stops Details....
            validateAddStopDetails();
        }
        // Back To Previous Activity....
        if (view.getId() == R.id.ib_back) {
            sendResultToBack();
        }
        // Find Location.....
        if (view.getId() == R.id.search_location_rl) {
            // This path takes typed coordinates. updateMap parses them, and non-numeric text
            // throws inside its try, so no marker appears. The reverse geocode still receives the
            // raw text as "lat,lng".
            String latStr = latitudeET.getText().toString();
            String lonStr = longitudeET.getText().toString();
            if (!latStr.isEmpty() && !lonStr.isEmpty()) {
                Helper.hideKeyboard(this);
                updateMap(latStr, lonStr);
                PickAddressApiHere(latStr + "," + lonStr);
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_select_latlng));
            }
        }

        if (view.getId() == R.id.use_current_loc_tv) {
            // Re-arms isCurrentLocation, so the current position, or the next fix if none is known
            // yet, moves the marker once.
            isCurrentLocation = true;
            useCurrentLocation();
        }

        if (view.getId() == R.id.search_location_name_rl) {
            String name = aut_stop.getText().toString();
            if (!name.isEmpty()) {
                Helper.hideKeyboard(this);
                serarchLocationApi(name);
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_enter_location_name));
            }
        }
    }

    private void updateMap(String latStr, String lonStr) {
        // Replaces the single stop marker with one at the parsed point. It rewrites the fields in
        // seven-decimal form and clears their focus. It centers on the point and zooms to level 12
        // over 2000 ms. animateCameraZoomMap may then start a fit-to-bounds animation that
        // supersedes that zoom. Parsing or map errors are caught and logged.
        try {
            if (stopsMarker != null) {
                stopsMarker.remove();
            }
            MarkerOptions options = new MarkerOptions();
            LatLng latLng = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lonStr));
            options.position(latLng);
            options.title("Source");
            options.draggable(true);
            options.icon(BitmapDescriptorFactory.fromBitmap(ImageUtil.getMarkerBitmapFromViewTouch(R.drawable.ic_icon_touchpoint, "S", mcontext)));
            stopsMarker = mMap.addMarker(options.draggable(true));
            latitudeET.setText(decimalFormat(options.getPosition().latitude));
            longitudeET.setText(decimalFormat(options.getPosition().longitude));
            latitudeET.clearFocus();
            longitudeET.clearFocus();
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.getUiSettings().setZoomControlsEnabled(true);
            mMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
            animateCameraZoomMap(latLng);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void validateAddStopDetails() {
        // The checks run in order (stop name, latitude, longitude, connectivity), and the first
        // failure shows its toast and stops. The name is trimmed only when it is non-empty, so a
        // name of only spaces trims to "" and is rejected; for example, "  " becomes "".
        String latitude = latitudeET.getText().toString();
        String longitude = longitudeET.getText().toString();
        stopName = stopNameET.getText().toString();
        if (stopName != null && !stopName.isEmpty()) {
            stopName = stopNameET.getText().toString().trim();
        } else {
            stopName = "";
        }
        if (stopName.isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_add_stop_name));
        } else if (latitude.isEmpty()) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_select_stop_map));
        } else if (longitude.isEmpty()) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_select_stop_map));
        } else {
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                addStopApiCall();
            } else {
                CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
            }
        }
    }

    // Add Stops Api Call...
    private void addStopApiCall() {
        // The progress dialog is shown first and hidden on each handled response or failure.
        // Coordinates come from the text fields and the address from pickupAddressStr, so the
        // request reflects whichever picking path ran last.
        showProgressDialog();
        CreateStopsRequest createStopsRequest = new CreateStopsRequest();
        createStopsRequest.setName("");
        createStopsRequest.setLat(latitudeET.getText().toString());
        createStopsRequest.setLng(longitudeET.getText().toString());
        createStopsRequest.setDescription(stopDescET.getText().toString());
        createStopsRequest.setUserid(userIDStr);
        createStopsRequest.setLocation(pickupAddressStr);
        // Uses the type found by callStopsTypes when it has one. Otherwise, for example when that
        // call has not returned yet or found no match, it sends the fixed fallback id and "Stop".
        if (stopsTypeId != null && !stopsTypeId.isEmpty()) {
            createStopsRequest.setStoptype(stopsTypeId);
        } else {
            createStopsRequest.setStoptype("5f44bbe39fc9190d06458b45");
        }
        if (stopsTypeDesc != null && !stopsTypeDesc.isEmpty()) {
            createStopsRequest.setStoptypedesc(stopsTypeDesc);
        } else {
            createStopsRequest.setStoptypedesc("Stop");
        }

        createStopsRequest.setClientid(clientIDStr);
        createStopsRequest.setIsAddToRoute(addtoRouteFlag);
        createStopsRequest.setIsUnauthorized(false);
        createStopsRequest.setIsGeofence(false);
        // The request sends the name field as "" and places the user's stop name in erpcode.
        createStopsRequest.setErpcode(stopName);
        // Sends an empty geofence with radius 0, together with isGeofence set to false.
        Geofence geofence = new Geofence();
        geofence.setLat("");
        geofence.set_long("");
        geofence.setRadius(0);
        createStopsRequest.setGeofence(geofence);
        Map<String, String> requestHeaders = new HashMap<String, String>();
        requestHeaders.put("Content-Type", "application/json");
        requestHeaders.put("Authorization", "Bearer " + accessTokenStr);
        requestHeaders.put("tokenuserid", userIDStr);
        retrofitService.handleCreateStopRequestCall(createStopsRequest, requestHeaders).enqueue(new Callback<CreateStopsResponse>() {
            @Override
            public void onResponse(Call<CreateStopsResponse> call, Response<CreateStopsResponse> response) {
                try {
                    CreateStopsResponse addstopListResponse = response.body();
                    if (addstopListResponse != null) {
                        // On status 200, the stop the server returns is marked as a route point.
                        // It goes into selectedStopsList only when "add to route" is ticked, and
                        // that list is created if the intent supplied none. It is always added to
                        // detailsList. A 401 shows nothing. Any other status shows the server
                        // message, and a null body shows the server-error variant with status 0.
                        if (addstopListResponse.getStatus() == 200) {
                            CustomGoogleAnalyticsHelper.sendEvent(AddStopsActivity.this,"Add Stop","Add Stop","Add Stop");
                            callStopsStatus("STOP", addstopListResponse.getMessage(), addstopListResponse.getStatus(), false);
                            AdapterSize++;
                            details = addstopListResponse.getDetails();
                            if (details != null) {
                                details.setRoutePOI(true);
                                if (addtoRouteFlag) {
                                    details.setChecked(1);
                                    if (selectedStopsList == null) {
                                        selectedStopsList = new ArrayList<>();
                                    }
                                    selectedStopsList.add(details);
                                } else {
                                    details.setChecked(0);
                                }
                                detailsList.add(details);
                            }
                            // The list is rebuilt before clearText runs. clearText redraws the
                            // route through onLoadMap, so a stop just added to selectedStopsList
                            // appears on the map right away.
                            handlingRecyclerview();
                            clearText();
                        } else if (addstopListResponse.getStatus() == 401) {
                            // Unauthorized: no status dialog
                        } else {
                            // Other Failure Cases....
                            callStopsStatus("STOP", addstopListResponse.getMessage(), addstopListResponse.getStatus(), false);
                        }
                    } else {
                        // Server Connection Error Message....
                        callStopsStatus("STOP", "Something went wrong", 0, true);
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CreateStopsResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    private void clearText() {
        // onLoadMap clears the whole map and redraws the origin, the selected stops and the
        // destination. The marker removal after it is for a stop marker that the clear has already
        // taken off the map. The text fields, search box and checkbox are then reset for the next
        // stop.
        onLoadMap(mMap);
        if (stopsMarker != null) {
            stopsMarker.remove();
        }
        latitudeET.setText("");
        latitudeET.clearFocus();
        longitudeET.setText("");
        longitudeET.clearFocus();
        stopDescET.setText("");
        stopDescET.clearFocus();
        stopNameET.setText("");
        stopNameET.clearFocus();
        pickupPointActivityTV.setText("");
        aut_stop.setText("");
        addtoRouteCB.setChecked(false);
    }


    // Delete Stops Api Call...
    private void deleteStopApiCall(String id, int pos) {
        // Deletes the stop with the given id, where pos is its index in detailsList. On status
        // 200, the stop is removed from detailsList, and also from selectedStopsList along with a
        // map redraw, and then the list is notified. A 401 shows nothing, other statuses show the
        // server message, and a null body shows the server-error variant.
        showProgressDialog();
        DeleteStopsRequest deleteStopsRequest = new DeleteStopsRequest();
        deleteStopsRequest.setId(id);
        deleteStopsRequest.setUserid(userIDStr);
        deleteStopsRequest.setAdminId(adminUsernameStr);
        Map<String, String> requestHeaders = new HashMap<String, String>();
        requestHeaders.put("Content-Type", "application/json");
        requestHeaders.put("Authorization", "Bearer " + accessTokenStr);
        requestHeaders.put("tokenuserid", userIDStr);
        retrofitService.handledeleteStopRequestCall(deleteStopsRequest, requestHeaders).enqueue(new Callback<DeleteStopsResponse>() {
            @Override
            public void onResponse(Call<DeleteStopsResponse> call, Response<DeleteStopsResponse> response) {
                try {
                    DeleteStopsResponse deleteStopResponse = response.body();
                    if (deleteStopResponse != null) {
                        if (deleteStopResponse.getStatus() == 200) {
                            callStopsStatus("STOP", deleteStopResponse.getMessage(), deleteStopResponse.getStatus(), false);
                            // The item is removed from detailsList before the adapter is notified,
                            // so the adapter's counts match the list. notifyItemRangeChanged
                            // rebinds the items that shifted down from pos.
                            detailsList.remove(pos);
                            checkStopAndDelete(id);
                            addStopListAdapter.notifyItemRemoved(pos);
                            addStopListAdapter.notifyItemRangeChanged(pos, detailsList.size());
                        } else if (deleteStopResponse.getStatus() == 401) {
                            // Unauthorized: no status dialog
                        } else {
                            // Other Failure Cases....
                            callStopsStatus("STOP", deleteStopResponse.getMessage(), deleteStopResponse.getStatus(), false);
                        }
                    } else {
                        // Server Connection Error Message....
                        callStopsStatus("STOP", "Something went wrong", 0, true);
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DeleteStopsResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    private void checkStopAndDelete(String id) {
        // Matches the stop by id, skipping entries without an id. On a match it removes the stop
        // from the route list, then clears and redraws the map so the route no longer passes
        // through the deleted stop.
        if (selectedStopsList != null && selectedStopsList.size() > 0) {
            for (int i = 0; i < selectedStopsList.size(); i++) {
                if (id != null && selectedStopsList.get(i).getId() != null) {
                    if (id.equals(selectedStopsList.get(i).getId())) {
                        selectedStopsList.remove(i);
                        mMap.clear();
                        onLoadMap(mMap);
                    }
                }
            }
        }
    }

    private void handlingRecyclerview() {
        // Builds a fresh adapter each time, rather than updating the old one, from detailsList,
        // the delete callback and AdapterSize. The list scrolls horizontally. Nested scrolling is
        // turned off because the list sits inside the page's ScrollView.
        try {
            addStopListAdapter = new AddStopAdapter(detailsList, addStopInterface, AdapterSize);
            layoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(addStopListAdapter);
            addStopListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback handed to AddStopAdapter. When it is invoked with a stop and its position, it
     * starts the delete request for that stop.
     */
    AddStopInterface addStopInterface = new AddStopInterface() {
        @Override
        public void getDetails(Details details, int position) {
            deleteStopApiCall(details.getId(), position);
        }
    };

    @Override
    public void onMarkerDrag(@NonNull Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(@NonNull Marker marker) {
        try {
            pickupLatStr = String.valueOf(marker.getPosition().latitude);
            pickupLonStr = String.valueOf(marker.getPosition().longitude);
            PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
            latitudeET.setText(decimalFormat(marker.getPosition().latitude));
            longitudeET.setText(decimalFormat(marker.getPosition().longitude));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMarkerDragStart(@NonNull Marker marker) {

    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMarkerDragListener(this);
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Check if Coordinate values are null
                if (originLatStr != null && !originLatStr.isEmpty()) {
                    if (originLonStr != null && !originLonStr.isEmpty()) {
                        if (destinationLatStr != null && !destinationLatStr.isEmpty()) {
                            if (destinationLonStr != null && !destinationLonStr.isEmpty()) {
                                onLoadMap(mMap);
                            }
                        }
                    }
                }

            }
        });
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap replaces the stop marker with a draggable one at the tapped point. It
                // stores the position, reverse geocodes it for the address, fills the fields and
                // fits the camera around all markers.
                if (stopsMarker != null) {
                    stopsMarker.remove();
                }
                MarkerOptions options = new MarkerOptions();
                options.position(latLng);
                options.title("Stop");
                options.draggable(true);
                options.icon(BitmapDescriptorFactory.fromBitmap(ImageUtil.getMarkerBitmapFromViewTouch(R.drawable.ic_icon_touchpoint, "S", mcontext)));
                stopsMarker = mMap.addMarker(options.draggable(true));
                pickupLatStr = String.valueOf(options.getPosition().latitude);
                pickupLonStr = String.valueOf(options.getPosition().longitude);
                PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
                latitudeET.setText(decimalFormat(options.getPosition().latitude));
                longitudeET.setText(decimalFormat(options.getPosition().longitude));
                animateCameraZoomMap(latLng);
            }
        });
        isEnableLocationService();
    }

    // Reverse geocodes the coordinates to fill the pickup address and state....
    private void PickAddressApiHere(String coordinatesStr) {
        // Takes "lat,lng" text and reverse geocodes it. The first result's formatted address
        // becomes pickupAddressStr and the label text. An empty result list throws on get(0) and
        // is caught, and the catch clears only the label. A null body does nothing, and a network
        // failure shows a toast.
        mapretrofitService.getGeoCallApi(coordinatesStr, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse geoCodeResponse = response.body();
                if (geoCodeResponse != null) {
                    try {
                        List<Result> results = response.body().getResults();
                        String addressStr = results.get(0).getFormattedAddress();
                        pickupAddressStr = addressStr;
                        pickupPointActivityTV.setText(addressStr);
                        Result result = geoCodeResponse.getResults().get(0);
                        // Scans every address component of the first result. pickupStateStr takes
                        // the long name of any component tagged administrative_area_level_1. The
                        // loop does not stop early, so the last such component wins.
                        if (result.getAddressComponents().get(0).getLongName() != null) {
                            for (int j = 0; j < result.getAddressComponents().size(); j++) {
                                List<String> types = result.getAddressComponents().get(j).getTypes();
                                for (String s : types) {
                                    if (s.equalsIgnoreCase("administrative_area_level_1")) {
                                        pickupStateStr = result.getAddressComponents().get(j).getLongName();
                                    }

                                }
                            }
                        }
                    } catch (Exception e) {
                        pickupPointActivityTV.setText("");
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

    // Get All Stops Types Webservice...
    private void callStopsTypes() {
        // Requests lookup values for one fixed type key, using the session headers. Only the first
        // data entry's value list is searched. A null body shows a toast. A non-200 status or a
        // missing list leaves the stop type empty, so addStopApiCall then uses its fallbacks.
        showProgressDialog();
        List<String> strings = new ArrayList<String>();
        strings.add("9bdb68b7-5ba4-11eb-8e2b-005056af269b");

        GetDrivedTypeRequest getDrivedTypeRequest = new GetDrivedTypeRequest();
        getDrivedTypeRequest.setType(strings);
        Map<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Content-Type", "application/json");
        requestHeader.put("Authorization", "Bearer " + accessTokenStr);
        requestHeader.put("tokenuserid", userIDStr);
        retrofitService.getTypeCall(getDrivedTypeRequest, requestHeader).enqueue(new Callback<GetDrivedTypeResponse>() {
            @Override
            public void onResponse(Call<GetDrivedTypeResponse> call, Response<GetDrivedTypeResponse> response) {
                try {
                    GetDrivedTypeResponse getDrivedTypeResponse = response.body();
                    if (getDrivedTypeResponse != null) {
                        if (getDrivedTypeResponse.getStatus() == 200) {
                            if (getDrivedTypeResponse.getData() != null && getDrivedTypeResponse.getData().size() > 0) {
                                List<Data> data = getDrivedTypeResponse.getData();
                                if (data.get(0).getLvdata() != null && getDrivedTypeResponse.getData().get(0).getLvdata().size() > 0) {
                                    List<Lvdata> lvdata = new ArrayList<>();
                                    lvdata.clear();
                                    lvdata = getDrivedTypeResponse.getData().get(0).getLvdata();
                                    // Values that are null or empty are skipped. The first value
                                    // that equals "Stop", ignoring case, sets both the id and the
                                    // description, and the loop stops there.
                                    for (int i = 0; i < lvdata.size(); i++) {
                                        if (lvdata.get(i).getLkpval() != null && !lvdata.get(i).getLkpval().isEmpty()) {
                                            if (lvdata.get(i).getLkpval().equalsIgnoreCase("Stop")) {
                                                stopsTypeId = lvdata.get(i).getId();
                                                stopsTypeDesc = lvdata.get(i).getLkpval();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GetDrivedTypeResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    // Send the added stops back to the calling activity.....
    private void sendResultToBack() {
        // The count goes in as a string under "stopsSize" and the created stops under "stops",
        // both taken from detailsList. selectedStopsList is not returned. finish runs right after
        // the result is set.
        try {
            Intent intent = new Intent();
            intent.putExtra("stopsSize", "" + detailsList.size());
            intent.putParcelableArrayListExtra("stops", detailsList);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog() {
        // Both calls are null-guarded. The dialog is hidden rather than dismissed, so the same
        // instance can be shown again by the next request.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

// ---------------  Background Tasks Methods.... ----------------------//

    private void drawNormalPolyline(GoogleMap googleMap) {
        // Used when there are no selected stops. It adds a red destination marker titled with the
        // destination address and requests a single route leg straight from the origin to the
        // destination.
        MarkerOptions options = new MarkerOptions();
        LatLng latLng = new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
        options.position(latLng);
        options.draggable(true);
        options.title(destinationAddressStr);
        options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        destinationMarker = googleMap.addMarker(options);
        callRoutePolylinePoints(originLatStr.concat(",").concat(originLonStr), destinationLatStr.concat(",").concat(destinationLonStr),
                MODE, googleMap);
    }

    private void callRoutePolylinePoints(String origin, String destination, String mode, GoogleMap googleMap) {
        // Requests the overview route between two "lat,lng" points for the given mode. The line is
        // drawn only when the HTTP call succeeds and the status reads "OK", ignoring case. Several
        // legs may be in flight at once. Each response draws its own line, so the legs can arrive
        // in any order.
        distanceMatrixRetrofitService.getOverviewPolylinePoints(origin, destination,
                mode, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {
                if (response.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = response.body();
                    if (polylinePointsResponse.getStatus() != null) {
                        if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                            if (polylinePointsResponse.getStatus() != null) {
                                if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                                    // Draw Ployline
                                    drawPolyline(response, googleMap);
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

    private void drawPolyline(@NonNull Response<PolylinePointsResponse> response, GoogleMap googleMap) {
        if (response.body() != null) {
            try {
                // Draws only the first route. The encoded overview string is decoded by PolyUtil
                // into points and drawn 10 px wide in the route color. A response with no routes
                // throws on get(0) and is caught, so nothing is drawn.
                String polyline = response.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                googleMap.addPolyline(new PolylineOptions().addAll(PolyUtil.decode(polyline)).width(10).color(ContextCompat.getColor(mcontext, R.color.poly_line)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void animateCameraZoomMap(LatLng latLng) {
        try {
            // Each marker that exists adds its position to the bounds and increments
            // counter_endPoints. A count above zero animates to fit the bounds with a 100 px
            // padding on each edge. A count of zero falls back to centering on latLng at zoom
            // level 12.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            if (sourceMarker != null) {
                counter_endPoints++;
                builder.include(sourceMarker.getPosition());
            }

            if (stopsMarker != null) {
                counter_endPoints++;
                builder.include(stopsMarker.getPosition());
            }

            if (destinationMarker != null) {
                counter_endPoints++;
                builder.include(destinationMarker.getPosition());
            }

            if (counter_endPoints > 0) {
                LatLngBounds bounds = builder.build();
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                mMap.animateCamera(cu);
            } else {
                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                mMap.getUiSettings().setZoomControlsEnabled(true);
                mMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoadMap(GoogleMap googleMap) {
        try {
            // The map is cleared first, so every marker and line from earlier draws is removed
            // before the route is rebuilt. The origin is drawn as a green marker. With selected
            // stops, one numbered marker and one route leg are drawn per usable stop, and then the
            // destination marker and a final leg. Without them, drawNormalPolyline draws a single
            // leg. Missing or unparseable endpoints throw and are caught, which leaves the map
            // cleared.
            googleMap.clear();
            if (sourceMarker != null) {
                sourceMarker.remove();
            }

            // For Source Position....
            MarkerOptions source = new MarkerOptions();
            LatLng latLng = new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            source.position(latLng);
            source.title("Source Position");
            source.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            sourceMarker = googleMap.addMarker(source.draggable(true));

            if (destinationMarker != null) {
                destinationMarker.remove();
            }

            // Source & Stops Online Draw Ployline.....
            if (selectedStopsList != null && selectedStopsList.size() > 0) {
                // new_point starts at the origin, so if the first stop is skipped, the next usable
                // stop's leg still starts from the origin.
                size = selectedStopsList.size();
                new_point = originLatStr.concat(",").concat(originLonStr);
                for (int i = 0; i < selectedStopsList.size(); i++) {
                    // Draw Stops Ployline
                    if (selectedStopsList.get(i).getLat() != null && selectedStopsList.get(i).getLng() != null
                            && !selectedStopsList.get(i).getLat().isEmpty() && !selectedStopsList.get(i).getLng().isEmpty()
                            && !selectedStopsList.get(i).getLat().equals("0.0") && !selectedStopsList.get(i).getLng().equals("0.0")) {

                        addTouchPointMarker(googleMap, new LatLng(Double.parseDouble(selectedStopsList.get(i).getLat()),
                                        Double.parseDouble(selectedStopsList.get(i).getLng())),
                                selectedStopsList.get(i).getName(), selectedStopsList.get(i).getStoptypedesc(), String.valueOf(i + 1));

                        // Chains the legs through new_point. For example, with stops A and B the
                        // requests are origin to A, then A to B, and, after the loop, B to
                        // destination, which makes three route requests in total.
                        if (i == 0) {
                            from = originLatStr.concat(",").concat(originLonStr);
                            to = selectedStopsList.get(i).getLat().concat(",").concat(selectedStopsList.get(i).getLng());
                            new_point = to;
                        } else {
                            from = new_point;
                            to = selectedStopsList.get(i).getLat().concat(",").concat(selectedStopsList.get(i).getLng());
                            new_point = to;
                        }
                        callRoutePolylinePoints(from, to, MODE, googleMap);
                    }
                }
                // The last leg runs from the last usable stop, or from the origin if none was
                // usable, to the destination.
                from = new_point;
                to = destinationLatStr.concat(",").concat(destinationLonStr);

                MarkerOptions options = new MarkerOptions();
                LatLng dstLatLng = new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
                options.position(dstLatLng);
                options.draggable(true);
                options.title("Destination Position");
                options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                destinationMarker = googleMap.addMarker(options);
                callRoutePolylinePoints(from, to, MODE, googleMap);

            } else {
                // Normal Draw Ployline.....
                size = 0;
                drawNormalPolyline(googleMap);
            }
            // First centers on the origin at zoom 12, then animateCameraZoomMap fits the camera to
            // whichever markers exist.
            LatLng latLng1 = new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng1));
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
            animateCameraZoomMap(latLng1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTouchPointMarker(GoogleMap googleMap, final LatLng latLng, String title, String snippet, String label) {
        // Adds a draggable stop marker. The stop's name is its title, the stop type its snippet,
        // and the label is drawn into the icon.
        MarkerOptions source = new MarkerOptions();
        source.position(latLng);
        source.title(title);
        source.snippet(snippet);
        source.icon(BitmapDescriptorFactory.fromBitmap(Helper.getMarkerBitmapFromViewTouch(mcontext, R.drawable.ic_icon_touchpoint, label)));
        googleMap.addMarker(source.draggable(true));
    }

    // Vehicle Creation Status Dialog......
    private void callStopsStatus(String stops, String msgStr, int status, boolean serverErrorStatus) {
        // Shows the status dialog with the type, message, status code and server-error flag in its
        // arguments. The dialog cannot be dismissed by tapping outside it. Any earlier dialog
        // under the same tag is removed in the same transaction, so at most one is open. The
        // transaction is added to the back stack.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", stops);
            bundle.putString("MESSEGE", msgStr);
            bundle.putInt("STATUS", status);
            bundle.putBoolean("IS_RESPONSE", serverErrorStatus);
            VehicleCreationStatusDialog vehicleCreationStatusDialog = new VehicleCreationStatusDialog();
            vehicleCreationStatusDialog.setArguments(bundle);
            vehicleCreationStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            vehicleCreationStatusDialog.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("Add Stop");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            vehicleCreationStatusDialog.show(ft, "Add Stop");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void updateLocation(Location location) {
        // Moves the stop marker to the given location and reverse geocodes it to fill the address.
        String latStr = String.valueOf(location.getLatitude());
        String lonStr = String.valueOf(location.getLongitude());
        if (!latStr.isEmpty() && !lonStr.isEmpty()) {
            updateMap(latStr, lonStr);
            PickAddressApiHere(latStr + "," + lonStr);
        }
    }

    private void isEnableLocationService() {
        // The location service is fetched once and kept in lm, which getLastKnownLocation and
        // getLocation rely on. Each provider check is wrapped in its own try and counts as off
        // when it throws.
        if (lm == null) {
            lm = (LocationManager) getApplicationContext().getSystemService(
                    Context.LOCATION_SERVICE);
        }
        // getting GPS status
        boolean isGPSEnabled = false;
        try {
            isGPSEnabled = lm
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getting network status
        boolean isNetworkEnabled = false;
        try {
            isNetworkEnabled = lm
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With both providers off, a dialog that cannot be cancelled offers to open the location
        // settings under request code 23, and onActivityResult continues from there. "No" only
        // shows a toast. With at least one provider on, the code goes straight to the permission
        // check.
        if (!isGPSEnabled && !isNetworkEnabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage("Do you want to access your location?")
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        final DialogInterface dialog,
                                        final int id) {
                                    startActivityForResult(
                                            new Intent(
                                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                            23);
                                }
                            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            Toast.makeText(getApplicationContext(), "Sorry we can't fetch your location", Toast.LENGTH_LONG).show();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            if ((checkAndRequestPermissions())) {
                getLocation();
            }
        }
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the user returns from the location settings. The permission check may start a
        // request under code 24. getLocation checks the providers again itself, so if both are
        // still off it registers no updates.
        if (requestCode == 23) {
            if (checkAndRequestPermissions()) {
                getLocation();
            }
        }
    }

    /**
     * Continues the location flow only when the single permission requested under code 24 was
     * granted. A denial ends the flow without a message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Exactly one permission is ever requested under code 24.
        if (requestCode == 24 && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted. Continue the action or workflow
            if (checkAndRequestPermissions()) {
                getLocation();
            }
        }
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it starts a permission
     * request under code 24 and returns false, and the answer arrives later in
     * onRequestPermissionsResult, which calls this again before getLocation.
     */
    public boolean checkAndRequestPermissions() {
        int locationPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    24);
            return false;
        }
        return true;
    }


    /**
     * Either fine or coarse location is enough to continue. If lm has not been obtained yet, it
     * does nothing.
     */
    private void getLastKnownLocation() {
        Criteria criteria = new Criteria();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (lm == null) {
            return;
        }
        // An empty Criteria with enabledOnly set to false lets any provider be chosen, including a
        // disabled one. getLastKnownLocation may return null, and then nothing happens here until
        // a live fix arrives.
        Location location = lm.getLastKnownLocation(lm.getBestProvider(criteria, false));
        if (location != null) {
            currentLocation = location;
            if (isCurrentLocation) {
                useCurrentLocation();
            }
        }
    }

    /**
     * Uses the last known location first, so the marker can be placed before any live fix arrives.
     * The listener is created only once and reused on later calls. Live updates are then requested
     * from GPS if it is on, else from the network provider, else from neither.
     */
    private void getLocation() {
        getLastKnownLocation();
        if (locationListener == null) {
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location != null) {
                        currentLocation = location; //update current location
                        if (isCurrentLocation) {
                            useCurrentLocation();
                        }
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getting GPS status
        boolean isGPSEnabled = false;
        try {
            isGPSEnabled = lm
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getting network status
        boolean isNetworkEnabled = false;
        try {
            isNetworkEnabled = lm
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Prefer GPS, fall back to the Network Provider
        if (isGPSEnabled) {
            // Asks for updates at most every 2000 ms and only after the device has moved at least
            // 10 m. Each delivered location refreshes currentLocation, but the marker moves only
            // while isCurrentLocation is set.
            lm.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    2000,
                    10, locationListener);
        } else if (isNetworkEnabled) {
            //start the Network Location Service
            lm.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    2000,
                    10, locationListener);
        }
    }


    /**
     * If a location is known, it moves the marker there and clears isCurrentLocation, so later
     * fixes only refresh currentLocation. If none is known yet, it restarts the location-service
     * check, whose listener places the marker when a fix arrives.
     */
    private void useCurrentLocation() {
        if (currentLocation != null) {
            updateLocation(currentLocation);
            isCurrentLocation = false;
        } else {
            // Request for Location Enable Service...
            isEnableLocationService();
        }

    }


    @Override
    public void onPause() {
        removeLocatatioUpdates();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops location updates and hides the progress dialog before the activity is torn down.
        removeLocatatioUpdates();
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onDestroy();
    }

    /**
     * Safe to call repeatedly, and before the service or the listener exists, because both are
     * checked for null.
     */
    private void removeLocatatioUpdates() {
        if (lm != null && locationListener != null) {
            lm.removeUpdates(locationListener);
        }
    }

    /**
     * Seven decimals, e.g. 18.0072 becomes "18.0072000". The decimal separator is always a dot.
     */
    private String decimalFormat(double value) {
        return String.format(Locale.US, "%.7f", Double.valueOf(value));
    }
}
