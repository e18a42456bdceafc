/*
 * Lets the user pick stop positions on a map, save each one to the backend, and see the chosen
 * stops chained into the route between an origin and a destination passed in by the caller.
 * onCreate reads stored credentials and the intent, then wires up the map, the search box and the
 * buttons. A stop position can come from a map tap, a marker drag, typed latitude and longitude, a
 * place suggestion or the device location; each fills the coordinate fields and an address label.
 * Saving posts the stop, appends it to detailsList and, when the route box is ticked, to
 * selectedStopsList, and onLoadMap then clears and redraws every marker and route leg. Deleting
 * runs through the adapter callback and the delete request, and leaving the screen returns
 * detailsList to the caller as the activity result.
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
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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
import com.galsavik.commons.utils.CallGetTokenComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AddStopAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.interfaces.AddStopInterface;
import com.galsavik.fleetowner.models.add_stops.CreateStopsRequest;
import com.galsavik.fleetowner.models.add_stops.CreateStopsResponse;
import com.galsavik.fleetowner.models.add_stops.Details;
import com.galsavik.fleetowner.models.delete_add_stop.DeleteStopsRequest;
import com.galsavik.fleetowner.models.delete_add_stop.DeleteStopsResponse;
import com.galsavik.fleetowner.models.geocode.AddressComponent;
import com.galsavik.fleetowner.models.geocode.GeocodeResponse;
import com.galsavik.fleetowner.models.geocode.Result;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.get_drived_type.Lvdata;
import com.galsavik.fleetowner.models.get_stops.Geofence;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.static_map.Routes;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.ImageUtil;
import com.galsavik.fleetowner.utils.WorkaroundMapFragment;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.MapGeoCodeAPIClient;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class is used to load Add Stops Page
 */
public class SettingsAddStopsActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback,
        GoogleMap.OnMarkerDragListener {
    private Context mcontext;
    Activity activity;
    ScrollView scrollView;
    CheckBox addtoRouteCB;
    private RecyclerView recyclerView;
    ImageButton backIB;
    EditText latitudeET;
    EditText longitudeET;
    RelativeLayout searchLocationRL;
    RelativeLayout searchLocationNameRL;
    TextView pickupPointActivityTV;
    EditText stopNameET;
    EditText stopDescET;
    RelativeLayout addStopsRL;
    /**
     * Credentials and ids read by getSharedPrefs; the access token and user id go into the headers
     * of every backend request made here, and the rest feed the delete and token requests.
     */
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String adminUsernameStr = "";
    /**
     * Address of the stop being edited, written by reverse geocoding or by a chosen place
     * suggestion, and sent as the stop location when saving.
     */
    String pickupAddressStr = "";
    String pickupStateStr = "";
    String pickupLatStr = "";
    String pickupLonStr = "";
    /**
     * Id and label of the lookup entry whose value is Stop, filled by callStopsTypes; while they
     * are still empty, addStopApiCall sends fixed defaults instead.
     */
    String stopsTypeId = "";
    String stopsTypeDesc = "";
    /**
     * Mirrors the add-to-route checkbox; read when the create response arrives to decide whether
     * the new stop joins selectedStopsList.
     */
    boolean addtoRouteFlag = false;
    /**
     * The one marker for the stop being edited; every placement path removes it before adding a
     * new one, so the map shows at most one such marker.
     */
    Marker stopsMarker;
    AutoCompleteTextView aut_stop;
    Location currentLocation;
    private Parcelable recyclerViewState;
    AddStopAdapter addStopListAdapter;
    /**
     * Stops created during this visit, in creation order; this list backs the horizontal list,
     * shrinks by position on delete, and is handed back to the caller on exit.
     */
    private ArrayList<Details> detailsList = new ArrayList<>();
    /**
     * Stops drawn along the route; it starts as the list from the intent and grows only with new
     * stops saved while the route box was ticked.
     */
    private ArrayList<Details> selectedStopsList = new ArrayList<>();
    LinearLayoutManager layoutManager;
    RetrofitService retrofitService, mapretrofitService;
    private CommonRetrofitService commonRetrofitService;
    Details details;
    private ArrayAdapter<String> locationsAdapter;
    GifProgressDialog progressDialog;
    PlacesClient placesClient;
    LocationManager lm;
    /**
     * Count of stops created successfully on this screen, handed to each new AddStopAdapter;
     * deletions do not lower it.
     */
    int AdapterSize = 0;
    /**
     * Display strings for the current suggestions, kept at the same indices as locationsList so a
     * picked name maps back to its prediction.
     */
    private List<String> locationsNameList = new ArrayList<>();
    List<AutocompletePrediction> locationsList = new ArrayList<>();
    GRetrofitService placeIDRetrofitService, distanceMatrixRetrofitService;
    /**
     * Route end points from the intent, held as text and parsed with Double.parseDouble each time
     * the route is drawn.
     */
    String originLatStr = "";
    String originLonStr = "";
    String destinationLatStr = "";
    String destinationLonStr = "";
    private GoogleMap mMap;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    Marker sourceMarker, destinationMarker;
    String originAddressStr = "";
    String destinationAddressStr = "";
    /**
     * Travel mode sent with every route request.
     */
    String MODE = "driving";
    /**
     * Number of markers added to camera bounds; animateCameraZoomMap adds to it on each call.
     */
    int counter_endPoints = 0;
    /**
     * Working end points of the route leg that onLoadMap is requesting; new_point carries the end
     * of one leg into the start of the next.
     */
    String from = "", to = "", new_point = "";
    /**
     * Number of selected stops at the last redraw, zero when only the direct route was drawn.
     */
    int size = 0;
    /**
     * Raised by each redraw in onLoadMap, so route answers of an earlier redraw are not drawn.
     */
    private int routeGeneration = 0;
    /**
     * Trimmed stop name from the last save attempt; it is sent as the erpcode of the new stop.
     */
    String stopName = "";
    LocationListener locationListener;
    //Use Current Location
    TextView use_current_loc_tv;
    /**
     * While true, the next location fix moves the stop marker. useCurrentLocation sets it back to
     * false after one use and any manual placement clears it, so later fixes leave the user's
     * choice in place.
     */
    boolean isCurrentLocation = true;
    private String loginType = "";
    private String loggedInEmail = "";
    /**
     * Passcode decrypted from local storage for the token request; it stays empty when nothing is
     * stored.
     */
    private String decString = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: preferences come first because callStopsTypes needs the token and user id
        // for its headers, intent values come before the map loads, and listeners can only attach
        // to views that initViews has found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_add_stop);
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
        // sendResultToBack sets the result and finishes first, so the caller receives the created
        // stops even though the default back handling runs afterwards.
        sendResultToBack();
        super.onBackPressed();

    }

    /**
     * function used to get Intent values
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves these fields null; onMapLoaded then skips the route drawing,
            // and onLoadMap would fail to parse them and catch the error.
            originLatStr = intent.getStringExtra("originLat");
            originLonStr = intent.getStringExtra("originLon");
            destinationLatStr = intent.getStringExtra("destinationLat");
            destinationLonStr = intent.getStringExtra("destinationLon");
            originAddressStr = intent.getStringExtra("originAddress");
            destinationAddressStr = intent.getStringExtra("destinationAddress");
            // Replaces the empty list the field started with; it is null when the caller sent no
            // list, and onLoadMap treats that the same as an empty list.
            selectedStopsList = intent.getParcelableArrayListExtra("stopsList");
        }

    }

    /**
     * function used for listener
     */
    private void initListeners() {
        // All five views share onClick, which dispatches on the view id; this has to run after
        // initViews has assigned them.
        use_current_loc_tv.setOnClickListener(this);
        addStopsRL.setOnClickListener(this);
        backIB.setOnClickListener(this);
        searchLocationRL.setOnClickListener(this);
        searchLocationNameRL.setOnClickListener(this);
    }

    /**
     * function used for view initialize
     */
    private void initViews() {
        // Place lookups and route requests both use a client built by the same factory method.
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        distanceMatrixRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        //Initialize the SDK
        if (!Places.isInitialized()) {
            // The Places SDK is initialised once per process; later visits to this screen reuse
            // that setup and only create a new client.
            Places.initialize(getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }
        // Create a new Places client instance
        placesClient = Places.createClient(this);
        // Backend requests go through retrofitService, while reverse geocoding uses a separate
        // client built for the geocode API.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        mapretrofitService = MapGeoCodeAPIClient.getClient().create(RetrofitService.class);
        progressDialog = new GifProgressDialog(this);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        // The map is requested here, but onMapReady arrives later through the callback, after all
        // the view fields below have been assigned.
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
        //Check box
        addtoRouteCB.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                addtoRouteFlag = true;
            } else {
                addtoRouteFlag = false;
            }

        });
        //Search StopLocationString TextWatcher
        aut_stop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty edit, including the text the dropdown writes in, triggers a
                // lookup; serarchLocationApi ignores input shorter than two characters.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The dropdown may show a filtered subset, so the tapped name is looked up in
                // locationsNameList, whose indices match locationsList. Setting
                // isCurrentLocation to false stops later GPS fixes from moving the chosen stop.
                if (locationsAdapter != null && locationsList != null && locationsList.size() > 0) {
                    isCurrentLocation = false;
                    // indexOf returns the first equal string, so when two suggestions share the
                    // same text, the place behind the first one is resolved.
                    getPlaceLocation(locationsList.get(locationsNameList.indexOf(parent.getItemAtPosition(position))));
                    Helper.hideKeyboard(SettingsAddStopsActivity.this);
                    aut_stop.clearFocus();
                }

            }
        });

    }

    /**
     * function used for place id locaiton
     *
     * @param predictions
     */
    private void getPlaceLocation(AutocompletePrediction predictions) {
        // Resolves the place id into coordinates through a place details request; the address
        // label uses the prediction's own text rather than a reverse geocode.
        placeIDRetrofitService.getPlaceIDLocation(predictions.getPlaceId(), DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PlaceIDResponse>() {
            @Override
            public void onResponse(Call<PlaceIDResponse> call, Response<PlaceIDResponse> response) {
                if (response.isSuccessful()) {
                    PlaceIDResponse placeIDResponse = response.body();
                    if (placeIDResponse.getResult() != null) {
                        // Passing null as the style gives the full prediction text with no
                        // highlight spans.
                        pickupAddressStr = predictions.getFullText(null).toString();
                        pickupLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                        pickupLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                        latitudeET.setText(decimalFormat(placeIDResponse.getResult().getGeometry().getLocation().getLat()));
                        longitudeET.setText(decimalFormat(placeIDResponse.getResult().getGeometry().getLocation().getLng()));
                        // updateMap replaces the stop marker and rewrites both coordinate fields
                        // to seven decimals, overwriting the values set just above.
                        updateMap(pickupLatStr, pickupLonStr);
                        pickupPointActivityTV.setText(pickupAddressStr);

                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                    }
                } else {
                    // An unsuccessful HTTP status shows a generic message, while a missing result
                    // shows the place-not-found message.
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
     * function used for search location name from user to get autocomplete list
     *
     * @param s
     */
    private void serarchLocationApi(String s) {

        // A single typed character sends no request; with two or more, every call sends a fresh
        // autocomplete query.
        if (s.length() >= 2) {
            // Create a new token for the autocomplete session.
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
            // The search is biased toward a fixed centre with a 10 km radius, which toBounds turns
            // into a square; bias only ranks results, while setCountry limits them to one country
            // code.
            LatLng currentLatLng = new LatLng(18.0072, 79.5584);
            double radiusInMeters = 10000.0;
            LatLngBounds latLngBounds = toBounds(currentLatLng, radiusInMeters);
// Use the builder to create a FindAutocompletePredictionsRequest.
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    // Call either setLocationBias() OR setLocationRestriction().
                    .setLocationBias(RectangularBounds.newInstance(latLngBounds))
                    .setCountry("IN")
                    .setSessionToken(token)
                    .setQuery(s)
                    .build();
            placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onSuccess(FindAutocompletePredictionsResponse response) {
                    // Copies the predictions into a new list before handing them on for display.
                    List<AutocompletePrediction> predictions = new ArrayList<>();
                    predictions.clear();
                    predictions.addAll(response.getAutocompletePredictions());
                    handleLocationsData(predictions);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                    }
                    // Every failure, whether an ApiException or not, shows the same generic toast.
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            });
        }
    }

    /**
     * function used to handle autocomplete for location search
     *
     * @param predictions
     */
    private void handleLocationsData(List<AutocompletePrediction> predictions) {
        // An empty or null prediction list leaves the previous suggestions and adapter in place.
        if (predictions != null && predictions.size() > 0) {
            locationsList = new ArrayList<>();
            locationsList.clear();
            locationsNameList.clear();
            locationsList.addAll(predictions);
            for (int i = 0; i < locationsList.size(); i++) {
                String primaryModalData = predictions.get(i).getPrimaryText(null).toString();
                String secondaryModalData = predictions.get(i).getSecondaryText(null).toString();
                // Primary and secondary text are joined with nothing between them; for example,
                // Park and Main Road become ParkMain Road, and these exact strings are what
                // onItemClick searches for.
                locationsNameList.add(primaryModalData + secondaryModalData);
            }
            // A new adapter is attached on every result set, so the dropdown always reflects the
            // latest query.
            locationsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, locationsNameList);
            aut_stop.setAdapter(locationsAdapter);
        }

    }

    /**
     * Builds a square whose corners lie radius times the square root of two from the centre, at
     * bearings 225 and 45 degrees. For 10000 m each corner is about 14142 m away, giving a box
     * roughly 20 km on a side.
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
     * function used to get shared preference values
     */
    private void getSharedPrefs() {
        // Missing keys read as empty strings, so later header and request values are empty rather
        // than null.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");
    }

    /**
     * function used for map initialize
     */
    private void map_call() {
        // Touching the map fragment tells the enclosing ScrollView not to intercept the gesture,
        // so the map can be panned inside the scrolling page.
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.fleetowner_stops_map);
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {

                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
        // Map setup continues in onMapReady once the map is available.
        mapFragment.getMapAsync(SettingsAddStopsActivity.this);
    }

    /**
     * function used to get Click Events values
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        // Dispatches taps on the save, back, coordinate-search, name-search and current-location
        // views by id.
        if (v.getId() == R.id.add_stops_rl) {
            validateAddStopDetails();
        } else if (v.getId() == R.id.ib_back) {
            sendResultToBack();
        } else if (v.getId() == R.id.search_location_rl) {
            // Coordinates typed by hand become the stop: the marker moves, the fields are
            // normalised, and a reverse geocode fills the address label.
            String latitude = latitudeET.getText().toString();
            String longitude = longitudeET.getText().toString();
            if ((!latitude.isEmpty()) && (!longitude.isEmpty())) {
                Helper.hideKeyboard(this);
                // Clearing the flag keeps a later location fix from overriding the typed position.
                isCurrentLocation = false;
                updateMap(latitude, longitude);
                PickAddressApiHere(latitude + "," + longitude);

            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_select_latlng));
            }
        } else if (v.getId() == R.id.search_location_name_rl) {
            // The search button re-runs the suggestion lookup for the current text instead of
            // resolving a place directly.
            String loc = aut_stop.getText().toString();
            if ((!loc.isEmpty())) {
                Helper.hideKeyboard(this);
                serarchLocationApi(loc);

            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_enter_location_name));
            }
        } else if (v.getId() == R.id.use_current_loc_tv) {
            // Marks the next available fix for use; if a location is already known, it is applied
            // immediately.
            isCurrentLocation = true;
            useCurrentLocation();
        } else if (v.getId() == R.id.use_current_loc_tv) {
            isCurrentLocation = true;
            useCurrentLocation();
        }


    }

    /**
     * function used for update map at the given location
     *
     * @param latitude  - latitude
     * @param longitude - longitude
     */
    private void updateMap(String latitude, String longitude) {
        // Nothing happens before the map is ready, and text that does not parse as a number throws
        // inside the try and is only logged.
        try {
            if (mMap != null) {
                if (stopsMarker != null)
                    stopsMarker.remove();
                MarkerOptions options = new MarkerOptions();
                LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                options.position(latLng);
                // The stop marker is draggable, so dragging it reports through onMarkerDragEnd.
                options.title("Source");
                options.draggable(true);
                options.icon(BitmapDescriptorFactory.fromBitmap(ImageUtil.getMarkerBitmapFromViewTouch(R.drawable.ic_icon_touchpoint, "S", mcontext)));
                stopsMarker = mMap.addMarker(options.draggable(true));
                // The fields are rewritten from the parsed position, so typed input such as 17.5
                // is shown as 17.5000000.
                latitudeET.setText(decimalFormat(options.getPosition().latitude));
                longitudeET.setText(decimalFormat(options.getPosition().longitude));
                latitudeET.clearFocus();
                longitudeET.clearFocus();
                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                mMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
                // After the zoom to 12, animateCameraZoomMap may replace that view with bounds
                // covering the source, stop and destination markers.
                animateCameraZoomMap(latLng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * function used to validate add stop details
     */
    private void validateAddStopDetails() {
        // Checks run in order and only the first failure is reported: missing name, then missing
        // latitude, then missing longitude; network connectivity is checked only after all three
        // pass.
        String latitude = latitudeET.getText().toString();
        String longitude = longitudeET.getText().toString();

        stopName = stopNameET.getText().toString();
        // The trim happens after the empty check, so a name of only spaces trims to empty and
        // fails the next check.
        if (stopName == null || stopName.isEmpty()) {
            stopName = "";
        } else {
            stopName = stopNameET.getText().toString().trim();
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

    /**
     * function used for api call
     */
    private void addStopApiCall() {
        // Posts the stop with the typed coordinates, description, resolved address and stop type;
        // the result updates both stop lists, the list view and the map.
        showProgressDialog();
        CreateStopsRequest createStopsRequest = new CreateStopsRequest();
        // The visible name field is sent as erpcode further down, while name itself goes out
        // empty.
        createStopsRequest.setName("");
        createStopsRequest.setLat(latitudeET.getText().toString());
        createStopsRequest.setLng(longitudeET.getText().toString());
        createStopsRequest.setDescription(stopDescET.getText().toString());
        createStopsRequest.setUserid(userIDStr);
        createStopsRequest.setLocation(pickupAddressStr);
        // Used when callStopsTypes has not filled the type, for example before its response
        // arrives or when no entry matched.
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
        createStopsRequest.setErpcode(stopName);
        // The stop is sent without a geofence: the flag is false and the geofence has empty
        // coordinates and radius 0.
        Geofence geofence = new Geofence();
        geofence.setLat("");
        geofence.set_long("");
        geofence.setRadius(0);
        createStopsRequest.setGeofence(geofence);

        // Standard backend headers: a JSON body, a bearer token from preferences, and the user id
        // repeated as tokenuserid.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<CreateStopsResponse> call = retrofitService.handleCreateStopRequestCall(createStopsRequest, headerMap);
        call.enqueue(new Callback<CreateStopsResponse>() {
            @Override
            public void onResponse(Call<CreateStopsResponse> call, Response<CreateStopsResponse> response) {

                try {
                    CreateStopsResponse createStopsResponse = response.body();
                    if (createStopsResponse != null) {
                        // Status here is the status field inside the response body, not the HTTP
                        // code.
                        if (createStopsResponse.getStatus() == 200) {
                            callStopsStatus("STOP", createStopsResponse.getMessage(), createStopsResponse.getStatus(), false);
                            // Counts the new stop before the adapter is rebuilt, so the adapter
                            // receives the updated total.
                            AdapterSize += 1;
                            details = createStopsResponse.getDetails();
                            if (details != null) {
                                // Stops created here are marked as route points; only those saved
                                // with the box ticked are checked and drawn on the route.
                                details.setRoutePOI(true);
                                if (addtoRouteFlag) {
                                    details.setChecked(1);
                                    selectedStopsList.add(details);
                                } else {
                                    details.setChecked(0);
                                }
                                detailsList.add(details);
                            }
                            // The adapter is rebuilt from detailsList, and then clearText redraws
                            // the map, which now includes the new stop if it was added to the
                            // route.
                            handlingRecyclerview();
                            clearText();
                        } else if (createStopsResponse.getStatus() == 401) {
                            // An expired token starts a token refresh; the create request itself
                            // is not sent again here.
                            getTokenRequest();
                        } else {
                            callStopsStatus("STOP", createStopsResponse.getMessage(), createStopsResponse.getStatus(), false);
                        }

                    } else {
                        // A missing body shows the status dialog with status 0 and the response
                        // flag set.
                        callStopsStatus("STOP", "Something went wrong", 0, true);
                    }
                    // The progress dialog is dismissed after whichever body branch ran.
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<CreateStopsResponse> call, Throwable t) {
                // Network or parsing failures hide the progress dialog and show a message built
                // from the error and the request URL.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * function used to clear text
     */
    private void clearText() {
        // Redraws the route first so that a stop just added to selectedStopsList appears, then
        // resets every input for the next stop.
        onLoadMap(mMap);
        if (stopsMarker != null)
            stopsMarker.remove();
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
        // Unticking also resets addtoRouteFlag through the checkbox listener.
        addtoRouteCB.setChecked(false);

    }

    /**
     * function to used to call delete stop api
     *
     * @param id       - id
     * @param position - position
     */
    private void deleteStopApiCall(String id, int position) {
        // Deletes by server id; position is the adapter index, and it is used to remove the
        // matching row locally once the server confirms.
        showProgressDialog();
        DeleteStopsRequest deleteStopsRequest = new DeleteStopsRequest();
        deleteStopsRequest.setId(id);
        deleteStopsRequest.setUserid(userIDStr);
        deleteStopsRequest.setAdminId(adminUsernameStr);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<DeleteStopsResponse> call = retrofitService.handledeleteStopRequestCall(deleteStopsRequest, headerMap);
        call.enqueue(new Callback<DeleteStopsResponse>() {
            @Override
            public void onResponse(Call<DeleteStopsResponse> call, Response<DeleteStopsResponse> response) {

                try {
                    DeleteStopsResponse deleteStopsResponse = response.body();
                    if (deleteStopsResponse != null) {
                        if (deleteStopsResponse.getStatus() == 200) {
                            callStopsStatus("STOP", deleteStopsResponse.getMessage(), deleteStopsResponse.getStatus(), false);
                            // Removes by index, so position must still match detailsList when the
                            // response arrives.
                            detailsList.remove(position);
                            // If the stop was also on the route, it is dropped there and the map
                            // is redrawn without it.
                            checkStopAndDelete(id);
                            addStopListAdapter.notifyItemRemoved(position);
                            // Rebinds the rows after the removed one so their positions reported
                            // to the delete callback stay current.
                            addStopListAdapter.notifyItemRangeChanged(position, detailsList.size());
                        } else if (deleteStopsResponse.getStatus() != 401) {
                            callStopsStatus("STOP", deleteStopsResponse.getMessage(), deleteStopsResponse.getStatus(), false);
                        }

                    } else {
                        // A missing body shows the status dialog with status 0, without the
                        // response flag set.
                        callStopsStatus("STOP", "Something went wrong", 0, false);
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

    /**
     * function used to check Details List
     *
     * @param id - id
     */
    private void checkStopAndDelete(String id) {
        // Compares server ids, skipping entries where either id is null; each match removes that
        // entry and clears and redraws the map.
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

    /**
     * function used to handle Adapter data
     */
    private void handlingRecyclerview() {
        try {
            // A new adapter and layout manager are created on every call rather than updating the
            // existing adapter.
            addStopListAdapter = new AddStopAdapter(detailsList, addStopInterface, AdapterSize);
            layoutManager = new LinearLayoutManager(mcontext,
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(addStopListAdapter);
            addStopListAdapter.notifyDataSetChanged();
            // Scrolls toward the end of the list so the newest stop is in view.
            recyclerView.scrollToPosition(detailsList.size());
            // Applies the saved layout state to the new layout manager.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * function used to add getDetails
     */
    AddStopInterface addStopInterface = new AddStopInterface() {
        // The adapter reports a delete request with the item and its row index, which go straight
        // to the delete call.
        @Override
        public void getDetails(Details details, int position) {
            deleteStopApiCall(details.getId(), position);
        }
    };

    /**
     * function used for Marker drag interface
     *
     * @param marker - marker
     */
    @Override
    public void onMarkerDrag(@NonNull Marker marker) {

    }

    /**
     * function used when the marker drag ends
     *
     * @param marker - marker
     */
    @Override
    public void onMarkerDragEnd(@NonNull Marker marker) {
        // The drag listener is set on the whole map, so dragging any marker, including the
        // draggable source and route markers, ends up here and moves the stop fields and address
        // to the new position.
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

    /**
     * function used for Marker drag start interface
     *
     * @param marker - marker
     */
    @Override
    public void onMarkerDragStart(@NonNull Marker marker) {

    }

    /**
     * function used for map ready state
     *
     * @param googleMap - map
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Registers the drag and tap handlers, waits for the map to finish loading before drawing
        // the route, and then starts the location check.
        mMap = googleMap;
        mMap.setOnMarkerDragListener(SettingsAddStopsActivity.this);
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The route is drawn only when all four end-point values are present and
                // non-empty.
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
        // A tap places the stop there, replacing any earlier stop marker, and looks up the address
        // for that point.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                try {
                    // A manual tap takes priority over later location fixes.
                    isCurrentLocation = false;
                    if (stopsMarker != null)
                        stopsMarker.remove();
                    MarkerOptions options = new MarkerOptions();
                    options.position(point);
                    options.title("Stop");
                    options.draggable(true);
                    options.icon(BitmapDescriptorFactory.fromBitmap(ImageUtil.getMarkerBitmapFromViewTouch(R.drawable.ic_icon_touchpoint, "S", mcontext)));
                    stopsMarker = mMap.addMarker(options.draggable(true));
                    pickupLatStr = String.valueOf(options.getPosition().latitude);
                    pickupLonStr = String.valueOf(options.getPosition().longitude);
                    PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
                    latitudeET.setText(decimalFormat(options.getPosition().latitude));
                    longitudeET.setText(decimalFormat(options.getPosition().longitude));
                    animateCameraZoomMap(point);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The location check waits until the map is ready, because updateMap does nothing while
        // mMap is null.
        isEnableLocationService();
    }

    /**
     * function used for get location details
     *
     * @param latlng
     */
    private void PickAddressApiHere(String latlng) {

        // Reverse-geocodes a lat,lng string; the first result's formatted address becomes the stop
        // address.
        Call<GeocodeResponse> call = mapretrofitService.getGeoCallApi(latlng, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse geocodeResponse = response.body();
                if (geocodeResponse != null) {
                    try {
                        // An empty result list makes get(0) throw, which is caught below and
                        // clears the address label.
                        List<Result> resultsList = response.body().getResults();
                        String pickupAddreess = resultsList.get(0).getFormattedAddress();
                        pickupAddressStr = pickupAddreess;
                        pickupPointActivityTV.setText(pickupAddressStr);
                        Result result = geocodeResponse.getResults().get(0);
                        AddressComponent addressComponent = result.getAddressComponents().get(0);
                        String susLocality = addressComponent.getLongName();
                        // Only when the first component has a long name are all components
                        // scanned; the last one tagged administrative_area_level_1 sets
                        // pickupStateStr.
                        if (susLocality != null) {
                            for (int i = 0; i < result.getAddressComponents().size(); i++) {
                                for (String type : result.getAddressComponents().get(i).getTypes()) {
                                    if (type.equalsIgnoreCase("administrative_area_level_1")) {
                                        pickupStateStr = result.getAddressComponents().get(i).getLongName();
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                        pickupPointActivityTV.setText("");
                        exception.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                t.printStackTrace();
                // A failed call leaves the previous address label in place and shows the error
                // message.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * function used to call Stop Types
     */
    private void callStopsTypes() {
        // Fetches lookup values for one fixed type key and keeps the first entry whose value
        // equals Stop, ignoring case; if none matches, the stop type stays empty and the save
        // defaults apply.
        showProgressDialog();
        List<String> typeList = new ArrayList<String>();
        typeList.add("9bdb68b7-5ba4-11eb-8e2b-005056af269b");
        GetDrivedTypeRequest getDrivedTypeRequest = new GetDrivedTypeRequest();
        getDrivedTypeRequest.setType(typeList);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        Call<GetDrivedTypeResponse> call = retrofitService.getTypeCall(getDrivedTypeRequest, headerMap);
        call.enqueue(new Callback<GetDrivedTypeResponse>() {
            @Override
            public void onResponse(Call<GetDrivedTypeResponse> call, Response<GetDrivedTypeResponse> response) {

                try {
                    GetDrivedTypeResponse respnse = response.body();
                    if (respnse != null) {
                        if (respnse.getStatus() == 200) {
                            if (respnse.getData() != null && respnse.getData().size() > 0) {
                                // Only the first data group's value list is searched.
                                if (respnse.getData().get(0).getLvdata() != null && respnse.getData().get(0).getLvdata().size() > 0) {

                                    List<Lvdata> dataList = new ArrayList<>();
                                    dataList.clear();
                                    dataList.addAll(respnse.getData().get(0).getLvdata());
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (dataList.get(i).getLkpval() != null && !dataList.get(i).getLkpval().isEmpty()) {
                                            if (dataList.get(i).getLkpval().equalsIgnoreCase("Stop")) {
                                                stopsTypeId = dataList.get(i).getId();
                                                stopsTypeDesc = dataList.get(i).getLkpval();
                                                // Stops at the first match, so later entries
                                                // labelled Stop are ignored.
                                                break;
                                            }

                                        }

                                    }
                                }
                            }
                        }
                    } else {
                        // Only a missing body is reported; a non-200 status, or a list with no
                        // Stop entry, passes silently.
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

    /**
     * function used to send Adapter ArrayList data to back stack previous class
     */
    private void sendResultToBack() {

        try {
            // Returns detailsList, the stops created on this screen, together with its size as a
            // string, then closes the activity.
            Intent intent = new Intent();
            intent.putExtra("stopsSize", "" + detailsList.size());
            intent.putParcelableArrayListExtra("stops", detailsList);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * function used to show progress dialog
     */
    public void showProgressDialog() {
        // Both progress helpers ignore calls made before the dialog exists.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * function used to hide progress dialog
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * function used to draw Normal Polyline
     *
     * @param googleMap - map
     */
    private void drawNormalPolyline(GoogleMap googleMap) {
        // Used when no stops are selected: it adds the red destination marker and requests a
        // single route from origin to destination.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr)));
        markerOptions.draggable(true);
        markerOptions.title(destinationAddressStr);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        destinationMarker = googleMap.addMarker(markerOptions);
        String origin = originLatStr.concat(",").concat(originLonStr);
        String destination = destinationLatStr.concat(",").concat(destinationLonStr);
        callRoutePolylinePoints(origin, destination, MODE, googleMap);
    }

    /**
     * function used to call route Polyliline Points
     *
     * @param origin      - origin
     * @param destination - destination
     * @param mode        - mode
     * @param googleMap   - map
     */
    private void callRoutePolylinePoints(String origin, String destination, String mode, GoogleMap googleMap) {
        // Captures the redraw count at request time so that answers from an older redraw are
        // ignored when they arrive.
        final int generation = routeGeneration;
        Call<PolylinePointsResponse> call = distanceMatrixRetrofitService.getOverviewPolylinePoints(origin, destination, mode, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {
                if (generation != routeGeneration) {
                    return;
                }
                if (response.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = response.body();
                    // Only a body status of OK leads to drawing; a missing status or an
                    // unsuccessful HTTP response shows the could-not-fetch message.
                    if (polylinePointsResponse.getStatus() != null) {
                        if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                            if (polylinePointsResponse.getStatus() != null) {
                                if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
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
                // Transport failures show the error message, and no line is drawn for that leg.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * function used to draw poly line
     *
     * @param response  - response
     * @param googleMap - map
     */
    private void drawPolyline(@NonNull Response<PolylinePointsResponse> response, GoogleMap googleMap) {
        // Decodes the encoded overview polyline of the first route and draws it 10 px wide; a
        // response with no routes throws and is only logged.
        if (response.body() != null) {
            try {
                List<Routes> routesList = response.body().getRoutes();
                String points = routesList.get(0).getOverviewPolyline().getPoints();
                googleMap.addPolyline(new PolylineOptions()
                        .addAll(PolyUtil.decode(points))
                        .width(10)
                        .color(ContextCompat.getColor(mcontext, R.color.poly_line)));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * function used to animate Camera Zoom Map
     *
     * @param point - lat
     */
    private void animateCameraZoomMap(LatLng point) {

        // Fits the camera to whichever of the source, stop and destination markers exist.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (sourceMarker != null) {
            counter_endPoints += 1;
            builder.include(sourceMarker.getPosition());
        }
        if (stopsMarker != null) {
            counter_endPoints += 1;
            builder.include(stopsMarker.getPosition());
        }
        if (destinationMarker != null) {
            counter_endPoints += 1;
            builder.include(destinationMarker.getPosition());
        }
        if (counter_endPoints > 0) {
            LatLngBounds bounds = builder.build();
            // The 100 px padding keeps markers away from the map edges.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);
            mMap.animateCamera(cu);
        } else {
            // Used only while counter_endPoints is still zero; it centres on the given point at
            // zoom 12 over 2000 ms.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(point));
            mMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
        }

    }

    /**
     * function used to load map
     *
     * @param googleMap - map
     */
    private void onLoadMap(GoogleMap googleMap) {
        try {
            // Clears everything from the map, then redraws the source, the numbered stops, the
            // destination and one route leg per segment; the counter bump makes answers from
            // earlier redraws stale.
            googleMap.clear();
            routeGeneration++;
            if (sourceMarker != null)
                sourceMarker.remove();
            LatLng latLng = new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title("Source Position");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            // The green source marker is always drawn from the origin strings; a parse failure
            // there jumps to the catch and nothing else is drawn.
            sourceMarker = googleMap.addMarker(markerOptions.draggable(true));
            if (destinationMarker != null)
                destinationMarker.remove();
            // With selected stops, the route is requested leg by leg; for stops A and B that gives
            // three requests: origin to A, A to B, and B to destination.
            if (selectedStopsList != null && selectedStopsList.size() > 0) {
                size = selectedStopsList.size();
                new_point = originLatStr.concat(",").concat(originLonStr);
                for (int i = 0; i < selectedStopsList.size(); i++) {
                    // Stops with missing, empty or literal 0.0 coordinates are skipped, so they
                    // get no marker and no leg, and the chain passes straight from the previous
                    // point to the next valid stop.
                    if (selectedStopsList.get(i).getLat() != null && selectedStopsList.get(i).getLng() != null
                            && !selectedStopsList.get(i).getLat().isEmpty() && !selectedStopsList.get(i).getLng().isEmpty()
                            && !selectedStopsList.get(i).getLat().equals("0.0") && !selectedStopsList.get(i).getLng().equals("0.0")) {
                        // Numbers come from the list index, so skipping the second of three stops
                        // leaves markers labelled 1 and 3.
                        addTouchPointMarker(googleMap, new LatLng(Double.parseDouble(selectedStopsList.get(i).getLat()), Double.parseDouble(selectedStopsList.get(i).getLng())),
                                selectedStopsList.get(i).getName(), selectedStopsList.get(i).getStoptypedesc(), String.valueOf((i + 1)));

                        // Each stop's leg starts at the previous drawn stop, or at the origin,
                        // where new_point starts, so the legs join into one chain.
                        from = new_point;
                        to = selectedStopsList.get(i).getLat().concat(",").concat(selectedStopsList.get(i).getLng());
                        new_point = to;

                        callRoutePolylinePoints(from, to, MODE, googleMap);
                    }

                }
                // The last leg runs from the final drawn stop, or from the origin if none was
                // drawn, to the destination.
                from = new_point;
                to = destinationLatStr.concat(",").concat(destinationLonStr);
                MarkerOptions markerOptions1 = new MarkerOptions();
                markerOptions1.position(new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr)));
                markerOptions1.draggable(true);
                markerOptions1.title("Destination Position");
                markerOptions1.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                destinationMarker = googleMap.addMarker(markerOptions1);
                // Legs are separate requests, so their lines may arrive and be drawn in any order.
                callRoutePolylinePoints(from, to, MODE, googleMap);

            } else {
                // With no selected stops, a single origin-to-destination route is drawn instead.
                size = 0;
                drawNormalPolyline(googleMap);
            }
            // After the marker setup, the camera is first centred on the origin at zoom 12 and
            // then fitted to the marker bounds.
            LatLng point = new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(point));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
            animateCameraZoomMap(point);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * function used to add Touch Point Marker
     *
     * @param googleMap - map
     * @param latLng    - lat
     * @param name      - name
     * @param desc      - desc
     * @param pos       - pos
     */
    private void addTouchPointMarker(GoogleMap googleMap, LatLng latLng, String name, String desc, String pos) {
        // Route stop markers show the stop name as title, the stop type as snippet and the route
        // number on the icon.
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.title(name);
        options.snippet(desc);
        options.icon(BitmapDescriptorFactory.fromBitmap(Helper.getMarkerBitmapFromViewTouch(mcontext, R.drawable.ic_icon_touchpoint, pos)));
        googleMap.addMarker(options.draggable(true));
    }

    /**
     * function used to show Add Stops Status Dialog
     *
     * @param type      - type
     * @param message   - message
     * @param status    - status
     * @param isGoogles - is response
     */
    private void callStopsStatus(String type, String message, int status, boolean isGoogles) {
        // Shows the outcome of a stop request in a bottom-sheet styled dialog that the user cannot
        // cancel by tapping outside.
        try {

            //Passing Data to Dialog
            Bundle data = new Bundle();
            // The dialog reads these keys from its arguments.
            data.putString("TYPE", type);
            data.putString("MESSEGE", message);
            data.putInt("STATUS", status);
            data.putBoolean("IS_RESPONSE", isGoogles);
            //Open Dailog
            VehicleCreationStatusDialog creationStatusDialog = new VehicleCreationStatusDialog();
            creationStatusDialog.setArguments(data);
            creationStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            creationStatusDialog.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // An earlier fragment tagged AddStop is removed in the same transaction before the new
            // dialog is shown.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("AddStop");
            if (prev != null) {
                ft.remove(prev);
            }
            // The dialog goes on the back stack, so back dismisses it before reaching the
            // activity.
            ft.addToBackStack(null);
            creationStatusDialog.show(ft, "Add Stop");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * function used to update Location
     *
     * @param location - location
     */
    public void updateLocation(Location location) {
        // Moves the stop marker to the fix and looks up its address.
        String lat = String.valueOf(location.getLatitude());
        String lng = String.valueOf(location.getLongitude());
        if ((!lat.isEmpty()) && (!lng.isEmpty())) {
            updateMap(lat, lng);
            PickAddressApiHere(lat + "," + lng);
        }

    }

    /**
     * function used to check that location service is enabled
     */
    private void isEnableLocationService() {
        // Takes one of three paths: both providers off prompts for settings with request 23;
        // otherwise a missing permission is requested with request 24; and with permission
        // granted, updates start immediately.
        if (lm == null)
            lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        boolean isCheckGPSEnable = false;
        boolean isCheckNetworkEnable = false;
        try {
            // A provider check that throws counts as disabled.
            isCheckGPSEnable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            isCheckNetworkEnable = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (!isCheckGPSEnable && !isCheckNetworkEnable) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SettingsAddStopsActivity.this);
            dialog.setCancelable(false);
            dialog.setMessage("Do you want to access your location?");
            dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    // Returning from settings lands in onActivityResult with request 23, whatever
                    // the user changed there.
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 23);
                }
            });
            dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    // Declining leaves location off; the user can still place stops by hand.
                    Toast.makeText(getApplicationContext(), "Sorry we can't fetch your location", Toast.LENGTH_LONG).show();
                }
            });
            dialog.create().show();
        } else {
            if (checkAndRequestPermissions()) {
                getLocation();
            }
        }

    }

    /**
     * Activity Result Method
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the settings screen, permission is checked again, and updates start only if it is
        // already granted.
        switch (requestCode) {
            case 23: {
                if (checkAndRequestPermissions()) {
                    getLocation();
                }
            }
        }

    }

    /**
     * Permission Result Method
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 24:

                // Updates start only when exactly one result came back and it was granted.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (checkAndRequestPermissions()) {
                        getLocation();
                    }
                }
        }

    }

    public boolean checkAndRequestPermissions() {

        // Returns true only when fine location is granted; otherwise it starts the request with
        // code 24 and returns false, and onRequestPermissionsResult continues the flow.
        int locationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                    (new String[0]), 24);
            return false;
        }
        return true;
    }

    /**
     * function used to get last known location
     */
    private void getLastKnownLocation() {
        // Seeds currentLocation from the last fix of the best provider, chosen from all providers
        // because enabledOnly is false, so a stop can be placed before any new fix arrives.
        Criteria criteria = new Criteria();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (lm != null) {
            // The best-provider lookup may name a provider that has no stored fix; then location
            // is null and nothing changes.
            Location location = lm.getLastKnownLocation(lm.getBestProvider(criteria, false));
            if (location != null) {
                currentLocation = location;
                if (isCurrentLocation)
                    useCurrentLocation();
            }
        }

    }

    /**
     * function used to request location updates
     */
    private void getLocation() {
        // Seeds from the last known fix, then subscribes to live updates.
        getLastKnownLocation();
        if (locationListener == null) {
            // The listener is created once and reused, so removeUpdates in onPause and onDestroy
            // unregisters the same object.
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location != null) {
                        currentLocation = location;
                        if (isCurrentLocation)
                            useCurrentLocation();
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

        // Either fine or coarse permission is enough to subscribe.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        boolean isGpsProviderEnabled = false;
        boolean isNetworkProviderEnabled = false;
        try {
            isGpsProviderEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            isNetworkProviderEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // GPS is preferred over the network provider; updates arrive at most every 2000 ms and
        // after at least 10 m of movement.
        if (isGpsProviderEnabled) {
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListener);
        } else if (isNetworkProviderEnabled) {
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 10, locationListener);
        }


    }

    /**
     * function used for use current location
     */
    private void useCurrentLocation() {
        // Uses the known fix once and then clears the flag; with no fix yet, it goes back through
        // the provider and permission checks.
        if (currentLocation != null) {
            updateLocation(currentLocation);
            isCurrentLocation = false;
        } else {
            isEnableLocationService();
        }

    }

    /**
     * function used to remove location updates
     */
    private void removeLocatatioUpdates() {
        // Stops updates when the activity pauses or is destroyed; only a later getLocation call
        // subscribes again.
        if (lm != null && locationListener != null) {
            lm.removeUpdates(locationListener);
        }
    }

    @Override
    public void onPause() {
        removeLocatatioUpdates();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        removeLocatatioUpdates();
        super.onDestroy();
    }

    /**
     * function used for decimal format
     *
     * @param latlng
     */
    private String decimalFormat(double latlng) {
        // Locale.US keeps the decimal point as a dot whatever the device language; for example,
        // 17.98765432 becomes 17.9876543.
        return String.format(Locale.US, "%.7f", latlng);
    }
    /*
    Handling Token life cycle
     */
    /**
     * token request initialized
     */
    private void getTokenRequest() {
        // Builds a token request from stored login details and hands it to the shared token helper
        // along with getAccesTokenInterface.
        CryptoUtil cryptoUtil = new CryptoUtil();
        try {
            //decording =enCrypted Value
            if ((String) Paper.book().read("valOne") != null && !((String) Paper.book().read("valOne")).isEmpty()) {
                decString = cryptoUtil.decrypt("CRYPTO_KEY_PLACEHOLDER", (String) Paper.book().read("valOne"));
            }

            TokenRequest tokenRequest = new TokenRequest();
            // loginType 0 sends the mobile number and 1 sends the login email as mno; any other
            // value leaves mno unset.
            if (loginType.equalsIgnoreCase("0")) {
                tokenRequest.setMno(mobileNoStr);
            }
            if (loginType.equalsIgnoreCase("1")) {
                tokenRequest.setMno(loggedInEmail);
            }
            tokenRequest.setPasscode(decString);
            tokenRequest.setType(loginType);
            tokenRequest.setAppsource("jhsandroid");
            tokenRequest.setAppversion("6.5.2");
            CallGetTokenComman.getCommonToken(tokenRequest, commonRetrofitService, mcontext, getAccesTokenInterface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Callback passed to CallGetTokenComman.getCommonToken by getTokenRequest.
     */
    GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {

    };
}
