/*
 * Lets the user set a pickup and a drop location and hands both back to the calling screen as the
 * activity result. Starting values come from the launching intent. Typing at least two characters
 * in either field runs a Places autocomplete query, and a tapped suggestion is resolved to
 * coordinates through a Retrofit place lookup; a map picker can fill the focused field instead.
 * The shared flag isPickupPointFocussed decides which field every asynchronous result writes into,
 * and the stored address strings double as the "unchanged" marker the text watchers compare
 * against. For an "Edit Trip" request, proceeding first asks a distance service how far the new
 * drop lies from the old one, and returns only when the move is within the allowed range.
 */
package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.maps.android.SphericalUtil;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GPSTracker;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.SearchPlacesAdapter;
import com.galsavik.fleetowner.interfaces.SearchPlacesInterface;
import com.galsavik.fleetowner.models.distance_matrix.DrivingDurationResponse;
import com.galsavik.fleetowner.models.distance_matrix.Elements;
import com.galsavik.fleetowner.models.distance_matrix.Rows;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DestinationPlaceActivity extends AppCompatActivity {

    private Context mcontext;
    EditText pickupPointET, dropPointET;
    TextView chooseFromMapTV;
    LinearLayout chooseFromMapLL;
    /**
     * Routes map-picker results and tapped suggestions to the pickup fields when true and to the
     * drop fields when false. Focus changes, both text watchers and getIntentValues all rewrite
     * it, so whichever ran last decides.
     */
    boolean isPickupPointFocussed = true;
    RecyclerView recyclerView;
    SearchPlacesAdapter searchPlacesAdapter;

    //place API
    PlacesClient placesClient;

    Button proceedBtn;
    ImageButton backIB, pickupPointClearIB, dropPointClearIB;

    /**
     * Request code shared by both map-picker launches; onActivityResult tells the target field
     * apart by isPickupPointFocussed, not by this code.
     */
    int PICK_ADDRESS_REQUEST_CODE = 1;
    /**
     * An empty string means the location is not chosen yet, and proceedBtn requires all six
     * address and coordinate strings to be non-empty. Coordinates are kept as decimal text, not
     * numbers.
     */
    String pickupAddressStr = "", pickupLatStr = "", pickupLonStr = "";
    String dropAddressStr = "", dropLatStr = "", dropLonStr = "";
    String bookingStatusStr = "";
    /**
     * kmsStr holds the trip distance from the intent and is parsed as kilometres in
     * callDrivingDistanceAPI; typeStr switches on the edit-trip check when it equals "Edit Trip",
     * ignoring case.
     */
    String kmsStr = "", typeStr = "";
    /**
     * Previous drop coordinates, used as the origin when measuring how far an edited destination
     * moves.
     */
    String oldDestinationLatStr = "";
    String oldDestinationLonStr = "";

    /**
     * kmsOld is the parsed trip distance and kmsNew the distance between the old and new
     * destination; both are set only inside the distance callback.
     */
    double kmsOld = 0.0, kmsNew = 0.0;

    /**
     * One Retrofit service serves both the place-ID lookup and the distance request.
     */
    GRetrofitService placeIDRetrofitService;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination_places);
        mcontext = this;
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();

        // initVews must run before getIntentValues, which writes the passed addresses into the
        // text fields. The text watchers are attached only at the end of onCreate, so those
        // initial setText calls start no search.
        initVews();
        getIntentValues();

        // Runs after getIntentValues because it reads the status that method loads. A status equal
        // to "54", ignoring case, locks the pickup field and its clear button; any other value, or
        // none, leaves both usable.
        if (bookingStatusStr != null) {
            if (bookingStatusStr.equalsIgnoreCase("54")) {
                pickupPointET.setEnabled(false);
                pickupPointClearIB.setEnabled(false);
            } else {
                pickupPointET.setEnabled(true);
                pickupPointClearIB.setEnabled(true);
            }
        } else {
            pickupPointET.setEnabled(true);
            pickupPointClearIB.setEnabled(true);
        }
        // The map shortcut stays hidden until one of the two fields gains focus.
        chooseFromMapLL.setVisibility(View.GONE);
        chooseFromMapLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mcontext, ChooseLocationFromMapActivity.class);
                // Both branches start the same picker with the same code; where the result lands
                // is decided later from isPickupPointFocussed.
                if (isPickupPointFocussed) {
                    startActivityForResult(intent, PICK_ADDRESS_REQUEST_CODE);
                } else {
                    startActivityForResult(intent, PICK_ADDRESS_REQUEST_CODE);
                }
            }
        });

        // Gaining focus points map and suggestion results at the pickup fields and relabels the
        // shortcut; losing it switches the flag to drop and hides the shortcut.
        pickupPointET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    isPickupPointFocussed = true;
                    chooseFromMapLL.setVisibility(View.VISIBLE);
                    chooseFromMapTV.setText("Choose Pickup Point from Map");
                } else {
                    isPickupPointFocussed = false;
                    chooseFromMapLL.setVisibility(View.GONE);
                }
            }
        });

        // Mirror of the pickup listener. Because each losing-focus branch sets the opposite value,
        // the flag follows whichever field last changed focus.
        dropPointET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    isPickupPointFocussed = false;
                    chooseFromMapLL.setVisibility(View.VISIBLE);
                    chooseFromMapTV.setText("Choose Drop Point from Map");
                } else {
                    isPickupPointFocussed = true;
                    chooseFromMapLL.setVisibility(View.GONE);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        //SETTING ONCLICK LISTENERS

        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A field counts as chosen only once its address and both coordinates have been
                // set, whether by the intent, the map picker or a resolved suggestion.
                if (!pickupAddressStr.equalsIgnoreCase("") && !pickupLatStr.equalsIgnoreCase("") && !pickupLonStr.equalsIgnoreCase("") &&
                        !dropAddressStr.equalsIgnoreCase("") && !dropLatStr.equalsIgnoreCase("") && !dropLonStr.equalsIgnoreCase("")) {
                    // A null or empty type, or any type other than "Edit Trip", returns the
                    // locations at once; only an edit waits for the distance check.
                    if (typeStr != null) {
                        if (!typeStr.isEmpty()) {
                            // proceed dest for edit
                            if (typeStr.equalsIgnoreCase("Edit Trip")) {
                                // Both points are joined as "lat,lon", for example "12.9,77.6",
                                // the form passed on as origin and destination of the distance
                                // request.
                                String oldDestinationLatLong = oldDestinationLatStr.concat(",").concat(oldDestinationLonStr);
                                String dropDestinationLatLong = dropLatStr.concat(",").concat(dropLonStr);
                                callDrivingDistanceAPI(oldDestinationLatLong, dropDestinationLatLong);
                            } else {
                                // proceed
                                sendToBack();
                            }
                        } else {
                            sendToBack();
                        }
                    } else {
                        sendToBack();
                    }
                } else {
                    // A missing pickup is reported first. The third message appears only when both
                    // addresses are set but a coordinate string is still empty.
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
                finish();
            }
        });

        // setText("") runs the pickup watcher before the strings below are reset. Unless the
        // address was already empty, it takes the short-text branch, which empties the
        // suggestions, resets the same strings and hides this button.
        pickupPointClearIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickupPointET.setText("");
                pickupLatStr = "";
                pickupLonStr = "";
                pickupAddressStr = "";
            }
        });

        // Same sequence as the pickup clear button, applied to the drop field and its watcher.
        dropPointClearIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dropPointET.setText("");
                dropLatStr = "";
                dropLonStr = "";
                dropAddressStr = "";
            }
        });

        // Places is initialised once per process; later creations of this screen skip this and
        // only build a new client.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }

        // One client serves both text watchers.
        placesClient = Places.createClient(this);
        handlePickupPointET(placesClient);
        handleDropPointET(placesClient);
    }

    /**
     * Measures the driving distance from the old destination to the newly chosen one, and returns
     * the locations only when the move is short enough for the trip's length.
     */
    private void callDrivingDistanceAPI(String oldLatLongStr, String dropLatLongStr) {

        Call<DrivingDurationResponse> drivingDistance = placeIDRetrofitService
                .getDrivingDistance("imperial", oldLatLongStr,
                        dropLatLongStr,
                        DecodeApiKey.getSplitedDecodedApiKey());

        drivingDistance.enqueue(new Callback<DrivingDurationResponse>() {
            @Override
            public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {
                if (response.isSuccessful()) {
                    DrivingDurationResponse directionResponse = response.body();
                    // Any status other than "OK" ends silently, with no message shown.
                    if (directionResponse.getStatus().equalsIgnoreCase("OK")) {
                        if (directionResponse.getRows().size() > 0) {
                            if (directionResponse.getRows().get(0).getElements().size() > 0) {
                                // Only the duration text is checked, but the decision uses the
                                // distance value. A row with no elements, or a null duration text,
                                // ends without a message.
                                if (directionResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null) {
                                    try {
                                        // Divided by 1000 so the metre value can be compared in
                                        // kilometres with the thresholds below.
                                        kmsNew = directionResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                        // A missing or non-numeric TRIP_DISTANCE makes this throw.
                                        // The catch below only prints it, so the user sees nothing
                                        // and stays on the screen.
                                        kmsOld = Double.parseDouble(kmsStr);
                                        // Trips over 100 km allow a move under 50 km, and shorter
                                        // trips a move under 10 km. For example, a 120 km trip
                                        // with a new drop 30 km from the old one returns, while an
                                        // 80 km trip with a 12 km move shows the 10 km message.
                                        // Both limits are strict, so a 100 km trip uses the 10 km
                                        // rule.
                                        if (kmsOld > 100) {
                                            // dest change dist 50
                                            if (kmsNew < 50) {
                                                sendToBack();
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Destination change is allowed within 50Kms");
                                            }
                                        } else {
                                            // dest change dist 10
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
                            // Empty rows reuse the place-not-found message.
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                        }
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");
                }
            }

            @Override
            public void onFailure(Call<DrivingDurationResponse> call, Throwable t) {
                // Transport-level failure; the helper builds the message from the error text and
                // the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Returns both locations under the same extra names getIntentValues reads on the way in.
     */
    private void sendToBack() {
        Intent intent = new Intent();
        intent.putExtra("ORIGIN_ADDRESS", pickupAddressStr);
        intent.putExtra("ORIGIN_LAT", pickupLatStr);
        intent.putExtra("ORIGIN_LON", pickupLonStr);
        intent.putExtra("DESTINATION_ADDRESS", dropAddressStr);
        intent.putExtra("DESTINATION_LAT", dropLatStr);
        intent.putExtra("DESTINATION_LON", dropLonStr);
        // The caller receives this intent in its result callback once finish closes the screen.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initVews() {
        pickupPointET = findViewById(R.id.pickup_point_et);
        dropPointET = findViewById(R.id.drop_point_et);

        chooseFromMapTV = findViewById(R.id.choose_from_map_tv);
        chooseFromMapLL = findViewById(R.id.choose_from_map_ll);


        recyclerView = findViewById(R.id.recycler_view_search_result);
        proceedBtn = findViewById(R.id.proceed_btn);

        backIB = findViewById(R.id.back_ib);
        pickupPointClearIB = findViewById(R.id.pickup_point_clear_ib);
        dropPointClearIB = findViewById(R.id.drop_point_clear_ib);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only data being non-null is tested. Picker values go into the field the flag points at,
        // and the address is stored before setText so that the watcher sees unchanged text and
        // starts no new search.
        if (requestCode == PICK_ADDRESS_REQUEST_CODE) {

            if (data != null) {
                if (isPickupPointFocussed) {
                    pickupAddressStr = data.getStringExtra("PICKED_ADDRESS");
                    pickupLatStr = data.getStringExtra("PICKED_LAT");
                    pickupLonStr = data.getStringExtra("PICKED_LON");
                    pickupPointET.setText(pickupAddressStr);
                } else {
                    dropAddressStr = data.getStringExtra("PICKED_ADDRESS");
                    dropLatStr = data.getStringExtra("PICKED_LAT");
                    dropLonStr = data.getStringExtra("PICKED_LON");
                    dropPointET.setText(dropAddressStr);
                }
            }
            // Runs even when data is null, so returning from the picker always empties the
            // suggestion list.
            handlingRecyclerview(new ArrayList<>());
        }

    }

    /**
     * Any missing extra leaves its field null rather than "", since getStringExtra returns null
     * for absent keys.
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


        // The watchers are not attached yet, so this fills the fields without triggering a search.
        pickupPointET.setText(pickupAddressStr);
        dropPointET.setText(dropAddressStr);

        //make drop point focussed
        isPickupPointFocussed = false;


    }


    /**
     * Each change compares the field with the stored pickup address, which tells user typing apart
     * from programmatic fills.
     */
    private void handlePickupPointET(PlacesClient placesClient) {
        pickupPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The comparison ignores case, so text that differs from the stored address only
                // in letter case counts as unchanged and just clears the list.
                if (!pickupPointET.getText().toString().equalsIgnoreCase(pickupAddressStr)) {
                    isPickupPointFocussed = true;
                    // Two characters is the minimum for a query: "Ba" searches, "B" does not.
                    if (pickupPointET.getText().toString().toLowerCase().length() >= 2) {
                        pickupPointClearIB.setVisibility(View.VISIBLE);
                        // A fresh session token is made for every keystroke, so no two requests
                        // share a session.
                        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
                        // The pickup search is biased towards a fixed point rather than the device
                        // position. toBounds with 10000 gives a box reaching about 10 km each way
                        // from that point.
                        LatLng latLng = new LatLng(18.0072, 79.5584);
                        LatLngBounds latLngBounds = toBounds(latLng, 10000);
                        // Results are restricted to country "IN" and to address-type results,
                        // while the box only biases them and does not limit them.
                        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest
                                .builder()
                                .setLocationBias(RectangularBounds.newInstance(latLngBounds))
                                .setCountry("IN")
                                .setTypeFilter(TypeFilter.ADDRESS)
                                .setSessionToken(token)
                                .setQuery(pickupPointET.getText().toString())
                                .build();

                        placesClient.findAutocompletePredictions(request)
                                .addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                                    @Override
                                    public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                                        // A response for text no longer in the field is dropped,
                                        // so a late one cannot bring back stale suggestions.
                                        if (!request.getQuery().equals(pickupPointET.getText().toString())) {
                                            return;
                                        }
                                        // A new list per response, handed straight to a new
                                        // adapter.
                                        List<AutocompletePrediction> predictions = new ArrayList<>();
                                        predictions.clear();
                                        predictions.addAll(findAutocompletePredictionsResponse.getAutocompletePredictions());
                                        handlingRecyclerview(predictions);
                                    }
                                }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // A failed prediction request empties the list and says so.
                                if (e instanceof ApiException) {
                                    ApiException exception = (ApiException) e;

                                }
                                handlingRecyclerview(new ArrayList<>());
                                CustomToast.showLongToastMessage(mcontext, "something went wrong");
                            }
                        });

                    } else {
                        // Below two characters the stored pickup is discarded, so proceed rejects
                        // until a new pickup is chosen.
                        List<AutocompletePrediction> predictions = new ArrayList<>();
                        handlingRecyclerview(predictions);
                        pickupAddressStr = "";
                        pickupLatStr = "";
                        pickupLonStr = "";
                        pickupPointClearIB.setVisibility(View.GONE);

                    }
                } else {
                    // Unchanged text, such as a programmatic fill, only hides the old suggestions.
                    handlingRecyclerview(new ArrayList<>());
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Works like the pickup watcher with three differences: the bias comes from the current device
     * location, the box is 2000 m each way, and there is no type filter.
     */
    private void handleDropPointET(PlacesClient placesClient) {
        dropPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                if (!dropPointET.getText().toString().equalsIgnoreCase(dropAddressStr)) {

                    isPickupPointFocussed = false;
                    if (dropPointET.getText().toString().toLowerCase().length() >= 2) {
                        dropPointClearIB.setVisibility(View.VISIBLE);

                        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
                        // Without a location fix the method returns before querying and leaves the
                        // earlier suggestions on screen. getCurrentLocation may show its settings
                        // prompt, and this check repeats on every keystroke.
                        Location location = getCurrentLocation();
                        if (location == null) {
                            return;
                        }
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // toBounds with 2000 gives a box about 2 km each way around the device.
                        LatLngBounds latLngBounds = toBounds(latLng, 2000);
                        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest
                                .builder()
                                .setLocationBias(RectangularBounds.newInstance(latLngBounds))
                                .setCountry("IN")
                                .setSessionToken(token)
                                .setQuery(dropPointET.getText().toString())
                                .build();

                        placesClient.findAutocompletePredictions(request)
                                .addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                                    @Override
                                    public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                                        // The match here is exact and case-sensitive, unlike the
                                        // case-insensitive check that started the search.
                                        if (!request.getQuery().equals(dropPointET.getText().toString())) {
                                            return;
                                        }
                                        List<AutocompletePrediction> predictions = new ArrayList<>();
                                        predictions.clear();
                                        predictions.addAll(findAutocompletePredictionsResponse.getAutocompletePredictions());
                                        handlingRecyclerview(predictions);
                                    }
                                }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                if (e instanceof ApiException) {
                                    ApiException exception = (ApiException) e;

                                }
                                handlingRecyclerview(new ArrayList<>());
                                CustomToast.showLongToastMessage(mcontext, "something went wrong");
                            }
                        });

                    } else {
                        // Below two characters the stored drop is discarded and its clear button
                        // hidden.
                        List<AutocompletePrediction> predictions = new ArrayList<>();
                        handlingRecyclerview(predictions);
                        dropAddressStr = "";
                        dropLatStr = "";
                        dropLonStr = "";
                        dropPointClearIB.setVisibility(View.GONE);
                    }
                } else {
                    //not changing
                    handlingRecyclerview(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds a square whose sides lie radiusInMeters from the centre: the corners sit radius times
     * the square root of 2 away, along headings 225 (south-west) and 45 (north-east). For example,
     * 10000 m puts the corners about 14142 m out, giving a box roughly 20 km across.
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
     * Returns the GPSTracker location when the tracker says one can be obtained; otherwise it
     * shows the tracker's settings prompt and returns null. A new tracker is created on every
     * call.
     */
    private Location getCurrentLocation() {
        GPSTracker gpsTracker = new GPSTracker(mcontext);

        if (gpsTracker.canGetLocation()) {

            gpsTracker.getLatitude();
            gpsTracker.getLongitude();
            return gpsTracker.getLocation();

        } else {
            gpsTracker.showSettingsAlert(mcontext);

        }
        return null;


    }

    // handle recycler view
    private void handlingRecyclerview(List<AutocompletePrediction> predictions) {
        // Replaces the adapter each time rather than updating it, so an empty list clears the
        // view; every adapter sends taps to the shared listener, and any exception is only
        // printed.
        try {
            searchPlacesAdapter = new SearchPlacesAdapter(predictions, listener);
            recyclerView.setAdapter(searchPlacesAdapter);
            searchPlacesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The field initialiser runs before onCreate, so the listener exists before the first adapter
     * is built; each tapped suggestion goes to getPlaceLocation.
     */
    SearchPlacesInterface listener = new SearchPlacesInterface() {

        /*getting predicted place*/

        @Override
        public void getPlacePrediction(AutocompletePrediction autocompletePrediction) {
            getPlaceLocation(autocompletePrediction);
        }

    };


    /**
     * Resolves a tapped prediction's place ID to coordinates. The address text comes from the
     * prediction, while latitude and longitude come from the lookup.
     */
    private void getPlaceLocation(AutocompletePrediction autocompletePrediction) {
        Call<PlaceIDResponse> placeIDResponseCall = placeIDRetrofitService.getPlaceIDLocation(autocompletePrediction.getPlaceId(), DecodeApiKey.getSplitedDecodedApiKey());

        placeIDResponseCall.enqueue(new Callback<PlaceIDResponse>() {
            @Override
            public void onResponse(Call<PlaceIDResponse> call, Response<PlaceIDResponse> response) {
                if (response.isSuccessful()) {
                    PlaceIDResponse placeIDResponse = response.body();
                    if (placeIDResponse.getResult() != null) {
                        // The flag is read when the response arrives, not when the tap happened,
                        // so a focus change in between sends the result to the other field.
                        if (isPickupPointFocussed) {
                            // The address is stored before setText so the watcher sees equal text
                            // and only clears the list. The coordinates follow, converted to text
                            // from the numeric lat and lng.
                            pickupAddressStr = autocompletePrediction.getFullText(null).toString();
                            pickupPointET.setText(pickupAddressStr);
                            pickupLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            pickupLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                        } else {
                            dropAddressStr = autocompletePrediction.getFullText(null).toString();
                            dropPointET.setText(dropAddressStr);
                            dropLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                            dropLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                        }
                    } else {
                        // A null result keeps the previous values and only shows a message.
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");
                }
            }

            @Override
            public void onFailure(Call<PlaceIDResponse> call, Throwable t) {
                // Transport-level failure; the stored values stay as they were.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }
}
