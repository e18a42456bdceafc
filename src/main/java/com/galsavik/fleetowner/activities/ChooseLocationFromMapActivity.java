/*
 * Lets the user pick a point on a Google map and returns its coordinates and an address to the
 * caller. handleGoogleMaps requests the map asynchronously. onMapReady then stores it and, when
 * fine location permission is granted, centres it on the device's position. An autocomplete search
 * fragment also moves the camera to a chosen place. The pick button copies the camera's centre
 * into the shared lat/lon strings and reverse geocodes them, filling the editable address field
 * with the first formatted address. The save button needs those coordinates and a non-empty
 * address, returns all three as string extras with result code 1, and finishes.
 */
package com.galsavik.fleetowner.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GPSTracker;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.geocode.GeocodeResponse;
import com.galsavik.fleetowner.models.geocode.Result;
import com.galsavik.fleetowner.webservices.MapGeoCodeAPIClient;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseLocationFromMapActivity extends AppCompatActivity implements OnMapReadyCallback {


    /**
     * Set first in onCreate, because initViews and the map callback pass it to toasts and the GPS
     * tracker.
     */
    Context mcontext;
    /**
     * Stays null until onMapReady runs; the pick button checks for that and shows the no_map toast
     * instead.
     */
    GoogleMap GMapView;
    ImageButton backIB;
    Button pickAddBtn, saveBtn;
    EditText pickedLocationAddressET;

    GifProgressDialog progressDialog;
    RetrofitService retrofitService;

    /**
     * Coordinates of the last picked camera centre as decimal strings. Both start empty, and the
     * save button treats empty as "nothing picked yet"; pickedAddressStr is only read from the
     * address field on save.
     */
    String pickedLatStr = "", pickedLonStr = "", pickedAddressStr;
    PlacesClient placesClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fleetowneer_activity_choose_location_from_map);
        mcontext = ChooseLocationFromMapActivity.this;

        initViews();

        handleGoogleMaps();
    }


    private void initViews() {
        progressDialog = new GifProgressDialog(ChooseLocationFromMapActivity.this);
        // Retrofit service used only by AdddressApiHere for the reverse geocoding request.
        retrofitService = MapGeoCodeAPIClient.getClient().create(RetrofitService.class);
        backIB = findViewById(R.id.back_ib);
        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //for google geocode in autocomplete fragment
        String decodedKey = DecodeApiKey.getSplitedDecodedApiKey();
        // Places is initialised once per process, so reopening this screen reuses the existing
        // setup instead of initialising again.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), decodedKey);
        }
        // Create a new Places client instance.
        placesClient = Places.createClient(this);
        AutocompleteSupportFragment autocompleteFragment =
                (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);
        if (autocompleteFragment != null) {
            // Only ID, LAT_LNG and NAME are requested; the listener reads just LAT_LNG, so any
            // other field would come back unset.
            autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.NAME));
        }
        // Listen for place selection events
        if (autocompleteFragment != null) {
            autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                @Override
                public void onPlaceSelected(@NonNull Place place) {
                    // The location can be null when no coordinates came back; the camera then
                    // stays where it is, otherwise it animates to zoom 15.
                    LatLng location = place.getLatLng();
                    if (location != null) {
                        LatLng latLng = new LatLng(location.latitude, location.longitude);
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
                        GMapView.animateCamera(cameraUpdate);
                    }
                }

                // Autocomplete errors are ignored, leaving the camera and picked values unchanged.
                @Override
                public void onError(@NonNull Status status) {

                }
            });
        }


        pickAddBtn = findViewById(R.id.pick_address_btn);
        pickAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked point is the camera's centre target, not a tap. For example, a centre
                // of 12.97, 77.59 stores "12.97" and "77.59" and queries "12.97,77.59".
                if (GMapView != null) {
                    CameraPosition cameraPosition = GMapView.getCameraPosition();
                    LatLng target = cameraPosition.target;
                    pickedLatStr = String.valueOf(target.latitude);
                    pickedLonStr = String.valueOf(target.longitude);
                    String address = pickedLatStr + "," + pickedLonStr;
                    // The coordinates are stored before the lookup, so they are kept even if
                    // geocoding fails and the user types the address by hand.
                    AdddressApiHere(address);

                } else {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.no_map));
                }
            }
        });

        saveBtn = findViewById(R.id.btn_done);
        saveBtn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Saving needs a prior pick; the address may be the geocoded text or anything the
                 // user edited into the field.
                 if (!pickedLatStr.equalsIgnoreCase("") && !pickedLonStr.equalsIgnoreCase("")) {
                     pickedAddressStr = pickedLocationAddressET.getText().toString();
                     if (!pickedAddressStr.equalsIgnoreCase("")) {
                         Intent intent = new Intent();
                         intent.putExtra("PICKED_ADDRESS", pickedAddressStr);
                         intent.putExtra("PICKED_LAT", pickedLatStr);
                         intent.putExtra("PICKED_LON", pickedLonStr);
                         // Result code 1 is not Activity.RESULT_OK (-1), so the receiving screen
                         // has to compare against 1.
                         setResult(1, intent);
                         finish();
                     } else {
                         CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.enter_address));
                     }
                 } else {
                     CustomToast.showLongToastMessage(mcontext, "Please pick a location");
                 }

             }
         }
        );

        // Assigned after the click listeners are set up, which is fine because they only read it
        // when clicked.
        pickedLocationAddressET = findViewById(R.id.picked_location_address_et);

    }

    /**
     * Sends "lat,lon" with the decoded key. The progress dialog is shown before enqueueing and
     * hidden in both the response and failure callbacks.
     */
    private void AdddressApiHere(String latLonStr) {
        showProgressDialog();
        retrofitService.getGeoCallApi(latLonStr, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                // Retrofit gives a null body for non-success HTTP codes; the address field is then
                // left untouched, but the dialog is still hidden.
                GeocodeResponse weatherResponse = response.body();
                if (weatherResponse != null) {
                    try {
                        // An empty results list makes get(0) throw; the catch clears the field so
                        // an address from an earlier pick is not left showing.
                        Result result = weatherResponse.getResults().get(0);
                        String formattedAddress = result.getFormattedAddress();
                        pickedLocationAddressET.setText(formattedAddress);
                    } catch (Exception e) {
                        pickedLocationAddressET.setText("");
                    }
                }
                dismissProgressDialog();

            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                t.printStackTrace();

                // Network failures show a message built from the exception text and the request
                // URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                dismissProgressDialog();

            }

        });
    }

    /**
     * Both helpers tolerate a null dialog; dismissProgressDialog hides it rather than dismissing
     * it, so the same instance can be shown again.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();


    }

    @Override
    protected void onDestroy() {
        // Hides the dialog before the activity goes away so it is not left on screen.
        if (progressDialog != null)
            progressDialog.hide();
        super.onDestroy();
    }

    public void handleGoogleMaps() {
        // If the layout has no map fragment, onMapReady never runs and GMapView stays null.
        SupportMapFragment supportMapFragment = (SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.GMapView);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(ChooseLocationFromMapActivity.this);
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        GMapView = googleMap;
        if (GMapView != null) {
            LocationAddress.LoadIndiaMap(ChooseLocationFromMapActivity.this, GMapView);
            // Turns off the map toolbar that would otherwise appear on marker taps.
            GMapView.getUiSettings().setMapToolbarEnabled(false);
            // Without either location permission the method stops here, skipping the my-location
            // layer and any recentring; no permission is requested from this screen.
            if (ContextCompat.checkSelfPermission(ChooseLocationFromMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(ChooseLocationFromMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            GMapView.setMyLocationEnabled(true);
            GMapView.getUiSettings().setMyLocationButtonEnabled(true);//adding location button here
        }

        // Recentring needs FINE permission specifically; with only COARSE granted, the my-location
        // button is shown but the camera is not moved.
        if (ContextCompat.checkSelfPermission(ChooseLocationFromMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
            try {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Asks for the best enabled provider's cached fix; any exception from this lookup
                // is caught below and leaves the camera unmoved.
                Location myLocation = locationManager.getLastKnownLocation(
                        locationManager.getBestProvider(new Criteria(), true));
                if (myLocation != null) {
                    LatLng myLocationLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                    GMapView.animateCamera(CameraUpdateFactory
                            .newCameraPosition(CameraPosition.fromLatLngZoom(myLocationLatLng, 15.0f)));

                } else {
                    //no last known location, so ask the GPS tracker for the current one
                    getCurrentLocation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fallback used when there is no cached fix: it recentres at zoom 15 from the GPS tracker, or
     * shows its settings alert when no location can be obtained. The returned Location is not used
     * by onMapReady.
     */
    private Location getCurrentLocation() {
        Location myLocation = null;
        GPSTracker gpsTracker = new GPSTracker(mcontext);
        if (gpsTracker.canGetLocation()) {
            double myLat = gpsTracker.getLatitude();
            double myLon = gpsTracker.getLongitude();
            // A zero in either coordinate counts as "no fix". For example, lat 0 with lon 12.5 is
            // skipped, and the camera does not move.
            if (myLat != 0 && myLon != 0) {
                LatLng myLocationLatLng = new LatLng(myLat, myLon);
                GMapView.animateCamera(CameraUpdateFactory
                        .newCameraPosition(CameraPosition.fromLatLngZoom(myLocationLatLng, 15.0f)));
            }
            myLocation = gpsTracker.getLocation();
        } else {
            gpsTracker.showSettingsAlert(mcontext);
        }
        return myLocation;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home/up arrow closes the screen, just like the back image button.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
