/*
 * Shows the fleet's vehicles on a map, filtered by one live status, above a row for each status
 * with its count. onCreateView reads the status key and the saved login values; onViewCreated adds
 * a map fragment and asks for the map. onMapReady sets the marker listener and starts the vehicle
 * list call. That answer is cached, merged with the vehicles under maintenance into
 * allVehiclesList, then corrected by the SIM tracking call before showVehicles draws rows and
 * markers. allVehiclesList is shared by the callbacks, showVehicles and the marker's bottom sheet,
 * and googleMap must be set before showVehicles runs.
 */
package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galsavik.commons.utils.ConstantsUtils;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnetVehicleStatusActivity;
import com.galsavik.fleetowner.customedialoges.BottomSheetMapDialog;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusRequest;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrakingStatusData;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Tracking tab: the fleet's vehicles of one status (TRACKING_SELECT_TYPE, as the dashboard's
 * vehicle-status tiles pass it) on the map, with a row per status. A marker opens the vehicle's
 * bottom sheet; a status row opens the list of that status.
 */
public class FleetOwnerTrackingFragment extends Fragment implements OnMapReadyCallback {

    /**
     * STATUS_KEYS, STATUS_TYPES and LIVE_STATUSES are parallel arrays, so index i in each names
     * the same status and a new status needs an entry in all three; for example index 2 pairs
     * "idle" with "Idle Vehicles" and the live status "Idle".
     */
    public static final String[] STATUS_KEYS = {"allvehicle", "moving", "idle", "stopped", "notreporting", "ConnectionLost", "undermaintenance", "notinstalled"};
    /**
     * These labels are the row text, the header text and the TYPE extra sent to the status list,
     * so the list receives the label and not the key.
     */
    public static final String[] STATUS_TYPES = {"All Vehicles", "Moving Vehicles", "Idle Vehicles", "Stopped Vehicles", "Not Reporting Vehicles", "Connection Lost Vehicles", "Under Maintenance Vehicles", "Not Installed Vehicles"};
    /** The asset's live status for each key; "All Vehicles" takes every asset. */
    public static final String[] LIVE_STATUSES = {null, "Moving", "Idle", "Stopped", "Not Reporting", "ConnectionLost", "Under Maintenance", "Not Installed"};

    public Context mcontext;
    /**
     * With no argument every vehicle is shown. A key matching no STATUS_KEYS entry also shows
     * every vehicle, and showVehicles then leaves the header text unset.
     */
    public String selectedType = "allvehicle";
    public TextView headerTv;
    public TextView emptyTv;
    public LinearLayout statusLL;
    public GoogleMap googleMap;
    public RetrofitService retrofitService;
    public ArrayList<Assetlist> allVehiclesList = new ArrayList<>();
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", adminUsernameStr = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fleetowner_tracking_fragment, container, false);
        // The hosting activity, used for preferences, the Retrofit service, row inflation and
        // intents, so it must be set before getSharedPrefs and ApiUtils run below.
        mcontext = getActivity();
        if (getArguments() != null && getArguments().getString("TRACKING_SELECT_TYPE") != null) {
            selectedType = getArguments().getString("TRACKING_SELECT_TYPE");
        }
        headerTv = view.findViewById(R.id.tracking_status_tv);
        emptyTv = view.findViewById(R.id.tracking_empty_tv);
        statusLL = view.findViewById(R.id.tracking_status_ll);
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        getSharedPrefs();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow runs the transaction at once, so the map fragment is attached before
        // getMapAsync is called on it.
        getChildFragmentManager().beginTransaction().replace(R.id.tracking_map_fl, mapFragment).commitNow();
        mapFragment.getMapAsync(this);
    }

    public void getSharedPrefs() {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        googleMap = map;
        // Returning true consumes the click, so the map's default marker behaviour is skipped and
        // only the bottom sheet opens.
        googleMap.setOnMarkerClickListener(marker -> {
            showVehicleSheet(marker);
            return true;
        });
        // Starting the calls only here guarantees googleMap is set by the time any callback
        // reaches showVehicles.
        callAssetVehicleListApi();
    }

    public void callAssetVehicleListApi() {
        // Without a connection nothing is requested or drawn: the rows and markers stay empty and
        // there is no retry.
        if (!InternetHelper.isConnectedToInternet(mcontext)) {
            CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            return;
        }
        // Integer.parseInt throws NumberFormatException when the client or enterprise ID is not a
        // decimal integer; the catch below then swallows it, so no request is sent and nothing is
        // drawn.
        try {
            VehicleListRequest vehicleListRequest = new VehicleListRequest();
            vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
            vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            vehicleListRequest.setMno(mobileNoStr);
            retrofitService.handleVehicleListAPIRequestCall(vehicleListRequest, ConstantsUtils.getAssetHeaders(accessTokenStr, userIDStr)).enqueue(new Callback<VehicleListResponse>() {
                @Override
                public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                    // Cleared on every response, so an answer with no body is shown as zero
                    // vehicles in every row.
                    allVehiclesList.clear();
                    VehicleListResponse answer = response.body();
                    if (answer != null) {
                        // Kept as MyFleetFragment keeps it, so a status row's list opens with this answer.
                        Paper.book().write("vehicleListResponse", new Gson().toJson(answer));
                        Paper.book().write("ASSET_LIST", new Gson().toJson(answer.getAssetlist()));
                        Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(answer.getUndermaintenancelist()));
                        if (answer.getAssetlist() != null) {
                            allVehiclesList.addAll(answer.getAssetlist());
                        }
                        // Vehicles under maintenance come apart, with no position; as in MyFleetFragment they count as "Under Maintenance".
                        if (answer.getUndermaintenancelist() != null) {
                            for (Undermaintenancelist vehicle : answer.getUndermaintenancelist()) {
                                // These copies carry a registration, name, fleet ID and a fixed
                                // live status but are given no position here, so they add to the
                                // counts and to "All Vehicles".
                                Assetlist asset = new Assetlist();
                                asset.setRegno(vehicle.getRegno());
                                asset.setAssetname(vehicle.getAssetname());
                                asset.setFleetID(vehicle.getFleetID());
                                asset.setLiveStatus("Under Maintenance");
                                allVehiclesList.add(asset);
                            }
                        }
                        // The SIM call runs only after a usable answer, and it draws the vehicles
                        // itself when it finishes.
                        callSimTrakingStatusApi();
                    } else if (isAdded()) {
                        showVehicles();
                    }
                }

                @Override
                public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                    t.printStackTrace();
                    if (isAdded()) {
                        showVehicles();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks which vehicles are tracked by their SIM and applies a 200 answer's data to
     * allVehiclesList; whatever the answer, or on a failure, the vehicles are then shown.
     */
    public void callSimTrakingStatusApi() {
        SimTrackingStatusRequest simTrackingStatusRequest = new SimTrackingStatusRequest();
        simTrackingStatusRequest.setClientid(clientIDStr);
        simTrackingStatusRequest.setAdminId(adminUsernameStr);
        retrofitService.handleGetSimTrackingStatusCall(simTrackingStatusRequest, ConstantsUtils.getAssetHeaders(accessTokenStr, userIDStr)).enqueue(new Callback<SimTrackingStatusResponse>() {
            @Override
            public void onResponse(Call<SimTrackingStatusResponse> call, Response<SimTrackingStatusResponse> response) {
                SimTrackingStatusResponse answer = response.body();
                // An answer that is not 200, or that has no data, leaves allVehiclesList as the
                // vehicle list built it, and the vehicles are still drawn.
                if (answer != null && answer.getStatus() == 200 && answer.getData() != null) {
                    handleSimTrakingVehicleList(answer.getData());
                }
                if (isAdded()) {
                    showVehicles();
                }
            }

            @Override
            public void onFailure(Call<SimTrackingStatusResponse> call, Throwable t) {
                t.printStackTrace();
                if (isAdded()) {
                    showVehicles();
                }
            }
        });
    }

    /**
     * As in FleetOwnetVehicleStatusActivity, the first vehicle whose driver mobile is an item's
     * mobile takes "Moving" or "Stopped" at the item's position and time; any other status
     * changes nothing.
     */
    public void handleSimTrakingVehicleList(List<SimTrakingStatusData> data) {
        // Each item is checked against the vehicles in list order. For instance, an item with
        // status "moving" whose mobile equals the second asset's driver mobile sets that asset to
        // "Moving" with the item's coordinates and time.
        for (SimTrakingStatusData item : data) {
            for (Assetlist asset : allVehiclesList) {
                if (item.getMobile().equals(asset.getDrivermobileno())) {
                    if (item.getStatus().equals("moving") || item.getStatus().equals("stopped")) {
                        asset.setLiveStatus(item.getStatus().equals("moving") ? "Moving" : "Stopped");
                        asset.setLatitude(Helper.parseLatLng(item.getLat()));
                        asset.setLongitude(Helper.parseLatLng(item.getLng()));
                        asset.setLastUpdatedTime(item.getLastupdatedtime());
                    }
                    // The break ends the search at the first asset with that driver mobile, even
                    // when the status left it unchanged, so later assets sharing the mobile are
                    // never updated.
                    break;
                }
            }
        }
    }

    /**
     * The key is matched case-insensitively to its live status, and null means no filter; for
     * example "connectionlost" finds "ConnectionLost" and keeps only assets whose live status
     * equals that, ignoring case.
     */
    public static ArrayList<Assetlist> vehiclesOfStatus(List<Assetlist> vehicles, String key) {
        ArrayList<Assetlist> list = new ArrayList<>();
        String liveStatus = null;
        for (int i = 0; i < STATUS_KEYS.length; i++) {
            if (STATUS_KEYS[i].equalsIgnoreCase(key)) {
                liveStatus = LIVE_STATUSES[i];
            }
        }
        for (Assetlist asset : vehicles) {
            // equalsIgnoreCase returns false for a null argument, so an asset with no live status
            // appears only under "All Vehicles".
            if (liveStatus == null || liveStatus.equalsIgnoreCase(asset.getLiveStatus())) {
                list.add(asset);
            }
        }
        return list;
    }

    /**
     * Rows of every status with its count, then the selected status's vehicles as markers.
     */
    public void showVehicles() {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        statusLL.removeAllViews();
        for (int i = 0; i < STATUS_KEYS.length; i++) {
            final String type = STATUS_TYPES[i];
            View row = LayoutInflater.from(mcontext).inflate(R.layout.fleetowner_tracking_status_row, statusLL, false);
            ((TextView) row.findViewById(R.id.tracking_status_name_tv)).setText(type);
            ((TextView) row.findViewById(R.id.tracking_status_count_tv)).setText(String.valueOf(vehiclesOfStatus(allVehiclesList, STATUS_KEYS[i]).size()));
            row.setOnClickListener(v -> {
                Intent intent = new Intent(mcontext, FleetOwnetVehicleStatusActivity.class);
                intent.putExtra("TYPE", type);
                intent.putExtra("FROM", "tracking");
                startActivity(intent);
            });
            statusLL.addView(row);
            // The header follows the selected key, so a key that matches no row leaves it
            // unchanged.
            if (STATUS_KEYS[i].equalsIgnoreCase(selectedType)) {
                headerTv.setText(type);
            }
        }
        // clear removes markers from any earlier draw before the selected vehicles are added
        // again.
        googleMap.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int shown = 0;
        for (Assetlist asset : vehiclesOfStatus(allVehiclesList, selectedType)) {
            // A latitude or longitude of exactly 0.0 is treated as no position. Such a vehicle
            // still counts in its row but gets no marker, and shown stays lower than the filtered
            // list size.
            if (asset.getLatitude() != 0.0 && asset.getLongitude() != 0.0) {
                LatLng position = new LatLng(asset.getLatitude(), asset.getLongitude());
                Marker marker = googleMap.addMarker(new MarkerOptions().position(position).title(asset.getRegno()));
                if (marker != null) {
                    // The registration tag is what showVehicleSheet reads back when the marker is
                    // clicked.
                    marker.setTag(asset.getRegno());
                }
                bounds.include(position);
                shown++;
            }
        }
        // LatLngBounds.Builder.build throws when no point was included, so the camera moves only
        // when at least one marker exists; it then frames all markers with 50 pixels of padding.
        if (shown > 0) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
            emptyTv.setVisibility(View.GONE);
        } else {
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    public void showVehicleSheet(Marker marker) {
        // The sheet receives the clicked marker's registration tag together with the whole vehicle
        // list and the "tracking" origin.
        BottomSheetMapDialog bottomSheetMapDialog = new BottomSheetMapDialog((String) marker.getTag(), allVehiclesList, mcontext, "tracking");
        bottomSheetMapDialog.show(getChildFragmentManager(), "BottomSheetMapDialog");
    }
}
