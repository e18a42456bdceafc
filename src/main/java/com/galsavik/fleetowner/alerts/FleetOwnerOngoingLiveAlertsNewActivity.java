/*
 * Lists a vehicle's alerts grouped by name and marks the vehicle and the chosen alerts on a map.
 * onCreate parses the vehicle, wires the views and the map, subscribes to the view model's
 * LiveData and then asks for alerts. The view model delivers the response to setAlertRows, which
 * rebuilds alertRows and the adapter. showOnMap is called after new rows, on a row callback and
 * when the map is ready, and it redraws from scratch each time. Whichever of the alerts and the
 * map arrives last therefore produces the full picture.
 */
package com.galsavik.fleetowner.alerts;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.OngoingLiveHistoryAlertAdapter;
import com.galsavik.fleetowner.alerts.viewmodel.OngoingLiveAlertViewModel;
import com.galsavik.fleetowner.databinding.FleetOwnerOngoingLiveAlertsNewActivityBinding;
import com.galsavik.fleetowner.interfaces.CompletedHistoryAlertsInterface;
import com.galsavik.fleetowner.models.get_sim_alerts.SimVehicleTripAlertsCountVo;
import com.galsavik.fleetowner.models.harman_alerts.Element;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleTripAlertsCountVo;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.WorkaroundMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A vehicle's alerts of today so far, one row per alert name with its count, under a map of the
 * vehicle's last position. Tapping a row puts that alert's places on the map. The vehicle arrives
 * as the Assetlist JSON under "VEHICLE_DETAILS_OBJ_STR", as the vehicle profile receives it.
 * Pulling down reloads the counts.
 */
public class FleetOwnerOngoingLiveAlertsNewActivity extends AppCompatActivity implements OnMapReadyCallback, SwipeRefreshLayout.OnRefreshListener {
    private FleetOwnerOngoingLiveAlertsNewActivityBinding binding;
    private OngoingLiveAlertViewModel viewModel;
    private Assetlist vehicle;
    /**
     * Null until onMapReady, and showOnMap does nothing before then.
     */
    private GoogleMap map;
    /**
     * Rebuilt on each response. The adapter and showOnMap read the same list, so the selected
     * flags on its rows decide which alerts are drawn.
     */
    private final List<VehicleTripAlertsCountVo> alertRows = new ArrayList<>();
    private OngoingLiveHistoryAlertAdapter alertsAdapter;
    /**
     * Toggled by the zoom icon. It starts false, with the list visible.
     */
    private boolean isMapFullView = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleetowner_ongoing_live_new_alerts);
        // A ViewModelProvider scoped to this activity keeps the same view model across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(OngoingLiveAlertViewModel.class);
        binding.setViewModel(viewModel);
        // With a lifecycle owner set, the layout's bindings can observe LiveData.
        binding.setLifecycleOwner(this);
        // A missing extra parses to null, and callAlertsApi turns that into the empty view.
        vehicle = new Gson().fromJson(getIntent().getStringExtra("VEHICLE_DETAILS_OBJ_STR"), Assetlist.class);
        initViews();
        observeData();
        callAlertsApi();
    }

    private void initViews() {
        if (vehicle != null) {
            binding.headerTv.setText(vehicle.getRegno());
        }
        binding.ibBack.setOnClickListener(v -> onBackPressed());
        binding.ibChangeMap.setOnClickListener(v -> {
            if (map != null) {
                // Only switches between normal and satellite. From any other map type it goes to
                // normal.
                map.setMapType(map.getMapType() == GoogleMap.MAP_TYPE_NORMAL ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
            }
        });
        // The zoom icon gives the map the whole screen, and a second tap brings the list back.
        binding.zoomMapIv.setOnClickListener(v -> {
            isMapFullView = !isMapFullView;
            binding.mainTripLl.setVisibility(isMapFullView ? View.GONE : View.VISIBLE);
        });
        binding.alertsSwipeRefreshLayout.setOnRefreshListener(this);
        binding.rvAlertsHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAlertsHistory.setNestedScrollingEnabled(false);
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.ongoing_live_alerts_map);
        if (mapFragment != null) {
            // The map arrives later through onMapReady.
            mapFragment.getMapAsync(this);
        }
    }

    private void observeData() {
        // Each message the view model posts becomes a short toast.
        viewModel.getMessage().observe(this, message -> CustomToast.showShortToastMessage(this, message));
        // Each alert response the view model posts is routed to setAlertRows.
        viewModel.getOngoingLiveAlerst1().observe(this, this::setAlertRows);
    }

    /**
     * Asks for the vehicle's alerts from the start of today until now. Without a vehicle there is
     * nothing to ask for, and the empty view shows.
     */
    private void callAlertsApi() {
        // Without a pdid the call is skipped. setAlertRows(null) then also stops a pull-to-refresh
        // spinner.
        if (vehicle == null || vehicle.getPdid() == null) {
            setAlertRows(null);
            return;
        }
        HarmanAlertRequest request = new HarmanAlertRequest(Collections.singletonList(vehicle.getPdid()),
                Helper.getStartOfDayInMillis(), Helper.getTodayCurrentTime(), 0, 1000, new ArrayList<>());
        viewModel.callAlertsOngoingListApiCall(this, true, getHeaders(), request);
    }

    /**
     * The headers carry a JSON content type, the stored token as Bearer authorization and the
     * admin user id under tokenuserid. Missing preferences give empty values, for example "Bearer
     * " with no token.
     */
    private Map<String, String> getHeaders() {
        SharedPreferences sharedPreferences = getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", ""));
        headers.put("tokenuserid", sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", ""));
        return headers;
    }

    /**
     * One row per alert name, in the order the names first come, with the alerts of that name.
     * A null response (the view model's failure value) or no alerts shows the empty view.
     */
    private void setAlertRows(HarmanAlertResponse response) {
        // Stops the refresh spinner first, whether or not the response has data.
        binding.alertsSwipeRefreshLayout.setRefreshing(false);
        alertRows.clear();
        // A LinkedHashMap keeps names in first-seen order. For example, alerts named A, B, A give
        // row A with 2 and then row B with 1.
        Map<String, List<Element>> byName = new LinkedHashMap<>();
        if (response != null && response.getData() != null && response.getData().getElements() != null) {
            for (Element element : response.getData().getElements()) {
                // Alerts without a name are dropped and not counted.
                if (element.getName() != null) {
                    if (!byName.containsKey(element.getName())) {
                        byName.put(element.getName(), new ArrayList<>());
                    }
                    byName.get(element.getName()).add(element);
                }
            }
        }
        for (Map.Entry<String, List<Element>> entry : byName.entrySet()) {
            // Each row starts unselected and holds the alerts of its name. Apart from the count,
            // name and list, its fields are fixed values.
            alertRows.add(new VehicleTripAlertsCountVo(entry.getValue().size(), entry.getKey(), false, "",
                    R.drawable.fleet_owner_alert, entry.getValue(), 0.0, null));
        }
        if (alertRows.isEmpty()) {
            binding.llRecycleview.setVisibility(View.GONE);
            binding.llNodatafound.setVisibility(View.VISIBLE);
        } else {
            binding.llNodatafound.setVisibility(View.GONE);
            binding.llRecycleview.setVisibility(View.VISIBLE);
        }
        // A new adapter is built over freshly created rows, so every row is unselected again after
        // a refresh.
        alertsAdapter = new OngoingLiveHistoryAlertAdapter(alertRows, alertsInterface, 0);
        binding.rvAlertsHistory.setAdapter(alertsAdapter);
        // Redraws the map so that markers from earlier selected rows disappear.
        showOnMap();
    }

    /**
     * The row callback redraws the map from every row's selected flag and ignores the arguments it
     * is passed.
     */
    CompletedHistoryAlertsInterface alertsInterface = new CompletedHistoryAlertsInterface() {
        @Override
        public void getCompletedHistoryAlertsDetails(VehicleTripAlertsCountVo alertsCountVo, List<VehicleTripAlertsCountVo> vehicleTripAlertsCountVos) {
            showOnMap();
        }

        @Override
        public void getCompletedSimTripHistoryAlertsDetails(SimVehicleTripAlertsCountVo alertsCountVo, List<SimVehicleTripAlertsCountVo> vehicleTripAlertsCountVos) {
        }
    };

    /** The vehicle's last position, and the places of the alerts of each selected row that carry one. */
    private void showOnMap() {
        // Before the map is ready there is nothing to draw on. onMapReady calls this again.
        if (map == null) {
            return;
        }
        // Clearing first keeps each redraw from stacking duplicate markers.
        map.clear();
        // A 0, 0 position counts as none, so there is no vehicle marker and no camera move.
        if (vehicle != null && (vehicle.getLatitude() != 0 || vehicle.getLongitude() != 0)) {
            LatLng position = new LatLng(vehicle.getLatitude(), vehicle.getLongitude());
            map.addMarker(new MarkerOptions().position(position).title(vehicle.getRegno()));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 12));
        }
        for (VehicleTripAlertsCountVo row : alertRows) {
            if (row.isSelected() && row.getLatLongAlertsList() != null) {
                for (Element element : row.getLatLongAlertsList()) {
                    // Alerts with no latitude or longitude string are skipped. The strings that
                    // remain are parsed as doubles for the marker position.
                    if (element.getData() != null && element.getData().getLatitude() != null && element.getData().getLongitude() != null) {
                        map.addMarker(new MarkerOptions().title(row.getVehicleAlertsName()).position(new LatLng(
                                Double.parseDouble(element.getData().getLatitude()), Double.parseDouble(element.getData().getLongitude()))));
                    }
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // If the alerts have already arrived, this first draw shows their selected rows too.
        map = googleMap;
        showOnMap();
    }

    @Override
    public void onRefresh() {
        callAlertsApi();
    }
}
