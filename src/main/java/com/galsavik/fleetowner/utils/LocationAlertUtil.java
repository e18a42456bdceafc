/*
 * Shows a full-screen, non-cancelable dialog with a map centred on one coordinate. Both dialog
 * methods inflate the same layout, forward the MapView lifecycle by hand and, once the map is
 * ready, store it in the static gMap and call onLoadMap to place a single marker. locationAlertNew
 * also installs an info window that lists alert type, registration number and polling time. The
 * close icon pauses and destroys the MapView, clears gMap and dismisses the dialog, and
 * bitmapDescriptorFromVector turns a drawable resource into the marker icon.
 */
package com.galsavik.fleetowner.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galsavik.fleetowner.R;

public class LocationAlertUtil {

    /**
     * Shared by every dialog this class opens: the most recently loaded map replaces it, and
     * closing any dialog sets it to null.
     */
    public static GoogleMap gMap;

    /**
     * Dialog titled with the given text, showing a plain marker at the coordinate.
     */
    public static void locationAlert(Context context, double latitude, double longitude, String vlnno){
        Dialog dialog = new Dialog(context, R.style.AppBaseTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches don't close the dialog, so the close icon below is
        // where the map teardown happens.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fleet_owner_location_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView cancelIv = dialog.findViewById(R.id.cancel_iv);
        ImageButton ibChangeMapType = dialog.findViewById(R.id.ib_change_map);
        MapView mapView = dialog.findViewById(R.id.mapView);
        MapsInitializer.initialize(context);
        TextView tvAlertTitle = dialog.findViewById(R.id.title);
        tvAlertTitle.setText(vlnno);
        // A MapView draws nothing until its host forwards onCreate and onResume, which a plain
        // Dialog does not do by itself.
        mapView.onCreate(dialog.onSaveInstanceState());
        mapView.onResume();
        ibChangeMapType.setOnClickListener(view -> {

        });
        // The map arrives asynchronously, so the marker is placed in this callback rather than
        // right after show().
        mapView.getMapAsync(googleMap -> {
            gMap = googleMap;

            onLoadMap(context,gMap, latitude, longitude);
        });
        cancelIv.setOnClickListener(v -> {
            // Ends the MapView lifecycle started above before the dialog is dismissed.
            mapView.onPause();
            mapView.onDestroy();
            gMap = null;
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Same dialog with a fixed title, whose marker gets an info window showing the alert type,
     * registration number and polling time.
     */
    public static void  locationAlertNew(Context context, double latitude, double longitude, String alertTypeStr, String regNoStr, String pollingTime){
        Dialog dialog = new Dialog(context, R.style.AppBaseTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fleet_owner_location_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView cancelIv = dialog.findViewById(R.id.cancel_iv);
        ImageButton ibChangeMapType = dialog.findViewById(R.id.ib_change_map);
        MapView mapView = dialog.findViewById(R.id.mapView);
        MapsInitializer.initialize(context);
        TextView tvAlertTitle = dialog.findViewById(R.id.title);
        tvAlertTitle.setText("Location");
        mapView.onCreate(dialog.onSaveInstanceState());
        mapView.onResume();
        ibChangeMapType.setOnClickListener(view -> {

        });
        mapView.getMapAsync(googleMap -> {

            try{

                gMap = googleMap;

                onLoadMap(context,gMap, latitude, longitude);

                if(gMap != null){


                    // Because getInfoWindow returns null, the map draws its default frame and
                    // fills it with the view returned by getInfoContents.
                    gMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                        @Nullable
                        @org.jetbrains.annotations.Nullable
                        @Override
                        public View getInfoContents(@NonNull Marker marker) {
                            // Built when the map asks for the window contents, using the strings
                            // captured from the method's arguments.
                            @SuppressLint("InflateParams") View view = dialog.getLayoutInflater().inflate(R.layout.location_info_alerts, null);
                            //Prepare your TextViews texts below
                            TextView tvVlnNo = view.findViewById(R.id.tv_reg_no);
                            TextView tvAlertType = view.findViewById(R.id.tv_alerttype);
                            TextView tvTime = view.findViewById(R.id.tv_time);
                            ImageView ivCancel = view.findViewById(R.id.cancel_iv);
                            tvAlertType.setText(": " + alertTypeStr);
                            tvVlnNo.setText(regNoStr);
                            tvTime.setText(" : "+pollingTime);
                            ivCancel.setVisibility(View.GONE);
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    marker.hideInfoWindow();
                                }
                            });
                            gMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                @Override
                                public void onInfoWindowClick(@NonNull Marker marker) {
                                }
                            });
                            return view;
                        }

                        @Nullable
                        @org.jetbrains.annotations.Nullable
                        @Override
                        public View getInfoWindow(@NonNull Marker marker) {
                            return null;
                        }
                    });

                }

            }catch (Exception e){
                e.printStackTrace();
            }
        });
        cancelIv.setOnClickListener(v -> {
            mapView.onPause();
            mapView.onDestroy();
            gMap = null;
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Clears every marker and shape already on the map, adds one draggable marker with the green
     * icon at the coordinate and animates the camera there at zoom 15 over 2000 ms; exceptions are
     * printed so a map error doesn't escape to the caller.
     */
    public static void onLoadMap(Context context, GoogleMap gMap, double latitude, double longitude) {
        try {
            gMap.clear();
            LatLng sydney = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(sydney);
            markerOptions.title("Source Position");
            markerOptions.icon(bitmapDescriptorFromVector(context,R.drawable.fleet_owner_ic_green_location_marker));
            gMap.addMarker(markerOptions.draggable(true));
            gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 15),2000,null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Map markers take bitmaps, so the drawable is drawn at its intrinsic size onto an ARGB_8888
     * bitmap; a 24x48 drawable gives a 24x48 pixel icon.
     */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        // Bounds have to be set before draw, since a drawable's default bounds are empty and it
        // would paint nothing.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
