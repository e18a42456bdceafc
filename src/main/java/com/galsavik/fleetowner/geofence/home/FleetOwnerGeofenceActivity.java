/*
 * Shows the owner's saved geofences as a horizontal list and as shapes on a Google map, lets the
 * user draw a new circle or polygon, and hands the drawn shape or a saved one to
 * AddEditGeofenceMapDialog for saving. Permissions read from Paper storage gate each action.
 * Drawing state is shared by the map callbacks: geofenceType picks the shape, latLngList and
 * markerList hold the points and their draggable handles. Most map work needs mMap, which is only
 * set once onMapReady runs after initView requests the map. Deletion takes two view-model calls in
 * turn: the first response's observer triggers the second.
 */
package com.galsavik.fleetowner.geofence.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.adapters.geofence.GeofenceAdapter;
import com.galsavik.fleetowner.adapters.geofence.GeofenceListInterface;
import com.galsavik.fleetowner.databinding.FleetOwnerGeofenceActivityBinding;
import com.galsavik.fleetowner.geofence.add.AddEditGeofenceMapDialog;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence.FleetOwnerAssignVehilceToGeofenceActivity;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.GeofenceUtil;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.ImageUtil;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own listener for the list adapter, the map (taps, long presses, marker drags,
 * info-window long presses) and the add/edit dialog, so every callback reads and changes the same
 * drawing fields.
 */
public class FleetOwnerGeofenceActivity extends AppCompatActivity implements GeofenceListInterface,
        OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnInfoWindowLongClickListener,
        GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener,
        AddEditGeofenceMapDialog.OnGeofenceListener {

    /**
     * Set in onCreate and set to null in onDestroy, so it is only usable between those two calls.
     */
    private FleetOwnerGeofenceActivityBinding binding;
    private GeofenceViewModel viewModel;
    private Context context;
    private int geofenceType = 0;//0:none 1:circle ,2:polygon
    /**
     * Created in initView with the permission object, so it can show or hide per-item actions.
     */
    private GeofenceAdapter geofenceAdapter;
    private AutoCompleteAdapter locationsAdapter;
    /**
     * Draggable handle markers. For a circle these are the four edge handles that match latLngList
     * indices 1 to 4; for a polygon, entry i is the marker for vertex i in latLngList.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * For a circle: index 0 is the centre and indices 1 to 4 are edge points. For a polygon: the
     * vertices in the order they were tapped. Markers carry their LatLng as a tag, which is how
     * drag handlers find the matching index here.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Display strings for the place dropdown. They are kept in the same order as locationsList, so
     * a dropdown position also indexes locationsList.
     */
    private List<String> locationsNameList = new ArrayList<>();
    private List<AutocompletePrediction> locationsList = new ArrayList<>();
    /**
     * The list of geofences currently shown. It is refilled in place by both the list observer and
     * filter().
     */
    private List<Geofence> geofenceList = new ArrayList<>();
    /**
     * The full, unfiltered copy of the last loaded list; filter() always rebuilds geofenceList
     * from this copy.
     */
    private List<Geofence> filteredGeofenceList = new ArrayList<>();
    /**
     * Circle radius in metres; it is 0 when no circle is drawn.
     */
    private double radius = 0;
    /**
     * Last accepted radius. updateCircle falls back to it when a drag gives a radius of 5 m or
     * less.
     */
    private double oldRadius = 0;
    /**
     * Circle centre. It is fixed while the edge handles are dragged and is used to rebuild the
     * handles.
     */
    private LatLng centerPoint;
    private GoogleMap mMap;
    private GifProgressDialog progressDialog;
    private Polygon polygon = null;
    private Circle circle;
    private Marker centerMarker, marker2, marker3, marker4, marker5;
    /**
     * True only between onMarkerDragEnd and the next onMarkerDragStart. It tells updateCircle to
     * rebuild the handles once the drag has finished.
     */
    private boolean isDragEnd = false;
    private PlacesClient placesClient;
    /**
     * Colour used to draw shapes and handles; selectedColorHexVal below holds the same colour as
     * text for the dialog bundle, and clearData resets both together.
     */
    private int selectedColor = Color.parseColor("#00B2EF");
    private String selectedColorHexVal = "#00B2EF";
    private AddEditGeofenceMapDialog addEditGeofenceDialogl;
    /**
     * Geofence chosen in the delete dialog. The delete-response observer reads it later to issue
     * the second delete call.
     */
    private Geofence selectedGeofenceItem;
    /**
     * Permission flags (create, view, update). They come from Paper storage in onCreate; null
     * there means every gated action is refused.
     */
    public AccessRights geofenceCURD = new AccessRights();

    /**
     * Order matters: the binding and view model must exist before initView, initListeners and
     * observeData use them, and Paper must be initialised before the permissions are read.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleet_owner_geofence);
        viewModel = new ViewModelProvider(this).get(GeofenceViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        context = this;
        Paper.init(this);
        // Replaces the default instance with whatever is stored under this key, which may be null.
        geofenceCURD = Paper.book().read("GeofenceCURD");
        initView();
        initListeners();
        observeData();

    }

    /**
     * Detaches every map listener, dialog, observer and adapter this activity registered, then
     * drops its references so the destroyed activity is no longer held.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // mMap is null if the map never became ready, so only a ready map is cleared.
        if(mMap!=null){
            mMap.setOnMapClickListener(null);
            mMap.setOnMarkerClickListener(null);
            mMap.setOnMarkerDragListener(null);
            mMap.setOnMapLongClickListener(null);
            mMap.setOnInfoWindowLongClickListener(null);
            mMap.clear();
            mMap = null;
        }

        // Only a dialog still attached to the fragment manager is dismissed.
        if(addEditGeofenceDialogl!=null && addEditGeofenceDialogl.isAdded()){
            addEditGeofenceDialogl.dismiss();
            addEditGeofenceDialogl = null;
        }

        if(viewModel!=null){
            viewModel.getMessage().removeObservers(this);
            viewModel.getLoading().removeObservers(this);
            viewModel.getJioGeofenceId().removeObservers(this);
            viewModel.isAddEditGeofenceDone().removeObservers(this);
            viewModel.getGeofenceList().removeObservers(this);
            viewModel.getSearchLocationLatLng().removeObservers(this);
            viewModel.getDeleteJioGeofenceIdResponse().removeObservers(this);
        }

        if(geofenceAdapter!=null){
            geofenceAdapter.setClickListener(null);
            binding.rvGeofence.setAdapter(null);
            geofenceAdapter = null;
        }
        locationsAdapter = null;

        binding.geofenceSearchEt.addTextChangedListener(null);
        binding.autLocationSearch.addTextChangedListener(null);
        binding.autLocationSearch.setOnItemClickListener(null);

        // Empties the shared drawing and list state so no stale points or geofences remain.
        markerList.clear();
        latLngList.clear();
        geofenceList.clear();
        filteredGeofenceList.clear();
        locationsList.clear();
        locationsNameList.clear();
        dismissProgressDialog();
        progressDialog = null;
        binding = null;
        context = null;
    }

    /**
     * Sets up the progress dialog, permission-based toolbox state, the Places client, the async
     * map, the geofence list and the list search box.
     */
    private void initView() {

        progressDialog = new GifProgressDialog(this);

        binding.llColorPicker.setBackgroundColor(selectedColor);

        // Without the create right, both shape buttons are disabled so no drawing mode can be
        // chosen; handleOnMapClick checks the same right again.
        if (geofenceCURD == null || geofenceCURD.getFcreate() != 1) {
            binding.rbCircle.setEnabled(false);
            binding.rbPolygon.setEnabled(false);
            binding.rbCircle.setChecked(false);
            binding.rbPolygon.setEnabled(false);
        }

        // Places must be initialised once per process with an API key before createClient can be
        // called.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), DecodeApiKey.getSplitedDecodedApiKey());
        }
        placesClient = Places.createClient(this);

        // getMapAsync calls onMapReady later, so mMap is still null when initView returns.
        SupportMapFragment supportMapFragment = (SupportMapFragment)
                getSupportFragmentManager()
                        .findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);

        geofenceAdapter = new GeofenceAdapter(geofenceCURD);
        geofenceAdapter.setClickListener(this);
        // A horizontal list; nested scrolling is turned off for it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvGeofence.setLayoutManager(layoutManager);
        binding.rvGeofence.setNestedScrollingEnabled(false);
        binding.rvGeofence.setAdapter(geofenceAdapter);

        // Each keystroke in the list search box re-filters the loaded geofences by name.
        binding.geofenceSearchEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (geofenceAdapter != null && s != null) {
                    filter(s.toString());
                }
            }
        });


    }

    /**
     * Starts the first list load if the user may view geofences, then wires every view-model
     * stream to the screen.
     */
    private void observeData() {

        // Without the view right no request is made and the empty state shows a placeholder
        // message instead.
        if (geofenceCURD != null && geofenceCURD.getFview() == 1) {
            viewModel.callGetGeofenceListApiCall(true);
        }else{
            showEmpty(getString(R.string.hello_blank_fragment));
        }


        viewModel.getMessage().observe(this, s -> CustomToast.showShortToastMessage(context, s));
        // Whatever the message list holds, the empty state is shown with a fixed text.
        viewModel.getMessageList().observe(this, messageList -> {
            showEmpty("No Data Available");
        });

        // The loading flag drives the progress dialog: true shows it and false hides it.
        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });

        // Handles clicks routed through the view model by view id: back closes the screen, and the
        // add button opens the dialog only with the create right.
        viewModel.resourseClick.observe(this, id -> {
            if (id == R.id.ib_back) {
                finish();
            }
            if (id == R.id.addGeofenceImg) {
                if ((geofenceCURD != null) && (geofenceCURD.getFcreate() == 1)) {
                    openAddGeofenceDialog();
                }else{
                    viewModel.message.setValue(getString(R.string.hello_blank_fragment));
                }
            }

        });

        // Result of a place picked from the dropdown: the camera moves to it at zoom 15. This
        // needs mMap to be set.
        viewModel.getSearchLocationLatLng().observe(this, latLng -> {
            if (latLng != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15);
                mMap.animateCamera(cameraUpdate);
            }
        });

        // A non-empty result replaces the shown list, takes a new unfiltered snapshot, re-applies
        // any search text and redraws every saved geofence on a cleared map.
        viewModel.getGeofenceList().observe(this, geofenceList -> {
            if (geofenceList != null && geofenceList.size() > 0) {
                hideEmpty();
                // The incoming list is copied into the field list instead of being used directly,
                // so filter() can change the field list without touching the view model's data.
                if (this.geofenceList != null && this.geofenceList.size() > 0) {
                    this.geofenceList.clear();
                }
                this.geofenceList.addAll(geofenceList);
                if (geofenceAdapter != null) {
                    geofenceAdapter.submitList(this.geofenceList);
                    geofenceAdapter.notifyDataSetChanged();
                }
                // The snapshot is taken before filtering, so it always holds the full loaded list.
                filteredGeofenceList = new ArrayList<>(this.geofenceList);
                // Keeps the user's current search: after a reload, only matching names stay
                // visible.
                if (binding.geofenceSearchEt.getText() != null && !binding.geofenceSearchEt.getText().toString().isEmpty() && geofenceAdapter != null) {
                    filter(binding.geofenceSearchEt.getText().toString());
                }

                // Removes every overlay, including any shape being drawn, before the saved
                // geofences are drawn again.
                if (mMap != null) {
                    mMap.clear();
                }

                GeofenceUtil.handleGeofenceData(geofenceList, mMap, this);

            } else {
                // A null or empty result empties both lists and the map and shows the no-data
                // message.
                this.geofenceList.clear();
                filteredGeofenceList.clear();
                if (geofenceAdapter != null) {
                    geofenceAdapter.notifyDataSetChanged();
                }
                if (mMap != null) {
                    mMap.clear();
                }
                showEmpty(getString(R.string.no_data));
            }
        });

        // Second step of deletion. After the first delete call answers, the geofence in
        // selectedGeofenceItem is deleted through callDeleteGeofenceApiCall. This happens on
        // status 200 or when the message reads "Geofence ID not found."; exceptions are only
        // printed.
        viewModel.getDeleteJioGeofenceIdResponse().observe(this, jioGeofenceIdResponse -> {
            try {
                // On success the search box is also cleared, which runs filter("") and shows every
                // loaded geofence again.
                if (jioGeofenceIdResponse != null && jioGeofenceIdResponse.getStatus() == 200) {
                    if (selectedGeofenceItem != null && selectedGeofenceItem.getGeofenceID() != null) {
                        viewModel.callDeleteGeofenceApiCall(selectedGeofenceItem.getGeofenceID(), true, 0);
                        binding.geofenceSearchEt.setText("");
                        String className = "EditGeofence";
                        CustomGoogleAnalyticsHelper.sendEvent(this, className, className, className);
                        return;
                    }
                }
                // Reached when the status is not 200, or when there is no usable selected geofence
                // after a 200.
                if(jioGeofenceIdResponse.getMessage().equalsIgnoreCase("Geofence ID not found.")){
                    if (selectedGeofenceItem != null && selectedGeofenceItem.getGeofenceID() != null) {
                        viewModel.callDeleteGeofenceApiCall(selectedGeofenceItem.getGeofenceID(), true, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Wires the shape toolbox and the place search box with its dropdown.
     */
    private void initListeners() {

        // Switching shape sets geofenceType, shows the colour picker for circle or polygon,
        // removes the other kind of shape and then clears all drawing points. Any change therefore
        // starts a fresh drawing.
        binding.rgToolbox.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_circle) {
                if (binding.rbCircle.isChecked()) {
                    geofenceType = 1;
                    binding.llColorPickerMain.setVisibility(View.VISIBLE);
                }

                // Selecting circle removes a polygon being drawn; the polygon branch below does
                // the same for a circle.
                if (polygon != null) {
                    polygon.remove();
                }
            } else if (i == R.id.rb_polygon) {

                if (binding.rbPolygon.isChecked()) {
                    geofenceType = 2;
                    binding.llColorPickerMain.setVisibility(View.VISIBLE);
                }

                if (circle != null) {
                    circle.remove();
                }
            } else {
                // Any other id, such as when nothing is checked, turns drawing off and hides the
                // colour picker.
                geofenceType = 0;
                binding.llColorPickerMain.setVisibility(View.GONE);

                if (polygon != null) {
                    polygon.remove();
                }

                if (circle != null) {
                    circle.remove();
                }
            }
            // Runs for every branch. It empties latLngList and markerList and clears the map, then
            // redraws the saved geofences.
            clear();
        });

        //==========================Start search==========================

        binding.autLocationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // A query is sent only once the text has 3 or more characters and contains no "(".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    if (s.toString().length() >= 3) {
                        if (!s.toString().contains("(")) {
                            searchLocationApi(s.toString());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The picked position indexes locationsList, because handleLocationsData builds the
        // dropdown strings in the same order. The view model resolves the prediction to a
        // location, and the camera moves when getSearchLocationLatLng emits.
        binding.autLocationSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (locationsAdapter != null && locationsList != null && locationsList.size() > 0) {
                    viewModel.callGetLocationApiCall(locationsList.get(position), true);
                    Helper.hideKeyboard(FleetOwnerGeofenceActivity.this);
                    binding.autLocationSearch.clearFocus();
                }
            }
        });

        //==========================End search==========================

    }

    /**
     * Stores the map, registers this activity for taps, drags, long presses and info-window long
     * presses, and starts the camera on a fixed bounding box with zero padding.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;

        // Listeners are attached only to a non-null map.
        if (mMap != null) {
            LocationAddress.LoadIndiaMap(this, mMap);
            mMap.setOnMapClickListener(this);
            mMap.setOnMarkerDragListener(this);
            mMap.setOnMapLongClickListener(this);
            mMap.setOnInfoWindowLongClickListener(this);
        }

        // Fixed south-west and north-east corners for the starting view.
        LatLngBounds ADELAIDE = new LatLngBounds(
                new LatLng(23.63936, 68.14712), new LatLng(28.20453, 97.34466));

        CameraUpdate cameraUpdate1 = CameraUpdateFactory.newLatLngBounds(ADELAIDE, 0);
        mMap.moveCamera(cameraUpdate1);
    }

    /**
     * A tap adds drawing points only with the create right. The tap redraws the whole circle in
     * circle mode or adds one vertex in polygon mode. With no shape chosen it shows a toast.
     */
    @Override
    public void onMapClick(@NonNull LatLng latLng) {
        handleOnMapClick(latLng);
    }

    private void handleOnMapClick(LatLng latLng) {
        if ((geofenceCURD != null) && (geofenceCURD.getFcreate() == 1)) {
            if (geofenceType == 1) {
                createCircle(latLng);
            } else if (geofenceType == 2) {
                createPolygon(latLng);
            } else if (geofenceType == 0) {
                CustomToast.showShortToastMessage(FleetOwnerGeofenceActivity.this, "Select Geofence Type!");
            } else {
                CustomToast.showShortToastMessage(FleetOwnerGeofenceActivity.this, "Select Geofence Type!");
            }
        }
    }

    /**
     * Builds a circle at the tapped point, sized from the visible map. Four draggable handles go
     * on its edge at the camera bearing +0, +180, -90 and +90 degrees, so they sit top, bottom,
     * left and right on screen even when the map is rotated.
     */
    private void createCircle(LatLng latLng) {
        // A circle tap always starts over: the earlier circle, its handles and points are removed
        // first.
        clear();
        latLngList.add(latLng);
        // The visible diagonal divided by 6, then times 0.6, gives one tenth of the diagonal.
        // Example: a 12,000 m diagonal gives 2,000 m, then a 1,200 m radius.
        radius = getMapVisibleRadius();
        radius = radius * 0.6;
        // The fill uses the chosen colour with alpha 64 of 255, about a quarter opaque; the stroke
        // uses the same colour fully opaque.
        CircleOptions circleOptions = new CircleOptions()
                .fillColor(Color.argb(64, Color.red(selectedColor),
                        Color.green(selectedColor),
                        Color.blue(selectedColor)))
                .strokeColor(Color.argb(255, Color.red(selectedColor),
                        Color.green(selectedColor),
                        Color.blue(selectedColor)))
                .strokeWidth(5)
                .center(latLng)
                .radius(radius);
        circle = mMap.addCircle(circleOptions);
        // The bearing is read so the handle offsets follow the map's rotation.
        double rotateDegree = mMap.getCameraPosition().bearing;
        // SphericalUtil.computeOffset gives the point that lies the given distance in metres from
        // the centre along the given heading.
        latLngList.add(SphericalUtil.computeOffset(latLng, radius, rotateDegree + 0));
        latLngList.add(SphericalUtil.computeOffset(latLng, radius, rotateDegree + 180));
        latLngList.add(SphericalUtil.computeOffset(latLng, radius, rotateDegree + -90));
        latLngList.add(SphericalUtil.computeOffset(latLng, radius, rotateDegree + 90));
        // Index 0 is the tapped centre, added at the start of this method.
        centerPoint = latLngList.get(0);
        marker2 = mMap.addMarker(new MarkerOptions()
                .icon(ImageUtil.vectorToBitmap(this, R.drawable.circle_red,selectedColor))
                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(1).latitude, latLngList.get(1).longitude))
                .snippet("Long press to move")
                .anchor(0.5f, 0.5f)
                .position(latLngList.get(1))
                .draggable(true));
        // The tag is the handle's own point; drag handlers find the matching latLngList index with
        // indexOf(tag).
        marker2.setTag(latLngList.get(1));
        markerList.add(marker2);

        marker3 = mMap.addMarker(new MarkerOptions()
                .icon(ImageUtil.vectorToBitmap(this, R.drawable.circle_red,selectedColor))
                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(2).latitude, latLngList.get(2).longitude))
                .snippet("Long press to move")
                .anchor(0.5f, 0.5f)
                .position(latLngList.get(2))
                .draggable(true));
        marker3.setTag(latLngList.get(2));
        markerList.add(marker3);

        marker4 = mMap.addMarker(new MarkerOptions()
                .icon(ImageUtil.vectorToBitmap(this, R.drawable.circle_red,selectedColor))
                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(3).latitude, latLngList.get(3).longitude))
                .snippet("Long press to move")
                .anchor(0.5f, 0.5f)
                .position(latLngList.get(3))
                .draggable(true));
        marker4.setTag(latLngList.get(3));
        markerList.add(marker4);

        marker5 = mMap.addMarker(new MarkerOptions()
                .icon(ImageUtil.vectorToBitmap(this, R.drawable.circle_red,selectedColor))
                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(4).latitude, latLngList.get(4).longitude))
                .snippet("Long press to move")
                .anchor(0.5f, 0.5f)
                .position(latLngList.get(4))
                .draggable(true));
        marker5.setTag(latLngList.get(4));
        markerList.add(marker5);

    }

    /**
     * Location.distanceBetween writes the distance in metres from the north-east to the south-west
     * corner of the visible region into element 0. The result is that diagonal divided by 6.
     */
    private Double getMapVisibleRadius() {
        LatLngBounds bounds = mMap.getProjection().getVisibleRegion().latLngBounds;
        // Only element 0, the distance, is read; the other slots receive bearings or stay 0.
        float distanceWidth[] = new float[5];
        Location.distanceBetween(
                bounds.northeast.latitude,
                bounds.northeast.longitude,
                bounds.southwest.latitude,
                bounds.southwest.longitude,
                distanceWidth);
        return ((convertFloatsToDoubles(distanceWidth)[0]) / 6);
    }

    /**
     * Widens each float to a double in a new array of the same length; a null input returns null.
     */
    public double[] convertFloatsToDoubles(float[] input) {
        if (input == null)
            return null;
        double[] output = new double[input.length];
        for (int i = 0; i < input.length; i++)
            output[i] = input[i];
        return output;
    }

    /**
     * Called for every drag event on a circle handle. It moves the handle slightly, stores the new
     * point in latLngList and re-tags the handle. The circle's radius is then set from the
     * centre-to-handle distance, and all handles are hidden while dragging.
     */
    private void updateCircleMarker(Marker marker) {
        LatLng position = marker.getPosition();
        // Every call shifts the marker by +0.00001 degrees latitude and -0.00005 degrees
        // longitude, so the stored point is this shifted position.
        marker.setPosition(new LatLng(position.latitude + 0.00001, position.longitude - 0.00005));
        LatLng latLng = (LatLng) marker.getTag();
        // indexOf compares LatLng values, so the tag must equal the point stored in latLngList.
        // That is why the tag is replaced with the new position a few lines below.
        int lastIndex = latLngList.indexOf(latLng);
        // The distance is measured to the point stored before this event, which is the position
        // from the previous drag event.
        double distanceFromCenter = SphericalUtil.computeDistanceBetween(centerPoint, latLngList.get(lastIndex));
        latLngList.set(lastIndex, marker.getPosition());
        marker.setTag(marker.getPosition());
        updateCircle(distanceFromCenter);
        // The handles stay hidden until the drag ends; updateCircle then rebuilds them as new,
        // visible markers.
        for (Marker marker1 : markerList) {
            marker1.setVisible(false);
        }
    }

    /**
     * Applies a dragged radius to the circle and, after the drag has ended, puts the four handles
     * back on the edge.
     */
    private void updateCircle(Double radius) {
        if (latLngList.size() > 0) {
            this.radius = radius;
            // A radius of 5 m or less, or one whose text has a minus sign, is refused and the last
            // good radius is kept. Example: 3 m after 800 m leaves the radius at 800 m.
            if (String.valueOf(this.radius).contains("-") || this.radius <= 5) {
                if (oldRadius != 0) {
                    this.radius = oldRadius;
                }
            } else {
                // Only accepted values update oldRadius and the drawn circle.
                oldRadius = this.radius;
                circle.setRadius(radius);
            }
            // isDragEnd is true only for the drag-end event, so the handles are rebuilt once per
            // drag and not on every move.
            if (isDragEnd) {
                // Posted with no delay, it runs after the current drag callback returns.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The handles are rebuilt around centerPoint at the current bearing. The
                        // old markers are removed and latLngList is refilled in the same
                        // centre-then-four-edge order that createCircle uses.
                        double rotateDegree = mMap.getCameraPosition().bearing;
                        double currentRadius = FleetOwnerGeofenceActivity.this.radius;
                        for (Marker m : markerList) {
                            m.remove();
                        }
                        markerList.clear();
                        latLngList.clear();
                        latLngList.add(centerPoint);
                        latLngList.add(SphericalUtil.computeOffset(latLngList.get(0), currentRadius, rotateDegree + 0));
                        latLngList.add(SphericalUtil.computeOffset(latLngList.get(0), FleetOwnerGeofenceActivity.this.radius, rotateDegree + 180));
                        latLngList.add(SphericalUtil.computeOffset(latLngList.get(0), FleetOwnerGeofenceActivity.this.radius, rotateDegree + -90));
                        latLngList.add(SphericalUtil.computeOffset(latLngList.get(0), FleetOwnerGeofenceActivity.this.radius, rotateDegree + 90));
                        marker2 = mMap.addMarker(new MarkerOptions()
                                .icon(ImageUtil.vectorToBitmap(FleetOwnerGeofenceActivity.this, R.drawable.circle_red,selectedColor))
                                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(1).latitude, latLngList.get(1).longitude))
                                .snippet("Long press to move")
                                .anchor(0.5f, 0.5f)
                                .position(latLngList.get(1))
                                .draggable(true));
                        marker2.setTag(latLngList.get(1));
                        markerList.add(marker2);

                        marker3 = mMap.addMarker(new MarkerOptions()
                                .icon(ImageUtil.vectorToBitmap(FleetOwnerGeofenceActivity.this, R.drawable.circle_red,selectedColor))
                                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(2).latitude, latLngList.get(2).longitude))
                                .snippet("Long press to move")
                                .anchor(0.5f, 0.5f)
                                .position(latLngList.get(2))
                                .draggable(true));
                        marker3.setTag(latLngList.get(2));
                        markerList.add(marker3);

                        marker4 = mMap.addMarker(new MarkerOptions()
                                .icon(ImageUtil.vectorToBitmap(FleetOwnerGeofenceActivity.this, R.drawable.circle_red,selectedColor))
                                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(3).latitude, latLngList.get(3).longitude))
                                .snippet("Long press to move")
                                .anchor(0.5f, 0.5f)
                                .position(latLngList.get(3))
                                .draggable(true));
                        marker4.setTag(latLngList.get(3));
                        markerList.add(marker4);

                        marker5 = mMap.addMarker(new MarkerOptions()
                                .icon(ImageUtil.vectorToBitmap(FleetOwnerGeofenceActivity.this, R.drawable.circle_red,selectedColor))
                                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(4).latitude, latLngList.get(4).longitude))
                                .snippet("Long press to move")
                                .anchor(0.5f, 0.5f)
                                .position(latLngList.get(4))
                                .draggable(true));
                        marker5.setTag(latLngList.get(4));
                        markerList.add(marker5);
                    }
                }, 0);
            }
        }
    }

    /**
     * Each polygon tap adds one draggable vertex marker, tagged with its point, and then redraws
     * the outline.
     */
    private void createPolygon(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(ImageUtil.vectorToBitmap(this, R.drawable.circle_red,selectedColor))
                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLng.latitude, latLng.longitude))
                .snippet("Long press to move")
                .anchor(0.5f, 0.5f)
                .position(latLng)
                .draggable(true);
        Marker marker = mMap.addMarker(markerOptions);
        marker.setTag(latLng);
        latLngList.add(latLng);
        markerList.add(marker);

        // The outline and centroid marker are redrawn after every change to the vertex list.
        updatePolygon();
    }

    /**
     * Removes the old outline and centroid marker, then draws new ones once there are at least
     * three vertices; with fewer, nothing is drawn.
     */
    public void updatePolygon() {
        if (polygon != null) {
            polygon.remove();
        }

        if (centerMarker != null) {
            centerMarker.remove();
        }

        if (latLngList.size() > 2) {
            polygon = mMap.addPolygon(new PolygonOptions()
                    .fillColor(Color.argb(64, Color.red(selectedColor),
                            Color.green(selectedColor),
                            Color.blue(selectedColor)))
                    .strokeColor(Color.argb(255, Color.red(selectedColor),
                            Color.green(selectedColor),
                            Color.blue(selectedColor)))
                    .strokeWidth(5)
                    .addAll(latLngList));

            // Marks the centroid from GeofenceUtil.computeCentroid. Its z-index of 100 keeps it
            // above the other overlays, and it has no tag, so markerList does not include it.
            centerMarker = mMap.addMarker(new MarkerOptions()
                    .icon(ImageUtil.vectorToBitmap(this, R.drawable.circle_red,selectedColor))
                    .position(GeofenceUtil.computeCentroid(latLngList))
                    .anchor(0.5f, 0.5f)
                    .zIndex(100.0f));
        }
    }

    /**
     * In polygon mode, a long press on a vertex's info window deletes that vertex and its marker,
     * then redraws the outline if any vertices are left.
     */
    @Override
    public void onInfoWindowLongClick(@NonNull Marker marker) {
        if (geofenceType == 2 && markerList.contains(marker)) {
            // The point is removed by the marker's current position through LatLng equality.
            latLngList.remove(marker.getPosition());
            markerList.remove(marker);
            marker.remove();
            if (markerList.size() != 0) {
                updatePolygon();
            }
        }
    }

    /**
     * Each move routes to the handler for the current shape; circle handles need an existing
     * circle.
     */
    @Override
    public void onMarkerDrag(@NonNull Marker marker) {
        if (geofenceType == 1) {
            if (circle != null) {
                updateCircleMarker(marker);
            }
        } else if (geofenceType == 2) {
            updateMarkerLocation(marker);
        }
    }

    /**
     * Setting isDragEnd before the update lets updateCircle rebuild the handles for this final
     * event.
     */
    @Override
    public void onMarkerDragEnd(@NonNull Marker marker) {
        if (geofenceType == 1) {
            isDragEnd = true;
            if (circle != null) {
                updateCircleMarker(marker);
            }
        } else if (geofenceType == 2) {
            updateMarkerLocation(marker);
        }
    }

    /**
     * Resetting isDragEnd at the start stops the handles from being rebuilt during the drag.
     */
    @Override
    public void onMarkerDragStart(@NonNull Marker marker) {
        if (geofenceType == 1) {
            isDragEnd = false;
            if (circle != null) {
                updateCircleMarker(marker);
            }
        } else if (geofenceType == 2) {
            updateMarkerLocation(marker);
        }
    }

    /**
     * Moves a polygon vertex. The same small shift as for circle handles is applied, the vertex
     * found by its tag is replaced in latLngList, the marker is re-tagged and the outline is
     * redrawn.
     */
    private void updateMarkerLocation(Marker marker) {
        LatLng position = marker.getPosition();
        marker.setPosition(new LatLng(position.latitude + 0.00001, position.longitude - 0.00005));
        LatLng latLng = (LatLng) marker.getTag();
        int lastIndex = latLngList.indexOf(latLng);
        latLngList.set(lastIndex, marker.getPosition());
        marker.setTag(marker.getPosition());
        updatePolygon();
    }

    /**
     * Starts the drawing over. The radius and both point lists are reset, every overlay is
     * cleared, and the saved geofences are drawn again from geofenceList.
     */
    public void clear() {
        radius = 0;
        // This also wipes the saved geofence shapes, which is why they are redrawn below. It needs
        // a ready map.
        mMap.clear();
        latLngList.clear();
        markerList.clear();
        // Only the currently listed geofences are redrawn, so a list filtered by search shows only
        // matching shapes.
        if (geofenceList != null && geofenceList.size() > 0) {
            GeofenceUtil.handleGeofenceData(geofenceList, mMap, this);
        }
    }

    //==========================Start search==========================

    private void searchLocationApi(String query) {
        // Asks Places for up to its default number of predictions. Each query gets a new session
        // token, is biased towards a fixed rectangle and is limited to the country code given to
        // setCountry.
        if (query.length() >= 2) {
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
            LatLng centerLatLng = new LatLng(18.0072, 79.5584);
            double radius = 10000;

            // With a radius of 10,000 m, the bias rectangle is a square about 20 km on each side
            // around the fixed centre.
            LatLngBounds bounds = toBounds(centerLatLng, radius);

            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setLocationBias(RectangularBounds.newInstance(bounds))
                    .setCountry("IN")
                    .setSessionToken(token)
                    .setQuery(query)
                    .build();

            // Successful results fill the dropdown; on failure nothing changes in the dropdown.
            placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onSuccess(FindAutocompletePredictionsResponse response) {

                    // A new list is filled from the response, so handleLocationsData never
                    // receives the library's own list.
                    List<AutocompletePrediction> locationNamesList = new ArrayList<>();
                    locationNamesList.clear();
                    locationNamesList.addAll(response.getAutocompletePredictions());
                    handleLocationsData(locationNamesList);

                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                    }
                }
            });
        }
    }

    /**
     * Builds a square around a centre: the corners lie radius times the square root of 2 away at
     * headings 225 and 45 degrees. Example: a radius of 10,000 m puts each corner about 14,142 m
     * from the centre, so each side is about 20 km.
     */
    public LatLngBounds toBounds(LatLng center, double radius) {
        double distanceFromCenterToCorner = radius * Math.sqrt(2.0);
        LatLng southwestCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0);
        LatLng northeastCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }

    /**
     * A non-empty result replaces both parallel lists and attaches a new adapter to the search
     * box; an empty or null result leaves the previous suggestions in place.
     */
    private void handleLocationsData(List<AutocompletePrediction> data) {
        if (data != null && data.size() > 0) {
            locationsList.clear();
            locationsNameList.clear();
            locationsList.addAll(data);
            for (int i = 0; i < locationsList.size(); i++) {
                // getPrimaryText and getSecondaryText are given no style span, giving plain text.
                // The two parts are joined without a separator.
                String name = data.get(i).getPrimaryText(null).toString();
                String address = data.get(i).getSecondaryText(null).toString();
                locationsNameList.add(name + address);
            }
            locationsAdapter = new AutoCompleteAdapter(this, R.layout.fleet_owner_drop_down_item_layout, R.id.text, locationsNameList);
            binding.autLocationSearch.setAdapter(locationsAdapter);
            if (locationsAdapter != null) {
                locationsAdapter.notifyDataSetChanged();
            }
        }
    }

    //==========================End search==========================

    @Override
    public void onGeofenceItemClicked(int position, Geofence geofenceItem) {
        // The camera goes to the geofence's first stored point at zoom 14. X is parsed as latitude
        // and Y as longitude, and the point is used only when both are non-empty.
        if (geofenceItem != null && geofenceItem.getLatLongs() != null && geofenceItem.getLatLongs().size() > 0) {
            if (geofenceItem.getLatLongs().get(0).getX()!=null
                    && geofenceItem.getLatLongs().get(0).getY()!=null
                    && !geofenceItem.getLatLongs().get(0).getX().isEmpty()
                    && !geofenceItem.getLatLongs().get(0).getY().isEmpty()
            ) {
                LatLng latLng = new LatLng(Double.parseDouble(geofenceItem.getLatLongs().get(0).getX()), Double.parseDouble(geofenceItem.getLatLongs().get(0).getY()));
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14);
                mMap.animateCamera(cameraUpdate);
            }
        }
    }

    /**
     * Only opens a confirm dialog; deletion starts from that dialog's yes button.
     */
    @Override
    public void onDeleteClicked(int position, Geofence geofenceItem) {
        showConfirmDeleteGeofenceDialog(geofenceItem);
    }

    /**
     * With the update right, the geofence's fields go into a bundle for the add/edit dialog with
     * isEdit true; otherwise a message is shown.
     */
    @Override
    public void onEditClicked(int position, Geofence geofenceItem) {
        if ((geofenceCURD != null) && (geofenceCURD.getFupdate() == 1)) {
            Bundle bundle = new Bundle();
            bundle.putString("geofenceType", geofenceItem.getShapeType());
            bundle.putString("geofenceName", geofenceItem.getGeofenceName());
            if (!TextUtils.isEmpty(geofenceItem.getSpeedLimit() + "")) {
                bundle.putString("geofenceSpeedLimit", geofenceItem.getSpeedLimit() + "");
            }
            // Double.parseDouble throws NumberFormatException if the stored radius is not a
            // number.
            if (!TextUtils.isEmpty(geofenceItem.getRadius())) {
                bundle.putDouble("radius", Double.parseDouble(geofenceItem.getRadius()));
            }

            // Points go into the same Gson JSON list of LatLng that openAddGeofenceDialog sends,
            // so the dialog reads adds and edits the same way.
            if (geofenceItem.getLatLongs() != null && geofenceItem.getLatLongs().size() > 0) {
                List<LatLng> tmpLatLngList = new ArrayList<>();
                for (int i = 0; i < geofenceItem.getLatLongs().size(); i++) {
                    tmpLatLngList.add(new LatLng(Double.parseDouble(geofenceItem.getLatLongs().get(i).getX()), Double.parseDouble(geofenceItem.getLatLongs().get(i).getY())));
                }
                bundle.putString("latLngList", new Gson().toJson(tmpLatLngList));
            }

            bundle.putString("selectedColor", geofenceItem.getSelectedColor());
            bundle.putString("geofenceId", geofenceItem.getGeofenceID());
            bundle.putString("jioGeofenceId", geofenceItem.getJioGeofenceID());
            bundle.putBoolean("accidentZone", geofenceItem.getAccidentZone());
            bundle.putBoolean("nostoppedzone", geofenceItem.getNostoppedzone());
            bundle.putString("restrictedZone", geofenceItem.getRestrictedZone());
            bundle.putInt("ssudException", geofenceItem.getSsudException());
            bundle.putBoolean("isAllVehiclesSelected", geofenceItem.getApplicableForAllVehicles());
            bundle.putBoolean("Isconfigtag", geofenceItem.getIsconfigtag());
            bundle.putInt("AlertGenTime", geofenceItem.getAlertGenTime());
            // The current zoom is passed so the dialog can open at the same scale.
            bundle.putFloat("zoom", mMap.getCameraPosition().zoom);
            bundle.putBoolean("isEdit", true);
            showAddEditGeofenceDialog(bundle);
        }else{
            viewModel.message.setValue(getString(R.string.hello_blank_fragment));
        }
    }

    /**
     * Opens the vehicle assignment screen with the whole geofence. Request code 6 is matched in
     * onActivityResult.
     */
    @Override
    public void onAssignVehiclesClicked(int position, Geofence geofenceItem) {
        Intent intent = new Intent(this, FleetOwnerAssignVehilceToGeofenceActivity.class);
        intent.putExtra("GeofenceData", geofenceItem);
        startActivityForResult(intent, 6);
    }

    /**
     * Shows the add/edit dialog under a fixed tag. Any fragment already under that tag is removed
     * in the same transaction, so only one is attached at a time.
     */
    private void showAddEditGeofenceDialog(Bundle bundle) {
        addEditGeofenceDialogl = new AddEditGeofenceMapDialog();
        addEditGeofenceDialogl.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        final Fragment prev = getSupportFragmentManager().findFragmentByTag("AddEditGeofenceDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // The transaction goes on the back stack, so Back dismisses the dialog.
        ft.addToBackStack(null);
        addEditGeofenceDialogl.setStyle(AddEditGeofenceMapDialog.STYLE_NORMAL, R.style.DialogFragmentTheme);
        addEditGeofenceDialogl.show(ft, "AddEditGeofenceDialog");
    }

    /**
     * Remembers the geofence in selectedGeofenceItem for the delete-response observer, then shows
     * a custom confirm dialog with a transparent window background. Any exception while building
     * it is only printed.
     */
    private void showConfirmDeleteGeofenceDialog(Geofence geofenceItem) {
        try {
            selectedGeofenceItem = geofenceItem;
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.delete_driver_location, null);

            Button yesBtn = (Button) dialogView.findViewById(R.id.btn_delete);
            Button noBtn = (Button) dialogView.findViewById(R.id.btn_cancel);
            TextView msg = (TextView) dialogView.findViewById(R.id.tv_title);
            msg.setText(getString(R.string.delete_geofence));
            TextView subMsg = (TextView) dialogView.findViewById(R.id.tv_sub_title);
            subMsg.setText(getString(R.string.delete_geofence_msg) + " " + geofenceItem.getGeofenceName() + " ?");
            ImageView cancel_iv = (ImageView) dialogView.findViewById(com.galsavik.commons.R.id.cancel_iv);

            dialogBuilder.setView(dialogView);
            final AlertDialog alertDialog2 = dialogBuilder.create();
            alertDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog2.show();

            // With a network connection, the first delete call is made with the geofence's own id;
            // the observer in observeData makes the second call. The dialog closes either way.
            yesBtn.setOnClickListener(v -> {
                if(InternetHelper.isConnectedToInternet(FleetOwnerGeofenceActivity.this)) {
                    viewModel.callDeleteJioGeofenceIdApiCall(geofenceItem.getJioGeofenceID(),true,0);
                }else{
                    CustomToast.showShortToastMessage(FleetOwnerGeofenceActivity.this,"Please, check your network !");
                }
                alertDialog2.dismiss();
            });

            cancel_iv.setOnClickListener(v -> alertDialog2.dismiss());

            noBtn.setOnClickListener(v -> alertDialog2.dismiss());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Both progress helpers do nothing once progressDialog is null, as it is after onDestroy.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Uses hide() rather than dismiss(), so the same dialog instance is shown again next time.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }


    /**
     * A long press anywhere on the map submits the drawn shape, if checkValidations accepts it, by
     * opening the add dialog.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onMapLongClick(@NonNull LatLng latLng) {
        if(checkValidations()){
            openAddGeofenceDialog();
        }
    }

    /**
     * Packs the current drawing for the add dialog. The shape code is "G" for circle and "P" for
     * polygon, otherwise empty. The radius is in metres (0 for a polygon), followed by the points
     * as JSON, the colour and the zoom.
     */
    private void openAddGeofenceDialog() {
        Bundle bundle = new Bundle();
        if (geofenceType == 1) {
            bundle.putString("geofenceType", "G");
        } else if (geofenceType == 2) {
            bundle.putString("geofenceType", "P");
        } else {
            bundle.putString("geofenceType", "");
        }
        bundle.putDouble("radius", radius);
        bundle.putString("latLngList", new Gson().toJson(latLngList));
        bundle.putString("selectedColor", selectedColorHexVal);
        bundle.putFloat("zoom", mMap.getCameraPosition().zoom);
        bundle.putBoolean("isEdit", false);
        showAddEditGeofenceDialog(bundle);
    }

    /**
     * Rejects an empty drawing. A polygon needs at least 3 points and an area of at least 3 m², as
     * given by SphericalUtil.computeArea. A circle passes as long as it has points.
     */
    private Boolean checkValidations() {
        if (latLngList.isEmpty() || (latLngList.size()<0)) {
            CustomToast.showShortToastMessage(FleetOwnerGeofenceActivity.this, getString(R.string.error_draw_geofence));
            return false;
        } else {
            if (geofenceType == 2) {
                if (latLngList.size() < 3 || SphericalUtil.computeArea(latLngList) < 3) {
                    CustomToast.showShortToastMessage(FleetOwnerGeofenceActivity.this, getString(R.string.error_draw_valid_polygoan));
                    return false;
                }else{
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Called by the add/edit dialog. After a successful save, the drawing is reset and the list is
     * reloaded when the user may view it.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void isDone(boolean isDone) {
        if (isDone) {
            clearData();

            if (geofenceCURD != null && geofenceCURD.getFview() == 1) {
                viewModel.callGetGeofenceListApiCall(true);
            }else{
                showEmpty(getString(R.string.hello_blank_fragment));
            }

        }
    }

    /**
     * Resets every drawing field and overlay to a new-screen state. This includes the default
     * colour and unchecking both shape buttons. It clears the map, which needs mMap to be set.
     */
    private void clearData() {
        geofenceType = 0;
        if (circle != null) {
            circle.remove();
            circle = null;
        }
        if (marker2 != null) {
            marker2.remove();
            marker2 = null;
        }
        if (marker3 != null) {
            marker3.remove();
            marker3 = null;
        }
        if (marker4 != null) {
            marker4.remove();
            marker4 = null;
        }
        if (marker5 != null) {
            marker5.remove();
            marker5 = null;
        }
        if (polygon != null) {
            polygon.remove();
            polygon = null;
        }
        binding.llColorPickerMain.setVisibility(View.GONE);
        binding.rbCircle.setChecked(false);
        binding.rbPolygon.setChecked(false);
        selectedColor = Color.parseColor("#00B2EF");
        selectedColorHexVal = "#00B2EF";
        radius = 0;
        oldRadius = 0;
        // Saved geofences are not redrawn here; they come back when the reload started in isDone
        // delivers the list.
        mMap.clear();
        latLngList.clear();
        markerList.clear();
        centerPoint = null;
    }


    /**
     * Rebuilds geofenceList in place from the full snapshot in filteredGeofenceList. It keeps the
     * names that contain the text, ignoring case, and then notifies the adapter. Example: "dep"
     * keeps "Main Depot" and drops "Yard". Exceptions are only printed.
     */
    public void filter(String text) {
        try {
            if (text != null) {
                // The shown list is emptied first so each call starts from the full snapshot and
                // not from an earlier result.
                if (geofenceList != null && geofenceList.size() > 0) {
                    geofenceList.clear();
                    geofenceAdapter.notifyDataSetChanged();
                }
                // Empty text restores the full snapshot.
                if (text.isEmpty()) {
                    if (filteredGeofenceList != null && filteredGeofenceList.size() > 0) {
                        geofenceList.addAll(filteredGeofenceList);
                    }
                } else {
                    text = text.toLowerCase();

                    if (filteredGeofenceList != null && filteredGeofenceList.size() > 0) {
                        for (Geofence item : filteredGeofenceList) {
                            // Items with no name are never matched.
                            if (item != null && item.getGeofenceName() != null && item.getGeofenceName().toLowerCase().contains(text)) {
                                geofenceList.add(item);
                            }
                        }
                    }
                }

                // The empty message replaces the list whenever no geofence matches.
                if (geofenceList != null && geofenceList.size() > 0) {
                    hideEmpty();
                } else {
                    showEmpty(getString(R.string.no_data));
                }

                geofenceAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * The search card stays visible in both states so the user can change a search that matched
     * nothing.
     */
    public void showEmpty(String msg) {
        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.rvGeofence.setVisibility(View.GONE);
        binding.searchcardView.setVisibility(View.VISIBLE);
        binding.tvNoData.setText(msg);
    }
    public void hideEmpty() {
        binding.tvNoData.setVisibility(View.GONE);
        binding.rvGeofence.setVisibility(View.VISIBLE);
        binding.searchcardView.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the result of the vehicle assignment screen. When it returns OK with both extras, the
     * view model updates the assigned-vehicle count of that geofence; a missing count defaults to
     * 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==6){
            if(resultCode == RESULT_OK){
                if(data!=null && data.hasExtra("count") && data.hasExtra("geofenceId")){
                    int countVal = data.getIntExtra("count",0);
                    String geofenceID = data.getStringExtra("geofenceId");
                    viewModel.updateAssignedVehicleCount(geofenceID,countVal);
                }
            }
        }
    }
}
