/*
 * Full-screen map dialog in which a user draws a circular or polygonal geofence, fills in its
 * name, speed and zone settings, and saves it through two chained server calls. Taps on the map
 * place a circle with four draggable edge handles or add polygon vertices, and both shapes keep
 * their points in latLngList, which is also what gets saved. onViewCreated reads the arguments,
 * binds and fills the views, then installs listeners and observers; the map arrives later in
 * onMapReady and redraws any shape passed in for editing. Saving validates the form, turns the
 * points into coordinates and requests a fence id. Only when the observer receives that response
 * is the create or update request sent, after which the dialog closes and the host activity is
 * told through OnGeofenceListener.
 */
package com.galsavik.fleetowner.geofence.add;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.VisibleRegion;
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
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.SphericalUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.geofence.home.FleetOwnerGeofenceTraversingActivity;
import com.galsavik.fleetowner.geofence.home.GeofenceViewModel;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsResponse;
import com.galsavik.fleetowner.models.geofence.create.CreateGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Asset;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.Assigned;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.CoOrdinate;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.DeviceMapping;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.FenceCoOrdinates;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdRequest;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.GeofenceUtil;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.ImageUtil;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import io.paperdb.Paper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The dialog is its own map click, marker drag, info-window long-click and view click listener.
 * The map listeners are installed only in setListeners once the map has loaded, so taps before
 * that draw nothing.
 */
public class AddEditGeofenceMapDialog extends DialogFragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnInfoWindowLongClickListener, GoogleMap.OnMarkerDragListener, View.OnClickListener {


    public EditText et_name, et_speed_limit, et_radius, overspeed_time_et;
    public Button btn_cancel, btn_save;
    public View view;
    public CheckBox checkbox_restricted, checkbox_no_stoppage_zone, checkbox_accident_prone_zone;
    public LinearLayout ll_radius, llColorPickerMain, llColorPicker, ll_geofence_type;
    public ImageButton ib_close, changeMapIB;
    public GoogleMap mMap;
    private MapView mapView;
    public LinearLayout llGeofenceTraversing;
    public GifProgressDialog progressDialog;
    /**
     * Points of the shape being drawn. For a circle, index 0 is the centre and indexes 1 to 4 are
     * the handles at the camera bearing plus 0, 180, -90 and 90 degrees; for a polygon it holds
     * the vertices in tap order. Marker tags hold the same LatLng values, so a dragged marker can
     * find its entry with indexOf.
     */
    public List<LatLng> latLngList = new ArrayList<>();
    /**
     * Points passed in as JSON for editing; setMapData replays them once the map has loaded, using
     * only the first point for a circle.
     */
    public List<LatLng> latLngListOld = new ArrayList<>();
    /**
     * Rebuilt from latLngList on each save, with index i, X as latitude and Y as longitude; both
     * save requests read it.
     */
    public List<CoOrdinate> coOrdinateList = new ArrayList<>();
    /**
     * jioGeofenceId comes from the arguments when editing and is replaced by the id found in the
     * fence-id response; callGeofenceApis sends nothing while it is empty.
     */
    public String jioGeofenceId = "", geofenceName = "", geofenceSpeedLimit = "", radiusStr;
    /**
     * geofenceType is "G" for a circle, "P" for a polygon and "" when no shape type is chosen;
     * restrictedZone is only compared with "0" and "1" when the check box is filled.
     */
    public String geofenceType, restrictedZone = "0";
    public boolean accidentZone = false, nostoppedzone = false;
    /**
     * Radius in metres, the unit CircleOptions and the SphericalUtil offsets use. oldRadius keeps
     * the last radius above 5 m accepted while dragging, so a drag that would shrink the circle to
     * 5 m or less falls back to it.
     */
    public double radius = 0, oldRadius = 0;
    public GeofenceViewModel viewModel;
    public Circle circle = null;
    public LatLng centerPoint;
    public Polygon polygon = null;
    /**
     * Set by the drag start and end callbacks; only when it is true does updateCircle rebuild the
     * handles around the centre.
     */
    public boolean isDragEnd = false;
    /**
     * Draggable markers in the same order as their points in latLngList, starting at index 1 for a
     * circle. The polygon centroid marker is kept apart in centerMarker, so it is never dragged or
     * deleted as a vertex.
     */
    public List<Marker> markerList = new ArrayList<>();
    public Marker marker2, marker3, marker4, marker5, centerMarker;
    /**
     * selectedColor is the int used for drawing and selectedColorHexVal the string that is saved;
     * both are set together, from the arguments or from the colour picker.
     */
    public int selectedColor = Color.parseColor("#00B2EF");
    /**
     * Camera zoom reused when centring on a new polygon vertex; it comes from the arguments, and
     * each polygon tap first refreshes it from the camera.
     */
    public float zoom = 0;
    /**
     * Access rights read from Paper. fcreate must equal 1 for map taps to draw anything, and
     * fupdate or fcreate gates the shape buttons in edit or create mode.
     */
    public AccessRights geofenceCURD = new AccessRights();

    public ImageView closeSearchImg;
    public RadioGroup rgToolbox;
    public RadioButton rbCircle, rbPolygon;
    public OnGeofenceListener onGeofenceListener;
    public AutoCompleteTextView autLocationSearch;
    public AutoCompleteAdapter locationsAdapter;
    public List<String> locationsNameList = new ArrayList<>();
    public PlacesClient placesClient;
    public List<AutocompletePrediction> locationsList = new ArrayList<>();
    public String selectedColorHexVal = "#00B2EF";
    public boolean isEdit = false;
    /**
     * isAllVehicles and isEnableUnauthorisedHalt follow the two switches; isConfigTag is only
     * carried from the arguments into the create request.
     */
    public boolean isAllVehicles = false, isEnableUnauthorisedHalt = false, isConfigTag = false;
    /**
     * Overspeed alert time shown in the form only when above 0; isValidate accepts 15 to 60 when a
     * value is entered.
     */
    public int overspeedTime = 0;
    public SwitchCompat all_vehicles_switch_btn, enable_unauthorised_halt_switch_btn;
    /**
     * allPdidsList is read from Paper under "pdids" and sent when all vehicles are chosen;
     * selectedPdidList holds the vehicles already assigned to an edited fence.
     */
    public ArrayList<String> allPdidsList = new ArrayList<>(), selectedPdidList = new ArrayList<>();


    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_add_edit_geofence_map, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters. initViewModel must come before getData, which writes the geofence id
        // into the view model, and getData before initViews and setDataToViews, which read isEdit
        // and the loaded values. The radio group listener is added in initListeners only after
        // setDataToViews has checked a button, so that preset choice does not run clear().
        initViewModel();
        getData();
        initViews();
        setDataToViews();
        initListeners();
        initOnClickListners();
        observeData();

        // The MapView needs its lifecycle calls forwarded by hand; getMapAsync returns at once and
        // the map arrives later in onMapReady.
        mapView = (MapView) view.findViewById(R.id.mapView);
        MapsInitializer.initialize(getActivity());
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        Paper.init(getContext());

        // When editing, the assigned vehicles are fetched so that a save without the all-vehicles
        // switch keeps them; the result reaches setVehicleData through its observer.
        if (isEdit)
            viewModel.callGetAssignedUnAssignedVehilceListApiCall(true);

        // Read after Paper.init. The value is whatever list was stored under "pdids" and is null
        // when nothing was stored, a case getJioGeofenceIdRequest checks for.
        allPdidsList = (ArrayList<String>) Paper.book().read("pdids");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Map listeners are cleared before mMap is set to null, so no later tap or drag reaches a
        // method that dereferences it.
        if (mMap != null) {
            mMap.clear();
            mMap.setOnMapClickListener(null);
            mMap.setOnMarkerDragListener(null);
            mMap.setOnInfoWindowLongClickListener(null);
            mMap = null;
        }

        if (rgToolbox != null) {
            rgToolbox.setOnCheckedChangeListener(null);
        }
        if (autLocationSearch != null) {
            autLocationSearch.setOnItemClickListener(null);
            autLocationSearch.setAdapter(null);
        }

        if (all_vehicles_switch_btn != null) {
            all_vehicles_switch_btn.setOnCheckedChangeListener(null);
        }

        if (enable_unauthorised_halt_switch_btn != null) {
            enable_unauthorised_halt_switch_btn.setOnCheckedChangeListener(null);
        }

        if (markerList != null) {
            for (Marker marker : markerList)
                marker.remove();
            markerList.clear();
        }
        if (circle != null) {
            circle.remove();
            circle = null;
        }

        if (polygon != null) {
            polygon.remove();
            polygon = null;
        }


        if (autLocationSearch != null) {
            autLocationSearch.setAdapter(null);
        }
        locationsAdapter = null;

        if (rgToolbox != null) {
            rgToolbox.setOnCheckedChangeListener(null);
        }
        if (autLocationSearch != null) {
            autLocationSearch.setOnItemClickListener(null);
        }

        if (all_vehicles_switch_btn != null) {
            all_vehicles_switch_btn.setOnCheckedChangeListener(null);
        }

        if (enable_unauthorised_halt_switch_btn != null) {
            enable_unauthorised_halt_switch_btn.setOnCheckedChangeListener(null);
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

        if (viewModel != null) {
            viewModel.getMessage().removeObservers(this);
            viewModel.getLoading().removeObservers(this);
            viewModel.getJioGeofenceId().removeObservers(this);
            viewModel.isAddEditGeofenceDone().removeObservers(this);
            viewModel = null;
        }

        // Pause and destroy match the onCreate and onResume calls made on the MapView in
        // onViewCreated.
        if (mapView != null) {
            mapView.onPause();
            mapView.onDestroy();
            mapView = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is closed if still shown. commitAllowingStateLoss is used so that removing
        // the fragment does not throw when the host's state has already been saved.
        if (getDialog() != null && getDialog().isShowing())
            getDialog().dismiss();
        final FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.remove(this).commitAllowingStateLoss();
        marker2 = null;
        marker3 = null;
        marker4 = null;
        marker5 = null;

        if (progressDialog != null) {
            progressDialog.hide();
            progressDialog = null;
        }
        latLngList.clear();
        latLngListOld.clear();
        coOrdinateList.clear();
        locationsNameList.clear();
        locationsList.clear();

        if (allPdidsList != null && allPdidsList.size() > 0)
            allPdidsList.clear();

        selectedPdidList.clear();

        view = null;
        et_name = null;
        et_speed_limit = null;
        et_radius = null;
        overspeed_time_et = null;
        btn_cancel = null;
        btn_save = null;
        rgToolbox = null;
        rbCircle = null;
        rbPolygon = null;
        checkbox_restricted = null;
        checkbox_no_stoppage_zone = null;
        checkbox_accident_prone_zone = null;
        all_vehicles_switch_btn = null;
        enable_unauthorised_halt_switch_btn = null;
        changeMapIB = null;
        ib_close = null;
        closeSearchImg = null;
        ll_radius = null;
        llColorPickerMain = null;
        llColorPicker = null;
        ll_geofence_type = null;
        llGeofenceTraversing = null;
        tvGeofence = null;
        autLocationSearch = null;
        onGeofenceListener = null;
        locationsAdapter = null;
        placesClient = null;
    }

    public final void initViews() {
        changeMapIB = (ImageButton) view.findViewById(R.id.ib_change_map);

        progressDialog = new GifProgressDialog(getActivity());

        Paper.init(getActivity());
        placesClient = Places.createClient(getActivity());

        // Read before the shape buttons are gated below; a null value counts as having no rights.
        geofenceCURD = (AccessRights) Paper.book().read("GeofenceCURD");

        ib_close = view.findViewById(R.id.ib_close);
        et_name = view.findViewById(R.id.et_name);
        et_speed_limit = view.findViewById(R.id.et_speed_limit);
        overspeed_time_et = view.findViewById(R.id.overspeed_time_et);
        ll_radius = view.findViewById(R.id.ll_radius);
        et_radius = view.findViewById(R.id.et_radius);
        checkbox_restricted = view.findViewById(R.id.checkbox_restricted);
        checkbox_no_stoppage_zone = view.findViewById(R.id.checkbox_no_stoppage_zone);
        checkbox_accident_prone_zone = view.findViewById(R.id.checkbox_accident_prone_zone);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_save = view.findViewById(R.id.btn_save);
        rgToolbox = view.findViewById(R.id.rg_toolbox);
        rbCircle = view.findViewById(R.id.rb_circle);
        rbPolygon = view.findViewById(R.id.rb_polygon);
        autLocationSearch = view.findViewById(R.id.aut_location_search);
        llColorPickerMain = view.findViewById(R.id.ll_color_picker_main);
        llColorPicker = view.findViewById(R.id.ll_color_picker);
        closeSearchImg = view.findViewById(R.id.closeSearchImg);
        ll_geofence_type = view.findViewById(R.id.ll_geofence_type);
        llGeofenceTraversing = view.findViewById(R.id.ll_traverse_geofence_main);
        all_vehicles_switch_btn = view.findViewById(R.id.all_vehicles_switch_btn);
        enable_unauthorised_halt_switch_btn = view.findViewById(R.id.enable_unauthorised_halt_switch_btn);


        llColorPicker.setBackgroundColor(selectedColor);
        // Without update rights when editing, or create rights when adding, the shape buttons are
        // disabled and unchecked, so geofenceType keeps the value taken from the arguments.
        if (isEdit) {
            if (geofenceCURD == null || geofenceCURD.getFupdate() != 1) {
                rbCircle.setEnabled(false);
                rbPolygon.setEnabled(false);
                rbCircle.setChecked(false);
                rbPolygon.setEnabled(false);

            }
        } else {
            if (geofenceCURD == null || geofenceCURD.getFcreate() != 1) {
                rbCircle.setEnabled(false);
                rbPolygon.setEnabled(false);
                rbCircle.setChecked(false);
                rbPolygon.setEnabled(false);
            }
        }
        // Returning false lets each touch reach the text view's own handling.
        autLocationSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // The switches set the flags that the requests read. setDataToViews later checks them from
        // those same flags, so the callbacks then leave the values unchanged.
        all_vehicles_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    isAllVehicles = true;
                else
                    isAllVehicles = false;
            }
        });

        enable_unauthorised_halt_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    isEnableUnauthorisedHalt = true;
                else
                    isEnableUnauthorisedHalt = false;
            }
        });

    }

    /**
     * Called from setMapData once the map has loaded; before that, taps and drags on the map are
     * not handled.
     */
    public final void setListeners() {
        mMap.setOnMapClickListener(this);
        mMap.setOnMarkerDragListener(this);
        mMap.setOnInfoWindowLongClickListener(this);
    }

    /**
     * Draws a circle around latLng with four draggable handles on its edge, replacing any circle
     * already drawn. A radii of 0 takes 0.6 times getMapVisibleRadius: with a visible diagonal of
     * 10,000 m that is 10,000 / 6 × 0.6 = 1,000 m. The centre goes into latLngList first, and
     * centerPoint, which drags measure from, is taken from it. Exceptions are caught and printed.
     */
    public final void createCircle(@NonNull LatLng latLng, double radii) {
        try {
            // clear() wipes the whole map and both lists, so the new centre lands at index 0
            // again.
            if (circle != null) {
                clear();
            }
            if (radii != 0)
                radius = radii;
            else
                radius = (getMapVisibleRadius() * 0.6);

            latLngList.add(latLng);
            // The fill uses alpha 64 of 255, about a quarter opaque, and the stroke is fully
            // opaque, both in the chosen RGB.
            CircleOptions options = new CircleOptions()
                    .fillColor(Color.argb(64, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)))
                    .strokeColor(Color.argb(255, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)))
                    .strokeWidth(5)
                    .center(latLng)
                    .radius(radius);
            circle = mMap.addCircle(options);

            // Handles follow the camera bearing: with the map rotated 30 degrees they sit at 30,
            // 210, -60 and 120 degrees from north, still at the top, bottom, left and right of the
            // screen.
            float angle = mMap.getCameraPosition().bearing;
            latLngList.add(SphericalUtil.computeOffset(latLng, radius, 0.0 + angle));
            latLngList.add(SphericalUtil.computeOffset(latLng, radius, 180.0 + angle));
            latLngList.add(SphericalUtil.computeOffset(latLng, radius, -90.0 + angle));
            latLngList.add(SphericalUtil.computeOffset(latLng, radius, angle + 90.0));

            centerPoint = latLngList.get(0);

            marker2 = mMap.addMarker(new MarkerOptions()
                    .icon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor))
                    .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(1).latitude, latLngList.get(1).longitude))
                    .snippet("Long press to move")
                    .anchor(0.5f, 0.5f)
                    .position(latLngList.get(1))
                    .draggable(true));
            // The tag is the same LatLng stored in latLngList, which the drag handlers look up
            // with indexOf.
            marker2.setTag(latLngList.get(1));
            markerList.add(marker2);

            if (latLng != null) {
                zoom = mMap.getCameraPosition().zoom;
                // Creating a CameraUpdate object to center map on the new position
                CameraUpdate cameraUpdate = CameraUpdateFactory
                        .newLatLngZoom(latLng, zoom);
                mMap.animateCamera(cameraUpdate);
            }

            marker3 = mMap.addMarker(new MarkerOptions()
                    .icon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor))
                    .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(2).latitude, latLngList.get(2).longitude))
                    .snippet("Long press to move")
                    .anchor(0.5f, 0.5f)
                    .position(latLngList.get(2))
                    .draggable(true));
            marker3.setTag(latLngList.get(2));
            markerList.add(marker3);

            marker4 = mMap.addMarker(new MarkerOptions()
                    .icon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor))
                    .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(3).latitude, latLngList.get(3).longitude))
                    .snippet("Long press to move")
                    .anchor(0.5f, 0.5f)
                    .position(latLngList.get(3))
                    .draggable(true));
            marker4.setTag(latLngList.get(3));
            markerList.add(marker4);

            marker5 = mMap.addMarker(new MarkerOptions()
                    .icon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor))
                    .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(4).latitude, latLngList.get(4).longitude))
                    .snippet("Long press to move")
                    .anchor(0.5f, 0.5f)
                    .position(latLngList.get(4))
                    .draggable(true));
            marker5.setTag(latLngList.get(4));
            markerList.add(marker5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a picker with a brightness slider and no alpha slider. Picking stores the colour in
     * both colour fields and repaints the shape and handles through updateSelectedColor; cancel
     * only closes the picker.
     */
    public final void createColorPickerDialog() {
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(getContext())
                .setTitle("")
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getString(R.string.pick),
                        new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                selectedColor = envelope.getColor();
                                selectedColorHexVal = "#" + envelope.getHexCode().toString();
                                updateSelectedColor();
                            }
                        })
                .setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                .attachAlphaSlideBar(false)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12);

        builder.show();
    }

    /**
     * Measures the diagonal of the visible region, from its northeast to its southwest corner, in
     * metres, and returns one sixth of it. Location.distanceBetween writes the distance into
     * element 0 and bearings after it; only element 0 is used. A 6,000 m diagonal gives 1,000 m.
     */
    public final Double getMapVisibleRadius() {
        VisibleRegion visibleRegion = mMap.getProjection().getVisibleRegion();
        LatLngBounds latLngBounds = visibleRegion.latLngBounds;
        LatLng northeast = latLngBounds.northeast;
        LatLng southwest = latLngBounds.southwest;
        float[] distanceWidth = new float[5];
        Location.distanceBetween(
                northeast.latitude, northeast.longitude,
                southwest.latitude, southwest.longitude,
                distanceWidth
        );

        return convertFloatsToDoubles(distanceWidth)[0] / 6;
    }

    /**
     * Widens each float to a double in a new array of the same length; null input gives null.
     */
    public double[] convertFloatsToDoubles(float[] input) {
        if (input == null) {
            return null;
        }
        double[] output = new double[input.length];
        for (int i = 0; i < input.length; i++) {
            output[i] = input[i];
        }
        return output;
    }

    /**
     * The map overlays, the two lists and the shape fields are reset. mMap.clear() also removes
     * centerMarker and the handles; the circle and polygon fields are set to null, but the marker
     * fields keep their references.
     */
    public void clear() {
        if (mMap != null) {
            mMap.clear();
        }
        latLngList.clear();
        markerList.clear();

        if (circle != null) {
            circle.remove();
            circle = null;
        }
        if (polygon != null) {
            polygon.remove();
            polygon = null;
        }

    }

    /**
     * Adds one vertex. A draggable marker tagged with the tapped LatLng is appended to both lists
     * in the same order, the camera recentres on the tap at the stored zoom, and updatePolygon
     * redraws the outline.
     */
    public final void createPolygon(LatLng latLng) {
        MarkerOptions options = new MarkerOptions().position(latLng).icon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor))
                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLng.latitude, latLng.longitude))
                .snippet("Long press to move")
                .anchor(0.5f, 0.5f)
                .position(latLng)
                .draggable(true);
        Marker marker = mMap.addMarker(options);
        marker.setTag(latLng);
        latLngList.add(latLng);
        markerList.add(marker);
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newLatLngZoom(latLng, zoom);

        mMap.animateCamera(cameraUpdate);
        updatePolygon();
    }

    /**
     * Redraws the outline from latLngList in list order and puts a marker on the centroid computed
     * by GeofenceUtil, with z-index 100 so it draws above the vertex markers. With two points or
     * fewer the old outline and centroid are removed and nothing new is drawn, so the first two
     * taps show only markers.
     */
    public void updatePolygon() {
        if (polygon != null) {
            polygon.remove();
        }
        if (centerMarker != null) {
            centerMarker.remove();
        }
        if (latLngList.size() > 2) {
            PolygonOptions options = new PolygonOptions()
                    .fillColor(Color.argb(64, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)))
                    .strokeColor(Color.argb(255, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)))
                    .strokeWidth(5)
                    .addAll(latLngList);
            polygon = mMap.addPolygon(options);

            centerMarker = mMap.addMarker(new MarkerOptions()
                    .icon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor))
                    .position(GeofenceUtil.computeCentroid(latLngList))
                    .anchor(0.5f, 0.5f)
                    .zIndex(100));
        }
    }


    /**
     * Shows the map-type menu anchored to the given view; each choice is handled by updateMapType.
     */
    public final void changeMapAlertDialog(ImageButton changeMapIB, View view) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.fleet_owner_map_change_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                updateMapType(item);
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Does nothing until the map is ready; only the satellite choice also sends an analytics
     * event.
     */
    public final void updateMapType(MenuItem item) {
        if (mMap == null) {
            return;
        }
        if (item.getItemId() == R.id.menu_normal_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (item.getItemId() == R.id.menu_hybrid_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (item.getItemId() == R.id.menu_satellite_map) {
            CustomGoogleAnalyticsHelper.sendEvent(getContext(), "Satellite View", "Satellite View", "Satellite View");
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (item.getItemId() == R.id.menu_terrain_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (item.getItemId() == R.id.menu_none_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            onGeofenceListener = (OnGeofenceListener) getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            dialog.getWindow().setLayout(width, height);
        }
    }

    public final void initViewModel() {
        // Scoped to this fragment, so the view model and its LiveData belong to this dialog and
        // are not the host activity's instance.
        viewModel = new ViewModelProvider(this).get(GeofenceViewModel.class);
    }

    public TextView tvGeofence;

    public final void initListeners() {
        // Choosing circle shows the radius row, choosing polygon hides it and sets the radius text
        // to 0, and an empty choice hides both rows. When adding, any change also runs clear(), so
        // switching type discards the drawn shape; when editing, only the other shape's overlay is
        // removed.
        rgToolbox.setOnCheckedChangeListener(((group, checkedId) -> {
            if (checkedId == R.id.rb_circle) {
                if (rbCircle.isChecked()) {
                    geofenceType = "G";
                    llColorPickerMain.setVisibility(View.VISIBLE);
                    ll_radius.setVisibility(View.VISIBLE);
                }
                if (polygon != null) polygon.remove();
            } else if (checkedId == R.id.rb_polygon) {
                if (rbPolygon.isChecked()) {
                    geofenceType = "P";
                    llColorPickerMain.setVisibility(View.VISIBLE);
                    ll_radius.setVisibility(View.GONE);
                    // geofenceType is already "P" at this point, and the radius watcher toasts
                    // about a zero radius only for "G", so this "0" raises no message.
                    et_radius.setText("0");
                }
                if (circle != null) {
                    circle.remove();
                    radius = 0;
                }
            } else {
                geofenceType = "";
                llColorPickerMain.setVisibility(View.GONE);
                ll_radius.setVisibility(View.GONE);

                if (polygon != null) polygon.remove();

                if (circle != null) {
                    circle.remove();
                }
            }

            if (!isEdit)
                clear();

        }));

        autLocationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Queries start at three characters; text that contains "(" sends no query.
                if (!s.toString().isEmpty() && s.toString().length() >= 3 && !s.toString().contains("("))
                    searchLocationApi(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        autLocationSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes locationsList, which handleLocationsData fills in
                // the same order as the names in the adapter. The view model resolves the place,
                // and its LatLng comes back through getSearchLocationLatLng.
                if (locationsAdapter != null && locationsList != null && locationsList.size() > 0) {
                    viewModel.callGetLocationApiCall(locationsList.get(position), true);

                    Helper.hideKeyboard(getActivity());
                    autLocationSearch.clearFocus();
                }
            }
        });

        // The swatch is repainted with the current colour before the picker opens.
        llColorPicker.setOnClickListener(view -> {
            llColorPicker.setBackgroundColor(selectedColor);
            createColorPickerDialog();
        });
        et_radius.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change to the radius text, and text that is no number is
                // ignored. Values are compared at two decimals, so typing "250" against a radius
                // of 250.004 ("250.00") does nothing, while "300" redraws the circle at the stored
                // centre with 300 m. A value of 0.00 shows a toast only for circles.
                if (s.toString() != null && !s.toString().isEmpty()) {
                    double typedRadius;
                    try {
                        typedRadius = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    String newRadius = String.format("%.2f", typedRadius);
                    String oldRadius = String.format("%.2f", radius);
                    if (newRadius.equals("0.00")) {
                        if (geofenceType.equalsIgnoreCase("G"))
                            CustomToast.showShortToastMessage(getActivity(), getResources().getString(R.string.enter_valid_radius));
                    } else if (!newRadius.equalsIgnoreCase(oldRadius) && circle != null && latLngList != null && latLngList.size() > 0) {
                        // createCircle clears and redraws the whole circle, so the handles move
                        // out to the new edge too.
                        createCircle(latLngList.get(0), Double.parseDouble(s.toString()));
                    }
                }
            }
        });

        llGeofenceTraversing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog is closed before the traversing screen opens; any exception is
                    // caught and printed.
                    getDialog().dismiss();
                    Intent intent = new Intent(getActivity(), FleetOwnerGeofenceTraversingActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * Recolours only the shape that matches geofenceType. When no shape is drawn only the swatch
     * changes, and the next shape uses the new colour because both draw methods read
     * selectedColor.
     */
    public final void updateSelectedColor() {
        llColorPicker.setBackgroundColor(selectedColor);
        if (circle != null && geofenceType.equalsIgnoreCase("G")) {
            circle.setFillColor(Color.argb(64, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)));
            circle.setStrokeColor(Color.argb(255, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)));
            for (Marker m : markerList) {
                m.setIcon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor));
            }

        } else if (polygon != null && geofenceType.equalsIgnoreCase("P")) {
            polygon.setFillColor(Color.argb(64, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)));
            polygon.setStrokeColor(Color.argb(255, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)));
            centerMarker.setIcon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor));
            for (Marker m : markerList) {
                m.setIcon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor));
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown, as a toast. A type must be
     * chosen; the trimmed name needs at least 3 characters and the text must not begin with a
     * digit; a speed limit, if given, lies in 15 to 99; an overspeed time, if given, in 15 to 60;
     * a circle needs a radius from 100 to 9999 and a drawn circle; a polygon must be drawn. A
     * speed of 10 passes the zero check and fails the range check.
     */
    public final boolean isValidate() {
        boolean isValid = false;
        if (geofenceType.equalsIgnoreCase("")) {
            CustomToast.showShortToastMessage(getActivity(), getResources().getString(R.string.please_select_geofence_type));
        } else if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.enter_geofence_name));
        } else if (!TextUtils.isEmpty(et_name.getText().toString()) && Character.isDigit(et_name.getText().toString().charAt(0))) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.enter_valid_geofence_name));
        } else if (!TextUtils.isEmpty(et_name.getText().toString()) && et_name.getText().toString().trim().length() < 3) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.geofence_name_valid));
        } else if (!TextUtils.isEmpty(et_speed_limit.getText().toString().trim()) && Integer.valueOf(et_speed_limit.getText().toString()) <= 0) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.enter_zero_speed_limit));
        } else if (!TextUtils.isEmpty(et_speed_limit.getText().toString().trim()) && (Integer.valueOf(et_speed_limit.getText().toString()) < 15
                || Integer.valueOf(et_speed_limit.getText().toString()) > 99)) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.speed_limit_range_message));
        } else if (!TextUtils.isEmpty(overspeed_time_et.getText().toString().trim()) && (Integer.valueOf(overspeed_time_et.getText().toString()) < 15
                || Integer.valueOf(overspeed_time_et.getText().toString()) > 60)) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.overspeed_time_range_message));
        } else if (TextUtils.isEmpty(et_radius.getText().toString()) && geofenceType.equalsIgnoreCase("G")) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.enter_radius));
        } else if (geofenceType.equalsIgnoreCase("G") && (et_radius.getText() == null ||
                TextUtils.isEmpty(et_radius.getText().toString()) || radiusOf(et_radius.getText().toString()) == 0.0 || radiusOf(et_radius.getText().toString()) <= 1)) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.enter_valid_radius));
        } else if (geofenceType.equalsIgnoreCase("G") && (Double.parseDouble(et_radius.getText().toString()) < 100 || Double.parseDouble(et_radius.getText().toString()) > 9999)) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.radius_limit_range_message));
        } else if (geofenceType.equalsIgnoreCase("G") && circle == null) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.please_draw_circle));
        } else if (geofenceType.equalsIgnoreCase("P") && polygon == null) {
            CustomToast.showShortToastMessage(getActivity(), getString(R.string.please_draw_polygon));
        } else {
            isValid = true;
        }


        return isValid;
    }


    public final void observeData() {
        // All observers use the view lifecycle owner, so they stop receiving values once the view
        // is destroyed.
        viewModel.getMessage().observe(getViewLifecycleOwner(), s -> {
            CustomToast.showShortToastMessage(getActivity(), s);
        });

        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if (loading) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
        //geofence ids
        viewModel.getJioGeofenceId().observe(getViewLifecycleOwner(), response -> {
            // The fence id is taken only when every level of the nested response is present and
            // non-empty; otherwise the id from the arguments stays. callGeofenceApis runs for any
            // non-null response and sends nothing while the id is still empty.
            if (response != null) {
                if (response.getData() != null && response.getData().getData() != null &&
                        response.getData().getData().getGeofencing() != null
                        && response.getData().getData().getGeofencing().size() > 0
                        && response.getData().getData().getGeofencing().get(0) != null
                        && response.getData().getData().getGeofencing().get(0).getGeofencingData() != null
                        && response.getData().getData().getGeofencing().get(0).getGeofencingData().size() > 0
                        && response.getData().getData().getGeofencing().get(0).getGeofencingData().get(0) != null
                        && response.getData().getData().getGeofencing().get(0).getGeofencingData().get(0).getGeofenceId() != null) {
                    jioGeofenceId = response.getData().getData().getGeofencing().get(0).getGeofencingData().get(0).getGeofenceId();
                }
                callGeofenceApis();
            }
        });
        viewModel.isAddEditGeofenceDone().observe(getViewLifecycleOwner(), aBoolean -> {
            // After a successful save an analytics event for add or edit is sent, the dialog
            // closes, and the host is told through onGeofenceListener.
            if (aBoolean) {
                if (isEdit)
                    CustomGoogleAnalyticsHelper.sendEvent(getContext(), "Edit Geofence", "Edit Geofence", "Edit Geofence");
                else
                    CustomGoogleAnalyticsHelper.sendEvent(getContext(), "Add Geofence", "Add Geofence", "Add Geofence");

                getDialog().dismiss();
                onGeofenceListener.isDone(aBoolean);
            }
        });

        viewModel.getSearchLocationLatLng().observe(getViewLifecycleOwner(), latLng -> {
            // A chosen search result is shown at a fixed zoom of 15.
            if (latLng != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        latLng, 15);
                mMap.animateCamera(cameraUpdate);
            }
        });


        viewModel.getAssignedUnAssignedVehicleList().observe(getViewLifecycleOwner(), new Observer<AssignedUnassignedAssetsResponse>() {
            @Override
            public void onChanged(AssignedUnassignedAssetsResponse response) {
                setVehicleData(response);
            }
        });
    }


    /**
     * Refills selectedPdidList with the non-blank pdids of the assigned assets. A response with no
     * assigned assets leaves the list as it was.
     */
    public final void setVehicleData(AssignedUnassignedAssetsResponse response) {
        if (response != null && response.getDetails() != null &&
                response.getDetails().getAssgined() != null && response.getDetails().getAssgined().size() > 0) {

            if (selectedPdidList != null && selectedPdidList.size() > 0)
                selectedPdidList.clear();

            List<Asset> assets = response.getDetails().getAssgined();
            if (assets != null && assets.size() > 0) {
                for (int i = 0; i < assets.size(); i++) {
                    if (assets.get(i).getPdid() != null && !assets.get(i).getPdid().trim().isEmpty()) {
                        selectedPdidList.add(assets.get(i).getPdid());
                    }
                }
            }
        }
    }

    /**
     * Copies each argument that is present into its field; missing keys keep the defaults. The
     * radius passes through a string, so 250 arrives in radiusStr as "250.0", which setDataToViews
     * formats. An ssudException of 0 turns the unauthorised-halt flag off and any other value
     * turns it on.
     */
    public final void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("zoom")) {
                zoom = bundle.getFloat("zoom");

            } if (bundle.containsKey("geofenceId")) {
                // Needs initViewModel to have run first.
                viewModel.geofenceId.setValue(bundle.getString("geofenceId"));
            }if (bundle.containsKey("isEdit")) {
                isEdit = bundle.getBoolean("isEdit");
            }
            if (bundle.containsKey("jioGeofenceId")) {
                jioGeofenceId = bundle.getString("jioGeofenceId");
            }
            if (bundle.containsKey("geofenceType")) {
                geofenceType = bundle.getString("geofenceType");
            }
            if (bundle.containsKey("radius")) {
                radiusStr = String.valueOf(bundle.getDouble("radius"));
                radius = Double.parseDouble(radiusStr);
            }
            if (bundle.containsKey("selectedColor")) {
                selectedColorHexVal = bundle.getString("selectedColor");
                selectedColor = Color.parseColor(selectedColorHexVal);
            }
            if (bundle.containsKey("latLngList")) {
                Type type = new TypeToken<List<LatLng>>() {
                }.getType();
                // Gson turns the JSON list into LatLng objects; setMapData replays them later on
                // the map.
                latLngListOld = new Gson().fromJson(bundle.getString("latLngList"), type);
            }
            if (bundle.containsKey("restrictedZone")) {
                restrictedZone = bundle.getString("restrictedZone");
            }
            if (bundle.containsKey("accidentZone")) {
                accidentZone = bundle.getBoolean("accidentZone");
            }
            if (bundle.containsKey("nostoppedzone")) {
                nostoppedzone = bundle.getBoolean("nostoppedzone");
            }
            if (bundle.containsKey("geofenceName")) {
                geofenceName = bundle.getString("geofenceName");
            }
            if (bundle.containsKey("geofenceSpeedLimit")) {
                geofenceSpeedLimit = bundle.getString("geofenceSpeedLimit");
            }
            if (bundle.containsKey("ssudException")) {
                if(bundle.getInt("ssudException")==0)
                    isEnableUnauthorisedHalt=false;
                else
                    isEnableUnauthorisedHalt=true;
            }
            if (bundle.containsKey("isAllVehiclesSelected")) {
                isAllVehicles = bundle.getBoolean("isAllVehiclesSelected");
            }
            if (bundle.containsKey("Isconfigtag")) {
                isConfigTag = bundle.getBoolean("Isconfigtag");
            }
            if (bundle.containsKey("AlertGenTime")) {
                overspeedTime = bundle.getInt("AlertGenTime");
            }


        }
    }

    /**
     * Puts the loaded fields into the views. In edit mode the shape button for the stored type is
     * checked and both buttons are made unclickable, so the type cannot change.
     */
    public final void setDataToViews() {

        if(isEnableUnauthorisedHalt)
            enable_unauthorised_halt_switch_btn.setChecked(true);
        else
            enable_unauthorised_halt_switch_btn.setChecked(false);

        if(isAllVehicles)
            all_vehicles_switch_btn.setChecked(true);
        else
            all_vehicles_switch_btn.setChecked(false);

        if(overspeedTime>0)
        {
            overspeed_time_et.setText(""+overspeedTime);
        }

        if (geofenceType != null && !geofenceType.trim().isEmpty()) {
            if (geofenceType.equalsIgnoreCase("P")) {
                ll_radius.setVisibility(View.GONE);
                llColorPickerMain.setVisibility(View.VISIBLE);
            } else if (geofenceType.equalsIgnoreCase("G")) {
                ll_radius.setVisibility(View.VISIBLE);
                llColorPickerMain.setVisibility(View.VISIBLE);
            }else {
                ll_radius.setVisibility(View.GONE);
                llColorPickerMain.setVisibility(View.GONE);
            }
        } else {
            ll_radius.setVisibility(View.GONE);
            llColorPickerMain.setVisibility(View.GONE);
        }

        // A radius of "0.0" is left out so the field stays blank, and "250.0" is shown as
        // "250.00". The radius watcher is not attached yet, so this redraws nothing.
        if (radiusStr != null && !radiusStr.trim().isEmpty() && !radiusStr.equals("0.0")) {
            String formattedRadius = String.format("%.2f", Float.parseFloat(radiusStr));
            et_radius.setText(formattedRadius);
        }

        // Only "0" and "1" change the check box; any other value leaves it as laid out.
        if (restrictedZone != null && !restrictedZone.trim().isEmpty()) {
            if (restrictedZone.equalsIgnoreCase("0")) {
                checkbox_restricted.setChecked(false);
            } else if (restrictedZone.equalsIgnoreCase("1")) {
                checkbox_restricted.setChecked(true);
            }
        }
        checkbox_accident_prone_zone.setChecked(accidentZone);
        checkbox_no_stoppage_zone.setChecked(nostoppedzone);

        if (geofenceName != null && !geofenceName.trim().isEmpty()) {
            et_name.setText(geofenceName);
        }
        // A speed limit of "0" counts as none and leaves the field empty.
        if (geofenceSpeedLimit != null && !geofenceSpeedLimit.trim().isEmpty() && !geofenceSpeedLimit.trim().equalsIgnoreCase("0")) {
            et_speed_limit.setText(geofenceSpeedLimit.trim());
        }
        if (isEdit) {
            if (geofenceType.equalsIgnoreCase("G")) {
                rbCircle.setChecked(true);
                rbPolygon.setChecked(false);
                rbCircle.setClickable(false);
                rbPolygon.setClickable(false);
            } else if (geofenceType.equalsIgnoreCase("P")) {
                rbCircle.setChecked(false);
                rbPolygon.setChecked(true);
                rbCircle.setClickable(false);
                rbPolygon.setClickable(false);
            }
        } else {
            if (geofenceType.equalsIgnoreCase("G")) {
                rbCircle.setChecked(true);
                rbPolygon.setChecked(false);
            } else if (geofenceType.equalsIgnoreCase("P")) {
                rbCircle.setChecked(false);
                rbPolygon.setChecked(true);
            }
        }
        llColorPicker.setBackgroundColor(selectedColor);
    }


    /**
     * Builds the one-item list sent to get or update the fence id. An empty speed field is sent as
     * "0", and the back-to-normal value is the speed minus 10, so 60 gives "50". The radius goes
     * both as text and as a number inside the fence coordinates, next to coOrdinateList. Any
     * exception is printed and the list is still returned, then possibly empty.
     */
    public final List<JioGeofenceIdRequest> getJioGeofenceIdRequest() {
        List<JioGeofenceIdRequest> jioGeofenceIdRequestList = new ArrayList<>();

        try {
            JioGeofenceIdRequest jioGeofenceIdRequest = new JioGeofenceIdRequest();
            jioGeofenceIdRequest.setGeofenceName(et_name.getText().toString().trim());
            if (et_speed_limit.getText() != null && !et_speed_limit.getText().toString().trim().isEmpty()) {
                jioGeofenceIdRequest.setSpeedLimit(et_speed_limit.getText().toString().trim());
                jioGeofenceIdRequest.setGeoFenceSpeedThreshold(et_speed_limit.getText().toString().trim());
            } else {
                jioGeofenceIdRequest.setSpeedLimit("0");
                jioGeofenceIdRequest.setGeoFenceSpeedThreshold("0");
            }
            jioGeofenceIdRequest.setRadius(et_radius.getText().toString().trim());
            jioGeofenceIdRequest.setRestrictedZone(checkbox_restricted.isChecked());
            jioGeofenceIdRequest.setNostoppedzone(checkbox_no_stoppage_zone.isChecked());
            jioGeofenceIdRequest.setAccidentZone(checkbox_accident_prone_zone.isChecked());
            jioGeofenceIdRequest.setEnableTracking(true);
            if (geofenceType.equalsIgnoreCase("G"))
                jioGeofenceIdRequest.setGeofenceType("Circle");
            else
                jioGeofenceIdRequest.setGeofenceType("Polygon");
            jioGeofenceIdRequest.setRadius(et_radius.getText().toString().trim());
            FenceCoOrdinates fenceCoOrdinates = new FenceCoOrdinates();
            if (et_radius.getText() != null && et_radius.getText().toString() != null  && !et_radius.getText().toString().trim().isEmpty()) {
                fenceCoOrdinates.setRadius(Double.valueOf(et_radius.getText().toString().trim()));
            }
            if (coOrdinateList != null && coOrdinateList.size() > 0)
                fenceCoOrdinates.setCoOrdinates(coOrdinateList);
            jioGeofenceIdRequest.setFenceCoOrdinates(fenceCoOrdinates);
            if (et_speed_limit.getText() != null && !et_speed_limit.getText().toString().trim().isEmpty()) {
                jioGeofenceIdRequest.setDiffGeoFenceSpeedForBackToNormal("" + (Integer.parseInt(et_speed_limit.getText().toString().trim()) - 10));
            } else {
                jioGeofenceIdRequest.setDiffGeoFenceSpeedForBackToNormal("0");
            }
            if (overspeed_time_et.getText() != null && !overspeed_time_et.getText().toString().trim().isEmpty()) {
                jioGeofenceIdRequest.setGeoFenceSpeedAlertGenAfterTime(Integer.parseInt(overspeed_time_et.getText().toString().trim()));
            } else {
                jioGeofenceIdRequest.setGeoFenceSpeedAlertGenAfterTime(0);
            }
            // Tracking and the ignition-off flag are set to true in every request.
            jioGeofenceIdRequest.setGeoFenceOnIgnitionOFF(true);
            if (jioGeofenceId != null && !jioGeofenceId.trim().isEmpty()) {
                jioGeofenceIdRequest.setGeofenceId(jioGeofenceId);
            }


            // device mapping for all vehicles or the already assigned ones
            DeviceMapping deviceMapping = new DeviceMapping();
            List<Assigned> assignedList = new ArrayList<>();

            // With the all-vehicles switch on, every stored pdid is assigned; when editing without
            // it, the vehicles already assigned to the fence are kept. A new fence without the
            // switch gets a mapping with no assigned list set.
            if (isAllVehicles) {
                if (allPdidsList != null && allPdidsList.size() > 0) {
                    for (int i = 0; i < allPdidsList.size(); i++) {
                        Assigned assigned = new Assigned();
                        assigned.setPdid(allPdidsList.get(i));
                        assignedList.add(assigned);
                    }
                }
                deviceMapping.setAssigned(assignedList);
            }
            if (isEdit && !isAllVehicles) {
                if (selectedPdidList != null && selectedPdidList.size() > 0) {
                    for (int i = 0; i < selectedPdidList.size(); i++) {
                        Assigned assigned = new Assigned();
                        assigned.setPdid(selectedPdidList.get(i));
                        assignedList.add(assigned);
                    }
                }
                deviceMapping.setAssigned(assignedList);
            }
            jioGeofenceIdRequest.setDeviceMapping(deviceMapping);
            jioGeofenceIdRequest.setGeofenceDetentionTime("");
            jioGeofenceIdRequestList.add(jioGeofenceIdRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jioGeofenceIdRequestList;
    }

    /**
     * Builds the create or update request sent once the fence id is known. Save mode is CREATE
     * when adding and MODIFY when editing. A circle sends its radius and the first coordinate,
     * which is the centre, as latitude and longitude; a polygon sends the whole coordinate list.
     * Unlike the fence-id request, an empty speed limit goes as an empty string here, and the
     * assigned list is always empty.
     */
    public final CreateGeofenceRequest getGeofenceReq() {
        CreateGeofenceRequest createGeofenceRequest = new CreateGeofenceRequest();
        createGeofenceRequest.setJioGeofenceID(jioGeofenceId);
        createGeofenceRequest.setGeofenceID(viewModel.geofenceId.getValue());
        createGeofenceRequest.setGeofenceName(et_name.getText().toString().trim());

        if (et_speed_limit.getText() != null && !et_speed_limit.getText().toString().trim().isEmpty()) {
            createGeofenceRequest.setSpeedLimit(et_speed_limit.getText().toString().trim());
        } else {
            createGeofenceRequest.setSpeedLimit("");
        }

        createGeofenceRequest.setAccidentZone(checkbox_accident_prone_zone.isChecked());
        createGeofenceRequest.setRestrictedZone(checkbox_restricted.isChecked());
        createGeofenceRequest.setNostoppedzone(checkbox_no_stoppage_zone.isChecked());
        createGeofenceRequest.setEnableTracking(true);

        createGeofenceRequest.setGeoLocation("");
        if (!isEdit)
            createGeofenceRequest.setSaveMode("CREATE");
        else
            createGeofenceRequest.setSaveMode("MODIFY");
        createGeofenceRequest.setSelectedColor(selectedColorHexVal);
        if (geofenceType.equalsIgnoreCase("G")) {
            createGeofenceRequest.setShapeType("G");
            // Parsing and joining again normalises the text, so "250" is sent as "250.0".
            createGeofenceRequest.setRadius(""+Double.parseDouble(et_radius.getText().toString().trim()));
            if (coOrdinateList != null && coOrdinateList.size() > 0) {
                createGeofenceRequest.setLatitude(coOrdinateList.get(0).getX());
                createGeofenceRequest.setLongitude(coOrdinateList.get(0).getY());
            }
        } else if (geofenceType.equalsIgnoreCase("P")) {
            createGeofenceRequest.setShapeType("P");
            if (coOrdinateList != null && coOrdinateList.size() > 0)
                createGeofenceRequest.setCoOrdinateList(coOrdinateList);
        }

        // Client, user and admin ids come from the view model, not from this dialog.
        createGeofenceRequest.setClientID(viewModel.clientIDStr);
        createGeofenceRequest.setUserID(viewModel.userIDStr);

        if(isEnableUnauthorisedHalt)
            createGeofenceRequest.setSsudException(1);
        else
            createGeofenceRequest.setSsudException(0);

        createGeofenceRequest.setApplicableForAllVehicles(isAllVehicles);
        createGeofenceRequest.setIsconfigtag(isConfigTag);
        createGeofenceRequest.setGeofenceTag("");
        createGeofenceRequest.setAdminId(viewModel.adminUsernameStr);
        if (et_speed_limit.getText() != null && !et_speed_limit.getText().toString().trim().isEmpty()) {
            // Back-to-normal is again the speed minus 10, here as an int.
            createGeofenceRequest.setBackToNormal(Integer.parseInt(et_speed_limit.getText().toString().trim()) - 10);
        } else {
            createGeofenceRequest.setBackToNormal(0);
        }
        if (overspeed_time_et.getText() != null && !overspeed_time_et.getText().toString().trim().isEmpty()) {
            createGeofenceRequest.setAlertGenTime(Integer.parseInt(overspeed_time_et.getText().toString().trim()));
        } else {
            createGeofenceRequest.setAlertGenTime(0);
        }
        createGeofenceRequest.setGeofenceOnIgnitionOFF(true);
        createGeofenceRequest.setAssignedList(new ArrayList<>());

        return createGeofenceRequest;
    }


    public void showProgressDialog() {
        if (progressDialog != null) progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) progressDialog.hide();
    }

    @Override
    public void onInfoWindowLongClick(@NonNull Marker marker) {
        if (geofenceType.equalsIgnoreCase("P") && markerList.contains(marker)) {
            latLngList.remove(marker.getPosition());
            markerList.remove(marker);
            marker.remove();
            if (markerList.size() != 0) updatePolygon();
        }
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {
        handleOnMapClick(latLng);
    }

    /**
     * A radius text that is no number, such as a lone ".", counts as 0.
     */
    private double radiusOf(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Map taps draw only for users whose rights include create, even when editing. For a circle,
     * taps are ignored when editing; otherwise a positive radius typed in the field comes first,
     * then the stored radius, and with neither the circle gets the default size from the visible
     * map. For a polygon each tap adds a vertex at the current zoom.
     */
    public final void handleOnMapClick(LatLng latLng) {
        if (geofenceCURD != null && geofenceCURD.getFcreate() == 1) {
            if (geofenceType.equalsIgnoreCase("G")) {
                if (!isEdit) {
                    // Text of "0.0", or text that is no number, keeps the stored radius; "400"
                    // makes the next circle 400 m.
                    if (et_radius.getText() != null && !et_radius.getText().toString().isEmpty() && !et_radius.getText().toString().equals("0.0")) {
                        double rd = radiusOf(et_radius.getText().toString());
                        if (rd > 0) {
                            radius = rd;
                        }
                    }
                    if (radius != 0) {
                        createCircle(latLng, radius);
                    } else {
                        createCircle(latLng, 0);
                        // Locale.US keeps a dot as the decimal separator, so Double.parseDouble
                        // can read the field back.
                        String newRadius = String.format(Locale.US, "%.2f", radius);
                        et_radius.setText(newRadius);
                    }
                }
            } else if (geofenceType.equalsIgnoreCase("P")) {
                zoom = mMap.getCameraPosition().zoom;
                createPolygon(latLng);
            } else if (geofenceType.equalsIgnoreCase("")) {
                if (!isEdit)
                    CustomToast.showShortToastMessage(getActivity(), getResources().getString(R.string.please_select_geofence_type));
            } else {
                if (!isEdit)
                    CustomToast.showShortToastMessage(getActivity(), getResources().getString(R.string.please_select_geofence_type));
            }
        }
    }

    @Override
    public void onMarkerDrag(@NonNull Marker marker) {
        if (geofenceType.equalsIgnoreCase("G")) {
            if (circle != null)
                updateCircleMarker(marker);
        } else if (geofenceType.equalsIgnoreCase("P")) {
            updateMarkerLocation(marker);
        }
    }

    @Override
    public void onMarkerDragEnd(@NonNull Marker marker) {
        if (geofenceType.equalsIgnoreCase("G")) {
            isDragEnd = true;
            if (circle != null)
                updateCircleMarker(marker);
        } else if (geofenceType.equalsIgnoreCase("P")) {
            updateMarkerLocation(marker);
        }
    }

    @Override
    public void onMarkerDragStart(@NonNull Marker marker) {
        if (geofenceType.equalsIgnoreCase("G")) {
            isDragEnd = false;
            if (circle != null)
                updateCircleMarker(marker);
        } else if (geofenceType.equalsIgnoreCase("P")) {
            updateMarkerLocation(marker);
        }
    }

    /**
     * Finds the dragged handle's entry through its tag and takes the distance from centerPoint to
     * the position stored there as the new radius. The entry and the tag then take the marker's
     * current position. All handles are hidden while resizing; the rebuild after the drag ends
     * adds new visible ones.
     */
    public final void updateCircleMarker(Marker marker) {
        LatLng currentLatLng = marker.getPosition();
        LatLng newLatLng = new LatLng(currentLatLng.latitude+0.00001, currentLatLng.longitude-0.00005);
        marker.setPosition(newLatLng);

        LatLng oldLatLng = (LatLng) marker.getTag();
        int index = latLngList.indexOf(oldLatLng);
        double distance = SphericalUtil.computeDistanceBetween(centerPoint, latLngList.get(index));

        latLngList.set(index, marker.getPosition());
        marker.setTag(marker.getPosition());
        updateCircle(distance);

        for (Marker m : markerList) {
            m.setVisible(false);
        }
    }

    /**
     * Applies a dragged radius to the circle. A negative value, or one of 5 m or less, is rejected
     * and radius goes back to the last accepted one when there is one; the circle keeps its size
     * either way. After the drag ends the handles are rebuilt around centerPoint at the new radius
     * and bearing. The field is then set to two decimals, which the radius watcher sees as
     * unchanged.
     */
    public final void updateCircle(Double distance) {
        if (latLngList.size() > 0) {
            radius = distance;
            if (String.valueOf(radius).contains("-") || radius <= 5) {
                if (oldRadius != 0)
                    radius = oldRadius;
            } else {
                oldRadius = radius;
                circle.setRadius(radius);
            }

            if (isDragEnd) {
                // Posting to the main looper defers the rebuild until the current drag callback
                // has returned. The list is refilled in the same order as in createCircle, centre
                // first.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        float angle = mMap.getCameraPosition().bearing;
                        for (Marker m : markerList) {
                            m.remove();
                        }
                        markerList.clear();
                        latLngList.clear();
                        latLngList.add(centerPoint);
                        latLngList.add(SphericalUtil.computeOffset(latLngList.get(0), radius, 0.0 + angle));
                        latLngList.add(SphericalUtil.computeOffset(latLngList.get(0), radius, 180.0 + angle));
                        latLngList.add(SphericalUtil.computeOffset(latLngList.get(0), radius, -90.0 + angle));
                        latLngList.add(SphericalUtil.computeOffset(latLngList.get(0), radius, angle + 90.0));

                        marker2 = mMap.addMarker(new MarkerOptions()
                                .icon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor))
                                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(1).latitude, latLngList.get(1).longitude))
                                .snippet("Long press to move")
                                .anchor(0.5f, 0.5f)
                                .position(latLngList.get(1))
                                .draggable(true));
                        marker2.setTag(latLngList.get(1));
                        markerList.add(marker2);

                        marker3 = mMap.addMarker(new MarkerOptions()
                                .icon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor))
                                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(2).latitude, latLngList.get(2).longitude))
                                .snippet("Long press to move")
                                .anchor(0.5f, 0.5f)
                                .position(latLngList.get(2))
                                .draggable(true));
                        marker3.setTag(latLngList.get(2));
                        markerList.add(marker3);

                        marker4 = mMap.addMarker(new MarkerOptions()
                                .icon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor))
                                .title(String.format(Locale.getDefault(), "%.4f, %.4f", latLngList.get(3).latitude, latLngList.get(3).longitude))
                                .snippet("Long press to move")
                                .anchor(0.5f, 0.5f)
                                .position(latLngList.get(3))
                                .draggable(true));
                        marker4.setTag(latLngList.get(3));
                        markerList.add(marker4);

                        marker5 = mMap.addMarker(new MarkerOptions()
                                .icon(ImageUtil.vectorToBitmap(getActivity(), R.drawable.circle_red, selectedColor))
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
            String newRadius = String.format(Locale.US, "%.2f", radius);
            et_radius.setText(newRadius);
        }
    }

    /**
     * Moves one polygon vertex: the tag finds the old point in latLngList, the entry and tag take
     * the marker's current position, and the outline and centroid are redrawn. Keeping tag and
     * entry equal is what lets indexOf find the vertex again on the next callback.
     */
    public final void updateMarkerLocation(Marker marker) {
        LatLng currentLatLng = marker.getPosition();
        LatLng newLatLng = new LatLng(currentLatLng.latitude+0.00001, currentLatLng.longitude-0.00005);
        marker.setPosition(newLatLng);

        LatLng oldLatLng = (LatLng) marker.getTag();
        int index = latLngList.indexOf(oldLatLng);
        latLngList.set(index, marker.getPosition());
        marker.setTag(marker.getPosition());
        updatePolygon();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        if (mMap != null)
            LocationAddress.LoadIndiaMap(getActivity(), mMap);
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                setMapData();

            }
        });
    }

    /**
     * Frames a fixed bounding box, installs the map listeners, then replays a shape passed in for
     * editing: a circle from its first point with the stored radius, or a polygon by adding each
     * point in order, which shows the outline once the third point is in.
     */
    public final void setMapData() {
        LatLngBounds INDIA = new LatLngBounds(
                new LatLng(23.63936, 68.14712), new LatLng(28.20453, 97.34466));
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(INDIA, 0);
        mMap.moveCamera(cu);

        setListeners();


        if (geofenceType.equalsIgnoreCase("G")) {
            if (latLngListOld != null && latLngListOld.size() > 0) {
                createCircle(latLngListOld.get(0), radius);
            }
        } else if (geofenceType.equalsIgnoreCase("P")) {
            if (latLngListOld != null && latLngListOld.size() > 0) {
                for (int i = 0; i < latLngListOld.size(); i++) {
                    createPolygon(latLngListOld.get(i));
                }
            }
        }
    }

    /**
     * Clicks on these five views are routed to onClick and told apart by view id.
     */
    public final void initOnClickListners() {
        changeMapIB.setOnClickListener(this);
        closeSearchImg.setOnClickListener(this);
        ib_close.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Save runs only after isValidate passes. It rebuilds coOrdinateList from latLngList,
        // numbering the points from 0, and starts the fence-id call, whose response observer then
        // sends the geofence itself.
        if (v.getId() == R.id.ib_change_map) {
            changeMapAlertDialog(changeMapIB, view);
        } else if (v.getId() == R.id.closeSearchImg) {
            // Closing the search shows the shape-type row again, empties the search text and hides
            // the keyboard.
            ll_geofence_type.setVisibility(View.VISIBLE);
            closeSearchImg.setVisibility(View.GONE);
            autLocationSearch.clearFocus();
            autLocationSearch.setText("");
            Helper.hideKeyboard(getActivity());
        } else if (v.getId() == R.id.ib_close) {
            getDialog().dismiss();
        } else if (v.getId() == R.id.btn_cancel) {
            getDialog().dismiss();
        } else if (v.getId() == R.id.btn_save) {
            if (isValidate()) {
                if (coOrdinateList != null)
                    coOrdinateList.clear();
                for (int i = 0; i <= latLngList.size() - 1; i++) {
                    CoOrdinate coOrdinate = new CoOrdinate();
                    coOrdinate.setIndex(i);
                    coOrdinate.setX(latLngList.get(i).latitude);
                    coOrdinate.setY(latLngList.get(i).longitude);
                    coOrdinateList.add(coOrdinate);
                }
                viewModel.callGetJioGeofenceIdApiCall(getJioGeofenceIdRequest(), true, 0);
            }
        }

    }


    /**
     * Second step of a save: with a fence id, circles and polygons go to separate create-or-update
     * calls, and the save mode inside the request tells create from update. Without an id nothing
     * is sent.
     */
    public final void callGeofenceApis() {
        if (!TextUtils.isEmpty(jioGeofenceId)) {
            if (geofenceType.equalsIgnoreCase("G"))
                viewModel.callCreateUpdateGeofenceApiCall(getGeofenceReq(), true);
            else if (geofenceType.equalsIgnoreCase("P"))
                viewModel.callCreateUpdatePolygonGeofenceApiCall(getGeofenceReq(), true);
        }
    }


    /**
     * Asks the Places SDK for autocomplete predictions limited to India and biased toward a box
     * around a fixed point. Each query uses a new session token. Results go to
     * handleLocationsData; a failure shows nothing to the user.
     */
    public final void searchLocationApi(String searchQuery) {
        if (searchQuery.length() >= 2) {
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
            // The bias box is about 20 km wide, centred on this point; see toBounds.
            LatLngBounds latLngBounds = toBounds(new LatLng(18.0072, 79.5584), 10000.00);

            FindAutocompletePredictionsRequest request =
                    FindAutocompletePredictionsRequest.builder()
                            .setLocationBias(RectangularBounds.newInstance(latLngBounds))
                            .setCountry("IN")
                            .setSessionToken(token)
                            .setQuery(searchQuery)
                            .build();

            placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onSuccess(FindAutocompletePredictionsResponse response) {
                    List<AutocompletePrediction> predictionList = new ArrayList<>();
                    predictionList.clear();
                    predictionList.addAll(response.getAutocompletePredictions());
                    handleLocationsData(predictionList);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                    }
                }
            });

        }
    }

    /**
     * Half the square's side is radius, so each corner lies radius × √2 from the centre: 10,000 m
     * puts the corners 14,142 m away, southwest at 225 degrees and northeast at 45.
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
     * A null or empty result leaves the previous suggestions in place. Otherwise both lists are
     * replaced and a new adapter is set, showing primary and secondary text joined with no
     * separator; the list order is what the item click relies on.
     */
    public final void handleLocationsData(List<AutocompletePrediction> locationsList) {
        if (locationsList != null && locationsList.size() > 0) {
            this.locationsList.clear();
            this.locationsNameList.clear();
            this.locationsList.addAll(locationsList);

            for (int i = 0; i < this.locationsList.size(); i++) {
                String city = locationsList.get(i).getPrimaryText(null).toString();
                String country = locationsList.get(i).getSecondaryText(null).toString();
                locationsNameList.add(city + country);
            }

            locationsAdapter = new AutoCompleteAdapter(getActivity(), R.layout.fleet_owner_drop_down_item_layout, R.id.text, locationsNameList);
            autLocationSearch.setAdapter(locationsAdapter);

            if (locationsAdapter != null) {
                locationsAdapter.notifyDataSetChanged();
            }

        }


    }

    /**
     * Implemented by the host activity; isDone is called with true once a save completes.
     */
    public interface OnGeofenceListener {
        void isDone(boolean isDone);
    }

}
