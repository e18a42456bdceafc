package com.galsavik.cargodriver.tripcreation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galsavik.cargodriver.adapters.MultiTpuchPointViewTripsListAdapter;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.model.createtrip.TouchpointsLoc;
import com.galsavik.cargodriver.model.createtrip.response.Data;
import com.galsavik.cargodriver.model.geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.galsavik.cargodriver.utils.GeofenceUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import java.util.ArrayList;
import java.util.List;

public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    private Context mcontext;
    CreateScheduleTripViewModel createScheduleTripViewModel;
    private String originAddressStr = "";
    private String originLatStr = "";
    private String originLonStr = "";
    private String destinationAddressStr = "";
    private String destinationLatStr = "";
    private String destinationLonStr = "";
    private List<Touchpoints> tripCreationTouchpoints = new ArrayList<Touchpoints>();
    private AlertDialog dialog;
    private Marker sourceMarker, destinationMarker;
    private List<Touchpoints> customRouteLatlngsData = new ArrayList<Touchpoints>();
    private List<Touchpoints> customRouteLatlngs = new ArrayList<Touchpoints>();
    private GoogleMap gMap;
    private GoogleMap sMap;
    private int counter_endPoints = 0;
    int size = 0;
    SingleDateAndTimePickerDialog.Builder builder;
    private List<LatLng> scheduledTripPolylines = new ArrayList<LatLng>();
    String MODE = "driving";
    private GetGeofenceMasterAssignedResponse geofenceMasterAssignedResponse;

    private void showConfirmTripDialog(String datetime, List<Data> createTripList) {
        dismissProgressDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        View view = getLayoutInflater().inflate(R.layout.confirm_trip_dialog, null);
        Button btn_proceed = (Button) view.findViewById(R.id.btn_proceed);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_sub_title = (TextView) view.findViewById(R.id.tv_sub_title);
        tv_title.setText("New Trip?");
        tv_sub_title.setText(datetime);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The dialog is not cancelable, so it closes only through the proceed or cancel buttons.
        dialog.setCancelable(false);
        dialog.show();
        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is dismissed before the trip list dialog opens, so the two
                // are never shown together.
                dialog.dismiss();
                showViewTripDialog(createTripList);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void showViewTripDialog(List<Data> createTripList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        View view = getLayoutInflater().inflate(R.layout.view_trip_dialog, null);
        RecyclerView recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(mcontext));
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        // With a null or empty list no adapter is set, but the dialog still opens with an empty
        // list.
        if (createTripList != null && createTripList.size() > 0) {
            handleRecycleView(createTripList, recycler_view);
        }
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close listener reads the dialog field when clicked, not when it is set up.
                // The field is assigned below before show(), so the click always closes this
                // dialog.
                dialog.dismiss();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        // The dialog can only be closed with btn_close.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void handleRecycleView(List<Data> viewTripsDataList, RecyclerView recycler_view) {
        try {
            MultiTpuchPointViewTripsListAdapter contactListAdapter = new MultiTpuchPointViewTripsListAdapter(viewTripsDataList, this.viewTripsInterface);
            recycler_view.setAdapter(contactListAdapter);
            contactListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showScheduledTripMapDialog() {
        try {
            final Dialog dialog = new Dialog(mcontext, com.galsavik.cargodriver.R.style.AppBaseTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back and outside touches do not close the map dialog; only its buttons do.
            dialog.setCancelable(false);
            // The window is made full-screen and transparent, so the layout decides what is
            // visible around the map.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(com.galsavik.cargodriver.R.layout.cargo_driver_scheduled_trip_show_route_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            Button btn_cancel = dialog.findViewById(com.galsavik.cargodriver.R.id.btn_cancel);
            Button okBtn = dialog.findViewById(com.galsavik.cargodriver.R.id.okBtn);
            Button cancelBtn = dialog.findViewById(com.galsavik.cargodriver.R.id.cancelBtn);
            ImageView cancel_iv = dialog.findViewById(com.galsavik.cargodriver.R.id.cancel_iv);
            TextView tv_pickupLoc = dialog.findViewById(com.galsavik.cargodriver.R.id.tv_pickup_point);
            TextView tv_dropLoc = dialog.findViewById(com.galsavik.cargodriver.R.id.tv_drop_point);
            TextView touch_points_stops_count_tv = dialog.findViewById(com.galsavik.cargodriver.R.id.touch_points_stops_count_tv);
            ImageButton ib_change_map = dialog.findViewById(com.galsavik.cargodriver.R.id.ib_change_map);
            touch_points_stops_count_tv.setVisibility(View.VISIBLE);
            LinearLayout buttons_ll = dialog.findViewById(com.galsavik.cargodriver.R.id.buttons_ll);
            buttons_ll.setVisibility(View.GONE);
            tv_pickupLoc.setText(originAddressStr);
            tv_dropLoc.setText(destinationAddressStr);
            final MapView mapView = dialog.findViewById(com.galsavik.cargodriver.R.id.mapView);
            // This initialises the Maps SDK before BitmapDescriptorFactory is used to build marker
            // icons.
            MapsInitializer.initialize(mcontext);
            // A MapView only renders if the host forwards lifecycle calls. It gets onCreate and
            // onResume by hand here because it lives in a dialog.
            mapView.onCreate(dialog.onSaveInstanceState());
            mapView.onResume();
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // sMap stays null until this callback runs. Map-type changes made before then
                    // are ignored by updateMapType.
                    sMap = googleMap;
                    if (sMap != null) {
                        LocationAddress.LoadIndiaMap(mcontext, sMap);
                    }
                    // The geofence is drawn only when a response is already held. Otherwise this
                    // only starts the request, and nothing is drawn in this call.
                    getGeofenceData();
                    // This must run before onScheduledLoadMap, because that method draws from
                    // customRouteLatlngs.
                    getCustomRouteData();
                    onScheduledLoadMap(sMap, touch_points_stops_count_tv);
                    sMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                        @Override
                        public void onMapLongClick(@NonNull LatLng latLng) {
                            Touchpoints addLatlngs = new Touchpoints();
                            TouchpointsLoc touchpointsLoc = new TouchpointsLoc();
                            // Coordinates are stored as text, e.g. 19.07 becomes "19.07", so the
                            // parseDouble calls later can read them back.
                            touchpointsLoc.setLat("" + latLng.latitude);
                            touchpointsLoc.setLon("" + latLng.longitude);
                            addLatlngs.setLoc(touchpointsLoc);
                            // A long-pressed point gets no numbered marker, but it still joins the
                            // route list and the camera bounds.
                            addLatlngs.setShowOnMap(0);
                            customRouteLatlngsData.add(addLatlngs);
                            // The order matters: clear the map, rebuild the merged list, then
                            // redraw from it. Redrawing without the rebuild would leave out the
                            // new point.
                            sMap.clear();
                            getCustomRouteData();
                            onScheduledLoadMap(sMap, touch_points_stops_count_tv);
                        }
                    });
                }
            });
            ib_change_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This passes sMap as it is at click time, which is null until the map is
                    // ready.
                    changeMapAlertDialog(view, sMap);
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Button btn_call = dialog.findViewById(com.galsavik.commons.R.id.btn_call);
            btn_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getGeofenceData() {
        // The geofence is drawn from a held response only when it has at least one entry.
        if (geofenceMasterAssignedResponse != null) {
            if (geofenceMasterAssignedResponse.getGeofence() != null && geofenceMasterAssignedResponse.getGeofence().size() > 0) {
                GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), sMap, mcontext);
            }
        } else {
            // The request is only made when a connection is present; otherwise the user gets a
            // toast.
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                createScheduleTripViewModel.callGeoFenceApiCall();
            } else {
                CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            }
        }
    }

    private void getCustomRouteData() {
        customRouteLatlngs.clear();
        // This rebuilds the list as a fresh copy: long-pressed points first, then trip
        // touchpoints. Clearing the previous list never touches customRouteLatlngsData. Points
        // added later only appear after this method runs again.
        customRouteLatlngs = new ArrayList<Touchpoints>(customRouteLatlngsData);
        if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
            for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
                // Trip touchpoints get a numbered marker and a zero-based position. The marker
                // shows position + 1, so the third touchpoint (i = 2) is labelled "3".
                tripCreationTouchpoints.get(i).setShowOnMap(1);
                tripCreationTouchpoints.get(i).setPosition(i);
            }
            List<Touchpoints> customRouteLatlngsData2 = new ArrayList<Touchpoints>(tripCreationTouchpoints);
            customRouteLatlngs.addAll(customRouteLatlngsData2);
        }
    }

    private void onScheduledLoadMap(GoogleMap googleMap, TextView touchpointStopsCountTv) {
        try {
            // clear() already removes every marker and polyline. The remove() calls below also
            // drop the old marker references' map objects before new ones are assigned.
            googleMap.clear();
            if (sourceMarker != null) {
                sourceMarker.remove();
            }
            // The origin strings start empty. If they are empty or not numeric, parseDouble
            // throws, and the catch below skips all drawing and camera moves after this line.
            LatLng sourceCoordinate = new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            MarkerOptions options = new MarkerOptions();
            options.position(sourceCoordinate);
            options.title("Source Position");
            options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            // The source marker is kept in a field so the next redraw and the bounds fit can use
            // it.
            sourceMarker = googleMap.addMarker(options.draggable(true));
            if (destinationMarker != null) {
                destinationMarker.remove();
            }
            scheduledTripPolylines.clear();
            if (customRouteLatlngs != null && customRouteLatlngs.size() > 0) {
                // size counts every merged point, including skipped or unnumbered ones.
                size = customRouteLatlngs.size();
                for (int i = 0; i < customRouteLatlngs.size(); i++) {
                    // Only points with a non-empty lat and lon are drawn. Points whose text is
                    // exactly "0.0" are skipped too; other spellings of zero are not.
                    if (customRouteLatlngs.get(i).getLoc() != null &&
                            customRouteLatlngs.get(i).getLoc().getLat() != null &&
                            customRouteLatlngs.get(i).getLoc().getLon() != null &&
                            !customRouteLatlngs.get(i).getLoc().getLat().isEmpty() &&
                            !customRouteLatlngs.get(i).getLoc().getLon().isEmpty() &&
                            !customRouteLatlngs.get(i).getLoc().getLat().equals("0.0") &&
                            !customRouteLatlngs.get(i).getLoc().getLon().equals("0.0")) {
                        LatLng touch_points_destinationCoordinate = new LatLng(
                                Double.parseDouble(customRouteLatlngs.get(i).getLoc().getLat()),
                                Double.parseDouble(customRouteLatlngs.get(i).getLoc().getLon()));
                        if (customRouteLatlngs.get(i).isShowOnMap() == 1) {
                            addTouchPointMarker(googleMap, touch_points_destinationCoordinate, "", "", String.valueOf(customRouteLatlngs.get(i).getPosition() + 1));
                        }
                    }
                }
                // add end marker
                MarkerOptions options2 = new MarkerOptions();
                // The destination strings are parsed here too. Empty or non-numeric values throw
                // and end the redraw through the catch.
                LatLng destinationCoordinate = new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
                options2.position(destinationCoordinate);
                options2.draggable(true);
                options2.title("Destination Position");
                options2.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                // The destination marker is kept in a field for the bounds fit in
                // animateCameraZoomMap.
                destinationMarker = googleMap.addMarker(options2);
                String from = originLatStr + "," + originLonStr;
                String to = destinationLatStr + "," + destinationLonStr;
                // Any route point, even an unnumbered long-press one, sends the route through this
                // call. With no points, the else branch uses callScheduledRoutePolylinePoints.
                callGetOverviewPolylineWayPoints(from, to, MODE, googleMap);
            } else {
                // size is reset to zero when there are no route points.
                size = 0;
                drawNormalPolyline(googleMap);
            }
            // The stop count uses only the trip touchpoints, never long-pressed points. For
            // example, 2 touchpoints plus 1 long press shows "+ 2 Stops".
            if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                touchpointStopsCountTv.setVisibility(View.VISIBLE);
                touchpointStopsCountTv.setText("+ " + tripCreationTouchpoints.size() + " Stops");

            } else {
                touchpointStopsCountTv.setVisibility(View.GONE);
            }

            LatLng currentLatLng = new LatLng(Double.parseDouble(originLatStr),
                    Double.parseDouble(originLonStr));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            // The camera first jumps to the origin, then zooms to level 12 over 2000 ms.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
            // The bounds fit below only acts on gMap, and does nothing while gMap is null.
            animateCameraZoomMap(currentLatLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeMapAlertDialog(View v, GoogleMap googleMap) {
        PopupMenu popupMenu = new PopupMenu(mcontext, v);
        popupMenu.getMenuInflater().inflate(R.menu.fleet_owner_map_change_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                updateMapType(item, googleMap);
                return true;
            }
        });
        popupMenu.show();
    }

    private void updateMapType(MenuItem item, GoogleMap googleMap) {
        // This covers a menu pick made before the map finished loading.
        if (googleMap == null)
            return;
        if (item.getItemId() == R.id.menu_normal_map) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (item.getItemId() == R.id.menu_hybrid_map) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (item.getItemId() == R.id.menu_satellite_map) {
            // Only this menu choice sends an analytics event.
            CustomGoogleAnalyticsHelper.sendEvent(mcontext,
                    "Satellite View", "Satellite View", "Satellite View");
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (item.getItemId() == R.id.menu_terrain_map) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (item.getItemId() == R.id.menu_none_map) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    /**
     * add numbered touch point marker to the map.
     *
     * @param googleMap
     * @param coordinate
     * @param title
     * @param snippet
     * @param position
     */

    private void addTouchPointMarker(GoogleMap googleMap, LatLng coordinate, String title, String snippet, String position) {
        MarkerOptions options = new MarkerOptions();
        options.position(coordinate);
        options.title(title);
        options.snippet(snippet);
        // The marker icon is a bitmap made from the touchpoint drawable with its number text.
        options.icon(BitmapDescriptorFactory.fromBitmap(Helper.getMarkerBitmapFromViewTouch(mcontext, R.drawable.ic_icon_touchpoint, position)));
        googleMap.addMarker(options.draggable(true));

    }

    private void drawNormalPolyline(GoogleMap googleMap) {
        // add end marker
        MarkerOptions options1 = new MarkerOptions();
        // The destination is parsed the same way as in onScheduledLoadMap. An exception here
        // reaches that method's catch.
        LatLng destinationCoordinate1 = new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
        options1.position(destinationCoordinate1);
        options1.draggable(true);
        options1.title("Destination Position");
        options1.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        destinationMarker = googleMap.addMarker(options1);
        String from = originLatStr + "," + originLonStr;
        String to = destinationLatStr + "," + destinationLonStr;
        callScheduledRoutePolylinePoints(from, to, MODE, googleMap);
    }

    private void animateCameraZoomMap(LatLng currentLatLng) {
        if (gMap != null) {
            // The counter restarts on each call, so it only counts points from this pass.
            counter_endPoints = 0;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            if (sourceMarker != null) {
                counter_endPoints += 1;
                builder.include(sourceMarker.getPosition());
            }
            if (destinationMarker != null) {
                counter_endPoints += 1;
                builder.include(destinationMarker.getPosition());
            }
            if (customRouteLatlngs != null && customRouteLatlngs.size() > 0) {
                for (int i = 0; i < customRouteLatlngs.size(); i++) {
                    // Unlike the marker loop, this check does not skip "0.0" coordinates, so such
                    // points still widen the bounds.
                    if (customRouteLatlngs.get(i).getLoc() != null &&
                            customRouteLatlngs.get(i).getLoc().getLat() != null &&
                            customRouteLatlngs.get(i).getLoc().getLon() != null &&
                            !customRouteLatlngs.get(i).getLoc().getLat().isEmpty() &&
                            !customRouteLatlngs.get(i).getLoc().getLon().isEmpty()) {
                        LatLng itemCoordinate = new LatLng(
                                Double.parseDouble(customRouteLatlngs.get(i).getLoc().getLat()),
                                Double.parseDouble(customRouteLatlngs.get(i).getLoc().getLon()));
                        counter_endPoints += 1;
                        builder.include(itemCoordinate);
                    }
                }
            }
            // LatLngBounds.Builder.build() throws if no point was included. The counter guards
            // against that and falls back to centring on the given point.
            if (counter_endPoints > 0) {
                LatLngBounds bounds = builder.build();
                // Padding is in pixels, so markers at the bounds edge are not drawn against the
                // map border.
                int padding = 100; // offset from edges of the map in pixels
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                gMap.animateCamera(cu);
            } else {
                gMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
                gMap.getUiSettings().setZoomControlsEnabled(true);
                gMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
            }
        }
    }

}
