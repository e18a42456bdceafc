/*
 * Lets the user choose a pickup address, either by typing into a search field that fetches Places
 * autocomplete predictions into a list, or by opening a map screen and taking its result. Tapping
 * a prediction starts a Retrofit place-ID lookup that fills pickupAddressStr, pickupLatStr and
 * pickupLonStr. These strings are the state shared by the text watcher, the clear button, the map
 * result and the proceed button. sendToBack returns them to the caller as extras. onCreate must
 * find the views and initialise Places before the watcher is attached, because the watcher uses
 * both.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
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
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.maps.android.SphericalUtil;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.SearchPlacesAdapter;
import com.galsavik.fleetowner.interfaces.SearchPlacesInterface;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickAddressActivity extends AppCompatActivity {
    EditText pickupPointET;
    TextView chooseFromMapTV;
    LinearLayout chooseFromMapLL;
    RecyclerView recyclerView;
    ImageButton backIB,pickupPointClearIB;
    Button proceedBtn;
    SearchPlacesAdapter searchPlacesAdapter;
    GRetrofitService placeIDRetrofitService;

    PlacesClient placesClient;
    /**
     * Starts true and is set again by the focus listener and by every user edit. onActivityResult
     * and getPlaceLocation write the pickup fields only while it is true.
     */
    boolean isPickupPointFocussed = true;
    /**
     * Request code sent with the map screen intent and matched again in onActivityResult.
     */
    int PICK_ADDRESS_REQUEST_CODE = 1;
    /**
     * An empty string means "not chosen yet"; proceed needs the address, latitude and longitude
     * all non-empty. pickupStateStr is only initialised here and is sent back in sendToBack as it
     * stands.
     */
    String pickupAddressStr = "", pickupLatStr = "", pickupLonStr = "", pickupStateStr = "";
    private Context mcontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_address);
        mcontext = this;
        // Service used by getPlaceLocation to turn a prediction's place ID into coordinates.
        placeIDRetrofitService = GApiUtils.getPlaceIDRetrofitService();
        // The view fields stay null until initVews runs, so it must come before any listener is
        // set.
        initVews();
        pickupPointET.setEnabled(true);
        pickupPointClearIB.setEnabled(true);
        // The map option stays hidden until the search field gains focus.
        chooseFromMapLL.setVisibility(View.GONE);

        //when click on choose from map
        chooseFromMapLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map screen's answer comes back in onActivityResult under the PICKED_ keys.
                Intent intent = new Intent(mcontext, ChooseLocationFromMapActivity.class);
                if (isPickupPointFocussed) {
                    startActivityForResult(intent, PICK_ADDRESS_REQUEST_CODE);
                } else {
                    startActivityForResult(intent, PICK_ADDRESS_REQUEST_CODE);
                }
            }
        });

        pickupPointET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The map option is shown only while the search field has focus.
                if (hasFocus) {
                    isPickupPointFocussed = true;
                    chooseFromMapLL.setVisibility(View.VISIBLE);
                    chooseFromMapTV.setText("Choose Address from Map");
                } else {
                    isPickupPointFocussed = false;
                    chooseFromMapLL.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        recyclerView.setLayoutManager(layoutManager);

        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click sends the result back only when all three values are set. If the address
                // is set but a coordinate is empty, the click does nothing and shows no toast.
                if (!pickupAddressStr.equalsIgnoreCase("") && !pickupLatStr.equalsIgnoreCase("") && !pickupLonStr.equalsIgnoreCase("")) {
                    sendToBack();
                } else if(pickupAddressStr.equalsIgnoreCase("")){
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.select_pickup_location));
                }
            }
        });

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pickupPointClearIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the text watcher while pickupAddressStr still holds the old
                // address. Example: with "Main Rd" chosen, "" differs from it and has fewer than 2
                // characters, so the watcher empties the list, clears the fields and hides this
                // button; the next three lines clear the fields again.
                pickupPointET.setText("");
                pickupLatStr = "";
                pickupLonStr = "";
                pickupAddressStr = "";
            }
        });

        // Places must be initialised before createClient, and the check keeps it from being
        // initialised a second time in the same process.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }

        placesClient = Places.createClient(this);

        // The watcher needs this client to run autocomplete queries, so it is attached only after
        // the client exists.
        handlePickupPointET(placesClient);

    }

    /**
     * The caller reads the chosen pickup under the ORIGIN_ keys, together with RESULT_OK.
     */
    private void sendToBack() {
        Intent intent = new Intent();
        intent.putExtra("ORIGIN_ADDRESS", pickupAddressStr);
        intent.putExtra("ORIGIN_LAT", pickupLatStr);
        intent.putExtra("ORIGIN_LON", pickupLonStr);
        intent.putExtra("ORIGIN_STATE", pickupStateStr);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initVews() {
        pickupPointET = findViewById(R.id.pickup_point_et);
        chooseFromMapTV = findViewById(R.id.choose_from_map_tv);
        chooseFromMapLL = findViewById(R.id.choose_from_map_ll);
        recyclerView = findViewById(R.id.recycler_view_search_result);
        proceedBtn = findViewById(R.id.proceed_btn);
        backIB = findViewById(R.id.back_ib);
        pickupPointClearIB = findViewById(R.id.pickup_point_clear_ib);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is null when the map screen closes without putting a result. The prediction list is
        // emptied in either case.
        if (requestCode == PICK_ADDRESS_REQUEST_CODE) {

            if (data != null) {
                if (isPickupPointFocussed) {
                    pickupAddressStr = data.getStringExtra("PICKED_ADDRESS");
                    pickupLatStr = data.getStringExtra("PICKED_LAT");
                    pickupLonStr = data.getStringExtra("PICKED_LON");
                    // The fields are assigned before setText on purpose. The watcher then sees
                    // text equal to pickupAddressStr, so it only clears the list, starts no new
                    // search and keeps the coordinates.
                    pickupPointET.setText(pickupAddressStr);
                }
            }
            handlingRecyclerview(new ArrayList<AutocompletePrediction>());
        }

    }

    /**
     * Given to every new SearchPlacesAdapter; it passes the prediction the adapter reports on to
     * getPlaceLocation.
     */
    SearchPlacesInterface listener = new SearchPlacesInterface() {
        @Override
        public void getPlacePrediction(AutocompletePrediction placePrediction) {
            getPlaceLocation(placePrediction);
        }
    };

    private void handlePickupPointET(PlacesClient placesClient) {
        pickupPointET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that matches the chosen address, ignoring case, comes from code setting it
                // after a pick, so no search is made and the coordinates are kept.
                if (!pickupPointET.getText().toString().equalsIgnoreCase(pickupAddressStr)) {
                    isPickupPointFocussed = true;
                    // Two or more characters start a search; for example "ab" queries Places,
                    // while "a" or "" go to the else branch and drop the current pick.
                    if (pickupPointET.getText().toString().toLowerCase().length() >= 2) {
                        pickupPointClearIB.setVisibility(View.VISIBLE);

                        // A fresh session token is made for each keystroke's request.
                        AutocompleteSessionToken autocompleteSessionToken = AutocompleteSessionToken.newInstance();

                        LatLng center = new LatLng(18.0072, 79.5584);
                        // toBounds with 10000 metres gives a square about 20 km on a side around
                        // the center. It is used only as a bias, while setCountry limits results
                        // to one country.
                        LatLngBounds latLngBounds = toBounds(center, 10000);

                        // The query is captured so the async callbacks can tell whether the field
                        // has changed since this request was sent.
                        final String query = pickupPointET.getText().toString();
                        FindAutocompletePredictionsRequest request =
                                FindAutocompletePredictionsRequest.builder()
                                        .setLocationBias(RectangularBounds.newInstance(latLngBounds))
                                        .setCountry("IN")
                                        .setSessionToken(autocompleteSessionToken)
                                        .setQuery(pickupPointET.getText().toString())
                                        .build();

                        placesClient.findAutocompletePredictions(request)
                                .addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                                    @Override
                                    public void onSuccess(FindAutocompletePredictionsResponse response) {
                                        // Responses can arrive out of order. Example: typing "ab"
                                        // then "abc" sends two requests, and the "ab" answer is
                                        // dropped because the field now reads "abc".
                                        if (!query.equals(pickupPointET.getText().toString())) {
                                            return;
                                        }
                                        List<AutocompletePrediction> autocompletePredictions = new ArrayList<>();
                                        autocompletePredictions.clear();
                                        autocompletePredictions.addAll(response.getAutocompletePredictions());
                                        // The list is rebuilt from the response's predictions and
                                        // shown through a new adapter.
                                        handlingRecyclerview(autocompletePredictions);
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        if (e instanceof ApiException) {
                                            ApiException apiException = (ApiException) e;
                                        }
                                        // Only a failure for the current text empties the list and
                                        // shows a toast; failures for older queries are ignored.
                                        if (query.equals(pickupPointET.getText().toString())) {
                                            handlingRecyclerview(new ArrayList<AutocompletePrediction>());
                                            CustomToast.showLongToastMessage(mcontext, "something went wrong");
                                        }
                                    }
                                });
                    } else {
                        // Short text can no longer match a chosen place, so the list and all three
                        // pickup values are cleared and the clear button is hidden.
                        List<AutocompletePrediction> autocompletePredictions = new ArrayList<>();
                        handlingRecyclerview(autocompletePredictions);
                        pickupAddressStr = "";
                        pickupLatStr = "";
                        pickupLonStr = "";
                        pickupPointClearIB.setVisibility(View.GONE);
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

    /**
     * Returns a square box around center whose sides are radiusInMeters from it. The SW and NE
     * corners lie along the diagonal at radius × √2, at bearings 225° and 45°. Example: 10000 m
     * gives corners about 14142 m away, a box about 20 km wide.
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
     * Each call builds a new adapter rather than updating the old one. Any exception while binding
     * is printed and otherwise ignored.
     */
    private void handlingRecyclerview(List<AutocompletePrediction> autocompletePredictions) {
        try {
            searchPlacesAdapter = new SearchPlacesAdapter(autocompletePredictions, listener);
            recyclerView.setAdapter(searchPlacesAdapter);
            searchPlacesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the prediction's place ID through the Retrofit service. On a result with geometry,
     * it stores the prediction's full text as the address and the latitude and longitude as
     * strings.
     */
    private void getPlaceLocation(AutocompletePrediction autocompletePrediction) {
        placeIDRetrofitService.getPlaceIDLocation(autocompletePrediction.getPlaceId(), DecodeApiKey.getSplitedDecodedApiKey())
                .enqueue(new Callback<PlaceIDResponse>() {
                    @Override
                    public void onResponse(Call<PlaceIDResponse> call, Response<PlaceIDResponse> response) {
                        if (response.isSuccessful()) {
                            PlaceIDResponse placeIDResponse = response.body();
                            if (placeIDResponse.getResult() != null) {
                                if (isPickupPointFocussed) {
                                    // getFullText(null) returns the text with no styling. The
                                    // address is stored before setText, so the watcher sees equal
                                    // text and does not start a new search.
                                    pickupAddressStr = autocompletePrediction.getFullText(null).toString();
                                    pickupPointET.setText(pickupAddressStr);
                                    pickupLatStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                                    pickupLonStr = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                                }

                            } else {
                                // A successful HTTP reply with no result shows a "place not found"
                                // toast and leaves the current values unchanged.
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, "something went wrong");
                        }
                    }

                    @Override
                    public void onFailure(Call<PlaceIDResponse> call, Throwable t) {
                        // Network-level failures show a message built from the exception text and
                        // the request URL.
                        CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    }
                });
    }

}
