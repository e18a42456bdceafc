/*
 * Lets the user pick a GPS vehicle, record its start and end positions and times, draw the path it
 * reported between those times as a polygon on a map, and save that polygon as a geofence. The
 * Start/End/Save steps are persisted in SharedPreferences, so a trip in progress is restored when
 * the activity is reopened. Vehicle search, live location, trip history, geofence-id and
 * geofence-create calls all go through the ViewModel; results come back through LiveData observers
 * that update the views and fields. The order is: select vehicle, Start, End, trip history draws
 * the polygon, Save dialog, id request, create request.
 */
package com.galsavik.fleetowner.geofence.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.databinding.FleetOwnerGeofenceTraversingActivityBinding;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data;
import com.galsavik.fleetowner.models.device_triphistory.DeviceTripHistoryResponseData;
import com.galsavik.fleetowner.models.device_triphistory.LatLong;
import com.galsavik.fleetowner.models.device_triphistory.TripAnalysi;
import com.galsavik.fleetowner.models.geofence.create.CreateGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.CoOrdinate;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.FenceCoOrdinates;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdRequest;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusResponseData;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;


/**
 * The map is only usable after onMapReady assigns mMap. Before that, code that touches the map
 * must check mMap for null.
 */
public class FleetOwnerGeofenceTraversingActivity extends AppCompatActivity implements OnMapReadyCallback {

    FleetOwnerGeofenceTraversingActivityBinding binding;
    private GifProgressDialog progressDialog;
    private GeofenceTraversingViewModel viewModel;
    private Context context;
    private SharedPreferences sharedPreferences;
    /**
     * One editor is shared by every persistence block. Each block ends with commit(), so the
     * values are written synchronously before the handler returns.
     */
    private SharedPreferences.Editor sharedPreferencesEditor;
    private AutoCompleteAdapter vehicleListAdapter;
    /**
     * Replaced by every successful vehicle search response. The item-click handler resolves the
     * chosen registration number against this list.
     */
    private List<Data> vehicleList = new ArrayList<>();
    private GoogleMap mMap;
    /**
     * Parallel to vehicleList by index. It holds the registration numbers shown in the dropdown.
     */
    private List<String> vehicleRegNoList = new ArrayList<>();
    private String vehicleRegNoStr = "";
    private String vehicleNameStr = "";
    private String pdidStr = "";
    /**
     * Pickup latitude and longitude as decimal-degree strings. They are restored from preferences
     * or set from the live status response, persisted on Start, and passed to getAddress.
     */
    private String lat = "";
    private String lan = "";
    /**
     * Epoch milliseconds as a string. A non-empty value means a trip has been started, and
     * initView uses it to choose the restored button state.
     */
    private String tripStartTime = "";
    /**
     * Stays null until initView restores it or endData sets it. getTripDetailsApiCall parses it
     * with Long.valueOf, so it must be numeric by then.
     */
    private String tripEndTime;
    /**
     * Drop-point coordinates as strings. They are filled by the end-of-trip live status response
     * and persisted with the end time.
     */
    private String destlat = "";
    private String destlan = "";
    boolean startFlag = false;
    boolean endFlag = false;
    private Data vehicleData;
    /**
     * Vertices of the drawn polygon, taken from the trip history response. callAddGeofence later
     * turns them into the coordinates sent to the server.
     */
    List<LatLng> latLngList = new ArrayList<>();
    /**
     * Built from latLngList in callAddGeofence and reused by getGeofenceReq, so both requests
     * carry the same vertices.
     */
    private List<CoOrdinate> coOrdinateList = new ArrayList<>();

    /**
     * Set by the geofence-id response observer. It is then read by getGeofenceReq, so the create
     * request can only be built after that response arrives.
     */
    private String jioGeofenceId = "";
    private String geofenceName = "";
    private String geofenceSpeedLimit = "";
    /**
     * Never assigned in this class, so the create request always carries an empty string here,
     * together with save mode CREATE.
     */
    private String geofenceId = "";
    private boolean geofenceRestricted = false;
    private boolean geofenceNostoppage = false;
    private boolean accident_ProneZone = false;
    /**
     * Kept as a field so the save-success observer can dismiss the dialog before leaving the
     * screen.
     */
    private Dialog dialog;

    /**
     * The same color as selectedColor. The hex string goes into the create request, and the int is
     * used to tint the drawn polygon.
     */
    private String selectedColorHexVal = "#00B2EF";

    private Long startTime, endTime;
    /**
     * Result of vehicleStatus. vehicleType maps it, together with truckType, to the truck icon.
     */
    private String liveStatusStr = "";
    private String truckType = "";
    int iconResource = R.drawable.fleetowner_not_reported_small;

    private int selectedColor = Color.parseColor("#00B2EF");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding must exist before anything else runs, because initView and the
        // listeners reach every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleet_owner_geofence_traversing);
        viewModel = new ViewModelProvider(this).get(GeofenceTraversingViewModel.class);
        binding.setViewModel(viewModel);
        // Needed so that layout expressions bound to ViewModel LiveData update with this
        // activity's lifecycle.
        binding.setLifecycleOwner(this);
        context = FleetOwnerGeofenceTraversingActivity.this;

        // initView can already start ViewModel requests before observeData registers its
        // observers. LiveData keeps the latest value and delivers it once the observers attach and
        // the activity is active.
        initView();
        initListeners();
        observeData();

    }

    /**
     * Starts loading the map, then restores a saved trip from preferences. With only a start time
     * saved, the panel shows the trip with the save button acting as "End". With an end time also
     * saved, it shows "Save" plus the drop point and reloads the trip path.
     */
    private void initView() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            // getMapAsync returns at once. mMap stays null until onMapReady runs.
            mapFragment.getMapAsync(this);
            progressDialog = new GifProgressDialog(this);
            sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            sharedPreferencesEditor = sharedPreferences.edit();

            // Restores every value written by the Start button and by the end-of-trip observer. A
            // missing key yields "", which the emptiness checks below treat as not started.
            vehicleRegNoStr = sharedPreferences.getString("FLEET_OWNER_GEOFENCE_VEHCILEREG", "");
            vehicleNameStr = sharedPreferences.getString("FLEET_OWNER_GEOFENCE_VEHCILE_NAME", "");
            pdidStr = sharedPreferences.getString("FLEET_OWNER_GEOFENCE_VEHCILE_PDID", "");
            lat = sharedPreferences.getString("FLEET_OWNER_GEOFENCE_START_LAT", "");
            lan = sharedPreferences.getString("FLEET_OWNER_GEOFENCE_START_LAN", "");
            tripStartTime = sharedPreferences.getString("FLEET_OWNER_GEOFENCE_START_TIME", "");
            tripEndTime = sharedPreferences.getString("FLEET_OWNER_GEOFENCE_END_TIME", "");
            destlat = sharedPreferences.getString("FLEET_OWNER_GEOFENCE_END_LAT", "");
            destlan = sharedPreferences.getString("FLEET_OWNER_GEOFENCE_END_LAN", "");
            truckType = sharedPreferences.getString("FLEET_OWNER_GEOFENCE_VEHICLE_TYPE", "");

            // A start time is the marker of a trip in progress. Without one, the screen stays in
            // its initial search state.
            if (tripStartTime != null && !tripStartTime.isEmpty()) {
                binding.bottomVehicleLl.setVisibility(View.VISIBLE);
                binding.vehicleRegNoTv.setText(vehicleRegNoStr);
                binding.truckNameTv.setText(vehicleNameStr);
                binding.pickupPointTv.setText(getAddress(lat, lan));
                binding.startDateTv.setText(Helper.convertMillisToDate(tripStartTime));

                // In the started-but-not-ended state, the save button doubles as End. Its click
                // handler dispatches on this exact text.
                binding.btnEnd.setVisibility(View.GONE);
                binding.btnVehicleSave.setText("End");
                binding.btnVehicleSave.setBackground(ContextCompat.getDrawable(context, R.drawable.fleetowner_red_rounded_corner_4dp));

                // Both times present means the trip is complete. The UI jumps straight to the Save
                // state and the path is fetched again to redraw the polygon.
                if (tripEndTime != null && !tripEndTime.isEmpty()) {
                    binding.btnStart.setVisibility(View.GONE);
                    binding.btnEnd.setVisibility(View.GONE);
                    binding.saveLl.setVisibility(View.VISIBLE);
                    binding.btnVehicleSave.setText("Save");
                    binding.btnVehicleSave.setBackground(ContextCompat.getDrawable(context, R.drawable.fleetowner_blue_rounded_corner_4dp));

                    binding.dropPointll.setVisibility(View.VISIBLE);
                    binding.dropPointTv.setText(getAddress(destlat, destlan));
                    binding.endDateTv.setText(Helper.convertMillisToDate(tripEndTime));

                    getTripDetailsApiCall();
                } else {
                    binding.btnStart.setVisibility(View.GONE);
                    binding.btnEnd.setVisibility(View.GONE);
                }

                // Refreshes the live status for the restored vehicle. The response replaces lat,
                // lan and the pickup text with the vehicle's currently reported location.
                if (pdidStr != null && !pdidStr.isEmpty()) {
                    endFlag = true;
                    viewModel.callHarmanLiveVehicleStatusCall(pdidStr, false);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListeners() {

        // Searches the vehicle list as the user types in the autocomplete field.
        binding.autVehicleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A search is sent only once the text is at least 3 characters long. For example,
                // "AB" sends nothing, while "ABC" calls the vehicle search API; every further
                // keystroke sends another call.
                if(!charSequence.toString().isEmpty() && charSequence.toString().length()>=3) {
                    viewModel.callCargoVehiclesAPi(charSequence.toString(), false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Selecting a registration number starts a fresh trip for that vehicle. It clears any
        // earlier trip from the UI, the map, the lists and preferences, then requests the
        // vehicle's live location to fill the pickup point.
        binding.autVehicleSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    if (vehicleListAdapter != null) {
                        hideKeyboard(FleetOwnerGeofenceTraversingActivity.this);
                        if (vehicleList != null && vehicleList.size() > 0) {
                            // The adapter item is the registration number string that was put into
                            // vehicleRegNoList.
                            String selectedAssetName = vehicleListAdapter.getItem(i);

                            vehicleData = new Data();
                            // Matching ignores case. If several entries match, the last one wins;
                            // if none match, the fields keep the previous vehicle's values.
                            for (int index = 0; index < vehicleList.size(); index++) {
                                if (vehicleList.get(index).getRegno().equalsIgnoreCase(selectedAssetName)) {
                                    vehicleRegNoStr = vehicleList.get(index).getRegno();
                                    vehicleNameStr = vehicleList.get(index).getAssetname();
                                    pdidStr = vehicleList.get(index).getPdId();
                                    truckType = vehicleList.get(index).getTrucktype();
                                }

                            }

                            binding.bottomVehicleLl.setVisibility(View.GONE);
                            binding.vehicleRegNoTv.setText("");
                            binding.truckNameTv.setText("");
                            binding.pickupPointTv.setText("");
                            binding.dropPointTv.setText("");
                            binding.startDateTv.setText("");
                            binding.endDateTv.setText("");

                            binding.btnStart.setVisibility(View.VISIBLE);
                            binding.btnEnd.setVisibility(View.GONE);
                            binding.saveLl.setVisibility(View.GONE);
                            binding.dropPointll.setVisibility(View.GONE);

                            // Clears the previous polygon's vertices and coordinates so they
                            // cannot leak into the new geofence request.
                            latLngList.clear();
                            coOrdinateList.clear();
                            if (mMap != null) {
                                mMap.clear();
                            }
                            // The registration-number key is not cleared here. It is overwritten
                            // when Start is pressed.
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_VEHCILE_NAME", "");
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_VEHCILE_PDID", "");
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_START_LAT", "");
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_START_LAN", "");
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_START_TIME", "");
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_TIME", "");
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_LAT", "");
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_LAN", "");
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_VEHICLE_TYPE", "");
                            sharedPreferencesEditor.commit();

                            // Only a vehicle with a device id can report a location. Without one,
                            // the user is asked to pick a GPS vehicle and the start flow goes no
                            // further.
                            if (pdidStr != null && !pdidStr.isEmpty()) {
                                startFlag = true;
                                viewModel.callHarmanLiveVehicleStatusCall(pdidStr, false);
                            } else {
                                CustomToast.showShortToastMessage(context, "Please select GPS vehicle");
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Marks the trip start at the current time and persists every value needed to restore the
        // in-progress state. End values are blanked so a restore does not see an old end.
        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Date currentTime = Calendar.getInstance().getTime();
                    // Wall-clock epoch milliseconds. They become the lower bound of the trip
                    // history query.
                    startTime = Long.valueOf(currentTime.getTime());
                    binding.btnStart.setVisibility(View.GONE);
                    binding.btnEnd.setVisibility(View.VISIBLE);
                    tripStartTime = String.valueOf(startTime);
                    binding.startDateTv.setText(Helper.convertMillisToDate(tripStartTime));

                    sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_VEHCILEREG", vehicleRegNoStr);
                    sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_VEHCILE_NAME", vehicleNameStr);
                    sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_VEHCILE_PDID", pdidStr);
                    // lat and lan at this moment hold the location from the live status response,
                    // which becomes the saved pickup point.
                    sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_START_LAT", String.valueOf(lat));
                    sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_START_LAN", String.valueOf(lan));
                    sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_START_TIME", String.valueOf(startTime));
                    sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_TIME", "");
                    sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_LAT", "");
                    sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_LAN", "");
                    sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_VEHICLE_TYPE", truckType);
                    sharedPreferencesEditor.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Ends the trip through the same path as the "End" text on the save button.
        binding.btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    endData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // One button with two roles, chosen by its current text. "End" finishes the trip and
        // "Save" opens the geofence dialog; any other text does nothing.
        binding.btnVehicleSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (binding.btnVehicleSave.getText().toString() != null && binding.btnVehicleSave.getText().toString().equals("End")) {
                        endData();
                    } else if (binding.btnVehicleSave.getText().toString() != null && binding.btnVehicleSave.getText().toString().equals("Save")) {
                        geofenceTraversingAlert(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Abandons the current trip. It clears the persisted state, the path vertices and the map,
        // and returns the camera to the same default view as onMapReady.
        binding.btnVehicleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    setEmptyData();
                    latLngList.clear();
                    if (mMap != null) {
                        mMap.clear();
                        // The same fixed point and zoom 4 that onMapReady uses for its first view.
                        LatLng sydney = new LatLng(19.0760, 72.8777);
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 4.0f));
                    }
                    binding.bottomVehicleLl.setVisibility(View.GONE);
                    binding.vehicleRegNoTv.setText("");
                    binding.truckNameTv.setText("");
                    binding.pickupPointTv.setText("");
                    binding.dropPointTv.setText("");
                    binding.startDateTv.setText("");
                    binding.endDateTv.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the device's trip history between the stored start and end times. Both strings are
     * parsed with Long.valueOf, so a non-numeric value throws here; callers wrap the call in
     * try/catch.
     */
    public void getTripDetailsApiCall() {
        viewModel.getTripDetailsApiCall(pdidStr, Long.valueOf(tripStartTime), Long.valueOf(tripEndTime), false, "All", true);
    }

    /**
     * Wires each ViewModel LiveData to its handler. Together these steps carry the flow: search
     * results, live location for start and end, trip path, geofence id, then create.
     */
    private void observeData() {

        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                // Only the back button's id is acted on. Other resource clicks are ignored.
                if (id == R.id.ib_back) {
                    finish();
                }
            }
        });

        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                CustomToast.showShortToastMessage(context, message);

            }
        });

        // The ViewModel's loading flag drives the single progress dialog shared by every request.
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        // A status of 200 rebuilds the dropdown from the response. An empty or null data list
        // leaves the old adapter in place.
        viewModel.getCargoVehicleResponse().observe(this, getcargoVehiclesResponse -> {
            try {
                if (getcargoVehiclesResponse != null) {
                    if (getcargoVehiclesResponse.getStatus() == 200) {
                        vehicleList.clear();
                        // The list reference is replaced by the response's list, so later lookups
                        // in the item-click handler use the latest search results.
                        vehicleList = getcargoVehiclesResponse.getData();
                        if (vehicleList != null && vehicleList.size() > 0) {
                            vehicleRegNoList = new ArrayList<>();
                            vehicleRegNoList.clear();
                            for (int i = 0; i < vehicleList.size(); i++) {
                                vehicleRegNoList.add(vehicleList.get(i).getRegno());
                            }

                            // A new adapter is built per response, and the autocomplete matches
                            // against these registration numbers.
                            vehicleListAdapter = new AutoCompleteAdapter(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, vehicleRegNoList);
                            binding.autVehicleSearch.setAdapter(vehicleListAdapter);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Handles the start-side live status. A usable location sets lat and lan and shows the
        // vehicle panel with the pickup address; missing data shows a no-location toast.
        viewModel.HarmanLiveVehicleStatus().observe(this, liveVehicleStatusResponse -> {
            try {
                if (liveVehicleStatusResponse != null && liveVehicleStatusResponse.getStatus() == 200) {
                    if (liveVehicleStatusResponse.getData() != null && liveVehicleStatusResponse.getData().getData() != null) {
                        LiveVehicleStatusResponseData responseData = liveVehicleStatusResponse.getData();
                        // Both the system status and its location must be present. Otherwise the
                        // vehicle has no position to use as a pickup point.
                        if (responseData.getData().getVehiclesystemstatus() != null && responseData.getData().getVehiclesystemstatus().getLocation() != null) {
                            vehicleStatus(responseData.getData());
                            startFlag = false;
                            lat = String.valueOf(responseData.getData().getVehiclesystemstatus().getLocation().getLatitude());
                            lan = String.valueOf(responseData.getData().getVehiclesystemstatus().getLocation().getLongitude());

                            binding.bottomVehicleLl.setVisibility(View.VISIBLE);
                            binding.vehicleRegNoTv.setText(vehicleRegNoStr);
                            binding.truckNameTv.setText(vehicleNameStr);
                            binding.pickupPointTv.setText(getAddress(lat, lan));
                        } else {
                            CustomToast.showShortToastMessage(context, getResources().getString(R.string.no_vehicle_location_data));
                        }
                    } else {
                        CustomToast.showShortToastMessage(context, getResources().getString(R.string.no_vehicle_location_data));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Handles the end-side live status, a separate LiveData from the start one so the two
        // results cannot be confused. It sets the drop point, persists the end values, then
        // fetches the trip path.
        viewModel.HarmanLiveVehicleStatusData().observe(this, liveVehicleStatusResponse -> {
            try {
                if (liveVehicleStatusResponse != null && liveVehicleStatusResponse.getStatus() == 200) {
                    if (liveVehicleStatusResponse.getData() != null && liveVehicleStatusResponse.getData().getData() != null) {
                        LiveVehicleStatusResponseData responseData = liveVehicleStatusResponse.getData();
                        if (responseData.getData().getVehiclesystemstatus() != null && responseData.getData().getVehiclesystemstatus().getLocation() != null) {
                            vehicleStatus(responseData.getData());
                            endFlag = false;
                            destlat = String.valueOf(responseData.getData().getVehiclesystemstatus().getLocation().getLatitude());
                            destlan = String.valueOf(responseData.getData().getVehiclesystemstatus().getLocation().getLongitude());

                            binding.vehicleRegNoTv.setText(vehicleRegNoStr);
                            binding.truckNameTv.setText(vehicleNameStr);
                            binding.dropPointTv.setText(getAddress(destlat, destlan));
                            binding.btnEnd.setVisibility(View.GONE);
                            binding.saveLl.setVisibility(View.VISIBLE);

                            // tripEndTime was already set by endData before this request went out.
                            // It is persisted only now, together with the drop coordinates.
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_TIME", String.valueOf(tripEndTime));
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_LAT", String.valueOf(destlat));
                            sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_LAN", String.valueOf(destlan));
                            sharedPreferencesEditor.commit();

                            // Runs only after the end position is known, so the history query
                            // covers the full start-to-end window.
                            getTripDetailsApiCall();
                        } else {
                            CustomToast.showShortToastMessage(context, getResources().getString(R.string.no_vehicle_location_data));
                        }
                    } else {
                        CustomToast.showShortToastMessage(context, getResources().getString(R.string.no_vehicle_location_data));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Draws the trip path as a filled polygon. Only the first list of points, from the first
        // analysis of the first details of the first element, is used; any missing level leaves
        // the map and latLngList unchanged.
        viewModel.getTripDetailsResponse().observe(this, responseData -> {

            try {
                if (responseData != null) {

                    if (responseData.getData() != null) {
                        DeviceTripHistoryResponseData tripHistoryResponseData = responseData.getData();
                        if (tripHistoryResponseData.getElements() != null && tripHistoryResponseData.getElements().size() > 0
                                && tripHistoryResponseData.getElements().get(0).getTripAnalysisDetails() != null
                                && tripHistoryResponseData.getElements().get(0).getTripAnalysisDetails().size() > 0
                        ) {
                            // Each step checks for null and for emptiness before descending, so a
                            // partial response simply draws nothing.
                            List<TripAnalysi> tripAnalysis = tripHistoryResponseData.getElements().get(0).getTripAnalysisDetails().get(0).getTripAnalysis();
                            if (tripAnalysis != null && tripAnalysis.size() > 0) {
                                List<List<LatLong>> latlongObj = tripAnalysis.get(0).getLatLongs();
                                if (latlongObj != null && latlongObj.size() > 0) {
                                    List<LatLong> latLongList = latlongObj.get(0);
                                    if (latLongList != null && latLongList.size() > 0) {
                                        latLngList.clear();
                                        // latLngList is cleared and refilled, so a repeated
                                        // response replaces the vertices instead of appending to
                                        // them.
                                        for (int i = 0; i < latLongList.size(); i++) {
                                            LatLng sydney = new LatLng(latLongList.get(i).getLatitude(), latLongList.get(i).getLongitude());
                                            latLngList.add(sydney);
                                        }
                                        // The fill uses alpha 64 of 255, about 25 percent, over an
                                        // opaque stroke of the same color. For example, #00B2EF
                                        // gives fill argb(64, 0, 178, 239) and stroke argb(255, 0,
                                        // 178, 239).
                                        mMap.addPolygon(new PolygonOptions().addAll(latLngList)
                                                .fillColor(Color.argb(64, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)))
                                                .strokeColor(Color.argb(255, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)))
                                                .strokeWidth(5));


                                        // The camera moves to the first path point at zoom 14,
                                        // close enough to see the street-level shape.
                                        LatLng sydney = new LatLng(latLongList.get(0).getLatitude(), latLongList.get(0).getLongitude());
                                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 14.0f));
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // The create request needs the id from this response. A non-empty id chains straight into
        // the create call built by getGeofenceReq from the fields set in callAddGeofence.
        viewModel.getJioGeofenceId().observe(this, jioGeofenceIdResponse -> {
            try {
                if (jioGeofenceIdResponse != null) {
                    // Reads the id from the first geofencing entry's first data item. A missing
                    // level throws, the catch swallows it, and nothing is created.
                    jioGeofenceId = jioGeofenceIdResponse.getData().getData().getGeofencing().get(0).getGeofencingData().get(0).getGeofenceId();
                    if (!TextUtils.isEmpty(jioGeofenceId)) {
                        viewModel.callCreateUpdatePolygonGeofenceApiCall(getGeofenceReq(), true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // On success, shows a toast, clears the persisted trip so it is not restored, closes the
        // dialog, and leaves for the geofence screen.
        viewModel.isAddEditGeofenceDone().observe(this, flag -> {
            if (flag) {
                CustomToast.showShortToastMessage(context, getResources().getString(R.string.geofnce_create));
                setEmptyData();
                if (dialog != null)
                    dialog.dismiss();
                Intent intent = new Intent(FleetOwnerGeofenceTraversingActivity.this, FleetOwnerGeofenceActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Reverse-geocodes one coordinate pair to its first address line. Any failure returns "",
     * including an unparsable string, an empty result list or a geocoder error, so callers can
     * show the result without checks.
     */
    public String getAddress(String latPoint, String lngPoint) {
        String strAdd = "";

        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // Asks for at most one result. An empty list makes get(0) throw, which lands in the
            // catch.
            List<Address> address = geocoder.getFromLocation(Double.parseDouble(latPoint), Double.parseDouble(lngPoint), 1);
            Address obj = address.get(0);
            strAdd = obj.getAddressLine(0);

        } catch (Exception e) {
            e.printStackTrace();
            strAdd = "";
        }
        return strAdd;
    }


    /**
     * Keeps the map for later drawing and starts at the fixed default view used by the cancel
     * button.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        try {
            mMap = googleMap;
            LatLng sydney = new LatLng(19.0760, 72.8777);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 4.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the save dialog that collects the geofence name, speed limit and three zone flags.
     * Only input that passes every check reaches callAddGeofence.
     */
    public void geofenceTraversingAlert(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable, so it closes only through the close button, the cancel button or a
        // successful save.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fleet_owner_geofence_traversing_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView iv_close = dialog.findViewById(R.id.ib_close);
        EditText et_geofence_name = dialog.findViewById(R.id.et_geofence_name);
        EditText edt_speed_limit = dialog.findViewById(R.id.edt_speed_limit);
        CheckBox ch_restricted = dialog.findViewById(R.id.ch_restricted);
        CheckBox ch_no_stoppage_zone = dialog.findViewById(R.id.ch_no_stoppage_zone);
        CheckBox checkbox_accident_prone_zone = dialog.findViewById(R.id.checkbox_accident_prone_zone);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_save = dialog.findViewById(R.id.btn_save);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The checks run in order and stop at the first failure, each with its own toast. The
        // order is: name present, name not starting with a digit, trimmed name at least 3
        // characters, speed present, speed a positive integer.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_geofence_name.getText().toString())) {
                    CustomToast.showShortToastMessage(context, getString(R.string.enter_geofence_name));
                } else if (!TextUtils.isEmpty(et_geofence_name.getText().toString()) && Character.isDigit(et_geofence_name.getText().toString().charAt(0))) {
                    CustomToast.showShortToastMessage(context, getString(R.string.enter_valid_geofence_name));
                } else if (!TextUtils.isEmpty(et_geofence_name.getText().toString()) && et_geofence_name.getText().toString().trim().length() < 3) {
                    CustomToast.showShortToastMessage(context, getString(R.string.geofence_name_valid));
                } else if (TextUtils.isEmpty(edt_speed_limit.getText().toString())) {
                    CustomToast.showShortToastMessage(context, getString(R.string.enter_speed_limit));
                } else if (!isPositiveSpeed(edt_speed_limit.getText().toString())) {
                    CustomToast.showShortToastMessage(context, getString(R.string.enter_zero_speed_limit));
                } else {
                    callAddGeofence(et_geofence_name.getText().toString(), edt_speed_limit.getText().toString(), ch_restricted.isChecked(), ch_no_stoppage_zone.isChecked(), checkbox_accident_prone_zone.isChecked()
                    );
                }
            }
        });
        dialog.show();
    }

    /**
     * Accepts only a string that Integer.valueOf can parse and that is above zero. For example,
     * "60" gives true, while "0", "-5", "7.5" and "99999999999" (which overflows int) give false;
     * the last three fail through NumberFormatException.
     */
    private boolean isPositiveSpeed(String value) {
        try {
            return Integer.valueOf(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Stores the dialog values in fields, because getGeofenceReq reads them after the asynchronous
     * id response. It converts the path into indexed coordinates and sends a one-item polygon
     * request for a geofence id.
     */
    private void callAddGeofence(String geofenceName, String geofenceSpeedLimit, boolean geofenceRestricted, boolean geofenceNostoppage, boolean accident_ProneZone) {

        this.geofenceName = geofenceName;
        this.geofenceSpeedLimit = geofenceSpeedLimit;
        this.geofenceRestricted = geofenceRestricted;
        this.geofenceNostoppage = geofenceNostoppage;
        this.accident_ProneZone = accident_ProneZone;

        if (coOrdinateList != null) {
            coOrdinateList.clear();
        }

        // Index follows path order. X takes latitude and Y takes longitude, so the server sees the
        // vertices in the order they were drawn.
        for (int i = 0; i <= latLngList.size() - 1; i++) {
            CoOrdinate coOrdinate = new CoOrdinate();
            coOrdinate.setIndex(i);
            coOrdinate.setX(latLngList.get(i).latitude);
            coOrdinate.setY(latLngList.get(i).longitude);
            coOrdinateList.add(coOrdinate);
        }


        try {
            // The id request takes a list, but only this one geofence is put in it.
            List<JioGeofenceIdRequest> braodSpeedPayload = new ArrayList<>();
            JioGeofenceIdRequest jioUtopia = new JioGeofenceIdRequest();

            jioUtopia.setGeofenceName(geofenceName.trim());
            jioUtopia.setSpeedLimit(geofenceSpeedLimit.trim());
            jioUtopia.setRadius("");
            jioUtopia.setRestrictedZone(geofenceRestricted);
            jioUtopia.setNostoppedzone(geofenceNostoppage);
            jioUtopia.setAccidentZone(accident_ProneZone);
            jioUtopia.setEnableTracking(true);
            jioUtopia.setGeofenceType("Polygon");
            jioUtopia.setGeofenceDetentionTime("");
            FenceCoOrdinates fenceCoOrdinates = new FenceCoOrdinates();

            // With no path drawn there is nothing to fence. The method stops before any request,
            // though the fields and coOrdinateList have already been updated.
            if (coOrdinateList != null && coOrdinateList.size() > 0) {
                fenceCoOrdinates.setCoOrdinates(coOrdinateList);
            } else {
                CustomToast.showShortToastMessage(context, "LatLong values not found");
                return;
            }
            jioUtopia.setFenceCoOrdinates(fenceCoOrdinates);

            braodSpeedPayload.add(jioUtopia);

            // The response arrives in the geofence-id observer, which then sends the create call.
            viewModel.callGetJioGeofenceIdApiCall(braodSpeedPayload, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the create request entirely from fields. It must run after the id response, when
     * jioGeofenceId is set, and after callAddGeofence, which fills the name, limits, flags and
     * coordinates.
     */
    private CreateGeofenceRequest getGeofenceReq() {

        CreateGeofenceRequest createGeofenceRequest = new CreateGeofenceRequest();

        createGeofenceRequest.setJioGeofenceID(jioGeofenceId);
        createGeofenceRequest.setGeofenceID(geofenceId);
        createGeofenceRequest.setGeofenceName(geofenceName);
        createGeofenceRequest.setSpeedLimit(geofenceSpeedLimit);
        createGeofenceRequest.setAccidentZone(accident_ProneZone);
        createGeofenceRequest.setRestrictedZone(geofenceRestricted);
        createGeofenceRequest.setNostoppedzone(geofenceNostoppage);
        createGeofenceRequest.setEnableTracking(true);
        createGeofenceRequest.setGeoLocation("");
        createGeofenceRequest.setSaveMode("CREATE");
        createGeofenceRequest.setSelectedColor(selectedColorHexVal);

        // "P" is the shape code sent with polygon geofences here, matching the "Polygon" type used
        // in the id request.
        createGeofenceRequest.setShapeType("P");

        // With an empty list the coordinate list is simply not set on the request. The create call
        // is still made.
        if (coOrdinateList != null && coOrdinateList.size() > 0) {
            createGeofenceRequest.setCoOrdinateList(coOrdinateList);
        }
        // Client and user ids come from the ViewModel, not from this activity's preferences.
        createGeofenceRequest.setClientID(viewModel.clientIDStr);
        createGeofenceRequest.setUserID(viewModel.userIDStr);

        return createGeofenceRequest;
    }

    /**
     * Static so any activity can call it. The item-click handler calls it so the dropdown
     * selection does not leave the keyboard covering the map.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Blanks every persisted trip key except the registration number, so initView finds no start
     * time and opens in the search state.
     */
    private void setEmptyData() {
        sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_VEHCILE_NAME", "");
        sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_VEHCILE_PDID", "");
        sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_START_LAT", "");
        sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_START_LAN", "");
        sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_START_TIME", "");
        sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_TIME", "");
        sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_LAT", "");
        sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_END_LAN", "");
        sharedPreferencesEditor.putString("FLEET_OWNER_GEOFENCE_VEHICLE_TYPE", "");
        sharedPreferencesEditor.commit();
    }


    /**
     * Maps the device connection state plus the ignition and idle flags to a status label, then
     * updates the truck icon. A null connection status or null state gives "Not Reporting"; a
     * state matching none of the names leaves liveStatusStr at its previous value.
     */
    private void vehicleStatus(com.galsavik.fleetowner.models.harman_live_vehicle_status.Data data) {
        try {
            if (data.getVehiclesystemstatus().getDongleconnectionstatus() != null) {
                if (data.getVehiclesystemstatus().getDongleconnectionstatus().getDonglestate() != null) {
                    // "NotReporting" and "Provisioned" both give "Not Reporting". Neither name
                    // appears in the next chain, so that label stays.
                    if (data.getVehiclesystemstatus().getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("NotReporting")
                            || data.getVehiclesystemstatus().getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Provisioned")) {
                        liveStatusStr = "Not Reporting";
                    }

                    // "ConnectionLost" is caught by this first test and keeps its own label.
                    if (data.getVehiclesystemstatus().getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {
                        liveStatusStr = "ConnectionLost";
                    } else if (data.getVehiclesystemstatus().getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")
                            || data.getVehiclesystemstatus().getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")
                            || data.getVehiclesystemstatus().getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")
                            || data.getVehiclesystemstatus().getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {
                        // For a connected-type state, the labels are: ignition on and idle gives
                        // "Idle"; ignition on and not idle gives "Moving"; ignition on with no
                        // idle data gives "Moving"; ignition off or missing gives "Stopped". For
                        // example, "Sleep" with ignition true and a null idle status gives
                        // "Moving".
                        if (data.getVehiclesystemstatus().getIgnitionstatus() != null) {
                            if (data.getVehiclesystemstatus().getIgnitionstatus().getValue()) {
                                if (data.getVehiclesystemstatus().getIdleStatus() != null) {
                                    if (data.getVehiclesystemstatus().getIdleStatus().getValue()) {
                                        liveStatusStr = "Idle";
                                    } else {
                                        liveStatusStr = "Moving";
                                    }
                                } else {
                                    liveStatusStr = "Moving";
                                }
                            } else {
                                liveStatusStr = "Stopped";
                            }
                        } else {
                            liveStatusStr = "Stopped";
                        }
                    }
                } else {
                    liveStatusStr = "Not Reporting";
                }
            } else {
                liveStatusStr = "Not Reporting";
            }

            // The icon is updated after every status mapping, even when the state left the label
            // unchanged.
            vehicleType();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the truck icon. With a known truck type, VehicleIconHelper chooses by type and status;
     * otherwise a generic status icon is used, and any label other than Moving, Idle or Stopped
     * shows the not-reported icon.
     */
    public void vehicleType() {

        try {
            if (liveStatusStr != null) {
                if (truckType != null && !truckType.isEmpty()) {
                    binding.truckIconIv.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleIcon(truckType, liveStatusStr)));
                } else {
                    int statusIcon;
                    if (liveStatusStr.equalsIgnoreCase("Moving")) {
                        statusIcon = R.drawable.fleetowner_ic_moving;
                    } else if (liveStatusStr.equalsIgnoreCase("Idle")) {
                        statusIcon = R.drawable.fleetowner_ic_idle;
                    } else if (liveStatusStr.equalsIgnoreCase("Stopped")) {
                        statusIcon = R.drawable.fleetowner_ic_stopped;
                    } else if (liveStatusStr.equalsIgnoreCase("Not Reporting")) {
                        statusIcon = R.drawable.fleetowner_ic_not_reported;
                    } else {
                        statusIcon = R.drawable.fleetowner_ic_not_reported;
                    }
                    binding.truckIconIv.setImageResource(statusIcon);
                }
            } else {
                iconResource = R.drawable.fleetowner_not_reported_small;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Records the trip end at the current time and switches the save button to its "Save" role. If
     * the vehicle has a device id, it then requests the live location that becomes the drop point;
     * the end-side observer persists the end values and fetches the path.
     */
    private void endData() {
        try {
            binding.dropPointll.setVisibility(View.VISIBLE);
            binding.btnVehicleSave.setText("Save");
            binding.btnVehicleSave.setBackground(ContextCompat.getDrawable(context, R.drawable.fleetowner_blue_rounded_corner_4dp));

            Date currentTime = Calendar.getInstance().getTime();
            endTime = Long.valueOf(currentTime.getTime());
            // tripEndTime is set before the request goes out, so the observer can persist it and
            // use it as the upper bound of the history query.
            tripEndTime = String.valueOf(endTime);
            binding.endDateTv.setText(Helper.convertMillisToDate(tripEndTime));

            if (pdidStr != null && !pdidStr.isEmpty()) {
                endFlag = true;
                viewModel.callHarmanLiveVehicleStatusDataCall(pdidStr, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
