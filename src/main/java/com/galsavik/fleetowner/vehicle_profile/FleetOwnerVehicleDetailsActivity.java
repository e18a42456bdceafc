/*
 * Shows one vehicle's profile screen. onCreate copies the launching intent's extras into
 * VehicleDetailsViewModel and the header views, observe ties each of the view model's LiveData
 * streams to the card it fills, and load then starts the requests whose results come back through
 * those observers. View ids emitted on resourseClick or navigate go to onCardClick, which turns
 * them into dialing, map controls, dialogs or other screens. The map, the vehicle's latest
 * position and the decoded trip route are shared state, and drawMap repaints from all three
 * whenever any of them changes, so it does not matter which of them arrives first. A live mode
 * asks for the live status again every ten seconds until it is toggled off or the activity is
 * destroyed.
 */
package com.galsavik.fleetowner.vehicle_profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.AddVehicleActivity;
import com.galsavik.fleetowner.activities.AlertDetailsActivity;
import com.galsavik.fleetowner.activities.CreateTripMain;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.assigned_geofence.FleetOwnerAssignedGeofenceActivity;
import com.galsavik.fleetowner.databinding.VehicleDetailsActivityBinding;
import com.galsavik.fleetowner.logs.LogsActivity;
import com.galsavik.fleetowner.models.bookingid_trip_details.Data;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.models.trips_common_data.Loc;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;
import com.galsavik.fleetowner.tracking_history.TrackingHistoryActivity;
import com.galsavik.fleetowner.utils.Helper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A vehicle's profile, opened from My Fleet and the vehicle-status list with the vehicle as JSON
 * under VEHICLE_DETAILS_OBJ_STR and its trip, pdid, registration, name, driver, contractor and
 * odometer as extras. It joins VehicleDetailsViewModel to its binding: the extras fill the view
 * model and the header, the view model's loaders fill the cards (live status, trip count and
 * distance of the last seven days, assigned geofences, alerts, the running trip, the vehicle's
 * record), and the clicks that come back through resourseClick (or navigate) open the screen each
 * card stands for.
 */
public class FleetOwnerVehicleDetailsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Delay between live-status requests while live mode is on, in milliseconds (ten seconds).
     */
    private static final long LIVE_REFRESH_MILLIS = 10000;

    private VehicleDetailsActivityBinding binding;
    private VehicleDetailsViewModel viewModel;
    private GifProgressDialog progressDialog;
    /**
     * These start as "" and are filled through text(), so isEmpty checks and dial need no null
     * test; contractorPhoneStr can later be replaced by the contact from the fleet record.
     */
    private String driverPhoneStr = "", contractorPhoneStr = "", simTrackingStatus = "", odometerDateStr = "";
    private GoogleMap map;
    /**
     * Position from the latest live status that had a location; it stays null until then. drawMap
     * and recenter skip the marker and camera while it is null, and add-trip falls back to the
     * list coordinates.
     */
    private LatLng vehicleLatLng;
    /**
     * Decoded road line of the current trip. An empty list means no line, so drawMap tests isEmpty
     * instead of null; each polyline response replaces the whole list.
     */
    private List<LatLng> route = new ArrayList<>();
    /**
     * One count per alert source: slots 0 to 21 hold the twenty-two alert streams in list order,
     * slot 22 the derived alerts and slot 23 the SIM alerts. A source that reports again
     * overwrites its slot, so the summed total does not double-count.
     */
    private final int[] alertCounts = new int[24];
    /**
     * Distinct alert types, taken from the first element of each alert response and later joined
     * with commas for the alert details screen.
     */
    private final List<String> alertTypes = new ArrayList<>();
    /**
     * First vehicle of the fleet-id lookup; null until that response arrives, and the Edit vehicle
     * menu refuses to open while it is null.
     */
    private Vehicle fleetVehicle;
    /**
     * mapZoomed switches the map between 160 and 400 dp high; live records whether the periodic
     * refresh chain is running.
     */
    private boolean mapZoomed = false, live = false;
    /**
     * Bound to the main looper, so each refresh, and the view updates it leads to, run on the UI
     * thread.
     */
    private final Handler liveHandler = new Handler(Looper.getMainLooper());
    private final Runnable liveRefresh = new Runnable() {
        @Override
        public void run() {
            viewModel.callHarmanLiveVehicleStatusAPIHere(false);
            // The runnable re-posts itself after each request, so a single post starts a chain
            // that lasts until removeCallbacks; this is why toggleLive removes before it posts,
            // which keeps at most one chain pending.
            liveHandler.postDelayed(this, LIVE_REFRESH_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleet_owner_vehicle_details);
        viewModel = new ViewModelProvider(this).get(VehicleDetailsViewModel.class);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        progressDialog = new GifProgressDialog(this);

        Intent intent = getIntent();
        String assetStr = intent.getStringExtra("VEHICLE_DETAILS_OBJ_STR");
        // A missing JSON extra gives an empty Assetlist, so later getters on assetlist have an
        // object to call; its fleet id can still be null, which load checks.
        viewModel.assetlist = assetStr != null ? new Gson().fromJson(assetStr, Assetlist.class) : new Assetlist();
        // text() turns absent extras into "", so tripId.isEmpty() in load works even when no trip
        // was passed.
        viewModel.tripId = text(intent.getStringExtra("VEHICLE_DETAILS_BOOKING_ID"));
        viewModel.pdidStr = text(intent.getStringExtra("VEHICLE_DETAILS_PDID"));
        viewModel.regStr = text(intent.getStringExtra("REG_STR"));
        viewModel.vehicleNo = viewModel.regStr;
        viewModel.vehicleName = text(intent.getStringExtra("TAG_STR"));
        viewModel.driverName = text(intent.getStringExtra("DESTINATION_DRIVER_NAME_STR"));
        viewModel.driverMno = text(intent.getStringExtra("DESTINATION_DRIVER_PHONE_STR"));
        driverPhoneStr = viewModel.driverMno;
        contractorPhoneStr = text(intent.getStringExtra("CONTRACTOR_PHONE_STR"));
        simTrackingStatus = text(intent.getStringExtra("SIM_TRACKING_STATUS"));
        odometerDateStr = text(intent.getStringExtra("ODOMETER_READING_DATE"));

        // The counts cover the last seven days: from the start of the day six days back to now.
        Calendar start = Calendar.getInstance();
        // Worked example: at Friday 15:30, going back six days lands on the previous Saturday, and
        // clearing the time gives Saturday 00:00:00.000, so today makes seven calendar days in the
        // window.
        start.add(Calendar.DAY_OF_YEAR, -6);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        viewModel.lastSevenDaysStartOfDayInMillis = start.getTimeInMillis();
        // The window ends at the current moment, not at midnight; the total-trips click passes the
        // same two values on so the trip list matches the card.
        viewModel.lastSevenDaysEndOfDayInMillis = System.currentTimeMillis();

        binding.vehIdTv.setText(viewModel.regStr);
        binding.vehicleStatusTv.setText(text(intent.getStringExtra("VEHICLE_DETAILS_VEHICLE_STATUS")));
        binding.tvDriverName.setText(viewModel.driverName);
        binding.tvDriverMno.setText(viewModel.driverMno);
        // The driver row is hidden when no driver name was passed.
        binding.driverLl.setVisibility(viewModel.driverName.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvContractorName.setText(text(intent.getStringExtra("CONTRACTOR_NAME_STR")));
        binding.tvContractorMno.setText(contractorPhoneStr);
        binding.tvOdometerReading.setText(text(intent.getStringExtra("ODOMETER_READING")));
        binding.bookingIdTv.setText(viewModel.tripId);
        // The location starts from the list entry's coordinates and is overwritten by each live
        // status that has a location.
        binding.locationTv.setText(position(viewModel.assetlist.getLatitude(), viewModel.assetlist.getLongitude()));
        // The SIM row is shown only when a status was passed; load uses the same test to decide
        // whether to start the SIM requests.
        binding.simtrackingLl.setVisibility(simTrackingStatus.isEmpty() ? View.GONE : View.VISIBLE);
        // The EV parameters panel and the vertical touch point list start collapsed; onCardClick
        // toggles them.
        binding.evParametersRl.setVisibility(View.GONE);
        binding.touchpointVerticalLl.setVisibility(View.GONE);
        binding.btnLiveStop.setOnClickListener(v -> toggleLive());

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.vehicle_details_map);
        if (mapFragment != null) {
            // The map arrives later in onMapReady; until then drawMap returns at once and the
            // state it would draw is kept in the fields.
            mapFragment.getMapAsync(this);
        }

        // Observers are registered before load starts any request. LiveData would still deliver a
        // value set earlier, but this order lets every first response reach its card.
        observe();
        load();
    }

    /** Starts every loader the profile's cards show. */
    private void load() {
        viewModel.callHarmanLiveVehicleStatusAPIHere(true);
        viewModel.callTripCount(false);
        viewModel.callVehicleDistanceReport(false);
        // callDrievedNewApi fills the derived-alert count in slot 22.
        viewModel.callDrievedNewApi(false);
        viewModel.callJmApis();
        // With no trip id, no trip request is made and the card switches straight to its
        // not-available layout.
        if (!viewModel.tripId.isEmpty()) {
            viewModel.callTripDetailsApiCall(false);
        } else {
            showNoTrip();
        }
        // The fleet record and the geofence count both need a fleet id, so neither is requested
        // when the list entry had none.
        if (viewModel.assetlist.getFleetID() != null) {
            viewModel.callGetVehicleByFleetIdApi(true);
            viewModel.callVehiclewiseGeofenceCount(false);
        }
        // SIM alerts and SIM live data are asked for only when the intent carried a SIM tracking
        // status.
        if (!simTrackingStatus.isEmpty()) {
            viewModel.callSimvehicleAlertsApi(false);
            viewModel.callGetSimtrackLivedataApi(false);
        }
    }

    private void observe() {
        viewModel.message.observe(this, message -> {
            // Null or empty messages are skipped, so setting "" clears the value without showing a
            // toast.
            if (message != null && !message.isEmpty()) {
                CustomToast.showLongToastMessage(this, message);
            }
        });
        viewModel.loading.observe(this, loading -> {
            // Boolean.TRUE.equals treats a null value as false, which hides the progress dialog.
            if (Boolean.TRUE.equals(loading)) {
                progressDialog.show();
            } else {
                progressDialog.hide();
            }
        });
        viewModel.resourseClick.observe(this, this::onCardClick);
        // Both streams carry view ids, so any id one of them emits is handled by the same
        // dispatcher.
        viewModel.navigate.observe(this, this::onCardClick);

        viewModel.liveVehicleStatusResponseMutableLiveData.observe(this, response -> {
            // A response that lacks any level of the nested data leaves the previous values, and
            // the shimmers, as they were.
            if (response != null && response.getData() != null && response.getData().getData() != null
                    && response.getData().getData().getVehiclesystemstatus() != null) {
                showLiveStatus(response.getData().getData().getVehiclesystemstatus());
            }
        });
        viewModel.tripCountResponseMutableLiveData.observe(this, response -> {
            binding.txtTotalTrips.setText(String.valueOf(response.getTripCount()));
            binding.tripCountSl.stopShimmer();
        });
        viewModel.distanceReportResponseMutableLiveData.observe(this, response -> {
            // Locale.US keeps a dot as the decimal mark whatever the device's language; a distance
            // of 123.456 shows as "123.5 km".
            binding.txtDistance.setText(String.format(Locale.US, "%.1f km", response.getTotalDistance()));
            binding.distanceCountSl.stopShimmer();
        });
        viewModel.vehiclewiseGeofenceCountResponseMutableLiveData.observe(this, response -> {
            binding.txtTotalGeofence.setText(String.valueOf(response.getGeofenceCount()));
            binding.geofenceSl.stopShimmer();
        });
        // The derived and SIM counts take the two fixed slots after the twenty-two alert streams
        // and add no alert type.
        viewModel.getVehicleDerivedAlertsCountsResponseMutableLiveData.observe(this, response -> setAlertCount(22, response.getCount(), null));
        viewModel.getSimAlertsResponseMutableLiveData.observe(this, response -> setAlertCount(23, response.getAlertCount(), null));
        // The order of this list sets each stream's slot: the first stream writes slot 0 and the
        // twenty-second writes slot 21.
        List<MutableLiveData<HarmanAlertResponse>> alerts = java.util.Arrays.asList(
                viewModel.harmanAlertResponseMutableLiveData1, viewModel.harmanAlertResponseMutableLiveData2,
                viewModel.harmanAlertResponseMutableLiveData3, viewModel.harmanAlertResponseMutableLiveData4,
                viewModel.harmanAlertResponseMutableLiveData5, viewModel.harmanAlertResponseMutableLiveData6,
                viewModel.harmanAlertResponseMutableLiveData7, viewModel.harmanAlertResponseMutableLiveData8,
                viewModel.harmanAlertResponseMutableLiveData9, viewModel.harmanAlertResponseMutableLiveData10,
                viewModel.harmanAlertResponseMutableLiveData11, viewModel.harmanAlertResponseMutableLiveData12,
                viewModel.harmanAlertResponseMutableLiveData13, viewModel.harmanAlertResponseMutableLiveData14,
                viewModel.harmanAlertResponseMutableLiveData15, viewModel.harmanAlertResponseMutableLiveData16,
                viewModel.harmanAlertResponseMutableLiveData17, viewModel.harmanAlertResponseMutableLiveData18,
                viewModel.harmanAlertResponseMutableLiveData19, viewModel.harmanAlertResponseMutableLiveData20,
                viewModel.harmanAlertResponseMutableLiveData21, viewModel.harmanAlertResponseMutableLiveData22);
        for (int i = 0; i < alerts.size(); i++) {
            // The loop index is copied into a final local so that each lambda keeps its own slot.
            final int slot = i;
            alerts.get(i).observe(this, response -> {
                // The count is the page total, or 0 when any part is missing, so a failed response
                // still fills its slot and stops the shimmer.
                int count = response != null && response.getData() != null && response.getData().getPage() != null
                        ? response.getData().getPage().getTotal() : 0;
                // Only the first element's type is recorded for each response; an empty element
                // list adds no type.
                String type = response != null && response.getData() != null && response.getData().getElements() != null
                        && !response.getData().getElements().isEmpty() ? response.getData().getElements().get(0).getType() : null;
                setAlertCount(slot, count, type);
            });
        }
        viewModel.tripDetailsByIdResponseMutableLiveData.observe(this, response -> {
            // Only the first trip of the response is shown; a null or empty list switches the card
            // to not available.
            if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                showTrip(response.getData().get(0));
            } else {
                showNoTrip();
            }
        });
        viewModel.polylinePointsResponseMutableLiveData.observe(this, response -> {
            // The route is reset before decoding, so a response without a route clears the old
            // line at the next draw.
            route = new ArrayList<>();
            if (response != null && response.getRoutes() != null && !response.getRoutes().isEmpty()
                    && response.getRoutes().get(0).getOverviewPolyline() != null) {
                // PolyUtil.decode turns the route's encoded overview polyline string into the list
                // of map points.
                route = PolyUtil.decode(response.getRoutes().get(0).getOverviewPolyline().getPoints());
            }
            drawMap();
        });
        viewModel.myFleetResponseMutableLiveData.observe(this, response -> {
            if (response != null && response.getVehicle() != null && !response.getVehicle().isEmpty()) {
                // Only the first vehicle is kept. Its contractor replaces the intent's contractor
                // name and number only when the record has a non-empty name.
                fleetVehicle = response.getVehicle().get(0);
                if (fleetVehicle.getContractor() != null && fleetVehicle.getContractor().getName() != null
                        && !fleetVehicle.getContractor().getName().isEmpty()) {
                    binding.tvContractorName.setText(fleetVehicle.getContractor().getName());
                    binding.tvContractorMno.setText(fleetVehicle.getContractor().getContact());
                    contractorPhoneStr = text(fleetVehicle.getContractor().getContact());
                }
            }
        });
        viewModel.simTrackingLiveDataResponseMutableLiveData.observe(this, response ->
                binding.tvSimtracking.setText(response != null && response.getStatus() == 200 ? "SIM tracking on" : "SIM tracking off"));
        viewModel.lookUpDocumentTypesResponseMutableLiveData.observe(this, response -> {
            if (response != null && response.getData() != null) {
                List<String> names = new ArrayList<>();
                // This Data is written out in full because the imported Data is the trip details
                // model.
                for (com.galsavik.fleetowner.models.lookup_document_types.Data type : response.getData()) {
                    names.add(type.getDescr());
                }
                // The list has no item listener, so choosing an entry starts nothing; the dialog
                // only shows the document type names.
                new AlertDialog.Builder(this).setTitle("Vehicle documents")
                        .setItems(names.toArray(new String[0]), null).setNegativeButton("Close", null).show();
            }
        });
        viewModel.updateStatusApiResponseMutableLiveData.observe(this, response -> {
            if (response != null && response.getMessage() != null) {
                CustomToast.showLongToastMessage(this, response.getMessage());
            }
        });
        // Each device register, unregister, activate or deactivate reply is pushed into message,
        // and the message observer shows it as a toast.
        viewModel.deviceRegisterResponseMutableLiveData.observe(this, response -> viewModel.message.setValue(response.getMessage()));
        viewModel.deviceUnRegisterResponseMutableLiveData.observe(this, response -> viewModel.message.setValue(response.getMessage()));
        viewModel.deviceActivateResponseMutableLiveData.observe(this, response -> viewModel.message.setValue(response.getMessage()));
        viewModel.deviceDeActivateResponseMutableLiveData.observe(this, response -> viewModel.message.setValue(response.getMessage()));
    }

    private void showLiveStatus(Vehiclesystemstatus status) {
        // The shimmers stop even when none of the groups below is present.
        binding.vehicleLocationSl.stopShimmer();
        binding.fleetStatusSl.stopShimmer();
        if (status.getLocation() != null) {
            vehicleLatLng = new LatLng(status.getLocation().getLatitude(), status.getLocation().getLongitude());
            binding.locationTv.setText(position(status.getLocation().getLatitude(), status.getLocation().getLongitude()));
            binding.tvSpeed.setText(text(status.getLocation().getSpeed()) + " km/h");
            binding.tvDateTime.setText(text(status.getLocation().getSts()));
            // A last-known flag of true shows "Last known"; false shows "GPS on".
            binding.tvGps.setText(status.getLocation().getLastknownlocation() ? "Last known" : "GPS on");
        }
        if (status.getVbat() != null) {
            // One decimal: a voltage of 12.64 shows as "12.6 V".
            binding.tvBatteryVoltage.setText(String.format(Locale.US, "%.1f V", status.getVbat().getCurrentvoltage()));
        }
        if (status.getFuelLevel() != null) {
            // %.0f rounds to whole units: 37.6 with unit "%" shows as "38 %".
            binding.tvFuelLevel.setText(String.format(Locale.US, "%.0f %s", status.getFuelLevel().getValue(), text(status.getFuelLevel().getUnit())));
        }
        if (status.getEngineOilTemperature() != null) {
            binding.tvEngineoilTempLevel.setText(String.format(Locale.US, "%.0f", status.getEngineOilTemperature().getValue()));
        }
        // A live odometer reading is used only while the header is still empty, so a reading
        // passed in the intent stays in place.
        if (status.getOdometer() != null && binding.tvOdometerReading.getText().length() == 0) {
            binding.tvOdometerReading.setText(String.format(Locale.US, "%.0f %s", status.getOdometer().getValue(), text(status.getOdometer().getUnit())));
        }
        if (status.getIgnitionstatus() != null) {
            binding.tvIgnition.setText(status.getIgnitionstatus().getValue() ? "Ignition on" : "Ignition off");
        }
        if (status.getDongleconnectionstatus() != null) {
            binding.tvDongleStatus.setText(text(status.getDongleconnectionstatus().getDonglestate()));
        }
        // Redraws the map so the marker and camera follow the new position.
        drawMap();
    }

    /** One loader's alert count; the card shows their sum. */
    private void setAlertCount(int slot, int count, String type) {
        // The slot is overwritten, then every slot is summed: with slot 0 at 3, slot 5 at 2 and
        // slot 23 at 1, the card shows 6.
        alertCounts[slot] = count;
        if (type != null && !alertTypes.contains(type)) {
            alertTypes.add(type);
        }
        int total = 0;
        for (int c : alertCounts) {
            total += c;
        }
        binding.txtTotalAlert.setText(String.valueOf(total));
        binding.alertsSl.stopShimmer();
    }

    private void showTrip(Data trip) {
        binding.tripLl.setVisibility(View.VISIBLE);
        binding.tripNotAvailLl.setVisibility(View.GONE);
        binding.tripsSl.stopShimmer();
        // The trip's own booking id replaces the one taken from the intent.
        binding.bookingIdTv.setText(text(trip.getBookingid()));
        binding.tripStatusTv.setText(text(trip.getBookingtext()));
        String pickup = trip.getSource() != null ? text(trip.getSource().getAddr()) : "";
        String drop = trip.getDestination() != null ? text(trip.getDestination().getAddr()) : "";
        binding.pickupPointTv.setText(pickup);
        binding.dropPointTv.setText(drop);
        binding.startAddressTv.setText(pickup);
        binding.destinationAddressTv.setText(drop);
        binding.plannedPickupTmsTv.setText(text(trip.getPickupdate()));
        // Start and end times are formatted by Helper.getDateTime; the planned pickup is shown as
        // it was received.
        binding.actualPickupTmsTv.setText(Helper.getDateTime(text(trip.getTripstarttime())));
        binding.actualDestinationTmsTv.setText(Helper.getDateTime(text(trip.getTripendtime())));
        binding.totalDurationTv.setText(text(trip.getTripduration()));
        // The road between the trip's first and last touch points (its source and destination).
        List<Touchpoint> points = trip.getTouchpoints();
        // A route needs at least two touch points, with locations on both the first and the last;
        // otherwise no route is requested and any earlier line stays.
        if (points != null && points.size() > 1 && points.get(0).getLoc() != null && points.get(points.size() - 1).getLoc() != null) {
            Loc from = points.get(0).getLoc(), to = points.get(points.size() - 1).getLoc();
            // Coordinates are sent as "lat,lon" strings, for example "12.97,77.59"; they are kept
            // on the view model as well as passed to callPolylinePoints.
            viewModel.pickupLatLngStr = from.getLat() + "," + from.getLon();
            viewModel.dropLatLngStr = to.getLat() + "," + to.getLon();
            viewModel.callPolylinePoints(viewModel.pickupLatLngStr, viewModel.dropLatLngStr, "", false);
        }
    }

    private void showNoTrip() {
        binding.tripLl.setVisibility(View.GONE);
        binding.tripNotAvailLl.setVisibility(View.VISIBLE);
    }

    /** The click of a view of the binding (through resourseClick) or a screen to open (through navigate). */
    private void onCardClick(Integer id) {
        // A null id, for example a cleared value, is ignored.
        if (id == null) {
            return;
        }
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.iv_driver_call) {
            dial(driverPhoneStr);
        } else if (id == R.id.iv_contractor_call) {
            dial(contractorPhoneStr);
        } else if (id == R.id.iv_menu) {
            showMenu();
        } else if (id == R.id.ib_change_map) {
            if (map != null) {
                // Normal switches to satellite; any other map type goes back to normal.
                map.setMapType(map.getMapType() == GoogleMap.MAP_TYPE_NORMAL ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
            }
        } else if (id == R.id.recenter_map_iv) {
            if (map != null && vehicleLatLng != null) {
                // Zoom 14 matches the zoom drawMap uses, so recentering looks the same as an
                // automatic redraw.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(vehicleLatLng, 14));
            }
        } else if (id == R.id.zoom_map_iv) {
            mapZoomed = !mapZoomed;
            ViewGroup.LayoutParams params = binding.rlMap.getLayoutParams();
            // dp are turned into pixels: at density 2.0 the map becomes 800 px high when zoomed
            // and 320 px when not.
            params.height = (int) (getResources().getDisplayMetrics().density * (mapZoomed ? 400 : 160));
            binding.rlMap.setLayoutParams(params);
            binding.zoomMapIv.setImageResource(mapZoomed ? R.drawable.ic_close_zoom_map : R.drawable.ic_open_zoom_map);
        } else if (id == R.id.location_tv || id == R.id.copy_iv) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever the location text shows at that moment, whether from the list entry
            // or from the last live status.
            clipboard.setPrimaryClip(ClipData.newPlainText("Location", binding.locationTv.getText()));
            CustomToast.showShortToastMessage(this, "Location copied");
        } else if (id == R.id.tracking_iv) {
            // A manual refresh of the live status, separate from the live-mode chain.
            viewModel.callHarmanLiveVehicleStatusAPIHere(true);
        } else if (id == R.id.sim_tracking_iv) {
            showSimTrackingDialog();
        } else if (id == R.id.fleet_status_cv || id == R.id.fleet_status_iv) {
            String[] statuses = {"Active", "Under Maintenance"};
            new AlertDialog.Builder(this).setTitle("Fleet status")
                    .setItems(statuses, (dialog, which) -> viewModel.checkCargoTripApicall(true, which + 1)).show();
        } else if (id == R.id.cv_tracking_history) {
            Intent intent = new Intent(this, TrackingHistoryActivity.class);
            intent.putExtra("assetList", viewModel.assetlist);
            startActivity(intent);
        } else if (id == R.id.cv_ignition_logs) {
            Intent intent = new Intent(this, LogsActivity.class);
            // The logs screen gets the list entry as JSON under the same key this screen reads,
            // plus the trip and pdid.
            intent.putExtra("VEHICLE_DETAILS_OBJ_STR", new Gson().toJson(viewModel.assetlist));
            intent.putExtra("TRIP_ID", viewModel.tripId);
            intent.putExtra("PDID", viewModel.pdidStr);
            startActivity(intent);
        } else if (id == R.id.total_geofence_cv) {
            Intent intent = new Intent(this, FleetOwnerAssignedGeofenceActivity.class);
            // The fleet id can be null here when the list entry had none.
            intent.putExtra("FLEET_ID", viewModel.assetlist.getFleetID());
            startActivity(intent);
        } else if (id == R.id.cv_total_alerts) {
            ArrayList<String> pdids = new ArrayList<>();
            pdids.add(viewModel.pdidStr);
            Intent intent = new Intent(this, AlertDetailsActivity.class);
            intent.putExtra("TYPE", viewModel.regStr + " alerts");
            // Only types seen in alert responses so far are joined; before any arrive this is an
            // empty string.
            intent.putExtra("ALERT_NAME", android.text.TextUtils.join(",", alertTypes));
            intent.putStringArrayListExtra("PDID", pdids);
            intent.putExtra("TYPE_ALERT", "FODB_ALERTS");
            startActivity(intent);
        } else if (id == R.id.total_trips_rl) {
            Intent intent = new Intent(this, FleetOwnerMainActivity.class);
            // Opens the main screen at tab position "2", filtered to this registration and the
            // same seven-day window as the trip count card.
            intent.putExtra("FLEET_OWNER_BOTTOM_NAV_MY_FLEET_POSITION", "2");
            intent.putExtra("FLEET_OWNER_VEHICLE_TYPE", viewModel.regStr);
            intent.putExtra("FLEET_OWNER_VEHICLE_FROM_DATE", String.valueOf(viewModel.lastSevenDaysStartOfDayInMillis));
            intent.putExtra("FLEET_OWNER_VEHICLE_TO_DATE", String.valueOf(viewModel.lastSevenDaysEndOfDayInMillis));
            startActivity(intent);
        } else if (id == R.id.ev_parameters_cv) {
            // Each click flips the EV parameters panel between shown and hidden.
            binding.evParametersRl.setVisibility(binding.evParametersRl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.touchpoint_origin_des_info_ll || id == R.id.touchpoint_show_ll || id == R.id.touchpoint_vertical_ll) {
            // Any of the three touch point views swaps the vertical list and the compact row, so
            // exactly one of them is visible after each click.
            boolean vertical = binding.touchpointVerticalLl.getVisibility() != View.VISIBLE;
            binding.touchpointVerticalLl.setVisibility(vertical ? View.VISIBLE : View.GONE);
            binding.touchpointShowLl.setVisibility(vertical ? View.GONE : View.VISIBLE);
        } else if (id == R.id.upload_doc_iv) {
            viewModel.callLookUpApi(true);
        } else if (id == R.id.vehicle_ll_add_trip) {
            Intent intent = new Intent(this, CreateTripMain.class);
            intent.putExtra("TYPE", "Vehicle Trip");
            // The live position is used when known; otherwise the list entry's coordinates are
            // used.
            intent.putExtra("LAT_VALUE", vehicleLatLng != null ? vehicleLatLng.latitude : viewModel.assetlist.getLatitude());
            intent.putExtra("LONG_VALUE", vehicleLatLng != null ? vehicleLatLng.longitude : viewModel.assetlist.getLongitude());
            intent.putExtra("VEHICLE_REG", viewModel.regStr);
            startActivity(intent);
        }
    }

    /** The menu: edit the vehicle, with the record getvehicleby_fleetid gave. */
    private void showMenu() {
        PopupMenu menu = new PopupMenu(this, binding.ivMenu);
        // There is only one item, so the listener does not check which item was chosen.
        menu.getMenu().add("Edit vehicle");
        menu.setOnMenuItemClickListener(item -> {
            if (fleetVehicle == null) {
                CustomToast.showLongToastMessage(this, "Vehicle details not available");
                return true;
            }
            Intent intent = new Intent(this, AddVehicleActivity.class);
            // The add-vehicle screen opens in edit mode with the fleet record as JSON and the
            // odometer date from the intent.
            intent.putExtra("TYPE", "EDIT");
            intent.putExtra("VEHICLE_DETAILS_OBJ_STR", new Gson().toJson(fleetVehicle));
            intent.putExtra("ODOMETER_READING_DATE", odometerDateStr);
            startActivity(intent);
            return true;
        });
        menu.show();
    }

    /** The driver's SIM tracking: ask consent, activate, deactivate or unregister. */
    private void showSimTrackingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sim_tacking_dialog);
        ((TextView) dialog.findViewById(R.id.driver_name_tv)).setText(viewModel.driverName);
        ((TextView) dialog.findViewById(R.id.driver_contact_tv)).setText(viewModel.driverMno);
        ((TextView) dialog.findViewById(R.id.status_tv)).setText(simStatusText(simTrackingStatus));
        dialog.findViewById(R.id.send_content_iv).setOnClickListener(v -> viewModel.callDeviceRegisterApi(true));
        dialog.findViewById(R.id.activate_iv).setOnClickListener(v -> viewModel.callDeviceActivateApi(true));
        dialog.findViewById(R.id.deactivate_iv).setOnClickListener(v -> viewModel.callDeviceDeActivateApi(true));
        // close_iv sends the unregister request, while close_button below only dismisses the
        // dialog.
        dialog.findViewById(R.id.close_iv).setOnClickListener(v -> viewModel.callDeviceUnRegisterApi(true));
        ((Button) dialog.findViewById(R.id.close_button)).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static String simStatusText(String status) {
        // simTrackingStatus passes through text(), so it is never null here, which a switch on a
        // String needs; "" and any unknown code fall to the default.
        switch (status) {
            case "2":
                return "Pending Consent";
            case "3":
                return "Sim Tracking De Activated";
            case "4":
                return "Sim Tracking Activated";
            default:
                return "Send Consent";
        }
    }

    private void toggleLive() {
        live = !live;
        binding.btnLiveStop.setText(live ? "Stop" : "Live");
        // Removing first keeps at most one refresh chain pending; posting without a delay makes
        // the first request run at once instead of after ten seconds.
        liveHandler.removeCallbacks(liveRefresh);
        if (live) {
            liveHandler.post(liveRefresh);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Draws any position or route that arrived before the map was ready.
        drawMap();
    }

    private void drawMap() {
        if (map == null) {
            return;
        }
        // Clearing removes the earlier marker and line, so repeated redraws do not stack them on
        // the map.
        map.clear();
        if (!route.isEmpty()) {
            map.addPolyline(new PolylineOptions().addAll(route).color(Color.BLUE));
        }
        if (vehicleLatLng != null) {
            map.addMarker(new MarkerOptions().position(vehicleLatLng).title(viewModel.regStr));
            // The camera jumps rather than animates, and moves again on every live update while a
            // position is known.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(vehicleLatLng, 14));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the refresh chain, so no request is posted after the activity is gone.
        liveHandler.removeCallbacks(liveRefresh);
        super.onDestroy();
    }

    private void dial(String phone) {
        if (phone != null && !phone.isEmpty()) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call;
            // an empty number does nothing.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    private static String position(double latitude, double longitude) {
        // Six decimals with Locale.US: 12.9716 and 77.5946 show as "12.971600, 77.594600".
        return String.format(Locale.US, "%.6f, %.6f", latitude, longitude);
    }

    private static String text(String value) {
        // Turns null into "" so callers can call isEmpty and setText without null checks.
        return value != null ? value : "";
    }
}
