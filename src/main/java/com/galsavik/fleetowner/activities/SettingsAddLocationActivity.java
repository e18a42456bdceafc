/*
 * Lets the user create a location (stop) or edit an existing one. The point can come from a map
 * tap, typed coordinates, a Places autocomplete search or the device's current position. The user
 * also fills in code, contact, radius and assigned users, and a create or update request is sent.
 * The TYPE extra read at launch picks the mode: "Edit Location" prefills the form from the
 * EDIT_LOCATION parcel, stops the automatic current-location lookup and routes saving to the
 * update call. Map callbacks, geocoding replies and the save builders share the coordinate strings
 * in fields, but the save sends the latitude and longitude text boxes. Users move from a popup
 * into a pending list and then, on Assign, into the assigned list; on update, stored users no
 * longer assigned are sent as a deassign list.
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.maps.android.SphericalUtil;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallGetTokenComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.add_location.SelectedUsersAdapter;
import com.galsavik.fleetowner.adapters.add_location.UserSelectionAdapter;
import com.galsavik.fleetowner.adapters.add_location.UsersInterface;
import com.galsavik.fleetowner.adapters.add_location.UsersRemoveInterface;
import com.galsavik.fleetowner.assignentity.model.Details;
import com.galsavik.fleetowner.assignentity.model.UserDetailsRequest;
import com.galsavik.fleetowner.assignentity.model.UserDetailsResponse;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.models.common.CommonResponse;
import com.galsavik.fleetowner.models.entityOnboardSaveLocation.EntityOnboardSaveLocationReq;
import com.galsavik.fleetowner.models.entityOnboardUpdateLocation.EntityOnboardUpdateLocationReq;
import com.galsavik.fleetowner.models.geocode.AddressComponent;
import com.galsavik.fleetowner.models.geocode.GeocodeResponse;
import com.galsavik.fleetowner.models.geocode.Result;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.get_drived_type.Lvdata;
import com.galsavik.fleetowner.models.get_stops.Geofence;
import com.galsavik.fleetowner.models.location.Data;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity serves both modes. onClick dispatches on view id for every view wired in
 * initListeners, onMapReady sets up the map's own listeners, and the marker drag callbacks take a
 * dropped marker's position as the new point.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "deprecation", "unused"})
public class SettingsAddLocationActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback,
        GoogleMap.OnMarkerDragListener {
    // Created lazily by isEnableLocationService; getLocation, getLastKnownLocation and
    // removeLocatatioUpdates reuse the same instance.
    LocationManager lm;
    // Created once by getLocation and kept, so onPause and onDestroy can unregister the same
    // instance that was registered.
    LocationListener locationListener;
    // Latest fix, from the cached last-known location or from the listener. While it is null,
    // useCurrentLocation restarts the provider and permission check instead of placing a point.
    Location currentLocation;
    TextView LocationHeaderTv;
    CheckBox locationUnAuthorisedPoiCB;
    RelativeLayout searchLocationRL, searchLocationNameRL;
    Button locationSaveBtn, locationCancelBtn;
    AutoCompleteTextView aut_stop;
    ImageButton backIB;
    EditText latitudeET, longitudeET;
    TextView pickupPointActivityTV;
    EditText stopNameET, locationERPCodeEt, locationEmailEt, locationPnoeEt, locationRadiusEt;
    TextView locationUserEt;
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            adminUsernameStr = "";
    // pickupLatStr and pickupLonStr hold the chosen point at full double precision, and
    // pickupAddressStr is the address sent as the request's location. stopsTypeId and
    // stopsTypeDesc come from callStopsTypes; when they are still empty at save time, the save
    // builders use fixed fallbacks.
    String pickupAddressStr = "", pickupStateStr = "", pickupLatStr = "", pickupLonStr = "", stopsTypeId = "", stopsTypeDesc = "";
    private Context mcontext;
    Activity activity;
    RetrofitService mapretrofitService, retrofitService;
    GRetrofitService distanceMatrixRetrofitService, placeIDRetrofitService;
    PlacesClient placesClient;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    PopupWindow usersPopupWindow;
    ScrollView scrollView;
    // Location passed in EDIT_LOCATION. When present it prefills the form, and its user id list
    // both seeds the assigned users and serves as the baseline for the deassign list on update.
    Data data;
    GifProgressDialog progressDialog;
    // Sent back to the caller by sendResultToBack as the stops extra, together with its size as a
    // string.
    private ArrayList<com.galsavik.fleetowner.models.add_stops.Details> detailsList = new ArrayList<>();
    private GoogleMap mMap;
    // stopsMarker is the draggable point placed by taps, typed coordinates or the current
    // location. sourceMarker is the green marker drawn by onLoadMap. animateCameraZoomMap fits the
    // camera around whichever of the three is non-null.
    Marker destinationMarker, sourceMarker, stopsMarker;
    //EndPoints
    int counter_endPoints = 0;
    int AdapterSize = 0;
    // locationsNameList and locationsList are rebuilt together in handleLocationsData, so name i
    // always belongs to prediction i; the suggestion click handler depends on this pairing.
    private List<String> locationsNameList = new ArrayList<>();
    private ArrayAdapter<String> locationsAdapter;
    List<AutocompletePrediction> locationsList = new ArrayList<>();
    // originLatStr and originLonStr give the centre that onLoadMap draws. In edit mode they are
    // copied from the current point before each onLoadMap call; animateCamera and onMapLoaded also
    // test them together with the destination strings.
    String originLatStr = "", originLonStr = "", destinationLatStr = "",
            destinationLonStr = "", destinationAddressStr = "";
    String MODE = "driving";
    // Kept equal to the unauthorised checkbox by its listener and sent as isUnauthorized on both
    // create and update.
    boolean unAuthorisedPoiFlag = false;
    // TYPE extra. Almost every check compares it, ignoring case, with "Edit Location" and treats
    // null or any other value as add mode; setSelectedList is the one place where a null or empty
    // value takes the edit path.
    String typeStr = "";
    // locationName, locationCode and radius are filled by validateAddLocationDetails just before a
    // save call, and the request builders read them afterwards.
    String locationName = "";
    String locationCode = "";
    String radius = "";
    String locationNameCheck = "";
    // When true, the next fix to arrive, cached or live, is placed on the map. useCurrentLocation
    // clears it after one use, so later fixes update currentLocation without moving the marker.
    boolean isCurrentLocation = true;
    // Gates every automatic location fetch. getIntentValues sets it to false in edit mode so the
    // stored point is not replaced, and tapping use current location sets it back to true.
    private boolean checkCurrentLocation = true;
    UserSelectionAdapter usersSelectionAdapter;
    CheckBox usersSelectAllCB;
    ImageButton usersBackIB;
    RecyclerView usersRecyclerView;
    private ImageView usersEmptyImv;
    private LinearLayout usersEmptyLL;
    private TextView usersEmptyTv;
    private LinearLayoutCompat usersSelectAll;
    Button usersDoneBtn;
    EditText users_et_search;
    SelectedUsersAdapter usersAdapter;
    RecyclerView selected_users_rv;
    TextView assign_btn;
    EditText selected_user_search_et;
    LinearLayout selected_users_ll;
    TextView remove_all_tv;
    RelativeLayout select_user_rl;
    RelativeLayout temp_users_rl;
    TextView selected_user_tv;
    TextView use_current_loc_tv;
    ImageView remove_user_iv;
    TextView users_count_tv;
    // usersList is the full server list. usersAvailableList is what the popup offers.
    // tempselectedUsersList holds picks confirmed in the popup but not yet assigned.
    // selectedUsersList holds assigned users, whose ids go out with the save.
    List<Details> usersList = new ArrayList<>();
    List<Details> usersAvailableList = new ArrayList<>();
    List<Details> selectedUsersList = new ArrayList<>();
    List<Details> tempselectedUsersList = new ArrayList<>();
    private CommonRetrofitService commonRetrofitService;
    // decString is the decrypted passcode used for a token renewal. loginType decides whether the
    // mobile number or the email is sent as the login id.
    private String decString = "", loginType = "", loggedInEmail = "";
    // Set by the stop-type reply and the user-list reply respectively. checkProgressDialog hides
    // the shared dialog only when both are true, and neither is ever cleared.
    private boolean apiFlag1 = false, apiFlag2 = false;


    // Order matters here. Prefs supply the token and ids every request header needs.
    // getIntentValues must decide the mode before initViews prefills the form. initViews finds the
    // views that initListeners and the selected-users list then use. The two startup requests run
    // in parallel under one progress dialog.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_add_location);
        this.mcontext = this;
        this.activity = this;
        getSharedPrefs();
        getIntentValues();
        initViews();
        initListeners();
        callStopsTypes();
        handlingSelectedUserListRecyclerview();
        getUsersList(true);
    }

    // Returns RESULT_OK with the stops extra before the default back handling runs.
    @Override
    public void onBackPressed() {
        sendResultToBack();
        super.onBackPressed();
    }

    // Only a TYPE equal to "Edit Location", ignoring case, turns off the automatic location
    // lookup, so the stored point stays on screen. data stays null when the extra is absent, and
    // any exception while reading extras is printed and leaves the add-mode defaults.
    private void getIntentValues() {
        try {
            Intent i = getIntent();
            if (i != null) {
                typeStr = i.getStringExtra("TYPE");
                if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("Edit Location")) {
                    checkCurrentLocation = false;
                }
                data = i.getParcelableExtra("EDIT_LOCATION");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Needs initViews to have run first, because every view used here is assigned there. Typing in
    // the assigned-users search box filters that list's adapter on each change.
    private void initListeners() {
        use_current_loc_tv.setOnClickListener(this);
        backIB.setOnClickListener(this);
        searchLocationRL.setOnClickListener(this);
        searchLocationNameRL.setOnClickListener(this);
        locationSaveBtn.setOnClickListener(this);
        locationCancelBtn.setOnClickListener(this);
        assign_btn.setOnClickListener(this);
        remove_all_tv.setOnClickListener(this);
        select_user_rl.setOnClickListener(this);
        remove_user_iv.setOnClickListener(this);
        selected_user_search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (usersAdapter != null) {
                    usersAdapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Services and the map request are set up first, then the form views are bound, and then the
    // form is prefilled from data when it is present.
    private void initViews() {
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        distanceMatrixRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        // Places.initialize should run once per process, so the check lets this activity be opened
        // again without initialising twice.
        if (!Places.isInitialized()) {
            Places.initialize(this.getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }
        placesClient = Places.createClient(this);
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        mapretrofitService = MapGeoCodeAPIClient.getClient().create(RetrofitService.class);
        progressDialog = new GifProgressDialog(this);
        // Started before scrollView is assigned below, which works because the map's touch
        // callback reads scrollView only when the user touches the map.
        map_call();
        backIB = findViewById(R.id.ib_back);
        latitudeET = findViewById(R.id.latitude_et);
        longitudeET = findViewById(R.id.longitude_et);
        searchLocationRL = findViewById(R.id.search_location_rl);
        searchLocationNameRL = findViewById(R.id.search_location_name_rl);
        pickupPointActivityTV = findViewById(R.id.pickup_point_tv);
        scrollView = findViewById(R.id.NestedScrollView);
        stopNameET = findViewById(R.id.stop_name_et);
        locationERPCodeEt = findViewById(R.id.location_erpcode_et);
        locationEmailEt = findViewById(R.id.location_email_et);
        locationPnoeEt = findViewById(R.id.location_phone_et);
        locationUserEt = findViewById(R.id.location_user_et);
        locationRadiusEt = findViewById(R.id.location_radius_et);
        locationUnAuthorisedPoiCB = findViewById(R.id.location_add_unauthorised_poi_cb);
        locationSaveBtn = findViewById(R.id.btn_location_save);
        LocationHeaderTv = findViewById(R.id.location_headertv);
        locationCancelBtn = findViewById(R.id.btn_rt_cancel);
        aut_stop = findViewById(R.id.aut_stop);
        use_current_loc_tv = findViewById(R.id.use_current_loc_tv);

        selected_users_rv = findViewById(R.id.users_rv);
        assign_btn = findViewById(R.id.assign_btn);
        selected_user_search_et = findViewById(R.id.user_search_et);
        selected_users_ll = findViewById(R.id.selected_users_ll);
        remove_all_tv = findViewById(R.id.remove_all_tv);
        select_user_rl = findViewById(R.id.select_user_rl);
        temp_users_rl = findViewById(R.id.temp_users_rl);
        selected_user_tv = findViewById(R.id.selected_user_tv);
        remove_user_iv = findViewById(R.id.remove_user_iv);
        users_count_tv = findViewById(R.id.users_count_tv);

        // Registered before the prefill further down, so setChecked there also updates
        // unAuthorisedPoiFlag whenever the checkbox state actually changes.
        locationUnAuthorisedPoiCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unAuthorisedPoiFlag = true;
                } else {
                    unAuthorisedPoiFlag = false;
                }
            }
        });
        // Every non-empty change asks for predictions, whether the text was typed or filled in
        // from a picked suggestion; serarchLocationApi itself drops queries shorter than two
        // characters.
        aut_stop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                if (locationsAdapter != null) {
                    // The dropdown may show a filtered subset, so the tapped name is looked up in
                    // locationsNameList, whose indices match locationsList.
                    int index = locationsNameList.indexOf(parent.getItemAtPosition(position));
                    // index is -1 when the tapped text is no longer in locationsNameList, for
                    // example after a later search rebuilt the list, and then nothing happens.
                    if (locationsList != null && locationsList.size() > 0 && index >= 0) {
                        getPlaceLocation(locationsList.get(index));
                        Helper.hideKeyboard(SettingsAddLocationActivity.this);
                        aut_stop.clearFocus();
                    }
                }
            }
        });
        // The label is only cosmetic: onClick validates the same way for both labels, and typeStr
        // decides between create and update.
        if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("Edit Location")) {
            locationSaveBtn.setText("Update");
        } else {
            locationSaveBtn.setText("Save");
        }
        // Prefill runs whenever data is present, in either mode; the header text changes only in
        // that case.
        if (data != null) {
            if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("Edit Location")) {
                LocationHeaderTv.setText("Update Location");
            } else {
                LocationHeaderTv.setText("Add Location");
            }
            // Storing the point here lets onMapLoaded draw it in edit mode once the map tiles
            // load.
            pickupLatStr = data.getLat();
            pickupLonStr = data.getLng();
            latitudeET.setText(pickupLatStr);
            longitudeET.setText(pickupLonStr);
            stopNameET.setText(data.getName());
            locationERPCodeEt.setText(data.getErpcode());
            pickupPointActivityTV.setText(data.getLocation());
            pickupAddressStr = data.getLocation();
            locationPnoeEt.setText(data.getPhoneno());
            locationRadiusEt.setText(data.getArea());
            // Only the first stored email is shown, and the save sends this single text value
            // back.
            if (data.getEmail() != null && data.getEmail().size() > 0) {
                locationEmailEt.setText(data.getEmail().get(0));
            } else {
                locationEmailEt.setText("");
            }
            if (data.getIsunauthorized()) {
                locationUnAuthorisedPoiCB.setChecked(true);
            } else {
                locationUnAuthorisedPoiCB.setChecked(false);
            }
        }

    }

    //AutoComplete Location Name
    private void getPlaceLocation(AutocompletePrediction locations) {
        // Resolves the prediction's place id to coordinates through the place-details web request.
        // The address text comes from the prediction itself. Full-precision strings go into
        // pickupLatStr and pickupLonStr, while the boxes get seven decimals. Edit mode redraws the
        // green marker with its circle; add mode moves the draggable stop marker.
        placeIDRetrofitService.getPlaceIDLocation(locations.getPlaceId(), DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PlaceIDResponse>() {
            @Override
            public void onResponse(Call<PlaceIDResponse> call, Response<PlaceIDResponse> response) {
                if (response.isSuccessful()) {
                    PlaceIDResponse placeIDResponse = response.body();
                    if (placeIDResponse.getResult() != null) {
                        pickupAddressStr = locations.getFullText(null).toString();
                        pickupLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                        pickupLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                        latitudeET.setText(decimalFormat(placeIDResponse.getResult().getGeometry().getLocation().getLat()));
                        longitudeET.setText(decimalFormat(placeIDResponse.getResult().getGeometry().getLocation().getLng()));
                        if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("Edit Location")) {
                            originLatStr = pickupLatStr;
                            originLonStr = pickupLonStr;
                            onLoadMap(mMap);
                        } else {
                            updateMap(pickupLatStr, pickupLonStr);
                        }
                        pickupPointActivityTV.setText(pickupAddressStr);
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

    //Search Location Api Call
    private void serarchLocationApi(String query) {
        // New autocomplete session token, with results biased to a rectangle around a fixed point.
        if (query.length() >= 2) {
            // A new token on every call means each prediction request is its own autocomplete
            // session.
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
            // toBounds turns the 10000 m radius into a square about 20 km wide around a fixed
            // point. As a location bias this only ranks nearby results higher; the country filter
            // is what restricts them.
            LatLngBounds bounds = toBounds(new LatLng(18.0072, 79.5584), 10000);
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setLocationBias(RectangularBounds.newInstance(bounds))
                    .setCountry("IN") // restrict results to India
                    .setSessionToken(token)
                    .setQuery(query)
                    .build();
            placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onSuccess(FindAutocompletePredictionsResponse response) {
                    // Copies the predictions into a new mutable list, which handleLocationsData
                    // then copies again into locationsList.
                    List<AutocompletePrediction> predictions = new ArrayList<>();
                    predictions.clear();
                    for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                        predictions.add(prediction);
                    }
                    handleLocationsData(predictions);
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

    // A null or empty prediction list leaves the previous suggestions and adapter untouched.
    // Otherwise both lists are rebuilt in step and a new adapter replaces the old one. Display
    // text joins primary and secondary text with no separator: primary "Alpha" and secondary
    // "Beta" show as "AlphaBeta".
    private void handleLocationsData(List<AutocompletePrediction> predictions) {
        if (predictions != null && predictions.size() > 0) {
            locationsList = new ArrayList<>();
            locationsList.clear();
            locationsNameList.clear();
            locationsList.addAll(predictions);
            for (int i = 0; i < locationsList.size(); i++) {
                String primaryText = predictions.get(i).getPrimaryText(null).toString();
                String secondaryText = predictions.get(i).getSecondaryText(null).toString();
                locationsNameList.add(primaryText + secondaryText);
            }
            locationsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, locationsNameList);
            aut_stop.setAdapter(locationsAdapter);
        }
    }

    // Each corner lies radius × √2 from the centre, at heading 225 for south-west and 45 for
    // north-east, so half of each side is about the radius. Example: 10000 m puts each corner
    // about 14142 m away diagonally, giving a square roughly 20 km on a side.
    public LatLngBounds toBounds(LatLng center, double radiusInMeters) {
        double distanceFromCenterToCorner = radiusInMeters * Math.sqrt(2.0);
        LatLng southwestCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0);
        LatLng northeastCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }

    // Missing keys read as empty strings, so later requests send empty ids or an empty token
    // rather than failing here. This must run before any request, because every header uses
    // accessTokenStr and userIDStr.
    private void getSharedPrefs() {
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

    // The map fragment must be a WorkaroundMapFragment. Its touch callback makes the ScrollView
    // stop intercepting touch events, so dragging on the map pans the map instead of scrolling the
    // form.
    private void map_call() {
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fleetowner_stops_map);
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onClick(View v) {
        // Both labels lead to the same validation; the choice between create and update is made
        // later from typeStr.
        if (v.getId() == R.id.btn_location_save) {
            String text = locationSaveBtn.getText().toString();
            if (text != null && !text.isEmpty() && text.equalsIgnoreCase("Update")) {
                validateAddLocationDetails();
            } else {
                validateAddLocationDetails();
            }
        } else if (v.getId() == R.id.btn_rt_cancel) {
            finish();
        } else if (v.getId() == R.id.ib_back) {
            sendResultToBack();
        } else if (v.getId() == R.id.search_location_rl) {
            // Typed coordinates are used as entered. Non-numeric text makes updateMap or onLoadMap
            // catch the parse error and draw nothing, while the geocode request for the same text
            // is still sent.
            String latitudeStr = latitudeET.getText().toString();
            String longitudeStr = longitudeET.getText().toString();
            if (!latitudeStr.isEmpty() && !longitudeStr.isEmpty()) {
                Helper.hideKeyboard(this);
                if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("Edit Location")) {
                    originLatStr = latitudeStr;
                    originLonStr = longitudeStr;
                    onLoadMap(mMap);
                } else {
                    updateMap(latitudeStr, longitudeStr);
                }
                PickAddressApiHere(latitudeStr + "," + longitudeStr);
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_select_latlng));
            }
        } else if (v.getId() == R.id.search_location_name_rl) {
            String searchLocStr = aut_stop.getText().toString();
            if (!searchLocStr.isEmpty()) {
                Helper.hideKeyboard(this);
                serarchLocationApi(searchLocStr);
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_enter_location_name));
            }
        } else if (v.getId() == R.id.use_current_loc_tv) {
            isCurrentLocation = true;
            checkCurrentLocation = true;
            useCurrentLocation();
        } else if (v.getId() == R.id.select_user_rl) {
            // Candidates are recomputed from usersList minus assigned and pending users before
            // deciding whether to open the popup, so an empty result only shows a toast.
            getAvailableUserList();
            if (usersAvailableList != null && usersAvailableList.size() > 0) {
                showUsersPopupWindow();
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.no_data_available_c));
            }
        } else if (v.getId() == R.id.assign_btn) {
            // Pending picks are copied into selectedUsersList as new Details holding name, id and
            // role; the pending list is then emptied and the placeholder field comes back.
            // Duplicates are not checked here, because getAvailableUserList already keeps assigned
            // users out of the popup.
            if (tempselectedUsersList != null && tempselectedUsersList.size() > 0) {
                for (int i = 0; i < tempselectedUsersList.size(); i++) {
                    Details details = new Details();
                    details.setName(tempselectedUsersList.get(i).getName());
                    details.setUserid(tempselectedUsersList.get(i).getUserid());
                    details.setRoleid(tempselectedUsersList.get(i).getRoleid());
                    selectedUsersList.add(details);
                }
                tempselectedUsersList.clear();
                selected_users_ll.setVisibility(View.VISIBLE);
                notifyUserList();
                locationUserEt.setText("Select Users");
                temp_users_rl.setVisibility(View.GONE);
                users_count_tv.setVisibility(View.GONE);
                locationUserEt.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.remove_all_tv) {
            showDeleteAllUsersDialog();
        } else if (v.getId() == R.id.remove_user_iv) {
            // Removes the first pending user, the one whose name is on screen, and shows the next
            // one. Example: with three pending, two remain, the second name shows and the count
            // reads "+1"; with two pending, one remains and the count hides; with one pending, the
            // chip area hides.
            if (tempselectedUsersList != null) {
                if (tempselectedUsersList.size() == 1) {
                    tempselectedUsersList.remove(0);
                    users_count_tv.setVisibility(View.GONE);
                    temp_users_rl.setVisibility(View.GONE);
                    locationUserEt.setVisibility(View.VISIBLE);
                } else if (tempselectedUsersList.size() > 1) {
                    tempselectedUsersList.remove(0);
                    selected_user_tv.setText(tempselectedUsersList.get(0).getName());
                    if (tempselectedUsersList.size() > 1) {
                        // count of users besides the one whose name is shown
                        users_count_tv.setText("+" + (tempselectedUsersList.size() - 1));
                    } else {
                        users_count_tv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    // Clears the assigned users and hides their area. The popup's select-all flag is reset even
    // when nothing was assigned.
    private void removeAllUsers() {
        if (selectedUsersList != null && selectedUsersList.size() > 0) {
            selectedUsersList.clear();
            notifyUserList();
            selected_users_ll.setVisibility(View.GONE);
        }
        resetUsersData();
    }

    // Replaces the single stop marker with one at the given strings, writes its position to the
    // boxes with seven decimals and centres the map at zoom 12. A parse error, or a map that is
    // not ready yet so mMap is null, is caught and nothing is drawn.
    private void updateMap(String latitude, String longitude) {
        try {
            if (stopsMarker != null) {
                stopsMarker.remove();
            }
            MarkerOptions markerOptions = new MarkerOptions();
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            markerOptions.position(latLng);
            markerOptions.title("Source");
            markerOptions.draggable(true);
            markerOptions.icon(
                    BitmapDescriptorFactory
                            .fromBitmap(ImageUtil.getMarkerBitmapFromViewTouch(R.drawable.ic_icon_touchpoint, "S", mcontext)));
            stopsMarker = mMap.addMarker(markerOptions.draggable(true));
            latitudeET.setText(decimalFormat(markerOptions.getPosition().latitude));
            longitudeET.setText(decimalFormat(markerOptions.getPosition().longitude));
            latitudeET.clearFocus();
            longitudeET.clearFocus();
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.getUiSettings().setZoomControlsEnabled(true);
            mMap.animateCamera(CameraUpdateFactory.zoomTo(12f), 2000, null);
            // Runs right after the zoom-12 animation, and once any marker has ever existed it
            // replaces that animation with a fit around the current markers.
            animateCameraZoomMap(latLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Validate the Location Details
    private void validateAddLocationDetails() {
        try {
            String latitudeDataStr = latitudeET.getText().toString();
            String longitudeDataStr = longitudeET.getText().toString();
            String emailStr = locationEmailEt.getText().toString();
            String phoneNumberStr = locationPnoeEt.getText().toString();
            locationName = stopNameET.getText().toString();
            radius = locationRadiusEt.getText().toString();
            // The name is trimmed only when it is non-empty, and an empty name is allowed, since
            // no check below rejects it.
            if (locationName != null && !locationName.isEmpty() && locationName.length() > 0) {
                locationName = stopNameET.getText().toString().trim();
                if (locationName != null && !locationName.isEmpty() && locationName.length() > 0) {
                    locationNameCheck = String.valueOf(locationName.charAt(0));
                }
            } else {
                locationName = "";
            }
            locationCode = locationERPCodeEt.getText().toString().trim();
            // Checks run in this order and stop at the first failure: code, coordinates, phone,
            // email, radius. Only the code and the coordinates are required.
            if (locationCode != null && locationCode.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_add_location_code));
            } else if (latitudeDataStr.isEmpty() || longitudeDataStr.isEmpty()) {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_select_stop_map));
            } else if (phoneNumberStr != null && !phoneNumberStr.isEmpty() && !phoneNumberStr.startsWith("5")
                    && !phoneNumberStr.startsWith("6") && !phoneNumberStr.startsWith("7")
                    && !phoneNumberStr.startsWith("8") && !phoneNumberStr.startsWith("9")) {
                // Reached when a non-empty phone number does not start with a digit from 5 to 9.
                // For example "4123" fails and "9876" passes; neither the length nor the remaining
                // characters are checked.
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.enter_valid_contact_number));
            } else if (emailStr != null && !emailStr.isEmpty() && !Helper.isValidUserEmail(emailStr)) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.email_should_be_valid));
            } else if (radius != null && !radius.isEmpty() && Integer.parseInt(radius) < 100) {
                // A given radius must lie between 100 and 2000 inclusive, so 99 and 2001 are
                // rejected while 100 and 2000 pass. Non-numeric text makes parseInt throw, and the
                // outer catch swallows that with no message.
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.location_geofence));
            } else if (radius != null && !radius.isEmpty() && Integer.parseInt(radius) > 2000) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.location_geofence));
            } else {
                // Offline means no request, only a toast. Edit mode goes to the update call and
                // every other TYPE goes to create.
                if (InternetHelper.isConnectedToInternet(mcontext)) {
                    if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("Edit Location")) {
                        addLocationUpdateApiCall();
                    } else {
                        addLocationApiCall();
                    }
                } else {
                    CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Add Location Data Api Call
    private void addLocationApiCall() {
        // Coordinates are taken from the text boxes, which hold seven-decimal values, not from the
        // full-precision pickup strings.
        showProgressDialog();
        EntityOnboardSaveLocationReq req = new EntityOnboardSaveLocationReq();
        req.setName(locationName);
        req.setLat(latitudeET.getText().toString());
        req.setLng(longitudeET.getText().toString());
        req.setDescription("");
        req.setUserid(userIDStr);
        req.setLocation(pickupAddressStr);
        // The fallback id and the "Stop" description are used when the stop-type lookup has not
        // answered yet or found no Stop entry.
        if (stopsTypeId != null && !stopsTypeId.isEmpty()) {
            req.setStoptype(stopsTypeId);
        } else {
            req.setStoptype("5f44bbe39fc9190d06458b45");
        }
        if (stopsTypeDesc != null && !stopsTypeDesc.isEmpty()) {
            req.setStoptypedesc(stopsTypeDesc);
        } else {
            req.setStoptypedesc("Stop");
        }
        req.setClientid(clientIDStr);
        // These three flags are sent with fixed values on every create; isUnauthorized follows
        // the checkbox.
        req.setIsAddToRoute(true);
        req.setIsUnauthorized(unAuthorisedPoiFlag);
        req.setIsGeofence(true);
        req.setDetention(true);
        req.setErpcode(locationCode);
        req.setEmail(locationEmailEt.getText().toString());
        req.setPhoneNo(locationPnoeEt.getText().toString());
        req.setSpeedlimit("");
        req.setArea(locationRadiusEt.getText().toString());
        Geofence geofence = new Geofence();
        geofence.setLat(latitudeET.getText().toString());
        geofence.set_long(longitudeET.getText().toString());
        // A blank radius sends a geofence radius of 0, while area carries the empty text. Any
        // non-blank value has already passed the 100 to 2000 check.
        if (locationRadiusEt.getText() != null && !locationRadiusEt.getText().toString().trim().isEmpty()) {
            geofence.setRadius(Integer.parseInt(locationRadiusEt.getText().toString()));
        } else {
            geofence.setRadius(0);
        }
        req.setGeofence(geofence);
        // Only user ids are sent. A new location has nobody to remove, so the deassign list below
        // is always empty.
        List<String> users = new ArrayList<>();
        if (selectedUsersList != null && selectedUsersList.size() > 0) {
            for (int i = 0; i < selectedUsersList.size(); i++) {
                users.add(selectedUsersList.get(i).getUserid());
            }
        }
        req.setUsers(users);
        req.setAdminid(adminUsernameStr);
        req.setDeassignlist(new ArrayList<>());
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        // The same callback shape is used for update: the progress dialog closes on every branch
        // that does not throw, and a network failure shows a toast instead of the status dialog.
        retrofitService.createLocation(req, headers).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                try {
                    CommonResponse result = response.body();
                    if (result != null) {
                        // Status 200 shows the success dialog. 401 shows nothing, asks for a new
                        // token and hides the progress dialog. Any other status shows the server
                        // message.
                        if (result.getStatus() == 200) {
                            CustomGoogleAnalyticsHelper.sendEvent(SettingsAddLocationActivity.this, "Add Location", "Add Location", "Add Location");
                            callLocationStatus("LOCATION", mcontext.getString(R.string.location_created_msg), result.getStatus(), false);
                        } else if (result.getStatus() != 401) {
                            String message = result.getMessage();
                            callLocationStatus("LOCATION", message, result.getStatus(), false);
                        } else {
                            getTokenRequest();
                        }
                    } else {
                        // A null body, which Retrofit gives for a non-2xx HTTP reply, still opens
                        // the status dialog, with status 0 and isResponse set to true.
                        callLocationStatus("LOCATION", "Something went wrong", 0, true);
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    //Add Location Update Data Api Call
    private void addLocationUpdateApiCall() {
        // The mapping matches create, plus the edited location's id; validateAddLocationDetails
        // has already decided this is edit mode.
        showProgressDialog();
        EntityOnboardUpdateLocationReq req = new EntityOnboardUpdateLocationReq();
        req.setId(data.getId());
        req.setName(locationName);
        req.setLat(latitudeET.getText().toString());
        req.setLng(longitudeET.getText().toString());
        req.setDescription("");
        req.setUserid(userIDStr);
        req.setLocation(pickupAddressStr);
        if (stopsTypeId != null && !stopsTypeId.isEmpty()) {
            req.setStoptype(stopsTypeId);
        } else {
            req.setStoptype("5f44bbe39fc9190d06458b45");
        }
        if (stopsTypeDesc != null && !stopsTypeDesc.isEmpty()) {
            req.setStoptypedesc(stopsTypeDesc);
        } else {
            req.setStoptypedesc("Stop");
        }
        req.setClientid(clientIDStr);
        req.setAddToRoute(true);
        req.setAdminid(adminUsernameStr);
        req.setIsGeofence(true);
        req.setIsUnauthorized(unAuthorisedPoiFlag);
        Geofence geofence = new Geofence();
        geofence.setLat(latitudeET.getText().toString());
        geofence.set_long(longitudeET.getText().toString());
        if (locationRadiusEt.getText() != null && !locationRadiusEt.getText().toString().trim().isEmpty()) {
            geofence.setRadius(Integer.parseInt(locationRadiusEt.getText().toString()));
        } else {
            geofence.setRadius(0);
        }
        req.setGeofence(geofence);
        // Re-reads the ERP code box; at this point it holds the same trimmed text that validation
        // stored in locationCode.
        req.setErpcode(locationERPCodeEt.getText().toString().trim());
        req.setEmail(locationEmailEt.getText().toString());
        req.setPhoneNo(locationPnoeEt.getText().toString());
        req.setSpeedlimit("");
        req.setArea(locationRadiusEt.getText().toString());
        List<String> users = new ArrayList<>();
        if (selectedUsersList != null && selectedUsersList.size() > 0) {
            for (int i = 0; i < selectedUsersList.size(); i++) {
                users.add(selectedUsersList.get(i).getUserid());
            }
        }
        req.setUsers(users);
        // Every originally assigned id missing from selectedUsersList is deassigned. Example:
        // stored [a, b, c] and assigned [b, d] send users [b, d] and deassign [a, c].
        List<String> deassignusers = new ArrayList<>();
        if (data != null && data.getUsers() != null && data.getUsers().size() > 0) {
            List<String> existUsers = data.getUsers();
            if (existUsers != null && existUsers.size() > 0) {
                for (int i = 0; i < existUsers.size(); i++) {
                    boolean isContain = false;
                    for (int j = 0; j < selectedUsersList.size(); j++) {
                        if (existUsers.get(i).equals(selectedUsersList.get(j).getUserid())) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        deassignusers.add(existUsers.get(i));
                    }
                }
            }
        }
        req.setDeassignlist(deassignusers);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        // Same status handling as create, except that the success dialog shows the server's own
        // message.
        retrofitService.updateLocation(req, headers).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                try {
                    CommonResponse result = response.body();
                    if (result != null) {
                        if (result.getStatus() == 200) {
                            CustomGoogleAnalyticsHelper.sendEvent(SettingsAddLocationActivity.this, "Edit Location", "Edit Location", "Edit Location");
                            callLocationStatus("LOCATION", result.getMessage(), result.getStatus(), false);
                        } else if (result.getStatus() != 401) {
                            String message = result.getMessage();
                            callLocationStatus("LOCATION", message, result.getStatus(), false);
                        } else {
                            getTokenRequest();
                        }
                    } else {
                        callLocationStatus("LOCATION", "Something went wrong", 0, true);
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    // Marker Events
    @Override
    public void onMarkerDrag(@NonNull Marker marker) {

    }

    // Takes the dropped position as the new point: full precision into the pickup strings, seven
    // decimals into the boxes, plus a reverse-geocode for its address.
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

    // Every other drawing method uses mMap. Until this callback runs it is null, and their drawing
    // calls fail inside their try blocks.
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        if (googleMap != null) {
            LocationAddress.LoadIndiaMap(this, googleMap);
        }
        // Edit mode draws the stored point once tiles load, using the coordinates prefilled from
        // data. Add mode draws only when all origin and destination strings are set.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("Edit Location")) {
                    if (pickupLatStr != null && !pickupLatStr.isEmpty() && pickupLonStr != null && !pickupLonStr.isEmpty()) {
                        originLatStr = pickupLatStr;
                        originLonStr = pickupLonStr;
                        onLoadMap(mMap);
                    }
                } else {
                    if (originLatStr != null && !originLatStr.isEmpty() && originLonStr != null && !originLonStr.isEmpty()) {
                        if (destinationLatStr != null && !destinationLatStr.isEmpty() && destinationLonStr != null && !destinationLonStr.isEmpty()) {
                            onLoadMap(mMap);
                        }
                    }
                }
            }
        });
        // A tap moves the single stop marker there, stores the point at full precision, starts the
        // geocode and updates the boxes. In edit mode onLoadMap then clears the whole map,
        // removing that marker, and draws the green marker with a 500 m circle at the tap.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                try {
                    if (stopsMarker != null) {
                        stopsMarker.remove();
                    }

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.title("Stop");
                    markerOptions.draggable(true);
                    markerOptions.icon(
                            BitmapDescriptorFactory
                                    .fromBitmap(ImageUtil.getMarkerBitmapFromViewTouch(R.drawable.ic_icon_touchpoint, "S", mcontext)));
                    stopsMarker = mMap.addMarker(markerOptions.draggable(true));
                    pickupLatStr = String.valueOf(markerOptions.getPosition().latitude);
                    pickupLonStr = String.valueOf(markerOptions.getPosition().longitude);
                    PickAddressApiHere(pickupLatStr + "," + pickupLonStr);
                    latitudeET.setText(decimalFormat(markerOptions.getPosition().latitude));
                    longitudeET.setText(decimalFormat(markerOptions.getPosition().longitude));
                    animateCameraZoomMap(latLng);
                    if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("Edit Location")) {
                        originLatStr = pickupLatStr;
                        originLonStr = pickupLonStr;
                        onLoadMap(mMap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Checks providers and permission. With checkCurrentLocation true this goes on to fetch
        // the device location.
        isEnableLocationService();
    }

    // With all four origin and destination strings set it zooms to the origin; otherwise it fits a
    // fixed box with no padding.
    private void animateCamera() {
        if (originLatStr != null && !originLatStr.isEmpty() && originLonStr != null && !originLonStr.isEmpty()
                && destinationLatStr != null && !destinationLatStr.isEmpty() && destinationLonStr != null && !destinationLonStr.isEmpty()) {
            LatLng latLng = new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            animateCameraZoomMap(latLng);
        } else {
            LatLng southwest = new LatLng(23.63936, 68.14712);
            LatLng northeast = new LatLng(28.20453, 97.34466);
            LatLngBounds bounds = new LatLngBounds(southwest, northeast);
            int padding = 0; // offset from edges of the map in pixels
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            mMap.animateCamera(cu);
        }
    }

    // Address lookup for a "lat,lng" string
    private void PickAddressApiHere(String latlng) {
        // The first result's formatted address becomes pickupAddressStr and the label, and its
        // administrative_area_level_1 component sets pickupStateStr. An empty result list throws
        // before any assignment, which blanks the label but keeps the previous pickupAddressStr. A
        // null body changes nothing.
        mapretrofitService.getGeoCallApi(latlng, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse results = response.body();
                if (results != null) {
                    try {
                        List<Result> results1 = response.body().getResults();
                        String addressStr = results1.get(0).getFormattedAddress();
                        pickupAddressStr = addressStr;
                        pickupPointActivityTV.setText(addressStr);
                        Result data = results.getResults().get(0);
                        AddressComponent addr_1;
                        // The component scan runs only when the first component has a long name.
                        // If several components match, the last one wins.
                        if (data.getAddressComponents().get(0).getLongName() != null) {
                            for (int i = 0; i < data.getAddressComponents().size(); i++) {
                                AddressComponent Address_list = data.getAddressComponents().get(i);
                                for (String type : Address_list.getTypes()) {
                                    if (type.equalsIgnoreCase("administrative_area_level_1")) {
                                        addr_1 = data.getAddressComponents().get(i);
                                        pickupStateStr = addr_1.getLongName();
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

    // Asks for the lookup values of one fixed group and keeps the first entry whose value equals
    // "Stop", ignoring case. apiFlag1 is set on success, on a null body, on an exception and on
    // failure, so the shared progress dialog can still close.
    private void callStopsTypes() {
        showProgressDialog();
        List<String> groupList = new ArrayList<>();
        groupList.add("9bdb68b7-5ba4-11eb-8e2b-005056af269b");
        GetDrivedTypeRequest req = new GetDrivedTypeRequest();
        req.setType(groupList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.getTypeCall(req, headers).enqueue(new Callback<GetDrivedTypeResponse>() {
            @Override
            public void onResponse(Call<GetDrivedTypeResponse> call, Response<GetDrivedTypeResponse> response) {
                try {
                    GetDrivedTypeResponse result = response.body();
                    if (result != null) {
                        if (result.getStatus() == 200) {
                            // data, its first element and that element's lvdata must all be
                            // non-empty; otherwise the stop-type fields stay empty and saves use
                            // the fallback. A status other than 200 is ignored without a message.
                            if (result.getData() != null && result.getData().size() > 0 && result.getData().get(0).getLvdata() != null && result.getData().get(0).getLvdata().size() > 0) {
                                List<Lvdata> getTypeData = new ArrayList<>();
                                getTypeData.clear();
                                getTypeData = result.getData().get(0).getLvdata();
                                for (int i = 0; i < getTypeData.size(); i++) {
                                    if (getTypeData.get(i).getLkpval() != null && !getTypeData.get(i).getLkpval().isEmpty() && getTypeData.get(i).getLkpval().equalsIgnoreCase("Stop")) {
                                        stopsTypeId = getTypeData.get(i).getId();
                                        stopsTypeDesc = getTypeData.get(i).getLkpval();
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                    apiFlag1 = true;
                    checkProgressDialog();
                } catch (Exception e) {
                    apiFlag1 = true;
                    checkProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<GetDrivedTypeResponse> call, Throwable t) {
                apiFlag1 = true;
                checkProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    // Result is RESULT_OK with the list and its size as a string, for example "0" for an empty
    // list. The method finishes the activity itself.
    private void sendResultToBack() {
        try {
            Intent intent = new Intent();
            intent.putExtra("stopsSize", "" + detailsList.size());
            intent.putParcelableArrayListExtra("stops", detailsList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    // The save callbacks call this directly, while the startup loads go through
    // checkProgressDialog so that the first reply does not hide the dialog early.
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    // While the counter is positive it fits all current markers with 100 px padding; otherwise it
    // centres on latLng and zooms to 12 over 2000 ms. Example: a first call with only a stop
    // marker makes the counter 1, and a second call with the same marker makes it 2. Only zero
    // versus positive changes the branch.
    private void animateCameraZoomMap(LatLng latLng) {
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
            int padding = 100; // offset from edges of the map in pixels
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            mMap.animateCamera(cu);
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.getUiSettings().setZoomControlsEnabled(true);
            mMap.animateCamera(CameraUpdateFactory.zoomTo(12f), 2000, null);
        }
    }

    // Clears every marker and shape, draws a draggable green marker at the origin, adds a fixed
    // 500 m circle in edit mode and zooms to 15. The circle does not follow the radius field.
    // Empty or non-numeric origin strings are caught after the clear, leaving the map empty.
    private void onLoadMap(GoogleMap googleMap) {
        try {
            googleMap.clear();
            if (sourceMarker != null) {
                sourceMarker.remove();
            }
            LatLng originLatLng = new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(originLatLng);
            markerOptions.title("Source Position");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            sourceMarker = googleMap.addMarker(markerOptions.draggable(true));
            if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("Edit Location")) {
                // Both colours share one RGB value. Outline alpha is 100 of 255 and fill alpha is
                // 38, so the fill is much fainter than the outline.
                int strokeColor = Color.argb(100, 5, 179, 239);
                int shadeColor = Color.argb(38, 5, 179, 239);
                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr)))
                        .radius(500)
                        .fillColor(shadeColor)
                        .strokeColor(strokeColor)
                        .strokeWidth(4);
                googleMap.addCircle(circleOptions);
            }
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr))));
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15f), 2000, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //Status POPUP DIALOG
    private void callLocationStatus(String type, String message, int status, boolean isResponse) {
        // Builds a status dialog fragment from the four arguments and shows it as non-cancelable,
        // with the transaction added to the back stack. How the dialog reacts to the status lives
        // in that class.
        try {
            Bundle args = new Bundle();
            args.putString("TYPE", type);
            args.putString("MESSEGE", message);
            args.putInt("STATUS", status);
            args.putBoolean("IS_RESPONSE", isResponse);
            VehicleCreationStatusDialog dailog = new VehicleCreationStatusDialog();
            dailog.setArguments(args);
            dailog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            dailog.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("AddLocation");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            dailog.show(ft, "Add Location");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // String.valueOf of a double is never empty, so the point is always placed as the stop marker
    // and reverse-geocoded.
    public void updateLocation(Location location) {
        String latitudeStr = String.valueOf(location.getLatitude());
        String logitudeStr = String.valueOf(location.getLongitude());
        if (!latitudeStr.isEmpty() && !logitudeStr.isEmpty()) {
            updateMap(latitudeStr, logitudeStr);
            PickAddressApiHere(latitudeStr + "," + logitudeStr);
        }
    }

    // If neither the GPS nor the network provider is on, the dialog offers location settings under
    // request code 23, whose result returns to onActivityResult. Otherwise the permission check
    // runs, which may itself start request 24, and the location is fetched only while
    // checkCurrentLocation allows it.
    private void isEnableLocationService() {
        boolean gps_enabled = false;
        boolean network_enabled = false;

        if (lm == null) {
            lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (!gps_enabled && !network_enabled) {
            // notify user
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("Do you want to access your location?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            Intent myIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(myIntent, 23);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            Toast.makeText(getApplicationContext(), "Sorry we can't fetch your location", Toast.LENGTH_LONG).show();
                        }
                    }).create().show();
        } else {
            if (checkAndRequestPermissions()) {
                if (checkCurrentLocation) {
                    getLocation();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 23 returns from the location settings screen. Only permission is checked again
        // before fetching; the provider state is not re-read here.
        switch (requestCode) {
            case 23:
                if (checkAndRequestPermissions()) {
                    if (checkCurrentLocation) {
                        getLocation();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 24 is the request started by checkAndRequestPermissions. A single granted result
        // goes back through the same check, which now returns true.
        if (requestCode == 24) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkAndRequestPermissions()) {
                    if (checkCurrentLocation) {
                        getLocation();
                    }
                }
            }
        }
    }

    // Returns true only when fine location is already granted. Otherwise it starts the system
    // request and returns false, and the answer arrives in onRequestPermissionsResult.
    public boolean checkAndRequestPermissions() {

        int permissionLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[0]),
                    24);
            return false;
        }
        return true;
    }

    // Asks the best provider, whether enabled or not, for its cached fix. A null fix or a null lm
    // leaves currentLocation as it was.
    private void getLastKnownLocation() {
        Criteria criteria = new Criteria();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (lm != null) {
                Location location = lm.getLastKnownLocation(lm.getBestProvider(criteria, false));
                if (location != null) {
                    currentLocation = location;
                    if (isCurrentLocation) {
                        useCurrentLocation();
                    }
                }
            }
        }
    }

    // Applies any cached fix first, then registers for updates every 2000 ms or 10 m, preferring
    // GPS over network. With neither enabled, nothing is registered.
    private void getLocation() {
        getLastKnownLocation();
        if (locationListener == null) {
            locationListener = new LocationListener() {
                // After the first fix is applied isCurrentLocation is false, so later updates only
                // refresh currentLocation.
                public void onLocationChanged(Location location) {
                    if (location != null) {
                        currentLocation = location;
                        if (isCurrentLocation) {
                            useCurrentLocation();
                        }
                    }
                }

                public void onProviderDisabled(String provider) {
                }

                public void onProviderEnabled(String provider) {
                }

                public void onStatusChanged(String provider, int status, Bundle extras) {
                }
            };
        }

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            boolean gps_enabled = false;
            boolean network_enabled = false;

            try {
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
            }
            try {
                network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
            }
            if (gps_enabled) {
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListener);
            } else if (network_enabled) {
                lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 10, locationListener);
            }

        }
    }

    // With a fix, it places the fix and clears isCurrentLocation so this happens once. Without
    // one, it restarts the provider and permission check, which reaches useCurrentLocation again
    // through getLocation when a fix arrives.
    private void useCurrentLocation() {
        if (currentLocation != null) {
            updateLocation(currentLocation);
            isCurrentLocation = false;
        } else {
            isEnableLocationService();
        }
    }

    private void removeLocatatioUpdates() {
        if (lm != null && locationListener != null) {
            lm.removeUpdates(locationListener);
        }
    }

    /*<------------------- ACTIVITY LIFECYLES ------------------->*/
    @Override
    public void onPause() {
        // Stops updates whenever the screen leaves the foreground; onDestroy repeats this.
        removeLocatatioUpdates();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        removeLocatatioUpdates();
        // isAllSelected is static on the adapter class, so it is cleared here to keep this
        // screen's state from carrying into the adapter's next use.
        UserSelectionAdapter.isAllSelected = false;
        super.onDestroy();
    }

    // Fixed seven decimals, e.g. 12.34567891 becomes "12.3456789" and 77.5 becomes "77.5000000".
    // The separator is always a dot.
    private String decimalFormat(double value) {
        return String.format(Locale.US, "%.7f", value);
    }

    // Loads every user for the client. A 200 reply with a non-empty list replaces usersList and
    // seeds the selections; other statuses and empty lists change nothing. apiFlag2 is set on both
    // response and failure, which matters for the startup call that showed the dialog.
    private void getUsersList(boolean isProgress) {
        if (isProgress) {
            showProgressDialog();
        }
        UserDetailsRequest request = new UserDetailsRequest();
        request.setClientid(clientIDStr);
        request.setLoginid(userIDStr);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("tokenuserid", userIDStr);
        headers.put("Authorization", "Bearer " + accessTokenStr);
        retrofitService.getUserDetails(request, headers).enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                UserDetailsResponse response1 = response.body();
                if (response1 != null && response1.getStatus() == 200) {
                    if (response1.getDetails() != null && response1.getDetails().size() > 0) {
                        usersList = response1.getDetails();
                        setSelectedList(response1.getDetails());
                    }
                }
                apiFlag2 = true;
                checkProgressDialog();
            }

            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
                apiFlag2 = true;
                checkProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    // Add mode copies every user into usersAvailableList. Edit mode, and a null or empty TYPE,
    // instead add a copy of each user whose id is in data's list to selectedUsersList and show the
    // assigned area. Example: users [a, b, c] with stored [c, a] give assigned [a, c], in server
    // order.
    private void setSelectedList(List<Details> usersList) {
        if (typeStr != null && !typeStr.isEmpty() && !typeStr.equalsIgnoreCase("Edit Location")) {
            usersAvailableList = new ArrayList<>(usersList);
        } else {
            if (data != null && data.getUsers() != null && data.getUsers().size() > 0) {
                List<String> existUsers = data.getUsers();
                if (existUsers != null && existUsers.size() > 0) {
                    for (int i = 0; i < usersList.size(); i++) {
                        boolean isContain = false;
                        for (int j = 0; j < existUsers.size(); j++) {
                            if (usersList.get(i).getUserid().equals(existUsers.get(j))) {
                                isContain = true;
                                break;
                            }
                        }
                        if (isContain) {
                            Details details = new Details();
                            details.setName(usersList.get(i).getName());
                            details.setUserid(usersList.get(i).getUserid());
                            details.setRoleid(usersList.get(i).getRoleid());
                            selectedUsersList.add(details);
                        }
                    }
                    if (selectedUsersList != null && selectedUsersList.size() > 0) {
                        selected_users_ll.setVisibility(View.VISIBLE);
                        notifyUserList();
                    }
                }
            }
        }
    }

    // Rebuilds the popup candidates as unselected copies of users that are neither assigned nor
    // pending. Example: users [a, b, c], assigned [a] and pending [c] give [b]. With nothing
    // assigned or pending, it instead lists usersList's own objects and clears their selected
    // flags too.
    private void getAvailableUserList() {
        if (usersAvailableList != null && usersAvailableList.size() > 0) {
            usersAvailableList.clear();
        }
        if (usersList != null && usersList.size() > 0) {
            for (int i = 0; i < usersList.size(); i++) {
                boolean flag = true;
                if (selectedUsersList != null && selectedUsersList.size() > 0) {
                    for (int j = 0; j < selectedUsersList.size(); j++) {
                        if (usersList.get(i).getUserid().equals(selectedUsersList.get(j).getUserid())) {
                            flag = false;
                            break;
                        }
                    }
                }
                if (tempselectedUsersList != null && tempselectedUsersList.size() > 0) {
                    for (int j = 0; j < tempselectedUsersList.size(); j++) {
                        if (usersList.get(i).getUserid().equals(tempselectedUsersList.get(j).getUserid())) {
                            flag = false;
                            break;
                        }
                    }
                }
                if (flag) {
                    Details details = new Details();
                    details.setName(usersList.get(i).getName());
                    details.setUserid(usersList.get(i).getUserid());
                    details.setRoleid(usersList.get(i).getRoleid());
                    details.setSelected(false);
                    usersAvailableList.add(details);
                }
            }
            if (selectedUsersList != null && selectedUsersList.size() == 0 && tempselectedUsersList != null && tempselectedUsersList.size() == 0) {
                usersAvailableList = new ArrayList<>(usersList);
                if (usersAvailableList != null && usersAvailableList.size() > 0) {
                    for (int i = 0; i < usersAvailableList.size(); i++) {
                        usersAvailableList.get(i).setSelected(false);
                    }
                }
            }
        }
    }

    // user Popup Window
    private void showUsersPopupWindow() {
        // One PopupWindow is reused, but its content is inflated anew on every call, so the popup
        // view fields always point at the latest content. Select-all always starts off.
        try {
            UserSelectionAdapter.isAllSelected = false;
            if (usersPopupWindow == null) {
                usersPopupWindow = new PopupWindow(this);
            }
            usersPopupWindow.setFocusable(true);
            usersPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            usersPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            LayoutInflater inflater = LayoutInflater.from(mcontext);
            View view = inflater.inflate(R.layout.user_popup_dialog_layout, null);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            usersPopupWindow.setContentView(view);
            usersBackIB = view.findViewById(R.id.ib_back);
            usersRecyclerView = view.findViewById(R.id.recycler_view);
            // Caches up to 100000 off-screen row views, so in practice rows are kept rather than
            // rebound while scrolling.
            usersRecyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            usersRecyclerView.setLayoutManager(layoutManager);
            usersSelectAllCB = view.findViewById(R.id.checkBox_select_all);
            usersDoneBtn = view.findViewById(R.id.btn_done);
            users_et_search = view.findViewById(R.id.et_search);
            usersEmptyLL = (LinearLayout) view.findViewById(R.id.empty_ll);
            usersEmptyImv = (ImageView) view.findViewById(R.id.empty_iv);
            usersEmptyTv = (TextView) view.findViewById(R.id.empty_tv);
            usersSelectAll = (LinearLayoutCompat) view.findViewById(R.id.selectall_ll);
            if (usersList != null && usersList.size() > 0) {
                usersSelectData();
            }
            // place the pop up window just below the user field
            int[] cordinates = new int[2];
            locationUserEt.getLocationInWindow(cordinates);
            int x = cordinates[0];
            int y = cordinates[1];
            // The vertical offset of 100 is in pixels and is added to the field's window position.
            y = y + 100;
            usersPopupWindow.showAtLocation(locationUserEt, Gravity.TOP, x, y);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Check the select all check box state in assign user popup
    public void updateSelectAllStatusOfUsers() {
        try {
            if (usersSelectionAdapter != null && usersSelectAllCB != null) {
                if (UserSelectionAdapter.isAllSelected) {
                    usersSelectAllCB.setChecked(true);
                } else {
                    usersSelectAllCB.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void usersSelectData() {
        try {
            // Each popup has its own freshly inflated search box, so watchers do not pile up on
            // one view. Filtering can change which rows are all selected, so the checkbox is
            // re-synced after each change.
            users_et_search.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    usersSelectionAdapter.filter(s.toString());
                    if (UserSelectionAdapter.isAllSelected) {
                        usersSelectAllCB.setChecked(true);
                    } else {
                        usersSelectAllCB.setChecked(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // The Done button and the popup's back arrow both commit the popup's picks to the
            // pending list before closing.
            usersDoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedUsersList();
                    usersPopupWindow.dismiss();
                }
            });
            usersBackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedUsersList();
                    usersPopupWindow.dismiss();
                }
            });

            // reflect the current all-selected flag in the check box
            usersSelectAllCB.setChecked(UserSelectionAdapter.isAllSelected);

            usersSelectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the static flag and applies it to every row through the adapter; the
                    // checkbox is then set from the flag, not from the click.
                    if (UserSelectionAdapter.isAllSelected) {
                        UserSelectionAdapter.isAllSelected = false;
                        usersSelectionAdapter.selectAllItem(false);
                    } else {
                        UserSelectionAdapter.isAllSelected = true;
                        usersSelectionAdapter.selectAllItem(true);
                    }
                    // sync the check box with the toggled flag
                    usersSelectAllCB.setChecked(UserSelectionAdapter.isAllSelected);
                }
            });
            handlingUsersSelectionRecyclerview(usersRecyclerView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Adapter callbacks for the popup: show the empty view when the adapter reports no rows,
    // restore the list otherwise, and keep the select-all box in sync.
    UsersInterface driversInterface = new UsersInterface() {
        @Override
        public void showEmptyView(String message) {
            usersEmptyLL.setVisibility(View.VISIBLE);
            usersEmptyImv.setVisibility(View.VISIBLE);
            usersEmptyTv.setVisibility(View.VISIBLE);
            usersEmptyTv.setText(message);
            usersRecyclerView.setVisibility(View.GONE);
            usersSelectAll.setVisibility(View.INVISIBLE);
        }

        @Override
        public void hideEmptyView() {
            usersRecyclerView.setVisibility(View.VISIBLE);
            usersSelectAll.setVisibility(View.VISIBLE);
            usersEmptyLL.setVisibility(View.GONE);
            usersEmptyImv.setVisibility(View.GONE);
            usersEmptyTv.setVisibility(View.GONE);
        }

        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfUsers();
        }
    };

    private void handlingUsersSelectionRecyclerview(RecyclerView recyclerView) {
        try {
            // A new adapter is made per popup over usersAvailableList. setAllItem always runs
            // here, because showUsersPopupWindow has just cleared isAllSelected.
            usersSelectionAdapter = new UserSelectionAdapter(this, usersAvailableList, driversInterface);
            recyclerView.setAdapter(usersSelectionAdapter);
            usersSelectionAdapter.setData(usersAvailableList);
            if (!UserSelectionAdapter.isAllSelected) {
                usersSelectionAdapter.setAllItem();
            }
            usersSelectionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Appends the adapter's selected rows to the pending list, marks matching entries in usersList
    // as selected by putting the pending object in their slot, and then shows the first pending
    // name with a count. Example: three pending show the first name and "+2". With none pending
    // the placeholder returns and select-all resets.
    private void getSelectedUsersList() {
        showProgressDialog();
        try {
            if (users_et_search.getText() != null && users_et_search.getText().toString().length() > 0) {
                users_et_search.setText("");
            }
            List<Details> list = usersSelectionAdapter.getSelectedList();
            tempselectedUsersList.addAll(list);
            notifyUserList();
            if (tempselectedUsersList != null && tempselectedUsersList.size() > 0 && usersList.size() > 0) {
                for (Details details1 : tempselectedUsersList) {
                    for (int i = 0; i < usersList.size(); i++) {
                        // This id match ignores case, while the other id comparisons in the class
                        // are exact.
                        if (usersList.get(i).getUserid().equalsIgnoreCase(details1.getUserid())) {
                            usersList.remove(i);
                            details1.setSelected(true);
                            usersList.add(i, details1);
                        }
                    }
                }
            }
            String users = "";
            if (tempselectedUsersList != null && tempselectedUsersList.size() > 0) {
                temp_users_rl.setVisibility(View.VISIBLE);
                locationUserEt.setVisibility(View.GONE);
                if (tempselectedUsersList.size() > 1) {
                    int size = tempselectedUsersList.size() - 1;
                    users = tempselectedUsersList.get(0).getName();
                    users_count_tv.setText("+" + size);
                    users_count_tv.setVisibility(View.VISIBLE);
                } else {
                    users = tempselectedUsersList.get(0).getName();
                    users_count_tv.setVisibility(View.GONE);
                }
            } else {
                temp_users_rl.setVisibility(View.GONE);
                users_count_tv.setVisibility(View.GONE);
                locationUserEt.setVisibility(View.VISIBLE);
                users = "Select Users";
            }
            selected_user_tv.setText(users);
            if (users.equalsIgnoreCase("Select Users")) {
                resetUsersData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dismissProgressDialog();
    }

    private void resetUsersData() {
        UserSelectionAdapter.isAllSelected = false;
    }

    // Remove callback from an assigned-user row; asks for confirmation before anything is removed.
    UsersRemoveInterface usersRemoveInterface = new UsersRemoveInterface() {
        @Override
        public void getData(Details details) {
            showDeleteUserDialog(details);
        }
    };

    // Removes only the first assigned entry with the same id, rebinds the list, and hides the area
    // when it becomes empty.
    private void removeUser(Details details) {
        if (selectedUsersList != null) {
            for (int i = 0; i < selectedUsersList.size(); i++) {
                if (details.getUserid().equals(selectedUsersList.get(i).getUserid())) {
                    selectedUsersList.remove(i);
                    break;
                }
            }
            notifyUserList();
            if (selectedUsersList.size() == 0) {
                selected_users_ll.setVisibility(View.GONE);
            }
        }
    }

    private void handlingSelectedUserListRecyclerview() {
        try {
            // Recreated on every notifyUserList, so the adapter is always built from the current
            // selectedUsersList.
            usersAdapter = new SelectedUsersAdapter(selectedUsersList, usersRemoveInterface);
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            selected_users_rv.setLayoutManager(horizontalLayoutManager);
            selected_users_rv.setAdapter(usersAdapter);
            usersAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Resizes, rebinds, and then reapplies any search text, so that the new adapter does not show
    // unfiltered rows while the search box has text.
    private void notifyUserList() {
        setUserListHeight();
        handlingSelectedUserListRecyclerview();
        if (!selected_user_search_et.getText().toString().trim().isEmpty()) {
            usersAdapter.filter(selected_user_search_et.getText().toString());
        }
    }

    // Height is in raw pixels, grows with the count and caps at three rows: 1 user gives 150, 2
    // give 300, 3 or more give 450, and none gives 0.
    private void setUserListHeight() {
        ViewGroup.LayoutParams layoutParams = selected_users_rv.getLayoutParams();
        if (selectedUsersList != null && selectedUsersList.size() > 0) {
            if (selectedUsersList.size() == 1) {
                layoutParams.height = 150;
            } else if (selectedUsersList.size() == 2) {
                layoutParams.height = 300;
            } else if (selectedUsersList.size() > 2) {
                layoutParams.height = 450;
            }
        } else {
            layoutParams.height = 0;
        }
        selected_users_rv.setLayoutParams(layoutParams);
    }

    private void showDeleteUserDialog(Details details) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        int layout = R.layout.delete_driver_location;
        View dialogView = inflater.inflate(layout, null);
        Button delete = (Button) dialogView.findViewById(R.id.btn_delete);
        Button cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        TextView subTitleTv = (TextView) dialogView.findViewById(R.id.tv_title);
        subTitleTv.setText("Remove User");
        TextView subSubTitleTv = (TextView) dialogView.findViewById(R.id.tv_sub_title);
        String alert = "Do you want to Remove the User " + details.getName();
        SpannableString spannable = new SpannableString(alert);
        // Index 30 is the length of "Do you want to Remove the User", so only the space and the
        // name after it are drawn in black.
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 30, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        subSubTitleTv.setText(spannable);
        ImageView cancel_Iv = (ImageView) dialogView.findViewById(com.galsavik.commons.R.id.cancel_iv);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the user from the backing list, which also rebinds it, and then tells
                // the current adapter to drop the row as well.
                removeUser(details);
                if (usersAdapter != null) {
                    usersAdapter.remove(details);
                }
                alertDialog.dismiss();
            }
        });
        cancel_Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    private void showDeleteAllUsersDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        int layout = R.layout.delete_driver_location;
        View dialogView = inflater.inflate(layout, null);
        Button delete = (Button) dialogView.findViewById(R.id.btn_delete);
        Button cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        TextView subTitleTv = (TextView) dialogView.findViewById(R.id.tv_title);
        subTitleTv.setText("Remove Users");
        TextView subSubTitleTv = (TextView) dialogView.findViewById(R.id.tv_sub_title);
        SpannableStringBuilder spannableUserName = new SpannableStringBuilder();
        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableUserName.append("").append("all ", boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String alert = "Do you want to Remove the Users " + "all";
        SpannableString spannable = new SpannableString(alert);
        // Index 31 is the length of "Do you want to Remove the Users", so the black span covers "
        // all".
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 31, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        subSubTitleTv.setText(spannable);
        ImageView cancel_Iv = (ImageView) dialogView.findViewById(com.galsavik.commons.R.id.cancel_iv);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeAllUsers();
                alertDialog.dismiss();
            }
        });
        cancel_Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    /*---------------API Service Call---------------*/
    private void getTokenRequest() {
        // Runs after a 401 on save. If Paper's "valOne" entry is non-empty it is decrypted into
        // decString; otherwise decString keeps its earlier value. The passcode is then sent with
        // the mobile number or the email to request a new token.
        CryptoUtil cryptoUtil = new CryptoUtil();
        try {
            String encryptedStr = (String) Paper.book().read("valOne");
            if (encryptedStr != null && !encryptedStr.isEmpty()) {
                decString = cryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, (String) Paper.book().read("valOne"));
            }
            TokenRequest tokenRequest = new TokenRequest();
            // "0" sends the mobile number and "1" sends the email as the login id; any other type
            // leaves that field unset.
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


    GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };

    private void checkProgressDialog() {
        // Hides the shared dialog only after both startup replies. The flags then stay true, so
        // any later call hides the dialog at once.
        if (apiFlag1 && apiFlag2) {
            dismissProgressDialog();
        }
    }
}
